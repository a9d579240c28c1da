/*
 * Lets web pages in a WebView call into the app and get answers back: each @JavascriptInterface
 * method reads app, user or device state, opens native screens, sends network requests through the
 * app's HTTP client, asks for permissions, or changes theme and language. Synchronous getters
 * return strings straight to the page. Asynchronous results come back by running script that calls
 * window.wtBridge.callbackFn.<name> with a JSON argument, usually shaped {code, message, data}. A
 * static registry keyed "tag-funcName" holds weak WebView references, so native code can push
 * events into every page that subscribed. Bridge calls arrive off the main thread, so UI work is
 * posted to it, and navigation acts on ActivityStackManager's top activity.
 */
package com.pelralix.stock.h5;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.bean.MainTabKey;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.FixedStr;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.AiDataHelper;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.DownloadImage;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.CaptureUtils;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.security.MD5UtilsAli;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.TradeLoginBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog;
import com.pelralix.stock.offline.OfflineFileUtils;
import com.pelralix.stock.offline.OfflineManager;
import com.pelralix.stock.quotation.activity.IndividualStockActivity;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.user.activity.InternalLoginRegisterActivity;
import com.pelralix.stock.user.activity.InternalLoginSelectActivity;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

// 与WebView进行交互
@Keep
public class JsInterfaceBase {
    /**
     * Shared by every bridge instance and keyed as tag + "-" + funcName, for example
     * "user-onLogin". Each list holds weak references to the WebViews that subscribed, so a
     * destroyed page drops out of dispatch without being kept alive here.
     */
    private static Map<String, List<WeakReference<WebView>>> dynamicListener = new HashMap<>();

    /**
     * A weak reference, so the bridge never keeps its WebView alive. addEventListener stores this
     * same reference object in the registry, and removeEventListener relies on that to find it
     * again.
     */
    private WeakReference<WebView> mWebView;

    public static final String EVENT_UPDATE_CRYPTO_BIND = "EVENT_UPDATE_CRYPTO_BIND";

    public JsInterfaceBase(WebView view) {
        mWebView = new WeakReference<>(view);
    }

    /**
     * Pushes a native event into subscribed pages. With a function name, only the exact
     * "tag-funcName" list is used. With a null name, every key starting with "tag-" is matched,
     * and the function name is taken from the rest of the key. The typeof guard makes pages that
     * no longer define the function ignore the call.
     */
    public static void onEventListener(String tag, String funcName, String jsonMsg) {
        if (funcName != null) {
            // The key must be built the same way as in addEventListener, or no listener is found.
            List<WeakReference<WebView>> weakReferenceList = dynamicListener.get(tag + "-" + funcName);
            if (weakReferenceList != null) {
                for (WeakReference<WebView> webView : weakReferenceList) {
                    WebView webViewItem = webView.get();
                    // Cleared references are skipped but stay in the list; nothing here prunes
                    // them.
                    if (webViewItem != null) {
                        webViewItem.evaluateJavascript(
                                "javascript:typeof " + funcName + " === 'function' && " + funcName + "(" + jsonMsg + ")",
                                null
                        );
                    }
                }
            }
        } else {
            for (Map.Entry<String, List<WeakReference<WebView>>> item : dynamicListener.entrySet()) {
                if (item.getKey().startsWith(tag + "-")) {
                    // Takes the function name from after the tag and its dash. For tag "user" and
                    // key "user-onLogin", substring(5) gives "onLogin".
                    String itemfuncName = item.getKey().substring(tag.length() + 1);
                    for (WeakReference<WebView> webViewItem : item.getValue()) {
                        WebView webView = webViewItem.get();
                        if (webView != null) {
                            webView.evaluateJavascript(
                                    "javascript:typeof " + itemfuncName + " === 'function' && " + itemfuncName + "(" + jsonMsg + ")",
                                    null
                            );
                        }
                    }

                }
            }
        }
    }

    /**
     * Subscribes this instance's WebView to a tag and function pair. It does nothing once the
     * WebView has been collected. A WebView that is already in the list is not added again.
     */
    @JavascriptInterface
    public void addEventListener(String tag, String funcName) {
        WebView webView = mWebView.get();
        if (webView != null) {
            List<WeakReference<WebView>> listener = dynamicListener.get(tag + "-" + funcName);
            // The list is created lazily on the first subscription for a key, so onEventListener
            // sees null until then.
            if (listener == null) {
                listener = new ArrayList<>();
                dynamicListener.put(tag + "-" + funcName, listener);
            }
            boolean hasAdded = false;
            for (WeakReference<WebView> item : listener) {
                // The check compares the referent WebView, not the WeakReference, so another
                // bridge instance on the same WebView also counts as already added.
                if (item.get() == webView) {
                    hasAdded = true;
                    break;
                }
            }
            if (!hasAdded) {
                listener.add(mWebView);
            }
        }
    }

