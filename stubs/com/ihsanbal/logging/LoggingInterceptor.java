// Stand-in for LoggingInterceptor (not served by Maven Central): an OkHttp interceptor that logs each real request and response at the chosen level.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Each request is logged as one plain "-->" message and each response as one "<--" message,
 * whereas the LoggingInterceptor library prints a boxed, multi-line block for each through its own
 * printer.
 */
public class LoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder();
        req.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (body != null) {
            req.append(" (").append(body.contentLength()).append("-byte body)");
        }
        if (builder.level != Level.BASIC) {
            appendHeaders(req, request.headers());
        }
        if (builder.level == Level.BODY && body != null && isText(body.contentType()) && body.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            req.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        log(builder.requestTag, req.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log(builder.responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        StringBuilder res = new StringBuilder();
        res.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms");
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            res.append(", ").append(responseBody.contentLength()).append("-byte body");
        }
        res.append(')');
        if (builder.level != Level.BASIC) {
            appendHeaders(res, response.headers());
        }
        if (builder.level == Level.BODY && responseBody != null && isText(responseBody.contentType())) {
            res.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        log(builder.responseTag, res.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String s = type.toString().toLowerCase();
        return type.type().equals("text") || s.contains("json") || s.contains("xml") || s.contains("form");
    }

    private void log(String tag, String msg) {
        if (builder.logger != null) {
            builder.logger.log(builder.type, tag, msg);
        } else {
            Log.println(builder.type, tag, msg);
        }
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private Logger logger;
        private int type = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level == null ? Level.NONE : level;
            return this;
        }

        /** Messages go to this logger instead of android.util.Log. */
        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        /** Log priority (android.util.Log / okhttp Platform level) passed with each message. */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
