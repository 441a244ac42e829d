/*
 * Holds the Gson shapes of a search-filter reply. Response holds a message, a response code and
 * one Result, which pairs a list of FilterParams with a list of DayItem<Concept> entries and an
 * int total. Each FilterParams keeps its values as raw Gson JsonElement items, so their shape is
 * interpreted by the code that reads them rather than by this class. FilterParams is Parcelable
 * over its three strings, which are written and read in the order title, dataType, name.
 */
package com.calmelin.fitness.provider.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.calmelin.fitness.provider.models.GenericModels.Concept;
import com.calmelin.fitness.provider.models.GenericModels.DayItem;

import java.util.ArrayList;

public class SearchFilters {

    public static final class Response {

        private String message;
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
         * Being static nested, it can be built without a Response. total is stored as sent and is
         * 0 when missing, with no link here to the size of videos.
         */
        public static class Result {
            private ArrayList<FilterParams> filterParams;
            private ArrayList<DayItem<Concept>> videos;
            private int total;

            public void setFilterParams(ArrayList<FilterParams> filterParams) {
                this.filterParams = filterParams;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setVideos(ArrayList<DayItem<Concept>> videos) {
                this.videos = videos;
            }

            public ArrayList<FilterParams> getFilterParams() {
                return filterParams;
            }

            public ArrayList<DayItem<Concept>> getVideos() {
                return videos;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Static nested and Parcelable; its CREATOR rebuilds an instance from a Parcel through
             * the protected constructor.
             */
            public static class FilterParams implements Parcelable {
                private String title, dataType, name;
                /**
                 * JsonElement keeps each value unparsed, so one list may mix objects, strings and
                 * numbers. getAsString or getAsJsonObject called on the wrong kind throws, so
                 * check isJsonPrimitive or isJsonObject first.
                 */
                private ArrayList<JsonElement> values;

                public void setDataType(String dataType) {
                    this.dataType = dataType;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setValues(ArrayList<JsonElement> values) {
                    this.values = values;
                }

                public String getTitle() {
                    return title;
                }

                public String getDataType() {
                    return dataType;
                }

                public String getName() {
                    return name;
                }

                public ArrayList<JsonElement> getValues() {
                    return values;
                }

                /**
                 * Reads title, dataType and name in the order writeToParcel writes them.
                 */
                protected FilterParams(Parcel in) {
                    title = in.readString();
                    dataType = in.readString();
                    name = in.readString();
                }

                public static final Creator<FilterParams> CREATOR = new Creator<FilterParams>() {
                    @Override
                    public FilterParams createFromParcel(Parcel in) {
                        return new FilterParams(in);
                    }

                    @Override
                    public FilterParams[] newArray(int size) {
                        return new FilterParams[size];
                    }
                };

                /**
                 * This is a non-static inner class of FilterParams, so new needs a FilterParams
                 * instance. title is typed Object, so it can hold any value type.
                 */
                public class ID_TITLE {
                    private String id;
                    private Object title;

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setTitle(Object title) {
                        this.title = title;
                    }

                    public String getId() {
                        return id;
                    }

                    public Object getTitle() {
                        return title;
                    }
                }

                /**
                 * Pairs an id with a title like ID_TITLE, but both are ints, so each is 0 until
                 * set.
                 */
                public class ID_TITLE_INT {
                    private int id;
                    private int title;

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setTitle(int title) {
                        this.title = title;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getTitle() {
                        return title;
                    }
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must mirror the Parcel constructor's read order exactly.
                    dest.writeString(title);
                    dest.writeString(dataType);
                    dest.writeString(name);
                }

                @Override
                public int describeContents() {
                    // Returns 0 because only strings are written.
                    return 0;
                }
            }
        }

    }

}
