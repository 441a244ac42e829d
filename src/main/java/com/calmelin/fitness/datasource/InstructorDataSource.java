/*
 * Fetches instructor details and an instructor's interactive listing through Retrofit and hands
 * each parsed body to a single registered listener. Each public fetch method builds a Call from
 * RetrofitServices, then passes it to a matching enqueue method, whose callback forwards the body
 * only on HTTP 200. The callbacks read the listener field directly, so addListener has to run
 * before any response comes back. Non-200 responses and network failures are only logged and never
 * reach the listener.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.google.gson.JsonElement;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstructorDataSource {

    private InstructorResponseListener instructorResponseListener;

    /**
     * When no login token exists, an empty string is sent in its place, so the request still goes
     * out without authentication.
     */
    public void getInstructorDetails(String id, int currentPage, int pageSize, HashMap<String,JsonElement>filters) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<Instructor.Response> call;
        // getLoginToken is read twice, once for the check and once for the call.
        if (UiUtils.getLoginToken() != null) {
            Log.d("TEST","FETCH INSTRUCTOR. ID: "+ id);
            call = retrofitServices.getInstructorDetails(UiUtils.getLoginToken(),id,currentPage,pageSize,filters);
        }
        else {
            Log.d("TEST","FETCH INSTRUCTOR. ID: "+ id);
            call = retrofitServices.getInstructorDetails("",id,currentPage,pageSize,filters);
        }
        getDetailsOfInstructor(call);
    }

    public void getInteractiveInstructor(String id, Boolean pastWeek) {
        RetrofitServices retrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<MyneousIntructorsAndConcepts.Response> call;
        // The token is passed as returned, with no empty-string fallback. The device's time zone
        // ID, such as "America/New_York", is sent along with the pastWeek flag.
        call = retrofitServices.getInstructorDetailsForInteractive(UiUtils.getLoginToken(), id, pastWeek, TimeZone.getDefault().getID());
        getDetailsOfInteractiveInstructor(call);
    }

    /**
     * Public, so a caller can enqueue a Call it built itself and still have the result routed to
     * responseInteractiveListener.
     */
    public void getDetailsOfInteractiveInstructor(Call<MyneousIntructorsAndConcepts.Response> call) {
        call.enqueue(new Callback<MyneousIntructorsAndConcepts.Response>() {
            @Override
            public void onResponse(Call<MyneousIntructorsAndConcepts.Response> call, Response<MyneousIntructorsAndConcepts.Response> response) {
                Log.d("INSTR Interactive", "Returned Status Code: "+response.code());
                // Only exactly 200 counts as success, so a 201 or 204 is dropped. The body is
                // passed on without a null check.
                if ((response.code()==200) ){
                    MyneousIntructorsAndConcepts.Response respon= response.body();
                    instructorResponseListener.responseInteractiveListener(respon);
                }
            }

            @Override
            public void onFailure(Call<MyneousIntructorsAndConcepts.Response> call, Throwable t) {
                Log.d("Fail INSTR", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }



    public void getDetailsOfInstructor(Call<Instructor.Response> call) {
        call.enqueue(new Callback<Instructor.Response>() {
            @Override
            public void onResponse(Call<Instructor.Response> call, Response<Instructor.Response> response) {
                Log.d("TEST","FETCHED INSTRUCTORs. CALL: "+call+" "+response.code());
                Log.d("INSTR DETAILS", "Returned Status Codes: "+response.code());
                // As with the interactive call, only status 200 forwards the body, which may be
                // null.
                if ((response.code()==200) ){
                    Instructor.Response respon= response.body();
                    instructorResponseListener.responseListener(respon);
                }
            }

            @Override
            public void onFailure(Call<Instructor.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });
    }


    /**
     * gotInstructors is never called from this class. Only the two response methods fire.
     */
    public interface InstructorResponseListener {
        void gotInstructors(ArrayList<BrowseV2.Data> collectionData, ArrayList<com.calmelin.fitness.models.Instructor.Speciality> specialities);
        void responseListener(Instructor.Response respon);
        void responseInteractiveListener(MyneousIntructorsAndConcepts.Response respon);
    }

    /**
     * Holds one listener only, and each call replaces the previous one.
     */
    public void addListener(InstructorResponseListener listener) {
        this.instructorResponseListener = listener;
    }
}
