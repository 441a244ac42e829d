/*
 * Recommended content item that can be passed between Android components as a Parcelable, with two
 * nested parcelable value types: Gallery for media entries and Graphics for image variants keyed
 * by aspect ratio. writeToParcel emits the fields in a fixed sequence, and the Parcel constructor
 * reads them back in that same sequence, so the two lists must change together; inserting,
 * dropping or reordering a field on one side shifts every later read. Gallery entries travel as a
 * typed array and Graphics through writeParcelable, and each has matching read logic.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRecommended implements Parcelable {

    /**
     * Most fields, including flags such as isHidden and isPublished and the count classCount, are
     * strings rather than booleans or numbers; they are parcelled with writeString and readString,
     * which also carry null.
     */
    private String id;
    private String title;
    private String description;
    private String collectionType;
    private String videoType;
    private String kicker;
    private String permaLink;
    private String seriesID;
    private String flag;
    private String level;
    private String thumbnail;
    private String publishedDate;
    /**
     * May be null: writeTypedArray and createTypedArray carry a null array, and null elements
     * within it, through a parcel as null.
     */
    private Gallery[] gallery;
    private Graphics graphics;
    private String teaserText;
    private String isHidden;
    private String isPublished;
    private String isHideConcept;
    private String createdBy;
    private String updatedBy;
    private String interactive;
    private String classCount;

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGallery(Gallery[] gallery) {
        this.gallery = gallery;
    }

    public void setGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteractive(String interactive) {
        this.interactive = interactive;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsHideConcept(String isHideConcept) {
        this.isHideConcept = isHideConcept;
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
    }

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPermaLink(String permaLink) {
        this.permaLink = permaLink;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setSeriesID(String seriesID) {
        this.seriesID = seriesID;
    }

    public void setTeaserText(String teaserText) {
        this.teaserText = teaserText;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPermaLink() {
        return permaLink;
    }

    public String getSeriesID() {
        return seriesID;
    }

    public String getFlag() {
        return flag;
    }

    public String getLevel() {
        return level;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public Gallery[] getGallery() {
        return gallery;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public String getTeaserText() {
        return teaserText;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public String getIsPublished() {
        return isPublished;
    }

    public String getIsHideConcept() {
        return isHideConcept;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getInteractive() {
        return interactive;
    }

    public String getClassCount() {
        return classCount;
    }


    /**
     * Image variants for one item. As a non-static inner class, each Graphics is bound to an
     * enclosing GetRecommended; inside the GetRecommended constructor, that is the object being
     * built.
     */
    public class Graphics implements Parcelable {
        /**
         * Gson's SerializedName maps JSON keys such as 16x9, which are not valid Java identifiers,
         * onto these fields.
         */
        @SerializedName("16x9")
        private String dimen16_9;

        @SerializedName("32x9")
        private String dimen32_9;

        @SerializedName("1x1")
        private String dimen1_1;

        @SerializedName("16x9_trans")
        private String dimen16_9_trans;

        public void setDimen16_9(String dimen16_9) {
            this.dimen16_9 = dimen16_9;
        }

        public void setDimen16_9_trans(String dimen16_9_trans) {
            this.dimen16_9_trans = dimen16_9_trans;
        }

        public void setDimen1_1(String dimen1_1) {
            this.dimen1_1 = dimen1_1;
        }

        public void setDimen32_9(String dimen32_9) {
            this.dimen32_9 = dimen32_9;
        }

        public String getDimen16_9() {
            return dimen16_9;
        }

        public String getDimen32_9() {
            return dimen32_9;
        }

        public String getDimen1_1() {
            return dimen1_1;
        }

        public String getDimen16_9_trans() {
            return dimen16_9_trans;
        }

        /**
         * Reads the four strings in the same order writeToParcel writes them: 16x9, 32x9, 1x1,
         * then 16x9_trans. Swapping any two lines here or there would put one variant's value in
         * another's field.
         */
        public Graphics(Parcel parcel) {
            dimen16_9 = parcel.readString();
            dimen32_9 = parcel.readString();
            dimen1_1 = parcel.readString();
            dimen16_9_trans = parcel.readString();
        }

        /**
         * createFromParcel builds a Graphics from the parcel, and newArray allocates an empty
         * array of the requested size for the framework to fill.
         */
        public final Creator<Graphics> CREATOR = new Creator<Graphics>() {
            @Override
            public Graphics createFromParcel(Parcel parcel) {
                return new Graphics(parcel);
            }

            @Override
            public Graphics[] newArray(int i) {
                return new Graphics[i];
            }
        };

        public Creator<Graphics> getCREATOR() {
            return CREATOR;
        }

        /**
         * 0 means the parcelled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(dimen16_9);
            parcel.writeString(dimen32_9);
            parcel.writeString(dimen1_1);
            parcel.writeString(dimen16_9_trans);
        }
    }


    /**
     * One gallery entry made of type, url and name. It is static nested, so it needs no outer
     * instance, but its only constructor is protected and takes a Parcel, so code outside the
     * package gets instances from CREATOR or through subclasses.
     */
    public static class Gallery implements Parcelable {
        private String type;
        private String url;
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        /**
         * Field order type, url, name must match writeToParcel below.
         */
        protected Gallery(Parcel in) {
            type = in.readString();
            url = in.readString();
            name = in.readString();
        }

        /**
         * This static CREATOR is the one that createTypedArray(Gallery.CREATOR) uses to rebuild
         * each array element.
         */
        public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
            @Override
            public Gallery createFromParcel(Parcel in) {
                return new Gallery(in);
            }

            @Override
            public Gallery[] newArray(int size) {
                return new Gallery[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(url);
            dest.writeString(name);
        }
    }


    /**
     * Rebuilds an item from a parcel written by writeToParcel, reading each value in the exact
     * order it was written. For example, the first three strings land in id, title and description
     * only because both sides begin with id, title, description; a new field must be added at the
     * same position in both methods.
     */
    protected GetRecommended(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        collectionType = in.readString();
        videoType = in.readString();
        kicker = in.readString();
        permaLink = in.readString();
        seriesID = in.readString();
        flag = in.readString();
        level = in.readString();
        publishedDate = in.readString();
        // Reads the length and elements written by writeTypedArray; a length of -1 gives a null
        // array, and an element whose presence marker is 0 stays null.
        gallery = in.createTypedArray(Gallery.CREATOR);
        // Reads the class name written by writeParcelable; null means no graphics was written, else
        // the Graphics fields follow and are read directly.
        graphics = in.readString() == null ? null : new Graphics(in);
        teaserText = in.readString();
        isHidden = in.readString();
        isPublished = in.readString();
        isHideConcept = in.readString();
        createdBy = in.readString();
        updatedBy = in.readString();
        interactive = in.readString();
        classCount = in.readString();
    }

    /**
     * Used by the framework and by parcel reads such as readParcelable to recreate GetRecommended
     * objects; newArray only allocates, leaving every slot null.
     */
    public static final Creator<GetRecommended> CREATOR = new Creator<GetRecommended>() {
        @Override
        public GetRecommended createFromParcel(Parcel in) {
            return new GetRecommended(in);
        }

        @Override
        public GetRecommended[] newArray(int size) {
            return new GetRecommended[size];
        }
    };

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; flags is passed on unchanged
     * to the nested gallery and graphics writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(collectionType);
        dest.writeString(videoType);
        dest.writeString(kicker);
        dest.writeString(permaLink);
        dest.writeString(seriesID);
        dest.writeString(flag);
        dest.writeString(level);
        dest.writeString(publishedDate);
        // Writes the array length, or -1 for null, then each Gallery after a presence marker,
        // matching createTypedArray on the read side.
        dest.writeTypedArray(gallery, flags);
        // Writes the Graphics class name, or null when graphics is null, followed by that object's
        // own writeToParcel output; the constructor relies on this leading string to decide
        // whether to read the four variant strings.
        dest.writeParcelable(graphics, flags);
        // The remaining strings, teaserText through classCount, continue in step with the
        // constructor.
        dest.writeString(teaserText);
        dest.writeString(isHidden);
        dest.writeString(isPublished);
        dest.writeString(isHideConcept);
        dest.writeString(createdBy);
        dest.writeString(updatedBy);
        dest.writeString(interactive);
        dest.writeString(classCount);
    }
}
