/*
 * Server stand-in: the face cloud (https://aip.baidubce.com, which stubs/server/hosts points at
 * 127.0.0.2) on port 443 with the stand-in's certificate (Tls). It answers the calls that the face
 * example's APIService and the face SDK's stand-in make, from data/face.json:
 * - oauth/2.0/token: an access token for a known client_id/client_secret ("clients");
 * - rpc/2.0/brain/solution/faceprint/verifyToken/generate: a verify token for a known plan_id ("plans")
 *   and a valid access token;
 * - rpc/2.0/brain/solution/faceprint/idcard/submit: the name and ID number typed for a verify token,
 *   success when a person record of face.json (id_name, id_no) has both;
 * - rpc/2.0/brain/solution/faceprint/result/detail: the verify run of a verify token, once: success
 *   when the plan's "livenessScore" reaches its "threshold";
 * - rest/2.0/face/v4/faceverify: the picture of a finished run (s_key is its verify token): the
 *   plan's "photo", a file of data/web, as dec_image.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class FaceCloud {

    private final Store store;
    /** access token -> client_id */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /** verify token -> plan_id, until its run */
    private final Map<String, String> verifyTokens = new ConcurrentHashMap<>();
    /** verify token -> plan_id, after its run */
    private final Map<String, String> runs = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    private FaceCloud(Store store) {
        this.store = store;
    }

    /** Listens on aip.baidubce.com's address (127.0.0.2:443); a stand-in of an earlier sandbox stops first. */
    public static FaceCloud start(Store store) {
        FaceCloud cloud = new FaceCloud(store);
        Object earlier = System.getProperties().get("stubserver.facecloud");
        if (earlier instanceof HttpsServer) {
            ((HttpsServer) earlier).stop(0);
        }
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.2"), 443), 16);
            https.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
            https.createContext("/", cloud::serve);
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-face-cloud");
                t.setDaemon(true);
                return t;
            }));
            https.start();
            System.getProperties().put("stubserver.facecloud", https);
        } catch (IOException e) {
            StubServer.log("face cloud can't listen on 127.0.0.2:443: " + e);
        }
        return cloud;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        if (path.equals("/oauth/2.0/token")) {
            reply = token(form(body));
        } else if (path.equals("/rpc/2.0/brain/solution/faceprint/verifyToken/generate")) {
            reply = verifyToken(query.get("access_token"), JsonParser.parseString(body).getAsJsonObject());
        } else if (path.equals("/rpc/2.0/brain/solution/faceprint/idcard/submit")) {
            reply = idcard(query.get("access_token"), JsonParser.parseString(body).getAsJsonObject());
        } else if (path.equals("/rpc/2.0/brain/solution/faceprint/result/detail")) {
            reply = result(JsonParser.parseString(body).getAsJsonObject());
        } else if (path.equals("/rest/2.0/face/v4/faceverify")) {
            reply = picture(query.get("access_token"), JsonParser.parseString(body).getAsJsonObject());
        } else {
            StubServer.log("no answer for " + exchange.getRequestMethod() + " https://aip.baidubce.com" + path);
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject token(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        JsonObject client = store.find("face", "client_id", form.get("client_id"));
        if (client == null || !client.get("client_secret").getAsString().equals(form.get("client_secret"))) {
            reply.addProperty("error", "invalid_client");
            reply.addProperty("error_description", "unknown client id or secret");
            return reply;
        }
        String token = "24." + Long.toHexString(ids.incrementAndGet());
        accessTokens.put(token, form.get("client_id"));
        reply.addProperty("access_token", token);
        reply.addProperty("expires_in", 2592000);
        return reply;
    }

    private JsonObject verifyToken(String accessToken, JsonObject params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", ids.incrementAndGet());
        String planId = params.has("plan_id") ? params.get("plan_id").getAsString() : null;
        if (accessToken == null || !accessTokens.containsKey(accessToken)) {
            reply.addProperty("success", false);
            reply.addProperty("code", 110);
            reply.addProperty("message", "Access token invalid or no longer valid");
        } else if (store.find("face", "plan_id", planId) == null) {
            reply.addProperty("success", false);
            reply.addProperty("code", 216100);
            reply.addProperty("message", "unknown plan_id " + planId);
        } else {
            String token = "vt-" + Long.toHexString(ids.incrementAndGet());
            verifyTokens.put(token, planId);
            JsonObject result = new JsonObject();
            result.addProperty("verify_token", token);
            reply.addProperty("success", true);
            reply.add("result", result);
        }
        return reply;
    }

    private JsonObject idcard(String accessToken, JsonObject params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", ids.incrementAndGet());
        String token = params.has("verify_token") ? params.get("verify_token").getAsString() : "";
        String idNo = params.has("id_no") ? params.get("id_no").getAsString() : "";
        JsonObject person = store.find("face", "id_no", idNo);
        if (accessToken == null || !accessTokens.containsKey(accessToken)) {
            reply.addProperty("success", false);
            reply.addProperty("code", 110);
            reply.addProperty("message", "Access token invalid or no longer valid");
        } else if (!verifyTokens.containsKey(token)) {
            reply.addProperty("success", false);
            reply.addProperty("code", 216101);
            reply.addProperty("message", "verify_token is invalid or already used");
        } else if (person == null || !person.get("id_name").getAsString().equals(params.get("id_name").getAsString())) {
            reply.addProperty("success", false);
            reply.addProperty("code", 222351);
            reply.addProperty("message", "id_no and id_name do not match");
        } else {
            reply.addProperty("success", true);
            reply.add("result", new JsonObject());
        }
        return reply;
    }

    private JsonObject picture(String accessToken, JsonObject params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", ids.incrementAndGet());
        String planId = params.has("s_key") ? runs.get(params.get("s_key").getAsString()) : null;
        if (accessToken == null || !accessTokens.containsKey(accessToken)) {
            reply.addProperty("error_code", 111);
            reply.addProperty("error_msg", "Access token expired");
        } else if (planId == null) {
            reply.addProperty("error_code", 222361);
            reply.addProperty("error_msg", "no liveness run for s_key");
        } else {
            File photo = new File(new File(store.dir, "web"), store.find("face", "plan_id", planId).get("photo").getAsString());
            try {
                reply.addProperty("error_code", 0);
                reply.addProperty("dec_image", Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath())));
            } catch (IOException e) {
                reply.addProperty("error_code", 222362);
                reply.addProperty("error_msg", "no picture: " + e);
            }
        }
        return reply;
    }

    private JsonObject result(JsonObject params) {
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", ids.incrementAndGet());
        String planId = params.has("verify_token") ? verifyTokens.remove(params.get("verify_token").getAsString()) : null;
        if (planId == null) {
            reply.addProperty("error_code", 216101);
            reply.addProperty("error_msg", "verify_token is invalid or already used");
            return reply;
        }
        runs.put(params.get("verify_token").getAsString(), planId);
        JsonObject plan = store.find("face", "plan_id", planId);
        double score = plan.get("livenessScore").getAsDouble();
        if (score < plan.get("threshold").getAsDouble()) {
            reply.addProperty("error_code", 223120);
            reply.addProperty("error_msg", "liveness check failed: score " + score);
            return reply;
        }
        JsonObject result = new JsonObject();
        result.addProperty("liveness_score", score);
        reply.addProperty("error_code", 0);
        reply.addProperty("error_msg", "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
