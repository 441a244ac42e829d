/*
 * Part of the stand-in for the app's server: live classes (liveSessions l1..) and interactive classes
 * (interactiveSessions ia1..), scheduled relative to the server's start and shown by local day in the
 * time zone the app sends; bookings ({userId, interactiveId}), cancellations and participant lists.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

final class LiveApi {

    private LiveApi() {
    }

    static void register(Backend b) {
        Data.place(b.store, "liveSessions", "interactiveSessions", "bookings");
        b.route("GET", "/neou/v1/classes/live", LiveApi::live);
        b.route("POST", "/neou/v1/classes/interactive", LiveApi::interactive);
        b.route("POST", "/neou/v1/user/book-class", LiveApi::book);
        b.route("POST", "/neou/v1/user/cancel-class", LiveApi::cancel);
        b.route("GET", "/neou/v1/content/get-participants-list-users/{id}", LiveApi::participants);
        b.route("GET", "/neou/v1/user/get-booked-classes", LiveApi::myClasses);
        b.route("GET", "/neou/v2/collections/get-interactive-video-for-concept", LiveApi::nextForConcept);
        // Shared with the catalogue's instructor details: only the interactive=true form is answered here.
        b.route("POST", "/neou/v1/instructor-detail", req -> req.qBool("interactive") ? instructorClasses(req) : null);
    }

    static long start(JsonObject session) {
        return Data.num(session, "at");
    }

    static long end(JsonObject session) {
        return start(session) + Data.num(session, "duration") * 60_000L;
    }

    static List<JsonObject> sessions(Store s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(collection)) {
            out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> Long.compare(start(x), start(y)));
        return out;
    }

    static List<String> bookers(Store s, String interactiveId) {
        List<String> out = new ArrayList<>();
        for (JsonObject b : Data.where(s, "bookings", "interactiveId", interactiveId)) {
            out.add(Data.str(b, "userId"));
        }
        return out;
    }

    static boolean booked(Store s, String userId, String interactiveId) {
        return userId != null && bookers(s, interactiveId).contains(userId);
    }

    /**
     * A session with its times in the app's forms (startDate epoch millis, formattedDate UTC, startTime and
     * endTime on the user's clock), its state now (live, started, spots left) and the viewer's booking.
     * The concept is one object here; list shapes replace it with conceptList.
     */
    static JsonObject session(Store s, JsonObject src, String viewer, ZoneId z) {
        JsonObject o = src.deepCopy();
        o.remove("at");
        long start = start(src), end = end(src), now = System.currentTimeMillis();
        o.addProperty("startDate", String.valueOf(start));
        o.addProperty("formattedDate", Data.iso(start));
        o.addProperty("startTime", Data.clock(start, z));
        o.addProperty("endTime", Data.clock(end, z));
        o.addProperty("isLive", now >= start && now < end);
        o.addProperty("isPublished", true);
        String id = Data.str(src, "id");
        boolean mine = booked(s, viewer, id);
        o.addProperty("isBooked", mine);
        JsonObject concept = Data.concept(s, src);
        if (concept != null) {
            o.add("concept", concept);
        }
        if (src.has("interactive")) {
            JsonObject i = o.getAsJsonObject("interactive");
            int spotsLeft = (int) Math.max(0, Data.num(i, "spots") - bookers(s, id).size());
            i.addProperty("spotsLeft", spotsLeft);
            i.addProperty("isStarted", !Data.flag(i, "isCancelled") && now >= start);
            i.addProperty("isBooked", mine);
            if (!i.has("restrictedToEmails")) {
                i.addProperty("restrictedToEmails", "");
            }
            if (!i.has("partnerId")) {
                i.addProperty("partnerId", "");
            }
            o.addProperty("spotsLeft", spotsLeft);
            o.addProperty("dropInPrice", Data.num(i, "dropInPrice"));
            boolean conflict = false, friendsIn = false;
            for (JsonObject other : sessions(s, "interactiveSessions")) {
                conflict |= other != src && booked(s, viewer, Data.str(other, "id")) && start(other) < end && start < end(other);
            }
            for (String u : bookers(s, id)) {
                friendsIn |= viewer != null && Data.friends(s, viewer, u);
            }
            o.addProperty("isConflict", conflict);
            o.addProperty("isFriendsBooked", friendsIn);
        }
        return o;
    }

    static JsonObject withConceptList(Store s, JsonObject o) {
        JsonArray list = Data.conceptList(s, o);
        o.add("concept", list);
        return o;
    }

    static JsonArray participants(Store s, String viewer, String interactiveId) {
        JsonArray a = new JsonArray();
        for (String u : bookers(s, interactiveId)) {
            a.add(Data.person(s, viewer, u));
        }
        return a;
    }

    // ---- live

    /** The schedule from today on, by local day; with id, one live class's details. */
    private static Backend.Reply live(Backend.Req req) {
        Store s = req.store;
        ZoneId z = Data.zone(req.q("timeZone"));
        JsonObject user = req.user();
        String viewer = Data.id(user);
        String id = req.q("id");
        if (id != null) {
            JsonObject src = s.find("liveSessions", "id", id);
            if (src == null) {
                return Data.fail(404, "Live class not found");
            }
            JsonObject o = withConceptList(s, session(s, src, viewer, z));
            o.addProperty("startDate", Data.gmt(start(src), z));
            o.addProperty("likes", ActivityApi.likes(s, id));
            o.addProperty("isLiked", viewer != null && ActivityApi.liked(s, viewer, id));
            o.addProperty("isAddedToList", viewer != null && Data.dayItem(s, id, viewer).get("isAddedToList").getAsBoolean());
            return Data.result(o);
        }
        TreeMap<String, JsonArray> days = new TreeMap<>();
        long today = Data.midnight(z, 0);
        for (JsonObject src : sessions(s, "liveSessions")) {
            if (end(src) > today) {
                days.computeIfAbsent(Data.day(start(src), z), k -> new JsonArray()).add(withConceptList(s, session(s, src, viewer, z)));
            }
        }
        JsonObject result = new JsonObject();
        days.forEach(result::add);
        return Data.result(result);
    }

    // ---- interactive

    /**
     * With permaLink, one interactive class's details and a tray of the brand's other upcoming classes.
     * Otherwise the upcoming schedule: a key for each local day from today over "days" days (13 by
     * default), with participants when participantsList=true.
     */
    private static Backend.Reply interactive(Backend.Req req) {
        Store s = req.store;
        ZoneId z = Data.zone(req.q("timeZone"));
        String viewer = Data.id(req.user());
        String permaLink = req.q("permaLink");
        if (permaLink != null) {
            JsonObject src = s.find("interactiveSessions", "permaLink", permaLink);
            if (src == null) {
                return Data.fail(404, "Class not found");
            }
            JsonObject o = session(s, src, viewer, z);
            JsonObject concept = o.getAsJsonObject("concept");
            JsonArray more = new JsonArray();
            for (JsonObject other : sessions(s, "interactiveSessions")) {
                JsonObject c = Data.concept(s, other);
                if (other != src && end(other) > System.currentTimeMillis() && concept != null && c != null
                        && Data.str(concept, "id").equals(Data.str(c, "id"))) {
                    more.add(session(s, other, viewer, z));
                }
            }
            JsonObject tray = new JsonObject();
            tray.addProperty("type", "class");
            tray.addProperty("title", "More classes" + (concept == null ? "" : " from " + Data.str(concept, "title")));
            tray.add("data", more);
            JsonArray trays = new JsonArray();
            trays.add(tray);
            withConceptList(s, o).add("trays", trays);
            return Data.result(o);
        }
        boolean withParticipants = req.qBool("participantsList");
        int days = req.qInt("days", 13);
        TreeMap<String, JsonArray> byDay = new TreeMap<>();
        for (int d = 0; d < days; d++) {
            byDay.put(Data.day(Data.midnight(z, d), z), new JsonArray());
        }
        long now = System.currentTimeMillis(), until = Data.midnight(z, days);
        for (JsonObject src : sessions(s, "interactiveSessions")) {
            if (end(src) > now && start(src) < until) {
                JsonObject o = session(s, src, viewer, z);
                if (withParticipants) {
                    o.add("participantsList", participants(s, viewer, Data.str(src, "id")));
                }
                byDay.computeIfAbsent(Data.day(start(src), z), k -> new JsonArray()).add(o);
            }
        }
        JsonObject result = new JsonObject();
        byDay.forEach(result::add);
        return Data.result(result);
    }

    private static Backend.Reply book(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        JsonObject user = req.requireUser();
        String me = Data.id(user);
        String id = Data.text(req.json(), "interactiveId");
        JsonObject src = s.find("interactiveSessions", "id", id);
        if (src == null) {
            return Data.fail(404, "Class not found");
        }
        JsonObject i = src.getAsJsonObject("interactive");
        if (Data.flag(i, "isCancelled")) {
            return Data.fail(400, "This class was cancelled");
        }
        if (end(src) <= System.currentTimeMillis()) {
            return Data.fail(400, "This class has ended");
        }
        if (booked(s, me, id)) {
            return Data.fail(400, "You have already booked this class");
        }
        if (bookers(s, id).size() >= Data.num(i, "spots")) {
            return Data.fail(400, "This class is sold out");
        }
        String allowed = Data.str(i, "restrictedToEmails");
        String email = Data.str(user, "email");
        if (Data.flag(i, "isPrivate") && allowed != null && !allowed.isEmpty() && (email == null
                || !allowed.contains(email) && !List.of(allowed.split(",")).contains(email.substring(email.indexOf('@'))))) {
            return Data.fail(403, "This class is private");
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", me);
        b.addProperty("interactiveId", id);
        b.addProperty("at", System.currentTimeMillis());
        s.list("bookings").add(b);
        CommunityApi.event(s, me, "interactiveClassBooked", "interactiveId", id);
        return Data.ok("Class booked");
    }

    private static Backend.Reply cancel(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String id = Data.text(req.json(), "interactiveId");
        for (JsonObject b : Data.where(s, "bookings", "interactiveId", id)) {
            if (me.equals(Data.str(b, "userId"))) {
                s.list("bookings").remove(b);
                for (JsonObject e : Data.where(s, "feed", "interactiveId", id)) {
                    if (me.equals(Data.str(e, "userId")) && "interactiveClassBooked".equals(Data.str(e, "type"))) {
                        s.list("feed").remove(e);
                    }
                }
                return Data.ok("Booking cancelled");
            }
        }
        return Data.fail(400, "You have not booked this class");
    }

    private static Backend.Reply participants(Backend.Req req) {
        Store s = req.store;
        String id = req.path.get("id");
        if (s.find("interactiveSessions", "id", id) == null) {
            return Data.fail(404, "Class not found");
        }
        return Data.result(participants(s, Data.id(req.user()), id));
    }

    /**
     * The member's booked classes: upcoming ones over the next "days" days and past ones over the last
     * "days" days, by local day. pastClassesDaysCount is the number of all past booked classes, so the
     * app's history paging (which widens "days") stops once it holds them all.
     */
    private static Backend.Reply myClasses(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        ZoneId z = Data.zone(req.q("timeZone"));
        int days = req.qInt("days", 15);
        long now = System.currentTimeMillis();
        TreeMap<String, JsonArray> upcoming = new TreeMap<>(), past = new TreeMap<>();
        int pastCount = 0;
        for (JsonObject src : sessions(s, "interactiveSessions")) {
            if (!booked(s, me, Data.str(src, "id"))) {
                continue;
            }
            String key = Data.day(start(src), z);
            if (end(src) > now) {
                if (start(src) < Data.midnight(z, days)) {
                    upcoming.computeIfAbsent(key, k -> new JsonArray()).add(session(s, src, me, z));
                }
            } else {
                pastCount++;
                if (start(src) >= Data.midnight(z, -days)) {
                    past.computeIfAbsent(key, k -> new JsonArray()).add(session(s, src, me, z));
                }
            }
        }
        JsonObject up = new JsonObject(), old = new JsonObject();
        upcoming.forEach(up::add);
        past.forEach(old::add);
        JsonObject result = new JsonObject();
        if (up.size() > 0) {
            result.add("upComingClasses", up); // left out when none: the app then offers the schedule
        }
        result.add("pastClasses", old);
        result.addProperty("pastClassesDaysCount", pastCount);
        return Data.result(result);
    }

    /** The brand's next interactive class that can still be booked; no result when there is none. */
    private static Backend.Reply nextForConcept(Backend.Req req) {
        Store s = req.store;
        String conceptId = req.q("id");
        ZoneId z = Data.zone(req.q("timeZone"));
        for (JsonObject src : sessions(s, "interactiveSessions")) {
            JsonObject c = Data.concept(s, src);
            if (c != null && Data.str(c, "id").equals(conceptId) && start(src) > System.currentTimeMillis()
                    && !Data.flag(src.getAsJsonObject("interactive"), "isCancelled")) {
                JsonObject o = session(s, src, Data.id(req.user()), z);
                o.addProperty("startDate", start(src));
                return Data.result(o);
            }
        }
        return Data.ok("No upcoming interactive class");
    }

    /** An instructor's interactive classes: upcoming ones ("classes") and past ones ("videos"), by local day. */
    private static Backend.Reply instructorClasses(Backend.Req req) {
        Store s = req.store;
        String instrId = req.q("instrId");
        ZoneId z = Data.zone(req.q("timeZone"));
        String viewer = Data.id(req.user());
        TreeMap<String, JsonArray> upcoming = new TreeMap<>(), past = new TreeMap<>();
        for (JsonObject src : sessions(s, "interactiveSessions")) {
            boolean teaches = false;
            for (JsonElement i : src.has("instructors") ? src.getAsJsonArray("instructors") : new JsonArray()) {
                teaches |= i.isJsonObject() && instrId != null && instrId.equals(Data.str(i.getAsJsonObject(), "id"));
            }
            if (teaches) {
                (end(src) > System.currentTimeMillis() ? upcoming : past)
                        .computeIfAbsent(Data.day(start(src), z), k -> new JsonArray()).add(session(s, src, viewer, z));
            }
        }
        JsonObject classes = new JsonObject(), videos = new JsonObject();
        upcoming.forEach(classes::add);
        past.forEach(videos::add);
        JsonObject one = new JsonObject();
        one.add("classes", classes);
        one.add("videos", videos);
        JsonArray result = new JsonArray();
        result.add(one);
        return Data.result(result);
    }
}
