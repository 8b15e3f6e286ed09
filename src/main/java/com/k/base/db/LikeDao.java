/*
 * greenDAO DAO for Like in the LIKE table. The boolean isLike is stored as an INTEGER 0 or 1 and
 * turned back into a boolean with a non-zero test. Binding positions 1 to 3 and cursor offsets 0
 * to 2 follow the Properties ordinals. A null id lets SQLite assign the row id, which is then
 * written back into the entity.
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
 * DAO for table "LIKE".
 */
public class LikeDao extends AbstractDao<Like, Long> {

    public static final String TABLENAME = "LIKE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        /**
         * A primitive boolean, so the column is NOT NULL and always bound.
         */
        public final static Property IsLike = new Property(2, boolean.class, "isLike", false, "IS_LIKE");
    }

    public LikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LIKE is an SQL keyword; the double quotes let it serve as a table name.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CIRCLE_ID\" INTEGER," +
                "\"IS_LIKE\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // The name is quoted here too, otherwise DROP TABLE LIKE would not parse.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Like entity) {
        // Clears the previous entity's values, so a null circleId is written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Like entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Like readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals; CIRCLE_ID may be NULL, so it is checked before
        // reading.
        return new Like(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.getShort(offset + 2) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Like entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(Like entity, long rowId) {
        // The inserted row id becomes the Like's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Like entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Like entity) {
        // False until an insert has set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
