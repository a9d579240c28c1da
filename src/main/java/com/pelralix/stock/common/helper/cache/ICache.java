/*
 * Contract for a string key-value store: read by key, write a pair, wipe everything.
 */
package com.pelralix.stock.common.helper.cache;

interface ICache {
    String getAsString(String key);

    void put(String key, String value);

    void clear();
}
