/*
 * Shows and edits the user's privacy choices for four areas: activity feed, scoreboard, friend
 * search and messages. onCreateView builds the bulleted terms text and wires the opt-out checkbox
 * and the four radio groups to string fields. It then asks the view model for the stored settings
 * and ticks the matching buttons when a 200 response arrives. The radio listeners and the server
 * answer write the same four fields, which onStop packs into a map for the view model and also
 * hands to UiUtils. The checkbox drives all four groups at once, and CheckboxCheck can tick it
 * again when groups are turned off.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentPrivacyBinding;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;

import java.util.HashMap;

/**
 * Privacy settings screen. Each of the four radio groups keeps its choice as a string ("on",
 * "friends" or "off") in a field, and onStop sends those fields once all four hold a value.
 */
public class PrivacyFragment extends Fragment {

    /**
     * Kept as a field so the listeners and the observer callback can reach the views after
     * onCreateView returns.
     */
    FragmentPrivacyBinding privacyBinding;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for FriendRequestViewModel gets this same instance.
     */
    FriendRequestViewModel viewModel;
    /**
     * Each stays null until a radio listener or the server response sets it. The listeners give
     * friendsSearch and messages only "on" or "off", and give activityFeed and scoreboard
     * "friends" as well, while server values are stored as given.
     */
    String activityFeed, friendsSearch, scoreboard, messages;
    /**
     * Records the last checkbox change; it is read only inside the checkbox listener.
     */
    boolean checkBoxState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        privacyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);

        // Making bullets for privacy terms
        String startText = "Your recent classes and achievements will not be displayed in the Activity feed\n" +
                "Your ranking will not appear on the Scoreboard\n" +
                "Your cannot be searched for, added as a friend, or add others as friends";
        // Each line of the text becomes one bulleted item, so the three lines give three bullets.
        String[] split = startText.split("\n");
        // A 5 dp bullet gap converted to pixels and truncated; at density 2.0 this is 10 px.
        int GAP = (int) dp(5);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < split.length; i++) {
            String text = split[i];
            SpannableString string = new SpannableString(text);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bullet from spreading onto text appended right
            // after this line.
            string.setSpan(new BulletSpan(GAP), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(string);
            // A newline goes only between items, so the last bullet is not followed by an empty
            // line.
            if (i + 1 < split.length) {
                builder.append("\n");
            }
        }
        privacyBinding.termsTxt.setText(builder);


        //Checkbox listener for disabling all radio buttons
        privacyBinding.optOutOfCommunityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checkBoxState = isChecked;
                // Checking the box ticks every group's "off" button, and those check calls also
                // fire the radio listeners that update the fields. The groups are then dimmed and
                // disabled. Unchecking resets every group to "on" and enables them again, rather
                // than restoring the earlier choices.
                if (checkBoxState) {
                    privacyBinding.activityRadioGrp.check(R.id.activityOffRadioBtn);
                    privacyBinding.scoreboardRadioGrp.check(R.id.ScoreboardOffRadioBtn);
                    privacyBinding.friendsRadioGrp.check(R.id.FriendsOffRadioBtn);
                    privacyBinding.messageRadioGrp.check(R.id.messageOffRadioBtn);
                    privacyBinding.radioBtnLayout.setAlpha(0.3f);
                    // enableDisableView recurses, so each radio button inside the group stops
                    // taking taps, not only the group itself.
                    enableDisableView(privacyBinding.activityRadioGrp, false);
                    enableDisableView(privacyBinding.scoreboardRadioGrp, false);
                    enableDisableView(privacyBinding.friendsRadioGrp, false);
                    enableDisableView(privacyBinding.messageRadioGrp, false);
                } else {
                    privacyBinding.activityRadioGrp.check(R.id.activityOnRadioBtn);
                    privacyBinding.scoreboardRadioGrp.check(R.id.ScoreboardOnRadioBtn);
                    privacyBinding.friendsRadioGrp.check(R.id.FriendsOnRadioBtn);
                    privacyBinding.messageRadioGrp.check(R.id.messageOnRadioBtn);
                    privacyBinding.radioBtnLayout.setAlpha(1.0f);
                    enableDisableView(privacyBinding.activityRadioGrp, true);
                    enableDisableView(privacyBinding.scoreboardRadioGrp, true);
                    enableDisableView(privacyBinding.friendsRadioGrp, true);
                    enableDisableView(privacyBinding.messageRadioGrp, true);
                }

            }
        });


        // Radio buttons listeners
        privacyBinding.activityRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids not listed here leave the field unchanged. This includes -1, which RadioGroup
            // passes when its selection is cleared.
            switch (checkedId) {
                case R.id.activityFriendsOnlyRadioBtn:
                    activityFeed = "friends";
                    break;
                case R.id.activityOnRadioBtn:
                    activityFeed = "on";
                    break;
                case R.id.activityOffRadioBtn:
                    activityFeed = "off";
                    // Only the "off" choice re-evaluates the checkbox, since only it can complete
                    // the all-off set.
                    CheckboxCheck();
                    break;
            }
        });

        privacyBinding.scoreboardRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ScoreboardOnRadioBtn:
                    scoreboard = "on";
                    break;
                case R.id.ScoreboardFriendsOnlyRadioBtn:
                    scoreboard = "friends";
                    break;
                case R.id.ScoreboardOffRadioBtn:
                    scoreboard = "off";
                    CheckboxCheck();
                    break;
            }
        });

        // This group has no friends-only button, so this listener only ever writes "on" or "off".
        privacyBinding.friendsRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.FriendsOnRadioBtn:
                    friendsSearch = "on";
                    break;
                case R.id.FriendsOffRadioBtn:
                    friendsSearch = "off";
                    CheckboxCheck();
                    break;
            }
        });

        privacyBinding.messageRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.messageOnRadioBtn:
                    messages = "on";
                    break;
                case R.id.messageOffRadioBtn:
                    // Unlike the other three groups, choosing "off" here does not call
                    // CheckboxCheck.
                    messages = "off";
                    break;
            }
        });


        //Observing GET privacy settings data
        viewModel.GetPrivcy();
        // Observed with the view as lifecycle owner, so the observer is tied to this fragment's
        // view and not to the activity.
        viewModel.getPrivacySettings().observe(getViewLifecycleOwner(), new Observer<Profile.Response>() {
            @Override
            public void onChanged(Profile.Response response) {


                // A null response, or any code other than 200, leaves the fields and buttons as
                // they are.
                if (response != null) {
                    if (response.getResponseCode() == 200) {

                        // Server values replace whatever the listeners stored. Each check call
                        // below then fires its radio listener, which writes the field again for
                        // the button it selects.
                        activityFeed = response.getResult().getPrivacySettings().getActivityFeed();
                        scoreboard = response.getResult().getPrivacySettings().getScoreboard();
                        friendsSearch = response.getResult().getPrivacySettings().getFriendsSearch();
                        // A missing messages value becomes "on". The other three must be non-null
                        // for the equals calls below. For each group, any value that is neither
                        // "friends" nor "off" ticks the "on" button. The checkbox is ticked only
                        // when all four values are "off".
                        messages = response.getResult().getPrivacySettings().getMessages() == null ? "on" : response.getResult().getPrivacySettings().getMessages();

                        //Query for privacy activity feed
                        if (activityFeed.equals("friends"))
                            privacyBinding.activityRadioGrp.check(R.id.activityFriendsOnlyRadioBtn);
                        else if (activityFeed.equals("off"))
                            privacyBinding.activityRadioGrp.check(R.id.activityOffRadioBtn);
                        else
                            privacyBinding.activityRadioGrp.check(R.id.activityOnRadioBtn);


                        //query for privacy scoreboard
                        if (scoreboard.equals("friends"))
                            privacyBinding.scoreboardRadioGrp.check(R.id.ScoreboardFriendsOnlyRadioBtn);
                        else if (scoreboard.equals("off"))
                            privacyBinding.scoreboardRadioGrp.check(R.id.ScoreboardOffRadioBtn);
                        else
                            privacyBinding.scoreboardRadioGrp.check(R.id.ScoreboardOnRadioBtn);


                        //Query for privacy friends
                        if (friendsSearch.equals("off"))
                            privacyBinding.friendsRadioGrp.check(R.id.FriendsOffRadioBtn);
                        else
                            privacyBinding.friendsRadioGrp.check(R.id.FriendsOnRadioBtn);



                        //Query for privacy messages
                        if (messages.equals("off"))
                            privacyBinding.messageRadioGrp.check(R.id.messageOffRadioBtn);
                        else
                            privacyBinding.messageRadioGrp.check(R.id.messageOnRadioBtn);


                        //Query for checkbox state
                        if (friendsSearch.equals("off") && scoreboard.equals("off") && activityFeed.equals("off") && messages.equals("off"))
                            privacyBinding.optOutOfCommunityCheckBox.setChecked(true);


                    }

                }
            }
        });
        // The toolbar lives in the activity, so it is rebuilt each time this view is created.
        customize_toolbar();
        return privacyBinding.getRoot();
    }

    /**
     * Saves on every stop, including leaving the screen or backgrounding the app, using the
     * current field values even if the user changed nothing; nothing is saved while any value
     * is still unknown.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (activityFeed == null || scoreboard == null || friendsSearch == null || messages == null) {
            return;
        }
        Profile.Response.Result.PrivacySettings privacySettings = new Profile.Response.Result.PrivacySettings();
        // The settings object goes into the map under the single key "privacySettings", so the
        // view model gets it nested, not as four top-level entries.
        HashMap<String, Object> map = new HashMap<>();
        privacySettings.setActivityFeed(activityFeed);
        privacySettings.setScoreboard(scoreboard);
        privacySettings.setFriendsSearch(friendsSearch);
        privacySettings.setMessages(messages);
        map.put("privacySettings", privacySettings);
        UiUtils.setPrivacy(privacySettings);
        viewModel.setPrivcy(map);

    }

    /**
     * Sets the enabled state on the view and, if it is a ViewGroup, on every descendant, depth
     * first.
     */
    public void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    //Checkbox check when one of radio btn is OFF
    public void CheckboxCheck() {
        // Ticks the box only when activity feed, scoreboard and friend search are all "off";
        // messages is not part of the test. "off".equals keeps a null field from throwing. Setting
        // the value the box already has fires no listener, while a real change runs the checkbox
        // listener above.
        privacyBinding.optOutOfCommunityCheckBox.setChecked("off".equals(friendsSearch) && "off".equals(scoreboard) && "off".equals(activityFeed));

    }

    private float dp(int dp) {
        // Multiplies by the screen density; for example, 5 dp at density 3.0 gives 15.0 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    private void customize_toolbar() {
        // Expects the host activity to have a toolbar_container. Its current views are removed and
        // replaced by the icon-and-title toolbar.
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();

        getLayoutInflater()
                .inflate(R.layout.toolbar_icon_title, toolbarContainer);

        toolbarContainer.findViewById(R.id.left_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early if the click arrives after the fragment has been detached
                        // from its activity.
                        if (getActivity() == null) {
                            return;
                        }
                        requireActivity().getSupportFragmentManager().popBackStack();
                    }
                });

        ((TextView) toolbarContainer.findViewById(R.id.toolbar_title))
                .setText("PRIVACY");
    }

}
