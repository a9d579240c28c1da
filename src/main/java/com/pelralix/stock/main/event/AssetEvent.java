/*
 * Carries one asset-related notification: an integer id picked from the 901–906 constants below,
 * plus an optional fund account and a needUpdate flag. Four constructors cover every mix of those
 * two extras, and any extra not passed keeps its Java default, null for the account and false for
 * the flag.
 */
package com.pelralix.stock.main.event;

public class AssetEvent {

    /**
     * 最终委托变更
     */
    public static final int EVENT_ID_FINAL_ORDER_CHANGE = 901;

    /**
     * 非交易委托（成交后）变更
     */
    public static final int EVENT_ID_NOTTRADE_ORDER_CHANGE = 902;

    /**
     * 持仓变更
     */
    public static final int EVENT_ID_POSITION_CHANGE = 903;

    /**
     * 资产返回信息修改
     */
    public static final int EVENT_ID_ASSET_CHANGE = 904;
    /**
     * 兑换
     */
    public static final int EVENT_ID_DO_EXCHANGE = 905;

    /**
     * IPO信息修改
     */
    public static final int EVENT_ID_IPO_MODIFY = 906;

    /**
     * Set from the constructor argument; nothing checks it against the 901–906 constants, so any
     * int is stored.
     */
    private int eventId;
    private String fundAccount;
    private boolean needUpdate;

    public AssetEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Leaves fundAccount null.
     */
    public AssetEvent(int eventId, boolean needUpdate) {
        this.eventId = eventId;
        this.needUpdate = needUpdate;
    }

    public AssetEvent(int eventId, String fundAccount) {
        this.eventId = eventId;
        this.fundAccount = fundAccount;
    }

    /**
     * Sets all three fields; each other constructor sets a subset of them.
     */
    public AssetEvent(int eventId, String fundAccount, boolean needUpdate) {
        this.eventId = eventId;
        this.fundAccount = fundAccount;
        this.needUpdate = needUpdate;
    }

    public int getEventId() {
        return eventId;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
