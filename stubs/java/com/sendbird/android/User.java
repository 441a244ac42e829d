// Stand-in for the SendBird v3 chat SDK (not served here): a chat user.
package com.sendbird.android;

/**
 * Only these three properties exist here, while the SDK's User also carries metadata.
 */
public class User {
    private final String userId;
    String nickname;
    String profileUrl = "";

    User(String userId) {
        this.userId = userId;
        this.nickname = userId;
    }

    User(User user) {
        this(user.userId);
        nickname = user.nickname;
        profileUrl = user.profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
