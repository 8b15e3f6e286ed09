/*
 * Describes one circle post as three parts: the post itself in CircleVoBean, its author in
 * UserVoBean and its pictures in a list of CircleResourceVosBean. CommentEntity reuses UserVoBean
 * for comment authors. Counts and times are kept as strings, and all fields are read-only through
 * getters.
 */
package com.k.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One circle post with its author and pictures.
 */
public class TotalCircleEntity implements Serializable {
    /**
     * Null if the post part is missing from the data.
     */
    private CircleVoBean circleVo;
    private UserVoBean userVo;
    private List<CircleResourceVosBean> circleResourceVos;

    public CircleVoBean getCircleVo() {
        return circleVo;
    }

    public UserVoBean getUserVo() {
        return userVo;
    }

    public List<CircleResourceVosBean> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * Every nested bean is Serializable too, since serializing the outer object serializes its
     * fields, and a non-serializable one would throw NotSerializableException.
     */
    public static class CircleVoBean implements Serializable {
        private Long id;
        private String timeStr;
        private String content;
        /**
         * The comment and like counts are strings, ready to show as text.
         */
        private String commentsStr;
        private String likesStr;

        public Long getId() {
            return id;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getContent() {
            return content;
        }

        public String getCommentsStr() {
            return commentsStr;
        }

        public String getLikesStr() {
            return likesStr;
        }
    }

    public static class UserVoBean implements Serializable {
        private String face;
        private String nick;

        public String getFace() {
            return face;
        }

        public String getNick() {
            return nick;
        }
    }

    /**
     * Each entry holds one picture's url.
     */
    public static class CircleResourceVosBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
