// Stand-in for Logan (not served by Maven Central): POSTs a log file to the URL with the request headers and reports status and body to the callback.
package com.dianping.logan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SendLogDefaultRunnable extends SendLogRunnable {
    private String url;
    private final Map<String, String> requestHeaders = new HashMap<>();
    private SendLogCallback callback;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestHeader(Map<String, String> headers) {
        requestHeaders.clear();
        if (headers != null) {
            requestHeaders.putAll(headers);
        }
    }

    public void setSendLogCallback(SendLogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void sendLog(File logFile) {
        int status = -1;
        byte[] body = null;
        HttpURLConnection connection = null;
        try {
            if (url == null || logFile == null || !logFile.isFile()) {
                throw new IllegalStateException("no url or log file");
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "binary/octet-stream");
            for (Map.Entry<String, String> e : requestHeaders.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(logFile)) {
                copy(in, out);
            }
            status = connection.getResponseCode();
            InputStream response = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (response != null) {
                try (InputStream in = response; ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
                    copy(in, bytes);
                    body = bytes.toByteArray();
                }
            }
        } catch (Exception e) {
            body = String.valueOf(e).getBytes();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (logFile != null && logFile.getName().endsWith(".copy")) {
                logFile.delete();
            }
        }
        if (callback != null) {
            callback.onLogSendCompleted(status, body);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
