/*
 * Shows a logo splash for one second, then routes the user. A user who is logged in, onboarded and
 * subscribed, per the flags stored on the repository's user such as those LoginActivity writes,
 * goes straight to MainActivity. Everyone else goes on to VideoSplashActivity.
 */
package com.calmelin.fitness.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelin.fitness.R;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.ActivityModifier;

public class LogoSplashActivity extends AppCompatActivity {
    private static final int delay_time_ms = 1000; //Timer runtime

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_splash);
        ActivityModifier.FullScreencall(this);
        runTimer();
    }


    private void runTimer() {

        final Intent intent = new Intent(this, VideoSplashActivity.class);
        final Context thisContext = this;

        // Created in onCreate, this Handler posts to the main thread, so the delayed runnable can
        // start activities.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // All three conditions must hold, so a logged-in user who has not onboarded or
                // subscribed still goes through the video splash.
                if(LoginRepository.getInstance() != null && LoginRepository.getInstance().isLoggedIn()
                        && LoginRepository.getInstance().getUser().isOnboarded()
                        && LoginRepository.getInstance().getUser().isSubscribed()){
                    startActivity(new Intent(thisContext, MainActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // finish removes the splash from the back stack, so Back does not return to
                    // it.
                    finish();
                }else{
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        }, delay_time_ms);
    }
}
