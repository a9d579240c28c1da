/*
 * Pairs a function id with a list of asset id strings.
 */
package com.pelralix.stock.main.bean;

import java.util.ArrayList;
import java.util.List;

public class SubscribeBean {
    private List<String> assetIds = new ArrayList<>();

    private int functionId;

    /**
     * The only constructor always overwrites the field's initial empty list, so a null pAssetIds
     * leaves getAssetIds returning null.
     */
    public SubscribeBean(int pFunctionId, List<String> pAssetIds) {
        this.functionId = pFunctionId;
        this.assetIds = pAssetIds;
    }

    public List<String> getAssetIds() {
        return assetIds;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setAssetIds(List<String> assetIds) {
        this.assetIds = assetIds;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }
}
