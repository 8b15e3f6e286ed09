/*
 * Read-only user record with an id that may be null, a nickname and a face string.
 */
package com.k.base.entity;

public class UserEntity {
    private Long userId;
    private String nick;
    private String face;

    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }
}
