package com.k.base.db;

import android.content.Context;

/**
 * Lazily created singleton holding the greenDAO session of the app's database.
 */
public class DataBaseManager {
    /**
     * volatile makes other threads see a fully built instance in the double-checked lock below.
     */
    private volatile static DataBaseManager INSTANCE = null;

    private DaoSession daoSession;

    public static DataBaseManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (DataBaseManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataBaseManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Opens (creating when missing) the database; called once from MyApplication.onCreate.
     */
    public void init(Context context) {
        // Opens the database on the calling thread, here the main thread during
        // MyApplication.onCreate.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "letter.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Null until init has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
