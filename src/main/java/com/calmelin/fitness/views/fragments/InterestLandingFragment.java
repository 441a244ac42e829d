/*
 * Shows the landing page for one interest: it loads the interest's details, related trays and a
 * paged list of videos through InterestViewModel, and lays them out as child fragments for the
 * description, the classes and similar classes, plus a row of removable filter chips. Data arrives
 * through three LiveData observers registered in onViewCreated, and the video observer decides
 * whether the header shows the plain total or a filtered count. Filters are picked in a
 * SearchFragment opened with request code 200 and come back through onActivityResult as a map of
 * filter type to chosen values, which every later video request sends through SearchViewModel.
 * Paging state lives in offset and limit: offset 0 builds a new ClassesFragment, and later offsets
 * append to it. The activity toolbar is rebuilt for this interest when details load, when
 * filtering returns and whenever the back stack leaves this fragment on top.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentInterestLandingBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetailResult;
import com.calmelin.fitness.provider.models.collectionDetail.tray.TrayResult;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.InterestViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class InterestLandingFragment extends Fragment implements SearchRepository.SearchTotalResultsListener {
    private FragmentInterestLandingBinding interestLandingBinding;
    private InterestViewModel interestViewModel;
    private SearchViewModel searchViewModel;
    /**
     * Filter options from the last video response; handed to SearchFragment and to the search
     * repository.
     */
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Interest details from the detail observer; null until they arrive, and the filter button
     * ignores clicks while it is null.
     */
    private CollectionDetailResult result;
    /**
     * One instance is reused for every new ClassesFragment; its id is set when a first page is
     * shown, and its title and link are copied from result by fillClassesProgram.
     */
    private final GenericModels.PartialProgram classesProgram = new GenericModels.PartialProgram();
    private static String INTEREST_ID = "interestId";
    private CollectionVideo collectionVideoResult;
    public ArrayList<TrayResult> trays;
    /**
     * Active filters keyed by filter type; null until the search screen returns some, and cleared
     * with the view. Removing a chip empties a value set but keeps its key, so hasNoFilters checks
     * the sets rather than the map size.
     */
    private HashMap<String, HashSet<String>> all_filters;
    public static final String TYPE_INTEREST = "interestType";
    private LayoutInflater inflater;
    /**
     * Number of chips shown; reset and counted by addFilterContainer, then lowered by one on each
     * chip removal to relabel the filter button.
     */
    private int index = 0;
    /**
     * Paging window sent with each video request; offset moves by limit per Load more click,
     * giving 0, 20, 40 and so on.
     */
    private int offset = 0;
    private int limit = 20;
    /**
     * Total reported by the last video response or by the search screen; decides whether Load more
     * is shown.
     */
    int totalVideo = 0;
    public ArrayList<GenericModels.DayItem<GenericModels.Concept>> response_classes;
    private boolean filteredClasses = false;
    /**
     * Count of classes matching the filters; Integer.MIN_VALUE means no filtered count is known,
     * so the header shows totalVideo instead.
     */
    private int filteredClassCount = Integer.MIN_VALUE;
    /**
     * The ClassesFragment currently shown; later pages are appended to it, so it must have been
     * built by an offset 0 page first.
     */
    private ClassesFragment fragment;
    /**
     * Set by a chip removal so the next video response takes its total as the filtered count and
     * skips rebuilding the header; cleared at the end of that response.
     */
    private boolean isFilterRemoved;
    /**
     * Kept so the listener can be removed before a new one is added on each resume and when the
     * view is destroyed.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /** Fragment factory method.
     *
     * @param interestId ID of this interest.
     * @return New instance.
     */
    public static InterestLandingFragment newInstance(String interestId) {
        // The id goes into the arguments, which onCreateView, onResume and every page request read
        // back.
        InterestLandingFragment fragment = new InterestLandingFragment();
        Bundle args = new Bundle();
        args.putString(INTEREST_ID, interestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        interestLandingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_interest_landing, container, false);
        ViewModelProvider.Factory factory = new ViewModelFactory();
        // Both ViewModels are scoped to this fragment and shared by all its observers and click
        // handlers.
        interestViewModel = new ViewModelProvider(this, factory).get(InterestViewModel.class);
        searchViewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);

        // The content stays hidden behind the full-page loader until the first video response
        // shows it.
        interestLandingBinding.interestLandingLayout.setVisibility(View.GONE);
        interestLandingBinding.loadMoreButton.setVisibility(View.GONE);
        interestLandingBinding.progressLoader.setVisibility(View.GONE);
        interestLandingBinding.pageProgressLoader.setVisibility(View.VISIBLE);

        // Trays and details are requested once per view; videos are requested in onResume instead.
        if (getArguments() != null) {
            interestViewModel.getTrayData(getArguments().getString(INTEREST_ID));
            interestViewModel.getDetailsOfInterest(getArguments().getString(INTEREST_ID));
        }
        // Kept for inflating filter chips later in addFilterContainer.
        this.inflater = inflater;
        return interestLandingBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume from the first page with the filters still held. As a result, the
        // list comes back with its first page and filters after returning from another screen.
        offset = 0;
        interestViewModel.getVideoData(getArguments().getString(INTEREST_ID), offset, limit,
                searchViewModel.get_all_filters_for_request(all_filters));
        // Click listeners and the back stack listener are set again on each resume.
        filterButtonClicked();
        onBackStackChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle owner, so they stop with the view and are registered
        // anew with each view.
        observeConceptDetails();
    }

    /**
     * Observes the Concept Detail, Video and Related Data.
     */
    private void observeConceptDetails() {
        // Captured so Glide inside the anonymous observer is tied to this fragment.
        Fragment fragment = this;
        interestViewModel.getInterestDetail().observe(getViewLifecycleOwner(), new Observer<CollectionDetailResult>() {
            @Override
            public void onChanged(CollectionDetailResult collectionDetailResult) {
                if (collectionDetailResult == null) return;
                result = collectionDetailResult;
                // Fills title and link into classesProgram in case a video page arrived before the
                // details.
                fillClassesProgram();
                // Right after a chip removal the header image, description and toolbar are left as
                // they are.
                if (!isFilterRemoved) {
                    UiUtils.setImage(Glide.with(fragment), interestLandingBinding.interestImage, "" + collectionDetailResult.getGallery().get(0).getUrl(), 16, 9);
                    addDescriptionFragment(collectionDetailResult.getTitle(), collectionDetailResult.getDescription(),
                            collectionDetailResult.getInstructors(), collectionDetailResult.getCollectionType());
                    customize_toolbar(collectionDetailResult.getTitle(), collectionDetailResult.getPermaLink());
                }
            }
        });

        interestViewModel.getRelatedContent().observe(getViewLifecycleOwner(), new Observer<ArrayList<TrayResult>>() {
            @Override
            public void onChanged(ArrayList<TrayResult> trayResults) {
                if (trayResults == null) return;
                trays = trayResults;
                // Only the first tray is used by addRelatedContentFragment.
                addRelatedContentFragment(trayResults);
            }
        });

        interestViewModel.getVideoAndFilter().observe(getViewLifecycleOwner(), new Observer<CollectionVideo>() {
            @Override
            public void onChanged(CollectionVideo collectionVideo) {
                if (collectionVideo == null) return;
                collectionVideoResult = collectionVideo;
                // totalVideo follows every response, filtered or not.
                totalVideo = collectionVideoResult.getResult().getTotal();
                // Taken when a filtered count is known, child fragments exist and this is not the
                // response after a chip removal, as on a resume after filtering; the filter row
                // and count are redrawn and Load more is hidden.
                if (filteredClassCount != Integer.MIN_VALUE && !getChildFragmentManager().getFragments().isEmpty() && !isFilterRemoved) {
                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        if (fragment instanceof ClassesFragment) {
                            interestLandingBinding.filtersContainer.setVisibility(View.VISIBLE);
                            interestLandingBinding.loadMoreButton.setVisibility(View.GONE);

                            addFilterContainer(all_filters);
                            // For example a filtered count of 7 makes the header read " (7)".
                            String total = " (" + filteredClassCount + ")";
                            interestLandingBinding.classNumber.setText(total);
                        }
                    }
                    if (collectionVideo.getResult().getVideos() != null) {
                        // On resume offset is 0, so this builds a new ClassesFragment; with a
                        // higher offset it appends the page.
                        addClassesFragment(collectionVideo.getResult().getVideos().getVideoIds(), false);
                        interestLandingBinding.progressLoader.setVisibility(View.GONE);
                    }
                } else {
                    // After a chip removal the response's total becomes the filtered count, so a
                    // total of 12 makes the header read " (12)".
                    if(isFilterRemoved) {
                        filteredClassCount = collectionVideo.getResult().getTotal();
                    }
                    if (collectionVideo.getResult().getVideos() != null && collectionVideo.getResult().getVideos().getVideoIds() != null) {
                        addClassesFragment(collectionVideo.getResult().getVideos().getVideoIds(), false);
                        // The paging loader is hidden here only while no filtered count is known.
                        if (filteredClassCount == Integer.MIN_VALUE) {
                            interestLandingBinding.progressLoader.setVisibility(View.GONE);
                        }
                    }
                }
                // Any non-null response reveals the page and hides the full-page loader.
                interestLandingBinding.interestLandingLayout.setVisibility(View.VISIBLE);
                interestLandingBinding.pageProgressLoader.setVisibility(View.GONE);

                // Filter options from this response replace the ones held for the repository and
                // the next SearchFragment.
                filterParams = collectionVideo.getFilterParams();
                searchViewModel.getSearchRepository().setFilters(filterParams);
                // Reset so only the one response after a chip removal takes the removal path.
                isFilterRemoved = false;
            }
        });
    }

    /** Adds description fragment to the interest landing page.
     *
     * @param title title for this fragment.
     * @param description description for this fragment.
     * @param instructors list of instructors for this fragment.
     * @param collectionType collection type.
     */
    private void addDescriptionFragment(String title, String description,
                                        ArrayList<GenericModels.Instructor> instructors, String collectionType) {
        DescriptionFragment descriptionFragment = DescriptionFragment.
                newInstance(title, description, instructors, collectionType, "", "", "", "", null);
        getChildFragmentManager().beginTransaction().add(R.id.interest_description, descriptionFragment).addToBackStack(null).commit();
    }

    /** Adds Classes fragment to the interest landing page.
     *
     * @param videoIds list of videos.
     * @param filteredClasses whether the classes are filtered results.
     */
    private void addClassesFragment(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videoIds, boolean filteredClasses) {
        // With no filtered count and totalVideo 45 the header reads " (45)"; with a filtered count
        // of 7 it reads " (7)".
        String total = "";
        if (filteredClassCount == Integer.MIN_VALUE)
            total = " (" + totalVideo + ")";
        else
            total = " (" + filteredClassCount + ")";

        interestLandingBinding.classNumber.setText(total);
        // Load more shows while another page exists: offset 0, limit 20, total 45 gives 20 < 45,
        // so shown; at offset 40, 60 is not below 45, so hidden.
        if (offset + limit < totalVideo)
            interestLandingBinding.loadMoreButton.setVisibility(View.VISIBLE);
        else
            interestLandingBinding.loadMoreButton.setVisibility(View.GONE);

        // Offset 0 means a fresh list, so a new ClassesFragment is built; any later page is
        // appended to the existing one. The first video page may answer before the details: the
        // id is the one the page was opened with, and the title and link are filled in once the
        // details are there.
        if (offset == 0) {
            classesProgram.setId(getArguments().getString(INTEREST_ID));
            fillClassesProgram();
            this.fragment = new ClassesFragment(videoIds, null, classesProgram.getId(), classesProgram);
        } else {
            // Filtered pages go through a separate adapter method on the existing fragment.
            if (filteredClasses) {
                this.fragment.addFilteredClassesToAdapter(videoIds);
            } else {
                this.fragment.addClassesToAdapter(videoIds);
            }
        }
        // Each call, whether it built a new list or appended a page, commits a replace onto the
        // child back stack.
        getChildFragmentManager().beginTransaction().replace(R.id.interest_classes,
                this.fragment).addToBackStack(null).commit();

        // The listener is set again each time a page is shown, replacing the earlier one.
        interestLandingBinding.loadMoreButton.setOnClickListener(v -> {
            interestLandingBinding.loadMoreButton.setVisibility(View.GONE);
            interestLandingBinding.progressLoader.setVisibility(View.VISIBLE);
            // Advances by one page before requesting it. This request sends the filters still held.
            offset += limit;
            interestViewModel.getVideoData(getArguments().getString(INTEREST_ID), offset, limit,
                    searchViewModel.get_all_filters_for_request(all_filters));
            // Hides Load more as soon as the requested page reaches past the total, e.g. offset 40
            // plus 20 is above 45.
            if (offset + limit > totalVideo)
                interestLandingBinding.loadMoreButton.setVisibility(View.GONE);
        });
    }

    /**
     * Copies only once details are loaded; before that classesProgram keeps its earlier title and
     * link.
     */
    private void fillClassesProgram() {
        if (result != null) {
            classesProgram.setPermaLink(result.getPermaLink());
            classesProgram.setTitle(result.getTitle());
        }
    }

    /** Adds related content.
     *
     * @param trayResults list of tray.
     */
    private void addRelatedContentFragment(ArrayList<TrayResult> trayResults) {
        // The related section is hidden when there are no trays or the first tray has no data.
        if (trayResults == null || trayResults.size() <= 0 || trayResults.get(0).getData().size() <= 0) {
            interestLandingBinding.interestRelated.setVisibility(View.GONE);
            interestLandingBinding.relatedTitle.setVisibility(View.GONE);
        } else {
            SimilarClassesFragment sameClassFragment = SimilarClassesFragment.newInstance(trayResults.get(0).getData(), trayResults.get(0).getType());
            // Replace rather than add, so repeated tray results do not stack fragments.
            getChildFragmentManager().beginTransaction().replace(R.id.interest_related,
                    sameClassFragment).commit();
        }
    }

    /** Opens the search fragment to pick filters when the filter button is clicked.
     *
     */
    private void filterButtonClicked() {
        interestLandingBinding.filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search needs the interest id from result, so clicks before details load do
                // nothing.
                if (result == null) return;
                // Current filters and options go to the search screen so it starts from them;
                // request code 200 links its answer to onActivityResult.
                SearchFragment searchFragment = SearchFragment.newInstance(null, filterParams, TYPE_INTEREST, result.getId(), all_filters);
                searchFragment.setTargetFragment(InterestLandingFragment.this, 200);
                if (getActivity() == null) return;
                // Added over this fragment in the activity container with a back stack entry, so
                // this fragment stays underneath.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, searchFragment).addToBackStack(null).commit();
            }
        });
    }

    private void removeFilter(String filter_type, String value) {
        // Only the value is removed; its filter type stays as a key, and unknown types are
        // ignored.
        if (all_filters.containsKey(filter_type)) {
            HashSet<String> value_set = all_filters.get(filter_type);
            value_set.remove(value);
        }
    }

    /**
     * True when there is no map or every set is empty, so a map holding only an empty set counts
     * as no filters.
     */
    private boolean hasNoFilters() {
        if (all_filters == null) return true;

        for (Map.Entry<String, HashSet<String>> entry : all_filters.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only answers from the search screen, request code 200, are handled.
        if (requestCode == 200) {
            // Puts this interest's toolbar back on return.
            customize_toolbar(result.getTitle(), result.getPermaLink());
            interestLandingBinding.filtersContainer.setVisibility(View.VISIBLE);
            // Without data the filter row stays visible and the filters held before are kept.
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Filters and the filtered first page from the search screen's extras replace the
                // ones held.
                all_filters = (HashMap<String, HashSet<String>>) bundle.getSerializable("all_filters");
                response_classes = bundle.getParcelableArrayList("response_classes");
            }

            // A null map hides the filter row and leaves the list unchanged.
            if (all_filters == null) {
                interestLandingBinding.filtersContainer.setVisibility(View.GONE);
                return;
            } else {
                filteredClasses = true;
            }

            // An empty filtered page hides the list and its count.
            if (response_classes == null || response_classes.size() == 0) {
                interestLandingBinding.interestClasses.setVisibility(View.GONE);
                interestLandingBinding.classNumber.setVisibility(View.GONE);
            } else {
                interestLandingBinding.interestClasses.setVisibility(View.VISIBLE);
                interestLandingBinding.classNumber.setVisibility(View.VISIBLE);
                // The search total becomes both the paging total and the filtered count, so Load
                // more and the header follow the filtered set.
                totalVideo = bundle.getInt("total");
                filteredClassCount = bundle.getInt("total");
                addClassesFragment(response_classes, true);
                interestLandingBinding.classNumber.setText((" (" + String.valueOf(bundle.getInt("total"))) + ")");
                addFilterContainer(all_filters);
            }
        }
    }

    /** Method to add Filters to the container.
     *
     * @param all_filters HashMap of filters and filter params along with their values.
     */
    public void addFilterContainer(HashMap<String, HashSet<String>> all_filters) {

        // Rebuilds the whole row: old chips are removed and index restarts at 0, so the count
        // matches the chips made here.
        if(all_filters == null) return;
        interestLandingBinding.filtersFragmentContainer.removeAllViewsInLayout();
        index = 0;
        for (Map.Entry<String, HashSet<String>> entry : all_filters.entrySet()) {
            String filter_type = entry.getKey();

            for (String val : entry.getValue()) {
                // Each chosen value gets its own chip inflated into a new ConstraintLayout.
                ConstraintLayout constraintLayout = new ConstraintLayout(getContext());
                inflater.inflate(R.layout.filter_item, constraintLayout);

                TextView value = constraintLayout.findViewById(R.id.value_textView);
                value.setText(val);

                LinearLayout.LayoutParams filter_params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        -1, -1, -1, 10, 10, -1);

                // A click hides the chip, drops its value and requests the first page again with
                // the filters left.
                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                        TextView valueText = v.findViewById(R.id.value_textView);
                        // The value is read back from the chip's text, which was set to val above.
                        String val = valueText.getText().toString();
                        removeFilter(filter_type, val);

                        // The filter row is hidden once the last value is gone.
                        if(hasNoFilters()) interestLandingBinding.filtersContainer.setVisibility(View.GONE);
                        offset = 0;
                        interestViewModel.getVideoData(result.getId(), offset, limit,
                                searchViewModel.get_all_filters_for_request(InterestLandingFragment.this.all_filters));
                        // These make the next video response take the removal path in the
                        // observer, where its total becomes the filtered count.
                        isFilterRemoved = true;
                        filteredClassCount = 0;
                        // With three chips, removing one gives index 2 and the label "Filter (2)
                        // ".
                        refreshFilterCount(--index);
                    }
                });
                interestLandingBinding.filtersFragmentContainer.addView(constraintLayout, filter_params);
                // index counts chips across all filter types: two values for one type and one for
                // another give 3 and the label "Filter (3) ".
                index++;
            }
        }
        interestLandingBinding.classesTitle.setText("Results");
        interestLandingBinding.filters.setText("Filter (" + index + ") ");
    }

    /** Updates the filter button label with the number of active filters.
     *
     * @param index number of active filters.
     */
    private void refreshFilterCount(int index) {
        // Below one filter the button shows the plain label.
        if (index < 1) {
            interestLandingBinding.filters.setText("Filter");
            return;
        }
        interestLandingBinding.filters.setText("Filter (" + index + ") ");
    }

    /** Customizes toolbar.
     *
     * @param title title of the toolbar.
     * @param permaLink permalink used when sharing this interest.
     */
    private void customize_toolbar(String title, String permaLink) {
        // Works on the activity's shared toolbar container; its views are cleared and the share
        // toolbar inflated anew on each call, so listeners from earlier calls go with the old
        // views.
        FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);

        ToggleButton favorite_icon = toolbar.findViewById(R.id.favorite_icon);
        // The favourite toggle is hidden on this page.
        favorite_icon.setVisibility(View.GONE);
        ImageView show_img = toolbar.findViewById(R.id.share_img);

        View back_img = toolbar.findViewById(R.id.back_icon);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                // Back pops the activity's back stack, not this fragment's child stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        show_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the interest's permalink under the "/interests" path.
                UiUtils.shareUrl(getContext(), "/interests", permaLink);
            }
        });
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> filters, CollectionVideo collectionVideo) {
        // Pages from the search repository are shown as unfiltered pages at the current offset.
        addClassesFragment(collectionVideo.getResult().getVideos().getVideoIds(), false);
    }

    private void onBackStackChanged() {
        // restores the toolbar when this fragment is back on top of the back stack
        if (getActivity() == null) return;

        if (backStackListener != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

                if (getActivity() == null) return;

                // The toolbar is rebuilt only when this fragment is on top of fragment_container
                // and details are loaded.
                Fragment top = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (top instanceof InterestLandingFragment && result != null) {
                    customize_toolbar(result.getTitle(), result.getPermaLink());
                }
            }
        };
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener goes with the view, so the activity stops calling into this fragment once
        // its view is gone.
        if (backStackListener != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        // Filters are cleared with the view, so a new view's first request sends none.
        all_filters = null;
    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> filters, Instructor.Result result) {

    }

    @Override
    public void receivedResults(HashMap<String, HashSet<String>> filters, SearchResults.Response.Result result) {

    }

}
