/*
 * Shows the user's history as a list of DayItem entries, each holding concepts, under a toolbar
 * titled HISTORY, plus a row that leads to connected devices. onCreateView gets a fragment-scoped
 * GenericViewModel, starts fetchHistoryList and observes its classes LiveData. Each answer is
 * stored in classes. A null or empty answer swaps this screen for an EmptyFragment; otherwise a
 * new ClassesRecyclerAdapter is built. Tapping an item opens VideoDetailFragment, while the
 * adapter's bookmark and download callbacks do nothing here.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassesRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentHistoryBinding;
import com.calmelin.fitness.datasource.GeneralDataSource;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.viewmodels.GenericViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.segment.analytics.Analytics;

import java.util.ArrayList;

public class HistoryFragment extends Fragment implements ClassesRecyclerAdapter.OnItemClickListener {
    private FragmentHistoryBinding fragmentHistoryBinding;
    /**
     * Replaced on every answer from the view model, and read by refreshFragment and
     * initializeRecyclerView.
     */
    public ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes;
    private GeneralDataSource generalDataSource;
    private GenericViewModel genericViewModel;
    /**
     * Passed to ClassesRecyclerAdapter as its type string.
     */
    public static String HISTORY = "history";

    @Nullable
    @Override
    public View onCreateView(@NonNull
                             LayoutInflater inflater, @Nullable
                                     ViewGroup container, @Nullable
                                     Bundle savedInstanceState) {
        fragmentHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Scoped to this fragment through the app's factory, so each new fragment instance gets
        // its own view model and fetches again.
        genericViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(GenericViewModel.class);
        customize_toolbar();
        setUpUi();
            fragmentHistoryBinding.progressLoader.setVisibility(View.VISIBLE);
        // The fetch starts before observing. The view-owned observer receives the latest value
        // once the view is started.
        genericViewModel.fetchHistoryList();
        observeChanges();
        return fragmentHistoryBinding.getRoot();
    }

    private void setUpUi() {
        fragmentHistoryBinding.clConnectedDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no logged-in user, the email entry activity opens with is_first_run set to
                // false. Otherwise connected devices replace this screen, and back returns here.
                if (LoginRepository.getInstance().getUser() == null) {
                    startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
                } else {
                    getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, new ConnectedDevicesFragment()).addToBackStack(null).commit();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.History");
    }

    private void observeChanges() {
        genericViewModel.getClassesLiveData().observe(getViewLifecycleOwner(), new Observer<ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>>>() {
            @Override
            public void onChanged(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> items) {
                // refreshFragment runs first and, on an empty answer, commits the swap to
                // EmptyFragment. The adapter is still set on this view afterwards.
                classes = items;
                refreshFragment();
                fragmentHistoryBinding.progressLoader.setVisibility(View.GONE);
                initializeRecyclerView();
            }
        });
    }

    private void initializeRecyclerView() {
        ClassesRecyclerAdapter classesRecyclerAdapter = new ClassesRecyclerAdapter();
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        classesRecyclerAdapter.intArrayList(getContext(), classes, HistoryFragment.this, HISTORY,Glide.with(this),null);
        fragmentHistoryBinding.classListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentHistoryBinding.classListRecycler.setAdapter(classesRecyclerAdapter);
    }

    @Override
    public void onItemClick(String id, String title, String videoUrl, String thumbnailUrl, int position, GenericModels.PartialProgram partialProgram) {
        // Returns while detached, because the transaction needs the activity's fragment manager.
        if (getActivity() == null) return;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoDetailFragment(id, title, thumbnailUrl, partialProgram)).addToBackStack(null).commit();
        refreshFragment();
    }

    /**
     * The bookmark, download, pause and resume callbacks of the adapter interface have no effect
     * on this screen.
     */
    @Override
    public void onBookmarkClicked(String conceptId, String status, String thumbnailUrl) {

    }

    @Override
    public void onDownloadClicked(String id , String title) {

    }

    @Override
    public void onPauseVideoDownloadClicked(String id) {

    }

    @Override
    public void onResumeVideoDownloadClicked(String id) {

    }

    /**
     * Same toolbar setup as the other screens: the left icon pops the back stack and the title
     * reads HISTORY.
     */
    private void customize_toolbar() {
        FrameLayout container = getActivity().findViewById(R.id.toolbar_container);
        container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, container, true);
        View exit = container.findViewById(R.id.left_icon);
        exit.setOnClickListener(v -> {
            if (getActivity() == null){
                return;
            }
            getActivity().getSupportFragmentManager().popBackStack();
        });
        TextView tv = container.findViewById(R.id.toolbar_title);
        tv.setText("HISTORY");
    }

    /**
     * Replaces this screen with the "historyList" EmptyFragment when classes is null or has no
     * entries. With one or more entries it does nothing.
     */
    private void refreshFragment() {
        if (classes == null || classes.size() == 0) {
            getFragmentManager().beginTransaction().replace(R.id.fragment_container, EmptyFragment.newInstance("historyList")).commit();
        }
    }
}
