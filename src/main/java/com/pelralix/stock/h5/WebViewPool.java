/*
 * Manages WebViews in two separate ways. A static map keyed by URL tracks views that load pages
 * ahead of time: preCacheInit schedules addPreLoadWebView on an idle pass of the calling thread's
 * queue, and recycleWebView, removePreLoadWebView and clearAllWebViewData park, destroy or purge
 * those views. commonInitWebView sets up JavaScript bridges and file-access settings for any
 * AdvancedWebView. Separately, a singleton instance keeps a queue of idle MyAdvancedWebView
 * objects. Each one's MutableContextWrapper points at the borrowing Activity on acquire and back
 * at the application context on recycle.
 */
package com.pelralix.stock.h5;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.widget.AdvancedWebView;
import com.pelralix.stock.main.widget.MyAdvancedWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public class WebViewPool {

    /**
     * Written only by getInstance after its compareAndSet succeeds, and read first so later calls
     * skip the atomic.
     */
    private static WebViewPool instance;
    /**
     * Set by preCacheInit to one URL for the EXC app type, otherwise left empty.
     */
    private static String[] preLoadUrls = new String[0];


    /**
     * Holds the single pool once created; compareAndSet on it decides which caller's candidate
     * pool wins.
     */
    private final static AtomicReference<WebViewPool> instanceRef = new AtomicReference<>();

    /**
     * Keys are preload URLs; a null value marks a URL loaded by addPreLoadWebView with no view
     * kept. Plain HashMap with no locking.
     */
    static Map<String, AdvancedWebView> preLoadWebViews = new HashMap<>();


    /**
     * Creates and registers a view for s at once, so getPreLoadWeb(s) returns it even while it
     * loads, and bypasses the cache so the page is fetched afresh. After loadUrl, the
     * SafeWebViewClient set by commonInitWebView is replaced by one that checks the view five
     * seconds after each finished page.
     */
    public static void addPreLoadUrl2(String s) {
        Log.d("testPreLoad", "addPreLoadWebView2 " + s);
        final AdvancedWebView advancedWebView = new AdvancedWebView(MainActivity.getActivity());

        commonInitWebView(advancedWebView, s, true);
        advancedWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        preLoadWebViews.put(s, advancedWebView);
        advancedWebView.loadUrl(s);

        advancedWebView.setWebViewClient(new SafeWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                BaseApp.postDelay(() -> {
                    Log.d("testPreLoad", "onPageFinished postDelay");
                    // A view placed into a layout by then keeps running; only a detached view is
                    // paused and unhooked, and it stays in the map.
                    if (view.getParent() == null) {
                        recycleWebView(s);
                    }
                }, 5000);
            }
        });
    }

    /**
     * With network, loads s and then stores null for s, so the URL counts as preloaded but no view
     * can be fetched from the map. A view already stored under s is reused and reloaded instead of
     * a new one being built.
     */
    public static void addPreLoadWebView(String s) {
        if (NetworkHelper.isNetworkEnable()) {
            AdvancedWebView advancedWebView = preLoadWebViews.get(s);
            Log.d("testPreLoad", "addPreLoadWebView " + s);

            if (advancedWebView == null) {
                advancedWebView = new AdvancedWebView(MainActivity.getActivity());
                commonInitWebView(advancedWebView, s, true);
                // A freshly built view gets a client that destroys it three seconds after each
                // page finish, since the map will not keep it.
                advancedWebView.setWebViewClient(new SafeWebViewClient() {
                    @Override
                    public void onPageFinished(final WebView view, String url) {
                        super.onPageFinished(view, url);

                        BaseApp.postDelay(() -> {
                            view.destroy();
                        }, 3000);
                    }
                });
            }
            advancedWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            advancedWebView.loadUrl(s);
            advancedWebView.onResume();
            preLoadWebViews.put(s, null);
        } else {
            // Offline, removePreLoadWebView destroys any kept view for s, but a null entry for s
            // stays in the map.
            removePreLoadWebView(s);
        }
    }

    /**
     * Destroys and removes each entry whose view has no parent; attached views and null-valued
     * entries stay. removeIf on the entry set allows removal during iteration, which a plain loop
     * calling remove would not.
     */
    private static void removeDetachedPreLoadWebViews() {
        preLoadWebViews.entrySet().removeIf(entry -> {
            AdvancedWebView advancedWebView = entry.getValue();
            if (advancedWebView != null && advancedWebView.getParent() == null) {
                advancedWebView.stopLoading();
                advancedWebView.clearHistory();
                advancedWebView.destroy();
                return true;
            }
            return false;
        });
    }

    /**
     * Returns null both for an unknown URL and for one stored with a null value;
     * constantPreLoadUrl tells them apart.
     */
    public static AdvancedWebView getPreLoadWeb(String url) {
        return preLoadWebViews.get(url);
    }

    /**
     * Needs a thread with a Looper, because the preload work is queued as an idle handler on that
     * thread's queue. Only the EXC app type, compared ignoring case, preloads Config.CFD_URL; any
     * other type returns before anything is scheduled.
     */
    public static void preCacheInit(boolean shouldClearCache) {
        if ("EXC".equalsIgnoreCase(CoreConstants.INSTANCE.getAppType())) {
            preLoadUrls = new String[]{Config.CFD_URL};
        } else {
            preLoadUrls = new String[]{};
        }
        if (preLoadUrls.length == 0) {
            return;
        }

        // Enables whole-document drawing before the preload views are created; it is skipped when
        // nothing is preloaded.
        WebView.enableSlowWholeDocumentDraw();


        // shouldClearCache is captured, so clearing runs in the same idle pass, right before the
        // views start loading.
        Looper.myQueue().addIdleHandler(() -> {
            if (shouldClearCache) {
                clearAllWebViewData(MainActivity.getActivity());
            }

            for (String s : preLoadUrls) {
                addPreLoadWebView(s);
            }

            // Returning false unregisters the handler, so the preload runs once per preCacheInit
            // call.
            return false;
        });
    }


    /**
     * Detached preload views are destroyed even when context is null; only the global clearing
     * below needs a context. A non-Activity context is replaced by its application context before
     * the temporary WebView and the database are obtained.
     */
    public static void clearAllWebViewData(Context context) {
        removeDetachedPreLoadWebViews();
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            context = context.getApplicationContext();
        }
        // Cache, form data, history and SSL preferences are cleared through an instance, so a
        // throwaway view is built; clearCache(true) also deletes disk files, and the view is
        // destroyed right after.
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.destroy();

        // removeAllCookies runs asynchronously with no callback, and flush then asks for the
        // cookie store to be written out.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);

        cookieManager.flush();

        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(context);
        webViewDatabase.clearHttpAuthUsernamePassword();
        WebViewDatabase.getInstance(context).clearFormData();
    }

    /**
     * Parks the preloaded view for url: its listener and client are replaced, and it is paused and
     * removed from any parent, but it stays in the map for reuse. pauseTimers is process-wide, so
     * other WebViews' JavaScript timers also pause until resumeTimers runs, as in
     * SafeWebViewClient on the next page finish.
     */
    public static void recycleWebView(String url) {
        AdvancedWebView preLoadWeb = getPreLoadWeb(url);
        if (preLoadWeb != null) {
            preLoadWeb.setListener(MainActivity.getActivity(), null);
            // A plain SafeWebViewClient drops any delayed recycle or destroy behaviour the
            // previous client carried.
            preLoadWeb.setWebViewClient(new SafeWebViewClient());
            preLoadWeb.onPause();
            preLoadWeb.pauseTimers();
            ViewParent parent = preLoadWeb.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(preLoadWeb);
            }
        }
    }

    /**
     * Tears down the view stored under url, then under url with one trailing slash cut. So "x/"
     * also clears an entry keyed "x", but "x//" reaches only "x/". Each found view loses its
     * client and listener, has its timers paused and loading stopped, and is destroyed and
     * removed; entries holding null are left. Any exception, including a null url failing at
     * endsWith, is printed and swallowed.
     */
    public static void removePreLoadWebView(String url) {
        try {
            if (true) {
                AdvancedWebView forceunwrap = preLoadWebViews.get(url);
                if (forceunwrap != null) {
                    forceunwrap.setWebViewClient(null);
                    forceunwrap.setListener(MainActivity.getActivity(), null);
                    forceunwrap.pauseTimers();
                    forceunwrap.stopLoading();
                    forceunwrap.onDestroy();

                    preLoadWebViews.remove(url);
                }
            }
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            if (true) {
                AdvancedWebView forceunwrap = preLoadWebViews.get(url);
                if (forceunwrap != null) {
                    forceunwrap.setWebViewClient(null);
                    forceunwrap.setListener(MainActivity.getActivity(), null);
                    forceunwrap.pauseTimers();
                    forceunwrap.stopLoading();
                    forceunwrap.onDestroy();

                    preLoadWebViews.remove(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the current client in place, and allows mixed content when offline mode is on.
     */
    public static void commonInitWebView(AdvancedWebView webView, String url) {
        commonInitWebView(webView, url, false);
    }

    public static void commonInitWebView(AdvancedWebView webView, String currentUrl, boolean exceptSafe) {

        webView.addJavascriptInterface(new JsInterfaceBase(webView), "Android");

        if (!TextUtils.isEmpty(currentUrl) &&
                (Config.isOriginH5(currentUrl) || "192.168.3.150".equals(Uri.parse(currentUrl).getHost()) || (currentUrl.startsWith("file://") && CoreConstants.INSTANCE.getUseOffline()))) {

            webView.removeJavascriptInterface("Android");

            // Two distinct JsInterface objects are created, one per bridge name.
            webView.addJavascriptInterface(new JsInterface(webView), "Android");

            webView.addJavascriptInterface(new JsInterface(webView), "jsInterface");
        } else {
            webView.addJavascriptInterface(new JsInterfaceBase(webView), "jsInterface");
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        boolean offlineFileUrl = !TextUtils.isEmpty(currentUrl)
                && currentUrl.startsWith("file://") && CoreConstants.INSTANCE.getUseOffline();

        webView.getSettings().setAllowFileAccessFromFileURLs(offlineFileUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        // resumeTimers is process-wide, so this also restarts timers paused by recycleWebView or
        // removePreLoadWebView.
        webView.onResume();
        webView.resumeTimers();

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);

        webView.getSettings().setAllowUniversalAccessFromFileURLs(offlineFileUrl);

        // With true, a SafeWebViewClient is set, which addPreLoadUrl2 and addPreLoadWebView then
        // replace with their own subclass; with false, the existing client stays.
        if (exceptSafe) {
            webView.setWebViewClient(new SafeWebViewClient());
        }
        // Mixed content is allowed only in offline mode with exceptSafe false, so preload views,
        // which pass true, never get it.
        if (CoreConstants.INSTANCE.getUseOffline() && !exceptSafe) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * True for any recorded URL, including those stored with a null view by addPreLoadWebView.
     */
    public static boolean constantPreLoadUrl(String s) {
        return preLoadWebViews.keySet().contains(s);
    }

    /**
     * True only when a view is actually kept for s, as addPreLoadUrl2 does.
     */
    public static boolean constantPreLoadUrl2(String s) {
        return preLoadWebViews.get(s) != null;
    }

    /**
     * Guards only the creation of a new pooled view; polling and offering go through the
     * concurrent queue without it.
     */
    private Object lock = new Object();


    /**
     * 空闲的WebView
     */
    private final Queue<MyAdvancedWebView> idleWebViews = new LinkedBlockingQueue<>();

    /**
     * Private so getInstance is the only way to obtain a pool.
     */
    private WebViewPool() {
    }

    /**
     * Lock-free lazy singleton: each pass builds a candidate pool, and only the caller whose
     * compareAndSet succeeds publishes it to instance. Other callers loop until they read a
     * non-null instance, and candidates from failed swaps are discarded.
     */
    public static WebViewPool getInstance() {

        for (; ; ) {
            final WebViewPool current = instance;
            if (current != null) return current;
            if (instanceRef.compareAndSet(null, new WebViewPool())) {
                return instance = instanceRef.get();
            }
        }
    }

    /**
     * The returned view's context wraps base until recycle is called, so the view keeps base
     * reachable until then.
     */
    public MyAdvancedWebView acquireWebView(Activity base) {
        return pollOrCreateWebView(base);
    }

    /**
     * Reuses the oldest idle view or builds a new one on a MutableContextWrapper around base. The
     * cast on a polled view holds because returnWebView queues only views whose context is a
     * MutableContextWrapper, and it is then pointed at base.
     */
    private MyAdvancedWebView pollOrCreateWebView(Activity base) {
        MyAdvancedWebView poll = idleWebViews.poll();
        if (poll == null) {
            synchronized (lock) {
                //此处应该new WebView
                return new MyAdvancedWebView(new MutableContextWrapper(base));
            }
        }
        ((MutableContextWrapper) poll.getContext()).setBaseContext(base);
        return poll;
    }

    /**
     * Only views obtained from acquireWebView have the wrapper context needed to be pooled.
     */
    public void recycle(MyAdvancedWebView webView) {
        returnWebView(webView);
    }

    /**
     * 回收webView
     *
     * @param mWebView
     */
    private void returnWebView(MyAdvancedWebView mWebView) {
        // Rebasing to the application context drops the Activity reference while the view waits in
        // the queue. A view whose context is an Activity is not queued and only prints a "leaked"
        // stack trace. Views with any other context are dropped without a trace, and a null view
        // ends in a printed exception. Recycling the same view twice queues it twice.
        try {
            if (mWebView.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper mContext = (MutableContextWrapper) mWebView
                        .getContext();
                mContext.setBaseContext(mContext.getApplicationContext());
                idleWebViews.offer(mWebView);
            }
            if (mWebView.getContext() instanceof Activity) {
                throw new RuntimeException("leaked");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Client for preload views: it resumes the view and process-wide timers after each finished
     * page, and on a request error it removes the preload entry keyed by that request's URL.
     */
    private static class SafeWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("testPreLoad", "onPageFinished " + url);
            super.onPageFinished(view, url);

            view.resumeTimers();
            view.onResume();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The failing request may be a subresource; removePreLoadWebView then finds nothing
            // unless that URL, or that URL less one trailing slash, is a key. The removal is
            // posted with a 200 ms delay.
            String string = request.getUrl().toString();
            Log.d("testPreLoad", "onReceivedError " + string);
            super.onReceivedError(view, request, error);

            BaseApp.postDelay(() -> {
                removePreLoadWebView(string);
            }, 200);
        }
    }
}
