/*
 * Models a list of people returned for friend features: Response holds a status code, a message,
 * an error string and a list of FriendsDetail. Each FriendsDetail keeps identity strings and six
 * independent boolean flags about friendship, requests, instructor status, booking and invites.
 * Both classes are final inner classes, so a FriendsDetail is created through a Response, which
 * itself needs a Friends instance. No method derives or checks anything; each one stores or
 * returns a single field.
 */
package com.calmelin.fitness.provider.models;

import java.util.ArrayList;

public class Friends {

    public final class Response {
        private int responseCode;
        private String message;
        /**
         * Public unlike its siblings, so it can be written directly as well as through setError;
         * both routes update the same field.
         */
        public String error;
        /**
         * Null until set; an empty list and an unset one are different states here.
         */
        private ArrayList<FriendsDetail> result;

        public void setError(String error) {
            this.error = error;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public void setResult(ArrayList<FriendsDetail> result) {
            this.result = result;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public ArrayList<FriendsDetail> getResult() {
            return result;
        }

        public String getError() {
            return error;
        }

        /**
         * One person in the result; id and instrId are separate strings, and nothing here links
         * them or requires instrId when isInstructor is true.
         */
        public final class FriendsDetail {
            private String id, name, firstName, displayName, imageUri, email, state,instrId,brandImg;
            /**
             * The six flags are stored independently, so combinations such as isFriend and
             * isFriendRequestPending both true are kept exactly as set; each defaults to false.
             */
            private boolean isFriend,isFriendRequestReceived, isFriendRequestPending,
                    isInstructor,isBooked,isInviteSent;

            /**
             * Setters for the flags take a parameter without the is prefix and assign the prefixed
             * field directly.
             */
            public void setBooked(boolean booked) {
                isBooked = booked;
            }

            public void setBrandImg(String brandImg) {
                this.brandImg = brandImg;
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

            public void setId(String id) {
                this.id = id;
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

            public void setInviteSent(boolean inviteSent) {
                isInviteSent = inviteSent;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public boolean isFriendRequestPending() {
                return isFriendRequestPending;
            }

            public boolean isFriendRequestReceived() {
                return isFriendRequestReceived;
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

            public String getEmail() {
                return email;
            }

            public String getState() {
                return state;
            }

            public String getInstrId() {
                return instrId;
            }

            public boolean isFriend() {
                return isFriend;
            }

            public boolean isInstructor() {
                return isInstructor;
            }

            public String getBrandImg() {
                return brandImg;
            }

            public boolean isBooked() {
                return isBooked;
            }

            public boolean isInviteSent() {
                return isInviteSent;
            }
        }

    }
}
