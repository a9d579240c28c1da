/*
 * Enumerates trading modules, each with a short code and a display name, and looks up a module or
 * its name by that code with a linear scan. Names backed by resources are read once, when the
 * class initialises.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

/**
 * desc : 证券交易模块类型
 *
 */
public enum AssetModuleEnmu {

    SECRITY( ResourceHelper.getString(R.string.stock),"STK"),
    CRYPTO( ResourceHelper.getString(R.string.currency_type),"CPT"),
    FIN( ResourceHelper.getString(R.string.asset_product),"TT"),
    TRS("TRS","TRS"),
    CFD("CFD","CFD"),
    ESOP("ESOP","ESOP"),
    MECX( ResourceHelper.getString(R.string.mcex),"MECX");
    private final String name;
    public final String code;

    AssetModuleEnmu(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * equals is called on the constant's code, so a null or unknown code returns null instead of
     * throwing.
     */
    public static AssetModuleEnmu getByCode(String code){
        for(AssetModuleEnmu model : AssetModuleEnmu.values()){
            if(model.code.equals(code)){
                return model;
            }
        }
        return null;
    }

    public static String getNameByCode(String code){
        for(AssetModuleEnmu model : AssetModuleEnmu.values()){
            if(model.code.equals(code)){
                return model.name;
            }
        }
        // Unknown codes give an empty name.
        return "";
    }
}
