/*
 * Sends a recorded liveness result to a remote service and passes on what it decodes, over one
 * shared OkHttp client built in the static initializer. decodeSecPic and decodeSecVideo both read
 * the current liveness result from IntentUtils and build a JSON body from its RequestInfo. They
 * hand that body to the asynchronous JSON doPost, which adds the access token as a query
 * parameter. decodeSecPic stores the decoded image in Config.dec_image and forwards it as a built
 * response, while decodeSecVideo writes the decoded video next to its source file. doGet and the
 * form-body doPost are blocking helpers that return the response body as a string.
 */
package com.baidu.idl.face.example.network;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.liantian.ac.RequestInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OKHttpUtil {

    /**
     * Used by every request method here; if building it throws, the exception is only printed and
     * the field stays null.
     */
    public static OkHttpClient client;

    static {

        try {
            // Connect, read and write each time out after 50 seconds, and OkHttp retries a failed
            // connection.
            client = new OkHttpClient.Builder()
                    .connectTimeout(50, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS)
                    .writeTimeout(50, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On success the callback gets a 200 response built here whose body is the decoded image
     * string. A missing liveness result, an error reply, a JSON error or an exception while
     * building the request all arrive as onFailure, with an IOException whose message gives the
     * reason.
     */
    public static void decodeSecPic(Callback callback) {

        try {
            LivenessResult livenessResult = IntentUtils.getInstance().getLivenessResult();
            // Without a RequestInfo there is nothing to send, so the caller is told "unfind" and
            // no request is made; only this path checks callback for null.
            if (livenessResult == null || livenessResult.getRequestInfo() == null) {
                if (callback != null) {
                    callback.onFailure(null, new IOException("unfind"));
                }
                return;
            }

            String baseUrl = "https://aip.baidubce.com";
            String api = "/rest/2.0/face/v4/faceverify";
            Map<String, String> headerParam = null;

            Map<String, String> QUERYparam = new HashMap<>();
            // doPost turns this map into the query string, giving ?access_token=<token> on the
            // URL.
            QUERYparam.put("access_token", APIService.getInstance().getAccessToken());


            JSONObject param = new JSONObject();

            // Reads the same RequestInfo checked above; trim() throws a NullPointerException if
            // sKey or xDeviceId is null, and the outer catch turns that into onFailure.
            RequestInfo requestInfo = IntentUtils.getInstance().getLivenessResult().getRequestInfo();
            String sKey = requestInfo.sKey.trim();
            String xDeviceId = requestInfo.xDeviceId.trim();
            JSONObject jsonObject = requestInfo.data;
            // Only the nested "data" member of requestInfo.data is sent. If requestInfo.data is
            // null, an empty string goes instead; if the "data" key is missing, get() throws a
            // JSONException that the outer catch reports.
            String data = jsonObject == null ? "" : jsonObject.get("data").toString();

            // sdk_version, app and option are fixed values; only s_key, device_id and data change
            // with each liveness result.
            param.put("sdk_version", "4");
            param.put("s_key", sKey);
            param.put("device_id", xDeviceId);
            param.put("data", data);
            param.put("app", "android");
            param.put("option", "COMMON");

            doPost(baseUrl, api, headerParam, QUERYparam, param.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d("testBaidu", "decodeSecPic onFailure " + e.getMessage());
                    callback.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is read here before the status check;
                    // the JSON parse and the final log both use this string.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        try {
                            JSONObject returndata = new JSONObject(body);
                            // error_code is compared as text, and optString also turns a numeric
                            // 111 into "111". This case gets its own "token_expired" message so
                            // the caller can tell it apart from other failures.
                            if ("111".equalsIgnoreCase(returndata.optString("error_code"))) {
                                callback.onFailure(call, new IOException("token_expired"));
                                return;
                            }
                            // Code 18 is passed on with the service's error_msg appended, e.g.
                            // "code=18 <error_msg>".
                            if ("18".equalsIgnoreCase(returndata.optString("error_code"))) {
                                callback.onFailure(call, new IOException("code=18 " + returndata.optString("error_msg")));
                                return;
                            }
                            // The value is stored in the shared Config before the emptiness check,
                            // so a reply without dec_image also resets Config.dec_image to "".
                            Config.dec_image = returndata.optString("dec_image");
                            if (TextUtils.isEmpty(Config.dec_image)) {
                                // Any other reply without an image is reported as
                                // "code=<error_code> <error_msg>".
                                callback.onFailure(call, new IOException("code=" + returndata.optString("error_code") + " " + returndata.optString("error_msg")));
                                return;
                            }

                            Log.d("testBaidu", "decodeSecPic success " + Config.dec_image);
                            // The caller gets a response built locally, not the server's. Its body
                            // holds only the decoded image text, and its request is not the one
                            // that was sent.
                            Response response2 = new Response.Builder().code(200).message("success")
                                    .request(new Request.Builder().get().url("https://www.test.com").build())
                                    .protocol(Protocol.HTTP_1_1)
                                    .body(ResponseBody.create(MediaType.parse("application/text;charset=UTF-8"), Config.dec_image)).build();
                            callback.onResponse(call, response2);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFailure(call, new IOException(e.getMessage()));
                            Log.d("testBaidu", "decodeSecPic failed " + e.getMessage());
                        }

                        // Reached after forwarding the image or after a JSON error; the early
                        // returns above skip this log.
                        Log.d("tag", "onResponse " + body);
                    } else {
                        // A non-2xx status is reported without the body or status code; only the
                        // log below records the code.
                        callback.onFailure(call, new IOException("some error"));
                        Log.d("testBaidu", "decodeSecPic failed response error code:" + response.code());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Catches exceptions thrown while building and enqueuing the request, such as a
            // JSONException from param.put or get.
            callback.onFailure(null, new IOException(e.getMessage()));
        }
    }


    /**
     * Fire-and-forget: nothing is returned or reported to the caller, and each failure only ends
     * in a log line. The video at requestInfo.path is sent Base64-encoded inside the JSON body. A
     * successful reply is decoded and written to "<path>_decode.mp4", which replaces any earlier
     * output.
     */
    public static void decodeSecVideo() {

        try {
            LivenessResult livenessResult = IntentUtils.getInstance().getLivenessResult();
            if (livenessResult == null || livenessResult.getRequestInfo() == null) {
                return;
            }

            String baseUrl = "https://aip.baidubce.com";
            String api = "/rest/2.0/face/v3/video/decode";
            Map<String, String> headerParam = null;

            Map<String, String> QUERYparam = new HashMap<>();
            QUERYparam.put("access_token", APIService.getInstance().getAccessToken());


            JSONObject param = new JSONObject();

            RequestInfo requestInfo = IntentUtils.getInstance().getLivenessResult().getRequestInfo();
            String sKey = requestInfo.sKey.trim();
            String xDeviceId = requestInfo.xDeviceId.trim();
            JSONObject jsonObject = requestInfo.data;
            String data = jsonObject == null ? "" : jsonObject.get("data").toString();
            File file = new File(requestInfo.path);
            String videoBase64 = "";
            // A missing or empty file leaves video as an empty string rather than failing, so the
            // request still goes out; try-with-resources closes the stream.
            if (file.exists() && file.length() > 0) {
                try (InputStream videoIn = new FileInputStream(file)) {
                    videoBase64 = readInputBase64(videoIn);
                }
            }

            // These keys are camelCase, unlike the snake_case keys that decodeSecPic sends.
            param.put("app", "android");
            param.put("secLevel", "lite");
            param.put("deviceId", xDeviceId);
            param.put("data", data);
            param.put("video", videoBase64);
            param.put("sKey", sKey);
            doPost(baseUrl, api, headerParam, QUERYparam, param.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d("tag", "baidu video write filed " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        try {
                            JSONObject result = new JSONObject(body);
                            // getJSONObject throws if "result" is absent, and the catch below logs
                            // that as a write failure. A missing origin_video gives "", which
                            // decodes to zero bytes and writes an empty file.
                            JSONObject result2 = result.getJSONObject("result");
                            String origin_video = result2.optString("origin_video");

                            byte[] buf = Base64.getDecoder().decode(origin_video.getBytes(StandardCharsets.UTF_8));

                            // The output path is the input path with a suffix appended, e.g.
                            // /x/v.mp4 becomes /x/v.mp4_decode.mp4.
                            String dirName = requestInfo.path + "_decode.mp4";
                            File file = new File(dirName);
                            writeBytesToFile(buf, file);
                            Log.d("tag", "baidu video write success");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("tag", "baidu video write filed " + e.getMessage());
                        }

                        // Only successful responses reach this log; a non-2xx reply is dropped
                        // without any output.
                        Log.d("tag", "onResponse " + body);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET
     */
    public static String doGet(String baseUrl, String url, Map<String, String> headers, Map<String, String> querys) throws Exception {

        // Returns "" when the response has no body. Non-2xx replies still return their body text,
        // because the status is not checked.
        String responseBody = "";
        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append(baseUrl).append(url == null ? "" : url);

        // Each entry becomes key=value& without URL encoding, and the last character is cut off,
        // so {a=1, b=2} gives base/path?a=1&b=2. An empty, non-null map leaves plain base/path,
        // because the lone ? is the character removed.
        if (null != querys) {
            sbUrl.append("?");
            for (Map.Entry<String, String> param : querys.entrySet()) {
                sbUrl.append(param.getKey());
                sbUrl.append("=");
                sbUrl.append(param.getValue() + "&");
            }
            sbUrl = new StringBuffer(sbUrl.substring(0, sbUrl.length() - 1));
        }

        Request.Builder builder = new Request.Builder();
        if (null != headers && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        Request request = builder.url(sbUrl.toString()).build();
        // Blocks the calling thread until the server answers, so it cannot run on the Android main
        // thread; network errors surface as IOException.
        Response response = client.newCall(request).execute();

        if (response.body() != null) {
            responseBody = response.body().string();
        }
        return responseBody;
    }

    /**
     * POST
     */
    public static String doPost(String baseUrl, String url, Map<String, String> headers, Map<String, String> querys, Map<String, Object> bodys) throws Exception {

        // Same URL and header handling as doGet, but the body is form-encoded from bodys, which
        // must not be null.
        String responseBody = "";

        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append(baseUrl).append(url == null ? "" : url);

        if (null != querys) {
            sbUrl.append("?");
            for (Map.Entry<String, String> param : querys.entrySet()) {
                sbUrl.append(param.getKey());
                sbUrl.append("=");
                sbUrl.append(param.getValue() + "&");
            }
            sbUrl = new StringBuffer(sbUrl.substring(0, sbUrl.length() - 1));
        }

        Request.Builder builder = new Request.Builder();
        if (null != headers && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }

        FormBody.Builder builder1 = new FormBody.Builder();
        // Each value goes through String.valueOf, so a null value is sent as the text "null" and
        // numbers become their decimal text.
        bodys.forEach((k, v) -> builder1.add(k, String.valueOf(v)));
        RequestBody body = builder1.build();
        Request request = builder.url(sbUrl.toString()).post(body).build();
        Response response = client.newCall(request).execute();
        if (response.body() != null) {
            responseBody = response.body().string();
        }
        return responseBody;
    }

    /**
     * Reads the whole stream into memory before encoding, so the file and its Base64 copy (about
     * 4/3 its size) are held at once. A read error returns "", which decodeSecVideo then sends as
     * an empty video.
     */
    private static String readInputBase64(InputStream inputStream) {
        try {
            // 创建一个 ByteArrayOutputStream 对象，用于存储读取到的字节数组
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            // 创建一个长度为 4096 的字节数组
            byte[] data = new byte[4096];

            // 循环读取文件内容，并将其写入到 ByteArrayOutputStream 中
            int bytesRead;
            while ((bytesRead = inputStream.read(data)) != -1) {
                buffer.write(data, 0, bytesRead);
            }

            // 将 ByteArrayOutputStream 中的字节数组转换为 Base64 字符串，并打印到控制台
            String base64 = Base64.getEncoder().encodeToString(buffer.toByteArray());
            System.out.println("Base64 编码后的文件内容为: " + base64);
            return base64;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Asynchronous JSON variant: it builds the URL and headers like the helpers above, posts bodys
     * as the request body and returns at once. The result arrives through callback on an OkHttp
     * background thread.
     */
    public static void doPost(String baseUrl, String url, Map<String, String> headers, Map<String, String> querys, String bodys, Callback callback) throws Exception {

        StringBuffer sbUrl = new StringBuffer();
        sbUrl.append(baseUrl).append(url == null ? "" : url);

        if (null != querys) {
            sbUrl.append("?");
            for (Map.Entry<String, String> param : querys.entrySet()) {
                sbUrl.append(param.getKey());
                sbUrl.append("=");
                sbUrl.append(param.getValue() + "&");
            }
            sbUrl = new StringBuffer(sbUrl.substring(0, sbUrl.length() - 1));
        }

        Request.Builder builder = new Request.Builder();
        if (null != headers && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }

        MediaType mediaType = MediaType.parse("application/json");
        // The media type has no charset, so OkHttp encodes the string as UTF-8 and adds a
        // charset=utf-8 parameter to the content type.
        RequestBody body = RequestBody.create(mediaType, bodys);
        Request request = builder.url(sbUrl.toString()).post(body).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Replaces any existing content of file or creates the file; the stream is closed by the
     * try-with-resources in writeContent2File.
     */
    static void writeBytesToFile(byte[] bfile, File file) throws IOException {
        writeContent2File(bfile, file);
    }

    public static X509TrustManager getAllTrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[]{};
            }
        };
    }

    private static void writeContent2File(byte[] bfile, File file) throws
            IOException {
        try (OutputStream fis = new FileOutputStream(file)) {
            fis.write(bfile);
        }
    }

}
