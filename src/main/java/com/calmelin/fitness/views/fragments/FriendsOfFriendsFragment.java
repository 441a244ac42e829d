/*
 * Lists the friends of one friend under a toolbar titled with that friend's name, and lets the
 * user send or cancel friend requests from each row. The friend id and name come from the
 * constructor, or from the arguments read in onCreate when the fragment is re-created. Loading
 * starts in onCreateView, which asks the activity-scoped FriendRequestViewModel for the friends of
 * friendId and then observes the answer. After a send or cancel succeeds, the list is requested
 * and observed again, so the rows are rebuilt from the new server answer. Row clicks arrive
 * through FriendsOfFriendsAdapter.FrienditemClick, which this fragment implements.
 */
package com.calmelin.fitness.views.fragments;

import android.annotation.SuppressLint;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FriendsOfFriendsAdapter;
import com.calmelin.fitness.databinding.FragmentFriendsOfFriendsBinding;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;

public class FriendsOfFriendsFragment extends Fragment implements FriendsOfFriendsAdapter.FrienditemClick {

    FragmentFriendsOfFriendsBinding fragmentFriendsOfFriendsBinding;
    FriendRequestViewModel viewModel;
    String friendId;
    String name;
    /**
     * Set to this fragment in onCreate and handed to each new adapter as its click callback.
     */
    FriendsOfFriendsAdapter.FrienditemClick frienditemClick;

    /**
     * The arguments are also put in a Bundle, so they are restored if the system recreates the
     * fragment through the no-argument constructor.
     */
    public FriendsOfFriendsFragment(String friendId, String name) {
        this.friendId = friendId;
        this.name = name;
        Bundle args = new Bundle();
        args.putString("friendId", friendId);
        args.putString("name", name);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the fragment; friendId and name are then filled from the
     * arguments in onCreate.
     */
    public FriendsOfFriendsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the constructor fields. Without arguments, the fields
        // keep whatever the constructor set.
        if (getArguments() != null) {
            friendId = getArguments().getString("friendId");
            name = getArguments().getString("name");
        }
        frienditemClick = this;
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentFriendsOfFriendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_of_friends, container, false);
        // Example: a name of X gives the toolbar title "X's Friends".
        customize_toolbar(name+"'s Friends");
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        // The request must start before observeData, so that observeData picks up the LiveData
        // this call produces.
        viewModel.GetFriendsOfFriends(friendId);
        observeData();
        return fragmentFriendsOfFriendsBinding.getRoot();
    }
    @SuppressLint("FragmentLiveDataObserve")
    private void observeData(){

        // Each call observes the LiveData just made by GetFriendsOfFriends, with the view as owner,
        // so the observer is removed with the view.
        viewModel.getAllFriendsOfFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // Any answer hides the loader. A null or empty result leaves the list as it was.
                fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    FriendsOfFriendsAdapter friendsOfFriendsAdapter = new FriendsOfFriendsAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), frienditemClick);
                    fragmentFriendsOfFriendsBinding.recyclerView.setHasFixedSize(true);
                    fragmentFriendsOfFriendsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    fragmentFriendsOfFriendsBinding.recyclerView.setAdapter(friendsOfFriendsAdapter);
                }
            }
        });
    }

    /**
     * Replaces whatever the activity's toolbar container holds with the icon-and-title toolbar, so
     * the activity must be attached when this runs. The left icon pops the back stack, and its
     * null check covers a click that arrives after the fragment has left its activity.
     */
    private void customize_toolbar(String title) {
        FrameLayout container = getActivity().findViewById(R.id.toolbar_container);
        container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, container, true);
        View exit = container.findViewById(R.id.left_icon);
        exit.setOnClickListener(v -> {
            if (getActivity() == null) return;
            getActivity().getSupportFragmentManager().popBackStack();
        });
        TextView tv = container.findViewById(R.id.toolbar_title);
        tv.setText(title);
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void addFriend(String userId, String name, String imageUri) {
        // The loader shown here is hidden by the next list answer, which arrives through
        // observeData after a successful send.
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request = new FriendRequest.Request(userId);
        viewModel.SendFriendRequest(request);
        // Each click observes the fresh LiveData that SendFriendRequest just made, with the view
        // as owner, so an earlier result is not replayed to it.
        viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest response) {
                // Only response code 200 counts as success: it logs the "Request Friend" event and
                // reloads the list. Any other answer that carries an error message shows that
                // message as a long toast; all other answers are ignored.
                if(response != null && response.getResponseCode()== 200) {
                    SegmentTracking.FriendsEvent(getActivity(), userId, name, imageUri, "Request Friend");
                    viewModel.GetFriendsOfFriends(friendId);
                    observeData();
                }
                else if(response != null && response.getError() != null )
                    Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Follows the same flow as addFriend, but cancels a request through RevokeFriendRequest and
     * logs "Cancel Friend Request" on a 200 response.
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void revokeFriend(String userId, String name, String imageUri) {
        fragmentFriendsOfFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request = new FriendRequest.Request(userId);
        viewModel.RevokeFriendRequest(request);
        viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest response) {
                if(response != null && response.getResponseCode() == 200)
                {
                    SegmentTracking.FriendsEvent(getActivity(), userId, name, imageUri, "Cancel Friend Request");
                    viewModel.GetFriendsOfFriends(friendId);
                    observeData();

                }else if(response != null && response.getError() != null)
                    Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_LONG).show();
            }
        });

    }
}
