/*
 * Chat entity that ChatDao maps to the CHAT table. id is the autoincrement row key: it stays null
 * until an insert writes it back. time is a primitive kept in a NOT NULL column, while the other
 * fields may be null.
 */
package com.k.base.db;

public class Chat {
    private Long id;
    private String toNick;
    private String toHead;
    private Long userId;
    private String content;
    private long time;

    public Chat(Long id, String toNick, String toHead, Long userId, String content, long time) {
        this.id = id;
        this.toNick = toNick;
        this.toHead = toHead;
        this.userId = userId;
        this.content = content;
        this.time = time;
    }

    /**
     * No-arg constructor leaves every object field null and time 0.
     */
    public Chat() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToNick() {
        return toNick;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public String getToHead() {
        return toHead;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
