/*
 * Turns a token endpoint reply into an AccessToken. It throws FaceException with code 110 both for
 * an error reply and for text that is not JSON.
 */
package com.baidu.idl.face.example.utils;

import com.baidu.idl.face.example.exception.FaceException;
import com.baidu.idl.face.example.model.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析 {"access_token":"..","expires_in":..}；带 error 时抛出 FaceException
 */
public class AccessTokenParser implements Parser<AccessToken> {
    @Override
    public AccessToken parse(String json) throws FaceException {
        try {
            JSONObject object = new JSONObject(json);
            // An error key wins over any token fields. The message prefers error_description and
            // falls back to error. This FaceException is not a JSONException, so it passes the
            // catch below unchanged.
            if (object.has("error")) {
                throw new FaceException(110, object.optString("error_description", object.optString("error")));
            }
            AccessToken token = new AccessToken();
            token.setAccessToken(object.optString("access_token"));
            token.setExpiresIn(object.optInt("expires_in"));
            token.setJson(json);
            return token;
        } catch (JSONException e) {
            throw new FaceException(110, "token is parse error, please rerequest token");
        }
    }
}
