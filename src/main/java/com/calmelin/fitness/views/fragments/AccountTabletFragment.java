/*
 * Builds the tablet account screen. It embeds three child fragments for classes, favorites and
 * downloads, fills a menu list from MoreMenuViewModel, and asks ProfileDataSource for the account
 * and the activity tracker, whose answers come back through ProfileListener callbacks.
 * gotMyAccount sets the greeting toolbar, the points and up to four badges, and getActivityTracker
 * draws one bar per goal day. The binding field is shared by onCreateView and every callback, so
 * those callbacks rely on an inflated view. Menu rows are routed by title to a browser, an in-app
 * fragment or support screens that carry device details; the other ProfileListener callbacks have
 * empty bodies.
 */
package com.calmelin.fitness.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.DownloadService;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AccountAdapter;
import com.calmelin.fitness.adapters.MyneousTabletAdapter;
import com.calmelin.fitness.databinding.FragmentAccountBinding;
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
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.MoreMenuViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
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
 * Acts as the listener for three sources: profile results, menu row clicks from AccountAdapter,
 * and video clicks from MyneousTabletAdapter.
 */
public class AccountTabletFragment extends Fragment implements ProfileDataSource.ProfileListener,
        AccountAdapter.AccountItemClickedListener,
        MyneousTabletAdapter.MyInteractiveItemListener{

    private FragmentAccountBinding fragmentAccountBinding;

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives view recreation
     * but not the fragment.
     */
    MoreMenuViewModel viewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Takes the context from container, so this requires a non-null container.
        fragmentAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_account, container, false);

        // Held only in this local variable; results reach the fragment through the listener
        // registered on the next line.
        ProfileDataSource profileDataSource = new ProfileDataSource();
        profileDataSource.addProfileListener(this);

        myInteractiveItemListener = this;
        // Click handlers are wired before any data arrives, so the view-all links respond while
        // the account is still loading.
        onViewAllClicked();

        onViewAllAchievementsClikced();

        viewModel = new ViewModelProvider(this,new ViewModelFactory())
                .get(MoreMenuViewModel.class);

        // Badges start hidden with the empty-state text shown; gotMyAccount turns them on only
        // when achievements come back.
        toggleBadges(false);
        // The trays go through getChildFragmentManager, so they belong to this fragment and fill
        // containers inside fragment_account.
        renderTrays();

        // Requesting before observing loses nothing, since LiveData hands the latest value to an
        // observer once it becomes active.
        viewModel.getMoreMenuList("tablet");

        recyclerView_half1 = fragmentAccountBinding.half1;
        recyclerView_half1.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView_half1.setLayoutManager(layoutManager);

        AccountAdapter.AccountItemClickedListener accountItemClickedListener = this;

        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // builds a new adapter.
        viewModel.getListMoreMenu().observe(getViewLifecycleOwner(), new Observer<List<AccountRow>>() {
            @Override
            public void onChanged(List<AccountRow> accountRows) {
                // Searches from index 1, so row 0 is never matched, and keeps only the rows after
                // the first "Downloaded Classes". For titles [A, B, Downloaded Classes, C, D] the
                // index is 2 and the list becomes [C, D]; with no match, or fewer than two rows,
                // firstIndex is -1 and the loop copies every row from 0.
                int firstIndex = IntStream.range(1, accountRows.size())
                        .filter(i -> accountRows.get(i).getTitle().equals("Downloaded Classes"))
                        .findFirst().orElse(-1);

                ArrayList<AccountRow> rowsAfterDownloads = new ArrayList<AccountRow>();


                for(int i=firstIndex+1;i<accountRows.size();i++) {
                    rowsAfterDownloads.add(accountRows.get(i));
                }

                // Row clicks come back to onItemClicked through accountItemClickedListener.
                adapter = new AccountAdapter(
                        rowsAfterDownloads,
                        accountItemClickedListener,
                        getActivity());
                recyclerView_half1.setAdapter(adapter);
            }
        });

        // Both fetches need a logged-in user for the token; without one neither runs and the
        // container keeps its layout visibility.
        if(LoginRepository.getInstance().getUser() != null) {
            // A single request asks for every account section, activityTracker included.
            Map<String, Boolean> includeFields = new HashMap<>();
            includeFields.put("achievements", true);
            includeFields.put("profiles", true);
            includeFields.put("bookmarks", true);
            includeFields.put("favorites", true);
            includeFields.put("history", true);
            includeFields.put("membership", true);
            includeFields.put("activityTracker", true);

            profileDataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), includeFields);
            // The container stays hidden behind the loader until gotMyAccount shows it.
            fragmentAccountBinding.accountContainer.setVisibility(View.INVISIBLE);
            fragmentAccountBinding.progressLoader.setVisibility(View.VISIBLE);
        }

        // A second request for the tracker alone; its result goes to getActivityTracker, while
        // only gotMyAccount turns the loader off.
        if(LoginRepository.getInstance().getUser() != null){
            Map<String, Boolean> includeFields = new HashMap<>();
            includeFields.put("activityTracker", true);
            profileDataSource.fetchActivityTracker(LoginRepository.getInstance().getUser().getToken(), includeFields);
            fragmentAccountBinding.accountContainer.setVisibility(View.INVISIBLE);
            fragmentAccountBinding.progressLoader.setVisibility(View.VISIBLE);

        }



        return fragmentAccountBinding.getRoot();
    }

    /**
     * Declared after onCreateView but assigned inside it; adapter is replaced each time the menu
     * list changes.
     */
    private RecyclerView recyclerView_half1;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    MyneousTabletAdapter.MyInteractiveItemListener myInteractiveItemListener;


    /**
     * Without an activity nothing is attached; otherwise the three trays are replaced in one
     * transaction, so a new view gets fresh instances.
     */
    private void renderTrays(){


        if( getActivity()==null){
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MyClassesFragment classes = new MyClassesFragment(0);
        FavoritesTabletFragment favs = new FavoritesTabletFragment();
        MyDownloadsTabletFragment downloads = new MyDownloadsTabletFragment();
        transaction.replace(R.id.classes_container, classes);
        transaction.replace(R.id.favs_container, favs);
        transaction.replace(R.id.downloads_container, downloads);
        transaction.commit();
    }

    /**
     * After any call, the badge row and the no-badges message are in opposite states: true shows
     * the badges, false shows the message.
     */
    public void toggleBadges(boolean has) {
        if(has) {
            fragmentAccountBinding.badges.setVisibility(View.VISIBLE);
            fragmentAccountBinding.noBadgesToShow.setVisibility(View.GONE);
        } else {
            fragmentAccountBinding.badges.setVisibility(View.GONE);
            fragmentAccountBinding.noBadgesToShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotMyAccount(Account.Response.Result myaccount) {

        // A missing account or first name is treated like a guest: the greeting becomes "Hello,
        // Stranger!" and the badges stay hidden.
        if(myaccount != null && myaccount.getFirstName() != null) {
            customize_toolbar("Hello, " + myaccount.getFirstName() + "!");

            // Points are filled only when history is present; otherwise the layout's own text
            // stays.
            if(myaccount.getHistory() != null) {
                fragmentAccountBinding.endurancePoint.setText(String.valueOf(myaccount.getHistory().getEndurance()));
                fragmentAccountBinding.strengthPoint.setText(String.valueOf(myaccount.getHistory().getStrength()));
                fragmentAccountBinding.agilityPoint.setText(String.valueOf(myaccount.getHistory().getAgility()));
            }

            // Any non-null list, even an empty one, turns the badge row on; renderAchievements
            // then hides each slot without an achievement.
            if(myaccount.getAchievements() != null) {
                renderAchievements(myaccount.getAchievements());
                toggleBadges(true);
            }

        } else {
            toggleBadges(false);
            customize_toolbar("Hello, Stranger!");
        }

        // Runs on both branches, so any account result clears the loader.
        fragmentAccountBinding.accountContainer.setVisibility(View.VISIBLE);
        fragmentAccountBinding.progressLoader.setVisibility(View.GONE);



    }

    @Override
    public void passwordChangeResult(boolean isSuccess, String message) {

    }

    @Override
    public void accountUpdated(boolean accountUpdated) {

    }


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void getActivityTracker(ActivityTracker.Response response) {
        // A failed fetch comes as a Response with no Result.
        if (response.getResult() == null) return;

        // The goal is both the label and the row's weightSum; every bar below has weight 1, so the
        // goal days share the row width equally.
        fragmentAccountBinding.goalDays.setText("Work out for " + response.getResult().getGoal() + " days");
        fragmentAccountBinding.linearLayoutTags.setWeightSum(response.getResult().getGoal());

        // The check mark shows once completed days reach the goal, e.g. 5 of 5 or 6 of 5, and is
        // hidden at 4 of 5.
        if(response.getResult().getTotalDaysCompleted() >= response.getResult().getGoal()){
            fragmentAccountBinding.goalCheck.setVisibility(View.VISIBLE);
        }

        else {
            fragmentAccountBinding.goalCheck.setVisibility(View.GONE);
        }

        // One bar per goal day, numbered from 1; bar i gets the gradient when i is at most the
        // completed days. With a goal of 5 and 3 days done, bars 1 to 3 are gradient and bars 4
        // and 5 are plain.
        for( int i=1; i<=response.getResult().getGoal(); i++) {
            View view = new View(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f  );
            // setMargins takes pixels, so the 5-pixel gaps between bars vary in size with screen
            // density.
            params.setMargins(5, 0,5, 0);
            view.setLayoutParams(params);

              view.setId(i);

            if(i <= response.getResult().getTotalDaysCompleted())
            view.setBackgroundResource(R.drawable.weekly_goal_gradient);

            else view.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorButtonText));

            fragmentAccountBinding.linearLayoutTags.addView(view);
   }

        // Update opens the profile editor in the activity's main container and adds it to the back
        // stack, so Back returns here.
        fragmentAccountBinding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new EditProfileFragment())
                        .addToBackStack(null)
                        .commit();

            }
        });



    }


    private void customize_toolbar(String title) {
        if(getActivity() != null) {

            // AccountFragment has already refilled toolbar_container, the Toolbar is gone from it.
            ViewGroup toolbar = getActivity().findViewById(R.id.toolbar_container);
            // The previous screen's toolbar is cleared before the greeting-with-sign-out layout is
            // inflated.
            toolbar.removeAllViewsInLayout();

            getLayoutInflater().inflate(R.layout.toolbar_title_signout, toolbar);

            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
            // Sign-out is wired only for a logged-in user; otherwise the button is INVISIBLE and
            // still takes its space.
            if (LoginRepository.getInstance().isLoggedIn()) {
                ((TextView) toolbar.findViewById(R.id.sign_out)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Login is checked again when clicked, so the event carries the username
                        // only if the user is still logged in then.
                        if (LoginRepository.getInstance().isLoggedIn()) {
                            Analytics.with(getContext()).track("Signed Out",   new Properties().putValue("username", LoginRepository.getInstance().getUser().getEmail()));
                        } else {
                            Analytics.with(getContext()).track("Signed Out");
                        }

                        LoginRepository.getInstance().logout();
                        // Analytics reset follows logout, so later events are not tied to this
                        // user's identity.
                        Analytics.with(getContext()).reset();

                        SharePreferenceUtil.getInstance("mobiile_popup_shared").write("mobiile_popup_time", "");

                        // Removes all downloads through the ExoPlayer DownloadService without
                        // starting it in the foreground, then deletes downloaded video files.
                        DownloadService.sendRemoveAllDownloads(requireActivity(), VideoDownloadService.class, false);
                        UiUtils.deleteAllDownloadedVideosUpgrade();
                        // Opens the email entry screen flagged as not coming from splash;
                        // finishAffinity then closes this activity and those below it in the task.
                        startActivity(new Intent(getActivity(), EnterEmailActivity.class).putExtra("isNotFromSplash", true));
                        getActivity().finishAffinity();
                    }
                });
            } else {
                ((TextView) toolbar.findViewById(R.id.sign_out)).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Wires the four view-all links. Each one checks for an activity, stops if
     * UiUtils.showEventTrigger returns true, and otherwise replaces the main container with the
     * full list, adding it to the back stack.
     */
    private void onViewAllClicked() {
        fragmentAccountBinding.viewAllClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("viewAllClasses","viewAllClasses");

                if( getActivity()==null){
                    return;
                }

                if(UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager()))
                    return;

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new ClassListFragment())
                        .addToBackStack(null)
                        .commit();

            }
        });

        fragmentAccountBinding.viewAllFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null) return;

                if(UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) return;

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FavoritesFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        fragmentAccountBinding.viewAllHistory.setOnClickListener(v -> {
            if(getActivity() == null) return;

            if(UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) return;

            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new HistoryFragment())
                    .addToBackStack(null)
                    .commit();
        });

        fragmentAccountBinding.viewAllDownloads.setOnClickListener(v -> {
            if(getActivity() == null) return;

            if(UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) return;

            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MyDownloadsFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * Same activity check and showEventTrigger check as the other view-all links, opening
     * AchievementFragment.
     */
    private void onViewAllAchievementsClikced() {
        fragmentAccountBinding.viewAllAchievements.setOnClickListener(v -> {
            if(getActivity() == null) return;

            if(UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) return;

            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AchievementFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * Fills four fixed badge slots, chosen by the if chain, from the first four achievements. Slot
     * i is filled when the list has more than i items and hidden completely otherwise: two
     * achievements fill slots 1 and 2 and hide 3 and 4, and any achievement past the fourth is not
     * shown.
     */
    private void renderAchievements(ArrayList<Achievement> achievements) {
        if(getActivity() == null) return;

        LinearLayout badgeContainer = null;
        ImageView badgeImageView = null;
        TextView title = null;
        TextView badgeCount = null;

        for(int i = 0; i < 4; i++) {

            if(i == 0) {
                badgeContainer = fragmentAccountBinding.badgeContainer1;
                badgeImageView = fragmentAccountBinding.badgeImg1;
                title = fragmentAccountBinding.badgeTitle1;
                badgeCount = fragmentAccountBinding.badgeCount1;
            } else if(i == 1) {
                badgeContainer = fragmentAccountBinding.badgeContainer2;
                badgeImageView = fragmentAccountBinding.badgeImg2;
                title = fragmentAccountBinding.badgeTitle2;
                badgeCount = fragmentAccountBinding.badgeCount2;
            } else if(i == 2) {
                badgeContainer = fragmentAccountBinding.badgeContainer3;
                badgeImageView = fragmentAccountBinding.badgeImg3;
                title = fragmentAccountBinding.badgeTitle3;
                badgeCount = fragmentAccountBinding.badgeCount3;
            } else if(i == 3) {
                badgeContainer = fragmentAccountBinding.badgeContainer4;
                badgeImageView = fragmentAccountBinding.badgeImg4;
                title = fragmentAccountBinding.badgeTitle4;
                badgeCount = fragmentAccountBinding.badgeCount4;
            }

            if(achievements.size() > i) {

                // The image URL is trimmed before loading, and the count view is hidden even in
                // filled slots.
                Glide.with(this.getContext())
                        .load(achievements.get(i).getImageUrl().trim())
                        .into(badgeImageView);

                title.setText(achievements.get(i).getTitle().toUpperCase());
                badgeCount.setVisibility(View.GONE);

            } else {
                badgeContainer.setVisibility(View.GONE);
                badgeImageView.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                badgeCount.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result termsAndCondition) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response ageGroups) {

    }

    @Override
    public void gotDisplay(Account.Response.Result displayTerm) {

    }

    @Override
    public void gotError(int code) {

    }

    @Override
    public void gotMyProfile(Profile.Response.Result profileCredit) {

    }

    @Override
    public void profileCreated(boolean success) {


    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void gotFitnessQA(FitnessQA.Response fitnessQA) {

    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievements) {

    }

    @Override
    public void onItemClicked(AccountRow accountRow) {

        if(getActivity() == null) return;

        // These strings, with the user's email or AnonymousId, become custom fields on every
        // support request opened below.
        String androidVersion = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        String appVersion = String.format(Locale.US, "Version %s", "3.2.72-ALPHA");
        String device = String.format(Locale.US, "Device %s", Build.DEVICE);
        String model = String.format(Locale.US, "Model %s", Build.MODEL);
        String id = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getEmail() : "AnonymousId";

        // Each CustomField pairs a fixed numeric field id with one of the strings above.
        CustomField customField1 = new CustomField(360021874013L, appVersion);
        CustomField customField2 = new CustomField(360021873993L, androidVersion);
        CustomField customField3 = new CustomField(360021874033L, device);
        CustomField customField4 = new CustomField(360021858454L, model);
        CustomField customField5 = new CustomField(360048294494L, id);


        // The same config goes to both the help center and the request list screens.
        Configuration requestConfig = RequestActivity.builder()
                .withCustomFields(Arrays.asList(customField1, customField2, customField3, customField4, customField5))
                .config();

        // Titles are matched exactly, so a row whose title matches no case does nothing when
        // clicked.
        switch (accountRow.getTitle()) {
            // Link rows open their link in a browser through UiUtils.openBrowser.
            case "NEO Us":
                UiUtils.openBrowser(Uri.parse(accountRow.getLink()), getActivity());
                break;
            case "SHOP":
                UiUtils.openBrowser(Uri.parse(accountRow.getLink()), getActivity());
                break;
            case "GIFT CARDS":
                UiUtils.openBrowser(Uri.parse(accountRow.getLink()), getActivity());
                break;
            case "Refer A Friend":

                // Reads the current user's email and id, so this row requires a logged-in user.
                String email = LoginRepository.getInstance().getUser().getEmail();
                String firstName = UiUtils.getFirstName();
                String userId = LoginRepository.getInstance().getUser().getUserId();

                final JSONObject jsonBody = new JSONObject();
                String url = null;
                try {
                    jsonBody.put("email", email);
                    jsonBody.put("id", userId);
                    jsonBody.put("lastName", "");
                    jsonBody.put("firstName", firstName);

                    String param = jsonBody.toString();
                    // The JSON body goes into the query string as Base64 using flag 0, the default
                    // mode, URL-escaped with its line breaks.
                    String base64EncodedParam = Base64.encodeToString(param.getBytes("UTF-8"), 0);

                    // The link gets a single query parameter, id, holding the encoded JSON;
                    // Uri.encode also escapes the Base64 "+", "/" and "=" so they survive in the
                    // query.
                    url = accountRow.getLink() + "?" + "id=" + Uri.encode(base64EncodedParam);


                } catch (UnsupportedEncodingException | JSONException e) {

                    e.printStackTrace();
                }
                UiUtils.openBrowser(Uri.parse(url), getActivity());
                break;
            case "ALWAYS ON BLOG":
                UiUtils.openBrowser(Uri.parse(accountRow.getLink()), getActivity());
                break;
            case "Privacy":
                // Privacy stays in the app, replacing the main container and adding itself to the
                // back stack.
                this.requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case "Help Center":
                // Opening with requestConfig means requests started from the help center carry the
                // device custom fields too.
                HelpCenterActivity.builder().show(getContext(), requestConfig);
                break;
            case "Send Us Feedback":
                RequestListActivity.builder().show(getContext(), requestConfig);
                break;
        }
    }

    @Override
    public void onItemclick(String videoId, String HostOnly) {

        // Reached through MyneousTabletAdapter.MyInteractiveItemListener; opens the detail screen
        // for the clicked video id in the main container and adds it to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(videoId))
                .addToBackStack(null)
                .commit();

    }

}
