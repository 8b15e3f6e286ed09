package com.k.base.entity;

public class CommentEntity {
    private UserVoBean userVo;
    private String createTimeStr;
    private String content;

    public UserVoBean getUserVo() {
        return userVo;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getContent() {
        return content;
    }

    public static class UserVoBean {
        private String face;
        private String nick;

        public String getFace() {
            return face;
        }

        public String getNick() {
            return nick;
        }
    }
}
