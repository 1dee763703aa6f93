// Stand-in for the app's API server (the 12 POST endpoints of go.app.ailogomaker.apis.ApiInterface)
// and its image host, on http://127.0.0.1:18089 (R.string.api_base_url = .../api/, AppData's
// url_{logo,poster,invitation,visitingcard} = .../images/<section>/). It answers from the data
// set in stubs/apiserver/data (JSON plus placeholder PNGs), found from the project directory:
//   get-{logo-,,in-,vi-}pos-category (pg)  a page of templates.json's categories of that section,
//                                          page_size per page, with current_page / total_pages
//   get-{logo-,,in-,vi-}pos-by-id (catid, posterid)  that template with its text and sticker layers
//                                          (404 and an empty poster list when there is none)
//   get-sticker, get-background            stickers.json / backgrounds.json with absolute image URLs
//   getUpdateCheck (package)               the latest version held for that package (app.json)
//   registerUserToken (token_id, device_id, device_name)  stores them (registeredTokens())
// and GET /images/<path> from data/images (a path under a section falls back to data/images/;
// a path that setImageMissing names answers 404).
// Tests and the start command run it in-process: start() (idempotent; it takes the port over from
// a copy of this class in another class loader of the same process), stop().
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandInServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18089;

    /** Section name (images/<section>/, templates.json) and its list and by-id endpoints. */
    private static final String[][] SECTIONS = {
            {"logo", "get-logo-pos-category", "get-logo-pos-by-id"},
            {"poster", "get-pos-category", "get-pos-by-id"},
            {"invitation", "get-in-pos-category", "get-in-pos-by-id"},
            {"visitingcard", "get-vi-pos-category", "get-vi-pos-by-id"}};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static File dataDir;
    private static JsonObject templates;
    private static JsonObject stickers;
    private static JsonObject backgrounds;
    private static final Map<String, JsonObject> apps = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> tokens = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> missingImages = ConcurrentHashMap.newKeySet();

    private ApiStandInServer() {
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            dataDir = findDataDir();
            templates = read("templates.json");
            stickers = read("stickers.json");
            backgrounds = read("backgrounds.json");
            apps.clear();
            for (JsonElement app : read("app.json").getAsJsonArray("apps")) {
                apps.put(app.getAsJsonObject().get("package").getAsString(), app.getAsJsonObject());
            }
            HttpServer created = null;
            for (int attempt = 0; created == null; attempt++) {
                try {
                    created = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                } catch (BindException e) {
                    if (attempt == 0) {
                        releasePort(e);
                    } else if (attempt > 50) {
                        throw e;
                    }
                    Thread.sleep(100);
                }
            }
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "api-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            created.setExecutor(executor);
            created.createContext("/api/", ApiStandInServer::handleApi);
            created.createContext("/images/", ApiStandInServer::handleImage);
            created.createContext("/standin/", ApiStandInServer::handleControl);
            created.start();
            server = created;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The registrations received by registerUserToken, oldest first (token_id, device_id, device_name). */
    public static List<Map<String, String>> registeredTokens() {
        synchronized (tokens) {
            return new ArrayList<>(tokens);
        }
    }

    /** Changes the latest version_code held for a package of app.json (until the next start()). */
    public static void setVersionCode(String packageName, int versionCode) {
        JsonObject app = apps.get(packageName).deepCopy();
        app.addProperty("version_code", versionCode);
        apps.put(packageName, app);
    }

    /** Makes the image host lack (missing) or hold again an image, named by its path under /images/. */
    public static void setImageMissing(String path, boolean missing) {
        if (missing) {
            missingImages.add(path);
        } else {
            missingImages.remove(path);
        }
    }

    /** stubs/apiserver/data of the project directory (the working directory or one above it). */
    public static File findDataDir() {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/apiserver/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/apiserver/data not found from " + System.getProperty("user.dir"));
    }

    private static JsonObject read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
            object.remove("_comment");
            return object;
        }
    }

    private static void handleApi(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, error("true", "Use POST"));
            return;
        }
        Map<String, String> form = readForm(exchange);
        String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        switch (endpoint) {
            case "getUpdateCheck":
                JsonObject app = apps.get(String.valueOf(form.get("package")));
                JsonObject update = error(app == null, app == null ? "Unknown package " + form.get("package") : "");
                if (app != null) {
                    update.add("check", app.deepCopy());
                }
                sendJson(exchange, 200, update);
                return;
            case "registerUserToken":
                String token = form.get("token_id");
                if (token == null || token.isEmpty()) {
                    sendJson(exchange, 200, error(true, "token_id is missing"));
                    return;
                }
                Map<String, String> registration = new LinkedHashMap<>();
                registration.put("token_id", token);
                registration.put("device_id", form.get("device_id"));
                registration.put("device_name", form.get("device_name"));
                tokens.add(registration);
                sendJson(exchange, 200, error(false, "Token registered"));
                return;
            case "get-sticker":
                sendJson(exchange, 200, withList(stickers, "sticker", images));
                return;
            case "get-background":
                sendJson(exchange, 200, withList(backgrounds, "background", images));
                return;
            default:
                for (String[] section : SECTIONS) {
                    if (section[1].equals(endpoint)) {
                        sendJson(exchange, 200, categoryPage(section[0], form.get("pg"), images + section[0] + "/"));
                        return;
                    }
                    if (section[2].equals(endpoint)) {
                        JsonObject poster = findPoster(section[0], form.get("catid"), form.get("posterid"));
                        JsonObject reply = error(poster == null ? "true" : "false", poster == null ? "No template " + form.get("posterid") + " in category " + form.get("catid") : "");
                        JsonArray posters = new JsonArray();
                        if (poster != null) {
                            posters.add(poster);
                        }
                        reply.add("poster", posters);
                        sendJson(exchange, poster == null ? 404 : 200, reply);
                        return;
                    }
                }
                sendJson(exchange, 404, error("true", "Unknown endpoint " + endpoint));
        }
    }

    /** Page pg (from 1) of the section's categories, each with its templates' id, thumbnail and ratio. */
    private static JsonObject categoryPage(String section, String pg, String sectionImages) {
        JsonArray categories = templates.getAsJsonObject("sections").getAsJsonObject(section).getAsJsonArray("categories");
        int pageSize = templates.get("page_size").getAsInt();
        int page = parseInt(pg, 1);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); page >= 1 && i < Math.min(categories.size(), page * pageSize); i++) {
            JsonObject category = categories.get(i).getAsJsonObject();
            JsonArray posters = new JsonArray();
            for (JsonElement element : category.getAsJsonArray("posters")) {
                JsonObject poster = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("post_id", poster.get("post_id"));
                item.add("post_thumb", poster.get("post_thumb"));
                item.add("ratio", poster.get("ratio"));
                posters.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("cat_id", category.get("cat_id"));
            out.add("cat_name", category.get("cat_name"));
            out.addProperty("cat_thumb_url", posters.size() > 0 ? sectionImages + posters.get(0).getAsJsonObject().get("post_thumb").getAsString() : "");
            out.add("poster_list", posters);
            list.add(out);
        }
        JsonObject reply = error("false", "");
        reply.addProperty("current_page", page);
        reply.addProperty("total_pages", Math.max(1, (categories.size() + pageSize - 1) / pageSize));
        reply.add("category", list);
        return reply;
    }

    /** The template with its layers merged onto text_defaults / sticker_defaults, or null. */
    private static JsonObject findPoster(String section, String catId, String posterId) {
        for (JsonElement c : templates.getAsJsonObject("sections").getAsJsonObject(section).getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.get("cat_id").getAsString().equals(catId)) {
                continue;
            }
            for (JsonElement p : category.getAsJsonArray("posters")) {
                JsonObject poster = p.getAsJsonObject();
                if (poster.get("post_id").getAsString().equals(posterId)) {
                    JsonObject out = new JsonObject();
                    for (String key : new String[]{"post_id", "post_thumb", "post_back_img", "ratio"}) {
                        out.add(key, poster.get(key));
                    }
                    out.add("cat_id", category.get("cat_id"));
                    out.add("sticker_info", withDefaults(poster.getAsJsonArray("sticker_info"), templates.getAsJsonObject("sticker_defaults")));
                    out.add("text_info", withDefaults(poster.getAsJsonArray("text_info"), templates.getAsJsonObject("text_defaults")));
                    return out;
                }
            }
        }
        return null;
    }

    private static JsonArray withDefaults(JsonArray layers, JsonObject defaults) {
        JsonArray out = new JsonArray();
        for (JsonElement layer : layers) {
            JsonObject merged = defaults.deepCopy();
            for (Map.Entry<String, JsonElement> entry : layer.getAsJsonObject().entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
            out.add(merged);
        }
        return out;
    }

    /** {"error":"false","message":"",key: the list} with every relative *_url made absolute. */
    private static JsonObject withList(JsonObject data, String key, String images) {
        JsonObject reply = error("false", "");
        JsonElement list = data.get(key).deepCopy();
        absoluteUrls(list, images);
        reply.add(key, list);
        return reply;
    }

    private static void absoluteUrls(JsonElement element, String images) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                absoluteUrls(item, images);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().endsWith("_url") && value.isJsonPrimitive() && !value.getAsString().startsWith("http")) {
                    entry.setValue(new JsonPrimitive(images + value.getAsString()));
                } else {
                    absoluteUrls(value, images);
                }
            }
        }
    }

    /** error is a string in the list models and a boolean in FirebaseModel. */
    private static JsonObject error(Object error, String message) {
        JsonObject reply = new JsonObject();
        if (error instanceof Boolean) {
            reply.addProperty("error", (Boolean) error);
        } else {
            reply.addProperty("error", (String) error);
        }
        reply.addProperty("message", message);
        return reply;
    }

    private static void handleImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/images/".length());
        File images = new File(dataDir, "images");
        File file = new File(images, path);
        if (!file.isFile() && path.contains("/")) {
            file = new File(images, path.substring(path.indexOf('/') + 1));
        }
        if (path.contains("..") || missingImages.contains(path) || !file.isFile() || !"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", ("No image " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
    }

    /** ping names the process; stop stops this copy (asked by a copy in another class loader). */
    private static void handleControl(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/standin/stop") && "POST".equals(exchange.getRequestMethod())) {
            send(exchange, 200, "text/plain", "stopping".getBytes(StandardCharsets.UTF_8));
            new Thread(ApiStandInServer::stop, "api-stand-in-stop").start();
        } else {
            send(exchange, 200, "text/plain", owner().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String owner() {
        return "ApiStandInServer in process " + ProcessHandle.current().pid();
    }

    /** The port is taken: when by a copy of this server in this process, asks it to stop. */
    private static void releasePort(BindException e) throws BindException {
        String answer = call("GET", "/standin/ping");
        if (!owner().equals(answer)) {
            BindException busy = new BindException("Port " + PORT + " is taken by " + (answer != null ? answer : "another program"));
            busy.initCause(e);
            throw busy;
        }
        call("POST", "/standin/stop");
    }

    private static String call(String method, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + HOST + ":" + PORT + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(1000);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value != null ? Integer.parseInt(value.trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
