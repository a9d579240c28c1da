/*
 * Carries ten string values for a slide-captcha check, together with the contact fields (mail,
 * mobile, shortPhone) and their keys, through plain getters and setters. No field has a default,
 * so each reads null until set.
 */
package com.pelralix.stock.main.bean;

public class SlideCaptchaBean {

    /**
     * All ten fields are independent; the class imposes no order of setting, no required subset
     * and no link between, for example, mobile and smsKey.
     */
    private String csessionid;
    private String mail;
    private String mailKey;
    private String mobile;
    private String scene;
    private String shortPhone;
    private String sig;
    private String smsKey;
    private String ticket;
    private String token;

    public String getCsessionid() {
        return csessionid;
    }

    public String getMail() {
        return mail;
    }

    public String getMailKey() {
        return mailKey;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScene() {
        return scene;
    }

    public String getShortPhone() {
        return shortPhone;
    }

    public String getSig() {
        return sig;
    }

    public String getSmsKey() {
        return smsKey;
    }

    public String getTicket() {
        return ticket;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the value unchanged, with no trimming and no format check; the same holds for every
     * setter below.
     */
    public void setCsessionid(String csessionid) {
        this.csessionid = csessionid;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMailKey(String mailKey) {
        this.mailKey = mailKey;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShortPhone(String shortPhone) {
        this.shortPhone = shortPhone;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
