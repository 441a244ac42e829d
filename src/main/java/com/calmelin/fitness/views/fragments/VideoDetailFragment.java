/*
 * Shows the detail screen for one class, generic or live video and drives what follows a play.
 * onCreateView asks VideoDetailViewModel for the detail, tray, next-video and featured-in data.
 * Observers fill the views as each response arrives, and the detail observer also sets the fields
 * that later handlers read: videoDetailUpgrade, concept, programId and partialProgram. The play
 * and resume buttons start VideoPlayer for a result, and onActivityResult chains the
 * continue-later, like and badge screens before posting the watched duration through
 * VideoDurationViewModel. That post's response either replaces this fragment with the next video
 * or with a fresh copy of itself, so the play, schedule and result handlers depend on the detail
 * response having arrived first.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FeatureInRecyclerAdapter;
import com.calmelin.fitness.adapters.InstructorsAdapter;
import com.calmelin.fitness.databinding.FragmentVideoDetailBinding;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailNextVideo;
import com.calmelin.fitness.provider.models.VideoDetailTray;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.CallbackListener;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.VideoDetailViewModel;
import com.calmelin.fitness.viewmodels.VideoDurationViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.BadgeActivity;
import com.calmelin.fitness.views.ContinueLaterActivity;
import com.calmelin.fitness.views.LikeActivity;
import com.calmelin.fitness.views.LikeAndReadyForAnotherActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.calmelin.fitness.views.VideoPlayer;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Acts as the callback target for the image child fragment's buttons, the Wi-Fi dialog, the
 * instructor adapters and the featured-in adapter. Every one of these callbacks routes back into
 * the view model or into a fragment transaction on the host activity.
 */
public class VideoDetailFragment extends Fragment implements VideoDetailImageFragment.ButtonClickedListener, GenericCustomDialog.GenericDialogClickListener, InstructorsAdapter.InstructorListener, FeatureInRecyclerAdapter.FeatureInListener {
    private VideoDetailViewModel videoDetailViewModel;
    private VideoDurationViewModel videoDurationViewModel;
    private VideoDetailImageFragment videoDetailImageFragment;
    private LiveDetailImageFragment liveDetailImageFragment;
    /**
     * Collection context for the player extras and the analytics calls. When the fragment is
     * opened without one, the detail observer builds it from concept or programId, so it is
     * non-null once the first detail response has been handled.
     */
    private GenericModels.PartialProgram partialProgram;
    /**
     * Built by the detail observer once the title and permalink are known. setUserVisibleHint
     * reruns it, so the shared toolbar follows whichever page the user is currently looking at.
     */
    private Runnable toolbarSetup;
    /**
     * Holds the next-video response. onActivityResult dereferences it to decide between
     * LikeActivity and LikeAndReadyForAnotherActivity, so it must have arrived before the player
     * returns.
     */
    VideoDetailNextVideo.Response videoDetailNextVideo;
    /**
     * Empty string means no program. The constructors never store null here, but the detail
     * observer can copy a null concept id into it.
     */
    private String programId = "";
    private String videoId;
    private CallbackListener listener;
    /**
     * Set to true after every duration post in onActivityResult. The video-added observer reads it
     * to decide on refreshCurrentFragment, which clears it again.
     */
    private boolean allowRefresh = false;
    private boolean isVideoPending = false;
    private String videoType;
    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailUpgrade;
    VideoDetailTray.Response videoDetailTray;
    FeatureIn.Response featureDetail;
    private FragmentVideoDetailBinding fragmentVideoDetailBinding;
    /**
     * Filled only from the like-and-ready-for-another result. When it is non-empty, the
     * video-added observer and the badge result open this id in place of refreshing the current
     * video.
     */
    private String nextVideoId;
    private String nextVideoType;
    /**
     * Set by playButtonClicked for live videos only. A non-empty value sends onActivityResult down
     * the live branch, which posts the scheduled duration instead of the duration the player
     * reports.
     */
    private String liveDurationValue="";
    /**
     * Kept from onCreateView so initializeProps and initializeSetup can inflate row layouts when
     * responses arrive later. onDestroyView sets it back to null.
     */
    private LayoutInflater inflater;
    /**
     * Score returned by the player under "leaderBoardScore", or 0 when that extra is absent. The
     * same value goes into every addVideoDuration call and into the extras of the follow-up
     * screens.
     */
    private int fitnessScore;
    /**
     * Assigned by initConcept on every detail response, which always creates a new object. After
     * the first response it is therefore non-null, though its title, id or permaLink stay null
     * when the concept text lacks that key.
     */
    GenericModels.Concept concept;
    /**
     * Assigned in onActivityCreated, which runs before onResume reads it.
     */
    SharePreferenceUtil prefs;
    /**
     * Percent watched below which the resume overlay is offered. For example, a percentage of 95
     * shows the normal start layout instead.
     */
    private int percentageThreshold = 90;
    /**
     * Set only when the player reports RESULT_OK_VIDEO_COMPLETED. It gates showInAppReviewPrompt
     * in both the badge-result path and the video-added observer.
     */
    private boolean isVideoCompleted;
    private boolean isVisible;



    /**
     * The fragment framework needs this no-argument constructor to recreate the fragment. After
     * recreation, onCreate refills the fields from the arguments bundle when one was set.
     */
    public VideoDetailFragment() {
    }

    /**
     * Sets the fields directly and creates no arguments bundle, so onCreate finds nothing to
     * restore for an instance made this way.
     */
    public VideoDetailFragment(String videoId, String videoType) {
        this.videoId = videoId;
        this.videoType = videoType;
        programId = "";
        partialProgram = null;
    }

    /**
     * A null programId is stored as "", because later checks compare with equals("") without a
     * null guard. The values are kept in the arguments too, for onCreate to read back after the
     * system recreates this fragment.
     */
    public VideoDetailFragment(String videoId, String videoType, String programId, GenericModels.PartialProgram partialProgram) {
        this.videoId = videoId;
        this.videoType = videoType;
        if (programId == null) {
            this.programId = "";
        } else {
            this.programId = programId;
        }
        this.partialProgram = partialProgram;
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("videoType", videoType);
        args.putString("programId", this.programId);
        args.putString("partialProgram", new Gson().toJson(partialProgram));
        setArguments(args);
    }

    /**
     * Restores the constructor values only when the fragment is being recreated and arguments
     * exist. partialProgram comes back through the same Gson JSON round trip that the
     * four-argument constructor wrote out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && getArguments() != null) {
            videoId = getArguments().getString("videoId");
            videoType = getArguments().getString("videoType");
            programId = getArguments().getString("programId");
            partialProgram = new Gson().fromJson(getArguments().getString("partialProgram"), GenericModels.PartialProgram.class);
        }
    }

    /**
     * Before the detail response arrives, toolbarSetup is null and nothing runs. The detail
     * observer covers that case by checking getUserVisibleHint itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && toolbarSetup != null) toolbarSetup.run();
    }

    /**
     * If the "isPip" flag in the ISPIP store is true, that state is copied into the "isNew" flag
     * via PipSharedPreferences. The method then records a screen view with Segment analytics.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (prefs.read("isPip" , false)){
            PipSharedPreferences(true);
        }
        Analytics.with(getContext()).screen("Neou.ClassDetail");
    }

    /**
     * Scopes both view models to this fragment and shows the loader before any request goes out.
     * It then registers the observers on the view lifecycle and returns the bound root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentVideoDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, container, false);
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        videoDurationViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDurationViewModel.class);
        // The loader stays visible until unHideLayout runs, either from the detail observer or
        // from showEverything.
        hideLayout();

        this.inflater = inflater;

        // Class and generic videos trigger four requests: detail, featured-in, tray and next
        // video. A live video triggers only the live detail request, and any other type or a null
        // type triggers none.
        if (videoId != null && videoType != null && (videoType.equals("class") || videoType.equals("generic"))) {
            // Both branches make the same calls. The else branch passes "", which is exactly what
            // programId holds at that point.
            if (!programId.equals("")){
                videoDetailViewModel.getDetailsOfVideoUpgrade(videoId,programId);
                videoDetailViewModel.getFeatureinVideoDetail(videoId);
                videoDetailViewModel.getVideoTray(videoId);
                videoDetailViewModel.getVideoDetailNextVideo(videoId);
            }else {
                videoDetailViewModel.getDetailsOfVideoUpgrade(videoId,"");
                videoDetailViewModel.getFeatureinVideoDetail(videoId);
                videoDetailViewModel.getVideoTray(videoId);
                videoDetailViewModel.getVideoDetailNextVideo(videoId);
            }
        } else if (videoType != null && videoType.equals("live")) {
            videoDetailViewModel.getDetailsOfLiveVideo(videoId);
        }

        // Keeps the two related-content sections hidden until the tray observer decides whether
        // the response has enough trays to show them.
        defualtHide();

        // The observers are bound to getViewLifecycleOwner, so they stop receiving values once the
        // view is destroyed and the binding has been nulled.
        observeChanges();
        observeChanges_V2();

        return fragmentVideoDetailBinding.getRoot();
    }

    /**
     * Covers both related sections, the "more classes" tray with its view-all link and divider and
     * the "related" tray. addRelatedClassesRecycler and addRelatedContentFragment show them again.
     */
    private void defualtHide() {
        fragmentVideoDetailBinding.relatedClassesContainer.setVisibility(View.GONE);
        fragmentVideoDetailBinding.moreClassText.setVisibility(View.GONE);
        fragmentVideoDetailBinding.viewAllText.setVisibility(View.GONE);
        fragmentVideoDetailBinding.divider2.setVisibility(View.GONE);
        fragmentVideoDetailBinding.relatedContainer.setVisibility(View.GONE);
        fragmentVideoDetailBinding.relatedText.setVisibility(View.GONE);
    }

