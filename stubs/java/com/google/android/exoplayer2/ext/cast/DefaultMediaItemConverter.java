// Stand-in for ExoPlayer's cast extension DefaultMediaItemConverter (constructed, never called).
package com.google.android.exoplayer2.ext.cast;

/**
 * Empty, unlike the library's converter between MediaItem and MediaQueueItem.
 */
public final class DefaultMediaItemConverter implements MediaItemConverter {
}
