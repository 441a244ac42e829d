/*
 * Part of the stand-in for the app's server: the community. The feed ("feed": posts and the activity
 * events the other groups add, each with its "strong arm" likes), post comments, post images (uploaded
 * bytes kept in memory and served back from this server), @mention search and the scoreboards.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class CommunityApi {

    /** Images one post may carry. */
    static final int IMAGE_LIMIT = 5;

    private CommunityApi() {
    }

    static void register(Backend b) {
        Data.place(b.store, "feed", "comments");
        b.route("GET", "/neou/v1/friend/get-community-feed", CommunityApi::feed);
        b.route("GET", "/neou/v1/post/get-user-posts", CommunityApi::myPosts);
        b.route("GET", "/neou/v1/community/post/get-post-detail", CommunityApi::postDetail);
        b.route("POST", "/neou/v1/community/post/create-post", CommunityApi::createPost);
        b.route("PUT", "/neou/v1/community/post/edit-post", CommunityApi::editPost);
        b.route("POST", "/neou/v1/community/post/delete-post", CommunityApi::deletePost);
        b.route("POST", "/neou/v1/community/post/uploadImagestoS3", req -> upload(req, b.url() + "neou/v1/community/post/images/"));
        b.route("GET", "/neou/v1/community/post/images/{id}", CommunityApi::image);
        b.route("GET", "/neou/v1/get-image-limit-for-post", CommunityApi::imageLimit);
        b.route("GET", "/neou/v1/friend/search-friends", CommunityApi::mentionSearch);
        b.route("POST", "/neou/v1/community/post/add-comment", CommunityApi::addComment);
        b.route("POST", "/neou/v1/community/post/delete-comment", CommunityApi::deleteComment);
        b.route("PUT", "/neou/v1/post/turn-off-reply", CommunityApi::turnOffReply);
        b.route("POST", "/neou/v1/friend/like-feed-event", CommunityApi::strongArm);
        b.route("GET", "/neou/v1/community/post/get-liked-users", CommunityApi::likedUsers);
        b.route("GET", "/neou/v1/scoreboard/points", req -> scoreboard(req, true));
        b.route("GET", "/neou/v1/scoreboard/classes", req -> scoreboard(req, false));
    }

    /** Adds an activity event to the feed: {feedId, userId, type, at, likes, key: value}. */
    static JsonObject event(Store s, String userId, String type, String key, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("feedId", s.newId());
        e.addProperty("userId", userId);
        e.addProperty("type", type);
        e.addProperty("at", System.currentTimeMillis());
        e.add("likes", new JsonArray());
        if (key != null) {
            e.addProperty(key, value);
        }
        s.list("feed").add(e);
        return e;
    }

    /** The author's activity-feed privacy ("off": only they see their items, "friends": friends too), then friends-only posts. */
    private static boolean visible(Store s, String viewer, JsonObject e) {
        String owner = Data.str(e, "userId");
        if (owner.equals(viewer)) {
            return true;
        }
        JsonObject author = s.find("users", "id", owner);
        String feed = author == null || !author.has("privacySettings") ? "on" : Data.str(author.getAsJsonObject("privacySettings"), "activityFeed");
        boolean friend = Data.friends(s, viewer, owner);
        return !"off".equals(feed) && (friend || !"friends".equals(feed) && !Data.flag(e, "isFriendsOnly"));
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        items.sort((x, y) -> Long.compare(Data.num(y, "at"), Data.num(x, "at")));
        return items;
    }

    private static JsonObject post(Store s, String viewer, String postId) {
        JsonObject e = s.find("feed", "feedId", postId);
        return e != null && "post".equals(Data.str(e, "type")) && visible(s, viewer, e) ? e : null;
    }

    private static boolean likedBy(JsonObject e, String userId) {
        for (JsonElement l : e.has("likes") ? e.getAsJsonArray("likes") : new JsonArray()) {
            if (l.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray mentions(Store s, String viewer, JsonObject e) {
        JsonArray out = new JsonArray();
        for (JsonElement m : e.has("mentions") ? e.getAsJsonArray("mentions") : new JsonArray()) {
            String id = Data.str(m.getAsJsonObject(), "userId");
            if (id != null) {
                JsonObject p = Data.person(s, viewer, id);
                String name = Data.str(m.getAsJsonObject(), "name");
                p.addProperty("name", name == null ? Data.str(p, "displayName") : name);
                out.add(p);
            }
        }
        return out;
    }

    /** {userId, name} pairs as the app posts them. */
    private static JsonArray mentionsFrom(JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonElement m : body.has("mentions") && body.get("mentions").isJsonArray() ? body.getAsJsonArray("mentions") : new JsonArray()) {
            if (m.isJsonObject() && Data.str(m.getAsJsonObject(), "userId") != null) {
                out.add(Data.pick(m.getAsJsonObject(), "userId", "name"));
            }
        }
        return out;
    }

    private static List<JsonObject> comments(Store s, String postId) {
        List<JsonObject> out = Data.where(s, "comments", "postId", postId);
        out.sort((x, y) -> Long.compare(Data.num(x, "at"), Data.num(y, "at")));
        return out;
    }

    private static JsonObject comment(Store s, String viewer, JsonObject c) {
        JsonObject o = Data.person(s, viewer, Data.str(c, "userId"));
        o.addProperty("commentId", Data.num(c, "commentId"));
        o.addProperty("comment", Data.str(c, "comment"));
        o.add("mentions", mentions(s, viewer, c));
        return o;
    }

    /** A program or challenge as the feed's ProgramDetails. */
    private static JsonObject programDetails(Store s, String id) {
        JsonObject p = Data.pick(Data.known(s, "id", id), "title", "graphics", "kicker", "teaserText", "collectionType", "permaLink");
        p.addProperty("id", id);
        if (!p.has("graphics")) {
            p.add("graphics", new JsonObject());
        }
        return p;
    }

    /** A feed event as FeedModel.Result: who did it, the likes, and the details its type shows. */
    static JsonObject feedItem(Store s, String viewer, JsonObject e) {
        String owner = Data.str(e, "userId");
        JsonObject who = Data.person(s, viewer, owner);
        JsonObject o = Data.pick(who, "userId", "firstName", "displayName", "state", "isFriend",
                "isFriendRequestPending", "isFriendRequestReceived");
        o.addProperty("image", Data.str(who, "imageUri"));
        o.addProperty("feedId", Data.str(e, "feedId"));
        o.addProperty("type", Data.str(e, "type"));
        o.addProperty("createdAt", Data.iso(Data.num(e, "at")));
        o.addProperty("likesCount", e.has("likes") ? e.getAsJsonArray("likes").size() : 0);
        o.addProperty("isLiked", likedBy(e, viewer));
        String videoId = Data.str(e, "videoId"), interactiveId = Data.str(e, "interactiveId");
        switch (Data.str(e, "type")) {
            case "post":
                o.addProperty("description", Data.text(e, "description"));
                o.add("images", e.has("images") ? e.get("images").deepCopy() : new JsonArray());
                o.addProperty("isFriendsOnly", Data.flag(e, "isFriendsOnly"));
                o.add("mentions", mentions(s, viewer, e));
                o.add("userDetails", who);
                List<JsonObject> all = comments(s, Data.str(e, "feedId"));
                JsonArray last = new JsonArray();
                for (JsonObject c : all.subList(Math.max(0, all.size() - 2), all.size())) {
                    last.add(comment(s, viewer, c));
                }
                o.add("comments", last);
                o.addProperty("commentsCount", all.size());
                break;
            case "badge":
                JsonObject a = s.find("achievements", "id", Data.str(e, "badgeId"));
                JsonObject badge = Data.pick(a, "title", "badgeType");
                badge.addProperty("imgUrl", Data.str(a, "imageUrl"));
                if (a != null && a.has("programId")) {
                    badge.add("programDetails", programDetails(s, Data.str(a, "programId")));
                }
                o.add("badgeDetails", badge);
                break;
            case "programStarted":
            case "programCompleted":
                o.add("programDetails", programDetails(s, Data.str(e, "programId")));
                break;
            case "recentCompletedClasses":
                JsonArray videos = new JsonArray();
                for (JsonElement id : e.has("classIds") ? e.getAsJsonArray("classIds") : new JsonArray()) {
                    JsonObject v = Data.pick(Data.video(s, id.getAsString()), "videoType", "thumbnail", "permaLink");
                    v.addProperty("id", id.getAsString());
                    videos.add(v);
                }
                o.add("videos", videos);
                break;
            default:
                break;
        }
        if (videoId != null) {
            JsonObject v = Data.pick(Data.video(s, videoId), "title", "difficulty", "duration", "permaLink", "graphics");
            v.addProperty("id", videoId);
            JsonObject c = Data.concept(s, Data.video(s, videoId));
            if (c == null) {
                c = new JsonObject();
                c.add("graphics", new JsonObject());
            }
            v.add("concept", c);
            v.addProperty("pointsEarned", Data.num(e, "points"));
            o.add("videoDetails", v);
        }
        JsonObject session = interactiveId == null ? null : s.find("interactiveSessions", "id", interactiveId);
        if (session != null) {
            o.add("videoDetails", LiveApi.session(s, session, viewer, ZoneOffset.UTC));
            o.add("participantsList", LiveApi.participants(s, viewer, interactiveId));
        }
        return o;
    }

    private static Backend.Reply page(Backend.Req req, String viewer, List<JsonObject> items) {
        int offset = Math.max(0, req.qInt("offset", 0)), limit = req.qInt("limit", 20);
        JsonArray result = new JsonArray();
        for (int i = offset; i < items.size() && result.size() < limit; i++) {
            result.add(feedItem(req.store, viewer, items.get(i)));
        }
        return Data.result(result);
    }

    /** Everyone's events (friends-only posts for friends), or with friends=true the friends' events. */
    private static Backend.Reply feed(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        boolean friendsOnly = req.qBool("friends");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement el : s.list("feed")) {
            JsonObject e = el.getAsJsonObject();
            if (visible(s, me, e) && (!friendsOnly || Data.friends(s, me, Data.str(e, "userId")))) {
                items.add(e);
            }
        }
        return page(req, me, newest(items));
    }

    private static Backend.Reply myPosts(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : Data.where(s, "feed", "userId", me)) {
            if ("post".equals(Data.str(e, "type"))) {
                items.add(e);
            }
        }
        return page(req, me, newest(items));
    }

    private static Backend.Reply postDetail(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject e = post(s, me, req.q("id"));
        if (e == null) {
            return Data.fail(404, "Post not found");
        }
        JsonObject item = feedItem(s, me, e);
        JsonObject o = Data.pick(item, "userId", "description", "images", "isFriendsOnly", "isLiked", "likesCount",
                "mentions", "userDetails");
        if (o.has("images") && o.getAsJsonArray("images").size() == 0) {
            // A post without pictures has no image list (the detail shows a pager for any list).
            o.remove("images");
        }
        o.addProperty("_id", Data.str(e, "feedId"));
        o.addProperty("turnOffReply", Data.flag(e, "turnOffReply"));
        o.addProperty("updatedAt", Data.iso(e.has("updatedAt") ? Data.num(e, "updatedAt") : Data.num(e, "at")));
        // The post's author administers it: removes others' replies, turns replies off, deletes it.
        o.addProperty("isSuperAdmin", me.equals(Data.str(e, "userId")));
        List<JsonObject> all = comments(s, Data.str(e, "feedId"));
        o.addProperty("commentsCount", all.size());
        JsonArray list = new JsonArray();
        if (req.qBool("comments")) {
            for (JsonObject c : all) {
                list.add(comment(s, me, c));
            }
        }
        o.add("comments", list);
        return Data.result(o);
    }

    /** Fills a post from the body; an error message when it is empty or has too many images. */
    private static String fill(JsonObject post, JsonObject body) {
        JsonArray images = new JsonArray();
        for (JsonElement i : body.has("images") && body.get("images").isJsonArray() ? body.getAsJsonArray("images") : new JsonArray()) {
            images.add(i.getAsString());
        }
        String description = Data.text(body, "description");
        if (description.isEmpty() && images.size() == 0) {
            return "A post needs text or an image";
        }
        if (images.size() > IMAGE_LIMIT) {
            return "A post can have at most " + IMAGE_LIMIT + " images";
        }
        post.addProperty("description", description);
        post.add("images", images);
        post.add("mentions", mentionsFrom(body));
        post.addProperty("isFriendsOnly", Data.flag(body, "isFriendsOnly"));
        return null;
    }

    private static Backend.Reply posted(String message, String postId) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", message);
        o.addProperty("postId", postId);
        return Backend.Reply.ok(o);
    }

    private static Backend.Reply createPost(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject post = new JsonObject();
        String error = fill(post, req.json());
        if (error != null) {
            return Data.fail(400, error);
        }
        JsonObject e = event(s, me, "post", null, null);
        post.entrySet().forEach(en -> e.add(en.getKey(), en.getValue()));
        return posted("Post created successfully", Data.str(e, "feedId"));
    }

    /** The signed-in member's own post named by the body's postId. */
    private static JsonObject ownPost(Backend.Req req, String postId) throws Backend.Reply {
        String me = Data.id(req.requireUser());
        JsonObject e = post(req.store, me, postId);
        if (e == null) {
            throw Data.fail(404, "Post not found");
        }
        if (!me.equals(Data.str(e, "userId"))) {
            throw Data.fail(403, "Only the author can change this post");
        }
        return e;
    }

    private static Backend.Reply editPost(Backend.Req req) throws Backend.Reply {
        JsonObject body = req.json();
        JsonObject e = ownPost(req, Data.text(body, "postId"));
        JsonObject post = new JsonObject();
        String error = fill(post, body);
        if (error != null) {
            return Data.fail(400, error);
        }
        post.entrySet().forEach(en -> e.add(en.getKey(), en.getValue()));
        e.addProperty("updatedAt", System.currentTimeMillis());
        return posted("Post updated successfully", Data.str(e, "feedId"));
    }

    private static Backend.Reply deletePost(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        JsonObject e = ownPost(req, Data.text(req.json(), "postId"));
        s.list("feed").remove(e);
        for (JsonObject c : comments(s, Data.str(e, "feedId"))) {
            s.list("comments").remove(c);
        }
        return posted("Post deleted successfully", Data.str(e, "feedId"));
    }

    // ---- images: {id, type, data (base64)}

    /** Stores each uploaded file of the multipart body and answers the URLs this server serves them at. */
    private static Backend.Reply upload(Backend.Req req, String base) throws Backend.Reply {
        Store s = req.store;
        req.requireUser();
        String contentType = req.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return Data.fail(400, "A multipart body is required");
        }
        String delimiter = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(req.body, StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        for (int pos = all.indexOf(delimiter); pos >= 0 && !all.startsWith("--", pos + delimiter.length()); ) {
            int headersEnd = all.indexOf("\r\n\r\n", pos);
            int next = headersEnd < 0 ? -1 : all.indexOf("\r\n" + delimiter, headersEnd);
            if (next < 0) {
                break;
            }
            String headers = all.substring(pos, headersEnd).toLowerCase(Locale.ROOT);
            int fileNameAt = headers.indexOf("filename=\"");
            if (fileNameAt >= 0) {
                String file = headers.substring(fileNameAt + 10, headers.indexOf('"', fileNameAt + 10));
                int typeAt = headers.indexOf("content-type:");
                String type = typeAt < 0 ? "" : headers.substring(typeAt + 13).split("\r\n")[0].trim();
                if (type.isEmpty() || type.contains("*")) {
                    type = file.endsWith(".png") ? "image/png" : "image/jpeg";
                }
                JsonObject img = new JsonObject();
                img.addProperty("id", s.newId());
                img.addProperty("type", type);
                img.addProperty("data", Base64.getEncoder().encodeToString(Arrays.copyOfRange(req.body, headersEnd + 4, next)));
                s.list("images").add(img);
                urls.add(base + Data.str(img, "id"));
            }
            pos = next + 2;
        }
        if (urls.size() == 0) {
            return Data.fail(400, "No image in the upload");
        }
        JsonObject result = new JsonObject();
        result.add("urls", urls);
        return Data.result(result);
    }

    private static Backend.Reply image(Backend.Req req) {
        JsonObject img = req.store.find("images", "id", req.path.get("id"));
        if (img == null) {
            return Data.fail(404, "No such image");
        }
        return Backend.Reply.bytes(Data.str(img, "type"), Base64.getDecoder().decode(Data.str(img, "data")));
    }

    private static Backend.Reply imageLimit(Backend.Req req) throws Backend.Reply {
        req.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("message", "Success");
        o.addProperty("limit", IMAGE_LIMIT);
        return Backend.Reply.ok(o);
    }

    /** Friends whose name contains the keyword, for @mentions. */
    private static Backend.Reply mentionSearch(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String keyword = req.q("keyword") == null ? "" : req.q("keyword").toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (String f : Data.friendsOf(s, me)) {
            JsonObject p = Data.person(s, me, f);
            String name = Data.str(p, "displayName");
            if (name != null && name.toLowerCase(Locale.ROOT).contains(keyword)) {
                result.add(p);
            }
        }
        return Data.result(result);
    }

    // ---- comments: {commentId, postId, userId, comment, mentions, at}

    /** Adds a reply, or with commentId edits the member's own reply. */
    private static Backend.Reply addComment(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject body = req.json();
        JsonObject e = post(s, me, Data.text(body, "postId"));
        if (e == null) {
            return Data.fail(404, "Post not found");
        }
        if (Data.flag(e, "turnOffReply")) {
            return Data.fail(403, "Replies are turned off for this post");
        }
        String text = Data.text(body, "comment");
        if (text.isEmpty()) {
            return Data.fail(400, "A reply needs text");
        }
        JsonObject c = null;
        if (body.has("commentId") && !body.get("commentId").isJsonNull()) {
            c = s.find("comments", "commentId", Data.str(body, "commentId"));
            if (c == null || !me.equals(Data.str(c, "userId"))) {
                return Data.fail(403, "Only the author can edit this reply");
            }
        } else {
            c = new JsonObject();
            c.addProperty("commentId", Long.parseLong(s.newId()));
            c.addProperty("postId", Data.str(e, "feedId"));
            c.addProperty("userId", me);
            c.addProperty("at", System.currentTimeMillis());
            s.list("comments").add(c);
        }
        c.addProperty("comment", text);
        c.add("mentions", mentionsFrom(body));
        return Data.ok("Reply saved");
    }

    private static Backend.Reply deleteComment(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject body = req.json();
        JsonObject c = s.find("comments", "commentId", Data.str(body, "commentId"));
        JsonObject e = c == null ? null : post(s, me, Data.str(c, "postId"));
        if (e == null) {
            return Data.fail(404, "Reply not found");
        }
        if (!me.equals(Data.str(c, "userId")) && !me.equals(Data.str(e, "userId"))) {
            return Data.fail(403, "Only the reply's or the post's author can remove it");
        }
        s.list("comments").remove(c);
        return Data.ok("Reply deleted");
    }

    /** Toggles replies on the member's own post; the app reads the new state from the message. */
    private static Backend.Reply turnOffReply(Backend.Req req) throws Backend.Reply {
        JsonObject e = ownPost(req, req.q("postId"));
        boolean off = !Data.flag(e, "turnOffReply");
        e.addProperty("turnOffReply", off);
        return Data.ok(off ? "Replies turned off Successfully" : "Replies turned on Successfully");
    }

    // ---- strong arms (likes on any feed event)

    private static Backend.Reply strongArm(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject e = s.find("feed", "feedId", Data.text(req.json(), "feedId"));
        if (e == null || !visible(s, me, e)) {
            return Data.fail(404, "Feed item not found");
        }
        if (!e.has("likes")) {
            e.add("likes", new JsonArray());
        }
        JsonArray likes = e.getAsJsonArray("likes");
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getAsString().equals(me)) {
                likes.remove(i);
                return Data.ok("Strong arm removed");
            }
        }
        likes.add(me);
        return Data.ok("Strong arm added");
    }

    private static Backend.Reply likedUsers(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject e = s.find("feed", "feedId", req.q("id"));
        if (e == null || !visible(s, me, e)) {
            return Data.fail(404, "Feed item not found");
        }
        JsonArray result = new JsonArray();
        for (JsonElement u : e.has("likes") ? e.getAsJsonArray("likes") : new JsonArray()) {
            result.add(Data.person(s, me, u.getAsString()));
        }
        return Data.result(result);
    }

    // ---- scoreboards

    /**
     * Ranks members by points (the sum of their leaderboard scores) or by completed classes, this week
     * (from Monday), this month, this year or all time, among all members, the member's friends, or a company (b2b name).
     * Members who hide themselves from the leaderboard are left out of the ranking.
     */
    private static Backend.Reply scoreboard(Backend.Req req, boolean points) throws Backend.Reply {
        Store s = req.store;
        JsonObject user = req.requireUser();
        String me = Data.id(user);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String duration = String.valueOf(req.q("duration"));
        LocalDate from = "month".equals(duration) ? today.withDayOfMonth(1) : "year".equals(duration) ? today.withDayOfYear(1)
                : today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long since = "lifetime".equals(duration) ? 0 : from.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        String b2b = req.q("b2b");
        List<String> group = new ArrayList<>();
        if (b2b != null && !b2b.isEmpty()) {
            JsonObject company = s.find("companies", "name", b2b);
            for (JsonElement m : company == null ? new JsonArray() : company.getAsJsonArray("members")) {
                group.add(m.getAsString());
            }
        } else if (req.qBool("friends")) {
            group.addAll(Data.friendsOf(s, me));
            group.add(me);
        } else {
            for (JsonElement u : s.list("users")) {
                group.add(Data.str(u.getAsJsonObject(), "id"));
            }
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (String id : group) {
            long score = stats(s, id, since)[points ? 0 : 1];
            if (score > 0 && !Data.flag(Data.user(s, id), "isHideLeaderBoard")) {
                JsonObject row = Data.pick(Data.person(s, me, id), "id", "firstName", "displayName", "imageUri", "state", "isFriend");
                row.addProperty("score", score);
                ranked.add(row);
            }
        }
        ranked.sort((x, y) -> Long.compare(Data.num(y, "score"), Data.num(x, "score")));
        JsonArray result = new JsonArray();
        int myRank = 0;
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).addProperty("rank", i + 1);
            myRank = me.equals(Data.str(ranked.get(i), "id")) ? i + 1 : myRank;
            result.add(ranked.get(i));
        }
        JsonObject details = new JsonObject();
        details.addProperty("id", me);
        details.addProperty("imageUri", Data.str(user, "imageUri"));
        details.addProperty("rank", myRank);
        long[] mine = stats(s, me, since);
        details.addProperty("points", mine[0]);
        details.addProperty("totalScore", mine[1]);
        details.addProperty("personalBest", mine[2]);
        for (JsonElement c : s.list("companies")) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsString().equals(me)) {
                    details.add("b2b", Data.pick(c.getAsJsonObject(), "name"));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.add("result", result);
        o.add("userDetails", details);
        return Backend.Reply.ok(o);
    }

    /** A member's points and completed classes since the given time, and best single score ever. */
    static long[] stats(Store s, String userId, long since) {
        long[] r = new long[3];
        for (JsonObject w : Data.where(s, "watches", "userId", userId)) {
            if (Data.num(w, "at") >= since) {
                r[0] += Data.num(w, "leaderBoardScore");
                r[1] += Data.flag(w, "completed") ? 1 : 0;
            }
            r[2] = Math.max(r[2], Data.num(w, "leaderBoardScore"));
        }
        return r;
    }
}
