// Device stand-in for the Cast framework's CastMediaOptions (no cast device under Robolectric): the
// media notification and expanded controller screen of a cast session.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {

    /**
     * Both values are kept but never read back, unlike the Cast framework's class, which returns
     * them from getNotificationOptions and getExpandedControllerActivityClassName.
     */
    private final NotificationOptions notificationOptions;
    private final String expandedControllerActivityClassName;

    private CastMediaOptions(NotificationOptions notificationOptions, String expandedControllerActivityClassName) {
        this.notificationOptions = notificationOptions;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    }

    public static class Builder {
        private NotificationOptions notificationOptions;
        private String expandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(notificationOptions, expandedControllerActivityClassName);
        }
    }
}
