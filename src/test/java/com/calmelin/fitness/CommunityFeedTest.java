/*
 * Community tests sign in as one seeded member and check the tabs and floating button, the feed
 * and its filter, likes and the likers sheet, posts made with a mention and two photos, editing
 * and deleting posts, replies and the scoreboard. Most checks read the backend's store through
 * Steps.stored and storedWhere, then wait for the screen to catch up. Where this class reads or
 * changes the store itself, it holds the store's lock. Tests that change seeded posts depend on
 * them: openStretchPost resets its post's flag and replies first, while the edit test deletes its
 * post from the store the whole JVM shares.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.CommunityFragment;
import com.calmelin.fitness.views.fragments.CommunityFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.FeedFragment;
import com.calmelin.fitness.views.fragments.FindFriendsFragment;
import com.calmelin.fitness.views.fragments.PostDetailFragment;
import com.calmelin.fitness.views.fragments.post.CreateOrEditPostFragment;
import com.calmelin.fitness.views.fragments.post.ImagePickerActivity;
import com.calmelin.fitness.views.fragments.post.PostImagePager;
import com.calmelin.fitness.views.fragments.usermessages.SendMessageFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Community (J1-J7, M5) as alex (u1): the tabs and the floating button, the activity feed and its
 * filter, strong arms and their likers, creating, editing and deleting posts, replies, and the
 * scoreboard. Seed: community-f2 and community-f3 are alex's posts for J6 and J7.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommunityFeedTest {

    /**
     * The member whose posts are seeded for the edit and reply tests.
     */
    private static final String EMAIL = "alex@example.com";
    private static final String PASSWORD = "Password1";

    /**
     * Starts the shared backend on first use; later tests only grant the permission again.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    @Test
    public void j1_communityShowsThreeTabsAndTheFloatingButtonsActions() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        CommunityFragmentWithViewPager community = Steps.openCommunity(main);
        TabLayout tabs = community.getView().findViewById(R.id.tab_layout1);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Activity", tabs.getTabAt(0).getText().toString());
        assertEquals("Scoreboard", tabs.getTabAt(1).getText().toString());
        assertEquals("Friends", tabs.getTabAt(2).getText().toString());

        // openFab opens the floating button so its three actions are on screen.
        Steps.openFab(main, community);
        assertNotNull(Steps.exact(community.getView(), "Create Post"));
        assertNotNull(Steps.exact(community.getView(), "Find Friends"));
        assertNotNull(Steps.exact(community.getView(), "Messages"));
        Steps.tap(Steps.exact(community.getView(), "Create Post"));
        Steps.waitForFragment(main, CreateOrEditPostFragment.class);
        assertEquals("Create Post", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        // Back to Community from the post screen's own back arrow (nothing typed: it leaves at once).
        main.findViewById(R.id.left_icon_post).performClick();
        // The community fragment is looked up again instead of reused after coming back.
        community = Steps.waitForFragment(main, CommunityFragmentWithViewPager.class);
        Steps.openFab(main, community);
        Steps.tap(Steps.exact(community.getView(), "Find Friends"));
        Steps.waitForFragment(main, FindFriendsFragment.class);
        assertEquals("Add Friends", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        // The Add Friends screen's own back arrow returns to Community.
        main.findViewById(R.id.left_icon).performClick();
        community = Steps.waitForFragment(main, CommunityFragmentWithViewPager.class);
        Steps.openFab(main, community);
        Steps.tap(Steps.exact(community.getView(), "Messages"));
        Steps.waitForFragment(main, SendMessageFragment.class);
    }

    @Test
    public void j2_feedShowsAllowedItemsAndTheFilterNarrowsItToFriendsAndMyPosts() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        FeedFragment feed = Steps.openFeed(main);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);

        // feedTexts gives all the rows' texts as one string, which each assertion also prints when
        // it fails.
        String all = Steps.feedTexts(list);
        // Public posts of anyone, a friend's friends-only post, not a stranger's friends-only post,
        // nor the post of a member whose activity feed is off (drew).
        assertTrue(all, all.contains("Crushed the HIIT session this morning!"));
        assertTrue(all, all.contains("New personal best on the cycling ride."));
        assertTrue(all, all.contains("Anyone up for the sunrise yoga class tomorrow?"));
        assertFalse(all, all.contains("Rest day, friends only."));
        assertFalse(all, all.contains("A quiet run along the river."));

        // Menu entries carry a leading space as the menu shows them; the label above the feed
        // shows the same choice without it.
        chooseFeedFilter(main, feed, list, " Friends");
        assertEquals("Friends", ((TextView) feed.getView().findViewById(R.id.txtallmembersOrFriends)).getText().toString());
        String friends = Steps.feedTexts(list);
        assertTrue(friends, friends.contains("Crushed the HIIT session this morning!"));
        assertTrue(friends, friends.contains("Anyone up for the sunrise yoga class tomorrow?"));
        assertFalse(friends, friends.contains("New personal best on the cycling ride."));
        assertFalse(friends, friends.contains("Looking for a workout buddy this weekend."));
        assertFalse(friends, friends.contains("Who is joining the Thursday circuit class?"));

        chooseFeedFilter(main, feed, list, " My Posts");
        assertEquals("My Posts", ((TextView) feed.getView().findViewById(R.id.txtallmembersOrFriends)).getText().toString());
        String mine = Steps.feedTexts(list);
        assertTrue(mine, mine.contains("Who is joining the Thursday circuit class?"));
        assertFalse(mine, mine.contains("Crushed the HIIT session this morning!"));
        assertFalse(mine, mine.contains("Anyone up for the sunrise yoga class tomorrow?"));
    }

    @Test
    public void j3j4_strongArmAddsMeToTheLikesAndTheLikersSheetListsThem() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        FeedFragment feed = Steps.openFeed(main);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);

        // f1, jordan's post, liked by sam.
        View row = Steps.feedRow(list, "Crushed the HIIT session this morning!");
        // Tapping the strong-arm area adds a like. The store's likes array for this post then
        // lists the earlier liker, then this member.
        row.findViewById(R.id.userEventframeLayoutForStrongCount).performClick();
        AppHost.waitFor(() -> likes("f1").contains("u1"));
        assertEquals(List.of("u3", "u1"), likes("f1"));
        // The row is looked up on each poll, since the list may rebind its rows after the count
        // changes.
        AppHost.waitFor(() -> "2".equals(((TextView) Steps.feedRow(list, "Crushed the HIIT session this morning!")
                .findViewById(R.id.user_event_strong_count)).getText().toString()));

        // A long press on the strong arm: the sheet of who gave one.
        Steps.feedRow(list, "Crushed the HIIT session this morning!").findViewById(R.id.userEventframeLayoutForStrongCount).performLongClick();
        // The likers sheet is part of the feed's own view, found by id.
        RecyclerView likers = feed.getView().findViewById(R.id.recycleFriendlist);
        // Waits for both likers before reading names and the "2 Strong Arms" title.
        AppHost.waitFor(() -> likers.getAdapter() != null && likers.getAdapter().getItemCount() == 2);
        assertEquals("2 Strong Arms", ((TextView) feed.getView().findViewById(R.id.title)).getText().toString());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) Steps.item(likers, i).findViewById(R.id.find_friend_title)).getText().toString());
        }
        // Names come in the same order as the store's likes array.
        assertEquals(List.of("sam", "alex"), names);
    }

    @Test
    public void j5_postWithTextMentionAndTwoPhotosReachesTheBackendAndALinkIsRefused() throws Exception {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.openCommunity(main);
        FeedFragment feed = Steps.waitForFragment(main, FeedFragment.class);
        feed.getView().findViewById(R.id.create_post_btn).performClick();
        CreateOrEditPostFragment create = Steps.waitForFragment(main, CreateOrEditPostFragment.class);
        EditText text = create.getView().findViewById(R.id.postMsg);
        // Counts this member's posts first, so the refused link can be shown to add none.
        int postsBefore = Steps.storedWhere("feed", "userId", "u1").size();

        // A link is refused with its message, and nothing is posted.
        text.setText("Join my class at https://www.example.com/class today");
        create.getView().findViewById(R.id.BtPost).performClick();
        // Waits for the error text in any window, since it shows in a dialog.
        View error = Steps.waitForWindowText(main, "Posts can't contain links or email addresses");
        Steps.tap(Steps.exact(error, "Ok"));
        // The dialog must be gone before the count is checked.
        AppHost.waitFor(() -> Steps.windowText(main, "Posts can't contain links or email addresses") == null);
        assertEquals(postsBefore, Steps.storedWhere("feed", "userId", "u1").size());

        // Two photos through the app's picker. The system gallery can't run here: the picker's
        // ACTION_GET_CONTENT request is answered with an image file this test writes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Each pick uploads one image. Waiting for the count to grow by one before the next pick
        // keeps the two uploads apart.
        int imagesBefore = storedCount("images");
        pickPhoto(main, create, image("one", 0xFF2CBEDB));
        AppHost.waitFor(() -> storedCount("images") == imagesBefore + 1);
        // Any pager will do for the first photo. For the second, a pager different from the first
        // is required, so the old pager cannot pass the count check.
        PostImagePager first = waitForPager(create, null, 1);
        pickPhoto(main, create, image("two", 0xFF6E55FF));
        AppHost.waitFor(() -> storedCount("images") == imagesBefore + 2);
        waitForPager(create, first, 2);
        // The photo area must be visible once both photos are in.
        AppHost.waitFor(() -> create.getView().findViewById(R.id.frame_cards).getVisibility() == View.VISIBLE);

        // Text with an @mention: the friends sheet offers sam, chosen from the list.
        text.setText("Leg day done with @sam");
        // After text with an @, the friends list for the mention fills in.
        RecyclerView mentions = create.getView().findViewById(R.id.recycleFriendlist);
        AppHost.waitFor(() -> mentions.getAdapter() != null && mentions.getAdapter().getItemCount() > 0);
        // Taps the entry by its exact text inside the first row, not the row as a whole.
        Steps.tap(Steps.exact(Steps.item(mentions, 0), "sam"));
        create.getView().findViewById(R.id.BtPost).performClick();

        // Waits on the count, then finds the new post by its text. If several match, the last one
        // wins.
        AppHost.waitFor(() -> Steps.storedWhere("feed", "userId", "u1").size() == postsBefore + 1);
        JsonObject post = null;
        for (JsonObject p : Steps.storedWhere("feed", "userId", "u1")) {
            if (p.has("description") && p.get("description").getAsString().contains("Leg day done")) {
                post = p;
            }
        }
        assertNotNull(post);
        assertEquals("post", post.get("type").getAsString());
        assertTrue(post.get("description").getAsString(), post.get("description").getAsString().contains("@sam"));
        assertEquals(1, post.getAsJsonArray("mentions").size());
        assertEquals("u3", post.getAsJsonArray("mentions").get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals(2, post.getAsJsonArray("images").size());
        for (JsonElement url : post.getAsJsonArray("images")) {
            // Each image url must lie under the backend's post-images path, so both uploads came
            // from this backend.
            assertTrue(url.getAsString(), url.getAsString().startsWith(Steps.backend().url() + "neou/v1/community/post/images/"));
        }
        // The post is stored as public, not friends-only.
        assertFalse(post.get("isFriendsOnly").getAsBoolean());
    }

    @Test
    public void j6_editingMyPostChangesItAndDeletingRemovesIt() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        FeedFragment feed = Steps.openFeed(main);
        RecyclerView list = feed.getView().findViewById(R.id.friends_events_recycle);

        // Tapping the row's layout opens the post's page.
        Steps.feedRow(list, "Trying the new mobility class today.").findViewById(R.id.user_events_layout).performClick();
        Steps.waitForFragment(main, PostDetailFragment.class);
        // Edit is tapped only once it is shown, which follows the post's loading.
        AppHost.waitFor(() -> main.findViewById(R.id.editPostTxt) != null && main.findViewById(R.id.editPostTxt).isShown());
        main.findViewById(R.id.editPostTxt).performClick();
        CreateOrEditPostFragment edit = Steps.waitForFragment(main, CreateOrEditPostFragment.class);
        EditText text = edit.getView().findViewById(R.id.postMsg);
        // The edit screen is prefilled with the post's current text before the change.
        AppHost.waitFor(() -> text.getText().toString().contains("Trying the new mobility class today."));
        assertEquals("Save", ((TextView) edit.getView().findViewById(R.id.BtPost)).getText().toString());

        text.setText("Trying the new mobility class today. Loved it!");
        edit.getView().findViewById(R.id.BtPost).performClick();
        // The store changes before the screen does, so the store is waited on first.
        AppHost.waitFor(() -> Steps.stored("feed", "feedId", "community-f2").get("description").getAsString().contains("Loved it!"));
        // trim allows surrounding whitespace in the stored text.
        assertEquals("Trying the new mobility class today. Loved it!",
                Steps.stored("feed", "feedId", "community-f2").get("description").getAsString().trim());

        // Back on the post, Edit again: the edit screen's Delete, confirmed.
        Steps.waitForFragment(main, PostDetailFragment.class);
        // Waits until the page shows the new text, so the next Edit opens the edited post.
        AppHost.waitFor(() -> Steps.find(main, "Loved it!") != null);
        AppHost.waitFor(() -> main.findViewById(R.id.editPostTxt) != null && main.findViewById(R.id.editPostTxt).isShown());
        main.findViewById(R.id.editPostTxt).performClick();
        Steps.waitForFragment(main, CreateOrEditPostFragment.class);
        // The same view id reads Delete on the edit screen.
        assertEquals("Delete", ((TextView) main.findViewById(R.id.editPostTxt)).getText().toString());
        main.findViewById(R.id.editPostTxt).performClick();
        View confirm = Steps.waitForWindowText(main, "Are you sure you want to delete this post?");
        Steps.tap(Steps.exact(confirm, "OK, DELETE"));
        // stored returns null once the post is gone from the store.
        AppHost.waitFor(() -> Steps.stored("feed", "feedId", "community-f2") == null);
        // After deleting, the app returns to Community.
        Steps.waitForFragment(main, CommunityFragmentWithViewPager.class);
    }

    @Test
    public void j7_replyIsAddedAndDeletedAndTurnOffRepliesSetsTheFlag() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        // Starts from the seeded state: replies on and none present.
        PostDetailFragment detail = openStretchPost(main);
        View page = detail.getView();
        EditText reply = page.findViewById(R.id.post_replay_layout);
        View replyButton = page.findViewById(R.id.post_reply_btn);

        // Two letters: the app keeps Reply disabled.
        reply.setText("ok");
        assertFalse(replyButton.isEnabled());

        reply.setText("Hamstring stretch for me");
        assertTrue(replyButton.isEnabled());
        replyButton.performClick();
        // Exactly one reply is expected, because openStretchPost removed any earlier ones.
        AppHost.waitFor(() -> Steps.storedWhere("comments", "postId", "community-f3").size() == 1);
        JsonObject comment = Steps.storedWhere("comments", "postId", "community-f3").get(0);
        assertEquals("u1", comment.get("userId").getAsString());
        // trim allows surrounding whitespace in the stored reply.
        assertEquals("Hamstring stretch for me", comment.get("comment").getAsString().trim());
        RecyclerView comments = page.findViewById(R.id.post_comment_recycle);
        AppHost.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        View row = Steps.item(comments, 0);
        assertTrue(((TextView) row.findViewById(R.id.comments)).getText().toString().contains("Hamstring stretch for me"));

        // The reply's menu: Delete reply. It sets off two post answers (the page's own and the
        // delete's); the post's menu waits for both, so that neither comes after Turn Off replies.
        CommunityFeedViewModel model = new ViewModelProvider(detail).get(CommunityFeedViewModel.class);
        // Counts the post-detail answers through observeForever, which needs no lifecycle owner.
        // The observer is removed once both answers are in, so it does not outlive this part.
        int[] answers = {0};
        Observer<PostComment> counter = answer -> answers[0]++;
        model.getPostDetails().observeForever(counter);
        // The baseline excludes answers that came while the page loaded.
        int before = answers[0];
        row.findViewById(R.id.imageButton).performClick();
        View menu = Steps.waitForWindowText(main, "Delete reply");
        Steps.tap(Steps.exact(menu, "Delete reply"));
        AppHost.waitFor(() -> Steps.storedWhere("comments", "postId", "community-f3").isEmpty());
        // Waits for at least two answers, so an extra one does not fail the test.
        AppHost.waitFor(() -> answers[0] >= before + 2);
        model.getPostDetails().removeObserver(counter);
        // The list empties only after the answers that remove the reply.
        AppHost.waitFor(() -> comments.getAdapter().getItemCount() == 0);

        // The post's menu opens on the first tap: Turn Off replies.
        page.findViewById(R.id.delete_post_btn).performClick();
        // A single idle, not a wait: the menu must be there after just one tap.
        Steps.idle();
        View postMenu = Steps.windowText(main, "Turn Off replies");
        assertNotNull("the post menu is showing after one tap", postMenu);
        // The menu's window is shown and also offers Delete post.
        assertTrue(postMenu.getRootView().isShown());
        assertNotNull(Steps.exact(postMenu.getRootView(), "Delete post"));
        Steps.tap(Steps.exact(postMenu.getRootView(), "Turn Off replies"));
        // The flag is read from the store, where the menu's choice must land.
        AppHost.waitFor(() -> Steps.stored("feed", "feedId", "community-f3").get("turnOffReply").getAsBoolean());
        // With replies off, the notice shows and the reply box is hidden.
        AppHost.waitFor(() -> page.findViewById(R.id.turn_of_txt).isShown());
        assertFalse(reply.isShown());
    }

    /** J7: after a reply is edited, the next reply is added beside it instead of replacing it. */
    @Test
    public void j7_aReplyAfterAnEditIsAddedBesideTheEditedOne() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        View page = openStretchPost(main).getView();
        EditText reply = page.findViewById(R.id.post_replay_layout);
        TextView replyButton = page.findViewById(R.id.post_reply_btn);
        RecyclerView comments = page.findViewById(R.id.post_comment_recycle);
        // Adds one reply, then edits it through its menu.
        reply.setText("Hamstring stretch for me");
        replyButton.performClick();
        AppHost.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);

        Steps.item(comments, 0).findViewById(R.id.imageButton).performClick();
        // The menu's Edit reply puts the reply box into edit mode.
        Steps.tap(Steps.exact(Steps.waitForWindowText(main, "Edit reply"), "Edit reply"));
        reply.setText("Quad stretch for me");
        replyButton.performClick();
        // The button reading REPLY again, with the first row showing the new text, marks the edit
        // as done.
        AppHost.waitFor(() -> "REPLY".equals(replyButton.getText().toString())
                && ((TextView) Steps.item(comments, 0).findViewById(R.id.comments)).getText().toString().contains("Quad stretch"));

        reply.setText("Calf raises too");
        replyButton.performClick();
        // A new reply is added beside the edited one, so the store holds two, and the first is
        // still the edited text.
        AppHost.waitFor(() -> Steps.storedWhere("comments", "postId", "community-f3").size() == 2);
        assertEquals("Quad stretch for me", Steps.storedWhere("comments", "postId", "community-f3").get(0).get("comment").getAsString().trim());
    }

    @Test
    public void m5_scoreboardRanksByClassesAndPointsAndForFriends() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        CommunityFragmentWithViewPager community = Steps.openCommunity(main);
        // Taps the tab by its exact text inside the tab layout.
        Steps.tap(Steps.exact(community.getView().findViewById(R.id.tab_layout1), "Scoreboard"));
        CommunityFragment board = Steps.waitForFragment(main, CommunityFragment.class);
        View page = board.getView();
        RecyclerView scores = page.findViewById(R.id.rv_score_list);

        // The period menu opens on the first tap: All time (seeded watches lie in different weeks).
        chooseFromMenu(main, page.findViewById(R.id.tv_time_selected), "All time", scores);
        // trim allows spaces around the period label.
        assertEquals("All time", ((TextView) page.findViewById(R.id.tv_time_selected)).getText().toString().trim());
        // Classes (the default): completed classes of all members.
        assertEquals(List.of("1 jordan 5", "2 sam 4", "3 alex 2", "4 riley 1", "5 casey 1"), ranks(scores));
        // The header shows the signed-in member's own count and rank, matching the third row.
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("RANK #3", ((TextView) page.findViewById(R.id.tv_rank_center)).getText().toString());

        // A new adapter marks the reload, so the old one is kept to compare.
        RecyclerView.Adapter<?> before = scores.getAdapter();
        page.findViewById(R.id.points_txt).performClick();
        AppHost.waitFor(() -> scores.getAdapter() != before && scores.isShown());
        // Ranked by points, the list has four rows, and the signed-in member has none.
        assertEquals(List.of("1 jordan 495", "2 riley 200", "3 sam 120", "4 casey 110"), ranks(scores));

        // The members menu opens on the first tap: Friends.
        chooseFromMenu(main, page.findViewById(R.id.all_members), "Friends", scores);
        assertEquals("Friends", ((TextView) page.findViewById(R.id.all_members)).getText().toString());
        // Only friends are ranked now, and the label shows the choice without the leading space.
        assertEquals(List.of("1 jordan 495", "2 sam 120"), ranks(scores));

        RecyclerView.Adapter<?> friendsPoints = scores.getAdapter();
        page.findViewById(R.id.classes_txt).performClick();
        AppHost.waitFor(() -> scores.getAdapter() != friendsPoints && scores.isShown());
        // Back to classes for friends, where the signed-in member also shows, third.
        assertEquals(List.of("1 jordan 5", "2 sam 4", "3 alex 2"), ranks(scores));
    }

    // ---- steps of this area

    /**
     * community-f3's page, opened from the feed once the post is as seeded (replies on, no
     * replies), also when an attempt before changed it.
     */
    private static PostDetailFragment openStretchPost(MainActivity main) {
        // Holds the store's lock so that no other code locking it sees a half-reset post.
        synchronized (Steps.backend().store) {
            // Turns replies back on, in case an earlier test turned them off.
            Steps.stored("feed", "feedId", "community-f3").addProperty("turnOffReply", false);
            // removeAll matches by JsonObject equality, which Gson bases on content.
            Steps.backend().store.list("comments").asList().removeAll(Steps.storedWhere("comments", "postId", "community-f3"));
        }
        RecyclerView list = Steps.openFeed(main).getView().findViewById(R.id.friends_events_recycle);
        Steps.feedRow(list, "Favourite stretch after a long run?").findViewById(R.id.user_events_layout).performClick();
        PostDetailFragment detail = Steps.waitForFragment(main, PostDetailFragment.class);
        // Waits for the post's own text, so the page is filled before it is returned.
        AppHost.waitFor(() -> ((TextView) detail.getView().findViewById(R.id.comment_text)).getText().toString().contains("Favourite stretch"));
        return detail;
    }

    /** Taps the feed filter once: its menu shows; then the given entry. */
    private static void chooseFeedFilter(MainActivity main, FeedFragment feed, RecyclerView list, String entry) {
        // The filter's label is the menu's anchor.
        chooseFromMenu(main, feed.getView().findViewById(R.id.txtallmembersOrFriends), entry, list);
    }

    /** Once the menu's anchor shows, one tap on it opens the popup menu; tapping the entry reloads the list. */
    private static void chooseFromMenu(MainActivity main, View anchor, String entry, RecyclerView list) {
        // The anchor is tapped only once it is shown, since a tap before may be lost.
        AppHost.waitFor(anchor::isShown);
        anchor.performClick();
        // One idle after one tap: if the menu is not there now, the assertion fails.
        Steps.idle();
        View item = Steps.windowText(main, entry);
        assertNotNull("the menu is showing after one tap", item);
        assertTrue(item.getRootView().isShown());
        // The current adapter is kept so that its replacement marks the reload.
        RecyclerView.Adapter<?> before = list.getAdapter();
        Steps.tap(item);
        // The menu must be closed before the list is checked.
        AppHost.waitFor(() -> Steps.windowText(main, entry) == null);
        // The new adapter must be non-empty and shown, not just swapped in.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter() != before && list.getAdapter().getItemCount() > 0
                && list.isShown());
    }

    /** Rank, name and score of each scoreboard row. */
    private static List<String> ranks(RecyclerView scores) {
        List<String> out = new ArrayList<>();
        // Reads every adapter item, not just the rows laid out.
        for (int i = 0; i < scores.getAdapter().getItemCount(); i++) {
            View row = Steps.item(scores, i);
            // Each row becomes "rank name score", separated by single spaces.
            out.add(((TextView) row.findViewById(R.id.tv_rank)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_leader_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_leader_score)).getText());
        }
        return out;
    }

    /** Gallery pick through ImagePickerActivity, as Add Photo starts it, with its result handed back. */
    private static void pickPhoto(MainActivity main, CreateOrEditPostFragment create, File picture) {
        // Add Photo offers a menu; its gallery choice starts ImagePickerActivity for a result.
        create.getView().findViewById(R.id.addImage).performClick();
        View options = Steps.waitForWindowText(main, "Choose from gallery");
        Steps.tap(Steps.exact(options, "Choose from gallery"));
        // The request holds the intent that the result goes back with.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // Builds the picker by hand with the request's intent, as the system would start it.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // Answers the picker's gallery request with the file's uri; the picker must then finish
        // with RESULT_OK.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's code and data back to the main activity, matched by the original
        // request intent.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The pager that a photo's answer builds in frame_cards: a new one, made and counting that many photos. */
    private static PostImagePager waitForPager(CreateOrEditPostFragment create, PostImagePager before, int photos) {
        AppHost.waitFor(() -> {
            // The pager is the child fragment in frame_cards.
            Fragment shown = create.getChildFragmentManager().findFragmentById(R.id.frame_cards);
            // Rejects anything but a pager, the pager from before, or a pager whose view is not
            // made yet.
            if (!(shown instanceof PostImagePager) || shown == before || shown.getView() == null) {
                return false;
            }
            ViewPager pages = shown.getView().findViewById(R.id.view_pager);
            return pages.getAdapter() != null && pages.getAdapter().getCount() == photos;
        });
        return (PostImagePager) create.getChildFragmentManager().findFragmentById(R.id.frame_cards);
    }

    private static File image(String name, int color) throws Exception {
        // A 64 by 48 RGB image: the left half (x below 32) takes the given color, the rest a fixed
        // one, so the two picks differ.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, x < 32 ? color : 0xFFFFFF);
            }
        }
        // Written to the app's files directory; the same name overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "community-" + name + ".png");
        ImageIO.write(img, "png", file);
        return file;
    }

    private static int storedCount(String collection) {
        synchronized (Steps.backend().store) {
            // Counted under the store's lock, like the other direct store reads.
            return Steps.backend().store.list(collection).size();
        }
    }

    /**
     * Liker ids in the order the store's likes array holds them.
     */
    private static List<String> likes(String feedId) {
        List<String> out = new ArrayList<>();
        synchronized (Steps.backend().store) {
            for (JsonElement e : Steps.backend().store.find("feed", "feedId", feedId).getAsJsonArray("likes")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
