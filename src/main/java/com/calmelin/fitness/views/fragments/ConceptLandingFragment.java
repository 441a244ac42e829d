/*
 * Concept landing page, driven by four ConceptViewModel requests that start together in
 * onViewCreated. The class list is requested only after the detail arrives, because it is built
 * from the detail's id, permalink and title. Paging and filtering both call getVideoData again:
 * offset 0 rebuilds the class list, and a larger offset appends to it. Filters come back from
 * SearchFragment through onActivityResult and are kept in all_filters. Each filter value is drawn
 * as a removable chip. The activity's shared toolbar is rewritten by customize_toolbar when the
 * detail arrives, when the filter screen returns, and whenever this screen is again on top of the
 * back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.NeousCrossMarketingAdapterForConcept;
import com.calmelin.fitness.databinding.FragmentConceptLandingBinding;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.ConceptViewModel;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Shows one concept (brand): gallery carousel, description, the collections it is featured in,
 * its next interactive class, a paged and filterable list of its classes and a related tray. The
 * activity's shared toolbar carries the concept's title, favourite toggle and share button.
 */
public class ConceptLandingFragment extends Fragment implements
        NeousCrossMarketingAdapterForConcept.NeousCrossMarketingAdapterListener, GenericCustomDialog.GenericDialogClickListener {

    /**
     * Argument key holding the concept id.
     */
    private static final String CONCEPT_ID = "conceptId";
    /**
     * Passed to SearchFragment so the filter screen knows it is filtering a concept's classes.
     */
    public static final String TYPE_CONCEPT = "conceptType";
    /**
     * Request code linking the filter screen to onActivityResult.
     */
    private static final int FILTER_REQUEST = 200;

    /**
     * Valid only between onCreateView and onDestroyView. The observers are tied to the view
     * lifecycle, so they never run outside that window.
     */
    private FragmentConceptLandingBinding conceptLandingBinding;
    private ConceptViewModel conceptViewModel;
    private SearchViewModel searchViewModel;
    private FavoritesViewModel favoritesViewModel;
    private CollectionDetailResult result;
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Maps each filter type to its selected values. Null means no filter, and it is reset to null
     * with the view.
     */
    private HashMap<String, HashSet<String>> all_filters;
    /**
     * The fragment currently listing the classes. Later pages are appended to it instead of
     * replacing it.
     */
    private ClassesFragment classesFragment;
    private ToggleButton favoriteToggle;
    /**
     * Kept so that setFavoriteToggle can detach the listener and attach it again.
     */
    private CompoundButton.OnCheckedChangeListener favoriteListener;
    private FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Kept so that filter chips can be inflated after onCreateView returns.
     */
    private LayoutInflater inflater;
    /**
     * Stops a repeated detail delivery, such as when the LiveData redelivers its value, from
     * requesting the first page again.
     */
    private boolean videosRequested;
    /**
     * Paging window: offset is the first class of the next request and limit is the page size.
     * totalVideo is the server's total count, which decides whether "load more" appears.
     */
    private int offset = 0;
    private int limit = 20;
    private int totalVideo = 0;
    /**
     * Number of active filter chips, shown on the filter button.
     */
    private int index = 0;

    /** Fragment factory method.
     *
     * @param conceptId ID of this concept.
     * @return New instance.
     */
    public static ConceptLandingFragment newInstance(String conceptId) {
        ConceptLandingFragment fragment = new ConceptLandingFragment();
        Bundle args = new Bundle();
        args.putString(CONCEPT_ID, conceptId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getConceptId() {
        // This is null when the fragment was built without newInstance, and onViewCreated then
        // loads nothing.
        return getArguments() != null ? getArguments().getString(CONCEPT_ID) : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conceptLandingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept_landing, container, false);
        ViewModelProvider.Factory factory = new ViewModelFactory();
        // The view models are scoped to this fragment, so they outlive a recreated view and can
        // deliver their last value again.
        conceptViewModel = new ViewModelProvider(this, factory).get(ConceptViewModel.class);
        searchViewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        favoritesViewModel = new ViewModelProvider(this, factory).get(FavoritesViewModel.class);
        this.inflater = inflater;

        // Only the page loader shows at first. The layout is revealed once both the detail and a
        // video answer are in.
        conceptLandingBinding.conceptLandingLayout.setVisibility(View.GONE);
        conceptLandingBinding.loadMoreButton.setVisibility(View.GONE);
        conceptLandingBinding.progressLoader.setVisibility(View.GONE);
        conceptLandingBinding.pageProgressLoader.setVisibility(View.VISIBLE);
        return conceptLandingBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String conceptId = getConceptId();
        // With no id, nothing is requested and the page loader keeps spinning.
        if (conceptId == null) return;
        // A new view starts from the first page; the videos are asked for once the detail is in,
        // because the class list is built from it.
        offset = 0;
        videosRequested = false;
        // The observers are attached before the requests, so that every answer finds its observer
        // in place.
        observeConceptDetails();
        conceptViewModel.getDetailsOfConcept(conceptId);
        conceptViewModel.getTrayData(conceptId);
        conceptViewModel.getFeatureinVideoDetail(conceptId);
        conceptViewModel.getCrossMarketing(conceptId);
        filterButtonClicked();
        // The back-stack listener needs the activity, so it is attached here and removed in
        // onDestroyView.
        onBackStackChanged();
    }

    private void observeConceptDetails() {
        conceptViewModel.getConceptDetail().observe(getViewLifecycleOwner(), detail -> {
            // A failed detail stops the spinner but keeps the layout hidden, and it never requests
            // the videos.
            if (detail == null) {
                conceptLandingBinding.pageProgressLoader.setVisibility(View.GONE);
                return;
            }
            result = detail;
            if (detail.getGallery() != null && !detail.getGallery().isEmpty()) {
                getChildFragmentManager().beginTransaction().replace(R.id.concept_carousel,
                        new CarouselFragment(detail.getGallery())).commit();
            }
            DescriptionFragment descriptionFragment = DescriptionFragment.newInstance(detail.getTitle(),
                    detail.getDescription(), detail.getInstructors() != null ? detail.getInstructors() : new ArrayList<>(),
                    detail.getCollectionType(), "", "", "", "", null);
            getChildFragmentManager().beginTransaction().replace(R.id.concept_description, descriptionFragment).commit();
            customize_toolbar();
            // The first page is requested with any filters already held in all_filters.
            if (!videosRequested) {
                videosRequested = true;
                conceptViewModel.getVideoData(detail.getId(), offset, limit,
                        searchViewModel.get_all_filters_for_request(all_filters));
            }
        });

        conceptViewModel.getRelatedContent().observe(getViewLifecycleOwner(), this::addRelatedContentFragment);

        conceptViewModel.getFeatureInDetails().observe(getViewLifecycleOwner(), this::addFeatureInFragment);

        conceptViewModel.getCrossMarketing().observe(getViewLifecycleOwner(), this::addCrossMarketing);

        conceptViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), collectionVideo -> {
            conceptLandingBinding.progressLoader.setVisibility(View.GONE);
            // Videos are only shown once the detail is in, because addClassesFragment reads
            // result.
            if (result == null) return;
            conceptLandingBinding.conceptLandingLayout.setVisibility(View.VISIBLE);
            conceptLandingBinding.pageProgressLoader.setVisibility(View.GONE);
            if (collectionVideo == null) return;
            // getResult() is read without a null check, so a video answer without a result would
            // throw here.
            totalVideo = collectionVideo.getResult().getTotal();
            if (collectionVideo.getResult().getVideos() != null && collectionVideo.getResult().getVideos().getVideoIds() != null) {
                addClassesFragment(collectionVideo.getResult().getVideos().getVideoIds());
            }
            // The filter screen offers the choices that came with this concept's videos.
            filterParams = collectionVideo.getFilterParams();
            // The filter choices are stored in the search repository, where the SearchFragment
            // opened from the filter button can use them.
            searchViewModel.getSearchRepository().setFilters(filterParams);
        });
    }

    /** Adds or appends the classes of this concept.
     *
     * @param videoIds list of videos.
     */
    private void addClassesFragment(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videoIds) {
        conceptLandingBinding.classNumber.setText(" (" + totalVideo + ")");
        // The button shows while another page remains. For example, with a limit of 20 and a total
        // of 45, offset 0 gives 20 < 45, so it is shown, and offset 40 gives 60 < 45, so it is
        // hidden.
        conceptLandingBinding.loadMoreButton.setVisibility(offset + limit < totalVideo ? View.VISIBLE : View.GONE);

        // Offset 0 is a fresh list; later pages are appended to the fragment already shown.
        if (offset == 0 || classesFragment == null) {
            GenericModels.PartialProgram partialProgram = new GenericModels.PartialProgram();
            partialProgram.setId(result.getId());
            partialProgram.setPermaLink(result.getPermaLink());
            partialProgram.setTitle(result.getTitle());
            classesFragment = new ClassesFragment(videoIds, null, result.getId(), partialProgram);
            // This may run from onActivityResult or a LiveData callback after the state is saved,
            // and losing this list is acceptable there.
            getChildFragmentManager().beginTransaction().replace(R.id.concept_classes, classesFragment).commitAllowingStateLoss();
        } else {
            classesFragment.addClassesToAdapter(videoIds);
        }

        // The listener is set again with every page. It moves the offset forward before
        // requesting, so the answer comes back to the observer and takes the append branch.
        conceptLandingBinding.loadMoreButton.setOnClickListener(v -> {
            conceptLandingBinding.loadMoreButton.setVisibility(View.GONE);
            conceptLandingBinding.progressLoader.setVisibility(View.VISIBLE);
            // For example, pages run from 0 to 20 to 40 when limit is 20.
            offset += limit;
            conceptViewModel.getVideoData(result.getId(), offset, limit,
                    searchViewModel.get_all_filters_for_request(all_filters));
        });
    }

    /** Shows the first related tray, or hides the related section when there is none.
     *
     * @param trayResults list of tray.
     */
    private void addRelatedContentFragment(ArrayList<TrayResult> trayResults) {
        // Only the first tray is ever shown. An empty first tray hides the whole section, even if
        // later trays hold data.
        if (trayResults == null || trayResults.isEmpty() || trayResults.get(0).getData() == null || trayResults.get(0).getData().isEmpty()) {
            conceptLandingBinding.conceptRelated.setVisibility(View.GONE);
            conceptLandingBinding.relatedTitle.setVisibility(View.GONE);
        } else {
            conceptLandingBinding.conceptRelated.setVisibility(View.VISIBLE);
            conceptLandingBinding.relatedTitle.setVisibility(View.VISIBLE);
            SimilarClassesFragment similarClassesFragment = SimilarClassesFragment.newInstance(trayResults.get(0).getData(), trayResults.get(0).getType());
            getChildFragmentManager().beginTransaction().replace(R.id.concept_related, similarClassesFragment).commit();
        }
    }

    /** Shows the programs and collections this concept is featured in, or hides the section.
     *
     * @param response featured-in list.
     */
    private void addFeatureInFragment(FeatureIn.Response response) {
        if (response == null || response.getResult() == null || response.getResult().isEmpty()) {
            conceptLandingBinding.featuredInConceptTitle.setVisibility(View.GONE);
            conceptLandingBinding.featuredInConceptRelated.setVisibility(View.GONE);
            conceptLandingBinding.featuredInConceptDivider.setVisibility(View.GONE);
        } else {
            conceptLandingBinding.featuredInConceptTitle.setVisibility(View.VISIBLE);
            conceptLandingBinding.featuredInConceptRelated.setVisibility(View.VISIBLE);
            conceptLandingBinding.featuredInConceptDivider.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.featuredIn_concept_related,
                    FeatureInClassesFragment.newInstance(response)).commit();
        }
    }

    /** Shows this concept's next interactive class as a card, or hides the card.
     *
     * @param response interactive class of this concept.
     */
    private void addCrossMarketing(InteractiveVideoForConcept response) {
        // The recycler is looked up by id rather than through the binding. A missing interactive
        // class hides it.
        RecyclerView crossMarketingRecycler = conceptLandingBinding.getRoot().findViewById(R.id.cross_marketing_recycler);
        if (response == null || response.getResult() == null || response.getResult().getInteractive() == null) {
            crossMarketingRecycler.setVisibility(View.GONE);
            return;
        }
        NeousCrossMarketingAdapterForConcept adapter = new NeousCrossMarketingAdapterForConcept(getContext(), response, "Concepts");
        adapter.addListener(this);
        crossMarketingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        crossMarketingRecycler.setAdapter(adapter);
        crossMarketingRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNeousCrossMarketingClickListener(String permaLink) {
        if (getActivity() == null) return;
        // The class opens over the activity's main container with a back-stack entry, so back
        // returns to this concept.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(permaLink))
                .addToBackStack(null).commit();
    }

    /** Opens the search fragment to pick filters when the filter button is clicked.
     *
     */
    private void filterButtonClicked() {
        conceptLandingBinding.filters.setOnClickListener(v -> {
            // The button does nothing until the detail is in, because the filter screen needs the
            // concept id.
            if (getActivity() == null || result == null) return;
            SearchFragment searchFragment = SearchFragment.newInstance(null, filterParams, TYPE_CONCEPT, result.getId(), all_filters);
            // The target fragment is how SearchFragment delivers its picks back to
            // onActivityResult with FILTER_REQUEST.
            searchFragment.setTargetFragment(ConceptLandingFragment.this, FILTER_REQUEST);
            // The filter screen is added rather than replaced, so this fragment keeps its view and
            // state underneath it.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, searchFragment).addToBackStack(null).commit();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILTER_REQUEST) return;
        // The filter screen replaced the shared toolbar, so it is restored first.
        customize_toolbar();
        if (data == null || data.getExtras() == null) return;
        Bundle bundle = data.getExtras();
        // The cast is unchecked. A bundle holding another type under "all_filters" would fail with
        // ClassCastException here.
        all_filters = (HashMap<String, HashSet<String>>) bundle.getSerializable("all_filters");
        ArrayList<GenericModels.DayItem<GenericModels.Concept>> response_classes = bundle.getParcelableArrayList("response_classes");
        // When either value is missing, the chip row is hidden, but the class list already shown
        // is left as it is.
        if (all_filters == null || response_classes == null) {
            conceptLandingBinding.filtersContainer.setVisibility(View.GONE);
            return;
        }
        // Filter results come back as the first page of the filtered list.
        offset = 0;
        totalVideo = bundle.getInt("total");
        addClassesFragment(response_classes);
        addFilterContainer(all_filters);
    }

    /** Shows one chip per selected filter value; tapping a chip removes that filter.
     *
     * @param all_filters HashMap of filters and filter params along with their values.
     */
    private void addFilterContainer(HashMap<String, HashSet<String>> all_filters) {
        // The chips are redrawn from scratch each time, so the count in index is reset with them.
        conceptLandingBinding.filtersFragmentContainer.removeAllViewsInLayout();
        index = 0;
        for (Map.Entry<String, HashSet<String>> entry : all_filters.entrySet()) {
            String filter_type = entry.getKey();
            for (String val : entry.getValue()) {
                ConstraintLayout chip = new ConstraintLayout(getContext());
                inflater.inflate(R.layout.filter_item, chip);
                ((TextView) chip.findViewById(R.id.value_textView)).setText(val);
                LinearLayout.LayoutParams filter_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        -1, -1, -1, 10, 10, -1);
                chip.setOnClickListener(v -> {
                    v.setVisibility(View.GONE);
                    // Removes the value from the current map, so later pages and requests leave
                    // that filter out.
                    HashSet<String> values = this.all_filters.get(filter_type);
                    if (values != null) values.remove(val);
                    // The count drops before the label is redrawn. For example, with two chips,
                    // one tap shows "Filter (1) ", and a second tap brings back the plain label
                    // and hides the row.
                    refreshFilterCount(--index);
                    // The list is asked for again from its first page with the filters left.
                    offset = 0;
                    conceptLandingBinding.progressLoader.setVisibility(View.VISIBLE);
                    // Offset 0 makes the answer replace the class list rather than append to it.
                    conceptViewModel.getVideoData(result.getId(), offset, limit,
                            searchViewModel.get_all_filters_for_request(this.all_filters));
                });
                conceptLandingBinding.filtersFragmentContainer.addView(chip, filter_params);
                index++;
            }
        }
        conceptLandingBinding.filtersContainer.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        conceptLandingBinding.classesTitle.setText(index > 0 ? "Results" : getString(R.string.classes));
        refreshFilterCount(index);
    }

    /** Updates the filter button label with the number of active filters.
     *
     * @param index number of active filters.
     */
    private void refreshFilterCount(int index) {
        // Zero or fewer active filters restores the plain button label and title and hides the
        // chip row.
        if (index < 1) {
            conceptLandingBinding.filters.setText(getString(R.string.filter));
            conceptLandingBinding.filtersContainer.setVisibility(View.GONE);
            conceptLandingBinding.classesTitle.setText(getString(R.string.classes));
            return;
        }
        conceptLandingBinding.filters.setText("Filter (" + index + ") ");
    }

    /**
     * Puts this concept's title, favourite toggle and share button in the activity's toolbar.
     */
    private void customize_toolbar() {
        // The toolbar cannot be filled until the detail is in.
        if (getActivity() == null || result == null) return;
        FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        // Whatever the previous screen put in the container is cleared before the share toolbar is
        // inflated into it.
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(result.getTitle());

        toolbar.findViewById(R.id.back_icon).setOnClickListener(v -> {
            if (getActivity() == null) return;
            getActivity().getSupportFragmentManager().popBackStack();
        });

        ImageView shareImg = toolbar.findViewById(R.id.share_img);
        shareImg.setOnClickListener(v -> {
            UiUtils.shareUrl(getContext(), "/concepts", result.getPermaLink());
            SegmentTracking.shareConcept(getContext(), result.getId(), result.getTitle(), UiUtils.getURL("/concepts", result.getPermaLink()));
        });

        favoriteToggle = toolbar.findViewById(R.id.favorite_icon);
        // A null favourite flag counts as not favourited.
        favoriteToggle.setChecked(Boolean.TRUE.equals(result.getIsFavorited()));
        favoriteListener = (buttonView, isChecked) -> {
            if (getActivity() == null) return;
            // When UiUtils.showEventTrigger returns true, the tap is undone and no favourite
            // change is sent.
            boolean showEventTrigger = UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager());
            if (showEventTrigger) {
                setFavoriteToggle(!isChecked);
            } else if (isChecked) {
                favoritesViewModel.manageFavorite(result.getId(), FavoritesFragment.CONCEPT, FavoritesFragment.ADD);
                result.setIsFavorited(true);
                SegmentTracking.addConceptFavorite(getContext(), result.getId(), result.getTitle(), UiUtils.getURL("/concepts", result.getPermaLink()));
            } else {
                // Removing is confirmed first; the toggle stays on until OK.
                setFavoriteToggle(true);
                showUnFavoriteDialog();
            }
        };
        favoriteToggle.setOnCheckedChangeListener(favoriteListener);
    }

    private void setFavoriteToggle(boolean checked) {
        // The listener is detached while the state is set in code, so the change does not re-enter
        // the listener and repeat the add, remove or dialog.
        favoriteToggle.setOnCheckedChangeListener(null);
        favoriteToggle.setChecked(checked);
        favoriteToggle.setOnCheckedChangeListener(favoriteListener);
    }

    private void showUnFavoriteDialog() {
        // This fragment is passed as the dialog's click listener, so OK and CANCEL come back to
        // okButtonClicked and cancelButtonClicked. The dialog cannot be dismissed without a
        // choice.
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + result.getTitle() + "\" " + getString(R.string.remove_fav_text))
                .setOkButtonText("OK")
                .setCancelButtonText("CANCEL")
                .setDismissible(false)
                .build();
        if (getActivity() == null) return;
        dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void okButtonClicked() {
        if (result == null) return;
        // The toggle is null once the view is gone, but the removal is still sent and recorded.
        if (favoriteToggle != null) setFavoriteToggle(false);
        favoritesViewModel.manageFavorite(result.getId(), FavoritesFragment.CONCEPT, FavoritesFragment.REMOVE);
        result.setIsFavorited(false);
        SegmentTracking.removeConceptFavorite(getContext(), result.getId(), result.getTitle(), UiUtils.getURL("/concepts", result.getPermaLink()));
    }

    /**
     * Nothing to undo, because the toggle was never turned off.
     */
    @Override
    public void cancelButtonClicked() {
    }

    /**
     * Redraws this screen's toolbar whenever it is again the top fragment of the activity.
     */
    private void onBackStackChanged() {
        if (getActivity() == null) return;
        backStackListener = () -> {
            if (getActivity() == null) return;
            // The identity check matters because the listener sees every back-stack change in the
            // activity, including ones made by other screens.
            Fragment top = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (top == ConceptLandingFragment.this) customize_toolbar();
        };
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is held by the activity's manager, so it is removed with the view to stop
        // it from redrawing the toolbar for a dead view.
        if (getActivity() != null && backStackListener != null)
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        backStackListener = null;
        favoriteToggle = null;
        classesFragment = null;
        // Filters are dropped with the view, so a recreated view lists the classes unfiltered.
        all_filters = null;
    }
}
