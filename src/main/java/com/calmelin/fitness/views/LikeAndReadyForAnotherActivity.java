/*
 * Shows the post-workout screen together with a suggestion for the next class. Besides the score,
 * the personal-best panel and the like toggle, it reads the next video from the intent's bundle
 * and shows its title, duration, first genre and thumbnail. Tapping the thumbnail closes the
 * screen and returns the next video's id and type to the caller; the close button closes without
 * them. Like taps go to the view model as add or remove requests, and the button's selected state
 * follows the reply. Closing goes through the overridden finish, which builds the result intent.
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
import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ActivityLikeAndReadyForAnotherBinding;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.Constants;
import com.calmelin.fitness.viewmodels.LikeAndReadyForAnotherViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.VideoDetailImageFragment;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;

/**
 * Takes the image fragment's button listener role; of its callbacks only like and dislike are
 * wired to work.
 */
public class LikeAndReadyForAnotherActivity extends AppCompatActivity implements View.OnClickListener, VideoDetailImageFragment.ButtonClickedListener   {

    private ActivityLikeAndReadyForAnotherBinding likeAndReadyForAnotherBinding;

    /**
     * Parcelable from the intent's bundle. When it is null, no next-class details or thumbnail
     * click are set up.
     */
    private VideoDetail.Response.NextVideo nextVideoDetails;
    /**
     * Set only by a thumbnail tap; it tells finish to include the next video's id and type.
     */
    private boolean isVideoClicked = false;
    private LikeAndReadyForAnotherViewModel likeAndReadyForAnotherViewModel;
    private String videoDurationText;
    private String currentVideoDuration;
    private boolean isLiked;
    private boolean sendBackLiked;

