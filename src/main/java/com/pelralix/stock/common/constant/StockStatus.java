/*
 * Converts server trading-status strings into local integer codes, and those codes into display
 * text. getSelfStatus does the string-to-code step. The two label methods each cover a different
 * subset of codes and return "" for the rest. Codes 5 and 6 are local IPO states that
 * getSelfStatus never returns.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public class StockStatus {
    public static final int STOCK_STATUS_NORMAL = 0;//"NORMAL"	正常交易
    public static final int STOCK_STATUS_UNLISTED = 1;//"UNLISTED"未上市
    public static final int STOCK_STATUS_FUSING = 2;//"FUSING"	熔断（国内）
    public static final int STOCK_STATUS_HALT = 3;//"SUSPENDED"	暂停
    public static final int STOCK_STATUS_DELIST = 4;// "RESUMPTION"	复牌

    public static final int STOCK_STATUS_IPO = 5;//IPO的股票//本地状态
    public static final int STOCK_STATUS_PRE_IPO = 6;//IPO前的股票//没有上市的IPO股票


    /**
     * Labels only codes 1 to 4; NORMAL, IPO and PRE_IPO all give "".
     */
    public static String getSelfStatusStr(int selfStatus) {
        switch (selfStatus) {
            case STOCK_STATUS_DELIST:
                return ResourceHelper.getString(R.string.stock_status_delist);
            case STOCK_STATUS_UNLISTED:
                return ResourceHelper.getString(R.string.stock_status_unlisted);
            case STOCK_STATUS_HALT:
                return ResourceHelper.getString(R.string.stock_status_halt);
            case STOCK_STATUS_FUSING:
                return ResourceHelper.getString(R.string.stock_status_fusing);
        }
        return "";
    }

    /**
     * Covers only delisted, IPO and halted; unlisted and fusing give "" here, even though
     * getSelfStatusStr labels them.
     */
    public static String getStatusShowStr(int status) {
        switch (status) {
            case STOCK_STATUS_DELIST:
                return ResourceHelper.getString(R.string.stock_status_delist);
            case STOCK_STATUS_IPO:
                return ResourceHelper.getString(R.string.stock_status_ipo);
            case STOCK_STATUS_HALT:
                return ResourceHelper.getString(R.string.stock_status_halt);
        }
        return "";
    }

    /**
     * 将服务端状态字符串转换为本地状态码
     */
    public static int getSelfStatus(String selfStatus) {
        // A missing status means normal trading, and unknown strings also fall to NORMAL. Matching
        // is case-sensitive, so "suspended" becomes 0 while "SUSPENDED" becomes 3.
        if (selfStatus == null) {
            return STOCK_STATUS_NORMAL;
        } else {
            switch (selfStatus) {
                case "RESUMPTION":
                    return STOCK_STATUS_DELIST;
                case "UNLISTED":
                    return STOCK_STATUS_UNLISTED;
                case "FUSING":
                    return STOCK_STATUS_FUSING;
                case "SUSPENDED":
                    return STOCK_STATUS_HALT;
            }

            return STOCK_STATUS_NORMAL;
        }

    }

    /**
     * For example, "RESUMPTION" becomes 4 and then the delist label, whereas null becomes 0 and
     * then "".
     */
    public static String getSelfStatusStrByStatus(String selfStatus) {

        int selftatus = getSelfStatus(selfStatus);

        return getSelfStatusStr(selftatus);

    }

}
