/*
 * Wraps one video entry in a videoVo field; its nested bean holds a title, an image url and a
 * video url, all read-only strings that stay null if absent.
 */
package com.k.base.entity;

public class VideoListResponse {
    private VideoVoBean videoVo;

    public VideoVoBean getVideoVo() {
        return videoVo;
    }

    public static class VideoVoBean {
        private String title;
        private String imageUrl;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
