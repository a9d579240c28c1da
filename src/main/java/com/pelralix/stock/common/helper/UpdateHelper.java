/*
 * Keeps the app's server hosts and version current. In the production environment, updateHost
 * either pings the host stored under each of five preference keys (pingAllHosts) or clears them
 * (resetNeedList), then downloads a JSON host list into the HOST_CONFIG preference. Both phases
 * share the static hostNeedUpdate flags: when a key is flagged, pingAndReflush pings every
 * candidate URL listed for it, stores the best-scoring working one under that key and clears the
 * flags. checkForUpdate fetches an UpdateBean, stores the SSL trust setting, caches the bean and
 * shows a forced or optional update dialog, while checkCloudConfig downloads a skin file and
 * restarts the app.
 */
package com.pelralix.stock.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pelralix.core.common.HTSkinLoaderStrategy;
import com.pelralix.core.common.listener.CommonLogTool;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.WBInitializer;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.rx.SingleObserverAdapter;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.im.net.IMRetrofit;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.main.bean.UpdateBean;
import com.pelralix.stock.main.listener.SimpleBooleanListener;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.HttpUtils;
import com.pelralix.stock.main.net.NetWorkManager;
import com.pelralix.stock.main.net.download.DownloadRetrofit;
import com.pelralix.stock.main.net.download.SimpleProgressListener;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.main.widget.dialog.UpdateDialog;
import com.pelralix.stock.msgcenter.net.MsgRetrofit;
import com.pelralix.stock.quotation.helper.FlutterBoostHelp;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import skin.support.utils.SkinPreference;

/*
 *
 *          apk版本升级帮助类
 *
*/
public class UpdateHelper {
    public static boolean hasDownload = false; //是否已经下载了

    static OkHttpClient httpClient = null;
    /**
     * These are the packages for which the update button opens the store listing instead of the
     * server's download URL.
     */
    static List<String> playStorePackages = Collections.singletonList(
            "com.template.stock.mhpro");
    /**
     * Holds every distinct host pinged by extracted. It is a synchronized list because pings run
     * on several io threads at once.
     */
    public static List<String> allHost;

