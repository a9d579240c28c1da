// Stand-in for the Flutter engine (not served by Maven Central): lookup of Dart callbacks registered by handle; no Dart runs here, so none is registered.
package io.flutter.view;

/** Name, class and library of a Dart callback registered under a handle. */
public final class FlutterCallbackInformation {
    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    private FlutterCallbackInformation(String callbackName, String callbackClassName, String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackClassName = callbackClassName;
        this.callbackLibraryPath = callbackLibraryPath;
    }

    /** The callback registered under handle; null, as Dart code (which registers them) does not run here. */
    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return null;
    }
}
