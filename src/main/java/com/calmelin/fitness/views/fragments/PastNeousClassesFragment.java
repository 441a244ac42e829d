/*
 * Shows the user's classes from an activity-scoped view model in a recycler, with a loader until
 * data arrives and a browse prompt when there is nothing to show. onCreate resolves the item
 * listener and initialises the shared view model. onCreateView inflates the layout and wires the
 * browse button. onActivityCreated observes the fetch, and when the response carries an
 * upcoming-classes list it stores the response and builds a new adapter.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.PastMyneousClassesitemAdapter;
import com.calmelin.fitness.adapters.PastNeousClassAdapter;
import com.calmelin.fitness.databinding.FragmentItemsBinding;
import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.viewmodels.MyneousClassViewModel;

public class PastNeousClassesFragment extends Fragment {

    private LinearLayoutManager layoutManager;
    private MyneousClassViewModel viewModel;
    private FragmentItemsBinding fragmentItemsBinding;
    private Myneous.Response classes;
    PastNeousClassAdapter pastNeousClassAdapter;
    /**
     * Comes from the constructor, or from the parent fragment in onCreate; it is handed to each
     * adapter built.
     */
    PastMyneousClassesitemAdapter.InteractiveItemListener interactiveItemListener;


    public PastNeousClassesFragment() {
    }

    /**
     * Listener arrives via the constructor; a fragment recreated by the system takes its parent,
     * which created it with itself as the listener.
     */
    public PastNeousClassesFragment(PastMyneousClassesitemAdapter.InteractiveItemListener interactiveItemListener){
        this.interactiveItemListener=interactiveItemListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment, when it implements the listener, overrides any constructor value,
        // which also covers instances the system creates through the empty constructor.
        if (getParentFragment() instanceof PastMyneousClassesitemAdapter.InteractiveItemListener)
            interactiveItemListener = (PastMyneousClassesitemAdapter.InteractiveItemListener) getParentFragment();
        // Scoped to the activity, so every fragment of that activity shares this view model; init
        // with 15 and false runs on every onCreate.
        viewModel = new ViewModelProvider(getActivity()).get(MyneousClassViewModel.class);
        viewModel.init(15, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the container's context, so this fragment needs a non-null container to inflate.
        fragmentItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_items, container,  false);

        fragmentItemsBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentItemsBinding.browseBtn.setOnClickListener((v) -> {
            // The browse screen replaces the main container and is added to the back stack, so
            // back returns here.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FragmentInteractive()).addToBackStack(null).commit();
        });
        return fragmentItemsBinding.getRoot();
    }

    /**
     * Each call builds a new layout manager and adapter from the current classes, replacing
     * whatever the recycler held before.
     */
    public void initializeItemsRecycler(){
        layoutManager = new LinearLayoutManager(getContext());
        pastNeousClassAdapter = new PastNeousClassAdapter(getContext(),classes,interactiveItemListener);
        fragmentItemsBinding.itemsRecycler.setLayoutManager(layoutManager);
        fragmentItemsBinding.itemsRecycler.setAdapter(pastNeousClassAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.FetchMyneousClasses().observe(getViewLifecycleOwner(), new Observer<Myneous.Response>() {
            @Override
            public void onChanged(Myneous.Response response) {
                fragmentItemsBinding.progressLoader.setVisibility(View.GONE);
                // The loader is hidden in every case; a null response, a null result or a null
                // upcoming list all show the browse layout instead of the list.
                if (response != null && response.getResult()!=null) {
                    if (response.getResult().getUpComingClasses()!=null){
                        classes = response;
                        fragmentItemsBinding.neousBrowseLayout.setVisibility(View.GONE);
                        initializeItemsRecycler();
                    } else {
                        fragmentItemsBinding.neousBrowseLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragmentItemsBinding.neousBrowseLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
