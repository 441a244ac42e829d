/*
 * Loads interactive class schedules through an InteractiveRepository and republishes them on one
 * LiveData. Results arrive through listener callbacks: a successful Result publishes its data, an
 * error publishes null, and any other Result subtype is ignored.
 */
package com.calmelin.fitness.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.repositories.InteractiveRepository;

public class InteractiveViewModel extends ViewModel implements InteractiveRepository.InteractiveListener {
  private InteractiveRepository interactiveRepository;
  private MutableLiveData<InteractiveSchedule.Response> interactiveScheduleLists;

  public InteractiveViewModel(InteractiveRepository interactiveRepository) {
    this.interactiveRepository = interactiveRepository;
    interactiveRepository.addListener(this);
    interactiveScheduleLists = new MutableLiveData<>();

  }

  public LiveData<InteractiveSchedule.Response> getListsOfInteractiveSchedule() {
    return interactiveScheduleLists;
  }


  public void getInteractiveScheduleLists(boolean force_refresh,String date_time) {
    interactiveRepository.getInteractiveScheduleLists(force_refresh,date_time);
  }


  @Override
  public void errorThrown(Exception error) {
    Log.d("Error", "Error Thrown");
    // Null is the error signal here, so observers must handle a null schedule.
    interactiveScheduleLists.setValue(null);
  }

  @Override
  public void changedInteractiveResponseOnRepository(Result<InteractiveSchedule.Response> response) {
    // Only Result.Success carries data to unwrap; other results leave the previous schedule in
    // place.
    if (response instanceof Result.Success) {
      InteractiveSchedule.Response data =
        ((Result.Success<InteractiveSchedule.Response>) response).getData();
      interactiveScheduleLists.setValue(data);

    }

  }
}
