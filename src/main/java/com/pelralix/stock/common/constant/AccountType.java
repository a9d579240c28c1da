/*
 * Holds string codes for trading account kinds and integer codes for login identifier kinds, with
 * helpers that turn each into text. getAccountType classifies an entered identifier as phone or
 * email through ValidateUtil, and getTypeName maps the resulting integer to a Constants value.
 * getAccountType never returns SUB_ACCOUNT; that code only has meaning in getTypeName.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ValidateUtil;

/**
 * desc : 账号类型
 *
 */
public class AccountType {

    /** 证券账号 */
    public static final String SECURT = "STK";
    /** 现货账户 */
    public static final String CRYPTO = "CPT";
    /** 资管账户 */
    public static final String FIN = "TT";
    /** 期货账户 */
    public static final String MCEX = "MCEX";
    /** CFD账户 */
    public static final String CFD = "CFD";

    /** 非法值 */
    public static final int ILLEGAL         = -1;
    /** 手机号码 */
    public static final int PHONE_NUMBER    = 1;
    /** 邮箱地址 */
    public static final int EMAIL           = 2;
    /** 子账号 */
    public static final int SUB_ACCOUNT     = 3;

    public static String getAccountTypeName(String type){
        String result="";
        // Unlisted codes leave the result as an empty string; a null type throws
        // NullPointerException, because a switch on a String dereferences it.
        switch (type){
            case SECURT:
                result= ResourceHelper.getString(R.string.security_account);
                break;
            case CRYPTO:
                result= ResourceHelper.getString(R.string.market_crypto);
                break;
            case FIN:
                result= ResourceHelper.getString(R.string.fin_account);
                break;
            case CFD:
                result= ResourceHelper.getString(R.string.cfd);
                break;
            case MCEX:
                // MCEX has no string resource here and is returned as its raw code.
                result= MCEX;
                break;
            default:
                break;
        }
        return result;
    }



    /**
     * 手机号或邮箱的正则匹配
     *
     * @param acctount
     * @return -1.非法值，1.手机号码，2.邮箱地址
     */
    public static int getAccountType(String acctount,String areaCode) {
        // The phone check runs first, so input that passes both checks is classed as PHONE_NUMBER;
        // areaCode only affects the phone check.
        if (ValidateUtil.validPhoneNumber(areaCode,acctount)) {
            return AccountType.PHONE_NUMBER;
        } else if (ValidateUtil.validEmail(acctount)) {
            return AccountType.EMAIL;
        } else {
            return AccountType.ILLEGAL;
        }
    }

    /**
     * 账号类型输出
     */
    public static String getTypeName(int type) {
        // ILLEGAL and any other unlisted value map to an empty string.
        switch (type) {
            case PHONE_NUMBER:
                return Constants.ACCOUNT_TYPE_MOBILE;
            case EMAIL:
                return Constants.ACCOUNT_TYPE_EMAIL;
            case SUB_ACCOUNT:
                return Constants.ACCOUNT_TYPE_TRS_SON;
            default:
                return "";
        }
    }
}
