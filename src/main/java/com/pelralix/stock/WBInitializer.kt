/*
 * Wires app-level startup through androidx.startup. After CommonInitializer has run, create builds
 * a WBModule, installs the EventBus index, updates night mode and sets up skin support. It then
 * runs refreshConfig once the skin has loaded. That step copies optional values from bsConfig's
 * local settings into global URL and host constants and rebuilds the download host list. create
 * also registers activity lifecycle callbacks that color FlutterBoost windows and restart the app
 * when bsConfig or the Flutter engine is missing. The companion fetches the initialized module and
 * schedules an hourly dark stock refresh through WorkManager.
 */
package com.pelralix.stock

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.lorretec.stockchart.util.ResourceUtil
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.style.LineStyle
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.pelralix.core.base.BaseInitializer
import com.pelralix.core.base.BaseModule
import com.pelralix.core.constant.CoreConstants.APP
import com.pelralix.core.constant.CoreConstants.bsConfig
import com.pelralix.core.help.CommonStatusBarUtils
import com.pelralix.core.help.PreferenceKey.HT_CHANNEL
import com.pelralix.core.help.SpHelper
import com.pelralix.core.init.CommonInitializer
import com.pelralix.core.init.CommonModule
import com.pelralix.core.utils.statusbar.StatusBarUtil
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.Config.WB_PROTECT_CRYPTO_HOST
import com.pelralix.stock.common.constant.Config.WB_PROTECT_HOST
import com.pelralix.stock.common.constant.Config.WB_PROTECT_WEBVIEW_HOST
import com.pelralix.stock.common.constant.Config.WB_PROTECT_WEBVIEW_HOST2
import com.pelralix.stock.common.constant.Config.WB_PROTECT_WEBVIEW_NEWS_HOST
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.Constants.APP_TYPE
import com.pelralix.stock.common.constant.URLConstants.GAT_RISKWARNING_CN
import com.pelralix.stock.common.constant.URLConstants.GAT_RISKWARNING_EN
import com.pelralix.stock.common.constant.URLConstants.GAT_RISKWARNING_ZHHK
import com.pelralix.stock.common.constant.URLConstants.URL_UPDATE_HOST_01
import com.pelralix.stock.common.constant.URLConstants.URL_UPDATE_HOST_02
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_AGREEMENT_CN
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_AGREEMENT_EN
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_AGREEMENT_ZHHK
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_PRIVACY_CN
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_PRIVACY_EN
import com.pelralix.stock.common.constant.URLConstants.WBK_USER_PRIVACY_ZHHK
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.simple.SimpleActivityLifecycleCallbacks
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.ChartUtils
import com.pelralix.stock.common.view.FlutterBoostTransparentActivity
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.main.activity.SplashActivity
import com.pelralix.stock.quotation.helper.FlutterBoostHelp
import com.pelralix.stock.rn.NativePages
import com.pelralix.stock.work.HourlyWorker
import org.greenrobot.eventbus.EventBus
import skin.support.SkinCompatManager
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * AppInitializer runs create at most once per process, after dependencies(), and caches the
 * WBModule it returns.
 */
class WBInitializer : BaseInitializer<WBInitializer.WBModule>() {
    /**
     * Has no fields of its own; its methods write to global constants, so the returned instance
     * mainly acts as a handle for of().
     */
    class WBModule : BaseModule() {

        companion object {
            /**
             * Ordered update hosts, rebuilt by initConfig: HOST_01, then HOST_02, then
             * remoteHostConfig3, each added only when non-empty.
             */
            var globalDownloadHost: MutableList<String> = ArrayList()

            /**
             * On the first call this runs create, with CommonInitializer before it; later calls
             * return the same cached module.
             */
            fun of(context: Context): WBModule {
                return AppInitializer.getInstance(context).initializeComponent(WBInitializer::class.java)
            }

            /**
             * initDarkStock runs synchronously on the caller's thread before the periodic job is
             * enqueued.
             */
            fun scheduleRefreshDarkStock(){
                HourlyWorker.initDarkStock()

                // Refresh the dark stock list once per hour
                val workerRequest = PeriodicWorkRequestBuilder<HourlyWorker>(1, TimeUnit.HOURS)
                    .build()
                // KEEP leaves an existing job with this name untouched, so calling this on every
                // launch neither resets the hourly period nor adds a second job. APP must already
                // be set.
                WorkManager.getInstance(APP).enqueueUniquePeriodicWork(
                    "UpdateDarkListHourlyWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    workerRequest
                )
            }
        }