    static {
        // The socket factory and trust manager come from HttpUtils. The 15-second connect, read
        // and write timeouts, with retries off, bound how long one failed ping can block its io
        // thread, and the reported ping time includes that wait.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(HttpUtils.getSSLSocketFactory(BaseApp.getApp(), ""),
                HttpUtils.getTrustManager(BaseApp.getApp(), ""));
        httpClient = builder.connectTimeout(15, TimeUnit.SECONDS).
                readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .setLevel(Level.BASIC)
                        .logger(new CommonLogTool())
                        .log(Platform.INFO)
                        .request("Request")
                        .response("Response")
                        .build())
                .build();
        allHost = Collections.synchronizedList(new ArrayList<String>());
    }

    /**
     * Holds the last UpdateBean received by checkForUpdate; DownloadObserver reads it to reopen
     * the update dialog after a failed download. It stays null until a check succeeds.
     */
    private static UpdateBean latestUpdateBean;
    /**
     * Holds the result of one ping: the URL tried, elapsed milliseconds, whether the server
     * answered with success, and the preference key it was tried for. pingAllHosts fills only the
     * key and isOk.
     */
    private static class HostBean extends BaseBean{
        String url;
        long pingTime ;
        boolean isOk ;
        String key;

        public HostBean() {
        }

        /**
         * Gives the score used by pickBestHost, where lower is better: the ping time minus a 1000
         * ms bonus when the URL text appears in the COUNTRY_REMOTE_CONFIG preference. For example,
         * a listed URL pinged in 1300 ms scores 300 and beats an unlisted one at 800 ms.
         */
        public long getUseTimes(){
            String cloudHostJson = SpHelper.getCommonString("COUNTRY_REMOTE_CONFIG","");
            int hitTimes = cloudHostJson.contains(url)?1:0 ;
            return pingTime-1000*hitTimes;
        }

        public HostBean(String key, boolean isOk) {
            this.key = key;
            this.isOk = isOk;
        }

        public HostBean(String url, long pingTime, boolean isOk) {
            this.url = url;
            this.pingTime = pingTime;
            this.isOk = isOk;
        }

        public HostBean(String url, long pingTime, boolean isOk, String key) {
            this.url = url;
            this.pingTime = pingTime;
            this.isOk = isOk;
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public long getPingTime() {
            return pingTime;
        }

        public String getUrl() {
            return url;
        }

        public boolean isOk() {
            return isOk;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setOk(boolean ok) {
            isOk = ok;
        }

        public void setPingTime(long pingTime) {
            this.pingTime = pingTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Maps each host preference key to the field in the HOST_CONFIG JSON that lists its candidate
     * URLs.
     */
    private static Map<String, String> hostJsonKeys = new HashMap<>();

    /**
     * Per preference key, records whether its stored host failed or was cleared and needs a new
     * pick. pingAllHosts and resetNeedList write it, and consumeNeedUpdate reads and clears it.
     * Every key is seeded false below, which pingAndReflush relies on when it unboxes the value.
     */
    private static Map<String, Boolean> hostNeedUpdate = new HashMap<>();

    /**
     * Gives the fallback host per key when none is stored. LAST_WB_WEBVIEW3 has no entry here, so
     * its lookup default is null.
     */
    private static Map<String, String> protectHostDefaults = new HashMap<>();

    static {
        hostJsonKeys.put("LAST_WB_HOST", "host");
        hostJsonKeys.put("LAST_WB_WEBVIEW_HOST", "mobile");
        hostJsonKeys.put("LAST_WB_WEBVIEW2", "mobile2");
        hostJsonKeys.put("LAST_WB_WEBVIEW3", "mobile3");
        hostJsonKeys.put("LAST_WB_WEBVIEW_CRYPTO", "crypto");

        hostNeedUpdate.put("LAST_WB_HOST", false);
        hostNeedUpdate.put("LAST_WB_WEBVIEW_HOST", false);
        hostNeedUpdate.put("LAST_WB_WEBVIEW2", false);
        hostNeedUpdate.put("LAST_WB_WEBVIEW3", false);
        hostNeedUpdate.put("LAST_WB_WEBVIEW_CRYPTO", false);

        protectHostDefaults.put("LAST_WB_HOST", Config.WB_PROTECT_HOST);
        protectHostDefaults.put("LAST_WB_WEBVIEW_HOST", Config.WB_PROTECT_WEBVIEW_HOST);
        protectHostDefaults.put("LAST_WB_WEBVIEW2", Config.WB_PROTECT_WEBVIEW_HOST2);
        protectHostDefaults.put("LAST_WB_WEBVIEW_CRYPTO", Config.WB_PROTECT_CRYPTO_HOST);
    }


    /**
     * Fetches the "android_config_skin" system config, which should hold a skin file URL, and
     * downloads that file into the skin path as theme03.skin.
     */
    public static void checkCloudConfig(String lastUrl){
        LogUtil.debug("testCloudConfig checkCloudConfig");
        UserRetrofit.getInstance().sysConfig("android_config_skin")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        LogUtil.debug("testCloudConfig sysConfig onSuccess");
                        // Any value not starting with http is ignored, so a blank setting leaves
                        // the current skin alone.
                        if(!url.startsWith("http")){
                            return;
                        }
                        // The query string is dropped, so two links that differ only in their
                        // query parameters compare equal with lastUrl.
                        String cloudUrl = url.split("\\?"
                        )[0];
                        HTSkinLoaderStrategy skinLoaderStrategy = new HTSkinLoaderStrategy();
                        String destFileName = skinLoaderStrategy.getSkinPath(BaseApp.getApp(),"theme03.skin");
                        // A download happens when no URL was remembered, the URL changed, or the
                        // skin file is missing on disk.
                        if(TextUtils.isEmpty(lastUrl)||!lastUrl.equals(cloudUrl)||!new File(destFileName).exists()){
                            DownloadRetrofit.newInstance(new SimpleProgressListener()).download(cloudUrl, destFileName)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .flatMap(new Function<File, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(File file) {
                                            LogUtil.debug("testCloudConfig flatMap");
                                            // The URL is saved only after the download emits a
                                            // file, so a failed download is tried again on the
                                            // next call.
                                            SpHelper.putCommonString(PreferenceKey.CLOUD_CONFIG_URL_KEY, cloudUrl);
                                            // With cloud config on, the user is warned and onNext
                                            // receives true five seconds later. Otherwise false
                                            // arrives after two seconds, and onNext does nothing
                                            // with it.
                                            if(CoreConstants.INSTANCE.getUseCloudConfig()){
                                                ToastHelper.INSTANCE.show("即将更新配置，5秒后会重启app");
                                                return Observable.just(true).delay(5, TimeUnit.SECONDS);
                                            }else{
                                                return Observable.just(false).delay(2, TimeUnit.SECONDS);
                                            }
                                        }
                                    }).subscribe(new DefaultObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    LogUtil.debug("testCloudConfig flatMap onNext " + aBoolean);
                                    if (aBoolean) {
                                        // Activates the downloaded skin with the HT loader
                                        // strategy before restarting, so the restarted app uses
                                        // it.
                                        SkinPreference.getInstance().setSkinName("theme03.skin").setSkinStrategy(HTSkinLoaderStrategy.Companion.getTYPE_HT()).commitEditor();
                                        BaseApp.restartApp();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Same as checkForUpdate(true, null), with no listener to notify.
     */
    public static void checkForUpdate() {
        checkForUpdate(true, null);
    }

    /**
     * Checks whether the host of url answers by calling its /v1/sysConfig/checkNetwork endpoint
     * over https, even when url itself uses http. The call blocks the calling thread, which is why
     * callers subscribe on the io scheduler. The listener receives success and elapsed
     * milliseconds exactly once.
     */
    public static void extracted(String url, String folder, SimpleBooleanListener listener) {
        // An empty URL reports failure with a time of zero and makes no network call.
        if (TextUtils.isEmpty(url)) {
            listener.onCheck(false, 0);
            return;
        }

        String host = Uri.parse(url).getHost();
        if (!allHost.contains(host)) {
            allHost.add(host);
        }
        long lastMills = System.currentTimeMillis();
        String testUrl = "https://" + host + "/v1/sysConfig/checkNetwork";
        try {
            LogUtil.info("pingTest start " + testUrl);
            // A response counts as ok only with a 2xx status. It is closed at once because only
            // the status is read.
            Response e = httpClient.newCall(new Request.Builder().url(testUrl).build()).execute();
            boolean ok = e.isSuccessful();
            e.close();
            long tryTime = System.currentTimeMillis() - lastMills;
            LogUtil.info("pingTest end status " + ok + " " + testUrl + "  totalTime=" + tryTime);
            if (ok) {
                listener.onCheck(true, tryTime);
            } else {
                listener.onCheck(false, tryTime);
                return;
            }
        } catch (Exception e) {
            // Any exception, such as a timeout or an unknown host, is reported as failure with the
            // time spent until it was thrown.
            LogUtil.info("pingTest end status e " + testUrl);
            long tryTime = System.currentTimeMillis() - lastMills;
            listener.onCheck(false, tryTime);
            e.printStackTrace();
            return;
        }
    }

    /**
     * Re-tests the host currently stored under each of the five keys in parallel and flags each
     * failed key in hostNeedUpdate.
     */
    private static void pingAllHosts() {
        List<Observable<HostBean>> allObservers = new ArrayList<>(5);
        for (final Map.Entry<String, String> entry : hostJsonKeys.entrySet()) {
            Observable<HostBean> observableItem = Observable.create(new ObservableOnSubscribe<HostBean>() {
                @Override
                public void subscribe(ObservableEmitter<HostBean> e) throws Exception {
                    String key = entry.getKey();
                    // Uses the stored host, or the protected default when none is stored.
                    String url = SpHelper.getCommonString(key, protectHostDefaults.get(key));
                    pingHostForCheck(url, new SimpleBooleanListener() {
                        @Override
                        public void onCheck(boolean ok, long pingTime) {
                            emitHostResult(e, entry, ok, pingTime);
                        }
                    });
                }
            }).subscribeOn(Schedulers.io());
            allObservers.add(observableItem);
        }
        // zip waits for one result per key. Each emitter emits once, so the flags are written in a
        // single pass after every ping has finished.
        Observable.zip(allObservers, new Function<Object[], Map<String, Boolean>>() {
            @Override
            public Map<String, Boolean> apply(Object[] objects) throws Exception {
                for (Object object : objects) {
                    HostBean hostBean = (HostBean) object;
                    // A key is flagged exactly when its ping failed, so a passing ping also clears
                    // an earlier flag.
                    hostNeedUpdate.put(hostBean.getKey(), !hostBean.isOk);
                }
                return hostNeedUpdate;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, Boolean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Map<String, Boolean> stringBooleanMap) {
                String existHostConfig = SpHelper.getCommonString("HOST_CONFIG");
                for (Map.Entry<String, Boolean> entry : hostNeedUpdate.entrySet()) {
                    if (entry.getValue()) {
                        LogUtil.info("pingTest current need update " + entry.getKey());
                    }
                }
                // With a host list already saved and at least one key flagged, the candidates are
                // re-pinged at once. checkNeedUpdate(false) leaves the flags for pingAndReflush to
                // read. Without a saved list, the re-pick waits until downloadHostList saves one.
                if (!TextUtils.isEmpty(existHostConfig) && UpdateHelper.checkNeedUpdate(false)) {
                    reloadHosts();
                    return;
                }

                if(!TextUtils.isEmpty(existHostConfig)){
                    LogUtil.info("pingTest no need update");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The ping time is dropped here because only pass or fail matters for flagging.
     */
    private static void emitHostResult(ObservableEmitter<HostBean> e, Map.Entry<String, String> hostEntry, boolean ok, long pingTime) {
        HostBean bean = new HostBean(hostEntry.getKey(), ok);
        e.onNext(bean);
    }

    /**
     * Re-picks the host for every flagged key from the candidate URLs in the saved HOST_CONFIG
     * JSON. synchronized only stops two callers from setting up rounds at the same time; the pings
     * themselves finish later on io threads.
     */
    public static synchronized void pingAndReflush(boolean fastMode) {
        String jsonHostUrl = SpHelper.getCommonString("HOST_CONFIG");
        JsonObject jsonObject = JsonUtils.json2Object(jsonHostUrl, JsonObject.class);
        // Nothing happens without a parseable saved host list.
        if (jsonObject == null) {
            return;
        }
        List<String> failedUrls = NetWorkManager.getCurrentFailedUrls();
        // Fast mode runs only when network calls have recorded failed URLs. It clears that record
        // and skips those URLs among the candidates, so a retry does not pick a host that just
        // failed.
        if (fastMode) {
            if (failedUrls.isEmpty()) {
                return;
            }
            NetWorkManager.cleanFailedUrls();
        }

        for (final Map.Entry<String, String> entry : hostJsonKeys.entrySet()) {
            // A key's field may be an array of URLs or an object whose "mobile" field holds the
            // array. Any other shape leaves an empty candidate list.
            JsonElement val = jsonObject.get(entry.getValue());
            JsonArray jsonArray = new JsonArray();
            if (val instanceof JsonArray) {
                jsonArray = val.getAsJsonArray();
            } else if (val instanceof JsonObject) {
                val = ((JsonObject) val).get("mobile");
                if (val != null && (val instanceof JsonArray)) {
                    jsonArray = val.getAsJsonArray();
                }
            }
            // Keys that are not flagged keep their stored host.
            boolean needCheck = hostNeedUpdate.get(entry.getKey());
            if (!needCheck) {
                continue;
            }
            List<Observable<HostBean>> allObservers = new ArrayList<>(30);
            for (int indx = 0; indx < jsonArray.size(); ++indx) {
                String tmp = jsonArray.get(indx).getAsString().trim();
                if (fastMode && failedUrls.contains(tmp.replaceAll("https://", "").replaceAll("http://", ""))) {
                    continue;
                }
                final String testUrl = tmp;
                Observable<HostBean> observableItem = Observable.create(new ObservableOnSubscribe<HostBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<HostBean> e) throws Exception {
                        pingUrlForHost(testUrl, entry, e);
                    }
                }).subscribeOn(Schedulers.io());
                allObservers.add(observableItem);
            }
            // zip waits for every candidate's ping, so one unreachable host delays the choice by
            // up to the client timeouts. pickBestHost then sees all the results together.
            Observable.zip(allObservers, new Function<Object[], HostBean>() {
                @Override
                public HostBean apply(Object[] objects) throws Exception {
                    return pickBestHost(entry, objects);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HostBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull HostBean hostBean) {
                            // An empty URL means no candidate passed, and the stored host is left
                            // as it was. After each save, Config.initConfig is called so Config
                            // reads the new host.
                            String bestUrl = hostBean.getUrl();
                            if (!TextUtils.isEmpty(bestUrl)) {
                                String bingoKey = hostBean.getKey();
                                SpHelper.putCommonString(bingoKey, bestUrl);
                                LogUtil.info("pingTest bingo key:" + bingoKey + " url:" + bestUrl);
                                Config.initConfig();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Flags are cleared as soon as the ping rounds are started, not when they finish. A later
        // call sees no pending keys unless something flags them again.
        consumeNeedUpdate(true);
    }

    /**
     * Tells each API client and the Flutter side to reread their hosts, for use after the stored
     * hosts change.
     */
    public static void relushBaseRetrofit() {
        UserRetrofit.getInstance().updateHost();
        TradeRetrofit.getInstance().updateHost();
        QuotationRetrofit.getInstance().updateHost();
        MsgRetrofit.INSTANCE.updateHost();
        IMRetrofit.getInstance().updateHost();
        FlutterBoostHelp.INSTANCE.sendEventToFlutter("method_update_host", null);
    }

    /**
     * Flags all five keys and clears their stored hosts, so saving the next downloaded host list
     * triggers a re-pick of every key.
     */
    public static void resetNeedList() {
        LogUtil.info("pingTest resetNeedList");
        hostNeedUpdate.put("LAST_WB_HOST", true);
        hostNeedUpdate.put("LAST_WB_WEBVIEW_HOST", true);
        hostNeedUpdate.put("LAST_WB_WEBVIEW2", true);
        hostNeedUpdate.put("LAST_WB_WEBVIEW3", true);
        hostNeedUpdate.put("LAST_WB_WEBVIEW_CRYPTO", true);
        for (Map.Entry<String, Boolean> entry : hostNeedUpdate.entrySet()) {
            SpHelper.putCommonString(entry.getKey(), null);
        }
    }

    /**
     * Starts from a bean that holds only the key, so when no result passed, the returned URL is
     * empty and the caller stores nothing. Among passing results the lowest getUseTimes wins, and
     * a tie keeps the earlier one.
     */
    private static HostBean pickBestHost(Map.Entry<String, String> entry, Object[] objects) throws Exception {
        HostBean bean = new HostBean();
        bean.setKey(entry.getKey());
        if (objects != null && objects.length > 0) {
            for (Object object : objects) {
                if (object instanceof HostBean) {
                    HostBean hostBean = (HostBean) object;
                    if (hostBean.isOk() && (TextUtils.isEmpty(bean.getUrl()) || hostBean.getUseTimes() < bean.getUseTimes())) {
                        bean = hostBean;
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Pings one candidate and emits one HostBean with its URL, time, result and key.
     */
    private static void pingUrlForHost(String testUrl, final Map.Entry<String, String> entry, ObservableEmitter<HostBean> e) throws Exception {
        extracted(testUrl, "2", new SimpleBooleanListener() {
            @Override
            public void onCheck(boolean ok, long pingTime) {
                emitPingResult(e, testUrl, entry, ok, pingTime);
            }
        });
    }

    private static void emitPingResult(ObservableEmitter<HostBean> e, String testUrl, Map.Entry<String, String> entry, boolean ok, long pingTime) {
        HostBean bean = new HostBean(testUrl, pingTime, ok, entry.getKey());
        e.onNext(bean);
    }

    /**
     * For a forced update the dialog is not cancelable, is not closed by clicks and has no
     * negative button, so the user can only go to the download. It returns Unit.INSTANCE because
     * the Kotlin callback expects a value.
     */
    private static Object setupUpdateDialog(boolean forceUpdate, String content, String latestVersion, String downloadUrl, BaseAlertDialog alertDialog) {
        alertDialog.setCancelable(!forceUpdate);
        ((UpdateDialog) alertDialog).setSimpleMessage(content, latestVersion, !forceUpdate);
        alertDialog.setClickAutoClose(!forceUpdate);
        alertDialog.setSimplePositiveButton(R.string.update_right_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For the listed store packages the store page for this package opens; any other
                // package opens the server's download URL in a browser.
                if (playStorePackages.contains(AppUtils.getPackageName())) {
                    MainRouter.INSTANCE.openBrowser(BaseApp.currentActivity, "https://play.google.com/store/apps/details?id=" + AppUtils.getPackageName());
                } else {
                    MainRouter.INSTANCE.openBrowser(BaseApp.currentActivity, downloadUrl);
                }
            }
        });
        if (forceUpdate) {
            alertDialog.hideNegativeButton();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an UpdateDialog and leaves its setup to the wait2Show callback.
     */
    public static void showUpdateDialog(Activity currentActivity, final String content, final String downloadUrl, final boolean forceUpdate, final String latestVersion) {
        new UpdateDialog(currentActivity).wait2Show(new Function1<BaseAlertDialog, Object>() {
            @Override
            public Object invoke(BaseAlertDialog alertDialog) {
                return setupUpdateDialog(forceUpdate, content, latestVersion, downloadUrl, alertDialog);
            }
        });
    }

    /**
     * Runs a full re-pick of every flagged key without fast-mode filtering.
     */
    private static void reloadHosts() {
        pingAndReflush(false);
    }

    private static void pingHostForCheck(String url, SimpleBooleanListener simpleBooleanListener) {
        extracted(url, "1", simpleBooleanListener);
    }

    /**
     * Opens the system installer for the APK through a content URI from the app's FileProvider,
     * whose authority is the package name plus ".fileprovider". NEW_TASK lets a non-activity
     * context start it, and the read-URI grant lets the installer open the file. A null context or
     * file returns silently, and any error is only printed.
     */
    private static void startApkInstall(final Context context, final File apkFile, String packageName) {
        if (context == null || apkFile == null) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(ActivityStackManager.getInstance().getTopActivity(),
                    context.getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system screen where the user lets this app install unknown apps. The result
     * returns to the top activity with request code 6.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + BaseApp.getApp().getPackageName()));
        ActivityStackManager.getInstance().getTopActivity().startActivityForResult(intent, 6);
    }
    /**
     * Callback for checkForUpdate. onUpdate gets the latest version when a dialog case applies,
     * and onNoUpdate covers a newer version whose mode is neither "1" nor "2". Neither method is
     * called when the app is already current.
     */
    public interface OnUpdateListener {
        void onUpdate(String version);

        void onNoUpdate();
    }

    // True when the remote country config does not contain the current user and mobile hosts
    private static boolean isRemoteConfigMissingHosts() {
        // Each host loses its final character before matching, so the config needs to contain it
        // only without that character. An empty host string would make substring throw.
        String remoteConfig = SpHelper.getCommonString("COUNTRY_REMOTE_CONFIG");
        // A missing remote config counts as not missing hosts, so updateHost can still take the
        // ping path.
        if (TextUtils.isEmpty(remoteConfig)) {
            return false;
        }
        String userHost = Config.USER_HOST;
        if (remoteConfig.contains(userHost.substring(0, userHost.length() - 1))) {
            String mobileHost = Config.mobile;
            if (remoteConfig.contains(mobileHost.substring(0, mobileHost.length() - 1))) {
                return false;
            }
        }
        return true;
    }

    // True when the saved host config is empty or lacks any of the current hosts
    private static boolean isHostConfigMissingHosts(String hostConfig) {
        // An empty saved config counts as missing.
        if (TextUtils.isEmpty(hostConfig)) {
            return true;
        }
        // All five hosts must appear, each with its last character dropped as above. A single
        // absent host keeps missing true.
        boolean missing = true;
        String userHost = Config.USER_HOST;
        if (hostConfig.contains(userHost.substring(0, userHost.length() - 1))) {
            String infastUserHost = Config.INFAST_USER_HOST;
            if (hostConfig.contains(infastUserHost.substring(0, infastUserHost.length() - 1))) {
                String mobileHost = Config.mobile;
                if (hostConfig.contains(mobileHost.substring(0, mobileHost.length() - 1))) {
                    String newsHost = Config.WEB_VIEW_NEWS_HOST;
                    if (hostConfig.contains(newsHost.substring(0, newsHost.length() - 1))) {
                        String infastWebViewHost = Config.WEB_VIEW_HOST_INFAST;
                        if (hostConfig.contains(infastWebViewHost.substring(0, infastWebViewHost.length() - 1))) {
                            missing = false;
                        }
                    }
                }
            }
        }
        return missing;
    }

    /**
     * Runs only in production. It pings the current hosts when the saved list and the remote
     * config both contain them, and otherwise flags and clears every key. It then always downloads
     * a fresh list, whose arrival re-picks any flagged keys.
     */
    public static void updateHost() {
        if (!Config.isProductEnv()) {
            return;
        }
        String existHostConfig = SpHelper.getCommonString("HOST_CONFIG");
        if (!TextUtils.isEmpty(existHostConfig) && !isHostConfigMissingHosts(existHostConfig) && !isRemoteConfigMissingHosts()) {
            pingAllHosts();
        } else {
            resetNeedList();
        }
        downloadHostList(WBInitializer.WBModule.Companion.getGlobalDownloadHost(), 0);
    }

    /**
     * Delegates to StringUtils. checkForUpdate reads a negative result as the first version being
     * older.
     */
    public static int compareVersion(String lastVersion, String newVersion) {
        return StringUtils.compareVersion(lastVersion, newVersion);
    }

    /**
     * atIndx is only used for the bounds check. The whole list goes to ExtraUtils.downloadHost,
     * and each JSON object it returns is saved.
     */
    private static void downloadHostList(List<String> configCloudHosts, int atIndx) {
        if (configCloudHosts == null || configCloudHosts.size() <= atIndx) {
            return;
        }
        LogUtil.info("pingTest downloadHostUrl:" + new Gson().toJson(configCloudHosts));
        ExtraUtils.INSTANCE.downloadHost(configCloudHosts, new ValueCallback<JsonObject>() {
            @Override
            public void onReceiveValue(JsonObject jsonObject) {
                saveHostConfig(jsonObject);
            }
        });
    }

    /**
     * Ignores a null or empty object, so a failed download keeps the old list. A saved list
     * triggers a re-pick when any key is flagged, without clearing the flags here.
     */
    private static void saveHostConfig(JsonObject config) {
        if (config == null || config.isEmpty()) {
            return;
        }
        SpHelper.putCommonString("HOST_CONFIG", JsonUtils.object2Json(config));
        if (consumeNeedUpdate(false)) {
            reloadHosts();
        }
    }

    /**
     * Fetches version info from the server, stores the SSL trust setting, and chooses a dialog by
     * comparing the server's versions with the local one.
     */
    public static void checkForUpdate(final boolean showDialog, final OnUpdateListener onUpdateListener) {
        String localVersion = "3.1.9";
        if (TextUtils.isEmpty(localVersion)) {
            return;
        }

        UserRetrofit.getInstance().checkVersionUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserverAdapter<UpdateBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e != null && e.getMessage() != null) {
                            LogUtil.error(e, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull UpdateBean updateBean) {
                        // The bean is cached before the version checks, so DownloadObserver can
                        // rebuild the dialog from it later.
                        setLatestUpdateBean(updateBean);
                        // Three cases set SSL trust-all. An explicit "true" turns it on. An empty
                        // value, or a minimum SSL version that compareVersion reports the local
                        // version as newer than, turns it off. Anything else turns it on.
                        if (!StringUtils.isEmpty(updateBean.getIsSslTrustAll()) && updateBean.getIsSslTrustAll().equalsIgnoreCase("true")) {
                            SpHelper.putCommonString("SSL_TRUST_ALL", "true");
                            HttpUtils.setTrustAll(true);
                        } else if (StringUtils.isEmpty(updateBean.getIsSslTrustAll())
                                || (!StringUtils.isEmpty(updateBean.getMinSslVersion()) && UpdateHelper.compareVersion(localVersion, updateBean.getMinSslVersion()) == 1)) {
                            SpHelper.putCommonString("SSL_TRUST_ALL", "false");
                            HttpUtils.setTrustAll(false);
                        } else {
                            SpHelper.putCommonString("SSL_TRUST_ALL", "true");
                            HttpUtils.setTrustAll(true);
                        }

                        Activity currentActivity = BaseApp.currentActivity;
                        // When the local version is equal to or newer than the latest, the method
                        // returns here without calling the listener.
                        if (UpdateHelper.compareVersion(localVersion, updateBean.getLatestVersion()) >= 0) {
                            return;
                        }

                        // When compareVersion reports the local version below the minimum and
                        // forceUpdate is not "0", the mode becomes "2", the optional dialog. For
                        // example, forceUpdate "1" with local "3.1.9" below a minimum of "3.2.0"
                        // becomes "2".
                        if (!StringUtils.isEmpty(updateBean.getMinVersion())
                                && UpdateHelper.compareVersion(localVersion, updateBean.getMinVersion()) == -1
                                && !"0".equalsIgnoreCase(updateBean.getForceUpdate())){
                            updateBean.setForceUpdate("2");
                        }

                        if ("1".equals(updateBean.getForceUpdate())) {
                            // The version-keyed preference is reset to false before the
                            // non-cancelable dialog shows. The dialog needs a current activity,
                            // but the listener is told either way.
                            SpHelper.putCommonBoolean(PreferenceKey.UPDATE_VERSION + updateBean.getLatestVersion(), false);
                            if(currentActivity != null) {
                                showUpdateDialog(currentActivity, updateBean.getDescription(), updateBean.getDownloadUrl(), true, updateBean.getLatestVersion());
                            }
                            if (onUpdateListener != null) {
                                onUpdateListener.onUpdate(updateBean.getLatestVersion());
                            }
                        } else if ("2".equals(updateBean.getForceUpdate())) {
                            if (currentActivity != null) {
                                showUpdateDialog(currentActivity, updateBean.getDescription(), updateBean.getDownloadUrl(), false, updateBean.getLatestVersion());
                            }
                            if (onUpdateListener != null) {
                                onUpdateListener.onUpdate(updateBean.getLatestVersion());
                            }
                        } else {
                            if (onUpdateListener != null) {
                                onUpdateListener.onNoUpdate();
                            }
                        }
                    }
                });
    }

    /**
     * Reports whether any key is flagged. With reset true it clears every flag through the entry
     * setter, so the map keeps all five keys.
     */
    private static boolean consumeNeedUpdate(boolean reset) {
        boolean hasUpdate = false;
        for (Map.Entry<String, Boolean> entry : hostNeedUpdate.entrySet()) {
            if (entry.getValue()) {
                hasUpdate = true;
                if (reset) {
                    entry.setValue(false);
                }
            }
        }
        return hasUpdate;
    }

    /**
     * Only forceUpdate "1" makes the dialog forced; any other value shows the optional dialog.
     */
    private static void showBeanUpdateDialog(Activity currentActivity, UpdateBean updateBean) {
        boolean forceUpdate = "1".equals(updateBean.getForceUpdate());
        showUpdateDialog(currentActivity, updateBean.getDescription(), updateBean.getDownloadUrl(), forceUpdate, updateBean.getLatestVersion());
    }

    static void installDownloadedApk(Context context, File apkFile, String packageName) {
        startApkInstall(context, apkFile, packageName);
    }

    static UpdateBean getLatestUpdateBean() {
        return latestUpdateBean;
    }

    static void setLatestUpdateBean(UpdateBean latestUpdateBean) {
        UpdateHelper.latestUpdateBean = latestUpdateBean;
    }

    /**
     * Returns the live flag map, so callers see later changes.
     */
    static Map getHostNeedUpdate() {
        return hostNeedUpdate;
    }

    static boolean checkNeedUpdate(boolean reset) {
        return consumeNeedUpdate(reset);
    }

    static void showLatestUpdateDialog(Activity currentActivity, UpdateBean updateBean) {
        showBeanUpdateDialog(currentActivity, updateBean);
    }
}
