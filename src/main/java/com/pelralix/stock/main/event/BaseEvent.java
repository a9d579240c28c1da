/*
 * Holds the integer event id that subclasses here pass up through super(eventId); it has no other
 * state.
 */
package com.pelralix.stock.main.event;

public class BaseEvent {
    private int eventId;

    public BaseEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
