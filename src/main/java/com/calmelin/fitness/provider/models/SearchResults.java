/*
 * Gson model classes for the search results call: Request carries a free-form JSON body, and
 * Response mirrors the reply as nested objects. A Response holds a code, a message and one Result,
 * which groups five sections: fitness classes, collections, concepts, instructors and interactive
 * videos. Each of the first four sections pairs a raw image size string and a total count with its
 * own list of hits, while interactive videos come as a bare list. Every class only holds fields
 * behind setters and getters, with no logic, so Gson maps each JSON key to the field of the same
 * name. @SerializedName covers keys that differ from the field name or are not valid Java names.
 */
package com.calmelin.fitness.provider.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class defines the required models for Search Results API
 */
public class SearchResults {

  /**
   * Outgoing search body; the map ties each key name to a ready-made JsonElement, so strings,
   * numbers, arrays and nested objects can sit side by side in one request.
   */
  public static final class Request {

    /**
     * Null until setBody runs; the getter hands back this same map, so edits made through it
     * change the request.
     */
    private HashMap<String, JsonElement> body;

    public void setBody(HashMap<String, JsonElement> body) {
      this.body = body;
    }

    public HashMap<String, JsonElement> getBody() {
      return body;
    }

  }

  /**
   * Top-level reply; responseCode and message sit beside result, and result stays null when the
   * reply has no result key.
   */
  public static final class Response {

    /**
     * A primitive, so it reads 0 when the reply omits the key rather than null.
     */
    private int responseCode;
    private String message;
    private Result result;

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
     * Non-static inner class that gathers the five search sections; a section missing from the
     * reply is left null, so each getter can return null.
     */
    public class Result {


      private FitnessClasses classes;
      private Collections collections;
      private Concepts concepts;
      private Instructors instructors;
      /**
       * Unlike the other four sections, interactive videos arrive as a plain list, with no imgSize
       * or total wrapper around them.
       */
      private ArrayList<InteractiveVideos> interactiveVideos;

      public void setClasses(FitnessClasses classes) {
        this.classes = classes;
      }

      public void setCollections(Collections collections) {
        this.collections = collections;
      }

      public void setConcepts(Concepts concepts) {
        this.concepts = concepts;
      }

      public void setInstructors(Instructors instructors) {
        this.instructors = instructors;
      }

      public void setInteractiveVideos(ArrayList<InteractiveVideos> interactiveVideos) {
        this.interactiveVideos = interactiveVideos;
      }

      public FitnessClasses getClasses() {
        return classes;
      }

      public Concepts getConcepts() {
        return concepts;
      }

      public Collections getCollections() {
        return collections;
      }

      public Instructors getInstructors() {
        return instructors;
      }

      public ArrayList<InteractiveVideos> getInteractiveVideos() {
        return interactiveVideos;
      }

      /**
       * Class section of the results: total is stored as sent and nothing here ties it to
       * result.size(), so a reply with total 40 and 10 items in result keeps both numbers
       * unchanged.
       */
      public class FitnessClasses {

        /**
         * Kept as the raw string from the reply; no parsing or checking happens here, and the same
         * holds for imgSize in every section.
         */
        private String imgSize;
        private int total;
        private ArrayList<FitnessClass> result;

        public void setImgSize(String imgSize) {
          this.imgSize = imgSize;
        }

        public void setResult(ArrayList<FitnessClass> result) {
          this.result = result;
        }

        public void setTotal(int total) {
          this.total = total;
        }

        public String getImgSize() {
          return imgSize;
        }

        public int getTotal() {
          return total;
        }

        public ArrayList<FitnessClass> getResult() {
          return result;
        }

        /**
         * One class hit; it reuses GenericModels types for concepts, genres and language instead
         * of the nested types declared in this file.
         */
        public class FitnessClass {

          /**
           * Gson fills _id from the JSON key id; without this annotation Gson would look for a key
           * named _id instead.
           */
          @SerializedName("id")
          private String _id;

          private String title;
          private int duration;
          private String thumbnail;
          private String videoType;
          /**
           * A list even for one class, so a hit can carry several concepts; it is null when the
           * key is absent.
           */
          private ArrayList<GenericModels.Concept> concept;
          private ArrayList<GenericModels.Genre> genres;
          /**
           * Gson maps by field name, so the JSON key must be isAddedToList; the names
           * setAddedToList and isAddedToList() play no part in that mapping.
           */
          private boolean isAddedToList;
          private String permaLink;
          private String flag;
          /**
           * The type is nested in GenericModels.DayItem, so changing that class changes what this
           * field accepts.
           */
          private GenericModels.DayItem.Language language;


