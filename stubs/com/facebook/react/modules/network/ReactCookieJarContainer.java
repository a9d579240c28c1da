// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the network module's cookie jar, passing cookies to a jar set on it (none by default).
package com.facebook.react.modules.network;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Passes cookies to the jar set on it; without one, stores none. */
public class ReactCookieJarContainer implements CookieJar {
    private @Nullable CookieJar cookieJar;

    public void setCookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    public void removeCookieJar() {
        cookieJar = null;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookieJar != null) {
            cookieJar.saveFromResponse(url, cookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieJar != null ? cookieJar.loadForRequest(url) : Collections.<Cookie>emptyList();
    }
}
