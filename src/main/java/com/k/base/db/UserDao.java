/*
 * Maps User objects to the USER table for greenDAO's AbstractDao. The schema has eight columns:
 * nullable USER_ID, HEAD, NICK and CITY, and NOT NULL SEX, BIRTH_TIME and CREATE_TIME for the
 * primitive fields. bindValues writes parameters 1 to 8 and readEntity reads columns offset to
 * offset + 7, both following the Properties ordinals. Inserting sets the entity's id through
 * updateKeyAfterInsert.
 */
package com.k.base.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Ordinals give the column order; ordinal n is bind index n + 1 and cursor column offset + n.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Head = new Property(2, String.class, "head", false, "HEAD");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property BirthTime = new Property(5, long.class, "birthTime", false, "BIRTH_TIME");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table name is quoted here and in dropTable, so it is always taken as a plain
        // identifier.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"HEAD\" TEXT," +
                "\"NICK\" TEXT," +
                "\"SEX\" INTEGER NOT NULL," +
                "\"BIRTH_TIME\" INTEGER NOT NULL," +
                "\"CREATE_TIME\" INTEGER NOT NULL," +
                "\"CITY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears bindings so a null field cannot carry over the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // When id is null, _id is left unbound and SQLite assigns the next key.
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(3, head);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        // The byte widens to a long and keeps its sign: a stored 2 stays 2 and -1 stays -1.
        stmt.bindLong(5, entity.getSex());
        // Primitive, so always bound; a never-set value is stored as 0.
        stmt.bindLong(6, entity.getBirthTime());
        stmt.bindLong(7, entity.getCreateTime());
        String city = entity.getCity();
        if (city != null) {
            // City is last, index 8, matching ordinal 7.
            stmt.bindString(8, city);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are read as 0 to 7; the three NOT NULL columns are read
        // directly with no NULL check.
        return new User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                (byte) cursor.getShort(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getLong(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Records the assigned row id in the entity so it can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // True only once id is set, as updateKeyAfterInsert does after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
