/*
 * Mutable request holder pairing an int platform ID with a string user ID; the no-arg constructor
 * leaves them at zero and null, and setters overwrite without checks.
 */
package com.pelralix.stock.im.bean;

public class GetUserTokenReq {
    private int platformID;
    private String userID;

    public GetUserTokenReq() {
    }

    public GetUserTokenReq(int platformID, String userID) {
        this.platformID = platformID;
        this.userID = userID;
    }

    public int getPlatformID() {
        return platformID;
    }

    public String getUserID() {
        return userID;
    }

    public void setPlatformID(int platformID) {
        this.platformID = platformID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
