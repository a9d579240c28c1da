/*
 * Server stand-in: the web host's files (pages, PDFs, images, packages) under stubs/server/data/web,
 * served as they are at their path.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

final class WebHost {

    private WebHost() {
    }

    static void register(StubServer server) {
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
