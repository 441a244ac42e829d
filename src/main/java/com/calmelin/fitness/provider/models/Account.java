/*
 * Models account data. Response wraps a response code, a message, error text and a Result that
 * holds the user's profile fields, history, started programs, achievements, activity tracker,
 * video preferences, class list and subscription. The getters and setters store and return
 * references without copying. StartedProgram alone implements Parcelable: it writes its fields to
 * a Parcel in one fixed order and reads them back in that order. Its nested next-class object is
 * parcelled directly, while its graphics are turned into a JSON string through Gson on the way out
 * and parsed back on the way in.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Containers for account responses. All inner classes except StartedProgram are non-static inner
 * classes, so building one needs an enclosing instance; reflection-based deserialisers must handle that.
 */
public class Account {

    /**
     * error and message are separate string fields, and nothing here chooses between them.
     * responseCode is an int, so it reads 0 when never set.
     */
    public class Response {

        private int responseCode;
        private String message;
        private String error;
        private Result result;

        public void setError(String error) {
            this.error = error;
        }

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

        public String getError() {
            return error;
        }

        /**
         * Result sits inside the non-static Response, so building one with new takes two enclosing
         * instances, for example account.new Response().new Result().
         */
        public class Result {

            private String firstName;
            private String email;
            private String phoneNumber;
            private String imageUri;
            private History history;
            private ArrayList<StartedProgram> startedPrograms;
            private ArrayList<Achievement> achievements;
            private TrackerData activityTracker;
            private String activityText;
            private String segment;
            /**
             * The underscore name is kept as it stands by both accessors, and the value is a plain
             * string.
             */
            private String b2b_partner_details;
            private String displayName;
            /**
             * This is a primitive boolean, so an account whose value was never set reads false.
             * The accessors are setTermsAndConditionAccepted and isTermsAndConditionAccepted.
             */
            private boolean isTermsAndConditionAccepted;
            private VideoPreferences videoPreferences;
            /**
             * Each DayItem here wraps a single Concept, whereas Classes.Response holds DayItems
             * that wrap a list of Concepts.
             */
            private ArrayList<GenericModels.DayItem<GenericModels.Concept>> classList;
            private Subscription subscription;

            public void setAchievements(ArrayList<Achievement> achievements) {
                this.achievements = achievements;
            }

            public void setActivityText(String activityText) {
                this.activityText = activityText;
            }

            public void setActivityTracker(TrackerData activityTracker) {
                this.activityTracker = activityTracker;
            }

            public void setB2b_partner_details(String b2b_partner_details) {
                this.b2b_partner_details = b2b_partner_details;
            }

            public void setClassList(ArrayList<GenericModels.DayItem<GenericModels.Concept>> classList) {
                this.classList = classList;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setHistory(History history) {
                this.history = history;
            }

            public void setImageUri(String imageUri) {
                this.imageUri = imageUri;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setSegment(String segment) {
                this.segment = segment;
            }

            public void setStartedPrograms(ArrayList<StartedProgram> startedPrograms) {
                this.startedPrograms = startedPrograms;
            }

            public void setSubscription(Subscription subscription) {
                this.subscription = subscription;
            }

            public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
                isTermsAndConditionAccepted = termsAndConditionAccepted;
            }

            public void setVideoPreferences(VideoPreferences videoPreferences) {
                this.videoPreferences = videoPreferences;
            }

            public String getFirstName() {
                return firstName;
            }

            public ArrayList<GenericModels.DayItem<GenericModels.Concept>> getClassList() {
                return classList;
            }

            public ArrayList<Achievement> getAchievements() {
                return achievements;
            }

            public TrackerData getActivityTracker() {
                return activityTracker;
            }

            public String getActivityText() {
                return activityText;
            }

            public ArrayList<StartedProgram> getStartedPrograms() {
                return startedPrograms;
            }

            public History getHistory() {
                return history;
            }

            public String getImageUri() {
                return imageUri;
            }

            public String getEmail() {
                return email;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public boolean isTermsAndConditionAccepted() {
                return isTermsAndConditionAccepted;
            }

            public VideoPreferences getVideoPreferences() {
                return videoPreferences;
            }

            public String getSegment() {
                return segment;
            }

            public String getDisplayName() {
                return displayName;
            }

            public String getB2b_partner_details() {
                return b2b_partner_details;
            }

            public Subscription getSubscription() {
                return subscription;
            }

            /**
             * Subscription is nested three levels deep, under Account, Response and Result, so new
             * needs a Result instance. subscriptionStatus is a bare int with no named values here
             * and reads 0 when unset.
             */
            public class Subscription {
                private int subscriptionStatus;

                public void setSubscriptionStatus(int subscriptionStatus) {
                    this.subscriptionStatus = subscriptionStatus;
                }

                public int getSubscriptionStatus() {
                    return subscriptionStatus;
                }
            }

        }


    }

    /**
     * goal and totalDaysCompleted are independent ints and no progress value is derived from them
     * here, so a caller computing a ratio must handle a goal of 0.
     */
    public class TrackerData {

        private int goal;
        private int totalDaysCompleted;

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setTotalDaysCompleted(int totalDaysCompleted) {
            this.totalDaysCompleted = totalDaysCompleted;
        }

        public int getGoal() {
            return goal;
        }

        public int getTotalDaysCompleted() {
            return totalDaysCompleted;
        }
    }

    /**
     * StartedProgram is Parcelable; graphics, which is not, goes into the Parcel as JSON.
     */
    public static class StartedProgram implements Parcelable {

