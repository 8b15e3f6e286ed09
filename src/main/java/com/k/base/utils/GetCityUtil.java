/*
 * Provides a process-wide list of city names read from the bundled asset city.json. getINSTANCE
 * creates the single instance lazily with double-checked locking on the volatile field.
 * getCityData parses the JSON with Gson into a CityEntity and flattens every province's cities
 * into one list.
 */
package com.k.base.utils;

import com.google.gson.Gson;
import com.k.base.MyApplication;
import com.k.base.entity.CityEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GetCityUtil {
    private volatile static GetCityUtil INSTANCE = null;

    /**
     * Shared result list: each getCityData call clears and refills this same object and returns
     * it, so a list obtained earlier changes on later calls.
     */
    private List<String> citys = new ArrayList<>();

    public static GetCityUtil getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (GetCityUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GetCityUtil();
                }
            }
        }
        return INSTANCE;
    }

    public List<String> getCityData(){
        try {
            // The asset is read and parsed again on every call. If it cannot be opened, the
            // IOException is caught before clear and the previous contents are returned.
            InputStream open = MyApplication.getMContext().getAssets().open("city.json");
            String data = convertStreamToString(open);
            Gson gson = new Gson();
            CityEntity cityEntity = gson.fromJson(data, CityEntity.class);
            citys.clear();
            for(CityEntity.ProvincesBean provincesBean : cityEntity.getProvinces()){
                citys.addAll(provincesBean.getCities());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return citys;
    }

    private String convertStreamToString(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Lines are joined without newlines, which JSON parsing does not need.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
