/*
 * greenDAO DAO for Match in the MATCH table. Binding positions 1 to 5 and cursor offsets 0 to 4
 * follow the Properties ordinals, which must match the CREATE TABLE column order. A null id or
 * nullable field is written as NULL, and SQLite assigns the row id, which is copied back into the
 * entity after insert.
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
 * DAO for table "MATCH".
 */
public class MatchDao extends AbstractDao<Match, Long> {

    public static final String TABLENAME = "MATCH";

    public static class Properties {
        /**
         * The ordinal is the cursor column index relative to the offset, and true marks "_id" as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Head = new Property(3, String.class, "head", false, "HEAD");
        public final static Property MatchTime = new Property(4, long.class, "matchTime", false, "MATCH_TIME");
    }

    public MatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MATCH is an SQL keyword, so the table name must stay double-quoted here and in DROP
        // TABLE.
        db.execSQL("CREATE TABLE " + constraint + "\"MATCH\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER," +
                "\"NICK\" TEXT," +
                "\"HEAD\" TEXT," +
                "\"MATCH_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATCH\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Match entity) {
        // Clears the previous entity's values, so a skipped null field is stored as NULL; for
        // example, a Match with null nick and head stores NULL in both columns.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, and SQLite then assigns the next autoincrement value.
            stmt.bindLong(1, id);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(4, head);
        }
        // The primitive matchTime is always bound, which matches its NOT NULL column.
        stmt.bindLong(5, entity.getMatchTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Match entity) {
        // Wraps the raw Android statement so both statement types share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, starting at the offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Match readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals; MATCH_TIME is read without a null check
        // because the column is NOT NULL.
        return new Match(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, Match entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(Match entity, long rowId) {
        // The row id from the insert becomes the Match's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Match entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Match entity) {
        // False means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
