/*
 * Builds the friends screen from three requests made through the activity-scoped
 * FriendRequestViewModel: a horizontal strip of friends, a line counting pending requests, and a
 * list of recent classes. On each resume it first checks an event trigger and the friends_search
 * privacy setting, and either one sends the user to CommunityFragmentWithViewPager. Otherwise it
 * resets two counters, starts the requests and observes their answers. The friends and request
 * observers fill the counters, and setUi waits until both are known before deciding whether to
 * leave for FindFriendsFragment or FriendList. Clicks on friends and classes come back through the
 * two adapter callback interfaces this fragment implements.
 */
package com.calmelin.fitness.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FriendListAdapter;
import com.calmelin.fitness.adapters.FriendsInteractiveAdapter;
import com.calmelin.fitness.databinding.FragmentFriendsBinding;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.FriendsInteractiveClasses;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;

public class FriendsFragment extends Fragment implements FriendsInteractiveAdapter.ClassButtonClick , FriendListAdapter.FriendClick {

    FragmentFriendsBinding fragmentFriendsBinding;
    FriendRequestViewModel viewModel;
    FriendsInteractiveAdapter friendsInteractiveAdapter;
    FriendListAdapter friendListAdapter;
    /**
     * Both are set to this fragment in onCreate and handed to the adapters as click callbacks, so
     * they are null before onCreate runs.
     */
    FriendsInteractiveAdapter.ClassButtonClick classButtonClick;
    FriendListAdapter.FriendClick friendClick;

    /**
     * -1 means the answer has not arrived yet. setUi does nothing until both counters are 0 or
     * more.
     */
    int friendReq = -1;
    int myFriends = -1;


    /**
     * Resets both counters before starting the requests, so setUi cannot pair one new count with
     * one left from an earlier resume. Must run before observeDataFromApi, which observes the
     * LiveData these calls produce.
     */
    private void ApiCall(){
        myFriends = -1;
        friendReq = -1;
        viewModel.GetFriends();
        viewModel.ReceivedRequest();
        viewModel.FriendsInteractiveCall();
    }

