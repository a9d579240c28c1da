// Stand-in for the Flutter engine (not served by Maven Central): the plugin contract of an engine.
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

/** A plugin attached to an engine; it talks to Dart through the binding's messenger. */
public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** What a plugin gets from the engine it is attached to. */
    class FlutterPluginBinding {
        private final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }
    }
}
