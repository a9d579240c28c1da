package com.pelralix.stock;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.io.File;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import kotlin.coroutines.ContinuationInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import io.reactivex.plugins.RxJavaPlugins;

import org.eclipse.paho.client.mqttv3.MqttClient;

import com.alibaba.android.arouter.utils.Consts;
import com.bumptech.glide.Glide;
import com.idlefish.flutterboost.FlutterBoost;
import com.mob.pushsdk.MobPush;

import com.pelralix.stock.app.App;
import com.pelralix.stock.main.ExceptionHandler2;
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient;
import com.pelralix.stock.main.socket.mqtt.FiuDatasourceClientMqtt;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;

/**
 * The manifest's App as Robolectric (this project's host) must start it. On a device androidx.startup's
 * InitializationProvider runs the manifest's initializers before Application.onCreate; Robolectric
 * creates manifest providers only after it (robolectric#8461), so this attaches that provider first.
 * A device's package manager also names the app's native library folder, which SoLoader.init reads;
 * Robolectric leaves it null, so it is set to an (empty) folder in the app's data directory.
 * The app's crash guard (ExceptionHandler2) runs Looper.loop() inside a main-thread message; on the
 * host, whose test drives the paused main looper itself, that loop never returns (and Robolectric
 * takes any throw out of it for a crashed looper), so it is marked installed beforehand, which its
 * install() skips: exceptions then reach the test. Each test's app is a new process start, so
 * androidx.startup's process-wide record of initializers already run, the WorkManager that one
 * of them started (or the test one that a test put in its place with WorkManagerTestInitHelper:
 * the next start's initializer then hands out the first real one again), FlutterBoost's engine (so that the app sets it up again for itself), the
 * queue of alert dialogs waiting to show, the default EventBus (its main-thread poster marks the
 * delivery it posted on the main looper until it runs, and the host empties that looper between
 * tests: no main-thread event reached a later test's pages), Glide (an image load whose finish was
 * posted there stayed running, and a later load of that image waited on it), the quote
 * subscriptions (SubscribeManager's sets), the feed clients (each keeps its market-open answer for
 * 20-25 s) and the markets' status (kept 5 min) are cleared first: a test that pins the stand-in's clock
 * out of session got an earlier test's open market and its feed's ticks. So are AppCompat's delegates of
 * the activities alive (an earlier test's undestroyed activity was recreated on a later night-mode change,
 * its window long gone) and the MobPush stand-in's receivers (each start's initMob adds one, and an
 * earlier start's receiver raised a second notification for one push).
 * ARouter finds its generated tables (classes of package com.alibaba.android.arouter.routes) by scanning
 * the APK's dex files, which the host has none of; on a device's later starts it reads their names from
 * its cache, kept with the app version that it scanned. That cache is filled here from the class folder.
 * ARouter.init runs once per process and keeps that first Application, on which it opens context-less
 * routes; a device's new process gives it the new app, so the router is pointed at this one.
 * Compose's main-thread dispatcher is made once per process and marks the dispatch it posted on the
 * main looper until it runs; the host empties that looper between tests, so those marks are cleared
 * (else no later test's Compose screen would compose again).
 */
