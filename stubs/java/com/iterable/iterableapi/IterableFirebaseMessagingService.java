// Stand-in for the Iterable SDK (not served here): takes Iterable's pushes from Firebase Messaging.
package com.iterable.iterableapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class IterableFirebaseMessagingService {

    /**
     * False when the push is not Iterable's (no "itbl" data). An "itbl" JSON with "messageId" and
     * "inboxMetadata" (title, subtitle, icon), optionally "customPayload" and "createdAt" (epoch
     * ms), goes into the current user's inbox.
     */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        String itbl = remoteMessage.getData().get("itbl");
        if (itbl == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(itbl);
            JSONObject metadata = json.optJSONObject("inboxMetadata");
            if (metadata != null) {
                JSONObject payload = json.optJSONObject("customPayload");
                IterableInAppMessage message = new IterableInAppMessage(json.getString("messageId"),
                        new IterableInAppMessage.InboxMetadata(metadata.optString("title"),
                                metadata.optString("subtitle"), metadata.optString("icon")),
                        payload != null ? payload : new JSONObject(),
                        new Date(json.optLong("createdAt", System.currentTimeMillis())));
                // No notification is shown for the push, unlike the Iterable SDK. Here the message
                // only goes to the in-memory inbox.
                new Handler(Looper.getMainLooper()).post(() -> IterableApi.getInstance().getInAppManager().receive(message));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
