package com.k.base.geturl;

import android.content.Context;

import com.k.base.MyApplication;

/**
 * The API base address found by the domain lookup, kept across starts.
 */
public class UrlValueUtils {
    private static final String NAME = "ApiUrl";
    private static final String KEY = "apiUrl";

    public static String getApiUrl() {
        // Returns an empty string until setApiUrl has stored an address.
        return MyApplication.getMContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void setApiUrl(String url) {
        // apply writes to disk in the background, but getApiUrl sees the new value at once.
        MyApplication.getMContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(KEY, url).apply();
    }
}
