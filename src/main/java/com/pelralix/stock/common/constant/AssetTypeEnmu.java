/*
 * Enumerates asset types keyed by the numeric strings "1" to "6", each with a display name read
 * from string resources when the enum loads. Both lookups scan values() in declaration order.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

/**
 * desc : 证券交易资产类型
 *
 */
public enum AssetTypeEnmu {

    STOCK( ResourceHelper.getString(R.string.stock),"1"),
    MONEY( ResourceHelper.getString(R.string.currency_type),"2"),
    PRODUCT( ResourceHelper.getString(R.string.asset_product),"3"),
    FUTURES( ResourceHelper.getString(R.string.asset_futures),"4"),
    FIXED_RATE_PRODUCT( ResourceHelper.getString(R.string.asset_fixed_rate_product),"5"),
    MULTI_ASSET( ResourceHelper.getString(R.string.asset_multi_asset),"6");
    private final String name;
    private final String code;

    AssetTypeEnmu(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Codes are compared as exact strings, so "01" or " 1" match nothing; null returns null, since
     * equals is called on the constant's code.
     */
    public static AssetTypeEnmu getByCode(String code){
        for(AssetTypeEnmu model : AssetTypeEnmu.values()){
            if(model.code.equals(code)){
                return model;
            }
        }
        return null;
    }

    public static String getNameByCode(String code){
        for(AssetTypeEnmu model : AssetTypeEnmu.values()){
            if(model.code.equals(code)){
                return model.name;
            }
        }
        // Unknown or null codes give an empty string.
        return "";
    }
}
