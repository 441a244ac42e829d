/*
 * Loads community score data from CommunityRepository on the IO scheduler and publishes it to
 * communityData on the main thread. Null signals a failed request. Subscriptions are collected in
 * a CompositeDisposable.
 */
package com.calmelin.fitness.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.models.Community;
import com.calmelin.fitness.repositories.CommunityRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class CommunityViewModel extends ViewModel {

    private CommunityRepository communityRepository = new CommunityRepository();
    private CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<Community> communityData = new MutableLiveData<>();

    public MutableLiveData<Community> getCommunityData() {
        return communityData;
    }

    /**
     * All five arguments go to getCommunityDataScore unchanged. The whole Community response
     * becomes the LiveData value.
     */
    public void getCommunityDataFromAPI(HashMap<String, Boolean> map, Boolean leader_board, String orderBy, Boolean descending, String concept_id) {
        disposable.add(communityRepository.getCommunityDataScore(map, leader_board, orderBy, descending, concept_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityData1 -> communityData.setValue(communityData1), throwable -> {
                    // String.valueOf turns a null message into the text "null", so Log.d always
                    // receives a non-null string.
                    Log.d("throwable", String.valueOf(throwable.getLocalizedMessage()));
                    communityData.setValue(null);
                }));
    }
}
