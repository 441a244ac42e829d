package com.calmelin.fitness.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.calmelin.fitness.R;

public class FirebaseConfig {

    /**
     * Zero minimum fetch interval, so every fetchAndActivate goes to the server instead of reusing
     * a cached fetch.
     */
    private long cacheExpiration = 0;
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build();
    private final String TAG = "Fetching RemoteConfig";

    public FirebaseConfig() {
        // Settings and the XML defaults are applied here, so the static getters return those
        // defaults until a fetch has been activated.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config);
    }

    /**
     * Each flag getter reads whatever values are active now. A later fetchdata changes the results
     * of later calls only, not values already read.
     */
    public static final Boolean isFlowOnboardingThenBilling(){
        return FirebaseRemoteConfig.getInstance().getBoolean("isFlowOnboardingThenBilling");
    }


    public static final Boolean isSubscribingOptional(){
        return FirebaseRemoteConfig.getInstance().getBoolean("isSubscribingOptional");
    }
    public static final Boolean isOnboardingOptional(){
        return FirebaseRemoteConfig.getInstance().getBoolean("isOnboardingOptional");
    }

    public static final Boolean isSignInOptional(){
        return FirebaseRemoteConfig.getInstance().getBoolean("isSignInOptional");
    }

    public static final Boolean isAndroidStreaming(){
        return FirebaseRemoteConfig.getInstance().getBoolean("android_streaming");
    }

    public static final Boolean isTermsAndCondition_Enabled(){
        return FirebaseRemoteConfig.getInstance().getBoolean("termsAndCondition_Enabled");
    }

    public static final Boolean showForceUpdate(){
        return FirebaseRemoteConfig.getInstance().getBoolean("showForceUpdate");
    }

    public static final Boolean is_phoneNumber_Dialogue_Enabled(){
        return  FirebaseRemoteConfig.getInstance().getBoolean("is_phoneNumber_Dialogue_Enabled");
    }

    /**
     * The outcome is only logged. On failure, the last activated values or the XML defaults stay
     * in effect, and callers are not notified.
     */
    public void fetchdata(){
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()){
                    Log.d("Fetching RemoteConfig", "Task Was Successful");
                }else{
                    Log.d("Fetching RemoteConfig", "Task Was Not Successful");
                }
            }
        });
    }


}