        /**
         * graphics is the only field not written with a Parcel primitive or writeParcelable; it
         * travels as Gson JSON text.
         */
        private GenericModels.Graphics graphics;
        private String title;
        private String kicker;
        /**
         * The two counts are written and read as consecutive ints, so swapping their order on only
         * one side would silently swap the values.
         */
        private int completedClassCount;
        private int fitnessClassCount;
        private String badgeImageUrl;
        private String id;
        private String flag;
        private String contentType;
        private String collectionType;
        private String btnText;
        private String permaLink;
        /**
         * The field and its accessors spell it nextClassTowatch. Because it is passed to
         * writeParcelable, Program.NextClassToWatch must be Parcelable.
         */
        private Program.NextClassToWatch nextClassTowatch;
        private String videoType;
        /**
         * isInstructor is held as a String rather than a boolean and is parcelled with
         * writeString.
         */
        private String isInstructor;

        public void setBadgeImageUrl(String badgeImageUrl) {
            this.badgeImageUrl = badgeImageUrl;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setCompletedClassCount(int completedClassCount) {
            this.completedClassCount = completedClassCount;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setFitnessClassCount(int fitnessClassCount) {
            this.fitnessClassCount = fitnessClassCount;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsInstructor(String isInstructor) {
            this.isInstructor = isInstructor;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setNextClassTowatch(Program.NextClassToWatch nextClassTowatch) {
            this.nextClassTowatch = nextClassTowatch;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        /**
         * The public no-arg constructor serves code outside the Parcel path; its strings start
         * null and its counts start at 0.
         */
        public StartedProgram() {
        }

        /**
         * Field order must match writeToParcel exactly: title, kicker, badgeImageUrl, id, the two
         * counts, collectionType, btnText, nextClassTowatch, videoType, isInstructor, flag,
         * contentType, permaLink, graphics.
         */
        protected StartedProgram(Parcel in) {
            title = in.readString();
            kicker = in.readString();
            badgeImageUrl = in.readString();
            id = in.readString();
            completedClassCount = in.readInt();
            fitnessClassCount = in.readInt();
            collectionType = in.readString();
            btnText = in.readString();
            // Passing NextClassToWatch's class loader lets the Parcel find that type's CREATOR,
            // and a null written by writeParcelable reads back as null.
            nextClassTowatch = in.readParcelable(Program.NextClassToWatch.class.getClassLoader());
            videoType = in.readString();
            isInstructor = in.readString();
            flag = in.readString();
            contentType = in.readString();
            permaLink = in.readString();
            // This reads the JSON string last, and Gson parses it into a new Graphics. If graphics
            // was null, toJson wrote the text null and fromJson turns that back into null.
            graphics = new Gson().fromJson(in.readString(), GenericModels.Graphics.class);
        }

        /**
         * CREATOR is the static field Android looks up; getCREATOR also exposes it from an
         * existing instance.
         */
        public static final Creator<StartedProgram> CREATOR = new Creator<StartedProgram>() {
            @Override
            public StartedProgram createFromParcel(Parcel in) {
                return new StartedProgram(in);
            }

            @Override
            public StartedProgram[] newArray(int size) {
                return new StartedProgram[size];
            }
        };

        public Creator<StartedProgram> getCREATOR() {
            return CREATOR;
        }

        public String getTitle() {
            return title;
        }

        public GenericModels.Graphics getGraphics() {
            return graphics;
        }

        public String getKicker() {
            return kicker;
        }

        public int getCompletedClassCount() {
            return completedClassCount;
        }

        public int getFitnessClassCount() {
            return fitnessClassCount;
        }

        public String getBadgeImageUrl() {
            return badgeImageUrl;
        }

        public String getId() {
            return id;
        }

        public String getFlag() {
            return flag;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getBtnText() {
            return btnText;
        }

        public Program.NextClassToWatch getNextClassTowatch() {
            return nextClassTowatch;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getIsInstructor() {
            return isInstructor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Adding a field means inserting its write here and its read in the Parcel constructor at
         * the same position. nextClassTowatch is written with flags 0 regardless of the flags
         * passed in.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(kicker);
            dest.writeString(badgeImageUrl);
            dest.writeString(id);
            dest.writeInt(completedClassCount);
            dest.writeInt(fitnessClassCount);
            dest.writeString(collectionType);
            dest.writeString(btnText);
            dest.writeParcelable(nextClassTowatch, 0);
            dest.writeString(videoType);
            dest.writeString(isInstructor);
            dest.writeString(flag);
            dest.writeString(contentType);
            dest.writeString(permaLink);
            // A fresh Gson instance serialises graphics on each call. The unparcelled object is
            // rebuilt from this JSON text, so it is a new Graphics instance, not the one written.
            dest.writeString(new Gson().toJson(graphics));
        }
    }

    /**
     * audioPresets, videoQuality and downloadQuality are free strings that nothing here checks
     * against a set of values; wifiOnly reads false until set.
     */
    public class VideoPreferences {

        private String audioPresets;
        private boolean wifiOnly;
        private String videoQuality;
        private String downloadQuality;

        public void setAudioPresets(String audioPresets) {
            this.audioPresets = audioPresets;
        }

        public void setDownloadQuality(String downloadQuality) {
            this.downloadQuality = downloadQuality;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }

        public void setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
        }

        public String getAudioPresets() {
            return audioPresets;
        }

        public boolean isWifiOnly() {
            return wifiOnly;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        public String getDownloadQuality() {
            return downloadQuality;
        }
    }


}
