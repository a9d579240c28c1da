/*
 * Passes a chosen TicketBean along with the event id; EVENT_ID_CHOSEN (0x65, which is 101) is the
 * only id defined.
 */
package com.pelralix.stock.main.event;

import com.pelralix.stock.main.bean.TicketBean;

public class TicketEvent {

    public static final int EVENT_ID_CHOSEN = 0x65;
    private int eventId;
    private TicketBean ticketBean;


    /**
     * Both values are required; the bean reference is assigned directly, not copied.
     */
    public TicketEvent(int eventId, TicketBean ticketBean) {
        this.eventId = eventId;
        this.ticketBean = ticketBean;
    }


    public int getEventId() {
        return eventId;
    }

    public TicketBean getTicketBean() {
        return ticketBean;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setTicketBean(TicketBean ticketBean) {
        this.ticketBean = ticketBean;
    }
}
