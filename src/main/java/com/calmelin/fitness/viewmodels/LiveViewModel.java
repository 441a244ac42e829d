/*
 * Loads the live class schedule from the repository and exposes it as LiveData. The view model
 * registers as the repository's listener and then asks for the schedule at once during
 * construction. A successful Result is unwrapped and published. Errors and results that are not a
 * success are ignored apart from a debug log.
 */
package com.calmelin.fitness.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.repositories.LiveRepository;

public class LiveViewModel extends ViewModel implements LiveRepository.LiveListener {

    private LiveRepository liveRepository;
    private MutableLiveData<LiveSchedule.Response> liveScheduleLists;


    public LiveViewModel(LiveRepository liveRepository) {
        this.liveRepository = liveRepository;
        this.liveRepository.addListener(this);
        this.liveScheduleLists = new MutableLiveData<>();
        // The request is made only after the listener is registered and the holder is created, so
        // an answer can always be stored. Calling this again later asks the repository for a fresh
        // list.
        getLiveScheduleLists();
    }

    public LiveData<LiveSchedule.Response> getListsOfLiveSchedule() {
        return this.liveScheduleLists;
    }

    public void getLiveScheduleLists(){
        liveRepository.getLiveScheduleLists();
    }

    @Override
    public void errorThrown(Exception e) {
        // Only logged; the published schedule keeps whatever value it had before.
        Log.d("Error", "Error Thrown");
    }

    @Override
    public void changedLiveResponseOnRepository(Result<LiveSchedule.Response> schedule) {
        // Only a Result.Success updates the holder; any other Result leaves the last schedule in
        // place.
        if (schedule instanceof  Result.Success) {
            LiveSchedule.Response data = ((Result.Success<LiveSchedule.Response>) schedule).getData();
            this.liveScheduleLists.setValue(data);
        }
    }
}
