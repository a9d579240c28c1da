/*
 * Implements ICache on a private SharedPreferences file named sp_cache. toPrefixedKey adds
 * SpCache_ to the front of every key on both reads and writes, so the two always meet. Writes go
 * through apply(), which commits in memory at once and saves to disk in the background. A key that
 * was never written reads back as an empty string, not null.
 */
package com.pelralix.stock.common.helper.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class SpCache implements ICache {

    public static final String SP_CACHE_NAME = "sp_cache";
    private final SharedPreferences preferences;
    public static final String KEY_PREFIX = "SpCache_";

    public SpCache(Context context) {
        this.preferences = context.getSharedPreferences(SP_CACHE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Removes every entry in the sp_cache file, including any stored without the prefix.
            editor.clear();
            editor.apply();
        }
    }

    @Override
    public String getAsString(String key) {
        if (preferences != null) {
            return preferences.getString(toPrefixedKey(key), "");
        }
        return "";
    }

    @Override
    public void put(String key, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(toPrefixedKey(key), value);
            editor.apply();
        }
    }

    /**
     * For example, the key quote is stored as SpCache_quote.
     */
    private String toPrefixedKey(final String key) {
        return KEY_PREFIX + key;
    }
}
