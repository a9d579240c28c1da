// Stand-in for the Flutter engine (not served by Maven Central): an engine object whose Dart side cannot run here.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/** A Flutter engine: here only its (non-running) Dart executor and channel transport. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /** An engine for the app; the context is not needed as no native engine is loaded. */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Releases the engine; nothing native is held here. */
    public void destroy() {
    }
}
