// Stand-in for Baidu face-liveness SDK (not served by Maven Central): callback for the SDK init result.
package com.baidu.idl.face.api.manager;

/** Receives the result of {@link FaceServiceManager#init}: code 0 means ready, anything else an error. */
public interface FaceInitCallback {
    void onCallback(int code, String msg);
}
