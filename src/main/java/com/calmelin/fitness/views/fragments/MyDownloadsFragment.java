/*
 * Lists the videos stored for offline playback and lets the user play or delete them.
 * DownloadedClassesViewModel loads the stored downloads as a map of video responses; the observer
 * turns each entry into a DayItem with a Concept parsed from the concept's text form. It then
 * either swaps in EmptyFragment when nothing is stored or builds a ClassListAdapter. A tapped item
 * starts VideoPlayer for a result, and the playback position it returns is written back into the
 * map entry and saved. Single deletes and a confirmed delete-all go both to the download service
 * and to the view model. While resumed, a "download_video_intent" broadcast replaces this screen
 * with a new instance so the list is reloaded.
 */
package com.calmelin.fitness.views.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.DownloadService;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ClassListAdapter;
import com.calmelin.fitness.databinding.FragmentDownloadBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.DownloadedClassesViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.VideoPlayer;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyDownloadsFragment extends Fragment implements ClassListAdapter.ClassItemListener, CustomDialogFragment.DialogListener {

    /**
     * Looked up by the video id that VideoPlayer returns and passed whole to the view model on
     * delete, so it must stay the map the latest emission delivered.
     */
    private LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadVideosMap;
    /**
     * Rebuilt from the map on every emission in the map's iteration order, which for a
     * LinkedHashMap is insertion order.
     */
    private ArrayList<GenericModels.DayItem<GenericModels.Concept>> downloadVideosList;
    private DownloadedClassesViewModel downloadedClassesViewModel;
    private FragmentDownloadBinding fragmentDownloadBinding;
    private ClassListAdapter adapter;
    /**
     * Scratch value that initConcept replaces with a new Concept for each entry, so items do not
     * share one Concept object.
     */
    GenericModels.Concept concept;
    /**
     * Read from the arguments; it decides whether the toolbar's back icon pops the back stack or
     * closes the activity.
     */
    private boolean isInternetConnectionLost;
    private AppCompatActivity mActivity;

    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null) {
                return;
            }
            // The new instance runs onCreateView again and reloads the downloads; it has no
            // arguments, so isInternetConnectionLost is false in it.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MyDownloadsFragment()).commit();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Analytics.with(getContext()).screen("Neou.Downloads");
        // Registration in onResume is paired with unregistering in onPause, so broadcasts sent
        // while paused are not received.
        getActivity().registerReceiver(onDownloadComplete, new IntentFilter("download_video_intent"));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(onDownloadComplete);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentDownloadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_download,
                container, false);
        downloadedClassesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(DownloadedClassesViewModel.class);
        // The load is requested before observing; LiveData hands its latest value to the observer
        // once the view lifecycle is started, so no result is lost.
        downloadedClassesViewModel.getAllDownloadVideos();
        // Without arguments the flag keeps its default of false.
        if (getArguments() != null) {
            isInternetConnectionLost = getArguments().getBoolean("internet_connection_lost");
        }
        buildLayout();
        customize_toolbar();
        observeChanges();
        return fragmentDownloadBinding.getRoot();
    }

    private void observeChanges() {
        downloadedClassesViewModel.getDownloadedVideoNew().observe(getViewLifecycleOwner(), downloadVideos -> {

                // Kept so that playback results and deletes can update and remove entries later.
                downloadVideosMap = downloadVideos;
                downloadVideosList = new ArrayList<>();

                for (Map.Entry<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> entry : downloadVideos.entrySet()) {
                    initConcept(entry.getValue());
                    // Every field is copied from the entry's result, and the video URL is the
                    // downloaded location that VideoPlayer is given.
                    GenericModels.DayItem<GenericModels.Concept> dayItem = new GenericModels.DayItem<>();
                    if (entry.getValue().getResult().getConcept().toString().contains("[")) {

                        dayItem.set_id(entry.getValue().getResult().getId());
                        dayItem.setCompleted(entry.getValue().getResult().isCompleted());
                        dayItem.setConcept(concept);
                        dayItem.setDuration(entry.getValue().getResult().getDuration());
                        dayItem.setGenres(entry.getValue().getResult().getGenres());
                        dayItem.setThumbnail(entry.getValue().getResult().getThumbnail());
                        dayItem.setTitle(entry.getValue().getResult().getTitle());
                        dayItem.setVideoStatus(entry.getValue().getResult().getVideoStatus());
                        dayItem.setVideoType(entry.getValue().getResult().getVideoType());
                        dayItem.setVideoUrl(entry.getValue().getResult().getDownloadedUrl());
                        dayItem.setCompleteDuration(entry.getValue().getResult().getCompleteDuration());
                        dayItem.setWatchDuration(entry.getValue().getResult().getWatchDuration());
                        downloadVideosList.add(dayItem);

                    }else {
                        dayItem.set_id(entry.getValue().getResult().getId());
                        dayItem.setCompleted(entry.getValue().getResult().isCompleted());
                        dayItem.setConcept(concept);
                        dayItem.setDuration(entry.getValue().getResult().getDuration());
                        dayItem.setGenres(entry.getValue().getResult().getGenres());
                        dayItem.setThumbnail(entry.getValue().getResult().getThumbnail());
                        dayItem.setTitle(entry.getValue().getResult().getTitle());
                        dayItem.setVideoStatus(entry.getValue().getResult().getVideoStatus());
                        dayItem.setVideoType(entry.getValue().getResult().getVideoType());
                        dayItem.setVideoUrl(entry.getValue().getResult().getDownloadedUrl());
                        dayItem.setCompleteDuration(entry.getValue().getResult().getCompleteDuration());
                        dayItem.setWatchDuration(entry.getValue().getResult().getWatchDuration());
                        downloadVideosList.add(dayItem);
                    }

                }
                // refreshFragment only swaps in EmptyFragment when the list is empty; the recycler
                // is still set up on this view afterwards.
                refreshFragment();
                initializeRecycler();

        });
    }

    private void buildLayout() {
        // Shows the size of the download directory in parentheses beside the title.
        fragmentDownloadBinding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");
        fragmentDownloadBinding.imgvDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteAllVideoDialog();
            }
        });
    }

    private void openDeleteAllVideoDialog() {
        // The dialog calls back onOkClicked or onCancelClicked on this fragment.
        CustomDialogFragment dialog = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("Message", getString(R.string.delete_all_downloaded_videos));
        args.putString("Title", "Confirm Delete All Downloads");
        args.putString(FavoritesFragment.TYPE, "CreateOrEditPost");
        args.putString("Ok", "Ok");
        args.putString("Cancel", "Cancel");
        dialog.setArguments(args);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any dialog still shown under the same tag is removed so that only one confirmation is on
        // screen.
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The transaction is put on the back stack, so Back pops it and dismisses the dialog.
        ft.addToBackStack(null);
        // Create and show the dialog.
        dialog.show(ft, "dialog");
    }

    private void initializeRecycler() {
        // A new adapter is built on each emission from the freshly rebuilt list.
        adapter = new ClassListAdapter(getContext(), downloadVideosList, this, ClassListAdapter.ListType.DOWNLOADED_CLASSES, Glide.with(this));
        adapter.notifyDataSetChanged();
        fragmentDownloadBinding.downloadVideosRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentDownloadBinding.downloadVideosRecycler.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast requires the host to be an AppCompatActivity and throws a ClassCastException
        // otherwise.
        mActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    private void customize_toolbar() {
        // The toolbar belongs to the activity, so it is cleared and refilled each time this view
        // is created.
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, frameLayout);
        View toolbarIcon = frameLayout.findViewById(R.id.left_icon);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Normally Back pops to the previous screen; when opened after a lost connection,
                // finishAffinity closes this activity and the ones below it with the same
                // affinity.
                if (!isInternetConnectionLost) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    getActivity().finishAffinity();
                }
            }
        });
        TextView toolbarTitle = frameLayout.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("DOWNLOADED CLASSES");
    }

    private void refreshFragment() {
        // A null or empty list replaces this screen with EmptyFragment; otherwise nothing changes.
        if (downloadVideosList == null || downloadVideosList.size() == 0) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            EmptyFragment.newInstance("downloadedClasses")).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map is null until the first emission has arrived.
        if (downloadVideosMap == null) {
            return;
        }
        // The playback position VideoPlayer returns is saved into the stored download entry.
        if (requestCode == Constants.REQUEST_CODE_PLAY_FROM_DOWNLOADS && resultCode == Constants.RESULT_OK_PLAY_FROM_DOWNLOADS) {
            // The position string returned by the player is stored as the watch duration and
            // persisted, and it is sent back as SEEK_POSITION on the next play.
            VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> res = downloadVideosMap.get(data.getStringExtra("KEY_VIDEO_ID"));
            res.getResult().setWatchDuration(data.getStringExtra("VIDEO_DURATION_CURRENT"));
            downloadedClassesViewModel.updateDownloadVideoUpgradeData(data.getStringExtra("KEY_VIDEO_ID"),res);
            // Only the empty check runs here; the items shown change only when the view model
            // emits again.
            refreshFragment();
        }
    }

    private void initConcept(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> entry) {
        concept = new GenericModels.Concept();
        // For concept text such as {id=abc, title=Yoga, permaLink=yoga-flow}, stripping the
        // brackets and turning commas into "=" gives the pieces id, abc, " title", Yoga, "
        // permaLink", yoga-flow, which set the id, title and permaLink in turn.
        String s = entry.getResult().getConcept().toString();
        s = s.replace("[", "");
        s = s.replace("]", "");
        s = s.replace("{", "");
        s = s.replace("}", "");
        s = s.replace(",", "=");
        String[] words = s.split("=");

        // A value that itself holds a comma, "=" or a bracket is split apart and shifts the
        // pairing of later pieces. For a list of several concepts every pair is read, so values
        // from later elements overwrite earlier ones.
        for (int i = 0; i < words.length; i++) {
            // Keys are matched by substring and each match consumes the following piece as its
            // value; a last piece with no value after it is skipped.
            if (i + 1 >= words.length) {
                break;
            }
            // title is checked before permaLink, and permaLink before id, so a piece containing
            // more than one key name counts as the first one matched.
            if (words[i].contains("title")) {
                concept.setTitle(words[i + 1]);
                i++;
            } else if (words[i].contains("permaLink")) {
                concept.setPermaLink(words[i + 1]);
                i++;

            // Only one key is matched per piece, so a consumed value is not checked again.
            } else if (words[i].contains("id")) {
                concept.setId(words[i + 1]);
                i++;

            }
        }

    }


    /**
     * No-op on this screen; downloaded items are handled by the download callbacks.
     */
    @Override
    public void onClassClicked(String id, String title, String permaLink, GenericModels.PartialProgram partialProgram) {

    }

    @Override
    public void onDownloadItemClicked(GenericModels.DayItem<GenericModels.Concept> item) {
        // Started for a result so that onActivityResult receives the new playback position under
        // REQUEST_CODE_PLAY_FROM_DOWNLOADS.
        Intent intent = new Intent(getActivity(), VideoPlayer.class);
        intent.putExtra("KEY_VIDEO_URI", item.getVideoUrl());
        intent.putExtra("IS_VIDEO_DOWNLOADED", true);
        intent.putExtra("SEEK_POSITION", item.getWatchDuration());
        intent.putExtra("KEY_VIDEO_ID", item.get_id());
        intent.putExtra("VIDEO_TITLE", item.getTitle());
        intent.putExtra("CURRENT_VIDEO_TYPE", item.getVideoType());
        intent.putExtra("concept", item.getConcept().getTitle());
        intent.putExtra("concept_id", item.getConcept().getId());
        intent.putExtra("collection_permalink", item.getConcept().getPermaLink());
        ArrayList<String> genres = new ArrayList<>();
        // The player receives only the genre titles, in their stored order.
        for (int i = 0; i < item.getGenres().size(); i++) {
            genres.add(item.getGenres().get(i).getTitle());
        }
        intent.putStringArrayListExtra("genre", genres);
        startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_FROM_DOWNLOADS);
    }

    @Override
    public void onDownloadItemClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item) {
        Intent intent = new Intent(getActivity(), VideoPlayer.class);
        intent.putExtra("KEY_VIDEO_URI", item.getVideoUrl());
        intent.putExtra("IS_VIDEO_DOWNLOADED", true);
        intent.putExtra("SEEK_POSITION", item.getWatchDuration());
        intent.putExtra("KEY_VIDEO_ID", item.get_id());
        intent.putExtra("VIDEO_TITLE", item.getTitle());
        intent.putExtra("CURRENT_VIDEO_TYPE", item.getVideoType());
        // Uses the first concept of the list, so the list needs at least one element.
        intent.putExtra("concept", item.getConcept().get(0).getTitle());
        intent.putExtra("concept_id", item.getConcept().get(0).getId());
        intent.putExtra("collection_permalink", item.getConcept().get(0).getPermaLink());
        ArrayList<String> genres = new ArrayList<>();
        for (int i = 0; i < item.getGenres().size(); i++) {
            genres.add(item.getGenres().get(i).getTitle());
        }
        intent.putStringArrayListExtra("genre", genres);
        startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_FROM_DOWNLOADS);
    }

    @Override
    public void onDownloadedDeleteClicked(GenericModels.DayItem<GenericModels.Concept> item, int position) {
        // The row is removed from the adapter first for immediate feedback, then the download
        // service drops the media and the view model removes the stored entry.
        adapter.removeItem(position);
        DownloadService.sendRemoveDownload(requireActivity(), VideoDownloadService.class, item.get_id(), false);
        downloadedClassesViewModel.deleteDownloadedVideoUpgrade(item.get_id(), downloadVideosMap);
        refreshFragment();
    }

    @Override
    public void onDownloadedDeleteClickedArray(GenericModels.DayItem<ArrayList<GenericModels.Concept>> item, int position) {
        adapter.removeItem(position);
        DownloadService.sendRemoveDownload(requireActivity(), VideoDownloadService.class, item.get_id(), false);
        downloadedClassesViewModel.deleteDownloadedVideoUpgrade(item.get_id(), downloadVideosMap);
        refreshFragment();
    }

    @Override
    public void onDeleteButtonClicked(int position, String id, String notificationBody) {

    }

    // Remove downloads
    @Override
    public void onOkClicked(String title, String type, String id, String permalink) {
        // Called after the user confirms the delete-all dialog; the download service removes every
        // download and the view model deletes every stored entry.
        DownloadService.sendRemoveAllDownloads(requireActivity(), VideoDownloadService.class, false);
        downloadedClassesViewModel.deleteAllDownloadedVideosUpgrade(downloadVideosMap);

        // The map is handed to the view model before it is cleared here. The emptied list then
        // makes refreshFragment swap in EmptyFragment.
        downloadVideosList.clear();
        downloadVideosMap.clear();
        adapter.notifyDataSetChanged();
        refreshFragment();
    }

    /**
     * Cancel leaves all downloads in place.
     */
    @Override
    public void onCancelClicked(String type) {

    }
}
