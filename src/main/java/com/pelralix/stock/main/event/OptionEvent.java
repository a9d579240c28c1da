/*
 * Carries option-screen data: an id from 1601–1602 and either a contract's direction, maturity
 * date and strike price or a previous close. The two constructors fill disjoint fields, so the
 * unfilled group stays null or 0.0 until its setters run.
 */
package com.pelralix.stock.main.event;

public class OptionEvent {
    public final static int EVENT_ID_UPDATE_SNAPSHOP_INFO = 1601;
    public final static int EVENT_ID_LOAD_OPTION_CURRENTPANEL = 1602;
    private int eventId;
    private String direction;
    /**
     * Kept as an unparsed String.
     */
    private String maturityDate;
    /**
     * 0.0 after the preClose constructor, so this field alone does not show which constructor
     * built the event.
     */
    private double strikePrice;
    private double preClose;

    public OptionEvent(int eventId, String direction, String maturityDate, double strikePrice) {
        this.eventId = eventId;
        this.direction = direction;
        this.maturityDate = maturityDate;
        this.strikePrice = strikePrice;
    }

    public OptionEvent(int eventId, double preClose) {
        this.eventId = eventId;
        this.preClose = preClose;
    }

    public String getDirection() {
        return direction;
    }

    public int getEventId() {
        return eventId;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public double getPreClose() {
        return preClose;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }
}
