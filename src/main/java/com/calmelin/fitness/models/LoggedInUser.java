/*
 * Holds a signed-in account's token, email, display name and user id, plus onboarding,
 * subscription and new-user flags. Token, email and display name are fixed at construction, while
 * the id and the three flags can change later through setters.
 */
package com.calmelin.fitness.models;

/**
 * Data class that captures user information for logged in users.
 */
public class LoggedInUser {

    private String token;
    private String email;
    private String displayName;
    private String userId;
    /**
     * The three flags start false, since neither constructor sets them.
     */
    private boolean isOnboarded;
    private boolean isSubscribed;
    private boolean isNewUser;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isOnboarded() {
        return isOnboarded;
    }

    public void setOnboarded(boolean onboarded) {
        isOnboarded = onboarded;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * Leaves userId null; callers that need it call setUserId afterwards or use the four-argument
     * constructor instead.
     */
    public LoggedInUser(String token, String email, String displayName) {
        this.token = token;
        this.email = email;
        this.displayName = displayName;
    }

    public LoggedInUser(String token, String email, String displayName, String userId) {
        this.token = token;
        this.email = email;
        this.displayName = displayName;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Concatenates all seven fields, token included in full; a null field prints as the text
        // null.
        return "LoggedInUser(token=" + this.getToken() + ", email=" + this.getEmail() + ", displayName=" + this.getDisplayName() + ", userId=" + this.getUserId() + ", isOnboarded=" + this.isOnboarded() + ", isSubscribed=" + this.isSubscribed() + ", isNewUser=" + this.isNewUser() + ")";
    }
}
