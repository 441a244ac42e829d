// Stand-in for the SendBird v3 chat SDK (not served here): a group channel kept in memory, with
// its members, operators, messages and each member's read mark and hidden history.
package com.sendbird.android;

import com.sendbird.android.utils.AtomicLongEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GroupChannel extends BaseChannel {

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelUpdateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelResetMyHistoryHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    private final boolean distinct;
    final Set<String> memberIds = new LinkedHashSet<>();
    private final Set<String> operatorIds = new HashSet<>();
    private final List<BaseMessage> messages = new ArrayList<>();
    private final Map<String, AtomicLongEx> readUpTo = new HashMap<>();
    private final Map<String, Long> hiddenUpTo = new HashMap<>();

    private GroupChannel(String url, String name, long createdAt, boolean distinct) {
        super(url, name, createdAt);
        this.distinct = distinct;
    }

    /** The current user joins with the given users; a distinct channel with the same members is reused. */
    public static void createChannel(GroupChannelParams params, GroupChannelCreateHandler handler) {
        SendBird.post(() -> {
            String me = SendBird.myId();
            if (me == null) {
                handler.onResult(null, SendBird.notConnected());
                return;
            }
            Set<String> ids = new LinkedHashSet<>();
            ids.add(me);
            ids.addAll(params.userIds);
            if (params.distinct) {
                for (GroupChannel channel : SendBird.channels.values()) {
                    if (channel.distinct && channel.memberIds.equals(ids)) {
                        handler.onResult(channel, null);
                        return;
                    }
                }
            }
            GroupChannel channel = new GroupChannel("sendbird_group_channel_" + (SendBird.channels.size() + 1),
                    params.name != null ? params.name : "", SendBird.now(), params.distinct);
            for (String id : ids) {
                channel.join(id);
            }
            if (params.operatorUserIds != null) {
                channel.operatorIds.addAll(params.operatorUserIds);
            }
            SendBird.channels.put(channel.url, channel);
            SendBird.changed(channel, null);
            handler.onResult(channel, null);
        });
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        SendBird.post(() -> {
            GroupChannel channel = SendBird.channels.get(channelUrl);
            handler.onResult(channel, channel == null ? new SendBirdException("No channel " + channelUrl) : null);
        });
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public List<Member> getMembers() {
        List<Member> members = new ArrayList<>();
        for (String id : memberIds) {
            members.add(new Member(SendBird.user(id)));
        }
        return members;
    }

    public int getMemberCount() {
        return memberIds.size();
    }

    public Member.Role getMyRole() {
        String me = SendBird.myId();
        return memberIds.contains(me) && operatorIds.contains(me) ? Member.Role.OPERATOR : Member.Role.NONE;
    }

    /** The latest message the current user still sees, or null. */
    public BaseMessage getLastMessage() {
        List<BaseMessage> visible = visibleMessages();
        return visible.isEmpty() ? null : visible.get(visible.size() - 1);
    }

    /** Messages from others after the current user's read mark. */
    public int getUnreadMessageCount() {
        String me = SendBird.myId();
        if (!memberIds.contains(me)) {
            return 0;
        }
        int count = 0;
        for (BaseMessage message : visibleMessages()) {
            if (message.getCreatedAt() > readUpTo.get(me).get() && !message.getSender().getUserId().equals(me)) {
                count++;
            }
        }
        return count;
    }

    public void markAsRead() {
        SendBird.post(this::markAsReadNow);
    }

    public void leave(GroupChannelLeaveHandler handler) {
        SendBird.post(() -> {
            String me = SendBird.myId();
            if (me == null) {
                handler.onResult(SendBird.notConnected());
                return;
            }
            memberIds.remove(me);
            operatorIds.remove(me);
            SendBird.changed(this, null);
            handler.onResult(null);
        });
    }

    /** Hides every message so far from the current user only. */
    public void resetMyHistory(GroupChannelResetMyHistoryHandler handler) {
        SendBird.post(() -> {
            String me = SendBird.myId();
            if (me == null) {
                handler.onResult(SendBird.notConnected());
                return;
            }
            hiddenUpTo.put(me, SendBird.now());
            SendBird.changed(this, null);
            handler.onResult(null);
        });
    }

    /** Applies the name and the operator list, when set. */
    public void updateChannel(GroupChannelParams params, GroupChannelUpdateHandler handler) {
        SendBird.post(() -> {
            if (params.name != null) {
                name = params.name;
            }
            if (params.operatorUserIds != null) {
                operatorIds.clear();
                operatorIds.addAll(params.operatorUserIds);
            }
            SendBird.changed(this, null);
            handler.onResult(this, null);
        });
    }

    public void inviteWithUserId(String userId, GroupChannelInviteHandler handler) {
        SendBird.post(() -> {
            if (SendBird.myId() == null) {
                handler.onResult(SendBird.notConnected());
                return;
            }
            if (!memberIds.contains(userId)) {
                join(userId);
                SendBird.changed(this, null);
            }
            handler.onResult(null);
        });
    }

    @Override
    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        User me = SendBird.getCurrentUser();
        String requestId = UUID.randomUUID().toString();
        UserMessage pending = new UserMessage(0, requestId, message, SendBird.now(), me);
        SendBird.post(() -> {
            if (me == null || !memberIds.contains(me.getUserId())) {
                handler.onSent(pending, me == null ? SendBird.notConnected() : new SendBirdException("Not a member of " + url));
                return;
            }
            UserMessage sent = new UserMessage(SendBird.nextMessageId(), requestId, message, SendBird.now(), me);
            messages.add(sent);
            readUpTo.get(me.getUserId()).setIfBigger(sent.getCreatedAt());
            SendBird.changed(this, null);
            handler.onSent(sent, null);
        });
        return pending;
    }

    @Override
    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /** Oldest first, without what the current user has hidden. */
    List<BaseMessage> visibleMessages() {
        Long hidden = hiddenUpTo.get(SendBird.myId());
        List<BaseMessage> visible = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (hidden == null || message.getCreatedAt() > hidden) {
                visible.add(message);
            }
        }
        return visible;
    }

    long lastActivity() {
        BaseMessage last = getLastMessage();
        return last != null ? last.getCreatedAt() : createdAt;
    }

    void markAsReadNow() {
        String me = SendBird.myId();
        if (memberIds.contains(me) && readUpTo.get(me).setIfBigger(SendBird.now())) {
            SendBird.changed(this, null);
        }
    }

    void receive(BaseMessage message) {
        for (BaseMessage known : messages) {
            if (known.getMessageId() == message.getMessageId()) {
                return;
            }
        }
        messages.add(message);
        SendBird.changed(this, message);
    }

    private void join(String userId) {
        SendBird.user(userId);
        memberIds.add(userId);
        readUpTo.put(userId, new AtomicLongEx(SendBird.now()));
    }
}
