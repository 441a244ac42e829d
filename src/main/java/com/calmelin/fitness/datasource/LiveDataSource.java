/*
 * Fetches the live event schedule for the device's time zone and reports it to one listener as a
 * Result. getLiveScheduleLists builds the Call and enqueues it. The callback then turns the HTTP
 * outcome or a network failure into Result.Success or Result.Error. The callback reads the
 * listener field when it runs, so addListener must be called first.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.LiveSchedule;

import java.sql.Timestamp;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataSource {

    Date date = new Date();
    long time = date.getTime();
    Timestamp ts = new Timestamp(time);

    private LiveResponseListener liveResponseListener;

    public void getLiveScheduleLists() {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The only argument is the time zone ID. No login token is sent for this request.
        Call<LiveSchedule.Response> call = retrofitServices.getLiveEvents(TimeZone.getDefault().getID());
        Log.d("TIMEZONE", TimeZone.getDefault().getID());
        getListOfLiveSchedule(call);
    }

    private void getListOfLiveSchedule(Call<LiveSchedule.Response> call) {

        call.enqueue(new Callback<LiveSchedule.Response>() {
            @Override
            public void onResponse(Call<LiveSchedule.Response> call, Response<LiveSchedule.Response> response) {
                Log.d("LIVE SCHED", "Returned Status Code: " + response.code());
                // A 200 response with a null body reports nothing, and other status codes report
                // an Error result. Network failures also report an Error result.
                if ((response.code() == 200)) {
                    LiveSchedule.Response respon = response.body();
                    if (respon != null) {
                        liveResponseListener.changedLiveResponseOnDataSource(new Result.Success<>(respon));
                    }
                } else {
                    liveResponseListener.changedLiveResponseOnDataSource(new Result.Error(new Exception("Error")));
                }

            }

            @Override
            public void onFailure(Call<LiveSchedule.Response> call, Throwable t) {
                // Passing the throwable as the third argument makes Log include its full stack
                // trace.
                Log.d("Fail", String.valueOf(t), t);
                // The original throwable is wrapped as the cause, so the listener can still
                // inspect the underlying failure.
                liveResponseListener.changedLiveResponseOnDataSource(new Result.Error(new Exception(t)));
            }
        });

    }

    /**
     * Results arrive on Retrofit's callback thread, which on Android is normally the main thread.
     */
    public interface LiveResponseListener {
        void changedLiveResponseOnDataSource(Result<LiveSchedule.Response> result);
    }

    /**
     * Only one listener is kept, and a later call overwrites the earlier one.
     */
    public void addListener(LiveResponseListener listener) {
        this.liveResponseListener = listener;
    }
}
