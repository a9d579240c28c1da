/*
 * Runs the app's launch screen: it makes the window edge-to-edge with the navigation bar hidden,
 * clears cached settings when the stored app version differs from the hard-coded one, and holds
 * startup until the user has accepted the agreement. Once that is done, performInit sets user
 * globals, waits for a device id, and then, in the activity's lifecycle scope, starts many
 * independent server-config requests whose results go to shared preferences or global constants.
 * checkReroute then polls until CoreConstants.bsConfig and the FlutterBoost engine both exist, or
 * restarts the app if they don't appear in time. Otherwise it opens MainActivity and an optional
 * cached ad, then finishes. None of the config requests is awaited before navigation.
 */
package com.pelralix.stock.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.idlefish.flutterboost.FlutterBoost
import com.qiniu.android.utils.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.services.IBusinessHook
import com.pelralix.stock.R
import com.pelralix.stock.WBInitializer
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.AdHelper
import com.pelralix.stock.common.helper.AppHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ExitHelper
import com.pelralix.stock.common.helper.UpdateHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ReportManager
import com.pelralix.stock.common.utils.DeviceUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.im.helper.IMHelp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.DarkStockBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog
import com.pelralix.stock.offline.OfflineManager
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.bean.MQConfig
import com.pelralix.stock.quotation.bean.OptionConfigEntry
import com.pelralix.stock.quotation.bean.SubConfig
import com.pelralix.stock.quotation.bean.TradePairConfBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launch activity; the CancelAdapt marker from the AutoSize library turns off screen-size
 * adaptation for this activity only.
 */
open class SplashActivity : BaseActivity(), CancelAdapt {
    lateinit var rxPermissions: RxPermissions

    /**
     * Extra pause in milliseconds that checkReroute waits on a normal (non-restart) launch before
     * polling; the init block sets it to 500 on API 30 and above and leaves it at 0 below that.
     */
    var iDelayTime = 0L

    init {
        if (Build.VERSION.SDK_INT >= 30) {
            iDelayTime = 500L
        }
    }


    /**
     * Stores the ids of dark-pool stocks dated on the server's current day, as a JSON string list
     * under DARK_STOCK_CACHE_KEY. It fetches server time first so the day boundary comes from the
     * server clock, not the device clock.
     */
    private fun initDarkStock() {
        UserRetrofit.getInstance().sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<Long>() {
                    override fun onSuccess(time: Long) {
                        try {
                            QuotationRetrofit.getInstance().fetchDarkStockBean()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : BaseSingleObserver<List<DarkStockBean>>() {
                                        override fun onSuccess(darkStockBeanList: List<DarkStockBean>) {
                                            val list = ArrayList<String>()
                                            if (darkStockBeanList.size > 0) {
                                                for (bean in darkStockBeanList) {
                                                    // The expression floors time to the latest instant
                                                    // at or before it that is congruent to minus 16
                                                    // hours modulo one day, then needs an exact match.
                                                    // Example: time = 30,000,000 gives (30,000,000 +
                                                    // 57,600,000) / 86,400,000 = 1, so the boundary is
                                                    // 86,400,000 - 57,600,000 = 28,800,000. Only beans
                                                    // whose time equals 28,800,000 count.
                                                    val isToday = bean?.time == ((time + 16 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000) - 16 * 60 * 60 * 1000)
                                                    if (isToday) {
                                                        list.add(bean.assetId)
                                                    }
                                                    // The cache is rewritten after each bean, so once
                                                    // the loop ends it holds every matching id collected
                                                    // so far; a non-empty response with no matches
                                                    // stores "[]".
                                                    SpHelper.putCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, JSON.toJSONString(list))
                                                }
                                            } else {
                                                // An empty response also stores an empty JSON array,
                                                // so stale ids from an earlier day are cleared.
                                                SpHelper.putCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, JSON.toJSONString(list))
                                            }
                                        }

                                        override fun handleError(e: Throwable) {
                                            e.printStackTrace()
                                        }

                                    })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
    }

