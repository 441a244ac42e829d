/*
 * Posts how long a video was watched, with an optional leaderboard score, and reports the server's
 * answer to an optional listener. addVideoDuration builds a key-value body and enqueues it only
 * when a login token is stored. The callback in executeAddVideoDuration passes the parsed
 * VideoWatchPost on a 200, and null on a 400 or a transport failure.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.utils.UiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDurationDataSource {

    /**
     * May stay null; every callback checks it first, so calling addListener is optional.
     */
    private VideoDurationResponseListener videoDuratonResponseListener;
    public VideoDurationDataSource(){
    }

    /**
     * The duration string and program ID are sent unchanged; only the score is filtered.
     */
    public void addVideoDuration(String videoId, String duration, String programId, int score) {

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Log.d("Frost","fitness score data score : "+score);
        HashMap<String, Object> jsonParamTrialEntry = new HashMap<>();

        // With no stored token no request is made and the listener receives nothing at all.
        if(UiUtils.getLoginToken()!=null){
            String loginToken = UiUtils.getLoginToken();
            try {
                jsonParamTrialEntry.put("videoId", videoId);
                jsonParamTrialEntry.put("duration", duration);
                jsonParamTrialEntry.put("programId", programId);
                // Only a positive score is sent: 85 adds leaderBoardScore=85, while 0 or -3 leaves
                // the key out of the body.
                if(score>0){
                    jsonParamTrialEntry.put("leaderBoardScore", score);
                }
                Log.d("qwertyui", jsonParamTrialEntry.toString());
            }catch (Exception e){
                Log.d("JSON ERROR", e.getMessage());
            }

            Call<VideoWatchPost> callAdd = request.postVideoDuration(loginToken, jsonParamTrialEntry);

            executeAddVideoDuration(callAdd);
        }else{

            Log.d("Login", "User Not Logged In");

        }

    }

    private void executeAddVideoDuration(Call<VideoWatchPost> callAdd) {

        callAdd.enqueue(new Callback<VideoWatchPost>() {
            @Override
            public void onResponse(Call<VideoWatchPost> call, Response<VideoWatchPost> response) {
                Log.d("+ VID DURATION","Returned Status Code: "+response.code());
                // Codes other than 200 and 400 produce neither a callback nor anything beyond the
                // status log above.
                if(response.code()==200){
                    Log.d("Success", "Video Duration Added Successfully");
                    VideoWatchPost result = response.body();

                    if(videoDuratonResponseListener!=null) {
                        videoDuratonResponseListener.onVideoDurationAdd(result);
                    }

                }else if(response.code()==400){
                    // Sends null to the listener, the same signal onFailure gives, so listeners
                    // cannot tell a 400 from a network failure.
                    Log.d("Error", "Something Went Wrong");
                    if(videoDuratonResponseListener!=null) {
                        videoDuratonResponseListener.onVideoDurationAdd(null);
                    }
                }

            }

            @Override
            public void onFailure(Call<VideoWatchPost> call, Throwable t) {
                Log.d("Failure", "Something Went Wrong");
                if(videoDuratonResponseListener!=null) {
                    videoDuratonResponseListener.onVideoDurationAdd(null);
                }
            }
        });

    }

    public void addListener(VideoDurationResponseListener videoDuratonResponseListener) {
        this.videoDuratonResponseListener = videoDuratonResponseListener;
    }

    public interface VideoDurationResponseListener {
        public void onVideoDurationAdd(VideoWatchPost result);

    }
}
