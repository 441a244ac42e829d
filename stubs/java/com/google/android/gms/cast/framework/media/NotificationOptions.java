// Device stand-in for the Cast framework's NotificationOptions (no cast device under Robolectric): the
// screen that the media notification of a cast session opens; no session, so no notification, here.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {

    private final String targetActivityClassName;

    private NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public static class Builder {
        private String targetActivityClassName;

        public Builder setTargetActivityClassName(String className) {
            targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
