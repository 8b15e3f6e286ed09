/*
 * Schema for the nine greenDAO entities. The static helpers create or drop every table. The
 * constructor registers each DAO class, so AbstractDaoMaster keeps one DaoConfig per DAO in
 * daoConfigMap, and newSession hands that map to a DaoSession. OpenHelper links the schema to
 * Android's SQLite open helper at SCHEMA_VERSION, and DevOpenHelper rebuilds every table on an
 * upgrade, losing the stored rows.
 */
package com.k.base.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the stored database version; raising it makes onUpgrade
     * run on an existing database, and in DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table is created independently of the others, so this order only decides which
        // CREATE runs first.
        QuestionDao.createTable(db, ifNotExists);
        LabelDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ChatDao.createTable(db, ifNotExists);
        MatchDao.createTable(db, ifNotExists);
        LikeDao.createTable(db, ifNotExists);
        MyLabelDao.createTable(db, ifNotExists);
        PhotoListDao.createTable(db, ifNotExists);
        MoodDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped instead of raising an SQL error.
        QuestionDao.dropTable(db, ifExists);
        LabelDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ChatDao.dropTable(db, ifExists);
        MatchDao.dropTable(db, ifExists);
        LikeDao.dropTable(db, ifExists);
        MyLabelDao.dropTable(db, ifExists);
        PhotoListDao.dropTable(db, ifExists);
        MoodDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO that DaoSession builds must be registered here, because DaoSession takes its
        // config from daoConfigMap by DAO class.
        registerDaoClass(QuestionDao.class);
        registerDaoClass(LabelDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ChatDao.class);
        registerDaoClass(MatchDao.class);
        registerDaoClass(LikeDao.class);
        registerDaoClass(MyLabelDao.class);
        registerDaoClass(PhotoListDao.class);
        registerDaoClass(MoodDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key again returns the same cached
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new, so ifNotExists can be false here.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change drops every table and recreates empty ones; oldVersion and
            // newVersion are not looked at.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
