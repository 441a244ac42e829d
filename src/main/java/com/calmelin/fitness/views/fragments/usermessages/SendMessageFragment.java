/*
 * Lets the user pick one or more people and opens a group chat with them. Typing, Enter or the
 * search icon asks CommunityFeedViewModel for matches; observeData looks the matching IDs up as
 * SendBird users and rebuilds the search list, marking people already picked. If the first result
 * is empty, suggested friends from FriendRequestViewModel are loaded instead, and picking one of
 * them also sends a friend request. Picks go into the static addedFriends list, shown in a
 * horizontal strip and cleared in onStop. Send creates a distinct group channel from the picks and
 * swaps this screen for the chat.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MessageInitUserAddedAdapter;
import com.calmelin.fitness.adapters.MessageSearchListAdapter;
import com.calmelin.fitness.databinding.FragmentSendMessageBinding;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.sendBirdUtils.SyncManagerUtils;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for both adapters: the search list reports picks through itemSelected and
 * the strip of picked people reports removals through onRemoveFriendItemClick.
 */
public class SendMessageFragment extends Fragment implements MessageSearchListAdapter.ItemSelectListener, MessageInitUserAddedAdapter.RemoveFriendItemClick {

    private FragmentSendMessageBinding fragmentSendMessageBinding;

    /**
     * Replaced by a new query each time a result list arrives, so only the latest lookup is held
     * here.
     */
    private ApplicationUserListQuery applicationUserListQuery;

    CommunityFeedViewModel viewModel;
    FriendRequestViewModel friendRequestViewModel;
    MessageSearchListAdapter searchFriendsListAdapter;
    MessageInitUserAddedAdapter messageInitUserAddedAdapter;

    /**
     * Static, so the picks are shared by every instance of this fragment and outlive its view
     * until onStop clears them; entries keep the order in which they were picked.
     */
    public static ArrayList<ResultItem> addedFriends = new ArrayList<>();
    /**
     * Starts empty, so the search run by onResume on first show uses an empty query.
     */
    String searchText = "";

    /**
     * Stays true until the first non-empty search result; while true, an empty result loads
     * suggested friends instead of showing the no-matches message.
     */
    boolean isFirstRun = true;
    /**
     * Set while suggested friends are shown and cleared when normal search results arrive, so
     * only picks from the suggestions send a friend request.
     */
    boolean isSuggestedFriend;

    /**
     * Backs the search list adapter and is replaced by each successful user query, so row
     * positions line up with the flag list built in RemoveAddedItems.
     */
    ArrayList<User> sendBirdUserList = new ArrayList<>();

