/*
 * Holder for an access token, its lifetime in seconds and the raw JSON it was parsed from;
 * AccessTokenParser fills all three.
 */
package com.baidu.idl.face.example.model;

/**
 * oauth/2.0/token 返回的 access_token 及有效期（秒）
 */
public class AccessToken {
    private String accessToken;
    private int expiresIn;
    private String json;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
