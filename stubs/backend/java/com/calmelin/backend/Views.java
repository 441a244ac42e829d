/*
 * Part of the stand-in for the app's server: lookups over the catalogue collections and the JSON shapes
 * the app's models read for classes, collections and instructors (DayItem, SimilarClass, cards).
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Views {

    static final String[] COLLECTIONS = {"brands", "programs", "challenges", "interests"};

    private Views() {
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k) && !src.get(k).isJsonNull()) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    static JsonObject envelope(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject envelope(String message, JsonElement result) {
        JsonObject o = envelope(message);
        o.add("result", result);
        return o;
    }

    static List<JsonObject> all(Store s, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A brand, program, challenge or interest by id or permaLink. */
    static JsonObject collection(Store s, String key, String value) {
        for (String name : COLLECTIONS) {
            JsonObject o = s.find(name, key, value);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    static JsonObject collectionOr404(Store s, String key, String value) throws Backend.Reply {
        JsonObject o = collection(s, key, value);
        if (o == null) {
            throw Backend.Reply.error(404, "Collection not found");
        }
        return o;
    }

    /** Any catalogue object by id: a collection, a class or an instructor. */
    static JsonObject any(Store s, String id) {
        JsonObject o = collection(s, "id", id);
        if (o == null) {
            o = s.find("classes", "id", id);
        }
        return o != null ? o : s.find("instructors", "id", id);
    }

    /** The classes of a collection in its own order: a brand's by concept, the others' as listed. */
    static List<JsonObject> classesOf(Store s, JsonObject coll) {
        List<JsonObject> out = new ArrayList<>();
        String type = str(coll, "collectionType");
        if ("concept".equals(type)) {
            for (JsonObject c : all(s, "classes")) {
                if (coll.get("id").getAsString().equals(str(c, "concept"))) {
                    out.add(c);
                }
            }
        } else if (coll.has("schedule")) {
            for (JsonElement e : coll.getAsJsonArray("schedule")) {
                out.add(s.find("classes", "id", str(e.getAsJsonObject(), "video")));
            }
        } else {
            for (JsonElement e : coll.getAsJsonArray("videos")) {
                out.add(s.find("classes", "id", e.getAsString()));
            }
        }
        return out;
    }

    static List<JsonObject> classesOfInstructor(Store s, String instructorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(s, "classes")) {
            if (contains(c.getAsJsonArray("instructors"), instructorId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The id of a reference held as a plain id or as an object with "id" (or "_id"). */
    static String idOf(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            return o.has("id") ? str(o, "id") : str(o, "_id");
        }
        return e.getAsString();
    }

    static boolean contains(JsonArray a, String value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (idOf(e).equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** [{id, title}] for genre references. */
    static JsonArray genres(Store s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject g = s.find("genres", "id", idOf(e));
            if (g != null) {
                out.add(copy(g, "id", "title"));
            }
        }
        return out;
    }

    /** The {id, title} values of the named search filter (e.g. "bodyFocus") for the given ids. */
    static JsonArray vocab(Store s, String filterName, JsonArray ids) {
        JsonArray out = new JsonArray();
        JsonObject filter = s.find("searchFilters", "name", filterName);
        for (JsonElement id : ids) {
            for (JsonElement v : filter.getAsJsonArray("values")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(idOf(id))) {
                    out.add(v.deepCopy());
                }
            }
        }
        return out;
    }

    /** The class's language as DayItem.Language: {_id, title}. */
    static JsonObject language(Store s, JsonObject c) {
        return c.getAsJsonObject("language").deepCopy();
    }

    /** The brand of a class as the app's Concept: {id, title, permaLink, graphics}. */
    static JsonObject concept(Store s, JsonObject c) {
        return copy(s.find("brands", "id", str(c, "concept")), "id", "title", "permaLink", "graphics");
    }

    static JsonArray conceptList(Store s, JsonObject c) {
        JsonArray a = new JsonArray();
        a.add(concept(s, c));
        return a;
    }

    /** Instructors as the app's short Instructor: {id, firstName, lastName, imageUrl, type}. */
    static JsonArray instructors(Store s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject i = s.find("instructors", "id", idOf(e));
            if (i != null) {
                JsonObject o = copy(i, "id", "firstName", "lastName", "imageUrl");
                o.addProperty("type", "instructor");
                out.add(o);
            }
        }
        return out;
    }

    /** Whether the user has an entry in a per-user collection (favorites, classList, likes) with key = value. */
    static boolean mine(Store s, JsonObject u, String collection, String key, String value) {
        if (u != null) {
            for (JsonObject e : all(s, collection)) {
                if (str(u, "id").equals(str(e, "userId")) && value.equals(str(e, key))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The user's watches of a class, oldest first ("watches": userId, videoId, duration, completed, leaderBoardScore). */
    static List<JsonObject> watches(Store s, JsonObject u, String videoId) {
        List<JsonObject> out = new ArrayList<>();
        if (u != null) {
            for (JsonObject w : all(s, "watches")) {
                if (str(u, "id").equals(str(w, "userId")) && videoId.equals(str(w, "videoId"))) {
                    out.add(w);
                }
            }
        }
        return out;
    }

    /** The user's progress on a class: last watched position, completion, My Class List. */
    static void progress(Store s, JsonObject u, JsonObject c, JsonObject o) {
        boolean done = false;
        for (JsonObject w : watches(s, u, str(c, "id"))) {
            done |= bool(w, "completed");
            o.add("watchDuration", w.get("duration"));
        }
        o.addProperty("isCompleted", done);
        o.addProperty("isAddedToList", mine(s, u, "classList", "classId", str(c, "id")));
    }

    /** A class as GenericModels.DayItem; the concept comes as an object or as a one-item list. */
    static JsonObject dayItem(Store s, JsonObject u, JsonObject c, boolean conceptAsList, JsonObject program) {
        JsonObject o = copy(c, "id", "title", "description", "videoType", "videoStatus", "thumbnail", "difficulty", "duration", "permaLink");
        o.add("genres", genres(s, c.getAsJsonArray("genres")));
        o.add("concept", conceptAsList ? conceptList(s, c) : concept(s, c));
        o.add("language", language(s, c));
        progress(s, u, c, o);
        if (program != null) {
            JsonObject p = copy(program, "id", "title", "permaLink");
            p.addProperty("isFromConcept", false);
            o.add("program", p);
        }
        return o;
    }

    static JsonArray dayItems(Store s, JsonObject u, List<JsonObject> classes, boolean conceptAsList) {
        JsonArray out = new JsonArray();
        for (JsonObject c : classes) {
            out.add(dayItem(s, u, c, conceptAsList, null));
        }
        return out;
    }

    static String collectionUrl(JsonObject coll) {
        String link = str(coll, "permaLink");
        return "https://app.fitness-web.example/app/" + link.substring(1, link.indexOf('/', 1)) + link;
    }

    /** Any catalogue object as GenericModels.SimilarClass, the item of home components and trays. */
    static JsonObject similar(Store s, JsonObject item) {
        JsonObject o;
        if (item.has("videoType")) {
            o = copy(item, "id", "title", "thumbnail", "videoType", "difficulty", "permaLink", "duration", "graphics");
            o.addProperty("contentType", "videos");
            o.addProperty("itemType", "class");
            o.add("genres", genres(s, item.getAsJsonArray("genres")));
            JsonObject brand = concept(s, item);
            JsonArray concept = new JsonArray();
            concept.add(copy(brand, "id", "title"));
            o.add("concept", concept);
            o.add("language", language(s, item));
            o.addProperty("imgUrl", str(item, "thumbnail"));
        } else if (item.has("firstName")) {
            o = copy(item, "id", "permaLink", "flag");
            o.addProperty("title", str(item, "firstName") + " " + str(item, "lastName"));
            o.addProperty("isInstructor", "true");
            o.addProperty("imageUri", str(item, "imageUrl"));
            o.addProperty("imgUrl", str(item, "imageUrl"));
            o.addProperty("contentType", "instructor");
            o.addProperty("itemType", "instructor");
            o.add("genres", genres(s, item.getAsJsonArray("genres")));
            o.addProperty("url", "https://app.fitness-web.example/app/instructors" + str(item, "permaLink"));
        } else {
            o = copy(item, "id", "title", "collectionType", "kicker", "permaLink", "text", "teaserText", "flag", "graphics", "order");
            o.addProperty("classCount", String.valueOf(classesOf(s, item).size()));
            // programs and challenges name their kind (the tablet promo card reads "Start Your First program")
            String kind = str(item, "collectionType");
            o.addProperty("contentType", "program".equals(kind) || "challenge".equals(kind) ? kind : "concept".equals(kind) ? "concept" : "collections");
            o.addProperty("itemType", "concept".equals(str(item, "collectionType")) ? "concept" : "collection");
            o.add("genres", genres(s, item.getAsJsonArray("genres")));
            o.add("categories", genres(s, item.getAsJsonArray("genres")));
            o.addProperty("imgUrl", item.getAsJsonObject("graphics").get("16x9").getAsString());
            o.addProperty("thumbnail", item.getAsJsonObject("graphics").get("16x9").getAsString());
            o.addProperty("imageUri", item.getAsJsonObject("graphics").get("32x9").getAsString());
            o.addProperty("url", collectionUrl(item));
        }
        o.addProperty("isExternal", false);
        return o;
    }

    static JsonArray similar(Store s, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject i : items) {
            out.add(similar(s, i));
        }
        return out;
    }

    /** A collection as the browse card (OnDemand / BrowseV2 Data). */
    static JsonObject card(Store s, JsonObject u, JsonObject coll) {
        JsonObject o = copy(coll, "id", "collectionType", "graphics", "text", "order", "title", "flag", "permaLink", "teaserText", "kicker", "level");
        o.addProperty("classCount", classesOf(s, coll).size());
        o.add("genres", genres(s, coll.getAsJsonArray("genres")));
        o.add("categories", genres(s, coll.getAsJsonArray("genres")));
        o.addProperty("isFavorited", mine(s, u, "favorites", "itemId", str(coll, "id")));
        return o;
    }

    static JsonArray cards(Store s, JsonObject u, List<JsonObject> colls) {
        JsonArray out = new JsonArray();
        for (JsonObject c : colls) {
            out.add(card(s, u, c));
        }
        return out;
    }

    /** items [from, from + limit) of the list. */
    static <T> List<T> page(List<T> list, int from, int limit) {
        int a = Math.max(0, Math.min(from, list.size()));
        int b = limit <= 0 ? list.size() : Math.min(list.size(), a + limit);
        return new ArrayList<>(list.subList(a, b));
    }

    /** Whether a class passes the search filters the app sends (SearchViewModel.get_all_filters_for_request). */
    static boolean matches(Store s, JsonObject c, JsonObject f) {
        String keyword = str(f, "keyword");
        if (keyword != null && !keyword.trim().isEmpty() && !text(s, c).contains(keyword.trim().toLowerCase())) {
            return false;
        }
        if (bool(f, "explicitLang") && bool(c, "explicitLang")) {
            return false;
        }
        JsonObject eq = c.getAsJsonObject("equipments");
        if (bool(f, "noEquipment") && eq.getAsJsonArray("required").size() > 0) {
            return false;
        }
        if (f.has("duration") && f.get("duration").isJsonArray() && f.getAsJsonArray("duration").size() > 0) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (JsonElement e : f.getAsJsonArray("duration")) {
                min = Math.min(min, e.getAsInt());
                max = Math.max(max, e.getAsInt());
            }
            int d = c.get("duration").getAsInt();
            if (d < min || d > max) {
                return false;
            }
        }
        JsonArray all = new JsonArray();
        all.addAll(eq.getAsJsonArray("required"));
        all.addAll(eq.getAsJsonArray("optional"));
        return any(f, "genres", c.getAsJsonArray("genres")) && any(f, "bodyFocus", c.getAsJsonArray("bodyFocus"))
                && any(f, "music", c.getAsJsonArray("music")) && any(f, "equipments", all)
                && any(f, "difficulty", one(c, "difficulty")) && any(f, "impact", one(c, "impact"))
                && any(f, "language", one(c, "language"));
    }

    private static JsonArray one(JsonObject c, String key) {
        JsonArray a = new JsonArray();
        a.add(c.get(key));
        return a;
    }

    /** True when the filter key is absent or empty, or one of its ids is among the class's. */
    private static boolean any(JsonObject f, String key, JsonArray have) {
        if (!f.has(key) || !f.get(key).isJsonArray() || f.getAsJsonArray(key).size() == 0) {
            return true;
        }
        for (JsonElement want : f.getAsJsonArray(key)) {
            if (!want.isJsonNull() && contains(have, want.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The words a keyword search looks in: title, brand, genres and instructor names. */
    static String text(Store s, JsonObject c) {
        StringBuilder b = new StringBuilder(str(c, "title")).append(' ').append(str(concept(s, c), "title"));
        for (JsonElement g : genres(s, c.getAsJsonArray("genres"))) {
            b.append(' ').append(str(g.getAsJsonObject(), "title"));
        }
        for (JsonElement i : instructors(s, c.getAsJsonArray("instructors"))) {
            b.append(' ').append(str(i.getAsJsonObject(), "firstName")).append(' ').append(str(i.getAsJsonObject(), "lastName"));
        }
        return b.toString().toLowerCase();
    }

    static List<JsonObject> filter(Store s, List<JsonObject> classes, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classes) {
            if (matches(s, c, f)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The search filters as SearchFilters FilterParams; Genre's values come from the genres. */
    static JsonArray filterParams(Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject f : all(s, "searchFilters")) {
            JsonObject o = f.deepCopy();
            if (!o.get("values").isJsonArray()) {
                JsonArray values = new JsonArray();
                for (JsonObject g : all(s, o.get("values").getAsString())) {
                    values.add(copy(g, "id", "title"));
                }
                o.add("values", values);
            }
            out.add(o);
        }
        return out;
    }
}
