/*
 * Loads the upcoming interactive class schedule, optionally including participants, and reports it
 * to one listener as a Result. The auth token comes from LoginRepository when a user is logged in
 * and is an empty string otherwise. The request is sent with the device's time zone ID and a
 * caller-supplied filter string. Success and HTTP errors are reported to the listener, while
 * transport failures are only logged.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.repositories.LoginRepository;

import java.sql.Timestamp;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractiveDataSource {

    Date date = new Date();
    long time = date.getTime();
    Timestamp ts = new Timestamp(time);

    private InteractiveResponseListener interactiveResponseListener;

    public void getInteractiveScheduleLists(boolean classesWithParticipants, String filters) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<InteractiveSchedule.Response> call = null;
        String token = "";
        // getInstance is checked for null before isLoggedIn and getUser are used. If the check
        // fails, the empty token is kept.
        if (LoginRepository.getInstance() != null
                && LoginRepository.getInstance().isLoggedIn()) {
            token = LoginRepository.getInstance().getUser().getToken();
        }
        // The flag only picks which endpoint is used. Both take the same token, time zone and
        // filters.
        if (!classesWithParticipants) {
            call = retrofitServices.getUpCommingInteractiveClasses(token, TimeZone.getDefault().getID(),filters);

        } else {
            call = retrofitServices.getUpCommingInteractiveClassesWithParticipants(token, TimeZone.getDefault().getID(),filters);
        }
        Log.d("TIMEZONE", TimeZone.getDefault().getID());
        getListOfInteractiveSchedule(call);
    }

    private void getListOfInteractiveSchedule(Call<InteractiveSchedule.Response> call) {

        call.enqueue(new Callback<InteractiveSchedule.Response>() {
            @Override
            public void onResponse(Call<InteractiveSchedule.Response> call, Response<InteractiveSchedule.Response> response) {
                Log.d("LIVE SCHED", "Returned Status Code: " + response.code());
                // A 200 with a null body reports nothing. Any other status, for example 404, sends
                // a Result.Error whose message is just "Error".
                if ((response.code() == 200)) {
                    InteractiveSchedule.Response respon = response.body();
                    if (respon != null) {
                        interactiveResponseListener.changedInteractiveResponseOnDataSource(new Result.Success<>(respon));
                    }
                } else {
                    interactiveResponseListener.changedInteractiveResponseOnDataSource(new Result.Error(new Exception("Error")));
                }

            }

            // A network failure is logged but not reported, so the listener gets no result in that
            // case.
            @Override
            public void onFailure(Call<InteractiveSchedule.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });

    }

    public interface InteractiveResponseListener {
        void changedInteractiveResponseOnDataSource(Result<InteractiveSchedule.Response> result);
    }

    /**
     * Replaces any earlier listener, and the field must be set before a response arrives.
     */
    public void addListener(InteractiveResponseListener listener) {
        this.interactiveResponseListener = listener;
    }
}
