/*
 * Shows a program's classes in a RecyclerView, fed either by a flat list of day items holding one
 * concept each or by a nested list holding a concept list per day; whichever list is set before
 * onCreateView picks the adapter setup. Filter calls replace the adapter outright, while paging
 * calls append to the current one. An item click opens a swipe view over the fragment container, a
 * bookmark goes to the view model, and a download first fetches video details, whose observer then
 * starts the download. When getWiFiDecision returns true and the Wi-Fi check fails, a dialog
 * offering account settings is shown instead of fetching.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassesRecyclerAdapter;
import com.calmelin.fitness.databinding.FragmentClassesBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.EndlessRecyclerViewScrollListener;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;

import java.util.ArrayList;

public class ClassesFragment extends Fragment implements ClassesRecyclerAdapter.OnItemClickListener, GenericCustomDialog.GenericDialogClickListener {

    /**
     * Flat list; when it is non-null and non-empty, item clicks open the swipe view with it rather
     * than with videosList.
     */
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos;
    private ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList;
    private FragmentClassesBinding classesBinding;
    /**
     * Set by the list constructor or initFragment, cleared in onDestroy.
     */
    private ClassListener classListener;
    private ClassesRecyclerAdapter adapter;

    private VideoDetailViewModel videoDetailViewModel;
    /**
     * When non-null and non-empty, programID is sent with bookmarks in place of the class
     * permalink.
     */
    private String programID, loadingType;
    private GenericModels.PartialProgram partialProgram;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Host callback. It is cleared in onDestroy, so calls after the fragment is gone are skipped.
     */
    public interface ClassListener {
        void loadNextDataFromApi(int offset);
        void onClickListener();
    }

    /**
     * No-arg constructor for the framework to re-create the fragment; with it neither list is set,
     * so onCreateView attaches no adapter.
     */
    public ClassesFragment() {
    }

    public ClassesFragment(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos, ClassListener classListener, String programID, GenericModels.PartialProgram partialProgram) {
        this.videos = videos;
        this.classListener = classListener;
        this.programID = programID;
        this.partialProgram = partialProgram;
    }

    /**
     * Must run before the view is created for onCreateView to build the nested-list adapter; the
     * flat list field is left as it was.
     */
    public void initFragment(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videos, ClassListener classListener, String programID, GenericModels.PartialProgram partialProgram) {
        videosList = videos;
        this.classListener = classListener;
        this.programID = programID;
        this.partialProgram = partialProgram;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        classesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes, container, false);
        // Scoped to this fragment, so the view model and its live data outlive view re-creation
        // but not the fragment.
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);

        // If both lists are set, both setups run and the nested-list adapter, set last, is the one
        // shown.
        if (videos != null)
            initializeClassesRecycler(videos);
        if (videosList != null)
            initializeClassesRecyclerConcept(videosList);
        // Registered with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again on re-creation.
        observeChanges();
        return classesBinding.getRoot();
    }

    private void observeChanges() {
        videoDetailViewModel.getVideoDetailsUpgrade().observe(getViewLifecycleOwner(), videoDetailResponse -> {
            if (videoDetailResponse == null)
                return;

            // Ids already in the completed-downloads map are skipped, so a repeated details
            // response does not download again.
            if (UiUtils.getCompletedDownloadedVideosNew().containsKey(videoDetailResponse.getResult().getId())) {
                return;
            }

            videoDetailViewModel.downloadVideoNew(videoDetailResponse, getActivity());
            // Tracking uses a URL built from "/class" and the class permalink.
            SegmentTracking.downloadVideoClick(getActivity(), videoDetailResponse.getResult().getId(), videoDetailResponse.getResult().getTitle(), UiUtils.getURL("/class", videoDetailResponse.getResult().getPermaLink()));
        });
    }

    private void initializeClassesRecycler(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos) {
        if (videos.size() > 0) {
            classesBinding.noRecord.setVisibility(View.GONE);
            // Keeps up to 20 off-screen item views so scrolling back rebinds fewer rows.
            classesBinding.classesRecycler.setItemViewCacheSize(20);
            classesBinding.classesRecycler.setDrawingCacheEnabled(true);
            classesBinding.classesRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            ((SimpleItemAnimator) classesBinding.classesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new ClassesRecyclerAdapter(getContext(), videos, this, "", Glide.with(ClassesFragment.this), partialProgram);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            classesBinding.classesRecycler.setLayoutManager(linearLayoutManager);
            classesBinding.classesRecycler.setAdapter(adapter);
        } else {
            // Empty list: only the placeholder shows. A later filtered list sets a new adapter and
            // shows the recycler again when it is not empty.
            classesBinding.classesRecycler.setVisibility(View.GONE);
            classesBinding.noRecord.setVisibility(View.VISIBLE);
        }
    }

    private void initializeClassesRecyclerConcept(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList) {
        // Checks the field, which onCreateView set to the same list it passes in.
        if (this.videosList.size() > 0) {
            classesBinding.noRecord.setVisibility(View.GONE);
            classesBinding.classesRecycler.setItemViewCacheSize(20);
            classesBinding.classesRecycler.setDrawingCacheEnabled(true);
            classesBinding.classesRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
            ((SimpleItemAnimator) classesBinding.classesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            // The nested adapter is built with the no-arg constructor and filled through
            // intArrayList before it is attached.
            adapter = new ClassesRecyclerAdapter();
            adapter.intArrayList(getContext(), this.videosList, this, "", Glide.with(ClassesFragment.this), partialProgram);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            classesBinding.classesRecycler.setLayoutManager(linearLayoutManager);
            classesBinding.classesRecycler.setAdapter(adapter);
        } else {
            classesBinding.classesRecycler.setVisibility(View.GONE);
            classesBinding.noRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Classes View Destroyed");
        // After this the filter methods would dereference a null binding, so they must be called
        // only while the view exists.
        classesBinding = null;
        videoDetailViewModel = null;
        scrollListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paging calls after this would dereference a null adapter.
        adapter = null;
        classListener = null;
    }

    /**
     * Builds a fresh adapter and layout manager instead of updating in place; the old adapter's
     * list is cleared first. This also undoes an empty initial setup: for an empty or null list,
     * noRecord is VISIBLE and the recycler GONE, and for a list of 3 items the reverse.
     */
    public void addFilteredClassesToAdapter(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos) {
        this.videos = videos;
        if (adapter != null)
            adapter.clearVideoList();
        adapter = new ClassesRecyclerAdapter(getContext(), videos, this, "", Glide.with(ClassesFragment.this), partialProgram);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        classesBinding.classesRecycler.setLayoutManager(linearLayoutManager);
        classesBinding.classesRecycler.setAdapter(adapter);
        // Null is treated like an empty list for visibility, though it is still handed to the
        // adapter.
        boolean empty = videos == null || videos.isEmpty();
        classesBinding.noRecord.setVisibility(empty ? View.VISIBLE : View.GONE);
        classesBinding.classesRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void initAddFilteredClassesToAdapterList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList) {
        // Replaces only the nested list; the flat list field keeps its value and still decides the
        // click path.
        this.videosList = videosList;
        if (adapter != null)
            adapter.clearVideoList();
        adapter = new ClassesRecyclerAdapter();
        adapter.intArrayList(getContext(), videosList, this, "", Glide.with(ClassesFragment.this), partialProgram);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        classesBinding.classesRecycler.setLayoutManager(linearLayoutManager);
        classesBinding.classesRecycler.setAdapter(adapter);
        boolean empty = videosList == null || videosList.isEmpty();
        classesBinding.noRecord.setVisibility(empty ? View.VISIBLE : View.GONE);
        classesBinding.classesRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Requires an adapter from an earlier setup or filter call; it is null before that and after
     * onDestroy.
     */
    public void addClassesToAdapter(ArrayList<GenericModels.DayItem<GenericModels.Concept>> videos) {
        adapter.addClasses(videos);
    }

    public void addClassesToAdapterList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> videosList) {
        // Appends to the current adapter without touching the stored nested list.
        adapter.addClassesArrayList(videosList);
    }

    @Override
    public void onItemClick(String videoId, String videoTitle, String videoI, String videoDescription, int position, GenericModels.PartialProgram partialProgram) {
        if (requireActivity() == null)
            return;

        // The flat list wins when non-empty; otherwise the nested list is used even if it is null.
        // Example: videos empty and videosList with 3 items opens the nested swipe view at the
        // clicked position.
        if (videos != null && videos.size() > 0)
            requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SwipeFragment.newInstance(videos, position, partialProgram, programID))
                .addToBackStack(null)
                .commit();
        else
            requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SwipeFragment.newInstanceArrayList(videosList, position, partialProgram, programID))
                .addToBackStack(null)
                .commit();
        // The host is told only after the transaction is committed, and only while the listener is
        // still set.
        if (classListener != null)
            classListener.onClickListener();
    }

    @Override
    public void onBookmarkClicked(String videoId, String videoTitle, String permaLink) {
        // An empty programID counts as missing, so the permalink is used then.
        if (programID != null && !programID.equals(""))
            videoDetailViewModel.addToList(videoId, videoTitle, programID);
        else
            videoDetailViewModel.addToList(videoId, videoTitle, permaLink);
    }

    @Override
    public void onDownloadClicked(String videoId, String videoTitle) {
        // Details are fetched when Wi-Fi is available or the Wi-Fi decision is false; the response
        // reaches the observer in observeChanges, which starts the download.
        if (UiUtils.checkWiFiAvailability(requireActivity()) || !UiUtils.getWiFiDecision()) {
            videoDetailViewModel.getDetailsOfVideoUpgrade(videoId, "");
        } else {
            showCustomDialog();
        }
    }

    @Override
    public void onPauseVideoDownloadClicked(String videoId) {
        // Looks up the stored response by id in the downloaded-videos map; the pause call receives
        // whatever that lookup returns.
        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse = UiUtils.getDownloadedVideosNew().get(videoId);
        videoDetailViewModel.pauseVideoDownloadNew(videoDetailResponse, getActivity());
    }

    @Override
    public void onResumeVideoDownloadClicked(String videoId) {
        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse = UiUtils.getDownloadedVideosNew().get(videoId);
        // Resume reuses downloadVideoNew directly, so it skips the completed-download check done
        // in the observer.
        videoDetailViewModel.downloadVideoNew(videoDetailResponse, getActivity());
    }

    // Show Account Settings Dialog if Wi-Fi is not available
    private void showCustomDialog() {
        // No dialog is shown while the activity is finishing.
        if (!requireActivity().isFinishing()) {
            GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(this)
                    .setTitle("Waiting for Wi-Fi")
                    .setBody("A Wi-Fi connection is required to continue watching the video")
                    .setOkButtonText("Account Settings")
                    .setCancelButtonText("Cancel")
                    .setDismissible(false)
                    .build();
            if (getActivity() == null)
                return;

            // The dialog is shown through a new transaction under the tag "dialog".
            genericCustomDialog.show(requireActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    @Override
    public void okButtonClicked() {
        if (getActivity() == null)
            return;

        // Added to the back stack so Back returns to this list.
        requireActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, new AccountSettingsFragment())
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void cancelButtonClicked() {
        // Cancel only reports that the download did not start; no request is made.
        Toast.makeText(requireActivity(), "Cannot download the video", Toast.LENGTH_LONG).show();
    }

}
