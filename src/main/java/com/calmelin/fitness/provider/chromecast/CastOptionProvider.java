/*
 * Supplies the Cast framework's configuration. getCastOptions builds notification options and
 * media options that both point at ExpandedControlActivity, then wraps them in CastOptions
 * together with a receiver application ID. No extra session providers are added.
 */
package com.calmelin.fitness.provider.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.calmelin.fitness.views.ExpandedControlActivity;

import java.util.Collections;
import java.util.List;

public class CastOptionProvider implements OptionsProvider {

    public static final String APP_ID_DEFAULT_RECEIVER_WITH_DRM = "A12D4273";
    public static final String APP_ID_DEFAULT_RECEIVER = "CC1AD845";

    @Override
    public CastOptions getCastOptions(Context context) {

        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlActivity.class.getName())
                .build();
        // APP_ID_DEFAULT_RECEIVER is the receiver used here, and the receiver app is told to stop
        // when the sender ends the session.
        return new CastOptions.Builder()
                .setReceiverApplicationId(APP_ID_DEFAULT_RECEIVER)
                .setStopReceiverApplicationWhenEndingSession(true)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // An empty list means only the standard Cast session provider is in play.
        return Collections.emptyList();
    }
}