public class HostApp extends App implements TestLifecycleApplication {
    /** Tasks of the app's RxJava schedulers running now (Retrofit's calls run on Schedulers.io()). */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    @Override
    public void onCreate() {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            RUNNING.incrementAndGet();
            try {
                task.run();
            } finally {
                RUNNING.decrementAndGet();
            }
        });
        try {
            Field installed = ExceptionHandler2.class.getDeclaredField("installed");
            installed.setAccessible(true);
            installed.setBoolean(null, true);
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            WorkManagerImpl.setDelegate(null);
            Field engine = FlutterBoost.class.getDeclaredField("engine");
            engine.setAccessible(true);
            engine.set(FlutterBoost.instance(), null);
            Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            router.set(null, this);
            BaseAlertDialog.clean();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
            Field receivers = MobPush.class.getDeclaredField("RECEIVERS");
            receivers.setAccessible(true);
            ((Collection<?>) receivers.get(null)).clear();
            Glide.tearDown();
            SubscribeManager.INSTANCE.destroy();
            SubscribeManager.isStart = true;
            freshFeeds();
            MarketOpenStatus.nowStatus = MarketOpenStatus.lastStatus = MarketOpenStatus.nowOtcStatus = MarketOpenStatus.lastOtcStatus = -10;
            Object compose = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            for (String mark : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field scheduled = AndroidUiDispatcher.class.getDeclaredField(mark);
                scheduled.setAccessible(true);
                scheduled.setBoolean(compose, false);
            }
            Set<String> tables = new HashSet<>();
            String routes = Consts.ROUTE_ROOT_PAKCAGE;
            for (String name : new File(getClassLoader().getResource(routes.replace('.', '/')).toURI()).list()) {
                tables.add(routes + Consts.DOT + name.replace(".class", ""));
            }
            PackageInfo version = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, version.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, version.versionCode).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(this, info);
        // The host's network reaches the stand-in; Robolectric's active network names no internet capability, which
        // the app checks (NetworkHelper.isNetworkEnable) before its "No network" toast at each start.
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        super.onCreate();
    }

    /**
     * New feed clients, as a new process start has, around the same MQTT client object: an earlier start's object,
     * whose connect or lost connection could end after this start's destroy, kept its Paho client, and its heartbeat
     * and lost-connection answer reconnected it under the same client id, so the broker handed the session (and the
     * order topic) back and forth between it and the new object's client. One object reconnects only its one client.
     */
    public static void freshFeeds() throws ReflectiveOperationException {
        FiuDatasourceClient feeds = FiuDatasourceClient.getInstance();
        FiuDatasourceClientMqtt mqtt = feeds.getMqttClient();
        feeds.init();
        Field field = FiuDatasourceClient.class.getDeclaredField("fiuMQttDatasourceClient");
        field.setAccessible(true);
        field.set(feeds, mqtt);
    }

    /** How many of the app's RxJava tasks (its requests among them) are running now. */
    static int running() {
        return RUNNING.get();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * The app's requests still on their way when a test ends come back, and their answers run on the main looper,
     * while this test's app is the current one; then this test's windows are closed. Robolectric empties the main
     * looper when the next test starts and then runs it before that test's app exists: an answer that came in
     * between and laid out an old window stopped that test (ActivityThread.currentApplication in DecorView.onLayout).
     * An MQTT connect that a test started has ended too: the next start's destroy doesn't stop a client still
     * connecting (its disconnect waits), which connected after it beside the next test's client under the same
     * client id, and its heartbeat and lost-connection answer reconnected it each time the broker handed that
     * session (and its order topic) to the other.
     */
    @Override
    public void afterTest(Method method) {
        long end = System.currentTimeMillis() + 3_000;
        try {
            while ((RUNNING.get() > 0 || mqttConnecting()) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                View root = windows.getRootView(name);
                if (root != null) {
                    windows.removeView(root, true);
                }
            }
        } catch (RuntimeException | InterruptedException | ReflectiveOperationException e) {
            // A test that failed on the main looper: its own failure is the one reported.
        }
    }

    /** Whether the app's MQTT client is connecting: its connect thread runs, or its client has not connected yet. */
    private static boolean mqttConnecting() throws ReflectiveOperationException {
        FiuDatasourceClientMqtt mqtt = FiuDatasourceClient.getInstance().getMqttClient();
        Field thread = FiuDatasourceClient.class.getDeclaredField("initThread");
        Field client = FiuDatasourceClientMqtt.class.getDeclaredField("mqttClient");
        thread.setAccessible(true);
        client.setAccessible(true);
        return thread.get(mqtt) != null && ((Thread) thread.get(mqtt)).isAlive()
                || client.get(mqtt) != null && !((MqttClient) client.get(mqtt)).isConnected();
    }
}
