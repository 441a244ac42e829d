/*
 * Shows the account screen in one of two layouts, chosen by the selected_configuration string
 * resource: a tablet pager of five account pages, or a phone screen built from a menu list
 * supplied by MoreMenuViewModel. On the phone path, onResume observes that list, and config_mobile
 * splits it into two RecyclerViews, wires the buttons and asks a ProfileDataSource for account and
 * activity-tracker data. That data source calls back into gotMyAccount and getActivityTracker,
 * which fill in the profile, stat points, badges and weekly goal bar and then reveal the content.
 * Taps on menu rows arrive at onItemClicked, which sends each title to a fragment, an activity, a
 * browser link or the in-app support screens.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.DownloadService;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AccountAdapter;
import com.calmelin.fitness.databinding.FragmentAccountBinding;
import com.calmelin.fitness.databinding.FragmentAccountTabletBinding;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.Base64;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Wrap_NonSwipeableViewPager;
import com.calmelin.fitness.viewmodels.MoreMenuViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;

import org.json.JSONException;
import org.json.JSONObject;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;
import zendesk.support.requestlist.RequestListActivity;

/**
 * Serves as the click listener for the menu rows and as the listener for profile callbacks; of
 * those callbacks only gotMyAccount and getActivityTracker have bodies, and the rest are empty.
 */
public class AccountFragment extends Fragment implements AccountAdapter.AccountItemClickedListener, ProfileDataSource.ProfileListener {

    /**
     * These row titles are compared in onItemClicked, so each must exactly match the title the
     * menu list sends, case included, or tapping that row does nothing.
     */
    private static final String CONNECTED_DEVICES = "Connected Devices";
    private static final String ACCOUNT_SETTINGS = "Account Settings";
    private static final String MANAGE_MEMBERSHIP = "Manage Membership";
    private static final String MY_NEOUS_CLASS = "My NEO Us Classes";
    private static final String MY_CLASS_LIST = "My Class List";
    private static final String MY_FAVORITES = "My Favorites";
    private static final String DOWNLOADED_CLASSES = "Downloaded Classes";

    private RecyclerView recyclerView_half1;
    private RecyclerView recyclerView_half2;
    /**
     * Reassigned for each list that config_mobile builds, so after a build it holds the second
     * list's manager.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned twice in config_mobile, so after a build it refers to the second list's adapter.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Only one of the two bindings is set, depending on the branch taken in onCreateView; every
     * method that reads fragmentAccountBinding belongs to the phone path.
     */
    private FragmentAccountBinding fragmentAccountBinding;
    private FragmentAccountTabletBinding fragmentAccountTabletBinding;

