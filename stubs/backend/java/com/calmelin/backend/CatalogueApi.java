/*
 * Part of the stand-in for the app's server: the on-demand catalogue (genres, brands, instructors,
 * programs, challenges, interests, their trays and classes), class detail, the home page, started
 * programs with their progress, and the first-run recommendation.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

final class CatalogueApi {

    private CatalogueApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.route("GET", "/neou/v1/browse-genres", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : Views.all(s, "genres")) {
                out.add(Views.copy(g, "id", "title", "imageURL"));
            }
            return Backend.Reply.ok(Views.envelope("OK", out));
        });
        b.route("POST", "/neou/v2/browse-genre-result", req -> {
            if (s.find("genres", "id", req.q("id")) == null) {
                throw Backend.Reply.error(404, "Genre not found");
            }
            JsonObject f = req.json();
            JsonArray genre = new JsonArray();
            genre.add(req.q("id"));
            f.add("genres", genre);
            List<JsonObject> found = Views.filter(s, Views.all(s, "classes"), f);
            JsonObject r = new JsonObject();
            r.add("filterParams", Views.filterParams(s));
            r.add("videos", Views.dayItems(s, req.user(), Views.page(found, req.qInt("offset", 0), req.qInt("limit", 20)), false));
            r.addProperty("total", found.size());
            return Backend.Reply.ok(Views.envelope("OK", r));
        });
        b.route("GET", "/neou/v1/pages/on-demand/brands", req -> {
            String genre = req.q("genreId");
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject brand : Views.all(s, "brands")) {
                if (genre == null || genre.isEmpty() || Views.contains(brand.getAsJsonArray("genres"), genre)) {
                    brands.add(brand);
                }
            }
            JsonObject o = Views.envelope("OK", Views.cards(s, req.user(), brands));
            // The genre filter leads with "View All": the brands page puts its own entry at index 0.
            JsonArray genres = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("title", "View All");
            genres.add(all);
            genres.addAll(Views.genres(s, ids(Views.all(s, "genres"))));
            o.add("genres", genres);
            return Backend.Reply.ok(o);
        });
        b.route("GET", "/neou/v1/pages/on-demand/brands-carousel", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject brand : Views.all(s, "brands")) {
                out.add(Views.copy(brand, "id", "permaLink", "collectionType", "graphics", "text"));
            }
            return Backend.Reply.ok(Views.envelope("OK", out));
        });
        b.route("GET", "/neou/v3/pages/browse", req -> {
            String name = req.qBool("interest") ? "interests" : "brands";
            List<JsonObject> colls = Views.all(s, name);
            JsonObject content = new JsonObject();
            content.add("data", Views.cards(s, req.user(), Views.page(colls, 0, req.qInt("conceptLimit", 10))));
            content.addProperty("total", colls.size());
            content.addProperty("totalConcepts", Views.all(s, "brands").size());
            content.addProperty("totalInstructors", Views.all(s, "instructors").size());
            content.addProperty("totalPrograms", Views.all(s, "programs").size());
            JsonObject c = new JsonObject();
            c.addProperty("componentType", "carousel");
            c.addProperty("componentTitle", "interests".equals(name) ? "Collections" : "Brands");
            c.addProperty("contentType", "interests".equals(name) ? "collections" : "concept");
            c.add("content", content);
            JsonArray components = new JsonArray();
            components.add(c);
            JsonObject r = new JsonObject();
            r.add("components", components);
            return Backend.Reply.ok(Views.envelope("OK", r));
        });
        b.route("GET", "/neou/v1/pages/on-demand/instructors", req -> {
            String genre = req.q("genreId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject i : Views.all(s, "instructors")) {
                if (genre == null || genre.isEmpty() || Views.contains(i.getAsJsonArray("genres"), genre)) {
                    found.add(i);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject i : Views.page(found, 0, req.qInt("limit", 0))) {
                JsonObject o = Views.copy(i, "id", "firstName", "lastName", "imageUrl", "permaLink");
                o.addProperty("isFavorited", Views.mine(s, req.user(), "favorites", "itemId", Views.str(i, "id")));
                o.add("genres", Views.genres(s, i.getAsJsonArray("genres")));
                JsonArray brands = new JsonArray();
                for (JsonObject c : Views.classesOfInstructor(s, Views.str(i, "id"))) {
                    if (!Views.contains(brands, Views.str(c, "concept"))) {
                        brands.add(Views.str(c, "concept"));
                    }
                }
                o.add("brands", brands);
                out.add(o);
            }
            JsonObject o = Views.envelope("OK", out);
            o.add("genres", Views.genres(s, ids(Views.all(s, "genres"))));
            o.addProperty("total", found.size());
            return Backend.Reply.ok(o);
        });
        b.route("POST", "/neou/v1/instructor-detail", req -> {
            if (req.qBool("interactive")) {
                return null; // the interactive form of this path belongs to the live/interactive endpoints
            }
            String key = req.q("instrId") != null ? "id" : "permaLink";
            JsonObject i = s.find("instructors", key, req.q("instrId") != null ? req.q("instrId") : req.q("permaLink"));
            if (i == null) {
                throw Backend.Reply.error(404, "Instructor not found");
            }
            JsonArray list = new JsonArray();
            list.add(instructorDetail(s, req.user(), i, req.json(), req.qInt("classOffset", 0), req.qInt("classLimit", 0)));
            JsonObject o = Views.envelope("OK", list);
            o.add("filterParams", Views.filterParams(s));
            return Backend.Reply.ok(o);
        });
        b.route("GET", "/neou/v1/pages/on-demand/programs", req -> Backend.Reply.ok(Views.envelope("OK", Views.cards(s, req.user(), Views.all(s, "programs")))));
        b.route("GET", "/neou/v1/pages/on-demand/challenges", req -> Backend.Reply.ok(Views.envelope("OK", Views.cards(s, req.user(), Views.all(s, "challenges")))));
        b.route("GET", "/neou/v1/pages/on-demand/collections", req -> Backend.Reply.ok(Views.envelope("OK", Views.cards(s, req.user(), Views.all(s, "interests")))));
        b.route("GET", "/neou/v2/get-collection-detail", req -> {
            JsonObject c = req.q("id") != null ? Views.collectionOr404(s, "id", req.q("id")) : Views.collectionOr404(s, "permaLink", req.q("permaLink"));
            return Backend.Reply.ok(Views.envelope("OK", collectionDetail(s, req.user(), c)));
        });
        b.route("GET", "/neou/v2/collections/get-trays", req -> {
            JsonObject c = Views.collectionOr404(s, "id", req.q("id"));
            JsonArray trays = new JsonArray();
            JsonObject tray = new JsonObject();
            tray.add("type", c.get("collectionType"));
            tray.add("data", Views.similar(s, related(s, c)));
            trays.add(tray);
            return Backend.Reply.ok(Views.envelope("OK", trays));
        });
        b.route("POST", "/neou/v2/collections/get-videos", req -> {
            JsonObject c = Views.collectionOr404(s, "id", req.q("id"));
            int offset = req.q("classOffset") != null ? req.qInt("classOffset", 0) : req.qInt("offset", 0);
            int limit = req.q("classLimit") != null ? req.qInt("classLimit", 0) : req.qInt("limit", 0);
            return Backend.Reply.ok(collectionVideos(s, req.user(), c, req.json(), offset, limit));
        });
        b.route("GET", "/neou/v1/content/get-content-detail", req -> {
            JsonObject c = req.q("id") != null ? s.find("classes", "id", req.q("id")) : s.find("classes", "permaLink", req.q("permaLink"));
            if (c == null) {
                throw Backend.Reply.error(404, "Class not found");
            }
            JsonObject program = req.q("programId") == null ? null : Views.collection(s, "id", req.q("programId"));
            return Backend.Reply.ok(videoDetail(s, req.user(), c, program));
        });
        b.route("GET", "/neou/v1/content/get-trays", req -> {
            if (req.q("videoId") == null) {
                return null; // the permaLink form of this path belongs to the live/interactive endpoints
            }
            JsonObject c = classOr404(s, req.q("videoId"));
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject o : Views.all(s, "classes")) {
                if (o != c && Views.str(o, "concept").equals(Views.str(c, "concept"))) {
                    same.add(o);
                }
            }
            // The second tray is what VideoDetailFragment shows as related: brands and collections
            // (SimilarClassesAdapter's cards), here those that share a genre with the class.
            List<JsonObject> like = new ArrayList<>();
            for (String kind : new String[]{"programs", "challenges", "interests", "brands"}) {
                for (JsonObject o : Views.all(s, kind)) {
                    if (shareGenre(o, c)) {
                        like.add(o);
                    }
                }
            }
            JsonArray trays = new JsonArray();
            trays.add(tray("More from " + Views.str(s.find("brands", "id", Views.str(c, "concept")), "title"), Views.similar(s, same)));
            trays.add(tray("Related", Views.similar(s, like)));
            return Backend.Reply.ok(Views.envelope("OK", trays));
        });
        b.route("GET", "/neou/v1/content/get-next-video-to-watch", req -> {
            JsonObject c = classOr404(s, req.q("videoId"));
            JsonObject u = req.user();
            JsonObject program = null;
            List<JsonObject> order = null;
            for (JsonObject p : started(s, u)) {
                if (Views.classesOf(s, p).contains(c)) {
                    program = p;
                    order = Views.classesOf(s, p);
                }
            }
            if (order == null) {
                order = Views.classesOf(s, s.find("brands", "id", Views.str(c, "concept")));
            }
            JsonObject r = new JsonObject();
            int at = order.indexOf(c);
            if (at + 1 < order.size()) {
                JsonObject n = order.get(at + 1);
                JsonObject next = Views.copy(n, "id", "title", "videoType", "thumbnail", "permaLink", "duration");
                next.add("genres", Views.genres(s, n.getAsJsonArray("genres")));
                r.add("nextVideo", next);
                r.addProperty("nextVideoText", program != null ? "Next in " + Views.str(program, "title") : "Up next");
            }
            r.addProperty("isProgramVideo", program != null);
            return Backend.Reply.ok(Views.envelope("OK", r));
        });
        b.route("GET", "/neou/v1/content/featuring", req -> {
            JsonObject c = classOr404(s, req.q("id"));
            List<JsonObject> in = new ArrayList<>();
            for (String name : Views.COLLECTIONS) {
                for (JsonObject coll : Views.all(s, name)) {
                    if (Views.classesOf(s, coll).contains(c)) {
                        in.add(coll);
                    }
                }
            }
            return Backend.Reply.ok(featureIn(s, in));
        });
        b.route("GET", "/neou/v1/concepts/featuring", req -> {
            JsonObject brand = s.find("brands", "id", req.q("id"));
            if (brand == null) {
                throw Backend.Reply.error(404, "Brand not found");
            }
            List<JsonObject> mine = Views.classesOf(s, brand);
            List<JsonObject> in = new ArrayList<>();
            for (String name : new String[]{"programs", "challenges", "interests"}) {
                for (JsonObject coll : Views.all(s, name)) {
                    for (JsonObject c : Views.classesOf(s, coll)) {
                        if (mine.contains(c) && !in.contains(coll)) {
                            in.add(coll);
                        }
                    }
                }
            }
            return Backend.Reply.ok(featureIn(s, in));
        });
        b.route("GET", "/neou/v4/pages/home", req -> {
            JsonArray components = new JsonArray();
            for (JsonObject h : Views.all(s, "homeComponents")) {
                JsonObject c = Views.copy(h, "componentType", "componentTitle", "contentType", "componentOrder");
                c.add("userSegments", new JsonArray());
                JsonArray data = new JsonArray();
                for (JsonElement id : h.getAsJsonArray("items")) {
                    data.add(Views.similar(s, Views.any(s, id.getAsString())));
                }
                JsonObject content = new JsonObject();
                content.addProperty("mode", "manual");
                content.add("data", data);
                c.add("content", content);
                components.add(c);
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", "home");
            r.add("components", components);
            return Backend.Reply.ok(Views.envelope("OK", r));
        });
        b.route("GET", "/neou/v1/get-started-programs", req -> Backend.Reply.ok(Views.envelope("OK", startedPrograms(s, req.requireUser()))));
        b.route("GET", "/neou/v2/collections/get-progress-details", req -> {
            JsonObject p = Views.collectionOr404(s, "id", req.q("id"));
            JsonObject u = req.user();
            List<JsonObject> classes = Views.classesOf(s, p);
            int done = completedCount(s, u, classes);
            boolean isStarted = started(s, u).contains(p);
            JsonObject r = new JsonObject();
            r.add("badgeImg", p.get("badgeImgURL"));
            // The landing page shows btnText on its button while the program is under way and acts on
            // these two labels only.
            r.addProperty("btnText", !isStarted ? "START" : done == classes.size() ? "START AGAIN" : done == 0 ? "Start First Class" : "Start Next Class");
            r.addProperty("completedDate", isStarted && done == classes.size() ? Data.iso(System.currentTimeMillis()) : "");
            r.addProperty("completedClassCount", done);
            r.addProperty("classCount", classes.size());
            r.addProperty("fitnessClassCount", classes.size());
            r.addProperty("isStarted", isStarted);
            JsonObject o = Views.envelope("OK", r);
            o.add("nextClassToWatch", nextClass(s, u, classes));
            return Backend.Reply.ok(o);
        });
        b.route("POST", "/neou/v1/user/start-program", req -> {
            JsonObject u = req.requireUser();
            JsonObject p = program(s, req.json());
            stop(u, p);
            JsonObject entry = new JsonObject();
            entry.add("id", p.get("id"));
            entry.addProperty("startedAt", Instant.now().toString());
            u.getAsJsonArray("startedPrograms").add(entry);
            return Backend.Reply.ok(Views.envelope("Program started"));
        });
        b.route("POST", "/neou/v1/user/stop-program", req -> {
            JsonObject u = req.requireUser();
            if (!stop(u, program(s, req.json()))) {
                throw Backend.Reply.error(400, "Program was not started");
            }
            return Backend.Reply.ok(Views.envelope("Program stopped"));
        });
        b.route("GET", "/neou/v1/get-recommend", req -> Backend.Reply.ok(Views.envelope("OK", recommendation(s, req.requireUser()))));
    }

    private static JsonArray ids(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o.get("id"));
        }
        return a;
    }

    private static JsonObject classOr404(Store s, String id) throws Backend.Reply {
        JsonObject c = s.find("classes", "id", id);
        if (c == null) {
            throw Backend.Reply.error(404, "Class not found");
        }
        return c;
    }

    private static boolean shareGenre(JsonObject a, JsonObject b) {
        for (JsonElement g : a.getAsJsonArray("genres")) {
            if (Views.contains(b.getAsJsonArray("genres"), Views.idOf(g))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject tray(String title, JsonArray data) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.add("data", data);
        return t;
    }

    /** Collections of the same kind that share a genre with this one. */
    private static List<JsonObject> related(Store s, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        String type = Views.str(c, "collectionType");
        for (JsonObject o : Views.all(s, "concept".equals(type) ? "brands" : type + "s")) {
            if (o != c && shareGenre(o, c)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject featureIn(Store s, List<JsonObject> in) {
        JsonArray out = new JsonArray();
        for (JsonObject coll : in) {
            JsonObject o = Views.copy(coll, "id", "title", "collectionType", "kicker", "permaLink", "flag", "gallery", "graphics");
            o.addProperty("classCount", Views.classesOf(s, coll).size());
            out.add(o);
        }
        JsonObject o = Views.envelope("OK", out);
        o.addProperty("count", out.size());
        return o;
    }

    private static JsonObject instructorDetail(Store s, JsonObject u, JsonObject i, JsonObject filters, int offset, int limit) {
        List<JsonObject> all = Views.classesOfInstructor(s, Views.str(i, "id"));
        List<JsonObject> found = Views.filter(s, all, filters);
        JsonObject o = Views.copy(i, "id", "firstName", "lastName", "permaLink", "website", "facebook", "twitter", "instagram", "flag", "imageUrl", "description");
        o.addProperty("classCount", found.size());
        o.addProperty("isFavorited", Views.mine(s, u, "favorites", "itemId", Views.str(i, "id")));
        Set<JsonObject> brands = new LinkedHashSet<>();
        Set<JsonObject> colls = new LinkedHashSet<>();
        for (JsonObject c : all) {
            brands.add(s.find("brands", "id", Views.str(c, "concept")));
        }
        for (String name : new String[]{"programs", "challenges", "interests"}) {
            for (JsonObject coll : Views.all(s, name)) {
                if (Views.contains(coll.getAsJsonArray("instructors"), Views.str(i, "id"))) {
                    colls.add(coll);
                }
            }
        }
        o.add("concepts", Views.similar(s, new ArrayList<>(brands)));
        o.add("collections", Views.similar(s, new ArrayList<>(colls)));
        JsonArray gallery = new JsonArray();
        JsonObject g = new JsonObject();
        g.addProperty("type", "image");
        g.add("url", i.get("imageUrl"));
        g.add("thumbnail", i.get("imageUrl"));
        g.addProperty("id", Views.str(i, "id") + "-photo");
        gallery.add(g);
        o.add("gallery", gallery);
        o.add("classes", Views.dayItems(s, u, Views.page(found, offset, limit), true));
        return o;
    }

    private static JsonObject collectionDetail(Store s, JsonObject u, JsonObject c) {
        List<JsonObject> classes = Views.classesOf(s, c);
        JsonObject r = Views.copy(c, "id", "title", "collectionType", "permaLink", "description", "gallery");
        if (c.has("trailer")) {
            JsonObject trailer = new JsonObject();
            trailer.addProperty("type", "video");
            trailer.add("url", c.get("trailer"));
            trailer.add("thumbnail", c.getAsJsonObject("graphics").get("16x9"));
            trailer.addProperty("id", Views.str(c, "id") + "-trailer");
            r.getAsJsonArray("gallery").add(trailer);
        }
        r.addProperty("isFavorited", Views.mine(s, u, "favorites", "itemId", Views.str(c, "id")));
        r.addProperty("classCount", classes.size());
        r.addProperty("completedClassCount", completedCount(s, u, classes));
        r.addProperty("fitnessClassCount", classes.size());
        Set<String> ins = new LinkedHashSet<>();
        if (c.has("instructors")) {
            for (JsonElement e : c.getAsJsonArray("instructors")) {
                ins.add(Views.idOf(e));
            }
        }
        for (JsonObject k : classes) {
            for (JsonElement e : k.getAsJsonArray("instructors")) {
                ins.add(Views.idOf(e));
            }
        }
        JsonArray insIds = new JsonArray();
        for (String id : ins) {
            insIds.add(id);
        }
        r.add("instructors", Views.instructors(s, insIds));
        return r;
    }

    /** CollectionVideo: programs and challenges by week and day, brands and interests as one list. */
    private static JsonObject collectionVideos(Store s, JsonObject u, JsonObject c, JsonObject filters, int offset, int limit) {
        JsonObject videos = new JsonObject();
        int total;
        if (c.has("schedule")) {
            TreeMap<String, TreeMap<String, JsonArray>> weeks = new TreeMap<>();
            total = 0;
            for (JsonElement e : c.getAsJsonArray("schedule")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject k = s.find("classes", "id", Views.str(slot, "video"));
                if (Views.matches(s, k, filters) && total++ >= offset && (limit <= 0 || total <= offset + limit)) {
                    weeks.computeIfAbsent(Views.str(slot, "week"), w -> new TreeMap<>())
                            .computeIfAbsent(Views.str(slot, "day"), d -> new JsonArray()).add(Views.dayItem(s, u, k, false, c));
                }
            }
            videos.add("weeks", Backend.GSON.toJsonTree(weeks));
        } else {
            List<JsonObject> found = Views.filter(s, Views.classesOf(s, c), filters);
            total = found.size();
            videos.add("videoIds", Views.dayItems(s, u, Views.page(found, offset, limit), false));
        }
        JsonObject r = new JsonObject();
        r.add("videos", videos);
        r.addProperty("total", total);
        JsonObject o = Views.envelope("OK", r);
        o.add("filterParams", Views.filterParams(s));
        return o;
    }

    /** VideoDetailUpgrade: the class with its instructors, genres, equipment and HLS / MP4 renditions. */
    private static JsonObject videoDetail(Store s, JsonObject u, JsonObject c, JsonObject program) {
        JsonObject r = Views.copy(c, "id", "title", "videoType", "videoStatus", "description", "classPlan", "thumbnail", "permaLink",
                "graphics", "duration", "likes", "difficulty", "impact", "endurance", "recovery", "strength", "topScore",
                "explicitLang", "airedDate", "renditions", "completeDuration");
        r.add("videoID", c.get("id"));
        r.add("concept", Views.conceptList(s, c));
        r.add("instructors", Views.instructors(s, c.getAsJsonArray("instructors")));
        r.add("genres", Views.genres(s, c.getAsJsonArray("genres")));
        r.add("bodyFocus", Views.vocab(s, "bodyFocus", c.getAsJsonArray("bodyFocus")));
        r.add("music", Views.vocab(s, "music", c.getAsJsonArray("music")));
        r.add("language", Views.language(s, c));
        JsonObject eq = new JsonObject();
        eq.add("required", equipment(s, c.getAsJsonObject("equipments").getAsJsonArray("required"), true));
        eq.add("optional", equipment(s, c.getAsJsonObject("equipments").getAsJsonArray("optional"), false));
        r.add("equipments", eq);
        r.addProperty("streamType", "hls");
        r.addProperty("isPublished", true);
        r.addProperty("isProgramVideo", program != null);
        Views.progress(s, u, c, r);
        r.addProperty("isLiked", Views.mine(s, u, "likes", "videoId", Views.str(c, "id")));
        long best = 0;
        for (JsonObject w : Views.watches(s, u, Views.str(c, "id"))) {
            best = Math.max(best, w.has("leaderBoardScore") ? w.get("leaderBoardScore").getAsLong() : 0);
        }
        r.addProperty("personalBest", String.valueOf(best));
        JsonObject o = Views.envelope("OK", r);
        if (program != null) {
            JsonObject d = Views.copy(program, "title", "permaLink");
            d.addProperty("postWatchText", "Keep going with " + Views.str(program, "title"));
            o.add("programDetails", d);
        }
        return o;
    }

    private static JsonArray equipment(Store s, JsonArray ids, boolean required) {
        JsonArray out = new JsonArray();
        for (JsonElement v : Views.vocab(s, "equipments", ids)) {
            JsonObject o = v.getAsJsonObject().deepCopy();
            JsonObject img = new JsonObject();
            img.addProperty("png", "https://media.example.com/equipment/" + Views.str(o, "id") + ".png");
            img.addProperty("svg", "https://media.example.com/equipment/" + Views.str(o, "id") + ".svg");
            o.add("imageUrl", img);
            o.addProperty("isRequired", required);
            out.add(o);
        }
        return out;
    }

    /** The classes the user has finished, from the watch records ("watches": userId, videoId, completed). */
    static Set<String> completed(Store s, JsonObject u) {
        Set<String> out = new HashSet<>();
        if (u != null) {
            for (JsonObject w : Views.all(s, "watches")) {
                if (Views.str(u, "id").equals(Views.str(w, "userId")) && Views.bool(w, "completed")) {
                    out.add(Views.str(w, "videoId"));
                }
            }
        }
        return out;
    }

    private static int completedCount(Store s, JsonObject u, List<JsonObject> classes) {
        Set<String> done = completed(s, u);
        int n = 0;
        for (JsonObject c : classes) {
            if (done.contains(Views.str(c, "id"))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject nextClass(Store s, JsonObject u, List<JsonObject> classes) {
        Set<String> done = completed(s, u);
        JsonObject next = classes.get(0);
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (!done.contains(Views.str(classes.get(i), "id"))) {
                next = classes.get(i);
            }
        }
        return Views.copy(next, "id", "permaLink", "videoType", "thumbnail", "title");
    }

    private static List<JsonObject> started(Store s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        if (u != null) {
            for (JsonElement e : u.getAsJsonArray("startedPrograms")) {
                out.add(Views.collection(s, "id", Views.str(e.getAsJsonObject(), "id")));
            }
        }
        return out;
    }

    /** The user's started programs and challenges as Account.StartedProgram, newest first. */
    static JsonArray startedPrograms(Store s, JsonObject u) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = started(s, u);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject p = list.get(i);
            List<JsonObject> classes = Views.classesOf(s, p);
            int done = completedCount(s, u, classes);
            JsonObject o = Views.copy(p, "id", "title", "kicker", "graphics", "flag", "collectionType", "permaLink");
            o.addProperty("completedClassCount", done);
            o.addProperty("fitnessClassCount", classes.size());
            o.add("badgeImageUrl", p.get("badgeImgURL"));
            o.addProperty("contentType", "collections");
            o.addProperty("btnText", done == classes.size() ? "START AGAIN" : "CONTINUE");
            o.add("nextClassTowatch", nextClass(s, u, classes));
            o.addProperty("videoType", "class");
            o.addProperty("isInstructor", "false");
            out.add(o);
        }
        return out;
    }

    private static JsonObject program(Store s, JsonObject body) throws Backend.Reply {
        JsonObject p = s.find("programs", "id", Views.str(body, "programId"));
        if (p == null) {
            p = s.find("challenges", "id", Views.str(body, "programId"));
        }
        if (p == null) {
            throw Backend.Reply.error(404, "Program not found");
        }
        return p;
    }

    private static boolean stop(JsonObject u, JsonObject p) {
        JsonArray list = u.getAsJsonArray("startedPrograms");
        for (int i = 0; i < list.size(); i++) {
            if (Views.str(p, "id").equals(Views.str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** GetRecommended: the program matched to the user's primary-goal answer, else the default one. */
    private static JsonObject recommendation(Store s, JsonObject u) {
        JsonObject rec = s.data.getAsJsonObject("firstRunRecommendation");
        String id = Views.str(rec, "default");
        for (JsonElement qa : u.getAsJsonArray("fitnessProfileQA")) {
            String pick = Views.str(rec.getAsJsonObject("byGoal"), Views.str(qa.getAsJsonObject(), "ans"));
            if (pick != null) {
                id = pick;
            }
        }
        JsonObject p = Views.collection(s, "id", id);
        JsonObject o = Views.copy(p, "id", "title", "description", "collectionType", "kicker", "permaLink", "flag", "level", "teaserText");
        o.addProperty("videoType", "class");
        o.addProperty("seriesID", Views.str(p, "id"));
        o.add("thumbnail", p.getAsJsonObject("graphics").get("16x9"));
        JsonObject g = Views.copy(p.getAsJsonObject("graphics"), "16x9", "32x9", "1x1", "16x9_trans");
        o.add("graphics", g);
        JsonArray gallery = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("gallery")) {
            JsonObject item = Views.copy(e.getAsJsonObject(), "type", "url");
            item.add("name", p.get("title"));
            gallery.add(item);
        }
        o.add("gallery", gallery);
        o.addProperty("isHidden", "false");
        o.addProperty("isPublished", "true");
        o.addProperty("classCount", String.valueOf(Views.classesOf(s, p).size()));
        return o;
    }
}
