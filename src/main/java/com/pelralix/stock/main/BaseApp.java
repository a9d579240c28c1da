/*
 * Android Application base that sets up crash capture, SDK start-up, foreground tracking and a
 * full in-app restart. onCreate installs the ExceptionHandler2 hook and the Linkify filter in
 * every process. Only the main process, whose process name equals the package name, stores the
 * static app instance and runs initSdks, and getApp and updateLanguage depend on that. Activity
 * lifecycle callbacks keep currentActivity, the tagged activities map and a started-activity
 * counter. When that counter reaches zero or rises from it, socket subscriptions are paused or
 * resumed through the shared handler mH. restartApp chains a skin reload, Flutter engine start-up
 * and a relaunch of the launcher intent.
 */
package com.pelralix.stock.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.multidex.MultiDex;

import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.idl.face.example.network.NetWorkMonitorManager;
import com.dianping.logan.Logan;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.ReactApplication;
import com.facebook.react.views.text.ReactFontManager;
import com.facebook.soloader.SoLoader;
import com.facebook.stetho.Stetho;
import com.hjq.toast.Toaster;
import com.idlefish.flutterboost.FlutterBoost;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.init.CommonModule;
import com.pelralix.core.model.TrackingConfig;
import com.pelralix.core.services.ITrackingService;
import com.pelralix.stock.R;
import com.pelralix.stock.WBInitializer;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.DeclarationSignHelper;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.common.helper.NightModeHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.simple.SimpleActivityLifecycleCallbacks;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.DisplayUtil;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.h5.WebViewPool;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.NetWorkManager;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.helper.FlutterBoostHelp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import skin.support.utils.SkinPreference;

