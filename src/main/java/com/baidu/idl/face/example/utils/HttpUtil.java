/*
 * Wraps asynchronous HTTP calls for tokens, image matching, liveness submission and posts with a
 * Base64 body, and delivers their results to an OnResultListener on the Android main thread. It is
 * a lazily created singleton whose OkHttpClient and main-thread Handler exist only between init()
 * and release(). getAccessToken and post use that client, while the other request methods each
 * build a fresh HttpsClient but still deliver through the shared handler. Parsed tokens are also
 * stored in APIService, and errors reach listeners as FaceException with codes such as 10000 for
 * network failure and 110 for a token that could not be parsed.
 */
package com.baidu.idl.face.example.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.api.utils.HttpsClient;
import com.baidu.idl.face.api.utils.JsonHelper;
import com.baidu.idl.face.example.OnResultListener;
import com.baidu.idl.face.example.exception.FaceException;
import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.AccessToken;
import com.baidu.idl.face.example.model.RequestParams;
import com.baidu.idl.face.example.model.VerifyToken;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {

    private static final String TAG = "HttpUtil";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile HttpUtil instance;

    /**
     * Null until init() runs and again after release(); post re-creates it on its own when it is
     * null.
     */
    private OkHttpClient client;

    /**
     * Every result and error is posted through this handler, so it must be set by init() before
     * any request completes.
     */
    private Handler handler;

    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The exception is built on the network thread, but onError runs later on the main thread.
     */
    private void throwError(final OnResultListener listener, final int error, final String message) {
        final FaceException e = new FaceException(error, message);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(e);
            }
        });
    }

    /**
     * requestBody is sent unchanged with a text/html media type. The token is saved to APIService
     * before onResult is posted, so code reacting to onResult can already read it.
     */
    public void getAccessToken(final OnResultListener<AccessToken> listener,
                               String url, String requestBody) {
        final Parser<AccessToken> parser = new AccessTokenParser();
        RequestBody body = RequestBody.create(MediaType.parse("text/html"), requestBody);
        Request.Builder requestBuilder = new Request.Builder()
                .url(url).post(body);
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                throwError(listener, 10000, "network request error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null == response || null == response.body() || TextUtils.isEmpty(response.toString())) {
                    throwError(listener, 110, "token is parse error, please rerequest token");
                }
                try {
                    // A parse exception and a null model both map to code 110 with the same
                    // message, so the listener cannot tell them apart.
                    final AccessToken model = parser.parse(response.body().string());
                    if (null != model) {
                        APIService.getInstance().setAccessToken(model.getAccessToken());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(model);
                            }
                        });
                    } else {
                        throwError(listener, 110, "token is parse error, please rerequest token");
                    }
                } catch (FaceException e) {
                    e.printStackTrace();
                    throwError(listener, 110, "token is parse error, please rerequest token");
                }

            }
        });
    }

    /**
     * paramMap is serialised to JSON and sent with a JSON content type. As in getAccessToken, the
     * parsed verify token is stored in APIService first and then passed to the listener on the
     * main thread.
     */
    public <T> void getVerifyToken(final OnResultListener<VerifyToken> listener, String url, Map<String, Object> paramMap) {
        HttpsClient httpsClient = new HttpsClient();
        HttpsClient.RequestBody requestBody = new HttpsClient.RequestBody();
        requestBody.setBody(JsonHelper.toJSON(paramMap));
        HttpsClient.RequestInfo requestInfo = new HttpsClient.RequestInfo(url, requestBody);

        requestInfo.setHeader("Content-Type", "application/json;charset=utf-8");
        requestInfo.build();

        final Parser<VerifyToken> parser = new VerifyTokenParser();

        httpsClient.newCall(requestInfo).enqueue(new HttpsClient.Callback() {
            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                throwError(listener, 10000, "network request error");
            }

            @Override
            public void onResponse(String result) {
                // A null result string is treated like a parse failure and reported with code 110.
                if (null == result) {
                    throwError(listener, 110, "token is parse error, please rerequest token");
                    return;
                }
                try {
                    final VerifyToken model = parser.parse(result);
                    if (null != model) {
                        APIService.getInstance().setVerifyToken(model.getVerifyToken());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(model);
                            }
                        });
                    } else {
                        throwError(listener, 110, "token is parse error, please rerequest token");
                    }
                } catch (FaceException e) {
                    e.printStackTrace();
                    throwError(listener, 110, "token is parse error, please rerequest token");
                }

            }
        });
    }

    /**
     * 静默活体图片对比
     */
    public <T> void imageMatch(final OnResultListener<String> listener, String url, Map<String, Object> paramMap) {
        // The raw response string goes to the listener on the main thread. Network failures are
        // reported through onError; null responses are dropped, so the listener is not called then.
        HttpsClient httpsClient = new HttpsClient();
        HttpsClient.RequestBody requestBody = new HttpsClient.RequestBody();
        requestBody.setBody(JsonHelper.toJSON(paramMap));
        HttpsClient.RequestInfo requestInfo = new HttpsClient.RequestInfo(url, requestBody);

        requestInfo.setHeader("Content-Type", "application/json;charset=utf-8");
        requestInfo.build();


        // paramMap goes out as a JSON body with the same content type that getVerifyToken uses.
        httpsClient.newCall(requestInfo).enqueue(new HttpsClient.Callback() {
            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                throwError(listener, 10000, "network request error");
            }

            @Override
            public void onResponse(final String resultStr) {
                if (null != resultStr) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(resultStr);
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run before any request method. Calling it again replaces both client and handler with
     * new objects.
     */
    public void init() {
        client = new OkHttpClient();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * @param uri    uri
     * @param key    Base64的key
     * @param params 普通参数
     *               key 为Base64 的key
     */
    public <T> void post(String uri, String key, RequestParams params, final Parser<T> parser, final OnResultListener<T> listener) {
        // The body is built from key plus the file, string and JSON parameter groups of params,
        // and is then posted to uri.
        Base64RequestBody body = new Base64RequestBody();
        body.setKey(key);
        body.setFileParams(params.getFileParams());
        body.setStringParams(params.getStringParams());
        body.setJsonParams(params.getJsonParams());
        Request.Builder requestBuilder = new Request.Builder()
                .url(uri).post(body);
        Request request = requestBuilder.build();
        // Handles a singleton that was released or never initialised by running release() and
        // init() on the shared instance, which is this object. The -999 error is reached only if
        // init() still left client null.
        if (null == client) {
            //initial again
            getInstance().release();
            getInstance().init();
            if (null == client) {
                throwError(listener, -999, "okhttp inner error");
                return;
            }
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                throwError(listener, 10000, "network request error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response status is not checked, so every body, error replies included, goes
                // to parser. A FaceException from the parser reaches onError unchanged on the main
                // thread.
                String res = response.body().string();
                Log.e(TAG, "res = " + res);
                try {
                    final T result = parser.parse(res);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                } catch (FaceException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }

            }
        });

    }

    /**
     * 活体检测
     */
    public <T> void recognizeSubmit(final OnResultListener<String> listener, String url, Map<String, Object> paramMap) {
        // The raw response goes to the listener on the main thread. Failures are reported through
        // onError; null responses never reach the listener.
        HttpsClient httpsClient = new HttpsClient();
        HttpsClient.RequestBody requestBody = new HttpsClient.RequestBody();
        requestBody.setBody(JsonHelper.toJSON(paramMap));
        HttpsClient.RequestInfo requestInfo = new HttpsClient.RequestInfo(url, requestBody);

        requestInfo.setHeader("Content-Type", "application/json;charset=utf-8");
        requestInfo.build();


        httpsClient.newCall(requestInfo).enqueue(new HttpsClient.Callback() {
            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                throwError(listener, 10000, "network request error");
            }

            @Override
            public void onResponse(final String resultStr) {
                if (null != resultStr) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(resultStr);
                        }
                    });
                }
            }
        });
    }

    /**
     * After this, getAccessToken and the HttpsClient-based methods need init() again before use;
     * post re-initialises by itself.
     */
    public void release() {
        client = null;
        handler = null;
    }
}
