/*
 * Shows a program's days as a vertical list through a WeekAdapter and handles the row actions that
 * adapter reports back: opening a class, starting, pausing and resuming a download, and
 * bookmarking. The parent fragment must implement DaysFragmentListener. onAttach checks this, and
 * addWeekRecycler hands it the list and its layout manager once the view is built. A download
 * click asks the view model for video details, and the observer registered in observeChange starts
 * the download and sends tracking for each new value. When Wi-Fi is required but missing, a dialog
 * offers account settings or cancel, and this fragment receives both clicks.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassRowAdapter;
import com.calmelin.fitness.adapters.WeekAdapter;
import com.calmelin.fitness.databinding.FragmentDaysBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DaysFragment extends Fragment implements ClassRowAdapter.ClassRowListener, GenericCustomDialog.GenericDialogClickListener {

    /**
     * Created in onCreateView by inflating fragment_days, and read by every view step after that.
     */
    private FragmentDaysBinding fragmentDaysBinding;
    /**
     * This instance's days, set by newInstance and, for a fragment that the system recreates,
     * read back from the arguments.
     */
    LinkedHashMap<String, ArrayList<GenericModels.DayItem>> hashMap;
    /**
     * Set in onAttach and cleared in onDetach, so addWeekRecycler depends on the fragment still
     * being attached when the view is built.
     */
    private DaysFragmentListener daysFragmentListener;
    /**
     * Obtained with this fragment as the store owner, so every view this fragment builds gets the
     * same view model instance for as long as the fragment lives.
     */
    private VideoDetailViewModel videoDetailViewModel;
    private GenericModels.Videos videos;
    /**
     * Holds the programCategory passed to newInstance; it is sent with bookmarks and appended to
     * the download tracking URL.
     */
    private String programId;

    /**
     * Passed to the WeekAdapter, and used by onClassItemClicked when a row supplies no part of its
     * own.
     */
    private GenericModels.PartialProgram partialProgram;

    /**
     * Keeps its inputs in the new fragment and in its arguments, the days and the program part as
     * JSON.
     */
    public static DaysFragment newInstance(LinkedHashMap<String, ArrayList<GenericModels.DayItem>> dailyItem,
                                           String programCategory, GenericModels.PartialProgram defaultPartList) {
        // The fields are set directly, so a first creation needs no JSON parsing; the arguments
        // carry the same data for when the system recreates the fragment.
        DaysFragment fragment = new DaysFragment();
        fragment.hashMap = dailyItem;
        fragment.programId = programCategory;
        fragment.partialProgram = defaultPartList;
        Bundle args = new Bundle();
        args.putString("hashMap", new Gson().toJson(dailyItem));
        args.putString("programId", programCategory);
        args.putString("partialProgram", new Gson().toJson(defaultPartList));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its fields back from the arguments.
        if (savedInstanceState != null && getArguments() != null) {
            // A TypeToken keeps the generic key and value types that erasure would otherwise lose,
            // so Gson builds a LinkedHashMap of DayItem lists with the day keys in their JSON
            // order.
            hashMap = new Gson().fromJson(getArguments().getString("hashMap"), new TypeToken<LinkedHashMap<String, ArrayList<GenericModels.DayItem>>>(){}.getType());
            programId = getArguments().getString("programId");
            partialProgram = new Gson().fromJson(getArguments().getString("partialProgram"), GenericModels.PartialProgram.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentDaysBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_days, container, false);
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);

        // The view model must exist before observeChange runs, and addWeekRecycler needs the
        // listener that onAttach has already set.
        addWeekRecycler(hashMap);
        observeChange();

        return fragmentDaysBinding.getRoot();
    }

    private void addWeekRecycler(LinkedHashMap<String, ArrayList<GenericModels.DayItem>> hashMap) {
        WeekAdapter adapter = new WeekAdapter(getContext(), hashMap, this, partialProgram);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentDaysBinding.daysListRecycler.setLayoutManager(layoutManager);
        fragmentDaysBinding.daysListRecycler.setAdapter(adapter);
        // Passes the list and its manager to the parent fragment, which therefore works with the
        // view that this fragment owns.
        daysFragmentListener.setDayListRecyclerView(fragmentDaysBinding.daysListRecycler, layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getParentFragment is null when the fragment is added directly to an activity, so the
        // instanceof check fails and creation stops with this exception.
        if (getParentFragment() instanceof DaysFragmentListener) {
            daysFragmentListener = (DaysFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException("DaysFragmentListener must be implemented by parent fragment");
        }
    }

    public void observeChange() {
        // The observer is bound to the view's lifecycle: it is removed when the view is destroyed
        // and registered again for each new view.
        videoDetailViewModel.getVideoDetailsUpgrade().observe(getViewLifecycleOwner(), new Observer<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>() {
            @Override
            public void onChanged(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> webResponse) {
                if (webResponse == null) {
                    return;
                }
                // A video whose id is already among the completed downloads is neither downloaded
                // again nor tracked.
                if (UiUtils.getCompletedDownloadedVideosNew().containsKey(webResponse.getResult().getId())) {
                    return;
                }
                videoDetailViewModel.downloadVideoNew(webResponse, getActivity());
                // Tracking URL is built from the permalink with programId appended as the series
                // id.
                SegmentTracking.downloadVideoClick(getActivity(), webResponse.getResult().getId(), webResponse.getResult().getTitle(),
                        UiUtils.getURL("/class", webResponse.getResult().getPermaLink() + "?/seriesId=" + programId));
            }
        });
    }

    public interface DaysFragmentListener {
        void setDayListRecyclerView(RecyclerView dayListRecyclerView, LinearLayoutManager daysLinearLayoutManager);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.daysFragmentListener = null;
    }

    @Override
    public void onClassItemClicked(final String groupId, final String permaLink, final String videoId, GenericModels.PartialProgram partialProgram) {
        // Button callbacks can arrive after the fragment has left its activity, and no transaction
        // is possible then.
        if (getActivity() == null)
            return;
        // A row that passes no part falls back to the part given to newInstance.
        if (partialProgram == null) {
            partialProgram = this.partialProgram;
        }

        //Handle back pressed behaviour and fragment addition
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new VideoDetailFragment(groupId, permaLink, videoId, partialProgram))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDownloadItemClicked(final String metaId, final String contentName) {

        // The details request goes ahead when Wi-Fi is available or when UiUtils.getWiFiDecision()
        // is false. For example, on mobile data with that decision true, the dialog is shown
        // instead.
        if (UiUtils.checkWiFiAvailability(requireActivity()) || !UiUtils.getWiFiDecision()) {
            videoDetailViewModel.getDetailsOfVideoUpgrade(metaId, "");
        } else {
            showCustomDialog();
        }
    }

    private void showCustomDialog() {
        if (getActivity().isFinishing())
            return;
        // The builder takes this fragment as its click listener, so okButtonClicked and
        // cancelButtonClicked receive the result; because the dialog is not dismissible, one of
        // those two buttons must close it.
        GenericCustomDialog.Builder builder = new GenericCustomDialog.Builder(this)
                .setTitle("Waiting for Wi-Fi")
                .setBody("A Wi-Fi connection is required to continue watching the video")
                .setOkButtonText("Account Settings")
                .setCancelButtonText("Cancel")
                .setDismissible(false);
        GenericCustomDialog dialog = builder.build();
        if (getActivity() == null)
            return;
        dialog.show(getActivity().getSupportFragmentManager().beginTransaction(),"dialog");
    }

    @Override
    public void onBookmarkClicked(final String itemId, final String itemType) {
        // programId goes with the item id and type, so the list entry is tied to this program.
        videoDetailViewModel.addToList(itemId, itemType, programId);
    }

    @Override
    public void onPauseVideoDownloadClicked(final String metaId) {
        // Looks up the stored response in UiUtils' downloaded-videos map using metaId as the key.
        final VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse = UiUtils.getDownloadedVideosNew().get(metaId);
        videoDetailViewModel.pauseVideoDownloadNew(videoDetailResponse, getActivity());
    }

    @Override
    public void onResumeVideoDownloadClicked(final String metaId) {
        final VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse = UiUtils.getDownloadedVideosNew().get(metaId);
        // Resuming uses the same downloadVideoNew call as a new download, with the stored response
        // in place of a fresh one.
        videoDetailViewModel.downloadVideoNew(videoDetailResponse, getActivity());
    }

    @Override
    public void okButtonClicked() {
        // Opens AccountSettingsFragment in the shared container, with a back-stack entry so that
        // back returns to this list.
        if (getActivity() == null)
            return;
        //Handle back pressed behaviour and fragment addition
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AccountSettingsFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void cancelButtonClicked() {
        // Cancel only shows a toast; no details request is made, so the download does not start.
        Toast.makeText(getActivity(), "Cannot Download the video with this setting", Toast.LENGTH_SHORT).show();
    }
}
