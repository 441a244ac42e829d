/*
 * An abstract activity base that watches the network only while the activity is resumed. onResume
 * registers one shared callback for internet-capable networks and onPause unregisters it, and
 * connectivityManager doubles as an "is resumed" flag. When a network is lost, the check runs on
 * the UI thread and calls internetConnectionLost only when no active, connected network is left.
 */
package com.calmelin.fitness.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity told when the device loses its network while the activity is in front.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Non-null only between onResume and onPause, and it is cleared in onPause so that late
     * callbacks skip their check.
     */
    private ConnectivityManager connectivityManager;

    /**
     * One instance for the activity's whole life, because unregistering needs the same object that
     * was registered.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLost(@NonNull Network network) {
            // onLost arrives on a ConnectivityManager thread, so the check is posted to the UI
            // thread before subclasses are called.
            runOnUiThread(() -> {
                // Another network may have taken over; only a device left without one counts.
                if (connectivityManager != null) {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        internetConnectionLost();
                    }
                }
            });
        }
    };

    /**
     * Called on the main thread when the last network goes away while this activity is resumed.
     */
    protected abstract void internetConnectionLost();

    @Override
    protected void onResume() {
        super.onResume();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registered on every resume and removed on every pause, so there is exactly one
        // registration while the activity is in front.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, and the field is nulled right after, so no loss is
        // reported once the activity is paused.
        connectivityManager.unregisterNetworkCallback(networkCallback);
        connectivityManager = null;
        super.onPause();
    }
}
