/*
 * Holds one USER row: an optional key, a user number, head and nickname strings, a sex code, two
 * long timestamps and a city. UserDao creates it through the eight-argument constructor in column
 * order. userId and createTime have getters only, so they keep their constructor values.
 */
package com.k.base.db;

public class User {
    /**
     * Null until the row is inserted, then set by UserDao to the assigned row id.
     */
    private Long id;
    private Long userId;
    private String head;
    private String nick;
    /** 0 unknown, 1 boy, 2 girl */
    private byte sex;
    /**
     * Primitive, so it defaults to 0 rather than null and maps to a NOT NULL column.
     */
    private long birthTime;
    /**
     * No setter, so it keeps the value given to the constructor.
     */
    private long createTime;
    private String city;

    public User(Long id, Long userId, String head, String nick, byte sex, long birthTime, long createTime, String city) {
        this.id = id;
        this.userId = userId;
        this.head = head;
        this.nick = nick;
        this.sex = sex;
        this.birthTime = birthTime;
        this.createTime = createTime;
        this.city = city;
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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public long getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(long birthTime) {
        this.birthTime = birthTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
