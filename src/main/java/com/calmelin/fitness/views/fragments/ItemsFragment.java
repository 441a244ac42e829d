/*
 * Shows the entries of a LiveSchedule.Response, read from the "LiveResponse" argument, in a
 * vertical list and reports to its parent fragment. The parent must implement
 * ItemsFragmentListener, which onAttach checks. The parent receives the RecyclerView once it is
 * set up and the first visible position each time scrolling stops. Tapping a live entry opens
 * VideoDetailFragment in the activity's fragment_container. The calendar action passes the entry's
 * title, description and start time to UiUtils.addToCalendar.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ItemsAdapter;
import com.calmelin.fitness.adapters.LiveItemAdapter;
import com.calmelin.fitness.databinding.FragmentItemsBinding;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class ItemsFragment extends Fragment implements LiveItemAdapter.LiveItemListener {
    private FragmentItemsBinding fragmentItemsBinding;
    private LiveSchedule.Response response;
    private LinearLayoutManager layoutManager;
    private ItemsFragmentListener itemsFragmentListener;
    private ArrayList<LiveSchedule.LiveEvent> liveEvents;

    /**
     * Sets no arguments, and initializeItemsRecycler reads response.getResult(), so the caller
     * must supply "LiveResponse" through setArguments before the view is created.
     */
    public static ItemsFragment newInstance() {
        return new ItemsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            response = getArguments().getParcelable("LiveResponse");
        }
        // Takes the inflater from the container's context, so this fragment expects to be placed
        // in a container.
        fragmentItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_items, container, false);
        initializeItemsRecycler();
        return fragmentItemsBinding.getRoot();
    }

    /**
     * Order matters: the layout manager is kept in a field for the scroll listener, the parent
     * gets the recycler only once layout manager and adapter are set, and scroll reporting starts
     * last.
     */
    public void initializeItemsRecycler() {
        layoutManager = new LinearLayoutManager(getContext());
        ItemsAdapter itemsAdapter = new ItemsAdapter(getContext(), response.getResult(), this);
        fragmentItemsBinding.itemsRecycler.setLayoutManager(layoutManager);
        fragmentItemsBinding.itemsRecycler.setAdapter(itemsAdapter);
        itemsFragmentListener.onInitialization(fragmentItemsBinding.itemsRecycler);
        listenOnScroll();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a parent fragment can serve as listener; attaching directly to an activity, or
        // under a parent without the interface, throws at once.
        if (getParentFragment() instanceof ItemsFragmentListener)
            itemsFragmentListener = (ItemsFragmentListener) getParentFragment();
        else
            throw new RuntimeException("ItemsFragmentListener must be implemented by parent fragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the parent is not held after this fragment leaves it.
        itemsFragmentListener = null;
    }

    private void listenOnScroll() {
        fragmentItemsBinding.itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling stops: a fling that settles with row 12 at the top
                // reports 12. An empty list yields RecyclerView.NO_POSITION (-1).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // get top row first visible item position
                    int topRowVerticalPosition = layoutManager.findFirstVisibleItemPosition();
                    // pass the position to the parent fragment
                    itemsFragmentListener.onRecyclerScrolled(topRowVerticalPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onAddToCalendarClicked(String productTitle, String productDescription, long startTime) {
        UiUtils.addToCalendar(getContext(), productTitle, productDescription, startTime, "", false);
    }

    @Override
    public void onLiveItemClicked(String videoId, String title) {
        if (getActivity() == null) {
            return;
        }
        // Replaces the whole activity container and adds the step to the back stack, so back
        // returns to this list.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoDetailFragment(videoId, title)).addToBackStack(null).commit();
    }

    public interface ItemsFragmentListener {
        void onInitialization(RecyclerView recyclerView);

        void onRecyclerScrolled(int position);
    }
}
