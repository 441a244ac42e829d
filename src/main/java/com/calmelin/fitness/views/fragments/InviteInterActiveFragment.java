/*
 * Lets the user search for people and pick some of them to invite to a video, then sends one
 * invitation request for all of them. Each search goes through SearchApi, which sends the typed
 * text and the video id to the activity-scoped FriendRequestViewModel. When a non-empty result
 * arrives, it is stored in fromApi and the list is redrawn by RemoveAddedItems. Tapping a result
 * adds it to the static addedFriends list, which shows a horizontal strip of picked people and
 * wires the cancel and send buttons. Removing someone from the strip redraws the result list,
 * which flags each row by whether its id is picked. onResume may open a privacy dialog and fills
 * the empty-state tips text.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AddedFriendsAdapter;
import com.calmelin.fitness.adapters.InviteFrindAdapter;
import com.calmelin.fitness.databinding.FragmentInviteInterActiveBinding;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.InviteFriend;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SingletonForSegment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements both adapter callbacks itself, so onCreate stores this in friendItemClick and
 * removeFriendItemClick, and those fields are handed to the two adapters.
 */
public class InviteInterActiveFragment extends Fragment implements InviteFrindAdapter.FriendItemClick, AddedFriendsAdapter.RemoveFriendItemClick {
    /**
     * Obtained with the activity as owner in onCreate, so its search and invite results are shared
     * with other fragments of the same activity.
     */
    FriendRequestViewModel viewModel;
    FragmentInviteInterActiveBinding fragmentInviteInterActiveBinding;
    InviteFrindAdapter.FriendItemClick friendItemClick;
    AddedFriendsAdapter.RemoveFriendItemClick removeFriendItemClick;
    /**
     * Static, so the selection is shared by every instance and lives beyond the view. onDestroyView
     * clears it, so a selection survives only while this screen's view exists.
     */
    public static ArrayList<Friends.Response.FriendsDetail> addedFriends = new ArrayList<>();
    /**
     * Holds the last search that returned at least one row; a search that returns nothing leaves
     * it as it was, so a later pick redraws that earlier list.
     */
    public static ArrayList<Friends.Response.FriendsDetail> fromApi = new ArrayList<>();
    InviteFrindAdapter inviteFrindAdapter;
    AddedFriendsAdapter addedFriendsAdapter;
    /**
     * withWeight gives the results area height 0 and weight 10 so it leaves room for the visible
     * addFriendLayout; matchParent lets it fill the space when nothing is picked.
     */
    LinearLayout.LayoutParams withWeight, matchParent;
    /**
     * searchText mirrors the EditText through the TextWatcher and is read by both search triggers;
     * videoId goes with every search and every invite.
     */
    String searchText = "", videoId = "";
    /**
     * Reused for every search; SearchApi clears it first so a "user" key from an earlier search
     * does not linger once the box is empty.
     */
    HashMap<String, Object> params = new HashMap<>();


    /**
     * Also stores videoId in the arguments, so onCreate can read it back when the framework
     * recreates the fragment through the empty constructor.
     */
    public InviteInterActiveFragment(String videoId) {
        this.videoId = videoId;
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        setArguments(args);
    }

