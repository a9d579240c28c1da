// Stand-in for skin-support (not served by Maven Central): holds the active skin, loads skins through strategies and re-skins the live activities' views when it changes.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinAssetsLoader;
import skin.support.load.SkinBuildInLoader;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    /**
     * View tag key under which a non-skinnable view keeps its SkinCompatSupportable (the same key
     * as skin.support.widget.SimpleSkinCompatSupportable.TAG_VIEW).
     */
    public static final int TAG_SKIN_SUPPORTABLE = -1 << 28;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public interface SkinLoaderStrategy {
        /**
         * Runs off the main thread. Loads the skin and makes it active through
         * SkinCompatResources.setupSkin; returns the skin name, or null if it could not be loaded.
         */
        String loadSkinInBackground(Context context, String skinName);

        /** Entry name the skin uses for the app's resId, or null for the same name. */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        int getType();
    }

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final SparseArray<SkinLoaderStrategy> mStrategies = new SparseArray<>();
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    /** Live activities and the skin version last applied to each. */
    private final Map<Activity, Integer> mActivities = new WeakHashMap<>();
    private int mSkinVersion = 0;
    private boolean mSkinStatusBarColorEnable = false;
    private boolean mSkinWindowBackgroundEnable = false;

    /** Null until withoutActivity has been called. */
    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /**
     * Sets the manager up for the application: every activity is tracked, and re-skinned when it
     * comes back to the front after a skin change.
     */
    public static SkinCompatManager withoutActivity(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SkinPreference.init(mAppContext);
        addStrategy(new SkinAssetsLoader());
        addStrategy(new SkinBuildInLoader());
        if (mAppContext instanceof Application) {
            ((Application) mAppContext).registerActivityLifecycleCallbacks(new Lifecycle());
        }
    }

    public Context getContext() {
        return mAppContext;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return mInflaters;
    }

    /** Status bar colour follows the theme's android:statusBarColor resource in the skin. */
    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public boolean isSkinStatusBarColorEnable() {
        return mSkinStatusBarColorEnable;
    }

    /** Window background follows the theme's android:windowBackground resource in the skin. */
    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return mSkinWindowBackgroundEnable;
    }

    /** Loads an assets skin (assets/skins/<skinName>). */
    public void loadSkin(String skinName) {
        loadSkin(skinName, null, SKIN_LOADER_STRATEGY_ASSETS);
    }

    public void loadSkin(String skinName, SkinLoaderListener listener) {
        loadSkin(skinName, listener, SKIN_LOADER_STRATEGY_ASSETS);
    }

    /**
     * Loads the skin in the background with the strategy of that type. On success it becomes the
     * active and saved skin and all live activities are re-skinned; on failure the default skin is
     * active and the listener gets onFailed.
     */
    public void loadSkin(final String skinName, final SkinLoaderListener listener, final int strategyType) {
        final SkinLoaderStrategy strategy = mStrategies.get(strategyType);
        if (strategyType == SKIN_LOADER_STRATEGY_NONE || TextUtils.isEmpty(skinName)) {
            restoreDefaultTheme();
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        if (strategy == null) {
            SkinCompatResources.getInstance().reset();
            notifyUpdateSkin();
            if (listener != null) {
                listener.onFailed("no skin loader strategy of type " + strategyType);
            }
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String loaded = null;
                String error = null;
                try {
                    loaded = strategy.loadSkinInBackground(mAppContext, skinName);
                } catch (Throwable t) {
                    error = t.toString();
                }
                if (loaded == null) {
                    SkinCompatResources.getInstance().reset();
                }
                final String loadedName = loaded;
                final String errMsg = error != null ? error : "skin " + skinName + " could not be loaded";
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadedName != null) {
                            SkinPreference.getInstance().setSkinName(loadedName).setSkinStrategy(strategyType).commitEditor();
                        }
                        notifyUpdateSkin();
                        if (listener != null) {
                            if (loadedName != null) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed(errMsg);
                            }
                        }
                    }
                });
            }
        });
    }

    /** Back to the app's own resources; the saved skin is cleared. */
    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset();
        SkinPreference.getInstance().setSkinName("").setSkinStrategy(SKIN_LOADER_STRATEGY_NONE).commitEditor();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyUpdateSkin();
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyUpdateSkin();
                }
            });
        }
    }

    /** Main thread: re-skins every started activity now, the others when they resume. */
    public void notifyUpdateSkin() {
        mSkinVersion++;
        for (Activity activity : new ArrayList<>(mActivities.keySet())) {
            if (activity != null && !activity.isFinishing() && activity.getWindow().peekDecorView() != null
                    && activity.getWindow().peekDecorView().isShown()) {
                applySkin(activity);
            }
        }
    }

    private void applySkin(Activity activity) {
        mActivities.put(activity, mSkinVersion);
        Window window = activity.getWindow();
        if (mSkinStatusBarColorEnable || mSkinWindowBackgroundEnable) {
            TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.statusBarColor, android.R.attr.windowBackground});
            try {
                int statusBar = a.getResourceId(0, 0);
                int windowBg = a.getResourceId(1, 0);
                if (mSkinStatusBarColorEnable && statusBar != 0 && (statusBar >>> 24) != 0x01
                        && Build.VERSION.SDK_INT >= 21) {
                    window.setStatusBarColor(SkinCompatResources.getColor(activity, statusBar));
                }
                if (mSkinWindowBackgroundEnable && windowBg != 0 && (windowBg >>> 24) != 0x01) {
                    android.graphics.drawable.Drawable d = SkinCompatResources.getDrawable(activity, windowBg);
                    if (d != null) {
                        window.setBackgroundDrawable(d);
                    }
                }
            } finally {
                a.recycle();
            }
        }
        View decor = window.peekDecorView();
        if (decor != null) {
            applySkin(decor);
        }
    }

    /** Calls applySkin on every SkinCompatSupportable view (or view tag) in the tree. */
    public static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        Object tag = view.getTag(TAG_SKIN_SUPPORTABLE);
        if (tag instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) tag).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }

    /**
     * Creates a view for a layout tag through the added inflaters and, unless it is skinnable
     * itself, attaches background (and text colour) helpers to it. Null if no inflater handles it.
     */
    public View createSkinView(Context context, String name, AttributeSet attrs) {
        for (SkinLayoutInflater inflater : mInflaters) {
            View view = inflater.createView(context, name, attrs);
            if (view == null) {
                continue;
            }
            if (!(view instanceof SkinCompatSupportable) && view.getTag(TAG_SKIN_SUPPORTABLE) == null) {
                final SkinCompatBackgroundHelper background = new SkinCompatBackgroundHelper(view);
                background.loadFromAttributes(attrs, 0);
                final SkinCompatTextHelper text;
                if (view instanceof TextView) {
                    text = SkinCompatTextHelper.create((TextView) view);
                    text.loadFromAttributes(attrs, 0);
                } else {
                    text = null;
                }
                view.setTag(TAG_SKIN_SUPPORTABLE, new SkinCompatSupportable() {
                    @Override
                    public void applySkin() {
                        background.applySkin();
                        if (text != null) {
                            text.applySkin();
                        }
                    }
                });
            }
            return view;
        }
        return null;
    }

    private class Lifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mActivities.put(activity, mSkinVersion);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Integer applied = mActivities.get(activity);
            if (applied == null || applied != mSkinVersion) {
                applySkin(activity);
            }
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
            mActivities.remove(activity);
        }
    }
}
