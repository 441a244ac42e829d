/*
 * Opens a pager of video pages at a chosen start position, for either a flat list of day items or
 * a list whose items each hold several concepts. Each factory sets one of the two lists plus the
 * position, program and program id, and copies them into the arguments; onCreate restores them
 * only when the system recreates the fragment. initializeViewPager then picks the adapter form by
 * whether the flat list has items.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.SwipePagerAdapter;
import com.calmelin.fitness.databinding.FragmentSwipeBinding;
import com.calmelin.fitness.provider.models.GenericModels.Concept;
import com.calmelin.fitness.provider.models.GenericModels.DayItem;
import com.calmelin.fitness.provider.models.GenericModels.PartialProgram;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SwipeFragment extends Fragment {

    /**
     * A factory supplies only one of the two lists; videos starts as an empty list from the
     * constructor, while videosList stays null unless newInstanceArrayList or a restore sets it.
     */
    private ArrayList<DayItem<Concept>> videos;
    private ArrayList<DayItem<ArrayList<Concept>>> videosList;

    private int position = 0;
    private PartialProgram partialProgram = null;
    private String programId = "";
    private FragmentSwipeBinding fragmentSwipeBinding;

    public SwipeFragment() {
        videos = new ArrayList<>();
    }

    /**
     * Fields are set directly, and kept in the arguments as JSON too, for onCreate to read back
     * after the system recreates this fragment.
     */
    public static SwipeFragment newInstance(ArrayList<DayItem<Concept>> videos, int position, PartialProgram partialProgram, String programId) {
        SwipeFragment swipeFragment = new SwipeFragment();
        swipeFragment.videos = videos;
        swipeFragment.position = position;
        swipeFragment.partialProgram = partialProgram;
        swipeFragment.programId = programId;
        // keepInArguments reads position, partialProgram and programId from the fields, so those
        // must be set before it runs.
        swipeFragment.keepInArguments("videos", videos);
        return swipeFragment;
    }

    public static SwipeFragment newInstanceArrayList(ArrayList<DayItem<ArrayList<Concept>>> videos, int position, PartialProgram partialProgram, String programId) {
        SwipeFragment swipeFragment = new SwipeFragment();
        swipeFragment.videosList = videos;
        swipeFragment.position = position;
        swipeFragment.partialProgram = partialProgram;
        swipeFragment.programId = programId;
        swipeFragment.keepInArguments("videosList", videos);
        return swipeFragment;
    }

    /** Keeps the fields in the arguments, the list and the program as JSON, for onCreate. */
    private void keepInArguments(String listKey, Object list) {
        Bundle args = new Bundle();
        args.putString(listKey, new Gson().toJson(list));
        args.putInt("position", position);
        args.putString("partialProgram", new Gson().toJson(partialProgram));
        args.putString("programId", programId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its fields back from the arguments.
        if (savedInstanceState != null && getArguments() != null) {
            // The list key that was never stored reads as null and Gson returns null for it, so
            // only the list the factory supplied comes back.
            videos = new Gson().fromJson(getArguments().getString("videos"), new TypeToken<ArrayList<DayItem<Concept>>>(){}.getType());
            videosList = new Gson().fromJson(getArguments().getString("videosList"), new TypeToken<ArrayList<DayItem<ArrayList<Concept>>>>(){}.getType());
            position = getArguments().getInt("position");
            partialProgram = new Gson().fromJson(getArguments().getString("partialProgram"), PartialProgram.class);
            programId = getArguments().getString("programId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {
        fragmentSwipeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_swipe, container, false);

        initializeViewPager();

        return fragmentSwipeBinding.getRoot();
    }

    private void initializeViewPager() {
        SwipePagerAdapter adapter;
        // A non-empty flat list uses the list constructor; an empty or null one falls through to
        // initPage with videosList, e.g. after newInstanceArrayList, where videos is the
        // constructor's empty list.
        if(videos != null && videos.size() > 0) {
            adapter = new SwipePagerAdapter(getChildFragmentManager(), videos, partialProgram, programId);
        } else {
            adapter = new SwipePagerAdapter(getChildFragmentManager());
            adapter.initPage(videosList, partialProgram, programId);
        }

        fragmentSwipeBinding.swipePager.setOffscreenPageLimit(0);
        fragmentSwipeBinding.swipePager.setAdapter(adapter);
        // Opens at the stored position, 0 by default.
        fragmentSwipeBinding.swipePager.setCurrentItem(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "SwipeFrag View Destroy");
        // Drops the binding so the destroyed view is no longer referenced.
        fragmentSwipeBinding = null;
    }


}