    /**
     * Used when the framework recreates the fragment; videoId then comes only from the arguments
     * read in onCreate.
     */
    public InviteInterActiveFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getString("videoId");
        }
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        friendItemClick = this;
        removeFriendItemClick = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentInviteInterActiveBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_invite_inter_active, container, false);

        customize_toolbar();

        // Runs a search as soon as the view exists; on a fresh fragment searchText is empty, so
        // params holds only the video id and no user filter.
        fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.VISIBLE);
        SearchApi();

        withWeight = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 10.0f
        );
        matchParent = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        fragmentInviteInterActiveBinding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_DOWN makes one key press start one search instead of one
                // on down and one on up; returning true keeps the key from reaching the EditText.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // At least three characters are required: "ab" shows the toast, "abc" starts a
                    // search. The search icon below applies the same rule.
                    if (searchText.length() >= 3) {
                        fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.VISIBLE);
                        SearchApi();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });

        // The invite layout is shown and the results list hidden until the first search result
        // arrives.
        hideView();

        // Sizes the results area to match the picks already in the static list when the view is
        // built.
        if (addedFriends.size() > 0) {
            fragmentInviteInterActiveBinding.friends.setLayoutParams(withWeight);
            fragmentInviteInterActiveBinding.addFriendLayout.setVisibility(View.VISIBLE);
        } else {
            fragmentInviteInterActiveBinding.friends.setLayoutParams(matchParent);
            fragmentInviteInterActiveBinding.addFriendLayout.setVisibility(View.INVISIBLE);
        }

        fragmentInviteInterActiveBinding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchText.length() >= 3) {
                    fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.VISIBLE);
                    SearchApi();
                } else {
                    Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                }
            }
        });

        fragmentInviteInterActiveBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing alone never searches; only emptying the box does, which reruns the search
                // without a user filter and brings back the unfiltered list.
                searchText = charSequence.toString();
                if (searchText.length() <= 0) {
                    searchText = "";
                    fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.VISIBLE);
                    SearchApi();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return fragmentInviteInterActiveBinding.getRoot();
    }

    /**
     * Closes the keyboard and disables the search box while a request is in flight, so no second
     * search can start; the observer re-enables it when a result arrives.
     */
    private void SearchApi() {
        hideKeyboard(getActivity());
        fragmentInviteInterActiveBinding.searchText.setEnabled(false);
        params.clear();

        // Empty text leaves the "user" key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(searchText))
            params.put("user", searchText);
        params.put("videoid", videoId);

        viewModel.SearchFriends(params);
        // Each call observes the LiveData just made by SearchFriends, with the view lifecycle as
        // owner, so the observer is removed when the view is destroyed.
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response friendList) {
                fragmentInviteInterActiveBinding.searchText.setEnabled(true);
                fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.GONE);
                // One or more rows shows the list; a null response or an empty result shows the
                // invite layout with the no-match text instead.
                if (friendList != null && friendList.getResult().size() >= 1) {
                    unHideView();
                    // RemoveAddedItems must run after fromApi is replaced, since it builds the
                    // adapter and its picked flags from that list.
                    fromApi = friendList.getResult();
                    RemoveAddedItems();
                } else {
                    hideView();
                    fragmentInviteInterActiveBinding.noMatch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides the no-match text as well, so callers that need it, such as the empty-result branch,
     * set it visible afterwards.
     */
    public void hideView() {
        fragmentInviteInterActiveBinding.noMatch.setVisibility(View.GONE);
        fragmentInviteInterActiveBinding.friendsRecycle.setVisibility(View.GONE);
        fragmentInviteInterActiveBinding.inviteLayout.setVisibility(View.VISIBLE);
    }

    public void unHideView() {
        fragmentInviteInterActiveBinding.friendsRecycle.setVisibility(View.VISIBLE);
        fragmentInviteInterActiveBinding.inviteLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the activity's shared toolbar container for an icon-and-title layout; the old views
     * are removed first so toolbars from earlier screens do not stack up. Inflating with the
     * container as root attaches the layout and returns the container, so the lookups below search
     * inside it.
     */
    private void customize_toolbar() {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();

        View toolbarLayout = getLayoutInflater().inflate(R.layout.toolbar_icon_title, frameLayout);

        View view = toolbarLayout.findViewById(R.id.left_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView textView = toolbarLayout.findViewById(R.id.toolbar_title);
        textView.setText("Invite Friends");

    }

    @Override
    public void onFriendItemClick(Friends.Response.FriendsDetail item) {
        // Adds the pick, then redraws the result list so the tapped row shows as picked.
        addedFriends.add(item);
        RemoveAddedItems();

        if (addedFriends.size() > 0) {
            fragmentInviteInterActiveBinding.friends.setLayoutParams(withWeight);
            fragmentInviteInterActiveBinding.addFriendLayout.setVisibility(View.VISIBLE);

            // The strip adapter is built only on the first pick and later picks just notify it,
            // since it holds the same addedFriends list: the first pick (size 1) creates it, the
            // second (size 2) notifies it. After removing every pick, the next pick makes size 1
            // again and a new adapter is built.
            if (addedFriends.size() == 1) {
                addedFriendsAdapter = new AddedFriendsAdapter(getActivity(), addedFriends, Glide.with(getActivity()), removeFriendItemClick);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                fragmentInviteInterActiveBinding.addedfriendRecycle.setLayoutManager(linearLayoutManager);
                fragmentInviteInterActiveBinding.addedfriendRecycle.setAdapter(addedFriendsAdapter);
            } else {
                addedFriendsAdapter.notifyDataSetChanged();
            }

        } else {
            fragmentInviteInterActiveBinding.friends.setLayoutParams(matchParent);
            fragmentInviteInterActiveBinding.addFriendLayout.setVisibility(View.INVISIBLE);
        }

        // Both buttons get their listeners on every pick; setting a listener replaces the previous
        // one, so only one handler is active.
        fragmentInviteInterActiveBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        fragmentInviteInterActiveBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.VISIBLE);
                // Joins the picked emails with commas: picks with emails a@x and b@y give
                // "a@x,b@y". comma starts empty, so there is no leading comma.
                StringBuilder stringBuilder = new StringBuilder();
                String comma = "";
                ArrayList<Properties> propertiesList = new ArrayList<>();
                for (Friends.Response.FriendsDetail item : addedFriends) {
                    stringBuilder.append(comma).append(item.getEmail());
                    comma = ",";

                    // One analytics property set per invitee, collected here and sent only after
                    // the invite succeeds.
                    Properties properties = new Properties();
                    properties.putValue("invitee_display_name", item.getName());
                    properties.putValue("invitee_id", item.getId());
                    properties.putValue("invitee_profile_url", UiUtils.getURL("/friends/", item.getId()));
                    properties.putValue("invitee_thumbnail_link", item.getImageUri());
                    propertiesList.add(properties);
                }
                InviteFriend.Request request = new InviteFriend.Request(stringBuilder.toString(), videoId);
                viewModel.InviteFriendsForInteractiveApiCall(request);
                // Like the search, every send press observes this call's LiveData with the view
                // lifecycle as owner.
                viewModel.getInviteFriendsResponce().observe(getViewLifecycleOwner(), new Observer<InviteFriend>() {
                    @Override
                    public void onChanged(InviteFriend inviteFriend) {
                        fragmentInviteInterActiveBinding.progressLoader.setVisibility(View.GONE);
                        // A null response only hides the loader and keeps the user on this screen.
                        if (inviteFriend == null) {

                        } else if (inviteFriend.getResponseCode() == 200) {
                            SegmentTracking.inviteToClass(
                                    getContext(),
                                    SingletonForSegment.getInstance().getClassId(),
                                    SingletonForSegment.getInstance().getClassLink(),
                                    SingletonForSegment.getInstance().getClassThumb(),
                                    SingletonForSegment.getInstance().getClassUrl(),
                                    propertiesList

                            );
                            Toast.makeText(getActivity(), "Successfully Invited", Toast.LENGTH_LONG).show();
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else if (inviteFriend != null && inviteFriend.getError() != null) {
                            Toast.makeText(getActivity(), inviteFriend.getError(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity context = getActivity();
        // True when the parent manager's back stack holds zero or one entries, false otherwise;
        // the value is passed to PrivacyAlertModal.build.
        boolean isSettings = getParentFragmentManager().getBackStackEntryCount() > 1 ? false : true;
        String setting = UiUtils.getPrivacy().get("friends_search");
        // When the "friends_search" privacy value is "Off", ignoring case, a modal is shown; any
        // fragment already tagged "dialog" is removed in the same transaction so only one such
        // dialog is showing.
        if (setting.equalsIgnoreCase("Off")) {
            PrivacyAlertModal newFragment = new PrivacyAlertModal().build(isSettings);
            FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
            Fragment prev = context.getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }

            newFragment.show(transaction, "dialog");
        }


        String string = "Ask a friend their NEOU username!\n\n" +
                "Click on an avatar of someone who takes live class with you and request to connect!\n\n" +
                "Find members with similar interest, classes taken or achievements on the activity feed and request to connect with them!";

        // Splitting on "\n" gives five pieces, two of them blank lines between the tips; each
        // piece gets its own bullet span and they are rejoined with "\n" between them, with none
        // after the last.
        String[] lines = string.split("\n");
        // A 5 dp gap in pixels: density 2.0 gives 10, density 1.5 gives 7.5, which the cast
        // truncates to 7.
        int pad = (int) dp(5);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            SpannableString spannableString = new SpannableString(line);
            spannableString.setSpan(new BulletSpan(pad), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            if (i + 1 < lines.length) {
                spannableStringBuilder.append("\n");
            }
        }
        fragmentInviteInterActiveBinding.noMatchSpanTxt.setText(spannableStringBuilder);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density.
     */
    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onRemoveFriendItemClick(Friends.Response.FriendsDetail item) {
        // Removes the pick from the static list, then redraws the result list so that row's picked
        // flag, matched by id, goes back to false.
        addedFriends.remove(item);
        RemoveAddedItems();

        // When the last pick is removed the strip is hidden and the adapter kept; the next pick
        // builds a fresh one because the size returns to 1.
        if (addedFriends.size() > 0) {
            addedFriendsAdapter.notifyDataSetChanged();
        } else {
            fragmentInviteInterActiveBinding.friends.setLayoutParams(matchParent);
            fragmentInviteInterActiveBinding.addFriendLayout.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Matches by id, not by name: true when any element's id equals userId.
     */
    public boolean containsName(final ArrayList<Friends.Response.FriendsDetail> list, final String userId) {
        return list.stream().filter(o -> o.getId().equals(userId)).findFirst().isPresent();
    }

    /**
     * Rebuilds the results adapter from scratch with one flag per fromApi row, true when that
     * row's id is among the picks. fromApi ids [7, 9] with picks [9] give [false, true].
     */
    public void RemoveAddedItems() {
        ArrayList<Boolean> isRequestSendEnabledArray = new ArrayList<>();
        for (int i = 0; i < fromApi.size(); i++) {
            boolean hasListItem = containsName(addedFriends, fromApi.get(i).getId());
            if (!hasListItem) {
                isRequestSendEnabledArray.add(false);
            } else {
                isRequestSendEnabledArray.add(true);
            }
        }
        inviteFrindAdapter = new InviteFrindAdapter(getActivity(), fromApi, Glide.with(getActivity()), friendItemClick, isRequestSendEnabledArray);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        fragmentInviteInterActiveBinding.friendsRecycle.setLayoutManager(verticalLayoutManager);
        fragmentInviteInterActiveBinding.friendsRecycle.setAdapter(inviteFrindAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The selection is dropped with the view, not when the screen only goes to the background.
        addedFriends.clear();
    }

    /**
     * Called at the start of every search so the keyboard closes before the results replace the
     * list.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
