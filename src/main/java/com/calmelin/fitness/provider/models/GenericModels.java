/*
 * Holds plain data models that carry fitness content, such as videos, programs, concepts,
 * instructors, genres and leaderboard scores, between JSON and the Android UI. Gson annotations
 * map JSON keys that are not valid Java names onto fields. Classes that implement Parcelable write
 * chosen fields to a Parcel and rebuild them from it through their CREATOR, so the write order and
 * the read order must match field for field. Some fields are left out of the parcel on purpose,
 * and those come back as null, false or 0 after a round trip. Types nest inside each other:
 * DayItem holds Genre, PartialProgram and a generic concept, and Videos groups DayItem lists by
 * two String keys.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Only a namespace for the nested models; it has no fields or methods of its own. Static nested
 * classes can be built on their own. The non-static inner ones (AddToList, Category, Graphics,
 * Videos and the others without static) need an enclosing instance under Java rules, for example
 * new GenericModels().new AddToList().
 */
public class GenericModels {

    /**
     * Holds the three string values (class id, program id, type) sent together as one item. Each
     * setter works on its own and nothing here checks that any of them is set, so an unset value
     * stays null.
     */
    public class AddToList {
        private String classId;
        private String programId;
        private String type;

        public void setClassId(String param) {
            this.classId = param;
        }

