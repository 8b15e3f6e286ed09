/*
 * Holds one MOOD row in memory: an optional key, an owning user, a mood number and type, text, a
 * photo string and a like flag. MoodDao builds instances through the seven-argument constructor in
 * column order, writes them back through the getters, and stores the inserted row id through
 * setId.
 */
package com.k.base.db;

public class Mood {
    /**
     * Null until a row exists; MoodDao.hasKey treats null as having no key, and an unbound id lets
     * SQLite assign one on insert.
     */
    private Long id;
    private Long userId;
    /**
     * Primitive, unlike userId, so it can never be null and maps to a NOT NULL column.
     */
    private long moodId;
    private int moodType;
    private String content;
    private String photo;
    /**
     * Stored in the table as 1 or 0 rather than as a boolean.
     */
    private boolean isLike;

    public Mood(Long id, Long userId, long moodId, int moodType, String content, String photo, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.moodId = moodId;
        this.moodType = moodType;
        this.content = content;
        this.photo = photo;
        this.isLike = isLike;
    }

    public Mood() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public long getMoodId() {
        return moodId;
    }

    public void setMoodId(long moodId) {
        this.moodId = moodId;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
