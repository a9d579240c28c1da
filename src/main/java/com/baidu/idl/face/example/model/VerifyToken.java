/*
 * Adds the verify_token string to the common reply fields; it is null when the reply had no result
 * object or no verify_token key.
 */
package com.baidu.idl.face.example.model;

/**
 * verifyToken/generate 返回的认证令牌
 */
public class VerifyToken extends ResponseResult {
    private String verifyToken;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
