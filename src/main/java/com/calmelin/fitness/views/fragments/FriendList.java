/*
 * Shows the user's friends, the requests they have sent and the requests they have received, and
 * handles accept, reject, cancel and open-profile actions on them. Every resume asks
 * FriendRequestViewModel for all three lists and observes the replies. Friends and sent requests
 * are merged into one list, built only once both have arrived, while received requests fill a
 * separate section that hides when empty. Adapter clicks arrive in onFriendClick; a successful
 * accept, reject or cancel logs a Segment event and reruns onResume to reload everything.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FriendListAdapter;
import com.calmelin.fitness.databinding.FragmentFriendListBinding;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class FriendList extends Fragment implements FriendListAdapter.FriendClick {
    FragmentFriendListBinding fragmentFriendListBinding;
    FriendRequestViewModel viewModel;
    /**
     * Set by the friends and sent-request observers; InitilizeUI builds the merged list only when
     * both are true and then clears them for the next round.
     */
    boolean isMyFriends = false;
    boolean isRequestedFriends = false;
    FriendListAdapter friendListAdapter;
    FriendListAdapter.FriendClick friendClick;
    /**
     * The latest results of each kind, kept so whichever reply arrives second can be merged with
     * the first.
     */
    ArrayList<Friends.Response.FriendsDetail> requestedFriends = new ArrayList<>();
    ArrayList<Friends.Response.FriendsDetail> myFriends = new ArrayList<>();
    /**
     * Reused merged list, cleared before each rebuild; sent requests come first, then friends.
     */
    ArrayList<Friends.Response.FriendsDetail> totalItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentFriendListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, container, false);
        // The toolbar is built here, once per view, rather than on each resume.
        customize_toolbar();
        fragmentFriendListBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentFriendListBinding.addFriendsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack lets back return to this list, where onResume loads it again.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FindFriendsFragment()).addToBackStack(null).commit();

            }
        });
        return fragmentFriendListBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so other fragments of that activity that ask for it share
        // this instance.
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        // Passed to both adapters so their clicks reach onFriendClick.
        friendClick = this;
    }


    @Override
    public void onResume() {
        FriendsApiCall();
        // The call above swaps in fresh LiveData, so the observers are added after it, each
        // resume, with the view as owner.
        observeDataFromApi();

        // A privacy modal is shown when the friends_search setting is Off; equalsIgnoreCase
        // matches Off in any letter case.
        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
            PrivacyAlertModal modal = new PrivacyAlertModal().build(true);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Any fragment already tagged dialog is removed in the same transaction, so the modal
            // is not stacked twice.
            Fragment fragmentByTag = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (fragmentByTag != null) ft.remove(fragmentByTag);
            modal.show(ft, "dialog");
        }
        super.onResume();

    }

    /**
     * Starts all three requests; their replies may arrive in any order, which the flags checked in
     * InitilizeUI allow for.
     */
    private void FriendsApiCall() {
        viewModel.GetFriends();
        viewModel.GetSendRequest();
        viewModel.ReceivedRequest();
    }

    private void observeDataFromApi() {
        viewModel.getAllFriends().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // The flag is set even for a null reply, so the merged list still builds, using
                // the previous myFriends value.
                isMyFriends = true;
                if (response != null &&
                        response.getResult() != null) myFriends = response.getResult();
                InitilizeUI();
            }
        });
        viewModel.getSendRequestFriends().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // As with friends, a null reply still sets the flag and keeps the previous
                // requestedFriends value.
                isRequestedFriends = true;
                if (response != null &&
                        response.getResult() != null) requestedFriends = response.getResult();
                InitilizeUI();
            }
        });
        viewModel.getReceivedRequest().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // Received requests get their own adapter in friendListGetReq mode; a null or
                // empty reply hides the section.
                if (response != null &&
                        response.getResult() != null &&
                        response.getResult().size() > 0) {
                    fragmentFriendListBinding.friendReqLayout.setVisibility(View.VISIBLE);
                    friendListAdapter = new FriendListAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), "friendListGetReq", friendClick);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    fragmentFriendListBinding.reqLayout.setLayoutManager(layoutManager);
                    fragmentFriendListBinding.reqLayout.setAdapter(friendListAdapter);
                } else {
                    fragmentFriendListBinding.friendReqLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    private void InitilizeUI() {
        // If friends arrive first, only isMyFriends is set and nothing is built; when sent
        // requests then arrive, both flags are true, so the loader hides and the list is rebuilt.
        if (isMyFriends && isRequestedFriends) {
            fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
            isMyFriends = false;
            isRequestedFriends = false;
            totalItems.clear();
            totalItems.addAll(requestedFriends);
            totalItems.addAll(myFriends);
            friendListAdapter = new FriendListAdapter(getActivity(), totalItems, Glide.with(getActivity()), "friendListMyFriend", friendClick);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            fragmentFriendListBinding.myfriends.setLayoutManager(linearLayoutManager2);
            fragmentFriendListBinding.myfriends.setAdapter(friendListAdapter);
        }
    }


    @Override
    public void onFriendClick(String eventVal, final String userId, final String userName, final String imgUrl) {
        // The loader shows for every action; for the three request actions, revokeSendRejectFrd or
        // the reload it starts hides it again.
        fragmentFriendListBinding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request = new FriendRequest.Request(userId);
        // eventVal comes from FriendListAdapter; a value not listed here does nothing further.
        switch (eventVal) {
            case "acceptreq":
                viewModel.AcceptFriendRequest(request);
                viewModel.getAcceptFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        revokeSendRejectFrd(friendRequest, userId, userName, imgUrl, "Accept Friend Request");
                    }
                });
                break;
            case "rejectreq":
                viewModel.RejectFriendRequest(request);
                viewModel.getRejectFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        revokeSendRejectFrd(friendRequest, userId, userName, imgUrl, "Dismiss Friend Request");
                    }
                });
                break;
            case "revokereq":
                viewModel.RevokeFriendRequest(request);
                viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {
                        revokeSendRejectFrd(friendRequest, userId, userName, imgUrl, "Cancel Friend Request");
                    }
                });
                break;
            case "friendDetail":
            case "instructors":
                // Profile and instructor clicks both open FriendsDetailFragment for the user, and
                // back returns here.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(userId)).addToBackStack(null).commit();
                break;
        }
    }


    private void customize_toolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        View layoutView = getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        layoutView.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        ((TextView) layoutView.findViewById(R.id.toolbar_title)).setText("Friends");
    }

    /**
     * A 200 reply tracks the event named by segEvent and calls onResume, which refetches all three
     * lists, observes them again and rechecks privacy; InitilizeUI then hides the loader. A reply
     * carrying an error hides the loader and shows the message.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequest, String userId, String userName, String imgUrl, String segEvent) {
        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
            SegmentTracking.FriendsEvent(getActivity(), userId, userName, imgUrl, segEvent);
            onResume();
        } else if (friendRequest != null && friendRequest.getError() != null) {
            fragmentFriendListBinding.progressLoader.setVisibility(View.GONE);
            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
        }
    }

}
