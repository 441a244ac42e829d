/*
 * Lists the participants for one id and lets the user send or cancel friend requests from that
 * list. onCreateView hands the id to ParticipantListViewModel, and its list fills a vertical
 * RecyclerView through ParticipantListVerticalAdapter, with this fragment as listener. The
 * adapter's sendFriendRequest and revokeFriendRequest calls go through FriendRequestViewModel.
 * Both replies meet in revokeSendRejectFrd, which on success logs a Segment event and reloads the
 * list. Both view models are scoped to the host activity, and the toolbar is rebuilt on every
 * resume.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ParticipantListVerticalAdapter;
import com.calmelin.fitness.databinding.FragmentParticipantsListBinding;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.ParticipantList;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.viewmodels.ParticipantListViewModel;

public class FragmentParticipantsList extends Fragment implements ParticipantListVerticalAdapter.ListListener {


    /**
     * Set to this fragment in onCreateView and handed to each new adapter, so adapter clicks come
     * back to sendFriendRequest and revokeFriendRequest.
     */
    ParticipantListVerticalAdapter.ListListener listListener;
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for it get this
     * same instance.
     */
    FriendRequestViewModel viewModel;
    ParticipantListVerticalAdapter adapter;
    private ParticipantListViewModel participantListViewModel;
    private FragmentParticipantsListBinding binding;
    /**
     * The id whose participants are loaded; set by the constructor and restored from the arguments
     * in onCreate.
     */
    private String id;

    /**
     * Takes the id through the constructor and also puts it in the arguments, so the id is
     * restored if the system recreates the fragment.
     */
    public FragmentParticipantsList(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; the id then comes from the arguments.
     */
    public FragmentParticipantsList() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public void onResume() {
        // Rebuilt on each resume because the shared toolbar container is cleared and refilled by
        // other screens, such as FriendList.
        customize_toolbar();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_participants_list, container, false);
        participantListViewModel = new ViewModelProvider(getActivity()).get(ParticipantListViewModel.class);
        binding.progressLoader.setVisibility(View.VISIBLE);
        listListener = this;
        // The id is set on the view model before observeParticipant fetches the list.
        participantListViewModel.init(id);
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        observeParticipant();
        return binding.getRoot();
    }

    private void observeParticipant() {
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        participantListViewModel.fetchParticipantList().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<ParticipantList.Response>() {
            @Override
            public void onChanged(ParticipantList.Response response) {
                // The loader hides on any reply; a null or empty result leaves the current adapter
                // in place.
                binding.progressLoader.setVisibility(View.GONE);
                if (response != null &&
                        response.getResult() != null &&
                        response.getResult().size() > 0) {
                    // A new adapter is built from each non-empty result.
                    adapter = new ParticipantListVerticalAdapter(response.getResult(), Glide.with(getActivity()), getActivity(), listListener);

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    private void customize_toolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        // Clears the previous screen's toolbar before inflating. inflate with a root attaches the
        // layout and returns that root, so the lookups below search the whole container.
        toolbarContainer.removeAllViewsInLayout();
        View layoutView = getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        layoutView.findViewById(R.id.left_icon).setOnClickListener(v -> {
            // Guards against a click arriving after the fragment has left its activity.
            if (getActivity() == null) return;
            getActivity().getSupportFragmentManager().popBackStack();
        });
        ((TextView) layoutView.findViewById(R.id.toolbar_title)).setText("Participants");
    }


    @Override
    public void sendFriendRequest(final String userId, final String userName, final String imgUrl) {
        // The loader stays visible until revokeSendRejectFrd handles the reply.
        binding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request = new FriendRequest.Request(userId);
        viewModel.SendFriendRequest(request);
        // Each request observes the fresh LiveData just made by SendFriendRequest, with the view
        // as owner.
        viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                revokeSendRejectFrd(friendRequest, userId, userName, imgUrl, "Request Friend");
            }
        });
    }

    @Override
    public void revokeFriendRequest(final String userId, final String userName, final String imgUrl) {
        binding.progressLoader.setVisibility(View.VISIBLE);
        FriendRequest.Request request = new FriendRequest.Request(userId);
        viewModel.RevokeFriendRequest(request);
        viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                revokeSendRejectFrd(friendRequest, userId, userName, imgUrl, "Cancel Friend Request");
            }
        });
    }

    /**
     * On response code 200, the event named by segEvent is tracked, the id is set again and the
     * list is observed anew; that observer then hides the loader. A reply carrying an error
     * message hides the loader and shows the message in a long toast.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequest, String userId, String userName, String imgUrl, String segEvent) {
        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
            SegmentTracking.FriendsEvent(getActivity(), userId, userName, imgUrl, segEvent);
            participantListViewModel.init(id);
            observeParticipant();
        } else if (friendRequest != null && friendRequest.getError() != null) {
            binding.progressLoader.setVisibility(View.GONE);
            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
        }
    }

}
