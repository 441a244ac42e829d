// Stand-in for the SendBird v3 chat SDK (not served here): a text message sent by a user.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    UserMessage(long messageId, String requestId, String message, long createdAt, User sender) {
        super(messageId, requestId, message, createdAt, sender);
    }
}
