/*
 * Signed-in shell activity that swaps every screen into fragment_container and routes tab taps,
 * deep links, push extras and data-source answers to them. The bottom navigation calls showTab,
 * which clears the back stack and replaces the container without a back-stack entry. Screens
 * opened on top of a tab go through openScreen, which adds a back-stack entry. A deep link asks
 * PermaLinkDataSource for details, and the answer comes back through the response listeners, which
 * call openScreen. A fragment lifecycle callback restores the plain toolbar whenever a screen is
 * removed, because screens rewrite the shared toolbar. The static maininex and isdeepLink fields
 * carry the Browse tab choice across to BrowseFragment.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.PermaLinkDataSource;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CallbackListener;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.BrowseFragment;
import com.calmelin.fitness.views.fragments.CommunityFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.ConceptLandingFragment;
import com.calmelin.fitness.views.fragments.FragmentInteractive;
import com.calmelin.fitness.views.fragments.HomeFragment;
import com.calmelin.fitness.views.fragments.InstructorLandingFragment;
import com.calmelin.fitness.views.fragments.InterestLandingFragment;
import com.calmelin.fitness.views.fragments.LiveFragment;
import com.calmelin.fitness.views.fragments.MoreFragment;
import com.calmelin.fitness.views.fragments.MyDownloadsFragment;
import com.calmelin.fitness.views.fragments.NeousVideoDetailFragment;
import com.calmelin.fitness.views.fragments.ProgramLandingFragment;
import com.calmelin.fitness.views.fragments.VideoDetailFragment;
import com.calmelin.fitness.views.fragments.usermessages.GroupChatFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts every screen of the signed-in app in fragment_container, under the shared toolbar and above
 * the bottom navigation (Home, Browse, Live, Community, More). The extras it is started with open a
 * screen on top of Home: downloads when offline, a deep link, a chat from a push, or the program
 * recommended by the first-run flow.
 */
public class MainActivity extends AppCompatActivity implements CallbackListener, PermaLinkDataSource.DetailsByPermaLinkListener {

    /**
     * The Browse tab shown when Browse opens: the one last in use, or the one a deep link names.
     */
    public static int maininex = 0;
    /**
     * True while the Browse tab comes from a deep link; BrowseFragment clears it once shown.
     */
    public static boolean isdeepLink = false;

    /**
     * Log tag, also used from the static SendBird helpers.
     */
    private static final String TAG = "MainActivity";
    private BottomNavigationView bottomNavigationView;
    private FrameLayout toolbarContainer;
    private Toolbar toolbar;
    /**
     * Kept from the last successful review request.
     */
    private ReviewInfo reviewInfo;

    /**
     * Callback that InitSendBird runs once the user is connected and before anything chat-related
     * opens.
     */
    public interface SendBirdInit {
        void initiated();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbarContainer = findViewById(R.id.toolbar_container);
        toolbar = findViewById(R.id.toolbar);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);

