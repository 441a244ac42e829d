// Device stand-in for the Cast framework's RemoteMediaClient (no cast device under Robolectric): the
// media control of a connected CastSession. No session connects here, so no client is ever made;
// were one called, there would be no receiver to send to and no status or progress would come.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {

    private RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
    }

    public void unregisterCallback(Callback callback) {
    }

    public void addProgressListener(ProgressListener listener, long periodMs) {
    }

    /**
     * Does nothing, unlike the Cast framework, which sends the request to the receiver and returns
     * a PendingResult.
     */
    public void load(MediaLoadRequestData request) {
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
    }

    public void getMediaQueue() {
    }

    public abstract static class Callback {

        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }
    }

    public interface ProgressListener {

        void onProgressUpdated(long progressMs, long durationMs);
    }
}
