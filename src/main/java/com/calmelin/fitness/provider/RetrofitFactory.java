/*
 * Lazily creates one Retrofit instance and keeps it in a static field, so every caller after the
 * first gets the same object with the same base URL, callback executor and factories.
 */
package com.calmelin.fitness.provider;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance behind RetrofitServices: Gson for the bodies and the RxJava 3
 * call adapter for the Observable and Flowable methods.
 */
public class RetrofitFactory {

    private static Retrofit retrofit;

    /**
     * The backend's address is a setting, the system property fitness.api.url, read when the
     * instance is first built. It must end in "/" and carry no path, because most paths in
     * RetrofitServices start at the host root. Call callbacks run on the main thread, as Retrofit
     * does by itself on a device, because the data sources set LiveData values in them.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Runs only on the first call; a later change to fitness.api.url has no effect because
            // the built instance is cached and returned as is.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fitness.api.url", "http://localhost:8089/"))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