    /**
     * listener is set only when the host is MainActivity or SearchResultsActivity. For any other
     * host it stays null, so showInAppReviewPrompt is only reached with one of those two hosts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof MainActivity || getActivity() instanceof SearchResultsActivity) {
            listener = (CallbackListener) getActivity();
        }
        prefs = SharePreferenceUtil.getInstance("ISPIP");
    }

    /**
     * Releases the objects tied to the view, while videoDurationViewModel is kept until onDestroy.
     * The observers stop with the view lifecycle, so none of them runs against the nulled binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentVideoDetailBinding = null;
        videoDetailViewModel = null;
        videoDetailImageFragment = null;
        liveDetailImageFragment = null;
        inflater = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoDurationViewModel = null;
    }

    /**
     * logic to show in app review after every 10 video watches
     */
    public void showInAppReviewPrompt() {
        // The counter is checked before it is incremented. From a fresh count of 0, the first call
        // raises it to 1, and the second call sees 1 and shows the first-time prompt. After a
        // reset, ten calls raise the count to 10 and the eleventh call prompts and resets it.
        if(UiUtils.getNumberOfVideosWatched() < 10)
        {

            // show only the first time
            if(UiUtils.getNumberOfVideosWatched()==1 && !UiUtils.getShownFirstTime())
            {
                listener.showInAppPrompt();
                UiUtils.setShownFirstTime(true);  // permanently set to true so that it will not ask for 2nd time

            }

            //count the watched video
            UiUtils.setNumberOfVideosWatched(UiUtils.getNumberOfVideosWatched()+1);


        } else {

            // show and reset the counter
            UiUtils.setNumberOfVideosWatched(0);
            listener.showInAppPrompt();
        }
    }

    /**
     * Returns early when the binding is gone, because hideEverything can call it outside
     * onCreateView. The tablet and phone layouts expose different featured-in views, so only the
     * set that belongs to the device is hidden.
     */
    private void hideLayout() {
        if (fragmentVideoDetailBinding == null) return;
        fragmentVideoDetailBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentVideoDetailBinding.nestedScrollView.setVisibility(View.GONE);
        fragmentVideoDetailBinding.constraintLayout2.setVisibility(View.GONE);
        fragmentVideoDetailBinding.divider4.setVisibility(View.GONE);
        fragmentVideoDetailBinding.divider7.setVisibility(View.GONE);
        if (UiUtils.isTablet(requireContext())) {
            fragmentVideoDetailBinding.featuredInText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.featuredInRecycler.setVisibility(View.GONE);
            fragmentVideoDetailBinding.divider1.setVisibility(View.GONE);
        } else {
            fragmentVideoDetailBinding.featuredIn.setVisibility(View.GONE);
            fragmentVideoDetailBinding.featuredIndivider.setVisibility(View.GONE);
        }
    }

    /**
     * Does not touch the featured-in views. initializeFeatureInRecycler shows or hides those based
     * on whether the response has any items.
     */
    private void unHideLayout() {
        if (fragmentVideoDetailBinding == null) return;
        fragmentVideoDetailBinding.progressLoader.setVisibility(View.GONE);
        fragmentVideoDetailBinding.nestedScrollView.setVisibility(View.VISIBLE);
        fragmentVideoDetailBinding.constraintLayout2.setVisibility(View.VISIBLE);
        fragmentVideoDetailBinding.divider4.setVisibility(View.VISIBLE);
        fragmentVideoDetailBinding.divider7.setVisibility(View.VISIBLE);
    }

    /**
     * Registers four observers: detail, tray, next video and featured-in. Only the detail observer
     * ends by revealing the content; the other three fill their sections in whatever order the
     * responses arrive.
     */
    private void observeChanges_V2 () {
        // Runs on every detail response. It sets the shared fields first (videoDetailUpgrade,
        // concept, programId, partialProgram) because the rest of the method and the play handlers
        // read them.
        videoDetailViewModel.getVideoDetailsUpgrade().observe(getViewLifecycleOwner(),  videoDetail -> {
            videoDetailUpgrade = videoDetail;
            initConcept();
            // A video opened without a program takes the concept's id as its programId. Because
            // initConcept always creates concept, the concept branch is the one that runs, and the
            // result can be null if the concept text has no id.
            if (programId == null || programId.equals("")) {
                if (concept == null) {
                    programId = "";
                }
                else
                    programId = concept.getId();
            }

            // Fills partialProgram only when the caller supplied none. An instance created by
            // startNewVideo or refreshCurrentFragment keeps the collection it was given.
            if (partialProgram == null) {
                partialProgram = new GenericModels.PartialProgram();
                if (concept != null) {
                    partialProgram.setPermaLink(concept.getPermaLink());
                    partialProgram.setId(concept.getId());
                    partialProgram.setTitle(concept.getTitle());
                } else {
                    partialProgram.setPermaLink("");
                    partialProgram.setId(programId);
                    partialProgram.setTitle("");
                }
            }

            // Sets a provisional heading. addRelatedClassesRecycler replaces this text with the
            // first tray's title and count when the tray response arrives afterwards.
            if (concept != null) {
                String collection = partialProgram.getTitle();
                fragmentVideoDetailBinding.moreClassText.setText("More " + collection);
            }

            fragmentVideoDetailBinding.detailTitle.setText(videoDetail.getResult().getTitle());
            addDetailFragmentV2(videoDetail);
            ArrayList<GenericModels.Instructor> instructorsDetails = new ArrayList<>();
            ArrayList<GenericModels.Instructor> personsDetails = new ArrayList<>();
            // Entries whose type equals "Person", ignoring case, go to the persons list; every
            // other entry counts as an instructor. For example, types Instructor, person, Host
            // give two instructors and one person.
            ArrayList<GenericModels.Instructor> instructorsData = getInstructorsData(videoDetailUpgrade);
            for(int i=0 ; i < instructorsData.size() ; i++) {
                if ("Person".equalsIgnoreCase(instructorsData.get(i).getType())) personsDetails.add(instructorsData.get(i));
                else instructorsDetails.add(instructorsData.get(i));
            }
            initializeInstructorsRecycler(instructorsDetails , videoDetailUpgrade.getResult().getDescription());
            initializePersonsRecycler(personsDetails , videoDetailUpgrade.getResult().getDescription());
            // The divider hides only when both lists are empty. If either list has entries, the
            // divider keeps its current visibility.
            if (instructorsDetails.isEmpty() && personsDetails.isEmpty()) {
                fragmentVideoDetailBinding.instructorDivider.setVisibility(View.GONE);
            }
            // In a swipe pager the neighbouring pages load too; only the page the user sees sets up
            // the shared toolbar, and again when it becomes the one seen (setUserVisibleHint).
            String permaLink = videoDetail.getResult().getPermaLink();
            toolbarSetup = () -> customize_toolbar(partialProgram.getTitle(), partialProgram.getId(), permaLink);
            if (getUserVisibleHint()) toolbarSetup.run();
            // Offers the resume layout when some watch time is recorded and the percentage watched
            // is below percentageThreshold. A null duration or "00:00" shows the plain start
            // layout. The schedule layout is hidden in both cases.
            if (videoDetail.getResult().getWatchDuration() != null &&
                    !videoDetail.getResult().getWatchDuration().equals("00:00") &&
                    (getPercentage() < percentageThreshold)) {
                fragmentVideoDetailBinding.blackLayoutResume.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.blackLayout.setVisibility(View.GONE);
                fragmentVideoDetailBinding.blackLayoutSchedule.setVisibility(View.GONE);
            } else {
                fragmentVideoDetailBinding.blackLayoutResume.setVisibility(View.GONE);
                fragmentVideoDetailBinding.blackLayout.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.blackLayoutSchedule.setVisibility(View.GONE);
            }
            // Generic videos hide the class-only sections and show the video id as the subtitle.
            // Class and live videos fill props, scores, setup and class plan. Only the class type
            // also builds the "Aired" subtitle.
            if (videoType.equals("generic")) {
                hideViews();
                initializePlayButton("generic");
                fragmentVideoDetailBinding.detailSubtitle.setText(videoDetail.getResult().getVideoID());
            } else if (videoType.equals("class")) {
                initializeProps();
                initializeScores();
                initializeSetup();
                initializeClassPlan();
                initializePlayButton("class");
                String airedText;
                String airedDate = videoDetail.getResult().getAiredDate();
                String id = videoDetail.getResult().getVideoID();
                airedText = "";
                // airedDate is parsed with the ISO-like pattern that includes milliseconds and a
                // numeric zone, then printed as "Aired" followed by the short month, day and year.
                // When airedDate is empty but an id exists, the subtitle is set to "".
                if (airedDate != null || id != null) {
                    if (!TextUtils.isEmpty(airedDate)) {
                        DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(airedDate);
                        airedText = "Aired" + " " + dateTime.toString("MMM dd, yyyy");
                    }
                    if (!TextUtils.isEmpty(videoDetail.getResult().getVideoID())) {
                        videoDetail.getResult().getVideoID();
                    }
                    fragmentVideoDetailBinding.detailSubtitle.setText(airedText);
                }
            } else if (videoType.equals("live")) {
                initializeProps();
                initializeScores();
                initializeSetup();
                initializeClassPlan();
                initializePlayButton("live");
            }
            Log.d("VISIBILITY_CHANGE" , "unHideLayout ___ VIDEO DETAILS");
            if (videoDetailUpgrade.getProgramDetails() != null && videoDetailUpgrade.getProgramDetails().getPostWatchText() != null) Log.d("Program Details Added" , videoDetailUpgrade.getProgramDetails().getPostWatchText());
            // showEverything already calls unHideLayout and also restores the host toolbar and
            // navigation that hideEverything may have made invisible.
            showEverything();
            unHideLayout();
        });
        // The tray list is positional: entry 0 feeds the "more classes" section and entry 1 feeds
        // the "related" section.
        videoDetailViewModel.getVideoDetailTray().observe(getViewLifecycleOwner(), videoDetailTray -> {
            this.videoDetailTray = videoDetailTray;
            addRelatedContentFragment();
            addRelatedClassesRecycler();
        });
        // Only stores the response. onActivityResult uses it later to choose the post-watch screen
        // and to tell whether a next program video exists.
        videoDetailViewModel.getVideoDetailNextVideo().observe(getViewLifecycleOwner(), videoDetails -> {
            videoDetailNextVideo = videoDetails;
            videoDetails.toString();
            Log.d("Next Video" , String.valueOf(videoDetailNextVideo.getResult().isProgramVideo()));
        });
        videoDetailViewModel.getFeatureInDetails().observe(getViewLifecycleOwner(), featureDetail -> {
            this.featureDetail = featureDetail;
            initializeFeatureInRecycler(featureDetail);
        });
    }

