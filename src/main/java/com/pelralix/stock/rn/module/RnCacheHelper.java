/*
 * Gives React Native JavaScript synchronous string storage through SpHelper, under the module name
 * CacheHelper, plus read access to the session tokens. Keys from JavaScript are prefixed before
 * they reach SpHelper, so the key theme is stored as RN_CACHE_theme.
 */
package com.pelralix.stock.rn.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.helper.UserHelper;

public class RnCacheHelper extends ReactContextBaseJavaModule {
    private static final String REACT_CLASS = "CacheHelper";
    private static final String REACT_CACHE_PRI = "RN_CACHE_";
    private static final String REACT_CACHE_USER_PRI = "RN_CACHE_USER_";

    public RnCacheHelper(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    private static ReactApplicationContext reactContext;

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String get(String key) {
        return SpHelper.getCommonString(REACT_CACHE_PRI + key);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void put(String key, String value) {
        SpHelper.putCommonString(REACT_CACHE_PRI + key, value);
    }

    /**
     * This per-user variant uses SpHelper's user store and its own RN_CACHE_USER_ prefix, so the
     * same JS key names separate entries in the two stores.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getUserCache(String key) {
        return SpHelper.getUserString(REACT_CACHE_USER_PRI + key);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void putUserCache(String key, String value) {
        SpHelper.putUserString(REACT_CACHE_USER_PRI + key, value);
    }

    /**
     * Both token getters return the same UserHelper values that UserModule exposes.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getToken() {
        return UserHelper.getToken();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getTradeToken() {
        return UserHelper.getTradeToken();
    }
}
