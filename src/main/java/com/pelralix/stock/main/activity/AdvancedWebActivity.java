/*
 * Shows a web page in a WebView with a header bar, a progress bar and an error view, and connects
 * the page's JavaScript to native features: choosing photos for file inputs, uploading captured
 * images, returning face liveness results, and asking for runtime camera and microphone
 * permissions. The static startActivity overloads put the title, URL, sharing and display options
 * into the Intent, plus two static flags, and onCreate reads them back. onCreate may also swap in
 * a preloaded WebView from WebViewPool or point the page at a local offline index.html. Results go
 * back to the page as JavaScript: callbackScript calls callback names stored by
 * uploadOfflinePicture and goToFaceCheck. Each pending file-chooser callback is answered once and
 * then set to null.
 */
package com.pelralix.stock.main.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.idl.face.example.HomeActivity;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.utils.StatusBarUtils;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.liantian.ac.RequestInfo;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.utils.FileUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.AiDataHelper;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.LocaleHelper;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ShareHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.takephoto.model.TImage;
import com.pelralix.stock.common.utils.takephoto.model.TResult;
import com.pelralix.stock.common.utils.takephoto.permission.PermissionManager;
import com.pelralix.stock.h5.WebViewPool;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.NetworkEvent;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.AdvancedWebView;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.MyAdvancedWebView;
import com.pelralix.stock.offline.OfflineFileUtils;
import com.pelralix.stock.offline.OfflineManager;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives page start, finish and error events as the AdvancedWebView listener, and gets
 * photo-picking results through the take* callbacks of the TakePhotoActivity base class.
 */
public class AdvancedWebActivity extends TakePhotoActivity implements AdvancedWebView.Listener, CancelAdapt {

