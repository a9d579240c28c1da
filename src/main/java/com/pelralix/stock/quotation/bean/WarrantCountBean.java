/*
 * Holds four int counters, warrant401Count through warrant404Count, each read and set on its own
 * and 0 until set.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class WarrantCountBean extends BaseBean {
    /**
     * The counters are independent: no method totals them or checks them against each other, so a
     * caller that needs a sum must add the four getters itself.
     */
    private int warrant401Count;
    private int warrant402Count;
    private int warrant403Count;
    private int warrant404Count;

    public int getWarrant401Count() {
        return this.warrant401Count;
    }

    public int getWarrant402Count() {
        return this.warrant402Count;
    }

    public int getWarrant403Count() {
        return this.warrant403Count;
    }

    public int getWarrant404Count() {
        return this.warrant404Count;
    }

    public void setWarrant401Count(int warrant401Count) {
        this.warrant401Count = warrant401Count;
    }

    public void setWarrant402Count(int warrant402Count) {
        this.warrant402Count = warrant402Count;
    }

    public void setWarrant403Count(int warrant403Count) {
        this.warrant403Count = warrant403Count;
    }

    public void setWarrant404Count(int warrant404Count) {
        this.warrant404Count = warrant404Count;
    }
}
