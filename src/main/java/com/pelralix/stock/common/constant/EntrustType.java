/*
 * Maps numeric order types 1 to 5 to localized names and resolves types from ints or side strings.
 * getName re-reads the resource for BUY, SELL and COVER on each call, but EXER and ASSN return the
 * name captured when the enum was created. Both of those use the same option_xq string.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum EntrustType {

    BUY(1, ResourceHelper.getString(R.string.buy)),
    SELL(2, ResourceHelper.getString(R.string.sell)),
    COVER(3, ResourceHelper.getString(R.string.trade_cover)),
    EXER(4,  ResourceHelper.getString(R.string.option_xq)),
    ASSN(5, ResourceHelper.getString(R.string.option_xq));

    private final int    mType;
    private final String mName;

    EntrustType(int mType, String mName) {
        this.mType = mType;
        this.mName = mName;
    }

    public String getName() {
        String s = this.mName;
        switch (mType) {
            case 1:
                return  ResourceHelper.getString(R.string.buy);
            case 2:
                return  ResourceHelper.getString(R.string.sell);
            case 3:
                return  ResourceHelper.getString(R.string.trade_cover);
            default:
                return s;

        }
    }


    public int getType() {
        return this.mType;
    }

    public static String getNameByType(int type){
        for (EntrustType entrustType : EntrustType.values()) {
            if (entrustType.getType() == type) {
                return entrustType.getName();
            }
        }
        return "";
    }

    /**
     * Unknown types fall back to BUY rather than null; for example, getEnumBy(9) returns BUY.
     */
    public static EntrustType getEnumBy(int type) {
        for (EntrustType entrustType : EntrustType.values()) {
            if (entrustType.getType() == type) {
                return entrustType;
            }
        }
        return EntrustType.BUY;
    }


    /**
     * Side strings match ignoring case; COVER has no side string here, and any unmatched or null
     * input returns null.
     */
    public static String getNameBySide(String type){
        if ("BUY".equalsIgnoreCase(type)){
            return EntrustType.BUY.getName();
        }else if("SELL".equalsIgnoreCase(type)){
            return EntrustType.SELL.getName();
        }
        else if("EXER".equalsIgnoreCase(type)){
            return EntrustType.EXER.getName();
        }else if("ASSN".equalsIgnoreCase(type)){
            return EntrustType.ASSN.getName();
        }
        return null;
    }

}
