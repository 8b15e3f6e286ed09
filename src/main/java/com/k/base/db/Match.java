/*
 * Match entity stored by MatchDao: the row id, the matched userId with a nick and head, and
 * matchTime. id is null until an insert writes the row id back. matchTime is a primitive kept in a
 * NOT NULL column, so an unset value is stored as 0.
 */
package com.k.base.db;

public class Match {
    private Long id;
    private Long userId;
    private String nick;
    private String head;
    private long matchTime;

    public Match(Long id, Long userId, String nick, String head, long matchTime) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head = head;
        this.matchTime = matchTime;
    }

    /**
     * Leaves every object field null and matchTime 0.
     */
    public Match() {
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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }
}
