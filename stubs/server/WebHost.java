/*
 * Server stand-in: the web host's files (pages, PDFs, images, packages) under stubs/server/data/web,
 * served as they are at their path, and the endpoints around them: the boot ad (ads.json), the
 * newest app version and its download (versions.json).
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;

final class WebHost {

    /** Where the app reaches the web host's files (config.json's localWeb). */
    static final String BASE = "http://localhost:" + StubServer.PORT + "/";

    private WebHost() {
    }

    static void register(StubServer server) {
        // The boot ad: the newest ad of the boot site whose dates hold today; isShow 0 when none does.
        server.route("v1/eis/bootad", call -> {
            String today = LocalDate.now().toString();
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
        // The newest Android version; minVersion is the newest one marked force (older ones must update).
        server.route("v1/eis/version/update", call -> {
            JsonObject latest = null;
            String minVersion = "";
            for (JsonObject v : server.store.all("versions", "platform", "android")) {
                String version = v.get("version").getAsString();
                if (latest == null || compareVersion(version, latest.get("version").getAsString()) > 0) {
                    latest = v;
                }
                if (v.get("force").getAsBoolean() && compareVersion(version, minVersion) > 0) {
                    minVersion = version;
                }
            }
            if (latest == null) {
                throw new StubServer.ApiError(404, "no version");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("latestVersion", latest.get("version").getAsString());
            bean.addProperty("minVersion", minVersion);
            bean.addProperty("forceUpdate", latest.get("force").getAsBoolean() ? "1" : "2");
            bean.addProperty("description", latest.get("description").getAsString());
            bean.addProperty("downloadUrl", BASE + latest.get("file").getAsString());
            bean.addProperty("isSslTrustAll", "false");
            return bean;
        });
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

    /** Sends the file of the web folder at the call's path; false when there is none. */
    static boolean serveFile(StubServer server, StubServer.Call call, HttpExchange exchange) throws IOException {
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
