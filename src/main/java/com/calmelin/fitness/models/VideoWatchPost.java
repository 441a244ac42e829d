/*
 * Holds the reply to a video-watch post: a response code, a message, badge text, a list of Badge
 * items and a personal-best flag, each set and read through plain accessors. Badge and IdDetails
 * are static nested classes that implement Parcelable, so badges can be written to and read back
 * from an Android Parcel. Badge writes its fields in one fixed order, including a nested
 * IdDetails, and reads them back in that same order. The outer class is not Parcelable itself, so
 * only its badges can be parcelled.
 */
package com.calmelin.fitness.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoWatchPost {

    private int responseCode;
    private String message;
    private String badgeTxt;
    /**
     * setBadges stores the given list reference and getBadges returns it unchanged, so the caller
     * and this object share one list.
     */
    private ArrayList<Badge> badges;
    /**
     * This is a primitive boolean, so unlike Badge's Boolean fields it cannot be absent: it reads
     * false until set.
     */
    private boolean isPersonalBest;

    public void setBadgeTxt(String badgeTxt) {
        this.badgeTxt = badgeTxt;
    }

    public void setBadges(ArrayList<Badge> badges) {
        this.badges = badges;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPersonalBest(boolean personalBest) {
        isPersonalBest = personalBest;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Badge> getBadges() {
        return badges;
    }

    public String getBadgeTxt() {
        return badgeTxt;
    }

    public boolean isPersonalBest() {
        return isPersonalBest;
    }

    /**
     * Badge is static, so it can be created without a VideoWatchPost instance; its Boolean fields
     * may be null and still survive a Parcel round trip.
     */
    public static class Badge implements Parcelable {

        String imageUrl;
        String id;
        IdDetails idDetails;
        Boolean isPublished;
        String title;
        String placeholderImageUrl;
        String badgeType;
        Boolean isPersonalBest;

        public void setBadgeType(String badgeType) {
            this.badgeType = badgeType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdDetails(IdDetails idDetails) {
            this.idDetails = idDetails;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsPersonalBest(Boolean isPersonalBest) {
            this.isPersonalBest = isPersonalBest;
        }

        public void setIsPublished(Boolean isPublished) {
            this.isPublished = isPublished;
        }

        public void setPlaceholderImageUrl(String placeholderImageUrl) {
            this.placeholderImageUrl = placeholderImageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBadgeType() {
            return badgeType;
        }

        public String getId() {
            return id;
        }

        public IdDetails getIdDetails() {
            return idDetails;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Boolean getIsPublished() {
            return isPublished;
        }

        public String getPlaceholderImageUrl() {
            return placeholderImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getIsPersonalBest() {
            return isPersonalBest;
        }

        /**
         * The public no-arg constructor lets a Badge be built and filled through setters, outside
         * the Parcel path.
         */
        public Badge() {
        }

        /**
         * Fields are read in the order writeToParcel writes them: badgeType, id, imageUrl,
         * isPublished, placeholderImageUrl, title, idDetails, isPersonalBest. Reading one out of
         * place would shift every later value.
         */
        protected Badge(Parcel in) {
            badgeType = in.readString();
            id = in.readString();
            imageUrl = in.readString();
            // nullable Boolean stored as a byte: 0 = null, 1 = true, 2 = false
            byte tmpIsPublished = in.readByte();
            isPublished = tmpIsPublished == 0 ? null : tmpIsPublished == 1;
            placeholderImageUrl = in.readString();
            title = in.readString();
            // IdDetails' class loader lets the Parcel find its CREATOR; a null written by
            // writeParcelable reads back as null.
            idDetails = in.readParcelable(IdDetails.class.getClassLoader());
            byte tmpIsPersonalBest = in.readByte();
            // This uses the same decoding as isPublished, so byte 2 gives false because 2 == 1 is
            // false.
            isPersonalBest = tmpIsPersonalBest == 0 ? null : tmpIsPersonalBest == 1;

        }

        /**
         * Returning 0 states that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(badgeType);
            dest.writeString(id);
            dest.writeString(imageUrl);
            // Example: null writes 0, TRUE writes 1 and FALSE writes 2, which the constructor maps
            // back to null, true and false.
            dest.writeByte((byte) (isPublished == null ? 0 : isPublished ? 1 : 2));
            dest.writeString(placeholderImageUrl);
            dest.writeString(title);
            // idDetails is written with flags 0, whatever flags this call received.
            dest.writeParcelable(idDetails, 0);
            dest.writeByte((byte) (isPersonalBest == null ? 0 : isPersonalBest ? 1 : 2));
        }


        /**
         * Android finds this static CREATOR by name to rebuild Badge objects; newArray only
         * allocates an array of null slots.
         */
        public static final Creator<Badge> CREATOR = new Creator<Badge>() {
            @Override
            public Badge createFromParcel(Parcel in) {
                return new Badge(in);
            }

            @Override
            public Badge[] newArray(int size) {
                return new Badge[size];
            }
        };
    }

    /**
     * IdDetails declares only the Parcel-taking constructor, so there is no no-arg constructor and
     * instances come from the Parcel path through CREATOR.
     */
    public static class IdDetails implements Parcelable {

        String id;
        String idType;

        public void setId(String id) {
            this.id = id;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getId() {
            return id;
        }

        public String getIdType() {
            return idType;
        }

        /**
         * It reads id and then idType, the same order writeToParcel writes them.
         */
        protected IdDetails(Parcel in) {
            id = in.readString();
            idType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(idType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<IdDetails> CREATOR = new Creator<IdDetails>() {
            @Override
            public IdDetails createFromParcel(Parcel in) {
                return new IdDetails(in);
            }

            @Override
            public IdDetails[] newArray(int size) {
                return new IdDetails[size];
            }
        };


    }


}
