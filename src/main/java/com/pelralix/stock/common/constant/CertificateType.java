package com.pelralix.stock.common.constant;

/**
 * desc : 证件类型
 *
 */
public class CertificateType {
    /** 身份证 */
    public final static int CERTIFICATE_TYPE_ID_CARD = 0;
    /** 港澳通行证 */
    public final static int CERTIFICATE_TYPE_HK_ID_CARD = 1;
    /** 护照 */
    public final static int CERTIFICATE_TYPE_PASSPORT = 2;
}
