/*
 * Requests instructor details from an InstructorRepository supplied by the caller and exposes the
 * results as read-only LiveData. The view model registers itself as the repository's listener, so
 * fetch methods return nothing. Each result arrives later in a callback that sets the matching
 * LiveData. Regular and interactive instructor details travel through separate methods, callbacks
 * and LiveData.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.repositories.InstructorRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class InstructorViewModel extends ViewModel implements InstructorRepository.InstructorListenerInRepository {
  private InstructorRepository instructorRepository;
  private MutableLiveData<Instructor.Response> instructorDetails;
  private MutableLiveData<MyneousIntructorsAndConcepts.Response> myneousIntructorsAndConcepts;

  public InstructorViewModel(InstructorRepository instructorRepository) {
    this.instructorRepository = instructorRepository;
    instructorDetails = new MutableLiveData<>();
    myneousIntructorsAndConcepts = new MutableLiveData<>();
    // Registration comes after both LiveData are created, so a callback arriving right after
    // registration never finds a null field.
    instructorRepository.addListener(this);
  }

  public LiveData<Instructor.Response> getInstructorDetails() {
    return instructorDetails;
  }

  public LiveData<MyneousIntructorsAndConcepts.Response> getInteractiveDetails() {
    return myneousIntructorsAndConcepts;
  }

  /**
   * Paging and filter parameters are passed straight through; the response arrives in
   * listenerInRepository.
   */
  public void getDetailsOfInstructor(String instructorId, int page, int pageSize, HashMap<String, JsonElement> filterParams) {
    instructorRepository.getInstructorDetails(instructorId, page, pageSize, filterParams);
  }
  public void getDetailsOfInteractiveInstructor(String instructorId, Boolean is_Interactive ) {
    instructorRepository.getInteractiveInstructorDetails(instructorId, is_Interactive);
  }

  @Override
  public void listenerInRepository(Instructor.Response response) {
    instructorDetails.setValue(response);
  }

  @Override
  public void listenerInteractiveInRepository(MyneousIntructorsAndConcepts.Response response) {
    myneousIntructorsAndConcepts.setValue(response);
  }
    /**
     * Instructor list callbacks are not used by this view model and are ignored.
     */
    @Override
    public void gotInstructors(ArrayList<BrowseV2.Data> programs, ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialities) {

  }
}
