// Device stand-in for the Cast framework's CastContext (no cast device under Robolectric): one shared
// instance holding the CastOptions of the app's OptionsProvider, which the manifest names in the
// meta-data below, and a SessionManager that never finds a device.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CastContext {

    static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext();
            // Only getCastOptions is called, and getAdditionalSessionProviders is never asked. No
            // main-thread check is made either, unlike the Cast framework, which requires this
            // call on the main thread.
            sharedInstance = new CastContext(optionsProvider(appContext).getCastOptions(appContext));
        }
        return sharedInstance;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    private static OptionsProvider optionsProvider(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
        if (name == null) {
            throw new IllegalStateException("The manifest names no OptionsProvider in the meta-data "
                    + OPTIONS_PROVIDER_CLASS_NAME_KEY);
        }
        try {
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the OptionsProvider " + name, e);
        }
    }
}
