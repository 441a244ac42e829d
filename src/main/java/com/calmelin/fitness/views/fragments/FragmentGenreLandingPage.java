/*
 * Shows one genre's classes as a paged list with removable filter chips. onCreate reads the genre
 * id and title and gets the activity-scoped view models. onResume registers with the
 * SearchRepository singleton and asks GenreFilterViewModel for pages of 20; answers arrive through
 * receivedResults, which fills the shared genreData list and the count. The filter button opens
 * SearchFragment with request code 200. onActivityResult stores the chosen filter map, sets
 * isFilter and draws one chip per value. Endless scrolling requests further pages with the current
 * filters, and row callbacks open a swipe view, bookmark a class or download it through
 * VideoDetailViewModel.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassesRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentClassesBinding;
import com.calmelin.fitness.provider.models.BrowseGenre;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.repositories.SearchRepository;
import com.calmelin.fitness.utils.EndlessRecyclerViewScrollListener;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.GenreFilterViewModel;
import com.calmelin.fitness.viewmodels.SearchViewModel;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FragmentGenreLandingPage extends Fragment implements
        ClassesRecyclerAdapter.OnItemClickListener,
        GenericCustomDialog.GenericDialogClickListener, SearchRepository.SearchGenreListener {

    /**
     * Both of these point to this fragment itself; they are set in onCreate and handed to the
     * adapter and the dialog builder.
     */
    ClassesRecyclerAdapter.OnItemClickListener onItemClickListener;
    GenericCustomDialog.GenericDialogClickListener genericDialogClickListener;

    private FragmentClassesBinding classesBinding;

    /**
     * Passed to SearchFragment as the type tag for a search within a genre.
     */
    public static final String TYPE_GENRE = "genreType";

    private SearchViewModel searchViewModel;
    SearchRepository searchRepository;

    private LayoutInflater inflater;

    LinearLayoutManager layoutManager;
    private ClassesRecyclerAdapter adapter;

    private GenreFilterViewModel viewModel;
    /**
     * Number of filter chips on screen; addFilterContainer rebuilds it from zero and each chip tap
     * lowers it by one.
     */
    private int index = 0;
    /**
     * True once a filter set is chosen or changed. It makes onResume fetch again and makes
     * receivedResults clear the list before adding; receivedResults sets it back to false.
     */
    boolean isFilter = false;

    /**
     * Filter type mapped to its selected values, as returned by SearchFragment; null until such a
     * result arrives.
     */
    private HashMap<String, HashSet<String>> all_filters;
    /**
     * Filter options taken from the unfiltered responses, then passed to SearchFragment and stored
     * in the repository.
     */
    private ArrayList<SearchFilters.Response.Result.FilterParams> filterParams;
    /**
     * Handed to every new adapter and to SwipeFragment, so they all work on this one list.
     */
    ArrayList<GenericModels.DayItem<GenericModels.Concept>> genreData = new ArrayList<>();
    /**
     * Total from the latest response; it stays 0 until the first one arrives, which makes
     * onCreateView show the progress bar.
     */
    int total = 0;
    /**
     * Offset of the page to request; endless scrolling sets it and removing a chip resets it to 0.
     */
    int offset = 0;

    String id;
    String title;

    /**
     * The system uses this constructor when it recreates the page; id and title then come back
     * from the arguments in onCreate.
     */
    public FragmentGenreLandingPage() {

    }

    /**
     * The genre's id and title are logged and then copied into the fields used for requests and
     * the toolbar. Both constructors also put them in the arguments, which onCreate reads back when
     * the system recreates the page through the no-argument constructor.
     */
    public FragmentGenreLandingPage(BrowseGenre.Response.GenreDetails genreDetails) {
        Log.d("id",genreDetails.getId());
        Log.d("title",genreDetails.getTitle());
        id = genreDetails.getId();
        title = genreDetails.getTitle();
        keepInArguments();
    }

    public FragmentGenreLandingPage(String id, String title) {
        this.id = id;
        this.title = title;
        keepInArguments();
    }

    /**
     * Stores id and title under "id" and "title", the same keys onCreate reads.
     */
    private void keepInArguments() {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        setArguments(args);
    }


    public void onCreate(Bundle savedInstanceState) {
        {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                id = getArguments().getString("id");
                title = getArguments().getString("title");
            }
        }
        {
            // Both view models are scoped to the activity, so any other fragment of the same
            // activity that asks for them gets these same instances.
            searchViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
            viewModel = new ViewModelProvider(requireActivity()).get(GenreFilterViewModel.class);
            searchRepository = SearchRepository.getInstance();
            onItemClickListener = this;
            genericDialogClickListener = this;
        }
    }

    @Override
    public void onResume() {
        {
            super.onResume();
            // This fragment is registered as the genre listener on every resume, so the answer
            // reaches the page shown, and lets go of it in onDestroy.
            searchRepository.addGenreListener(this);
            // A resume fetches while the page has no classes yet or a filtered list is due; a page
            // that comes back from the back stack already holds its classes.
            if (genreData.isEmpty() || isFilter)
                viewModel.getDetailsOfGenre(id, offset, 20, searchViewModel.get_all_filters_for_request(all_filters));
            // This only sets the filter button's click handler, so calling it on every resume just
            // replaces the previous one.
            filterButtonClicked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if no other page has registered since, so a newer genre page keeps its
        // listener.
        if (searchRepository.getSearchGenreListener() == this)
            searchRepository.addGenreListener(null);
    }

    private VideoDetailViewModel videoDetailViewModel;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;
        {
            classesBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_classes, container, false);

            inflater = layoutInflater;
            {
                classesBinding.filterOption.setVisibility(View.VISIBLE);
                // Unlike the two activity-scoped models, this one is scoped to this fragment and
                // built through ViewModelFactory.
                videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
            }
            // total is still 0 before the first response, so the spinner shows on first creation;
            // receivedResults hides it.
            if (total == 0){
                classesBinding.progressBar.setVisibility(View.VISIBLE);

            }
            // The toolbar container belongs to the activity, so this page redraws its icon and
            // title each time its view is created.
            customize_toolbar();

            classesBinding.filterOption.setVisibility(View.VISIBLE);

            view = classesBinding.getRoot();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeView();
        // observeChanges needs the view lifecycle owner, so it runs here, once per view, after
        // onCreateView.
        observeChanges();
    }

    private void initializeView() {
        // A new adapter over the same genreData list, so rows already loaded show again.
        // receivedResults and chip removal call this again after clearing the list.
        adapter = new ClassesRecyclerAdapter(getActivity(), genreData, onItemClickListener, "", Glide.with(getActivity()), null);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        classesBinding.classesRecycler.setLayoutManager(layoutManager);
        classesBinding.classesRecycler.setAdapter(adapter);

        // initializeView runs again after each filter change. Clearing first keeps only one
        // endless listener on the list; otherwise each scroll would fire one request per listener
        // added.
        classesBinding.classesRecycler.clearOnScrollListeners();
        classesBinding.classesRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int offse, RecyclerView view) {
                // Keeps the listener's offset so a later fetch from onResume uses the same page
                // position.
                offset = offse;
                viewModel.getDetailsOfGenre(id, offset, 20, searchViewModel.get_all_filters_for_request(all_filters));
            }
        });
        // Redraws the chips from all_filters, which survives a view rebuild; the call returns at
        // once while the map is null.
        addFilterContainer(all_filters);

        // The count shows as " (n)", for example " (0)" before the first response.
        classesBinding.classNumber.setText(" (" + total + ")");
    }

    private void customize_toolbar() {
        FrameLayout layout = getActivity().findViewById(R.id.toolbar_container);
        // Clears whatever the previous screen put into the shared toolbar container before this
        // page's icon and title go in.
        layout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, layout);
        View view = layout.findViewById(R.id.left_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null)
                    return;
                // The back icon pops the activity's back stack, returning to the screen below this
                // page.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView toolbar_title = layout.findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);

    }

    private void filterButtonClicked() {
        {
            classesBinding.filters.setOnClickListener(
                    view -> {
                        if (requireActivity() == null)
                            return;

                        // The current filter options, the genre id and the selected filters go to
                        // SearchFragment so it opens on the current selection.
                        SearchFragment searchFragment = SearchFragment.newInstance(null, filterParams, TYPE_GENRE, id, all_filters);
                        // The target fragment with request code 200 is how SearchFragment's result
                        // reaches onActivityResult below.
                        searchFragment.setTargetFragment(this, 200);
                        // add, unlike replace, leaves this page in the container underneath the
                        // search screen.
                        requireActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.fragment_container, searchFragment)
                                .addToBackStack(null)
                                .commit();
                    }
            );
        }

    }

    private void observeChanges() {
        {

            videoDetailViewModel.getVideoDetailsUpgrade().observe(getViewLifecycleOwner(), new Observer<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>() {
                @Override
                public void onChanged(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetail) {
                    {
                        // This observer fires when the upgraded details requested by
                        // onDownloadClicked arrive.
                        if (videoDetail == null)
                            return;

                        // Classes whose download has already finished, looked up by id, are
                        // skipped so they are not downloaded again.
                        if (UiUtils.getCompletedDownloadedVideosNew().containsKey(videoDetail.getResult().getId()))
                            return;

                        // The download starts first; the click is then tracked with the class path
                        // built from the permalink.
                        videoDetailViewModel.downloadVideoNew(videoDetail, getActivity());

                        //Segment Track
                        SegmentTracking.downloadVideoClick(getActivity(), videoDetail.getResult().getId(),
                                videoDetail.getResult().getTitle(),
                                UiUtils.getURL("/class", videoDetail.getResult().getPermaLink()));
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(String id, String title, String image, String permaLink, int position, GenericModels.PartialProgram partialProgram) {
        {
            if (getActivity() == null)
                return;

            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, SwipeFragment.newInstance(genreData, position, partialProgram, null))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onBookmarkClicked(String id, String title, String permaLink) {
        {
            videoDetailViewModel.addToList(id, title, permaLink);
        }
    }

    @Override
    public void onDownloadClicked(String id, String title) {
        {
            // The download goes ahead when Wi-Fi is available or when the stored Wi-Fi setting
            // does not require it. For example, with no Wi-Fi and getWiFiDecision() returning
            // true, the dialog appears instead.
            if (UiUtils.checkWiFiAvailability(getActivity()) || !UiUtils.getWiFiDecision()) {
                // The details request feeds the observer in observeChanges, and that observer
                // starts the download.
                videoDetailViewModel.getDetailsOfVideoUpgrade(id, "");
            } else {
                showCustomDialog();
            }
        }
    }

    @Override
    public void onPauseVideoDownloadClicked(String id) {
        {
            // Pause and resume look the download up by class id in the map of downloads kept by
            // UiUtils.
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response = UiUtils.getDownloadedVideosNew().get(id);
            videoDetailViewModel.pauseVideoDownloadNew(response, getActivity());
        }
    }

    @Override
    public void onResumeVideoDownloadClicked(String id) {
        {
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response = UiUtils.getDownloadedVideosNew().get(id);
            videoDetailViewModel.downloadVideoNew(response, getActivity());
        }
    }

    private void showCustomDialog() {
        {
            // The dialog is built and shown only while the activity is not finishing.
            if (!getActivity().isFinishing()) {
                GenericCustomDialog dialog = new GenericCustomDialog.Builder(genericDialogClickListener)
                        .setTitle("Waiting for Wi-Fi")
                        .setBody("A Wi-Fi connection is required to continue watching the video")
                        .setOkButtonText("Account Settings")
                        .setCancelButtonText("Cancel")
                        .setDismissible(false)
                        .build();

                if (getActivity() == null)
                    return;

                dialog.show(requireActivity().getSupportFragmentManager().beginTransaction(), "dialog");
            }
        }
    }

    @Override
    public void okButtonClicked() {

    }

    @Override
    public void cancelButtonClicked() {
        {
            // Cancelling the Wi-Fi dialog only shows a toast; no download is requested.
            Toast.makeText(getActivity(), "Cannot download the video", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void receivedResults(SearchFilters.Response response) {
        {
            // The spinner is hidden on every answer, including a null one.
            classesBinding.progressBar.setVisibility(View.GONE);

            if (response == null || response.getResult().getVideos() == null)
                return;

            // Filtered branch: the list and scroll listener are reset before the first filtered
            // page goes in. filterParams is kept from the unfiltered answer, so SearchFragment
            // still offers every option. Resetting isFilter makes later scroll pages append.
            if (isFilter) {
                adapter.clearVideoList();
                initializeView();
                adapter.addClasses(response.getResult().getVideos());
                total = response.getResult().getTotal();
                classesBinding.classNumber.setText(" (" + total + ")");
                searchViewModel.getSearchRepository().setFilters(filterParams);
                isFilter = false;
            } else {
                // Unfiltered branch: each page is appended after the rows already shown, and the
                // filter options are refreshed from the response.
                adapter.addClasses(response.getResult().getVideos());
                total = response.getResult().getTotal();
                classesBinding.classNumber.setText(" (" + total + ")");
                filterParams = response.getResult().getFilterParams();
                searchViewModel.getSearchRepository().setFilters(filterParams);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        {
            // The toolbar is redrawn on any result, since its container belongs to the activity.
            customize_toolbar();
            // 200 matches the request code given to setTargetFragment when SearchFragment opened.
            if (requestCode == 200) {
                classesBinding.filtersContainer.setVisibility(View.VISIBLE);

                // Without a result intent, the chip area becomes visible but the filters stay as
                // they were.
                if (data == null)
                    return;

                isFilter = true;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The filters come back as a serialized map under "all_filters"; if there are
                    // no extras, the previous map stays in place.
                    all_filters = (HashMap<String, HashSet<String>>) bundle.getSerializable("all_filters");
                }
                // A null map means no filters, so the chip area is hidden again.
                if (all_filters == null) {
                    classesBinding.filtersContainer.setVisibility(View.GONE);
                    return;
                }
                addFilterContainer(all_filters);
            }
        }
    }

    public void addFilterContainer(HashMap<String, HashSet<String>> all_filters) {
        if (all_filters == null)
            return;

        // The count restarts at zero and the old chips are removed, so a redraw does not duplicate
        // them.
        index = 0;
        classesBinding.filtersFragmentContainer.removeAllViewsInLayout();
        for (Map.Entry<String, HashSet<String>> entry : all_filters.entrySet()) {
            // filter_type is final because the chip's click listener captures it for removeFilter.
            final String filter_type = entry.getKey();
            Set<String> filter_values = entry.getValue();
            for (String filter_value : filter_values) {
                ConstraintLayout layout = new ConstraintLayout(getContext());
                inflater.inflate(R.layout.filter_item, layout);
                TextView textView = layout.findViewById(R.id.value_textView);
                textView.setText(filter_value);
                LinearLayout.LayoutParams layoutParams = UiUtils.get_params(getContext(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, -1, -1, -1, 10, 10, -1);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped chip is only hidden; it stays in filtersFragmentContainer
                        // until the next redraw.
                        view.setVisibility(View.GONE);
                        // The value is read back from the chip's own TextView, which holds the
                        // filter_value set when the chip was drawn.
                        String filter_value = ((TextView) view.findViewById(R.id.value_textView)).getText().toString();
                        removeFilter(filter_type, filter_value);
                        // When the last value is gone, the page returns to the unfiltered list:
                        // chips hidden, list and scroll listener reset, and a request sent from
                        // offset 0 with the now-empty map.
                        if (hasNoFilters()) {
                            {
                                classesBinding.filtersContainer.setVisibility(View.GONE);
                                isFilter = false;
                                adapter.clearVideoList();
                                initializeView();
                                offset = 0;
                                viewModel.getDetailsOfGenre(id, offset, 20, searchViewModel.get_all_filters_for_request(FragmentGenreLandingPage.this.all_filters));
                            }
                        } else {
                            // With values left, a request goes out from offset 0 with the reduced
                            // map, and isFilter makes receivedResults replace the list rather than
                            // append to it.
                            offset = 0;
                            viewModel.getDetailsOfGenre(id, offset, 20, searchViewModel.get_all_filters_for_request(FragmentGenreLandingPage.this.all_filters));
                            isFilter = true;

                        }
                        // For example, with 3 chips, tapping one gives "Filter (2) "; at 0 the
                        // label goes back to "Filter".
                        index--;
                        refreshFilterCount(index);
                    }
                });
                classesBinding.filtersFragmentContainer.addView(layout, layoutParams);
                index++;
            }
        }

        // The title switches to "Results" whenever a non-null map is drawn, even one with no
        // values.
        classesBinding.classesTitle.setText("Results");

        // For example, two values under one type and one under another give index 3 and the label
        // "Filter (3) ".
        if (index > 0)
            classesBinding.filters.setText("Filter (" + index + ") ");
        else
            classesBinding.filters.setText("Filter");

    }

    private void refreshFilterCount(int filters_count) {
        if (filters_count <= 0) {
            classesBinding.filters.setText("Filter");
            return;
        }
        classesBinding.filters.setText("Filter (" + filters_count + ") ");
    }

    private void removeFilter(String filter_type, String filter_value) {
        // The value is removed from its type's set, but the key stays even when its set becomes
        // empty, so hasNoFilters checks every set.
        if (all_filters.containsKey(filter_type)) {
            HashSet<String> values = all_filters.get(filter_type);
            values.remove(filter_value);
        }
    }

    /**
     * Returns true when the map is null or every set in it is empty; for example, a map whose only
     * type has an empty set counts as having no filters.
     */
    private boolean hasNoFilters() {
        if (all_filters == null)
            return true;
        Set<Map.Entry<String, HashSet<String>>> entry = all_filters.entrySet();
        boolean isEmpty = true;
        for (Map.Entry<String, HashSet<String>> filters : entry) {
            if (!filters.getValue().isEmpty()) {
                isEmpty = false;
            }
        }

        return isEmpty;
    }

}