    /**
     * Fetches the fiuPushPwd system config and caches it under FIU_PUSH_PASSWORD. A blank reply
     * leaves any previously cached value untouched.
     */
    private fun initFiuPushPwd() {
        UserRetrofit.getInstance().sysConfig("fiuPushPwd")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            if (!StringUtils.isBlank(pwd)) {
                                SpHelper.putCommonString("FIU_PUSH_PASSWORD", pwd);
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }

                });
    }

    /**
     * Caches the tradePwdShowCount config only when it parses to a positive integer. The original
     * string is stored, not the parsed number.
     */
    private fun initTradePwdConfig() {
        UserRetrofit.getInstance().sysConfig("tradePwdShowCount")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            // toInt throws NumberFormatException on non-numeric or blank input;
                            // the catch below swallows it, so nothing is stored.
                            val num: Int = pwd.toInt();
                            if (num > 0) {
                                SpHelper.putCommonString("TRADE_PWD_SHOW_COUNT_MAX", pwd);
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {

                    }

                });
    }

    /**
     * Main startup sequence, called from onCreate and again on push event 518; each call repeats
     * all of the steps below. The network and navigation steps run only after the device id
     * callback fires.
     */
    private fun performInit() {
        // A missing account or head photo becomes an empty string, so the observable value is
        // never null here.
        CoreConstants.userHeader.value = UserHelper.getAccountInfoBean()?.headPhoto ?: ""
        CoreConstants.userId.value = UserHelper.getUserId()
        PushHelp.initMob(CoreConstants.APP)
        ReportManager.initReport(false)
        DeviceUtils.initDeviceId {
            // Built inside the callback so that getDeviceId reads the id that initDeviceId has
            // just produced.
            Constants.mqttClientId = "android-${DeviceUtils.getDeviceId(this)}-${CoreConstants.appType}"
            // Tied to the activity's lifecycle, so this block and the navigation in checkReroute
            // are cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                ColorHelper.initTheme()
                UpdateHelper.updateHost()
                ReportManager.initBugly(CoreConstants.APP)
                initData()
                WBInitializer.WBModule.scheduleRefreshDarkStock()
                // The trade pair configuration is fetched only when nothing is cached. Once
                // stored, later launches keep using the cached JSON without refreshing it here.
                if (TextUtils.isEmpty(SpHelper.getCommonString("AEX_TRADE_PAIR_CONF"))) {
                    QuotationRetrofit.getInstance().getTradePairConf()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseSingleObserver<Map<String, Map<String, TradePairConfBean>>>() {
                                override fun onSuccess(stringMapMap: Map<String, Map<String, TradePairConfBean>>) {
                                    SpHelper.putCommonString("AEX_TRADE_PAIR_CONF", JsonUtils.object2Json(stringMapMap))
                                    // The global map is filled in the same callback that writes
                                    // the cache, so both hold the same response.
                                    AexGloableDatas.AEX_TRADE_CONFIG = stringMapMap
                                }

                                override fun handleError(e: Throwable) {

                                }

                            })
                }

                // Reloads the IM remote config only when it has not been loaded yet in this
                // process.
                if (IMHelp.REMOTE_CONFIG == null) {
                    IMHelp.reloadConfig {

                    }
                }

                MainRouter.updateOnlineKF()
                SubscribeManager.refreshOptToken()
                // ARouter returns null when no IBusinessHook implementation is registered, hence
                // the safe call.
                val hook = ARouter.getInstance().navigation(IBusinessHook::class.java)
                hook?.hook(FixedStr.Scene.SPLASH_INIT, null, null, this@SplashActivity);
                // Runs last, after every request above has been started but not awaited, so
                // navigation never waits for these results.
                checkReroute()
            }
        }
    }

    // This snippet hides the system bars.
    fun hideSystemUI() {
        // API 30 and above use the WindowInsetsController path, which hides only the navigation
        // bar and lets a swipe reveal it briefly. Older versions use the deprecated visibility
        // flags, which also hide the status bar in sticky immersive mode.
        val decorView: View = window.getDecorView()
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            val windowInsetsController: WindowInsetsController? = decorView.getWindowInsetsController()
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars())
                windowInsetsController.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Records the bottom navigation-bar inset in a global once the view is attached, because
        // window insets are available only after attachment.
        CoreConstants.navigationBarHeight = WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets).getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // FLAG_LAYOUT_NO_LIMITS, the transparent navigation bar and
        // setDecorFitsSystemWindows(false) together let the splash layout draw behind the system
        // bars.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.setNavigationBarColor(Color.TRANSPARENT)
        hideSystemUI()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Resets the process-wide dialog state and memory level both in memory and in preferences,
        // so each launch starts from level 0.
        BaseAlertDialog.clean()
        BaseApp.memoryLevel = 0
        Constants.isStandardTime = OpenStatusUtils.isStandardTime(Constants.sysTime)
        SpHelper.putCommonInt("MEMORY_LEVEL", 0)
        val oldVersion: String? = SpHelper.getCommonString(PreferenceKey.APP_VERSION_NOW)
        // Compares the stored version with the hard-coded version string, ignoring case. Any other
        // value, including null on a first install, triggers the reset block.
        val isNew = "3.1.9".equals(oldVersion, true)
        // The reset clears the cached host, WebView, MQTT, cloud-config and module settings and
        // marks both offline bundles as not unzipped, so they are fetched or unpacked again. It
        // writes the new version first, so the block runs only once per version change.
        if (!isNew) {
            // Read before the resets, but this value is not used again in this method.
            val oldHOST: String? =  SpHelper.getCommonString("HOST_CONFIG");
            SpHelper.putCommonBoolean("IF_RESET_TAB_CACHE3.1.9", true)
            SpHelper.putUserString("STOCK_MODULE_CONFIG", null)
            SpHelper.putCommonString(PreferenceKey.APP_VERSION_NOW, "3.1.9")
            SpHelper.putCommonString(PreferenceKey.CUSTOM_CONFIG, null)
            SpHelper.putCommonBoolean(PreferenceKey.USE_CLOUD_CONFIG, null)
            SpHelper.putCommonString(PreferenceKey.USE_MQTT, null)
            SpHelper.putCommonString("LAST_WB_HOST", null)
            SpHelper.putCommonString("LAST_WB_WEBVIEW_HOST", null)
            SpHelper.putCommonString("LAST_WB_WEBVIEW2", null)
            SpHelper.putCommonString("LAST_WB_WEBVIEW3", null)
            SpHelper.putCommonString("LAST_WB_WEBVIEW_CRYPTO", null)
            SpHelper.putCommonBoolean("OFFLINE_NEW_DETAILS_UNZIP", false)
            SpHelper.putCommonBoolean("OFFLINE_OPEN_ACCOUNT_UNZIP", false)
            SpHelper.putCommonString("LOCAL_OFFLINE_PROJECTS_LIST_NEW_DETAILS", "")
            SpHelper.putCommonString("LOCAL_OFFLINE_PROJECTS_LIST_OPEN_ACCOUNT", "")
        }
        // Without an agreement, startup stops after the prompt; the PushEvent handler below is the
        // other path in this class that calls performInit.
        if (!AppHelper.hasAgreement()) {
            AppHelper.showServicePromp(this)
            return
        } else if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            val config = CoreConstants.bsConfig
            if (config != null && FlutterBoost.instance().engine != null && AppHelper.hasAgreement()) {
                Log.d("testInitApp", "SplashActivity onCreate TO_FRONT")
                finish()
                return
            }
        } else if (intent.data?.toString() == "content://restart" && AppHelper.hasAgreement()) {
            Log.d("testInitApp", "SplashActivity intent.data=content://restart")
            performInit()
            return
        }
        // Reached when the task flag branch does not finish, or when no special case matches.
        performInit()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // Only event id 518 restarts initialization; every other PushEvent is ignored here.
        if (event.eventId == 518) {
            performInit()
        }
    }

    //点击返回键关闭app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed to ExitHelper.exitBy2Click. The method returns false for every key,
        // including back.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> ExitHelper.exitBy2Click()
        }
        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again each time the window regains focus, because a swipe or a dialog can
        // bring them back.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Applies the cached SubConfig JSON first, so SubscribeManager.userMqtt and
     * Constants.mqttConfig are set from the last saved value before the network request returns.
     * If nothing is cached or parsing fails, both stay unchanged.
     */
    fun updateMqtt() {
        SpHelper.getCommonString(PreferenceKey.USE_MQTT)?.let {
            val config = JsonUtils.json2Object(it, SubConfig::class.java)
            config?.let {
                // Uses == true because dataSwitch may be null, and null turns MQTT off.
                SubscribeManager.userMqtt = config.dataSwitch == true
                Constants.mqttConfig = config
            }
        }
        QuotationRetrofit.getInstance().getMQConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<MQConfig>() {
                    override fun onSuccess(it: MQConfig) {
                    }

                    override fun handleError(e: Throwable) {
                    }

                })
    }

    fun updateShowCrypto() {
        // Seeds the observable from the per-user cached flag, defaulting to false when unset.
        CoreConstants.showCrypto.value = SpHelper.getUserBoolean("SHOW_CRYPTO", false);
        UserRetrofit.getInstance().showCrypto().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<Boolean>() {
            override fun onSuccess(bool: Boolean) {

            }

            override fun handleError(e: Throwable) {

            }

        })
    }

    /**
     * Starts independent config requests whose results are written to preferences or constants. A
     * blank or failed response leaves the earlier value in place. Their completion order is not
     * defined, and nothing waits on them.
     */
    protected fun initData() {
        initFiuPushPwd()
        UserRetrofit.getInstance().sysConfig("quo_time_period")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            if (!StringUtils.isBlank(pwd)) {
                                // Caches the quo_time_period config under US_TIME_MODE.
                                SpHelper.putCommonString("US_TIME_MODE", pwd);
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {

                    }

                });

        UserRetrofit.getInstance().sysConfig("ANDR_USE_OLD_VERSION_TRADE_PAGE")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<String>() {
                override fun onSuccess(pwd: String) {
                    try {
                        if (!StringUtils.isBlank(pwd)) {
                            SpHelper.putCommonString("ANDR_USE_OLD_VERSION_TRADE_PAGE", pwd)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun handleError(e: Throwable) {

                }

            });
        // The offline web config is requested only when CoreConstants.isWB() is true.
        if (CoreConstants.isWB()) {
            UserRetrofit.getInstance().sysConfig("USE_WEB_OFFLINE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            if (!StringUtils.isBlank(pwd)) {
                                // "0" turns offline web off; any other non-blank value turns it
                                // on.
                                if (pwd == "0") {
                                    SpHelper.putCommonBoolean("USE_WEB_OFFLINE", false)
                                } else {
                                    SpHelper.putCommonBoolean("USE_WEB_OFFLINE", true)
                                }
                                // Checks CoreConstants.useOffline, not the preference stored just
                                // above, before it unzips the bundled web assets.
                                if (CoreConstants.useOffline) {
                                    // Runs on GlobalScope with the IO dispatcher, so unzipping
                                    // continues after this activity finishes. The two bundles are
                                    // unpacked one after the other in the same coroutine.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        OfflineManager.newInstance(this@SplashActivity)
                                            .unZipAssetsFolder(OfflineManager.zipNewDetailsFileName, OfflineManager.webTag, true)
                                        OfflineManager.newInstance(this@SplashActivity)
                                            .unZipAssetsFolder(OfflineManager.zipOpenAccountFileName, OfflineManager.webTag, true)
                                    }
                                    // The update check is posted 10 seconds later and is not
                                    // coordinated with the unzip coroutine, so it can run before
                                    // unzipping ends.
                                    BaseApp.postDelay({
                                        OfflineManager.newInstance(this@SplashActivity).getUpdateInfo()
                                    }, 10000)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {

                    }

                });
        }
        // The option config is loaded only for logged-in users and only if no earlier call has
        // already filled it in this process.
        if (Constants.OPTION_CONFIG == null && UserHelper.isLogin()) {
            QuotationRetrofit.getInstance().getOptionConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object : BaseSingleObserver<OptionConfigEntry>() {
                                override fun onSuccess(optionConfigEntry: OptionConfigEntry) {
                                    Constants.OPTION_CONFIG = optionConfigEntry;
                                }

                                override fun handleError(e: Throwable) {
                                    e.printStackTrace();
                                }

                            })
        }
        // Caches the tradePwdShowCount config under the same rule as initTradePwdConfig: only
        // positive integers are stored, and non-numeric text is caught and ignored.
        UserRetrofit.getInstance().sysConfig("tradePwdShowCount")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            val num: Int = pwd.toInt();
                            if (num > 0) {
                                SpHelper.putCommonString("TRADE_PWD_SHOW_COUNT_MAX", pwd);
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleError(e: Throwable) {

                    }

                });
        if (UserHelper.isLogin()) {
            UserHelper.updateFundAccount()
        }
        if ("EXD" == CoreConstants.appType) {// the server decides whether trading is supported
            // Only "0" turns off SUPPORT_TRADE; any other non-blank value turns it on, and a blank
            // value leaves the last setting.
            UserRetrofit.getInstance().getValueByKeyChannelVersion("securitiesDeal")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(pwd: String) {
                        try {
                            if (!StringUtils.isBlank(pwd)) {
                                if (pwd == "0") {
                                    SpHelper.putCommonBoolean("SUPPORT_TRADE", false);
                                } else {
                                    SpHelper.putCommonBoolean("SUPPORT_TRADE", true);
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun handleError(e: Throwable) {

                    }
                });
        }
    }

    /**
     * Final step before leaving the splash screen. It waits for the Flutter side to be ready, runs
     * the hook, opens MainActivity and any cached ad, and closes this activity.
     */
    internal fun checkReroute() {
        lifecycleScope.launch {
            Log.d("testInitApp", "checkReroute Constants.isRestart:"+ Constants.isRestart)
            // On a restart the crypto and MQTT refreshes and the extra delay are skipped, so
            // polling starts at once.
            if (!Constants.isRestart){
                updateShowCrypto()
                updateMqtt()
                Log.d("testInitApp", "after getNetConfig")
                delay(iDelayTime)
            }
            try {
                // Checks both conditions every 900 ms for up to 6 seconds, about seven checks
                // counting the first one at 0 ms. If they are still unmet, withTimeout throws.
                withTimeout(6000L) {
                    while (CoreConstants.bsConfig == null || FlutterBoost.instance().engine == null) {
                        Log.d("testInitApp", "SplashActivity wait checkConfig")
                        delay(900)
                    }
                }
            } catch (e: Exception) {
                // Cancellation of the lifecycle scope is rethrown so the coroutine just stops. A
                // timeout or any other exception restarts the app and skips navigation.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                BaseApp.restartApp()
                return@launch
            }
            Log.d("testInitApp", "SplashActivity start hook2")
            val hook = ARouter.getInstance().navigation(IBusinessHook::class.java)
            hook?.hook2(FixedStr.Scene.SPLASH_INIT_BEFORE_JUMP, null, null, this@SplashActivity)
            // MainActivity is started before the ad so that the ad opens on top of it.
            MainActivity.start(this@SplashActivity)
            // A cached boot ad shows over the main screen until it is skipped or counts down.
            AdHelper.getAdBean()?.let { AdActivity.startActivity(this@SplashActivity, it) }
            // The boot ad is fetched and cached for the next start.
            AdHelper.updateAdBean()
            // Finishing last removes the splash screen from the back stack only after both targets
            // have been launched.
            finish()
        }
    }

    /**
     * Returns a cold flow, so nothing runs until it is collected. The refresh calls only start
     * asynchronous requests, and the flow emits true even when one of them throws synchronously.
     */
    suspend fun getNetConfig(): Flow<Boolean> {
        return flow {
            try {
                updateShowCrypto();
                updateMqtt()
            } catch (e: Exception) {
                e.printStackTrace();
            }
            emit(true)
        }
    }
}
