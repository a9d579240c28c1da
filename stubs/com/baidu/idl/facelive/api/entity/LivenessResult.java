// Stand-in for Baidu face-liveness SDK (not served by Maven Central): the outcome of a liveness run.
package com.baidu.idl.facelive.api.entity;

import com.baidu.liantian.ac.RequestInfo;

/** Result of a liveness run: the encrypted request data and the recorded file. */
public class LivenessResult {
    private RequestInfo requestInfo;

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