    // Reads title, permaLink and id from the concept's string form, where each key is followed by its value
    private void initConcept () {
        concept = new GenericModels.Concept();
        // Flattens the concept's string form so every key and value becomes its own token. For a
        // string like "[{id=a1, title=Core, permaLink=core}]", splitting on "=" gives id, a1, "
        // title", Core, " permaLink", core. Values are not trimmed, and a value that contains a
        // comma splits into extra tokens.
        String conceptString = videoDetailUpgrade.getResult().getConcept().toString().replace("[" , "").replace("]" , "").replace("{" , "").replace("}" , "").replace("," , "=");
        String[] conceptStringProps = conceptString.split("=");
        for(int i = 0; i < conceptStringProps.length; i++) {
            // Keys are matched by trimmed equality. The ++i consumes the value token, so it is
            // not tested as a key, and a last token with no value is skipped.
            String key = conceptStringProps[i].trim();
            if (i + 1 >= conceptStringProps.length) break;
            if (key.equals("title")) concept.setTitle(conceptStringProps[++i]);
            else if (key.equals("permaLink")) concept.setPermaLink(conceptStringProps[++i]);
            else if (key.equals("id")) concept.setId(conceptStringProps[++i]);
        }
    }

    /**
     * Sets up the observers that do not depend on the detail response: list and like results, and
     * the response to the watched-duration post.
     */
    private void observeChanges() {
        // These responses follow the add and like calls made by the ButtonClickedListener
        // callbacks further down. They are forwarded to videoDetailImageFragment, which
        // addDetailFragmentV2 created from the detail response.
        videoDetailViewModel.getAddtoListResponse().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                videoDetailImageFragment.setListResponse(response, "add");
            }
        });

        videoDetailViewModel.getRemoveFromListResponse().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                videoDetailImageFragment.setListResponse(response, "remove");
            }
        });

        videoDetailViewModel.getAddtoLikesResponse().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                videoDetailImageFragment.setLikesResponse(response, "add");
            }
        });

        videoDetailViewModel.getRemoveFromLikesResponse().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                videoDetailImageFragment.setLikesResponse(response, "remove");
            }
        });

        // A null response restores the views. Otherwise badges take priority: a badge screen opens
        // first, and the next-video or refresh step runs after it returns with RESULT_OK_BADGES_SHOWN.
        videoDurationViewModel.getVideoAddedResponse().observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                showEverything();
                return;
            }
            // Each badge is stored in the intent under its index as a string key, so three badges
            // give extras "0", "1" and "2". BadgeActivity returns RESULT_OK_BADGES_SHOWN, and
            // onActivityResult then picks the next step.
            if (response.getBadges() != null && response.getBadges().size() > 0) {

                Intent intent = new Intent(getActivity(), BadgeActivity.class);

                for (int i = 0; i < response.getBadges().size(); i++) {
                    VideoWatchPost.Badge badge = response.getBadges().get(i);
                    intent.putExtra("" + i, badge);
                    SegmentTracking.badgeEarned(getActivity(), badge.getId(), badge.getImageUrl(), badge.getTitle());

                    // A "special" badge also ends the matching program challenge in analytics and
                    // removes its title from the "active_programs_challenges" user trait. Any
                    // exception while reading or writing that trait is swallowed, so badge display
                    // still goes ahead.
                    if (("special").equals(badge.getBadgeType())) {
                        SegmentTracking.stopProgramChallenge(getActivity().getApplicationContext(), badge.getIdDetails().getId(), badge.getTitle(), DateTime.now().toString(), true);
                        try {
                            ArrayList<String> activeProgramsChallenges = (ArrayList<String>) Analytics.with(getActivity().getApplicationContext()).getAnalyticsContext().traits().get("active_programs_challenges");
                            if (activeProgramsChallenges == null)
                                activeProgramsChallenges = new ArrayList<>();
                            if (activeProgramsChallenges.contains(badge.getTitle())) activeProgramsChallenges.remove(badge.getTitle());
                            Traits trait = new Traits();
                            trait.put("active_programs_challenges", activeProgramsChallenges);
                            Analytics.with(getActivity().getApplicationContext()).identify(trait);
                        } catch (Exception e) {

                        }
                    }
                }
                intent.putExtra("isPersonalBest", response.isPersonalBest());
                intent.putExtra("badgeTxt", response.getBadgeTxt());
                startActivityForResult(intent, Constants.REQUEST_CODE_SHOW_BADGES);
            } else if (!TextUtils.isEmpty(nextVideoId)) {
                if(isVideoCompleted)
                {
                    showInAppReviewPrompt();
                }
                startNewVideo();
                showEverything();
            } else if (allowRefresh) {
                if(isVideoCompleted)
                    showInAppReviewPrompt();
                refreshCurrentFragment();
                showEverything();
            }
        });
    }

    /**
     * Recreates this screen with the same video, type, program and collection, so every request
     * runs again and the new watch state shows. The replacement is not added to the back stack.
     */
    private void refreshCurrentFragment() {
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, new VideoDetailFragment(videoId, videoType, programId, partialProgram));
        ft.commit();
        allowRefresh = false;
    }

    /**
     * Skips live videos, so a live detail has no image child fragment. The child is replaced on
     * each detail response, and an empty VideoDetail.Response fills the second argument.
     */
    private void addDetailFragmentV2(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailUG) {
        if (videoType == null || videoType.equals("class") || videoType.equals("generic")) {
            videoDetailImageFragment = VideoDetailImageFragment.getInstance(videoDetailUG, new VideoDetail.Response(), this);
            getChildFragmentManager().beginTransaction().replace(R.id.image_layout_container, videoDetailImageFragment).commit();
        }
    }

    /**
     * Joins the genre titles with ", ". For example, Rock and Pop become "Rock, Pop"; a null or
     * empty list gives "".
     */
    private String getStringOfItems(ArrayList<GenericModels.Genre> genres) {
        if (genres == null || genres.size() == 0) return "";
        StringBuilder builder = new StringBuilder().append(genres.get(0).getTitle());
        if (genres.size() == 1)  return builder.toString();
        for (int i = 1; i < genres.size(); i++) builder.append(", ").append(genres.get(i).getTitle());
        return builder.toString();
    }

    private ArrayList<GenericModels.Genre> buildGenreList (String genresString) {
        String[] genres = genresString.split(",");
        ArrayList<GenericModels.Genre> genresList = new ArrayList<>();
        for (String item : genres) {
            GenericModels.Genre genre = new GenericModels.Genre();
            genre.setTitle(item);
            genresList.add(genre);
        }
        return genresList;
    }
    /**
     * Each of recovery, endurance and strength is a string count of filled bullets out of five.
     * "0" through "4" fill that many, so "3" gives three filled and two empty bullets. Any other
     * non-null value, such as "5", fills all five, and null hides the row.
     */
    private void initializeScores() {
        if (videoDetailUpgrade.getResult().getRecovery() != null) {
            if ("0".equals(videoDetailUpgrade.getResult().getRecovery())) {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("1".equals(videoDetailUpgrade.getResult().getRecovery())) {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("2".equals(videoDetailUpgrade.getResult().getRecovery())) {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("3".equals(videoDetailUpgrade.getResult().getRecovery())) {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("4".equals(videoDetailUpgrade.getResult().getRecovery())) {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.empty_bullet);
            }else {
                fragmentVideoDetailBinding.recoveryNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery4Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.recovery5Number.setImageResource(R.drawable.filled_bullet);}
        } else {
            fragmentVideoDetailBinding.recoveryLayout.setVisibility(View.GONE);
        }
        if (videoDetailUpgrade.getResult().getEndurance() != null) {
            if ("0".equals(videoDetailUpgrade.getResult().getEndurance())) {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.empty_bullet);
            } else if ("1".equals(videoDetailUpgrade.getResult().getEndurance())) {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.empty_bullet);
            } else if ("2".equals(videoDetailUpgrade.getResult().getEndurance())) {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.empty_bullet);
            } else if ("3".equals(videoDetailUpgrade.getResult().getEndurance())) {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.empty_bullet);
            } else if ("4".equals(videoDetailUpgrade.getResult().getEndurance())) {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.empty_bullet);
            }else {
                fragmentVideoDetailBinding.enduranceNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber2.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber3.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber4.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.enduranceNumber5.setImageResource(R.drawable.filled_bullet);}
        } else {
            fragmentVideoDetailBinding.enduranceLayout.setVisibility(View.GONE);
        }
        if (videoDetailUpgrade.getResult().getStrength() != null) {
            if ("0".equals(videoDetailUpgrade.getResult().getStrength())) {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("1".equals(videoDetailUpgrade.getResult().getStrength())) {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("2".equals(videoDetailUpgrade.getResult().getStrength())) {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("3".equals(videoDetailUpgrade.getResult().getStrength())) {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.empty_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.empty_bullet);
            } else if ("4".equals(videoDetailUpgrade.getResult().getStrength())) {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.empty_bullet);
            }else {
                fragmentVideoDetailBinding.strengthNumber.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength2Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength3Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength4Number.setImageResource(R.drawable.filled_bullet);
                fragmentVideoDetailBinding.strength5Number.setImageResource(R.drawable.filled_bullet);}
        } else {
            fragmentVideoDetailBinding.strengthLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Builds one key-value row per available property into propsLayout. removeAllViews first keeps
     * repeated detail responses from stacking duplicate rows.
     */
    private void initializeProps() {
        VideoDetailUpgrade.Response.Result item = null;
        if (videoDetailUpgrade.getResult() != null){
            item = videoDetailUpgrade.getResult();
        }
        // LinkedHashMap keeps insertion order, so rows appear as Difficulty, Body Focus, Impact,
        // Music, then Explicit. Any property that is null or empty is left out.
        Map<String, String> props = new LinkedHashMap<>();

        if (item != null) {
            if (item.getDifficulty() != null) props.put("Difficulty" , item.getDifficulty());
            if (item.getBodyFocus() != null && item.getBodyFocus().size() > 0) props.put("Body Focus" , getStringOfItems(item.getBodyFocus()));
            if (item.getImpact() != null) props.put("Impact" , item.getImpact());
            if (item.getMusic() != null && item.getMusic().size() > 0) props.put("Music" , getStringOfItems(item.getMusic()));
            if (item.isExplicitLang()) props.put("Explicit" , "Contains explicit language");
        }

        LinearLayout.LayoutParams params = UiUtils.isTablet(getContext()) ? UiUtils.get_params(getContext() , WRAP_CONTENT , WRAP_CONTENT , Gravity.LEFT , 0
                , MATCH_PARENT , 0 , 10 , MATCH_PARENT)
                : UiUtils.get_params(getContext() , WRAP_CONTENT , WRAP_CONTENT , -1 , 10 , MATCH_PARENT , 10 , 10 , MATCH_PARENT);

        fragmentVideoDetailBinding.propsLayout.removeAllViews();

        for(Map.Entry<String, String> set : props.entrySet()) {
            String key = set.getKey();
            String value = set.getValue();

            LinearLayout child = new LinearLayout(getContext());
            inflater.inflate(R.layout.props_item , child);

            TextView key_text = child.findViewById(R.id.prop_key);
            TextView value_text = child.findViewById(R.id.prop_value);
            // The explicit-language row shows only its value text, so the "Explicit" key never
            // appears on screen.
            if (key.equals("Explicit")) key_text.setVisibility(View.GONE);

            key_text.setText(key);
            value_text.setText(value);

            fragmentVideoDetailBinding.propsLayout.addView(child , params);
        }

    }

    /**
     * Lists optional equipment first and required equipment after it. setRequired marks each
     * response item so the star shows only on required items. With no equipment at all, the whole
     * setup section is hidden.
     */
    private void initializeSetup() {
        LinearLayout.LayoutParams params = UiUtils.isTablet(getContext()) ? UiUtils.get_params(getContext() , WRAP_CONTENT , WRAP_CONTENT , Gravity.LEFT , 0
                , MATCH_PARENT , 10 , 10 , MATCH_PARENT)
                : UiUtils.get_params(getContext() , WRAP_CONTENT , WRAP_CONTENT , Gravity.CENTER , 5 , MATCH_PARENT , 10 , 10 , MATCH_PARENT);
        ArrayList<VideoDetailUpgrade.Response.EquipmentDetail> equipmentList = new ArrayList<>();

        VideoDetailUpgrade.Response<?>.Equipments equipmets = getEquipmentDetailData(videoDetailUpgrade);
        if (equipmets != null && equipmets.getOptional() != null && equipmets.getOptional().size() > 0) {
            for (VideoDetailUpgrade.Response.EquipmentDetail item : equipmets.getOptional()) {
                item.setRequired(false);
                equipmentList.add(item);
            }
        }

        if (equipmets != null && equipmets.getRequired() != null && equipmets.getRequired().size() > 0) {
            for (VideoDetailUpgrade.Response.EquipmentDetail item : equipmets.getRequired()) {
                item.setRequired(true);
                equipmentList.add(item);
            }
        }

        fragmentVideoDetailBinding.equipLayout.removeAllViews();
        for(VideoDetailUpgrade.Response.EquipmentDetail item : equipmentList) {
            LinearLayout child = new LinearLayout(getContext());
            inflater.inflate(R.layout.equipment_item, child);

            ImageView equip_icon = child.findViewById(R.id.equip_icon);
            TextView equip_name = child.findViewById(R.id.equip_name);
            TextView star = child.findViewById(R.id.star);

            equip_name.setText(item.getTitle());
            // Icons load only when an SVG URL is present. Without one, the row keeps whatever
            // image the equipment_item layout defines.
            if (item.getImageUrl() != null && item.getImageUrl().getSvg() != null)
                GlideToVectorYou.justLoadImage(getActivity(), Uri.parse(item.getImageUrl().getSvg()), equip_icon);
            if (item.isRequired()) star.setVisibility(View.VISIBLE);
            else star.setVisibility(View.GONE);
            fragmentVideoDetailBinding.equipLayout.addView(child , params);
        }
        if (equipmentList.isEmpty()) {
            fragmentVideoDetailBinding.setupLayout.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Hides the plan heading, text and divider1 when there is no result or the plan text is null
     * or empty. With text present it only sets the text, leaving visibility as the layout or an
     * earlier call set it.
     */
    private void initializeClassPlan() {
        if (videoDetailUpgrade.getResult() == null) { setClassPlanVisibility(false); return; }
        if (videoDetailUpgrade.getResult().getClassPlan() == null || videoDetailUpgrade.getResult().getClassPlan().equals("")) {
            setClassPlanVisibility(false);
            return;
        }

        fragmentVideoDetailBinding.classPlanList.setText(videoDetailUpgrade.getResult().getClassPlan());
    }

    /**
     * With no instructors, the instructor section is hidden and no adapter is set. A null
     * videoType is replaced with "class" in the field itself, and later code reading videoType
     * sees that value.
     */
    private void initializeInstructorsRecycler(ArrayList<GenericModels.Instructor> instructorsDetails , String desc) {
        if (instructorsDetails == null || instructorsDetails.isEmpty()) {
            if (fragmentVideoDetailBinding.instructorsLayout != null)
            fragmentVideoDetailBinding.instructorsLayout.setVisibility(View.GONE);
            fragmentVideoDetailBinding.instructorText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.instructorsRecycler.setVisibility(View.GONE);
            return;
        }

        InstructorsAdapter adapter = new InstructorsAdapter(instructorsDetails , 1 , Glide.with(this));
        adapter.addListener(this);
        if (videoType == null) videoType = "class";
        // On tablets, class and live videos use a two-column grid. Generic videos use a separate
        // one-column recycler plus the description text. On phones, class and live get a vertical
        // list and generic gets a two-column grid.
        if (UiUtils.isTablet(requireContext())) {
            if (videoType.equals("class") || videoType.equals("live")) {
                fragmentVideoDetailBinding.instructorsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                fragmentVideoDetailBinding.instructorsRecycler.setAdapter(adapter);
            } else if (videoType.equals("generic")) {
                fragmentVideoDetailBinding.instructorText.setVisibility(View.GONE);
                fragmentVideoDetailBinding.instructorsRecyclerGeneric.setLayoutManager(new GridLayoutManager(getContext(), 1));
                fragmentVideoDetailBinding.instructorsRecyclerGeneric.setAdapter(adapter);
                fragmentVideoDetailBinding.descriptionGeneric.setText(desc);
            }
        } else {
            if (videoType.equals("class") || videoType.equals("live")) {
                fragmentVideoDetailBinding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (videoType.equals("generic")) {
                fragmentVideoDetailBinding.instructorsRecycler.setLayoutManager(new GridLayoutManager(getContext() , 2));
            }
            fragmentVideoDetailBinding.instructorsRecycler.setAdapter(adapter);
        }
    }

    /**
     * Both layouts share featuredInRecycler. On tablets its text and list are toggled directly and
     * divider1 is hidden when empty; on phones the featuredIn group and its divider are toggled
     * instead.
     */
    private void initializeFeatureInRecycler(FeatureIn.Response featureDetail) {

        FeatureInRecyclerAdapter adapter = new FeatureInRecyclerAdapter(featureDetail, Glide.with(this));
        adapter.addListener(this);

        if (UiUtils.isTablet(requireContext())) {
            if (featureDetail.getResult().size() > 0) {
                fragmentVideoDetailBinding.featuredInText.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.featuredInRecycler.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.featuredInRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                fragmentVideoDetailBinding.featuredInRecycler.setHasFixedSize(true);
                fragmentVideoDetailBinding.featuredInRecycler.setAdapter(adapter);
            } else {
                fragmentVideoDetailBinding.featuredInText.setVisibility(View.GONE);
                fragmentVideoDetailBinding.featuredInRecycler.setVisibility(View.GONE);
                fragmentVideoDetailBinding.divider1.setVisibility(View.GONE);
            }
        } else {
            if (featureDetail.getResult().size() > 0) {
                Log.i("Size Of FeatureIn" , "responses.getResult().size()");
                fragmentVideoDetailBinding.featuredIn.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.featuredIndivider.setVisibility(View.VISIBLE);
                fragmentVideoDetailBinding.featuredInRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                fragmentVideoDetailBinding.featuredInRecycler.setHasFixedSize(true);
                fragmentVideoDetailBinding.featuredInRecycler.setAdapter(adapter);
            } else {
                fragmentVideoDetailBinding.featuredIn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Persons always get a two-column grid, whatever the device or video type. On a tablet generic
     * video, the instructor heading is hidden and the description is filled as well.
     */
    private void initializePersonsRecycler(ArrayList<GenericModels.Instructor> personsDetails, String desc) {
        if (personsDetails == null || personsDetails.isEmpty()) {
            fragmentVideoDetailBinding.personText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.personRecycler.setVisibility(View.GONE);
            return;
        }

        InstructorsAdapter adapter = new InstructorsAdapter(personsDetails , 1 , Glide.with(this));
        adapter.addListener(this);
        if (videoType == null) videoType = "class";
        if (UiUtils.isTablet(requireContext())) {
            if (videoType.equals("class") || videoType.equals("live")) {
                fragmentVideoDetailBinding.personRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                fragmentVideoDetailBinding.personRecycler.setAdapter(adapter);
            } else if (videoType.equals("generic")) {
                fragmentVideoDetailBinding.instructorText.setVisibility(View.GONE);
                fragmentVideoDetailBinding.personRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                fragmentVideoDetailBinding.personRecycler.setAdapter(adapter);
                fragmentVideoDetailBinding.descriptionGeneric.setText(desc);
            }
        } else {
            if (videoType.equals("class") || videoType.equals("live")) {
                fragmentVideoDetailBinding.personRecycler.setLayoutManager(new GridLayoutManager(getContext() , 2));
            } else if (videoType.equals("generic")) {
                fragmentVideoDetailBinding.personRecycler.setLayoutManager(new GridLayoutManager(getContext() , 2));
            }
            fragmentVideoDetailBinding.personRecycler.setAdapter(adapter);
        }
    }

    /**
     * The start and start-over buttons both play from the beginning, and resume seeks to the saved
     * position. The two schedule views both add a calendar event. The parameter shadows the
     * videoType field and controls only the button label.
     */
    private void initializePlayButton(String videoType) {
        fragmentVideoDetailBinding.showResultsBtn.setText("START WORKOUT");
        if (videoType.equals("generic")) fragmentVideoDetailBinding.showResultsBtn.setText("WATCH NOW");

        fragmentVideoDetailBinding.showResultsBtn.setOnClickListener((View view) -> playButtonClicked());
        fragmentVideoDetailBinding.startOverButton.setOnClickListener((View view) -> playButtonClicked());

        fragmentVideoDetailBinding.resumeButton.setOnClickListener((View view) -> resumeButtonClicked());
        fragmentVideoDetailBinding.blackLayoutSchedule.setOnClickListener((View view) -> scheduleEvent());
        fragmentVideoDetailBinding.scheduleBtn.setOnClickListener((View view) -> scheduleEvent());
    }

    private void scheduleEvent() {
        DateTime dateTime;
        try {
            // First tries a textual start date with a weekday, month name, day, year, time and
            // "GMT" plus a numeric offset. If parsing fails, the fallback below reads the same
            // space-separated tokens by position.
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(videoDetailUpgrade.getResult().getStartDate(),  DateTimeFormatter.ofPattern("EEE MMM d yyyy HH:mm:ss 'GMT'Z"));
            dateTime = new DateTime(zonedDateTime.toEpochSecond() * 1000);
        } catch (Exception e) {
            // The fallback reads tokens by position: index 1 is the month name, 2 the day, 3 the
            // year, 4 the H:M:S time and 5 the "GMT" offset. Fewer tokens or non-numeric parts
            // throw out of this handler.
            List<String> terms = Arrays.asList(videoDetailUpgrade.getResult().getStartDate().split(" "));
            LocalDate localDate = new LocalDate(Integer.parseInt(terms.get(3)),  UiUtils.getMonthIndex(terms.get(1),1), Integer.parseInt(terms.get(2)));
            List<String> timeTerms = Arrays.asList(terms.get(4).split(":"));
            LocalTime localTime = new LocalTime(Integer.parseInt(timeTerms.get(0)), Integer.parseInt(timeTerms.get(1)), Integer.parseInt(timeTerms.get(2)));
            List<String> offsetTerms = null;
            int operand = 0;  // 0 for a "-" offset, 1 for a "+" offset
            boolean examine = true;
            // The offset sign is inverted to reach UTC. "-0500" adds 5 h 0 min and "+0130"
            // subtracts 1 h 30 min. With no sign, the wall time is taken as UTC.
            if (terms.get(5).contains("-")) offsetTerms = Arrays.asList(terms.get(5).split("-"));
            else if (terms.get(5).contains("+")) { offsetTerms = Arrays.asList(terms.get(5).split("\\+")); operand = 1; }
            else examine = false;
            if (!examine || offsetTerms == null) dateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime);
            else if (operand == 0) dateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime).plusHours(Integer.parseInt(offsetTerms.get(1).substring(0,2))).plusMinutes(Integer.parseInt(offsetTerms.get(1).substring(2)));
            else dateTime = new DateTime(DateTimeZone.UTC).withDate(localDate).withTime(localTime).minusHours(Integer.parseInt(offsetTerms.get(1).substring(0,2))).minusMinutes(Integer.parseInt(offsetTerms.get(1).substring(2)));
        }
        // The calendar entry uses the resolved epoch milliseconds. The tracked share URL appends
        // "?/seriesId=" and the current programId to the video's permalink.
        UiUtils.addToCalendar(getContext(), videoDetailUpgrade.getResult().getTitle(), videoDetailUpgrade.getResult().getDescription(), dateTime.getMillis(), videoDetailUpgrade.getResult().getPermaLink() , false);
        SegmentTracking.addToCalendar(getContext() , videoDetailUpgrade.getResult().getId() , videoDetailUpgrade.getResult().getTitle() , new DateTime(new Date(dateTime.getMillis())), partialProgram.getId(), partialProgram.getTitle() , UiUtils.getURL("/class", videoDetailUpgrade.getResult().getPermaLink() + "?/seriesId="+programId));
    }

    /**
     * Reads the first two colon-separated fields of watchDuration and returns first*60+second. For
     * example, "12:30" gives 750, which resumeButtonClicked turns into a seek position of 750000.
     * The total duration is used only in the log line.
     */
    public int getDurationInSecs () {
        int duration = videoDetailUpgrade.getResult().getDuration();
        String time = videoDetailUpgrade.getResult().getWatchDuration();
        String[] arr = time.split(":");
        int h = Integer.parseInt(arr[0]);
        int m = Integer.parseInt(arr[1]);
        int secs = h * 60 + m;
        Log.d("Duration" , duration*60 + ",," + secs);
        return secs;
    }

    /**
     * The result is compared with percentageThreshold to decide whether to offer the resume
     * overlay.
     */
    private int getPercentage(){
        return  UiUtils.getDurationPercentage(videoDetailUpgrade.getResult().getDuration(),videoDetailUpgrade.getResult().getWatchDuration());
    }
    /**
     * Play is gated in two steps. Without a free watch, UiUtils.showEventTrigger may take over and
     * stop the play. Off Wi-Fi with the Wi-Fi-only setting on, a dialog is shown instead.
     * Otherwise the "isNew" flag is cleared and the player starts at the saved position.
     */
    private void resumeButtonClicked() {

        boolean isFreePlay = UiUtils.hasAvailableFreeWatch();

        if (!isFreePlay && UiUtils.showEventTrigger(getContext(), getParentFragmentManager()))
            return;

        if (!UiUtils.checkWiFiAvailability(getActivity()) && UiUtils.getWiFiDecision()) {
            showCustomDialog();
        } else {
            PipSharedPreferences(false);
            Intent intent = new Intent(getActivity(), VideoPlayer.class);
            intent.putExtra("CURRENT_VIDEO_TYPE", videoType);
            intent.putExtra("KEY_VIDEO_ID", videoDetailUpgrade.getResult().getId());
            intent.putExtra("fitbit_connected", UiUtils.getFitbitConnectedDecision());
            intent.putExtra("VIDEO_THUMBNAIL_URL", videoDetailUpgrade.getResult().getThumbnail());
            intent.putExtra("VIDEO_TITLE", videoDetailUpgrade.getResult().getTitle());
            intent.putExtra("KEY_VIDEO_URI", videoDetailUpgrade.getResult().getRenditions().getHls());
            int start = getDurationInSecs () * 1000;
            intent.putExtra("SEEK_POSITION", start);
            intent.putExtra("VIDEO_DURATION" , videoDetailUpgrade.getResult().getDuration());
            intent.putExtra("VIDEO_PERSONAL_BEST", videoDetailUpgrade.getResult().getPersonalBest());
            intent.putExtra("VIDEO_THRESHOLD", videoDetailUpgrade.getResult().getCompleteDuration());
            intent.putExtra("collection", partialProgram.getTitle());
            intent.putExtra("collection_id", partialProgram.getId());
            intent.putExtra("collection_permalink", partialProgram.getPermaLink());
            intent.putExtra("is_from_concept", partialProgram.isFromConcept());
            // The concept extras fall back to the collection title and programId, the same
            // fallback that playButtonClicked and the live tracking in onActivityResult use.
            if(concept != null) {
                intent.putExtra("concept", concept.getTitle());
                intent.putExtra("concept_id", concept.getId());
            } else {
                intent.putExtra("concept", partialProgram.getTitle());
                intent.putExtra("concept_id", programId);
            }
            ArrayList<GenericModels.Genre> genresDetails = getGenresData(videoDetailUpgrade);
            ArrayList<String> genres = new ArrayList<>();
            for (int i = 0; i < genresDetails.size(); i++) {
                genres.add(genresDetails.get(i).getTitle());
            }
            intent.putStringArrayListExtra("genre", genres);

            videoDetailUpgrade.getResult().getRenditions().getVideos().size();
            String videoUri;
            // Passes "" when no 1080p rendition exists, alongside the HLS URL set earlier.
            videoUri = getVideoUrlByResolution("1080p"); // Favor 1080p resolution
            intent.putExtra("KEY_VIDEO_URI_MP4", videoUri);

            startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_VIDEO);
        }
    }

    /**
     * Returns the URL of the first rendition whose resolution string matches exactly, or "" when
     * none matches.
     */
    private String getVideoUrlByResolution(String resolution) {
        for(LiveSchedule.Video item:videoDetailUpgrade.getResult().getRenditions().getVideos()) {
            if(item.getResolution().equals(resolution)) {
                return item.getUrl();
            }
        }
        return "";
    }

    /**
     * The dialog cannot be dismissed, so the user must choose okButtonClicked (account settings)
     * or cancelButtonClicked (a toast).
     */
    private void showCustomDialog() {
        if (!getActivity().isFinishing()) {
            GenericCustomDialog dialog = new GenericCustomDialog.Builder(this)
                    .setTitle("Waiting for Wi-Fi")
                    .setBody("A Wi-Fi connection is required to continue watching the video")
                    .setOkButtonText("Account Settings")
                    .setCancelButtonText("Cancel")
                    .setDismissible(false)
                    .build();
            if (getActivity() == null) return;
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    /**
     * Uses the same free-watch and Wi-Fi gates as resumeButtonClicked. It sets no seek position,
     * so playback starts from the beginning.
     */
    private void playButtonClicked() {

        boolean isFreePlay = UiUtils.hasAvailableFreeWatch();

        if (!isFreePlay && UiUtils.showEventTrigger(getContext(), getParentFragmentManager()))
            return;

        if (!UiUtils.checkWiFiAvailability(getActivity()) && UiUtils.getWiFiDecision()) {
            showCustomDialog();
        } else {
            PipSharedPreferences(false);
            Intent intent = new Intent(getActivity(), VideoPlayer.class);
            intent.putExtra("KEY_VIDEO_ID", videoDetailUpgrade.getResult().getId());

            // Live playback uses the stream URL and start time. It also records liveDurationValue,
            // which makes onActivityResult post the scheduled length, for example 45 becomes
            // "45:00". It then tracks joining the class with the first instructor's name and id,
            // or "" for both when there are none.
            if (videoType.equals("live")) {
                intent.putExtra("KEY_VIDEO_URI", videoDetailUpgrade.getResult().getLiveStreamUrl());
                intent.putExtra("live_video_start_time" , videoDetailUpgrade.getResult().getStartDate());
                int duration_live = videoDetailUpgrade.getResult().getDuration();
                liveDurationValue = String.valueOf(duration_live);

                ArrayList<GenericModels.Genre> genresDetails = getGenresData(videoDetailUpgrade);
                ArrayList<String> genres = new ArrayList<>();
                for (int i = 0; i < genresDetails.size(); i++) {
                    genres.add(genresDetails.get(i).getTitle());
                }
                String collection_title;
                String collection_id;
                if (concept != null) {
                    collection_title = concept.getTitle();
                    collection_id = concept.getId();
                } else {
                    collection_title = partialProgram.getTitle();
                    collection_id = programId;
                }

                String instructor_name = "";
                String instructor_id = "";
                if (getInstructorsData(videoDetailUpgrade) != null && videoDetailUpgrade.getResult().getInstructors().size() > 0) {
                    instructor_name = getInstructorsData(videoDetailUpgrade).get(0).getFirstName();
                    instructor_id = getInstructorsData(videoDetailUpgrade).get(0).getId();
                }
                SegmentTracking.joinLiveClass(getActivity(), collection_title, collection_id, genres, instructor_name, instructor_id, UiUtils.getFirstName(), videoDetailUpgrade.getResult().getId(), videoDetailUpgrade.getResult().getTitle(), videoDetailUpgrade.getResult().getLiveStreamUrl());
            } else {
                intent.putExtra("KEY_VIDEO_URI", videoDetailUpgrade.getResult().getRenditions().getHls());
                videoDetailUpgrade.getResult().getRenditions().getVideos().size();
                String videoUri;
                videoUri = getVideoUrlByResolution("1080p"); // Favor 1080p resolution
                intent.putExtra("KEY_VIDEO_URI_MP4", videoUri);
            }
            intent.putExtra("fitbit_connected", UiUtils.getFitbitConnectedDecision());
            intent.putExtra("VIDEO_THUMBNAIL_URL", videoDetailUpgrade.getResult().getThumbnail());
            intent.putExtra("VIDEO_TITLE", videoDetailUpgrade.getResult().getTitle());
            intent.putExtra("CURRENT_VIDEO_TYPE", videoType);
            intent.putExtra("VIDEO_DURATION" , videoDetailUpgrade.getResult().getDuration());
            intent.putExtra("VIDEO_PERSONAL_BEST", videoDetailUpgrade.getResult().getPersonalBest());
            intent.putExtra("VIDEO_THRESHOLD", videoDetailUpgrade.getResult().getCompleteDuration());
            intent.putExtra("collection", partialProgram.getTitle());
            intent.putExtra("collection_id", partialProgram.getId());
            intent.putExtra("collection_permalink", partialProgram.getPermaLink());
            intent.putExtra("is_from_concept", partialProgram.isFromConcept());
            if (concept != null) {
                intent.putExtra("concept", concept.getTitle());
                intent.putExtra("concept_id", concept.getId());
            } else {
                intent.putExtra("concept", partialProgram.getTitle());
                intent.putExtra("concept_id", programId);
            }
            ArrayList<GenericModels.Genre> genresDetails = getGenresData(videoDetailUpgrade);
            ArrayList<String> genres = new ArrayList<>();
            for (int i = 0; i < genresDetails.size(); i++) {
                genres.add(genresDetails.get(i).getTitle());
            }
            intent.putStringArrayListExtra("genre", genres);
            startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_VIDEO);
        }
    }

    /**
     * Tray 0 fills the "more classes" section with its title and a grey item count, for example
     * "Core (8)". The view-all listener is attached even when the section is hidden, and it opens
     * the concept landing only when the concept id is non-empty.
     */
    private void addRelatedClassesRecycler() {

        ArrayList<VideoDetailTray.Response.Result> responses = videoDetailTray.getResult();
        if (responses != null && responses.size() > 0) {
            fragmentVideoDetailBinding.relatedClassesContainer.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.moreClassText.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.viewAllText.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.divider2.setVisibility(View.VISIBLE);
            Spanned styledText = Html.fromHtml(videoDetailTray.getResult().get(0).getTitle() + "<font color=#CDD3D8> (" + responses.get(0).getData().size() + ")</font>");
            fragmentVideoDetailBinding.moreClassText.setText(styledText);
            RelatedClassesFragment relatedFragment = RelatedClassesFragment.newInstance(videoDetailTray.getResult().get(0).getData() , null);
            getChildFragmentManager().beginTransaction().replace(R.id.related_classes_container, relatedFragment).commit();
        } else {
            fragmentVideoDetailBinding.relatedClassesContainer.setVisibility(View.GONE);
            fragmentVideoDetailBinding.moreClassText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.viewAllText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.divider2.setVisibility(View.GONE);
        }

        fragmentVideoDetailBinding.viewAllText.setOnClickListener(view -> {
            if (getActivity() ==  null) return;
            if (concept != null && !TextUtils.isEmpty(concept.getId())) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, ConceptLandingFragment.newInstance(concept.getId()))
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    /**
     * The related section needs at least two trays and shows tray 1 under the related heading with
     * its item count. With zero or one tray it stays hidden.
     */
    private void addRelatedContentFragment() {
        ArrayList<VideoDetailTray.Response.Result> responses = videoDetailTray.getResult();

        if (responses != null && responses.size() > 1) {
            fragmentVideoDetailBinding.relatedContainer.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.relatedText.setVisibility(View.VISIBLE);
            Spanned styledText = Html.fromHtml(getString(R.string.related_text) + "<font color=#CDD3D8> (" + responses.get(1).getData().size() + ")</font>");
            fragmentVideoDetailBinding.relatedText.setText(styledText);

            SimilarClassesFragment relatedClassesFragment = SimilarClassesFragment.newInstance(videoDetailTray.getResult().get(1).getData());
            getChildFragmentManager().beginTransaction().replace(R.id.related_container, relatedClassesFragment).commit();
        } else {
            fragmentVideoDetailBinding.relatedContainer.setVisibility(View.GONE);
            fragmentVideoDetailBinding.relatedText.setVisibility(View.GONE);
        }
    }

    /**
     * Used for generic videos. On phones, the instructor block gets a weight of 100 and fills the
     * row, while the props, setup, class plan and two dividers are hidden.
     */
    private void hideViews() {
        if (!UiUtils.isTablet(getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 100);
            fragmentVideoDetailBinding.instructorsLayout.setLayoutParams(params);
        }
        fragmentVideoDetailBinding.propsLayout.setVisibility(View.GONE);
        fragmentVideoDetailBinding.setupLayout.setVisibility(View.GONE);
        setClassPlanVisibility(false);
        fragmentVideoDetailBinding.instructorDivider.setVisibility(View.GONE);
        fragmentVideoDetailBinding.setupDivider.setVisibility(View.GONE);
    }

    /**
     * divider1 is also hidden by hideLayout and initializeFeatureInRecycler on tablets, so
     * whichever of these runs last decides its visibility.
     */
    private void setClassPlanVisibility(boolean status) {
        if (status) {
            fragmentVideoDetailBinding.classPlanText.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.classPlanList.setVisibility(View.VISIBLE);
            fragmentVideoDetailBinding.divider1.setVisibility(View.VISIBLE);
        } else {
            fragmentVideoDetailBinding.classPlanText.setVisibility(View.GONE);
            fragmentVideoDetailBinding.classPlanList.setVisibility(View.GONE);
            fragmentVideoDetailBinding.divider1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the detail response are ignored, because every branch reads
        // videoDetailUpgrade.
        if (videoDetailUpgrade == null) return;
        // Each later screen is started from an earlier branch here.
        if (requestCode == Constants.REQUEST_CODE_PLAY_VIDEO) {
            // RESULT_CODE_CHROMECASTED from the player ends handling here, so no duration is posted and no
            // follow-up screen is opened.
            if (resultCode == Constants.RESULT_CODE_CHROMECASTED) {
                return;
            }
            // RESULT_OK_VIDEO_PENDING is routed to continue-later only when a next program video
            // exists, and RESULT_OK_VIDEO_COMPLETED counts as a finished video. Any other code just posts the watched
            // duration.
            String duration = data.getStringExtra("VIDEO_DURATION_CURRENT");
            fitnessScore = data.getIntExtra("leaderBoardScore", 0);
            // True only when the next-video response marks a program video and the fragment has a
            // programId that differs from the concept id. For example, opened from program p1
            // under concept c9 gives true. A video opened without a program copied the concept id
            // into programId, so it gives false.
            boolean hasNextProgramVideo = videoDetailNextVideo.getResult().isProgramVideo() && programId != null && !programId.equals("") && concept!= null && !programId.equals(concept.getId());
            if (resultCode == Constants.RESULT_OK_VIDEO_PENDING && hasNextProgramVideo) {
                Intent intent = new Intent(getActivity(), ContinueLaterActivity.class);
                intent.putExtra("VIDEO_DURATION", data.getStringExtra("VIDEO_DURATION_MARK_AS_COMPELETED"));
                intent.putExtra("VIDEO_DURATION_CURRENT", duration);
                intent.putExtra("leaderBoardScore", fitnessScore);
                intent.putExtra("KEY_VIDEO_ID", videoDetailUpgrade.getResult().getId());
                intent.putExtra("VIDEO_TITLE", videoDetailUpgrade.getResult().getTitle());
                startActivityForResult(intent, Constants.REQUEST_CODE_CONTINUE_LATER);
            } else if (resultCode == Constants.RESULT_OK_VIDEO_COMPLETED) {
                isVideoCompleted = true;
                if (hasNextProgramVideo) {
                    SegmentTracking.programChallengeCompleted(getActivity(), partialProgram, videoDetailUpgrade.getResult().getId(), videoDetailUpgrade.getResult().getTitle(), videoDetailNextVideo.getResult().getNextVideo());
                }
                Intent intent = null;


                // LikeActivity is used when there is no next video, and
                // LikeAndReadyForAnotherActivity otherwise. The next video is still put into the
                // bundle under "KEY_VIDEO_ID", so it may be null.
                if ( videoDetailNextVideo.getResult().getNextVideo() == null)
                {
                    intent = new Intent(getActivity(), LikeActivity.class);
                } else {

                    intent = new Intent(getActivity(), LikeAndReadyForAnotherActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_VIDEO_ID", videoDetailNextVideo.getResult().getNextVideo());
                intent.putExtra("bundle", bundle);

                intent.putExtra("KEY_VIDEO_ID", videoDetailUpgrade.getResult().getId());
                intent.putExtra("VIDEO_TITLE", videoDetailUpgrade.getResult().getTitle());
                intent.putExtra("VIDEO_DURATION_CURRENT", duration);
                intent.putExtra("IS_LIKED", videoDetailUpgrade.getResult().isLiked());
                intent.putExtra("leaderBoardScore", fitnessScore);
                 intent.putExtra("VIDEO_DURATION" , videoDetailUpgrade.getResult().getDuration());

                // The post-watch text comes from the program details when present, and otherwise
                // "Ready for Another?" is used.
                if (videoDetailUpgrade.getProgramDetails() != null && videoDetailUpgrade.getProgramDetails().getPostWatchText() != null) {
                    intent.putExtra("POST_WATCH_NEXT_VIDEO_TITLE", videoDetailUpgrade.getProgramDetails().getPostWatchText());
                } else {
                    intent.putExtra("POST_WATCH_NEXT_VIDEO_TITLE", "Ready for Another?" );
                }

                // For example, score 120 against a personal best of "100" gives true. A null or
                // non-numeric personal best throws, and the catch also reports true.
                try {
                    intent.putExtra("isCurrentPersonalBest", fitnessScore > Integer.parseInt(videoDetailUpgrade.getResult().getPersonalBest()));
                } catch (Exception e) {
                    intent.putExtra("isCurrentPersonalBest", true);
                }

                startActivityForResult(intent, Constants.REQUEST_CODE_LIKE_AND_READY_FOR_ANOTHER);
            } else if (liveDurationValue.length() > 0) {
                if (videoType.equals("live")) {

                    ArrayList<GenericModels.Genre> genresDetails = getGenresData(videoDetailUpgrade);
                    ArrayList<String> genres = new ArrayList<>();
                    for (int i = 0; i < genresDetails.size(); i++) {
                        genres.add(genresDetails.get(i).getTitle());
                    }
                    String collection_title, collection_id;
                    String instructor_name = "", instructor_id = "";
                    if (concept != null) {
                        collection_title = concept.getTitle();
                        collection_id = concept.getId();
                    } else {
                        collection_title = partialProgram.getTitle();
                        collection_id = programId;
                    }
                    if (getInstructorsData(videoDetailUpgrade) != null && getInstructorsData(videoDetailUpgrade).size() > 0) {
                        instructor_name = getInstructorsData(videoDetailUpgrade).get(0).getFirstName();
                        instructor_id = getInstructorsData(videoDetailUpgrade).get(0).getId();
                    }
                    SegmentTracking.leaveLiveClass(getActivity(), collection_title, collection_id, genres, instructor_name, instructor_id, UiUtils.getFirstName(), videoDetailUpgrade.getResult().getId(), videoDetailUpgrade.getResult().getTitle(), videoDetailUpgrade.getResult().getLiveStreamUrl());
                }
                videoDurationViewModel.addVideoDuration(videoDetailUpgrade.getResult().getId(), liveDurationValue + ":00", partialProgram.getId(), fitnessScore);
                allowRefresh = true;
            } else {
                videoDurationViewModel.addVideoDuration(videoDetailUpgrade.getResult().getId(), duration, partialProgram.getId(), fitnessScore);
                allowRefresh = true;
            }
        } else if (requestCode == Constants.REQUEST_CODE_SHOW_BADGES && resultCode == Constants.RESULT_OK_BADGES_SHOWN) {
            if(isVideoCompleted)
            {
                showInAppReviewPrompt();
            }
            if (!TextUtils.isEmpty(nextVideoId)) {
                startNewVideo();
            } else {
                refreshCurrentFragment();
            }

        } else if (requestCode == Constants.REQUEST_CODE_CONTINUE_LATER && resultCode == Constants.RESULT_OK_CONTINUE_LATER) {
            // Compares the total minutes with the returned duration read as a decimal, where the
            // colon becomes a point. For example, total 30 and "30:00" give 30.0 == 30.0, so it
            // counts as complete; "29:45" gives 29.45 and does not.
            String duration = data.getStringExtra("VIDEO_DURATION_CURRENT");
            boolean isVideoComplete = Float.parseFloat(String.valueOf(videoDetailUpgrade.getResult().getDuration())) == Float.parseFloat(duration.replace(':', '.'));
            if (isVideoComplete) {
                SegmentTracking.programChallengeCompleted(getActivity(), partialProgram, videoDetailUpgrade.getResult().getId(), videoDetailUpgrade.getResult().getTitle(), videoDetailNextVideo.getResult().getNextVideo());
            }
            videoDurationViewModel.addVideoDuration(videoDetailUpgrade.getResult().getId(), duration, partialProgram.getId(), fitnessScore);
            // Hides the content and host chrome while the duration post is in flight. The
            // video-added observer shows them again on completion.
            hideEverything();
            allowRefresh = true;
        } else if (requestCode == Constants.REQUEST_CODE_LIKE_AND_READY_FOR_ANOTHER && resultCode == Constants.RESULT_OK_LIKE_AND_READY_FOR_ANOTHER) {
            // Stores the next video chosen on the like screen. The duration post below then leads
            // the video-added observer to startNewVideo, because nextVideoId is now non-empty.
            nextVideoId = data.getStringExtra("KEY_VIDEO_ID");
            nextVideoType = data.getStringExtra("VIDEO_YPE");
            String duration = data.getStringExtra("VIDEO_DURATION_CURRENT");
            videoDurationViewModel.addVideoDuration(videoDetailUpgrade.getResult().getId(), duration, partialProgram.getId(), fitnessScore);
            hideEverything();
            allowRefresh = true;
        }
    }

    /**
     * Uses INVISIBLE so the host's toolbar and navigation keep their space while hidden. Which
     * view ids are touched depends on whether the host is MainActivity or SearchResultsActivity.
     */
    private void hideEverything() {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                getActivity().findViewById(R.id.toolbar_container).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.divider10).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.INVISIBLE);
            }
            if (getActivity() instanceof SearchResultsActivity) {
                getActivity().findViewById(R.id.toolbar_container).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            }
        }
        hideLayout();
        Log.d("VISIBILITY_CHANGE" , "hide EVERYTHING ___ ");
    }

    /**
     * Reverses hideEverything for the same two hosts and then reveals this fragment's content.
     */
    private void showEverything() {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                getActivity().findViewById(R.id.toolbar_container).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.divider10).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);
            }
            if (getActivity() instanceof SearchResultsActivity) {
                getActivity().findViewById(R.id.toolbar_container).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
        }
        unHideLayout();
        Log.d("VISIBILITY_CHANGE" , "showEverything ___ ");
    }

    /**
     * Restores the host chrome whenever the fragment stops, such as when the player activity
     * opens, so a pending hideEverything does not leave it hidden.
     */
    @Override
    public void onStop() {
        showEverything();
        super.onStop();
    }

    /**
     * Carries the current programId and partialProgram so the next video stays in the same
     * collection. The replacement is not added to the back stack.
     */
    private void startNewVideo() {
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment(nextVideoId, nextVideoType, programId, partialProgram);
        ft.replace(R.id.fragment_container, videoDetailFragment);
        ft.commit();
    }

    /**
     * The current programId is passed along with the list request. The response comes back through
     * the add-to-list observer.
     */
    @Override
    public void onAddToClickListener(String videoId, String type) {
        videoDetailViewModel.addToList(videoId, type, programId);
    }

    @Override
    public void onRemoveClickListener(String videoId, String type) {
        videoDetailViewModel.addToList(videoId, type, programId);
    }

    @Override
    public void onLikeClickListener(String videoId, String type) {
        videoDetailViewModel.addToLikes(videoId, type);
    }

    @Override
    public void onDislikeClickListener(String videoId, String type) {
        videoDetailViewModel.removeFromLikes(videoId, type);
    }

    /**
     * Takes the start time in epoch milliseconds from the caller. It then records the same
     * calendar tracking event as scheduleEvent.
     */
    @Override
    public void onScheduleClickListener(String title, String description, long startTime) {
        UiUtils.addToCalendar(getContext(), title, description, startTime, videoDetailUpgrade.getResult().getPermaLink() , false);
        SegmentTracking.addToCalendar(getContext() , videoDetailUpgrade.getResult().getId() , videoDetailUpgrade.getResult().getTitle() , new DateTime(new Date(startTime)), partialProgram.getId(), partialProgram.getTitle() , UiUtils.getURL("/class", videoDetailUpgrade.getResult().getPermaLink() + "?/seriesId="+programId));
    }

    @Override
    public void onDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> result   , Context context) {
        videoDetailViewModel.downloadVideoNew(result , context);
    }
    @Override
    public void onPauseDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> result , Context context) {
        videoDetailViewModel.pauseVideoDownloadNew(result , context);
    }
    @Override
    public void onResumeDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> result , Context context) {
        videoDetailViewModel.downloadVideoNew(videoDetailUpgrade , context);
    }

    /**
     * Replaces the host's toolbar contents with the share toolbar. The title opens the concept
     * landing for the given id, back pops the host back stack, and the favourite toggle is hidden.
     */
    private void customize_toolbar(String title , String id , String permalink) {
        if (getActivity() == null) return;
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share, toolbarContainer);
        TextView title_text = toolbarContainer.findViewById(R.id.toolbar_title);
        title_text.setText(title);
        toolbarContainer.findViewById(R.id.toolbar_title).setOnClickListener(v -> {
            if (getActivity() == null) return;
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ConceptLandingFragment.newInstance(id))
                    .addToBackStack(null)
                    .commit();
        });
        ToggleButton favoriteIcon = toolbarContainer.findViewById(R.id.favorite_icon);
        favoriteIcon.setVisibility(View.GONE);
        ImageView share_img = toolbarContainer.findViewById(R.id.share_img);
        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built when the share icon is tapped, so it uses the programId held at that
                // moment rather than the value when the toolbar was set up.
                String url = permalink + "?/seriesId="+programId;
                UiUtils.shareUrl(getContext(), "/class", url);
                SegmentTracking.shareVideo(getContext(), id, title, UiUtils.getURL("/class", url));
            }
        });


    }

    /**
     * Opens account settings on top of this screen with a back-stack entry, so back returns here.
     */
    @Override
    public void okButtonClicked() {
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        AccountSettingsFragment accountSettingsFragment = new AccountSettingsFragment();
        ft.replace(R.id.fragment_container, accountSettingsFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void cancelButtonClicked() {
        Toast.makeText(getActivity(), "Cannot play the video" , Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInstructorClickListener(String id) {
        if (getActivity() == null) return;
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, InstructorLandingFragment.newInstance(id))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Maps the featured-in type to a landing screen. "program" and "challenge" share
     * ProgramLandingFragment with a different mode string, and any other type opens nothing.
     */
    @Override
    public void onFeatureInClickListener(String id, String type) {

        Fragment fragment = null;

        switch (type){
            case "concept":
                fragment = ConceptLandingFragment.newInstance(id);
                break;

            case "program" :
                fragment = ProgramLandingFragment.newInstance(id, "programLanding");
                break;

            case "challenge":
                fragment = ProgramLandingFragment.newInstance(id, "challengeLanding");
                break;

            case "interest" :
                fragment = InterestLandingFragment.newInstance(id);
                break;
        }

        if (fragment == null) return;
        if (getActivity() == null) return;
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Writes to the "isNew" flag in the ISNEW store, not to the ISPIP store that the prefs field
     * holds. The local variable shadows that field. onResume writes true here, and both play
     * handlers write false before starting the player.
     */
    public void PipSharedPreferences(boolean isPip) {
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance("ISNEW");
        prefs.write("isNew", isPip);
    }

    /**
     * Returns the result's genre list. The play handlers and the live tracking in onActivityResult
     * copy each title into a string list.
     */
    private ArrayList<GenericModels.Genre> getGenresData(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> data) {
        if (data.getResult().getConcept().toString().contains("[")) return data.getResult().getGenres();
        else return data.getResult().getGenres();
    }

    private VideoDetailUpgrade.Response.Equipments getEquipmentDetailData(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> data) {
        if (data.getResult().getConcept().toString().contains("[")) return data.getResult().getEquipments();
        else return data.getResult().getEquipments();
    }

    private ArrayList<GenericModels.Instructor> getInstructorsData(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> data) {
        if (data.getResult().getConcept().toString().contains("[")) return data.getResult().getInstructors();
        else return data.getResult().getInstructors();
    }

}