        // Screens set up the shared toolbar their own way: some refill toolbar_container, others
        // the Toolbar in it. When a screen leaves (it stops before the next one builds its view),
        // the plain Toolbar is put back for the next.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Only the main container's screens count, and only when they are leaving. A
                // screen merely stopped under another, or a child fragment, keeps the toolbar as
                // it is.
                if (f.getId() == R.id.fragment_container && f.isRemoving()) {
                    resetToolbar();
                }
            }
        }, false);

        // Returning true keeps the tapped item shown as selected.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        bottomNavigationView.setOnItemReselectedListener(item -> {
            // Back to the tab's own screen from anything opened on top of it.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        // On recreation the fragment manager restores the screens itself, so no tab is added and
        // the extras are not handled a second time.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent.getBooleanExtra(Constants.INTERNET_CONNECTION_LOST, false)) {
                // Offline: the downloads are the only screen that can work.
                MyDownloadsFragment downloadsFragment = new MyDownloadsFragment();
                Bundle args = new Bundle();
                args.putBoolean(Constants.INTERNET_CONNECTION_LOST, true);
                downloadsFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, downloadsFragment).commit();
                // Returning here skips both Home and the extras, so an offline start shows only
                // the downloads.
                return;
            }
            showTab(R.id.navigation_home);
            handleExtras(intent);
        }
    }

    /**
     * Builds a fresh fragment for the tab on every call. Any id that is not Browse, Live,
     * Community or More falls through to Home.
     */
    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_browse) {
            BrowseFragment browseFragment = new BrowseFragment();
            // Browse opens on the tab held in maininex, which openDeepLink sets before selecting
            // Browse.
            browseFragment.getArguments().putInt("index", maininex);
            fragment = browseFragment;
        } else if (itemId == R.id.navigation_live) {
            fragment = new LiveFragment();
        } else if (itemId == R.id.navigation_community) {
            fragment = new CommunityFragmentWithViewPager(0);
        } else if (itemId == R.id.navigation_more) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        // Popping brings back the screen under the opened ones (Home puts its sections into the
        // activity's manager, in frames of its own view), and that screen commits into its view
        // at once. Those commits and the tab's replace run here, while the view still exists;
        // left to the queue, they would run after the replace has destroyed it.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.executePendingTransactions();
        // The replace has no back-stack entry, so back from a tab leaves the activity instead of
        // returning to the previous tab.
        manager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
        manager.executePendingTransactions();
    }

    private void handleExtras(Intent intent) {
        // Only one extra is acted on, in this order: chat, then deep link, then the first-run
        // program.
        String chatUrl = intent.getStringExtra(VideoSplashActivity.EXTRA_GROUP_CHANNEL_URL);
        String deepLink = intent.getStringExtra(Constants.DEEPLINK_PATH);
        String programId = intent.getStringExtra("PROGRAM_ID");
        if (!TextUtils.isEmpty(chatUrl)) {
            // The chat needs the user connected to SendBird first.
            InitSendBird(() -> openScreen(GroupChatFragment.newInstance(chatUrl)));
        } else if (!TextUtils.isEmpty(deepLink)) {
            // The "index" extra is only used when the link points to Browse.
            openDeepLink(Uri.parse(deepLink), intent.getStringExtra("index"));
        } else if (intent.getBooleanExtra("FIRST_RUN_FLOW", false) && !TextUtils.isEmpty(programId)) {
            openLanding(programId, intent.getStringExtra("LANDING_TYPE"));
        }
    }

    /**
     * Opens what the first-run flow recommended: a program, challenge, collection or brand page by its
     * collection type, otherwise the class by its video type.
     */
    private void openLanding(String id, String landingType) {
        if ("program".equals(landingType)) {
            openScreen(ProgramLandingFragment.newInstance(id, "programLanding"));
        } else if ("challenge".equals(landingType)) {
            openScreen(ProgramLandingFragment.newInstance(id, "challengeLanding"));
        } else if ("interest".equals(landingType)) {
            openScreen(InterestLandingFragment.newInstance(id));
        } else if ("concept".equals(landingType)) {
            openScreen(ConceptLandingFragment.newInstance(id));
        } else {
            openScreen(new VideoDetailFragment(id, landingType));
        }
    }

    /**
     * App links have the form /neou/&lt;section&gt;&lt;permalink&gt;, as the home banners do, e.g.
     * /neou/programs/programs/strong-in-4-weeks or /neou/instructors/person/maya-lopez; Browse takes
     * its tab from "index".
     */
    private void openDeepLink(Uri link, String index) {
        // Segment 0 is the "neou" prefix and segment 1 picks the section. For
        // /neou/programs/programs/x the segments are [neou, programs, programs, x], which gives
        // the permalink "/programs/x" and the collection type "programs".
        List<String> segments = link.getPathSegments();
        if (segments.size() < 2) {
            return;
        }
        // The data source answers this activity through the DetailsByPermaLinkListener methods
        // below, which open the screen.
        PermaLinkDataSource dataSource = new PermaLinkDataSource();
        dataSource.addListener(this);
        try {
            switch (segments.get(1)) {
                case "browse":
                    // This must be set before the Browse item is selected, because the selection
                    // calls showTab, and showTab reads maininex. A non-number index throws
                    // NumberFormatException, which the catch below handles.
                    maininex = TextUtils.isEmpty(index) ? 0 : Integer.parseInt(index.trim());
                    isdeepLink = true;
                    // Selecting the item fires the item-selected listener, which is what replaces
                    // the screen.
                    bottomNavigationView.setSelectedItemId(R.id.navigation_browse);
                    break;
                case "classes":
                    // The class path needs four segments, so a shorter link throws
                    // IndexOutOfBoundsException and ends in the catch.
                    dataSource.fetchClassDetailsByPermaLink("/" + segments.get(2) + "/" + segments.get(3),
                            link.getQueryParameter("seriesId"));
                    break;
                case "instructors":
                    dataSource.fetchInstructorDetailsByPermaLink("/person/" + segments.get(3));
                    break;
                case "programs":
                case "challenges":
                case "concepts":
                case "interests":
                    dataSource.fetchCollectionDetailsByPermaLink("/" + segments.get(2) + "/" + segments.get(3), segments.get(2));
                    break;
                case "neous":
                    // Interactive class links need six segments: the section and then three
                    // permalink parts.
                    dataSource.fetchNeousclassDetailsByPermaLink("/" + segments.get(3) + "/" + segments.get(4) + "/" + segments.get(5));
                    break;
                case "community":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_community);
                    break;
                case "interactive":
                    openScreen(new FragmentInteractive());
                    break;
                case "live":
                    bottomNavigationView.setSelectedItemId(R.id.navigation_live);
                    break;
                default:
                    // Any other app page opens on Home.
                    break;
            }
        } catch (RuntimeException e) {
            // A link missing the segments its section needs, or a bad index, leaves Home showing.
            Log.e(TAG, "Unusable link " + link, e);
        }
    }

    private void openScreen(Fragment fragment) {
        // After the state is saved, a plain commit would throw IllegalStateException. In that
        // case, and while finishing, the screen is simply not opened.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Home adds its parts into its own view through this manager: what it has queued goes in
        // while that view is there, and Home leaves at once, before later answers queue more. In one
        // batch with the replace, their containers would be gone.
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Clears whatever the last screen put in the Toolbar. It puts the Toolbar back in
     * toolbar_container only when a screen has swapped it out, so it is never added twice.
     */
    private void resetToolbar() {
        toolbar.removeAllViews();
        if (toolbar.getParent() != toolbarContainer) {
            toolbarContainer.removeAllViews();
            toolbarContainer.addView(toolbar);
        }
    }

    @Override
    public void classResponseListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response, String seriesId) {
        // An empty or failed lookup opens nothing and leaves the current screen.
        if (response == null || response.getResult() == null) {
            return;
        }
        openScreen(new VideoDetailFragment(response.getResult().getId(), response.getResult().getVideoType(), seriesId, null));
    }

    @Override
    public void instructorResponseListener(ArrayList<Instructor.Result> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first match is used, because one permalink is expected to name one instructor.
        openScreen(InstructorLandingFragment.newInstance(list.get(0).get_id()));
    }

    @Override
    public void neousClassResponseListener(boolean isAvailable, String permaLink) {
        // The listener is given the permalink back, so the detail screen is built from it rather
        // than from a fetched id.
        if (isAvailable) {
            openScreen(new NeousVideoDetailFragment(permaLink));
        }
    }

    @Override
    public void collectionResponseListener(CollectionDetail collectionDetail, String collectionType) {
        if (collectionDetail == null || collectionDetail.getResult() == null) {
            return;
        }
        String id = collectionDetail.getResult().getId();
        // collectionType is the segment that openDeepLink passed along, for example "programs".
        // Any other value opens nothing.
        switch (collectionType) {
            case "programs":
                openScreen(ProgramLandingFragment.newInstance(id, "programLanding"));
                break;
            case "challenges":
                openScreen(ProgramLandingFragment.newInstance(id, "challengeLanding"));
                break;
            case "concepts":
                openScreen(ConceptLandingFragment.newInstance(id));
                break;
            case "interests":
                openScreen(InterestLandingFragment.newInstance(id));
                break;
        }
    }

    /**
     * Connects the signed-in user to SendBird, sets their chat name and picture, then calls back.
     */
    public static void InitSendBird(SendBirdInit sendBirdInit) {
        // Without a signed-in user, the callback is never called, so the chat screen does not
        // open.
        if (LoginRepository.getInstance() == null || LoginRepository.getInstance().getUser() == null) {
            return;
        }
        // The callback runs only after a successful connect. The name and picture update is sent
        // without waiting for its own result.
        SendBird.connect(LoginRepository.getInstance().getUser().getUserId(), (user, e) -> {
            if (e != null) {
                Log.e(TAG, "SendBird connect failed", e);
                return;
            }
            updateCurrentUserInfo(UiUtils.getFirstName(), UiUtils.getProfileImage());
            sendBirdInit.initiated();
        });
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl) {
        // Failures are only logged. Nothing retries the update.
        SendBird.updateCurrentUserInfo(nickname, profileUrl, e -> {
            if (e != null) {
                Log.e(TAG, "SendBird user info not updated", e);
            }
        });
    }

    /**
     * The review flow can only launch from a ReviewInfo that a successful request returned. When
     * the request fails, it is logged and nothing is shown.
     */
    @Override
    public void showInAppPrompt() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The review flow needs the ReviewInfo the request returns.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(result -> Log.d(TAG, "Review flow finished"));
            } else {
                Log.d(TAG, "Review flow not available");
            }
        });
    }
}
