/*
 * Relays video-detail requests from callers to a VideoDetailDataSource and forwards each
 * asynchronous result to one VideoListenerInRepository. Request methods only delegate and return
 * at once. The answer arrives later when the data source calls one of the Response* or on*
 * callbacks on this object, which passes it unchanged to the matching listener method. The data
 * source and the listener are the only state, and the listener must be set with addListener before
 * any result comes back. The interactive tray is the exception: it is returned directly as an
 * RxJava Observable built from a Retrofit service.
 */
package com.calmelin.fitness.repositories;

import android.content.Context;

import com.calmelin.fitness.datasource.VideoDetailDataSource;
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

import io.reactivex.rxjava3.core.Observable;

import java.util.TimeZone;

public class VideoDetailRepository implements VideoDetailDataSource.VideoResponseListener {

    /**
     * Fixed at construction; every request method delegates to it.
     */
    private VideoDetailDataSource videoDetailDataSource;
    /**
     * Single receiver of all results. It stays null until addListener is called, and every
     * callback dereferences it without a check, so a result arriving before addListener throws
     * NullPointerException.
     */
    private VideoListenerInRepository videoListenerInRepository;

    private VideoDetailRepository(VideoDetailDataSource videoDetailDataSource) {
        this.videoDetailDataSource = videoDetailDataSource;
    }

    /**
     * Nothing is cached: each call builds a fresh repository and registers it on the given data
     * source as its response listener, so two calls give two distinct instances.
     */
    public static VideoDetailRepository getInstance(VideoDetailDataSource videoDetailDataSource) {

        VideoDetailRepository instance = new VideoDetailRepository(videoDetailDataSource);
        videoDetailDataSource.addListener(instance);
        return instance;
    }

    /**
     * Replaces any earlier listener; only one receiver is kept at a time.
     */
    public void addListener(VideoListenerInRepository videoListenerInRepository) {
        this.videoListenerInRepository = videoListenerInRepository;
    }

    /**
     * Returns immediately; the detail reaches the caller later through one of the data-source
     * callbacks below, not as a return value.
     */
    public void getVideoDetails_V2(String id, String browse_category) {
        videoDetailDataSource.getVideoDetailsV2(id, browse_category);
    }

    public void getVideoDetailTray(String videoId) {
        videoDetailDataSource.getVideoDetailTray(videoId);
    }

    public void getVideoDetailVideoNext(String videoId) {
        videoDetailDataSource.getVideoDetailNextVideo(videoId);
    }

    public void getLiveVideoDetails(String videoID) {
        videoDetailDataSource.getLiveVideoDetails(videoID);
    }

    public void getFeaturedInVideoDetails(String videoID) {
        videoDetailDataSource.getFeatureInVideoDetails(videoID);
    }

    public void getNeoUSLiveVideoDetails(String slug) {
        videoDetailDataSource.getNeoUSLiveVideoDetails(slug);
    }

    public void getNeoUSCancelBookedClass(InteractiveBooking.Request data) {
        videoDetailDataSource.neousBookedClassCancel(data);
    }

