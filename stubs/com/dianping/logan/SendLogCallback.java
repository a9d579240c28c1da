// Stand-in for Logan (not served by Maven Central): the upload's HTTP status and response body.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
