// Stand-in for the Iterable SDK (not served here): an in-app inbox message.
package com.iterable.iterableapi;

import org.json.JSONObject;

import java.util.Date;

public class IterableInAppMessage {

    public static class InboxMetadata {
        public final String title;
        public final String subtitle;
        public final String icon;

        InboxMetadata(String title, String subtitle, String icon) {
            this.title = title;
            this.subtitle = subtitle;
            this.icon = icon;
        }
    }

    private final String messageId;
    private final InboxMetadata inboxMetadata;
    private final JSONObject customPayload;
    private final Date createdAt;
    boolean read;

    IterableInAppMessage(String messageId, InboxMetadata inboxMetadata, JSONObject customPayload, Date createdAt) {
        this.messageId = messageId;
        this.inboxMetadata = inboxMetadata;
        this.customPayload = customPayload;
        this.createdAt = createdAt;
    }

    public String getMessageId() {
        return messageId;
    }

    public InboxMetadata getInboxMetadata() {
        return inboxMetadata;
    }

    public boolean isRead() {
        return read;
    }

    public JSONObject getCustomPayload() {
        return customPayload;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