    public SendMessageFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Content stays hidden behind the loader until a user lookup or the suggested-friends call
        // finishes in observeData.
        fragmentSendMessageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_message, container, false);
        fragmentSendMessageBinding.parentLayout.setVisibility(View.GONE);
        fragmentSendMessageBinding.progressLoader.setVisibility(View.VISIBLE);


        // The search view model is scoped to this fragment, while the friend request view model
        // comes from the activity and so outlives this fragment's view.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityFeedViewModel.class);
        friendRequestViewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);

        return fragmentSendMessageBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentSendMessageBinding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on key down, so one Enter press runs one search; returning true
                // consumes the key so the field gets no newline.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    viewModel.getSearchFriends(searchText);
                    return true;
                }
                return false;
            }
        });

        fragmentSendMessageBinding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getSearchFriends(searchText);
            }
        });

        fragmentSendMessageBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke already runs a search, so the Enter key and the icon repeat the
                // query for the current text.
                searchText = charSequence.toString();
                viewModel.getSearchFriends(searchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Send does nothing while no one is picked.
        fragmentSendMessageBinding.sendBtn.setOnClickListener(v -> {
            if (addedFriends.size() > 0) {
                createGroupAndSendMessage();
            }
        });

        fragmentSendMessageBinding.cancelBtn.setOnClickListener(v -> {
            if (getActivity() == null)
                return;

            getActivity().getSupportFragmentManager().popBackStack();
        });

        observeData();
    }

    @Override
    public void onResume() {
        // The toolbar is rebuilt on each resume and the search is run again with the kept text, so
        // the list refreshes when the user comes back to this screen.
        customize_toolbar();
        viewModel.getSearchFriends(searchText);
        super.onResume();
    }

    private void createGroupAndSendMessage() {

        ArrayList<String> userIds = new ArrayList<>();
        for (ResultItem resultItem: addedFriends) {
            userIds.add(resultItem.getUserId());
        }

        // The current user is an operator in every channel made here; with exactly one invitee
        // that person becomes an operator too. Example: picking A gives operators [me, A], while
        // picking A and B gives [me].
        ArrayList<String> operatoreUserIds = new ArrayList<>();
        operatoreUserIds.add(SyncManagerUtils.getMyUserId());
        if (userIds.size() == 1) {
            operatoreUserIds.add(userIds.get(0));
        }

        // Distinct means SendBird returns the existing channel when one with the same members
        // exists, so sending again to the same people reopens that chat.
        GroupChannel.createChannel(
                new GroupChannelParams()
                        .setDistinct(true)
                        .addUserIds(userIds)
                        .setOperatorUserIds(operatoreUserIds)
                        .setName("***##Neou#*#"),
                (groupChannel, e) -> {
                    // Channel creation failed or the screen is already gone; do nothing
                    if (e != null || groupChannel == null || getActivity() == null)
                        return;
                    // Pops this screen first, then pushes the chat, so Back from the chat skips
                    // the picker. The fragment is known to be attached here, as checked above.
                    getActivity().getSupportFragmentManager().popBackStack();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, GroupChatFragment.newInstance(groupChannel.getUrl()))
                            .addToBackStack(null).commit();
                });
    }

    private void observeData() {
        // Runs once for each search result list; a non-empty list turns off both first-run and
        // suggested mode before the lookup.
        viewModel.getFriendsList().observe(getViewLifecycleOwner(), resultItems -> {
            if (null != resultItems && resultItems.size() > 0) {

                fragmentSendMessageBinding.noMatches.setVisibility(View.GONE);
                fragmentSendMessageBinding.recycleFriendlist.setVisibility(View.VISIBLE);
                isFirstRun = false;
                isSuggestedFriend = false;

                ArrayList<String> userIds = new ArrayList<>();
                for (ResultItem resultItem: resultItems) {
                    userIds.add(resultItem.getUserId());
                }

                // Only one page is fetched with next(), so at most 100 of the matching IDs are
                // shown. Example: 150 matches show the first 100 users returned.
                applicationUserListQuery = SendBird.createApplicationUserListQuery();
                applicationUserListQuery.setLimit(100);
                applicationUserListQuery.setUserIdsFilter(userIds);

                applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
                    @Override
                    public void onResult(List<User> list, SendBirdException e) {

                        // On error the list is null, so the previous rows stay and the list is not
                        // rebuilt, but the loader is still hidden.
                        if (list != null)
                            sendBirdUserList = (ArrayList<User>) list;
                        fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);
                        fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                        if (list != null)
                            RemoveAddedItems();
                    }
                });
            } else {
                // An empty result before any non-empty one loads suggestions; once a non-empty
                // result has arrived, an empty one shows the no-matches message.
                if (isFirstRun) {
                    fragmentSendMessageBinding.recycleFriendlist.setVisibility(View.VISIBLE);
                    friendRequestViewModel.DefaultFriendsApi();
                    // Observed with the view as owner, so the observer is removed when this
                    // fragment's view is destroyed.
                    friendRequestViewModel.getDefaultFriends().observe(getViewLifecycleOwner(), result -> {

                        // Suggested friends go through the same SendBird lookup as search results,
                        // but set isSuggestedFriend so that picks from them send a friend request.
                        if (result != null && result.getResult().size() >= 1) {
                            fragmentSendMessageBinding.noMatches.setVisibility(View.GONE);
                            isSuggestedFriend = true;

                            ArrayList<String> userIds = new ArrayList<>();
                            for (Friends.Response.FriendsDetail resultItem: result.getResult()) {
                                userIds.add(resultItem.getId());
                            }

                            applicationUserListQuery = SendBird.createApplicationUserListQuery();
                            applicationUserListQuery.setLimit(100);
                            applicationUserListQuery.setUserIdsFilter(userIds);

                            applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
                                @Override
                                public void onResult(List<User> list, SendBirdException e) {

                                    if (list != null)
                                        sendBirdUserList = (ArrayList<User>) list;
                                    fragmentSendMessageBinding.linearLayout17.setVisibility(View.GONE);
                                    fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);
                                    fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                                    if (list != null)
                                        RemoveAddedItems();
                                }
                            });
                        } else {
                            // No suggestions: the message is shown and the loader is hidden
                            // without building a list.
                            fragmentSendMessageBinding.noMatches.setVisibility(View.VISIBLE);
                            fragmentSendMessageBinding.parentLayout.setVisibility(View.VISIBLE);
                            fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                        }

                    });
                } else {
                    // The loader is hidden here too, because an empty search can arrive while it
                    // is still visible.
                    fragmentSendMessageBinding.noMatches.setVisibility(View.VISIBLE);
                    fragmentSendMessageBinding.recycleFriendlist.setVisibility(View.GONE);
                    fragmentSendMessageBinding.progressLoader.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Matches on user ID by linear scan, so the cost grows with the number of picks for each row
     * checked.
     */
    public boolean containsName(final ArrayList<ResultItem> list, final String userId){
        return list.stream().filter(o -> o.getUserId().equals(userId)).findFirst().isPresent();
    }

    /**
     * Removes nothing. It builds a flag for each SendBird user, true when that user is already
     * picked, and rebuilds the adapter and layout manager from scratch so the rows show the
     * current selection.
     */
    public void RemoveAddedItems() {

        ArrayList<Boolean> isSelected = new ArrayList<>();
        for (int i = 0; i < sendBirdUserList.size(); i++) {

            if (!containsName(addedFriends, sendBirdUserList.get(i).getUserId())) {
                isSelected.add(false);
            } else {
                isSelected.add(true);
            }
        }
        this.searchFriendsListAdapter = new MessageSearchListAdapter(requireContext(), Glide.with(requireContext()), this, sendBirdUserList, isSelected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);


        fragmentSendMessageBinding.recycleFriendlist.setLayoutManager(linearLayoutManager);
        fragmentSendMessageBinding.recycleFriendlist.setAdapter(searchFriendsListAdapter);

        searchFriendsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen, or sending the app to the background, drops all picks because the
        // list is static and is not saved.
        addedFriends.clear();
    }

    @Override
    public void itemSelected(User user) {

        // Converts the SendBird user into the ResultItem shape used by the strip and by
        // createGroupAndSendMessage; no check for an existing pick is made here.
        ResultItem resultItemI = new ResultItem();
        resultItemI.setDisplayName(user.getNickname());
        resultItemI.setUserId(user.getUserId());
        resultItemI.setImageUri(user.getProfileUrl());
        addedFriends.add(resultItemI);

        // Rebuilds the search list so the new pick shows as selected.
        RemoveAddedItems();

        if (isSuggestedFriend) {
            sendFriendRequestPost(user.getUserId(), user.getNickname(), user.getProfileUrl());
        }

        if (addedFriends.size() > 0) {

            // The strip adapter is created on the first pick (or the first one after the strip was
            // emptied); later picks only refresh it, which needs the adapter created here.
            if (addedFriends.size() == 1) {
                fragmentSendMessageBinding.addedfriendRecycle.setVisibility(View.VISIBLE);

                messageInitUserAddedAdapter = new MessageInitUserAddedAdapter(getActivity(), addedFriends, Glide.with(getActivity()), this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                fragmentSendMessageBinding.addedfriendRecycle.setLayoutManager(linearLayoutManager);
                fragmentSendMessageBinding.addedfriendRecycle.setAdapter(messageInitUserAddedAdapter);
            } else {
                messageInitUserAddedAdapter.notifyDataSetChanged();
            }
        }
    }

    public void sendFriendRequestPost(String friendId, String displayName, String imageUri) {
        FriendRequest.Request request = new FriendRequest.Request(friendId);

        // The request is sent before observing, and the result handler logs a tracking event on
        // response code 200 or shows the returned error as a toast.
        friendRequestViewModel.SendFriendRequest(request);
        // Observes this request's fresh result with the view as owner, so the observer is removed
        // with the view.
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), result -> {
            if(result != null && result.getResponseCode() == 200){
                SegmentTracking.FriendsEvent(requireContext(), friendId, displayName, imageUri, "Request Friend");
            }
            else if (result != null && result.getError() != null) {
                Toast.makeText(requireContext(), result.getError(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRemoveFriendItemClick(ResultItem resultItemI) {

        addedFriends.remove(resultItemI);

        // The strip is hidden when the last pick is removed; the next pick then finds a size of
        // one and makes a new adapter.
        if (addedFriends.size() <= 0) {
            fragmentSendMessageBinding.addedfriendRecycle.setVisibility(View.GONE);
        }

        // Rebuilds the search list so the removed person is no longer shown as selected, then
        // refreshes the strip.
        RemoveAddedItems();
        messageInitUserAddedAdapter.notifyDataSetChanged();
    }

    private void customize_toolbar() {
        // Clears the activity's shared toolbar and fills it with this screen's title layout; the
        // left icon pops the back stack, the same as the cancel button.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        this.getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        final View left_icon = toolbar.findViewById(R.id.left_icon);
        left_icon.setOnClickListener(view -> {
            if (getActivity() == null)
                return;

            getActivity().getSupportFragmentManager().popBackStack();
        });

        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Send a message");
    }
}
