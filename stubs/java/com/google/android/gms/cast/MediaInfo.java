// Device stand-in for the Cast framework's MediaInfo (no cast device under Robolectric): the media
// a receiver would load, by content id, with its stream type, MIME type, metadata and duration.
package com.google.android.gms.cast;

public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;
    private final long streamDuration;

    private MediaInfo(Builder builder) {
        contentId = builder.contentId;
        streamType = builder.streamType;
        contentType = builder.contentType;
        metadata = builder.metadata;
        streamDuration = builder.streamDuration;
    }

    public String getContentId() {
        return contentId;
    }

    /** The duration in milliseconds, or -1 when unknown. */
    public long getStreamDuration() {
        return streamDuration;
    }

    public static class Builder {
        private final String contentId;
        private int streamType;
        private String contentType;
        private MediaMetadata metadata;
        private long streamDuration = -1;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long streamDuration) {
            this.streamDuration = streamDuration;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