          public void setAddedToList(boolean addedToList) {
            isAddedToList = addedToList;
          }

          public void setConcept(ArrayList<GenericModels.Concept> concept) {
            this.concept = concept;
          }

          public void setDuration(int duration) {
            this.duration = duration;
          }

          public void setFlag(String flag) {
            this.flag = flag;
          }

          public void setGenres(ArrayList<GenericModels.Genre> genres) {
            this.genres = genres;
          }

          public void setLanguage(GenericModels.DayItem.Language language) {
            this.language = language;
          }

          public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
          }

          public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
          }

          public void setTitle(String title) {
            this.title = title;
          }

          public void setVideoType(String videoType) {
            this.videoType = videoType;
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

          public int getDuration() {
            return duration;
          }

          public String getThumbnail() {
            return thumbnail;
          }

          public String getVideoType() {
            return videoType;
          }

          public ArrayList<GenericModels.Concept> getConcept() {
            return concept;
          }

          public ArrayList<GenericModels.Genre> getGenres() {
            return genres;
          }

          public boolean isAddedToList() {
            return isAddedToList;
          }

          public String getPermaLink() {
            return permaLink;
          }

          public String getFlag() {
            return flag;
          }

          public GenericModels.DayItem.Language getLanguage() {
            return language;
          }

        }

      }

      /**
       * Plain id and title pair, used in this file only by InteractiveVideos.genres; FitnessClass
       * and Concepts.Concept use GenericModels.Genre instead.
       */
      public class Genre {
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
       * Concept section with the same layout as the others: raw imgSize, a total kept apart from
       * the list length, and the list of hits.
       */
      public class Concepts {

        private String imgSize;
        private int total;
        private ArrayList<Concept> result;

        public void setImgSize(String imgSize) {
          this.imgSize = imgSize;
        }

        public void setResult(ArrayList<Concept> result) {
          this.result = result;
        }

        public void setTotal(int total) {
          this.total = total;
        }

        public String getImgSize() {
          return imgSize;
        }

        public int getTotal() {
          return total;
        }

        public ArrayList<Concept> getResult() {
          return result;
        }

        /**
         * One concept hit; videos points at the Result-level Videos holder, while graphics and
         * genres come from GenericModels.
         */
        public class Concept {
          @SerializedName("id")
          private String _id;

          private String title;
          /**
           * The JSON key is isFavorited because Gson reads field names; the setter name
           * setFavorited, without the is prefix, does not change that.
           */
          private boolean isFavorited;
          private Videos videos;
          /**
           * Stored as sent and not counted from videos.videoIds; for example a count of 12 with 3
           * ids is kept unchanged.
           */
          private int classCount;
          private String flag;
          private String kicker;
          private String permaLink;
          private GenericModels.Graphics graphics;
          /**
           * A plain string; this class defines no set of allowed values for it.
           */
          private String collectionType;
          private ArrayList<GenericModels.Genre> genres;


          public void setClassCount(int classCount) {
            this.classCount = classCount;
          }

          public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
          }

          public void setFavorited(boolean favorited) {
            isFavorited = favorited;
          }

          public void setFlag(String flag) {
            this.flag = flag;
          }

          public void setGenres(ArrayList<GenericModels.Genre> genres) {
            this.genres = genres;
          }

          public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
          }

          public void setKicker(String kicker) {
            this.kicker = kicker;
          }

          public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
          }

          public void setTitle(String title) {
            this.title = title;
          }

          public void setVideos(Videos videos) {
            this.videos = videos;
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

          public boolean isFavorited() {
            return isFavorited;
          }

          public Videos getVideos() {
            return videos;
          }

          public int getClassCount() {
            return classCount;
          }

          public String getFlag() {
            return flag;
          }

          public String getKicker() {
            return kicker;
          }

          public String getPermaLink() {
            return permaLink;
          }

          public GenericModels.Graphics getGraphics() {
            return graphics;
          }

          public String getCollectionType() {
            return collectionType;
          }

          public ArrayList<GenericModels.Genre> getGenres() {
            return genres;
          }

        }

      }

