/*
 * Holds one broadcast banner's numeric id, its text and the time until which it is valid, with a
 * getter and a setter for each.
 */
package com.pelralix.stock.user.bean;

/**
 * A broadcast banner; validTime is in epoch milliseconds.
 */
public class BroadcastBean {
    private int id;
    private String content;
    private long validTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }
}
