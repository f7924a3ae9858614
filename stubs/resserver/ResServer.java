// Stands in for the app maker's resource server (res-api.example, api.example): tags, cartoons, wallpapers, search, images, pages from data.json.
package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ResServer {
    private static HttpServer sServer;
    private static String sBase;
    private static JsonObject sTags;
    private static final Map<String, JsonObject> sRes = new HashMap<>();

    /** Starts on the loopback address only (port 0: a free one), sets the System property res.base and returns it. */
    public static synchronized String start(int port) {
        stop();
        try (InputStream in = ResServer.class.getResourceAsStream("/resserver/data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            sTags = data.getAsJsonObject("tags");
            for (JsonElement r : data.getAsJsonArray("res")) sRes.put(r.getAsJsonObject().get("id").getAsString(), r.getAsJsonObject());
            sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sServer.createContext("/", ResServer::handle);
        sServer.start();
        sBase = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + sServer.getAddress().getPort();
        System.setProperty("res.base", sBase);
        return sBase;
    }

    /** Stops the server; res.base stays set, so requests now fail as against a down server. */
    public static synchronized void stop() {
        if (sServer != null) sServer.stop(0);
        sServer = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] p = path.split("/");
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        JsonObject r = sRes.get(path.replaceAll("^/page/(\\w+)\\.html$", "$1"));
        try {
            if (path.matches("/img/\\w+\\.png") && ResServer.class.getResource("/resserver" + path) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = ResServer.class.getResourceAsStream("/resserver" + path)) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                send(ex, 200, "image/png", out.toByteArray());
            } else if (r != null) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + r.get("name").getAsString() + "</h1><p>"
                        + r.get("desc").getAsString() + "</p></body></html>");
            } else if (path.matches("/api/tag/(getChildTagList|getTagResourceList|search)/\\w+") && sTags.has(p[4])) {
                JsonObject tag = sTags.getAsJsonObject(p[4]);
                JsonArray data = new JsonArray();
                if (p[3].equals("getChildTagList")) {
                    for (JsonElement sub : children(tag)) {
                        JsonObject t = new JsonObject();
                        t.add("hashid", sub);
                        t.add("name", sTags.getAsJsonObject(sub.getAsString()).get("name"));
                        data.add(t);
                    }
                } else {
                    // search: names holding the keyword, in the tag and its child tags
                    String kw = p[3].equals("search") ? q.getOrDefault("keyword", "") : null;
                    JsonArray all = resOf(tag, kw);
                    if (kw != null) for (JsonElement sub : children(tag)) all.addAll(resOf(sTags.getAsJsonObject(sub.getAsString()), kw));
                    int page = Integer.parseInt(q.getOrDefault("page", "0"));
                    int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
                    for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) data.add(abs(all.get(i)));
                }
                JsonObject body = new JsonObject();
                body.addProperty("code", 0);
                body.addProperty("msg", "ok");
                body.add("data", data);
                send(ex, 200, "application/json; charset=utf-8", body.toString());
            } else {
                send(ex, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e));
        }
    }

    private static JsonArray children(JsonObject tag) {
        return tag.has("sub") ? tag.getAsJsonArray("sub") : new JsonArray();
    }

    /** The tag's resources, only those whose name holds keyword when it is not null. */
    private static JsonArray resOf(JsonObject tag, String keyword) {
        JsonArray out = new JsonArray();
        if (tag.has("res")) for (JsonElement id : tag.getAsJsonArray("res")) {
            JsonObject r = sRes.get(id.getAsString());
            if (keyword == null || r.get("name").getAsString().contains(keyword)) out.add(r);
        }
        return out;
    }

    /** A copy with every server path ("/img/..") made an absolute URL to this server. */
    private static JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("/")) return new JsonPrimitive(sBase + e.getAsString());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(abs(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), abs(x.getValue()));
            return o;
        }
        return e;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
