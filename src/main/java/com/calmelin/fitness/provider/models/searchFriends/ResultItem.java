/*
 * Holds one user row for the friend search and the post likes list. Rows can come from JSON or be
 * filled through the setters.
 */
package com.calmelin.fitness.provider.models.searchFriends;

/**
 * A user found by the friend search or listed as liking a post.
 */
public class ResultItem {
    private String userId;
    private String displayName;
    private String imageUri;
    /**
     * Has no setter, so a ResultItem built with the setters rather than read from JSON always
     * reports false.
     */
    private boolean isFriend;

    /**
     * The setters let callers build a row by hand without a server answer.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUri() {
        return imageUri;
    }

    public boolean isFriend() {
        return isFriend;
    }
}
