// Device stand-in for the Cast framework's SessionProvider (no cast device under Robolectric): the
// type of the extra session providers an OptionsProvider may list; none starts a session here.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
