/*
 * Builds an instructor page from two requests made when the view is created: one returns the
 * instructor with a page of classes, the other their live classes. The first instructor response
 * fills the header, description and related tray once per view, while every response, including
 * later pages and filter reloads, feeds the class list through addClasses. The filter screen opens
 * on top of this fragment, and its result comes back through onActivityResult, where each selected
 * value becomes a removable chip. The toolbar belongs to the activity, so it is rebuilt whenever
 * this fragment is on top again. The stored favorite state changes only after the server confirms
 * a request.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.NeousCrossMarketingAdapter;
import com.calmelin.fitness.databinding.FragmentInstructorLandingBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.InstructorViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Shows one instructor: photo, bio and social links, the next live class they teach, a paged and
 * filterable list of their classes, and the brands and collections they appear in. The toolbar
 * favorites and shares the instructor.
 */
public class InstructorLandingFragment extends Fragment implements GenericCustomDialog.GenericDialogClickListener,
        NeousCrossMarketingAdapter.NeousCrossMarketingAdapterListener {

    /**
     * Argument key that newInstance writes and onCreateView reads.
     */
    private static final String INSTRUCTOR_ID = "instructorId";
    /**
     * Request code given to the search screen through setTargetFragment; onActivityResult ignores
     * any other code.
     */
    private static final int FILTER_REQUEST = 200;

    /**
     * Released in onDestroyView, so it is valid only while the view exists.
     */
    private FragmentInstructorLandingBinding binding;
    private InstructorViewModel instructorViewModel;
    private FavoritesViewModel favoritesViewModel;
    private SearchViewModel searchViewModel;
    /**
     * Kept from onCreateView so that addFilterContainer can inflate the filter chips later.
     */
    private LayoutInflater inflater;
    private String instructorId;
    /**
     * First instructor record received for the current view; null until then, so toolbar and
     * favorite code return early before it arrives.
     */
    private Instructor.Result result;
    /**
     * Filter choices from the latest instructor response; they are passed to the search screen.
     */
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Selected filter values keyed by filter type, as returned by the search screen; null means no
     * filter has been applied.
     */
    private HashMap<String, HashSet<String>> all_filters;
    /**
     * Child list that later pages append to; a new one replaces it whenever the first page
     * arrives.
     */
    private ClassesFragment classesFragment;
    /**
     * Start of the most recently requested page; it grows by limit on each "load more" and goes
     * back to 0 on a reload.
     */
    private int offset = 0;
    private final int limit = 20;
    /**
     * Class count from the latest response, used for the header count and to decide whether
     * another page exists.
     */
    private int totalClasses = 0;
    /**
     * Number of filter chips currently visible; each chip tap lowers it.
     */
    private int index = 0;
    private ToggleButton favoriteIcon;
    /**
     * Kept so that setFavoriteChecked can detach and then reattach the same listener around a
     * programmatic change.
     */
    private CompoundButton.OnCheckedChangeListener favoriteListener;
    /**
     * Added in onViewCreated and removed in onDestroyView so the activity's fragment manager does
     * not keep calling into a destroyed view.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * @param instructorId ID of the instructor to show.
     */
    public static InstructorLandingFragment newInstance(String instructorId) {
        InstructorLandingFragment fragment = new InstructorLandingFragment();
        Bundle args = new Bundle();
        args.putString(INSTRUCTOR_ID, instructorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instructor_landing, container, false);
        this.inflater = inflater;
        ViewModelProvider.Factory factory = new ViewModelFactory();
        // The view models are scoped to the fragment rather than its view, so they outlive a
        // rebuilt view; this is why the page state is reset below.
        instructorViewModel = new ViewModelProvider(this, factory).get(InstructorViewModel.class);
        favoritesViewModel = new ViewModelProvider(this, factory).get(FavoritesViewModel.class);
        searchViewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);

        // The content stays hidden behind the full-page spinner until the first instructor
        // response arrives; progressLoader is the smaller spinner used for later pages.
        binding.instructorLandingLayout.setVisibility(View.GONE);
        binding.loadMoreButton.setVisibility(View.GONE);
        binding.progressLoader.setVisibility(View.GONE);
        binding.pageProgressLoader.setVisibility(View.VISIBLE);

        // A rebuilt view starts again from the first page with no filters.
        result = null;
        offset = 0;
        all_filters = null;
        if (getArguments() != null) {
            instructorId = getArguments().getString(INSTRUCTOR_ID);
            // The first page is requested with an empty filter map, meaning no filters.
            instructorViewModel.getDetailsOfInstructor(instructorId, offset, limit, new HashMap<>());
            instructorViewModel.getDetailsOfInteractiveInstructor(instructorId, true);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeInstructor();
        observeFavorite();
        binding.filters.setOnClickListener(v -> {
            // The current selections are passed along so the search screen opens with them already
            // chosen.
            SearchFragment searchFragment = SearchFragment.newInstance(null, filterParams,
                    FavoritesFragment.TYPE_INSTRUCTOR, instructorId, all_filters);
            searchFragment.setTargetFragment(InstructorLandingFragment.this, FILTER_REQUEST);
            if (getActivity() == null) return;
            // Added rather than replaced, so this fragment stays in the container under the search
            // screen and gets the result when it closes.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, searchFragment).addToBackStack(null).commit();
        });
        binding.loadMoreButton.setOnClickListener(v -> {
            // The button hides until the next response decides in addClasses whether yet another
            // page remains.
            binding.loadMoreButton.setVisibility(View.GONE);
            binding.progressLoader.setVisibility(View.VISIBLE);
            // For example, from offset 0 the next request asks for classes starting at 20; the
            // current filters are applied so the new page matches the list already shown.
            offset += limit;
            instructorViewModel.getDetailsOfInstructor(instructorId, offset, limit, filtersForRequest());
        });

        // The filter screen and the unfavorite dialog replace the shared toolbar, so it is redrawn
        // whenever this fragment is on top again.
        backStackListener = () -> {
            if (getActivity() == null) return;
            // Only the fragment currently shown in the container redraws the toolbar, so a
            // fragment lower in the stack does not overwrite it.
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container) == this)
                customize_toolbar();
        };
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    private void observeInstructor() {
        instructorViewModel.getInstructorDetails().observe(getViewLifecycleOwner(), response -> {
            // An empty response is ignored, so the spinners stay up.
            if (response == null || response.getResult() == null || response.getResult().isEmpty()) return;
            Instructor.Result instructor = response.getResult().get(0);
            // The search screen offers the same filter choices as this instructor's classes.
            filterParams = response.getFilterParams();
            searchViewModel.getSearchRepository().setFilters(filterParams);
            // Refreshed on every response, so after a filtered reload the header and paging follow
            // the filtered total.
            totalClasses = instructor.getClassCount();
            // result is cleared in onCreateView, so the header is built once per view even though
            // this observer also receives later pages.
            if (result == null) {
                result = instructor;
                showInstructor();
            }
            addClasses(instructor.getClasses());
            binding.instructorLandingLayout.setVisibility(View.VISIBLE);
            // All loaders are hidden here because this observer handles the first load, the next
            // page and the reloads after a chip is removed.
            binding.pageProgressLoader.setVisibility(View.GONE);
            binding.progressLoader.setVisibility(View.GONE);
        });

        instructorViewModel.getInteractiveDetails().observe(getViewLifecycleOwner(), this::showLiveClasses);
    }

    private void observeFavorite() {
        // Both add and remove responses go through onFavoriteResponse; the flag tells it which
        // state the server just confirmed.
        favoritesViewModel.getaddResponse().observe(getViewLifecycleOwner(), response -> onFavoriteResponse(response, true));
        favoritesViewModel.getRemoveResponse().observe(getViewLifecycleOwner(), response -> onFavoriteResponse(response, false));
    }

    /**
     * A failed request puts the toggle back to the instructor's last known state.
     */
    private void onFavoriteResponse(GenericModels.AddToListResponse response, boolean added) {
        if (response == null || result == null) return;
        if (response.getResponseCode() == 200) {
            // On success the new state is stored in result, so a later toolbar rebuild shows it.
            result.setFavorited(added);
        } else {
            Toast.makeText(requireContext(), getString(R.string.generic_http_error), Toast.LENGTH_SHORT).show();
            setFavoriteChecked(result.isFavorited());
        }
    }

    /**
     * Callers must have checked that result is not null.
     */
    private String instructorName() {
        return result.getFirstName() + " " + result.getLastName();
    }

    private void showInstructor() {
        String imageUrl = result.getImageUrl();
        // The first gallery picture is preferred over the main image URL when one exists.
        if (result.getGallery() != null && !result.getGallery().isEmpty())
            imageUrl = result.getGallery().get(0).getUrl();
        UiUtils.setImage(Glide.with(this), binding.instructorImage, imageUrl, 16, 9);

        DescriptionFragment descriptionFragment = DescriptionFragment.newInstance("About " + result.getFirstName(),
                result.getDescription(), new ArrayList<>(), FavoritesFragment.TYPE_INSTRUCTOR, result.getFacebook(),
                result.getInstagram(), result.getTwitter(), result.getWebsite(), result.getConcepts());
        // Child fragments live and die with this fragment rather than with the activity's
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.instructor_description, descriptionFragment).commit();

        // Brands and collections share one tray; each card opens by its own collection type.
        ArrayList<GenericModels.SimilarClass> related = new ArrayList<>();
        if (result.getConcepts() != null) related.addAll(result.getConcepts());
        if (result.getCollections() != null) related.addAll(result.getCollections());
        // When the instructor has no brands or collections, both the title and the tray are
        // hidden.
        if (related.isEmpty()) {
            binding.relatedTitle.setVisibility(View.GONE);
            binding.instructorRelated.setVisibility(View.GONE);
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.instructor_related,
                    SimilarClassesFragment.newInstance(related, "concept")).commit();
        }
        // Called here because every earlier toolbar attempt returned early while result was null.
        customize_toolbar();
    }

    /**
     * The first page starts a new list; later pages are appended to it. "Load more" shows while
     * another page remains, e.g. offset 20 + limit 20 < 45 classes.
     */
    private void addClasses(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classes) {
        // A missing list is treated as empty, so a new list fragment is still created on the first
        // page.
        if (classes == null) classes = new ArrayList<>();
        binding.classNumber.setText(" (" + totalClasses + ")");
        binding.loadMoreButton.setVisibility(offset + limit < totalClasses ? View.VISIBLE : View.GONE);
        // A null classesFragment, as after the view is rebuilt, also starts a new list even if
        // offset is not 0.
        if (offset == 0 || classesFragment == null) {
            classesFragment = new ClassesFragment();
            classesFragment.initFragment(classes, null, null, null);
            getChildFragmentManager().beginTransaction().replace(R.id.instructor_classes, classesFragment).commit();
        } else {
            classesFragment.addClassesToAdapterList(classes);
        }
    }

    /**
     * Shows the instructor's next upcoming live class; the section stays hidden when none is
     * scheduled.
     */
    private void showLiveClasses(MyneousIntructorsAndConcepts.Response response) {
        // Hidden when the response, its first result or that result's classes are missing or
        // empty.
        if (response == null || response.getResult() == null || response.getResult().isEmpty()
                || response.getResult().get(0).getClasses() == null || response.getResult().get(0).getClasses().isEmpty()) {
            binding.crossMarketingLayout.setVisibility(View.GONE);
            return;
        }
        // A new adapter is built on every emission; clicks come back through
        // onNeousCrossMarketingClickListener.
        NeousCrossMarketingAdapter adapter = new NeousCrossMarketingAdapter(getContext(), response, "Instructors");
        adapter.addListener(this);
        binding.crossMarketingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.crossMarketingRecycler.setAdapter(adapter);
        binding.crossMarketingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNeousCrossMarketingClickListener(String permaLink) {
        if (getActivity() == null) return;
        // The video page replaces whatever is in the main container; the back-stack entry lets
        // Back return to this instructor.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new NeousVideoDetailFragment(permaLink))
                .addToBackStack(null)
                .commit();
    }

    private HashMap<String, JsonElement> filtersForRequest() {
        // Turns the selected values into the request form that the search view model builds.
        return searchViewModel.get_all_filters_for_request(all_filters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILTER_REQUEST) return;
        // Redrawn even when nothing was returned, because the search screen replaced the shared
        // toolbar.
        customize_toolbar();
        if (data == null || data.getExtras() == null) return;
        Bundle bundle = data.getExtras();
        all_filters = (HashMap<String, HashSet<String>>) bundle.getSerializable("all_filters");
        ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> filtered = bundle.getParcelableArrayList("response_classes");
        // If the search screen returned no selections or no classes, or there is no list to fill
        // yet, the chip row is hidden and the current list stays.
        if (all_filters == null || filtered == null || classesFragment == null) {
            binding.filtersContainer.setVisibility(View.GONE);
            return;
        }
        // The search screen returns every matching class at once, so there is no next page.
        binding.filtersContainer.setVisibility(View.VISIBLE);
        binding.loadMoreButton.setVisibility(View.GONE);
        binding.classNumber.setText(" (" + filtered.size() + ")");
        // The filtered classes replace the list rather than being appended to it.
        classesFragment.initAddFilteredClassesToAdapterList(filtered);
        addFilterContainer();
    }

    /**
     * One chip per selected filter value; tapping a chip drops that value and reloads the first
     * page with the filters left.
     */
    private void addFilterContainer() {
        // Earlier chips are cleared, and index counts again from 0 as new chips are added.
        binding.filtersFragmentContainer.removeAllViewsInLayout();
        index = 0;
        for (Map.Entry<String, HashSet<String>> entry : all_filters.entrySet()) {
            String filterType = entry.getKey();
            for (String val : entry.getValue()) {
                // Each chip gets its own host layout to inflate into, so the views inside it can
                // be found by ID.
                ConstraintLayout chip = new ConstraintLayout(requireContext());
                inflater.inflate(R.layout.filter_item, chip);
                ((TextView) chip.findViewById(R.id.value_textView)).setText(val);
                LinearLayout.LayoutParams params = UiUtils.get_params(getContext(), ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, -1, -1, -1, 10, 10, -1);
                chip.setOnClickListener(v -> {
                    // The chip is hidden rather than removed, and the value is dropped from the
                    // shared set, so the next search screen opens without it.
                    v.setVisibility(View.GONE);
                    all_filters.get(filterType).remove(val);
                    // For example, with three chips the label reads "Filter (3) " and one tap
                    // makes it "Filter (2) ".
                    refreshFilterCount(--index);
                    if (index < 1) {
                        binding.filtersContainer.setVisibility(View.GONE);
                        binding.classesTitle.setText(R.string.classes);
                    }
                    binding.progressLoader.setVisibility(View.VISIBLE);
                    // Resetting the offset makes the reply start a new list in addClasses,
                    // filtered by the values that remain.
                    offset = 0;
                    instructorViewModel.getDetailsOfInstructor(instructorId, offset, limit, filtersForRequest());
                });
                binding.filtersFragmentContainer.addView(chip, params);
                index++;
            }
        }
        binding.classesTitle.setText("Results");
        refreshFilterCount(index);
    }

    private void refreshFilterCount(int count) {
        // Zero or fewer selections show the plain label.
        if (count < 1) {
            binding.filters.setText(R.string.filter);
            return;
        }
        binding.filters.setText("Filter (" + count + ") ");
    }

    private void customize_toolbar() {
        // Needs the activity for its toolbar container and result for the name, link and favorite
        // state.
        if (getActivity() == null || result == null) return;
        String name = instructorName();
        String url = UiUtils.getURL("/instructors", result.getPermaLink());
        FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        // The toolbar belongs to the activity, so whatever another screen put there is cleared
        // before this layout is inflated.
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(name);
        toolbar.findViewById(R.id.back_icon).setOnClickListener(v -> {
            if (getActivity() == null) return;
            getActivity().getSupportFragmentManager().popBackStack();
        });

        favoriteIcon = toolbar.findViewById(R.id.favorite_icon);
        // The listener is created before setFavoriteChecked below, so the call attaches this new
        // listener rather than an old one.
        favoriteListener = (button, checked) -> {
            // Signed-out or unsubscribed users get the sign-in or paywall prompt instead.
            if (UiUtils.showEventTrigger(requireActivity(), requireActivity().getSupportFragmentManager())) {
                // The toggle goes back to where it was, because no request was sent.
                setFavoriteChecked(!checked);
                return;
            }
            if (checked) {
                // result is updated only when the server confirms, in onFavoriteResponse.
                favoritesViewModel.manageFavorite(result.get_id(), FavoritesFragment.INSTRUCTOR, FavoritesFragment.ADD);
                SegmentTracking.addInstructorFavorite(getContext(), result.get_id(), name, url);
            } else {
                // Stays checked until the removal is confirmed.
                setFavoriteChecked(true);
                showUnFavoriteDialog(name);
            }
        };
        // The toggle starts from the stored state without sending a request.
        setFavoriteChecked(result.isFavorited());

        toolbar.findViewById(R.id.share_img).setOnClickListener(v -> {
            // The shared link uses the same path and permalink as the tracked URL.
            UiUtils.shareUrl(getContext(), "/instructors", result.getPermaLink());
            SegmentTracking.shareInstructor(getContext(), result.get_id(), name, url);
        });
    }

    /**
     * Sets the toolbar toggle without sending a favorite request.
     */
    private void setFavoriteChecked(boolean checked) {
        // Does nothing before the toolbar has been built.
        if (favoriteIcon == null) return;
        // With the listener detached, setChecked changes only the view, so no favorite request or
        // dialog follows.
        favoriteIcon.setOnCheckedChangeListener(null);
        favoriteIcon.setChecked(checked);
        favoriteIcon.setOnCheckedChangeListener(favoriteListener);
    }

    private void showUnFavoriteDialog(String name) {
        // This fragment receives the OK and Cancel clicks, and the dialog cannot be dismissed any
        // other way, so one of them always runs.
        GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                .setTitle(getString(R.string.remove_favorite))
                .setBody("\"" + name + "\" " + getString(R.string.remove_fav_text))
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
        // The toggle is unchecked silently; result stays favorited until onFavoriteResponse gets a
        // successful reply.
        setFavoriteChecked(false);
        favoritesViewModel.manageFavorite(result.get_id(), FavoritesFragment.INSTRUCTOR, FavoritesFragment.REMOVE);
        SegmentTracking.removeInstructorFavorite(getContext(), result.get_id(), instructorName());
    }

    @Override
    public void cancelButtonClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is registered with the activity's fragment manager, which outlives this
        // view.
        if (getActivity() != null && backStackListener != null)
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        backStackListener = null;
        // References to the old view are dropped; the view models keep their data for the next
        // view.
        favoriteIcon = null;
        favoriteListener = null;
        classesFragment = null;
        binding = null;
    }
}
