/*
 * Part of the stand-in for the app's server: the More menu, the about / privacy / terms pages, plan
 * artwork, the purchase record (the only way a user becomes subscribed), its status and cancel feedback.
 */
package com.calmelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class SubscriptionApi {

    private SubscriptionApi() {
    }

    static void register(Backend b) {
        Store s = b.store;
        b.route("GET", "/neou/v2/get-menu", req -> {
            String device = req.qBool("android_tablet") ? "android_tablet" : "android";
            JsonArray rows = new JsonArray();
            for (JsonObject m : Views.all(s, "menus")) {
                if (Views.bool(m, device)) {
                    rows.add(Views.copy(m, "title", "icon", "link", "isNew"));
                }
            }
            JsonObject o = Views.envelope("OK", rows);
            o.addProperty("total", rows.size());
            return Backend.Reply.ok(o);
        });
        for (String page : new String[]{"aboutneou", "privacypolicy", "termsofservice"}) {
            b.route("GET", "/neou/v3/pages/" + page, req -> Backend.Reply.ok(Views.envelope("OK", s.find("pages", "pageName", page))));
        }
        b.route("GET", "/neou/v1/subscription/plan/meta", req -> {
            JsonElement plans = JsonParser.parseString(req.q("plan") == null ? "[]" : req.q("plan"));
            JsonArray out = new JsonArray();
            for (JsonObject m : Views.all(s, "subscriptionMeta")) {
                if (plans.isJsonArray() && Views.contains(plans.getAsJsonArray(), Views.str(m, "plan"))
                        && Views.str(m, "store").equals(req.q("store"))) {
                    out.add(Views.copy(m, "plan", "withOffer", "withoutOffer"));
                }
            }
            JsonObject o = Views.envelope("OK", out);
            o.addProperty("total", out.size());
            return Backend.Reply.ok(o);
        });
        b.route("PUT", "/neou/v1/user/subscription/{customerId}", req -> {
            JsonObject u = req.requireUser();
            if (!req.path.get("customerId").equals(Views.str(u, "id"))) {
                throw Backend.Reply.error(403, "Purchase belongs to another customer");
            }
            u.getAsJsonObject("subscription").addProperty("subscriptionStatus", 1);
            JsonObject info = new JsonObject();
            info.addProperty("customerId", Views.str(u, "id"));
            info.addProperty("store", "play store");
            info.addProperty("planLabel", "Premium");
            info.addProperty("expiryDate", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
            u.add("subscriptionInfo", info);
            return Backend.Reply.ok(Views.envelope("Subscription recorded"));
        });
        b.route("GET", "/neou/v1/user/subscription/status", req -> {
            JsonObject u = req.requireUser();
            JsonObject info = u.has("subscriptionInfo") ? u.getAsJsonObject("subscriptionInfo").deepCopy() : new JsonObject();
            int status = u.getAsJsonObject("subscription").get("subscriptionStatus").getAsInt();
            info.addProperty("subscriptionStatus", status);
            info.addProperty("cancelled", 0);
            info.addProperty("customerId", Views.str(u, "id"));
            info.addProperty("message", status == 1 ? "Active" : "No active subscription");
            for (String k : new String[]{"expiryDate", "planLabel", "productId", "store"}) {
                if (!info.has(k)) {
                    info.addProperty(k, "");
                }
            }
            JsonObject stripe = new JsonObject();
            stripe.addProperty("currentPlanNickname", Views.str(info, "planLabel"));
            info.add("stripe", stripe);
            return Backend.Reply.ok(Views.envelope("OK", info));
        });
        b.route("GET", "/neou/v1/user/get-cancellation-feedback", req -> {
            JsonObject o = new JsonObject();
            o.add("result", s.list("cancelQuestions"));
            return Backend.Reply.ok(o);
        });
        b.route("POST", "/neou/v1/user/submit-cancellation-feedback", req -> {
            JsonObject u = req.requireUser();
            JsonObject body = req.json();
            JsonArray answers = body.has("quesAns") ? body.getAsJsonArray("quesAns") : new JsonArray();
            for (JsonObject q : Views.all(s, "cancelQuestions")) {
                if (Views.bool(q, "isRequired") && !answered(answers, Views.str(q, "question"))) {
                    throw Backend.Reply.error(400, "Please answer: " + Views.str(q, "question"));
                }
            }
            JsonObject f = new JsonObject();
            f.add("userId", u.get("id"));
            f.add("quesAns", answers);
            f.addProperty("at", Instant.now().toString());
            s.list("cancelFeedback").add(f);
            JsonObject o = new JsonObject();
            o.add("result", s.list("cancelQuestions"));
            return Backend.Reply.ok(o);
        });
    }

    private static boolean answered(JsonArray answers, String question) {
        for (JsonElement e : answers) {
            String a = Views.str(e.getAsJsonObject(), "answer");
            if (question.equals(Views.str(e.getAsJsonObject(), "question")) && a != null && !a.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
