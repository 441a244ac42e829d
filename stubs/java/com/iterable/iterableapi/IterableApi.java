// Stand-in for the Iterable SDK (not served here): push on/off per user email and an in-app inbox
// kept in memory.
package com.iterable.iterableapi;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private String apiKey;
    String email;
    private final Set<String> pushEmails = new HashSet<>();
    private final IterableInAppManager inAppManager = new IterableInAppManager(this);

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey) {
        sharedInstance.apiKey = apiKey;
    }

    /** Switches to the given user's push setting and inbox; null for no user. */
    public void setEmail(String email) {
        this.email = email;
        inAppManager.notifyUpdated();
    }

    public void registerForPush() {
        if (apiKey != null && email != null) {
            // Only marks the email in memory, whereas the Iterable SDK registers the device's push
            // token with its servers.
            pushEmails.add(email);
        }
    }

    public void disablePush() {
        if (email != null) {
            pushEmails.remove(email);
        }
    }

    boolean isPushEnabled() {
        return email != null && pushEmails.contains(email);
    }

    /** Records the click; the app routes the link itself. */
    public void handleAppLink(String uri) {
        Log.d("IterableApi", "App link clicked: " + uri);
    }

    public void trackInAppOpen(String messageId) {
        Log.d("IterableApi", "In-app message opened: " + messageId);
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
