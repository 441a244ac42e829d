/*
 * Stand-in for the app's server (RetrofitServices' /neou/... API), which can't be had here: a small HTTP
 * server on this machine over an in-memory Store seeded from backend/seed.json. The app finds it through
 * the system property fitness.api.url (RetrofitFactory). Run alone: java ... com.calmelin.backend.Backend [port]
 */
package com.calmelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /**
     * One endpoint: answers a request, or throws a Reply for an error status. Null passes the request
     * on to the next route with the same method and path (RetrofitServices has paths shared by two groups).
     */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** An answer: a status and a JSON body. Thrown, it ends a request early (e.g. 401). */
    public static final class Reply extends Exception {
        final int status;
        final JsonElement body;
        byte[] raw;
        String type = "application/json; charset=utf-8";

        public Reply(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }

        /** A 200 with plain bytes, e.g. an uploaded image served back. */
        public static Reply bytes(String type, byte[] raw) {
            Reply r = new Reply(200, null);
            r.type = type;
            r.raw = raw;
            return r;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        /** {"message": message, "responseCode": status}, the envelope the app's models read. */
        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            o.addProperty("responseCode", status);
            return new Reply(status, o);
        }
    }

    /** A request: path parameters, query, headers, body, and the user its "token" header names. */
    public static final class Req {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers;
        public final byte[] body;
        final Store store;

        Req(String method, Map<String, List<String>> headers, byte[] body, Store store) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            this.store = store;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public String q(String name) {
            return query.get(name);
        }

        public int qInt(String name, int otherwise) {
            String v = query.get(name);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public boolean qBool(String name) {
            return "true".equalsIgnoreCase(query.get(name));
        }

        /** The JSON body, or an empty object. */
        public JsonObject json() {
            if (body.length == 0) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The signed-in user, or null. */
        public JsonObject user() {
            return store.userForToken(header("token"));
        }

        /** The signed-in user; 401 without a valid session token. */
        public JsonObject requireUser() throws Reply {
            JsonObject u = user();
            if (u == null) {
                throw Reply.error(401, "Unauthorized");
            }
            return u;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString() + "/?");
        }
    }

    public static final Gson GSON = new Gson();

    public final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    private Backend(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        Apis.registerAll(this);
        server.start();
    }

    /** Starts on the given port (0: a free one) with a fresh store from the seed file. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, Store.fromSeed());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an endpoint: method GET/POST/PUT/DELETE, path like /neou/v1/friend/{path}. */
    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /**
     * Holds back the answers on that path, as a slow server would, until the returned Runnable lets
     * them go (at most a minute): the app then gets its other answers first.
     */
    public Runnable hold(String path) {
        CountDownLatch gate = new CountDownLatch(1);
        held.put(path, gate);
        return () -> {
            held.remove(path, gate);
            gate.countDown();
        };
    }

    private void serve(HttpExchange ex) throws IOException {
        CountDownLatch gate = held.get(ex.getRequestURI().getRawPath());
        if (gate != null) {
            try {
                gate.await(1, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Reply r) {
            reply = r;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] out = reply.raw != null ? reply.raw
                : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        byte[] body = readAll(ex.getRequestBody());
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.method.equals(method) || !m.matches()) {
                continue;
            }
            Req req = new Req(method, ex.getRequestHeaders(), body, store);
            for (int i = 0; i < r.names.size(); i++) {
                req.path.put(r.names.get(i), decode(m.group(i + 1)));
            }
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) {
                        continue;
                    }
                    int eq = kv.indexOf('=');
                    req.query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
                }
            }
            synchronized (store) {
                Reply reply = r.handler.handle(req);
                if (reply != null) {
                    return reply;
                }
            }
        }
        return Reply.error(404, "No endpoint " + method + " " + path);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Serves until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + b.url() + " (set -Dfitness.api.url=" + b.url() + ")");
        Thread.currentThread().join();
    }
}