      /**
       * The ids are typed as Object, so Gson fills the list with its default types: a JSON string
       * stays a String and a JSON number 42 becomes the Double 42.0, which means callers must
       * check the type before casting.
       */
      public class Videos {

        private ArrayList<Object> videoIds;

        public void setVideoIds(ArrayList<Object> videoIds) {
          this.videoIds = videoIds;
        }

        public ArrayList<Object> getVideoIds() {
          return videoIds;
        }

      }

      /**
       * Collection section with the same imgSize, total and result layout as classes and concepts.
       */
      public class Collections {

        private String imgSize;
        private int total;
        private ArrayList<Collection> result;

        public void setImgSize(String imgSize) {
          this.imgSize = imgSize;
        }

        public void setResult(ArrayList<Collection> result) {
          this.result = result;
        }

        public void setTotal(int total) {
          this.total = total;
        }

        public String getImgSize() {
          return imgSize;
        }

        public int getTotal() {
          return total;
        }

        public ArrayList<Collection> getResult() {
          return result;
        }

        /**
         * One collection hit; unlike a concept it has no videos, genres or favorite flag, and its
         * graphics reuse GenericModels.Graphics.
         */
        public class Collection {
          @SerializedName("id")
          private String _id;

          private String title;
          private int classCount;
          private String flag;
          private String kicker;
          private String permaLink;
          private GenericModels.Graphics graphics;
          private String collectionType;

          public void setClassCount(int classCount) {
            this.classCount = classCount;
          }

          public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
          }

          public void setFlag(String flag) {
            this.flag = flag;
          }

          public void setGraphics(GenericModels.Graphics graphics) {
            this.graphics = graphics;
          }

          public void setKicker(String kicker) {
            this.kicker = kicker;
          }

          public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
          }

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

          public int getClassCount() {
            return classCount;
          }

          public String getCollectionType() {
            return collectionType;
          }

          public String getKicker() {
            return kicker;
          }

          public GenericModels.Graphics getGraphics() {
            return graphics;
          }

          public String getPermaLink() {
            return permaLink;
          }

