/*
 * Checks messaging as a signed-in member: group and direct chats over SendBird channels, pushes
 * handed to the app's Firebase messaging service, and marketing messages in the Messages inbox.
 * The tests go through the screens from Home and then check the channel objects themselves
 * (members, role, name, unread count) that channel() looks up by the URL in the chat fragment's
 * arguments. deliver() hands a push Bundle, built by chatPush or marketing, to a new service
 * instance and runs the main looper, so its effects can be checked right away. home() and
 * openMessages() bring Messages up fresh each time, so lists are rebuilt and not reused.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.services.MyFirebaseMessagingService;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.VideoSplashActivity;
import com.calmelin.fitness.views.fragments.AccountSettingsFragment;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;
import com.calmelin.fitness.views.fragments.MessagesFragment;
import com.calmelin.fitness.views.fragments.usermessages.GroupChatFragment;
import com.calmelin.fitness.views.fragments.usermessages.GroupDetailFragment;
import com.calmelin.fitness.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.usermessages.SendMessageFragment;
import com.calmelin.fitness.views.fragments.usermessages.UserMessageListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages as alex (L1 to L6, P1, P3, P4): conversations with friends over the chat service stand-in,
 * and marketing messages in the inbox. Pushes are delivered as the system does, to the app's
 * messaging service.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessagingTest {

    /**
     * Sign-in for the account with user id u1, the extra member of the channels the tests create.
     */
    private static final String EMAIL = "alex@example.com";
    private static final String PASSWORD = "Password1";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /**
     * L1, L2, L5: Home's messages icon opens the conversations; a new group with two friends opens
     * its chat; renamed, it is listed under its name when Messages is opened from Home again; left,
     * it is gone from the list.
     */
    @Test
    public void aNewGroupChatIsListedRenamedAndLeft() {
        // Messages opens from Home's toolbar icon, and its plus icon starts a new conversation.
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        openMessages(main);

        main.findViewById(R.id.message_plus_icon).performClick();
        Steps.waitForFragment(main, SendMessageFragment.class);
        // The friend rows have loaded once an Add button is shown.
        Steps.waitForText(main, "Add");
        // Send with nobody chosen starts nothing.
        main.findViewById(R.id.send_btn).performClick();
        // Running the main looper lets any navigation from the empty Send happen; the screen is
        // still SendMessageFragment, so nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Steps.shown(main, SendMessageFragment.class));
        // Two Add taps choose two friends, so the new channel has three members counting the
        // sender.
        Steps.tap(main, "Add");
        Steps.tap(main, "Add");
        main.findViewById(R.id.send_btn).performClick();
        GroupChatFragment chat = Steps.waitForFragment(main, GroupChatFragment.class);
        GroupChannel group = channel(chat);
        // The members are u1, u2 and u3 in the order the channel returns them, and the creator
        // holds the operator role.
        assertEquals(Arrays.asList("u1", "u2", "u3"), memberIds(group));
        assertEquals(Member.Role.OPERATOR, group.getMyRole());
        TextView title = main.findViewById(R.id.tv_title);
        // With two other members the title shows one name followed by the count of the rest, plus
        // 1.
        AppHost.waitFor(() -> title.getText().toString().endsWith(" + 1"));
        send(main, "Who's in for Thursday?");

        // The group detail screen renames the channel; the test waits for the chat title and then
        // checks the channel object's own name.
        main.findViewById(R.id.group_detail_layout).performClick();
        Steps.waitForFragment(main, GroupDetailFragment.class);
        ((EditText) main.findViewById(R.id.groupname)).setText("Thursday Crew");
        main.findViewById(R.id.update).performClick();
        AppHost.waitFor(() -> "Thursday Crew".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("Thursday Crew", group.getName());

        // Going back to Home and opening Messages again rebuilds the list, which must show the new
        // name with the last message sent.
        home(main);
        openMessages(main);
        TextView groupName = Steps.waitForText(main, "Thursday Crew");
        View item = (View) groupName.getParent();
        assertEquals("Who's in for Thursday?", ((TextView) item.findViewById(R.id.tv_body)).getText().toString());

        Steps.tap(main, "Thursday Crew");
        Steps.waitForFragment(main, GroupChatFragment.class);
        Steps.waitForText(main, "Who's in for Thursday?");
        main.findViewById(R.id.group_detail_layout).performClick();
        Steps.waitForFragment(main, GroupDetailFragment.class);
        // After Leave Chat the list no longer shows the group, and the channel keeps only u2 and
        // u3.
        Steps.tap(main, "Leave Chat");
        Steps.waitForFragment(main, UserMessageListFragment.class);
        AppHost.waitFor(() -> Steps.find(main, "Thursday Crew") == null);
        assertEquals(Arrays.asList("u2", "u3"), memberIds(group));
    }

    /**
     * L3, L4, L6: the message icon on a friend's profile opens a chat with them; what alex sends
     * shows; jordan's answer, a chat push to the messaging service, arrives in the open chat and
     * posts a notification that opens this chat through the splash screen.
     */
    @Test
    public void aChatFromAFriendsProfileSendsReceivesAndIsOpenedByItsPush() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
        Steps.tap(main, "Friends");
        AppHost.waitFor(() -> main.findViewById(R.id.friend_list_button) != null && main.findViewById(R.id.friend_list_button).isShown());
        main.findViewById(R.id.friend_list_button).performClick();
        Steps.waitForFragment(main, FriendList.class);
        Steps.tap(main, "jordan");
        Steps.waitForFragment(main, FriendsDetailFragment.class);
        View message = main.findViewById(R.id.message_plus_icon);
        // The friend's profile shows a message icon once loaded; it opens a one-to-one channel
        // with members u1 and u2.
        AppHost.waitFor(message::isShown);
        message.performClick();
        GroupChatFragment chat = Steps.waitForFragment(main, GroupChatFragment.class);
        GroupChannel direct = channel(chat);
        assertEquals(Arrays.asList("u1", "u2"), memberIds(direct));

        send(main, "See you at the 7am class?");

        String answer = "Yes! Saving you a spot.";
        // The push carries the direct channel's URL and u2 as sender, so the service can match it
        // to the chat already open; the second argument is the alert text used for the
        // notification.
        deliver(chatPush(new JSONObject()
                .put("channel", new JSONObject().put("channel_url", direct.getUrl()))
                .put("sender", new JSONObject().put("id", "u2").put("name", "Jordan"))
                .put("message", answer)
                .put("message_id", 9001), "Jordan: " + answer));
        // The received text's parent view also shows the sender's name.
        TextView received = Steps.waitForText(main, answer);
        assertNotNull(Steps.find((View) received.getParent(), "Jordan"));
        // The answer arrived in the open chat, so the channel has no unread messages.
        assertEquals(0, direct.getUnreadMessageCount());

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // The last notification posted is the one from this push, and its text is the alert.
        Notification notification = posted.get(posted.size() - 1);
        assertEquals("Jordan: " + answer, shadowOf(notification).getContentText().toString());
        // The notification's PendingIntent opens the splash activity and not MainActivity
        // directly.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(VideoSplashActivity.class.getName(), open.getComponent().getClassName());

        // The splash is started with the saved intent; AppHost.next gives the MainActivity it
        // leads to, which must open the same channel and show both messages.
        Activity splash = Robolectric.buildActivity(VideoSplashActivity.class, open).setup().get();
        MainActivity opened = AppHost.next(splash);
        GroupChatFragment pushed = Steps.waitForFragment(opened, GroupChatFragment.class);
        assertEquals(direct.getUrl(), channel(pushed).getUrl());
        Steps.waitForText(opened, answer);
        assertNotNull(Steps.find(opened, "See you at the 7am class?"));
    }

    /** P1, P4: a marketing push lands in the member's inbox, which Messages shows on its first tab. */
    @Test
    public void aMarketingPushIsShownInMessages() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // The push is delivered before Messages is opened, so the inbox must already hold it when
        // the NEOU tab shows.
        deliver(marketing("help-promo-1", "New: Sunrise Yoga series", "Five mornings of flow with Priya"));

        openMessages(main);
        Steps.tap(main, "NEOU");
        Steps.waitForFragment(main, MessagesFragment.class);
        TextView title = Steps.waitForText(main, "New: Sunrise Yoga series");
        View item = (View) title.getParent();
        assertEquals("Five mornings of flow with Priya", ((TextView) item.findViewById(R.id.tv_body)).getText().toString());
        // The inbox row shows the subtitle under the title, and the new badge is visible.
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_newbadge).getVisibility());
    }

    /** P3: with notifications switched off in Account Settings no marketing push reaches the inbox; on again, it does. */
    @Test
    public void theNotificationsSwitchTurnsPushOffAndOn() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        CompoundButton toggle = notificationsSwitch(main);
        // Notifications are on at the start; the click turns them off before the push is
        // delivered.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        deliver(marketing("help-off-1", "Sent while off", "Nobody should see this"));

        home(main);
        openMessages(main);
        Steps.tap(main, "NEOU");
        // deliver() has already run the main looper, so checking right away is enough to show that
        // the push sent while off never reached the inbox.
        assertNull(Steps.find(main, "Sent while off"));

        home(main);
        // The switch is looked up again on a newly opened Account Settings screen, where it must
        // read off, and the click turns it back on.
        toggle = notificationsSwitch(main);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        deliver(marketing("help-on-1", "Sent while on", "Back in the loop"));

        home(main);
        openMessages(main);
        Steps.tap(main, "NEOU");
        // The push sent while on appears, and the earlier one still does not.
        Steps.waitForText(main, "Sent while on");
        assertNull(Steps.find(main, "Sent while off"));
    }

    /** Home's toolbar messages icon: Messages on its Friends tab. */
    private static void openMessages(MainActivity main) {
        // Fails straight away if Home's message icon is hidden; after the click it waits for both
        // fragments and for progress_bar to hide, so the list has loaded.
        View icon = main.findViewById(R.id.imgv_message);
        assertTrue("Home shows the messages icon", icon.isShown());
        icon.performClick();
        Steps.waitForFragment(main, MessageFragmentWithViewPager.class);
        Steps.waitForFragment(main, UserMessageListFragment.class);
        AppHost.waitFor(() -> !main.findViewById(R.id.progress_bar).isShown());
    }

    /** The bottom bar's Home. */
    private static void home(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_home);
        // The Featured text is used as a sign that Home has loaded after the bottom bar switch.
        Steps.waitForText(main, "Featured");
    }

    /** From Home: My Account, Account Settings, the notifications switch. */
    private static CompoundButton notificationsSwitch(MainActivity main) {
        // Opens My Account, then Account Settings, and returns the switch only once it exists and
        // is shown.
        Steps.openAccount(main);
        Steps.tap(main, "Account Settings");
        Steps.waitForFragment(main, AccountSettingsFragment.class);
        AppHost.waitFor(() -> main.findViewById(R.id.notification_toggle) != null && main.findViewById(R.id.notification_toggle).isShown());
        return main.findViewById(R.id.notification_toggle);
    }

    /**
     * Types into the chat box, taps send and waits until the text shows in the message list.
     */
    private static void send(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.edittext_group_chat_message)).setText(text);
        main.findViewById(R.id.button_group_chat_send).performClick();
        RecyclerView messages = main.findViewById(R.id.recycler_group_chat);
        AppHost.waitFor(() -> Steps.find(messages, text) != null);
    }

    /** The chat service's channel that the chat screen shows. */
    private static GroupChannel channel(GroupChatFragment chat) {
        // The channel URL comes from the chat fragment's arguments; getChannel answers through a
        // callback, so the result goes into a one-element array and the test waits until it is
        // set, which an error leaving it null would never satisfy.
        String url = chat.requireArguments().getString(UserMessageListFragment.EXTRA_GROUP_CHANNEL_URL);
        GroupChannel[] found = new GroupChannel[1];
        GroupChannel.getChannel(url, (channel, e) -> found[0] = channel);
        AppHost.waitFor(() -> found[0] != null);
        return found[0];
    }

    /**
     * The ids are returned in the order the channel lists its members, which the tests compare as
     * ordered lists.
     */
    private static List<String> memberIds(GroupChannel channel) {
        List<String> ids = new ArrayList<>();
        for (Member m : channel.getMembers()) {
            ids.add(m.getUserId());
        }
        return ids;
    }

    /** A SendBird chat push, as its servers send it. */
    private static Bundle chatPush(JSONObject sendbird, String alert) {
        // The sendbird entry holds the JSON payload as a string, and message holds the alert text.
        Bundle data = new Bundle();
        data.putString("from", "sendbird-sender");
        data.putString("message", alert);
        data.putString("sendbird", sendbird.toString());
        return data;
    }

    /** An Iterable push with inbox metadata, as its servers send it. */
    private static Bundle marketing(String id, String title, String subtitle) throws Exception {
        // The itbl entry holds the message id and the inbox metadata (title, subtitle, icon) as
        // one JSON string; each test uses its own id.
        Bundle data = new Bundle();
        data.putString("from", "iterable-sender");
        data.putString("itbl", new JSONObject()
                .put("messageId", id)
                .put("inboxMetadata", new JSONObject().put("title", title).put("subtitle", subtitle)
                        .put("icon", "https://media.example.com/inbox/" + id + ".png"))
                .toString());
        return data;
    }

    /** Hands the push to the app's Firebase messaging service (the manifest's MESSAGING_EVENT service), as the system does. */
    private static void deliver(Bundle data) {
        // A new service instance is built and created for every push, and onMessageReceived is
        // called directly; running the main looper afterwards lets UI work the service posted
        // finish before the caller checks it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
