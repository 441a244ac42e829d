/*
 * Shows and edits a chat group channel: a toolbar with the title and member avatars, a member list
 * with the current user first, and a leave button. Only operators also get a friend search that
 * invites users and a rename field. The channel arrives through the constructor. addedFriends is a
 * static list of member ids shared by every instance. It is filled from the channel, cleared in
 * onStop, and used to flag which search results are already in the group. Search text goes to the
 * view model, and its results are looked up as SendBird users and shown with those flags.
 * Selecting a user invites them and then refreshes the title, the members and the search.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MessageSearchListAdapter;
import com.calmelin.fitness.adapters.ParticipantListHorizontalAdapter;
import com.calmelin.fitness.adapters.SendBirdGroupMemberAdapter;
import com.calmelin.fitness.databinding.FragmentGroupDetailBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.sendBirdUtils.SyncManagerUtils;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailFragment extends Fragment  implements MessageSearchListAdapter.ItemSelectListener {
    FragmentGroupDetailBinding binding;
    private LinearLayoutManager mLayoutManager;
    SendBirdGroupMemberAdapter mListAdapter;
    CommunityFeedViewModel viewModel;

   MessageSearchListAdapter searchFriendsListAdapter;
    String searchText = "";
    private ApplicationUserListQuery applicationUserListQuery;
    /**
     * Shared across every instance and kept for the life of the process. onCreateView appends ids
     * without clearing, so entries can repeat until onResume's seedMembers rebuilds the list.
     */
    public static ArrayList<String> addedFriends = new ArrayList<>();

    /**
     * The SendBird users for the latest search result. Each query result replaces it.
     */
    ArrayList<User> sendBirdUserList = new ArrayList<>();
    GroupChannel mChannel;



    /**
     * Takes the channel through the constructor; a GroupChannel cannot go in the arguments, so a
     * fragment the system recreates through the no-arg constructor has no channel and closes.
     */
    public GroupDetailFragment(GroupChannel mChannel) {
        this.mChannel = mChannel;

    }

    public GroupDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_detail, container, false);
        mListAdapter = new SendBirdGroupMemberAdapter(getActivity());
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CommunityFeedViewModel.class);
        // Without a channel the fragment pops itself and returns the bare view before any channel
        // access.
        if (mChannel == null) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return binding.getRoot();
        }

        // Only operators observe search results. Other members have the search, friend list and
        // rename controls hidden.
        if(mChannel.getMyRole() == Member.Role.OPERATOR){
            observeData();
        }else {
            binding.achievementsTitle.setVisibility(View.GONE);
            binding.linearLayout17.setVisibility(View.GONE);
            binding.recycleFriends.setVisibility(View.GONE);
            binding.mobileTextInputLayout.setVisibility(View.GONE);
            binding.update.setVisibility(View.GONE);


        }
        // Also fills the member list, through setMemberList.
        title_toolbar();

        for (Member member: mChannel.getMembers()) {
            addedFriends.add(member.getUserId());

        }
        // An operator first sets every id in addedFriends as an operator, then leaves. The leave
        // runs whether or not that update failed, because the error is not checked. A non-operator
        // just leaves.
        binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupChannelParams params = new GroupChannelParams();
                params.setOperatorUserIds(addedFriends);
                if(mChannel.getMyRole() == Member.Role.OPERATOR){
                    mChannel.updateChannel(params,new GroupChannel.GroupChannelUpdateHandler() {
                        @Override
                        public void onResult(@Nullable GroupChannel groupChannel, @Nullable SendBirdException e) {
                            LeaveChannel();
                        }
                    });
                }else{
                    LeaveChannel();

                }
            }
        });
        setUpRecyclerView();

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateName();
            }
        });
        return binding.getRoot();
    }

    /**
     * After the leave result, error or not, two back stack entries are popped.
     */
    public void LeaveChannel(){

        mChannel.leave(new GroupChannel.GroupChannelLeaveHandler() {
            @Override
            public void onResult(@Nullable SendBirdException e) {
                requireActivity().getSupportFragmentManager().popBackStack();
                requireActivity().getSupportFragmentManager().popBackStack();

            }
        });

    }





    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // On key down, Enter or D-pad center reruns the search with the current text and consumes
        // the key. Other keys pass through.
        binding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            viewModel.getSearchFriends(searchText);
                            return true;
                        default:
                            break;
                    }
                }

                return false;
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getSearchFriends(searchText);

            }
        });


        // Stores the text and searches on every change, so each keystroke triggers a query.
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                viewModel.getSearchFriends(searchText);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Copies the members and moves the current user to index 0, while the others keep their order.
     * For example, [b, me, c] becomes [me, b, c].
     */
    private void setMemberList(List<Member> list) {
        List<Member> members = new ArrayList<>();

        String myUserId = SyncManagerUtils.getMyUserId();
        // Current user goes to the top of the list
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getUserId().equals(myUserId)){
                members.add(0, list.get(i));
            }else{
                members.add(list.get(i));

            }
        }

        mListAdapter.setUserList(members);



    }

    /**
     * Sends the field's text as the new channel name. The toolbar is redrawn on the result even
     * when it carries an error.
     */
    private void updateName()
    {


        GroupChannelParams params = new GroupChannelParams().setName(binding.groupname.getText().toString());

        mChannel.updateChannel(params, new GroupChannel.GroupChannelUpdateHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                title_toolbar();

            }
        });
    }

    /**
     * Clears and re-inflates the toolbar container on each call. The title, avatars and member
     * list are filled only when the channel has at least two members. With fewer, the toolbar
     * keeps its bare layout and the member list is not set.
     */
    private void title_toolbar() {



        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_chat, frameLayout, true);

        RecyclerView particpantRv = frameLayout.findViewById(R.id.imgv_icon);
        View back_btn = frameLayout.findViewById(R.id.left_icon);

        back_btn.setOnClickListener((v) ->
        {
            getActivity().onBackPressed();

        });


        List<Member> participantsList = mChannel.getMembers();


        ArrayList<InteractiveSchedule.ParticipantsList> list = new ArrayList<>();
        if(participantsList.size()>= 2)
        {
            StringBuilder titleBuilder = new StringBuilder();
            String separator = "";
            int count = 0;

            for(User participant : participantsList)
            {
                // In a one-to-one chat the title shows only the other member
                if(participantsList.size() ==2 && participant.getUserId().equals(SyncManagerUtils.getMyUserId()))
                    continue;
                // The title takes at most two nicknames, each with a leading space, joined by
                // commas. For example, members Ann, Bob and Cy give " Ann, Bob", and the count
                // check below adds " + 1". Every member still gets an avatar.
                if(count <2){

                    count ++;
                    titleBuilder.append(separator);
                    titleBuilder.append(" ").append(participant.getNickname());
                    separator = ",";
                }
                InteractiveSchedule.ParticipantsList p = new InteractiveSchedule().new ParticipantsList();
                p.setDisplayName(participant.getNickname());
                p.setImage(participant.getProfileUrl());
                list.add(p);


            }

            if(mChannel.getMemberCount()>2)
            {
                titleBuilder.append(" + ").append(mChannel.getMemberCount()-2);
            }

            // The built title is used when the channel name equals this literal or the channel has
            // two members. Otherwise the stored channel name is shown.
            if(mChannel.getName().equals("***##Neou#*#") || mChannel.getMemberCount() == 2){
                TextView textView = frameLayout.findViewById(R.id.tv_title);
                textView.setText(titleBuilder);
                binding.groupname.setText(titleBuilder);
            }else{
                TextView textView = frameLayout.findViewById(R.id.tv_title);
                textView.setText(mChannel.getName());
                binding.groupname.setText(mChannel.getName());
            }


            ParticipantListHorizontalAdapter horizontalAdapter = new ParticipantListHorizontalAdapter(list, Glide.with(getActivity()) ,3);
            particpantRv.setHasFixedSize(true);
            particpantRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            particpantRv.setAdapter(horizontalAdapter);
            setMemberList(mChannel.getMembers());

        }

    }

    private void setUpRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycleMembers.setLayoutManager(mLayoutManager);
        binding.recycleMembers.setAdapter(mListAdapter);
    }

    /**
     * Rebuilds addedFriends from the channel and reruns the search, so the selected flags match
     * the current members on return.
     */
    @Override
    public void onResume() {
        seedMembers();
        viewModel.getSearchFriends(searchText);

          super.onResume();
    }


    private void observeData() {

        // A non-empty result has its ids looked up as SendBird users and passed to
        // RemoveAddedItems. An empty result leaves the previous list on screen. Query errors are
        // dropped without a change.
        viewModel.getFriendsList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> resultItems) {
                if(resultItems.size()> 0){
                    ArrayList<String> friendsIds = new ArrayList<>();
                    for (ResultItem items :resultItems) {
                        friendsIds.add(items.getUserId());
                    }

                    applicationUserListQuery = SendBird.createApplicationUserListQuery();
                    applicationUserListQuery.setUserIdsFilter(friendsIds);
                    applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
                        @Override
                        public void onResult(List<User> users, SendBirdException e) {
                            if (e != null) {
                                return;
                            }
                            sendBirdUserList =(ArrayList<User>) users;
                            RemoveAddedItems();

                        }
                    });
                }


            }
        });

    }

 /**
  * Returns true when any entry equals userId exactly.
  */
 public boolean containsName(final ArrayList<String> addedFriends, final String userId) {
        return addedFriends.stream().filter(o -> o.equals(userId)).findFirst().isPresent();
    }

    /**
     * Builds one flag per user, in the same order as sendBirdUserList, true when that user's id is
     * already in addedFriends. It then binds a new adapter to the friend list; no user is removed.
     * For example, users [A, B] with addedFriends [B] give flags [false, true].
     */
    public void RemoveAddedItems(){

        ArrayList<Boolean> isSelected = new ArrayList<>();
        for (int i = 0; i < sendBirdUserList.size(); i++) {
            if(! containsName(addedFriends, sendBirdUserList.get(i).getUserId())){

                isSelected.add(false);

            }else{
                isSelected.add(true);

            }
        }
        searchFriendsListAdapter = new MessageSearchListAdapter(requireContext(), Glide.with(requireActivity()),this,sendBirdUserList,isSelected);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false);
        binding.recycleFriends.setLayoutManager(manager);
        binding.recycleFriends.setAdapter(searchFriendsListAdapter);
        searchFriendsListAdapter.notifyDataSetChanged();

    }

    /** Rebuilds the static id list from the channel's members. */
    private void seedMembers() {
        addedFriends.clear();
        // With no channel, as after the no-arg constructor, the list stays empty.
        if (mChannel != null) {
            for (Member member: mChannel.getMembers()) {
                addedFriends.add(member.getUserId());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the static id list when the screen stops; onResume adds the members again.
        addedFriends.clear();
    }

    /**
     * Adds the id at once, so the user shows as selected before the invite returns. On the result,
     * success or failure, seedMembers replaces the list with the channel's real members, so a
     * failed invite drops the id again. The toolbar and search are then refreshed.
     */
    @Override
    public void itemSelected(User user) {



        addedFriends.add(user.getUserId());






        mChannel.inviteWithUserId(user.getUserId(),new GroupChannel.GroupChannelInviteHandler() {
            @Override
            public void onResult(SendBirdException e) {
                seedMembers();
                title_toolbar();
                viewModel.getSearchFriends(searchText);

            }
        });




    }
}
