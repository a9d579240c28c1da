// Stand-in for Baidu face-liveness SDK (not served by Maven Central): a small HTTPS POST client on HttpURLConnection.
package com.baidu.idl.face.api.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a text body to a URL on a background thread and hands back the response text. A status
 * outside 2xx or an I/O problem goes to {@link Callback#onFailure}.
 */
public class HttpsClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final int TIMEOUT_MS = 15000;

    public Call newCall(RequestInfo requestInfo) {
        return new Call(requestInfo);
    }

    /** Receives the outcome of a call, on a background thread. */
    public interface Callback {
        void onFailure(Throwable e);

        void onResponse(String result);
    }

    /** The text sent as the request body. */
    public static class RequestBody {
        private String body = "";

        public void setBody(String body) {
            this.body = body == null ? "" : body;
        }

        String getBody() {
            return body;
        }
    }

    /** URL, headers and body of one POST request. */
    public static class RequestInfo {
        private final String url;
        private final RequestBody body;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private byte[] payload;

        public RequestInfo(String url, RequestBody body) {
            this.url = url;
            this.body = body;
        }

        public void setHeader(String name, String value) {
            headers.put(name, value);
        }

        /** Fixes the body bytes (UTF-8) that will be sent. */
        public void build() {
            payload = (body == null ? "" : body.getBody()).getBytes(StandardCharsets.UTF_8);
        }
    }

    /** One request, run with {@link #enqueue}. */
    public static class Call {
        private final RequestInfo request;

        Call(RequestInfo request) {
            this.request = request;
        }

        public void enqueue(final Callback callback) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    String result;
                    try {
                        result = execute();
                    } catch (Throwable e) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onResponse(result);
                }
            });
        }

        private String execute() throws IOException {
            if (request.payload == null) {
                request.build();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.payload);
                }
                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    throw new IOException("HTTP " + status + " from " + request.url);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
