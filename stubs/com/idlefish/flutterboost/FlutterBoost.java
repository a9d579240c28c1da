// Stand-in for FlutterBoost (not served by Maven Central): sets up an engine object that cannot run Dart here, routes page opens to the app's delegate, tracks the current activity and keeps the events sent to Flutter pages for the page (played by the caller) to read.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Hybrid navigation between native and Flutter pages. {@link #setup} creates the shared engine
 * (which runs no Dart here) and hands it to the app; {@link #open} passes the route to the app's
 * {@link FlutterBoostDelegate#pushFlutterRoute}, whose Flutter container shows the page's name and
 * arguments. Events to Flutter are kept in {@link #sentEvents}, newest last.
 */
public class FlutterBoost {
    private static final String TAG = "FlutterBoost";
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin();
    private FlutterEngine engine;
    private String engineId;
    private FlutterBoostDelegate delegate;
    private Application lifecycleOf;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /** The events sent to Flutter pages, in order: key, then arguments. */
    public final java.util.List<Object[]> sentEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Gets the shared engine once it exists. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /**
     * Keeps the delegate, starts tracking the top activity, creates the shared engine if there is
     * none and passes it to callback.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback,
                      FlutterBoostSetupOptions options) {
        this.delegate = delegate;
        registerLifecycle(application);
        FlutterEngine created = initFlutterEngine(ENGINE_ID, application);
        FlutterBoostUtils.debug("setup: engine " + engineId + " ready (Dart does not run here), shell args "
                + (options == null ? "none" : java.util.Arrays.toString(options.shellArgs())));
        if (callback != null) {
            callback.onStart(created);
        }
    }

    /** Creates the shared engine under engineId (the default id when null) unless one exists. */
    public synchronized FlutterEngine initFlutterEngine(String engineId, Application application) {
        registerLifecycle(application);
        if (engine == null) {
            engine = new FlutterEngine(application);
            this.engineId = engineId != null ? engineId : ENGINE_ID;
        }
        return engine;
    }

    /** The shared engine, or null before setup. */
    public synchronized FlutterEngine getEngine() {
        return engine;
    }

    /** The most recently created or resumed activity that is still alive, or null. */
    public Activity currentActivity() {
        return currentActivity.get();
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    /** Registers listener for events with key sent from Flutter pages. */
    public void addEventListener(String key, EventListener listener) {
        plugin.addEventListener(key, listener);
    }

    /** Sends an event to Flutter pages: kept in sentEvents. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        Log.d(TAG, "sendEventToFlutter(" + key + ") " + args);
        sentEvents.add(new Object[]{key, args});
    }

    /** Opens pageName with arguments through the app's delegate. */
    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    /** Passes the route to the delegate's pushFlutterRoute; without setup it is only logged. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null) {
            Log.w(TAG, "open(" + options.pageName() + "): FlutterBoost is not set up");
            return;
        }
        FlutterBoostUtils.debug("open " + options.pageName() + " " + options.uniqueId());
        delegate.pushFlutterRoute(options);
    }

    private synchronized void registerLifecycle(Application application) {
        if (application == null || application == lifecycleOf) {
            return;
        }
        lifecycleOf = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }
}
