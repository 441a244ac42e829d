/*
 * Builds the community screen: a pager with Activity, Scoreboard and Friends tabs, and a floating
 * button that opens and closes a popup with three actions. The tabs are built only after the
 * privacy settings from the activity-scoped FriendRequestViewModel come back with code 200. Each
 * popup action first gives UiUtils.showEventTrigger a chance to consume the click, then checks one
 * privacy key from UiUtils.getPrivacy(). When that key is "Off" the action opens the privacy modal
 * instead. Messaging needs a SendBird user that matches the logged-in user; otherwise SendBird
 * setup is started and initiated() continues the navigation. Popup state lives in the static
 * showingFirst, which is shared by every instance.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyNeousClassViewPagerAdapter;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.GenericFriendFirstRun;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.post.CreateOrEditPostFragment;
import com.calmelin.fitness.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.usermessages.SendMessageFragment;
import com.sendbird.android.SendBird;

public class CommunityFragmentWithViewPager extends Fragment implements GenericFriendFirstRun.GenericDialogClickListener, MainActivity.SendBirdInit {
    private ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Index of the tab shown once the adapter is attached. A fragment built with the empty
     * constructor, including one the system recreates, keeps 0 and opens on the first tab.
     */
    int position;
    FriendRequestViewModel viewModel;
    /**
     * Holds this fragment as the MainActivity.SendBirdInit handed to MainActivity.InitSendBird;
     * initiated() below is this fragment's side of that callback.
     */
    MainActivity.SendBirdInit sendBirdInit;
    ProgressBar progressBar;
    View view;

    private MyNeousClassViewPagerAdapter viewPagerAdapter;

    public CommunityFragmentWithViewPager() {
    }

    public CommunityFragmentWithViewPager(int pos) {
        this.position = pos;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBirdInit = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_community_with_view_pager, container, false);
         viewPager = view.findViewById(R.id.viewpager1);
         tabLayout = view.findViewById(R.id.tab_layout1);
         progressBar = view.findViewById(R.id.progressBar);
        FloatingActionButton fab = view.findViewById(R.id.floatingActionButton);
        final CoordinatorLayout coordinatorLayout = view.findViewById(R.id.cordinate_layout);

        final CardView popUpLayout = view.findViewById(R.id.popUpLayout);
        showingFirst = true; // a new view starts with the popup closed
        // Scoped to the activity, so the ViewModel and its LiveData outlive this view and are
        // shared with other fragments of the same activity. GetPrivcy is called on every view
        // creation, before the observer below is attached.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);
        viewModel.GetPrivcy();
        if(UiUtils.getFirstRunCommunityNew()) {
            // After a 2000 ms delay the first-run dialog is shown and the older first-run flag is
            // set. This only happens when the newer first-run flag is already set, and it is
            // skipped if the older flag is already true.
            new Handler().postDelayed(() -> {
                // The Handler is never cancelled, so the runnable can fire after the fragment has
                // left the screen. These checks skip the dialog in that case, and
                // showFirstRunDialog needs an attached activity anyway.
                if (isAdded() && getView() != null && !UiUtils.getFirstRunCommunity()) {
                    showFirstRunDialog();
                    UiUtils.setFirstRunCommunity(true);
                }
            }, 2000);
        }
        // The observer is tied to the view lifecycle, so it is removed when this view is
        // destroyed. The isAdded() check stops getChildFragmentManager from being used on a
        // detached fragment. Each 200 response builds a new adapter and three new tab fragments.
        viewModel.getPrivacySettings().observe(getViewLifecycleOwner(), new Observer<Profile.Response>() {
            @Override
            public void onChanged(Profile.Response response) {
                // A null response or any code other than 200 leaves the pager with no adapter and
                // no tabs. A value the activity-scoped LiveData already holds is delivered as soon
                // as the observer is attached, so a recreated view can be filled at once.
                if (response != null && response.getResponseCode() == 200) {
                    if(isAdded()){
                    viewPagerAdapter = new MyNeousClassViewPagerAdapter(getChildFragmentManager());
                    viewPagerAdapter.add(new FeedFragment(),"Activity");
                    viewPagerAdapter.add(new CommunityFragment(),"Scoreboard");
                    viewPagerAdapter.add(new FriendsFragment(),"Friends");
                    viewPager.setAdapter(viewPagerAdapter);

                    // Creates one tab per page of the pager's adapter and keeps tab selection and
                    // page swipes in sync.
                    tabLayout.setupWithViewPager(viewPager);
                    // ViewPager clamps the index into the range of pages, so a position of 5 with
                    // three pages selects the last page.
                    viewPager.setCurrentItem(position);
                }}
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showingFirst is true while the popup is closed. Both branches must update it,
                // or the next click will pick the wrong branch.
                if (showingFirst) {
                    // The content is dimmed to half opacity while the popup is open and restored
                    // to full opacity when it closes.
                    coordinatorLayout.setAlpha(0.5f);
                    popUpLayout.setVisibility(View.VISIBLE);

                    Animation rotateOpen = AnimationUtils.loadAnimation(fab.getContext(), com.calmelin.fitness.R.anim.rotate_open);

                    rotateOpen.setDuration(300);
                    fab.startAnimation(rotateOpen);

                    showingFirst = false;
                } else {

                    coordinatorLayout.setAlpha(1f);
                    popUpLayout.setVisibility(View.GONE);
                    Animation rotateClose = AnimationUtils.loadAnimation(fab.getContext(), com.calmelin.fitness.R.anim.rotate_close);
                    rotateClose.setDuration(300);
                    fab.startAnimation(rotateClose);
                    showingFirst = true;

                }


            }
        });


        view.findViewById(R.id.createAPost).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When showEventTrigger returns true the click is consumed and nothing else runs; the
            // same guard opens the other two actions.
            if(UiUtils.showEventTrigger(getContext(),requireActivity().getSupportFragmentManager())) return;
            // The "activity_feed" key is compared without case, so "off" or "OFF" also sends the
            // user to the privacy modal. Otherwise the post editor replaces fragment_container and
            // is added to the back stack.
            if(UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")){
                OpenPrivacy();
            }else {

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true))
                        .addToBackStack(null)
                        .commit();
            }
        }
    });
        view.findViewById(R.id.searchFriend).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(UiUtils.showEventTrigger(getContext(),requireActivity().getSupportFragmentManager())) return;
            // Same gate as the post action, keyed on "friends_search", before friend search opens.
            if(UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")){
                OpenPrivacy();
            }else {
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();

            }
        }
    });


        view.findViewById(R.id.messageitem).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(UiUtils.showEventTrigger(getContext(),requireActivity().getSupportFragmentManager())) return;
            // Same gate keyed on "messageprivacy". Past it, messaging opens directly only when a
            // SendBird user exists and its id equals the logged-in user's id.
            if(UiUtils.getPrivacy().get("messageprivacy").equalsIgnoreCase("Off")){
                OpenPrivacy();
            }else {
                if ((SendBird.getCurrentUser() != null) && (SendBird.getCurrentUser().getUserId() != null) &&
                        (SendBird.getCurrentUser().getUserId().equals(LoginRepository.getInstance().getUser().getUserId())))
                {
                    MainActivity.updateCurrentUserInfo(UiUtils.getFirstName(), UiUtils.getProfileImage());
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,new SendMessageFragment())
                            .addToBackStack(null)
                            .commit();
                } else {
                    // Closes the popup the same way as the floating button and resets
                    // showingFirst. It then hides the whole content and shows only the progress
                    // bar while MainActivity.InitSendBird runs. The send-message screen opens from
                    // initiated().
                    coordinatorLayout.setAlpha(1f);
                    popUpLayout.setVisibility(View.GONE);
                    Animation rotateClose = AnimationUtils.loadAnimation(fab.getContext(), com.calmelin.fitness.R.anim.rotate_close);
                    rotateClose.setDuration(300);
                    fab.startAnimation(rotateClose);
                    showingFirst = true;
                    coordinatorLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    MainActivity.InitSendBird(sendBirdInit);
                }
            }
        }
    });
        return view;
    }
    @Override
    public void onResume() {
        // Runs on every resume, so the shared toolbar shows this screen's title again after
        // returning from another screen.
        title_toolbar();
        super.onResume();
    }

    private void title_toolbar() {
        FrameLayout toolbarFrameLayout = requireActivity().findViewById(R.id.toolbar_container);
        // Clears whatever the previous screen put in the shared toolbar container before the title
        // layout is inflated and attached to it.
        toolbarFrameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title, toolbarFrameLayout, true);
        TextView toolbarName = toolbarFrameLayout.findViewById(R.id.toolbar_title);
        toolbarName.setText(getActivity().getString(R.string.community));
    }
    /**
     * Any fragment already tagged "dialog" is removed in the same transaction, so only one dialog
     * is shown. The back-stack entry lets the back button dismiss it. This fragment, which
     * implements the dialog's click listener, is passed to the builder.
     */
    private void showFirstRunDialog() {

        GenericFriendFirstRun dialog = new GenericFriendFirstRun.Builder(this, true).build();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }
    @Override
    public void communityokButtonClicked() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MessageFragmentWithViewPager(1))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void communitycancelButtonClicked() {

    }
    /**
     * Uses the same single "dialog" tag and back-stack pattern as showFirstRunDialog, here for the
     * privacy modal built with false.
     */
    private void OpenPrivacy(){
        PrivacyAlertModal dialog = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }

    @Override
    public void initiated() {
        progressBar.setVisibility(View.GONE);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,new SendMessageFragment())
                .addToBackStack(null)
                .commit();
    }
    /**
     * Static, so it is shared by all instances and outlives any single view. That is why
     * onCreateView resets it to true when a new view is built.
     */
    public static boolean showingFirst = true;
}