    private String videoId;
    private String videoTitle;
    private boolean isPersonalBest = false;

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
        likeAndReadyForAnotherBinding = DataBindingUtil.setContentView(this,R.layout.activity_like_and_ready_for_another);
        if(getIntent() != null){
            getDataFromIntentBundle(getIntent());
        }
        likeAndReadyForAnotherViewModel = new ViewModelProvider(this,new ViewModelFactory()).get(LikeAndReadyForAnotherViewModel.class);
        likeAndReadyForAnotherBinding.tvTwoLike.setSelected(sendBackLiked);
        likeAndReadyForAnotherBinding.tvClose.setOnClickListener(this);
        likeAndReadyForAnotherBinding.tvTwoLike.setOnClickListener(this);
        observeChanges();
    }

    private void setNextVideoDetails(){
        // Without a next video the title, duration and image stay as in the layout. The image then
        // gets no click listener, so isVideoClicked can't be set.
        if(nextVideoDetails == null)
            return;
        likeAndReadyForAnotherBinding.tvClassName.setText(nextVideoDetails.getTitle());
        if(nextVideoDetails.getGenres()!=null && nextVideoDetails.getGenres().size()>0){
            // Only the first genre is used. For example, duration 20 with first genre Yoga gives
            // "20 MIN • Yoga", and with no genres it is "20 MIN".
            videoDurationText =  nextVideoDetails.getDuration()+ " MIN" + " \u2022 " + nextVideoDetails.getGenres().get(0).getTitle();
        }else{
            videoDurationText =  nextVideoDetails.getDuration()+ " MIN";
        }
        likeAndReadyForAnotherBinding.tvDurationCategory.setText(videoDurationText);
        UiUtils.setImageWithDiskCacheStrategy(Glide.with(this), likeAndReadyForAnotherBinding.imgvClassImage, nextVideoDetails.getThumbnail());
        // The listener is attached only here, after the null check, so a thumbnail tap implies
        // nextVideoDetails is set.
        likeAndReadyForAnotherBinding.imgvClassImage.setOnClickListener(this);
    }

    private void getDataFromIntentBundle(Intent intent) {

        Bundle bundle = intent.getBundleExtra("bundle");
        // Without the bundle the screen finishes before anything is read, and nextVideoDetails
        // stays null.
        if(bundle == null) {
            finish();
            return;
        }
        // The next video is read from the bundle under KEY_VIDEO_ID, while the current video's id
        // below is a plain string extra of the intent under the same key.
        nextVideoDetails = bundle.getParcelable("KEY_VIDEO_ID");

        videoId = intent.getStringExtra("KEY_VIDEO_ID");
        videoTitle = intent.getStringExtra("VIDEO_TITLE");
        currentVideoDuration = intent.getStringExtra("VIDEO_DURATION_CURRENT");
        isLiked = intent.getBooleanExtra("IS_LIKED",false);
        likeAndReadyForAnotherBinding.tvTwoLike.setSelected(isLiked);
        sendBackLiked = isLiked;
        // The heading comes straight from the POST_WATCH_NEXT_VIDEO_TITLE extra; a missing extra
        // gives null text.
        likeAndReadyForAnotherBinding.readyForAnotherText.setText(intent.getStringExtra("POST_WATCH_NEXT_VIDEO_TITLE"));
        fitnessScore = intent.getIntExtra("leaderBoardScore",0);
        score = intent.getIntExtra("VIDEO_DURATION",0);
        // Missing extras count as 0; for example, a leaderBoardScore of 80 and a VIDEO_DURATION of
        // 45 show 125.
        likeAndReadyForAnotherBinding.tvScore.setText(String.valueOf(fitnessScore+score));
        if(intent.hasExtra("isCurrentPersonalBest")) {
            isPersonalBest = intent.getBooleanExtra("isCurrentPersonalBest", false);
        }
        if(isPersonalBest) {
            likeAndReadyForAnotherBinding.bestLayout.setVisibility(View.VISIBLE);
            likeAndReadyForAnotherBinding.tvHighDialog.setVisibility(View.GONE);
        }
        else{
            likeAndReadyForAnotherBinding.tvHighDialog.setVisibility(View.VISIBLE);
            likeAndReadyForAnotherBinding.bestLayout.setVisibility(View.GONE);
        }
        // Runs last, after the bundle check, so it is skipped when the screen is already
        // finishing.
        setNextVideoDetails();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_two_like:
                // The local state flips at once, but the button's selected state waits for a 200
                // reply in the observers.
                sendBackLiked = !sendBackLiked;
                if(sendBackLiked){
                    SegmentTracking.likeVideoClick(getApplicationContext(),videoId,videoTitle,"");
                    onLikeClickListener(videoId,"add");
                }else {
                    SegmentTracking.removeLikeVideoClick(getApplicationContext(),videoId,videoTitle,"");
                    onDislikeClickListener(videoId,"remove");
                }
                break;
            case R.id.imgv_class_image:
                // No break: a thumbnail tap sets the flag and then finishes exactly like the close
                // button.
                isVideoClicked = true;
            case R.id.tv_close:
                finish();
                break;

        }
    }

    private void observeChanges() {
        likeAndReadyForAnotherViewModel.getAddtoLikesResponse().observe(this, new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse addToLikesResponse) {
                // Any code other than 200 leaves the button's state unchanged.
                if(addToLikesResponse.getResponseCode()==200){
                    likeAndReadyForAnotherBinding.tvTwoLike.setSelected(true);
                }
            }
        });
        likeAndReadyForAnotherViewModel.getRemoveFromLikesResponse().observe(this, new Observer<GenericModels.AddToListResponse>() {
            @Override
            public void onChanged(GenericModels.AddToListResponse removeFromLikesResponse) {
                // A successful remove clears the selection whatever the local toggle state is at
                // that moment.
                if(removeFromLikesResponse.getResponseCode()==200){
                    likeAndReadyForAnotherBinding.tvTwoLike.setSelected(false);
                }
            }
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        if(isVideoClicked){
            // nextVideoDetails is non-null here, because the flag can only be set through the
            // listener attached after its null check.
            intent.putExtra("KEY_VIDEO_ID",nextVideoDetails.getId());
            intent.putExtra("VIDEO_YPE",nextVideoDetails.getVideoType());
        }
        intent.putExtra("VIDEO_DURATION_CURRENT",currentVideoDuration);
        // IS_LIKED is present only on change, as in the other post-watch screen. The result code
        // is shared with it.
        if(isLiked!=sendBackLiked)
            intent.putExtra("IS_LIKED",sendBackLiked);
        setResult(Constants.RESULT_OK_LIKE_AND_READY_FOR_ANOTHER,intent);
        super.finish();
    }

    @Override
    public void onLikeClickListener(String videoId, String action) {
        likeAndReadyForAnotherViewModel.addToLikes(videoId,action);
    }

    @Override
    public void onDislikeClickListener(String videoId, String action) {
        // Both directions use addToLikes; the action string, add or remove, tells the view model
        // what to do.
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
