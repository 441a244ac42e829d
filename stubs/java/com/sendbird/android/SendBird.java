// Stand-in for the SendBird v3 chat SDK (not served here): a chat service kept in memory in this
// process, which is its only client. All state changes on the Android main thread, where every
// handler is called back.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {

    static final Map<String, User> users = new HashMap<>();
    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    static final List<GroupChannelCollection> collections = new ArrayList<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static String appId;
    private static User currentUser;
    private static long lastTime;
    private static long lastMessageId;

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface MarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }
    }

    /**
     * Only appId is checked and stored here, and the context is ignored; the SendBird SDK uses the
     * context it is given.
     */
    public static boolean init(String appId, Context context) {
        SendBird.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    /** Makes userId the current user, known from then on like every user named by id. */
    public static void connect(String userId, ConnectHandler handler) {
        post(() -> {
            if (appId == null || appId.isEmpty()) {
                handler.onConnected(null, new SendBirdException("SendBird is not initialised"));
            } else if (userId == null || userId.isEmpty()) {
                handler.onConnected(null, new SendBirdException("A user id is required"));
            } else {
                currentUser = user(userId);
                handler.onConnected(currentUser, null);
            }
        });
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        post(() -> {
            if (currentUser == null) {
                handler.onUpdated(notConnected());
                return;
            }
            currentUser.nickname = nickname;
            currentUser.profileUrl = profileUrl;
            handler.onUpdated(null);
        });
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void disconnect(DisconnectHandler handler) {
        post(() -> {
            currentUser = null;
            handler.onDisconnected();
        });
    }

    /** No push token is registered through this stand-in, so there is none to remove. */
    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        post(() -> handler.onUnregistered(currentUser == null ? notConnected() : null));
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        channelHandlers.put(identifier, handler);
    }

    public static void removeChannelHandler(String identifier) {
        channelHandlers.remove(identifier);
    }

    public static void removeAllChannelHandlers() {
        channelHandlers.clear();
    }

    /** No user event handlers are kept by this stand-in. */
    public static void removeAllUserEventHandlers() {
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    public static void markAsReadAll(MarkAsReadHandler handler) {
        post(() -> {
            if (currentUser == null) {
                handler.onResult(notConnected());
                return;
            }
            for (GroupChannel channel : new ArrayList<>(channels.values())) {
                channel.markAsReadNow();
            }
            handler.onResult(null);
        });
    }

    public static void getTotalUnreadMessageCount(GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        post(() -> {
            if (currentUser == null) {
                handler.onResult(0, notConnected());
                return;
            }
            int total = 0;
            for (GroupChannel channel : channels.values()) {
                total += channel.getUnreadMessageCount();
            }
            handler.onResult(total, null);
        });
    }

    /**
     * Delivers the message a SendBird push carries ("sendbird": JSON with channel.channel_url,
     * sender.id / name / profile_url, message, message_id) into its channel here, once.
     */
    public static void markAsDelivered(Map<String, String> data) {
        // SendBird's own markAsDelivered only reports to the server that the pushed message
        // reached the device. This stub does something else: it creates the message in its
        // channel, so the push itself is what delivers the message here.
        post(() -> {
            try {
                JSONObject payload = new JSONObject(data.get("sendbird"));
                GroupChannel channel = channels.get(payload.getJSONObject("channel").getString("channel_url"));
                if (channel == null) {
                    return;
                }
                JSONObject from = payload.getJSONObject("sender");
                User sender = user(from.getString("id"));
                sender.nickname = from.optString("name", sender.nickname);
                sender.profileUrl = from.optString("profile_url", sender.profileUrl);
                long messageId = payload.optLong("message_id", 0);
                lastMessageId = Math.max(lastMessageId, messageId);
                channel.receive(new UserMessage(messageId > 0 ? messageId : nextMessageId(), "",
                        payload.optString("message", data.get("message")), now(), sender));
            } catch (JSONException e) {
                Log.w("SendBird", "Unreadable push payload", e);
            }
        });
    }

    /** A user first named by id has that id as nickname until they set their own. */
    static User user(String id) {
        User user = users.get(id);
        if (user == null) {
            user = new User(id);
            users.put(id, user);
        }
        return user;
    }

    static String myId() {
        return currentUser == null ? null : currentUser.getUserId();
    }

    /** Creation times are unique and rising, so they order messages and read marks. */
    static long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    static long nextMessageId() {
        return ++lastMessageId;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection required");
    }

    static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** Tells channel handlers and live collections that a channel changed or received a message. */
    static void changed(GroupChannel channel, BaseMessage received) {
        for (ChannelHandler handler : new ArrayList<>(channelHandlers.values())) {
            if (received != null) {
                handler.onMessageReceived(channel, received);
            }
            handler.onChannelChanged(channel);
        }
        for (GroupChannelCollection collection : new ArrayList<>(collections)) {
            collection.changed(channel);
        }
    }
}
