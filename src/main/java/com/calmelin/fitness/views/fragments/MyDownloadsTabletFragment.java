/*
 * Lists the downloaded classes on tablet layouts and opens a chosen one in the video player.
 * onCreateView builds the binding and view model, and buildLayout either asks the view model for
 * all downloads, fills a horizontal list or shows an empty state. The observer turns each
 * delivered entry into a list item, using the shared concept field that initConcept fills just
 * before it is read, then calls buildLayout again. Item clicks come back from the adapter and
 * launch VideoPlayer, but only once the free-watch or event check allows it.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyClassesAdapter;
import com.calmelin.fitness.databinding.FragmentDownloadsTabletBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.DownloadedClassesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.VideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyDownloadsTabletFragment extends Fragment implements MyClassesAdapter.ClickListener {
    private DownloadedClassesViewModel downloadedClassesViewModel;
    private FragmentDownloadsTabletBinding fragmentDownloadsTabletBinding;

    /**
     * Three states that buildLayout tells apart: null means nothing has been loaded yet, empty
     * means loaded with no downloads, and non-empty means there are items to show.
     */
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> downloadVideosList;
    /**
     * Latest map from the view model, keyed by string; as a LinkedHashMap its iteration order, and
     * so the list order, is the order the entries were put in.
     */
    private LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadVideosMap;

    /**
     * Scratch value written by initConcept and read by the observer loop right after it, once per
     * entry.
     */
    GenericModels.Concept concept;

    public MyDownloadsTabletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentDownloadsTabletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads_tablet, container, false);
        // Scoped to this fragment with the app's factory, so the same view model comes back while
        // the fragment lives.
        downloadedClassesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(DownloadedClassesViewModel.class);
        // Runs before the observer is registered: on first creation the list is null, so this call
        // starts the load; when the view is rebuilt and the list survived, it redraws at once.
        buildLayout();
        observeChanges();

        return fragmentDownloadsTabletBinding.getRoot();
    }

    private void observeChanges() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and no dead
        // binding is touched.
        downloadedClassesViewModel.getDownloadedVideoNew().observe(getViewLifecycleOwner(), downloadVideosMap -> {
            MyDownloadsTabletFragment.this.downloadVideosMap = downloadVideosMap;
            // Each emission rebuilds the list from scratch instead of merging into the old one.
            downloadVideosList = new ArrayList<>();
            for (Map.Entry<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> map : downloadVideosMap.entrySet()) {
                // Must run before setConcept below, since it is what refreshes the concept field
                // for this entry.
                initConcept(map.getValue());
                GenericModels.DayItem<GenericModels.Concept> downloadsItem = new GenericModels.DayItem<>();
                VideoDetailUpgrade.Response.Result downloads;
                if (map.getValue().getResult().getConcept().toString().contains("[")) {
                    downloads = map.getValue().getResult();
                } else {
                    downloads = map.getValue().getResult();
                }
                downloadsItem.set_id(downloads.getId());
                downloadsItem.setCompleted(downloads.isCompleted());
                downloadsItem.setConcept(concept);
                downloadsItem.setDuration(downloads.getDuration());
                downloadsItem.setGenres(downloads.getGenres());
                downloadsItem.setThumbnail(downloads.getThumbnail());
                downloadsItem.setTitle(downloads.getTitle());
                downloadsItem.setVideoStatus(downloads.getVideoStatus());

                downloadsItem.setVideoType(downloads.getVideoType());
                // The player gets the downloaded URL, matching the IS_VIDEO_DOWNLOADED flag set on
                // click.
                downloadsItem.setVideoUrl(downloads.getDownloadedUrl());
                downloadsItem.setCompleteDuration(downloads.getCompleteDuration());
                downloadsItem.setWatchDuration(downloads.getWatchDuration());

                downloadVideosList.add(downloadsItem);
            }
            // Redraws with the new list; an empty map takes the empty-state branch.
            buildLayout();

        });

    }

    private void buildLayout() {
        if (downloadVideosList == null) {
            // Only asks for data; the result arrives through the observer in observeChanges, which
            // then calls back here.
            downloadedClassesViewModel.getAllDownloadVideos();
        } else if (downloadVideosList != null && downloadVideosList.size() > 0) {
            buildHorizontalRecycler(fragmentDownloadsTabletBinding);
        } else {
            // Clears the container first so that repeated empty results do not stack several
            // copies of the empty layout.
            fragmentDownloadsTabletBinding.container.removeAllViewsInLayout();
            getLayoutInflater().inflate(R.layout.empty_classes_container, fragmentDownloadsTabletBinding.container);
            fragmentDownloadsTabletBinding.container.findViewById(R.id.ic_bookmark).setVisibility(View.GONE);
            ((TextView) fragmentDownloadsTabletBinding.container.findViewById(R.id.no_bookmars_text)).setText("Download classes that interest you.");
            // Sends the user to the browse tab through the activity's bottom navigation, so that
            // view must exist in the hosting activity.
            fragmentDownloadsTabletBinding.container.findViewById(R.id.show_results_btn).setOnClickListener(view ->
                    ((BottomNavigationView) getActivity().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_browse));
        }

    }

    /**
     * A new adapter is made on every call, so each update replaces the whole list rather than
     * diffing it.
     */
    private void buildHorizontalRecycler(FragmentDownloadsTabletBinding fragmentDownloadsTabletBinding) {
        MyClassesAdapter downloadedVideosAdapter = new MyClassesAdapter();
        // Glide is bound to this fragment, so image loads follow the fragment's lifecycle.
        downloadedVideosAdapter.initObject(downloadVideosList, R.layout.class_item_column, this, "Download", Glide.with(this));
        LinearLayoutManager bookMarkLayoutManager = new LinearLayoutManager(getContext());
        bookMarkLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragmentDownloadsTabletBinding.classesRecycler.setLayoutManager(bookMarkLayoutManager);
        fragmentDownloadsTabletBinding.classesRecycler.setAdapter(downloadedVideosAdapter);

    }

    @Override
    public void downloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> dayItem) {
        // Short-circuits: showEventTrigger is only called when no free watch is left, and playback
        // goes ahead only if it returns false.
        boolean hasFreeWatch = UiUtils.hasAvailableFreeWatch();
        boolean canPlay = hasFreeWatch || !UiUtils.showEventTrigger(getContext(), getParentFragmentManager());
        if (canPlay) {
            Intent intent = new Intent(getActivity(), VideoPlayer.class);
            intent.putExtra("KEY_VIDEO_URI", dayItem.getVideoUrl());
            intent.putExtra("IS_VIDEO_DOWNLOADED", true);
            intent.putExtra("SEEK_POSITION", dayItem.getWatchDuration());
            intent.putExtra("KEY_VIDEO_ID", dayItem.get_id());
            intent.putExtra("VIDEO_TITLE", dayItem.getTitle());
            intent.putExtra("CURRENT_VIDEO_TYPE", dayItem.getVideoType());
            // Takes the first concept of the list, so the list must hold at least one element or
            // get(0) throws.
            intent.putExtra("concept", dayItem.getConcept().get(0).getTitle());
            intent.putExtra("concept_id", dayItem.getConcept().get(0).getId());
            intent.putExtra("collection_permalink", dayItem.getConcept().get(0).getPermaLink());
            ArrayList<String> genreList = new ArrayList<>();
            // Genres are flattened to their titles because the intent carries them as a string
            // list.
            for (GenericModels.Genre genre : dayItem.getGenres()) {
                genreList.add(genre.getTitle());
            }
            intent.putStringArrayListExtra("genre", genreList);

            // The same request code is used by both click paths, so a result handler cannot tell them
            // apart.
            startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_FROM_DOWNLOADS);
        }
    }

    @Override
    public void downloadItemClicked(GenericModels.DayItem<GenericModels.Concept> dayItem) {
        // Same gate as the array variant: a free watch, or showEventTrigger returning false, lets
        // playback start.
        boolean hasFreeWatch = UiUtils.hasAvailableFreeWatch();
        boolean canPlay = hasFreeWatch || !UiUtils.showEventTrigger(getContext(), getParentFragmentManager());
        if (canPlay) {
            Intent intent = new Intent(getActivity(), VideoPlayer.class);
            intent.putExtra("KEY_VIDEO_URI", dayItem.getVideoUrl());
            intent.putExtra("IS_VIDEO_DOWNLOADED", true);
            intent.putExtra("SEEK_POSITION", dayItem.getWatchDuration());
            intent.putExtra("KEY_VIDEO_ID", dayItem.get_id());
            intent.putExtra("VIDEO_TITLE", dayItem.getTitle());
            intent.putExtra("CURRENT_VIDEO_TYPE", dayItem.getVideoType());
            intent.putExtra("concept", dayItem.getConcept().getTitle());
            intent.putExtra("concept_id", dayItem.getConcept().getId());
            intent.putExtra("collection_permalink", dayItem.getConcept().getPermaLink());
            ArrayList<String> genreList = new ArrayList<>();
            for (GenericModels.Genre genre : dayItem.getGenres()) {
                genreList.add(genre.getTitle());
            }
            intent.putStringArrayListExtra("genre", genreList);

            startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_FROM_DOWNLOADS);
        }
    }

    /**
     * Rebuilds a Concept from the text form of the result's concept. Example: "[{id=5,
     * title=Yoga}]" becomes "id=5= title=Yoga", splits into "id", "5", " title", "Yoga" and gives
     * id 5 and title Yoga; the key keeps its leading space, which contains still matches.
     */
    private void initConcept(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> value) {
        // A fresh object per call, so items never share one Concept instance.
        concept = new GenericModels.Concept();
        final String conceptText = value.getResult().getConcept().toString();
        String cleaned = conceptText.replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace(",", "=");
        String[] tokens = cleaned.split("=");
        // Tokens are read as key and value pairs. A key as the last token has no value and is
        // skipped. Any value that holds ',' or '=' shifts every pair after it.
        for (int i = 0; i + 1 < tokens.length; i += 2) {
            // Keys are tested in order title, permaLink, id, so a key that holds both "title" and
            // "id" sets the title.
            if (tokens[i].contains("title")) {
                concept.setTitle(tokens[i + 1]);
            } else if (tokens[i].contains("permaLink")) {
                concept.setPermaLink(tokens[i + 1]);
            } else if (tokens[i].contains("id")) {
                // Matching uses contains, so a key such as "videoId" is also taken as the id key.
                concept.setId(tokens[i + 1]);
            }
        }
    }

    @Override
    public void onItemClicked(String id, String code, String permalink, GenericModels.PartialProgram concept) {

    }
}
