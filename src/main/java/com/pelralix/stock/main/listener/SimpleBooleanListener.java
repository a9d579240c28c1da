package com.pelralix.stock.main.listener;

/**
 * Outcome of a host check: whether it answered, and how long the try took in milliseconds.
 */
public interface SimpleBooleanListener {

    void onCheck(boolean ok, long pingTime);
}