public abstract class BaseApp extends Application implements ReactApplication {
    public BaseApp() {
        // Background thread started for each instance: every 2 seconds, forever, it sends an empty
        // message with code 2 to mH. An interrupt is only printed and the loop carries on.
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mH.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    public static Runnable MR;
    public static BaseFragment currentFragment;
    /**
     * Set by the first created activity while it is null, replaced on every resume and cleared
     * when that activity is destroyed. restartApp falls back to other sources when it is null.
     */
    public static Activity currentActivity;
    public static View currentView;
    public static Object currentObj;
    public static Dialog currentD;
    private static BaseApp app;
    /**
     * Tag-to-activity map filled by addDestroyActivity and drained in onActivityDestroyed. A
     * repeated tag replaces the earlier activity, which destroyActivity then no longer finishes.
     */
    private static Map<String, Activity> activities = new HashMap<>();
    public static boolean isOpenSound = true;

    /**
     * Finishes every activity registered through addDestroyActivity. Entries leave the map when
     * their activity is destroyed.
     */
    public static void destroyActivity() {
        // finish() only requests destruction, so this loop does not change the map;
        // onActivityDestroyed removes the entries later.
        Iterator<String> it = activities.keySet().iterator();
        while (it.hasNext()) {
            Activity a = activities.get(it.next());
            a.finish();
        }
    }

    /**
     * Starts Fresco, then caches the start-up display metrics in DisplayUtil's static fields, with
     * dip sizes converted from pixels by px2dip. Nothing here refreshes them after rotation or
     * resizing.
     */
    private void initDisplay() {
        Fresco.initialize(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(
                this.getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(
                this.getApplicationContext(), dm.heightPixels);
    }

    /**
     * 通过反射替换 Linkify 的 URL 匹配过滤器，只接受 http/https 开头的链接
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private void hookLinkifyFilter() {
        try {
            Field sUrlMatchFilter = Linkify.class.getDeclaredField("sUrlMatchFilter");
            sUrlMatchFilter.setAccessible(true); // sUrlMatchFilter是私有的
            // Clearing the FINAL bit in the Field's accessFlags lets the following set() write the
            // static final field. If any reflective step throws, the catch only prints it and
            // Linkify keeps its built-in filter.
            Field fields = Field.class.getDeclaredField("accessFlags");
            fields.setAccessible(true); // accessFlags是私有的
            fields.setInt(sUrlMatchFilter, fields.getInt(sUrlMatchFilter) & ~Modifier.FINAL);// 去掉"final"字段
            sUrlMatchFilter.set(null, new Linkify.MatchFilter() {
                @Override
                public boolean acceptMatch(CharSequence s, int start, int end) {
                    if (s == null || s.length() < 0) {
                        return false;
                    }
                    String str = s.subSequence(start, end).toString();
                    return (str.startsWith("http://") || str.startsWith("https://"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // fix 方法数超 65535
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();

        Configuration configuration = resources.getConfiguration();
        // Every resource lookup forces the font scale back to 1, so sp sizes ignore the system
        // setting. A user scale of 1.3 is rewritten to 1 in the shared Configuration and applied
        // with updateConfiguration before returning.
        if (configuration != null && configuration.fontScale != 1) {
            // 如果用户的系统字体大小不等于 1 ，就直接修改
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    /**
     * Called only from the main-process branch of onCreate, after app is assigned; updateLanguage
     * does nothing without app.
     */
    protected void initSdks() {

        LogUtil.configConsoleLog();
        // 更新语言
        updateLanguage();
        //初始化 Toast
        Toaster.init(this);
        //初始化网络请求基础配置
        NetWorkManager.init();
        //初始化常量配置
        Constants.init(this);

        // The Stetho debugging bridges start only when the NET_CAPTURE_PACKAGE common preference
        // is true; a missing preference counts as off.
        if (SpHelper.getCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, false)) {
            Stetho.initialize(Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build());
        }

        // React Native text that asks for family PingFangSC-Semibold with style 0 (normal) gets
        // the bundled R.font.medium typeface.
        ReactFontManager.getInstance().setTypeface("PingFangSC-Semibold", 0, getResources().getFont(R.font.medium));

        EmojiCompat.Config config = new BundledEmojiCompatConfig(this);
        // With replaceAll false, only emoji the system font cannot render are replaced. The manual
        // load strategy keeps the bundled metadata unloaded until load() is called on the
        // EmojiCompat instance.
        config.setReplaceAll(false);
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL);
        EmojiCompat.init(config);

    }

    /**
     * 语言切换
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app language through AppUtils.setupLocal after each configuration change.
        // In processes where app was never assigned, this does nothing.
        updateLanguage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both hooks run before the process check, so every process of the app gets crash capture
        // and the Linkify filter.
        installExceptionHandler();
        hookLinkifyFilter();

        String pname = AppUtils.getProcessName(this);
        Log.d("testInitApp", "BaseApp create processName->" + pname);
        // An empty process name skips main-process setup and the WebView suffix. The lifecycle
        // callbacks, display setup, SoLoader, network monitor and tracking below still run.
        if (!TextUtils.isEmpty(pname)) {
            if (pname.equals(this.getPackageName())) {
                // 默认进程，初始化数据
                app = this;
                Constants.isRestart = false;
                // 初始化各sdk
                this.initSdks();

                try {
                    WebView.setWebContentsDebuggingEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //只在主进程中检查网络
                NetworkHelper.checkNetwork(this);

            } else if (pname
                    .equals(BS_PROCESS_CHANNEL_DEVELOP)) {
            } else if (pname
                    .equals(BS_PROCESS_CHANNEL_ONLINE)) {

            }
            // 按进程名设置 WebView 数据目录后缀
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // From Android P, processes may not share one WebView data directory, so each
                    // process gets a suffix named after it. The call throws if a WebView was
                    // already used in this process, and that exception is ignored.
                    WebView.setDataDirectorySuffix(pname);
                } catch (Exception e) {
                }
            }

        }

        // Registered in every process. These callbacks run on the main thread, which is the only
        // place startedCount is changed.
        registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (currentActivity == null) {
                    currentActivity = activity;
                }
                super.onActivityCreated(activity, savedInstanceState);

                //加入 Activity 栈
                ActivityStackManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                // Removes every tag that maps to this activity, not just one.
                activities.values().removeAll(Collections.singleton(activity));
                ActivityStackManager.getInstance().finishActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                currentActivity = activity;
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);

                // The count goes from 0 to 1 only when the first activity starts. Trace: A starts
                // (0→1, fires), B starts (1→2), A stops (2→1), B stops (1→0, posts 421 and queues
                // the 30 s pause). If A starts again within 30 s, 422 is posted and the queued
                // pause is removed before it runs.
                if (startedCount <= 0) {
                    EventBus.getDefault().post(new PushEvent(422, "forBack"));
                    mH.removeCallbacks(subscribePauseTask);
                    SubscribeManager mgr = SubscribeManager.INSTANCE;
                    if (!mgr.isStart()) {
                        mgr.restart();
                    }
                    postDelay(new Runnable() {
                        public void run() {
                            DeclarationSignHelper mgr = DeclarationSignHelper.INSTANCE;
                            mgr.showDeclarationAlertIfNeeded(true);
                        }
                    }, 1000);
                }
                ++startedCount;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                super.onActivityStopped(activity);

                --startedCount;
                if (startedCount <= 0) {
                    EventBus.getDefault().post(new PushEvent(421, "forBack"));
                    // The delay lets a quick return skip the pause entirely; if the pause already
                    // ran, the isStart check in onActivityStarted restarts the manager.
                    mH.postDelayed(subscribePauseTask, 30000);
                }
            }
        });
        initDisplay();
        SoLoader.init(this,false);
        NetWorkMonitorManager.getInstance().init(this);

        initTracking();
    }

    private int startedCount;

    /**
     * True while at least one activity is between onStart and onStop.
     */
    public boolean isAppForeground() {
        return startedCount > 0;
    }

    /**
     * Hook for subclasses. Returning null, as here, leaves tracking uninitialized.
     */
    @Nullable
    protected TrackingConfig getTrackingConfig() {
        return null;
    }

    private void initTracking() {
        TrackingConfig cfg = this.getTrackingConfig();
        if (cfg != null) {
            try {
                String path = "/tracking/service/tracking";
                // The tracking service is looked up by ARouter path. A null lookup skips
                // initialization, and any exception is logged under tag "error" without being
                // rethrown.
                Object service = ARouter.getInstance().build(path).navigation();
                ITrackingService svc = (ITrackingService)service;
                if (service != null) {
                    svc.initialize(cfg);
                }
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the main process records MEMORY_LEVEL, storing the higher of memoryLevel and this
        // level. For example, memoryLevel 0 and level 20 store 20.
        if (this.getPackageName().equals(AppUtils.getProcessName(this))) {
            Log.d("testInitApp", "BaseApp onTrimMemory " + level);
            SpHelper.putCommonInt("MEMORY_LEVEL", Math.max(memoryLevel, level));
        }
        // Level 60 is ComponentCallbacks2.TRIM_MEMORY_MODERATE, so moderate and higher trims clear
        // WebView data, CacheHelp and the Lottie cache. The clearing is skipped while
        // AdvancedWebActivity is the current activity, and this part runs in every process.
        if (level >= 60 && !(currentActivity instanceof AdvancedWebActivity)) {
            WebViewPool.clearAllWebViewData(currentActivity);
            CacheHelp.INSTANCE.resetCache();
            try {
                LottieCompositionFactory.clearCache(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * update the language.
     */
    public void updateLanguage() {
        // Does nothing until app is set in the main process. The getResources call here also
        // resets the font scale before setupLocal applies the locale.
        if (app != null && app.getResources() != null) {
            AppUtils.setupLocal(app.getResources());
        }
    }

    public static void postDelay(Runnable runnable, int delayTime) {
        if (mH != null) {
            mH.postDelayed(runnable, delayTime);
        }
    }

    /**
     * removeCallbacks cancels only postings of the same Runnable instance, so callers must keep
     * the reference they gave to postDelay.
     */
    public static void removeCallBack(Runnable runnable) {
        if (mH != null) {
            mH.removeCallbacks(runnable);
        }
    }

    /**
     * The no-argument Handler constructor binds mH to the looper of the thread that initializes
     * BaseApp; runnables posted through postDelay run there.
     */
    @SuppressLint("HandlerLeak")
    public static final Handler mH = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * A single shared instance, so onActivityStarted can cancel exactly the pause queued by
     * onActivityStopped.
     */
    private static Runnable subscribePauseTask = new Runnable() {
        public void run() {
            SubscribeManager mgr = SubscribeManager.INSTANCE;
            mgr.pause();
        }
    };

    public static int memoryLevel = 0;

    /**
     * Creates a Handler on the calling thread's looper, so it needs a thread that has one. After
     * 500 ms it runs restartApp(true), which also kills the process.
     */
    public static void restartApp() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                restartAppNow();
            }
        }, 500);

    }

    public static void restartApp(final boolean killProcess) {

        Log.d("testInitApp", "BaseApp restartApp");

        // Set before anything else; onCreate sets it back to false only when a main process
        // starts.
        Constants.isRestart = true;

        // 清除 React Native 实例
        getApp().getReactNativeHost().clear();
        NightModeHelper.update(getApp());

        // Final step, run after the skin is loaded and the Flutter engine exists. It refreshes
        // config, pushes it to Flutter, keeps only the top activity, then relaunches the launcher
        // activity as a fresh task.
        Function1<Boolean, Unit> func =  (success) -> {
            WBInitializer.WBModule module = WBInitializer.WBModule.Companion.of(CoreConstants.APP);
            module.refreshConfig();

            // 通知 Flutter 更新配置
            FlutterBoostHelp.INSTANCE.sendEventToFlutter("method_update_config", JsonUtils.json2Map(CoreConstants.INSTANCE.getBsConfig().toString()));

            Application context = BaseApp.getApp();
            ActivityStackManager.getInstance().finishOtherActivites(ActivityStackManager.getInstance().getTopActivity());
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK together with CLEAR_TASK replaces the whole existing task with the launcher
            // activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.setData(Uri.parse("content://restart"));

            // Fallback order for the activity that starts the intent: the tracked currentActivity,
            // then CoreConstants' current activity, then the stack's top activity.
            currentActivity = currentActivity == null ? CoreConstants.INSTANCE.getCurrentAc() : currentActivity;
            currentActivity = currentActivity == null ? ActivityStackManager.getInstance().getTopActivity() : currentActivity;
            // If no activity is found, nothing is relaunched and the process is not killed, even
            // when killProcess is true.
            if (currentActivity != null) {
                AppUtils.setupLocal(currentActivity.getResources());
                currentActivity.startActivity(i);
                if (!currentActivity.isFinishing()) {
                    currentActivity.finish();
                }

                if (killProcess) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
            return Unit.INSTANCE;
        };

        CommonModule module = CommonModule.Companion.of(CoreConstants.APP);
        // The callback passed to loadSkin starts the Flutter step, which in turn runs func.
        module.loadSkin(getApp(), SkinPreference.getInstance().getSkinName(), SkinPreference.getInstance().getSkinStrategy(), () -> {
            return initFlutterThenRun(func);
        });
    }

    private static void restartAppNow() {
        restartApp(true);
    }

    private static Unit initFlutterThenRun(Function1<Boolean, Unit> action) {
        // Without a running Flutter engine, the action is handed to FlutterBoostHelp.init;
        // otherwise it runs at once with true.
        if (FlutterBoost.instance().getEngine() == null) {
            FlutterBoostHelp.INSTANCE.init(BaseApp.getApp(), action);
        } else {
            action.invoke(true);
        }

        return null;
    }

    /**
     * Entries are dropped automatically when their activity is destroyed, in onActivityDestroyed.
     */
    public static void addDestroyActivity(Activity activity, String tag) {
        activities.put(tag, activity);
    }

    public static final String BS_PROCESS_CHANNEL_DEVELOP = "com.huatong.stock.test:channel";
    public static final String BS_PROCESS_CHANNEL_ONLINE = "com.huatong.stock:channel";

    /**
     * Null before onCreate and in any process other than the main one.
     */
    public static BaseApp getApp() {
        return app;
    }

    public static String getApplicationId() {
        return getApp().getPackageName();
    }

    /**
     * Each throwable passed in by ExceptionHandler2 goes to Logan as type 1, to Bugly and to
     * logcat. This covers the main looper and other threads' uncaught exceptions. A null throwable
     * is ignored, and nothing here ends the process.
     */
    private void installExceptionHandler() {
        ExceptionHandler2
                .install(new ExceptionHandler2.CustomExceptionHandler() {
                    @Override
                    public void handlerException(Thread thread, Throwable ex) {
                        if (ex != null) {
                            Logan.w(CrashLog.getCrashLog(getApplicationContext(), ex), 1);
                            BuglyLog.e("全局异常", ex.getMessage() + " ");
                            CrashReport.postCatchedException(ex);
                            ex.printStackTrace();
                            Log.e("060ExceptionHandler===",ex.getMessage() + " ");
                        }
                    }
                });
    }
}