    /**
     * Switches status bar styling. Exactly "black" (case-sensitive) clears the light-status-bar
     * flag, so the icons are drawn light. Any other value sets the flag and makes the bar
     * transparent, so the icons are drawn dark. The work is posted through the top activity, but
     * the window that is changed is BaseApp.currentActivity's.
     */
    @JavascriptInterface
    public void changeTheme(String theme) {
        LogUtil.info("webbridge changeTheme :" + theme);
        if (theme.equals("black")) {
            ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonStatusBarUtils.setupSysBar(BaseApp.currentActivity, true);
                    View decor = BaseApp.currentActivity.getWindow().getDecorView();
                    if (decor != null) {
                        // The bitwise AND with the inverted flag removes only the light-status-bar
                        // bit and keeps the other system UI flags.
                        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            });
        } else {
            ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity, R.color.transparent);
                    View decor = BaseApp.currentActivity.getWindow().getDecorView();
                    if (decor != null) {
                        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            });
        }
    }

    /**
     * Asks for camera and microphone together. The callback gets true when both are granted. It
     * gets false on an ordinary denial or when the settings dialog is cancelled. The request needs
     * the top activity to be a FragmentActivity, because the cast fails otherwise.
     */
    @JavascriptInterface
    public void checkPermission(ValueCallback<Boolean> callback) {
        LogUtil.info("webbridge checkPermission");
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) ActivityStackManager.getInstance().getTopActivity());
        rxPermission
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits true for a multi-permission request only when every
                        // permission was granted.
                        if (granted) {
                            LogUtil.info("webbridge checkPermission0");
                            callback.onReceiveValue(true);
                        } else if (rxPermission.isGranted(Manifest.permission.CAMERA) && rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            callback.onReceiveValue(true);
                        } else {
                            List<String> permissionNames = new ArrayList<>();
                            if (!rxPermission.isGranted(Manifest.permission.CAMERA)) {
                                // After a denial, a false rationale flag means the user chose not
                                // to be asked again, so only those permissions are named in the
                                // settings prompt.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityStackManager.getInstance().getTopActivity(), Manifest.permission.CAMERA)) {
                                    permissionNames.add(ResourceHelper.getString(R.string.camera_permission));
                                }
                            }
                            if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(ActivityStackManager.getInstance().getTopActivity(), Manifest.permission.RECORD_AUDIO)) {
                                    permissionNames.add(ResourceHelper.getString(R.string.record_video_permission));
                                }
                            }
                            // An empty list means the permissions were denied but can still be
                            // requested, so the page just gets false and no dialog is shown.
                            if (permissionNames.isEmpty()) {
                                LogUtil.info("webbridge checkPermission1");
                                callback.onReceiveValue(false);
                            } else {
                                // 用户选择不再提示
                                SpannableString spannableString = new SpannableString(ResourceHelper.getString(R.string.permission_req, TextUtils.join("、", permissionNames)));
                                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                DialogUtils.getAlertBuilder(
                                                ActivityStackManager.getInstance().getTopActivity(),
                                                ResourceHelper.getString(R.string.search_help),
                                                spannableString.toString()
                                        )
                                        .setCancelable(false)
                                        .setPositiveButton(
                                                ResourceHelper.getString(R.string.confirm),
                                                (dialog, which) -> {
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", ActivityStackManager.getInstance().getTopActivity().getPackageName(), null);
                                                    intent.setData(uri);
                                                    // Opens the app's details page in system settings
                                                    // with request code 202. This branch never calls the
                                                    // callback, so the page gets no answer after the
                                                    // user comes back.
                                                    ActivityStackManager.getInstance().getTopActivity().startActivityForResult(intent, 202);
                                                }
                                        )
                                        .setNegativeButton(ResourceHelper.getString(R.string.cancel), (dialog, which) -> {
                                            callback.onReceiveValue(false);
                                        })
                                        .show();
                            }
                        }
                    }
                });
    }


    /**
     * Finishes whatever activity is on top when the posted runnable runs. Any exception thrown
     * while getting the activity or posting is printed and swallowed.
     */
    @JavascriptInterface
    public void closeCtfex() {
        try {
            ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityStackManager.getInstance().getTopActivity().finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs an HTTP request for the page. args is a JSON object with callbackFn, method, url,
     * headers and, for non-GET methods, body. A method equal to "GET" in any case uses commonGet,
     * and every other method goes to commonPost. Results are posted back on the main thread to
     * window.wtBridge.callbackFn.<callbackFn>.
     */
    @JavascriptInterface
    public void fetchFromNative(String args) {
        HashMap headers = null;
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        //get or post
        String method = element.getAsJsonObject().get("method").getAsString();
        String url = element.getAsJsonObject().get("url").getAsString();
        LogUtil.info("webbridge", "fetchFromNative url:" + url);
        headers = JsonUtils.json2Object(element.getAsJsonObject().get("headers"), HashMap.class);
        // Every request sent from this bridge carries the GREEN_CHANNEL header set to true, added
        // after the page's own headers, so a page value under that key is replaced.
        headers.put("GREEN_CHANNEL", true);
        if ("GET".equalsIgnoreCase(method)) {
            UserRetrofit.getInstance().commonGet(
                    url,
                    headers
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<JsonObject>() {
                // ApiException errors pass the server's error code, as a string, and its message.
                // Any other failure is reported as code "native error" with a fixed network
                // message. In both cases data is an empty string.
                @Override
                public void handleError(Throwable e) {
                    WebView webView = mWebView.get();
                    if (webView != null) {
                        try {
                            if (e instanceof ApiException) {
                                JSONObject json = new JSONObject();
                                json.put("code", String.valueOf(((ApiException) e).getErrorCode()));
                                json.put("message", ((ApiException) e).getMessage());
                                json.put("data", "");
                                LogUtil.info("webbridge", "fetchFromNative0 ：" + json);
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            } else {
                                LogUtil.info("webbridge", "fetchFromNative1 ：" + jsFunc);
                                JSONObject json = new JSONObject();
                                json.put("code", "native error");
                                json.put("message", "Network error, please try again later.");
                                json.put("data", "");
                                LogUtil.info("webbridge", "fetchFromNative2 ：" + json);
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // On success the server's JSON is passed on unchanged, not wrapped in a code and
                // message envelope.
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    WebView webView = mWebView.get();
                    if (webView != null) {
                        webView.evaluateJavascript(
                                "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + JsonUtils.object2Json(jsonObject) + ")",
                                null
                        );
                    }
                }
            });
        } else { //post
            // The body must be a JSON object, because the cast fails for arrays or primitives.
            JsonObject params = (JsonObject) element.getAsJsonObject().get("body");
            UserRetrofit.getInstance().commonPost(
                    url,
                    headers,
                    params
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<JsonObject>() {
                @Override
                public void handleError(Throwable e) {
                    WebView webView = mWebView.get();
                    if (webView != null) {
                        try {
                            if (e instanceof ApiException) {
                                JSONObject json = new JSONObject();
                                json.put("code", String.valueOf(((ApiException) e).getErrorCode()));
                                json.put("message", ((ApiException) e).getMessage());
                                json.put("data", "");
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            } else {
                                JSONObject json = new JSONObject();
                                json.put("code", "native error");
                                json.put("message", "Network error, please try again later.");
                                json.put("data", "");
                                LogUtil.info("webbridge", "fetchFromNative3 ：" + json);
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSuccess(JsonObject jsonObject) {
                    WebView webView = mWebView.get();
                    if (webView != null) {
                        webView.evaluateJavascript(
                                "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + JsonUtils.object2Json(jsonObject) + ")",
                                null
                        );
                    }
                }
            });
        }
    }

    /**
     * Uploads a base64 file from the page. Only a method equal to "POST" in any case does
     * anything, and other methods get no callback. body.file is decoded to uploadTemp.jpg under
     * the app data directory, in webTag/uploadH5Temp, then uploaded with uploadOfflineFile.
     */
    @JavascriptInterface
    public void fetchFromNativeBase64ToBinary(String args) {
        Map<String, String> headers = null;
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        //get or post
        String method = element.getAsJsonObject().get("method").getAsString();
        String url = element.getAsJsonObject().get("url").getAsString();
        headers = JsonUtils.json2Object(element.getAsJsonObject().get("headers"), HashMap.class);
        if ("POST".equalsIgnoreCase(method)) {
            JsonObject params = (JsonObject) element.getAsJsonObject().get("body");
            String binaryBase64Str = params.get("file").getAsString();

            File fileDirs = BaseApp.getApp().getDataDir();
            String dirNameRelative = "uploadH5Temp";
            String tempFilePath = fileDirs.getAbsolutePath() + File.separator + OfflineManager.webTag + File.separator + dirNameRelative;
            File file = new File(tempFilePath);
            // Deletes whatever sits at the temp path before decoding, so leftovers from an earlier
            // upload do not stay behind.
            if (file.exists()) {
                file.delete();
            }

            File convertFile = OfflineFileUtils.base64ToFile(binaryBase64Str, tempFilePath, "uploadTemp.jpg");
            UserRetrofit.getInstance().uploadOfflineFile(
                    convertFile
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<String>() {
                @Override
                public void handleError(@NonNull Throwable e) {
                    LogUtil.info("webbridge", "fetchFromNativeBase64ToBinary error:" + e.getMessage());
                    WebView webView = mWebView.get();
                    if (webView != null) {
                        try {
                            if (e instanceof ApiException) {
                                JSONObject json = new JSONObject();
                                json.put("code", String.valueOf(((ApiException) e).getErrorCode()));
                                json.put("message", ((ApiException) e).getMessage());
                                json.put("data", "");
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            } else {
                                JSONObject json = new JSONObject();
                                json.put("code", "native error");
                                json.put("message", "Network error, please try again later.");
                                json.put("data", "");
                                webView.evaluateJavascript(
                                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                        null
                                );
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Wraps the server's text as data inside a {code "000000", message "ok"} envelope.
                // If the text is not a JSON object, the JSONObject constructor throws, the
                // exception is printed, and the page gets no callback.
                @Override
                public void onSuccess(@NonNull String jsonObject) {
                    try {
                        WebView webView = mWebView.get();
                        if (webView != null) {
                            LogUtil.info("webbridge", "fetchFromNativeBase64ToBinary success:" + jsonObject);
                            JSONObject json = new JSONObject();
                            json.put("data", new org.json.JSONObject(jsonObject));
                            json.put("code", "000000");
                            json.put("message", "ok");
                            webView.evaluateJavascript(
                                    "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                    null
                            );
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returns, synchronously, a JSON string with the user's tokens, id, open status and fixed app
     * version fields. openType is added only when account info is loaded. Any exception gives an
     * empty string, so the page must handle "".
     */
    @JavascriptInterface
    public String getBasicInfo() {
       try {
           com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
           params.put("token", UserHelper.getThirdToken());
           params.put("thirdToken", UserHelper.getThirdToken());
           params.put("userId", UserHelper.getUserId());
           params.put("openStatus", UserHelper.getOpenStatus());
           AccountInfoBean accountInfoBean = UserHelper.getAccountInfoBean();
           if (accountInfoBean != null) {
               params.put("openType", accountInfoBean.getOpenType());
           }
           params.put("versionCode", 364);
           params.put("versionName", "3.1.9");
           params.put("appType", "CTFEX");
           return params.toString();
       } catch (Exception e) {
           e.printStackTrace();
       }
        return "";
    }

    /**
     * Returns the current AI data to the page in a success envelope. The evaluation is posted to
     * the WebView's thread, because this bridge method runs on a background thread.
     */
    @JavascriptInterface
    public void getDeSoulData(String args) {
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        // If put throws, the partly filled object is still sent, possibly without data.
        JSONObject  json = new JSONObject();
        try {
            json.put("code", "000000");
            json.put("message", "success");
            json.put("data", AiDataHelper.INSTANCE.getCurrentData());
            LogUtil.info("webbridge", "fetchFromNative2 ：" + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WebView webView = mWebView.get();
        if (webView != null) {
            webView.post(() ->
            webView.evaluateJavascript(
                    "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                    null
            ));
        }
    }

    /**
     * Returns app type, crypto parameters, device id and model, and the app version as a JSON
     * string. The device id is read from the top activity. Any failure gives an empty string.
     */
    @JavascriptInterface
    public String getHostInfo() {
        try {
            com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
            params.put("appType", CoreConstants.INSTANCE.getAppType());
            params.put("cryptoParams", UserHelper.getCryptoParams());
            params.put("deviceId", DeviceUtils.getDeviceId(ActivityStackManager.getInstance().getTopActivity()));
            params.put("deviceModel", DeviceUtils.getDeviceModel());
            params.put("appVersion", "3.1.9");
            return params.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Calling with no arguments means a normal back press, not a forced close.
     */
    @JavascriptInterface
    public void goBack() {
        goBack(false);
    }

    /**
     * Only acts when the top activity is AdvancedWebActivity: it registers the page's callback
     * name there, then starts the face check flow with upload disabled. In any other activity the
     * call is ignored and the page gets no reply.
     */
    @JavascriptInterface
    public void goToFaceCheck(String args) {
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof AdvancedWebActivity) {
            ((AdvancedWebActivity) activity).goToFaceCheck(jsFunc);
            MainRouter.INSTANCE.gotoBaidu(7, false);
        }
    }

    /**
     * Routes a page key, compared case-insensitively, to a native screen. jsonParams is read
     * differently per key: some keys parse it as JSON, some pass it through as a URL, and unknown
     * keys pass it as a map to MainRouter.jumpPage.
     */
    @JavascriptInterface
    public void goToPage(String pageKey, String jsonParams) {
        if (pageKey.equalsIgnoreCase("PAGE_LOGIN")) {
            boolean needBack = true;
            try {
                // needBack defaults to true and is read only when the params look like a JSON
                // object. Malformed JSON keeps the default.
                if (!TextUtils.isEmpty(jsonParams) && jsonParams.startsWith("{")) {
                    JSONObject json = new JSONObject(jsonParams);
                    needBack = json.optBoolean("needBack", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            InternalLoginSelectActivity.Companion.startActivity(CoreConstants.INSTANCE.getFirstContext(), false, needBack);
        } else if (pageKey.equalsIgnoreCase("PAGE_HOME")) {
            // Restarts MainActivity and finishes the current screen. MAIN_TAB_KEY is passed only
            // when the params contain it, so otherwise the tab is left to MainActivity's default.
            Activity curActivity = ActivityStackManager.getInstance().getTopActivity();
            Intent mainIntent = new Intent(curActivity, MainActivity.class);
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(jsonParams)) {
                try {
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(jsonParams);
                    if (json.containsKey("MAIN_TAB_KEY")) {
                        bundle.putString("MAIN_TAB_KEY", json.getString("MAIN_TAB_KEY"));
                        mainIntent.putExtras(bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            curActivity.startActivity(mainIntent);
            curActivity.finish();
        } else if (pageKey.equalsIgnoreCase("PAGE_DEPOSIT")) {
            Activity curActivity = ActivityStackManager.getInstance().getTopActivity();
            MainRouter.gotoDeposit(curActivity);
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_ACCOUNT")) {
            Activity curActivity = ActivityStackManager.getInstance().getTopActivity();
            MainRouter.openAccount(curActivity);
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_PDF")) {
            try {
                // The PDF screen opens only when pdfUrl is present. title may be absent, and then
                // null is passed.
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(jsonParams);
                if (json.containsKey("pdfUrl")) {
                    PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), json.getString("title"), json.getString("pdfUrl"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_ASSET")) {
            // Same as PAGE_HOME, but the ASSET tab is always selected and no parameters are read.
            Bundle b = new Bundle();
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            Intent intentPort = new Intent(activity, MainActivity.class);
            b.putString("MAIN_TAB_KEY", MainTabKey.ASSET.name());
            intentPort.putExtras(b);
            activity.startActivity(intentPort);
            activity.finish();
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_QUOTATION")) {
            try {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(jsonParams);
                // The current top activity is finished first, so the stock screen is started from
                // the activity beneath it. A missing market field throws, and the caught exception
                // stops the stock screen from opening after the finish has already happened.
                ActivityStackManager.getInstance().finishTopActivity();
                IndividualStockActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(),
                        json.getString("stockCode"),
                        json.getString("stockName"),
                        1,
                        json.getString("market").equalsIgnoreCase("HK") ? MarketType.HK : MarketType.US);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_EXCHANGE")) {
            try {
                MainRouter.assetExchange(ActivityStackManager.getInstance().getTopActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageKey.equalsIgnoreCase("PAGE_RELATE_URL")) {
            MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), jsonParams, null);
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_WITH_BROWSER")) {
            MainRouter.gotoBrowser(ActivityStackManager.getInstance().getTopActivity(), jsonParams);
        } else if (pageKey.equalsIgnoreCase("PAGE_OPEN_FACE_CHECK")) {
            boolean needUploadVideo = false;
            // A plain substring check comes before parsing. The value is compared through
            // toString, so both JSON true and the string "true" enable the video upload.
            if (jsonParams.contains("needUploadVideo")) {
                Map<String, Object> params = JsonUtils.json2Map(jsonParams);
                needUploadVideo = params.get("needUploadVideo").toString().equalsIgnoreCase("true");
            }
            MainRouter.INSTANCE.gotoBaidu(7, needUploadVideo);
        } else if (pageKey.equalsIgnoreCase("PAGE_SIGNUP")) {
            // The channel preference is written before the register screen starts, so that screen
            // reads the new value.
            SpHelper.putCommonString("CURRENT_APP", PreferenceKey.HT_CHANNEL);
            InternalLoginRegisterActivity.Companion.start(ActivityStackManager.getInstance().getTopActivity(), InternalLoginRegisterActivity.Companion.getACTION_REGISTER());
        } else {
            // Empty or non-object params are replaced by "{}", so json2Map always gets an object
            // string.
            if (TextUtils.isEmpty(jsonParams) || !jsonParams.startsWith("{")) {
                jsonParams = "{}";
            }
            Map<String, Object> paramsMap = JsonUtils.json2Map(jsonParams);
            MainRouter.jumpPage(pageKey, paramsMap, true);
        }
    }

    /**
     * Posts to the WebView's thread and only acts when the WebView belongs to an
     * AdvancedWebActivity. A loading indicator covers the AI authorization launch.
     */
    @JavascriptInterface
    public void loadAiData() {
        WebView webView = mWebView.get();
        if (webView != null) {
            webView.post(() -> {
                Context context = webView.getContext();
                if (context instanceof AdvancedWebActivity) {
                    AdvancedWebActivity advancedWebActivity = (AdvancedWebActivity) context;
                    advancedWebActivity.showLoading("");
                    // On success it hides loading, finishes the web screen, then opens the AI list
                    // page on the H5 host as a new web page. The second callback only hides
                    // loading. Both return Unit because they are Kotlin function types.
                    AiDataHelper.INSTANCE.launchAiAuth(advancedWebActivity.aiLauncher, context, result -> {
                        ((AdvancedWebActivity) context).hideLoading();
                        WebView webViewInner = mWebView.get();
                        if (webViewInner != null) {
                            ((BaseActivity) webViewInner.getContext()).finish();
                        }
                        Map<String, Object> resMap = new HashMap<>();
                        resMap.put("url", Config.getH5M2Host() + "#/ai/deSoulList");
                        MainRouter.jumpPage(FixedStr.INSTANCE.getPAGEKEY_WEB(), resMap, false);
                        return Unit.INSTANCE;
                    }, () -> {
                        ((AdvancedWebActivity) context).hideLoading();
                        return Unit.INSTANCE;
                    }, null);
                }
            });
        }
    }

    /**
     * Opens a React Native page. Params that are empty or do not start with "{" start the page
     * with no bundle. Otherwise every value is stored in the bundle as its toString form, so the
     * number 5 becomes "5" and nested objects become their string text.
     */
    @JavascriptInterface
    public void openRnPage(String pageKey, String jsonParams) {
        if (TextUtils.isEmpty(jsonParams) || !jsonParams.startsWith("{")) {
            NavigatorModule.startReactPage(BaseApp.currentActivity, pageKey);
        } else {
            Bundle bundle = new Bundle();
            Map<String, Object> paramsMap = JsonUtils.json2Map(jsonParams);
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                Object object = entry.getValue();
                bundle.putString(entry.getKey().toString(), object.toString());
            }
            NavigatorModule.startReactPage(BaseApp.currentActivity, pageKey, bundle);
        }
    }

    /**
     * Reloads only when the top activity is AdvancedWebActivity; otherwise the call is ignored.
     */
    @JavascriptInterface
    public void reloadWebview() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof AdvancedWebActivity) {
            ((AdvancedWebActivity) activity).reloadWebview();
        }
    }

    /**
     * Removes this instance's own reference object, which is found because addEventListener stored
     * the same object. An empty list stays in the map under its key.
     */
    @JavascriptInterface
    public void removeEventListener(String tag, String funcName) {
        List<WeakReference<WebView>> listener = dynamicListener.get(tag + "-" + funcName);
        if (listener != null) {
            listener.remove(mWebView);
        }
    }

    /**
     * Only type "0" is handled, and it passes dataContent to the system image download. Any other
     * type does nothing.
     */
    @JavascriptInterface
    public void saveImg(String dataType, String dataContent) {
        if (dataType.equalsIgnoreCase("0")) {
            DownloadImage.downloadImg2Sys(ActivityStackManager.getInstance().getTopActivity(), dataContent);
        }
    }

    /**
     * Shows the trade password sheet on the main thread, and only over an AdvancedWebActivity.
     * args is parsed only after the password is entered, so malformed args fail at that point, not
     * when the dialog opens.
     */
    @JavascriptInterface
    public void showPswDialog(String args) {
        LogUtil.info("webbridge", "js:showPswDialog");
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity instanceof AdvancedWebActivity) {
                    LogUtil.info("webbridge", "js:showPswDialog0");
                    BottomTradePasswordDialog dialog = new BottomTradePasswordDialog(activity);
                    dialog.setPasswordInputCompleteLister(new BottomTradePasswordDialog.OnPasswordInputCompleteLister() {
                        @Override
                        public void onPasswordInputComplete(@Nullable String psw) {
                            LogUtil.info("webbridge", "js:showPswDialog1");
                            JsonElement element = JsonParser.parseString(args);
                            String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();

                            // The password is sent only as the first 20 characters of the
                            // MD5UtilsAli.toLong output.
                            UserRetrofit.getInstance().tradeLogin(MD5UtilsAli.toLong(psw).substring(0, 20))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseSingleObserver<TradeLoginBean>() {
                                        @Override
                                        public void onSuccess(@NonNull TradeLoginBean bean) {
                                            try {
                                                LogUtil.info("webbridge", "showPswDialog3 success0");
                                                // The new trade tokens are stored before the page is
                                                // told, so they are saved even if the WebView is
                                                // already gone.
                                                UserHelper.updateTradeToken(bean.getTradeToken(), bean.getAexTradeToken());
                                                WebView webView = mWebView.get();
                                                if (webView != null) {
                                                    LogUtil.info("webbridge", "showPswDialog3 success1");
                                                    JSONObject json = new JSONObject();
                                                    // The page gets the trade token as data in a success
                                                    // envelope with code "000000".
                                                    json.put("data", bean.getTradeToken());
                                                    json.put("code", "000000");
                                                    json.put("message", "ok");
                                                    webView.evaluateJavascript(
                                                            "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                                            null
                                                    );
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // Errors use the same envelope as fetchFromNative: an
                                        // ApiException's code and message, or "native error" with
                                        // a fixed network message.
                                        @Override
                                        public void handleError(@NonNull Throwable error) {
                                            LogUtil.info("webbridge", "js: showPswDialog2 error:" + error.getMessage());
                                            WebView webView = mWebView.get();
                                            if (webView != null) {
                                                try {
                                                    LogUtil.info("webbridge", "js: showPswDialog2 error0:");
                                                    if (error instanceof ApiException) {
                                                        JSONObject json = new JSONObject();
                                                        json.put("code", String.valueOf(((ApiException) error).getErrorCode()));
                                                        json.put("message", ((ApiException) error).getMessage());
                                                        json.put("data", "");
                                                        webView.evaluateJavascript(
                                                                "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                                                null
                                                        );
                                                    } else {
                                                        JSONObject json = new JSONObject();
                                                        json.put("code", "native error");
                                                        json.put("message", "Network error, please try again later.");
                                                        json.put("data", "");
                                                        webView.evaluateJavascript(
                                                                "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                                                                null
                                                        );
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * A URL starting with "http" (this covers https) and ending in ".pdf" opens the PDF viewer.
     * Other absolute URLs open a web screen that honours needBack. Anything else is treated as a
     * relative URL.
     */
    @JavascriptInterface
    public void startWebActivity(String title, String url, String shareObjectJsonStr, boolean needBack) {
        if (url.startsWith("http")) {
            if (url.endsWith(".pdf")) {
                PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), title, url);
            } else {
                MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null, needBack);
            }
        } else {
            MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null);
        }
    }

    /**
     * Refreshes account info without telling the page. The overload that takes args reports the
     * result.
     */
    @JavascriptInterface
    public void updateUserInfo() {
        UserHelper.updateAccountInfo();
    }

    @JavascriptInterface
    public void uploadPicture(String args) {
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        String type = element.getAsJsonObject().get("type").getAsString();
        Activity curActivity = ActivityStackManager.getInstance().getTopActivity();
        if (curActivity instanceof AdvancedWebActivity) {
            ((AdvancedWebActivity) curActivity).uploadOfflinePicture(jsFunc, type);
        }
    }

    /**
     * Runs on the main thread. true finishes the top activity outright, and false goes through the
     * activity's normal back handling.
     */
    @JavascriptInterface
    public void goBack(boolean needClose) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (needClose) {
                    activity.finish();
                } else {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * Refreshes account info, then calls the page's callbackFn with the updated value as data and
     * code "000000". The lambda returns null to satisfy the Kotlin callback's return type.
     */
    @JavascriptInterface
    public void updateUserInfo(String args) {
        JsonElement element = JsonParser.parseString(args);
        String jsFunc = element.getAsJsonObject().get("callbackFn").getAsString();
        UserHelper.updateAccountInfo(updated -> {
            WebView webView = mWebView.get();
            if (webView != null) {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", "000000");
                    json.put("message", "");
                    json.put("data", updated);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The callback is evaluated even if filling the JSON failed, so the page may
                // receive an incomplete object.
                webView.evaluateJavascript(
                        "javascript:typeof " + "window.wtBridge.callbackFn." + jsFunc + " === 'function' && " + "window.wtBridge.callbackFn." + jsFunc + "(" + json + ")",
                        null
                );
            }
            return null;
        });
    }

    @JavascriptInterface
    public void checkUpdate() {
        UpdateHelper.checkForUpdate();
    }

    /**
     * params must be a JSON string that JsonUtils.json2Map can turn into a map.
     */
    @JavascriptInterface
    public void eventTracking(String eventName, String params) {
        Map<String, Object> paramsMap = JsonUtils.json2Map(params);
        TrackingHelper.track(eventName, paramsMap, true);
    }

    /**
     * Serializes the cloud config held in CoreConstants each time it is called, so the page sees
     * the current value.
     */
    @JavascriptInterface
    public String getCloudConfig() {
        return JsonUtils.object2Json(CoreConstants.INSTANCE.getBsConfigSrc());
    }

    /**
     * Returns UserHelper.getToken, a different source from the third-party token that getBasicInfo
     * reports.
     */
    @JavascriptInterface
    public String getCryptoToken() {
        return UserHelper.getToken();
    }

    @JavascriptInterface
    public void setCryptoToken(String token) {
    }

    @JavascriptInterface
    public String getEnvConfig() {
        return AppUtils.getEnvConfig();
    }

    @JavascriptInterface
    public String getLanguage() {
        return UserHelper.getLocalLanguage();
    }

    /**
     * Finishes every activity except the top one, saves the language, then restarts MainActivity
     * with CLEAR_TOP. The save happens before the start, so the new screen reads the new language.
     */
    @JavascriptInterface
    public void setLanguage(String language) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityStackManager.getInstance().finishOtherActivites(ActivityStackManager.getInstance().getTopActivity());
                UserHelper.setLocalLanguage(language);
                Intent intent = new Intent();
                intent.setClass(BaseApp.currentActivity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityStackManager.getInstance().getTopActivity().startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public String getLocalLanguage() {
        return UserHelper.getLocalLanguage();
    }

    @JavascriptInterface
    public void setQuoTheme(String theme) {
        // Only the exact string "UP_RED_DOWN_BLUE" (case-sensitive) selects that colour scheme.
        // Any other value, including a lowercase one, selects the other scheme.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserHelper.changeRiseFallTheme("UP_RED_DOWN_BLUE".equals(theme));
            }
        });
    }

    @JavascriptInterface
    public String getQuoTheme() {
        return UserHelper.getQueTheme();
    }

    @JavascriptInterface
    public void setTheme(String theme) {
        // Any value other than "WHITE", in any case, turns night mode on. For example, "dark" also
        // counts as night.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isNight = !theme.equalsIgnoreCase("WHITE");
                UserHelper.changeSkin(isNight);
            }
        });
    }

    @JavascriptInterface
    public String getTheme() {
        // Reports the USE_NIGHT preference, which defaults to false and therefore to "WHITE". The
        // strings match the ones setTheme accepts.
        return SpHelper.getCommonBoolean("USE_NIGHT", false) ? "BLACK" : "WHITE";
    }

    @JavascriptInterface
    public void show(String msg) {
        ToastHelper.INSTANCE.show(msg);
    }

    /**
     * Loads the URL into the current page only when the top activity is AdvancedWebActivity;
     * otherwise it is ignored.
     */
    @JavascriptInterface
    public void loadOfflineUrl(String url) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity instanceof AdvancedWebActivity) {
                    ((AdvancedWebActivity) activity).loadUrl(url);
                }
            }
        });
    }

    @JavascriptInterface
    public void showLog(String log) {
        // Appending "" turns a null message into the text "null", so Log.d always gets a string.
        Log.d("JsInterfaceBase", log + "");
    }

    /**
     * Returns the status bar height in dp, measured on BaseApp.currentActivity.
     */
    @JavascriptInterface
    public float getStatusBarHeight() {
        return CaptureUtils.getStatusBarHeightDp(BaseApp.currentActivity);
    }
}
