/*
 * Integer codes for a voucher's state: available, used or expired.
 */
package com.pelralix.stock.common.constant;

public class TicketStatus {

    public static final int AVAILABLE = 1;//凭证可用
    public static final int USED = 2;//凭证已使用
    public static final int EXPIRE = 3;//凭证已过期
}
