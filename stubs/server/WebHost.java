/*
 * Server stand-in: the web host's files (pages, PDFs, images, packages) under stubs/server/data/web,
 * served as they are at their path, and the endpoints around them: the boot ad (ads.json), the
 * newest app version and its download (versions.json), the offline web packages' updates
 * (offline.json, their files under h5Offline), the user's uploads (the store's
 * "uploads", served at uploads/ID.SUFFIX), and the grey-market list that the hourly worker fetches
 * (darkstocks.json), and a news item's page (news/detail?id=, news.json). It also answers the log
 * host https://logs.example (stubs/server/hosts: 127.0.0.3:443): the app's log uploads, kept in the
 * store's "logs".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebHost {

    /** Where the app reaches the web host's files (config.json's localWeb). */
    static final String BASE = "http://localhost:" + StubServer.PORT + "/";

    private WebHost() {
    }

    /** Answers the log host (logs.example, 127.0.0.3:443) with the stand-in's routes; a stand-in of an earlier sandbox stops first. */
    static void listenLogs(StubServer server) {
        Object earlier = System.getProperties().get("stubserver.logs");
        if (earlier instanceof HttpsServer) {
            ((HttpsServer) earlier).stop(0);
        }
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.3"), 443), 16);
            https.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
            https.createContext("/", server::serve);
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-logs");
                t.setDaemon(true);
                return t;
            }));
            https.start();
            System.getProperties().put("stubserver.logs", https);
        } catch (IOException e) {
            StubServer.log("log host can't listen on 127.0.0.3:443: " + e);
        }
    }

    static void register(StubServer server) {
        // A log file that the app uploads when the push service asks (uplog/<clientId>): its headers name user, device and day.
        server.route("logan-web/logan/upload.json", call -> {
            JsonObject log = new JsonObject();
            for (String header : new String[]{"unionId", "deviceId", "fileDate", "appVersion"}) {
                log.addProperty(header, call.headers.getFirst(header));
            }
            log.addProperty("size", call.raw.length);
            log.addProperty("data", Base64.getEncoder().encodeToString(call.raw));
            server.store.array("logs").add(log);
            StubServer.log("log upload of user " + call.headers.getFirst("unionId") + " (" + call.raw.length + " bytes, " + call.headers.getFirst("fileDate") + ")");
            return null;
        });
        // The boot ad: the newest ad of the boot site whose dates hold today; isShow 0 when none does.
        server.route("v1/eis/bootad", call -> {
            String today = java.time.Instant.ofEpochMilli(StubServer.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
            JsonObject shown = null;
            for (JsonObject ad : server.store.all("ads", "site", "boot")) {
                boolean current = ad.get("from").getAsString().compareTo(today) <= 0 && ad.get("to").getAsString().compareTo(today) >= 0;
                if (current && (shown == null || ad.get("id").getAsLong() > shown.get("id").getAsLong())) {
                    shown = ad;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("isShow", shown == null ? 0 : 1);
            if (shown != null) {
                bean.addProperty("title", shown.get("title").getAsString());
                bean.addProperty("imgUrl", BASE + shown.get("image").getAsString());
                bean.addProperty("url", BASE + shown.get("link").getAsString());
            }
            return bean;
        });
        // An upload: the multipart body's "file" part, kept with its user; the reply names it and its address.
        StubServer.Handler upload = call -> {
            String userId = call.user().get("userId").getAsString();
            String body = new String(call.raw, StandardCharsets.ISO_8859_1);
            String boundary = body.substring(0, Math.max(0, body.indexOf("\r\n")));
            for (String part : boundary.isEmpty() ? new String[0] : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                    continue;
                }
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                String fileName = name.find() ? name.group(1) : "file";
                String suffix = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "jpg";
                byte[] bytes = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                JsonObject record = new JsonObject();
                record.addProperty("resourceId", String.valueOf(server.store.nextId("uploads", "resourceId")));
                record.addProperty("suffix", suffix);
                record.addProperty("userId", userId);
                record.addProperty("data", Base64.getEncoder().encodeToString(bytes));
                server.store.array("uploads").add(record);
                StubServer.log("upload " + fileName + " (" + bytes.length + " bytes) of user " + userId);
                JsonObject reply = new JsonObject();
                reply.addProperty("resourceId", record.get("resourceId").getAsString());
                reply.addProperty("suffix", suffix);
                reply.addProperty("fileName", fileName);
                reply.addProperty("size", bytes.length);
                reply.addProperty("url", BASE + "uploads/" + record.get("resourceId").getAsString() + "." + suffix);
                return reply;
            }
            throw new StubServer.ApiError(20, "no file part");
        };
        server.route("v1/oss/uploadFile", upload);
        server.route("v1/oss/uploadImg", upload);
        server.route("v1/oss/uploadImgForCompress", upload);
        // The address of an upload named "ID_SUFFIX" (what uploadImg's reply gives).
        server.route("v1/oss/getImgResourceUrl", call -> {
            String[] key = call.param("fileName", "").split("_");
            if (key.length != 2 || server.store.find("uploads", "resourceId", key[0]) == null) {
                throw new StubServer.ApiError(20, "no upload " + call.param("fileName"));
            }
            return BASE + "uploads/" + key[0] + "." + key[1];
        });
        // The grey-market (dark pool) sessions: each stock's session day, "day" days from the
        // server's today (of the time getSysTime gives), as the start of that day (days start at
        // 16:00 UTC+8, as HourlyWorker counts).
        server.route("v1/quotation/dark/stock/list", call -> {
            long day = 24 * 60 * 60 * 1000L;
            long shift = 16 * 60 * 60 * 1000L;
            long today = (StubServer.now() - 28800000L + shift) / day * day - shift;
            JsonArray list = new JsonArray();
            for (JsonObject dark : server.store.all("darkstocks", null, null)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("assetId", dark.get("assetId").getAsString());
                bean.addProperty("time", today + dark.get("day").getAsLong() * day);
                list.add(bean);
            }
            return list;
        });
        // The newest Android version, forced when it is marked force. No minVersion: the app turns an update below it into an optional one ("2").
        server.route("v1/eis/version/update", call -> {
            JsonObject latest = null;
            for (JsonObject v : server.store.all("versions", "platform", "android")) {
                String version = v.get("version").getAsString();
                if (latest == null || compareVersion(version, latest.get("version").getAsString()) > 0) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new StubServer.ApiError(404, "no version");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("latestVersion", latest.get("version").getAsString());
            bean.addProperty("forceUpdate", latest.get("force").getAsBoolean() ? "1" : "2");
            bean.addProperty("description", latest.get("description").getAsString());
            bean.addProperty("downloadUrl", BASE + latest.get("file").getAsString());
            bean.addProperty("isSslTrustAll", "false");
            return bean;
        });
        // The offline web packages: for each project the app names with its current version, the
        // newest newer version of offline.json (versions are yyyyMMddHHmmss), with its files and
        // their MD5s from data/web/h5Offline/prod/CHANNEL/PROJECT/VERSION, where the app then
        // downloads them from the domain given; a project without a newer version is left out.
        server.route("v1/oss/getOfflineSource", call -> {
            JsonArray projects = new JsonArray();
            // The app's list goes as the body's projectList (PublicParamsInterceptor wraps it with the public params).
            for (JsonElement asked : call.json.getAsJsonArray("projectList")) {
                JsonObject ask = asked.getAsJsonObject();
                String name = ask.get("projectName").getAsString();
                String current = ask.has("currentH5Version") ? ask.get("currentH5Version").getAsString() : "";
                String channel = ask.has("channelVersion") ? ask.get("channelVersion").getAsString() : "HT";
                JsonObject newest = null;
                for (JsonObject p : server.store.all("offline", "projectName", name)) {
                    String version = p.get("h5Version").getAsString();
                    if (version.compareTo(current) > 0 && (newest == null || version.compareTo(newest.get("h5Version").getAsString()) > 0)) {
                        newest = p;
                    }
                }
                if (newest == null) {
                    continue;
                }
                File folder = new File(server.store.dir, "web/h5Offline/prod/" + channel + "/" + name + "/" + newest.get("h5Version").getAsString());
                File[] found = folder.listFiles(File::isFile);
                if (found == null) {
                    throw new StubServer.ApiError(404, "no files of " + name + " " + newest.get("h5Version").getAsString());
                }
                Arrays.sort(found);
                JsonArray files = new JsonArray();
                for (File f : found) {
                    JsonObject file = new JsonObject();
                    file.addProperty("fileName", f.getName());
                    file.addProperty("md5", md5(f));
                    files.add(file);
                }
                JsonObject project = newest.deepCopy();
                project.add("staticFiles", files);
                projects.add(project);
            }
            JsonObject bean = new JsonObject();
            bean.add("projectList", projects);
            bean.addProperty("domain", BASE.substring(0, BASE.length() - 1));
            return bean;
        });
    }

    /** The MD5 of the file's content in lower-case hex, as OfflineFileUtils writes it. */
    static String md5(File file) throws StubServer.ApiError {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new StubServer.ApiError(500, "can't read " + file);
        }
    }

    /** Compares dotted versions part by part as numbers ("3.10" is newer than "3.9"; "" is the oldest). */
    static int compareVersion(String a, String b) {
        String[] x = a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : -1;
            int q = i < y.length ? Integer.parseInt(y[i]) : -1;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** A record's text field as HTML text ("" when it has none). */
    private static String html(JsonObject record, String field) {
        String text = record.has(field) ? record.get(field).getAsString() : "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Sends the news page or the file of the web folder at the call's path; false when there is none. */
    static boolean serveFile(StubServer server, StubServer.Call call, HttpExchange exchange) throws IOException {
        Matcher uploaded = Pattern.compile("uploads/(\\d+)\\.(\\w+)").matcher(call.path);
        if (uploaded.matches()) {
            JsonObject record = server.store.find("uploads", "resourceId", uploaded.group(1));
            if (record == null || !record.get("suffix").getAsString().equals(uploaded.group(2))) {
                return false;
            }
            StubServer.send(exchange, 200, "image/" + uploaded.group(2), Base64.getDecoder().decode(record.get("data").getAsString()));
            return true;
        }
        if (call.path.equals("news/detail")) {
            // A news item's page (MainRouter's news detail links, ?id=): news.json's record of that id or storyId
            // (headlines open by their story).
            JsonObject news = server.store.find("news", "id", call.param("id", ""));
            news = news != null ? news : server.store.find("news", "storyId", call.param("id", ""));
            if (news == null) {
                return false;
            }
            String time = java.time.Instant.ofEpochMilli(news.get("timestamp").getAsLong()).atZone(java.time.ZoneId.of("Asia/Hong_Kong")).toLocalDateTime().toString().replace('T', ' ');
            StubServer.send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(news, "title")
                    + "</title></head><body><h3>" + html(news, "title") + "</h3><p>" + html(news, "contentSource") + " " + time
                    + "</p><p>" + html(news, "text") + "</p></body></html>");
            return true;
        }
        Matcher article = Pattern.compile("(help|edu)/detail/(\\d+)").matcher(call.path);
        JsonObject help = article.matches() ? server.store.find(article.group(1).equals("edu") ? "education" : "help", "id", article.group(2)) : null;
        if (help != null) {
            // A help or education article's page (MainRouter's help and education details, by id): help.json's or education.json's record.
            StubServer.send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(help, "title")
                    + "</title></head><body><h3>" + html(help, "title") + "</h3><p>" + html(help, "content") + "</p></body></html>");
            return true;
        }
        File root = new File(server.store.dir, "web").getCanonicalFile();
        File file = new File(root, call.path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator)) {
            return false;
        }
        String type = Files.probeContentType(file.toPath());
        StubServer.send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
        return true;
    }
}
