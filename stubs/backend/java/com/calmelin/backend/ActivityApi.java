/*
 * Part of the stand-in for the app's server: a member's own activity. Favourite brands and instructors,
 * My Class List, likes, watch history and the watch report (which feeds achievements, the weekly
 * activity tracker, the scoreboards and the community feed), and the concurrent-stream check.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ActivityApi {

    /** Streams one member may play at once; a second device is refused while the first plays. */
    static final int STREAM_LIMIT = 1;

    private ActivityApi() {
    }

    static void register(Backend b) {
        Data.place(b.store, "watches", "classList");
        b.route("GET", "/neou/v1/user/favorites", ActivityApi::favorites);
        b.route("POST", "/neou/v1/user/favorites", ActivityApi::favorite);
        b.route("GET", "/neou/v1/user/list", ActivityApi::classList);
        b.route("POST", "/neou/v1/user/list", ActivityApi::listChange);
        b.route("POST", "/neou/v1/user/like", ActivityApi::like);
        b.route("GET", "/neou/v1/user/watch", ActivityApi::history);
        b.route("POST", "/neou/v1/user/watch", ActivityApi::watch);
        b.route("POST", "/neou/v1/user/play-video", ActivityApi::playVideo);
        b.route("GET", "/neou/v1/user/achievements", ActivityApi::achievements);
        b.route("GET", "/neou/v2/user/activitytracker", ActivityApi::tracker);
    }

    // ---- favourites: {userId, type: concept | instructor, itemId}

    private static Backend.Reply favorites(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonArray concepts = new JsonArray(), instructors = new JsonArray();
        for (JsonObject f : Data.where(s, "favorites", "userId", me)) {
            String id = Data.str(f, "itemId");
            JsonObject item = Data.known(s, "id", id);
            if ("concept".equals(Data.str(f, "type"))) {
                JsonObject c = Data.pick(item, "title", "permaLink", "genres", "categories", "gallery", "classCount");
                c.addProperty("id", id);
                c.addProperty("isFavorited", true);
                if (!c.has("classCount")) {
                    int n = 0;
                    for (JsonElement e : s.list("classes")) {
                        JsonObject bc = Data.concept(s, e.getAsJsonObject());
                        n += bc != null && id.equals(Data.str(bc, "id")) ? 1 : 0;
                    }
                    c.addProperty("classCount", n);
                }
                concepts.add(c);
            } else {
                JsonObject i = Data.pick(item, "firstName", "lastName", "description", "permaLink", "imageUrl", "specialty");
                i.addProperty("id", id);
                // The brands the instructor teaches for, by title.
                JsonArray brands = new JsonArray();
                for (JsonObject c : Views.classesOfInstructor(s, id)) {
                    JsonObject brand = Data.concept(s, c);
                    if (brand != null && !Views.contains(brands, Data.str(brand, "title"))) {
                        brands.add(Data.str(brand, "title"));
                    }
                }
                i.add("concepts", brands);
                instructors.add(i);
            }
        }
        JsonObject result = new JsonObject();
        result.add("concepts", concepts);
        result.add("instructors", instructors);
        return Data.result(result);
    }

    /** One path adds and removes: the body's type says which, conceptId or instructorId says what. */
    private static Backend.Reply favorite(Backend.Req req) throws Backend.Reply {
        JsonObject body = req.json();
        String kind = body.has("conceptId") ? "concept" : "instructor";
        JsonObject f = new JsonObject();
        f.addProperty("userId", Data.id(req.requireUser()));
        f.addProperty("type", kind);
        f.addProperty("itemId", Data.text(body, kind + "Id"));
        return toggle(req.store, "favorites", f, new JsonObject(), Data.text(body, "type"), "favorites");
    }

    /**
     * Adds the record (with the extra fields) or removes it, as type says ("add" / "remove"); 400 when
     * it is already there or not there.
     */
    private static Backend.Reply toggle(Store s, String collection, JsonObject record, JsonObject extra, String type, String what) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getValue().getAsString().isEmpty()) {
                return Data.fail(400, e.getKey() + " is required");
            }
        }
        JsonObject existing = null;
        for (JsonElement e : s.list(collection)) {
            boolean same = true;
            for (String k : record.keySet()) {
                same &= Data.str(record, k).equals(Data.str(e.getAsJsonObject(), k));
            }
            existing = same ? e.getAsJsonObject() : existing;
        }
        if ("add".equals(type)) {
            if (existing != null) {
                return Data.fail(400, "Already in " + what);
            }
            extra.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            s.list(collection).add(record);
            return Data.ok("Added to " + what);
        }
        if ("remove".equals(type)) {
            if (existing == null) {
                return Data.fail(400, "Not in " + what);
            }
            s.list(collection).remove(existing);
            return Data.ok("Removed from " + what);
        }
        return Data.fail(400, "type must be add or remove");
    }

    // ---- My Class List: {userId, classId, programId, at}

    private static Backend.Reply classList(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        List<JsonObject> mine = Data.where(s, "classList", "userId", me);
        mine.sort((x, y) -> Long.compare(Data.num(y, "at"), Data.num(x, "at")));
        int offset = Math.max(0, req.qInt("offset", 0)), limit = req.qInt("limit", 20);
        JsonArray result = new JsonArray();
        for (int i = offset; i < mine.size() && result.size() < limit; i++) {
            JsonObject row = new JsonObject();
            row.add("videoDetails", Data.dayItem(s, Data.str(mine.get(i), "classId"), me));
            JsonObject program = program(s, Data.str(mine.get(i), "programId"));
            if (program != null) {
                row.add("programDetails", program);
            }
            result.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", "Success");
        o.addProperty("total", mine.size());
        o.add("result", result);
        return Backend.Reply.ok(o);
    }

    /** The program, challenge or brand a class was listed from (by id or permaLink), as a PartialProgram. */
    private static JsonObject program(Store s, String idOrLink) {
        Map.Entry<String, JsonObject> e = Data.locate(s, "id", idOrLink);
        if (e == null) {
            e = Data.locate(s, "permaLink", idOrLink);
        }
        if (e == null || e.getKey().equals("classes")) {
            return null;
        }
        JsonObject p = Data.pick(e.getValue(), "id", "title", "permaLink");
        String from = e.getKey().toLowerCase();
        p.addProperty("isFromConcept", from.contains("brand") || from.contains("concept"));
        return p;
    }

    private static Backend.Reply listChange(Backend.Req req) throws Backend.Reply {
        JsonObject body = req.json();
        JsonObject l = new JsonObject();
        l.addProperty("userId", Data.id(req.requireUser()));
        l.addProperty("classId", Data.text(body, "classId"));
        JsonObject extra = new JsonObject();
        extra.addProperty("programId", Data.str(body, "programId"));
        extra.addProperty("at", System.currentTimeMillis());
        return toggle(req.store, "classList", l, extra, Data.text(body, "type"), "list");
    }

    // ---- likes: {userId, videoId}

    private static Backend.Reply like(Backend.Req req) throws Backend.Reply {
        JsonObject body = req.json();
        JsonObject l = new JsonObject();
        l.addProperty("userId", Data.id(req.requireUser()));
        l.addProperty("videoId", Data.text(body, "videoId"));
        return toggle(req.store, "likes", l, new JsonObject(), Data.text(body, "type"), "likes");
    }

    static int likes(Store s, String videoId) {
        return Data.where(s, "likes", "videoId", videoId).size();
    }

    static boolean liked(Store s, String userId, String videoId) {
        for (JsonObject l : Data.where(s, "likes", "userId", userId)) {
            if (videoId.equals(Data.str(l, "videoId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- watches: {userId, videoId, programId, duration, completed, leaderBoardScore, at}

    /**
     * Watch history: the last watch of each class, newest first. updatedTime is the day of that watch
     * ("Sunday, Dec 13"): the app shows it as the header of each run of rows with the same value.
     */
    private static Backend.Reply history(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        Map<String, Long> seen = new LinkedHashMap<>();
        for (JsonObject w : Data.watches(s, me)) {
            seen.putIfAbsent(Data.str(w, "videoId"), Data.num(w, "at"));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Long> e : seen.entrySet()) {
            JsonObject o = Data.dayItem(s, e.getKey(), me);
            o.addProperty("updatedTime", HISTORY_DAY.format(Instant.ofEpochMilli(e.getValue())));
            result.add(o);
        }
        return Data.result(result);
    }

    private static final DateTimeFormatter HISTORY_DAY = DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US).withZone(ZoneOffset.UTC);

    /**
     * Records a watch. A class counts as completed once the position reaches its completeDuration (or
     * its full duration); joining an interactive class counts as attending it. The answer lists the
     * badges this watch earned, and whether its score beat the member's best on that class.
     */
    private static Backend.Reply watch(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject body = req.json();
        String videoId = Data.text(body, "videoId");
        if (videoId.isEmpty()) {
            return Data.fail(400, "videoId is required");
        }
        JsonObject video = Data.video(s, videoId);
        String duration = Data.text(body, "duration");
        String target = Data.str(video, "completeDuration");
        int targetSeconds = target != null ? Data.seconds(target) : (int) Data.num(video, "duration") * 60;
        boolean completed = Data.interactive(s, videoId) || targetSeconds > 0 && Data.seconds(duration) >= targetSeconds;
        long score = Data.num(body, "leaderBoardScore");
        long best = 0;
        for (JsonObject w : Data.watches(s, me)) {
            best = videoId.equals(Data.str(w, "videoId")) ? Math.max(best, Data.num(w, "leaderBoardScore")) : best;
        }
        Set<String> before = achieved(s, me);

        JsonObject w = new JsonObject();
        w.addProperty("userId", me);
        w.addProperty("videoId", videoId);
        w.addProperty("programId", Data.str(body, "programId"));
        w.addProperty("duration", duration);
        w.addProperty("completed", completed);
        w.addProperty("leaderBoardScore", score);
        w.addProperty("at", System.currentTimeMillis());
        s.list("watches").add(w);

        JsonArray badges = new JsonArray();
        for (JsonElement e : s.list("achievements")) {
            JsonObject a = e.getAsJsonObject();
            if (before.contains(Data.str(a, "id")) || !achieved(s, me, a)) {
                continue;
            }
            JsonObject badge = Data.pick(a, "id", "title", "imageUrl", "placeholderImageUrl", "badgeType", "isPublished");
            if (a.has("programId")) {
                JsonObject details = new JsonObject();
                details.addProperty("id", Data.str(a, "programId"));
                details.addProperty("idType", Data.str(a, "idType"));
                badge.add("idDetails", details);
            }
            badge.addProperty("isPersonalBest", false);
            badges.add(badge);
            CommunityApi.event(s, me, "badge", "badgeId", Data.str(a, "id"));
        }
        if (score > 0) {
            CommunityApi.event(s, me, "pointsEarned", "videoId", videoId).addProperty("points", score);
        }
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", "Watch recorded");
        o.add("badges", badges);
        o.addProperty("badgeTxt", badges.size() == 0 ? null
                : "You earned " + badges.size() + (badges.size() == 1 ? " new badge!" : " new badges!"));
        o.addProperty("isPersonalBest", score > 0 && score > best);
        return Backend.Reply.ok(o);
    }

    // ---- streams: {userId, token, videoId}, kept in memory only

    /**
     * Playing registers this session's stream; a member already streaming on another session is
     * refused (any non-200 is the app's streaming-limit answer). removeEvent true ends the stream.
     */
    private static Backend.Reply playVideo(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String token = req.header("token");
        JsonObject body = req.json();
        JsonObject mine = s.find("streams", "token", token);
        if (Data.flag(body, "removeEvent")) {
            if (mine != null) {
                s.list("streams").remove(mine);
            }
            return Data.ok("Stream ended");
        }
        int others = 0;
        for (JsonObject st : Data.where(s, "streams", "userId", me)) {
            others += st != mine ? 1 : 0;
        }
        if (others >= STREAM_LIMIT) {
            return Data.fail(429, "Streaming limit reached");
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("userId", me);
            mine.addProperty("token", token);
            s.list("streams").add(mine);
        }
        mine.addProperty("videoId", Data.text(body, "videoId"));
        return Data.ok("Streaming");
    }

    // ---- achievements: definitions in the seed, earned state worked out from the member's watches

    /**
     * A badge is earned by completing classIds (all of a program or challenge), or by completing
     * classCount classes ("counts": "interactive" counts interactive classes only).
     */
    static boolean achieved(Store s, String userId, JsonObject a) {
        Set<String> done = new HashSet<>();
        int classes = 0, interactive = 0;
        for (JsonObject w : Data.where(s, "watches", "userId", userId)) {
            if (Data.flag(w, "completed")) {
                done.add(Data.str(w, "videoId"));
                classes++;
                interactive += Data.interactive(s, Data.str(w, "videoId")) ? 1 : 0;
            }
        }
        if (a.has("classIds")) {
            for (JsonElement c : a.getAsJsonArray("classIds")) {
                if (!done.contains(c.getAsString())) {
                    return false;
                }
            }
            return true;
        }
        long need = Long.parseLong(Data.text(a, "classCount").isEmpty() ? "1" : Data.text(a, "classCount"));
        return ("interactive".equals(Data.str(a, "counts")) ? interactive : classes) >= need;
    }

    static Set<String> achieved(Store s, String userId) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : s.list("achievements")) {
            if (achieved(s, userId, e.getAsJsonObject())) {
                ids.add(Data.str(e.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    /** A badge as the Achievement model reads it. */
    static JsonObject achievement(JsonObject a, boolean achieved) {
        JsonObject o = Data.pick(a, "id", "badgeType", "title", "imageUrl", "placeholderImageUrl", "isPublished", "classCount");
        o.addProperty("isAchieved", achieved);
        return o;
    }

    /** Published badges grouped by tray title, each marked achieved or not. */
    private static Backend.Reply achievements(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        Set<String> got = achieved(s, me);
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : s.list("achievements")) {
            JsonObject a = e.getAsJsonObject();
            if (Data.flag(a, "isPublished")) {
                groups.computeIfAbsent(Data.str(a, "group"), k -> new JsonArray()).add(achievement(a, got.contains(Data.str(a, "id"))));
            }
        }
        JsonObject result = new JsonObject();
        groups.forEach(result::add);
        return Data.result(result);
    }

    /** The weekly goal (the member's "goal", set from the profile) and the days of this week with a completed class. */
    private static Backend.Reply tracker(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        JsonObject user = req.requireUser();
        ZoneId z = Data.zone(req.q("timeZone"));
        long weekStart = Instant.now().atZone(z).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(z).toInstant().toEpochMilli();
        Set<String> days = new HashSet<>();
        for (JsonObject w : Data.where(s, "watches", "userId", Data.id(user))) {
            if (Data.flag(w, "completed") && Data.num(w, "at") >= weekStart) {
                days.add(Data.day(Data.num(w, "at"), z));
            }
        }
        JsonObject result = new JsonObject();
        String goal = Data.str(user, "goal");
        result.addProperty("goal", goal != null && goal.matches("\\d+") ? Integer.parseInt(goal) : 0);
        result.addProperty("totalDaysCompleted", days.size());
        return Data.result(result);
    }
}
