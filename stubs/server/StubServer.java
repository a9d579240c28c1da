/*
 * Stand-in for the app's own API server (the brokerage back office and its exchange feeds can't be
 * had here). One program on the JDK's HTTP server and Gson: it answers the endpoints that the
 * app's jobs call, in the envelope that HttpResponse reads ({"code":200,"message":…,"data":…}),
 * computed from the JSON store in stubs/server/data (Store). Writes change the store for the rest
 * of the run; the files stay as they are. It runs in the host's process (the start command and the
 * tests call start()) or on its own (main).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** The port that src/main/assets/config.json's hosts name. */
    public static final int PORT = 18080;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers one request: the returned value becomes the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A failure: the envelope carries this code and message. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static StubServer running;

    public final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Token -> user id of the logged-in sessions. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        UserApi.register(this);
        QuoteApi.register(this);
        DetailApi.register(this);
        TradeApi.register(this);
        MeApi.register(this);
        WebHost.register(this);
    }

    /** Starts the stand-in on PORT once per process, with the store in stubs/server/data (or -Dstubserver.data). */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(Store.load(Store.defaultDir()));
                running.listen(PORT);
                FeedServer.start(running.store);
                FaceCloud.start(running.store);
                MqttBroker.start(running.store);
                WebHost.listenLogs(running);
            } catch (IOException e) {
                throw new IllegalStateException("stub server can't start on port " + PORT, e);
            }
        } else if (System.getProperties().get("stubserver.http") != running.http) {
            // Another sandbox's stand-in took the port since: this sandbox's app gets its own back.
            try {
                running.listen(PORT);
                FeedServer.start(running.store);
                MqttBroker.start(running.store);
                WebHost.listenLogs(running);
            } catch (IOException e) {
                throw new IllegalStateException("stub server can't start on port " + PORT, e);
            }
        }
        return running;
    }

    /** Setting of -Dstubserver.clock -> its offset from the real clock, fixed when first read. */
    private static final Map<String, Long> CLOCKS = new ConcurrentHashMap<>();

    /**
     * The stand-in's clock: the real one, or the date-time that -Dstubserver.clock names (ISO with
     * offset, e.g. 2026-12-15T10:30+08:00), running on from the moment it is first read.
     */
    public static long now() {
        long real = System.currentTimeMillis();
        String set = System.getProperty("stubserver.clock", "");
        return set.isEmpty() ? real : real + CLOCKS.computeIfAbsent(set,
                s -> java.time.OffsetDateTime.parse(s).toInstant().toEpochMilli() - real);
    }

    /** The stand-in that start() runs, or null. */
    public static StubServer get() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Store.load(args.length > 0 ? new java.io.File(args[0]) : Store.defaultDir()));
        server.listen(PORT);
        log("listening on http://localhost:" + PORT);
    }

    public void listen(int port) throws IOException {
        // Each Robolectric sandbox loads this class anew: the newest stand-in in the process takes the port.
        Object earlier = System.getProperties().get("stubserver.http");
        if (earlier instanceof HttpServer) {
            ((HttpServer) earlier).stop(0);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.getProperties().put("stubserver.http", http);
    }

    /** Registers a handler for a path, given without its leading slash ("account/auth/login/v2"). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Whether a handler answers this path. */
    public boolean answers(String path) {
        return routes.containsKey(path);
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(this, exchange);
        Handler handler = routes.get(call.path);
        if (handler == null) {
            // Pages and files of the web host.
            if (WebHost.serveFile(this, call, exchange)) {
                return;
            }
            log("no answer for " + exchange.getRequestMethod() + " /" + call.path);
            send(exchange, 404, "application/json", envelope(404, "not found: /" + call.path, null));
            return;
        }
        String body;
        try {
            Object data;
            FeedServer.checkSocket(call.path);
            synchronized (store) {
                data = handler.handle(call);
            }
            body = envelope(200, "success", data);
        } catch (ApiError e) {
            log("code " + e.code + " for /" + call.path + ": " + e.getMessage());
            body = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            log("fault in /" + call.path + ": " + e);
            body = envelope(500, String.valueOf(e), null);
        }
        send(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static String envelope(int code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", GSON.toJsonTree(data));
        return GSON.toJson(envelope);
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its path, parameters (query, form or JSON body, merged) and token. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String token;
        public final byte[] raw;
        public final com.sun.net.httpserver.Headers headers;
        public JsonObject json;
        private final StubServer server;

        Call(StubServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath();
            path = p.replaceAll("^/+", "").replaceAll("/{2,}", "/");
            parseQuery(exchange.getRequestURI().getRawQuery());
            raw = readAll(exchange.getRequestBody());
            headers = exchange.getRequestHeaders();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isEmpty()) {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (type.contains("form-urlencoded")) {
                parseQuery(text);
            }
            String t = exchange.getRequestHeaders().getFirst("token");
            token = t == null || t.isEmpty() ? params.get("token") : t;
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user's record; code 10 (ResponseVerifier: token missing or unknown) otherwise. */
        public JsonObject user() throws ApiError {
            String userId = token == null ? null : server.sessions.get(token);
            JsonObject user = userId == null ? null : server.store.find("users", "userId", userId);
            if (user == null) {
                throw new ApiError(10, "token invalid");
            }
            return user;
        }

        /** The logged-in user's record, or null when the request carries no known token. */
        public JsonObject userOrNull() {
            try {
                return user();
            } catch (ApiError e) {
                return null;
            }
        }
    }
}
