// Stand-in for the SendBird v3 chat SDK (not served here): a channel message. A message still
// being sent has id 0 and is matched to its sent copy by request id.
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final String requestId;
    private final String message;
    private final long createdAt;
    private final User sender;

    BaseMessage(long messageId, String requestId, String message, long createdAt, User sender) {
        this.messageId = messageId;
        this.requestId = requestId;
        this.message = message;
        this.createdAt = createdAt;
        this.sender = sender;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public User getSender() {
        return sender;
    }
}
