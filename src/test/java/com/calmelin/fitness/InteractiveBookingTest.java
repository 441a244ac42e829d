package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.FragmentInteractive;
import com.calmelin.fitness.views.fragments.FragmentParticipantsList;
import com.calmelin.fitness.views.fragments.HistoryNeousClassesFragment;
import com.calmelin.fitness.views.fragments.InteractiveItemsFragment;
import com.calmelin.fitness.views.fragments.InviteInterActiveFragment;
import com.calmelin.fitness.views.fragments.MyNeousClassFragment;
import com.calmelin.fitness.views.fragments.NeousVideoDetailFragment;
import com.calmelin.fitness.views.fragments.PastNeousClassesFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;

/**
 * jordan (u2: ia1 and ia2 booked, no past class; friends alex, sam and casey) books, cancels,
 * befriends and invites: H2, H5, H6, H7. Each test changes other data: H2 books live-ia1 and
 * live-ia2, H5 cancels ia2, H6 asks riley, H7 books ia3 and invites to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InteractiveBookingTest {

    private static final String EMAIL = "jordan@example.com";
    private static final String PASSWORD = "Password2";

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** H2: Book Class records the booking; booking a class at the same time as it asks first. */
    @Test
    public void bookingRecordsTheClassAndAClassAtTheSameTimeAsksFirst() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        RecyclerView days = scheduleFromHistory(main);
        View evening = card(days, "live-ia1", "Interactive Evening Flow with Priya Shah");
        assertEquals("Book Class", Steps.text(evening, R.id.btn_txt));
        evening.findViewById(R.id.btn_layout).performClick();

        View done = dialog("You're all set!");
        assertNotNull(Steps.find(done, "This class has been added to your My Neo Us classes page"));
        assertTrue(booked("live-ia1"));
        // The upcoming schedule now lists it, booked.
        Steps.find(done, "View Upcoming Schedule").performClick();
        View upcoming = Steps.waitForFragment(main, PastNeousClassesFragment.class).getView();
        AppHost.waitFor(() -> Steps.find(upcoming, "Interactive Evening Flow with Priya Shah") != null);

        // live-ia2 begins fifteen minutes into live-ia1.
        days = scheduleFromHistory(main);
        View express = card(days, "live-ia2", "Interactive Strength Express with Ben Carter");
        express.findViewById(R.id.btn_layout).performClick();
        View ask = dialog("Before you book...");
        assertNotNull(Steps.find(ask, "You have another class at the same time. Would you like to proceed with booking?"));
        assertFalse(booked("live-ia2"));
        Steps.find(ask, "YES, BOOK NOW").performClick();
        dialog("You're all set!");
        assertTrue(booked("live-ia2"));
        assertTrue(booked("live-ia1"));
    }

    /** H5: Cancel Booking asks, then the booking is gone from the backend and the class can be booked. */
    @Test
    public void cancelBookingAsksThenRemovesTheBooking() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        Steps.myNeoUsClasses(main);
        Steps.waitForFragment(main, PastNeousClassesFragment.class);
        Steps.tap(main, "Interactive Sunrise Yoga with Priya Shah");
        NeousVideoDetailFragment detail = Steps.waitForFragment(main, NeousVideoDetailFragment.class);
        AppHost.waitFor(() -> Steps.find(detail.getView(), "Cancel Booking") != null);
        TextView action = detail.getView().findViewById(R.id.book_action_btn);
        assertEquals("Cancel Booking", action.getText().toString());
        assertEquals("Add to Calendar", Steps.text(detail.getView(), R.id.add_calender_action_btn));
        action.performClick();

        View ask = dialog("Are you sure want to cancel?");
        assertTrue(booked("ia2"));
        Steps.find(ask, "YES, CANCEL BOOKING").performClick();
        View done = dialog("Your booking is cancelled. See you next time!");
        assertFalse(booked("ia2"));
        Steps.find(done, "DONE").performClick();

        // The detail again, as for anyone not booked: one of the two spots free, casey a friend in it.
        AppHost.waitFor(() -> Steps.find(detail.getView(), "Book Class") != null);
        assertEquals("$15.00 \u2022 1 spot left", Steps.text(detail.getView(), R.id.class_spots));
        assertEquals("You have friends in this class!", Steps.text(detail.getView(), R.id.friends_invite));
    }

    /** H6: the participants of a class, and a friend request to one of them. */
    @Test
    public void theParticipantsListShowsWhoBookedAndSendsAFriendRequest() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        RecyclerView days = scheduleFromHistory(main);
        // The schedule asks again with the participants: ia3's card then shows riley's bubble.
        AppHost.waitFor(() -> card(days, "ia3", "Interactive Power Circuit").findViewById(R.id.participant_layout).isShown());
        View circuit = card(days, "ia3", "Interactive Power Circuit");
        assertNotNull(Steps.find(circuit.findViewById(R.id.participant_recycler), "R"));
        circuit.findViewById(R.id.participant_layout).performClick();

        FragmentParticipantsList list = Steps.waitForFragment(main, FragmentParticipantsList.class);
        assertEquals("Participants", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        AppHost.waitFor(() -> Steps.find(list.getView(), "riley") != null);
        Steps.tap(main, "riley");

        View ask = dialog("Send a friend request?");
        assertNotNull(Steps.find(ask, "riley"));
        assertTrue(Steps.storedWhere("friendRequests", "from", "u2").isEmpty());
        Steps.find(ask, "Send Request").performClick();
        AppHost.waitFor(() -> !Steps.storedWhere("friendRequests", "from", "u2").isEmpty());
        assertEquals("u4", Steps.storedWhere("friendRequests", "from", "u2").get(0).get("to").getAsString());
        // riley's row now has the request pending: a tap offers to cancel it.
        AppHost.waitFor(() -> list.getView().findViewById(R.id.progress_loader).getVisibility() == View.GONE);
        Steps.tap(main, "riley");
        assertNotNull(dialog("Cancel Add Friend"));
    }

    /** H7: after booking, Invite a Friend: a too short search is refused, two friends are invited. */
    @Test
    public void invitingTwoFriendsRecordsBothInvitations() {
        MainActivity main = Steps.home(EMAIL, PASSWORD);
        RecyclerView days = scheduleFromHistory(main);
        card(days, "ia3", "Interactive Power Circuit").findViewById(R.id.btn_layout).performClick();
        Steps.find(dialog("You're all set!"), "INVITE A FRIEND").performClick();

        InviteInterActiveFragment invite = Steps.waitForFragment(main, InviteInterActiveFragment.class);
        assertEquals("Invite Friends", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView friends = invite.getView().findViewById(R.id.friends_recycle);
        AppHost.waitFor(() -> friends.isShown() && friends.getChildCount() == 3);
        assertNotNull(Steps.find(friends, "alex"));
        assertNotNull(Steps.find(friends, "sam"));
        assertNotNull(Steps.find(friends, "casey"));

        ((EditText) invite.getView().findViewById(R.id.search_text)).setText("al");
        invite.getView().findViewById(R.id.search_icon).performClick();
        assertEquals("Please Enter Minimum 3 Characters", ShadowToast.getTextOfLatestToast());

        add(friends, "alex");
        add(friends, "sam");
        RecyclerView added = invite.getView().findViewById(R.id.addedfriend_recycle);
        AppHost.waitFor(() -> added.isShown() && added.getChildCount() == 2);
        assertTrue(Steps.storedWhere("invites", "from", "u2").isEmpty());
        // The app goes to the background and comes back: the two stay chosen.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnStop(main);
        host.callActivityOnRestart(main);
        host.callActivityOnStart(main);
        host.callActivityOnResume(main);
        invite.getView().findViewById(R.id.send_btn).performClick();

        AppHost.waitFor(() -> "Successfully Invited".equals(ShadowToast.getTextOfLatestToast()));
        Set<String> invited = new HashSet<>();
        for (JsonObject i : Steps.storedWhere("invites", "from", "u2")) {
            assertEquals("ia3", i.get("interactiveId").getAsString());
            invited.add(i.get("to").getAsString());
        }
        assertEquals(Set.of("u1", "u3"), invited);
    }

    /** My NEO Us Classes from My Account; jordan has no past class, so History offers the schedule. */
    private static RecyclerView scheduleFromHistory(MainActivity main) {
        MyNeousClassFragment mine = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyNeousClassFragment
                ? (MyNeousClassFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                : Steps.myNeoUsClasses(main);
        ((TabLayout) mine.getView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        View history = Steps.waitForFragment(main, HistoryNeousClassesFragment.class).getView();
        AppHost.waitFor(() -> history.findViewById(R.id.browse_btn).isShown());
        history.findViewById(R.id.browse_btn).performClick();
        AppHost.waitFor(() -> Steps.shown(main, FragmentInteractive.class) != null);
        InteractiveItemsFragment items = Steps.waitForFragment(main, InteractiveItemsFragment.class);
        RecyclerView days = items.getView().findViewById(R.id.items_recycler);
        AppHost.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        return days;
    }

    /** The card, in the schedule row of its day, whose title starts with the given text. */
    private static View card(RecyclerView days, String id, String title) {
        LocalDate day = Instant.ofEpochMilli(Steps.stored("interactiveSessions", "id", id).get("at").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalDate();
        View row = Steps.item(days, (int) ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), day));
        ViewGroup classes = row.findViewById(R.id.live_item_recycler);
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (Steps.text(classes.getChildAt(i), R.id.title).startsWith(title)) {
                return classes.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in " + Steps.texts(classes));
    }

    /** Taps Add on that friend's row of the invite list, which is then built anew. */
    private static void add(RecyclerView friends, String name) {
        int rows = friends.getChildCount();
        for (int i = 0; i < rows; i++) {
            View row = friends.getChildAt(i);
            if (name.equals(Steps.text(row, R.id.find_friend_title))) {
                row.findViewById(R.id.add_btn).performClick();
                AppHost.waitFor(() -> friends.getChildCount() == rows && friends.getChildAt(0) != row);
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + Steps.texts(friends));
    }

    /** The dialog on screen, once it shows that text. */
    private static View dialog(String text) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Steps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean booked(String interactiveId) {
        for (JsonObject b : Steps.storedWhere("bookings", "userId", "u2")) {
            if (interactiveId.equals(b.get("interactiveId").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
