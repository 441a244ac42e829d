/*
 * Shows one search result as sections for brands, collections, instructors and on-demand classes,
 * and hides each section whose total is zero. It also shows a removable chip for each active
 * filter value. The brand, collection and class sections are child fragments that are added in one
 * transaction; instructors go straight into a horizontal RecyclerView. Scrolling near the bottom
 * of the classes list asks the shared search repository for another page, and receivedResults,
 * which that repository calls back, either appends that page or marks the list complete. Removing
 * a favorite goes through a confirmation dialog whose buttons call back into this fragment.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.InstructorsAdapter;
import com.calmelin.fitness.adapters.InteractiveSearchResultAdapter;
import com.calmelin.fitness.adapters.RelatedContentAdapter;
import com.calmelin.fitness.databinding.SearchResultsFragmentBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.SearchResultsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SearchResultsFragment extends Fragment implements RelatedContentAdapter.RelatedContentListener,
        ClassesFragment.ClassListener, InstructorsAdapter.InstructorListener,
        SearchRepository.NewResultsListener,
        GenericCustomDialog.GenericDialogClickListener,
        InteractiveSearchResultAdapter.InteractiveSearchListener {
    /**
     * Set when a page request starts and cleared in receivedResults, so the scroll listener sends
     * at most one page request until a response arrives.
     */
    private boolean isRecyclerViewWaitingtoLoadData = false;
    /**
     * Set once receivedResults sees that the server total is no larger than the number of classes
     * shown; only onCreateView resets it.
     */
    private boolean loadedAllItems = false;
    private int visibleThreshold = 5;
    /**
     * Marks that loadNextDataFromApi issued a page request. Results that arrive while it is false
     * are not appended to the classes list.
     */
    boolean isApicall = false;

    /**
     * Maps each filter type to its selected values. The chips, the chip-removal requests and the
     * page requests all read this map, and removeFilter changes it in place.
     */
    private HashMap<String, HashSet<String>> all_filters = new HashMap<>();
    private SearchViewModel mViewModel;
    /**
     * The response being displayed. It stays null with the no-argument constructor, and then
     * onCreateView shows the no-results layout.
     */
    private SearchResults.Response.Result result = null;
    private SearchResultsFragmentBinding searchResultsFragmentBinding;
    /**
     * Receives related-content clicks forwarded from the child fragments; while it is null those
     * clicks are dropped.
     */
    private RelatedContentAdapter.RelatedContentListener relatedContentListener;
    private FavoritesViewModel favoritesViewModel;
    /**
     * Set by showUnFavoriteDialog together with toggleListener and conceptId, so okButtonClicked
     * can act on them after the dialog closes.
     */
    private ToggleButton toggleButton;
    private CompoundButton.OnCheckedChangeListener toggleListener;
    private String conceptId;
    /**
     * Kept so receivedResults can append later pages to the classes list that onCreateView
     * created.
     */
    ClassesFragment classesFragment;
    /**
     * Set only by the three-argument constructor; onClickListener forwards class clicks to it.
     */
    private ClassListenerOnResultsFragment listener = null;

    /**
     * Every instance registers itself with the singleton repository, and lets go of it in
     * onDestroy unless another instance has registered since.
     */
    public SearchResultsFragment() {
        SearchRepository.getInstance().addNewResultsListener(this);
    }

    public SearchResultsFragment(HashMap<String, HashSet<String>> all_filters,
                                 SearchResults.Response.Result result, ClassListenerOnResultsFragment listener) {
        // The map is stored by reference, so removing a chip also changes the map the caller
        // passed in.
        this.all_filters = all_filters;
        this.result = result;
        this.listener = listener;
        SearchRepository.getInstance().addNewResultsListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared by registering null through the same setter the constructors
        // use.
        if (SearchRepository.getInstance().getNewResultsListener() == this)
            SearchRepository.getInstance().addNewResultsListener(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        searchResultsFragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.search_results_fragment,
                container,
                false
        );
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        // A single transaction collects every child section fragment. It is committed only in the
        // branch that has results, so the empty layout adds no child fragments.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Reset so a recreated view can page again even if an earlier view had loaded every class.
        loadedAllItems = false;
        init_toolbar();

        // Results count as present if any section total is nonzero or the interactive video list
        // is non-empty. Only instructors and interactive videos are null-checked. Example:
        // concepts 0, collections 0, classes 3 and instructors null give the results layout with
        // only the classes section.
        if (result != null && (result.getConcepts().getTotal() != 0 || result.getCollections().getTotal() != 0 ||
                result.getClasses().getTotal() != 0 || (result.getInstructors() != null && result.getInstructors().getTotal() != 0) ||
                (result.getInteractiveVideos() != null && result.getInteractiveVideos().size() != 0))) {

            // All four sections are shown first, then each one with a zero total is hidden below.
            searchResultsFragmentBinding.noSearchResult.setVisibility(View.GONE);
            searchResultsFragmentBinding.conceptsContainer.setVisibility(View.VISIBLE);
            searchResultsFragmentBinding.collectionsContainer.setVisibility(View.VISIBLE);
            searchResultsFragmentBinding.instructorsContainer.setVisibility(View.VISIBLE);
            searchResultsFragmentBinding.classesContainer.setVisibility(View.VISIBLE);

            if (result.getConcepts().getTotal() == 0) {
                searchResultsFragmentBinding.conceptsContainer.setVisibility(View.GONE);
            } else {
                // Brands and collections both use RelatedContentFragment with the whole result;
                // they differ only in the type string and the target container.
                addRelatedContentFragment("imageType2", R.id.concepts_fragment_container, transaction);
                // The title shows the server total, not the number of items delivered so far. A
                // total of 12 gives "Brands (12)", with the count in its own font colour.
                searchResultsFragmentBinding.conceptsTitle.setText(Html.fromHtml("Brands <font color=#CDD3D8> (" + result.getConcepts().getTotal() + ")</font>"));
            }

            if (result.getCollections().getTotal() == 0) {
                searchResultsFragmentBinding.collectionsContainer.setVisibility(View.GONE);
            } else {
                addRelatedContentFragment("imageType1", R.id.collections_fragment_container, transaction);
                searchResultsFragmentBinding.collectionsTitle.setText(Html.fromHtml("Collections <font color=#CDD3D8> (" + result.getCollections().getTotal() + ")</font>"));

            }

            if (result.getInstructors() == null || result.getInstructors().getTotal() == 0) {
                searchResultsFragmentBinding.instructorsContainer.setVisibility(View.GONE);
            } else {
                initializeRecyclerView();
                searchResultsFragmentBinding.instructorsTitle.setText(Html.fromHtml("Instructors <font color=#CDD3D8> (" + result.getInstructors().getTotal() + ")</font>"));
            }

            if (result.getInteractiveVideos() == null || result.getInteractiveVideos().isEmpty()) {

            } else {
                int counts = result.getInteractiveVideos().size();
            }
            if (result.getClasses().getTotal() == 0) {
                searchResultsFragmentBinding.classesContainer.setVisibility(View.GONE);
            } else {
                // ClassesFragment supplies the classes_recycler that both the scroll listener and
                // receivedResults measure.
                addClassesFragment(R.id.classes_container, transaction);
                searchResultsFragmentBinding.classesTitle.setText(Html.fromHtml("On Demand Classes <font color=#CDD3D8> (" + result.getClasses().getTotal() + ")</font>"));

            }
            // commit runs asynchronously, so the child views, including classes_recycler, may not
            // exist yet when setupScrollListener runs. That is why the listener looks the recycler
            // up on every scroll.
            transaction.commit();
            setupScrollListener();
        } else {
            searchResultsFragmentBinding.noSearchResult.setVisibility(View.VISIBLE);
            searchResultsFragmentBinding.conceptsContainer.setVisibility(View.GONE);
            searchResultsFragmentBinding.collectionsContainer.setVisibility(View.GONE);
            searchResultsFragmentBinding.instructorsContainer.setVisibility(View.GONE);
            searchResultsFragmentBinding.classesContainer.setVisibility(View.GONE);
        }
        // The filter bar's visibility is decided separately from the results: it is hidden when
        // the map is null or every value set is empty.
        if (hasNoFilters()) {
            searchResultsFragmentBinding.filtersContainer.setVisibility(View.GONE);
        } else {
            searchResultsFragmentBinding.filtersContainer.setVisibility(View.VISIBLE);
        }
        return searchResultsFragmentBinding.getRoot();
    }

    private void setupScrollListener() {
        searchResultsFragmentBinding.searchNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Returns early on each scroll event until the classes list has been added to the view
            // tree.
            if (v.findViewById(R.id.classes_recycler) == null)
                return;
            // The number of items already shown becomes the offset for the next page request.
            final int totalItemCount = ((RecyclerView) v.findViewById(R.id.classes_recycler)).getAdapter().getItemCount();
            // End has been reached
            if ((scrollY) >= (v.findViewById(R.id.classes_recycler).getMeasuredHeight() -
                    v.getMeasuredHeight())
                    && scrollY > oldScrollY &&
                    !isRecyclerViewWaitingtoLoadData &&
                    !loadedAllItems) {
                // The end counts as reached when scrollY is at least the recycler height minus the
                // viewport height. For example, a 3000 px recycler in an 1800 px viewport triggers
                // from scrollY 1200 on. Only downward scrolls count, and only while no request is
                // waiting and more items remain.
                loadNextDataFromApi(totalItemCount);
                // receivedResults clears this flag again.
                isRecyclerViewWaitingtoLoadData = true;
            }
        });
    }

    private void init_toolbar() {
        // Does nothing while the fragment is not attached to an activity.
        if (getActivity() == null)
            return;

        FrameLayout toolbar_container = getActivity().findViewById(R.id.toolbar_container);
        // Clears the previous toolbar views so that repeated view creation does not stack
        // toolbars.
        toolbar_container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_search, toolbar_container);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        (toolbar.findViewById(R.id.toolbar_clear_all)).setVisibility(View.GONE);
        (toolbar.findViewById(R.id.go_back_ic)).setVisibility(View.VISIBLE);
        // The click handlers below need SearchResultsActivity; any other host gets the toolbar
        // without them.
        if (getActivity() instanceof SearchResultsActivity) {
            SearchResultsActivity activity = (SearchResultsActivity) getActivity();
            // The fragment currently in the main container. The search field is unhidden only when
            // that fragment is a results fragment and the activity is not in filter-only mode.
            Fragment fr = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (activity.isFilterOnly()) {
                activity.customizeToolbar("FILTER");
            }
            if (fr instanceof SearchResultsFragment && !activity.isFilterOnly()) {
                activity.unHideSearch();
            }
            ((TextView) toolbar.findViewById(R.id.toolbar_clear_all)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.clear_all_selected_values();
                }
            });
            (toolbar.findViewById(R.id.close_search)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            (toolbar.findViewById(R.id.go_back_ic)).setVisibility(View.VISIBLE);
            (toolbar.findViewById(R.id.go_back_ic)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pops the activity's back stack, which returns to this fragment from an
                    // instructor or video page it pushed.
                    activity.getSupportFragmentManager().popBackStack();
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateView, so onStart and every handler that uses
        // mViewModel relies on onActivityCreated having run first.
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        // Chips are drawn when the received-filters LiveData reports true. The observer is bound
        // to the view lifecycle, so it goes away with the view.
        mViewModel.getSearchRepository().getFilters();
        mViewModel.getReceivedFilters().observe(getViewLifecycleOwner(), hasFilters -> {
            if (hasFilters)
                displayFilters(getLayoutInflater());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.resetListener();
    }

    private void displayFilters(LayoutInflater layoutInflater) {
        // A null map hides the filter bar and draws no chips.
        if (all_filters == null) {
            searchResultsFragmentBinding.filtersContainer.setVisibility(View.GONE);
            return;
        }

        // Clears the old chips so that each true emission redraws the full set instead of adding
        // duplicates.
        searchResultsFragmentBinding.filtersFragmentContainer.removeAllViewsInLayout();
        for (Map.Entry<String, HashSet<String>> filter : all_filters.entrySet()) {
            final String filter_type = filter.getKey();
            HashSet<String> values = filter.getValue();
            LinearLayout.LayoutParams params_tv = UiUtils.get_params(getContext(),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    -1, -1, -1,
                    10, 10, -1);

            for (String filter_value : values) {
                // Each value gets its own ConstraintLayout with filter_item inflated into it.
                // Every chip shares the same params_tv.
                ConstraintLayout filter_layout = new ConstraintLayout(getContext());
                layoutInflater.inflate(R.layout.filter_item, filter_layout);
                ((TextView) filter_layout.findViewById(R.id.value_textView)).setText(filter_value);
                filter_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip is hidden rather than removed, so it stays in the layout until
                        // the next redraw.
                        v.setVisibility(View.GONE);
                        // The value is read back from the chip's text, which holds the value set
                        // when the chip was created.
                        final String filter_value = ((TextView) v.findViewById(R.id.value_textView)).getText().toString();
                        removeFilter(filter_type, filter_value);
                        if (hasNoFilters()) {
                            searchResultsFragmentBinding.filtersContainer.setVisibility(View.GONE);
                        }

                        AutoCompleteTextView search_field = getActivity().findViewById(R.id.autoCompleteTextView);
                        String searchText = "";
                        if (search_field != null) {
                            searchText = search_field.getText().toString();
                        }
                        // Reruns the search with the current text, or an empty string when the
                        // field is absent, together with the reduced filter map.
                        mViewModel.getSearchRepository().getResults(searchText, all_filters,
                                mViewModel.get_all_filters_for_request(all_filters), true);
                    }
                });
                searchResultsFragmentBinding.filtersFragmentContainer.addView(filter_layout, params_tv);
            }
        }
    }

    private boolean hasNoFilters() {
        // Returns true for a null map or when every value set is empty. A type key with an empty
        // set does not count, so {genre: {}, level: {easy}} gives false.
        if (all_filters == null) {
            return true;
        }

        boolean has_no_filters = true;
        for (Map.Entry<String, HashSet<String>> filter : all_filters.entrySet()) {
            if (!filter.getValue().isEmpty()) {
                has_no_filters = false;
            }
        }
        return has_no_filters;
    }

    private void removeFilter(String filter_type, String filter_value) {
        // An unknown type is ignored, and an unknown value within a known type leaves the set
        // unchanged.
        if (all_filters.containsKey(filter_type)) {
            all_filters.get(filter_type).remove(filter_value);
        }
    }

    private void addRelatedContentFragment(String type, int id, FragmentTransaction transaction) {
        // Each related-content section is given the whole result and this fragment as listener, so
        // its clicks reach onClickedRelatedContent.
        RelatedContentFragment fragment = new RelatedContentFragment(type, result);
        fragment.addRelatedContentListener(this);
        transaction.add(id, fragment);
    }

    private void addClassesFragment(int id, FragmentTransaction transaction) {
        // onCreateView only calls this while result is non-null; the null branch would give an
        // empty ClassesFragment.
        if (result == null) {
            classesFragment = new ClassesFragment();
        } else {
            // Converts each class from the search result into the DayItem model that
            // ClassesFragment shows, with every item starting collapsed.
            ArrayList<GenericModels.DayItem<GenericModels.Concept>> daysList = new ArrayList<>();
            for (SearchResults.Response.Result.FitnessClasses.FitnessClass fitnessClass : result.getClasses().getResult()) {
                GenericModels.DayItem<GenericModels.Concept> fitness_class =
                        new GenericModels.DayItem<>();
                fitness_class.setConcept(fitnessClass.getConcept().get(0));
                fitness_class.setDuration(fitnessClass.getDuration());
                fitness_class.set_id(fitnessClass.get_id());
                fitness_class.setExpanded(false);
                fitness_class.setVideoType(fitnessClass.getVideoType());
                fitness_class.setGenres(fitnessClass.getGenres());
                fitness_class.setThumbnail(fitnessClass.getThumbnail());
                fitness_class.setTitle(fitnessClass.getTitle());
                fitness_class.setAddedToList(fitnessClass.isAddedToList());
                fitness_class.setPermaLink(fitnessClass.getPermaLink());
                fitness_class.setFlag(fitnessClass.getFlag());
                fitness_class.setLanguage(fitnessClass.getLanguage());
                daysList.add(fitness_class);
            }

            // This fragment is passed as the ClassListener of ClassesFragment.
            classesFragment = new ClassesFragment(daysList,
                    this, null, null);
        }
        transaction.add(id, classesFragment);
    }

    private void initializeRecyclerView() {
        InstructorsAdapter instructorsAdapter;
        // Without a result, the adapter is given a null list.
        if (result != null) {
            ArrayList<GenericModels.Instructor> instructors_list = new ArrayList<>();
            // Only the first name, last name, id and image URL are copied for each instructor.
            for (SearchResults.Response.Result.Instructors.Instructor instructor : result.getInstructors().getResult()) {
                GenericModels.Instructor generic_instructor = new GenericModels.Instructor();
                generic_instructor.setFirstName(instructor.getFirstName());
                generic_instructor.setLastName(instructor.getLastName());
                generic_instructor.setId(instructor.getId());
                generic_instructor.setImageUrl(instructor.getImageUrl());
                instructors_list.add(generic_instructor);
            }
            instructorsAdapter = new InstructorsAdapter(instructors_list, 0, Glide.with(this));
        } else {
            instructorsAdapter = new InstructorsAdapter(null, 0, Glide.with(this));
        }
        searchResultsFragmentBinding.instructorsRecycler.setAdapter(instructorsAdapter);
        searchResultsFragmentBinding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        // The listener is attached after the adapter is set; instructor clicks arrive at
        // onInstructorClickListener.
        instructorsAdapter.addListener(this);
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void addRelatedContentListener(RelatedContentAdapter.RelatedContentListener listener) {
        this.relatedContentListener = listener;
    }

    @Override
    public void onClickedRelatedContent(int position, String key, String id) {
        if (this.relatedContentListener == null) {
            return;
        }

        relatedContentListener.onClickedRelatedContent(position, key, id);
    }

    @Override
    public void onFavoriteIconClicked(String type, String id, String action) {
        // The type, id and action are passed unchanged to the favorites view model.
        favoritesViewModel.manageFavorite(id, type, action);
    }

    /**
     * Function to show dialog to remove favorite
     *
     * @param conceptId
     * @param title
     */
    @Override
    public void showUnFavoriteDialog(String conceptId, String title, ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener toggleListener) {
        // Saved because okButtonClicked is called later without arguments and needs to uncheck the
        // right button and remove the right concept.
        this.conceptId = conceptId;
        this.toggleButton = toggleButton;
        this.toggleListener = toggleListener;
        // Built with this fragment as its click listener, so OK and CANCEL reach okButtonClicked
        // and cancelButtonClicked.
        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + title + "\" " + getString(R.string.remove_fav_text))
                .setOkButtonText("OK")
                .setCancelButtonText("CANCEL")
                .setDismissible(false)
                .build();
        // The dialog is built before this check but shown only while the fragment is attached.
        if (getActivity() == null)
            return;
        genericCustomDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    public interface ClassListenerOnResultsFragment {
        void onClickListener();
    }

    @Override
    public void onClickListener() {
        // Forwards a class click from ClassesFragment to the listener given to the constructor.
        listener.onClickListener();
    }

    @Override
    public void loadNextDataFromApi(int totalItemCount) {
        // The page request is sent from inside an observer of the received-filters LiveData, and
        // only when that LiveData reports true; totalItemCount is passed on as the offset.
        mViewModel.getReceivedFilters().observe(getViewLifecycleOwner(), hasFilters -> {
            if (hasFilters) {
                AutoCompleteTextView search_field = getActivity().findViewById(R.id.autoCompleteTextView);
                String searchText = "";
                if (search_field != null) {
                    searchText = search_field.getText().toString();
                }
                mViewModel.getSearchRepository().getResults(searchText, all_filters,
                        mViewModel.get_all_filters_for_request(all_filters), true, totalItemCount);
            }
        });
        // Set right away, before any response, so that the next receivedResults call treats its
        // classes as a page to append.
        isApicall = true;
    }

    @Override
    public void onInstructorClickListener(String instructorID) {
        if (requireActivity() == null)
            return;
        if (requireActivity() instanceof SearchResultsActivity) {
            ((SearchResultsActivity) getActivity()).hideSearch();
        }
        // Replaces this fragment with the instructor page and adds that to the back stack, so
        // popBackStack from the toolbar returns here.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, InstructorLandingFragment.newInstance(instructorID)).addToBackStack(null).commit();
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> selectedFilters, SearchResults.Response.Result newResult) {
        // Any response clears the waiting flag so that scrolling can request again.
        isRecyclerViewWaitingtoLoadData = false;
        // Paging stops when the new total is no larger than the items shown. With a total of 40
        // and 40 items loaded, nothing is appended and loadedAllItems becomes true. This check
        // applies only once the binding and classes_recycler exist.
        if (searchResultsFragmentBinding != null && searchResultsFragmentBinding.getRoot() != null && searchResultsFragmentBinding.getRoot().findViewById(R.id.classes_recycler) != null && newResult.getClasses().getTotal() <= ((RecyclerView) searchResultsFragmentBinding.getRoot().findViewById(R.id.classes_recycler)).getAdapter().getItemCount()) {
            loadedAllItems = true;
            isApicall = false;
            return;
        } else {
            // Pages are appended only while a page request is outstanding. With a total of 40 and
            // 20 items loaded, the new classes are appended and isApicall is cleared.
            if (newResult != null && newResult.getClasses().getTotal() != 0 && isApicall) {
                ArrayList<GenericModels.DayItem<GenericModels.Concept>> daysList = new ArrayList<>();
                // Each item takes only the first concept, so a class with an empty concept list
                // throws. Like the first page, these items set the added-to-list flag, permalink
                // and flag.
                for (SearchResults.Response.Result.FitnessClasses.FitnessClass fitnessClass : newResult.getClasses().getResult()) {
                    GenericModels.DayItem<GenericModels.Concept> fitness_class = new GenericModels.DayItem<>();
                    fitness_class.setConcept(fitnessClass.getConcept().get(0));
                    fitness_class.setDuration(fitnessClass.getDuration());
                    fitness_class.set_id(fitnessClass.get_id());
                    fitness_class.setExpanded(false);
                    fitness_class.setVideoType(fitnessClass.getVideoType());
                    fitness_class.setGenres(fitnessClass.getGenres());
                    fitness_class.setThumbnail(fitnessClass.getThumbnail());
                    fitness_class.setTitle(fitnessClass.getTitle());
                    fitness_class.setAddedToList(fitnessClass.isAddedToList());
                    fitness_class.setPermaLink(fitnessClass.getPermaLink());
                    fitness_class.setFlag(fitnessClass.getFlag());
                    fitness_class.setLanguage(fitnessClass.getLanguage());
                    daysList.add(fitness_class);
                }
                // The page is appended to the ClassesFragment created in onCreateView.
                classesFragment.addClassesToAdapter(daysList);
                isApicall = false;
            }
        }

    }

    @Override
    public void okButtonClicked() {
        /**
         * updating the toggle button.
         */
        toggleButton.setOnCheckedChangeListener(null);
        // The listener was detached just above, so unchecking does not fire toggleListener. It is
        // reattached right after so that later taps still work.
        toggleButton.setChecked(false);
        toggleButton.setOnCheckedChangeListener(toggleListener);
        // The removal is sent with the concept type and the conceptId saved when the dialog
        // opened.
        onFavoriteIconClicked(FavoritesFragment.CONCEPT, conceptId, "remove");
    }

    /**
     * Cancel leaves the toggle as it was and sends no request.
     */
    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void onInteractiveClickListener(String id) {
        // Does nothing while the fragment is not attached.
        if (getActivity() == null)
            return;
        if (getActivity() instanceof SearchResultsActivity) {
            ((SearchResultsActivity) getActivity()).hideSearch();
        }
        // Opens the interactive video by id in the main container and pushes it on the back stack;
        // when the host is SearchResultsActivity, the search field is hidden first.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(id)).addToBackStack(null).commit();
    }

}
