/*
 * Forwards cast playback duration records to the repository it is given; having no no-argument
 * constructor, it must be created through a ViewModel factory that supplies that repository.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.repositories.CastVideoDurationRepository;

public class CastVideoHistoryViewModel extends ViewModel {

    private CastVideoDurationRepository castVideoDurationRepository;

    public CastVideoHistoryViewModel(CastVideoDurationRepository castVideoDurationRepository){
        this.castVideoDurationRepository = castVideoDurationRepository;
    }

    public void addCastVideoDuration(String videoId, String duration, String programId, int score) {
        castVideoDurationRepository.addCastVideoDuration(videoId,duration,programId,score);
    }
}
