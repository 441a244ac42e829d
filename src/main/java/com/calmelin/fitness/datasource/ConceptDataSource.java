/*
 * Fetches concept details through Retrofit callbacks and hands each result to the single
 * registered ConceptResponseListener. getInteractiveVideoForConcept and getFeatureInVideoDetails
 * each build a Call and pass it to a helper that enqueues it, and the helper's callback then calls
 * the listener. addListener must run before a reply arrives, because every callback uses the
 * listener field without a null check.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.google.gson.Gson;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;
import com.calmelin.fitness.utils.UiUtils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptDataSource {

    /**
     * No method in this class calls responseCrossMarketingInListener; each of the other two
     * methods receives one request's result.
     */
    public interface ConceptResponseListener {
        void responseCrossMarketingInListener(MyneousIntructorsAndConcepts.Response body);
        void responseFeatureInListener(FeatureIn.Response body);
        void getDetailsOfCrossMarketingdetail(InteractiveVideoForConcept body);

    }


    /**
     * Only addListener sets this field; a later call replaces the earlier listener, so only the
     * latest one gets results.
     */
    private ConceptResponseListener conceptResponseListener;

    public void getInteractiveVideoForConcept(String conceptId){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Sends the stored login token and the device's default time-zone ID along with the
        // concept id.
        Call<InteractiveVideoForConcept> interactiveVideoForConceptCall = services.getInteractiveVideoForConcept(UiUtils.getLoginToken(),conceptId,TimeZone.getDefault().getID());
        getDetailsOfCrossMarketingdetail(interactiveVideoForConceptCall);
    }
    /**
     * Public, so a Call built elsewhere can be handed in; every outcome, success or not, ends in
     * exactly one listener call.
     */
    public void getDetailsOfCrossMarketingdetail(Call<InteractiveVideoForConcept> interactiveVideoForConceptCall) {
        interactiveVideoForConceptCall.enqueue(new Callback<InteractiveVideoForConcept>() {
            @Override
            public void onResponse(Call<InteractiveVideoForConcept> call, Response<InteractiveVideoForConcept> response) {
                InteractiveVideoForConcept result = response.body();
                conceptResponseListener.getDetailsOfCrossMarketingdetail(result);
            }

            @Override
            public void onFailure(Call<InteractiveVideoForConcept> call, Throwable t) {
                // Failures are logged and the listener receives null, as for non-2xx replies.
                Log.d("Fail CONCEPT", String.valueOf(t.getLocalizedMessage()));
                conceptResponseListener.getDetailsOfCrossMarketingdetail(null);
            }
        });
    }

    public void getFeatureInVideoDetails(String featureId){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Unlike the interactive-video request, this one sends only the feature id, with no login
        // token or time zone.
        Call<FeatureIn.Response> call = services.getFeatureInConceptDetails(featureId);
        getConceptsFeatureDetails(call);
    }

    /**
     * Hits the API to get the concepts feature details.
     */
    private void getConceptsFeatureDetails(Call<FeatureIn.Response> call) {
        call.enqueue(new Callback<FeatureIn.Response>() {
            @Override
            public void onResponse(Call<FeatureIn.Response> call, Response<FeatureIn.Response> response) {
                Log.d("FEATURE IN DETAILS", "Returned Status Code: " + response.code());
                // Only a 200 reaches the listener; any other status, and any network failure
                // below, is only logged, so a caller waiting on the listener gets nothing.
                if (response.code() == 200) {
                    Log.d("FEATURE IN DETAILS", "Returned Status BODY: " + response.body());
                    // Gson turns the body back into JSON for this log line only; a null body logs
                    // as "null".
                    Log.e("Returned Status Success", new Gson().toJson(response.body()));
                    FeatureIn.Response result = response.body();
                    conceptResponseListener.responseFeatureInListener(result);
                }
            }

            @Override
            public void onFailure(Call<FeatureIn.Response> call, Throwable t) {
                Log.d("Fail", t.getStackTrace().toString());
            }
        });
    }

    public void addListener(ConceptResponseListener conceptResponseListener) {
        this.conceptResponseListener = conceptResponseListener;
    }
}
