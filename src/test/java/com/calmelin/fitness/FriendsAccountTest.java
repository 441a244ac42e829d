/*
 * Robolectric UI tests for the friends screens (search, requests, lists, profiles, privacy) and
 * for My Account's badges and history, each run as user u1. Every test starts at the home screen
 * through Steps.home, drives views by id or visible text, and waits for asynchronous results
 * through AppHost.waitFor. Results are checked on screen and in the JSON lists kept in
 * Steps.backend().store. That store is shared with the running app, so direct reads and edits of
 * it lock the store object first. The private helpers at the end (search, friends, request, row,
 * setting, rowTexts) wrap the lookups the tests repeat.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AchievementFragment;
import com.calmelin.fitness.views.fragments.CommunityFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.FeedFragment;
import com.calmelin.fitness.views.fragments.FindFriendsFragment;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;
import com.calmelin.fitness.views.fragments.FriendsFragment;
import com.calmelin.fitness.views.fragments.FriendsOfFriendsFragment;
import com.calmelin.fitness.views.fragments.HistoryFragment;
import com.calmelin.fitness.views.fragments.PrivacyAlertModal;
import com.calmelin.fitness.views.fragments.PrivacyFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Friends (K1-K8) and My Account's achievements and history (M1, M2, M4) as alex (u1). Seed:
 * quinn (community-u1) and harper (community-u2) have asked alex to be friends, emery
 * (community-u3) has a public post; alex's seeded friends are jordan and sam, riley asked alex,
 * alex asked casey.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FriendsAccountTest {

    /**
     * The credentials every test hands to Steps.home, so each test starts from the same signed-in
     * home screen as u1.
     */
    private static final String EMAIL = "alex@example.com";
    private static final String PASSWORD = "Password1";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    @Test
    public void k1k2_searchFindsMembersRequestsChangeTheBackendAndSendInviteOffersTheText() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // The suggestion is appended while holding the store's monitor, the same lock friends()
        // takes. It is added before the community screen opens, so the Find Friends page that
        // opens next can list community-u4.
        synchronized (Steps.backend().store) {
            JsonObject drew = new JsonObject();
            drew.addProperty("userId", "community-u4");
            Steps.backend().store.list("suggestedFriends").add(drew);
        }
        CommunityFragmentWithViewPager community = Steps.openCommunity(main);
        Steps.openFab(main, community);
        Steps.tap(Steps.exact(community.getView(), "Find Friends"));
        FindFriendsFragment find = Steps.waitForFragment(main, FindFriendsFragment.class);
        View page = find.getView();
        // The results list is looked up once here; the later waits re-read its rows through
        // Steps.item each time.
        RecyclerView results = page.findViewById(R.id.friends_recycle);

        // Two letters: the app asks for three.
        ((EditText) page.findViewById(R.id.search_text)).setText("qu");
        // The query is only two characters long, so the expected outcome is the warning toast
        // checked next, not a search.
        page.findViewById(R.id.search_icon).performClick();
        Steps.idle();
        // ShadowToast gives the text of the most recent toast, so the assertion only passes if the
        // short query produced this one.
        assertEquals("Please Enter Minimum 3 Characters", ShadowToast.getTextOfLatestToast());

        // quinn asked alex: Accept, then Remove (confirmed).
        View quinn = search(page, "quinn");
        // quinn's request to u1 is still pending, so the row offers both actions: add_btn accepts
        // and remove_btn rejects.
        assertTrue(quinn.findViewById(R.id.add_btn).isShown());
        assertTrue(quinn.findViewById(R.id.remove_btn).isShown());
        quinn.findViewById(R.id.add_btn).performClick();
        // friends() ignores pair order, so this passes whichever of the two ids the backend stores
        // as "a". Accepting must also delete the request from community-u1 to u1.
        AppHost.waitFor(() -> friends("u1", "community-u1"));
        assertNull(request("community-u1", "u1"));
        // The search shows quinn again, now as a friend.
        AppHost.waitFor(() -> Steps.item(results, 0).findViewById(R.id.friend_icon).isShown());
        assertEquals("Remove", ((TextView) Steps.item(results, 0).findViewById(R.id.remove_text)).getText().toString());
        Steps.item(results, 0).findViewById(R.id.remove_btn).performClick();
        // Removing a friend is confirmed in a window whose message names the friend; OK is tapped
        // inside that window only.
        View confirm = Steps.waitForWindowText(main, "quinn will be removed from your Friends list.");
        Steps.tap(Steps.exact(confirm, "OK"));
        AppHost.waitFor(() -> !friends("u1", "community-u1"));
        // The search shows quinn again, no longer a friend: Add.
        AppHost.waitFor(() -> Steps.item(results, 0).findViewById(R.id.add_btn).isShown()
                && !Steps.item(results, 0).findViewById(R.id.friend_icon).isShown());

        // harper asked alex: reject.
        View harper = search(page, "harper");
        // For an incoming request, remove_btn is the reject action; the wait below checks that the
        // request record is gone.
        harper.findViewById(R.id.remove_btn).performClick();
        AppHost.waitFor(() -> request("community-u2", "u1") == null);
        // The search shows harper again, with Add only.
        AppHost.waitFor(() -> Steps.item(results, 0).findViewById(R.id.add_btn).isShown()
                && !Steps.item(results, 0).findViewById(R.id.remove_btn).isShown());
        // Rejecting must not create a friendship, so the friends list stays without the u1 and
        // community-u2 pair.
        assertFalse(friends("u1", "community-u2"));

        // alex asked casey: Cancel, then Add again.
        View casey = search(page, "casey");
        // For a request u1 sent, the same remove button is labelled Cancel. The store keys casey
        // as u5, so the request is checked as u1 to u5.
        assertEquals("Cancel", ((TextView) casey.findViewById(R.id.remove_text)).getText().toString());
        casey.findViewById(R.id.remove_btn).performClick();
        // Cancelling deletes the outgoing request. The wait below then expects Add on the redrawn
        // row, and pressing Add creates the request again.
        AppHost.waitFor(() -> request("u1", "u5") == null);
        AppHost.waitFor(() -> Steps.item(results, 0).findViewById(R.id.add_btn).isShown());
        Steps.item(results, 0).findViewById(R.id.add_btn).performClick();
        AppHost.waitFor(() -> request("u1", "u5") != null);

        // drew, suggested, asked from the suggestions: they come again with no one, and the loader goes.
        AppHost.waitFor(() -> page.findViewById(R.id.progress_loader).getVisibility() == View.GONE);
        // remove(0) twice drops the first two suggestions, because each removal shifts the rest
        // left. Locking matches the write that added drew.
        synchronized (Steps.backend().store) {
            Steps.backend().store.list("suggestedFriends").remove(0);
            Steps.backend().store.list("suggestedFriends").remove(0);
        }
        // row() throws an AssertionError listing all row texts when no row shows "drew", so a
        // missing suggestion fails with context.
        row(page.findViewById(R.id.suggested_recycle), "drew").findViewById(R.id.add_btn).performClick();
        AppHost.waitFor(() -> request("u1", "community-u4") != null);
        // After the request is sent, the loader must disappear again, even though the suggestions
        // source now has fewer entries.
        AppHost.waitFor(() -> page.findViewById(R.id.progress_loader).getVisibility() == View.GONE);

        // Send Invite: the share chooser with the backend's invite text.
        page.findViewById(R.id.send_invite_btn).performClick();
        // Steps.started returns the Intent the activity launched. A chooser carries the real share
        // intent in EXTRA_INTENT, which is unpacked and checked as ACTION_SEND.
        Intent chooser = Steps.started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text comes from the inviteTexts record whose path is "get-invite-text", so
        // changing that record changes what this test expects.
        assertEquals(Steps.stored("inviteTexts", "path", "get-invite-text").get("text").getAsString(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void k3k4_myFriendsPendingRequestsAndFriendsBookedClasses() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        FriendsFragment tab = openFriendsTab(main);
        View page = tab.getView();

        // The id's spelling matches the layout as it stands.
        TextView pending = page.findViewById(R.id.recevived_req);
        AppHost.waitFor(pending::isShown);
        // The expected count is read from the store rather than fixed. For example, 1 gives "1
        // pending friend request" and 2 gives "2 pending friend requests".
        int received = Steps.storedWhere("friendRequests", "to", "u1").size();
        assertEquals(received + (received == 1 ? " pending friend request" : " pending friend requests"), pending.getText().toString());
        RecyclerView avatars = page.findViewById(R.id.friends_recycle);
        // The adapter is set only after the data arrives, so both a non-null adapter and a
        // non-zero count are awaited before rows are read.
        AppHost.waitFor(() -> avatars.getAdapter() != null && avatars.getAdapter().getItemCount() > 0);
        List<String> initials = new ArrayList<>();
        // Collects the initial shown on each friend avatar.
        for (int i = 0; i < avatars.getAdapter().getItemCount(); i++) {
            initials.add(((TextView) Steps.item(avatars, i).findViewById(R.id.profile_image_initial)).getText().toString());
        }
        // containsAll lets other avatars appear as well. The message prints the collected initials
        // when the check fails.
        assertTrue(initials.toString(), initials.containsAll(List.of("J", "S")));

        // The interactive classes friends booked: ia1 (jordan, sam), ia2 (jordan), ia5 (sam).
        RecyclerView booked = page.findViewById(R.id.recent_recycler);
        // The wait needs at least one row, then the count must be exactly 3, one row per class
        // named below.
        AppHost.waitFor(() -> booked.getAdapter() != null && booked.getAdapter().getItemCount() > 0);
        String classes = rowTexts(booked);
        assertEquals(3, booked.getAdapter().getItemCount());
        assertTrue(classes, classes.contains("Interactive Core Blast with Ben Carter"));
        assertTrue(classes, classes.contains("Interactive Sunrise Yoga with Priya Shah"));
        assertTrue(classes, classes.contains("Interactive Lunch HIIT with Maya Lopez"));
        // The join action appears among the row texts of at least one class row.
        assertTrue(classes, classes.contains("Take This Class Together"));

        // View All: the requests received and my friends, with the request I sent.
        page.findViewById(R.id.friend_list_button).performClick();
        FriendList list = Steps.waitForFragment(main, FriendList.class);
        RecyclerView requests = list.getView().findViewById(R.id.req_layout);
        RecyclerView mine = list.getView().findViewById(R.id.myfriends);
        // Both lists must have adapters, but only the friends list must be non-empty before
        // reading.
        AppHost.waitFor(() -> requests.getAdapter() != null && mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        assertTrue(rowTexts(requests), rowTexts(requests).contains("riley"));
        String friends = rowTexts(mine);
        assertTrue(friends, friends.contains("jordan") && friends.contains("sam"));
        // casey appears in the friends list even though only u1's request to casey exists.
        assertTrue(friends, friends.contains("casey"));
        View casey = row(mine, "casey");
        // casey's row there shows Cancel, the same label as for a sent request in search.
        assertEquals("Cancel", ((TextView) casey.findViewById(R.id.remove_text)).getText().toString());
    }

    @Test
    public void k5k6k7_friendsProfileTheirFriendsAndARequestFromANameInTheFeed() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        FriendsFragment tab = openFriendsTab(main);
        RecyclerView avatars = tab.getView().findViewById(R.id.friends_recycle);
        AppHost.waitFor(() -> avatars.getAdapter() != null && avatars.getAdapter().getItemCount() > 0);
        // row() matches the exact text "J", which is jordan's avatar initial, then the tap goes to
        // that row's layout view.
        Steps.tap(row(avatars, "J").findViewById(R.id.layout));

        // jordan: points of all his watches, his badges, recent classes and friends.
        FriendsDetailFragment profile = Steps.waitForFragment(main, FriendsDetailFragment.class);
        View page = profile.getView();
        // contentEquals compares the CharSequence from getText directly, so the wait keeps polling
        // until the points total reads 495.
        AppHost.waitFor(() -> "495".contentEquals(((TextView) page.findViewById(R.id.ponint_number_text)).getText()));
        // The friend's name is shown in the activity's toolbar, not in the fragment's view.
        assertEquals("jordan", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView badges = page.findViewById(R.id.recent_achievement_recycler);
        AppHost.waitFor(() -> badges.getAdapter() != null && badges.getAdapter().getItemCount() > 0);
        String badgeTitles = rowTexts(badges);
        assertTrue(badgeTitles, badgeTitles.contains("FIRST CLASS") && badgeTitles.contains("5 CLASSES")
                && badgeTitles.contains("PROGRAM FINISHER"));
        RecyclerView recent = page.findViewById(R.id.recent_classes_recycle);
        AppHost.waitFor(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() > 0);
        String classes = rowTexts(recent);
        // Each of the five titles must appear somewhere in the joined row texts of recent classes.
        for (String title : List.of("20 Minute HIIT Blast", "Tabata Sprint", "Power Intervals", "Morning Flow", "Core Burner")) {
            assertTrue(classes, classes.contains(title));
        }
        // The expected title uses a typographic apostrophe (’), so an ASCII quote in the label
        // would fail this equality.
        assertEquals("jordan’s Friends", ((TextView) page.findViewById(R.id.friend_title)).getText().toString());
        RecyclerView theirs = page.findViewById(R.id.friends_of_friend);
        // Exactly two friends of jordan are expected on the profile, matching the two names
        // checked on the full list below.
        AppHost.waitFor(() -> theirs.getAdapter() != null && theirs.getAdapter().getItemCount() == 2);

        // His friends' list (alex left out): sam and casey.
        page.findViewById(R.id.friens_friends_layout).performClick();
        FriendsOfFriendsFragment friendsOfFriend = Steps.waitForFragment(main, FriendsOfFriendsFragment.class);
        RecyclerView names = friendsOfFriend.getView().findViewById(R.id.recycler_view);
        AppHost.waitFor(() -> names.getAdapter() != null && names.getAdapter().getItemCount() == 2);
        String people = rowTexts(names);
        assertTrue(people, people.contains("sam") && people.contains("casey"));
        // u1 is jordan's friend too, so this checks that the viewer is left out of that list.
        assertFalse(people, people.contains("alex"));

        // casey's avatar on jordan's profile: casey's own friends (jordan), not jordan's again.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitFor(() -> profile.isResumed());
        RecyclerView again = profile.getView().findViewById(R.id.friends_of_friend);
        AppHost.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        // Tapping casey's "C" avatar should open a new FriendsOfFriendsFragment.
        Steps.tap(row(again, "C").findViewById(R.id.layout));
        // The wait compares by identity against the earlier instance, so the list still on screen
        // from jordan is not mistaken for casey's.
        AppHost.waitFor(() -> Steps.shown(main, FriendsOfFriendsFragment.class) != null
                && Steps.shown(main, FriendsOfFriendsFragment.class) != friendsOfFriend);
        RecyclerView caseys = Steps.shown(main, FriendsOfFriendsFragment.class).getView().findViewById(R.id.recycler_view);
        // casey has exactly one friend, checked as jordan.
        AppHost.waitFor(() -> caseys.getAdapter() != null && caseys.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(caseys), rowTexts(caseys).contains("jordan"));

        // K7: emery's name on a post in the feed: Send Request.
        FeedFragment feed = Steps.openFeed(main);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);
        // Steps.feedRow finds the post by its text, and the click goes to the poster's profile
        // area of that row.
        Steps.feedRow(list, "Looking for a workout buddy this weekend.").findViewById(R.id.user_event_profile_layout).performClick();
        // The window that opens names emery; Send Request is tapped inside it, creating a request
        // from u1 to community-u3.
        View dialog = Steps.waitForWindowText(main, "emery");
        Steps.tap(Steps.exact(dialog, "Send Request"));
        AppHost.waitFor(() -> request("u1", "community-u3") != null);
    }

    @Test
    public void k8_privacyFromMyAccountIsStoredAndChangesTheFeed() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        PrivacyFragment privacy = openPrivacy(main);
        // u1's activity feed setting starts on, so the On radio button must be checked once the
        // page has loaded.
        RadioButton on = privacy.getView().findViewById(R.id.activityOnRadioBtn);
        AppHost.waitFor(on::isChecked);
        privacy.getView().findViewById(R.id.activityOffRadioBtn).performClick();
        // Pressing left_icon leaves the privacy page; the stored value is then awaited rather than
        // asserted at once.
        main.findViewById(R.id.left_icon).performClick();
        AppHost.waitFor(() -> "off".equals(setting("activityFeed")));
        // Only activityFeed was changed, so the other two privacy keys must still read "on".
        assertEquals("on", setting("scoreboard"));
        assertEquals("on", setting("friendsSearch"));

        // With the activity feed off, choosing Friends in the feed's filter shows the privacy
        // notice instead of the friends' feed.
        FeedFragment feed = Steps.openFeed(main);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);
        // The current adapter is kept so it can later be compared by identity, to show the feed
        // list was not replaced.
        RecyclerView.Adapter<?> before = list.getAdapter();
        feed.getView().findViewById(R.id.txtallmembersOrFriends).performClick();
        Steps.idle();
        // The leading space is part of the option's text, and Steps.windowText is given that exact
        // string.
        Steps.tap(Steps.windowText(main, " Friends"));
        // The notice is a PrivacyAlertModal added under the tag "dialog".
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof PrivacyAlertModal);
        assertNotNull(Steps.waitForWindowText(main, "You can change who sees your activity in Privacy"));
        // The filter label stays "All Members", and the list keeps its earlier adapter, so the
        // friends' feed was not loaded.
        assertEquals("All Members", ((TextView) feed.getView().findViewById(R.id.txtallmembersOrFriends)).getText().toString());
        assertTrue(list.getAdapter() == before);

        // Back to On, as the member had it.
        main.onBackPressed();
        main.findViewById(R.id.navigation_home).performClick();
        // Waiting for "Featured" shows the home screen is up before the More menu is used again.
        Steps.waitForText(main, "Featured");
        PrivacyFragment again = openPrivacy(main);
        RadioButton off = again.getView().findViewById(R.id.activityOffRadioBtn);
        // The Off button being checked on a freshly opened page shows the stored value is read
        // back.
        AppHost.waitFor(off::isChecked);
        again.getView().findViewById(R.id.activityOnRadioBtn).performClick();
        main.findViewById(R.id.left_icon).performClick();
        // The test ends only once the store holds "on" again, the value it started with.
        AppHost.waitFor(() -> "on".equals(setting("activityFeed")));
    }

    /**
     * The sw600dp qualifier makes Robolectric use resources for a smallest width of 600dp, so the
     * privacy page here is the one My Account opens in that configuration.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void k8_tablet_privacyFromMyAccountIsStored() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        PrivacyFragment privacy = openPrivacy(main);
        RadioButton on = privacy.getView().findViewById(R.id.ScoreboardOnRadioBtn);
        AppHost.waitFor(on::isChecked);
        privacy.getView().findViewById(R.id.ScoreboardFriendsOnlyRadioBtn).performClick();
        main.findViewById(R.id.left_icon).performClick();
        // Choosing Friends Only is stored as "friends" under scoreboard, while activityFeed stays
        // "on".
        AppHost.waitFor(() -> "friends".equals(setting("scoreboard")));
        assertEquals("on", setting("activityFeed"));

        // Back to On, as the member had it.
        main.findViewById(R.id.navigation_home).performClick();
        Steps.waitForText(main, "Featured");
        PrivacyFragment again = openPrivacy(main);
        RadioButton friendsOnly = again.getView().findViewById(R.id.ScoreboardFriendsOnlyRadioBtn);
        AppHost.waitFor(friendsOnly::isChecked);
        again.getView().findViewById(R.id.ScoreboardOnRadioBtn).performClick();
        main.findViewById(R.id.left_icon).performClick();
        // The scoreboard is set back to "on" so the test leaves the value it started with.
        AppHost.waitFor(() -> "on".equals(setting("scoreboard")));
    }

    @Test
    public void m1_myAccountShowsPointsWeeklyGoalAndRecentBadges() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openAccount(main);
        // The badges block must be visible and the empty notice hidden, so u1 has at least one
        // badge.
        AppHost.waitFor(() -> main.findViewById(R.id.badges).isShown());
        assertFalse(main.findViewById(R.id.no_badges_to_show).isShown());
        assertEquals("FIRST CLASS", ((TextView) main.findViewById(R.id.badge_title_1)).getText().toString());
        assertEquals("FIRST INTERACTIVE CLASS", ((TextView) main.findViewById(R.id.badge_title_2)).getText().toString());
        // A hidden third slot shows that only two recent badges are shown.
        assertFalse(main.findViewById(R.id.badge_title_3).isShown());
        // contentEquals lets the wait compare the TextView's CharSequence without converting it.
        AppHost.waitFor(() -> "Work out for 3 days".contentEquals(((TextView) main.findViewById(R.id.goal_days)).getText()));
        assertEquals("3", ((TextView) main.findViewById(R.id.endurance_point)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.strength_point)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.agility_point)).getText().toString());
    }

    @Test
    public void m2m4_allBadgesAndHistoryListTheBackendsBadgesAndWatches() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openAccount(main);
        main.findViewById(R.id.view_all_achievements).performClick();
        AchievementFragment badges = Steps.waitForFragment(main, AchievementFragment.class);
        ViewGroup trays = badges.getView().findViewById(R.id.trays_container);
        // Trays arrive asynchronously, so the loop below starts only after the container has
        // children.
        AppHost.waitFor(() -> trays.getChildCount() > 0);

        // Every published badge of the backend, in the tray of its group.
        List<String> shown = new ArrayList<>();
        RecyclerView classesTray = null;
        for (int i = 0; i < trays.getChildCount(); i++) {
            if (trays.getChildAt(i) instanceof RecyclerView) {
                RecyclerView tray = (RecyclerView) trays.getChildAt(i);
                // Each RecyclerView tray is assumed to come right after the TextView that names
                // its group. A tray at index 0 would make this lookup fail.
                String group = ((TextView) trays.getChildAt(i - 1)).getText().toString();
                // First adds every text of the tray as laid out. Then each position, fetched
                // through Steps.item, adds only texts not yet present, so badges outside the
                // visible part count once.
                for (String t : Steps.texts(tray)) {
                    shown.add(group + ": " + t);
                }
                for (int p = 0; p < tray.getAdapter().getItemCount(); p++) {
                    for (String t : Steps.texts(Steps.item(tray, p))) {
                        if (!shown.contains(group + ": " + t)) {
                            shown.add(group + ": " + t);
                        }
                    }
                }
                // The Classes tray is kept for the layout check below.
                if (group.equals("Classes")) {
                    classesTray = tray;
                }
            }
        }
        // Only published badges must be shown. An entry is the group, a colon and the upper-cased
        // title, so a badge in group "Classes" titled "First Class" must appear as "Classes: FIRST
        // CLASS".
        synchronized (Steps.backend().store) {
            for (JsonElement e : Steps.backend().store.list("achievements")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("isPublished").getAsBoolean()) {
                    String entry = a.get("group").getAsString() + ": " + a.get("title").getAsString().toUpperCase();
                    assertTrue(entry + " in " + shown, shown.contains(entry));
                }
            }
        }
        // More than one badge of a tray is laid out on screen.
        assertNotNull(classesTray);
        classesTray.scrollToPosition(0);
        // classesTray is assigned inside the loop and so cannot be used in a lambda; this copy
        // can.
        RecyclerView tray = classesTray;
        AppHost.waitFor(() -> tray.getChildCount() > 1);
        int onScreen = 0;
        for (int i = 0; i < tray.getChildCount(); i++) {
            View badge = tray.getChildAt(i);
            // A child counts when it has width and overlaps the tray horizontally. In a tray 600
            // wide, a child from 580 to 780 counts, while one starting at 600 does not.
            onScreen += badge.getWidth() > 0 && badge.getLeft() < tray.getWidth() && badge.getRight() > 0 ? 1 : 0;
        }
        assertTrue("badges on screen: " + onScreen, onScreen >= 2);

        // History: alex's watches, newest first (Core Burner, Interactive Dance Cardio, 20 Minute HIIT Blast).
        main.findViewById(R.id.left_icon).performClick();
        // view_all_history is null-checked before isShown while My Account is still coming back.
        AppHost.waitFor(() -> main.findViewById(R.id.view_all_history) != null && main.findViewById(R.id.view_all_history).isShown());
        main.findViewById(R.id.view_all_history).performClick();
        HistoryFragment history = Steps.waitForFragment(main, HistoryFragment.class);
        RecyclerView watched = history.getView().findViewById(R.id.class_list_recycler);
        AppHost.waitFor(() -> watched.getAdapter() != null && watched.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < watched.getAdapter().getItemCount(); i++) {
            TextView title = Steps.item(watched, i).findViewById(R.id.class_title);
            // Rows without a class_title view are skipped, so only class rows make up the titles
            // list.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        // The list must match exactly, in newest-first order, with no other rows.
        assertEquals(List.of("Core Burner", "Interactive Dance Cardio", "20 Minute HIIT Blast"), titles);
    }

    // ---- steps of this area

    private static FriendsFragment openFriendsTab(MainActivity main) {
        // The text "Friends" is searched only inside tab_layout1, so a "Friends" label elsewhere
        // on the page is not tapped.
        CommunityFragmentWithViewPager community = Steps.openCommunity(main);
        Steps.tap(Steps.exact(community.getView().findViewById(R.id.tab_layout1), "Friends"));
        return Steps.waitForFragment(main, FriendsFragment.class);
    }

    /** Home, My Account (phone or tablet), its Privacy row. */
    private static PrivacyFragment openPrivacy(MainActivity main) {
        // more_img leads to the page with the Privacy row. The row is awaited before the tap, then
        // looked up again to tap it.
        main.findViewById(R.id.more_img).performClick();
        AppHost.waitFor(() -> Steps.exact(main.getWindow().getDecorView(), "Privacy") != null);
        Steps.tap(Steps.exact(main.getWindow().getDecorView(), "Privacy"));
        return Steps.waitForFragment(main, PrivacyFragment.class);
    }

    /**
     * Reads u1's privacySettings from the store and returns null when the key is absent. For
     * example, "activityFeed" gives "on" or "off".
     */
    private static String setting(String key) {
        JsonObject settings = Steps.stored("users", "id", "u1").getAsJsonObject("privacySettings");
        return settings.has(key) ? settings.get(key).getAsString() : null;
    }

    /** Types the name, taps Search and returns the one result's row once the list shows it. */
    private static View search(View page, String name) {
        // The adapter in use before the search is kept. The wait needs a different adapter
        // instance, so the previous search's results cannot satisfy it.
        RecyclerView results = page.findViewById(R.id.friends_recycle);
        RecyclerView.Adapter<?> before = results.getAdapter();
        ((EditText) page.findViewById(R.id.search_text)).setText(name);
        page.findViewById(R.id.search_icon).performClick();
        // It also needs exactly one result whose title equals the name, so the returned row is
        // that person's.
        AppHost.waitFor(() -> results.isShown() && results.getAdapter() != null && results.getAdapter() != before
                && results.getAdapter().getItemCount() == 1
                && name.contentEquals(((TextView) Steps.item(results, 0).findViewById(R.id.find_friend_title)).getText()));
        return Steps.item(results, 0);
    }

    /**
     * Set.of makes the check ignore order, so a pair stored as (b, a) also matches. Set.of throws
     * on duplicate elements, so a and b must differ.
     */
    private static boolean friends(String a, String b) {
        synchronized (Steps.backend().store) {
            for (JsonElement e : Steps.backend().store.list("friends")) {
                JsonObject f = e.getAsJsonObject();
                if (Set.of(a, b).equals(Set.of(f.get("a").getAsString(), f.get("b").getAsString()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first request from "from" to "to", or null when there is none; the direction
     * matters, so request(x, y) and request(y, x) differ.
     */
    private static JsonObject request(String from, String to) {
        for (JsonObject r : Steps.storedWhere("friendRequests", "from", from)) {
            if (r.get("to").getAsString().equals(to)) {
                return r;
            }
        }
        return null;
    }

    /** The list's row (scrolled to) that shows the given text. */
    private static View row(RecyclerView list, String text) {
        // Each position is fetched through Steps.item, and the first row holding the exact text
        // wins. When none does, the AssertionError lists all row texts.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Steps.item(list, i);
            if (Steps.exact(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rowTexts(list));
    }

    private static String rowTexts(RecyclerView list) {
        // The joined row texts are searched with contains and printed as failure messages by the
        // asserts above.
        return Steps.feedTexts(list);
    }
}
