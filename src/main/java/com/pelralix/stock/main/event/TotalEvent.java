/*
 * Reports a count for a list kind, such as stocks, warrants, positions, open orders or free
 * tickets, with an optional asset id.
 */
package com.pelralix.stock.main.event;

public class TotalEvent {

    public static final int EVENT_ID_STOCK = 0x259;

    public static final int EVENT_ID_WARRANT = 0x25a;

    public static final int EVENT_ID_POSITION = 0x25b;

    public static final int EVENT_ID_OPEN_ORDER = 0x25c;

    /**
     * Sits apart from the 0x259–0x25c block (601–604) at 0x2c1, which is 705.
     */
    public static final int EVENT_ID_FREE_TICKET = 0x2c1;

    private String assetId;
    private int eventId;
    /**
     * Stored exactly as passed; no range is enforced, so negatives are kept.
     */
    private int total;


    /**
     * assetId stays null with this constructor.
     */
    public TotalEvent(int eventId, int total) {
        this.eventId = eventId;
        this.total = total;
    }

    public TotalEvent(int eventId, int total, String assetId) {
        this.eventId = eventId;
        this.total = total;
        this.assetId = assetId;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getTotal() {
        return total;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
