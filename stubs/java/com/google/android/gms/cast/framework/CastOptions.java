// Device stand-in for the Cast framework's CastOptions (no cast device under Robolectric): the
// receiver application to look for, whether to stop it when a session ends, and the media options.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public class CastOptions {

    private final String receiverApplicationId;
    /**
     * The stop flag and the media options are kept but nothing reads them back, unlike the Cast
     * framework's CastOptions, which returns them from getStopReceiverApplicationWhenEndingSession
     * and getCastMediaOptions.
     */
    private final boolean stopReceiverApplicationWhenEndingSession;
    private final CastMediaOptions castMediaOptions;

    private CastOptions(String receiverApplicationId, boolean stopReceiverApplicationWhenEndingSession,
                        CastMediaOptions castMediaOptions) {
        this.receiverApplicationId = receiverApplicationId;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.castMediaOptions = castMediaOptions;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public static class Builder {
        private String receiverApplicationId;
        private boolean stopReceiverApplicationWhenEndingSession;
        private CastMediaOptions castMediaOptions;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setStopReceiverApplicationWhenEndingSession(boolean stop) {
            stopReceiverApplicationWhenEndingSession = stop;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(receiverApplicationId, stopReceiverApplicationWhenEndingSession, castMediaOptions);
        }
    }
}