    /**
     * Unlike the other requests, the result is handed back directly as an Observable rather than
     * through the listener, and a new Retrofit service is created on every call.
     */
    public Observable<NeousLiveVideoDetail.Tray> getInteractiveTay(String slug) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Uses the logged-in user's token, or an empty token when LoginRepository has no instance
        // or no user is logged in, so the request is still built for signed-out users.
        String token = LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()
                ? LoginRepository.getInstance().getUser().getToken()
                : "";
        // The device's default time zone ID, for example "America/New_York", is sent alongside the
        // token and slug.
        return services.getVideoDetailsTrayInteractive(token, slug, TimeZone.getDefault().getID());
    }

    public void addToList(String slug, String slideSource, String trayTitle) {
        videoDetailDataSource.addToList(slug, slideSource, trayTitle);
    }

    public void addToLikes(String slug, String slideSource) {
        videoDetailDataSource.addToLikes(slug, slideSource);
    }


    public void downloadVideoNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel, Context context) {
        videoDetailDataSource.downloadVideoNew(videoDetailsModel, context);
    }

    public void pauseVideoDownload(VideoDetail.Response videoDetailsModel, Context context) {
        videoDetailDataSource.pauseDownloadVideo(videoDetailsModel, context);
    }

    public void pauseVideoDownloadNew(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailsModel, Context context) {
        videoDetailDataSource.pauseDownloadVideoNew(videoDetailsModel, context);
    }


    /**
     * Each callback below runs when the data source delivers a result and forwards it unchanged to
     * the single listener, so what happens next depends entirely on what was passed to
     * addListener.
     */
    @Override
    public void ResponseListener(VideoDetail.Response response) {
        videoListenerInRepository.listenerInRepository(response);
    }

    @Override
    public void ResponseListenerUpgrade(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        videoListenerInRepository.listenerInRepositoryUpgrade(response);
    }


    @Override
    public void ResponseVideoTrayListener(VideoDetailTray.Response response) {
        videoListenerInRepository.listenerInRepositoryVideoDetailTrays(response);
    }

    @Override
    public void ResponseVideoNextVideo(VideoDetailNextVideo.Response response) {
        videoListenerInRepository.listenerInRepositoryVideoDetailNextVideo(response);
    }

    @Override
    public void ResponseFeatureInListener(FeatureIn.Response response) {
        videoListenerInRepository.listenerFeatureInListener(response);
    }

    @Override
    public void ResponseNeousLiveDetailListener(NeousLiveVideoDetail.Response response) {
        videoListenerInRepository.listenerNeousLiveDetailListener(response);
    }

    @Override
    public void ResponseNeousCancelBookedClass(InteractiveBooking response) {
        videoListenerInRepository.listenerNeousCancelBookedClassListener(response);
    }

    @Override
    public void onAddToListResponseListener(GenericModels.AddToListResponse response) {
        videoListenerInRepository.addToListListenerInRepository(response);
    }

    @Override
    public void onRemoveFromListResponseListener(GenericModels.AddToListResponse response) {
        videoListenerInRepository.removeFromListListenerInRepository(response);
    }

    @Override
    public void onAddToLikesResponseListener(GenericModels.AddToListResponse response) {
        videoListenerInRepository.addToLikesListenerInRepository(response);
    }

    @Override
    public void onRemoveLikesResponseListener(GenericModels.AddToListResponse response) {
        videoListenerInRepository.removeFromLikesListenerInRepository(response);
    }

    @Override
    public void onDownloadSuccessListener(boolean isVideoDownloaded) {
        videoListenerInRepository.downloadVideoListenerInRepository(isVideoDownloaded);
    }

    /**
     * Implemented by the consumer of results, with one method per kind of data-source response
     * plus a boolean download outcome.
     */
    public interface VideoListenerInRepository {
        void listenerInRepository(VideoDetail.Response response);

        void listenerInRepositoryUpgrade(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response);

        void listenerInRepositoryVideoDetailTrays(VideoDetailTray.Response response);

        void listenerInRepositoryVideoDetailNextVideo(VideoDetailNextVideo.Response response);

        void listenerFeatureInListener(FeatureIn.Response response);

        void listenerNeousLiveDetailListener(NeousLiveVideoDetail.Response response);

        void listenerNeousCancelBookedClassListener(InteractiveBooking response);


        void addToListListenerInRepository(GenericModels.AddToListResponse response);

        void removeFromListListenerInRepository(GenericModels.AddToListResponse response);

        void addToLikesListenerInRepository(GenericModels.AddToListResponse response);

        void removeFromLikesListenerInRepository(GenericModels.AddToListResponse response);

        void downloadVideoListenerInRepository(boolean isVideoDownloaded);

    }
}
