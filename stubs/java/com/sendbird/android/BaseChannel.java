// Stand-in for the SendBird v3 chat SDK (not served here): what every channel offers.
package com.sendbird.android;

public abstract class BaseChannel {
    final String url;
    String name;
    final long createdAt;

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    BaseChannel(String url, String name, long createdAt) {
        this.url = url;
        this.name = name;
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** Returns the pending message (id 0); the handler gets the sent one with the same request id. */
    public abstract UserMessage sendUserMessage(String message, SendUserMessageHandler handler);

    public abstract PreviousMessageListQuery createPreviousMessageListQuery();
}
