/*
 * Part of the stand-in for the app's server: search suggestions by prefix, the filter list, and results
 * filtered by keyword, genre, duration, difficulty, instructor, equipment and explicit language, paged.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class SearchApi {

    private static final int PAGE = 10;
    private static final int SUGGESTIONS = 10;

    private SearchApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        Backend.Handler suggest = req -> {
            String prefix = req.path.getOrDefault("prefix", "").trim().toLowerCase();
            Set<String> words = new LinkedHashSet<>();
            for (JsonElement k : s.list("searchKeywords")) {
                words.add(k.getAsString());
            }
            for (JsonObject c : Views.all(s, "classes")) {
                words.add(Views.str(c, "title").toLowerCase());
            }
            for (String name : Views.COLLECTIONS) {
                for (JsonObject c : Views.all(s, name)) {
                    words.add(Views.str(c, "title").toLowerCase());
                }
            }
            JsonArray out = new JsonArray();
            for (String w : words) {
                if (out.size() < SUGGESTIONS && w.startsWith(prefix)) {
                    out.add(w);
                }
            }
            return Backend.Reply.ok(Views.envelope("OK", out));
        };
        b.route("GET", "/neou/v1/search/suggestion/{prefix}", suggest);
        b.route("GET", "/neou/v1/search/suggestion", suggest);
        b.route("POST", "/neou/v1/search", req -> {
            if (req.body.length == 0) {
                // getSearchFilters posts no body: the filter list, with the number of classes it covers.
                JsonObject r = new JsonObject();
                r.add("filterParams", Views.filterParams(s));
                r.addProperty("total", s.list("classes").size());
                return Backend.Reply.ok(Views.envelope("OK", r));
            }
            return Backend.Reply.ok(Views.envelope("OK", results(s, req.user(), req.json(), req.qInt("offset", 0))));
        });
    }

    private static JsonObject results(Store s, JsonObject u, JsonObject f, int offset) {
        List<JsonObject> classes = Views.filter(s, Views.all(s, "classes"), f);
        JsonArray found = new JsonArray();
        for (JsonObject c : Views.page(classes, offset, PAGE)) {
            JsonObject o = Views.copy(c, "id", "title", "duration", "thumbnail", "videoType", "permaLink");
            o.add("concept", Views.conceptList(s, c));
            o.add("genres", Views.genres(s, c.getAsJsonArray("genres")));
            o.add("language", Views.language(s, c));
            o.addProperty("isAddedToList", Views.mine(s, u, "classList", "classId", Views.str(c, "id")));
            found.add(o);
        }
        String keyword = Views.str(f, "keyword");
        keyword = keyword == null ? "" : keyword.trim().toLowerCase();
        JsonArray colls = new JsonArray();
        JsonArray concepts = new JsonArray();
        JsonArray instructors = new JsonArray();
        if (!keyword.isEmpty() && offset == 0) {
            for (String name : Views.COLLECTIONS) {
                for (JsonObject c : Views.all(s, name)) {
                    if (!collectionText(s, c).contains(keyword)) {
                        continue;
                    }
                    JsonObject o = Views.copy(c, "id", "title", "flag", "kicker", "permaLink", "graphics", "collectionType");
                    List<JsonObject> in = Views.classesOf(s, c);
                    o.addProperty("classCount", in.size());
                    if ("brands".equals(name)) {
                        JsonArray ids = new JsonArray();
                        for (JsonObject k : in) {
                            ids.add(k.get("id"));
                        }
                        JsonObject videos = new JsonObject();
                        videos.add("videoIds", ids);
                        o.add("videos", videos);
                        o.add("genres", Views.genres(s, c.getAsJsonArray("genres")));
                        o.addProperty("isFavorited", Views.mine(s, u, "favorites", "itemId", Views.str(c, "id")));
                        concepts.add(o);
                    } else {
                        colls.add(o);
                    }
                }
            }
            for (JsonObject i : Views.all(s, "instructors")) {
                if ((Views.str(i, "firstName") + " " + Views.str(i, "lastName")).toLowerCase().contains(keyword)) {
                    instructors.add(Views.copy(i, "permaLink", "firstName", "lastName", "id", "imageUrl"));
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("classes", group(found, classes.size()));
        r.add("collections", group(colls, colls.size()));
        r.add("concepts", group(concepts, concepts.size()));
        r.add("instructors", group(instructors, instructors.size()));
        r.add("interactiveVideos", new JsonArray());
        return r;
    }

    private static JsonObject group(JsonArray items, int total) {
        JsonObject g = new JsonObject();
        g.addProperty("imgSize", "16x9");
        g.addProperty("total", total);
        g.add("result", items);
        return g;
    }

    private static String collectionText(Store s, JsonObject c) {
        List<String> parts = new ArrayList<>();
        parts.add(Views.str(c, "title"));
        for (JsonElement g : Views.genres(s, c.getAsJsonArray("genres"))) {
            parts.add(Views.str(g.getAsJsonObject(), "title"));
        }
        return String.join(" ", parts).toLowerCase();
    }
}
