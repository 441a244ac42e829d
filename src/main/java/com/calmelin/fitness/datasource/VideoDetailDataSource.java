/*
 * Wraps the app's REST calls for a video detail screen: fetching details, trays, next videos and
 * booking cancels, and adding or removing list and like entries. It also queues and pauses offline
 * downloads through a download service. Each public request method builds a RetrofitServices
 * client, adds the stored login token where the method uses one, and passes the prepared Call to a
 * private helper that enqueues it. The helper's callback forwards a status-200 body to the
 * matching VideoResponseListener method. The listener stored by addListener is the only shared
 * state, so it must be set before any answer arrives. Apart from the list call's 400 case,
 * failures and other status codes only log or do nothing, and the listener hears nothing.
 */
package com.calmelin.fitness.datasource;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.Gson;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailNextVideo;
import com.calmelin.fitness.provider.models.VideoDetailTray;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.services.VideoDownloadService;
import com.calmelin.fitness.utils.UiUtils;

import java.util.Collections;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDetailDataSource {

    /**
     * The single receiver for every callback in this class; the callbacks call it without a null
     * check.
     */
    private VideoResponseListener videoResponseListener;

    public VideoDetailDataSource(){

    }

    /**
     * Replaces any earlier listener, so only the last one registered gets answers.
     */
    public void addListener(VideoResponseListener videoResponseListener) {
        this.videoResponseListener = videoResponseListener;
    }

    public void neousBookedClassCancel(InteractiveBooking.Request bookClass) {

        // A fresh service proxy is created on each call from the shared Retrofit instance that
        // RetrofitFactory returns.
        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // Unlike the detail calls below, the token is passed on exactly as read, with no
        // substitute when none is stored.
        String loginToken = UiUtils.getLoginToken();
        Call<InteractiveBooking> callBookedClass = request.neousBookedClassCancel(loginToken, bookClass);

        getNeousCancelBookedClass(callBookedClass);
    }

    private void getNeousCancelBookedClass(Call<InteractiveBooking> callBookedClass) {
        callBookedClass.enqueue(new Callback<InteractiveBooking>() {
            @Override
            public void onResponse(Call<InteractiveBooking> call, Response<InteractiveBooking> response) {

                // Only status 200 reaches the listener; any other code, and any transport failure
                // in onFailure, produces no callback, so the caller gets no word of a failed
                // cancel.
                if (response.code() == 200) {

                    // Serialises the whole body back to JSON just for the log, at error level even
                    // though this is the success path.
                    Log.e("Returned Status Success", new Gson().toJson(response.body()));

                    InteractiveBooking result = response.body();
                    videoResponseListener.ResponseNeousCancelBookedClass(result);

                }

            }

            @Override
            public void onFailure(Call<InteractiveBooking> call, Throwable t) {

            }
        });


    }

    public void getNeoUSLiveVideoDetails(String videoId) {

        String loginToken = UiUtils.getLoginToken();
        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // The device's time zone ID, such as "Europe/London", goes with the request alongside the
        // token and video ID.
        Call<NeousLiveVideoDetail.Response> callDetails = request.getNeousLiveVideoDetails(loginToken,TimeZone.getDefault().getID(), videoId);
        getNeousLiveDetails(callDetails);
    }

    private void getNeousLiveDetails(Call<NeousLiveVideoDetail.Response> callDetails) {
        callDetails.enqueue(new Callback<NeousLiveVideoDetail.Response>() {
            @Override
            public void onResponse(Call<NeousLiveVideoDetail.Response> call, Response<NeousLiveVideoDetail.Response> response) {
                if (response.code() == 200) {
                    Log.d("NEO-US LIVE DETAILS","Returned Status BODY: "+String.valueOf(response.body()));
                    Log.e("Returned Status Success", new Gson().toJson(response.body()));
                    NeousLiveVideoDetail.Response result = response.body();
                    videoResponseListener.ResponseNeousLiveDetailListener(result);

                }
            }

            @Override
            public void onFailure(Call<NeousLiveVideoDetail.Response> call, Throwable t) {

            }
        });
    }

    public void getFeatureInVideoDetails(String videoId) {

        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // This request carries no login token, only the video ID.
        Call<FeatureIn.Response> callDetails = retrofitServices.getFeatureInVideoDetails(videoId);
        getFeatureDetails(callDetails);
    }

    private void getFeatureDetails(Call<FeatureIn.Response> callDetails) {
        callDetails.enqueue(new Callback<FeatureIn.Response>() {
            @Override
            public void onResponse(Call<FeatureIn.Response> call, Response<FeatureIn.Response> response) {

                // As elsewhere, a non-200 answer is dropped without a log; only transport failures
                // are logged.
                if (response.code() == 200) {

                    FeatureIn.Response result = response.body();
                    videoResponseListener.ResponseFeatureInListener(result);

                }

            }

            @Override
            public void onFailure(Call<FeatureIn.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });
    }

    public void getLiveVideoDetails(String videoId){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // When a token is stored it is sent; otherwise the same request goes out with "" in the
        // token slot, so the call is made either way.
        if(UiUtils.getLoginToken()!=null){
            String loginToken = UiUtils.getLoginToken();
            // Both branches here, and both in getVideoDetailsV2, end in getDetailsOfVideo_V2, so
            // live and class details arrive through the same ResponseListenerUpgrade method and
            // the callback alone does not show which request produced them.
            Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> callDetails = request.getLiveVideoDetails(loginToken, TimeZone.getDefault().getID(), videoId);
            getDetailsOfVideo_V2(callDetails);

        }else{
            Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> callDetails = request.getLiveVideoDetails("", TimeZone.getDefault().getID(), videoId);
            getDetailsOfVideo_V2(callDetails);

        }
    }

    public void getVideoDetailsV2(String classId, String programId){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);


        if(UiUtils.getLoginToken()!=null){

            Log.d("getVideoDetails","Returned Status Code:");
            String loginToken = UiUtils.getLoginToken();
            // The class ID and program ID are passed through unchanged; a null programId is handed
            // to the service as it is.
            Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> callDetails = request.getVideoDetails_V2(loginToken, classId,programId);
            getDetailsOfVideo_V2(callDetails);

        }else{

            Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> callDetails = request.getVideoDetails_V2("", classId,programId);
            getDetailsOfVideo_V2(callDetails);

        }



    }


    /**
     * Follows the same token-or-"" pattern, but the answer goes to ResponseVideoTrayListener via
     * getVideoTray.
     */
    public void getVideoDetailTray(String classId){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);


        if(UiUtils.getLoginToken()!=null){

            Log.d("getVideoDetails","Returned Status Code:");
            String loginToken = UiUtils.getLoginToken();
            Call<VideoDetailTray.Response> call = request.getVideoDetailsTray(loginToken, classId);
            getVideoTray(call);

        }else{

            Call<VideoDetailTray.Response> call = request.getVideoDetailsTray("", classId);
            getVideoTray(call);

        }



    } //GEtVideoDetailsTRay ENd

    /**
     * Public entry point; it shares its name with the private overload below, which takes the
     * prepared Call instead of a class ID.
     */
    public void getVideoDetailNextVideo(String classId){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);


        if(UiUtils.getLoginToken()!=null){

            Log.d("getVideoDetails","Returned Status Code:");
            String loginToken = UiUtils.getLoginToken();
            Call<VideoDetailNextVideo.Response> callNext = request.getVideoDetailsNextVideo(loginToken,classId);
            getVideoDetailNextVideo(callNext);

        }else{

            Call<VideoDetailNextVideo.Response> callNext = request.getVideoDetailsNextVideo("",classId);
            getVideoDetailNextVideo(callNext);

        }



    }

    /**
     * Forwards a 200 body to ResponseVideoNextVideo; other status codes are ignored without a log.
     */
    private void getVideoDetailNextVideo(Call<VideoDetailNextVideo.Response> callNext) {

        callNext.enqueue(new Callback<VideoDetailNextVideo.Response>() {
            @Override
            public void onResponse(Call<VideoDetailNextVideo.Response> call, Response<VideoDetailNextVideo.Response> response) {
                if(response.code()==200){
                    VideoDetailNextVideo.Response result = response.body();
                    videoResponseListener.ResponseVideoNextVideo(result);

                }

            }

            @Override
            public void onFailure(Call<VideoDetailNextVideo.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });

    }


    private void getVideoTray(Call<VideoDetailTray.Response> call) {

        call.enqueue(new Callback<VideoDetailTray.Response>() {
            @Override
            public void onResponse(Call<VideoDetailTray.Response> call, Response<VideoDetailTray.Response> response) {
                // A non-200 code is logged here, unlike the next-video helper, but the listener
                // still gets no callback.
                if(response.code()==200){
                    VideoDetailTray.Response result = response.body();
                    videoResponseListener.ResponseVideoTrayListener(result);

                }else{
                    Log.d("VIDEO DETAILS","Returned Status Code Check: "+response.code());
                }

            }

            @Override
            public void onFailure(Call<VideoDetailTray.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });

    }

    /**
     * Logs every status code before checking it, then forwards only a 200 body to
     * ResponseListener.
     */
    private void getDetailsOfVideo(Call<VideoDetail.Response> callDetails){

        callDetails.enqueue(new Callback<VideoDetail.Response>() {
            @Override
            public void onResponse(Call<VideoDetail.Response> call, Response<VideoDetail.Response> response) {
                Log.d("VIDEO DETAILS","Returned Status Code: "+response.code());
                if(response.code()==200){
                    VideoDetail.Response result = response.body();
                    videoResponseListener.ResponseListener(result);

                }

            }

            @Override
            public void onFailure(Call<VideoDetail.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });

    }

    private void getDetailsOfVideo_V2(Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> callDetails){

        callDetails.enqueue(new Callback<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>() {
            @Override
            public void onResponse(Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> call, Response<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response) {
                // Shared by the live and class detail requests; a 200 body goes to
                // ResponseListenerUpgrade and any other code is only logged.
                if(response.code()==200){
                    VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> result = response.body();
                    videoResponseListener.ResponseListenerUpgrade(result);

                }else{
                    Log.d("VIDEO DETAILS","Returned Status Code Check: "+response.code());
                }

            }

            @Override
            public void onFailure(Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> call, Throwable t) {

                Log.d("Fail", t.getStackTrace().toString());

            }
        });

    }

    /**
     * The type value also chooses the listener method later, and the callback recognises only
     * "add" and "remove".
     */
    public void addToList(String classId, final String type, String programId){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        GenericModels cls= new GenericModels();
        // AddToList is an inner (non-static) class, so it needs an enclosing GenericModels
        // instance to be created.
        GenericModels.AddToList addToList = cls.new AddToList();
        addToList.setClassId(classId);
        addToList.setType(type);
        addToList.setProgramId(programId);

        // Without a stored token nothing is sent and the listener is never called; only a log line
        // records the skip.
        if(UiUtils.getLoginToken()!=null){

            String loginToken = UiUtils.getLoginToken();
            Call<GenericModels.AddToListResponse> callAdd = request.addToList(loginToken, addToList);
            executeAddToListCall(callAdd,type);
        }else{
            Log.d("Login", "User Not Logged In");
        }

    }  // AddToList

    private void executeAddToListCall(Call<GenericModels.AddToListResponse> callAdd, final String type){

        callAdd.enqueue(new Callback<GenericModels.AddToListResponse>() {
            @Override
            public void onResponse(Call<GenericModels.AddToListResponse> call, Response<GenericModels.AddToListResponse> response) {
                if(response.code()==200){
                    GenericModels.AddToListResponse result = response.body();

                    // The comparison is exact and case-sensitive, so any other type value, even on
                    // success, produces no callback.
                    if(type.equals("add")) {
                        videoResponseListener.onAddToListResponseListener(result);
                    }
                    else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromListResponseListener(result);
                    }

                }else if(response.code()==400){
                    // A 400 answer's reply is in the error body; body() is null for it.
                    GenericModels.AddToListResponse result = new Gson().fromJson(response.errorBody().charStream(), GenericModels.AddToListResponse.class);
                    // The same add or remove routing is used, so listeners get the server's 400
                    // reply in the same AddToListResponse shape as a success.
                    if(type.equals("add")) {
                        videoResponseListener.onAddToListResponseListener(result);
                    }
                    else if(type.equals("remove")) {
                        videoResponseListener.onRemoveFromListResponseListener(result);
                    }
                }

            }

            @Override
            public void onFailure(Call<GenericModels.AddToListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The classId argument is sent as the video ID of the like request, and type is again expected
     * to be "add" or "remove".
     */
    public void addToLikes(String classId, final String type){

        RetrofitServices request = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        GenericModels cls= new GenericModels();
        // Despite the variable name, this is a LikeVideo request body, not an AddToList one.
        GenericModels.LikeVideo addToList = cls.new LikeVideo();
        addToList.setVideoId(classId);
        addToList.setType(type);
        // With no token the like is not sent and no listener method runs.
        if(UiUtils.getLoginToken()!=null){

            String loginToken = UiUtils.getLoginToken();

            Call<GenericModels.AddToListResponse> callAdd = request.addToLikes(loginToken, addToList);

            executeAddToLikesCall(callAdd, type);
        }else{

            Log.d("Login", "User Not Logged In");

        }



    }  // Add to Likes Ends

    private void executeAddToLikesCall(Call<GenericModels.AddToListResponse> callAdd, final String type){

        callAdd.enqueue(new Callback<GenericModels.AddToListResponse>() {
            @Override
            public void onResponse(Call<GenericModels.AddToListResponse> call, Response<GenericModels.AddToListResponse> response) {
                Log.d("ADD LIKE","Returned Status Code: "+response.code());
                if(response.code()==200){
                    Log.d("Success", "Added to List");
                    GenericModels.AddToListResponse result = response.body();
                    // Success is routed to the like-specific listener methods, not the list ones
                    // used by executeAddToListCall.
                    if(type.equals("add")) {
                        videoResponseListener.onAddToLikesResponseListener(result);
                    }else if(type.equals("remove")) {
                        videoResponseListener.onRemoveLikesResponseListener(result);
                    }
                }else if(response.code()==400){
                    Log.d("Already Added", "Already Added to List");
                }

            }

            @Override
            public void onFailure(Call<GenericModels.AddToListResponse> call, Throwable t) {

            }
        });


    } // Ends

    /**
     * Starts an offline download of the chosen rendition and saves a local record of it, which
     * marks it as not yet complete.
     */
    public void downloadVideoNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> video, Context context) {

        Log.d("Download_v2","DOWNLOADING V1");

        // Fall back to the HLS url unless a rendition matches the chosen download quality
        String line1 = video.getResult().getRenditions().getHls();
        for(int i=0;i<video.getResult().getRenditions().getVideos().size();i++){
            // The loop has no break, so the last rendition whose resolution equals the saved
            // download quality wins. For example, with renditions "720" and "1080" and quality
            // "1080", the 1080 URL is used; with quality "480" and no match, the HLS URL stays.
            if(video.getResult().getRenditions().getVideos().get(i).getResolution().equals(UiUtils.getDownloadVideoQuality())){
                line1 = video.getResult().getRenditions().getVideos().get(i).getUrl();
            }
        }

        // The request ID is the video's ID, which is the same key pauseDownloadVideoNew later
        // passes to stop this download.
        DownloadRequest downloadRequest =
                // Progressive: no mime type, stream keys, cache key or data (ExoPlayer 2.14 takes a Builder).
                new DownloadRequest.Builder(video.getResult().getId(), Uri.parse(line1)).build();


        // The final false is the download service's foreground flag, so the service is not started
        // as a foreground service here.
        DownloadService.sendAddDownload(context, VideoDownloadService.class, downloadRequest, false);

        // The chosen URL and an incomplete flag are stored on the model before saving, so the
        // saved record shows which URL was queued even while the download is still running.
        video.getResult().setDownloadedUrl(line1);
        video.getResult().setDownloadComplete(false);
        // Saved under the video ID, the same key used for the download request.
        UiUtils.saveDownloadedVideosNew(video.getResult().getId(), video);

    }
    public void pauseDownloadVideo(VideoDetail.Response video, Context context) {

        // Sets a stop reason of 1 on the download whose ID equals get_id(). In the download
        // library any stop reason other than 0 halts the download but keeps it, so it only affects
        // a download queued under that same ID.
        DownloadService.sendSetStopReason(context, VideoDownloadService.class, video.getResult().get_id(), 1, false);

    }
    public void pauseDownloadVideoNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> video, Context context) {

        // Uses getId(), which matches the ID that downloadVideoNew gave the request, so this
        // pauses downloads started there.
        DownloadService.sendSetStopReason(context, VideoDownloadService.class, video.getResult().getId(), 1, false);

    }

    /**
     * One callback per response type; implementers must provide all of them even if they use only
     * a few.
     */
    public interface VideoResponseListener {

        public void ResponseListener(VideoDetail.Response result);
        public void ResponseListenerUpgrade(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> result);
        public void ResponseVideoTrayListener(VideoDetailTray.Response result);
        public void ResponseVideoNextVideo(VideoDetailNextVideo.Response result);
        public void ResponseFeatureInListener(FeatureIn.Response result);
        public void ResponseNeousLiveDetailListener(NeousLiveVideoDetail.Response result);
        public void ResponseNeousCancelBookedClass(InteractiveBooking result);
        public void onDownloadSuccessListener(boolean success);
        public void onAddToListResponseListener(GenericModels.AddToListResponse result);
        public void onRemoveFromListResponseListener(GenericModels.AddToListResponse result);
        public void onAddToLikesResponseListener(GenericModels.AddToListResponse result);
        public void onRemoveLikesResponseListener(GenericModels.AddToListResponse result);
    }

}
