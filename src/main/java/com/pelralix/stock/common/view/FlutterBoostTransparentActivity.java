package com.pelralix.stock.common.view;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * The Flutter page container for pages opened as not opaque; its manifest theme is translucent,
 * so the screen below stays visible around the Flutter content.
 */
public class FlutterBoostTransparentActivity extends FlutterBoostActivity {
}
