/*
 * Shows the detail card for one video (thumbnail, genres, scores, language, duration, watch
 * progress, like count, bookmark and download state) and turns its four buttons into calls on a
 * ButtonClickedListener. The data comes in through getInstance and is bound once in onCreateView
 * by addDetailsFromResponse and setupProgressBar. Results come back later: the host calls
 * setListResponse or setLikesResponse after a list or like request, and activity broadcasts
 * registered in onAttach update the download control. The bookmark and like icon tags and the
 * download label text are state that onClick reads to decide which action a tap means.
 */
package com.calmelin.fitness.views.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentVideoDetailImageBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Needs a VideoDetailUpgrade response to show anything, and a ButtonClickedListener that receives
 * every user action, since the fragment itself sends no requests.
 */
public class VideoDetailImageFragment extends Fragment implements View.OnClickListener, GenericCustomDialog.GenericDialogClickListener {

    FragmentVideoDetailImageBinding fragmentVideoDetailImageBinding;
    ImageView imageView;
    ImageView likeIcon;
    VideoDetail.Response videoResponse;
    /**
     * Drives everything the view shows; it is not cleared in onDestroyView, so a recreated view
     * can bind the same data again.
     */
    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoResponseUpgrade;
    GenericModels.AddToListResponse addToListResponse;

    /**
     * Cleared in onDestroy; the click handlers call it without a null check.
     */
    ButtonClickedListener buttonClickedListener;

    /**
     * Compared with the result's getVideoType() to pick tablet and genre layout rules.
     */
    static final String GENERIC_TYPE = "generic";
    static final String CLASS_TYPE = "class";

    /**
     * Drops the view references and the older response, but keeps the upgrade response for the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "VideoDetailImage View Destroy");
        videoResponse = null;
        imageView = null;
        likeIcon = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buttonClickedListener = null;
    }

    /**
     * Data is held only in fields, not in the arguments Bundle, so a fragment built by the
     * no-argument constructor has null data and onCreateView returns the bare layout.
     */
    public static VideoDetailImageFragment getInstance(VideoDetail.Response response, ButtonClickedListener buttonClickedListener) {
        VideoDetailImageFragment videoDetailImageFragment = new VideoDetailImageFragment();
        videoDetailImageFragment.videoResponse = response;
        videoDetailImageFragment.buttonClickedListener = buttonClickedListener;
        return videoDetailImageFragment;
    }

    public static VideoDetailImageFragment getInstance(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response, VideoDetail.Response videoResponse, ButtonClickedListener buttonClickedListener) {
        VideoDetailImageFragment videoDetailImageFragment = new VideoDetailImageFragment();
        videoDetailImageFragment.videoResponseUpgrade = response;
        videoDetailImageFragment.videoResponse = videoResponse;
        videoDetailImageFragment.buttonClickedListener = buttonClickedListener;
        return videoDetailImageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // imageView and likeIcon are taken before the early return, so setListResponse and
        // setLikesResponse still find them when there is no data.
        fragmentVideoDetailImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail_image, container, false);
        imageView = fragmentVideoDetailImageBinding.bookmarkIcon;
        likeIcon = fragmentVideoDetailImageBinding.likesIcon;
        if (videoResponseUpgrade == null) {
            return fragmentVideoDetailImageBinding.getRoot();
        }

        // Binding must run before the listeners are set, because it writes the bookmark and like
        // tags and the download label that onClick reads.
        addDetailsFromResponse();

