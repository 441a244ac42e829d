// Device stand-in for the Cast framework's CastSession (no cast device under Robolectric): a session
// with a cast device. None is ever made, as SessionManager finds no device to start one with.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {

    private CastSession() {
    }

    public boolean isConnected() {
        // Always false, unlike the Cast framework, which reports the live connection state.
        return false;
    }

    /** The media client of a connected session; null while not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