        /**
         * When bsConfig is null, every override below is skipped but the chart and table style
         * defaults still apply. Each field is copied only when non-null, so a missing field keeps
         * the constant's previous value, while an empty string is copied as is.
         */
        fun initConfig() {
            bsConfig?.apply {
                localSetting?.run {
                    channelVersion?.run {
                        HT_CHANNEL = this
                    }
                    appType?.run {
                        APP_TYPE = this
                    }
                }
                // Logged after assignment, so it shows the values in effect, whether they came
                // from the config or from earlier defaults.
                Log.d(
                    "testInitApp",
                    "initConfig initAppType appType ${APP_TYPE} channelVersion ${HT_CHANNEL}"
                )
                // Both update hosts must be assigned before the list is rebuilt below, because the
                // list reads the constants, not the config.
                localSetting?.run {
                    remoteHostConfig?.run {
                        URL_UPDATE_HOST_01 = this
                    }
                    remoteHostConfig2?.run {
                        URL_UPDATE_HOST_02 = this
                    }
                }
                // Clearing first keeps repeated refreshConfig calls from piling up duplicates. For
                // example, with HOST_01 set and HOST_02 empty, the list ends with exactly one
                // entry.
                globalDownloadHost.run {
                    clear()
                    if (!TextUtils.isEmpty(URL_UPDATE_HOST_01)) {
                        add(URL_UPDATE_HOST_01)
                    }
                    if (!TextUtils.isEmpty(URL_UPDATE_HOST_02)) {
                        add(URL_UPDATE_HOST_02)
                    }
                }
                // The third host has no constant behind it, so it is appended only from the
                // config, always after the first two.
                localSetting?.run {
                    remoteHostConfig3?.run {
                        if(!TextUtils.isEmpty(this)){
                            globalDownloadHost.add(this)
                        }
                    }
                    // Privacy, agreement and risk warning URLs in three languages replace the
                    // defaults only when the config supplies them.
                    pricvacyCNUrl?.run {
                        WBK_USER_PRIVACY_CN = this
                    }
                    pricvacyENUrl?.run {
                        WBK_USER_PRIVACY_EN = this
                    }
                    pricvacyCNHKUrl?.run {
                        WBK_USER_PRIVACY_ZHHK = this
                    }
                    serviceCNUrl?.run {
                        WBK_USER_AGREEMENT_CN = this
                    }
                    serviceENUrl?.run {
                        WBK_USER_AGREEMENT_EN = this
                    }
                    serviceCNHKUrl?.run {
                        WBK_USER_AGREEMENT_ZHHK = this
                    }
                    riskCNUrl?.run {
                        GAT_RISKWARNING_CN = this
                    }
                    riskENUrl?.run {
                        GAT_RISKWARNING_EN = this
                    }
                    riskCNHKUrl?.run {
                        GAT_RISKWARNING_ZHHK = this
                    }

                    // Host constants are overwritten only when present; otherwise the values set
                    // before this call stay.
                    localHost?.run {
                        WB_PROTECT_HOST = this
                    }
                    localWeb?.run {
                        WB_PROTECT_WEBVIEW_HOST = this
                    }
                    localWebnews?.run {
                        WB_PROTECT_WEBVIEW_NEWS_HOST = this
                    }
                    localM2Web?.run {
                        WB_PROTECT_WEBVIEW_HOST2 = this
                    }
                    localCrypto?.run {
                        WB_PROTECT_CRYPTO_HOST = this
                    }
                    defaultAreaCode?.run {
                        Constants.defaultAreaCode = this
                    }
                }
            }
            // Runs whether or not bsConfig exists. The colors are resolved when this line runs and
            // set as library-wide defaults.
            ChartUtils.initGlobalConfig()
            FontStyle.setDefaultTextColor(ColorHelper.getColor(R.color.fit_text_color_7c))
            LineStyle.setDefaultLineColor(ColorHelper.getColor(R.color.border))
        }

        /**
         * Called from create's loadSkin callback, so it runs once the skin load reports back
         * rather than during create itself.
         */
        fun refreshConfig() {
            initConfig()
            Config.initConfig()
        }

    }

