/*
 * A value object for one subscription, keyed by asset id, market type and function code. Its
 * equals and hashCode use all three fields, so units can sit in the manager's hash sets.
 */
package com.pelralix.stock.main.socket.subscribe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.constant.MarketType;

public class SubscribeUnit {

    private String assetId = "";

    private MarketType marketType;
    private int functionCode;

    /**
     * Builds a market-wide unit whose assetId stays at its empty default.
     */
    public SubscribeUnit(MarketType marketType, int functionCode){
        this.marketType = marketType;
        this.functionCode = functionCode;
    }

    public SubscribeUnit(@NonNull String assetId, int functionCode) {
        this.assetId = assetId;
        this.functionCode = functionCode;
        // The market type is derived from the id through MarketType.getMarketType.
        marketType = MarketType.getMarketType(assetId);
    }

    public String getAssetId() {
        return assetId;
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public MarketType getMarketType() {
        return marketType;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setFunctionCode(int functionCode) {
        this.functionCode = functionCode;
    }

    public void setMarketType(MarketType marketType) {
        this.marketType = marketType;
    }

    /**
     * The setters change fields that hashCode uses, so a unit changed while it is inside a HashSet
     * cannot be found there again.
     */
    @Override
    public int hashCode() {
        // Replaces a null assetId with "" on the object itself; marketType must be non-null, or
        // the call below throws NullPointerException.
        if (assetId == null) assetId = "";
        int result = 17;
        result = 37 * result + assetId.hashCode();
        result = 37 * result + marketType.hashCode();
        result = 37 * result + functionCode;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SubscribeUnit)) return false;
        SubscribeUnit other = (SubscribeUnit) o;
        // TextUtils.equals treats two null ids as equal, and marketType is compared by identity as
        // an enum.
        return TextUtils.equals(other.assetId, assetId) && other.functionCode == functionCode && other.marketType == marketType;
    }
}
