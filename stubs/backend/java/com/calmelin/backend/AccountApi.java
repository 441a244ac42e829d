/*
 * Part of the stand-in for the app's server: accounts and sessions (sign-up, login, social and partner
 * sign-in, email check, password reset and change, logout), the profile, the account and its settings.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AccountApi {

    private static final byte[] KEY = "calmelin-fitness".getBytes(StandardCharsets.UTF_8);
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[] ACCOUNT = {"firstName", "email", "phoneNumber", "imageUri", "displayName",
            "isTermsAndConditionAccepted", "videoPreferences", "segment"};
    private static final String[] PROFILE = {"firstName", "gender", "zipCode", "imageUri", "ageGroup", "isHideLocation",
            "isHideLeaderBoard", "isHideFromSearch", "fitnessProfileQA", "privacySettings"};

    private AccountApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.route("POST", "/neou/v1/user/login", req -> login(s, req.json()));
        b.route("POST", "/neou/v1/user", req -> create(s, req.json()));
        b.route("POST", "/neou/v1/user/verifyEmail", req -> verifyEmail(s, req.json()));
        b.route("POST", "/neou/v1/user/resetPwdLink", req -> resetLink(s, req.json()));
        b.route("POST", "/neou/v1/user/logout", req -> {
            req.requireUser();
            s.endSession(req.header("token"));
            return Backend.Reply.ok(Views.envelope("Logged out"));
        });
        b.route("POST", "/neou/v1/user/update-password", req -> changePassword(req.requireUser(), req.json()));
        b.route("GET", "/neou/v1/user/profile", req -> {
            JsonObject me = req.requireUser();
            String other = req.q("profileId");
            JsonObject u = other == null || other.isEmpty() ? me : s.find("users", "id", other);
            if (u == null) {
                throw Backend.Reply.error(404, "Profile not found");
            }
            return Backend.Reply.ok(profileResponse(s, u));
        });
        b.route("PUT", "/neou/v1/user/profile", req -> updateProfile(s, req.requireUser(), req.json()));
        // PUT /neou/v1/user and /neou/v1/user/ (updateMyAccount, its display-name form, terms) share this route.
        b.route("PUT", "/neou/v1/user", req -> updateAccount(s, req.requireUser(), req.json()));
        b.route("GET", "/neou/v2/user", req -> account(s, req.requireUser(), req));
        b.route("GET", "/neou/v1/ageGroup", req -> {
            JsonObject o = new JsonObject();
            o.add("result", s.list("ageGroups"));
            return Backend.Reply.ok(o);
        });
        b.route("GET", "/neou/v1/getFitnessProfileConfig", req -> Backend.Reply.ok(Views.envelope("OK", s.list("fitnessQuestions"))));
    }

    /** The password the app sends: Base64 of a 16-byte IV and the AES/CBC/PKCS5 cipher text (utils.CryptLib). */
    static String decrypt(String sent) throws Backend.Reply {
        try {
            byte[] all = Base64.getDecoder().decode(sent);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(Arrays.copyOf(all, 16)));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Backend.Reply.error(400, "Password could not be read");
        }
    }

    static String sha256(String text) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private static boolean passwordMatches(JsonObject user, String sent) throws Exception {
        return sent != null && user.has("passwordHash") && sha256(decrypt(sent)).equals(Views.str(user, "passwordHash"));
    }

    private static JsonObject userByEmail(Store s, String email) {
        for (JsonObject u : Views.all(s, "users")) {
            if (email != null && email.trim().equalsIgnoreCase(Views.str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private static boolean social(JsonObject body) {
        return Views.bool(body, "isSocialLogin") || Views.bool(body, "isAppleLogin");
    }

    /**
     * Email logins get a new server token; social and partner sign-ins keep the provider's token, which the
     * app then sends as its session token (LoginDataSource keeps it). Over the device limit: 401 with
     * "Max Device Limit reached" in "error".
     */
    private static Backend.Reply openSession(Store s, JsonObject user, JsonObject body, String message) throws Backend.Reply {
        String id = Views.str(user, "id");
        String token = social(body) ? Views.str(body, "token") : null;
        boolean reopened = token != null && user == s.userForToken(token);
        if (!reopened && s.sessionCount(id) >= s.data.getAsJsonObject("sessions").get("maxDevices").getAsInt()) {
            JsonObject e = new JsonObject();
            e.addProperty("responseCode", 401);
            e.addProperty("error", "Max Device Limit reached");
            e.addProperty("message", "Max Device Limit reached");
            throw new Backend.Reply(401, e);
        }
        if (token == null) {
            token = s.newSession(id);
        } else {
            s.newSession(id, token);
        }
        JsonObject o = Views.envelope(message);
        o.addProperty("token", token);
        o.add("expiresIn", s.data.getAsJsonObject("sessions").get("expiresIn"));
        o.addProperty("id", id);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        o.add("userData", data);
        return Backend.Reply.ok(o);
    }

    private static void requireSocialToken(JsonObject body) throws Backend.Reply {
        String token = Views.str(body, "token");
        if (token == null || token.isEmpty()) {
            throw Backend.Reply.error(401, "Sign-in token missing");
        }
    }

    private static Backend.Reply login(Store s, JsonObject body) throws Exception {
        JsonObject user = userByEmail(s, Views.str(body, "email"));
        if (social(body)) {
            requireSocialToken(body);
            if (user == null) {
                String email = Views.str(body, "email");
                if (email == null || !EMAIL.matcher(email.trim()).matches()) {
                    throw Backend.Reply.error(400, "Invalid email");
                }
                // Partner sign-on (createUserCapitalOne) posts here for a first visit too: the account is made.
                user = newUser(s, body);
                user.addProperty("isCapitalOneUser", true);
                user.addProperty("registeredFrom", "partner");
            }
            if (!user.has("passwordHash")) {
                user.addProperty(Views.bool(body, "isAppleLogin") ? "isAppleLogin" : "isSocialLogin", true);
            }
        } else if (user == null) {
            throw Backend.Reply.error(404, "User not found");
        } else if (!passwordMatches(user, Views.str(body, "password"))) {
            JsonObject e = new JsonObject();
            e.addProperty("responseCode", 401);
            e.addProperty("error", "Invalid email or password");
            throw new Backend.Reply(401, e);
        }
        return openSession(s, user, body, "Logged in");
    }

    private static Backend.Reply create(Store s, JsonObject body) throws Exception {
        String email = Views.str(body, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw Backend.Reply.error(400, "Invalid email");
        }
        if (userByEmail(s, email) != null) {
            throw Backend.Reply.error(409, "User already exists");
        }
        String hash = null;
        if (social(body)) {
            requireSocialToken(body);
        } else {
            String password = decrypt(Views.str(body, "password"));
            if (password.length() < 6) {
                throw Backend.Reply.error(400, "Password too short");
            }
            hash = sha256(password);
        }
        JsonObject user = newUser(s, body);
        if (hash != null) {
            user.addProperty("passwordHash", hash);
        }
        return openSession(s, user, body, "User created");
    }

    private static JsonObject newUser(Store s, JsonObject body) {
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + s.newId());
        u.addProperty("email", Views.str(body, "email").trim());
        u.addProperty("registeredFrom", Views.bool(body, "isAppleLogin") ? "apple" : Views.bool(body, "isSocialLogin") ? "facebook" : "email");
        u.addProperty("isSocialLogin", Views.bool(body, "isSocialLogin"));
        u.addProperty("isAppleLogin", Views.bool(body, "isAppleLogin"));
        u.addProperty("isCapitalOneUser", false);
        u.addProperty("isVLUser", false);
        u.addProperty("isTermsAndConditionAccepted", Views.bool(body, "isTermsAndConditionAccepted"));
        u.addProperty("isHideLocation", false);
        u.addProperty("isHideLeaderBoard", false);
        u.addProperty("isHideFromSearch", false);
        u.add("fitnessProfileQA", new JsonArray());
        JsonObject defaults = s.data.getAsJsonObject("accountDefaults");
        u.add("privacySettings", defaults.get("privacySettings").deepCopy());
        u.add("videoPreferences", defaults.get("videoPreferences").deepCopy());
        u.addProperty("segment", "");
        JsonObject sub = new JsonObject();
        sub.addProperty("subscriptionStatus", 0);
        u.add("subscription", sub);
        u.add("startedPrograms", new JsonArray());
        s.list("users").add(u);
        return u;
    }

    private static Backend.Reply verifyEmail(Store s, JsonObject body) {
        String email = Views.str(body, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return Backend.Reply.error(400, "Invalid email");
        }
        JsonObject u = userByEmail(s, email);
        JsonObject o = Views.envelope(u == null ? "New user" : "User exists");
        o.addProperty("isValidEmail", true);
        o.addProperty("isUserExist", u != null);
        if (u != null) {
            o.add("id", u.get("id"));
            for (String k : new String[]{"isVLUser", "isCapitalOneUser", "registeredFrom", "isSocialLogin", "isAppleLogin", "isTermsAndConditionAccepted"}) {
                o.add(k, u.get(k));
            }
        }
        return Backend.Reply.ok(o);
    }

    private static Backend.Reply resetLink(Store s, JsonObject body) {
        JsonObject u = userByEmail(s, Views.str(body, "email"));
        if (u == null) {
            return Backend.Reply.error(404, "User not found");
        }
        String token = UUID.randomUUID().toString();
        u.addProperty("resetToken", token);
        JsonObject o = Views.envelope("Reset link sent to " + Views.str(u, "email"));
        o.addProperty("link", "https://app.fitness-web.example/app/reset-password?token=" + token);
        o.add("id", u.get("id"));
        return Backend.Reply.ok(o);
    }

    private static Backend.Reply changePassword(JsonObject user, JsonObject body) throws Exception {
        if (!passwordMatches(user, Views.str(body, "oldPassword"))) {
            return Backend.Reply.error(400, "Old password is incorrect");
        }
        String password = decrypt(Views.str(body, "newPassword"));
        if (password.length() < 6) {
            return Backend.Reply.error(400, "Password too short");
        }
        user.addProperty("passwordHash", sha256(password));
        return Backend.Reply.ok(Views.envelope("Password updated", new JsonObject()));
    }

    /** Profile.Response: the profile fields, the fitness questions and the age groups. */
    static JsonObject profileResponse(Store s, JsonObject u) {
        JsonObject r = Views.copy(u, PROFILE);
        r.add("fitnessQuesAns", s.list("fitnessQuestions"));
        r.add("ageGroupData", s.list("ageGroups"));
        JsonObject o = Views.envelope("OK", r);
        o.add("segment", u.get("segment"));
        return o;
    }

    private static Backend.Reply updateProfile(Store s, JsonObject u, JsonObject body) throws Backend.Reply {
        String ageGroup = Views.str(body, "ageGroup");
        if (ageGroup != null && s.find("ageGroups", "id", ageGroup) == null) {
            throw Backend.Reply.error(400, "Unknown age group");
        }
        for (String k : new String[]{"firstName", "gender", "zipCode", "ageGroup", "isHideLocation", "isHideLeaderBoard",
                "isHideFromSearch", "fitnessProfileQA", "goal"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                u.add(k, body.get(k));
            }
        }
        if (body.has("privacySettings")) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("privacySettings").entrySet()) {
                u.getAsJsonObject("privacySettings").add(e.getKey(), e.getValue());
            }
        }
        String image = Views.str(body, "imageUri");
        if (image != null) {
            if (!image.startsWith("http")) {
                // The app sends the picture as Base64 JPEG; it is kept under a media URL of its own.
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(image);
                } catch (IllegalArgumentException e) {
                    throw Backend.Reply.error(400, "Image could not be read");
                }
                if (bytes.length > 5 * 1024 * 1024) {
                    throw Backend.Reply.error(413, "Image too large");
                }
                image = "https://media.example.com/profiles/" + Views.str(u, "id") + "-" + s.newId() + ".jpg";
            }
            u.addProperty("imageUri", image);
        }
        for (JsonElement qa : u.getAsJsonArray("fitnessProfileQA")) {
            if ("q3".equals(Views.str(qa.getAsJsonObject(), "id"))) {
                u.add("segment", qa.getAsJsonObject().get("ans"));
            }
        }
        return Backend.Reply.ok(profileResponse(s, u));
    }

    /** Account.Response: the account fields, plus each section the query asks for with a true flag. */
    private static Backend.Reply account(Store s, JsonObject u, Backend.Req req) throws Backend.Reply {
        String code = req.q("redemptionCode");
        if (code != null && !code.isEmpty()) {
            // A gift code redeems once, for one account; it is recorded and does not subscribe anyone.
            JsonObject c = s.find("redemptionCodes", "code", code);
            String by = Views.str(c, "redeemedBy");
            if (c == null || (by != null && !by.equals(Views.str(u, "id")))) {
                throw Backend.Reply.error(400, "Redemption code is not valid");
            }
            c.add("redeemedBy", u.get("id"));
            u.addProperty("redemptionCode", code);
        }
        JsonObject r = Views.copy(u, ACCOUNT);
        if (req.qBool("subscription") || req.qBool("membership")) {
            r.add("subscription", u.get("subscription"));
        }
        if (req.qBool("history")) {
            // Points from the finished classes' ratings: endurance, strength, and recovery as agility.
            int[] points = new int[3];
            for (String id : CatalogueApi.completed(s, u)) {
                JsonObject c = s.find("classes", "id", id);
                if (c != null) {
                    points[0] += c.get("endurance").getAsInt();
                    points[1] += c.get("strength").getAsInt();
                    points[2] += c.get("recovery").getAsInt();
                }
            }
            JsonObject h = new JsonObject();
            h.addProperty("endurance", points[0]);
            h.addProperty("strength", points[1]);
            h.addProperty("agility", points[2]);
            r.add("history", h);
        }
        if (req.qBool("achievements")) {
            // The earned badges, as the achievements endpoint counts them; none leaves the key out,
            // so My Account says there are none.
            Set<String> got = ActivityApi.achieved(s, Views.str(u, "id"));
            JsonArray earned = new JsonArray();
            for (JsonObject a : Views.all(s, "achievements")) {
                if (got.contains(Views.str(a, "id"))) {
                    earned.add(ActivityApi.achievement(a, true));
                }
            }
            if (earned.size() > 0) {
                r.add("achievements", earned);
            }
        }
        return Backend.Reply.ok(Views.envelope("OK", r));
    }

    /** One handler for PUT /neou/v1/user[/]: display name (400 when taken), phone, video settings, terms. */
    private static Backend.Reply updateAccount(Store s, JsonObject u, JsonObject body) throws Backend.Reply {
        String name = Views.str(body, "displayName");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw Backend.Reply.error(400, "Display name is empty");
            }
            for (JsonObject other : Views.all(s, "users")) {
                if (other != u && name.trim().equalsIgnoreCase(Views.str(other, "displayName"))) {
                    throw Backend.Reply.error(400, "User Name already taken");
                }
            }
            u.addProperty("displayName", name.trim());
        }
        for (String k : new String[]{"phoneNumber", "isTermsAndConditionAccepted", "firstName"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                u.add(k, body.get(k));
            }
        }
        if (body.has("videoPreferences")) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("videoPreferences").entrySet()) {
                u.getAsJsonObject("videoPreferences").add(e.getKey(), e.getValue());
            }
        }
        JsonObject r = Views.copy(u, ACCOUNT);
        JsonObject p = Views.copy(u, PROFILE);
        for (String k : p.keySet()) {
            r.add(k, p.get(k));
        }
        return Backend.Reply.ok(Views.envelope("Account updated", r));
    }
}
