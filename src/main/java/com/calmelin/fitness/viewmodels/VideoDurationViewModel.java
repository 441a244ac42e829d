/*
 * Records how long a video was watched and shows the reply to the screen. addVideoDuration hands
 * the request to the repository, which calls back onVideoDurationAdd. That callback publishes the
 * resulting VideoWatchPost on getVideoAddedResponse.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.repositories.VideoDurationRepository;

public class VideoDurationViewModel extends ViewModel implements VideoDurationRepository.VideoDurationResponseListener {

    private VideoDurationRepository videoDurationRepository;
    private MutableLiveData<VideoWatchPost> videoAddedResponse;


    public VideoDurationViewModel(VideoDurationRepository videoDurationRepository) {
        this.videoDurationRepository = videoDurationRepository;
        videoAddedResponse = new MutableLiveData<>();
        videoDurationRepository.addListener(this);
    }

    public LiveData<VideoWatchPost> getVideoAddedResponse() {
        return videoAddedResponse;
    }

    /**
     * score is an int passed through unchanged. Units and range are whatever the
     * repository expects.
     */
    public void addVideoDuration(String videoId, String duration, String programId, int score) {
        // Registers this instance with the repository again before each request, on top of the
        // registration made in the constructor.
        videoDurationRepository.addListener(this);
        videoDurationRepository.addVideoDuration(videoId, duration, programId, score);
    }


    @Override
    public void onVideoDurationAdd(VideoWatchPost videoWatchPost) {
        // setValue needs the main thread, so the repository must call this method there.
        videoAddedResponse.setValue(videoWatchPost);
    }
}
