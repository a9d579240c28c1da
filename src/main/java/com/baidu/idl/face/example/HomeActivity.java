/*
 * Entry screen for liveness verification. On creation it starts the face service SDK, the OCR SDK
 * and an access-token request. The start button checks the privacy checkbox and the access token,
 * then requests a verify token with match source "2". When that succeeds, it applies the liveness
 * settings and launches face verification. The verification callback is moved to the UI thread,
 * and handleResult turns it into this activity's result. The static needUploadVideo flag is
 * written by start() and read only when the liveness config is built, so it must be set before the
 * user presses start.
 */
package com.baidu.idl.face.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.face.example.exception.FaceException;
import com.baidu.idl.face.example.manager.APIService;
import com.baidu.idl.face.example.model.AccessToken;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.model.VerifyToken;
import com.baidu.idl.face.example.utils.SharedPreferencesUtil;
import com.baidu.idl.face.example.utils.ToastUtils;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.ViewBackgroundType;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测 首页
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used when printing the raw verification JSON in handleResult.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Same preferences key string as SettingActivity.CLOUD_INTERFACE, so both screens read the
     * same stored interface choice.
     */
    public static final String CLOUD_INTERFACE = "cloud_interface";
    /**
     * Static, so the value outlives any one instance: start() writes it, and setFaceQualityConfig
     * copies it into the record option. Opening this screen another way keeps the last value
     * written, which is false by default.
     */
    public static boolean needUploadVideo = false;
    /**
     * Privacy agreement checkbox; pressing start does nothing past a toast until it is checked.
     */
    private CheckBox isCheckBox;
    // Activity对象
    private Activity mActivity;

    /**
     * 加载layout
     */
    private void initView() {
        // Must run after setContentView, because findViewById needs the inflated layout.
        isCheckBox = findViewById(R.id.is_check_box);
        TextView baiduClauseTv = findViewById(R.id.face_agreement);
        baiduClauseTv.setOnClickListener(this);
        Button startGatherBut = findViewById(R.id.but_start_gather);
        startGatherBut.setOnClickListener(this);

        // The settings screen changes the liveness type and quality level on the shared
        // FaceLiveConfig that setFaceQualityConfig later reads back.
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            }
        });
    }

    /**
     * Reads the shared FaceLiveConfig from the manager, changes it and stores it back. It runs
     * right before startFaceVerify, so the current night mode and needUploadVideo apply at launch
     * time. Any exception is printed and swallowed, and verification still starts with whatever
     * config was already stored.
     */
    private void setFaceQualityConfig() {
        try {
            FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
            faceLiveConfig.setShowResultView(false);
            //是否开启录制
            faceLiveConfig.setOpenRecord(needUploadVideo);
            //根据深色模式设置背景
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                faceLiveConfig.setBackgroundType(ViewBackgroundType.BLACK);
            } else {
                faceLiveConfig.setBackgroundType(ViewBackgroundType.WHITE);
            }
            //展示超时弹窗
            faceLiveConfig.setIsShowTimeoutDialog(true);
            //输出图片类型
            faceLiveConfig.setOutputImageType(1);
            // 忽略录制过程中的错误
            faceLiveConfig.setIgnoreRecordError(true);
            // 开启活体严格检查
            faceLiveConfig.setActiveStrict(true);
            // 换个动作提示
            faceLiveConfig.setChangeAction(true);

            // Locale.toString() gives values such as "zh_CN" or "en_US"; after lowercasing, any
            // locale containing "zh" (for example "zh_tw") maps to ZH_CN, and everything else maps
            // to EN.
            String language = Locale.getDefault().toString().toLowerCase();
            if (language.contains("zh")) {
                faceLiveConfig.setLivenessLanguage("ZH_CN");
            } else {
                faceLiveConfig.setLivenessLanguage("EN");
            }
            // The switch is hidden, so the language chosen above stays fixed for the session.
            faceLiveConfig.setShowLanguageSwitch(false);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // 隐私策略
        if (v.getId() == R.id.face_agreement) {
            startActivity(new Intent(mActivity, FaceHomeAgreementActivity.class));
        }

        // 开始采集照片按钮
        if (v.getId() == R.id.but_start_gather) {
            // Returns before any network request when the agreement has not been accepted.
            if (!isCheckBox.isChecked()) {
                ToastUtils.showCustomToast(this, getString(R.string.pls_agree_baidu_privacy));
                return;
            }
            // The token is fetched asynchronously from onCreate. A tap before it arrives, or after
            // that request failed, finds it empty and only shows a toast.
            String accessToken = APIService.getInstance().getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                ToastUtils.showCustomToast(this, getString(R.string.accesstoken_can_not_null));
                return;
            }

            ((Integer) SharedPreferencesUtil.getData(this, CLOUD_INTERFACE, 0)).intValue();
            // "2" selects the branch in getVerifyToken's callback that starts liveness; "0" and
            // "1" would open InputActivity instead.
            getVerifyToken("2");
        }
    }

    /**
     * onCreate based on activity status
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExampleApplication.addDestroyActivity(HomeActivity.this, getClass().getName());
        setContentView(R.layout.activity_home);
        // Clears any liveness result left over from an earlier run, so later readers do not see
        // stale data.
        IntentUtils.getInstance().setLivenessResult(null);
        mActivity = this;
        initView();
        // Starts fetching the token here, before the user can press start, so onClick usually
        // finds it ready.
        getAccessToken();

        // 初始化人脸SDK
        FaceServiceManager.getInstance().init(this, Config.LICENSE_KEY, "idl-license.face-android", "idl-key.face-android", new FaceInitCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("init callback", "resultCode:" + code + ",resultMsg:" + msg);
            }
        });

        //初始化ocr
        OCR.getInstance(this).initAccessToken(new com.baidu.ocr.sdk.OnResultListener<com.baidu.ocr.sdk.model.AccessToken>() {
            @Override
            public void onResult(com.baidu.ocr.sdk.model.AccessToken accessToken) {
                String token = accessToken.getAccessToken();

                if (!TextUtils.isEmpty(token)) {
                    Log.d("ocr callback", "ocr init success!");
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                // 初始化错误
                Log.d("ocr callback", "resultCode:" + ocrError.getErrorCode() + ",resultMsg:" + ocrError.getMessage());
            }
        }, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The result is read before FaceServiceManager.release() and written back after it, so the
        // holder keeps the same value whatever the release does.
        LivenessResult livenessResult = IntentUtils.getInstance().getLivenessResult();
        //活体检测销毁人脸SDK
        FaceServiceManager.release();
        //重设一下值防止跳转回主页时找不到数据
        IntentUtils.getInstance().setLivenessResult(livenessResult);

        //回收ocr资源
        OCR.getInstance(this).release();
    }

    /**
     * 启动首页
     *
     * @param activity
     * @param requestCode
     */
    public static void start(Activity activity, int requestCode) {
        // Defaults to no video recording.
        start(activity, requestCode, false);
    }

    /**
     * Sets the static flag before launching. The caller gets this screen's result in
     * onActivityResult under requestCode, with the server error_code as the result code.
     */
    public static void start(Activity activity, int requestCode, boolean openUploadVideo) {
        needUploadVideo = openUploadVideo;
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 进行活体检测
     */
    private void startFaceLiveness() {

        // Must come before startFaceVerify, so the SDK starts with these settings.
        setFaceQualityConfig();

        Map<String, Object> verifyParams = new HashMap<>();
        // Verify token stored by the initVerifyToken request whose success callback led here.
        verifyParams.put("verify_token", APIService.getInstance().getVerifyToken());
        verifyParams.put("plan_id", Config.PLAN_ID);
        // Matches the "2" passed to getVerifyToken from onClick.
        verifyParams.put("match_source", 2);
        FaceServiceManager.getInstance().startFaceVerify(HomeActivity.this, verifyParams, new FaceServiceCallbck() {
            @Override
            public void onCallback(int code, Map<String, Object> resultMap) {
                // The SDK callback is not assumed to be on the UI thread; handleResult shows
                // toasts and finishes the activity, so it is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(code, resultMap);
                    }
                });

            }
        });

    }

    /**
     * 获取AccessToken
     */
    private void getAccessToken() {
        // init() is called before the token request on the same APIService instance.
        APIService.getInstance().init();
        // A failure shows "code:message" as a toast, and a null error is ignored. onClick later
        // reads the token back through APIService.getAccessToken().
        APIService.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onError(FaceException error) {
                if (error == null) {
                    return;
                }
                ToastUtils.showCustomToast(HomeActivity.this, error.getErrorCode()
                        + ":" + error.getErrorMessage());
            }

            @Override
            public void onResult(AccessToken result) {
                if (result != null) {
                    result.getAccessToken();
                }
            }
        }, Config.api_key, Config.sec_key);
    }

    /**
     * 获取VerifyToken
     *
     * @param matchSource
     */
    private void getVerifyToken(final String matchSource) {
        // matchSource is sent with the request and also captured for choosing the branch in
        // onResult. A result with no verify token does nothing, with no message.
        APIService.getInstance().initVerifyToken(this, new OnResultListener<VerifyToken>() {
            @Override
            public void onError(FaceException error) {
                if (error == null) {
                    return;
                }
                ToastUtils.showCustomToast(HomeActivity.this, error.getErrorCode()
                        + ":" + error.getErrorMessage());
            }

            @Override
            public void onResult(VerifyToken result) {
                if (result != null && result.getVerifyToken() != null) {
                    // "0" opens InputActivity with its default OCR and edit fragments; "1" adds
                    // isMatchFace, which makes InputActivity show the upload-picture fragment.
                    if ("0".equals(matchSource)) {
                        Intent intent = new Intent(HomeActivity.this, InputActivity.class);
                        startActivity(intent);
                    } else if ("1".equals(matchSource)) {
                        Intent intent = new Intent(HomeActivity.this, InputActivity.class);
                        intent.putExtra("isMatchFace", true);
                        startActivity(intent);
                    } else if ("2".equals(matchSource)) {
                        startFaceLiveness();
                    }
                }
            }
        }, matchSource);
    }

    /**
     * 活体结果回调
     *
     * @param resultCode
     * @param resultMap
     */
    private void handleResult(int resultCode, Map<String, Object> resultMap) {
        // The intent always carries the SDK code, but it is only delivered through setResult when
        // that code is 0.
        Intent intent = new Intent();
        intent.putExtra("code", resultCode);
        // A non-zero SDK code shows "code:resultMsg" and leaves the screen open with no result
        // set, so the user can press start again.
        if (resultCode == 0) {
            Log.d(TAG, resultCode + "," + resultMap.get("resultJson"));
            // 返回的json
            String resultJson = (String) resultMap.get("resultJson");
            // Starts at -1 so a JSON parse failure falls into the failure branch with a null
            // message. optInt returns 0 when error_code is missing, so {"log_id":"x"} counts as
            // success.
            int errorCode = -1;
            String errorMsg = null;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                jsonObject.optString("log_id");
                errorCode = jsonObject.optInt("error_code");
                errorMsg = jsonObject.optString("error_msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The server error code becomes the activity result code itself, so callers detect
            // success by testing for 0.
            if (errorCode == 0) {
                setResult(errorCode, intent);
                finish();
            } else {
                ToastUtils.showCustomToast(this, errorMsg);
                intent.putExtra("msg", errorMsg);
                setResult(errorCode, intent);
                finish();
            }

        } else {
            ToastUtils.showCustomToast(this, resultCode + ":" + resultMap.get("resultMsg"));
        }

    }
}
