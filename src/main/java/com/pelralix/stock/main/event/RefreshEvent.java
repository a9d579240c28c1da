/*
 * Requests a refresh by BaseEvent id, with an asset id and sub-type that the constructor does not
 * take.
 */
package com.pelralix.stock.main.event;

public class RefreshEvent extends BaseEvent {

    // 交易信息
    public static final int EVENT_ID_TRADE_INFO = 0x452;

    public static final int EVENT_ID_FREE_TICKET = 0x453;

    /**
     * Both stay null and 0 until their setters run after construction.
     */
    private String assetId;
    private int subType;

    public RefreshEvent(int eventId) {
        super(eventId);
    }

    public String getAssetId() {
        return assetId;
    }

    public int getSubType() {
        return subType;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
