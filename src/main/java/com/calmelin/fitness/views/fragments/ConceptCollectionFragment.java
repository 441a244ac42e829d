/*
 * Shows a horizontal list of similar classes that arrive through the arguments bundle. Taps route
 * by type to concept, program, challenge or interest landing screens in the main container.
 * Favoriting goes straight to a fragment-scoped FavoritesViewModel. Unfavoriting first shows a
 * confirmation dialog: showUnFavoriteDialog stores the pending item in fields, and okButtonClicked
 * later reads them, so the two calls must run in that order.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ConceptCollectionAdapter;
import com.calmelin.fitness.databinding.FragmentConceptCollectionBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class ConceptCollectionFragment extends Fragment implements
        ConceptCollectionAdapter.ConceptCollectionListener, GenericCustomDialog.GenericDialogClickListener {

    private FragmentConceptCollectionBinding conceptCollectionBinding;
    private static final String CLASS_LIST= "classList";

    ArrayList<GenericModels.SimilarClass> similarClasses;
    private FavoritesViewModel favoritesViewModel;
    private String classId;
    private String classTitle;
    private String permalink;
    private ToggleButton toggleButton;
    private CompoundButton.OnCheckedChangeListener toggleListener;

    public ConceptCollectionFragment() {
    }

    /**
     * The list is stored in the arguments bundle, so a fragment the system recreates through the
     * empty constructor gets the same list back from getArguments.
     */
    public ConceptCollectionFragment(ArrayList<GenericModels.SimilarClass> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(CLASS_LIST, list);
        setArguments(args);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        conceptCollectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_collection, container,false);
        // Scoped to this fragment rather than the activity, so favorites state is not shared with
        // other screens.
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        Bundle args = getArguments();
        if (args.getParcelableArrayList(CLASS_LIST) != null) {
            // If the bundle has no list, similarClasses stays null and is passed to the adapter as
            // is.
            similarClasses = args.getParcelableArrayList(CLASS_LIST);
        }

        initializeRecycler();
        
        return conceptCollectionBinding.getRoot();
    }

    private void initializeRecycler() {
        ConceptCollectionAdapter conceptCollectionAdapter = new ConceptCollectionAdapter(getContext(),
                similarClasses, this, Glide.with(this));
        // A horizontal layout manager that is not reversed, so items run left to right.
        conceptCollectionBinding.conceptCollectionRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));
        conceptCollectionBinding.conceptCollectionRecycler.setAdapter(conceptCollectionAdapter);

    }

    @Override
    public void onConceptClicked(String conceptId) {
        if(getActivity()==null) return;
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConceptLandingFragment.newInstance(conceptId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCollectionClicked(String id, String type) {
        Fragment fragment;

        // Picks the target screen from the type string, which must not be null because a switch on
        // a null String throws NullPointerException. Program and challenge share
        // ProgramLandingFragment and differ only in the tag passed with them. For example, type
        // "challenge" with id "42" gives ProgramLandingFragment.newInstance("42",
        // "challengeLanding"). Any other type returns without navigating.
        switch (type) {
            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;
            case "program":
                fragment = ProgramLandingFragment.newInstance(id, "programLanding");
                break;
            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");
                break;
            case "interest":
                fragment = InterestLandingFragment.newInstance(id);
                break;
            default:
                return;
        }
        // The target fragment is built before this check, but nothing is committed when the
        // fragment has no activity.
        if(getActivity()==null) return;
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container ,fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onConceptFavoriteClicked(String type, String classId,String permalink) {
        // The parameters are passed on in a different order: classId first, then type, then
        // permalink.
        favoritesViewModel.manageFavorite(classId, type,permalink);
    }

    @Override
    public void showUnFavoriteDialog(String classId, String classTitle, String permalink, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener toggleListener) {
        this.classId = classId;
        this.classTitle = classTitle;
        this.permalink = permalink;
        this.toggleButton = toggleButton;
        this.toggleListener = toggleListener;

        GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + classTitle + "\" " + getString(R.string.remove_fav_text))
                .setOkButtonText("OK")
                .setCancelButtonText("CANCEL")
                .setDismissible(false)
                .build();
        if(getActivity()==null) return;
        dialog.show(requireActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void okButtonClicked() {
        // The listener is detached while the toggle is unchecked in code, so the change does not
        // trigger toggleListener; it is reattached right after.
        toggleButton.setOnCheckedChangeListener(null);
        toggleButton.setChecked(false);
        toggleButton.setOnCheckedChangeListener(toggleListener);
        // The literal "remove" goes in the permalink slot of manageFavorite. The stored permalink
        // is used only to build the tracking URL on the next line.
        onConceptFavoriteClicked(FavoritesFragment.CONCEPT, classId,"remove");
        SegmentTracking.removeConceptFavorite(getContext(),classId, classTitle,UiUtils.getURL("/concepts",permalink));

    }

    @Override
    public void cancelButtonClicked() {

    }
}
