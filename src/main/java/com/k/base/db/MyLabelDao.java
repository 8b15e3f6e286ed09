/*
 * Maps MyLabel objects to the MY_LABEL table for greenDAO's AbstractDao. The schema has three
 * columns, and bindValues and readEntity both follow the Properties ordinals, so index 1 is _id, 2
 * is USER_ID and 3 is LABEL. Because MyLabel has no no-argument constructor, readEntity always
 * creates it through the three-argument one, and an insert sets the new key through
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
 * DAO for table "MY_LABEL".
 */
public class MyLabelDao extends AbstractDao<MyLabel, Long> {

    public static final String TABLENAME = "MY_LABEL";

    /**
     * Ordinals fix both bind index (ordinal + 1) and cursor column (offset + ordinal).
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
    }

    public MyLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but _id accepts NULL, so a label with no user or no text can still be
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_LABEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"LABEL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_LABEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyLabel entity) {
        // Clears earlier values so a null field here ends up as NULL rather than the last entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        String label = entity.getLabel();
        if (label != null) {
            // An empty label is bound as an empty string; only null leaves the column NULL.
            stmt.bindString(3, label);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyLabel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyLabel readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL first, so a NULL USER_ID comes back as null rather than
        // 0.
        return new MyLabel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, MyLabel entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(MyLabel entity, long rowId) {
        // Gives the entity the key SQLite chose, so later updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyLabel entity) {
        // A null entity yields null instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MyLabel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
