/*
 * Plain holder for a user who can be mentioned, with ids, names, an image link and relationship
 * and role flags; it stores values and derives nothing.
 */
package com.calmelin.fitness.provider.models;

public class Mention
{
    /**
     * Every field is public, so code can change them directly and bypass the setters; the setters
     * and getters add no checks of their own.
     */
    public String userId;
    public String name;
    public String displayName;
    public String imageUri;
    /**
     * Each flag defaults to false and is set on its own; nothing keeps them consistent, so
     * isFriend and isFriendRequestPending can both be true at once.
     */
    public boolean isFriend;
    public boolean isFriendRequestReceived;
    public boolean isInstructor;
    public String state;
    public boolean isSuperAdmin;
    public boolean isNEOU;
    public boolean isFriendRequestPending;
    public String instrId;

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

    public String getName() {
        return name;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isFriendRequestReceived() {
        return isFriendRequestReceived;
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

    public String getInstrId() {
        return instrId;
    }

    /**
     * Sets only userId, name and displayName, with no null checks. imageUri, state and instrId
     * stay null and every boolean stays false until a setter or a direct assignment changes them.
     */
    public Mention(String userId, String name, String displayName)
    {
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
    }
}
