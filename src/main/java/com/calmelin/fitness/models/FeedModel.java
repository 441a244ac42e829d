/*
 * Describes a feed response: a numeric response code, a message and a list of Result entries. Each
 * entry is one feed post with its author, text, images, like and comment counts, friend-request
 * flags and optional nested details. The nested classes are non-static inner classes, so each
 * instance is tied to an enclosing FeedModel and is created as outer.new Result(). Data moves only
 * through plain setters and getters that store and return the same object references, so a list
 * taken from a getter and then changed also changes the model. No method computes or checks any
 * value.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InteractiveSchedule;

import java.util.ArrayList;

public class FeedModel {

    /**
     * Stored as a long and returned unchanged; nothing here compares it to a success value.
     */
    private long responseCode;
    private String message;
    /**
     * Null until setResult runs; getResult then returns this very list, not a copy.
     */
    private ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getResult.
     */
    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * One entry of the feed. Nothing here enforces which of videoDetails, programDetails,
     * badgeDetails, participantsList and videos carry data, and any unset reference reads as null.
     * As an inner class, it holds a hidden reference to the FeedModel that created it.
     */
    public class Result {
        private String feedId;
        private String firstName;
        private String displayName;
        private String userId;
        private String state;
        private boolean isFriend;
        private boolean isLiked;
        private String description;
        private String createdAt;
        private String image;
        /**
         * Set directly by setLikesCount; changing isLiked does not adjust it, so a caller that
         * flips isLiked must update the count itself to keep the two in step.
         */
        private int likesCount;
        private VideoDetails videoDetails;
        private ProgramDetails programDetails;
        /**
         * Kept as free text; nothing in this class maps it to an allowed set or ties it to which
         * detail object is filled.
         */
        private String type;
        private BadgeDetails badgeDetails;
        /**
         * Participants reuse the ParticipantsList type nested in InteractiveSchedule rather than a
         * type of their own.
         */
        private ArrayList<InteractiveSchedule.ParticipantsList> participantsList;
        private ArrayList<Video> videos;
        /**
         * Holds Comment objects from PostComment.Result. commentsCount is set by its own setter
         * and is not derived from this list's size, so the two can differ.
         */
        private ArrayList<PostComment.Result.Comment> comments;
        private boolean isFriendsOnly;
        private int commentsCount;
        /**
         * A list of image strings alongside the single image field; the two are set and read
         * independently.
         */
        private ArrayList<String> images;
        private UserDetails userDetails;
        /**
         * Public, like isNEOU and isSuperAdmin below, so these three can be written directly as
         * well as through their setters; the other fields are private.
         */
        public ArrayList<Mention> mentions;
        public boolean isNEOU;
        public boolean isSuperAdmin;
        /**
         * These two flags and isFriend are stored separately, and nothing here stops all three
         * from being true at once.
         */
        private boolean isFriendRequestPending;
        private boolean isFriendRequestReceived;

        public void setBadgeDetails(BadgeDetails badgeDetails) {
            this.badgeDetails = badgeDetails;
        }

        public void setComments(ArrayList<PostComment.Result.Comment> comments) {
            this.comments = comments;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * setFriend and isFriend share the bean property friend, while the field keeps its is
         * prefix. The same pattern holds for liked, friendsOnly, superAdmin, NEOU and the two
         * friend-request flags.
         */
        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setFriendRequestPending(boolean friendRequestPending) {
            isFriendRequestPending = friendRequestPending;
        }

        public void setFriendRequestReceived(boolean friendRequestReceived) {
            isFriendRequestReceived = friendRequestReceived;
        }

        public void setFriendsOnly(boolean friendsOnly) {
            isFriendsOnly = friendsOnly;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        /**
         * No range check: a negative count is stored as given.
         */
        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public void setMentions(ArrayList<Mention> mentions) {
            this.mentions = mentions;
        }

        /**
         * Writes the public field isNEOU; reading the field directly or through isNEOU() returns
         * the same value.
         */
        public void setNEOU(boolean NEOU) {
            isNEOU = NEOU;
        }

        public void setParticipantsList(ArrayList<InteractiveSchedule.ParticipantsList> participantsList) {
            this.participantsList = participantsList;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSuperAdmin(boolean superAdmin) {
            isSuperAdmin = superAdmin;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserDetails(UserDetails userDetails) {
            this.userDetails = userDetails;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoDetails(VideoDetails videoDetails) {
            this.videoDetails = videoDetails;
        }

        public void setVideos(ArrayList<Video> videos) {
            this.videos = videos;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImage() {
            return image;
        }

        public String getState() {
            return state;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public boolean isSuperAdmin() {
            return isSuperAdmin;
        }

        public boolean isNEOU() {
            return isNEOU;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isFriendRequestPending() {
            return isFriendRequestPending;
        }

        public boolean isFriendRequestReceived() {
            return isFriendRequestReceived;
        }

        public VideoDetails getVideoDetails() {
            return videoDetails;
        }

        public BadgeDetails getBadgeDetails() {
            return badgeDetails;
        }

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }

        /**
         * Returns the stored list itself, or null if setParticipantsList never ran; the same holds
         * for every list getter in this class.
         */
        public ArrayList<InteractiveSchedule.ParticipantsList> getParticipantsList() {
            return participantsList;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public ArrayList<PostComment.Result.Comment> getComments() {
            return comments;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public boolean isFriendsOnly() {
            return isFriendsOnly;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public UserDetails getUserDetails() {
            return userDetails;
        }

        /**
         * Returns the public mentions field, so a direct assignment to that field is exactly what
         * this getter returns.
         */
        public ArrayList<Mention> getMentions() {
            return mentions;
        }
    }

    /**
     * The post author's profile as a separate object. Its displayName, firstName, state, userId
     * and isFriend overlap same-named fields on Result, and nothing keeps the two copies in step.
     */
    public class UserDetails {
        private String displayName;
        private String email;
        private String firstName;
        /**
         * Named imageUri here, while Result uses image and images for pictures.
         */
        private String imageUri;
        private String state;
        private boolean isFriend;
        private String userId;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * email exists here but not on Result or Mention, so the author's address can only be read
         * through getUserDetails.
         */
        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImageUri() {
            return imageUri;
        }

        public String getState() {
            return state;
        }

        public boolean isFriend() {
            return isFriend;
        }
    }

    /**
     * A user named in a post's mentions list. All fields are public, so the setters and getters
     * are optional ways to reach them. Unlike UserDetails, it also tracks instructor status and
     * both friend-request flags.
     */
    public class Mention{
        public String userId;
        public String displayName;
        public String name;
        public String imageUri;
        /**
         * Kept separate from userId; the class neither links the two nor requires either.
         */
        public String instrId;
        public String state;
        public boolean isFriend;
        public boolean isInstructor;
        public boolean isSuperAdmin;
        public boolean isNEOU;
        public boolean isFriendRequestPending;
        public boolean isFriendRequestReceived;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setFriendRequestPending(boolean friendRequestPending) {
            isFriendRequestPending = friendRequestPending;
        }

        public void setFriendRequestReceived(boolean friendRequestReceived) {
            isFriendRequestReceived = friendRequestReceived;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setInstrId(String instrId) {
            this.instrId = instrId;
        }

        public void setInstructor(boolean instructor) {
            isInstructor = instructor;
        }

        public void setNEOU(boolean NEOU) {
            isNEOU = NEOU;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSuperAdmin(boolean superAdmin) {
            isSuperAdmin = superAdmin;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * name and displayName are separate fields with separate accessors, and neither is filled
         * from the other.
         */
        public String getName() {
            return name;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public String getDisplayName() {
            return displayName;
        }

        public boolean isInstructor() {
            return isInstructor;
        }

        public String getImageUri() {
            return imageUri;
        }

        public String getState() {
            return state;
        }

        public boolean isSuperAdmin() {
            return isSuperAdmin;
        }

        public boolean isNEOU() {
            return isNEOU;
        }

        public boolean isFriendRequestPending() {
            return isFriendRequestPending;
        }

        public boolean isFriendRequestReceived() {
            return isFriendRequestReceived;
        }

        public String getInstrId() {
            return instrId;
        }
    }

    /**
     * A badge attached to a feed entry. It may carry its own Genres and ProgramDetails, the latter
     * the same type Result holds directly, so a program can be reached through either path.
     */
    public class BadgeDetails{
        private String title;
        private String badgeType;
        /**
         * A single Genres object, not a list, despite the plural type name.
         */
        private Genres genres;
        private String imgUrl;
        private ProgramDetails programDetails;

        public void setBadgeType(String badgeType) {
            this.badgeType = badgeType;
        }

        public void setGenres(Genres genres) {
            this.genres = genres;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setProgramDetails(ProgramDetails programDetails) {
            this.programDetails = programDetails;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getBadgeType() {
            return badgeType;
        }

        public Genres getGenres() {
            return genres;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }
    }

    /**
     * A genre record of four strings; masterGenreID is held as given, and no code here resolves it
     * to another Genres.
     */
    public class Genres{
        private String id;
        private String title;
        private String type;
        private String masterGenreID;

        public void setId(String id) {
            this.id = id;
        }

        public void setMasterGenreID(String masterGenreID) {
            this.masterGenreID = masterGenreID;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getMasterGenreID() {
            return masterGenreID;
        }
    }

    /**
     * Program summary shared by Result and BadgeDetails; graphics reuses GenericModels.Graphics,
     * so that class sets its shape.
     */
    public class ProgramDetails{
        private String id;
        private String title;
        private GenericModels.Graphics graphics;
        private String kicker;
        private String teaserText;
        private String collectionType;
        /**
         * Stored as a plain string and never parsed or validated here, as with the permaLink
         * fields in VideoDetails and Video.
         */
        private String permaLink;

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setTeaserText(String teaserText) {
            this.teaserText = teaserText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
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

        public String getTeaserText() {
            return teaserText;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getPermaLink() {
            return permaLink;
        }
    }

    /**
     * Details of a single video in a feed entry, mixing a numeric startDate and duration with
     * string startTime, endTime and formattedDate. These are stored independently, so nothing here
     * derives one from another or keeps them consistent.
     */
    public class VideoDetails{

        private String id;
        private String title;
        /**
         * startDate and duration are longs stored as given, with no unit conversion in this class.
         */
        private long startDate;
        private String difficulty;
        private long duration;
        private String permaLink;
        /**
         * Null unless setInteractive runs; the meeting, spot and price values sit in that object,
         * not here.
         */
        private Interactive interactive;
        private GenericModels.Concept concept;
        private String startTime;
        private String endTime;
        /**
         * A ready-made display string; changing startDate does not update it.
         */
        private String formattedDate;
        /**
         * pointsEarned and isBooked are plain stored values; no method here awards points or
         * changes the booking.
         */
        private int pointsEarned;
        private boolean isBooked;
        private GenericModels.Graphics graphics;

        public void setBooked(boolean booked) {
            isBooked = booked;
        }

        public void setConcept(GenericModels.Concept concept) {
            this.concept = concept;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteractive(Interactive interactive) {
            this.interactive = interactive;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setPointsEarned(int pointsEarned) {
            this.pointsEarned = pointsEarned;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public long getDuration() {
            return duration;
        }

        public Interactive getInteractive() {
            return interactive;
        }

        public GenericModels.Concept getConcept() {
            return concept;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public int getPointsEarned() {
            return pointsEarned;
        }

        public boolean isBooked() {
            return isBooked;
        }

        public GenericModels.Graphics getGraphics() {
            return graphics;
        }
    }

    /**
     * Settings of an interactive session: type, meeting type, status flags, capacity, price and
     * two URLs. spots and spotsLeft are separate stored numbers, so spotsLeft is not computed from
     * spots. For example, setSpots(10) followed by setSpotsLeft(12) keeps both values exactly as
     * given.
     */
    public class Interactive{

        private String type;
        private String meetingType;
        private boolean isCancelled;
        private boolean flagged;
        private boolean inReview;
        private boolean isPrivate;
        /**
         * A single string, not a list; this class never splits it into separate addresses.
         */
        private String restrictedToEmails;
        private long spots;
        /**
         * A long with no unit attached here; the value is stored and returned unchanged.
         */
        private long dropInPrice;
        private long spotsLeft;
        private String meetingURL;
        private String hostURL;

        /**
         * cancelled, flagged, inReview and private are independent flags; nothing prevents, say, a
         * cancelled session from also being in review.
         */
        public void setCancelled(boolean cancelled) {
            isCancelled = cancelled;
        }

        public void setDropInPrice(long dropInPrice) {
            this.dropInPrice = dropInPrice;
        }

        /**
         * The parameter has the field's name, so this. is what makes the field change; setInReview
         * relies on the same.
         */
        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public void setHostURL(String hostURL) {
            this.hostURL = hostURL;
        }

        public void setInReview(boolean inReview) {
            this.inReview = inReview;
        }

        public void setMeetingType(String meetingType) {
            this.meetingType = meetingType;
        }

        public void setMeetingURL(String meetingURL) {
            this.meetingURL = meetingURL;
        }

        /**
         * The parameter shadows the field, so this.isPrivate is needed. Without it the assignment
         * would write the parameter to itself and the field would stay false.
         */
        public void setPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setRestrictedToEmails(String restrictedToEmails) {
            this.restrictedToEmails = restrictedToEmails;
        }

        public void setSpots(long spots) {
            this.spots = spots;
        }

        public void setSpotsLeft(long spotsLeft) {
            this.spotsLeft = spotsLeft;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public long getSpots() {
            return spots;
        }

        public long getDropInPrice() {
            return dropInPrice;
        }

        public boolean isCancelled() {
            return isCancelled;
        }

        /**
         * The flagged field lacks the is prefix, but its getter adds one; isInReview does the
         * same.
         */
        public boolean isFlagged() {
            return flagged;
        }

        public boolean isInReview() {
            return inReview;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public String getRestrictedToEmails() {
            return restrictedToEmails;
        }

        public String getMeetingType() {
            return meetingType;
        }

        public long getSpotsLeft() {
            return spotsLeft;
        }

        public String getMeetingURL() {
            return meetingURL;
        }

        public String getHostURL() {
            return hostURL;
        }
    }

    /**
     * One video reference in a Result's videos list: id, videoType, thumbnail and permaLink, all
     * plain strings set and read as given.
     */
    public class Video {
        private String id;
        private String videoType;
        private String thumbnail;
        private String permaLink;

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getId() {
            return id;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
