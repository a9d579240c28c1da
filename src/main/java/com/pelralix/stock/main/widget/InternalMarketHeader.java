package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Market section header of the internal quotation page; MarketHeader with the internal header
 * layout it already inflates.
 */
public class InternalMarketHeader extends MarketHeader {

    public InternalMarketHeader(Context context) {
        super(context);
    }

    public InternalMarketHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
