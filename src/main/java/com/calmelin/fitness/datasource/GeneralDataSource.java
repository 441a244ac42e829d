/*
 * Fetches the user's classes and history and the About us, privacy and terms texts, mostly through
 * Retrofit callbacks that report to one of three listener fields set by the add*Listener methods.
 * fetchMyClassList instead returns an Observable for the caller to subscribe to. The class
 * requests take the login token from LoginRepository, while the three content requests send none.
 * Each listener must be set before its reply arrives, because the callbacks use the fields without
 * null checks.
 */
package com.calmelin.fitness.datasource;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.AboutUs;
import com.calmelin.fitness.provider.models.Classes;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.GenericArrayResult;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.repositories.LoginRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralDataSource {

    /**
     * Here only fetchHistoryList calls this, and it passes null as hotspotItems every time.
     */
    public interface MyClassesListener {
        /**
         * Call back to be used to get the list of classes in api.
         *
         * @param classesList  List of my classes.
         * @param hotspotItems
         */
        void gotMyClassesList(ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>> classesList, ArrayList<ClassesWithPartialProgram> hotspotItems);

    }

    public interface AboutUsListener {
        void gotAboutUsListener(AboutUs.Response response);
    }

    public interface PrivacyListener {
        void gotPrivacyListener(AboutUs.Response response);
    }


    /**
     * Each field holds one listener, and calling its add method again replaces it.
     */
    private MyClassesListener myClassesListener;
    private AboutUsListener aboutUsListener;
    private PrivacyListener privacyListener;

    public void addMyClassesListener(MyClassesListener classesListener) {
        this.myClassesListener = classesListener;
    }

    public void addAboutUsListener(AboutUsListener usListener) {
        this.aboutUsListener = usListener;
    }

    public void addPrivacyListener(PrivacyListener privacyListener) {
        this.privacyListener = privacyListener;
    }


    /**
     * Hits the api to get the list of my classes.
     */
    public Observable<GenericArrayResult.Response<ClassesWithPartialProgram>> fetchMyClassList(int page, int pageSize) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The token stays empty unless a LoginRepository instance exists and reports a logged-in
        // user.
        String token = "";
        if (LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()) {
            token = LoginRepository.getInstance().getUser().getToken();
        }
        if (TextUtils.isEmpty(token)) {
            // With no token the Observable completes without emitting, so no request is made and a
            // subscriber's onNext never runs.
            return Observable.empty();
        }
        // page and pageSize are passed through unchecked.
        return services.getMyClassList(token, page, pageSize);
    }

    /**
     * Hits the api to get the list of history.
     */
    public void fetchHistoryList() {
        try {
            // Unlike fetchMyClassList, this checks the user and token directly rather than
            // isLoggedIn; a missing user or token reports an empty list at once on the calling
            // thread.
            if (LoginRepository.getInstance().getUser() != null && LoginRepository.getInstance().getUser().getToken() != null) {
                RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
                Call<Classes.Response> call = services.getHistoryList(LoginRepository.getInstance().getUser().getToken());
                call.enqueue(new Callback<Classes.Response>() {
                    @Override
                    public void onResponse(Call<Classes.Response> call, Response<Classes.Response> response) {
                        Log.d("MY CLASS LIST", "Returned Status Code: " + response.code());
                        // On 200 the result list goes to the listener even when it is null, while
                        // a null body gives no callback at all; non-200 and network failure both
                        // give an empty list.
                        if (response.code() == 200) {
                            Log.d("MY CLASS LIST", "SUCCESS");
                            Classes.Response result = response.body();
                            if (result != null) {
                                if (result.getResult() != null) {
                                    Log.d("MY CLASS LIST", result.getResult().toString());
                                }
                                myClassesListener.gotMyClassesList(result.getResult(), null);
                            }
                        } else {
                            Log.d("MY CLASS LIST", "Returned Status Code: " + response.code());
                            myClassesListener.gotMyClassesList(new ArrayList<GenericModels.DayItem<ArrayList<GenericModels.Concept>>>(), null);
                        }
                    }
                    @Override
                    public void onFailure(Call<Classes.Response> call, Throwable t) {
                        Log.d("MY CLASS LIST", t.getStackTrace().toString());
                        myClassesListener.gotMyClassesList(new ArrayList<>(), null);

                    }
                });
            }
            else {
                myClassesListener.gotMyClassesList(new ArrayList<>(), null);
            }
        }
        catch (Exception e){
            // The try covers only the work done before enqueue returns, such as a missing
            // LoginRepository instance; exceptions thrown later inside the callbacks are not
            // caught here. The exceptions it does catch are sent to Crashlytics and reported as an
            // empty list.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("MY CLASS LIST", e.getStackTrace().toString());
            myClassesListener.gotMyClassesList(new ArrayList<>(), null);
        }
    }

    /**
     * Hits the api to get About us content.
     */
    public void fetchAboutUsContent() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<AboutUs.Response> call = services.getAboutUsDetail();
        call.enqueue(new Callback<AboutUs.Response>() {
            @Override
            public void onResponse(Call<AboutUs.Response> call, Response<AboutUs.Response> response) {
                Log.d("ABOUTS US", "Returned Status Code: " + response.code());
                // Only a 200 reaches aboutUsListener; other statuses are logged and failures are
                // ignored, so the listener may never be called.
                if (response.code() == 200) {
                    AboutUs.Response result = response.body();
                    aboutUsListener.gotAboutUsListener(result);
                } else {
                    Log.d("Fail", "Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<AboutUs.Response> call, Throwable t) {

            }
        });
    }

    /**
     * Hits the api to get Privacy policy content.
     */
    public void fetchPrivacyContent(){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<AboutUs.Response> call = services.getPrivacyPolicyDetail();
        call.enqueue(new Callback<AboutUs.Response>() {
            @Override
            public void onResponse(Call<AboutUs.Response> call, Response<AboutUs.Response> response) {
                Log.d("PRIVACY", "Returned Status Code: " + response.code());
                // This follows the same pattern as fetchAboutUsContent but reports to
                // privacyListener.
                if (response.code() == 200) {
                    AboutUs.Response result = response.body();
                    privacyListener.gotPrivacyListener(result);
                } else {
                    Log.d("Fail", "Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<AboutUs.Response> call, Throwable t) {

            }
        });
    }

    /**
     * Hit the API to get the terms and conditions content.
     */
    public void fetchTermsContent(){
        // The terms text also arrives through privacyListener.gotPrivacyListener, so a listener
        // that serves both privacy and terms gets the same callback for either and must track
        // which request it made.
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<AboutUs.Response> call = services.getTermsDetail();
        call.enqueue(new Callback<AboutUs.Response>() {
            @Override
            public void onResponse(Call<AboutUs.Response> call, Response<AboutUs.Response> response) {
                // Unlike the two requests above, this one does not log the status code before the
                // check.
                if (response.code() == 200) {
                    AboutUs.Response result = response.body();
                    privacyListener.gotPrivacyListener(result);
                } else {
                    Log.d("Fail", "Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<AboutUs.Response> call, Throwable t) {

            }
        });
    }

}
