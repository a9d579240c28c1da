/*
 * Carries an information-screen event id through BaseEvent plus an optional item index and message
 * text.
 */
package com.pelralix.stock.main.event;

public class InfoEvent extends BaseEvent {

    /**
     * 1000 and 1001 are also MaskEvent's ids, so the id alone does not tell the two classes apart.
     */
    public static final int EVENT_REPLACE_NEWS_FRAGMENT = 1000;

    public static final int EVENT_REPLACE_ALL_INFO_FRAGMENT = 1001;

    public static final int EVENT_SMOOTH_TO_POSITION = 1002;

    public static final int EVENT_EDIT_TEXT_CHANGE = 1003;

    public static final int EVENT_TEACH_FG_LOAD_FINISH = 1004;
    public static final int EVENT_MARKET_FG_LOAD_FINISH = 1005;
    public static final int EVENT_INFO_FG_LOAD_FINISH = 1006;
    public static final int EVENT_FOLLOW_NEWS_FG_LOAD_FINISH = 1007;
    public static final int EVENT_WATON_SEARCH_INFO_FG_LOAD_FINISH = 1008;

    /**
     * Public as well as behind getters and setters, so both routes read and write the same value;
     * it is 0 until assigned.
     */
    public int currentItem;
    public String message;

    public InfoEvent(int eventId) {
        super(eventId);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public String getMessage() {
        return message;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
