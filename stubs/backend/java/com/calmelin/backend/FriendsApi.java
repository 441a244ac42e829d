/*
 * Part of the stand-in for the app's server: friends. Friendships ("friends": {a, b}), friend requests
 * ("friendRequests": {from, to}) and their actions, member search, suggested members, a friend's profile,
 * recent classes and friends, friends' interactive bookings, and inviting friends to an interactive class.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class FriendsApi {

    private FriendsApi() {
    }

    static void register(Backend b) {
        Data.place(b.store, "friends", "friendRequests");
        for (String action : new String[]{"request", "revoke-request", "accept-request", "reject-request", "remove"}) {
            b.route("POST", "/neou/v1/friend/" + action, req -> friendAction(req, action));
        }
        b.route("GET", "/neou/v1/friends", FriendsApi::myFriends);
        b.route("GET", "/neou/v1/friend/get-sent-requests", req -> requests(req, true));
        b.route("GET", "/neou/v1/friend/get-received-requests", req -> requests(req, false));
        b.route("GET", "/neou/v1/friend/get-default-friends", FriendsApi::suggested);
        b.route("GET", "/neou/v1/friend/search", FriendsApi::search);
        b.route("GET", "/neou/v1/friend/get-friend-detail", FriendsApi::detail);
        b.route("GET", "/neou/v1/friend/get-friend-recent-classes", FriendsApi::recentClasses);
        b.route("GET", "/neou/v1/friend/get-friends-of-friend", FriendsApi::friendsOfFriend);
        b.route("GET", "/neou/v1/friend/get-interactiveclasses-booked-by-friends", FriendsApi::friendsInteractive);
        b.route("POST", "/neou/v1/friend/invite-friends-to-interactive", FriendsApi::invite);
        for (String path : new String[]{"get-invite-text", "get-invite-display-text"}) {
            b.route("GET", "/neou/v1/" + path, req -> inviteText(req, path));
        }
    }

    private static Backend.Reply people(Store s, String viewer, Iterable<String> ids) {
        JsonArray result = new JsonArray();
        for (String id : ids) {
            result.add(Data.person(s, viewer, id));
        }
        return Data.result(result);
    }

    /** request, revoke-request, accept-request, reject-request or remove, with the other member's friendId. */
    private static Backend.Reply friendAction(Backend.Req req, String action) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String other = Data.text(req.json(), "friendId");
        if (Data.user(s, other) == null || other.equals(me)) {
            return Data.fail(404, "Member not found");
        }
        JsonObject sent = Data.request(s, me, other), received = Data.request(s, other, me);
        boolean friends = Data.friends(s, me, other);
        switch (action) {
            case "request":
                if (friends) {
                    return Data.fail(400, "You are already friends");
                }
                if (sent != null) {
                    return Data.fail(400, "Friend request already sent");
                }
                if (received != null) {
                    return befriend(s, received, me, other);
                }
                JsonObject r = new JsonObject();
                r.addProperty("from", me);
                r.addProperty("to", other);
                r.addProperty("at", System.currentTimeMillis());
                s.list("friendRequests").add(r);
                return Data.ok("Friend request sent");
            case "revoke-request":
                return sent == null ? Data.fail(400, "No friend request to cancel") : drop(s, sent, "Friend request cancelled");
            case "accept-request":
                return received == null ? Data.fail(400, "No friend request to accept") : befriend(s, received, me, other);
            case "reject-request":
                return received == null ? Data.fail(400, "No friend request to reject") : drop(s, received, "Friend request rejected");
            default:
                for (JsonElement e : s.list("friends")) {
                    JsonObject f = e.getAsJsonObject();
                    if (Set.of(me, other).equals(Set.of(Data.str(f, "a"), Data.str(f, "b")))) {
                        return drop(s, f, "Friend removed");
                    }
                }
                return Data.fail(400, "You are not friends");
        }
    }

    private static Backend.Reply drop(Store s, JsonObject o, String message) {
        s.list(o.has("from") ? "friendRequests" : "friends").remove(o);
        return Data.ok(message);
    }

    private static Backend.Reply befriend(Store s, JsonObject request, String me, String other) {
        s.list("friendRequests").remove(request);
        JsonObject f = new JsonObject();
        f.addProperty("a", me);
        f.addProperty("b", other);
        f.addProperty("at", System.currentTimeMillis());
        s.list("friends").add(f);
        return Data.ok("You are now friends");
    }

    private static Backend.Reply myFriends(Backend.Req req) throws Backend.Reply {
        String me = Data.id(req.requireUser());
        return people(req.store, me, Data.friendsOf(req.store, me));
    }

    private static Backend.Reply requests(Backend.Req req, boolean sent) throws Backend.Reply {
        String me = Data.id(req.requireUser());
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject r : Data.where(req.store, "friendRequests", sent ? "from" : "to", me)) {
            ids.add(Data.str(r, sent ? "to" : "from"));
        }
        return people(req.store, me, ids);
    }

    /** The seeded suggestions ("suggestedFriends": {userId, instrId, brandImg}), other than the member. */
    private static Backend.Reply suggested(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonArray result = new JsonArray();
        for (JsonElement e : s.list("suggestedFriends")) {
            String id = Data.str(e.getAsJsonObject(), "userId");
            if (!id.equals(me) && Data.user(s, id) != null) {
                JsonObject p = Data.person(s, me, id);
                p.addProperty("brandImg", Data.str(e.getAsJsonObject(), "brandImg"));
                result.add(p);
            }
        }
        return Data.result(result);
    }

    /**
     * Members whose name or email contains "user" (members hidden from search are left out). With
     * "videoid", the member's friends instead, marked booked / already invited for that interactive class.
     */
    private static Backend.Reply search(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String text = req.q("user") == null ? "" : req.q("user").trim().toLowerCase(Locale.ROOT);
        String videoId = req.q("videoid");
        JsonArray result = new JsonArray();
        if (videoId != null) {
            for (String f : Data.friendsOf(s, me)) {
                JsonObject p = Data.person(s, me, f);
                if (matches(p, text)) {
                    p.addProperty("isBooked", LiveApi.booked(s, f, videoId));
                    boolean invited = false;
                    for (JsonObject i : Data.where(s, "invites", "interactiveId", videoId)) {
                        invited |= me.equals(Data.str(i, "from")) && f.equals(Data.str(i, "to"));
                    }
                    p.addProperty("isInviteSent", invited);
                    result.add(p);
                }
            }
            return Data.result(result);
        }
        for (JsonElement e : s.list("users")) {
            String id = Data.str(e.getAsJsonObject(), "id");
            JsonObject p = Data.person(s, me, id);
            if (!text.isEmpty() && !id.equals(me) && !Data.flag(e.getAsJsonObject(), "isHideFromSearch") && matches(p, text)) {
                result.add(p);
            }
        }
        return Data.result(result);
    }

    private static boolean matches(JsonObject person, String text) {
        for (String k : new String[]{"displayName", "firstName", "email"}) {
            String v = Data.str(person, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return text.isEmpty();
    }

    /** A member's profile: name, points, earned badges and upcoming interactive bookings. */
    private static Backend.Reply detail(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String id = req.q("friendid");
        if (Data.user(s, id) == null) {
            return Data.fail(404, "Member not found");
        }
        JsonObject o = Data.pick(Data.person(s, me, id), "firstName", "displayName", "imageUri");
        o.addProperty("totalPoints", CommunityApi.stats(s, id, 0)[0]);
        Set<String> got = ActivityApi.achieved(s, id);
        JsonArray achievements = new JsonArray();
        for (JsonElement e : s.list("achievements")) {
            if (got.contains(Data.str(e.getAsJsonObject(), "id"))) {
                achievements.add(ActivityApi.achievement(e.getAsJsonObject(), true));
            }
        }
        o.add("achievements", achievements);
        JsonArray classes = new JsonArray();
        ZoneId z = Data.zone(req.q("timeZone"));
        for (JsonObject src : LiveApi.sessions(s, "interactiveSessions")) {
            if (LiveApi.end(src) > System.currentTimeMillis() && LiveApi.booked(s, id, Data.str(src, "id"))) {
                classes.add(friendsClass(s, me, src, z));
            }
        }
        o.add("interactiveClasses", classes);
        return Data.result(o);
    }

    /** An interactive class with the viewer's friends who booked it and whether the viewer did too. */
    private static JsonObject friendsClass(Store s, String me, JsonObject src, ZoneId z) {
        JsonObject o = LiveApi.session(s, src, me, z);
        o.addProperty("startDate", LiveApi.start(src));
        JsonArray friends = new JsonArray();
        for (String u : LiveApi.bookers(s, Data.str(src, "id"))) {
            if (Data.friends(s, me, u)) {
                friends.add(Data.person(s, me, u));
            }
        }
        o.add("friendsTakingThisClass", friends);
        o.addProperty("isTakingClassTogether", LiveApi.booked(s, me, Data.str(src, "id")));
        return o;
    }

    /** Upcoming interactive classes that the member's friends booked. */
    private static Backend.Reply friendsInteractive(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        ZoneId z = Data.zone(req.q("timeZone"));
        List<String> friends = Data.friendsOf(s, me);
        JsonArray result = new JsonArray();
        for (JsonObject src : LiveApi.sessions(s, "interactiveSessions")) {
            boolean any = false;
            for (String u : LiveApi.bookers(s, Data.str(src, "id"))) {
                any |= friends.contains(u);
            }
            if (any && LiveApi.end(src) > System.currentTimeMillis()) {
                result.add(friendsClass(s, me, src, z));
            }
        }
        return Data.result(result);
    }

    /** The classes a member watched last (one row per class, newest first, at most 10). */
    private static Backend.Reply recentClasses(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        String id = req.q("friendid");
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject w : Data.watches(s, id)) {
            seen.add(Data.str(w, "videoId"));
        }
        JsonArray result = new JsonArray();
        for (String v : seen) {
            if (result.size() == 10) {
                break;
            }
            JsonObject src = s.find("interactiveSessions", "id", v);
            JsonObject o = src != null ? LiveApi.session(s, src, me, Data.zone(null)) : Data.dayItem(s, v, id);
            JsonObject c = Data.concept(s, Data.video(s, v));
            if (c != null) {
                o.add("concept", c);
            } else {
                o.remove("concept");
            }
            if (!o.has("instructors") && Data.video(s, v) != null && Data.video(s, v).has("instructors")) {
                o.add("instructors", Data.video(s, v).get("instructors").deepCopy());
            }
            result.add(o);
        }
        return Data.result(result);
    }

    private static Backend.Reply friendsOfFriend(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        List<String> ids = Data.friendsOf(s, req.q("friendid") == null ? "" : req.q("friendid"));
        ids.remove(me);
        return people(s, me, ids);
    }

    /** Invites friends (a comma-separated list of their emails) to an interactive class. */
    private static Backend.Reply invite(Backend.Req req) throws Backend.Reply {
        Store s = req.store;
        String me = Data.id(req.requireUser());
        JsonObject body = req.json();
        String videoId = Data.text(body, "videoId");
        if (s.find("interactiveSessions", "id", videoId) == null) {
            return Data.fail(404, "Class not found");
        }
        String emails = Data.text(body, "emails");
        if (emails.isEmpty()) {
            return Data.fail(400, "Choose friends to invite");
        }
        for (String email : emails.split(",")) {
            JsonObject u = s.find("users", "email", email.trim());
            if (u == null || !Data.friends(s, me, Data.id(u))) {
                return Data.fail(400, email.trim() + " is not your friend");
            }
        }
        for (String email : emails.split(",")) {
            JsonObject i = new JsonObject();
            i.addProperty("from", me);
            i.addProperty("to", Data.id(s.find("users", "email", email.trim())));
            i.addProperty("interactiveId", videoId);
            s.list("invites").add(i);
        }
        return Data.ok("Invitations sent");
    }

    /** The invite texts of the Find Friends screen ("inviteTexts": {path, text}). */
    private static Backend.Reply inviteText(Backend.Req req, String path) throws Backend.Reply {
        req.requireUser();
        JsonObject t = req.store.find("inviteTexts", "path", path);
        return t == null ? Data.fail(404, "No text") : Data.result(t.get("text"));
    }
}