    /**
     * Created only on the phone path in onCreateView; the tablet path never uses it.
     */
    MoreMenuViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Any value other than "tablet" takes the phone branch. Because container.getContext() is
        // called, this expects a non-null container.
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                fragmentAccountTabletBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_account_tablet,
                        container,
                        false);
                return fragmentAccountTabletBinding.getRoot();
            default:
                fragmentAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_account,
                        container,
                        false);

                // The view model is scoped to this fragment, and the "mobile" request starts
                // loading the menu rows that onResume observes.
                ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory());
                viewModel = provider.get(MoreMenuViewModel.class);
                viewModel.getMoreMenuList("mobile");
                return fragmentAccountBinding.getRoot();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view on every resume, for both layouts.
        Analytics.with(getContext()).screen("Neou.MyAccount");
        switch (getString(R.string.selected_configuration)) {
            case "tablet":
                config_tablet();
                break;

            default:
                // The screen is put back into its loading state before observing, so the content
                // only appears once the account data or the logged-out branch shows it.
                fragmentAccountBinding.accountContainer.setVisibility(View.INVISIBLE);
                fragmentAccountBinding.progressLoader.setVisibility(View.VISIBLE);
                // This runs on every resume. Each emission rebuilds both lists and re-binds the
                // footer links. The container stays invisible and the loader visible until
                // gotMyAccount, or config_mobile for a logged-out user, switches them.
                viewModel.getListMoreMenu().observe(getViewLifecycleOwner(), accountRows -> {
                    config_mobile(accountRows);
                    setUpFoot();
                });
                break;
        }

    }

    /**
     * Binds the three footer links. Each one replaces the activity's fragment_container and adds
     * the change to the back stack, so Back returns to this screen.
     */
    private void setUpFoot() {
        fragmentAccountBinding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new AboutUsFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        fragmentAccountBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyPolicyFragment(PrivacyPolicyFragment.PRIVACY))
                        .addToBackStack(null)
                        .commit();
            }
        });

        fragmentAccountBinding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyPolicyFragment(PrivacyPolicyFragment.TERMS))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    /**
     * Sets up the tablet layout as a non-swipeable pager with its tabs linked to it. An offscreen
     * limit of 4 with five pages keeps every created page alive, so switching tabs does not
     * recreate them.
     */
    private void config_tablet() {
        customize_toolbar("MY ACCOUNT");
        Wrap_NonSwipeableViewPager viewPager = fragmentAccountTabletBinding.accountFragmentScrollableContainer.findViewById(R.id.account_fragment_container);
        AccountOnTabletPagerAdapter accountOnTabletPagerAdapter = new AccountOnTabletPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(accountOnTabletPagerAdapter);

        viewPager.setOffscreenPageLimit(4);
        fragmentAccountTabletBinding.tabs.setupWithViewPager(viewPager);

        // customize_toolbar rebuilds the whole toolbar, so this second call replaces the MY
        // ACCOUNT title for a logged-out user.
        if (LoginRepository.getInstance().getUser() == null) { // User not logged.
            customize_toolbar("Hello, Stranger!");
        }
    }

    /**
     * Replaces whatever the host activity has in toolbar_container with a fresh toolbar_share
     * layout, then sets the title and hides the favorite, share and back controls. It needs an
     * attached activity that has a toolbar_container view.
     */
    private void customize_toolbar(String title) {

        FrameLayout toolbarCon = getActivity().findViewById(R.id.toolbar_container);
        // Clearing the container first keeps repeated calls from stacking several toolbars in it.
        toolbarCon.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.toolbar_share, toolbarCon);

        TextView toolbar_title = toolbarCon.findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);

        ToggleButton favoriteBtn = toolbarCon.findViewById(R.id.favorite_icon);
        favoriteBtn.setVisibility(View.GONE);

        ImageView shareImg = toolbarCon.findViewById(R.id.share_img);
        shareImg.setVisibility(View.GONE);

        View backImg = toolbarCon.findViewById(R.id.back_icon);
        backImg.setVisibility(View.GONE);

    }

    /**
     * Builds the phone screen from the observed menu rows and starts the account requests. A new
     * ProfileDataSource is created on each call with this fragment registered as its listener, so
     * every build leads to its own callbacks.
     */
    private void config_mobile(List<AccountRow> menus) {

        ProfileDataSource profileDataSource = new ProfileDataSource();
        profileDataSource.addProfileListener(this);
        customize_toolbar("MY ACCOUNT");

        // first list
        recyclerView_half1 = fragmentAccountBinding.half1;
        // Tells RecyclerView that changes to the items do not change the list's own size, so it
        // can skip re-measuring the list.
        recyclerView_half1.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView_half1.setLayoutManager(layoutManager);

        // first list: rows before "Recent Achievements", second list: rows after "History"
        ArrayList<AccountRow> recyclerViewList_half1 = new ArrayList<>();

        // The search starts at index 1, so row 0 is never shown in the first list. Example: titles
        // [X, B, C, Recent Achievements, ...] give index 3, so rows 1 and 2 (B and C) fill the
        // first list. If the title is missing, the index is -1 and the loop adds nothing.
        int recentAchievementIndex = IntStream.range(1, menus.size())
                .filter(i -> menus.get(i).getTitle().equals("Recent Achievements"))
                .findFirst().orElse(-1);

        for (int i = 1; i < recentAchievementIndex; i++) {
            recyclerViewList_half1.add(menus.get(i));
        }

        // The adapter gets this fragment as its listener, so row taps come back to onItemClicked.
        adapter = new AccountAdapter(recyclerViewList_half1, this, getActivity());
        recyclerView_half1.setAdapter(adapter);

        // second list
        recyclerView_half2 = fragmentAccountBinding.half2;
        recyclerView_half2.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView_half2.setLayoutManager(layoutManager);

        ArrayList<AccountRow> recyclerViewList_half2 = new ArrayList<>();

        // Rows after "History" fill the second list. Example: History at index 6 in a 10-row list
        // puts rows 7 to 9 here. If "History" is absent, the index is -1 and the loop starts at 0,
        // so every row goes into this list, including row 0. Rows from "Recent Achievements"
        // through "History" appear in neither list.
        int historyIndex = IntStream.range(1, menus.size())
                .filter(i -> menus.get(i).getTitle().equals("History"))
                .findFirst().orElse(-1);

        for (int i = historyIndex + 1; i < menus.size(); i++) {
            recyclerViewList_half2.add(menus.get(i));
        }

        adapter = new AccountAdapter(recyclerViewList_half2, this, getActivity());
        recyclerView_half2.setAdapter(adapter);

        // Hide location
        fragmentAccountBinding.location.setVisibility(View.GONE);

        // A logged-out user never gets the account request, so the loader is cleared here instead
        // and sign-out is hidden.
        if (LoginRepository.getInstance().getUser() == null) { // User not logged.
            fragmentAccountBinding.signOut.setVisibility(View.GONE);
            fragmentAccountBinding.accountContainer.setVisibility(View.VISIBLE);
            fragmentAccountBinding.progressLoader.setVisibility(View.GONE);
        }

        // hide badges and profile until account data arrives.
        toggleBadges(false);
        toggleProfile(false);

        fragmentAccountBinding.viewAllAchievements.setOnClickListener(v -> {

            // The fragment only navigates when UiUtils.showEventTrigger returns false; when it
            // returns true, the tap leaves this screen in place. The same check guards the other
            // trigger-gated taps below.
            if (!UiUtils.showEventTrigger(getContext(), getParentFragmentManager())) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new AchievementFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        fragmentAccountBinding.signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginRepository.getInstance().isLoggedIn()) {
                    // The event is sent before logout, while getUser still holds the email to
                    // attach to it.
                    Analytics.with(getContext()).track("Signed Out", new Properties().putValue("username", LoginRepository.getInstance().getUser().getEmail()));
                } else {
                    Analytics.with(getContext()).track("Signed Out");
                }
                // After logout, the analytics identity is reset, queued downloads are removed
                // without starting the service in the foreground, and downloaded video files are
                // deleted, so the next user starts with none of them.
                LoginRepository.getInstance().logout();
                Analytics.with(getContext()).reset();

                DownloadService.sendRemoveAllDownloads(
                        requireActivity(), VideoDownloadService.class, false);
                UiUtils.deleteAllDownloadedVideosUpgrade();
                startActivity(new Intent(getActivity(), EnterEmailActivity.class).putExtra("isNotFromSplash", true));
                // finishAffinity finishes the host activity and those below it with the same
                // affinity, so Back from the email screen does not return to the signed-in
                // screens.
                requireActivity().finishAffinity();
            }
        });



        fragmentAccountBinding.setUpFitnessProfileText.setOnClickListener(v -> {
            // logged-out users go to sign in, others to the fitness profile setup
            if (LoginRepository.getInstance().getUser() == null) {
                // Both branches pass is_first_run as false to the activity they start.
                startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
            } else {
                startActivity(new Intent(getContext(), OnBoardingActivity.class).putExtra("is_first_run", false));
            }

        });

        fragmentAccountBinding.editProfileIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new EditProfileFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });


        fragmentAccountBinding.viewAllHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new HistoryFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
            }
        });


        // lets do the calls now.

        if (LoginRepository.getInstance().getUser() != null) {
            // Both requests use the logged-in user's token. The map flags which parts of the
            // account the response should include, and the result comes back through gotMyAccount.
            Map<String, Boolean> input_login = new HashMap<>();
            input_login.put("achievements", true);
            input_login.put("profiles", true);
            input_login.put("bookmarks", true);
            input_login.put("favorites", true);
            input_login.put("history", true);
            input_login.put("membership", true);
            profileDataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), input_login);
        }

        if (LoginRepository.getInstance().getUser() != null) {
            // A separate request for the weekly goal data, answered through getActivityTracker.
            Map<String, Boolean> input_badge_profile_history = new HashMap<>();
            input_badge_profile_history.put("activityTracker", true);
            profileDataSource.fetchActivityTracker(LoginRepository.getInstance().getUser().getToken(), input_badge_profile_history);
        }

    }

    /**
     * Draws the weekly goal bar from the tracker result: one equally weighted segment per goal
     * day, filled for days already completed. A null result leaves the goal views unchanged, but
     * the update button is bound either way.
     */
    @Override
    public void getActivityTracker(@NonNull ActivityTracker.Response activityTracker) {

        if (activityTracker.getResult() != null) {
            // The weight sum equals the goal, and each segment below has weight 1, so the segments
            // split the bar evenly.
            fragmentAccountBinding.goalDays.setText("Work out for " + activityTracker.getResult().getGoal() + " days");
            fragmentAccountBinding.linearLayoutTags.setWeightSum(activityTracker.getResult().getGoal());
        }

        if (activityTracker.getResult() != null) {
            // The check mark shows once the completed days reach the goal. Example: with a goal of
            // 5, five or more days done shows it and three days done hides it.
            fragmentAccountBinding.goalCheck.setVisibility(activityTracker.getResult().getTotalDaysCompleted() >= activityTracker.getResult().getGoal() ? View.VISIBLE : View.GONE);
        }

        if (activityTracker.getResult() != null) {
            int goal = activityTracker.getResult().getGoal();
            int start = 1;
            try {
                // Old segments are removed first, so a repeated callback rebuilds the bar instead
                // of adding to it.
                fragmentAccountBinding.linearLayoutTags.removeAllViews();
                for (int i = start; i <= goal; i++) {
                    View daySegment = new View(requireActivity());
                    // A width of 0 with weight 1 lets the layout size each segment from the
                    // weights, and the 5-pixel side margins leave gaps between segments.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    layoutParams.setMargins(5, 0, 5, 0);
                    daySegment.setLayoutParams(layoutParams);
                    // Segments get the ids 1 through goal, in order.
                    daySegment.setId(i);

                    // Example: a goal of 5 with 3 days completed fills segments 1 to 3 with the
                    // gradient and leaves segments 4 and 5 grey.
                    if (i <= activityTracker.getResult().getTotalDaysCompleted()) {
                        daySegment.setBackgroundResource(R.drawable.weekly_goal_gradient);
                    } else {
                        daySegment.setBackgroundColor(ContextCompat.getColor(
                                getActivity(), R.color.colorDarkGrey));
                    }

                    fragmentAccountBinding.linearLayoutTags.addView(daySegment);
                }
            } catch (Exception e) {
                Log.d("Account Fragment ", e.getLocalizedMessage());
            }


        }



        // Opens the same profile editor as the edit icon in config_mobile.
        fragmentAccountBinding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new EditProfileFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

    }

    @Override
    public void gotMyAccount(final Account.Response.Result result) {
        if (result == null || getActivity() == null) {
            return;
        }

        // With no first name, the setup-profile prompt is shown instead of the profile block.
        if (result.getFirstName() == null) {
            toggleProfile(false);
        } else {
            toggleProfile(true);
            fragmentAccountBinding.name.setText(result.getFirstName());

            if (result.getImageUri() != null) { // has image . update user profile picture

                // Loads the picture and shows it in place of the initial.
                UiUtils.setImage(Glide.with(requireContext()), fragmentAccountBinding.profileImage, result.getImageUri(), 10, 10);
                toggleProfileImage(true);

            } else {
                // Without a picture, the first letter of the name is shown on a background tinted
                // with NeouApplication.accountColor; an empty name leaves both views as they were.
                if (result.getFirstName().length() > 0) {
                    fragmentAccountBinding.profileImageInitial.setText(result.getFirstName()
                            .substring(0, 1));
                    fragmentAccountBinding.profileImageInitial.setBackgroundTintList(
                            ColorStateList.valueOf(Color.parseColor(NeouApplication.accountColor)));


                    toggleProfileImage(false);
                }
            }
        }
        // When history is absent, the three stat views keep whatever text they already had.
        if (result.getHistory() != null) {
            fragmentAccountBinding.endurancePoint.setText(String.valueOf(result.getHistory().getEndurance()));
            fragmentAccountBinding.strengthPoint.setText(String.valueOf(result.getHistory().getStrength()));
            fragmentAccountBinding.agilityPoint.setText(String.valueOf(result.getHistory().getAgility()));
        }

        // Badges are switched on only when achievements are present; otherwise the no-badges
        // message set in config_mobile stays visible.
        if (result.getAchievements() != null) {
            renderAchievements(result.getAchievements());
            toggleBadges(true);
        }



        // The loader is hidden and the content shown here; config_mobile does the same for
        // logged-out users.
        fragmentAccountBinding.accountContainer.setVisibility(View.VISIBLE);
        fragmentAccountBinding.progressLoader.setVisibility(View.GONE);

    }

    /**
     * Fills the four fixed badge slots from the first four achievements. Later entries are
     * ignored, and slots with no achievement are hidden. Example: two achievements fill slots 1
     * and 2 and hide slots 3 and 4.
     */
    private void renderAchievements(ArrayList<Achievement> data) {

        LinearLayout container = null;
        ImageView badgeImg = null;
        TextView badgeTitle = null;
        TextView badgeCount = null;

        // Each pass points the four locals at the views of slot i, then fills or hides them.
        for (int i = 0; i < 4; i++) {

            if (i == 0) {
                container = fragmentAccountBinding.badgeContainer1;
                badgeImg = fragmentAccountBinding.badgeImg1;
                badgeTitle = fragmentAccountBinding.badgeTitle1;
                badgeCount = fragmentAccountBinding.badgeCount1;
            } else if (i == 1) {
                container = fragmentAccountBinding.badgeContainer2;
                badgeImg = fragmentAccountBinding.badgeImg2;
                badgeTitle = fragmentAccountBinding.badgeTitle2;
                badgeCount = fragmentAccountBinding.badgeCount2;
            } else if (i == 2) {
                container = fragmentAccountBinding.badgeContainer3;
                badgeImg = fragmentAccountBinding.badgeImg3;
                badgeTitle = fragmentAccountBinding.badgeTitle3;
                badgeCount = fragmentAccountBinding.badgeCount3;
            } else if (i == 3) {
                container = fragmentAccountBinding.badgeContainer4;
                badgeImg = fragmentAccountBinding.badgeImg4;
                badgeTitle = fragmentAccountBinding.badgeTitle4;
                badgeCount = fragmentAccountBinding.badgeCount4;
            }

            if (data.size() > i) {
                if (getActivity() != null) {
                    // The application context ties the image load to the app instead of to this
                    // fragment. The URL is trimmed of surrounding whitespace before loading.
                    Glide.with(getActivity().getApplicationContext()).load(data.get(i).getImageUrl().trim()).into(badgeImg);
                }
                badgeTitle.setText(data.get(i).getTitle().toUpperCase());
                // The count view is hidden in every slot, whether the slot is filled or not.
                badgeCount.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.GONE);
                badgeImg.setVisibility(View.GONE);
                badgeTitle.setVisibility(View.GONE);
                badgeCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void gotMyProfile(Profile.Response.Result profile) {

    }

    /**
     * Swaps the badge row with the no-badges message, so exactly one of them is visible after each
     * call.
     */
    public void toggleBadges(boolean show) {
        if (show) {
            fragmentAccountBinding.badges.setVisibility(View.VISIBLE);
            fragmentAccountBinding.noBadgesToShow.setVisibility(View.GONE);
        } else {
            fragmentAccountBinding.badges.setVisibility(View.GONE);
            fragmentAccountBinding.noBadgesToShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the profile block with the setup-profile prompt.
     */
    public void toggleProfile(boolean show) {
        if (show) {
            fragmentAccountBinding.profile.setVisibility(View.VISIBLE);
            fragmentAccountBinding.setupProfile.setVisibility(View.GONE);
        } else {
            fragmentAccountBinding.profile.setVisibility(View.GONE);
            fragmentAccountBinding.setupProfile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden view still keeps its space and the header
     * does not shift.
     */
    public void toggleProfileImage(boolean showProfile) {
        if (showProfile) {
            fragmentAccountBinding.profileImage.setVisibility(View.VISIBLE);
            fragmentAccountBinding.profileImageInitial.setVisibility(View.INVISIBLE);
        } else {
            fragmentAccountBinding.profileImage.setVisibility(View.INVISIBLE);
            fragmentAccountBinding.profileImageInitial.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotFitnessQA(FitnessQA.Response data) {

    }

    @Override
    public void profileCreated(final boolean created) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response data) {

    }

    @Override
    public void gotError(final int error) {

    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void gotDisplay(Account.Response.Result displayMessage) {

    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievements) {

    }

    @Override
    public void passwordChangeResult(boolean result, String message) {

    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result result) {

    }

    @Override
    public void accountUpdated(boolean success) {

    }

    /**
     * Routes a tapped menu row by its title. The support configuration, with five custom fields
     * describing the app version, OS, device, model and user, is built on every tap, but only the
     * Help Center and Send Us Feedback cases use it. Titles with no matching case do nothing.
     */
    @Override
    public void onItemClicked(AccountRow row) {
        if (getActivity() == null)
            return;

        // get app version on zendesk field(s)
        String versionText = String.format(Locale.US, "Version %s", "3.2.72-ALPHA");
        CustomField versionField = new CustomField(360021874013L, versionText);

        //adding android version code on zen desk
        int systemVersion = Build.VERSION.SDK_INT;
        // Example text: "Android 13, Version 33", built from the release name and the SDK level.
        String systemVersionText = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, systemVersion);
        CustomField systemVersionField = new CustomField(360021873993L, systemVersionText);

        //get device name on zen desk
        String androidDeviceText = String.format(Locale.US, "Device %s", Build.DEVICE);
        CustomField androidDeviceField = new CustomField(360021874033L, androidDeviceText);

        //adding android model on zen desk
        String androidSkuText = String.format(Locale.US, "Model %s", Build.MODEL);
        CustomField androidSkuField = new CustomField(360021858454L, androidSkuText);

        // user's email, or "AnonymousId" when logged out
        String anymousId = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getEmail() : "AnonymousId";
        CustomField customerSegmentAnonymousId = new CustomField(360048294494L, anymousId);

        Configuration config = RequestActivity.builder()
                .withCustomFields(Arrays.asList(versionField, systemVersionField, androidDeviceField, androidSkuField, customerSegmentAnonymousId))
                .config();

        String title = row.getTitle();
        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // a null title throws.
        switch (title) {
            case ACCOUNT_SETTINGS:
                // Logged-out users are sent to sign in instead of to settings.
                if (LoginRepository.getInstance().getUser() == null) {
                    startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
                } else {
                    getParentFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new AccountSettingsFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case MANAGE_MEMBERSHIP:
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) { // show trigger
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new MembershipFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;
            // Two spellings of the title reach the same branch: this lower-case one and the
            // constant.
            case "Connected devices":
            case CONNECTED_DEVICES:
                // ask user for login
                if (LoginRepository.getInstance().getUser() == null) {
                    startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
                } else {
                    getParentFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new ConnectedDevicesFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
            case MY_NEOUS_CLASS:
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) { // show trigger
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new MyNeousClassFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }

                break;
            case MY_FAVORITES:
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) { // show trigger
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new FavoritesFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }

                break;
            case DOWNLOADED_CLASSES:
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) { // show trigger
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new com.calmelin.fitness.views.fragments.MyDownloadsFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;
            case MY_CLASS_LIST:
                if (getActivity() != null) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) { // show trigger
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new ClassListFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;
            case "NEO Us":
            case "SHOP":
            case "GIFT CARDS":
            case "ALWAYS ON BLOG":
                // These rows open the link carried by the menu row in a browser.
                UiUtils.openBrowser(Uri.parse(row.getLink()), getActivity());
                break;
            // Unlike most in-app destinations here, Privacy opens without the event-trigger check.
            case "Privacy":
                getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case "Refer A Friend":
                // Logged-out users are sent to sign in, and break leaves the switch before any
                // user data is read.
                if (LoginRepository.getInstance().getUser() == null) {
                    startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
                    break;
                }
                String senderEmail = LoginRepository.getInstance().getUser().getEmail();
                String senderFirstName = UiUtils.getFirstName();
                String senderId = LoginRepository.getInstance().getUser().getUserId();

                // Packs the sender's email, id, an empty last name and first name as JSON. Its
                // UTF-8 bytes are encoded with the project's Base64 helper using flag 0, the
                // result is escaped with Uri.encode so it survives as a query value, and it is
                // appended to the row's link as the id parameter.
                JSONObject json = new JSONObject();
                String packed = null;

                try {
                    json.put("email", senderEmail);
                    json.put("id", senderId);
                    json.put("lastName", "");
                    json.put("firstName", senderFirstName);
                    String encoded = json.toString();
                    byte[] data = encoded.getBytes("UTF-8");
                    String base64 = Base64.encodeToString(data, 0);
                    packed = row.getLink() + "?id=" + Uri.encode(base64);
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }

                UiUtils.openBrowser(Uri.parse(packed), getActivity());

                break;
            case "Help Center":
                // Opens the help center screens with the support configuration built above.
                HelpCenterActivity.builder()
                        .show(getContext(), config);
                break;
            case "Send Us Feedback":
                // Opens the list of the user's support requests with the same configuration.
                RequestListActivity.builder()
                        .show(getContext(), config);
                break;
        }
    }

    /**
     * Supplies the five tablet tabs. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
     * page is resumed and the others stay at STARTED.
     */
    private class AccountOnTabletPagerAdapter extends FragmentPagerAdapter {
        public AccountOnTabletPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The login and trigger checks run only when a page is first created.
            // FragmentPagerAdapter keeps created pages in the child FragmentManager, so later
            // changes in login state do not swap them.
            switch (position) {
                default:
                    // The default case only covers positions outside 0 to 4, which the pager does
                    // not request given getCount.
                    return new BlankFragment();
                case 0:
                    return new AccountTabletFragment();
                case 1:
                    return new EditProfileFragment();
                case 2:
                    if (LoginRepository.getInstance().getUser() == null) { // not logged in
                        // A logged-out user gets a placeholder page in place of settings.
                        return BlankFragment.newInstance(1);
                    } else {
                        return new AccountSettingsFragment();
                    }
                case 3:
                    // Membership is replaced by a placeholder whenever UiUtils.shouldShowTrigger
                    // returns true.
                    if (UiUtils.shouldShowTrigger()) {
                        return new com.calmelin.fitness.views.fragments.BlankFragment();
                    } else {
                        return new MembershipFragment();
                    }
                case 4:
                    return new ConnectedDevicesFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles by position, shown on the tabs linked in config_tablet.
            switch (position) {
                default:
                    return "";
                case 0:
                    return "My Account";
                case 1:
                    return "Fitness Profile";
                case 2:
                    return "Settings";
                case 3:
                    return "Membership";
                case 4:
                    return "Connected Devices";
            }
        }
    }
}
