/*
 * Holds one PHOTO_LIST row: an optional key, an owning user and a photo path string. PhotoListDao
 * reads it through the three-argument constructor and writes it back through the getters.
 */
package com.k.base.db;

public class PhotoList {
    /**
     * Stays null until an insert; PhotoListDao then sets it to the new row id.
     */
    private Long id;
    private Long userId;
    private String photoPath;

    public PhotoList(Long id, Long userId, String photoPath) {
        this.id = id;
        this.userId = userId;
        this.photoPath = photoPath;
    }

    public PhotoList() {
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

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
