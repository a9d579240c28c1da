// Stand-in for React Native (react-android 0.72, whose native libraries cannot load under Robolectric): the promise a module method settles for JavaScript.
package com.facebook.react.bridge;

/** Settled once, with a value or an error. */
public interface Promise {
    void resolve(Object value);

    void reject(String message);

    void reject(Throwable throwable);
}
