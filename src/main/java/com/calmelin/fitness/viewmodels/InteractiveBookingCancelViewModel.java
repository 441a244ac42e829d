/*
 * Passes an interactive booking request to InteractiveBookingCancelRepo and exposes the LiveData
 * it returns. bookingResponse is null until BookClass runs and is replaced on each call, so
 * observers should read the getter after calling BookClass.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.repositories.InteractiveBookingCancelRepo;

public class InteractiveBookingCancelViewModel extends ViewModel {
  private MutableLiveData<InteractiveBooking> bookingResponse;
  private InteractiveBookingCancelRepo repo;


  public InteractiveBookingCancelViewModel() {
    repo = new InteractiveBookingCancelRepo();
  }


  public void BookClass(InteractiveBooking.Request request) {
    bookingResponse = repo.BookClass(request);
  }
  public  MutableLiveData<InteractiveBooking> getBookingResponse(){
    return  bookingResponse;
  }
}
