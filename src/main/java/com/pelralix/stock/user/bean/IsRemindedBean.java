package com.pelralix.stock.user.bean;

/**
 * Whether a price reminder is set up for a stock.
 */
public class IsRemindedBean {
    private boolean setup;

    public boolean isSetup() {
        return setup;
    }

    public void setSetup(boolean setup) {
        this.setup = setup;
    }
}
