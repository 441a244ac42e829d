/*
 * Holds the Gson-bound shapes of a profile reply. Response wraps a message, a response code, a
 * segment string and one Result. Result holds the person's fields, three hide flags, privacy
 * settings and three lists of nested records. Gson sets fields by reflection using their names, so
 * each field name (or its @SerializedName value) is the JSON key, and the setters and getters
 * serve only other code. QA_Data and Answer also implement Parcelable so question records and
 * their options can pass through an Android Parcel, each writing and reading its fields in one
 * fixed order that both sides must share.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Has no state of its own and only gives the nested Response a qualified name, Profile.Response.
 */
public class Profile {

    /**
     * Every field keeps its Java default when the JSON lacks its key: getResult() returns null and
     * getResponseCode() returns 0, so check both before reading deeper.
     */
    public static final class Response {
        private String segment,
                message;
        private int responseCode;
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

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getMessage() {
            return message;
        }

        public String getSegment() {
            return segment;
        }

        public Result getResult() {
            return result;
        }

        /**
         * Being static nested, it can be created without a Response instance. Its getters return
         * the stored ArrayList objects themselves, so adding to or removing from a returned list
         * changes this Result.
         */
        public static final class Result {
            private String firstName,
                    gender,
                    zipCode,
                    imageUri;
            /**
             * The JSON key is ageGroup while the Java name is ageGroupID. Renaming the field
             * leaves the key unchanged, and only editing the annotation changes which key is read.
             */
            @SerializedName("ageGroup")
            private String ageGroupID;
            /**
             * With no annotation, Gson matches these to the keys isHideLocation, isHideLeaderBoard
             * and isHideFromSearch exactly, and a missing key leaves the flag false. The setters
             * drop the is prefix (setHideLocation) while the getters keep it.
             */
            private boolean isHideLocation,
                    isHideLeaderBoard,
                    isHideFromSearch;
            /**
             * QA_Data is the one list element type here that can be written to a Parcel.
             */
            private ArrayList<QA_Data> fitnessQuesAns;
            private ArrayList<QA> fitnessProfileQA;
            private ArrayList<AgeGroup> ageGroupData;
            private PrivacySettings privacySettings;

            public void setAgeGroupData(ArrayList<AgeGroup> ageGroupData) {
                this.ageGroupData = ageGroupData;
            }

