package com.pelralix.stock.trade.activity;

/**
 * Empty final class with no members, state or behavior.
 */
public final class TradeActivityPlaceholder {
}
