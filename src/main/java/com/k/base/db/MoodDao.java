/*
 * Maps Mood objects to the MOOD table for greenDAO's AbstractDao, which calls these methods when
 * it inserts, loads, updates and deletes. createTable and dropTable manage the schema. bindValues
 * turns an entity into statement parameters 1 to 7, and readEntity rebuilds one from cursor
 * columns starting at an offset, both in the order of the Properties ordinals. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, so later updates and deletes can
 * find the row by key.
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
 * DAO for table "MOOD".
 */
public class MoodDao extends AbstractDao<Mood, Long> {

    /**
     * Must match the quoted table name used in the SQL below.
     */
    public static final String TABLENAME = "MOOD";

    /**
     * Ordinal n is bind index n + 1 in bindValues and cursor column offset + n in readEntity, so
     * reordering one side alone would misplace every later field.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property MoodId = new Property(2, long.class, "moodId", false, "MOOD_ID");
        public final static Property MoodType = new Property(3, int.class, "moodType", false, "MOOD_TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        public final static Property IsLike = new Property(6, boolean.class, "isLike", false, "IS_LIKE");
    }

    public MoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing with
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an AUTOINCREMENT key; the three primitive fields are NOT NULL, while USER_ID,
        // CONTENT and PHOTO accept NULL for null Java values.
        db.execSQL("CREATE TABLE " + constraint + "\"MOOD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"MOOD_ID\" INTEGER NOT NULL," +
                "\"MOOD_TYPE\" INTEGER NOT NULL," +
                "\"CONTENT\" TEXT," +
                "\"PHOTO\" TEXT," +
                "\"IS_LIKE\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOOD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mood entity) {
        // Without this, a null field would keep the value bound for the previous entity;
        // parameters left unbound are written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // When id is null, _id stays unbound and SQLite picks the next key.
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        stmt.bindLong(3, entity.getMoodId());
        stmt.bindLong(4, entity.getMoodType());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        // true becomes 1 and false 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(7, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Mood entity) {
        // Wraps the platform statement so both overloads share one binding body.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Mood readEntity(Cursor cursor, int offset) {
        // offset lets the columns begin partway along a cursor row: with offset 3, USER_ID is read
        // from column 4 and IS_LIKE from column 9.
        return new Mood(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Mood entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(Mood entity, long rowId) {
        // rowId is the value SQLite assigned to _id, so the entity and its row agree from here on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Mood entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Mood entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update rows of this type in place.
        return true;
    }
}