          public String getFlag() {
            return flag;
          }

        }

      }

      /**
       * One interactive video; inside this class the names Concept and Instructor resolve to the
       * classes nested here, not to Concepts.Concept or Instructors.Instructor, while genres uses
       * Result.Genre.
       */
      public class InteractiveVideos {


        private String thumbnail;
        private String title;
        private String difficulty;
        private String permaLink;
        /**
         * Dates and times stay strings exactly as sent; nothing here parses them or checks that
         * endTime comes after startTime, and formattedDate is its own field rather than built from
         * startDate.
         */
        private String startDate;
        private String startTime;
        private String endTime;
        private String formattedDate;
        /**
         * Gson reads the JSON key isBooked; the setter is named setBooked.
         */
        private boolean isBooked;
        private Concept concept;
        private Interactive interactive;
        /**
         * A list of the small Instructor type nested below, which holds only an id and names.
         */
        private ArrayList<Instructor> instructors;
        private ArrayList<Genre> genres;

        public void setBooked(boolean booked) {
          isBooked = booked;
        }

        public void setConcept(Concept concept) {
          this.concept = concept;
        }

        public void setDifficulty(String difficulty) {
          this.difficulty = difficulty;
        }

        public void setEndTime(String endTime) {
          this.endTime = endTime;
        }

        public void setFormattedDate(String formattedDate) {
          this.formattedDate = formattedDate;
        }

        public void setGenres(ArrayList<Genre> genres) {
          this.genres = genres;
        }

        public void setInstructors(ArrayList<Instructor> instructors) {
          this.instructors = instructors;
        }

        public void setInteractive(Interactive interactive) {
          this.interactive = interactive;
        }

        public void setPermaLink(String permaLink) {
          this.permaLink = permaLink;
        }

        public void setStartDate(String startDate) {
          this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
          this.startTime = startTime;
        }

        public void setThumbnail(String thumbnail) {
          this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
          this.title = title;
        }

        public String getTitle() {
          return title;
        }

        public String getThumbnail() {
          return thumbnail;
        }

        public String getPermaLink() {
          return permaLink;
        }

        public String getDifficulty() {
          return difficulty;
        }

        public ArrayList<Instructor> getInstructors() {
          return instructors;
        }

        public ArrayList<Genre> getGenres() {
          return genres;
        }

        public String getStartDate() {
          return startDate;
        }

        public String getStartTime() {
          return startTime;
        }

        public String getEndTime() {
          return endTime;
        }

        public Interactive getInteractive() {
          return interactive;
        }

        public String getFormattedDate() {
          return formattedDate;
        }

        public boolean isBooked() {
          return isBooked;
        }

        public Concept getConcept() {
          return concept;
        }


        /**
         * Short concept summary attached to a video: id, title, link and its own Graphics type,
         * with fewer fields than Concepts.Concept.
         */
        public class Concept {

          private String id;
          private String title;
          private String permaLink;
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

          public class Graphics {
            @SerializedName("16x9")
            private String dimen16_9;
            /**
             * A separate key from plain 16x9, so the two links are filled and read independently.
             */
            @SerializedName("16x9_trans")
            private String dimen16_9_trans;
            @SerializedName("1x1")
            private String dimen1_1;
            @SerializedName("32x9")
            private String dimen32_9;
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

        }


        /**
         * Instructor on a video with only an id and names; the search section's
         * Instructors.Instructor also carries permaLink and imageUrl.
         */
        public class Instructor {

          private String id;
          private String firstName;
          private String lastName;

          public void setFirstName(String firstName) {
            this.firstName = firstName;
          }

          public void setId(String id) {
            this.id = id;
          }

          public void setLastName(String lastName) {
            this.lastName = lastName;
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

        }


        /**
         * Session state for a video: links, started and cancelled flags and remaining spots, each
         * stored as sent with no checks between them, so nothing here stops isStarted and
         * isCancelled from both being true.
         */
        public class Interactive {
          private String bannerImg;
          /**
           * Two separate links held as plain strings; nothing here checks that they are well
           * formed.
           */
          private String meetingURL;
          private String hostURL;
          private boolean isStarted;
          /**
           * A plain int with no bound enforced, so zero or a negative count is stored unchanged.
           */
          private int spotsLeft;
          private boolean isCancelled;

          public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
          }

          public void setCancelled(boolean cancelled) {
            isCancelled = cancelled;
          }

          public void setHostURL(String hostURL) {
            this.hostURL = hostURL;
          }

          public void setMeetingURL(String meetingURL) {
            this.meetingURL = meetingURL;
          }

          public void setSpotsLeft(int spotsLeft) {
            this.spotsLeft = spotsLeft;
          }

          public void setStarted(boolean started) {
            isStarted = started;
          }

          public int getSpotsLeft() {
            return spotsLeft;
          }

          public String getBannerImg() {
            return bannerImg;
          }

          public String getMeetingURL() {
            return meetingURL;
          }

          public String getHostURL() {
            return hostURL;
          }

          public boolean isStarted() {
            return isStarted;
          }

          public boolean isCancelled() {
            return isCancelled;
          }
        }

      }

      /**
       * Instructor section of the results, with the same imgSize, total and result layout as the
       * other sections.
       */
      public class Instructors {

        private String imgSize;
        private int total;
        private ArrayList<Instructor> result;

        public void setImgSize(String imgSize) {
          this.imgSize = imgSize;
        }

        public void setResult(ArrayList<Instructor> result) {
          this.result = result;
        }

        public void setTotal(int total) {
          this.total = total;
        }

        public ArrayList<Instructor> getResult() {
          return result;
        }

        public String getImgSize() {
          return imgSize;
        }

        public int getTotal() {
          return total;
        }

        /**
         * One instructor hit; it shares the simple name Instructor with
         * InteractiveVideos.Instructor, so code outside these classes must name the outer class to
         * pick the right one.
         */
        public class Instructor {

          private String permaLink;
          private String firstName;
          private String lastName;
          private String id;
          /**
           * Held as a plain string; no check is made that it is a usable link.
           */
          private String imageUrl;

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

          public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
          }

          public String getId() {
            return id;
          }

          public String getImageUrl() {
            return imageUrl;
          }

          public String getFirstName() {
            return firstName;
          }

          public String getLastName() {
            return lastName;
          }

          public String getPermaLink() {
            return permaLink;
          }

        }

      }

    }

  }


}
