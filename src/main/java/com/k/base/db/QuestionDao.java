/*
 * Maps Question objects to the QUESTION table for greenDAO's AbstractDao. The table has an
 * auto-increment _id and four nullable text columns, one per string field. bindValues writes the
 * id and the four strings to parameters 1 to 5 and readEntity reads them back from cursor columns
 * offset to offset + 4 in the same order. updateKeyAfterInsert then stores the assigned key in the
 * entity.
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
 * DAO for table "QUESTION".
 */
public class QuestionDao extends AbstractDao<Question, Long> {

    public static final String TABLENAME = "QUESTION";

    /**
     * The ordinals set the column order used by both bindValues and readEntity; ANSWER_ONE is
     * position 2, so bind index 3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Shares its column name with the table name; both are quoted in the SQL, so neither
         * clashes.
         */
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer_one = new Property(2, String.class, "answer_one", false, "ANSWER_ONE");
        public final static Property Answer_two = new Property(3, String.class, "answer_two", false, "ANSWER_TWO");
        public final static Property Answer_three = new Property(4, String.class, "answer_three", false, "ANSWER_THREE");
    }

    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No NOT NULL column besides the key, so a question with any null strings can still be
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"QUESTION\" TEXT," +
                "\"ANSWER_ONE\" TEXT," +
                "\"ANSWER_TWO\" TEXT," +
                "\"ANSWER_THREE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Question entity) {
        // Clears the previous binding set so skipped null fields are written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound so SQLite assigns it.
            stmt.bindLong(1, id);
        }
        String question = entity.getQuestion();
        if (question != null) {
            // Each string is bound only when non-null; null leaves its parameter unbound.
            stmt.bindString(2, question);
        }
        String answer_one = entity.getAnswer_one();
        if (answer_one != null) {
            stmt.bindString(3, answer_one);
        }
        String answer_two = entity.getAnswer_two();
        if (answer_two != null) {
            stmt.bindString(4, answer_two);
        }
        String answer_three = entity.getAnswer_three();
        if (answer_three != null) {
            // answer_three is the last parameter, index 5, matching ordinal 4.
            stmt.bindString(5, answer_three);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Question entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // Each text column is checked for NULL first, so a missing answer stays null in the
        // object; with offset 2, ANSWER_THREE comes from column 6.
        return new Question(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        // Only refresh() reads into an existing entity, and the app never calls it.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final Long updateKeyAfterInsert(Question entity, long rowId) {
        // Stores the new row id in the entity so the object now maps to its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Question entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Question entity) {
        // Needs a non-null entity; true once an insert has set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
