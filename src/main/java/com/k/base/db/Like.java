/*
 * Like entity stored by LikeDao: an autoincrement id, the circleId it belongs to, and a like flag.
 * Only id and isLike can change after construction.
 */
package com.k.base.db;

public class Like {
    private Long id;
    private Long circleId;
    private boolean isLike;

    public Like(Long id, Long circleId, boolean isLike) {
        this.id = id;
        this.circleId = circleId;
        this.isLike = isLike;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return circleId;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
