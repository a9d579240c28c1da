// Stand-in for Baidu face-liveness SDK (not served by Maven Central): callback for a face-verify run.
package com.baidu.idl.face.api.manager;

import java.util.Map;

/**
 * Receives the outcome of {@link FaceServiceManager#startFaceVerify}: code 0 with "resultJson" when
 * the flow finished, otherwise an error code with "resultMsg".
 */
public interface FaceServiceCallbck {
    void onCallback(int code, Map<String, Object> resultMap);
}