    private static final String TAG = "AdvancedWebActivity";
    private static final int FILE_CHOOSER_RESULT_CODE = 1001;
    private static final int FILE_CAMERA_RESULT_CODE = 1002;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webViewContainer)
    ViewGroup webViewContainer;
    @BindView(R.id.webView)
    AdvancedWebView webView;

    /**
     * Static, so the startActivity overload can set it before the Intent goes out. onCreate and
     * checkAndReload read whatever value the latest launch stored, and every instance shares it.
     */
    private static boolean isShowHeader;
    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.errContainer)
    LinearLayout errContainer;
    private ImageView ivWebBack;
    private String title;
    private String url;
    private String injectJs;
    private String shareTitle;
    private String shareImage;
    private boolean isInlineHelp = false;
    /**
     * Web permission request held while the Android permission dialog (request code 222) is open;
     * onRequestPermissionsResult grants or denies it.
     */
    private PermissionRequest permissionRequest;


    /**
     * Pending WebView file-chooser callbacks. Each one must get a value, or null to cancel, so
     * every path that answers one also sets the field to null to keep it from being answered
     * twice.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Static: onCreate overwrites it from the Intent extra and may force it true. The error view's
     * reload handler, onResume and the inset listener then read this shared value.
     */
    private static boolean needImmersion;
    private static boolean isNotNeedImmersion;

    /**
     * Name of the page's entry in window.wtBridge.callbackFn that receives the next offline upload
     * result. An empty string means no upload is pending.
     */
    String mOfflineUploadFileCallBack = "";
    /**
     * Picker kind requested by the page; uploadOfflinePicture acts only on "camera" or "album".
     */
    String mOfflineUploadType = "";


    /**
     * Set by goToFaceCheck. When it is non-empty, face check results go through callbackScript.
     * When it is empty, the page's global setLiveFaceImage function is called instead.
     */
    String mGotoFaceCallBack = "";

    private Uri mCameraUri;

    /**
     * Cancels every pending upload. Each file-chooser callback gets null and is dropped, and a
     * pending offline callback is called with an empty argument, which callbackScript turns into a
     * call like fn(). Runs when the picture dialog is cancelled and when taking a photo fails or
     * is cancelled.
     */
    private void clearUploadMessage() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        if (!mOfflineUploadFileCallBack.equals("")) {
            // The script is skipped once the activity is destroyed, but the name is still cleared
            // below so a later result cannot reuse it.
            if (webView != null && !isDestroyed()) {
                webView.evaluateJavascript(callbackScript(mOfflineUploadFileCallBack, ""), null);
            }
            mOfflineUploadFileCallBack = "";
        }

    }

    /**
     * Builds a javascript: URL that calls window.wtBridge.callbackFn[name](args) only when that
     * entry is a function, so a missing callback does nothing. JSONObject.quote turns the name
     * into an escaped string literal. args is inserted through toString, so a JSONObject becomes
     * an object literal: name done with args {"code":"000000"} gives
     * callbackFn["done"]({"code":"000000"}).
     */
    private static String callbackScript(String callBack, Object args) {
        String key = JSONObject.quote(callBack);
        return "javascript:typeof window.wtBridge.callbackFn[" + key + "] === 'function' && window.wtBridge.callbackFn"
                + "[" + key + "](" + args + ")";
    }

    /**
     * Deletes depth first: every child is removed before its parent folder. It stops and returns
     * false at the first entry that cannot be deleted. A plain file skips the loop and is deleted
     * directly, and a null argument returns false.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory != null && directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error. The children are then skipped, and deleting
            // a folder that still has content fails, so the method returns false.
            if (files != null) {
                for (File file : files) {
                    if (!deleteDirectory(file)) {
                        return false; // 删除子文件或子文件夹失败
                    }
                }
            }
        }
        return directory != null && directory.delete(); // 删除空文件夹
    }

    /**
     * Wires the error view's reload button. A click does nothing while the network is unavailable.
     */
    private void initErrorView() {
        TextView tvReload = errContainer.findViewById(R.id.tvReload);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkHelper.isNetworkEnable()) {
                    showLoading("");
                    // The cache is cleared before reloading so a failed or stale response is not
                    // served again.
                    webView.clearCache(true);
                    webView.reload();
                    // Only the error view is hidden here; onPageFinished makes the WebView
                    // container visible again once loading succeeds.
                    errContainer.setVisibility(View.GONE);
                    // showErrPage forced the header visible. It is hidden again when there is no
                    // title or immersive mode is on, matching how onCreate set it up.
                    if (headerBar.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(title) || needImmersion) {
                            headerBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @TargetApi(21)
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void setStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 取消设置透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        int childCount = mContentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mContentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
    }

    private void showErrPage() {
        // The header is forced visible so the error page always has a title bar, even in immersive
        // mode.
        headerBar.setVisibility(View.VISIBLE);
        webViewContainer.setVisibility(View.GONE);
        errContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Asks whether the image for a file input comes from the camera (item 0) or the gallery (item
     * 1). The base class then reports through takeSuccess, takeFail or takeCancel. Dismissing the
     * dialog with back or a touch outside calls clearUploadMessage so the page's file input is not
     * left waiting.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle(getResources().getString(R.string.image_source_selection)).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clearUploadMessage();
            }
        });
        CharSequence[] pictureDialogItems = {
                getResources().getString(R.string.from_take_phone),
                getResources().getString(R.string.from_phone_gallery)};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                pickFromCamera(false);
                                break;
                            case 1:
                                pickFromAlbumWithOutCrop();
                                break;
                        }
                    }
                });
        AlertDialog dialog = pictureDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    public static void startActivity(Context context, String title, String url,
                                     String shareTitle, String shareImage) {
        // The header is shown exactly when the title is non-empty; inline help and immersive mode
        // are off.
        startActivity(context, title, url, shareTitle, shareImage, !TextUtils.isEmpty(title), false, false);
    }

    /**
     * Reloads from the url field, which holds the address as received and not the offline file URL
     * built in onCreate. Does nothing while offline or after onDestroy has set webView to null.
     */
    public void checkAndReload() {
        if (NetworkHelper.isNetworkEnable() && webView != null) {
            webView.clearCache(true);
            webView.loadUrl(url);
            // The header is hidden again only when the launch did not ask for it, undoing the
            // forced header of the error page.
            if (!isShowHeader) {
                headerBar.setVisibility(View.GONE);
            }
            errContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Storing the address keeps later reloads, sharing and pool lookups pointed at the page now
     * shown. The call is ignored after the WebView is destroyed.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            this.url = url;
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 7) {
            if (resultCode == 0) {
                // Image-only flow: the decoded image comes back as a base64 string. With a
                // callback name, it is written to a temp file, uploaded, and the upload outcome is
                // reported. Without one, the base64 goes straight to setLiveFaceImage.
                if (!HomeActivity.needUploadVideo) {
                    UserRetrofit.getInstance().decodeSecImage().observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<String>() {
                        @Override
                        public void onSuccess(String base64) {
                            if (webView != null && !isDestroyed()) {
                                if (!mGotoFaceCallBack.equals("")) {
                                    // The temp folder is <data dir>/<webTag>/uploadTemp. It is
                                    // deleted first so only the fresh uploadTemp.jpg is in it.
                                    String localTempPath = BaseApp.getApp().getDataDir().getAbsolutePath() + File.separator + OfflineManager.webTag + File.separator + "uploadTemp";
                                    File uploadTemp = new File(localTempPath);
                                    if (uploadTemp.exists()) {
                                        deleteDirectory(uploadTemp);
                                    }
                                    final File file = OfflineFileUtils.base64ToFile(base64, localTempPath, "uploadTemp.jpg");
                                    UserRetrofit.getInstance().uploadOfflineFile(file).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<String>() {
                                        @Override
                                        public void handleError(@NonNull Throwable throwable) {
                                            LogUtil.info("lzq", "uploadOfflineFile0 error:" + throwable.getMessage());
                                            if (webView != null && !isDestroyed()) {
                                                try {
                                                    // Error payload shape shared by the face and upload
                                                    // paths: {code, message, data:""}. An ApiException
                                                    // keeps its server error code and message. Any other
                                                    // failure gets code "native error" with a fixed
                                                    // network message.
                                                    if (throwable instanceof ApiException) {
                                                        JSONObject object = new JSONObject();
                                                        object.put("code", ((ApiException) throwable).getErrorCode());
                                                        object.put("message", throwable.getMessage());
                                                        object.put("data", "");
                                                        webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                                    } else {
                                                        JSONObject object = new JSONObject();
                                                        object.put("code", "native error");
                                                        object.put("message", "Network error, please try again later.");
                                                        object.put("data", "");
                                                        webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }

                                        @Override
                                        public void onSuccess(@NonNull String response00) {
                                            try {
                                                if (webView != null && !isDestroyed()) {
                                                    LogUtil.info("lzq", "uploadOfflineFile0 success:" + response00);
                                                    // The server response is parsed and nested under
                                                    // data, with code 000000 and message ok. If the
                                                    // response is not a JSON object, the exception is
                                                    // only printed and the callback is not called.
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("data", new JSONObject(response00));
                                                    jsonObject.put("code", "000000");
                                                    jsonObject.put("message", "ok");
                                                    webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, jsonObject), null);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                                } else {
                                    webView.loadUrl("javascript:setLiveFaceImage(\"" + base64 + "\")");
                                }
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            if (webView != null && !isDestroyed()) {
                                if (!mGotoFaceCallBack.equals("")) {
                                    try {
                                        if (throwable instanceof ApiException) {
                                            JSONObject object = new JSONObject();
                                            object.put("code", ((ApiException) throwable).getErrorCode());
                                            object.put("message", throwable.getMessage());
                                            object.put("data", "");
                                            webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                        } else {
                                            JSONObject object = new JSONObject();
                                            object.put("code", "native error");
                                            object.put("message", "Network error, please try again later.");
                                            object.put("data", "");
                                            webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // An empty string tells setLiveFaceImage that no image was
                                    // obtained.
                                    webView.loadUrl("javascript:setLiveFaceImage(\"\")");
                                }

                            }
                        }
                    });
                } else {
                    // Video flow: the liveness result comes from the IntentUtils singleton. If it
                    // is missing or has no request info, the page gets an empty callback or an
                    // empty setLiveFaceImage call.
                    LivenessResult livenessResult = IntentUtils.getInstance().getLivenessResult();
                    if (livenessResult != null) {
                        if (livenessResult.getRequestInfo() == null) {
                            if (!mGotoFaceCallBack.equals("")) {
                                webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, ""), null);
                            } else {
                                webView.loadUrl("javascript:setLiveFaceImage(\"\")");
                            }
                            return;
                        }
                        RequestInfo requestInfo = livenessResult.getRequestInfo();
                        String sKey = requestInfo.sKey;
                        String xDeviceId = requestInfo.xDeviceId;

                        File file = new File(livenessResult.getRequestInfo().path);
                        String base64Mp4 = "";

                        // The video is read as base64 only when the file exists and is non-empty.
                        // A read failure is printed and leaves base64Mp4 empty, and the upload is
                        // still attempted.
                        if (file != null && file.exists() && file.length() > 0) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                base64Mp4 = FileUtils.readInputBase64(fileInputStream);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        String incrementalImage = "";
                        JSONObject data = requestInfo.data;
                        if (data != null) {
                            // optString returns an empty string when data has no "data" key, so
                            // incrementalImage is never null.
                            incrementalImage = data.optString("data");
                        }

                        // Runs the image decode and the video upload together and merges them into
                        // a map with the keys pic and videoKey. Video upload errors are turned
                        // into an empty videoKey, so only a decode failure reaches handleError.
                        // Error code 419997 also shows its message as a toast.
                        Single.zip(
                                UserRetrofit.getInstance().decodeSecImage(),
                                UserRetrofit.getInstance().
                                        uploadBaiduVideo(sKey, incrementalImage, xDeviceId, base64Mp4).
                                        onErrorResumeNext(e -> {
                                            Log.d("testBaidu", "uploadBaiduVideo error-->" + e.getMessage());
                                            if (e instanceof ApiException) {
                                                switch (((ApiException) e).getErrorCode()) {
                                                    case 419997: {
                                                        ToastHelper.INSTANCE.show(e.getMessage());
                                                        break;
                                                    }
                                                }
                                            }
                                            return Single.just("");
                                        }),
                                new BiFunction<String, String, Map<String, String>>() {
                                    @Override
                                    public Map<String, String> apply(String base64, String videoKey) throws Exception {
                                        Map<String, String> mergeMap = new HashMap<>();
                                        mergeMap.put("pic", base64);
                                        mergeMap.put("videoKey", videoKey);
                                        Log.d("testBaidu2H5", "videoKey-->" + videoKey + "  pic-->" + base64);
                                        return mergeMap;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<Map<String, String>>() {
                                    @Override
                                    public void handleError(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (webView != null && !isDestroyed()) {
                                            if (!mGotoFaceCallBack.equals("")) {
                                                try {
                                                    if (throwable instanceof ApiException) {
                                                        JSONObject object = new JSONObject();
                                                        object.put("code", ((ApiException) throwable).getErrorCode());
                                                        object.put("message", throwable.getMessage());
                                                        object.put("data", "");
                                                        webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                                    } else {
                                                        JSONObject object = new JSONObject();
                                                        object.put("code", "native error");
                                                        object.put("message", "Network error, please try again later.");
                                                        object.put("data", "");
                                                        webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                // Without a callback name, a failed decode falls
                                                // back to Config.dec_image rather than an empty
                                                // image.
                                                webView.loadUrl("javascript:setLiveFaceImage(\"" + Config.dec_image + "\")");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onSuccess(Map<String, String> mergeMap) {
                                        if (webView != null && !isDestroyed()) {
                                            if (!mGotoFaceCallBack.equals("")) {
                                                String localTempPath = BaseApp.getApp().getDataDir().getAbsolutePath() + File.separator + OfflineManager.webTag + File.separator + "uploadTemp";
                                                File uploadTemp = new File(localTempPath);
                                                if (uploadTemp.exists()) {
                                                    uploadTemp.delete();
                                                }
                                                // Only the picture is uploaded on the callback path;
                                                // the video key is not sent to the page here. Unlike
                                                // the image-only flow, a non-ApiException upload
                                                // error calls the callback with no argument.
                                                final File file1 = OfflineFileUtils.base64ToFile(mergeMap.get("pic"), localTempPath, "uploadTemp.jpg");
                                                UserRetrofit.getInstance().uploadOfflineFile(file1).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<String>() {
                                                    @Override
                                                    public void handleError(@NonNull Throwable throwable) {
                                                        LogUtil.info("lzq", "uploadOfflineFile error:" + throwable.getMessage());
                                                        if (webView != null && !isDestroyed()) {
                                                            if (throwable instanceof ApiException) {
                                                                try {
                                                                    JSONObject object = new JSONObject();
                                                                    object.put("code", ((ApiException) throwable).getErrorCode());
                                                                    object.put("message", throwable.getMessage());
                                                                    object.put("data", "");
                                                                    webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, ""), null);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onSuccess(@NonNull String response00) {
                                                        try {
                                                            if (webView != null && !isDestroyed()) {
                                                                LogUtil.info("lzq", "uploadOfflineFile success:" + response00);
                                                                LogUtil.info("lzq", "uploadOfflineFile0 success:" + response00);
                                                                JSONObject jsonObject = new JSONObject();
                                                                jsonObject.put("data", new JSONObject(response00));
                                                                jsonObject.put("code", "000000");
                                                                jsonObject.put("message", "ok");
                                                                webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, jsonObject), null);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                });
                                            } else {
                                                // The legacy page function takes two string
                                                // arguments: the base64 picture and the video key.
                                                webView.loadUrl("javascript:setLiveFaceImage(\"" + mergeMap.get("pic") + "\",\"" + mergeMap.get("videoKey") + "\")");

                                            }

                                        }
                                    }
                                });
                    } else {
                        if (!mGotoFaceCallBack.equals("")) {
                            webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, ""), null);
                        } else {
                            webView.loadUrl("javascript:setLiveFaceImage(\"\")");
                        }
                    }
                }
            } else {
                // Failure payload: code is the result code, and message is the "msg" extra joined
                // to an empty string, so a missing extra becomes the text null. A JSONException is
                // rethrown as a RuntimeException.
                Log.d("testBaidu", "onActivityResult failed resultCode " + resultCode);
                if (!mGotoFaceCallBack.equals("")) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("code", resultCode);
                        object.put("message", "" + intent.getStringExtra("msg"));
                        object.put("data", "");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    webView.evaluateJavascript(callbackScript(mGotoFaceCallBack, object), null);
                } else {
                    webView.loadUrl("javascript:setLiveFaceImage(\"\")");
                }
            }
        } else if (requestCode == 51426) {
            // Request 51426 is handed to AdvancedWebView, which handles the non-image file input
            // opened from onShowFileChooser.
            webView.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == 202) {
            // Request 202 returns from the app settings screen opened by the permission dialog.
            // Reloading lets the page ask for permissions again.
            reloadWebview();
        }
    }

    /**
     * Public so other code can launch the AI authorization flow with this activity; AiDataHelper
     * handles its result.
     */
    public ActivityResultLauncher<Intent> aiLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate because the Activity Result API only accepts
        // registrations before the activity reaches STARTED.
        aiLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> AiDataHelper.INSTANCE.handleAiAuthResult(result));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_web_activity_internal);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra(BundleKey.TITLE);
        url = intent.getStringExtra("URL");
        injectJs = intent.getStringExtra("injectJS");
        shareTitle = intent.getStringExtra(BundleKey.SHARE_TITLE);
        shareImage = intent.getStringExtra(BundleKey.SHARE_IMAGE);
        isInlineHelp = intent.getBooleanExtra("WEB_IS_INLINE_HELP", false);
        needImmersion = intent.getBooleanExtra("IS_NEED_IMMERSION", false);
        ivWebBack = findViewById(R.id.iv_web_back);

        // For URLs that WebViewPool preloads, a pooled WebView replaces the inflated one. The
        // pooled view is added to the same parent with the same layout params, and the inflated
        // one is destroyed. The cache-first mode is set even when the pool has no view yet.
        if (WebViewPool.constantPreLoadUrl(url)) {
            Log.d(TAG, "url:" + url + " cache first ");
            AdvancedWebView cacheWeb = WebViewPool.getPreLoadWeb(url);
            if (cacheWeb != null) {
                Log.d(TAG, "use cache webview");
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                webView.onDestroy();
                webView = cacheWeb;
                parent.addView(cacheWeb, layoutParams);
            }
            WebSettings settings = webView.getSettings();
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Runs after the possible swap so the common setup applies to whichever WebView is
        // actually shown.
        WebViewPool.commonInitWebView(webView, url);

        LocaleHelper.INSTANCE.fixWebViewLocaleBug(this);

        if (webView instanceof MyAdvancedWebView) {
            ((MyAdvancedWebView) webView).setInlineHelp(isInlineHelp);
        }

        headerBar.setTitle(title);
        if (!TextUtils.isEmpty(shareTitle)) {
            headerBar.setRightButton(R.drawable.icon_share_white, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdvancedWebActivity activity = AdvancedWebActivity.this;
                    ShareHelper.shareUrl(activity, shareTitle, shareImage, url, shareTitle);
                }
            });
        }
        // The header is visible only with a non-empty title, immersive mode off, and the static
        // isShowHeader set. Otherwise it is hidden, and immersive mode becomes true if the Intent
        // asked for it or getUseBABIModel() is true. In immersive mode the header gets a top
        // padding of Constants.SYS_TOP_INSERT.
        if (!TextUtils.isEmpty(title) && !needImmersion && isShowHeader) {
            headerBar.setVisibility(View.VISIBLE);
        } else {
            headerBar.setVisibility(View.GONE);
            needImmersion = !needImmersion ? CoreConstants.INSTANCE.getUseBABIModel() : true;
            if (needImmersion) {
                headerBar.setPadding(0, Constants.SYS_TOP_INSERT, 0, 0);
            }
        }
        // Steps back through the WebView history first and closes the activity only when there is
        // no history left.
        ivWebBack.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long click suppresses the WebView's default long-press handling.
                return true;
            }
        });
        // A recreated activity clears the WebView cache before loading.
        if (savedInstanceState != null) {
            webView.clearCache(true);
        }
        webView.setListener(this, this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alerts whose text is exactly one of these two messages are confirmed without
                // showing a dialog. All other alerts use the default handling.
                if ("您确定要继续访问吗".equals(message) || "您确定继续访问吗".equals(message)) {
                    result.confirm();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                String[] resources = request.getResources();
                List<String> req = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(AdvancedWebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    req.add(PermissionManager.TPermission.CAMERA.stringValue());
                }
                for (String r : resources) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(r)) {
                        if (ContextCompat.checkSelfPermission(AdvancedWebActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            req.add(Manifest.permission.RECORD_AUDIO);
                            req.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                        }
                    }
                }
                if (!req.isEmpty()) {
                    permissionRequest = request;
                    ActivityCompat.requestPermissions(AdvancedWebActivity.this,
                            req.toArray(new String[req.size()]), 222);
                } else {
                    request.grant(resources);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means loaded, so the bar is hidden. Any lower value shows it again, for
                // example on a later navigation.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes == null || acceptTypes.length == 0 || acceptTypes[0].contains("image")) {
                    uploadMessageAboveL = valueCallback;
                    showPictureDialog();
                    return true;
                } else {
                    boolean allowMultiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
                    String acceptType = "*/*";
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length != 0) {
                        acceptType = fileChooserParams.getAcceptTypes()[0];
                    }

                    AdvancedWebActivity.this.webView.openFileInput(null, valueCallback, allowMultiple, acceptType);
                    return true;
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        initErrorView();
        // Offline mode (isWB and getUseOffline) can replace the remote address with a page bundled
        // under <data dir>/<webTag>. Routes containing #/bindInfo or #/ai/deSoulList use the
        // open-account bundle; other routes use the news-detail bundle. Each switch flag in
        // OfflineManager can keep its group online.
        String localUrl = url;
        if (CoreConstants.INSTANCE.isWB() && CoreConstants.INSTANCE.getUseOffline()) {
            if (url.contains("#/bindInfo") || url.contains("#/ai/deSoulList")) {
                LogUtil.info("lzq123", "isUseOpenAccountOnLine:" + OfflineManager.isUseOpenAccountOnLine);
                if (!OfflineManager.isUseOpenAccountOnLine) {
                    String realHost = Uri.parse(url).getHost();
                    LogUtil.info("lzq", "AdvancedWebActivity host:" + realHost);
                    String realUrl = url.replaceFirst("https://" + realHost, "");
                    String sPath0 = BaseApp.getApp().getDataDir().getAbsolutePath();
                    LogUtil.info("lzq", "advancadweb sPath0:" + sPath0);
                    String rootPath0 = "file://" + sPath0 + File.separator + OfflineManager.webTag + File.separator + OfflineManager.zipOpenAccountFileName + File.separator + "index.html";
                    LogUtil.info("lzq", "open_account localUrl0:" + realUrl);
                    localUrl = rootPath0 + "#" + realUrl;
                    LogUtil.info("lzq", "open_account localUrl1:" + localUrl);
                    if (localUrl.contains("#/#/")) {
                        localUrl = localUrl.replaceFirst("#/", "");
                        LogUtil.info("lzq", "open_account localUrl2:" + localUrl);
                    }
                }
            } else {
                LogUtil.info("lzq123", "isUseNewsDetailOnLine:" + OfflineManager.isUseNewsDetailOnLine);
                if (!OfflineManager.isUseNewsDetailOnLine) {
                    String realHost = Uri.parse(url).getHost();
                    String mNewsHost = com.pelralix.stock.common.constant.Config.WEB_VIEW_NEWS_HOST;
                    // Trailing slashes are removed from both configured hosts before the
                    // containment test below.
                    if (mNewsHost.endsWith("/")) {
                        mNewsHost = com.pelralix.stock.common.constant.Config.WEB_VIEW_NEWS_HOST.substring(0, com.pelralix.stock.common.constant.Config.WEB_VIEW_NEWS_HOST.length() - 1);
                    }
                    String wbHost = com.pelralix.stock.common.constant.Config.getH5Host();
                    if (com.pelralix.stock.common.constant.Config.getH5Host().endsWith("/")) {
                        wbHost = com.pelralix.stock.common.constant.Config.getH5Host().substring(0, com.pelralix.stock.common.constant.Config.getH5Host().length() - 1);
                    }
                    LogUtil.info("lzq", "AdvancedWebActivity host:" + realHost);
                    LogUtil.info("lzq", "AdvancedWebActivity mNewsHost:" + mNewsHost);
                    LogUtil.info("lzq", "AdvancedWebActivity wbHost:" + wbHost);
                    if (realHost != null && (mNewsHost.contains(realHost) || wbHost.contains(realHost))) {
                        String realUrl = url.replaceFirst("https://" + realHost, "");
                        String sPath0 = BaseApp.getApp().getDataDir().getAbsolutePath();

                        LogUtil.info("lzq", "advancadweb sPath1:" + sPath0);
                        String rootPath0 = "file://" + sPath0 + File.separator + OfflineManager.webTag + File.separator + OfflineManager.zipNewDetailsFileName + File.separator + "index.html";
                        LogUtil.info("lzq", "detail localUrl0:" + realUrl);
                        localUrl = rootPath0 + "#" + realUrl;
                        LogUtil.info("lzq", "detail localUrl1:" + localUrl);
                    }
                }
            }
        }
        Log.d("useoffline-->", "useoffline:" + CoreConstants.INSTANCE.getUseOffline());
        // When the pool already holds a WebView for this URL, nothing is loaded here and the
        // pooled view is shown as it is.
        if (WebViewPool.getPreLoadWeb(url) == null) {
            if (CoreConstants.INSTANCE.isWB() && CoreConstants.INSTANCE.getUseOffline()) {
                webView.loadUrl(localUrl);
            } else {
                webView.loadUrl(url);
            }
        }
        Log.d(TAG, "loadUrl-->" + url + " localUrl:" + localUrl);
        progressBar.setProgressDrawable(ColorHelper.getWebProDrawable());
        TextView tvReload = errContainer.findViewById(R.id.tvReload);
        if (UserHelper.isInternalApp()) {
            progressBar.setBackgroundColor(ColorHelper.getColor(R.color.page_background));
            rootView.setBackgroundColor(ColorHelper.getColor(R.color.page_background));
            headerBar.setLight(!UserHelper.isNightApp());
        }
        StatusBarUtils.setWindowStatusBarColor(this, R.color.fit_white);
        // The top padding equals the system bar inset unless immersive mode lets the page draw
        // under the status bar. The bottom padding is the larger of the system bar inset and
        // getSystemWindowInsetBottom, which also counts the on-screen keyboard, so the page is not
        // covered.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets statusBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    v.getPaddingLeft(),
                    needImmersion ? 0 : statusBarsInset.top,
                    v.getPaddingRight(),
                    Math.max(statusBarsInset.bottom, insets.getSystemWindowInsetBottom()));
            return insets;

        });
    }

    /**
     * A WebView that came from the pool is handed back through recycleWebView instead of being
     * destroyed. Setting the field to null makes the null checks in pending callbacks skip their
     * work.
     */
    @Override
    protected void onDestroy() {
        if (this.webView != null) {
            AdvancedWebView cacheWeb = WebViewPool.getPreLoadWeb(url);
            if (cacheWeb == webView) {
                WebViewPool.recycleWebView(url);
            } else {
                webView.onDestroy();
            }
            webView = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkEvent event) {
        // For event id 1803, the page is reloaded when the network is available.
        switch (event.getEventId()) {
            case 1803:
                if (NetworkHelper.isNetworkEnable()) {
                    checkAndReload();
                }
                break;
        }
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    /**
     * Any page error replaces the content with the error view; the reload button in initErrorView
     * recovers from it.
     */
    @Override
    public void onPageError(final int errorCode, String description, String failingUrl) {
        hideLoading();
        showErrPage();
    }

    @Override
    protected void refreshData() {
        webView.reload();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        hideLoading();
        // The native back arrow is hidden once any page has finished loading.
        ivWebBack.setVisibility(View.GONE);
        // The container stays hidden when the page finished while offline, so the error view
        // remains.
        if (NetworkHelper.isNetworkEnable()) {
            this.webViewContainer.setVisibility(View.VISIBLE);
        }
        // The injected script runs after every finished load, including later navigations inside
        // the same WebView.
        if (!TextUtils.isEmpty(injectJs)) {
            webView.evaluateJavascript("javascript:" + injectJs, null);
        }
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPause() {
        // Pausing the WebView before the activity pauses stops its page activity while it is in
        // the background.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 222) {
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // user denied flagging NEVER ASK AGAIN
                        // you can either enable some fall back,
                        // disable features of your app
                        // or open another dialog explaining
                        // again the permission and directing to
                        // the app setting
                        denied.add(permissions[i]);
                    } else {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            if (!denied.isEmpty()) {
                String s = "";
                // Joins the readable permission names with "、" and drops the trailing separator:
                // "A、B、" becomes "A、B".
                for (String permission : denied) {
                    s += ResourceHelper.getPermissionRequestName(permission) + "、";
                }
                if (s.endsWith("、")) {
                    s = s.substring(0, s.length() - 1);
                }
                SpannableString spannableString = new SpannableString(ResourceHelper.getString(R.string.permission_req,
                        s));
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
                        spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AdvancedWebActivity activity = AdvancedWebActivity.this;
                // The dialog is built on the activity at the top of ActivityStackManager. Its
                // confirm button opens this app's details settings with request code 202.
                DialogUtils.getAlertBuilder(ActivityStackManager.getInstance().getTopActivity(),
                                ResourceHelper.getString(R.string.search_help),
                                spannableString.toString())
                        .setCancelable(false)
                        .setPositiveButton(ResourceHelper.getString(R.string.confirm), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", ActivityStackManager.getInstance().getTopActivity().getPackageName(), null);
                            intent.setData(uri);
                            ActivityStackManager.getInstance().getTopActivity().startActivityForResult(intent, 202);
                        })
                        .setNegativeButton(ResourceHelper.getString(R.string.cancel), (dialogInterface, i) -> {
                            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.need_camera_permission_continue));
                            PermissionRequest request = activity.permissionRequest;
                            if (request != null) {
                                request.deny();
                            } else {
                                activity.reloadWebview();
                            }
                        }).show();
            } else if (!deniedForever.isEmpty()) {
                if (permissionRequest != null) {
                    permissionRequest.deny();
                }
            } else {
                if (permissionRequest != null) {
                    // Grants exactly the resources the page originally asked for.
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    reloadWebview();
                }
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registers this activity on the event bus so onEventMainThread receives NetworkEvents.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Immersive mode makes the status bar transparent again each time the activity resumes,
        // replacing the fit_white color set in onCreate.
        if (needImmersion) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.transparent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's navigation state is saved with the activity state.
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // The page's onBackPressed() is called first. Its result arrives JSON-encoded, so a
        // returned boolean true arrives as the text "true" and means the page handled the press.
        // Otherwise, if ClickUtils.isNotFirstClick() is true and the WebView's onBackPressed
        // returns false, the press ends there; in every other case the default back handling runs.
        webView.evaluateJavascript("javascript:onBackPressed()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (!"true".equalsIgnoreCase(value)) {
                    if (ClickUtils.isNotFirstClick()) {
                        if (webView != null && !webView.onBackPressed()) {
                            return;
                        }
                    }
                    AdvancedWebActivity.super.onBackPressed();
                }
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // The page's file input or offline callback is told that no photo was taken.
        clearUploadMessage();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

        clearUploadMessage();

    }

    /**
     * Gives the original image path to whichever file-chooser callback is pending. In offline mode
     * with a pending offline callback, the compressed image is then uploaded and the result is
     * reported. If there is no compressed path, the callback name is cleared and the page is never
     * called back.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{result.getImage().getOriginalPath()});
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result.getImage().getOriginalPath());
            uploadMessage = null;
        }
        if (CoreConstants.INSTANCE.getUseOffline()){
            if (!mOfflineUploadFileCallBack.equals("")) {
                // The name is copied and the field cleared before the upload starts, so a new
                // request made during the upload gets its own name and this result still reaches
                // the original callback.
                final String offlineCallBack = mOfflineUploadFileCallBack;
                mOfflineUploadFileCallBack = "";
                TImage image = result.getImage();
                if (result.getImage() != null && !TextUtils.isEmpty(result.getImage().getCompressPath())) {
                    String imagePath = image.getCompressPath();
                    LogUtil.info("lzq", "takeSuccess getCompressPath:" + result.getImage().getCompressPath());
                    UserRetrofit.getInstance().uploadOfflineFile(new File(imagePath)).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<String>() {
                        @Override
                        public void handleError(@NonNull Throwable throwable) {
                            LogUtil.info("lzq", "uploadFile error:" + throwable.getMessage());
                            if (webView != null && !isDestroyed()) {
                                if (throwable instanceof ApiException) {
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("code", ((ApiException) throwable).getErrorCode());
                                        object.put("message", throwable.getMessage());
                                        object.put("data", "");
                                        webView.evaluateJavascript(callbackScript(offlineCallBack, object), null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    webView.evaluateJavascript(callbackScript(offlineCallBack, ""), null);
                                }
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull String response00) {
                            try {
                                if (webView != null && !isDestroyed()) {
                                    LogUtil.info("lzq", "uploadFile success:" + response00);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("data", new JSONObject(response00));
                                    jsonObject.put("code", "000000");
                                    jsonObject.put("message", "ok");
                                    LogUtil.info("lzq", "uploadFile success jsonObject:" + jsonObject);
                                    webView.evaluateJavascript(callbackScript(offlineCallBack, jsonObject), null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Stores the page's callback name and picker type, then opens the camera or the gallery.
     * Posting with a delay of 0 runs the picker as a later message instead of inline. Any other
     * type opens nothing, and the callback stays pending until the next take result or
     * clearUploadMessage.
     */
    public void uploadOfflinePicture(String callBack, String type) {
        mOfflineUploadFileCallBack = callBack;
        mOfflineUploadType = type;
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if (mOfflineUploadType.equals("camera")) {
                    if (CoreConstants.INSTANCE.getUseOffline()) {
                        pickFromCamera(true);
                    }else {
                        pickFromCamera(false);
                    }
                } else if (mOfflineUploadType.equals("album")) {
                    pickFromAlbumWithOutCrop();
                }
            }
        }, 0);


    }

    public void goToFaceCheck(String callBack) {
        // Only stores the name; the face check result arrives in onActivityResult with request
        // code 7. The name is not cleared afterwards, so later results go to the same callback.
        mGotoFaceCallBack = callBack;
    }


    /**
     * Posts the reload to the UI thread so it can be called from dialog, permission or any other
     * thread callbacks.
     */
    public void reloadWebview() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    public static void startActivity(Context context, String title, String url,
                                     String shareTitle, boolean isInlineHelp) {
        startActivity(context, title, url, shareTitle, null, isInlineHelp, false, false);
    }

    public static void startActivity(Context context, String title, String url, boolean isInlineHelp) {
        startActivity(context, title, url, null, null, isInlineHelp, false, false);
    }
    public static void startActivity(Context context, String title, String url, boolean isInlineHelp,boolean isNotNeedImmersion) {
        AdvancedWebActivity.isNotNeedImmersion = isNotNeedImmersion;
        startActivity(context, title, url, null, null, isInlineHelp, false, false);
    }

    public static void startActivity(Context context, String title, String url,
                                     String shareTitle, String shareImage, boolean isShowHeader, boolean isInlineHelp, boolean needImmersion) {
        startActivity(context, title, url, shareTitle, shareImage, isShowHeader, isInlineHelp, needImmersion, null);
    }

    /**
     * A null context does nothing. URLs ending in ".pdf" or ".PDF" open PdfActivity instead; other
     * case variants stay here. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page.
     * isShowHeader is stored in the static field, not the Intent, so the latest launch's value
     * applies.
     */
    public static void startActivity(Context context, String title, String url,
                                     String shareTitle, String shareImage, boolean isShowHeader, boolean isInlineHelp, boolean needImmersion, @Nullable String injectJS) {
        if (context == null) {
            return;
        }
        if (url != null && (url.endsWith(".pdf") || url.endsWith(".PDF"))) {
            PdfActivity.startActivity(context, title, url);
        } else {
            Intent intent = new Intent(context, AdvancedWebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdvancedWebActivity.isShowHeader = isShowHeader;
            intent.putExtra(BundleKey.TITLE, title);
            intent.putExtra("URL", url);
            if (!TextUtils.isEmpty(injectJS)) {
                intent.putExtra("injectJS", injectJS);
            }
            intent.putExtra("WEB_IS_INLINE_HELP", isInlineHelp);
            intent.putExtra("IS_NEED_IMMERSION", needImmersion);
            // Null share values become empty strings, which keeps the share button hidden in
            // onCreate.
            intent.putExtra(BundleKey.SHARE_TITLE, shareTitle == null ? "" : shareTitle);
            intent.putExtra(BundleKey.SHARE_IMAGE, shareImage == null ? "" : shareImage);
            context.startActivity(intent);
        }
    }

    public static void startActivityByLink(Context context, String url, String img,
                                           boolean isShareEnable) {
        startActivity(context, url, img, null, null, !TextUtils.isEmpty(url), true, false);
    }
}
