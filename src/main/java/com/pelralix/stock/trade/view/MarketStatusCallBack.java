package com.pelralix.stock.trade.view;

/**
 * Handed to a page-status refresh by whoever waits for the market status.
 */
public interface MarketStatusCallBack {
}
