/*
 * Carries the results of video detail requests to the screen as LiveData. Each request method
 * hands its arguments to the repository given at construction and returns at once. The repository
 * answers later through the listener methods this class implements, because the constructor
 * registers it with addListener, and each callback stores its payload in the matching
 * MutableLiveData. Callers therefore start a request and then observe the matching getter for its
 * result, instead of using a return value.
 */
package com.calmelin.fitness.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailNextVideo;
import com.calmelin.fitness.provider.models.VideoDetailTray;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.repositories.VideoDetailRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class VideoDetailViewModel extends ViewModel implements VideoDetailRepository.VideoListenerInRepository {

    /**
     * Carries out every request; it answers by calling back into this instance through the
     * VideoListenerInRepository methods.
     */
    private VideoDetailRepository videoDetailRepository;
    /**
     * Holds the latest detail response; its value stays null until the first
     * listenerInRepositoryUpgrade callback, since the holder is created with no initial value.
     */
    private MutableLiveData<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videoDetailsUpgrade;
    private MutableLiveData<VideoDetailTray.Response> videoDetailTray;
    private MutableLiveData<VideoDetailNextVideo.Response> videoDetailNextVideo;
    private MutableLiveData<FeatureIn.Response> featureDeatils;
    private MutableLiveData<GenericModels.AddToListResponse> addToListResponse;
    private MutableLiveData<GenericModels.AddToListResponse> removeFromListResponse;
    private MutableLiveData<GenericModels.AddToListResponse> addToLikesResponse;
    private MutableLiveData<GenericModels.AddToListResponse> removeFromLikesResponse;
    private MutableLiveData<Boolean> isDownloadSuccess;
    /**
     * Busy flag for the screen: addToList sets it to true before its request, and
     * removeFromLikesListenerInRepository sets it to false when that callback arrives.
     */
    private MutableLiveData<Boolean> isProgress;

    private MutableLiveData<NeousLiveVideoDetail.Response> neousLiveVideoDetail;
    private MutableLiveData<InteractiveBooking> neousCancelDetail;

    private final CompositeDisposable disposable;

    /**
     * Returns the mutable holder itself rather than a LiveData view, so callers can also write to
     * it.
     */
    public MutableLiveData<Boolean> getIsProgress() {
        return isProgress;
    }

    /**
     * Swapping the holder leaves any observers on the old instance. Later setValue calls in this
     * class then reach only the new holder, so those observers see no more updates.
     */
    public void setIsProgress(MutableLiveData<Boolean> isProgress) {
        this.isProgress = isProgress;
    }

    /**
     * Every holder is created before addListener runs, so any callback the repository makes after
     * registration finds its field already set.
     */
    public VideoDetailViewModel(VideoDetailRepository videoDetailRepository) {
        disposable = new CompositeDisposable();
        this.videoDetailRepository = videoDetailRepository;
        videoDetailsUpgrade = new MutableLiveData<>();
        videoDetailTray = new MutableLiveData<>();
        videoDetailNextVideo = new MutableLiveData<>();
        featureDeatils = new MutableLiveData<>();
        addToListResponse = new MutableLiveData<>();
        removeFromListResponse = new MutableLiveData<>();
        addToLikesResponse = new MutableLiveData<>();
        removeFromLikesResponse = new MutableLiveData<>();
        isDownloadSuccess = new MutableLiveData<>();
        isProgress = new MutableLiveData<>();
        neousLiveVideoDetail = new MutableLiveData<>();
        neousCancelDetail = new MutableLiveData<>();
        videoDetailRepository.addListener(this);
    }

    /**
     * The getters hand out the holders typed as LiveData, so observers can read the values but
     * cannot set them.
     */
    public LiveData<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getVideoDetailsUpgrade() {
        return videoDetailsUpgrade;
    }

    public LiveData<VideoDetailTray.Response> getVideoDetailTray() {
        return videoDetailTray;
    }

    public LiveData<VideoDetailNextVideo.Response> getVideoDetailNextVideo() {
        return videoDetailNextVideo;
    }

    public LiveData<FeatureIn.Response> getFeatureInDetails() {
        return featureDeatils;
    }


    public LiveData<NeousLiveVideoDetail.Response> getNeousLiveDetails() {
        return neousLiveVideoDetail;
    }

    public LiveData<InteractiveBooking> getNeousCancelBookedClasses() {
        return neousCancelDetail;
    }

    public LiveData<GenericModels.AddToListResponse> getAddtoListResponse() {
        return addToListResponse;
    }

    public LiveData<GenericModels.AddToListResponse> getRemoveFromListResponse() {
        return removeFromListResponse;
    }

    public LiveData<GenericModels.AddToListResponse> getAddtoLikesResponse() {
        return addToLikesResponse;
    }

    public LiveData<GenericModels.AddToListResponse> getRemoveFromLikesResponse() {
        return removeFromLikesResponse;
    }

    /**
     * Returns immediately; the response arrives through listenerInRepositoryUpgrade and is
     * published on getVideoDetailsUpgrade.
     */
    public void getDetailsOfVideoUpgrade(String videoId, String userId) {
        videoDetailRepository.getVideoDetails_V2(videoId, userId);
    }

    public void getFeatureinVideoDetail(String videoId) {
        videoDetailRepository.getFeaturedInVideoDetails(videoId);
    }

    public void getVideoTray(String videoId) {
        videoDetailRepository.getVideoDetailTray(videoId);
    }

    public void getVideoDetailNextVideo(String videoId) {
        videoDetailRepository.getVideoDetailVideoNext(videoId);
    }

    /**
     * The answer comes back through listenerNeousLiveDetailListener and is published on
     * getNeousLiveDetails.
     */
    public void getNeoUSLiveDetailsOfVideo(String videoId) {
        videoDetailRepository.getNeoUSLiveVideoDetails(videoId);

    }

    public void getNeoUSCancelBookedClass(InteractiveBooking.Request request) {
        videoDetailRepository.getNeoUSCancelBookedClass(request);

    }

    public void getDetailsOfLiveVideo(String videoId) {
        videoDetailRepository.getLiveVideoDetails(videoId);
    }

    public void addToList(String video_id, String user_id, String instructor_id) {
        // The flag is raised before the request starts so the screen shows progress while it is in
        // flight. setValue only works on the main thread, so this method must be called there.
        isProgress.setValue(true);
        videoDetailRepository.addToList(video_id, user_id, instructor_id);
    }

    public void addToLikes(String video_id, String user_id) {
        videoDetailRepository.addToLikes(video_id, user_id);
    }

    /**
     * Passes the whole detail response and the Context to the repository; the outcome comes back
     * as a boolean through downloadVideoListenerInRepository.
     */
    public void downloadVideoNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response, Context context) {
        videoDetailRepository.downloadVideoNew(response, context
        );
    }

    public void pauseVideoDownloadNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response, Context context) {
        videoDetailRepository.pauseVideoDownloadNew(response, context);
    }

    public void removeFromLikes(String video_id, String user_id) {
        videoDetailRepository.addToLikes(video_id, user_id);
    }

    @Override
    public void listenerInRepository(VideoDetail.Response response) {
    }

    @Override
    public void listenerInRepositoryUpgrade(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        // LiveData.setValue throws unless called on the main thread, so the repository must
        // deliver this callback and every other one on that thread. If delivery moves to a
        // background thread, these calls need postValue instead.
        videoDetailsUpgrade.setValue(response);
    }

    @Override
    public void listenerInRepositoryVideoDetailTrays(VideoDetailTray.Response response) {
        videoDetailTray.setValue(response);
    }

    @Override
    public void listenerInRepositoryVideoDetailNextVideo(VideoDetailNextVideo.Response response) {
        videoDetailNextVideo.setValue(response);
    }

    @Override
    public void listenerFeatureInListener(FeatureIn.Response response) {
        featureDeatils.setValue(response);
    }

    @Override
    public void listenerNeousLiveDetailListener(NeousLiveVideoDetail.Response response) {
        neousLiveVideoDetail.setValue(response);
    }

    @Override
    public void listenerNeousCancelBookedClassListener(InteractiveBooking response) {
        neousCancelDetail.setValue(response);

    }

    @Override
    public void addToListListenerInRepository(GenericModels.AddToListResponse response) {
        addToListResponse.setValue(response);
    }


    @Override
    public void removeFromListListenerInRepository(GenericModels.AddToListResponse response) {
        removeFromListResponse.setValue(response);
    }

    @Override
    public void addToLikesListenerInRepository(GenericModels.AddToListResponse response) {
        addToLikesResponse.setValue(response);
    }

    @Override
    public void removeFromLikesListenerInRepository(GenericModels.AddToListResponse response) {
        // The flag is cleared before the response is published, so observers reacting to the
        // response already see progress as false.
        isProgress.setValue(false);
        removeFromLikesResponse.setValue(response);
    }

    @Override
    public void downloadVideoListenerInRepository(boolean isSuccess) {
        isDownloadSuccess.setValue(isSuccess);
    }


}
