/*
 * Static wrappers around Android SharedPreferences obtained from the application context. Each
 * NAME constant names a separate private preferences file, and the paired KEY is the entry inside
 * it, so callers pass both, for example ISLOGIN_NAME with ISLOGIN_KEY. Saves use apply, which
 * updates memory at once and writes to disk in the background. Reads fall back to 0, an empty
 * string or false when the key is absent.
 */
package com.k.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.k.base.MyApplication;

public class SharedPreferencesUtil {
    /**
     * 用户唯一标识key值
     */
    public static final String UNIQUED_ID_NAME = "UniquedId";
    public static final String UNIQUED_ID_KEY = "uuid";

    /**
     * 用户标识key值
     */
    public static final String USER_ID_NAME = "UserId";
    public static final String USER_ID_KEY = "userId";

    /**
     * 用户是否登录
     */
    public static final String ISLOGIN_NAME = "IsLogin";
    public static final String ISLOGIN_KEY = "isLogin";

    /**
     * 是否加载过数据
     */
    public static final String LOADDATA_NAME = "LoadData";
    public static final String LOADDATA_KEY = "loadData";


    /**
     * The Long is unboxed when passed to putLong, so value must not be null.
     */
    public static void saveSPLong(String name, String key, Long value) {
        SharedPreferences.Editor editor = MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static Long getSPLong(String name, String key) {
        SharedPreferences preferences = MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key returns 0, so a stored 0 and an absent entry cannot be told apart.
        return preferences.getLong(key, 0);
    }

    public static void saveSPString(String name, String key, String value) {
        SharedPreferences.Editor editor=MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getSPString(String name, String key) {
        SharedPreferences preferences=MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // An absent key yields an empty string.
        return preferences.getString(key, "");
    }

    public static void saveSPBoolean(String name, String key, boolean value) {
        SharedPreferences.Editor editor = MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getSPBoolean(String name, String key) {
        SharedPreferences preferences = MyApplication.getMContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }
}
