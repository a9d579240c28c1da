// Stand-in for the Flutter engine (not served by Maven Central): whether a Flutter view is see-through.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
