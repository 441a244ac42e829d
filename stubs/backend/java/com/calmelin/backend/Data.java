/*
 * Part of the stand-in for the app's server: helpers shared by the activity, live, community and friends
 * endpoint groups (people and their friendship state, classes and sessions in the app's shapes, times in
 * the app's formats, the JSON the models read).
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Data {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US);

    private Data() {
    }

    /** Seeded times are minutes from the server's start ("minutesFromNow"); they become epoch millis ("at"). */
    static void place(Store s, String... collections) {
        long now = System.currentTimeMillis();
        for (String name : collections) {
            for (JsonElement e : s.list(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("minutesFromNow")) {
                    o.addProperty("at", now + o.remove("minutesFromNow").getAsLong() * 60_000L);
                }
            }
        }
    }

    /** {"responseCode": status, "message": m, "error": m}: the error fields the app's models read. */
    static Backend.Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", status);
        o.addProperty("message", message);
        o.addProperty("error", message);
        return new Backend.Reply(status, o);
    }

    static Backend.Reply ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", message);
        return Backend.Reply.ok(o);
    }

    static Backend.Reply result(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", "Success");
        o.add("result", result);
        return Backend.Reply.ok(o);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
    }

    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static String text(JsonObject body, String key) {
        String v = str(body, key);
        return v == null ? "" : v.trim();
    }

    /** The objects of a collection whose field equals the value. */
    static List<JsonObject> where(Store s, String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(collection)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first object with this field value in any collection (the seed's ids are unique), or null. */
    static JsonObject known(Store s, String key, String value) {
        Map.Entry<String, JsonObject> e = locate(s, key, value);
        return e == null ? null : e.getValue();
    }

    static Map.Entry<String, JsonObject> locate(Store s, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, JsonElement> c : s.data.entrySet()) {
            if (!c.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) {
                    return Map.entry(c.getKey(), e.getAsJsonObject());
                }
            }
        }
        return null;
    }

    /** Copies the named fields that the source has. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from != null && from.has(k) && !from.get(k).isJsonNull()) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    // ---- times

    static ZoneId zone(String tz) {
        try {
            return tz == null || tz.isEmpty() ? ZoneOffset.UTC : ZoneId.of(tz);
        } catch (Exception e) {
            return ZoneOffset.UTC;
        }
    }

    /** The local date "yyyy-MM-dd", the key of the app's schedule maps. */
    static String day(long at, ZoneId z) {
        return Instant.ofEpochMilli(at).atZone(z).toLocalDate().toString();
    }

    /** Local midnight of the given day offset from today. */
    static long midnight(ZoneId z, int daysFromToday) {
        return Instant.now().atZone(z).toLocalDate().plusDays(daysFromToday).atStartOfDay(z).toInstant().toEpochMilli();
    }

    /** "2024-03-05T10:00:00.000Z", the formattedDate / createdAt form. */
    static String iso(long at) {
        return ISO.format(Instant.ofEpochMilli(at));
    }

    /** "6:30 PM" in the user's zone, the startTime / endTime form. */
    static String clock(long at, ZoneId z) {
        return CLOCK.format(Instant.ofEpochMilli(at).atZone(z));
    }

    /** "Mon Jan 04 2021 18:30:00 GMT-0500", the live detail's startDate form. */
    static String gmt(long at, ZoneId z) {
        return GMT.format(Instant.ofEpochMilli(at).atZone(z));
    }

    /** "mm:ss" (or plain minutes) to seconds. */
    static int seconds(String duration) {
        if (duration == null || duration.trim().isEmpty()) {
            return 0;
        }
        String[] p = duration.trim().split("[:.]");
        try {
            return Integer.parseInt(p[0]) * 60 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- people

    static JsonObject user(Store s, String id) {
        return s.find("users", "id", id);
    }

    static String name(JsonObject u) {
        String n = str(u, "displayName");
        return n == null || n.isEmpty() ? str(u, "firstName") : n;
    }

    static boolean friends(Store s, String a, String b) {
        for (JsonElement e : s.list("friends")) {
            String x = str(e.getAsJsonObject(), "a"), y = str(e.getAsJsonObject(), "b");
            if (a.equals(x) && b.equals(y) || a.equals(y) && b.equals(x)) {
                return true;
            }
        }
        return false;
    }

    static List<String> friendsOf(Store s, String id) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : s.list("friends")) {
            String x = str(e.getAsJsonObject(), "a"), y = str(e.getAsJsonObject(), "b");
            if (id.equals(x)) {
                out.add(y);
            } else if (id.equals(y)) {
                out.add(x);
            }
        }
        return out;
    }

    static JsonObject request(Store s, String from, String to) {
        for (JsonElement e : s.list("friendRequests")) {
            JsonObject o = e.getAsJsonObject();
            if (from.equals(str(o, "from")) && to.equals(str(o, "to"))) {
                return o;
            }
        }
        return null;
    }

    /**
     * A member as the app's person models read it (friend rows, participants, mentions, comment and
     * post authors), with the friendship state seen by the viewer.
     */
    static JsonObject person(Store s, String viewerId, String id) {
        JsonObject u = user(s, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", id);
        String name = name(u);
        o.addProperty("name", name);
        o.addProperty("displayName", name);
        o.addProperty("firstName", str(u, "firstName"));
        String image = str(u, "imageUri");
        o.addProperty("imageUri", image);
        o.addProperty("image", image);
        o.addProperty("state", flag(u, "isHideLocation") ? null : str(u, "state"));
        boolean self = id.equals(viewerId);
        boolean friend = !self && viewerId != null && friends(s, viewerId, id);
        // Friends see the email the app sends interactive-class invitations to.
        o.addProperty("email", self || friend ? str(u, "email") : null);
        o.addProperty("isFriend", friend);
        o.addProperty("isFriendRequestPending", !self && viewerId != null && request(s, viewerId, id) != null);
        o.addProperty("isFriendRequestReceived", !self && viewerId != null && request(s, id, viewerId) != null);
        JsonObject suggested = s.find("suggestedFriends", "userId", id);
        String instrId = suggested == null ? null : str(suggested, "instrId");
        o.addProperty("isInstructor", instrId != null);
        o.addProperty("instrId", instrId);
        return o;
    }

    static String id(JsonObject user) {
        return str(user, "id");
    }

    // ---- classes and sessions

    /** A class (store "classes") or a live / interactive session, or null. */
    static JsonObject video(Store s, String id) {
        JsonObject v = s.find("classes", "id", id);
        if (v == null) {
            v = s.find("interactiveSessions", "id", id);
        }
        return v == null ? s.find("liveSessions", "id", id) : v;
    }

    static boolean interactive(Store s, String id) {
        return s.find("interactiveSessions", "id", id) != null;
    }

    /** The class's brand as one object {id, title, permaLink, graphics}, whatever form the class holds it in. */
    static JsonObject concept(Store s, JsonObject cls) {
        JsonObject c = null;
        JsonElement e = cls == null ? null : cls.get("concept");
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()) {
            c = e.getAsJsonArray().get(0).getAsJsonObject();
        } else if (e != null && e.isJsonObject()) {
            c = e.getAsJsonObject();
        } else if (e != null && e.isJsonPrimitive()) {
            c = known(s, "id", e.getAsString());
        }
        if (c == null) {
            return null;
        }
        JsonObject brand = known(s, "id", str(c, "id"));
        JsonObject o = pick(brand != null && brand != c && brand.has("title") ? brand : c, "id", "title", "permaLink", "graphics");
        if (!o.has("graphics")) {
            o.add("graphics", new JsonObject());
        }
        return o;
    }

    static JsonArray conceptList(Store s, JsonObject cls) {
        JsonArray a = new JsonArray();
        JsonObject c = concept(s, cls);
        if (c != null) {
            a.add(c);
        }
        return a;
    }

    /** The user's watches, newest first. */
    static List<JsonObject> watches(Store s, String userId) {
        List<JsonObject> out = where(s, "watches", "userId", userId);
        out.sort((x, y) -> Long.compare(num(y, "at"), num(x, "at")));
        return out;
    }

    /**
     * A class as the app's list rows read it (GenericModels.DayItem with a concept list), with the
     * user's progress on it: last watch position, completion, list membership and scores.
     */
    static JsonObject dayItem(Store s, String classId, String userId) {
        JsonObject cls = video(s, classId);
        JsonObject o = pick(cls, "id", "title", "description", "videoType", "videoStatus", "thumbnail", "videoUrl", "flag",
                "difficulty", "completeDuration", "genres", "duration", "permaLink", "language");
        o.addProperty("id", classId);
        if (!o.has("videoType")) {
            o.addProperty("videoType", "class");
        }
        JsonArray concepts = conceptList(s, cls);
        if (concepts.size() > 0) {
            o.add("concept", concepts);
        }
        long best = 0;
        JsonObject last = null;
        boolean completed = false;
        for (JsonObject w : watches(s, userId)) {
            if (!classId.equals(str(w, "videoId"))) {
                continue;
            }
            if (last == null) {
                last = w;
            }
            completed |= flag(w, "completed");
            best = Math.max(best, num(w, "leaderBoardScore"));
        }
        if (last != null) {
            o.addProperty("watchDuration", str(last, "duration"));
            o.addProperty("updatedTime", iso(num(last, "at")));
            o.addProperty("leaderBoardScore", String.valueOf(num(last, "leaderBoardScore")));
            o.addProperty("personalBest", String.valueOf(best));
        }
        o.addProperty("isCompleted", completed);
        boolean listed = false;
        for (JsonObject l : where(s, "classList", "userId", userId)) {
            listed |= classId.equals(str(l, "classId"));
        }
        o.addProperty("isAddedToList", listed);
        return o;
    }
}
