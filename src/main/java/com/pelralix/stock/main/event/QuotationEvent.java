/*
 * Carries a quote-screen action: an id from the 0x1f5–0x1fe constants plus, depending on the
 * constructor, an asset id, a main chart type, a show-in-hand flag or a show-year-on-year flag.
 * Fields a constructor does not take stay null, 0 or false.
 */
package com.pelralix.stock.main.event;

public class QuotationEvent {

    /**
     * These ids overlap PushEvent's, e.g. 0x1fe here is PushEvent.EVENT_ID_CHANGE_THEME, so the id
     * alone does not say which class an event belongs to.
     */
    public static final int EVENT_ID_SHOW_IN_HAND = 0x1f5;
    /**
     * 加自选
     */
    public static final int EVENT_ID_ADD_TO_FOLLOW = 0x1f8;
    public static final int EVENT_ID_HAVE_POSITION_AND_ORDER = 0x1fb;

    public static final int EVENT_ID_NO_POSITION_AND_ORDER = 0x1fa;
    public static final int EVENT_ID_CLOSE_TRADE_DRAWER = 0x1fe;

    public static final int EVENT_ID_CLOSE_SELL_TRADE_DRAWER = 0x1f7;

    public static final int EVENT_ID_SHOW_YEAR_ON_YEAR = 0x1fc;

    public static final int EVENT_ID_CLOSE_BUY_TRADE_DRAWER = 0x1f6;

    public static final int EVENT_ID_SHOW_TRADE_DRAWER = 0x1fd;


    private String assetId;
    private int eventId;

    private int mainChartType;

    private boolean showInHand;

    private boolean showYearOnYear;

    public QuotationEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Besides the setter, the only way to set showYearOnYear; assetId stays null.
     */
    public QuotationEvent(int eventId, boolean showYearOnYear) {
        this.eventId = eventId;
        this.showYearOnYear = showYearOnYear;
    }

    public QuotationEvent(int eventId, String assetId) {
        this.eventId = eventId;
        this.assetId = assetId;
    }

    /**
     * Argument order is assetId then the flag; the chart-type overload below takes the int before
     * assetId.
     */
    public QuotationEvent(int eventId, String assetId, boolean showInHand) {
        this.eventId = eventId;
        this.assetId = assetId;
        this.showInHand = showInHand;
    }

    /**
     * mainChartType is only set here or through its setter.
     */
    public QuotationEvent(int eventId, int mainChartType, String assetId) {
        this.eventId = eventId;
        this.mainChartType = mainChartType;
        this.assetId = assetId;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getMainChartType() {
        return mainChartType;
    }


    /**
     * This boolean getter uses a get prefix, unlike isShowYearOnYear.
     */
    public boolean getShowInHand() {
        return showInHand;
    }

    public boolean isShowYearOnYear() {
        return showYearOnYear;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setMainChartType(int mainChartType) {
        this.mainChartType = mainChartType;
    }

    public void setShowInHand(boolean showInHand) {
        this.showInHand = showInHand;
    }

    public void setShowYearOnYear(boolean showYearOnYear) {
        this.showYearOnYear = showYearOnYear;
    }
}
