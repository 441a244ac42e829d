/*
 * Response shape for a next-video lookup: a status code, a message and a Result holding only the
 * next video, its text and a program flag. It reuses VideoDetail.Response.NextVideo, so the same
 * Parcelable object is returned by both response types.
 */
package com.calmelin.fitness.provider.models;

public class VideoDetailNextVideo {

    public static class Response {

        /**
         * Stays 0 when never set.
         */
        private int responseCode;
        private String message;

        private Result result;

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public Result getResult() {
            return result;
        }

        /**
         * Inner, not static, so direct construction needs an enclosing Response. Its fields match
         * the next-video group in VideoDetail.Response.Result.
         */
        public class Result {

            private VideoDetail.Response.NextVideo nextVideo;
            private String nextVideoText;
            /**
             * False when unset; the getter is isProgramVideo, and the setter drops the prefix.
             */
            private boolean isProgramVideo;

            public void setNextVideo(VideoDetail.Response.NextVideo nextVideo) {
                this.nextVideo = nextVideo;
            }

            public void setNextVideoText(String nextVideoText) {
                this.nextVideoText = nextVideoText;
            }

            public void setProgramVideo(boolean programVideo) {
                isProgramVideo = programVideo;
            }

            public VideoDetail.Response.NextVideo getNextVideo() {
                return nextVideo;
            }

            public String getNextVideoText() {
                return nextVideoText;
            }

            public boolean isProgramVideo() {
                return isProgramVideo;
            }
        }
    }
}
