/*
 * Part of the stand-in for the app's server: the in-memory data, seeded from backend/seed.json (named
 * collections of JSON objects), and the session tokens that the app sends in its "token" header.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** The collections by name ("users", "classes", ...), changed in place by the endpoints. */
    public final JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();
    private long nextId = 1000;

    Store(JsonObject data) {
        this.data = data;
    }

    static Store fromSeed() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
    }

    /** The named collection; an empty one is made on first use. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the collection whose field key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** A new unique id for a created object. */
    public String newId() {
        return Long.toString(nextId++);
    }

    /** Opens a session for the user and returns its token. */
    public String newSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** Opens a session under a token the app already holds (social and partner sign-in keep theirs). */
    public void newSession(String userId, String token) {
        sessions.put(token, userId);
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    /** How many sessions the user has open (the device count). */
    public int sessionCount(String userId) {
        int n = 0;
        for (String u : sessions.values()) {
            if (u.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    public JsonObject userForToken(String token) {
        return token == null ? null : find("users", "id", sessions.get(token));
    }
}
