package com.k.base.network;

import com.k.base.geturl.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the API client built on the stored base address until destroyApi() drops it.
 */
public class BaseRetrofit {
    /**
     * The one instance shared by every request.
     */
    private static final BaseRetrofit INSTANCE = new BaseRetrofit();

    private ApiService api;

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so threads racing on the first call share one client. The base address is read
     * only here, when the client is built.
     */
    public synchronized ApiService getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * The next request builds a new client on the address stored then.
     */
    public synchronized void destroyApi() {
        // Requests already enqueued keep running on the dropped client.
        api = null;
    }
}
