// Device stand-in for the Cast framework's SessionManager (no cast device under Robolectric): no
// cast device is ever found, so no session starts, there is no current session, and no listener
// is ever called, so none needs keeping.
package com.google.android.gms.cast.framework;

public class SessionManager {

    SessionManager() {
    }

    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
    }

    public CastSession getCurrentCastSession() {
        // Always null here, whereas the Cast framework returns the connected session.
        return null;
    }
}
