/*
 * Exposes cancellation feedback questions as LiveData obtained from the repository and forwards
 * submitted answers to it.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.CancelFeedback;
import com.calmelin.fitness.repositories.CancelFeedbackRepository;

public class CancelFeedbackViewmodel extends ViewModel {

    private CancelFeedbackRepository cancelFeedbackRepository;
    private MutableLiveData<CancelFeedback.Response> mutableLiveData;

    public CancelFeedbackViewmodel() {
        cancelFeedbackRepository = new CancelFeedbackRepository();
    }

    /**
     * Calling init again keeps the existing LiveData, so the repository is asked for questions
     * only once per view model.
     */
    public void init() {
        if (mutableLiveData != null) {
            //no data need to be added, since LiveData will be used
            return;
        }
        mutableLiveData = cancelFeedbackRepository.getCancelQustions();
    }

    /**
     * Returns null until init has run.
     */
    public MutableLiveData<CancelFeedback.Response> fetchAllQustions() {
        return mutableLiveData;
    }

    public void sendData(CancelFeedback.Request request){
        cancelFeedbackRepository.sendData(request);
    }
}