    // CommonInitializer sets CoreConstants.APP, which create reads from its first lines on.
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CommonInitializer::class.java)

    /**
     * Step order matters: the lifecycle callbacks are registered before returning, so every
     * activity created after startup passes through them.
     */
    override fun create(context: Context): WBModule {
        Log.d("testInitApp","WBInitializer create")
        val m = WBModule()
        // installDefaultEventBus throws if a default bus already exists; swallowing it leaves the
        // existing bus in place.
        try {
            EventBus.builder().addIndex(MyEventBusIndex()).installDefaultEventBus()
        }catch (e:Exception){}
        // Throws ClassCastException unless the given context is the Application; androidx.startup
        // passes the application context.
        val app = context as Application
        NativePages.initAllowJumpPages(app)
        NightModeHelper.update(context)
        CommonModule.of(context).initBuildConfig("3.1.9", 364, false)
        SkinCompatManager.withoutActivity(app);
        Log.d("testInitApp","WBInitializer create loadSkin")
        // Until the callback fires, the URL and host constants hold their defaults, because
        // refreshConfig has not run yet.
        APP.run {
            CommonModule.of(APP).loadSkin(APP) {
                m.refreshConfig()
            }
        }

        // These callbacks fire for every activity in the process, for its whole lifetime.
        app.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                if(activity is MainActivity){
                    ResourceUtil.init(activity)
                }
                // A non-null saved state means the activity is being recreated, and only then is
                // the stored memory level checked. A stored 55 shows the tip and resets the level
                // to 0 in memory and in preferences, so the tip shows once; a stored 40 shows
                // nothing.
                if (savedInstanceState != null) {
                    val lastMemoryLevel = SpHelper.getCommonInt("MEMORY_LEVEL", 0)
                    if (lastMemoryLevel > 40) {
                        Toast.makeText(activity,activity.getString(R.string.low_memory_tip), Toast.LENGTH_LONG).show()
                        BaseApp.memoryLevel = 0
                        SpHelper.putCommonInt("MEMORY_LEVEL", 0)
                    }
                }
                // The second argument is true when the app is not in night mode. The color is read
                // using MainActivity.activity, not the page being created.
                if(activity is FlutterBoostActivity){
                    CommonStatusBarUtils.setupSysBar(activity, !UserHelper.isNightApp())
                    val color = ColorHelper.getColor(MainActivity.activity, R.color.page_background)
                    // Transparent Flutter pages keep their own window background and autofill
                    // setting; only the navigation bar gets the color.
                    if(activity !is FlutterBoostTransparentActivity) {
                        // Autofill is excluded while the page is created and set back to YES in
                        // onActivityResumed.
                        activity.window.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                        activity.window.setBackgroundDrawable(ColorDrawable(color))
                    }
                    activity.window.navigationBarColor = color
                }

                // Runs for every created activity, after all the type-specific steps above.
                AppUtils.setupLocal(activity.resources)
            }

            // Runs before the activity's own onCreate. SplashActivity is the only activity exempt
            // from the restart check, here and on resume.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityPreCreated(activity, savedInstanceState)
                if (activity !is SplashActivity) {
                    restartIfUninitialized(activity)
                }
                // Initializes the display metrics only if they are not already set, so repeating
                // this for each activity is harmless.
                DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(activity)
            }
            // Repeating the check on every resume catches state lost while the activity sat in the
            // background.
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                AppUtils.setupLocal(activity.resources)
                if (activity !is SplashActivity) {
                    restartIfUninitialized(activity)
                }
                if(activity is FlutterBoostActivity){
                    val color = ColorHelper.getColor(MainActivity.activity, R.color.page_background)
                    // Transparent pages get a transparent status bar on each resume; other pages
                    // have their background color set again.
                    if(activity is FlutterBoostTransparentActivity) {
                        StatusBarUtil.setStatusBarColor(activity, Color.TRANSPARENT)
                    } else {
                        activity.window.setBackgroundDrawable(ColorDrawable(color))
                        // After 10 ms this undoes the NO_EXCLUDE_DESCENDANTS set at creation. The
                        // safe calls cover a window or decor view that is gone by then.
                        BaseApp.postDelay({
                            activity.window?.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES;
                        }, 10)
                    }
                    activity.window.navigationBarColor = color
                }
            }
        })
        // Called last, after the lifecycle callbacks are in place.
        FlutterBoostHelp.init(APP as Application)
        return m
    }

    // Restarts the app when the config or the Flutter engine is missing
    private fun restartIfUninitialized(activity: Activity) {
        // bsConfig and the engine are both read fresh on each call, so the check reflects the
        // state at the moment the activity is pre-created or resumed.
        if (bsConfig == null || FlutterBoost.instance().engine == null) {
            Log.d("testInitApp","WBInitializer checkImport needRestart when $activity")
            BaseApp.restartApp()
        }
    }

}
