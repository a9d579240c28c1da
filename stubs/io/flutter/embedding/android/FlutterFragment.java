// Stand-in for the Flutter engine (not served by Maven Central): base fragment for Flutter content, holding the engine it was attached to.
package io.flutter.embedding.android;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;

/** A fragment showing Flutter content from an engine provided when the fragment is attached. */
public class FlutterFragment extends Fragment {
    private FlutterEngine flutterEngine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flutterEngine = provideFlutterEngine(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        flutterEngine = null;
    }

    /** The engine to use; subclasses supply a shared one. None by default. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** The engine this fragment is attached to, or null. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
