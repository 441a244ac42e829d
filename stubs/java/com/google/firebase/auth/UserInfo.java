// Stand-in for Firebase Auth's UserInfo: one identity provider's view of the user.
package com.google.firebase.auth;

public class UserInfo {

    private final String providerId;
    private final String email;

    UserInfo(String providerId, String email) {
        this.providerId = providerId;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return providerId + ":" + email;
    }
}
