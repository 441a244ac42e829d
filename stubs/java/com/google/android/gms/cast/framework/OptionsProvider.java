// Device stand-in for the Cast framework's OptionsProvider (no cast device under Robolectric): the
// app's class named in the manifest meta-data that CastContext reads its options from.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {

    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
