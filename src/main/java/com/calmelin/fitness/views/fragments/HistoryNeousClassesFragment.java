/*
 * Shows the user's past classes as a paged list, or a browse prompt when there are none. onCreate
 * gets the activity-scoped MyneousClassViewModel and asks for the first 15 via init;
 * onActivityCreated observes FetchPastMyneousClasses. The first non-empty response builds the
 * adapter over its TreeMap of events. Later responses, requested by the endless scroll listener,
 * are handed to the adapter through AddClasses. The isLoadMore flag, set by the scroll listener
 * and cleared by the observer, decides whether a response replaces the list or is appended to it.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.calmelin.fitness.adapters.NeousHistoryClassesAdapter;
import com.calmelin.fitness.databinding.FragmentHistoryNeousClassesBinding;
import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.utils.EndlessRecyclerViewScrollListener;
import com.calmelin.fitness.viewmodels.MyneousClassViewModel;

import java.util.ArrayList;
import java.util.TreeMap;

public class HistoryNeousClassesFragment extends Fragment implements NeousHistoryClassesAdapter.NeousHistoryClassesListener {

    private MyneousClassViewModel viewModel;
    private FragmentHistoryNeousClassesBinding fragmentHistoryNeousClassesBinding;
    NeousHistoryClassesAdapter neousHistoryClassesAdapter;
    /**
     * Stays 0 until the first non-empty response sets it from getPastClassesDaysCount, so the
     * scroll listener requests no more pages before then.
     */
    private int totalClasses = 0;
    /**
     * Starts at 1 to match the initial init(15, true); each load-more raises it by one.
     */
    private int pageCountForDays = 1;
    boolean isLoadMore;
    TreeMap<String, ArrayList<Myneous.LiveEvent>> liveEvents = new TreeMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so any fragment of the same activity that asks for this view
        // model gets the same instance and the same LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(MyneousClassViewModel.class);
        if (isAdded()) {
            viewModel.init(15, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentHistoryNeousClassesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_neous_classes, container, false);
        // Stays visible until the observer's first delivery hides it, whatever that delivery
        // holds.
        fragmentHistoryNeousClassesBinding.progressLoader.setVisibility(View.VISIBLE);

        // The browse button swaps the main container to FragmentInteractive and adds the swap to
        // the back stack, so Back returns here.
        fragmentHistoryNeousClassesBinding.browseBtn.setOnClickListener(view -> getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FragmentInteractive()).addToBackStack(null).commit());

        return fragmentHistoryNeousClassesBinding.getRoot();
    }

    /**
     * Called on every non-load-more response that has classes; each call builds a new adapter over
     * the current liveEvents and attaches one more scroll listener.
     */
    private void listViewCreation() {
        neousHistoryClassesAdapter = new NeousHistoryClassesAdapter(getContext(), liveEvents, Glide.with(this));
        neousHistoryClassesAdapter.addListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentHistoryNeousClassesBinding.itemsRecycler.setLayoutManager(layoutManager);
        fragmentHistoryNeousClassesBinding.itemsRecycler.setAdapter(neousHistoryClassesAdapter);

        fragmentHistoryNeousClassesBinding.itemsRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests a larger page only while the adapter holds fewer items than the
                // reported total. Example: totalClasses 40 and 15 items loaded gives
                // pageCountForDays 2 and init(30, true).
                if (totalItemsCount < totalClasses) {
                    pageCountForDays = pageCountForDays + 1;
                    isLoadMore = true;
                    viewModel.init((pageCountForDays * 15), true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.FetchPastMyneousClasses().observe(getViewLifecycleOwner(), new Observer<Myneous.Response>() {
            @Override
            public void onChanged(Myneous.Response response) {

                fragmentHistoryNeousClassesBinding.progressLoader.setVisibility(View.GONE);

                // A null or empty first response shows the browse layout instead of a list; a
                // load-more response goes to the adapter unchecked.
                if (!isLoadMore) {
                    if (response != null && response.getResult() != null && response.getResult().getPastClasses().size() > 0) {
                        fragmentHistoryNeousClassesBinding.neousBrowseLayout.setVisibility(View.GONE);

                        totalClasses = response.getResult().getPastClassesDaysCount();

                        liveEvents = response.getResult().getPastClasses();
                        if (isAdded()) {
                            listViewCreation();
                        }
                    } else {
                        fragmentHistoryNeousClassesBinding.neousBrowseLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    AddClasses(response);
                }
                // Cleared after every delivery, so the next response replaces the list unless the
                // scroll listener sets the flag again first.
                isLoadMore = false;
            }
        });
    }


    @Override
    public void onNeousHistoryClassesClickListener(String item) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, InstructorLandingFragment.newInstance(item)).addToBackStack(null).commit();
    }

    /**
     * Does nothing until listViewCreation has built the adapter, which happens only after a
     * non-empty first response.
     */
    public void AddClasses(Myneous.Response response) {
        if (neousHistoryClassesAdapter != null) {
            neousHistoryClassesAdapter.AddClasses(response);
        }
    }
}
