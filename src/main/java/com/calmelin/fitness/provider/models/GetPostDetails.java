/*
 * Holds the details of one post: an outer object with a message, a response code and a single
 * Result, and a static nested Result with the post's like and comment counts, description,
 * visibility flag, update time, owner id, own id and image list. Values pass through the setters
 * and getters unchanged, with no checks or conversion.
 */
package com.calmelin.fitness.provider.models;

import java.util.List;

public class GetPostDetails {

    private Result result;
    private String message;
    private int responseCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Static, so it can be created on its own as new GetPostDetails.Result(). The underscored _id
     * field keeps its accessor names as set_id and get_id, and the isFriendsOnly field is reached
     * through setFriendsOnly and isFriendsOnly.
     */
    public static class Result {

        private int likesCount;
        private int commentsCount;
        private String description;
        private boolean isFriendsOnly;
        /**
         * The update time is kept as a raw string; nothing here parses it.
         */
        private String updatedAt;
        private String userId;
        private String _id;
        /**
         * Stored by reference, so the list passed to setImages is the same one getImages returns.
         */
        private List<String> images;

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFriendsOnly(boolean friendsOnly) {
            isFriendsOnly = friendsOnly;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public List<String> getImages() {
            return images;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public String getDescription() {
            return description;
        }

        public String get_id() {
            return _id;
        }

        public boolean isFriendsOnly() {
            return isFriendsOnly;
        }

        public String getUserId() {
            return userId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
