// Stand-in for Baidu security SDK (not served by Maven Central): the secured request data of a liveness run.
package com.baidu.liantian.ac;

import org.json.JSONObject;

/** Session key, device id, encrypted payload and the path of the recorded file. */
public class RequestInfo {
    public String sKey;
    public String xDeviceId;
    public JSONObject data;
    public String path;
}
