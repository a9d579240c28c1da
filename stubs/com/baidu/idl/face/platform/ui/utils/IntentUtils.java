// Stand-in for Baidu face-liveness SDK UI (not served by Maven Central): holds the last liveness result for the screens that read it.
package com.baidu.idl.face.platform.ui.utils;

import com.baidu.idl.facelive.api.entity.LivenessResult;

/** Process-wide holder of the latest liveness result (null when there is none). */
public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();

    private volatile LivenessResult livenessResult;

    private IntentUtils() {
    }

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public LivenessResult getLivenessResult() {
        return livenessResult;
    }

    public void setLivenessResult(LivenessResult livenessResult) {
        this.livenessResult = livenessResult;
    }
}
