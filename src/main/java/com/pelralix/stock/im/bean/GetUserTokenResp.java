package com.pelralix.stock.im.bean;

/** The IM user token the server issues, with its lifetime in seconds. */
public class GetUserTokenResp {
    private String token;
    private long expireTimeSeconds;

    public String getToken() {
        return token;
    }

    public long getExpireTimeSeconds() {
        return expireTimeSeconds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpireTimeSeconds(long expireTimeSeconds) {
        this.expireTimeSeconds = expireTimeSeconds;
    }
}
