/*
 * Relays the results of video detail repository operations into LiveData holders. The view model
 * registers itself as the repository's listener when it is built, and the repository then reports
 * each outcome through a listener callback. Each callback either stores its response in a matching
 * holder or does nothing. addToLikes is the only request this class starts itself, and its answer
 * comes back through addToLikesListenerInRepository.
 */
package com.calmelin.fitness.viewmodels;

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

public class LikeAndReadyForAnotherViewModel extends ViewModel  implements VideoDetailRepository.VideoListenerInRepository{

    /**
     * Shared with the rest of the app; it calls back through the listener methods below once this
     * object registers itself.
     */
    private VideoDetailRepository videoDetailRepository;
    /**
     * Filled by listenerFeatureInListener.
     */
    private MutableLiveData<FeatureIn.Response> featureDetails;
    /**
     * Filled by listenerInRepository.
     */
    private MutableLiveData<VideoDetail.Response> videoDetails;
    /**
     * The four add and remove holders share one response type; which holder gets the value depends
     * only on which callback the repository invokes.
     */
    private MutableLiveData<GenericModels.AddToListResponse> addToListResponse;
    private MutableLiveData<GenericModels.AddToListResponse> removeFromListResponse;
    private MutableLiveData<GenericModels.AddToListResponse> addToLikesResponse;
    private MutableLiveData<GenericModels.AddToListResponse> removeFromLikesResponse;

    public LikeAndReadyForAnotherViewModel(VideoDetailRepository videoDetailRepository) {
        this.videoDetailRepository = videoDetailRepository;
        featureDetails = new MutableLiveData<>();
        videoDetails = new MutableLiveData<>();
        addToListResponse = new MutableLiveData<>();
        removeFromListResponse = new MutableLiveData<>();
        addToLikesResponse = new MutableLiveData<>();
        removeFromLikesResponse = new MutableLiveData<>();
        // Registration comes last, so every holder already exists when the repository first
        // invokes a callback.
        videoDetailRepository.addListener(this);

    }

    /**
     * The getters return the holders typed as read-only LiveData, so callers can observe them but
     * cannot post values.
     */
    public LiveData<GenericModels.AddToListResponse> getAddtoListResponse() {
        return addToListResponse;
    }
    public LiveData<GenericModels.AddToListResponse> getAddtoLikesResponse() {
        return addToLikesResponse;
    }

    public LiveData<GenericModels.AddToListResponse> getRemoveFromLikesResponse() {
        return removeFromLikesResponse;
    }

    /**
     * Returns nothing; the outcome arrives later through addToLikesListenerInRepository and is
     * read from getAddtoLikesResponse.
     */
    public void addToLikes(String userID, String videoID){

        videoDetailRepository.addToLikes(userID, videoID);
    }

    @Override
    public void listenerInRepository(VideoDetail.Response response) {
        // setValue only works on the main thread, so the repository has to invoke these callbacks
        // on the main thread.
        videoDetails.setValue(response);
    }

    /**
     * The interface requires this method, but this view model ignores upgrade responses; the other
     * empty callbacks below work the same way for their response types.
     */
    @Override
    public void listenerInRepositoryUpgrade(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {

    }

    @Override
    public void listenerInRepositoryVideoDetailNextVideo(VideoDetailNextVideo.Response response) {

    }

    @Override
    public void listenerInRepositoryVideoDetailTrays(VideoDetailTray.Response response) {

    }

    @Override
    public void listenerFeatureInListener(FeatureIn.Response response) {
        featureDetails.setValue(response);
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
        // Observers of getAddtoLikesResponse receive this value, which completes the addToLikes
        // round trip.
        addToLikesResponse.setValue(response);
    }

    @Override
    public void removeFromLikesListenerInRepository(GenericModels.AddToListResponse response) {
        // Read through getRemoveFromLikesResponse.
        removeFromLikesResponse.setValue(response);
    }

    @Override
    public void downloadVideoListenerInRepository(boolean status) {

    }

    @Override
    public void listenerNeousLiveDetailListener(NeousLiveVideoDetail.Response response) {

    }

    @Override
    public void listenerNeousCancelBookedClassListener(InteractiveBooking response) {

    }

}