    /**
     * The observers are tied to the view, not the activity, so they end with this view; each
     * onResume observes the fresh LiveData that ApiCall has just made.
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        fragmentFriendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);

        // The loader stays visible until the first of the three observers hides it.
        fragmentFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        // Opens the search screen in place of this one; addToBackStack lets back return here.
        fragmentFriendsBinding.addFriendsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FindFriendsFragment())
                        .addToBackStack(null).commit();
            }
        });

        // The friends area and the list button both open the full FriendList.
        fragmentFriendsBinding.friendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FriendList())
                        .addToBackStack(null).commit();
            }
        });


        fragmentFriendsBinding.friendListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FriendList())
                        .addToBackStack(null).commit();
            }
        });

        return fragmentFriendsBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity that asks for
        // FriendRequestViewModel gets this same instance and its LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);

        // Kept as fields so the anonymous observers can pass this fragment to the adapters as the
        // callback.
        classButtonClick = this;
        friendClick = this;

    }

    @Override
    public void onResume() {
        // When the event trigger fires, this screen is replaced by the community pager built with
        // 0, and no friend data is loaded.
        if(UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager()))
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CommunityFragmentWithViewPager(0)).commit();
        else {
            // With friend search switched off in the privacy map, a privacy alert is shown and the
            // screen is replaced by the community pager. No requests are made in that case.
            if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Removing any fragment already tagged "dialog" in the same transaction keeps a
                // single alert on screen.
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    fragmentTransaction.remove(prev);
                }
                fragmentTransaction.addToBackStack(null);
                privacyAlertModal.show(fragmentTransaction, "dialog");

                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new CommunityFragmentWithViewPager(0)).commit();
            } else {
                // ApiCall must come first because it resets the counters and starts the requests
                // whose LiveData observeDataFromApi then observes.
                ApiCall();
                observeDataFromApi();
            }
        }
        super.onResume();
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void observeDataFromApi(){
        // ApiCall has just replaced these LiveData, so the observers see only the new answers,
        // and stop with the view.
        viewModel.getAllFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // Any answer, even a null one, hides the loader.
                fragmentFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult() != null) {
                    fragmentFriendsBinding.friendListButton.setVisibility(View.VISIBLE);
                    // A new adapter is built for each answer with the "communityFriendMyFriend"
                    // type string, and it reports clicks to this fragment through friendClick.
                    friendListAdapter = new FriendListAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), "communityFriendMyFriend", friendClick);
                    // A grid with one span and horizontal orientation gives a single scrolling row
                    // of friends.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
                    fragmentFriendsBinding.friendsRecycle.setLayoutManager(gridLayoutManager);
                    fragmentFriendsBinding.friendsRecycle.setAdapter(friendListAdapter);
                    // A null response or a null result counts as zero friends, so setUi still gets
                    // a value it can act on.
                    myFriends = response.getResult().size();
                } else {
                    myFriends = 0;
                }
                setUi();
            }
        });

        viewModel.getReceivedRequest().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                fragmentFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult() != null && response.getResult().size() > 0 ){
                    fragmentFriendsBinding.recevivedReq.setVisibility(View.VISIBLE);
                    // Example: a size of 1 gives "1 pending friend request", and a size of 3 gives
                    // "3 pending friend requests".
                    String str = response.getResult().size()==1? response.getResult().size()+" pending friend request": response.getResult().size()+" pending friend requests";
                        friendReq = response.getResult().size();
                    fragmentFriendsBinding.recevivedReq.setText(str);
                }else{
                    // A null response, a null result and an empty result all count as zero
                    // requests and hide the line.
                    friendReq = 0;
                    fragmentFriendsBinding.recevivedReq.setVisibility(View.GONE);
                }
                setUi();
            }
        });

        // This answer does not feed setUi; it only fills or hides the recent-classes list.
        viewModel.getFriendsInteractive().observe(getViewLifecycleOwner(), new Observer<FriendsInteractiveClasses.Response>() {
            @Override
            public void onChanged(FriendsInteractiveClasses.Response response) {
                fragmentFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult()!=null && response.getResult().size() > 0) {
                    fragmentFriendsBinding.emptyTextLayout.setVisibility(View.GONE);
                    fragmentFriendsBinding.recentRecycler.setVisibility(View.VISIBLE);
                    fragmentFriendsBinding.recentText.setVisibility(View.VISIBLE);
                    friendsInteractiveAdapter  = new FriendsInteractiveAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), classButtonClick);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    fragmentFriendsBinding.recentRecycler.setLayoutManager(linearLayoutManager);
                    fragmentFriendsBinding.recentRecycler.setAdapter(friendsInteractiveAdapter);
                } else {
                    // With no data the list and its title are hidden, and emptyTextLayout keeps
                    // whatever visibility it already had.
                    fragmentFriendsBinding.recentRecycler.setVisibility(View.GONE);
                    fragmentFriendsBinding.recentText.setVisibility(View.GONE);
                }
            }
        });



    }

    /**
     * Called after each of the two counted answers, and acts only once both are known. With no
     * friends and no requests it replaces this screen with the community pager, then pushes
     * FindFriendsFragment onto the back stack, so back from it lands on the pager. With no friends
     * but some requests it does the same with FriendList. Example: myFriends 0 and friendReq 2
     * leads to FriendList, while myFriends 4 leaves this screen as it is.
     */
    private void setUi(){
        if(myFriends == -1 || friendReq == -1)
            return;
        if(myFriends == 0 && friendReq == 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CommunityFragmentWithViewPager(0)).commit();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FindFriendsFragment())
                    .addToBackStack(null).commit();
        }
        else if(myFriends == 0 && friendReq > 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new CommunityFragmentWithViewPager(0)).commit();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FriendList())
                    .addToBackStack(null).commit();
        }

    }

    /**
     * Opens the detail screen for the given class id; back returns here.
     */
    @Override
    public void onClassButtonClick(String ClassID) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(ClassID))
                .addToBackStack(null).commit();
    }

    /**
     * Only FriendID is used. clickType, name and imageUri are ignored on this screen.
     */
    @Override
    public void onFriendClick(String clickType, String FriendID, String name, String imageUri) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new FriendsDetailFragment(FriendID))
                .addToBackStack(null).commit();
    }
}
