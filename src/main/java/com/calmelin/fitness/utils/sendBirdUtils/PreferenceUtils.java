/*
 * Reads chat notification settings from a preferences file of its own, through
 * SharePreferenceUtil.
 */
package com.calmelin.fitness.utils.sendBirdUtils;

import com.calmelin.fitness.utils.SharePreferenceUtil;

/**
 * Chat preferences kept in their own preferences file.
 */
public class PreferenceUtils {
    /**
     * A separate file keeps these keys apart from the rest of the app's preferences.
     */
    private static final String PREFERENCE_FILE = "sendbird";
    private static final String PREFERENCE_KEY_NOTIFICATIONS_SHOW_PREVIEWS = "notificationsShowPreviews";

    /**
     * Static methods only, so no instance is ever created.
     */
    private PreferenceUtils() {
    }

    /**
     * Whether a chat notification shows the message text; on unless turned off.
     */
    public static boolean getNotificationsShowPreviews() {
        // The true passed to read is the value used while the key has never been written.
        return SharePreferenceUtil.getInstance(PREFERENCE_FILE).read(PREFERENCE_KEY_NOTIFICATIONS_SHOW_PREVIEWS, true);
    }
}
