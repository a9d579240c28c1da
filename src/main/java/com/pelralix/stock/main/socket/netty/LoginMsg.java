/*
 * Holds the three login fields, app id, token and timestamp, that NettyClient serializes to JSON
 * and sends with code 1101.
 */
package com.pelralix.stock.main.socket.netty;

import com.pelralix.stock.main.bean.BaseBean;

public class LoginMsg extends BaseBean {

    private String appID;
    private String token;
    private String timestamp;


    /**
     * NettyClient passes an "android_" + UUID id, the MD5 token and the millisecond timestamp as a
     * string.
     */
    public LoginMsg(String appID, String token, String timestamp) {
        this.appID = appID;
        this.token = token;
        this.timestamp = timestamp;
    }


    /**
     * The no-argument form leaves all three fields null until the setters fill them.
     */
    public LoginMsg() {

    }

    public String getAppID() {
        return appID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LoginMsg{" +
                "timestamp='" + timestamp + '\'' +
                ", appID='" + appID + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
