/*
 * Shows the post-workout result screen. It reads the video id, title, like state and scores from
 * the launching intent, shows the combined score, and shows either a personal-best panel or a
 * high-score message. The user can toggle a like: each toggle is tracked and sends an add or
 * remove request through the view model, and the observers set the like button's selected state
 * from the reply. On finish the activity hands the current duration back to the caller, plus the
 * new like state if it changed.
 */
package com.calmelin.fitness.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.appsflyer.AppsFlyerLib;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ActivityLikeBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.LikeAndReadyForAnotherViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.VideoDetailImageFragment;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;

/**
 * Implements the image fragment's button listener, but only the like and dislike callbacks do
 * anything here.
 */
public class LikeActivity extends AppCompatActivity implements View.OnClickListener, VideoDetailImageFragment.ButtonClickedListener   {

    private ActivityLikeBinding likeAndReadyForAnotherBinding;

    private LikeAndReadyForAnotherViewModel likeAndReadyForAnotherViewModel;
    private String currentVideoDuration;
    private boolean isLiked;
    /**
     * Like state to report back. It starts equal to isLiked and flips on every tap, so finish can
     * tell whether it changed.
     */
    private boolean sendBackLiked;

    private String videoId;
    private String videoTitle;

    private boolean isPersonalBest=false;

    private int fitnessScore, score;

    @Override
    protected void onResume() {
        super.onResume();
        Properties properties = new Properties();
        properties.putValue("appsFlyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext()));
        Analytics.with(getApplicationContext()).screen(null, "Neou.PostWatch", null, new Options().setIntegrationOptions("AppsFlyer", properties));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the intent is read, because getDataFromIntentBundle writes
        // to its views.
        likeAndReadyForAnotherBinding = DataBindingUtil.setContentView(this,R.layout.activity_like);
        if(getIntent() != null){
            getDataFromIntentBundle(getIntent());
        }
        likeAndReadyForAnotherViewModel = new ViewModelProvider(this,new ViewModelFactory()).get(LikeAndReadyForAnotherViewModel.class);
        // After the intent is read sendBackLiked equals isLiked; if the intent had no bundle it
        // stays false.
        likeAndReadyForAnotherBinding.tvTwoLike.setSelected(sendBackLiked);
        likeAndReadyForAnotherBinding.tvClose.setOnClickListener(this);
        likeAndReadyForAnotherBinding.tvTwoLike.setOnClickListener(this);
        observeChanges();
    }
    private void getDataFromIntentBundle(Intent intent) {

        Bundle bundle = intent.getBundleExtra("bundle");
        // The bundle extra serves only as a presence check, since the values below come from the
        // intent's own extras. Without it the screen finishes at once, before the view model
        // exists.
        if(bundle == null) {
            finish();
            return;
        }

        videoId = intent.getStringExtra("KEY_VIDEO_ID");
        videoTitle = intent.getStringExtra("VIDEO_TITLE");
        currentVideoDuration = intent.getStringExtra("VIDEO_DURATION_CURRENT");
        isLiked = intent.getBooleanExtra("IS_LIKED",false);
        likeAndReadyForAnotherBinding.tvTwoLike.setSelected(isLiked);
        sendBackLiked = isLiked;
        fitnessScore = intent.getIntExtra("leaderBoardScore",0);
        score = intent.getIntExtra("VIDEO_DURATION",0);
        // The shown score is the sum of both extras, with a missing extra counting as 0. For
        // example, leaderBoardScore 120 and VIDEO_DURATION 30 show 150.
        likeAndReadyForAnotherBinding.tvScore.setText(String.valueOf(fitnessScore+score));
        if(intent.hasExtra("isCurrentPersonalBest")) {

            isPersonalBest = intent.getBooleanExtra("isCurrentPersonalBest", false);
        }
        // Exactly one of the personal-best layout and the high-score message is visible.
        if(isPersonalBest) {
            likeAndReadyForAnotherBinding.bestLayout.setVisibility(View.VISIBLE);
            likeAndReadyForAnotherBinding.tvHighDialog.setVisibility(View.GONE);
        }
        else{
            likeAndReadyForAnotherBinding.tvHighDialog.setVisibility(View.VISIBLE);
            likeAndReadyForAnotherBinding.bestLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_two_like:
                // The local state flips before the request is sent; the button's selected state
                // changes only in the observers, on a 200 reply.
                sendBackLiked = !sendBackLiked;
                if(sendBackLiked){
                    SegmentTracking.likeVideoClick(getApplicationContext(),videoId,videoTitle,"");
                    onLikeClickListener(videoId,"add");
                }else {
                    SegmentTracking.removeLikeVideoClick(getApplicationContext(),videoId,videoTitle,"");
                    onDislikeClickListener(videoId,"remove");
                }
                break;
            case R.id.tv_close:
                finish();
                break;

        }
    }

    private void observeChanges() {
        likeAndReadyForAnotherViewModel.getAddtoLikesResponse().observe(this, new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse addToLikesResponse) {
                // Any response code other than 200 leaves the button as it was.
                if(addToLikesResponse.getResponseCode()==200){
                    likeAndReadyForAnotherBinding.tvTwoLike.setSelected(true);
                }
            }
        });
        likeAndReadyForAnotherViewModel.getRemoveFromLikesResponse().observe(this, new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse removeFromLikesResponse) {
                if(removeFromLikesResponse.getResponseCode()==200){
                    likeAndReadyForAnotherBinding.tvTwoLike.setSelected(false);
                }
            }
        });
    }

    @Override
    public void finish() {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_DURATION_CURRENT",currentVideoDuration);
            // IS_LIKED is added only when the state differs from what the caller sent, so its
            // absence means no change.
            if(isLiked!=sendBackLiked)
                intent.putExtra("IS_LIKED",sendBackLiked);
            // The result code is always the same, whatever the outcome.
            setResult(Constants.RESULT_OK_LIKE_AND_READY_FOR_ANOTHER,intent);
            super.finish();
    }

    @Override
    public void onLikeClickListener(String videoId, String action) {
        likeAndReadyForAnotherViewModel.addToLikes(videoId,action);
    }

    @Override
    public void onDislikeClickListener(String videoId, String action) {
        // Like and dislike both go through addToLikes; only the action string, add or remove,
        // tells the two requests apart.
        likeAndReadyForAnotherViewModel.addToLikes(videoId,action);
    }

    /**
     * The remaining listener callbacks have no effect on this screen.
     */
    @Override
    public void onAddToClickListener(String videoId, String action) {

    }

    @Override
    public void onDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetail, Context context) {

    }

    @Override
    public void onPauseDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetail, Context context) {

    }

    @Override
    public void onRemoveClickListener(String resourceType, String videoId) {

    }

    @Override
    public void onResumeDownloadClickListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetail, Context context) {

    }

    @Override
    public void onScheduleClickListener(String resourceType, String videoId, long startTime) {

    }
}
