/*
 * Fetches a class's participant list through ParticipantListRepo and hands out the LiveData the
 * repository returns.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.ParticipantList;
import com.calmelin.fitness.repositories.ParticipantListRepo;

public class ParticipantListViewModel extends ViewModel {
    private ParticipantListRepo repository;
    private MutableLiveData<ParticipantList.Response> mutableLiveData;

    public ParticipantListViewModel() {
        repository = new ParticipantListRepo();
    }

    public void init(String classId) {
        // Each call replaces the LiveData instance, so fetchParticipantList returns null before
        // init, and observers of an earlier instance miss later lists.
        mutableLiveData = repository.getParticipantList(classId);
    }

    public MutableLiveData<ParticipantList.Response> fetchParticipantList() {
        return mutableLiveData;
    }
}
