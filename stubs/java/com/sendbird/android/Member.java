// Stand-in for the SendBird v3 chat SDK (not served here): a user as member of a group channel.
package com.sendbird.android;

/**
 * Unlike the SDK's Member, this one has no getRole.
 */
public class Member extends User {
    public enum Role { NONE, OPERATOR }

    Member(User user) {
        super(user);
    }
}
