// Stand-in for ExoPlayer's cast extension CastPlayer (a device stand-in): a Player that keeps the
// queue it was given, the position and the play state. It plays nothing itself; a queue is handed
// on to the current cast session's RemoteMediaClient when there is one.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CastPlayer extends BasePlayer {

    private final CastContext castContext;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private QueueTimeline timeline = new QueueTimeline(new MediaQueueItem[0]);
    private int windowIndex;
    private long positionMs;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffleModeEnabled;

    /**
     * Only keeps the context, where the library's CastPlayer also listens to the session manager
     * and the remote client, so state here never follows a receiver.
     */
    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    /**
     * Returns nothing, where the library returns the queueLoad PendingResult; the ready state is
     * set at once here rather than taken from the receiver's status.
     */
    public void loadItems(MediaQueueItem[] items, int startIndex, long positionMs, int repeatMode) {
        timeline = new QueueTimeline(items);
        windowIndex = startIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
        this.repeatMode = repeatMode;
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client != null && items.length > 0) {
            client.queueLoad(items, startIndex, castRepeatMode(repeatMode), this.positionMs, null);
        }
        for (EventListener l : listeners) l.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
        // Only a connected receiver can play the queue; without one there is nothing to be ready.
        setPlaybackState(client != null && items.length > 0 ? STATE_READY : STATE_IDLE);
    }

    private static int castRepeatMode(int repeatMode) {
        switch (repeatMode) {
            case REPEAT_MODE_ONE:
                return MediaStatus.REPEAT_MODE_REPEAT_SINGLE;
            case REPEAT_MODE_ALL:
                return MediaStatus.REPEAT_MODE_REPEAT_ALL;
            default:
                return MediaStatus.REPEAT_MODE_REPEAT_OFF;
        }
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) return;
        playbackState = state;
        for (EventListener l : listeners) l.onPlaybackStateChanged(state);
    }

    @Override public Looper getApplicationLooper() { return Looper.getMainLooper(); }
    @Override public void addListener(EventListener listener) { listeners.add(listener); }
    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }

    // Queues come only through loadItems; MediaItem lists are not converted here.
    @Override public void setMediaItems(List<MediaItem> items, boolean resetPosition) { throw new UnsupportedOperationException(); }
    @Override public void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) { throw new UnsupportedOperationException(); }
    @Override public void addMediaItems(int index, List<MediaItem> items) { throw new UnsupportedOperationException(); }
    @Override public void moveMediaItems(int fromIndex, int toIndex, int newIndex) { throw new UnsupportedOperationException(); }
    @Override public void removeMediaItems(int fromIndex, int toIndex) { throw new UnsupportedOperationException(); }

    @Override public Commands getAvailableCommands() {
        return getAvailableCommands(new Commands.Builder()
                .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE_STOP, COMMAND_SET_REPEAT_MODE, COMMAND_SET_SHUFFLE_MODE).build());
    }

    @Override public void prepare() { }
    @Override public int getPlaybackState() { return playbackState; }
    @Override public int getPlaybackSuppressionReason() { return PLAYBACK_SUPPRESSION_REASON_NONE; }
    @Override public ExoPlaybackException getPlayerError() { return null; }

    /**
     * Only the local flag and listeners change; the library player also tells the remote client to
     * play or pause.
     */
    @Override public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    /**
     * Kept locally with no listener call, where the library player sends the mode to the
     * receiver's queue.
     */
    @Override public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    @Override public int getRepeatMode() { return repeatMode; }
    @Override public void setShuffleModeEnabled(boolean enabled) { shuffleModeEnabled = enabled; }
    @Override public boolean getShuffleModeEnabled() { return shuffleModeEnabled; }
    @Override public boolean isLoading() { return false; }

    /**
     * Stores index and position only, with no listener callback and no remote seek as the library
     * player makes.
     */
    @Override public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
    }

    @Override public void setPlaybackParameters(PlaybackParameters parameters) { }
    @Override public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }

    /**
     * Does not stop the remote client as the library player does.
     */
    @Override public void stop(boolean reset) {
        if (reset) {
            timeline = new QueueTimeline(new MediaQueueItem[0]);
            windowIndex = 0;
            positionMs = 0;
        }
        setPlaybackState(STATE_IDLE);
    }

    @Override public void release() { listeners.clear(); }
    @Override public TrackGroupArray getCurrentTrackGroups() { return TrackGroupArray.EMPTY; }
    @Override public TrackSelectionArray getCurrentTrackSelections() { return new TrackSelectionArray(); }
    @Override public List<Metadata> getCurrentStaticMetadata() { return Collections.emptyList(); }
    @Override public MediaMetadata getMediaMetadata() { return MediaMetadata.EMPTY; }
    @Override public Timeline getCurrentTimeline() { return timeline; }
    @Override public int getCurrentPeriodIndex() { return windowIndex; }
    @Override public int getCurrentWindowIndex() { return windowIndex; }
    @Override public long getDuration() { return getContentDuration(); }
    /**
     * Never advances between seeks and loads, where the library player reads the remote client's
     * stream position.
     */
    @Override public long getCurrentPosition() { return positionMs; }
    @Override public long getBufferedPosition() { return positionMs; }
    @Override public long getTotalBufferedDuration() { return 0; }
    @Override public boolean isPlayingAd() { return false; }
    @Override public int getCurrentAdGroupIndex() { return C.INDEX_UNSET; }
    @Override public int getCurrentAdIndexInAdGroup() { return C.INDEX_UNSET; }
    @Override public long getContentPosition() { return positionMs; }
    @Override public long getContentBufferedPosition() { return positionMs; }

    // Sound and picture are on the receiver, not on this device.
    @Override public AudioAttributes getAudioAttributes() { return AudioAttributes.DEFAULT; }
    @Override public void setVolume(float volume) { }
    @Override public float getVolume() { return 1f; }
    @Override public void clearVideoSurface() { }
    @Override public void clearVideoSurface(Surface surface) { }
    @Override public void setVideoSurface(Surface surface) { }
    @Override public void setVideoSurfaceHolder(SurfaceHolder holder) { }
    @Override public void clearVideoSurfaceHolder(SurfaceHolder holder) { }
    @Override public void setVideoSurfaceView(SurfaceView view) { }
    @Override public void clearVideoSurfaceView(SurfaceView view) { }
    @Override public void setVideoTextureView(TextureView view) { }
    @Override public void clearVideoTextureView(TextureView view) { }
    @Override public VideoSize getVideoSize() { return VideoSize.UNKNOWN; }
    @Override public List<Cue> getCurrentCues() { return Collections.emptyList(); }
    @Override public DeviceInfo getDeviceInfo() { return new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_REMOTE, 0, 0); }
    @Override public int getDeviceVolume() { return 0; }
    @Override public boolean isDeviceMuted() { return false; }
    @Override public void setDeviceVolume(int volume) { }
    @Override public void increaseDeviceVolume() { }
    @Override public void decreaseDeviceVolume() { }
    @Override public void setDeviceMuted(boolean muted) { }

    /** One window with one period per queue item; durations come from the items' media info. */
    private static final class QueueTimeline extends Timeline {
        private final MediaQueueItem[] items;

        QueueTimeline(MediaQueueItem[] items) {
            this.items = items.clone();
        }

        private long durationUs(int index) {
            long ms = items[index].getMedia() == null ? -1 : items[index].getMedia().getStreamDuration();
            return ms > 0 ? C.msToUs(ms) : C.TIME_UNSET;
        }

        @Override public int getWindowCount() { return items.length; }
        @Override public int getPeriodCount() { return items.length; }

        @Override public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
            String contentId = items[index].getMedia() == null ? "" : items[index].getMedia().getContentId();
            return window.set(index, MediaItem.fromUri(contentId), null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET,
                    true, false, null, 0, durationUs(index), index, index, 0);
        }

        @Override public Period getPeriod(int index, Period period, boolean setIds) {
            return period.set(index, index, index, durationUs(index), 0);
        }

        @Override public int getIndexOfPeriod(Object uid) {
            return uid instanceof Integer && (Integer) uid >= 0 && (Integer) uid < items.length ? (Integer) uid : C.INDEX_UNSET;
        }

        @Override public Object getUidOfPeriod(int index) { return index; }
    }
}
