/*
 * OkHttp interceptor that collects one JSON request and its response into ordered maps and hands
 * each map to the supplied Logger. Multipart and non-JSON requests, including those with no body,
 * pass straight through without logging. The request map is logged before the call goes out, and
 * the response map after it returns or fails. URLs containing "upload" skip both logs, except when
 * a failure or a binary response body is reported. Bodies are read from copies, so the request
 * still sends and the caller can still read the response.
 */
package com.pelralix.stock.main.net

import android.util.Log
import com.pelralix.stock.common.utils.JsonUtils
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

class NetLogInterceptor(val logger: Logger) : Interceptor {

    /**
     * Any Content-Encoding other than identity or gzip, compared case-insensitively, counts as
     * unknown. A missing header counts as plain.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Checks at most the first 64 bytes and at most 16 code points. It fails on a control
     * character that is not whitespace, or on a code point cut off by the 64-byte limit. It passes
     * once the prefix runs out or once 16 code points look like text.
     */
    private fun isProbablyUtf8(source: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val bytesToRead = if (source.size < 64) source.size else 64
            // Copies rather than reads, so the caller's buffer keeps all its bytes.
            source.copyTo(prefix, 0, bytesToRead)
            repeat(16) {
                if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val contentType = requestBody?.contentType()?.type
        if ("multipart" == contentType) {
            return chain.proceed(request)
        }

        // With no body the subtype is null and the comparison is false, so requests without a body
        // return here too.
        val isJson = requestBody?.contentType()?.subtype.equals("json", true)
        if (!isJson) {
            return chain.proceed(request)
        }
        val connection = chain.connection()

        val request2log: LinkedHashMap<String, Any?> = linkedMapOf()
        val response2log: LinkedHashMap<String, Any?> = linkedMapOf()

        // The protocol is added only when the chain has a connection.
        val requestStartMessage = "--> ${request.method} ${request.url}" +
                (if (connection != null) " " + connection.protocol() else "")
        request2log["reqStart"] = requestStartMessage
        response2log["resStart"] = requestStartMessage

        val headers: LinkedHashMap<String, Any?> = linkedMapOf()
        // For a header name that repeats, toMap keeps only the last value.
        headers.putAll(request.headers.toMap())
        // The body's type and length are added only when no header of the same name is already
        // present. A length of -1 means unknown and is left out.
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            if (contentType != null && headers["Content-Type"] == null) {
                headers["Content-Type"] = contentType.toString()
            }
            if (requestBody.contentLength() != -1L && headers["Content-Length"] == null) {
                headers["Content-Length"] = requestBody.contentLength().toString()
            }
        }
        request2log["reqHeaders"] = headers
        request2log["reqEnd"] = requestStartMessage
        when {
            requestBody == null -> {
                request2log["reqEnd"] = "--> END ${request.method}"
            }
            bodyHasUnknownEncoding(request.headers) -> {
                request2log["reqEnd"] = "--> END ${request.method} (encoded body omitted)"
            }
            requestBody.isDuplex() -> {
                // 数据自动下行（SSE, 双向流等
                request2log["reqEnd"] = "--> END ${request.method} (duplex request body omitted)"
            }
            requestBody.isOneShot() -> {
                request2log["reqEnd"] = "--> END ${request.method} (one-shot body omitted)"
            }
            else -> {
                val buffer = Buffer()
                // Writing to a separate buffer leaves the body able to be written again when the
                // request is sent. Duplex and one-shot bodies are excluded above because they
                // cannot be written twice.
                requestBody.writeTo(buffer)

                // Falls back to UTF-8 when the content type names no charset.
                val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

                if (isProbablyUtf8(buffer)) {
                    request2log["reqBody"] = buffer.readString(charset)
                    request2log["reqEnd"] = "--> END ${request.method} (${requestBody.contentLength()}-byte body)"
                } else {
                    request2log["reqEnd"] =
                            "--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)"
                }
            }
        }
        if (!request.url.toString().contains("upload")) {
            logger.log(request2log)
        }

        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            response2log["resEnd"] = "<-- HTTP FAILED: $e"
            logger.log(response2log)
            // The failure is logged, then rethrown so callers still see it.
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()

        response2log["resStart"] = "<-- ${response.code}" +
                (if (response.message.isEmpty()) "" else " ${response.message}") +
                " ${response.request.url} (${tookMs}ms)"

        val resHeaders = linkedMapOf<String, Any?>()
        resHeaders.putAll(response.headers.toMap())
        response2log["resHeader"] = resHeaders

        if (!response.promisesBody()) {
            response2log["resEnd"] = "<-- END HTTP"
        } else if (bodyHasUnknownEncoding(response.headers)) {
            response2log["resEnd"] = "<-- END HTTP (encoded body omitted)"
        } else {
            val source = responseBody.source()
            // Buffers the whole body without consuming it, so the caller can still read it from
            // the same source.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer

            var gzippedLength: Long? = null
            if ("gzip".equals(resHeaders["Content-Encoding"] as? String, ignoreCase = true)) {
                gzippedLength = buffer.size
                // Decompresses a clone, which leaves the gzipped bytes in the source buffer for
                // the caller. gzippedLength keeps the compressed size for the end line.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            val charset: Charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

            // This path logs and returns early, so it logs even for upload URLs.
            if (!isProbablyUtf8(buffer)) {
                response2log["resEnd"] = "<-- END HTTP (binary ${buffer.size}-byte body omitted)"
                logger.log(response2log)
                return response
            }

            // A declared length of 0 skips the body, while an unknown length (-1) still logs it.
            if (contentLength != 0L) {
                val body = buffer.clone().readString(charset)
                // Text wrapped in braces is parsed into a map so the logger receives structure,
                // and if parsing fails, resBody is left out. Any other text is logged as a raw
                // string.
                if (body.startsWith("{") && body.endsWith("}")) {
                    try {
                        val resBody: LinkedHashMap<String, Any> = JsonUtils.json2Map<String, Any>(body)
                        response2log["resBody"] = resBody
                    } catch (e: Exception) {
                        Log.e("NetLogInterceptor","intercept error:"+e.message)
                        e.printStackTrace()
                    }
                } else {
                    response2log["resBody"] = body
                }
            }

            response2log["resEnd"] = if (gzippedLength != null) {
                "<-- END HTTP (${buffer.size}-byte, $gzippedLength-gzipped-byte body)"
            } else {
                "<-- END HTTP (${buffer.size}-byte body)"
            }
        }
        if (!request.url.toString().contains("upload")) {
            logger.log(response2log)
        }
        return response

    }

    /**
     * Receives each request or response map, with keys in insertion order: reqStart, reqHeaders,
     * reqEnd, then reqBody when present. Reassigning reqEnd does not move its position.
     */
    interface Logger {
        fun log(message: Map<String, Any?>)
    }

}
