/*
 * Forwards paged class-list requests to MyneousClassRepository and exposes the answers as two
 * LiveData streams, one for current results and one for history. The repository calls back through
 * addData or addHistoryData, and each callback posts to its own stream.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.repositories.MyneousClassRepository;

public class MyneousClassViewModel extends ViewModel implements MyneousClassRepository.MyneousListenerInRepository {

    private MyneousClassRepository repository;
    private MutableLiveData<Myneous.Response> mutableLiveData;
    private MutableLiveData<Myneous.Response> mutableLiveHistoryData;

    public MyneousClassViewModel() {
        mutableLiveData = new MutableLiveData<>();
        mutableLiveHistoryData = new MutableLiveData<>();
        repository = new MyneousClassRepository(this);
    }

    /**
     * The page number and history flag pass straight to the repository; results arrive later
     * through the listener callbacks, not as a return value.
     */
    public void init(int pageToFetch, boolean fetchHistory) {
        repository.getAllMyneousClasses(pageToFetch, fetchHistory);
    }

    public MutableLiveData<Myneous.Response> FetchMyneousClasses() {
        return mutableLiveData;
    }

    public MutableLiveData<Myneous.Response> FetchPastMyneousClasses() {
        return mutableLiveHistoryData;
    }

    @Override
    public void addData(Myneous.Response data) {
        mutableLiveData.setValue(data);
    }

    @Override
    public void addHistoryData(Myneous.Response data) {
        mutableLiveHistoryData.setValue(data);
    }
}
