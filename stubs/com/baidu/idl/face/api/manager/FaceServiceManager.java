// Stand-in for Baidu face-liveness SDK (not served by Maven Central): no camera capture runs here; a verify run asks the face cloud (https://aip.baidubce.com, the server stand-in's FaceCloud) for its verify token's result and reports it through the caller's callback.
package com.baidu.idl.face.api.manager;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.api.utils.HttpsClient;
import com.baidu.idl.face.api.utils.JsonHelper;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.liantian.ac.RequestInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the face-verify service. The on-device liveness capture is not part of this
 * build: init succeeds, and a verify run fetches the cloud's result for its verify_token and hands
 * it to the callback as "resultJson" with code 0, keeping the run's request info (its verify token)
 * in {@link IntentUtils}; a run the cloud can't be reached for ends with
 * {@link #CODE_NOT_AVAILABLE}.
 */
public class FaceServiceManager {
    private static final String TAG = "FaceServiceManager";

    /** Result code reported when the face service cannot be used here. */
    public static final int CODE_NOT_AVAILABLE = -1;
    /** Message reported with {@link #CODE_NOT_AVAILABLE}. */
    public static final String MSG_NOT_AVAILABLE = "Face liveness service is not available here";
    private static final String RESULT_URL = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/result/detail";

    private static FaceServiceManager instance;

    private FaceServiceManager() {
    }

    public static synchronized FaceServiceManager getInstance() {
        if (instance == null) {
            instance = new FaceServiceManager();
        }
        return instance;
    }

    /** Reports success (code 0) through the callback: nothing is loaded here. */
    public void init(Context context, String licenseId, String licenseFileName, String keyFileName,
                     FaceInitCallback callback) {
        Log.i(TAG, "init(" + licenseFileName + ", " + keyFileName + ")");
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    /** Asks the cloud for the result of params' verify_token; the callback gets it on a background thread. */
    public void startFaceVerify(Context context, Map<String, Object> params, FaceServiceCallbck callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("verify_token", params == null ? null : params.get("verify_token"));
        HttpsClient.RequestBody body = new HttpsClient.RequestBody();
        body.setBody(JsonHelper.toJSON(request));
        HttpsClient.RequestInfo info = new HttpsClient.RequestInfo(RESULT_URL, body);
        info.setHeader("Content-Type", "application/json;charset=utf-8");
        new HttpsClient().newCall(info).enqueue(new HttpsClient.Callback() {
            @Override
            public void onFailure(Throwable e) {
                Log.w(TAG, "startFaceVerify: " + e);
                Map<String, Object> result = new HashMap<>();
                result.put("resultCode", CODE_NOT_AVAILABLE);
                result.put("resultMsg", MSG_NOT_AVAILABLE);
                callback.onCallback(CODE_NOT_AVAILABLE, result);
            }

            @Override
            public void onResponse(String json) {
                // The run's secured package, as the SDK keeps it for the screens: the cloud knows
                // the run by its verify token.
                RequestInfo info = new RequestInfo();
                info.sKey = String.valueOf(request.get("verify_token"));
                info.xDeviceId = "stand-in";
                try {
                    info.data = new JSONObject().put("data", info.sKey);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                LivenessResult liveness = new LivenessResult();
                liveness.setRequestInfo(info);
                IntentUtils.getInstance().setLivenessResult(liveness);
                Map<String, Object> result = new HashMap<>();
                result.put("resultCode", 0);
                result.put("resultJson", json);
                callback.onCallback(0, result);
            }
        });
    }

    /** Drops the service state, including the liveness result kept in {@link IntentUtils}. */
    public static synchronized void release() {
        instance = null;
        IntentUtils.getInstance().setLivenessResult(null);
    }
}
