/*
 * Shows concept cards in a vertical grid whose column count comes from an integer resource. The
 * list is held in a field set through the constructor or a setter. onViewCreated builds a fresh
 * adapter over that list each time a view is created, and the add methods append to that adapter
 * later. A tap opens the concept's landing screen. Favorite and unfavorite handling follows the
 * same stored-fields and confirmation-dialog flow as the collection screen, but is skipped once
 * the view is gone.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.PartialConceptAdapter;
import com.calmelin.fitness.databinding.FragmentConceptGridBinding;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

public class ConceptGridFragment extends Fragment implements PartialConceptAdapter.ConceptListener , GenericCustomDialog.GenericDialogClickListener{

    private FragmentConceptGridBinding conceptGridBinding;
    private PartialConceptAdapter adapter;
    private ArrayList<BrowseV2.Data> partialConcepts;
    private FavoritesViewModel favoritesViewModel;
    private String classId;
    private String classTitle;
    private String permalink;
    private ToggleButton toggleButton;
    private CompoundButton.OnCheckedChangeListener toggleListener;

    private static final String CONCEPTS= "concepts";

    /**
     * An adapter set here is replaced in onViewCreated, which builds a new one from
     * partialConcepts.
     */
    public void setAdapter(PartialConceptAdapter adapter) {
        this.adapter = adapter;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }
    public void setConceptGridBinding(FragmentConceptGridBinding conceptGridBinding) {
        this.conceptGridBinding = conceptGridBinding;
    }

    public void setFavoritesViewModel(FavoritesViewModel favoritesViewModel) {
        this.favoritesViewModel = favoritesViewModel;
    }

    /**
     * Read when onViewCreated builds the adapter. Setting a new list afterwards does not reach an
     * adapter that already exists; use the add methods for that.
     */
    public void setPartialConcepts(ArrayList<BrowseV2.Data> partialConcepts) {
        this.partialConcepts = partialConcepts;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setToggleButton(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    public void setToggleListener(CompoundButton.OnCheckedChangeListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public ArrayList<BrowseV2.Data> getPartialConcepts() {
        return partialConcepts;
    }

    public FragmentConceptGridBinding getConceptGridBinding() {
        return conceptGridBinding;
    }

    public FavoritesViewModel getFavoritesViewModel() {
        return favoritesViewModel;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public String getPermalink() {
        return permalink;
    }

    public ToggleButton getToggleButton() {
        return toggleButton;
    }

    public CompoundButton.OnCheckedChangeListener getToggleListener() {
        return toggleListener;
    }

    public PartialConceptAdapter getAdapter() {
        return adapter;
    }

    /**
     * The list is kept only in a field; BrowseV2.Data cannot go in the arguments bundle, so a grid
     * the system recreates through the empty constructor starts empty until it is replaced.
     */
    public ConceptGridFragment(ArrayList<BrowseV2.Data> conceptList) {

        // The bundle stays empty because the list lives only in the field.
        Bundle args = new Bundle();
        setPartialConcepts(conceptList);
        setArguments(args);
    }

    public ConceptGridFragment() {
    }
    /**
     * Works only once onViewCreated has built the adapter; before that adapter is null and this
     * call throws NullPointerException. The same holds for the filtered variant below.
     */
    public void addDataToConceptAdapter(ArrayList<BrowseV2.Data> partialConcepts) {
        this.adapter.addPartialConcepts(partialConcepts);

    }
    public void addDataToConceptAdapterForFilteredResults(ArrayList<BrowseV2.Data> partialConcepts) {
        this.adapter.addPartialConceptsForFilterd(partialConcepts);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A grid created through the empty constructor has no list, so an empty one is supplied
        // and the adapter never receives null.
        if (partialConcepts == null) {
            partialConcepts = new ArrayList<>();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conceptGridBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_grid, container, false);
        return conceptGridBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created on every new view and cleared in onDestroyView, so a favorite click that arrives
        // while no view exists is dropped.
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        adapter = new PartialConceptAdapter(partialConcepts, Glide.with(this));
        adapter.addListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getContext(), getResources().getInteger(R.integer.browse_concepts_columns), RecyclerView.VERTICAL, false);
        conceptGridBinding.conceptGridRecycler.setLayoutManager(gridLayoutManager);
        conceptGridBinding.conceptGridRecycler.setAdapter(adapter);
        // The list does not take part in nested scrolling.
        conceptGridBinding.conceptGridRecycler.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        // Only references tied to the view are cleared. partialConcepts and the adapter field
        // stay, so the next onViewCreated rebuilds the grid from the same list.
        super.onDestroyView();
        Log.d("DESTROY", "ConceptGrid View Fragment");
        conceptGridBinding = null;
        favoritesViewModel = null;
        toggleButton = null;
        toggleListener = null;
    }

    @Override
    public void onClickConcept(final BrowseV2.Data classes) {
        if(getActivity()==null) return;
            ConceptLandingFragment conceptLandingFragment = ConceptLandingFragment.newInstance(classes.getId());
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, conceptLandingFragment)
                    .addToBackStack(null)
                    .commit();

    }
    @Override
    public void onFavoriteIconClicked(String type, String classId,String permalink) {
        // Null after onDestroyView, in which case the request is skipped.
        if(favoritesViewModel==null) return;
        // The type parameter is not used: FavoritesFragment.CONCEPT is always sent, with classId
        // and permalink passed in that order.
        favoritesViewModel.manageFavorite(classId, FavoritesFragment.CONCEPT,permalink);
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
        dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void okButtonClicked() {
        // The listener is detached while the toggle is unchecked in code and reattached
        // afterwards, so toggleListener does not fire for this change.
        toggleButton.setOnCheckedChangeListener(null);
        toggleButton.setChecked(false);
        toggleButton.setOnCheckedChangeListener(toggleListener);
        // Goes through onFavoriteIconClicked, so the removal is skipped if the view, and with it
        // the ViewModel, has already been destroyed. The stored permalink is used only for the
        // tracking URL.
        onFavoriteIconClicked(FavoritesFragment.CONCEPT, classId,"remove");
        SegmentTracking.removeConceptFavorite(getContext(),classId, classTitle,UiUtils.getURL("/concepts",permalink));

    }

    @Override
    public void cancelButtonClicked() {

    }
}
