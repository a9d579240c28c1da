/*
 * Order-status strings for option orders, and their conversion into localized labels. getStatus
 * recognizes only the first group of mixed-case status names. The second group holds upper-case
 * codes, which getStatus sends to the unknown label.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public class OptionOrderStatus {

    public static final String PreSubmitted = "PreSubmitted";//预提交
    public static final String PendingSubmit = "PendingSubmit";//准备提交
    public static final String PendingCancel = "PendingCancel";//准备撤单
    public static final String PendingModify = "PendingModify";//准备改单
    public static final String Submitted = "Submitted";//新报
    public static final String Cancelled = "Cancelled";//已撤
    public static final String Filled = "Filled";//成交
    public static final String Inactive = "Inactive";//失效
    public static final String PartiallyFilled = "PartiallyFilled";//部分成交
    public static final String PartiallyCancelled = "PartiallyCancelled";//部分撤单
    public static final String Rejected = "Rejected";//拒绝
    public static final String Unknown = "Unknown";//未知

    /**
     * None of these upper-case codes has a case in getStatus, so passing one, such as "SUCCEED",
     * gives the unknown label.
     */
    public static final String STATUS_UNDOWN = "UNDOWN";//预提交
    public static final String STATUS_SUBMITTED = "SUBMITTED";//新报
    public static final String STATUS_FAIL = "FAIL";//拒绝
    public static final String STATUS_CANCEL = "CANCEL";//已撤
    public static final String STATUS_SUCCEED = "SUCCEED";//成交

    /**
     * The status must not be null, because a switch on a null String throws NullPointerException.
     * Matching is exact and case-sensitive, so "filled" falls to the default.
     */
    public static String getStatus(String status) {
        switch (status) {
            // PendingSubmit and Submitted both resolve to the same resource, so the two statuses
            // show the same label.
            case PendingSubmit:
                return ResourceHelper.getString(R.string.order_status_submited);//"准备提交";
            case PreSubmitted:
                return ResourceHelper.getString(R.string.order_status_will_submit);//"预提交";
            case Submitted:
                return ResourceHelper.getString(R.string.order_status_submited);//"新报";
            case PendingCancel:
                return ResourceHelper.getString(R.string.order_status_pre_cancle);//"准备撤单";
            case PartiallyFilled:
                return ResourceHelper.getString(R.string.order_status_partially_filled);//"部分成交";
            case Cancelled:
                return ResourceHelper.getString(R.string.order_status_cancled);//"已撤";
            case PartiallyCancelled:
                return ResourceHelper.getString(R.string.order_status_partially_cancled);//"部分成撤";
            case PendingModify:
                return ResourceHelper.getString(R.string.order_status_to_modify);//"准备改单";
            case Inactive:
                return ResourceHelper.getString(R.string.order_status_not_submit);
            case Rejected:
                return ResourceHelper.getString(R.string.order_status_rejected);//"已拒绝";
            case Unknown:
                return ResourceHelper.getString(R.string.order_status_unknow);//"未知";
            case Filled:
                return ResourceHelper.getString(R.string.order_status_perfoming);//"执行中";
            // Any other non-null string, including an empty one, gets the same unknown label as
            // the explicit Unknown case.
            default:
                return ResourceHelper.getString(R.string.order_status_unknow);//"未知";
        }
    }

}
