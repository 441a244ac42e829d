// Stand-in for ExoPlayer's cast extension MediaItemConverter (the app keeps one as a field only).
package com.google.android.exoplayer2.ext.cast;

/**
 * Declares no methods, unlike the library's MediaItem and MediaQueueItem conversions.
 */
public interface MediaItemConverter {
}
