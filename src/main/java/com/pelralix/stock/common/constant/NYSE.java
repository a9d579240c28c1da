/*
 * NYSE venue codes N, A and P with their names; getType returns the one-letter code.
 */
package com.pelralix.stock.common.constant;

public enum NYSE {
    N("N", "NYSE纽约交易所"),
    A("A", "NYSE MKT（AMEX"),
    P("P", "NYSE Arca"),
    ;

    private NYSE(String type, String name) {
        this.mType = type;
        this.mName = name;
    }

    private final String mType;
    private final String mName;

    public String getType() {
        return mType;
    }
}
