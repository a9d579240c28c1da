/*
 * Routes the app's requests to a face verification web service through one shared instance. It
 * joins fixed endpoint addresses with the stored access token and passes them, along with the
 * parameters and a result listener, to the HttpUtil singleton. Both tokens are kept only in memory
 * and set through the setters, so a token from initAccessTokenWithAkSk has to go through
 * setAccessToken before the other requests build their URLs.
 */
package com.baidu.idl.face.example.manager;

import android.content.Context;

import com.baidu.idl.face.example.OnResultListener;
import com.baidu.idl.face.example.model.AccessToken;
import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.model.VerifyToken;
import com.baidu.idl.face.example.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class APIService {

    // 获取access_token的url
    private static final String ACCESS_TOEKN_URL = "https://aip.baidubce.com/oauth/2.0/token?";

    // 获取认证令牌的url
    private static final String VERIFY_TOEKN_URL = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/verifyToken/generate?";

    // 获取faceprintID
    private static final String IMAGE_MATCH_URL = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/uploadMatchImage?";

    // 获取身份验证结果
    private static final String RECOGNIZE_SUBMIT_URL = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/idcard/submit?";

    /**
     * Appended unencoded as the access_token query parameter; if it is never set, string
     * concatenation writes the text null into the URL.
     */
    private String accessToken;

    private String verifyToken;

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile APIService instance;

    public static APIService getInstance() {
        if (instance == null) {
            synchronized (APIService.class) {
                // Rechecked inside the lock so that two threads passing the outer check cannot
                // both create an instance.
                if (instance == null) {
                    instance = new APIService();
                }
            }
        }
        return instance;
    }

    private APIService() {
    }

    public void init() {
        HttpUtil.getInstance().init();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> onResultListener, String ak, String sk) {
        // The credentials go in unencoded, and this query string is passed separately from the
        // base URL, which already ends with a question mark.
        String getTokenUrl = "client_id=" + ak +
                "&client_secret=" + sk +
                "&grant_type=client_credentials";
        HttpUtil.getInstance().getAccessToken(onResultListener, ACCESS_TOEKN_URL, getTokenUrl);
    }

    public void imageMatch(Map<String, Object> params, OnResultListener<String> onResultListener) {
        String restUrl = IMAGE_MATCH_URL + "access_token=" + accessToken;
        HttpUtil.getInstance().imageMatch(onResultListener, restUrl, params);
    }

    public void recognizeSubmit(Map<String, Object> params, OnResultListener<String> onResultListener) {
        String restUrl = RECOGNIZE_SUBMIT_URL + "access_token=" + accessToken;
        HttpUtil.getInstance().recognizeSubmit(onResultListener, restUrl, params);
    }

    public void initVerifyToken(Context context, OnResultListener<VerifyToken> onResultListener, String liveIdCardImage) {
        Map<String, Object> params = new HashMap<>();
        // The plan id comes from Config.PLAN_ID; the returned token reaches only the listener and
        // is not written to verifyToken here.
        params.put("plan_id", Config.PLAN_ID);
        params.put("match_source", liveIdCardImage);
        HttpUtil.getInstance().getVerifyToken(onResultListener, VERIFY_TOEKN_URL + "access_token=" + accessToken, params);
    }
}
