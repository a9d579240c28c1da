// Stand-in for FlutterBoost (not served by Maven Central): the app's router for Flutter and native pages.
package com.idlefish.flutterboost;

/** The app's routing: how to show a Flutter page and how to show a native page. */
public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
