// Stand-in for Baidu face-liveness SDK (not served by Maven Central): the liveness service does not run here; init and verify report "not available" through the callers' callbacks.
package com.baidu.idl.face.api.manager;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the face-verify service. The licensed on-device liveness engine and Baidu's
 * verification service are not part of this build, so every init and verify call ends in the
 * caller's error path with {@link #CODE_NOT_AVAILABLE}.
 */
public class FaceServiceManager {
    private static final String TAG = "FaceServiceManager";

    /** Result code reported when the face service cannot be used here. */
    public static final int CODE_NOT_AVAILABLE = -1;
    /** Message reported with {@link #CODE_NOT_AVAILABLE}. */
    public static final String MSG_NOT_AVAILABLE = "Face liveness service is not available here";

    private static FaceServiceManager instance;

    private FaceServiceManager() {
    }

    public static synchronized FaceServiceManager getInstance() {
        if (instance == null) {
            instance = new FaceServiceManager();
        }
        return instance;
    }

    /**
     * Reports through the callback that the SDK cannot be initialised
     * here (no liveness engine is bundled).
     */
    public void init(Context context, String licenseId, String licenseFileName, String keyFileName,
                     FaceInitCallback callback) {
        Log.w(TAG, "init(" + licenseFileName + ", " + keyFileName + "): " + MSG_NOT_AVAILABLE);
        if (callback != null) {
            callback.onCallback(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }

    /** Reports the verify run as failed with "resultMsg" saying the service is not available. */
    public void startFaceVerify(Context context, Map<String, Object> params, FaceServiceCallbck callback) {
        Log.w(TAG, "startFaceVerify(" + (params == null ? "{}" : params.keySet()) + "): " + MSG_NOT_AVAILABLE);
        if (callback != null) {
            Map<String, Object> result = new HashMap<>();
            result.put("resultCode", CODE_NOT_AVAILABLE);
            result.put("resultMsg", MSG_NOT_AVAILABLE);
            callback.onCallback(CODE_NOT_AVAILABLE, result);
        }
    }

    /** Drops the service state, including the liveness result kept in {@link IntentUtils}. */
    public static synchronized void release() {
        instance = null;
        IntentUtils.getInstance().setLivenessResult(null);
    }
}
