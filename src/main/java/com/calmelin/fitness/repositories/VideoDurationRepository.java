/*
 * Keeps one process-wide repository that passes watch-duration reports to a
 * VideoDurationDataSource and hands the posted result back to a single listener. The first
 * getInstance call fixes the data source and registers the repository on it. addVideoDuration only
 * delegates; the data source later calls onVideoDurationAdd, which is forwarded to the listener.
 */
package com.calmelin.fitness.repositories;

import com.calmelin.fitness.datasource.VideoDurationDataSource;
import com.calmelin.fitness.models.VideoWatchPost;

public class VideoDurationRepository implements VideoDurationDataSource.VideoDurationResponseListener {

    private static VideoDurationRepository instance = null;
    private VideoDurationDataSource videoDurationDataSource;
    private VideoDurationResponseListener videoDurationResponseListener;

    private VideoDurationRepository(VideoDurationDataSource videoDetailDataSource) {
        this.videoDurationDataSource = videoDetailDataSource;
    }

    /**
     * Lazily creates the shared instance. The data source from the first call is kept, and the
     * argument on every later call is ignored.
     */
    public static VideoDurationRepository getInstance(VideoDurationDataSource videoDetailDataSource) {

        if (instance == null) {
            instance = new VideoDurationRepository(videoDetailDataSource);
            videoDetailDataSource.addListener(instance);
        }
        return instance;
    }

    /**
     * Replaces the previous listener, and it must be set before a duration result arrives, since
     * onVideoDurationAdd uses it without a null check. Because the instance is shared, the last
     * caller to set it is the only one that receives results.
     */
    public void addListener(VideoDurationResponseListener videoDurationResponseListener) {
        this.videoDurationResponseListener = videoDurationResponseListener;
    }

    public void addVideoDuration(
            String videoId,
            String duration,
            String programId,
            int score
    ) {
        videoDurationDataSource.addVideoDuration(
                videoId,
                duration,
                programId,
                score
        );
    }

    @Override
    public void onVideoDurationAdd(VideoWatchPost response) {
        videoDurationResponseListener.onVideoDurationAdd(response);
    }

    public interface VideoDurationResponseListener {
        void onVideoDurationAdd(VideoWatchPost response);
    }
}
