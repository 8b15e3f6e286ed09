package com.k.base.entity;

/**
 * Filled by Gson by field name; renaming a field stops its JSON key from mapping.
 */
public class CommentEntity {
    // The author, in the same form as a circle's.
    private TotalCircleEntity.UserVoBean userVo;
    private String createTimeStr;
    private String content;

    public TotalCircleEntity.UserVoBean getUserVo() {
        return userVo;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getContent() {
        return content;
    }
}
