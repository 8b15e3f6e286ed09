/*
 * Holds one MY_LABEL row: an optional key, an owning user and label text; only the id can change
 * after construction, which MyLabelDao uses to store the inserted row id.
 */
package com.k.base.db;

public class MyLabel {
    private Long id;
    private Long userId;
    private String label;

    public MyLabel(Long id, Long userId, String label) {
        this.id = id;
        this.userId = userId;
        this.label = label;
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

    public String getLabel() {
        return label;
    }
}
