// Stand-in for FlutterBoost (not served by Maven Central): the container activity of a Flutter page; Flutter cannot render here, so it shows the page's name and arguments.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * Shows one Flutter page on the shared engine. No Flutter page can be drawn here, so its view is a
 * line naming the page and its arguments.
 */
public class FlutterBoostActivity extends Activity {
    private static final String TAG = "FlutterBoostActivity";
    static final String EXTRA_URL = "url";
    static final String EXTRA_URL_PARAMS = "url_param";
    static final String EXTRA_UNIQUE_ID = "unique_id";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAMS);
        Log.i(TAG, "page " + url + " " + params);
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText("Flutter page " + url + (params == null ? "" : "\n" + params));
        setContentView(page);
    }

    /** The page's name. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    /** Builds the intent that opens a container class on the shared (cached) engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<?> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<?> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.backgroundMode = mode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAMS, (Serializable) urlParams)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
        }
    }
}
