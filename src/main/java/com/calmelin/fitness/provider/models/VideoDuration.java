/*
 * Carries a video duration report in Request, which is filled once through its constructor and
 * then only read, since it has no setters.
 */
package com.calmelin.fitness.provider.models;

public class VideoDuration {

    public static final class Request extends VideoDuration {

        private String videoId, duration, programId;
        private int leaderBoardScore;

        /**
         * Stores the ids and duration as given, with no null or format checks, and does no range
         * check on leaderBoardScore.
         */
        public Request(String videoId, String duration, String programId, int leaderBoardScore) {
            this.videoId = videoId;
            this.duration = duration;
            this.programId = programId;
            this.leaderBoardScore = leaderBoardScore;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getDuration() {
            return duration;
        }

        public String getProgramId() {
            return programId;
        }

        public int getLeaderBoardScore() {
            return leaderBoardScore;
        }
    }
}
