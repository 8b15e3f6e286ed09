/*
 * Label entity stored by LabelDao: an autoincrement id that is null before insert, and the label
 * text, which only the constructor sets.
 */
package com.k.base.db;

public class Label {
    private Long id;
    private String label;

    public Label(Long id, String label) {
        this.id = id;
        this.label = label;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }
}
