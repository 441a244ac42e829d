/*
 * Receives Firebase Cloud Messaging pushes and routes them. Messages carrying a "sendbird" data
 * entry are treated as chat messages: they are marked delivered with SendBird and shown as a local
 * notification. Every other message is passed to the Iterable SDK's handler. sendNotification is
 * static so it can be called with any Context; it builds a high-importance notification that opens
 * VideoSplashActivity with the chat channel URL attached.
 */
package com.calmelin.fitness.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableFirebaseMessagingService;
import com.calmelin.fitness.R;
import com.calmelin.fitness.utils.sendBirdUtils.PreferenceUtils;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.sendbird.android.SendBird;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        try {
            // The "sendbird" value is a JSON string whose nested channel object supplies the
            // channel_url that a tap on the notification will open.
            if (remoteMessage.getData().containsKey("sendbird")) {
                JSONObject sendBird = new JSONObject(remoteMessage.getData().get("sendbird"));
                JSONObject channel = (JSONObject) sendBird.get("channel");
                String channelUrl = (String) channel.get("channel_url");

                // Manually mark as delivered
                SendBird.markAsDelivered(remoteMessage.getData());

                // The visible text comes from the separate "message" data entry, not from the
                // sendbird JSON; when that entry is absent it is null.
                String message = remoteMessage.getData().get("message");
                sendNotification(MyFirebaseMessagingService.this, message, channelUrl);
            } else {
                // Non-SendBird pushes, including ones with only a notification payload, are left
                // to Iterable's handler.
                IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);
            }
        } catch (JSONException e) {
            // Malformed sendbird JSON or a missing channel or channel_url key ends up here, before
            // markAsDelivered, so such a message is neither marked delivered nor shown.
            e.printStackTrace();
        }
    }

    public static void sendNotification(Context context, String message, String url) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and creating one with an existing ID
        // again does not add a second channel, so calling this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("SENDBIRD_CHANNEL", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, VideoSplashActivity.class);
        intent.putExtra("redirect_to_chat_page_url", url);
        // CLEAR_TOP closes any activities above an existing VideoSplashActivity in the task rather
        // than stacking more on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every chat notification, and FLAG_UPDATE_CURRENT rewrites
        // the extras of the existing PendingIntent, so an outstanding tap opens the most recent
        // channel URL. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "SENDBIRD_CHANNEL")
                .setSmallIcon(R.drawable.neou_logo)
                .setColor(Color.parseColor("#000000"))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        // When the user has turned previews off, a generic line replaces the message text.
        if (PreferenceUtils.getNotificationsShowPreviews()) {
            notificationBuilder.setContentText(message);
        } else {
            notificationBuilder.setContentText("Somebody sent you a message.");
        }

        // Fixed ID 0 means each new chat message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
