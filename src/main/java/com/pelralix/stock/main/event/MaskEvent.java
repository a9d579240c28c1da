/*
 * Signals showing or hiding a mask with ids 1000 and 1001, carried only in the inherited BaseEvent
 * id.
 */
package com.pelralix.stock.main.event;

public class MaskEvent extends BaseEvent {

    public static final int EVENT_ID_SHOW_MASK = 1000;

    public static final int EVENT_ID_DISMISS_MASK = 1001;

    public MaskEvent(int eventId) {
        super(eventId);
    }
}
