/*
 * Reports the progress of a response body as the caller reads it, by wrapping that body in a
 * ProgressBody whose source counts bytes. onStart fires before the request goes out, and update
 * fires on every read of the wrapped source. onEnd fires either right away when there is no body,
 * or when a read reaches end of stream. A body that is closed before it is fully read never
 * triggers onEnd.
 */
package com.pelralix.stock.main.net.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the download of a response body to the listener: onStart before the request,
 * update for every chunk read (done once the body is exhausted) and onEnd then.
 */
class DownloadProgressInterceptor implements Interceptor {
    private final ProgressListener listener;

    DownloadProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        listener.onStart();
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // With no body there is nothing to count, so the download ends without a single update.
        if (body == null) {
            listener.onEnd();
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body)).build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
            // The buffered source is created once and returned on every call, so all reads share
            // one bytesRead total.
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                private long bytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    boolean done = read == -1;
                    // A read of -1 adds nothing. For example, reads of 8192 and 1808 and then -1
                    // report 8192, 10000 and 10000 with done set.
                    bytesRead += done ? 0 : read;
                    // contentLength is -1 when the server sent no length, so listeners must handle
                    // an unknown total.
                    listener.update(bytesRead, body.contentLength(), done);
                    if (done) {
                        listener.onEnd();
                    }
                    return read;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
