/*
 * Carries one login or account notification: an id from 101–108 and, depending on the constructor,
 * a switch flag, a check-account flag, a slide-captcha bean or an area code. Fields a constructor
 * does not touch keep their initial values, and register can only be changed through its setter.
 */
package com.pelralix.stock.main.event;

import com.pelralix.stock.main.bean.SlideCaptchaBean;

public class LoginEvent {

    public final static int EVENT_ID_LOGIN = 101;
    public final static int EVENT_ID_LOGOUT = 102;
    public final static int EVENT_ID_ACCOUNT_STATUS_CHANGE = 103;
    public final static int EVENT_ID_FUND_ACCOUNT_CHANGE = 104;
    public final static int EVENT_ID_SLIDE_CAPTCHA = 105;
    //地区号
    public final static int EVENT_ID_AREA_CODE = 106;
    // 添加账户成功
    public final static int EVENT_ID_ACCOUNT_ADD_OK = 107;
    public final static int EVENT_ID_NEED_CHECK_DEVICE = 108;


    /**
     * Starts true, so only the three-argument boolean constructor or the setter can turn it off.
     */
    private boolean checkAccount = true;
    private int eventId;

    private SlideCaptchaBean slideCaptchaBean;

    private boolean switchFlag;

    /**
     * Default area code, kept unless the String constructor or setter replaces it.
     */
    private String areaCode = "86";

    private boolean register = false;

    public LoginEvent(int eventId) {
        this.eventId = eventId;
    }

    public LoginEvent(int eventId, boolean switchFlag) {
        this.eventId = eventId;
        this.switchFlag = switchFlag;
    }

    /**
     * Calling this or the String constructor with a bare null literal does not compile, because
     * both overloads match; cast the null to pick one.
     */
    public LoginEvent(int eventId, SlideCaptchaBean slideCaptchaBean) {
        this.eventId = eventId;
        this.slideCaptchaBean = slideCaptchaBean;
    }

    public LoginEvent(int eventId, boolean switchFlag, boolean checkAccount) {
        this.eventId = eventId;
        this.switchFlag = switchFlag;
        this.checkAccount = checkAccount;
    }

    public LoginEvent(int eventId, String areaCode) {
        this.eventId = eventId;
        this.areaCode = areaCode;
    }


    public String getAreaCode() {
        return areaCode;
    }

    public int getEventId() {
        return eventId;
    }


    public SlideCaptchaBean getSlideCaptchaBean() {
        return slideCaptchaBean;
    }

    public boolean isCheckAccount() {
        return checkAccount;
    }

    public boolean isRegister() {
        return register;
    }

    /**
     * The accessor pair is named isSwitch/setSwitch while the field is switchFlag.
     */
    public boolean isSwitch() {
        return switchFlag;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCheckAccount(boolean checkAccount) {
        this.checkAccount = checkAccount;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public void setSlideCaptchaBean(SlideCaptchaBean slideCaptchaBean) {
        this.slideCaptchaBean = slideCaptchaBean;
    }

    public void setSwitch(boolean switchFlag) {
        this.switchFlag = switchFlag;
    }
}
