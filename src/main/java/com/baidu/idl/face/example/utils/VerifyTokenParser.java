/*
 * Turns a verify-token reply into a VerifyToken. A reply whose success is false or absent, or text
 * that is not JSON, becomes a FaceException.
 */
package com.baidu.idl.face.example.utils;

import com.baidu.idl.face.example.exception.FaceException;
import com.baidu.idl.face.example.model.VerifyToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 {"success":true,"result":{"verify_token":".."},"log_id":..}；success 为 false 时抛出 FaceException
 */
public class VerifyTokenParser implements Parser<VerifyToken> {
    @Override
    public VerifyToken parse(String json) throws FaceException {
        try {
            JSONObject object = new JSONObject(json);
            if (!object.optBoolean("success")) {
                // The code defaults to 110 and the message to "" when the reply omits them.
                throw new FaceException(object.optInt("code", 110), object.optString("message"));
            }
            JSONObject result = object.optJSONObject("result");
            VerifyToken token = new VerifyToken();
            token.setLogId(object.optLong("log_id"));
            token.setJsonRes(json);
            // A missing result object or verify_token key leaves the token null rather than "",
            // and a missing log_id becomes 0.
            token.setVerifyToken(result == null ? null : result.optString("verify_token", null));
            return token;
        } catch (JSONException e) {
            throw new FaceException(110, "token is parse error, please rerequest token");
        }
    }
}
