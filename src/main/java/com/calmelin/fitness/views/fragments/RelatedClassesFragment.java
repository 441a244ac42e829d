/*
 * Shows a horizontal list of similar classes passed in through the fragment arguments, and on a
 * tap opens a swipe view over the same classes. newInstance stores the list and an optional tray
 * title in the arguments, and onCreateView reads them back and builds the recycler only when the
 * list is present. classList is filled there and is what the click callback later converts into
 * day items for SwipeFragment.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.RelatedClassesRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentRelatedClassesBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.GenericModels.Concept;

import java.util.ArrayList;

public class RelatedClassesFragment extends Fragment implements RelatedClassesRecyclerAdapter.RelatedClassesClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private FragmentRelatedClassesBinding fragmentRelatedClassesBinding;
    private final static String CLASS_LIST = "classList";
    private final static String TRAY_TITLE = "tray_title";
    /**
     * Filled from the arguments in onCreateView and read again by convertClasses on each click.
     */
    private ArrayList<GenericModels.SimilarClass> classList;
    private String trayTitle;

    /**
     * A null title is left out of the bundle, and onCreateView then reads it back as an empty
     * string.
     */
    public static RelatedClassesFragment newInstance(ArrayList<GenericModels.SimilarClass> classList, String title) {
        RelatedClassesFragment fragment = new RelatedClassesFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(CLASS_LIST, classList);
        if (title != null) {
            args.putString(TRAY_TITLE, title);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentRelatedClassesBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_related_classes, container, false);
        if (getArguments() != null) {

            // Without a list no adapter is set, so the recycler stays empty and the title is not
            // read.
            if (getArguments().getParcelableArrayList(CLASS_LIST) != null) {
                classList = getArguments().getParcelableArrayList(CLASS_LIST);
                trayTitle = getArguments().getString(TRAY_TITLE, "");
                intializeClassRecycler();
            }
        }
        return fragmentRelatedClassesBinding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Related Classes View Destroyed");
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // stays alive, for example on the back stack.
        fragmentRelatedClassesBinding = null;
    }

    /**
     * This fragment is passed as the click listener, so taps arrive at onClickListener; Glide is
     * tied to this fragment's lifecycle.
     */
    private void intializeClassRecycler() {
        RelatedClassesRecyclerAdapter relatedClassesRecyclerAdapter = new RelatedClassesRecyclerAdapter(
                getContext(), classList, this, trayTitle, Glide.with(this));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentRelatedClassesBinding.classesRecycler.setLayoutManager(linearLayoutManager);
        fragmentRelatedClassesBinding.classesRecycler.setAdapter(relatedClassesRecyclerAdapter);
    }

    @Override
    public void onClickListener(String classOd, String title, int item) {
        ArrayList<GenericModels.DayItem<Concept>> dayItems = convertClasses();
        if (getActivity() == null)
            return;
        getActivity().getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_container, SwipeFragment.newInstance(dayItems, item, null, null))
            .addToBackStack(null)
            .commit();
    }

    /**
     * Builds one day item per class in the same order, so positions match the adapter's; only id,
     * title, video type and language are copied.
     */
    public ArrayList<GenericModels.DayItem<Concept>> convertClasses(){
        ArrayList<GenericModels.DayItem<Concept>> dayItems = new ArrayList<>();
        for(GenericModels.SimilarClass sClass : classList){
            GenericModels.DayItem<Concept> dayItem = new GenericModels.DayItem<>();
            dayItem.set_id(sClass.get_id());
            dayItem.setTitle(sClass.getTitle());
            dayItem.setVideoType(sClass.getVideoType());
            dayItem.setLanguage(sClass.getLanguage());
            dayItems.add(dayItem);
        }
        return dayItems;
    }
}
