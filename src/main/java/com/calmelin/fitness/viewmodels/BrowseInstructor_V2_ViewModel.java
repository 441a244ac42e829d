/*
 * Requests instructors by view type and title and publishes the response as LiveData. The view
 * model passes itself to the repository's constructor as the callback, init forwards the request,
 * and insertIntoArray posts the result to the LiveData that fetchAllInstructors returns.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.InstructorsModel;
import com.calmelin.fitness.repositories.BrowseInstructorRepository;

public class BrowseInstructor_V2_ViewModel extends ViewModel implements BrowseInstructorRepository.BrowseInstructorInterface {
    private MutableLiveData<InstructorsModel.Response> mutableLiveData;
    private BrowseInstructorRepository repository;

    public BrowseInstructor_V2_ViewModel() {
        mutableLiveData = new MutableLiveData<>();
        // The LiveData is created first, so a callback from the repository always has a target to
        // post to.
        repository = new BrowseInstructorRepository(this);
    }

    public void init(String viewType, String headTitle) {
        repository.getInstructors_V2(viewType, headTitle);
    }

    public MutableLiveData<InstructorsModel.Response> fetchAllInstructors() {
        return this.mutableLiveData;
    }

    @Override
    public void insertIntoArray(InstructorsModel.Response response) {
        // setValue requires the repository to call back on the main thread.
        this.mutableLiveData.setValue(response);
    }
}