        public void setProgramId(String param) {
            this.programId = param;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getClassId() {
            return classId;
        }

        public String getProgramId() {
            return programId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Carries a text message and an integer code back from an add-to-list call. responseCode is a
     * primitive, so it reads 0 when never set rather than null; callers cannot tell a missing code
     * from a real 0.
     */
    public class AddToListResponse {
        private String message;
        private int responseCode;

        public void setMessage(String message) {
            this.message = message;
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
    }

    /**
     * An id and title pair. It is not Parcelable, so it cannot be put into a Parcel or Bundle as
     * it stands; convert it or use Genre, which has the same two fields and is Parcelable.
     */
    public class Category {
        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * A concept with an id, title, link and artwork. Only id, title and permaLink go into a
     * Parcel, always in that order. It can serve as the T of DayItem<Concept> because it is
     * Parcelable.
     */
    public static class Concept implements Parcelable {
        private String id;
        private String title;
        private String permaLink;
        /**
         * Graphics is a non-static inner class and does not implement Parcelable, so writeToParcel
         * skips this field. A Concept rebuilt from a parcel therefore has graphics == null, and
         * callers must null-check getGraphics() after passing a Concept through an Intent.
         */
        private Graphics graphics;

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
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

        public String getPermaLink() {
            return permaLink;
        }

        public Graphics getGraphics() {
            return graphics;
        }

        /**
         * The empty constructor lets code build a Concept field by field with the setters; the
         * Parcel constructor below is the other way to create one.
         */
        public Concept() {

        }

        /**
         * Reads the strings in the same order writeToParcel writes them (id, title, permaLink).
         * The parcel stores no names, only positions. If you swapped the title and permaLink
         * writes without changing this side, a Concept titled "Core" with link "core-1" would come
         * back with title "core-1" and link "Core".
         */
        public Concept(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.permaLink = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors; each parceled model here returns 0
            // for the same reason.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.permaLink);
        }

        /**
         * Android looks for a public static field named CREATOR to rebuild a Concept from a
         * Parcel. newArray lets the framework allocate typed arrays when it reads Concept[]
         * values.
         */
        public static final Creator<Concept> CREATOR = new Creator<Concept>() {
            public Concept createFromParcel(Parcel source) {
                return new Concept(source);
            }

            public Concept[] newArray(int size) {
                return new Concept[size];
            }
        };
    }

    /**
     * Holds the genre names used to filter concepts. The getter hands back the same list object
     * the setter received, so changes a caller makes to it show up in this object.
     */
    public static class ConceptFilters {
        private ArrayList<String> genres;

        public void setGenres(ArrayList<String> genres) {
            this.genres = genres;
        }

        public ArrayList<String> getGenres() {
            return genres;
        }
    }

    /**
     * Flat record for an instructor entry (id, title, image URL, sub text and type), all strings.
     * It has no parcel support, unlike Instructor, which splits the name into first and last.
     */
    public class ConceptInstructor {
        private String id;
        private String title;
        private String imageUrl;
        private String subText;
        private String type;

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSubText(String subText) {
            this.subText = subText;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSubText() {
            return subText;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Wraps a list of raw DayItem values. Because the element type has no type argument,
     * getConcept() on these items returns Object, and the caller must cast it to the concept type
     * it expects.
     */
    public class ConceptVideos {
        private ArrayList<DayItem> videoIds;

        public void setVideoIds(ArrayList<DayItem> videoIds) {
            this.videoIds = videoIds;
        }

        public ArrayList<DayItem> getVideoIds() {
            return videoIds;
        }
    }

    /**
     * One video entry, generic over the type T of its concept. Gson fills it from JSON. Inside an
     * app it moves through a Parcel, where writeToParcel and the Parcel constructor must list the
     * same fields in the same order. Only some fields are parceled: isCompleted, permaLink,
     * isAddedToList and language are left out and come back as false or null after a round trip.
     */
    public static class DayItem<T> implements Parcelable {
        /**
         * Gson maps the JSON key "id" onto the field _id. Renaming the field keeps the mapping as
         * long as this annotation stays.
         */
        @SerializedName("id")
        private String _id;
        /**
         * Durations, difficulty and flag come in as strings rather than numbers, so arithmetic on
         * watchDuration or completeDuration needs parsing first. Only duration below is an int.
         */
        private String title, description, videoType, videoStatus, thumbnail, videoUrl, flag, difficulty,watchDuration,completeDuration;
        private ArrayList<Genre> genres;
        /**
         * Typed as T so one class can carry different concept shapes. writeToParcel casts it to
         * Parcelable. A null concept passes the cast and is written as null, but a non-null T that
         * is not Parcelable throws ClassCastException at that cast.
         */
        private T concept;
        private PartialProgram program;
        /**
         * Primitive, so an item whose JSON lacks a duration reads 0. It is parceled as an int,
         * fourth after the expanded byte and the first three strings.
         */
        private int duration;
        /**
         * Not written to the parcel, so a DayItem rebuilt from a Parcel always reports
         * isCompleted() == false until setCompleted is called again.
         */
        private boolean isCompleted;
        /**
         * updatedTime, leaderBoardScore and personalBest are parceled, but permaLink is not, so
         * getPermaLink() is null on a rebuilt copy.
         */
        private String permaLink, updatedTime, leaderBoardScore, personalBest;
        /**
         * Written as the very first byte of the parcel, before _id. Any new field must not be
         * inserted ahead of it on one side only, or every value after it would shift.
         */
        private boolean expanded;
        /**
         * Not parceled; a copy made through a Parcel starts with isAddedToList() false.
         */
        private boolean isAddedToList;
        /**
         * Language is Parcelable, yet this class does not write it, so getLanguage() returns null
         * after a parcel round trip.
         */
        private Language language;

        public void setAddedToList(boolean addedToList) {
            isAddedToList = addedToList;
        }

        public void setCompleteDuration(String completeDuration) {
            this.completeDuration = completeDuration;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setConcept(T concept) {
            this.concept = concept;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setLanguage(Language language) {
            this.language = language;
        }

        public void setLeaderBoardScore(String leaderBoardScore) {
            this.leaderBoardScore = leaderBoardScore;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setPersonalBest(String personalBest) {
            this.personalBest = personalBest;
        }

        public void setProgram(PartialProgram program) {
            this.program = program;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public boolean isExpanded() {
            return expanded;
        }

        /**
         * Declared on the raw DayItem type. A rebuilt item's T is whatever concrete Parcelable
         * class was recorded by writeParcelable, so the caller's generic type is not checked here.
         */
        public static final Creator<DayItem> CREATOR = new Creator<DayItem>() {
            public DayItem createFromParcel(Parcel source) {
                return new DayItem(source);
            }

            public DayItem[] newArray(int size) {
                return new DayItem[size];
            }
        };

        /**
         * Empty constructor for code that fills the item through its setters.
         */
        public DayItem() {

        }

        /**
         * Mirrors writeToParcel step by step: a byte for expanded, four strings, the int duration,
         * four more strings, the genre list, the concept, two strings, the program, then five
         * strings. For example, an item with expanded=true, _id "a1" and duration 30 is read as
         * byte 1, then "a1", title, description, then 30.
         */
        public DayItem(Parcel in) {
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
            this.expanded = in.readByte() != 0;
            this._id = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.duration = in.readInt();
            this.videoType = in.readString();
            this.videoStatus = in.readString();
            this.thumbnail = in.readString();
            this.watchDuration = in.readString();
            // createTypedArrayList returns null when the writer stored a null list (count -1).
            // Otherwise it builds a new ArrayList, making each Genre through Genre.CREATOR in the
            // order written.
            this.genres = in.createTypedArrayList(Genre.CREATOR);
            // writeParcelable stored the concrete class name before the data, so this restores
            // whatever Parcelable type the concept had, or null if it was null. The result is
            // assigned to T without a check.
            this.concept = in.readParcelable(null);
            this.videoUrl = in.readString();
            this.completeDuration = in.readString();
            // Same mechanism as the concept: the PartialProgram class name precedes its fields,
            // and a null program reads back as null.
            this.program = in.readParcelable(null);
            this.flag = in.readString();
            this.updatedTime = in.readString();
            this.leaderBoardScore = in.readString();
            this.personalBest = in.readString();
            this.difficulty = in.readString();
        }

        /**
         * Instance accessor for the static CREATOR, so code holding a DayItem can reach the
         * creator without naming the class.
         */
        public Creator<DayItem> getCREATOR() {
            return CREATOR;
        }

        public String getTitle() {
            return this.title;
        }

        public String getDescription() {
            return this.description;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getVideoType() {
            return this.videoType;
        }

        public String getVideoStatus() {
            return this.videoStatus;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        /**
         * Returns T as set by Gson, the setter or the parcel. On a raw DayItem the result is an
         * Object that the caller must cast.
         */
        public T getConcept() {
            return this.concept;
        }

        /**
         * Returns the internal list itself, so adding or removing genres through it changes this
         * item.
         */
        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String get_id() {
            return this._id;
        }

        public boolean isAddedToList() {
            return isAddedToList;
        }

        public boolean isCompleted() {
            return this.isCompleted;
        }

        public String getWatchDuration() {
            return this.watchDuration;
        }

        public String getCompleteDuration() {
            return this.completeDuration;
        }

        public PartialProgram getProgram() {
            return this.program;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getFlag() {
            return this.flag;
        }

        public Language getLanguage() {
            return language;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getLeaderBoardScore() {
            return leaderBoardScore;
        }

        public String getDifficulty() {
            return this.difficulty;
        }

        public String getPersonalBest() {
            return this.personalBest;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans are stored as one byte, 1 for true and 0 for false, matching the != 0 test
            // in the reader.
            dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
            dest.writeString(this._id);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeInt(this.duration);
            dest.writeString(this.videoType);
            dest.writeString(this.videoStatus);
            dest.writeString(this.thumbnail);
            dest.writeString(this.watchDuration);
            // Writes the list size and then each Genre through its own writeToParcel; a null list
            // is written as -1 so the reader can restore null.
            dest.writeTypedList(this.genres);
            // The cast to Parcelable is needed because T has no bound. The flags are passed
            // through so nested objects see the same write context.
            dest.writeParcelable((Parcelable) this.concept, flags);
            dest.writeString(this.videoUrl);
            dest.writeString(this.completeDuration);
            // PartialProgram is already Parcelable, so no cast is needed; its four values follow
            // its class name in the parcel.
            dest.writeParcelable(this.program, flags);
            dest.writeString(this.flag);
            dest.writeString(this.updatedTime);
            dest.writeString(this.leaderBoardScore);
            dest.writeString(this.personalBest);
            dest.writeString(this.difficulty);
        }

        /**
         * Id and title of a language, Parcelable on its own. Both DayItem and SimilarClass hold
         * one but leave it out of their parcels, so it only survives a round trip when parceled
         * directly.
         */
        public static class Language implements Parcelable {
            private String _id;
            private String title;

            public void setTitle(String title) {
                this.title = title;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }

            public Language() {

            }

            /**
             * Reads _id then title, the same order writeToParcel writes them.
             */
            public Language(Parcel in) {
                this._id = in.readString();
                this.title = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this._id);
                dest.writeString(this.title);
            }

            public static final Creator<Language> CREATOR = new Creator<Language>() {
                public Language createFromParcel(Parcel source) {
                    return new Language(source);
                }

                public Language[] newArray(int size) {
                    return new Language[size];
                }
            };
        }
    }

    /**
     * Holds the concept id and a type string for a favorite action. It is a non-static inner class
     * like the other request bodies, so it needs an enclosing GenericModels instance.
     */
    public class FavoriteConcept {
        private String conceptId;
        private String type;

        public void setConceptId(String param) {
            this.conceptId = param;
        }

        public void setType(String param) {
            this.type = param;
        }

        public String getConceptId() {
            return conceptId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same shape as FavoriteConcept but keyed by instructor id.
     */
    public class FavoriteInstructor {
        private String instructorId;
        private String type;

        public void setInstructorId(String param) {
            this.instructorId = param;
        }

        public void setType(String param) {
            this.type = param;
        }

        public String getInstructorId() {
            return instructorId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Id and title of a filter option. The annotation maps the JSON key "id" onto _id, in the same
     * way as DayItem and SimilarClass.
     */
    public static class FilterParam {
        @SerializedName("id")
        private String _id;
        private String title;

        public void setTitle(String param) {
            this.title = param;
        }

        public void set_id(String param) {
            this._id = param;
        }

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One gallery media entry (type, url, thumbnail, id). All four are parceled in field
     * declaration order, which the protected constructor reads back in the same order.
     */
    public static class Gallery implements Parcelable {
        private String type;
        private String url;
        private String thumbnail;
        private String id;

        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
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

        public String getThumbnail() {
            return thumbnail;
        }

        public String getId() {
            return id;
        }

        public Gallery() {

        }

        /**
         * Protected, so outside code in other packages uses the no-arg constructor or CREATOR; the
         * CREATOR below calls this to rebuild from a Parcel.
         */
        protected Gallery(Parcel in) {
            this.type = in.readString();
            this.url = in.readString();
            this.thumbnail = in.readString();
            this.id = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.url);
            dest.writeString(this.thumbnail);
            dest.writeString(this.id);
        }

        public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
            public Gallery createFromParcel(Parcel source) {
                return new Gallery(source);
            }

            public Gallery[] newArray(int size) {
                return new Gallery[size];
            }
        };
    }

    /**
     * Id and title pair used as the element type of the typed lists in DayItem, SimilarClass and
     * SimilarClassForMoreInteractive. Any change to its parcel layout changes the bytes of every
     * list those classes write.
     */
    public static class Genre implements Parcelable {
        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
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

        public Genre() {

        }

        /**
         * Reads id then title; writeToParcel must keep the same order or ids and titles swap in
         * every parceled Genre list.
         */
        public Genre(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
        }

        public static final Creator<Genre> CREATOR = new Creator<Genre>() {
            public Genre createFromParcel(Parcel source) {
                return new Genre(source);
            }

            public Genre[] newArray(int size) {
                return new Genre[size];
            }
        };
    }

    public class Graphics {
        @SerializedName("16x9")
        private String dimen16_9;
        /**
         * Separate key "16x9_trans" for a second 16 by 9 image, kept apart from the plain "16x9"
         * value.
         */
        @SerializedName("16x9_trans")
        private String dimen16_9_trans;

        @SerializedName("32x9")
        private String dimen32_9;
        @SerializedName("1x1")
        private String dimen1_1;
        @SerializedName("9x16")
        private String dimen9_16;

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

        public void setDimen9_16(String dimen9_16) {
            this.dimen9_16 = dimen9_16;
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

        public String getDimen9_16() {
            return dimen9_16;
        }

        public String getDimen16_9_trans() {
            return dimen16_9_trans;
        }
    }

    /**
     * Instructor with separate first and last names plus image and type, all strings, parceled in
     * declaration order.
     */
    public static class Instructor implements Parcelable {
        private String id;
        private String firstName;
        private String lastName;
        private String imageUrl;
        private String type;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getType() {
            return type;
        }

        public Instructor() {
        }

        /**
         * Reads the five strings in the same order writeToParcel writes them: id, firstName,
         * lastName, imageUrl, type.
         */
        protected Instructor(Parcel in) {
            this.id = in.readString();
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.imageUrl = in.readString();
            this.type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeString(this.imageUrl);
            dest.writeString(this.type);
        }

        /**
         * Written with the qualified Parcelable.Creator name; it resolves to the same interface as
         * the bare Creator used in the other classes.
         */
        public static final Parcelable.Creator<Instructor> CREATOR = new Parcelable.Creator<Instructor>() {
            @Override
            public Instructor createFromParcel(Parcel source) {
                return new Instructor(source);
            }

            @Override
            public Instructor[] newArray(int size) {
                return new Instructor[size];
            }
        };
    }

    /**
     * Holds specialty strings used to filter instructors. The getter returns the stored list, not
     * a copy.
     */
    public static class InstructorFilters {
        private ArrayList<String> specialty;

        public void setSpecialty(ArrayList<String> specialty) {
            this.specialty = specialty;
        }

        public ArrayList<String> getSpecialty() {
            return specialty;
        }
    }

    /**
     * Holds a video id and a type string for a like action; the class only stores them.
     */
    public class LikeVideo {
        private String type;
        private String videoId;

        public void setType(String param) {
            this.type = param;
        }

        public void setVideoId(String param) {
            this.videoId = param;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Reduced program record (id, title, link) that DayItem embeds. It adds the isFromConcept
     * flag, which JSON may not supply, so it keeps its false default unless set.
     */
    public static class PartialProgram implements Parcelable {
        private String id;
        private String title;
        private String permaLink;
        /**
         * Starts false and is parceled last as a byte, so it survives passing a program between
         * screens.
         */
        private boolean isFromConcept = false;

        public void setFromConcept(boolean fromConcept) {
            isFromConcept = fromConcept;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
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

        public String getPermaLink() {
            return permaLink;
        }

        public PartialProgram() {

        }

        /**
         * Reads three strings then the byte, matching writeToParcel. A flag stored as 1 comes back
         * true, 0 comes back false.
         */
        protected PartialProgram(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.permaLink = in.readString();
            isFromConcept = in.readByte() != 0;
        }

        /**
         * Instance accessor for the static CREATOR, as in DayItem.
         */
        public Creator<PartialProgram> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.permaLink);
            // Appended after the three strings. New fields should be added after this line in both
            // methods together.
            dest.writeByte(this.isFromConcept ? (byte) 1 : (byte) 0);
        }

        public static final Creator<PartialProgram> CREATOR = new Creator<PartialProgram>() {
            public PartialProgram createFromParcel(Parcel source) {
                return new PartialProgram(source);
            }

            public PartialProgram[] newArray(int size) {
                return new PartialProgram[size];
            }
        };

        public boolean isFromConcept() {
            return isFromConcept;
        }
    }

    /**
     * Content card model with many optional strings, three Genre lists and flags. Gson fills it
     * from JSON and it is passed through Parcels. The parcel holds 28 values in a fixed order.
     * graphics, language, contentType and the primitive defaults of fields not read are not
     * restored, so a rebuilt copy has null for those three.
     */
    public static class SimilarClass implements Parcelable {
        /**
         * The JSON key "id" lands in _id, as in DayItem.
         */
        @SerializedName("id")
        private String _id;
        /**
         * classCount and isInstructor are strings here, not numbers or booleans, so compare their
         * text rather than testing them as flags.
         */
        private String title, thumbnail, flag, collectionType, videoType, kicker, classCount, isInstructor, imgUrl, imageUri, difficulty, url, permaLink, watchDuration, text,teaserText,contentType;
        /**
         * Three lists of the same Genre type. Here concept is a list of id and title pairs, unlike
         * the single generic concept in DayItem.
         */
        private ArrayList<Genre> categories,genres,concept;
        private Graphics graphics;
        private int duration, order;
        private boolean isFavorited, flagEnabled, isCompleted,isExternal;
        /**
         * Defaults to false and is parceled second to last, just before teaserText.
         */
        private boolean isFromHome = false;
        private DayItem.Language language;
        private String itemType;

        public void setCategories(ArrayList<Genre> categories) {
            this.categories = categories;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setConcept(ArrayList<Genre> concept) {
            this.concept = concept;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExternal(boolean external) {
            isExternal = external;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setFlagEnabled(boolean flagEnabled) {
            this.flagEnabled = flagEnabled;
        }

        public void setFromHome(boolean fromHome) {
            isFromHome = fromHome;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsInstructor(String isInstructor) {
            this.isInstructor = isInstructor;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setLanguage(DayItem.Language language) {
            this.language = language;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setTeaserText(String teaserText) {
            this.teaserText = teaserText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return this.title;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getFlag() {
            return this.flag;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getVideoType() {
            return this.videoType;
        }

        public String getKicker() {
            return this.kicker;
        }

        public String getClassCount() {
            return this.classCount;
        }

        public String getTeaserText() {
            return teaserText;
        }

        public String getContentType() {
            return contentType;
        }

        public boolean isFavorited() {
            return this.isFavorited;
        }

        public Graphics getGraphics() {
            return this.graphics;
        }

        public String getItemType() {
            return itemType;
        }

        public boolean isFlagEnabled() {
            return this.flagEnabled;
        }

        public String getPermaLink() {
            return this.permaLink;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public String getWatchDuration() {
            return this.watchDuration;
        }

        public String getText() {
            return text;
        }


        public String getIsInstructor() {
            return this.isInstructor;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getImageUri() {
            return imageUri;
        }


        public String getUrl() {
            return this.url;
        }

        public String getDifficulty() {
            return this.difficulty;
        }

        public int getOrder() {
            return order;
        }

        public DayItem.Language getLanguage() {
            return language;
        }

        public boolean isExternal() {
            return isExternal;
        }

        public SimilarClass() {
        }

        /**
         * Reads 28 values in the exact order of writeToParcel, from _id through teaserText.
         * Inserting a field on one side only would shift every later value; for example, the
         * duration int would be read from the bytes of a string.
         */
        public SimilarClass(Parcel in) {
            this._id = in.readString();
            this.title = in.readString();
            // Each list is read back with Genre.CREATOR; a list written as null returns null, not
            // an empty list.
            this.categories = in.createTypedArrayList(Genre.CREATOR);
            this.genres = in.createTypedArrayList(Genre.CREATOR);
            this.concept = in.createTypedArrayList(Genre.CREATOR);
            this.thumbnail = in.readString();
            this.flag = in.readString();
            this.duration = in.readInt();
            this.collectionType = in.readString();
            this.videoType = in.readString();
            this.kicker = in.readString();
            this.classCount = in.readString();
            // Flags come back from single bytes; any non-zero value is true.
            this.isFavorited = in.readByte() != 0;
            this.itemType = in.readString();
            this.flagEnabled = in.readByte() != 0;
            this.permaLink = in.readString();
            this.isCompleted = in.readByte() != 0;
            this.watchDuration = in.readString();
            this.text = in.readString();
            this.isInstructor = in.readString();
            this.imgUrl = in.readString();
            this.imageUri = in.readString();
            this.difficulty = in.readString();
            this.url = in.readString();
            this.order = in.readInt();
            this.isExternal = in.readByte() != 0;
            this.isFromHome = in.readByte() != 0;
            // teaserText is the last value. Appending new fields after it in both methods keeps
            // older positions stable.
            this.teaserText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isFromHome() {
            return isFromHome;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same 28-value sequence as the Parcel constructor. graphics, language and contentType
            // are not written.
            dest.writeString(this._id);
            dest.writeString(this.title);
            dest.writeTypedList(this.categories);
            dest.writeTypedList(this.genres);
            dest.writeTypedList(this.concept);
            dest.writeString(this.thumbnail);
            dest.writeString(this.flag);
            dest.writeInt(this.duration);
            dest.writeString(this.collectionType);
            dest.writeString(this.videoType);
            dest.writeString(this.kicker);
            dest.writeString(this.classCount);
            dest.writeByte(this.isFavorited ? (byte) 1 : (byte) 0);
            dest.writeString(this.itemType);
            dest.writeByte(this.flagEnabled ? (byte) 1 : (byte) 0);
            dest.writeString(this.permaLink);
            dest.writeByte(this.isCompleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.watchDuration);
            dest.writeString(this.text);
            dest.writeString(this.isInstructor);
            dest.writeString(this.imgUrl);
            dest.writeString(this.imageUri);
            dest.writeString(this.difficulty);
            dest.writeString(this.url);
            dest.writeInt(this.order);
            dest.writeByte(this.isExternal ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFromHome ? (byte) 1 : (byte) 0);
            dest.writeString(this.teaserText);
        }

        /**
         * Static CREATOR that Android uses to rebuild SimilarClass objects and arrays from a
         * Parcel.
         */
        public static final Creator<SimilarClass> CREATOR = new Creator<SimilarClass>() {
            public SimilarClass createFromParcel(Parcel source) {
                return new SimilarClass(source);
            }

            public SimilarClass[] newArray(int size) {
                return new SimilarClass[size];
            }
        };

        /**
         * Returns the stored list; callers that change it change this object.
         */
        public ArrayList<Genre> getCategories() {
            return categories;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public ArrayList<Genre> getConcept() {
            return concept;
        }
    }

    /**
     * Close variant of SimilarClass. Its concept is a single InteractiveSchedule.Concept rather
     * than a Genre list, it adds startDate, and it lacks difficulty, teaserText and contentType.
     * Its id field needs no annotation because the name already matches the JSON key "id".
     * graphics, concept and language are not written to the parcel.
     */
    public static class SimilarClassForMoreInteractive implements Parcelable {
        private String id, title, thumbnail, flag, collectionType, videoType, kicker, classCount, itemType, permaLink, watchDuration, text;
        private String isInstructor, imgUrl, imageUri, url;
        private ArrayList<Genre> categories;
        private ArrayList<Genre> genres;
        private Graphics graphics;
        private int duration, order;
        private String startDate;
        private boolean isFavorited, flagEnabled, isCompleted;
        /**
         * Not parceled, so getConcept() returns null on a copy rebuilt from a Parcel.
         */
        private InteractiveSchedule.Concept concept;
        private boolean isExternal;
        private DayItem.Language language;
        private boolean isFromHome = false;

        public void setCategories(ArrayList<Genre> categories) {
            this.categories = categories;
        }

        public void setClassCount(String classCount) {
            this.classCount = classCount;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setConcept(InteractiveSchedule.Concept concept) {
            this.concept = concept;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExternal(boolean external) {
            isExternal = external;
        }

        public void setFavorited(boolean favorited) {
            isFavorited = favorited;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setFlagEnabled(boolean flagEnabled) {
            this.flagEnabled = flagEnabled;
        }

        public void setFromHome(boolean fromHome) {
            isFromHome = fromHome;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsInstructor(String isInstructor) {
            this.isInstructor = isInstructor;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setKicker(String kicker) {
            this.kicker = kicker;
        }

        public void setLanguage(DayItem.Language language) {
            this.language = language;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return this.title;
        }

        public ArrayList<Genre> getCategories() {
            return categories;
        }

        public ArrayList<Genre> getGenres() {
            return genres;
        }

        public InteractiveSchedule.Concept getConcept() {
            return concept;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getFlag() {
            return this.flag;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public String getVideoType() {
            return this.videoType;
        }

        public String getKicker() {
            return this.kicker;
        }

        public String getClassCount() {
            return this.classCount;
        }

        public boolean isFavorited() {
            return this.isFavorited;
        }

        public Graphics getGraphics() {
            return this.graphics;
        }

        public String getItemType() {
            return itemType;
        }

        public boolean isFlagEnabled() {
            return this.flagEnabled;
        }

        public String getPermaLink() {
            return this.permaLink;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public String getWatchDuration() {
            return this.watchDuration;
        }

        public String getText() {
            return text;
        }


        public String getIsInstructor() {
            return this.isInstructor;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getImageUri() {
            return imageUri;
        }


        public String getUrl() {
            return this.url;
        }

        public int getOrder() {
            return order;
        }

        public DayItem.Language getLanguage() {
            return language;
        }

        public boolean isExternal() {
            return isExternal;
        }

        public SimilarClassForMoreInteractive() {
        }

        /**
         * Reads 26 values in the same order as writeToParcel. Compared with SimilarClass there is
         * no concept list and no difficulty, and startDate sits between order and isExternal.
         */
        public SimilarClassForMoreInteractive(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.categories = in.createTypedArrayList(Genre.CREATOR);
            this.genres = in.createTypedArrayList(Genre.CREATOR);
            this.thumbnail = in.readString();
            this.flag = in.readString();
            this.duration = in.readInt();
            this.collectionType = in.readString();
            this.videoType = in.readString();
            this.kicker = in.readString();
            this.classCount = in.readString();
            this.isFavorited = in.readByte() != 0;
            this.itemType = in.readString();
            this.flagEnabled = in.readByte() != 0;
            this.permaLink = in.readString();
            this.isCompleted = in.readByte() != 0;
            this.watchDuration = in.readString();
            this.text = in.readString();
            this.isInstructor = in.readString();
            this.imgUrl = in.readString();
            this.imageUri = in.readString();
            this.url = in.readString();
            this.order = in.readInt();
            // startDate is a string read right after the order int. Moving it on one side only
            // would pair the date with isExternal's byte.
            this.startDate = in.readString();
            this.isExternal = in.readByte() != 0;
            this.isFromHome = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isFromHome() {
            return isFromHome;
        }

        public String getStartDate() {
            return startDate;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same 26 values the constructor reads; concept, graphics and language are
            // skipped.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeTypedList(this.categories);
            dest.writeTypedList(this.genres);
            dest.writeString(this.thumbnail);
            dest.writeString(this.flag);
            dest.writeInt(this.duration);
            dest.writeString(this.collectionType);
            dest.writeString(this.videoType);
            dest.writeString(this.kicker);
            dest.writeString(this.classCount);
            dest.writeByte(this.isFavorited ? (byte) 1 : (byte) 0);
            dest.writeString(this.itemType);
            dest.writeByte(this.flagEnabled ? (byte) 1 : (byte) 0);
            dest.writeString(this.permaLink);
            dest.writeByte(this.isCompleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.watchDuration);
            dest.writeString(this.text);
            dest.writeString(this.isInstructor);
            dest.writeString(this.imgUrl);
            dest.writeString(this.imageUri);
            dest.writeString(this.url);
            dest.writeInt(this.order);
            dest.writeString(this.startDate);
            dest.writeByte(this.isExternal ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFromHome ? (byte) 1 : (byte) 0);
        }

        /**
         * Static CREATOR that rebuilds this class and its arrays from a Parcel.
         */
        public static final Creator<SimilarClassForMoreInteractive> CREATOR = new Creator<SimilarClassForMoreInteractive>() {
            public SimilarClassForMoreInteractive createFromParcel(Parcel source) {
                return new SimilarClassForMoreInteractive(source);
            }

            public SimilarClassForMoreInteractive[] newArray(int size) {
                return new SimilarClassForMoreInteractive[size];
            }
        };
    }

    /**
     * Holds the single program id used to start a program.
     */
    public class StartProgram {
        private String programId;

        public void setProgramId(String param) {
            this.programId = param;
        }

        public String getProgramId() {
            return programId;
        }
    }

    /**
     * One leaderboard row with rank and score as ints and a friend flag. Its only constructor
     * reads from a Parcel, so code cannot call new TopScore() with no arguments; rows come from
     * JSON or from CREATOR.
     */
    public static class TopScore implements Parcelable {
        private String id, firstName, displayName, imageUri, state;
        private int rank, score;
        private boolean isFriend;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public String getState() {
            return state;
        }

        public boolean isFriend() {
            return isFriend;
        }

        /**
         * Reads four strings, then rank and score as ints, then state, then the friend byte, the
         * order writeToParcel uses.
         */
        protected TopScore(Parcel in) {
            this.id = in.readString();
            this.firstName = in.readString();
            this.displayName = in.readString();
            this.imageUri = in.readString();
            this.rank = in.readInt();
            this.score = in.readInt();
            this.state = in.readString();
            // The friend flag is the final byte; a row written with isFriend true has byte 1 here.
            this.isFriend = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.firstName);
            dest.writeString(this.displayName);
            dest.writeString(this.imageUri);
            dest.writeInt(this.rank);
            dest.writeInt(this.score);
            dest.writeString(this.state);
            dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        }

        public static final Creator<TopScore> CREATOR = new Creator<TopScore>() {
            public TopScore createFromParcel(Parcel source) {
                return new TopScore(source);
            }

            public TopScore[] newArray(int size) {
                return new TopScore[size];
            }
        };
    }

    /**
     * Groups DayItem lists under two levels of String keys and also holds a flat list of
     * DayItem<Concept>. Only weeks is parceled, through Java serialization rather than
     * field-by-field writes. It is a non-static inner class, so constructing one needs an
     * enclosing GenericModels instance.
     */
    public class Videos implements Parcelable {
        @Expose
        @SerializedName("weeks")
        private TreeMap<String,TreeMap<String,ArrayList<DayItem>>> weeks;
        /**
         * Not written to the parcel, so getVideoIds() is null on an instance rebuilt through the
         * Parcel constructor.
         */
        private ArrayList<DayItem<Concept>> videoIds;

        public void setVideoIds(ArrayList<DayItem<Concept>> videoIds) {
            this.videoIds = videoIds;
        }

        public void setWeeks(TreeMap<String,TreeMap<String,ArrayList<DayItem>>> weeks) {
            this.weeks = weeks;
        }

        public TreeMap<String,TreeMap<String,ArrayList<DayItem>>> getWeeks() {
            return weeks;
        }

        public ArrayList<DayItem<Concept>> getVideoIds() {
            return videoIds;
        }

        /**
         * Reads the whole nested map back from one serialized value and casts it without a check.
         * videoIds is not restored here.
         */
        protected Videos(Parcel in) {
            this.weeks = (TreeMap<String, TreeMap<String, ArrayList<DayItem>>>) in.readSerializable();
        }

        public Creator<Videos> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeSerializable stores weeks through Java serialization as a single value, so
            // every key and list inside it goes through that mechanism.
            dest.writeSerializable(weeks);
        }

        /**
         * Declared as a final instance field rather than static, so it is reached through
         * getCREATOR() on an existing Videos object.
         */
        public final Creator<Videos> CREATOR = new Creator<Videos>() {
            public Videos createFromParcel(Parcel source) {
                return new Videos(source);
            }

            public Videos[] newArray(int size) {
                return new Videos[size];
            }
        };
    }
}