            public void setAgeGroupID(String ageGroupID) {
                this.ageGroupID = ageGroupID;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setFitnessProfileQA(ArrayList<QA> fitnessProfileQA) {
                this.fitnessProfileQA = fitnessProfileQA;
            }

            public void setFitnessQuesAns(ArrayList<QA_Data> fitnessQuesAns) {
                this.fitnessQuesAns = fitnessQuesAns;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHideFromSearch(boolean hideFromSearch) {
                isHideFromSearch = hideFromSearch;
            }

            public void setHideLeaderBoard(boolean hideLeaderBoard) {
                isHideLeaderBoard = hideLeaderBoard;
            }

            public void setHideLocation(boolean hideLocation) {
                isHideLocation = hideLocation;
            }

            public void setImageUri(String imageUri) {
                this.imageUri = imageUri;
            }

            public void setPrivacySettings(PrivacySettings privacySettings) {
                this.privacySettings = privacySettings;
            }

            public void setZipCode(String zipCode) {
                this.zipCode = zipCode;
            }

            public ArrayList<QA> getFitnessProfileQA() {
                return fitnessProfileQA;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getGender() {
                return gender;
            }

            public String getImageUri() {
                return imageUri;
            }

            public PrivacySettings getPrivacySettings() {
                return privacySettings;
            }

            public String getAgeGroupID() {
                return ageGroupID;
            }

            public boolean isHideLocation() {
                return isHideLocation;
            }

            public boolean isHideLeaderBoard() {
                return isHideLeaderBoard;
            }

            public boolean isHideFromSearch() {
                return isHideFromSearch;
            }

            public String getZipCode() {
                return zipCode;
            }

            public ArrayList<AgeGroup> getAgeGroupData() {
                return ageGroupData;
            }

            public ArrayList<QA_Data> getFitnessQuesAns() {
                return fitnessQuesAns;
            }

            /**
             * The four settings are kept as strings, not booleans or enums, so any value the JSON
             * sends is stored as it came. The fields are public as well as having accessors, so
             * code can assign them directly without going through the setters.
             */
            public static final class PrivacySettings {
                public String activityFeed,
                        scoreboard,
                        friendsSearch,
                        messages;

                public void setActivityFeed(String activityFeed) {
                    this.activityFeed = activityFeed;
                }

                public void setFriendsSearch(String friendsSearch) {
                    this.friendsSearch = friendsSearch;
                }

                public void setMessages(String messages) {
                    this.messages = messages;
                }

                public void setScoreboard(String scoreboard) {
                    this.scoreboard = scoreboard;
                }

                public String getActivityFeed() {
                    return activityFeed;
                }

                public String getScoreboard() {
                    return scoreboard;
                }

                public String getFriendsSearch() {
                    return friendsSearch;
                }

                public String getMessages() {
                    return messages;
                }
            }

            /**
             * Holds a question, its answer and an id as plain strings. Unlike QA_Data it is not
             * Parcelable and carries no option list.
             */
            public static final class QA {
                private String ques,
                        ans,
                        id;

                public void setAns(String ans) {
                    this.ans = ans;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setQues(String ques) {
                    this.ques = ques;
                }

                public String getQues() {
                    return ques;
                }

                public String getId() {
                    return id;
                }

                public String getAns() {
                    return ans;
                }
            }

            /**
             * Holds a question, its type and its option list. It is Parcelable, so it can be
             * written to and rebuilt from an Android Parcel.
             */
            public static final class QA_Data implements Parcelable {

                @Override
                public int describeContents() {
                    // Returns 0 because the parcel carries no file descriptors, only strings and a
                    // list of Answer.
                    return 0;
                }

                private String _id, question, type;

                /**
                 * The JSON key options fills answers, with each array element read as an Answer.
                 */
                @SerializedName("options")
                private ArrayList<Answer> answers;

                public void setAnswers(ArrayList<Answer> answers) {
                    this.answers = answers;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }

                public String get_id() {
                    return _id;
                }

                public String getQuestion() {
                    return question;
                }

                public ArrayList<Answer> getAnswers() {
                    return answers;
                }

                public String getType() {
                    return type;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes _id, question, type and then the list, in that order. The Parcel
                    // constructor reads back in exactly this order, so a new field must be added
                    // at the same position in both methods.
                    dest.writeString(_id);
                    dest.writeString(question);
                    dest.writeString(type);
                    // writeList writes the size and then each element through writeValue, so every
                    // Answer is stored as a Parcelable together with its class name. A null list
                    // is written as a size of -1.
                    dest.writeList(answers);
                }

                /**
                 * This is the only constructor, so new can build a QA_Data only from a Parcel.
                 * Without a no-argument constructor to call, Gson allocates instances without
                 * running this one.
                 */
                public QA_Data(Parcel in) {
                    _id = in.readString();
                    question = in.readString();
                    type = in.readString();
                    // Answer's class loader lets readArrayList find Answer.CREATOR when it meets
                    // the class name that writeList stored. A size of -1 gives back null, so a
                    // null list stays null after the round trip.
                    answers = in.readArrayList(Answer.class.getClassLoader());
                }

                /**
                 * Parcel rebuilds QA_Data by looking up the static field named CREATOR. It is
                 * declared with the raw Creator type, and its methods return QA_Data through
                 * covariant return types.
                 */
                public static final Creator CREATOR = new Creator() {
                    public QA_Data createFromParcel(Parcel source) {
                        return new QA_Data(source);
                    }

                    public QA_Data[] newArray(int size) {
                        return new QA_Data[size];
                    }
                };

            }

            /**
             * Holds one option of a QA_Data as three strings, sent through a Parcel in the order
             * title, text, subtitle.
             */
            public static final class Answer implements Parcelable {

                public static final Creator<Answer> CREATOR = new Creator<Answer>() {
                    @Override
                    public Answer createFromParcel(Parcel in) {
                        return new Answer(in);
                    }

                    @Override
                    public Answer[] newArray(int size) {
                        return new Answer[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }


                private String title, text, subtitle;

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                /**
                 * Reads title, text and subtitle in the order writeToParcel writes them. Swapping
                 * two reads would silently put text into title, because every slot is a string.
                 */
                public Answer(Parcel in) {
                    title = in.readString();
                    text = in.readString();
                    subtitle = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(title);
                    dest.writeString(text);
                    dest.writeString(subtitle);
                }

            }

            /**
             * Holds an age band with a name and int bounds. min and max are 0 when the JSON omits
             * them and are stored as given, with no ordering check between them.
             */
            public static final class AgeGroup {
                /**
                 * The JSON key id fills the Java field _id.
                 */
                @SerializedName("id")
                private String _id;
                private String name;
                private int min, max;

                public void setMax(int max) {
                    this.max = max;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }

                public String get_id() {
                    return _id;
                }

                public String getName() {
                    return name;
                }

                public int getMin() {
                    return min;
                }

                public int getMax() {
                    return max;
                }
            }
        }
    }

}
