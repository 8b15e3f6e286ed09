// Stands in for the app's server (domain lookup, API and media) on 127.0.0.1, serving the data in data.json and
// the placeholder files in media/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;

public class BackendServer {
    private static final int PAGE = 10;
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            BackendServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String lookupUrl() {
        return base + "lookup";
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).lookupUrl());
    }

    // A bad request: answered 400 with the reason as msg.
    private static class BadRequest extends RuntimeException {
        BadRequest(String msg) {
            super(msg);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        // A file of media/ beside this class, with its content type; a name it doesn't hold falls through to 404.
        String path = ex.getRequestURI().getPath();
        InputStream media = path.matches("/media/[\\w-]+\\.\\w+")
                ? BackendServer.class.getResourceAsStream("/backend" + path) : null;
        if (media != null) {
            try (media) {
                send(ex, 200, URLConnection.guessContentTypeFromName(path), media.readAllBytes());
            }
            return;
        }
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        int code = 200;
        JsonObject body = new JsonObject();
        try {
            JsonElement result = answer(ex.getRequestURI().getPath(), q);
            if (result == null) {
                code = 404;
                body.addProperty("code", 404);
                body.addProperty("msg", "not found: " + ex.getRequestURI().getPath());
            } else {
                body.addProperty("code", 200);
                body.addProperty("msg", "success");
                body.add("result", result);
            }
        } catch (BadRequest e) {
            code = 400;
            body.addProperty("code", 400);
            body.addProperty("msg", e.getMessage());
        }
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The payload for a path, or null when the path is unknown.
    private JsonElement answer(String path, Map<String, String> q) {
        switch (path) {
            case "/lookup":
                if (!"letter".equals(q.get("key"))) {
                    throw new BadRequest("bad key");
                }
                return new JsonPrimitive(base + "api/");
            case "/api/check":
                return new JsonPrimitive("ok");
            case "/api/getLoadData": {
                String apiKey = q.getOrDefault("api_key", "");
                if (apiKey.isEmpty()) {
                    throw new BadRequest("missing parameter: api_key");
                }
                JsonObject o = new JsonObject();
                o.addProperty("apiKey", apiKey);
                o.addProperty("appVersion", q.getOrDefault("app_version", ""));
                o.addProperty("channelId", q.getOrDefault("channel_id", ""));
                o.addProperty("appName", q.getOrDefault("app_name", ""));
                o.addProperty("userId", q.getOrDefault("user_id", ""));
                return o;
            }
            case "/api/getCircle": {
                JsonArray out = new JsonArray();
                for (JsonElement e : page(DATA.getAsJsonArray("circles"), number(q, "page", 1, Integer.MAX_VALUE) - 1, PAGE)) {
                    out.add(circle(e.getAsJsonObject()));
                }
                return out;
            }
            case "/api/getComment": {
                long pageNum = number(q, "pageNum", 1, Integer.MAX_VALUE);
                long id = number(q, "circleId", Long.MIN_VALUE, Long.MAX_VALUE);
                for (JsonElement c : DATA.getAsJsonArray("circles")) {
                    if (c.getAsJsonObject().get("id").getAsLong() == id) {
                        JsonArray out = new JsonArray();
                        for (JsonElement e : page(c.getAsJsonObject().getAsJsonArray("comments"), pageNum - 1, PAGE)) {
                            JsonObject o = new JsonObject();
                            o.add("userVo", userVo(e.getAsJsonObject().get("user").getAsLong()));
                            o.add("createTimeStr", e.getAsJsonObject().get("createTimeStr"));
                            o.add("content", e.getAsJsonObject().get("content"));
                            out.add(o);
                        }
                        return out;
                    }
                }
                throw new BadRequest("unknown circleId: " + id);
            }
            case "/api/getUser": {
                long sex = number(q, "sex", 0, 2);
                JsonArray match = new JsonArray();
                for (JsonElement e : DATA.getAsJsonArray("users")) {
                    if (sex == 0 || e.getAsJsonObject().get("sex").getAsInt() == sex) {
                        match.add(e);
                    }
                }
                JsonObject u = match.get(ThreadLocalRandom.current().nextInt(match.size())).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("userId", u.get("userId"));
                o.add("nick", u.get("nick"));
                o.addProperty("face", base + u.get("face").getAsString());
                JsonArray out = new JsonArray();
                out.add(o);
                return out;
            }
            case "/api/getVideo": {
                long pageNum = number(q, "pageNum", 0, Integer.MAX_VALUE);
                long limit = number(q, "limit", 1, Integer.MAX_VALUE);
                JsonArray out = new JsonArray();
                for (JsonElement e : page(DATA.getAsJsonArray("videos"), pageNum, limit)) {
                    JsonObject v = e.getAsJsonObject();
                    JsonObject vo = new JsonObject();
                    vo.add("title", v.get("title"));
                    vo.addProperty("imageUrl", base + v.get("imageUrl").getAsString());
                    vo.addProperty("videoUrl", base + v.get("videoUrl").getAsString());
                    JsonObject o = new JsonObject();
                    o.add("videoVo", vo);
                    out.add(o);
                }
                return out;
            }
            default:
                return null;
        }
    }

    // The integer parameter name, which must be present, numeric and within min..max.
    private static long number(Map<String, String> q, String name, long min, long max) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) {
            throw new BadRequest("missing parameter: " + name);
        }
        long n;
        try {
            n = Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new BadRequest("bad parameter: " + name);
        }
        if (n < min || n > max) {
            throw new BadRequest("bad parameter: " + name + " out of range " + min + ".." + max);
        }
        return n;
    }

    // Items index*size .. index*size+size-1 of list; past the end an empty list.
    private static JsonArray page(JsonArray list, long index, long size) {
        JsonArray out = new JsonArray();
        for (long i = index * size; i < Math.min(list.size(), index * size + size); i++) {
            out.add(list.get((int) i));
        }
        return out;
    }

    private JsonObject circle(JsonObject c) {
        JsonObject vo = new JsonObject();
        vo.add("id", c.get("id"));
        vo.add("timeStr", c.get("timeStr"));
        vo.add("content", c.get("content"));
        vo.addProperty("commentsStr", String.valueOf(c.getAsJsonArray("comments").size()));
        vo.add("likesStr", c.get("likesStr"));
        JsonArray res = new JsonArray();
        for (JsonElement img : c.getAsJsonArray("images")) {
            JsonObject r = new JsonObject();
            r.addProperty("url", base + img.getAsString());
            res.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("circleVo", vo);
        o.add("userVo", userVo(c.get("user").getAsLong()));
        o.add("circleResourceVos", res);
        return o;
    }

    private JsonObject userVo(long userId) {
        for (JsonElement e : DATA.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userId").getAsLong() == userId) {
                JsonObject o = new JsonObject();
                o.addProperty("face", base + u.get("face").getAsString());
                o.add("nick", u.get("nick"));
                return o;
            }
        }
        throw new IllegalStateException("no user " + userId + " in data.json");
    }
}
