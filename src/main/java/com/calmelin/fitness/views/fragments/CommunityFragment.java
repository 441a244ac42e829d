/*
 * Shows a community scoreboard: it fetches ranking data through a view model and renders the
 * signed-in user's summary above a ranked list. Three filters live in fields: score mode
 * (pointsOrClasses), time period (duration and queryMap) and member scope (allMembers and
 * companyName). A filter change sends all of them to getCommunityDataFromAPI. Results arrive
 * through a LiveData observer registered in onViewCreated, which hides the loader and calls
 * setUpUI. setUpUI redraws the summary and list and rebuilds the filter menus and click listeners
 * on every non-null result.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.CommunityAdapter;
import com.calmelin.fitness.databinding.FragmentCommunityBinding;
import com.calmelin.fitness.databinding.GenericCustomDialogWithImageBinding;
import com.calmelin.fitness.models.Community;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.GenericImageCustomDialog;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.CommunityViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class CommunityFragment extends Fragment implements GenericImageCustomDialog.GenericDialogClickListener {
    /**
     * Holds one entry mapping the selected period key, such as "week" or "month", to true. It is
     * created in onResume, then cleared and refilled before each menu-driven fetch.
     */
    private HashMap<String, Boolean> queryMap;
    /**
     * Maps menu titles to period keys, e.g. "This month" to "month". Lookups use the trimmed label
     * text, so a label of " This week" still resolves to "week".
     */
    private HashMap<String, String> timeMap;
    private CommunityViewModel mViewModel;
    private Community communityObject;
    private FragmentCommunityBinding binding;
    private CommunityAdapter adapter;
    private PowerMenu powerMenu;
    /**
     * True selects points mode (score, rank, personal best); false, the default, selects class
     * totals.
     */
    Boolean pointsOrClasses = false;
    /**
     * Set true only when the Friends scope is accepted; All Members and the organization scope
     * both set it false.
     */
    Boolean allMembers = false;
    /**
     * Period key sent to the API; it starts at "week" and follows the time menu.
     */
    String duration = "week";
    /**
     * Organization name when that scope is chosen from the member menu, otherwise null. A non-null
     * value also selects the "longer time period" empty message.
     */
    String companyName;
    /**
     * Handles the time-period menu. Position 0 writes " This week" with a leading space and forces
     * "week". Other positions copy the title and look up its key, so "This year" gives duration
     * "year". The query map is then rebuilt from the label and a fetch starts with the loader
     * shown.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.setSelectedPosition(position); // change selected item
            if (position != 0) {
                binding.tvTimeSelected.setText(item.getTitle());
                duration = timeMap.get(item.getTitle());

            } else {
                binding.tvTimeSelected.setText(" This week");
                duration = "week";
            }
            queryMap.clear();
            // The label is trimmed before the lookup so the leading space set above cannot miss
            // the map; for "All time" the entry becomes "lifetime" -> true.
            queryMap.put(timeMap.get(binding.tvTimeSelected.getText().toString().trim()), true);
            mViewModel.getCommunityDataFromAPI(queryMap, pointsOrClasses, duration, allMembers, companyName);
            hideUI();
            powerMenu.dismiss();
        }

    };

    /**
     * Handles the member-scope menu. Friends is applied only when UiUtils.showEventTrigger returns
     * false and the "score_board" privacy value is not "Off". When that value is "Off", the
     * privacy modal opens and the previous scope stays. Any title other than the two fixed ones is
     * taken as the organization name.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListenerForAllMembers = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.setSelectedPosition(position); // change selected item
            Log.d("Selection", item.getTitle().toString());
            if (item.getTitle() == "Friends") {
                // When showEventTrigger returns true, no scope field changes here, but the fetch
                // below still runs with the previous scope.
                if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                    String value = UiUtils.getPrivacy().get("score_board");
                    if (value.equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                    } else {
                        binding.allMembers.setText(item.getTitle());
                        allMembers = true;
                        companyName = null;
                    }
                }
            } else if (item.getTitle() == "All Members") {
                binding.allMembers.setText("All Members");
                allMembers = false;
                companyName = null;
            } else {
                allMembers = false;
                binding.allMembers.setText(item.getTitle());
                companyName = item.getTitle().toString();
            }

            // This fetch runs on every branch, including a refused Friends choice, so the list
            // reloads with whatever scope the fields still hold.
            queryMap.clear();
            queryMap.put(timeMap.get(binding.tvTimeSelected.getText().toString().trim()), true);
            mViewModel.getCommunityDataFromAPI(queryMap, pointsOrClasses, duration, allMembers, companyName);
            hideUI();
            powerMenu.dismiss();
        }

    };


    private GenericCustomDialogWithImageBinding dialogBinding;

    /**
     * The view model comes from a provider scoped to this fragment, so it outlives configuration
     * changes. HideViewPoints runs before any data arrives so the labels already match the default
     * class mode.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_community, container, false);
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityViewModel.class);
        HideViewPoints();
        return binding.getRoot();
    }

    /**
     * Puts the screen into the loading state; the observer's showUI call is what leaves it. A
     * fetch whose result never reaches the observer leaves the loader visible.
     */
    private void hideUI() {
        binding.progressLoader.setVisibility(View.VISIBLE);
        binding.nestedScroll.setVisibility(View.GONE);
    }


    private void showUI() {
        Log.d("showUI", "showUIHidden");
        binding.progressLoader.setVisibility(View.GONE);
        binding.nestedScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is rebuilt for each view; its keys must match the titles built in setUpUI
        // character for character, or the lookups return null.
        timeMap = new HashMap<>();
        timeMap.put("This week", "week");
        timeMap.put("This month", "month");
        timeMap.put("This year", "year");
        timeMap.put("All time", "lifetime");
        observeChanges();


    }

    /**
     * Removes any fragment already tagged "dialog" before showing a new privacy modal, so repeated
     * taps do not stack dialogs. Adding the transaction to the back stack lets back navigation pop
     * it.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal dialog = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }

    private void observeChanges() {

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // is registered once per view, in onViewCreated.
        mViewModel.getCommunityData().observe(getViewLifecycleOwner(), new Observer<Community>() {
            @Override
            public void onChanged(Community model) {
                showUI();
                // With no model the list is hidden and the empty message depends on scope: Friends
                // or organization scopes suggest a longer period, and All Members gets the
                // first-to-score message.
                if (model == null) {
                    binding.rvScoreList.setVisibility(View.GONE);
                    if (allMembers == true || companyName != null) {
                        binding.emptyAlertMessage.setText("Select a longer time period or \n “All Members” to see how you rank");
                    } else {
                        binding.emptyAlertMessage.setText("Be the first to score on this week's scoreboard by connecting your Apple Watch or Fitbit \n");

                    }
                    binding.llBlankLayout.setVisibility(View.VISIBLE);

                } else {
                    showUI();
                    communityObject = model;
                    // An empty period label falls back to "week"; otherwise the key comes from the
                    // trimmed label. setUpUI is reached only from this non-null branch, which the
                    // method needs because it reads communityObject without a null check.
                    if (!(binding.tvTimeSelected.getText() != null && !TextUtils.isEmpty(binding.tvTimeSelected.getText().toString()))) {
                        setUpUI("week");
                    } else {
                        setUpUI(timeMap.get(binding.tvTimeSelected.getText().toString().trim()));
                    }
                }
            }
        });

    }

    /**
     * Each resume resets queryMap to "week" but passes the current duration, scope and mode
     * fields, so returning to the screen refetches with the filters it already had.
     */
    @Override
    public void onResume() {
        super.onResume();

        queryMap = new HashMap<>();
        queryMap.put("week", true);
        mViewModel.getCommunityDataFromAPI(queryMap, pointsOrClasses, duration, allMembers, companyName);
        hideUI();
    }

    /**
     * Requires communityObject to be non-null, since getUserDetails() is read in both the
     * logged-in branch and the member-menu step. Listeners and the adapter are replaced on every
     * call, so repeated results do not add duplicate handlers.
     */
    private void setUpUI(String s) {
        Log.d("setUpUI", "setUpUIs");
        SpannableString ss = new SpannableString(binding.tvLearnMore.getText().toString());

        // The link span runs from "Learn" through the end of "more": the end is the index of
        // "more" plus its 4 letters. For "Learn more" this gives start 0 and end 10. The text must
        // contain both words, or a -1 index reaches setSpan.
        int firstWordStartIndex = binding.tvLearnMore.getText().toString().indexOf("Learn");
        int firstWordEndIndex = binding.tvLearnMore.getText().toString().indexOf("more") + 4;
        ss.setSpan(new URLSpan("https://support.example/hc/en-us/articles/community-scoreboard-faq"), firstWordStartIndex, firstWordEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.colorAccentLight)), firstWordStartIndex, firstWordEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLearnMore.setText(ss);
        binding.tvLearnMore.setMovementMethod(LinkMovementMethod.getInstance());

        if (LoginRepository.getInstance().getUser() != null && LoginRepository.getInstance().isLoggedIn()) {
            // In points mode, zero or negative points hide the label and show "0". Otherwise
            // points mode shows getPoints and class mode shows getTotalScore.
            if (!(communityObject.getUserDetails().getPoints() <= 0 && pointsOrClasses == true)) {
                binding.tvLabelMyPoints.setVisibility(View.VISIBLE);
                if (pointsOrClasses == true) {
                    binding.tvPoints.setText("" + communityObject.getUserDetails().getPoints());
                } else {
                    binding.tvPoints.setText("" + communityObject.getUserDetails().getTotalScore());
                }

            } else {
                binding.tvLabelMyPoints.setVisibility(View.GONE);
                binding.tvPoints.setText("0");
            }
            // A rank of zero or below is shown as "RANK #0" rather than the raw value.
            if (communityObject.getUserDetails().getRank() <= 0) {
                binding.tvRankCenter.setText("RANK #0");
            } else {
                binding.tvRankCenter.setText("RANK #" + communityObject.getUserDetails().getRank());
            }
            // In points mode a non-positive rank or personal best swaps the number for an icon;
            // class mode only hides the rank icon.
            if (pointsOrClasses == true) {
                if (communityObject.getUserDetails().getRank() <= 0) {
                    binding.tvRank.setText("");
                    binding.tvRankIcon.setVisibility(View.VISIBLE);

                } else {
                    binding.tvRankIcon.setVisibility(View.GONE);
                    binding.tvRank.setText("#" + communityObject.getUserDetails().getRank());
                }
                if (communityObject.getUserDetails().getPersonalBest() <= 0) {
                    binding.tvMyRecord.setText("");
                    binding.tvMyRecordIcon.setVisibility(View.VISIBLE);
                    binding.tvMyRecordIcon.setImageResource(R.drawable.ic_icon_personal_best_large);
                } else {
                    binding.tvMyRecordIcon.setVisibility(View.GONE);
                    binding.tvMyRecord.setText("" + communityObject.getUserDetails().getPersonalBest());

                }
            } else {
                binding.tvRankIcon.setVisibility(View.GONE);
            }

            // With no user, the tap opens email entry with is_first_run false. Otherwise it
            // replaces the main container with the devices screen on the back stack.
            binding.clConnectedDevices.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoginRepository.getInstance().getUser() == null) {
                        startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
                    } else {
                        Objects.requireNonNull(getActivity())
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new ConnectedDevicesFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
            });
            // The placeholder is an opaque random color picked on every render and shown until the
            // profile image loads. RESOURCE caching stores the decoded, transformed image on disk.
            Random rand = new Random();
            Glide.with(getActivity())
                    .load(communityObject.getUserDetails().getImageUri())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(new ColorDrawable(Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256))))
                    .into(binding.profileImage);
        } else {
            hideUserData();
        }
        if (communityObject != null && communityObject.getResult().size() != 0) {
            binding.divider1.setVisibility(View.GONE);
            binding.rvScoreList.setVisibility(View.VISIBLE);
            binding.llBlankLayout.setVisibility(View.GONE);
            binding.llBlankLayoutFriends.setVisibility(View.GONE);

            // A new adapter and layout manager are built for each result, and the user's id is
            // passed along with the rows. Nested scrolling is turned off because the list sits
            // inside the nested scroll view.
            adapter = new CommunityAdapter(communityObject.getResult(), getActivity(), communityObject.getUserDetails().getId());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvScoreList.setLayoutManager(linearLayoutManager);
            binding.rvScoreList.setNestedScrollingEnabled(false);
            binding.rvScoreList.setAdapter(adapter);
        } else {
            Log.d("setUpUI", "setUpUIsINNER");
            binding.rvScoreList.setVisibility(View.GONE);
            if (allMembers == true || companyName != null) {
                binding.emptyAlertMessage.setText("Select a longer time period or \n “All Members” to see how you rank");
            } else {
                binding.emptyAlertMessage.setText("Be the first to score on this week's scoreboard by connecting your Apple Watch or Fitbit \n");

            }
            binding.llBlankLayout.setVisibility(View.VISIBLE);
        }

        // These titles are the keys timeMap looks up, so wording changes must be made in both
        // places.
        List<String> timeList = new ArrayList<>();

        timeList.add("This week");
        timeList.add("This month");
        timeList.add("This year");
        timeList.add("All time");

        // The third entry appears only when the user has a B2b record; choosing it makes its name
        // the companyName filter.
        List<String> memberList = new ArrayList<>();

        memberList.add("All Members");
        memberList.add("Friends");
        if (communityObject.getUserDetails().getB2b() != null) {
            memberList.add(communityObject.getUserDetails().getB2b().getName());
        }

        // These taps swap in a listener that opens the menu, and open it.
        binding.tvTimeSelected.setOnClickListener(view -> {
            addSpinner(timeList, binding.tvTimeSelected);

        });
        binding.imgvDropDown.setOnClickListener(view -> {
            addSpinner(timeList, binding.imgvDropDown);

        });
        binding.addFriendsBtn.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new FindFriendsFragment()).addToBackStack(null).commit();

        });

        binding.allMembers.setOnClickListener(view -> {
            addSpinnerForMember(memberList, binding.allMembers);

        });

        // Switching mode refetches with the current filters but does not call hideUI, so the old
        // content stays visible until the observer redraws it. queryMap is reused unchanged here.
        binding.pointsTxt.setOnClickListener(view -> {
            pointsOrClasses = true;
            HideViewPoints();
            binding.pointsTxt.setTextColor(getResources().getColor(R.color.colorAccentLight));
            binding.classesTxt.setTextColor(Color.WHITE);
            mViewModel.getCommunityDataFromAPI(queryMap, pointsOrClasses, duration, allMembers, companyName);
        });
        binding.classesTxt.setOnClickListener(view -> {
            pointsOrClasses = false;
            HideViewPoints();
            binding.pointsTxt.setTextColor(Color.WHITE);
            binding.classesTxt.setTextColor(getResources().getColor(R.color.colorAccentLight));
            mViewModel.getCommunityDataFromAPI(queryMap, pointsOrClasses, duration, allMembers, companyName);
        });

    }

    /**
     * Hides the personal summary when no user is logged in. The two icons are set INVISIBLE rather
     * than GONE, so they keep their layout space.
     */
    private void hideUserData() {
        binding.tvRank.setVisibility(View.GONE);
        binding.tvMyRecord.setVisibility(View.GONE);
        binding.tvLabelMyPoints.setVisibility(View.GONE);
        binding.tvLabelRank.setVisibility(View.GONE);
        binding.tvPoints.setVisibility(View.GONE);
        binding.tvLabelMyRecord.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.GONE);
        binding.clConnectedDevices.setVisibility(View.GONE);
        binding.tvRankIcon.setVisibility(View.INVISIBLE);
        binding.tvMyRecordIcon.setVisibility(View.INVISIBLE);

    }

    // Replaces the view's click listener with one that opens the time period menu, and opens it.
    private void addSpinner(List<String> timeList, View view) {

        // Both menus share the powerMenu field, and the previous instance is passed to buildPopUp.
        // Whichever menu opened last is the one the item and dismiss listeners act on.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerMenu = UiUtils.buildPopUp(getContext(), powerMenu, timeList, onMenuItemClickListener, onClickListener, binding.tvTimeSelected);
                powerMenu.showAsDropDown(binding.tvTimeSelected);

            }
        });
        view.callOnClick(); // called from the tap itself: the menu opens on that tap

    }

    // Replaces the view's click listener with one that opens the member filter menu, and opens it.
    private void addSpinnerForMember(List<String> timeList, View view) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerMenu = UiUtils.buildPopUp(getContext(), powerMenu, timeList, onMenuItemClickListenerForAllMembers, onClickListenerForAllMembers, binding.allMembers);
                powerMenu.showAsDropDown(binding.allMembers);

            }
        });
        view.callOnClick();

    }


    /**
     * Passed to buildPopUp for the time menu: it restores the down-arrow icon and dismisses the
     * current menu.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.imgvDropDown.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    /**
     * Same role for the member menu, restoring that menu's own arrow icon.
     */
    private View.OnClickListener onClickListenerForAllMembers = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.allMembersDown.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    /**
     * Points mode shows the rank and record rows and hides the centered rank. Class mode does the
     * reverse. INVISIBLE keeps the layout space, so switching modes does not shift the surrounding
     * views.
     */
    public void HideViewPoints() {
        if ((pointsOrClasses == true)) {
            binding.tvLabelMyPoints.setText("TOTAL SCORE");
            binding.tvLabelRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvMyRecord.setVisibility(View.VISIBLE);
            binding.tvLabelMyRecord.setVisibility(View.VISIBLE);
            binding.tvRankCenter.setVisibility(View.INVISIBLE);
        } else {
            binding.tvLabelMyPoints.setText("TOTAL CLASSES");
            binding.tvLabelRank.setVisibility(View.INVISIBLE);
            binding.tvRank.setVisibility(View.INVISIBLE);
            binding.tvMyRecord.setVisibility(View.INVISIBLE);
            binding.tvLabelMyRecord.setVisibility(View.INVISIBLE);
            binding.tvRankCenter.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The dialog callbacks required by the interface do nothing on this screen.
     */
    @Override
    public void communitycancelButtonClicked() {

    }

    @Override
    public void communityokButtonClicked() {

    }
}
