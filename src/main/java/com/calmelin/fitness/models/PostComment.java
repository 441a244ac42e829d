/*
 * Wraps a response code, a message and a Result describing one post. A Result carries the post's
 * id, text, images, like and comment counts, viewer-specific flags, mentions, the poster's
 * UserDetails and a list of Comment entries. Result, UserDetails and Comment are nested inner
 * classes, so each level is tied to an instance of the level above. Fields are public and also
 * exposed through setters and getters, which add no checks; state, private in both UserDetails and
 * Comment, is reachable only through its accessors.
 */
package com.calmelin.fitness.models;

import com.calmelin.fitness.provider.models.Mention;

import java.util.ArrayList;
import java.util.Date;

public class PostComment {
    /**
     * A plain int that nothing here interprets; if it is never set it reads as 0.
     */
    public int responseCode;
    public String message;
    public Result result;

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
     * Inner class of PostComment, so Java code must create it through an existing instance, for
     * example postComment.new Result().
     */
    public class Result{
        public String _id;
        public ArrayList<Comment> comments;
        /**
         * Stored as given and never derived from the comments list, just as likesCount is not
         * derived from any like data. After adding or removing a Comment, update the count as
         * well, or the two will disagree.
         */
        public int commentsCount;
        public String description;
        public ArrayList<String> images;
        public boolean isFriendsOnly;
        public boolean isLiked;
        public boolean isSuperAdmin;
        public int likesCount;
        public ArrayList<Mention> mentions;
        /**
         * A boxed Boolean, unlike the other flags, so it can be null. getTurnOffReply returns that
         * null, and unboxing it in a condition throws NullPointerException.
         */
        public Boolean turnOffReply;
        /**
         * A mutable java.util.Date, handed out by reference from getUpdatedAt, so changes a caller
         * makes to it alter this Result too.
         */
        public Date updatedAt;
        /**
         * Details of the post's author, kept separately from the userId field above; nothing here
         * checks that the two ids match.
         */
        public UserDetails userDetails;
        public String userId;

        public void setComments(ArrayList<Comment> comments) {
            this.comments = comments;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFriendsOnly(boolean friendsOnly) {
            isFriendsOnly = friendsOnly;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public void setMentions(ArrayList<Mention> mentions) {
            this.mentions = mentions;
        }

        public void setSuperAdmin(boolean superAdmin) {
            isSuperAdmin = superAdmin;
        }

        public void setTurnOffReply(Boolean turnOffReply) {
            this.turnOffReply = turnOffReply;
        }

        public void setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserDetails(UserDetails userDetails) {
            this.userDetails = userDetails;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public ArrayList<Comment> getComments() {
            return comments;
        }

        public ArrayList<Mention> getMentions() {
            return mentions;
        }

        public boolean isFriendsOnly() {
            return isFriendsOnly;
        }

        public Boolean getTurnOffReply() {
            return turnOffReply;
        }

        public String getDescription() {
            return description;
        }

        public String getUserId() {
            return userId;
        }

        public Date getUpdatedAt() {
            return updatedAt;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public boolean isSuperAdmin() {
            return isSuperAdmin;
        }

        public UserDetails getUserDetails() {
            return userDetails;
        }

        public boolean isLiked() {
            return isLiked;
        }

        /**
         * Profile and friendship flags for the post's author. The three friendship booleans are
         * independent fields, so no rule here prevents more than one being true at once.
         */
        public class UserDetails{
            public String userId;
            public String displayName;
            public String imageUri;
            public boolean isNEOU;
            /**
             * Private, unlike its neighbours, so outside code reaches it only through getState and
             * setState.
             */
            private String state;
            public boolean isFriend;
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

            public void setNEOU(boolean NEOU) {
                isNEOU = NEOU;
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

            public String getDisplayName() {
                return displayName;
            }

            public String getImageUri() {
                return imageUri;
            }

            public boolean isNEOU() {
                return isNEOU;
            }

            public String getState() {
                return state;
            }

            public boolean isFriend() {
                return isFriend;
            }

            public boolean isFriendRequestPending() {
                return isFriendRequestPending;
            }

            public boolean isFriendRequestReceived() {
                return isFriendRequestReceived;
            }
        }

        /**
         * One comment with its text, id, author name, email and image, its own mentions, and
         * friendship flags for that author. Like UserDetails, it is an inner class of Result.
         */
        public class Comment{
            public String comment;
            /**
             * A boxed Long, so an absent id stays null and getCommentId can return null. Compare
             * ids with equals, since == on two Long objects checks identity.
             */
            public Long commentId;
            public String displayName;
            /**
             * This comment's own mentions, separate from the post-level mentions list in Result.
             */
            public ArrayList<Mention> mentions;
            public String firstName;
            public String email;
            public String userId;
            /**
             * Private like UserDetails.state; only getState and setState touch it.
             */
            private String state;
            public String imageUri;
            public boolean isFriend;
            public boolean isFriendRequestPending;
            public boolean isFriendRequestReceived;

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCommentId(Long commentId) {
                this.commentId = commentId;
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

            public void setMentions(ArrayList<Mention> mentions) {
                this.mentions = mentions;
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

            public String getComment() {
                return comment;
            }

            public Long getCommentId() {
                return commentId;
            }

            public ArrayList<Mention> getMentions() {
                return mentions;
            }

            public boolean isFriend() {
                return isFriend;
            }

            public String getState() {
                return state;
            }

            public boolean isFriendRequestPending() {
                return isFriendRequestPending;
            }

            public boolean isFriendRequestReceived() {
                return isFriendRequestReceived;
            }
        }
    }
}
