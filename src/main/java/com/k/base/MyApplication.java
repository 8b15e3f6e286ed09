package com.k.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.k.base.db.DataBaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application context, opens the database and tracks the open activities.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so ContentProviders, which are created earlier, get null here.
     */
    private static Context mContext;
    /**
     * Not synchronized; BaseActivity changes it from lifecycle callbacks, which run on the main
     * thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        DataBaseManager.getINSTANCE().init(this);
    }

    public static Context getMContext() {
        return mContext;
    }

    /**
     * The activities between their onCreate and onDestroy, added and removed by BaseActivity.
     */
    public List<Activity> getActivities() {
        return activities;
    }
}
