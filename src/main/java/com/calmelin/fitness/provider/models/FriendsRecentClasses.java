/*
 * Plain data holders for a list of friends' recent classes: a Response envelope pairs a message
 * and numeric response code with a list of FriendRecentClasses entries, and each entry carries one
 * class's descriptive, scheduling and status fields. Both are non-static inner classes, so
 * creating either one requires an existing FriendsRecentClasses instance, as in outer.new
 * Response(). Neither type validates or transforms anything: each setter stores its argument as
 * given and each getter hands it back, so values can be filled field by field and read back in any
 * order.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class FriendsRecentClasses
{

    /**
     * Envelope for the list call, marked final so it cannot be subclassed. Until a setter runs,
     * message and result are null and responseCode is 0, so code reading an unfilled Response must
     * handle those defaults.
     */
    public final class Response
    {
        private String message;

        private int responseCode;

        /**
         * Held by reference: setResult keeps the caller's list and getResult returns that same
         * object, so a change made through either side shows up in both.
         */
        private java.util.ArrayList<FriendRecentClasses> result;

        public void setMessage(String message)
        {
            this.message = message;
        }

        public void setResponseCode(int responseCode)
        {
            this.responseCode = responseCode;
        }

        public void setResult(java.util.ArrayList<FriendRecentClasses> result)
        {
            this.result = result;
        }

        public int getResponseCode()
        {
            return this.responseCode;
        }

        public String getMessage()
        {
            return this.message;
        }

        public ArrayList<FriendRecentClasses> getResult()
        {
            return this.result;
        }
    }

    /**
     * One entry in the result list; unlike Response it is not final. Several values that read like
     * numbers or flags, such as classCount, watchDuration and isInstructor, are kept as strings
     * and never parsed here, while duration and order are ints.
     */
    public class FriendRecentClasses
    {
        private String classCount;
        private String collectionType;
        /**
         * Boolean fields carry an is prefix but their accessors drop it: isCompleted is reached
         * through setCompleted and isCompleted, and isExternal, isFavorited and isFromHome follow
         * the same pattern; flagEnabled uses setFlagEnabled and isFlagEnabled.
         */
        private boolean isCompleted;
        /**
         * Concept, instructors and genres reuse types nested in InteractiveSchedule and
         * GenericModels, so a change to those types changes the shape of this entry as well.
         */
        private InteractiveSchedule.Concept concept;
        private String difficulty;
        /**
         * Stored as a plain int with no unit applied here, whereas watchDuration is kept as a
         * string.
         */
        private int duration;
        private String endTime;
        private boolean isExternal;
        private boolean isFavorited;
        private String flag;
        private boolean flagEnabled;
        private String formattedDate;
        /**
         * The explicit false matches the value a boolean field gets by default; it stays false
         * unless setFromHome is called.
         */
        private boolean isFromHome = false;
        private ArrayList<GenericModels.Genre> genres;
        private String id;
        private String imageUri;
        private ArrayList<InteractiveSchedule.Instructors> instructors;
        private String isInstructor;
        private String kicker;
        private String imgUrl;
        private int order;
        private String itemType;
        private String permaLink;
        private String startDate;
        private String thumbnail;
        private String title;
        private String text;
        private String url;
        private String videoType;
        private String startTime;
        private String watchDuration;

        /**
         * Empty no-argument constructor; every field starts at its Java default (null, 0 or false,
         * apart from the explicit false above) and is filled through the setters.
         */
        public FriendRecentClasses()
        {
        }

        public void setClassCount(String classCount)
        {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType)
        {
            this.collectionType = collectionType;
        }

        public void setCompleted(boolean completed)
        {
            isCompleted = completed;
        }

        public void setConcept(InteractiveSchedule.Concept concept)
        {
            this.concept = concept;
        }

        public void setDifficulty(String difficulty)
        {
            this.difficulty = difficulty;
        }

        public void setDuration(int duration)
        {
            this.duration = duration;
        }

        public void setEndTime(String endTime)
        {
            this.endTime = endTime;
        }

        public void setExternal(boolean external)
        {
            isExternal = external;
        }

        public void setFavorited(boolean favorited)
        {
            isFavorited = favorited;
        }

        public void setFlag(String flag)
        {
            this.flag = flag;
        }

        public void setFlagEnabled(boolean flagEnabled)
        {
            this.flagEnabled = flagEnabled;
        }

        public void setFormattedDate(String formattedDate)
        {
            this.formattedDate = formattedDate;
        }

        public void setFromHome(boolean fromHome)
        {
            isFromHome = fromHome;
        }

        /**
         * Stores the given list itself rather than a copy, so the caller and this entry share it;
         * setInstructors works the same way.
         */
        public void setGenres(ArrayList<GenericModels.Genre> genres)
        {
            this.genres = genres;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setImageUri(String imageUri)
        {
            this.imageUri = imageUri;
        }

        public void setImgUrl(String imgUrl)
        {
            this.imgUrl = imgUrl;
        }

        public void setInstructors(ArrayList<InteractiveSchedule.Instructors> instructors)
        {
            this.instructors = instructors;
        }

        /**
         * Unlike the boolean flags, isInstructor is a string field, so its accessors keep the full
         * name: setIsInstructor and getIsInstructor.
         */
        public void setIsInstructor(String isInstructor)
        {
            this.isInstructor = isInstructor;
        }

        public void setItemType(String itemType)
        {
            this.itemType = itemType;
        }

        public void setKicker(String kicker)
        {
            this.kicker = kicker;
        }

        public void setOrder(int order)
        {
            this.order = order;
        }

        public void setPermaLink(String permaLink)
        {
            this.permaLink = permaLink;
        }

        public void setStartDate(String startDate)
        {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime)
        {
            this.startTime = startTime;
        }

        public void setText(String text)
        {
            this.text = text;
        }

        public void setThumbnail(String thumbnail)
        {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public void setVideoType(String videoType)
        {
            this.videoType = videoType;
        }

        public void setWatchDuration(String watchDuration)
        {
            this.watchDuration = watchDuration;
        }

        /**
         * Getters return stored values unchanged; a field whose setter was never called yields
         * null for objects and strings, 0 for duration and order, and false for the booleans.
         */
        public String getId()
        {
            return id;
        }

        public String getTitle()
        {
            return title;
        }

        public ArrayList<GenericModels.Genre> getGenres()
        {
            return genres;
        }

        public InteractiveSchedule.Concept getConcept()
        {
            return concept;
        }

        public ArrayList<InteractiveSchedule.Instructors> getInstructors()
        {
            return instructors;
        }

        public String getThumbnail()
        {
            return thumbnail;
        }

        public String getFlag()
        {
            return flag;
        }

        public int getDuration()
        {
            return duration;
        }

        public String getCollectionType()
        {
            return collectionType;
        }

        public String getVideoType()
        {
            return videoType;
        }

        public String getKicker()
        {
            return kicker;
        }

        public String getClassCount()
        {
            return classCount;
        }

        public boolean isFavorited()
        {
            return isFavorited;
        }

        public String getItemType()
        {
            return itemType;
        }

        public boolean isFlagEnabled()
        {
            return flagEnabled;
        }

        public String getPermaLink()
        {
            return permaLink;
        }

        public String getDifficulty()
        {
            return difficulty;
        }

        public String getFormattedDate()
        {
            return formattedDate;
        }

        public boolean isCompleted()
        {
            return isCompleted;
        }

        public String getWatchDuration()
        {
            return watchDuration;
        }

        public String getText()
        {
            return text;
        }

        public String getIsInstructor()
        {
            return isInstructor;
        }

        public String getImgUrl()
        {
            return imgUrl;
        }

        public String getImageUri()
        {
            return imageUri;
        }

        public String getUrl()
        {
            return url;
        }

        public int getOrder()
        {
            return order;
        }

        public boolean isExternal()
        {
            return isExternal;
        }

        public boolean isFromHome()
        {
            return isFromHome;
        }

        public String getStartDate()
        {
            return startDate;
        }

        public String getStartTime()
        {
            return startTime;
        }

        public String getEndTime()
        {
            return endTime;
        }
    }
}