        setupProgressBar();
        fragmentVideoDetailImageBinding.addToListButton.setOnClickListener(this);
        fragmentVideoDetailImageBinding.scheduleButton.setOnClickListener(this);
        fragmentVideoDetailImageBinding.downloadButton.setOnClickListener(this);
        fragmentVideoDetailImageBinding.likesButton.setOnClickListener(this);
        // The text must keep the form "<number> LIKES", because setLikesResponse parses the number
        // back out of this view. Like the other steps, this line checks getResult() for null.
        if (videoResponseUpgrade.getResult() != null) {
            fragmentVideoDetailImageBinding.likesText.setText(videoResponseUpgrade.getResult().getLikes() + " LIKES");
        }
        return fragmentVideoDetailImageBinding.getRoot();
    }

    private void hideViews() {
        fragmentVideoDetailImageBinding.genre2.setVisibility(View.GONE);
        fragmentVideoDetailImageBinding.tickIcon.setVisibility(View.GONE);
    }

    /**
     * The bar shows how much of the video was watched, using the percentage UiUtils computes from
     * the total and watched durations.
     */
    private void setupProgressBar() {
        if (videoResponseUpgrade.getResult() == null) {
            return;
        }

        int percentage = UiUtils.getDurationPercentage(videoResponseUpgrade.getResult().getDuration(), videoResponseUpgrade.getResult().getWatchDuration());
        fragmentVideoDetailImageBinding.progressBar.setProgress(percentage);
    }

    /**
     * Each branch pairs an icon with a tag or label so that later clicks and responses can read
     * the current state back from the view.
     */
    private void addDetailsFromResponse() {
        if (videoResponseUpgrade.getResult() != null) {


            if (videoResponseUpgrade.getResult().isCompleted()) {
                fragmentVideoDetailImageBinding.tickIcon.setVisibility(View.VISIBLE);
            } else {
                fragmentVideoDetailImageBinding.tickIcon.setVisibility(View.GONE);
            }
            // Runs before the video type switch, so hideViews can still hide genre2 for generic
            // videos after addGenres made it visible.
            addGenres(videoResponseUpgrade);
            addCardDetails(videoResponseUpgrade);
            fragmentVideoDetailImageBinding.duration.setText(videoResponseUpgrade.getResult().getDuration() + " min");
            // The tag is set in both branches because onClick casts it to Integer; without it a
            // bookmark tap would fail.
            if (videoResponseUpgrade.getResult().isAddedToList()) {
                fragmentVideoDetailImageBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                imageView.setTag(R.drawable.ic_bookmark_filled);
            } else {
                imageView.setTag(R.drawable.ic_bookmark);
            }
            if (videoResponseUpgrade.getResult().isLiked()) {
                fragmentVideoDetailImageBinding.likesIcon.setImageResource(R.drawable.ic_like_selected);
                likeIcon.setTag(R.drawable.ic_like_selected);
            } else {
                likeIcon.setTag(R.drawable.ic_like);
            }

            // Download state comes from UiUtils' map of downloads keyed by video id; no entry, or
            // no map, means the plain download button.
            if (UiUtils.getDownloadedVideosNew() != null) {
                if (UiUtils.getDownloadedVideosNew().containsKey(videoResponseUpgrade.getResult().getId())) {
                    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> downloadModel = UiUtils.getDownloadedVideosNew().get(videoResponseUpgrade.getResult().getId());
                    // Complete wins over the other flags. Paused (isOnResume) shows the ring with
                    // a resume icon and "RESUME"; failed falls back to "DOWNLOAD"; anything else
                    // counts as running, with a pause icon and "PAUSE".
                    if (downloadModel.getResult().isDownloadComplete()) {
                        fragmentVideoDetailImageBinding.downloadIcon.setImageResource(R.drawable.ic_downloaded);
                        fragmentVideoDetailImageBinding.downloadText.setText("DOWNLOADED");

                    } else if (downloadModel.getResult().isOnResume()) {
                        showDownloadProgressNew(true);
                        fragmentVideoDetailImageBinding.downloadText.setText("RESUME");

                    } else if (downloadModel.getResult().isFailed()){
                        fragmentVideoDetailImageBinding.downloadIcon.setImageResource(R.drawable.ic_download);
                        fragmentVideoDetailImageBinding.downloadText.setText("DOWNLOAD");
                    }else {
                        showDownloadProgressNew(false);
                        fragmentVideoDetailImageBinding.downloadText.setText("PAUSE");
                    }
                } else {
                    fragmentVideoDetailImageBinding.downloadIcon.setImageResource(R.drawable.ic_download);
                    fragmentVideoDetailImageBinding.downloadText.setText("DOWNLOAD");
                }
            } else {
                fragmentVideoDetailImageBinding.downloadIcon.setImageResource(R.drawable.ic_download);
                fragmentVideoDetailImageBinding.downloadText.setText("DOWNLOAD");
            }

            // The thumbnail is loaded through Glide with a 16 by 9 shape.
            UiUtils.setImage(Glide.with(this),
                    fragmentVideoDetailImageBinding.detailImage,
                    videoResponseUpgrade.getResult().getThumbnail(),
                    16, 9);
            // On tablets a generic video shows no description. getVideoType() must be non-null
            // here and in the switch below, since equals and switch both dereference it.
            if (UiUtils.isTablet(requireContext()) && videoResponseUpgrade.getResult().getVideoType().equals(GENERIC_TYPE)) {
                fragmentVideoDetailImageBinding.description.setVisibility(View.GONE);
            } else {
                fragmentVideoDetailImageBinding.description.setText(videoResponseUpgrade.getResult().getDescription());
            }
            switch (videoResponseUpgrade.getResult().getVideoType()) {
                case GENERIC_TYPE:
                    // Generic videos never show the second genre or the completed tick, whatever
                    // the earlier steps set.
                    hideViews();
                    break;
                case CLASS_TYPE:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registered on the activity in onAttach and unregistered in onDetach, so it can fire while no
     * view exists.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive before the view is inflated, so the receiver does nothing
            // until the binding exists. The broadcast names no video, so this video counts as
            // downloaded only once it is stored as complete.
            if (fragmentVideoDetailImageBinding == null || videoResponseUpgrade == null
                    || !UiUtils.getCompletedDownloadedVideosNew().containsKey(videoResponseUpgrade.getResult().getId())) {
                return;
            }
            // Swaps the progress ring back to the static icon before marking the video downloaded.
            hideDownloadProgress();
            fragmentVideoDetailImageBinding.downloadIcon.setImageResource(R.drawable.ic_downloaded);
            fragmentVideoDetailImageBinding.downloadText.setText("DOWNLOADED");
        }
    };

    /**
     * Shows the ring with a pause icon; showDownloadProgressNew itself returns unless this video
     * has an unfinished entry in the download map.
     */
    private BroadcastReceiver onDownloadInProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showDownloadProgressNew(false);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The receivers are bound to the activity, so onDetach must unregister the same two
        // objects to stop them outliving the fragment.
        getActivity().registerReceiver(onDownloadComplete, new IntentFilter("download_video_intent"));
        getActivity().registerReceiver(onDownloadInProgress, new IntentFilter("download_in_progress"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getActivity().unregisterReceiver(onDownloadComplete);
        getActivity().unregisterReceiver(onDownloadInProgress);
    }

    /**
     * Returns the result's genre list in either branch; getConcept() must be non-null because its
     * string form is searched for "[".
     */
    private ArrayList<GenericModels.Genre> getGenresData(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        if (response.getResult().getConcept().toString().contains("[")) {
            return response.getResult().getGenres();
        } else {
            return response.getResult().getGenres();
        }
    }

    /**
     * Up to two genres are shown. With none both labels are hidden; with one, genre1 shows it and
     * genre2 is hidden; with three or more, only the first two titles appear.
     */
    private void addGenres(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        ArrayList<GenericModels.Genre> genres = getGenresData(response);
        if (genres.size() > 0) {
            fragmentVideoDetailImageBinding.genre1.setText(genres.get(0).getTitle());
        } else {
            fragmentVideoDetailImageBinding.genre1.setVisibility(View.GONE);
            fragmentVideoDetailImageBinding.genre2.setVisibility(View.GONE);
        }
        if (genres.size() > 1) {
            fragmentVideoDetailImageBinding.genre2.setText(genres.get(1).getTitle());
        } else {
            fragmentVideoDetailImageBinding.genre2.setVisibility(View.GONE);
        }
    }

    /**
     * Personal best and top score are shown only when non-empty and not "0"; for example "0" hides
     * the personal best row, while "42" shows it with that text.
     */
    private void addCardDetails(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        if (!TextUtils.isEmpty(response.getResult().getPersonalBest())) {
            if ("0".equals(response.getResult().getPersonalBest())) {
                fragmentVideoDetailImageBinding.llPersonalBest.setVisibility(View.GONE);
            } else {
                fragmentVideoDetailImageBinding.llPersonalBest.setVisibility(View.VISIBLE);
                fragmentVideoDetailImageBinding.tvPersonalBest.setText(response.getResult().getPersonalBest());
            }
        } else {
            fragmentVideoDetailImageBinding.llPersonalBest.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(response.getResult().getTopScore())) {
            if ("0".equals(response.getResult().getTopScore())) {
                fragmentVideoDetailImageBinding.llTopScore.setVisibility(View.GONE);
            } else {
                fragmentVideoDetailImageBinding.llTopScore.setVisibility(View.VISIBLE);
                fragmentVideoDetailImageBinding.tvTopScore.setText(response.getResult().getTopScore());
            }
        } else {
            fragmentVideoDetailImageBinding.llTopScore.setVisibility(View.GONE);
        }
        // The language card appears only for a non-null title that is not "english" in any letter
        // case: "Spanish" shows it, "English" hides it.
        if (response.getResult().getLanguage() != null && response.getResult().getLanguage().getTitle() != null &&
                !"english".equals(response.getResult().getLanguage().getTitle().toLowerCase())) {
            fragmentVideoDetailImageBinding.cardLanguage.setVisibility(View.VISIBLE);
            fragmentVideoDetailImageBinding.language.setText(response.getResult().getLanguage().getTitle());
        }
        else
        {
            fragmentVideoDetailImageBinding.cardLanguage.setVisibility(View.GONE);
        }
    }


    /**
     * Each case reads the state left in the view (tags, label text) rather than asking the server,
     * so the view must have been bound first.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // With no result there is nothing to act on, so every button does nothing.
        if (videoResponseUpgrade.getResult() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.schedule_button:
                // The schedule request always carries the current time as its starting point.
                Calendar cal = Calendar.getInstance();
                buttonClickedListener.onScheduleClickListener(videoResponseUpgrade.getResult().getTitle(), videoResponseUpgrade.getResult().getDescription(), cal.getTimeInMillis());
                break;

            case R.id.download_button:
                // When UiUtils.showEventTrigger returns true, the tap does nothing more.
                if (!UiUtils.showEventTrigger(getContext(), getParentFragmentManager())) {
                    // Download Action
                    if (UiUtils.getDownloadedVideosNew() != null && UiUtils.getDownloadedVideosNew().containsKey(videoResponseUpgrade.getResult().getId())) {

                        // An existing map entry means this video was started before: a finished
                        // one only shows a toast, any other toggles between pause and resume.
                        boolean isDownloaded = UiUtils.getDownloadedVideosNew().get(videoResponseUpgrade.getResult().getId()).getResult().isDownloadComplete();
                        if (isDownloaded) {
                            Toast.makeText(getActivity(), "This Video is already downloaded", Toast.LENGTH_SHORT).show();
                        } else {

                            // The label written in addDetailsFromResponse and below is the pause
                            // state: "RESUME" means the download is paused, so the tap resumes it.
                            if (fragmentVideoDetailImageBinding.downloadText.getText().equals("RESUME")) {
                                buttonClickedListener.onResumeDownloadClickListener(videoResponseUpgrade, getContext());
                                showDownloadProgressNew(false);
                                fragmentVideoDetailImageBinding.downloadText.setText("PAUSE");


                            } else {
                                buttonClickedListener.onPauseDownloadClickListener(videoResponseUpgrade, getContext());
                                showDownloadProgressNew(true);
                                fragmentVideoDetailImageBinding.downloadText.setText("RESUME");

                            }
                        }
                    } else {

                        // A new download starts at once on Wi-Fi; off Wi-Fi it starts only when
                        // UiUtils.getWiFiDecision() is false, otherwise the Wi-Fi dialog is shown
                        // instead.
                        boolean wifiStatus = UiUtils.checkWiFiAvailability(getActivity());
                        if (!wifiStatus) {
                            if (UiUtils.getWiFiDecision()) {
                                showCustomDialog();
                            } else {
                                SegmentTracking.downloadVideoClick(getActivity(), videoResponseUpgrade.getResult().getId(),
                                        videoResponseUpgrade.getResult().getTitle(),
                                        UiUtils.getURL("/class", videoResponseUpgrade.getResult().getPermaLink()));
                                fragmentVideoDetailImageBinding.downloadText.setText("PAUSE");

                                // The ring is shown after this call, since showDownloadProgressNew
                                // returns early unless the video is already in the download map.
                                buttonClickedListener.onDownloadClickListener(videoResponseUpgrade, getContext());
                                showDownloadProgressNew(false);
                            }
                        } else {
                            SegmentTracking.downloadVideoClick(getActivity(), videoResponseUpgrade.getResult().getId(),
                                    videoResponseUpgrade.getResult().getTitle(),
                                    UiUtils.getURL("/class", videoResponseUpgrade.getResult().getPermaLink()));
                            fragmentVideoDetailImageBinding.downloadText.setText("PAUSE");

                            buttonClickedListener.onDownloadClickListener(videoResponseUpgrade, getContext());
                            showDownloadProgressNew(false);
                        }
                    }
                }
                break;

            case R.id.add_to_list_button:
                // The tag was set in addDetailsFromResponse and by setListResponse. An empty genre
                // list is tracked with an empty genre title.
                if ((Integer) imageView.getTag() == R.drawable.ic_bookmark) {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                        buttonClickedListener.onAddToClickListener(videoResponseUpgrade.getResult().getId(), "add");
                        SegmentTracking.classAddedToList(getContext(), getGenresData(videoResponseUpgrade).isEmpty() ? "" : getGenresData(videoResponseUpgrade).get(0).getTitle(),
                                videoResponseUpgrade.getResult().getId(), videoResponseUpgrade.getResult().getTitle());
                    }
                } else {
                    if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                        buttonClickedListener.onRemoveClickListener(videoResponseUpgrade.getResult().getId(), "remove");
                        SegmentTracking.classRemovedFromList(getContext(), getGenresData(videoResponseUpgrade).isEmpty() ? "" : getGenresData(videoResponseUpgrade).get(0).getTitle(),
                                videoResponseUpgrade.getResult().getId(), videoResponseUpgrade.getResult().getTitle());
                    }
                }
                break;
            case R.id.likes_button:
                // As with the bookmark, the icon and count change only when the host calls
                // setLikesResponse; this branch sends "add" and the other "remove".
                if ((Integer) likeIcon.getTag() == R.drawable.ic_like) {
                    SegmentTracking.likeVideoClick(getActivity(), videoResponseUpgrade.getResult().getId(),
                            videoResponseUpgrade.getResult().getTitle(),
                            UiUtils.getURL("/class", videoResponseUpgrade.getResult().getPermaLink()));
                    buttonClickedListener.onLikeClickListener(videoResponseUpgrade.getResult().getId(), "add");
                } else {
                    SegmentTracking.removeLikeVideoClick(getActivity(), videoResponseUpgrade.getResult().getId(),
                            videoResponseUpgrade.getResult().getTitle(),
                            UiUtils.getURL("/class", videoResponseUpgrade.getResult().getPermaLink()));
                    buttonClickedListener.onDislikeClickListener(videoResponseUpgrade.getResult().getId(), "remove");
                }
                break;
            default:
                break;
        }
    }

    /**
     * isResume is true while the download is paused, so the centre icon offers resume; false shows
     * the pause icon of a running download.
     */
    private void showDownloadProgressNew(boolean isResume) {
        if (videoResponseUpgrade == null) {
            return;
        }

        if (UiUtils.getDownloadedVideosNew() == null) {
            return;
        }

        if (!UiUtils.getDownloadedVideosNew().containsKey(videoResponseUpgrade.getResult().getId())) {
            return;
        }

        // A finished download needs no ring, so the static icon stays.
        if (UiUtils.getDownloadedVideosNew().get(videoResponseUpgrade.getResult().getId()).getResult().isDownloadComplete()) {
            return;
        }

        VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> downloadedModel = UiUtils.getDownloadedVideosNew().get(videoResponseUpgrade.getResult().getId());

        fragmentVideoDetailImageBinding.downloadIcon.setVisibility(View.GONE);
        ProgressBar progressBar = fragmentVideoDetailImageBinding.downloadProgress.findViewById(R.id.progressBar);
        if (downloadedModel != null) {
            // The stored percentage is truncated to an int, so 57.9 shows as 57.
            progressBar.setProgress((int) downloadedModel.getResult().getPercentageDownloaded());

        }

        ImageView centerIcon = fragmentVideoDetailImageBinding.downloadProgress.findViewById(R.id.centerIcon);
        if (isResume) {
            centerIcon.setImageResource(R.drawable.ic_progress_resume);
        } else {
            centerIcon.setImageResource(R.drawable.ic_progress_pause);

        }

        fragmentVideoDetailImageBinding.downloadProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showDownloadProgressNew: hides the ring and restores the static download
     * icon.
     */
    private void hideDownloadProgress() {
        if (fragmentVideoDetailImageBinding.downloadProgress == null) {
            return;
        }
        fragmentVideoDetailImageBinding.downloadProgress.setVisibility(View.GONE);
        fragmentVideoDetailImageBinding.downloadIcon.setVisibility(View.VISIBLE);
    }

    private void showCustomDialog() {
        if (getActivity().isFinishing() == false) {
            // The dialog cannot be dismissed by tapping outside; its buttons report to
            // okButtonClicked and cancelButtonClicked because this fragment is passed to the
            // Builder.
            GenericCustomDialog dialog = new GenericCustomDialog.Builder(this).setTitle("Waiting for Wi-Fi").setBody("A Wi-Fi connection is required to continue watching the video").setOkButtonText("Account Settings").setCancelButtonText("Cancel").setDismissible(false).build();
            if (getActivity() == null) {
                return;
            }
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    /**
     * Only a response code of 200 changes anything, and only while the view exists; type must be
     * "add" or "remove", the same strings onClick sends, and any other value is ignored.
     */
    public void setListResponse(GenericModels.AddToListResponse response, String type) {

        if (response.getResponseCode() == 200 && fragmentVideoDetailImageBinding != null && imageView != null) {
            if (type.equals("remove")) {
                fragmentVideoDetailImageBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
                imageView.setTag(R.drawable.ic_bookmark);
            }
            else if (type.equals("add")) {
                fragmentVideoDetailImageBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                imageView.setTag(R.drawable.ic_bookmark_filled);
            }
        }
    }

    public void setLikesResponse(GenericModels.AddToListResponse response, String type) {
        // Like setListResponse, this acts only on a 200 response while the view exists.
        if (response.getResponseCode() == 200 && fragmentVideoDetailImageBinding != null && likeIcon != null) {
            int count;
            String likes = String.valueOf(fragmentVideoDetailImageBinding.likesText.getText());
            String[] arr = likes.split(" ");
            // The count is parsed from the label: "12 LIKES" gives 12, so "remove" writes "11
            // LIKES" and "add" writes "13 LIKES".
            count = Integer.parseInt(arr[0]);
            if (type.equals("remove")) {
                fragmentVideoDetailImageBinding.likesIcon.setImageResource(R.drawable.ic_like);
                fragmentVideoDetailImageBinding.likesText.setText(--count + " LIKES");
                likeIcon.setTag(R.drawable.ic_like);
            }
            else if (type.equals("add")) {
                fragmentVideoDetailImageBinding.likesIcon.setImageResource(R.drawable.ic_like_selected);
                fragmentVideoDetailImageBinding.likesText.setText(++count + " LIKES");
                likeIcon.setTag(R.drawable.ic_like_selected);
            }
        }
    }

    @Override
    public void okButtonClicked() {
        if (getActivity() == null) {
            return;
        }

        // Added to the back stack so that Back returns from account settings to this screen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new AccountSettingsFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void cancelButtonClicked() {

        Toast.makeText(getActivity(), "Cannot Download the video with this setting", Toast.LENGTH_SHORT).show();

    }

    /**
     * The type arguments carry "add" or "remove", the values setListResponse and setLikesResponse
     * expect back.
     */
    public interface ButtonClickedListener {
        void onScheduleClickListener(String title, String description, long time);

        void onLikeClickListener(String contentId, String type);

        void onDislikeClickListener(String contentId, String type);

        void onAddToClickListener(String contentId, String type);

        void onRemoveClickListener(String contentId, String type);

        /**
         * The download callbacks get the whole response so the host can start, pause or resume the
         * download and keep UiUtils' download map current.
         */
        void onDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse, Context context);

        void onPauseDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse, Context context);

        void onResumeDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponse, Context context);
    }
}
