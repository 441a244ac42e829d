// Device stand-in for the Cast framework's ExpandedControllerActivity (no cast device under
// Robolectric): the full-screen controls of the current cast session. No session ever starts here,
// so there is nothing to control, and the screen closes whenever it comes up without one.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class ExpandedControllerActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        // Shows no controls, whereas the Cast framework's screen lays out playback controls.
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            finish();
        }
    }
}
