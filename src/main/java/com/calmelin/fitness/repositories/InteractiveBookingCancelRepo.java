/*
 * Books an interactive class using the logged-in user's token and the device's time zone, and
 * publishes the reply through a LiveData.
 */
package com.calmelin.fitness.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.InteractiveBooking;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractiveBookingCancelRepo {
    /**
     * Returns at once. The value is set later either to the response body, which is null for a
     * non-2xx status, or to null on a network failure, so observers cannot tell those two apart.
     */
    public MutableLiveData<InteractiveBooking> BookClass(InteractiveBooking.Request request) {

        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        // The token stays empty if no user is logged in, and the booking request is still sent.
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<InteractiveBooking> bResponse = new MutableLiveData<InteractiveBooking>();
        // call request
        service.BookClass(accessToken, TimeZone.getDefault().getID(), request).enqueue(new Callback<InteractiveBooking>() {

            @Override
            public void onResponse(Call<InteractiveBooking> call, Response<InteractiveBooking> response) {
                bResponse.setValue(response.body());
            }

            @Override
            public void onFailure(Call<InteractiveBooking> call, Throwable t) {
                bResponse.setValue(null);
            }
        });
        return bResponse;
    }
}
