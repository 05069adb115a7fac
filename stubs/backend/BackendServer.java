// Stand-in for the app's backend (the HTTP API the app reads through interfaces/ApiClient), for
// local runs and tests. It serves that API under /admin/api/ from one plain JSON data file
// (stubs/backend.json): every answer is computed from the data (filtered, grouped, searched and
// joined); view counts are updated and reports are stored in memory. It also serves small
// generated PNGs under /images/ and tiny HTML pages under /page/ so the data needs no outside host.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class BackendServer {

    /** Reports received by insert.php, each with its four fields, in arrival order. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject data;
    private final String apiKey;

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        JsonArray settings = list("setting");
        if (settings.size() == 0 || !settings.get(0).getAsJsonObject().has("api_key")) {
            throw new IllegalArgumentException("data file: setting[0].api_key is missing");
        }
        this.apiKey = settings.get(0).getAsJsonObject().get("api_key").getAsString();
    }

    /** Loads dataFile and serves it on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port, String dataFile) {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer backend = new BackendServer(http, data);
            // No executor: requests are handled one at a time, so the in-memory data needs no locks.
            http.createContext("/", backend::handle);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/admin/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/backend.json";
        BackendServer backend = start(port, dataFile);
        System.out.println("Backend stand-in serving " + backend.baseUrl());
    }

    // ---------------------------------------------------------------- dispatch

    /** A refused request: its HTTP status and message. */
    private static class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.length() > "/images/".length()) {
                send(ex, 200, "image/png", png(path.substring("/images/".length())));
            } else if (path.startsWith("/page/") && path.length() > "/page/".length()) {
                String name = path.substring("/page/".length()).replaceAll("[^A-Za-z0-9 _-]", "");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>Page served by the backend stand-in.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/admin/api/")) {
                JsonObject reply = api(ex, path.substring("/admin/api/".length()));
                absolutize(reply, "http://" + host(ex));
                sendJson(ex, 200, reply);
            } else {
                throw new Refused(404, "Not found: " + path);
            }
        } catch (Refused r) {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.addProperty("message", r.getMessage());
            sendJson(ex, r.code, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.addProperty("message", "Server error: " + e);
            sendJson(ex, 500, reply);
        } finally {
            ex.close();
        }
    }

    private JsonObject api(HttpExchange ex, String endpoint) throws Refused, IOException {
        Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        if ("POST".equals(method)) {
            // Retrofit sends the report fields in the query; a form body is accepted as well.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parseQuery(body).forEach(q::putIfAbsent);
        }
        if (!apiKey.equals(q.get("api_key"))) {
            throw new Refused(401, "Invalid API key");
        }
        switch (endpoint) {
            case "read.php":
                requireMethod(method, "GET");
                return read(q);
            case "update.php":
                requireMethod(method, "GET");
                return update(q);
            case "insert.php":
                requireMethod(method, "POST");
                return insert(q);
            default:
                throw new Refused(404, "Unknown endpoint: " + endpoint);
        }
    }

    private JsonObject read(Map<String, String> q) throws Refused {
        if (q.containsKey("get_setting")) return reply("setting", list("setting").deepCopy());
        if (q.containsKey("get_ads")) return reply("ads", list("ads").deepCopy());
        if (q.containsKey("get_country")) return reply("country", list("country").deepCopy());
        if (q.containsKey("get_genres")) return reply("genres", list("genres").deepCopy());
        if (q.containsKey("get_slider")) return reply("movies", slider());
        if (q.containsKey("channel_home")) return reply("channelCategoryType", channelHome());
        if (q.containsKey("movie_home")) return reply("movieGenresType", movieHome());
        if (q.containsKey("channel_list")) {
            Predicate<JsonObject> filter;
            if (q.containsKey("channel_name")) {
                String name = q.get("channel_name").toLowerCase(Locale.ROOT);
                filter = c -> str(c, "channel_name").toLowerCase(Locale.ROOT).contains(name);
            } else if (q.containsKey("category_id")) {
                int id = intParam(q, "category_id");
                filter = c -> num(c, "category_id") == id;
            } else if (q.containsKey("country_id")) {
                int id = intParam(q, "country_id");
                filter = c -> num(c, "country_id") == id;
            } else if (q.containsKey("features_channel")) {
                filter = c -> num(c, "channel_features") == 1;
            } else {
                filter = c -> true;
            }
            return reply("channel", channels(filter));
        }
        if (q.containsKey("movie_list")) {
            if (q.containsKey("movie_name")) {
                String name = q.get("movie_name").toLowerCase(Locale.ROOT);
                return reply("movies", movies(m -> str(m, "movie_name").toLowerCase(Locale.ROOT).contains(name)));
            }
            if (q.containsKey("genre_id")) {
                int id = intParam(q, "genre_id");
                return reply("movies", movies(m -> genreIds(m).contains(id)));
            }
            if (q.containsKey("features_movies")) {
                return reply("movies", movies(m -> "1".equals(str(m, "movie_features"))));
            }
            // Recent: most recently added (highest id) first.
            JsonArray all = movies(m -> true);
            List<JsonElement> sorted = new ArrayList<>();
            all.forEach(sorted::add);
            sorted.sort((a, b) -> num(b.getAsJsonObject(), "id") - num(a.getAsJsonObject(), "id"));
            JsonArray recent = new JsonArray();
            sorted.forEach(recent::add);
            return reply("movies", recent);
        }
        throw new Refused(400, "Unknown read request");
    }

    private JsonObject update(Map<String, String> q) throws Refused {
        String listKey;
        String viewKey;
        if (q.containsKey("update_channel_view")) {
            listKey = "channel";
            viewKey = "channel_view";
        } else if (q.containsKey("update_movie_view")) {
            listKey = "movies";
            viewKey = "movie_view";
        } else {
            throw new Refused(400, "Unknown update request");
        }
        int id = intParam(q, "id");
        int view = intParam(q, "view");
        if (view < 0) throw new Refused(400, "view must not be negative");
        JsonObject item = byId(list(listKey), id);
        if (item == null) throw new Refused(404, "No item with id " + id);
        item.addProperty(viewKey, view);
        return reply(null, null, "Views updated");
    }

    private JsonObject insert(Map<String, String> q) throws Refused {
        if (!q.containsKey("insert_report")) throw new Refused(400, "Unknown insert request");
        Map<String, String> report = new LinkedHashMap<>();
        for (String key : new String[]{"massage_subject", "user_name", "phone_number", "massage"}) {
            report.put(key, q.getOrDefault(key, ""));
        }
        reports.add(report);
        System.out.println("REPORT " + gson.toJson(report));
        return reply(null, null, "Report submitted");
    }

    // ---------------------------------------------------------------- computed lists

    /** Active channels passing the filter, each joined with its country and category names. */
    private JsonArray channels(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("channel")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "channel_status") != 1 || !filter.test(c)) continue;
            JsonObject r = c.deepCopy();
            JsonObject country = byId(list("country"), num(c, "country_id"));
            JsonObject category = byId(list("category"), num(c, "category_id"));
            r.addProperty("country_name", country == null ? "" : str(country, "country_name"));
            r.addProperty("category_name", category == null ? "" : str(category, "category_name"));
            out.add(r);
        }
        return out;
    }

    /** Active movies passing the filter, in the shape of the Movie model. */
    private JsonArray movies(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("movies")) {
            JsonObject m = e.getAsJsonObject();
            if ("1".equals(str(m, "movie_status")) && filter.test(m)) out.add(movieReply(m));
        }
        return out;
    }

    /**
     * A movie as the app reads it: genre_ids becomes "genres" (the Genre objects), genre_id its
     * first genre (used for "similar movies") and genre_name the genre names joined by ", ".
     */
    private JsonObject movieReply(JsonObject m) {
        JsonObject r = m.deepCopy();
        r.remove("genre_ids");
        JsonArray genres = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int id : genreIds(m)) {
            JsonObject g = byId(list("genres"), id);
            if (g == null) continue;
            genres.add(g.deepCopy());
            names.add(str(g, "genre_name"));
        }
        r.add("genres", genres);
        r.addProperty("genre_id", genres.size() > 0 ? num(genres.get(0).getAsJsonObject(), "id") : 0);
        r.addProperty("genre_name", String.join(", ", names));
        return r;
    }

    /** Slider entries joined to their (active) movies, with slider_id, movie_id and slider_image. */
    private JsonArray slider() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("slider")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject m = byId(list("movies"), num(s, "movie_id"));
            if (m == null || !"1".equals(str(m, "movie_status"))) continue;
            JsonObject r = movieReply(m);
            r.addProperty("slider_id", num(s, "id"));
            r.addProperty("movie_id", num(m, "id"));
            r.addProperty("slider_image", str(s, "slider_image"));
            out.add(r);
        }
        return out;
    }

    /** One group per channel category that has channels (ChannelCategoryType). */
    private JsonArray channelHome() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("category")) {
            JsonObject cat = e.getAsJsonObject();
            int id = num(cat, "id");
            JsonArray chans = channels(c -> num(c, "category_id") == id);
            if (chans.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("channelCategoryTitle", str(cat, "category_name"));
            group.addProperty("channelCategoryId", id);
            group.add("channel", chans);
            out.add(group);
        }
        return out;
    }

    /** One group per genre that has movies (MovieGenresType). */
    private JsonArray movieHome() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("genres")) {
            JsonObject genre = e.getAsJsonObject();
            int id = num(genre, "id");
            JsonArray movies = movies(m -> genreIds(m).contains(id));
            if (movies.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("movieGenresTitle", str(genre, "genre_name"));
            group.addProperty("movieGenresId", id);
            group.add("movies", movies);
            out.add(group);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The envelope: status and message, plus the list under its key unless it is empty. */
    private static JsonObject reply(String key, JsonArray items) {
        return reply(key, items, items.size() > 0 ? "Success" : "No data found");
    }

    private static JsonObject reply(String key, JsonArray items, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", items == null || items.size() > 0 ? 1 : 0);
        r.addProperty("message", message);
        if (key != null && items != null && items.size() > 0) r.add(key, items);
        return r;
    }

    private JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<Integer> genreIds(JsonObject movie) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = movie.get("genre_ids");
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int intParam(Map<String, String> q, String key) throws Refused {
        try {
            return Integer.parseInt(q.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            throw new Refused(400, "Bad or missing number: " + key);
        }
    }

    private static void requireMethod(String method, String wanted) throws Refused {
        if (!wanted.equals(method)) throw new Refused(405, "Use " + wanted);
    }

    /** "a&b=1" gives {a="", b="1"}: a key without a value is a flag. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The host the client reached us by (e.g. 10.0.2.2:port from an emulator). */
    private String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null || h.isEmpty() ? "127.0.0.1:" + port() : h;
    }

    /** Makes every string value that starts with "/" (an image or page path here) absolute. */
    private static void absolutize(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                    entry.setValue(new JsonPrimitive(origin + v.getAsString()));
                } else {
                    absolutize(v, origin);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) absolutize(v, origin);
        }
    }

    /** A small solid PNG whose colour is derived from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int code, JsonObject reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
