// Device stand-in for the Cast framework's MediaStatus (no cast device under Robolectric): only the
// queue repeat modes that CastPlayer hands to a receiver.
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
}
