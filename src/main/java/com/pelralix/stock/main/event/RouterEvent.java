/*
 * Names a navigation target by id alone; the six ids 0x12d–0x132 are the consecutive values
 * 301–306.
 */
package com.pelralix.stock.main.event;

/**
 * Keeps its own eventId instead of extending BaseEvent, so it cannot be handled as a BaseEvent.
 */
public class RouterEvent {
    public static final int EVENT_ID_GOTO_HK_MARKET = 0x12d;
    public static final int EVENT_ID_GOTO_US_MARKET = 0x12e;
    public static final int EVENT_ID_GOTO_FUND_ACCOUNT = 0x12f;
    public static final int EVENT_ID_GOTO_FOLLOW_STOCK = 0x130;
    public static final int EVENT_ID_FINISH_SEARCH = 0x131;
    public static final int EVENT_ID_GOTO_SHARE = 0x132;


    private int eventId;

    public RouterEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
