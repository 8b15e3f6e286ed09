/*
 * greenDAO DAO that maps Chat to the CHAT table; DaoMaster calls createTable and dropTable.
 * bindValues writes an entity into statement positions 1 to 6, and readEntity reads cursor columns
 * offset+0 to offset+5. Both follow the Properties ordinals, which must match the CREATE TABLE
 * column order. After an insert, the new row id is copied back into the entity.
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
 * DAO for table "CHAT".
 */
public class ChatDao extends AbstractDao<Chat, Long> {

    public static final String TABLENAME = "CHAT";

    public static class Properties {
        /**
         * The ordinal (0) is the column index that readKey and readEntity add to their offset, and
         * true marks the primary key stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToNick = new Property(1, String.class, "toNick", false, "TO_NICK");
        public final static Property ToHead = new Property(2, String.class, "toHead", false, "TO_HEAD");
        public final static Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public ChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing; DaoMaster.OpenHelper
        // passes false, which it can do because it only creates tables on a fresh database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TO_NICK\" TEXT," +
                "\"TO_HEAD\" TEXT," +
                "\"USER_ID\" INTEGER," +
                "\"CONTENT\" TEXT," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chat entity) {
        // Clears the values left from the previous entity, so any null field skipped below is
        // written as NULL; for example, a Chat with a null toNick stores NULL in TO_NICK.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next autoincrement value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String toNick = entity.getToNick();
        if (toNick != null) {
            stmt.bindString(2, toNick);
        }
        String toHead = entity.getToHead();
        if (toHead != null) {
            stmt.bindString(3, toHead);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        // time is a primitive and is always bound, which matches its NOT NULL column.
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chat entity) {
        // Wraps the raw Android statement so both statement types share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row, as in joined queries;
        // the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Chat readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals; TIME is read without a null check because the
        // column is NOT NULL.
        return new Chat(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, Chat entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(Chat entity, long rowId) {
        // The row id returned by the SQLite insert becomes the entity's id, which is how a new
        // Chat gets its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Chat entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Chat entity) {
        // False means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
