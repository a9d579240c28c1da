// Stand-in for FlutterBoost (not served by Maven Central): the container fragment of a Flutter page on the shared engine; Flutter cannot render here, so its view names the page and its arguments.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Shows one Flutter page (the "url" argument) using the shared FlutterBoost engine. It attaches to
 * the engine while resumed and visible and detaches when hidden or when its view goes away. No
 * Flutter page can be drawn here, so the view is a line naming the page and its arguments.
 */
public class FlutterBoostFragment extends FlutterFragment {
    static final String ARG_URL = "url";
    static final String ARG_URL_PARAMS = "url_param";
    static final String ARG_ENGINE_ID = "cached_engine_id";
    static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";

    private boolean attachedToEngine;

    public FlutterBoostFragment() {
    }

    /** The shared FlutterBoost engine. */
    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        return FlutterBoost.instance().getEngine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(ARG_URL);
        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        Serializable params = args == null ? null : args.getSerializable(ARG_URL_PARAMS);
        message.setText("Flutter page " + url + (params == null ? "" : "\n" + params));
        return message;
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateSystemUiOverlays();
        if (!isHidden()) {
            attachToEngineIfNeeded();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            detachFromEngineIfNeeded();
        } else if (isResumed()) {
            attachToEngineIfNeeded();
        }
    }

    @Override
    public void onDestroyView() {
        detachFromEngineIfNeeded();
        super.onDestroyView();
    }

    /**
     * Re-applies the system UI overlay style the Flutter page asked for. No page runs here, so no
     * style was asked for and nothing changes.
     */
    protected void onUpdateSystemUiOverlays() {
    }

    /** Marks this container as the one using the engine, if it is not already. */
    public void attachToEngineIfNeeded() {
        if (!attachedToEngine && getFlutterEngine() != null) {
            attachedToEngine = true;
        }
    }

    /** Releases the engine from this container, if attached. */
    public void detachFromEngineIfNeeded() {
        attachedToEngine = false;
    }

    /** Builds a container fragment of the given class for a page on the shared engine. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url = "/";
        private HashMap<String, Object> urlParams;
        private String engineId = FlutterBoost.ENGINE_ID;
        private TransparencyMode transparencyMode = TransparencyMode.opaque;

        public CachedEngineFragmentBuilder() {
            this(FlutterBoostFragment.class);
        }

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, ?> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineFragmentBuilder engineId(String engineId) {
            this.engineId = engineId;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode mode) {
            this.transparencyMode = mode;
            return this;
        }

        /** A new instance of the fragment class (public no-argument constructor) with the page arguments. */
        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            FlutterBoostFragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putSerializable(ARG_URL_PARAMS, (Serializable) urlParams);
            args.putString(ARG_ENGINE_ID, engineId);
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
