/*
 * Hosts the bottom-tab home screen, which shows one fragment at a time in R.id.fl_container,
 * picked from lazily built fragments keyed by home id. MainViewModel drives the screen with two
 * flows: currentBottomTabs rebuilds the TabLayout and adds each listed fragment hidden, and
 * currentHomeId chooses the visible fragment and keeps the selected tab in step. Tab taps go back
 * to the model through setSelectItem. initFragments must run before performInit starts those
 * collectors, because both read mFragments. EventBus handlers react to login, network and push
 * events, and a static reference to the instance lives from onCreate to onDestroy.
 */
package com.pelralix.stock.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.material.tabs.TabLayout
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.services.IBusinessHook
import com.pelralix.core.utils.TrackingHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ExitHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UpdateHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.utils.hideTabTip
import com.pelralix.stock.explore.ExploreMainFragment
import com.pelralix.stock.h5.WebViewPool
import com.pelralix.stock.im.helper.IMHelp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.CurrencyInAndOut
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.fragment.MineCloudFragment
import com.pelralix.stock.main.fragment.WebViewFragment
import com.pelralix.stock.main.listener.OnOpenAccountListener
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.receiver.NetworkChangeReceiver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.fiu.FiuDatasourceClient
import com.pelralix.stock.main.socket.mqtt.MQTTFiuCommand
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog
import com.pelralix.stock.push.PushEntry
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.fragment.InternalSearchAllInfoFragment
import com.pelralix.stock.quotation.fragment.MarketTabRootFragment
import com.pelralix.stock.quotation.fragment.QuotationMarketTabFragment
import com.pelralix.stock.quotation.fragment.WBFlutterFragment
import com.pelralix.stock.quotation.helper.FlutterBoostHelp
import com.pelralix.stock.rn.fragment.MoneyRnTabFragment
import com.pelralix.stock.square.SquareFollowNewsFragment
import com.pelralix.stock.square.SquareTabFragment
import com.pelralix.stock.user.activity.LoginActivity
import com.pelralix.stock.user.fragment.AssetTabFragment
import com.pelralix.stock.user.fragment.MineWBThemeFragment
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import skin.support.content.res.SkinCompatResources
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), DefaultHardwareBackBtnHandler, TabLayout.OnTabSelectedListener, CustomAdapt {

    companion object {

        /**
         * Set at the start of onCreate and cleared in onDestroy, so other code can reach the live
         * home screen between those two calls.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var activity: MainActivity? = null

        /**
         * Extras are copied onto the intent only when the bundle is non-null, so a null bundle
         * starts the screen with no extras.
         */
        @JvmStatic
        fun start(context: Context, extras: Bundle? = null) {
            val intent = Intent(context, MainActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }

    }

    private lateinit var navigation: TabLayout

    private lateinit var rootView: ViewGroup
    private lateinit var tvEnvLabel: TextView

    /**
     * Maps a home id to its fragment. Each entry is a Lazy, so the fragment is built and passed
     * through commonInitFragment only on the first read of value. Keys are 0 to 9, plus 11 and 12
     * for some app types, and get returns null for any key that was never appended.
     */
    var mFragments = SparseArray<Lazy<Fragment>>()
    /**
     * The fragment currently shown. switchContent compares against it and replaces it, and the
     * currentHomeId collector passes it as the fragment to hide.
     */
    private var isFragment: Fragment? = null
    /**
     * Created and registered in onCreate, and unregistered in onDestroy only if it was created.
     */
    private var mNetworkChangeReceiver: NetworkChangeReceiver? = null


    private val model: MainViewModel by viewModels()
    /**
     * Built while the activity is being constructed, with this activity passed in;
     * checkAccountStatus uses it for the open-account request.
     */
    var mLoginStatusManager: LoginStatusManager = LoginStatusManager.newInstance(this)

    /**
     * Does nothing for logged-out users. For an account that is not open yet, it asks
     * checkOpenAccount. The checking flag keeps overlapping calls from onResume, switchContent and
     * login events from starting a second request, and each listener callback clears the flag. For
     * an open account it refreshes the PI status and the fund account, each only while its flag is
     * not yet set.
     */
    private fun checkAccountStatus() {
        if (!UserHelper.isLogin()) {
            return
        }
        if (!UserHelper.isOpenAccount()) {
            if (checking) {
                return
            }
            checking = true
            mLoginStatusManager.checkOpenAccount(object : OnOpenAccountListener {
                override fun onAccountNotOpen(status: Int) {
                    checking = false
                    // Only the BABI model shows a prompt, and the other models just clear the
                    // flag. If a prompt from an earlier check is still on screen it stays, so
                    // repeated checks never stack dialogs.
                    if (CoreConstants.useBABIModel) {
                        if (openDialog?.isShowing == true) {
                            return
                        }
                        // Status -1 selects the reject wording and fills in the account's reject
                        // remark, or "--" when there is none. Any other status uses the not-opened
                        // texts. For example, status 0 gives the title
                        // you_are_not_open_account_title and the button text open_continue.
                        val msg =
                            if (status == -1) ResourceHelper.getString(
                                R.string.open_account_reject_cause,
                                UserHelper.getAccountInfoBean()?.rejectRemark ?: "--"
                            )
                            else ResourceHelper.getString(R.string.you_are_not_open_account)

                        val title = ResourceHelper.getString(if (status == -1) R.string.open_account_reject else R.string.you_are_not_open_account_title)
                        val nev = ResourceHelper.getString(if (status == -1) R.string.re_open_account else R.string.open_continue)
                        val pos = ResourceHelper.getString(R.string.logout)

                        // The dialog is kept in openDialog so the isShowing check above can see
                        // it. One callback logs out locally; the other routes to account opening
                        // from BaseApp.currentActivity, not from this activity.
                        openDialog = DialogUtils.showAlertDialog(this@MainActivity, title, msg,
                            nev,
                            pos,
                            false,
                            false,
                            { _, _ -> LogoutHelper.localLogout(true) },
                            { _, _ -> MainRouter.openAccount(BaseApp.currentActivity) }
                        )?.apply {
                            setDelayClose(100)
                            setMessageGravity(Gravity.CENTER)
                        }
                    }

                }

                override fun onAccountOpening() {
                    checking = false
                }

                override fun onAccountFrozen() {
                    checking = false
                }

                override fun onAccountNotActivate() {
                    checking = false
                }

                override fun onAccountOpened() {
                    checking = false
                }

                // The default handling still runs first. Clearing the flag afterwards means a
                // failed request does not block later checks.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    checking = false
                }
            })
        } else {
            // Reached only for open accounts. Each refresh runs only while its status is not yet
            // set, so once both are set this branch does nothing.
            if (!UserHelper.isPiPass()) {
                UserHelper.updatePiStatus()
            }
            if (!UserHelper.isAllRealTime()) {
                UserHelper.updateFundAccount()
            }
        }
    }

    /**
     * The latest open-account prompt, read only to decide whether a new one may be shown.
     */
    var openDialog: TitleAlertDialog? = null
    /**
     * Warms the WebView pool once the network is usable again. It is called only for NetworkEvent
     * id 1803.
     */
    private fun checkNetworkStatus() {
        if (NetworkHelper.isNetworkEnable()) {
            WebViewPool.preCacheInit(true)
        }
    }

    /**
     * Makes initFragments run once per instance. A later call, such as the one for push event 529,
     * returns at once without appending again.
     */
    var isInit: Boolean = true
    private fun initFragments() {
        if (!isInit) return
        isInit = false
        // The fragment for id 0 comes from the ARouter path returned by
        // CoreConstants.getOptFragments(), read only when the entry is first used.
        mFragments.append(0, lazy {
            (ARouter.getInstance().build(CoreConstants.getOptFragments()).navigation() as Fragment).apply {
                commonInitFragment(this)
            }
        })
        mFragments.append(1, lazy {
            MoneyRnTabFragment().apply {
                commonInitFragment(this)
            }
        })
        // Id 2 reuses the fragment held by CloudUIHelp.assetTabFragment instead of creating a new
        // one.
        mFragments.append(2, lazy {
            val fragment = CloudUIHelp.assetTabFragment
            commonInitFragment(fragment)
            fragment
        })
        mFragments.append(3, lazy {
            InternalSearchAllInfoFragment.newInstance().apply {
                commonInitFragment(this)
            }
        })
        // CoreConstants.userWBModel is read when the fragment is first needed, not when the entry
        // is appended, so the value at that moment decides the class.
        mFragments.append(4, lazy {
            (if (CoreConstants.userWBModel) MineWBThemeFragment.newInstance() else MineCloudFragment.newInstance()).apply {
                commonInitFragment(this)
            }
        })

        // Id 5 is resolved through the ARouter path /main/fragment/market, also on first use.
        mFragments.append(5, lazy {
            val assetTabFragment = ARouter.getInstance().build("/main/fragment/market").navigation() as Fragment
            commonInitFragment(assetTabFragment)
            assetTabFragment
        })

        mFragments.append(6, lazy {
            val assetTabFragment = SquareTabFragment()
            commonInitFragment(assetTabFragment)
            assetTabFragment
        })
        mFragments.append(7, lazy {
            val marketTabRootFragment = MarketTabRootFragment()
            commonInitFragment(marketTabRootFragment)
            marketTabRootFragment
        })
        mFragments.append(8, lazy {
            val exploreMainFragment = ExploreMainFragment()
            commonInitFragment(exploreMainFragment)
            exploreMainFragment
        })

        // 行情
        mFragments.append(9, lazy {
            // Given the market title and HAS_BACK_BTN set to false as arguments before the
            // fragment is attached.
            val mFragment = QuotationMarketTabFragment().apply {
                this.arguments = bundleOf(
                    BundleKey.TITLE to ResourceHelper.getString(R.string.market),
                    "HAS_BACK_BTN" to false
                )
            }
            commonInitFragment(mFragment)
            mFragment
        })

        // Ids 11 and 12 are appended only for app types EXF (both) and EXG (11 only). For every
        // other type those keys are absent from mFragments.
        if ("EXF" == CoreConstants.appType) {
            mFragments.append(12, lazy {
                val webViewFragment = WebViewFragment().apply {
                    arguments = bundleOf("URL" to "https://www.partner-home.example")
                }
                commonInitFragment(webViewFragment)
                webViewFragment
            })

            mFragments.append(11, lazy {
                val squareTabFragment = SquareFollowNewsFragment.newInstance()
                commonInitFragment(squareTabFragment)
                squareTabFragment
            })
        }
        if ("EXG" == CoreConstants.appType) {
            mFragments.append(11, lazy {
                val squareTabFragment = SquareFollowNewsFragment.newInstance()
                commonInitFragment(squareTabFragment)
                squareTabFragment
            })
        }
    }

    /**
     * Clears the tabs and starts two collectors. The first reacts to currentHomeId only while the
     * screen is resumed: it shows that id's fragment and moves the tab selection to the matching
     * index. collectLatest drops a switch still in progress when a newer id arrives. The second
     * rebuilds every tab each time currentBottomTabs emits.
     */
    private fun initNavigate() {
        navigation.removeAllTabs()
        lifecycleScope.launchWhenResumed {
            model.currentHomeId.collectLatest {
                mFragments[it]?.let { lazyFragment ->
                    switchContent(isFragment, lazyFragment.value)
                }
                // Selecting a different tab fires onTabSelected, which reports the position back
                // through model.setSelectItem. The check keeps a tab that already matches from
                // being selected again.
                if (navigation.selectedTabPosition != model.indexOfHomeId(it)) {
                    navigation.selectTab(navigation.getTabAt(model.indexOfHomeId(it)))
                }
            }
        }
        // This collector runs for the whole life of lifecycleScope, not only while resumed, so tab
        // lists emitted in the background still rebuild the bar.
        lifecycleScope.launch(EmptyCoroutineContext) {
            model.currentBottomTabs.collectLatest { list ->
                navigation.removeAllTabs()
                // A single transaction gathers the add of every tab's fragment, and it is
                // committed once after the loop.
                var transaction = supportFragmentManager.beginTransaction()
                list.forEach {
                    var tab = navigation.newTab()
                    // Tab titles are blank unless CoreConstants.needShowTabBarTitle is set. The
                    // icon is still added in either case.
                    tab.text = if (CoreConstants.needShowTabBarTitle) it.name else ""
                    tab.view.gravity = if (CoreConstants.useBABIModel) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
                    // In the BABI model the drawable sits above the text of the tab's TextView
                    // (child 1), 2dp apart, and the tab's icon slot is not used. Otherwise the
                    // icon goes on the tab and the text gets 2dp of top padding.
                    if (CoreConstants.useBABIModel) {
                        val textView = tab.view.getChildAt(1) as TextView?
                        if (textView != null) {
                            textView.compoundDrawablePadding = 2.dp
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                SkinCompatResources.getDrawable(this@MainActivity, it.drawableId),
                                null,
                                null
                            )
                        }
                    } else {
                        tab.setIcon(SkinCompatResources.getDrawable(this@MainActivity, it.drawableId))
                        val textView = tab.view.getChildAt(1) as TextView?
                        if (textView != null) {
                            textView.setPadding(textView.paddingLeft, 2.dp, textView.paddingRight, textView.paddingBottom)
                        }
                    }
                    tab.hideTabTip()
                    navigation.addTab(tab)
                    // Reading value builds the lazy fragment. Each fragment not yet added goes
                    // into fl_container and is hidden at once, so all tab fragments exist up front
                    // and switchContent later only has to show or hide them.
                    if (!mFragments[it.homeId].value.isAdded) {
                        transaction.add(R.id.fl_container, mFragments[it.homeId].value).hide(mFragments[it.homeId].value)
                    }
                }
                // commitAllowingStateLoss lets a rebuild that arrives after the state was saved
                // still apply, but that change is then missing from the saved state.
                transaction.commitAllowingStateLoss()
                // If no home id is chosen yet (-1), or the chosen id is missing from the new list,
                // the first tab's id becomes current. For example, tabs [4, 0, 2] with current id
                // 9 switch to 4. An empty list leaves the current id as it is.
                if (list.isNotEmpty()) {
                    val currentId = model.currentHomeId.value
                    if (currentId == -1 || list.none { it.homeId == currentId }) {
                        Log.d("testIndex", "initNavigate: " + list.first().homeId)
                        model.currentHomeId.value = list.first().homeId
                    }
                }
                // setOnTabSelectedListener replaces the previous listener rather than adding one,
                // so repeated emissions still leave this activity as the single listener.
                navigation.setOnTabSelectedListener(this@MainActivity)
            }
        }
    }

    override fun getSizeInDp(): Float = 0f

    /**
     * Tells the AutoSize CustomAdapt hook to scale this screen by height rather than by width,
     * with getSizeInDp above supplying 0.
     */
    override fun isBaseOnWidth(): Boolean = false

    /**
     * Filled by MainActivity$$ARouter$$Autowired.inject with the IBusinessHook service, and null
     * until that runs; the login handler calls it with a safe call.
     */
    @Autowired
    @JvmField
    var businessHook: IBusinessHook? = null

    /**
     * Startup work done once the layout exists. If the update check finds no update, a logged-out
     * user is sent to login unless Constants.isRestart is set. A logged-in user gets an
     * account-info refresh and the asset record check. It then starts the navigation collectors
     * and re-collects userHeader, refreshing header views on each new value.
     */
    private fun performInit() {
        UserHelper.getSearchBannerActivities()
        UpdateHelper.checkForUpdate(true, object : UpdateHelper.OnUpdateListener {
            override fun onUpdate(version: String?) {
            }

            override fun onNoUpdate() {
                if (!UserHelper.isLogin() && !Constants.isRestart) {
                    LoginActivity.startActivity(BaseApp.currentActivity)
                }
            }
        })
        if (UserHelper.isLogin()) {
            UserHelper.updateAccountInfo {
            }

            checkAssetRecord()
        }
        IMHelp.initIm()
        IMHelp.reloadConfig(null)

        updateShowCrypto()
        SubscribeManager.INSTANCE.init()

        initNavigate()
        lifecycleScope.launch {
            CoreConstants.userHeader.collectLatest {
                UserHelper.refreshHeaderViews()
            }
        }
        // Subscribes to the uplog topic only if the MQTT client already exists; push event 502
        // repeats this subscription.
        FiuDatasourceClient.getInstance().mqttClient?.subscribe(MQTTFiuCommand.getUplogTopic())
    }

    /**
     * Drops the static reference before the rest of teardown, so it is never left pointing at a
     * destroyed instance.
     */
    override fun onDestroy() {
        Companion.activity = null
        UserHelper.setShowOpenAccountPrompt(true)
        super.onDestroy()
        WebViewPool.clearAllWebViewData(this)
        mNetworkChangeReceiver?.let { unregisterReceiver(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 6 re-runs the update check whenever that screen returns, whatever the
        // result code.
        if (requestCode == 6) {
            UpdateHelper.checkForUpdate()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: NetworkEvent) {
        // Only id 1803 is handled, and every other network event id is ignored.
        if (messageEvent.eventId == 1803) {
            checkNetworkStatus()
        }
    }

    /**
     * updateShowCrypto runs for every login event, and for app type EXC ids 101 and 102 also warm
     * the WebView pool. Id 101 re-checks the account, reloads banners, resubscribes order status,
     * runs the reload hook and reloads the IM config. Id 102 clears userHeader, which the
     * performInit collector turns into a header refresh, and resubscribes. Id 103 only re-checks
     * the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        updateShowCrypto()
        if ("EXC" == CoreConstants.appType && (loginEvent.eventId == 101 || loginEvent.eventId == 102)) {
            WebViewPool.preCacheInit(true)
        }
        when (loginEvent.eventId) {
            101 -> {
                checkAccountStatus()
                UserHelper.getSearchBannerActivities()
                subUserOrder()
                businessHook?.hook(FixedStr.Scene.FIX_RELOAD)
                IMHelp.reloadConfig(null)
            }
            102 -> {
                CoreConstants.userHeader.value = ""
                subUserOrder()
            }
            103 -> {
                checkAccountStatus()
            }
        }

    }

    /**
     * Sticky, so an event posted before this screen registers is still delivered on registration.
     * Only id 514 removes its sticky event; the others stay and reach any later registration
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            506 -> IMHelp.reset()
            // Waits until the screen is resumed, then cancels the outer coroutine so the block
            // can't run on a later resume, and restarts the app. The restart is a plain call, so
            // it still runs after the cancel.
            535 -> lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    this@launch.cancel()
                    BaseApp.restartApp(true)
                }
            }
            529 -> initFragments()
            // Switches to the first tab in the current list, and does nothing when the list is
            // empty.
            PushEvent.Event_ID_TO_TAB1 -> {
                model.currentBottomTabs.value.firstOrNull()?.let {
                    model.currentHomeId.value = it.homeId
                }
            }
            514 -> {
                // Acts only when a tab with home id 2 is listed. It sends Flutter the inner tab
                // index parsed from contentStr, with empty meaning 0, and then shows home id 2.
                // For example, contentStr "3" sends tabIndex 3. The sticky event is removed either
                // way.
                model.currentBottomTabs.value.find { it.homeId == 2 }?.let {
                    var map = HashMap<String, Any>().apply {
                        var pushEventStr = if (TextUtils.isEmpty(pushEvent.contentStr)) {
                            "0"
                        } else {
                            pushEvent.contentStr
                        }
                        put("tabIndex", pushEventStr.toInt())
                    }
                    FlutterBoostHelp.sendEventToFlutter("method_change_tab_main", map)
                    model.currentHomeId.value = 2
                }
                EventBus.getDefault().removeStickyEvent(pushEvent)
            }
            // Resubscribes to the order-status updates and to the uplog topic.
            502 -> {
                subUserOrder()

                FiuDatasourceClient.getInstance().mqttClient?.subscribe(MQTTFiuCommand.getUplogTopic())
            }
        }
    }

    /**
     * setIntent makes getIntent return this new intent from now on. When the MobPush parse gives
     * at least two entries, the msg extras of entry 1 go through JSON into a PushEntry, which is
     * handled for MAIN_PAGE. Any exception there is printed and skipped, so the view model still
     * receives the intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        try {
            val notifyMsg = MobPushUtils.parseMainPluginPushIntent(intent)
            if (notifyMsg != null && notifyMsg.length() > 1) {

                val json = notifyMsg.getJSONObject(1)
                val entry = json?.let {
                    JsonUtils.json2Object(
                        JsonUtils.object2Json(
                            (json["msg"] as MobPushNotifyMessage).extrasMap
                        ),
                        PushEntry::class.java
                    )
                }
                entry?.let {
                    PushHelp.performBean(entry, "MAIN_PAGE")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        model.handlerNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Checks the network only when it is unusable, and runs pending push actions for MAIN_PAGE
        // and for null. The account check waits 200 ms inside lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        if (!NetworkHelper.isNetworkEnable()) {
            NetworkHelper.checkNetwork(this)
        }
        PushHelp.performResume("MAIN_PAGE")
        PushHelp.performResume(null)
        SpHelper.resetSelectChannel()
        lifecycleScope.launch {
            delay(200.milliseconds)
            checkAccountStatus()
        }
    }

    /**
     * React Native calls this when JavaScript does not handle back, and it falls through to the
     * activity's own back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    /**
     * The back key goes to ExitHelper.exitBy2Click. Every key, back included, returns false and is
     * reported as not consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitHelper.exitBy2Click()
        }
        return false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Mirrors onTabSelected and runs only when bold tab text is on: the icon (child 0) goes back
     * to unselected with the text_h3 tint, and the text (child 1) loses its fake bold.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (isBoldTabText) {
            tab ?: return
            val mIcon = tab.view.getChildAt(0) as ImageView?
            mIcon?.let {
                it.isSelected = false
                it.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h3))
            }
            val mText = tab.view.getChildAt(1) as TextView?
            mText?.let {
                it.paint.isFakeBoldText = false
                it.invalidate()
            }

        }
    }


    /**
     * Sends command 14 when logged out and 13 when logged in, both for ENTRUST_STATUS. The login
     * state decides the command, so login events and push event 502 call this again.
     */
    private fun subUserOrder() {
        FiuDatasourceClient.getInstance().fiuMQttDatasourceClient.sendMesByCommend(
            if (!UserHelper.isLogin()) {
                14
            } else {
                13
            }, listOf("ENTRUST_STATUS")
        )
    }

    /**
     * Passes the tab position to model.setSelectItem. When bold tab text is on, the tab is also
     * styled as selected: the icon is tinted fit_white and the text is drawn fake-bold.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let {
            Log.d("testIndex", "onTabSelected: $it")
            model.setSelectItem(it)
        }
        if (isBoldTabText) {
            tab ?: return
            val mIcon = tab.view.getChildAt(0) as ImageView?
            mIcon?.let {
                it.isSelected = true
                it.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.fit_white))
            }
            val mText = tab.view.getChildAt(1) as TextView?
            mText?.let {
                it.paint.isFakeBoldText = true
                it.invalidate()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true
    /**
     * Set once at construction from CoreConstants.useBABIModel, so tabs restyle themselves on
     * selection only outside the BABI model.
     */
    var isBoldTabText = !CoreConstants.useBABIModel

    /**
     * From TIRAMISU on, the overload that takes an export flag is used with RECEIVER_EXPORTED,
     * while older versions use the two-argument form.
     */
    private fun registerNetworkChangeReceiver() {
        val filter = IntentFilter()
        mNetworkChangeReceiver = NetworkChangeReceiver()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mNetworkChangeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mNetworkChangeReceiver, filter)
        }
    }

    var isCheckAccount = true
    /**
     * Always resets DialogActivity.START_COUNT. Fragments change only when to differs from
     * isFragment: an un-added fragment is added, an added one is shown, and from is hidden when
     * given. The account check runs on every call, even when nothing is swapped.
     */
    fun switchContent(from: Fragment?, to: Fragment) {
        DialogActivity.START_COUNT = 0
        if (isFragment !== to) {
            isFragment = to
            val transaction = supportFragmentManager.beginTransaction()
            if (!to.isAdded) {    // 先判断是否被add过
                if (from != null) {
                    transaction.hide(from).add(R.id.fl_container, to).commit() // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    transaction.add(R.id.fl_container, to).commit() // add下一个到Activity中
                }

            } else {
                if (from != null) {
                    transaction.hide(from).show(to).commit() // 隐藏当前的fragment，显示下一个
                } else {
                    transaction.show(to).commit() // 显示下一个

                }
            }

        }

        checkAccountStatus()
    }

    private fun updateShowCrypto() {
        UserRetrofit.getInstance().showCrypto()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<Boolean>() {
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSuccess(t: Boolean) {}
            })
    }

    /**
     * Order matters here. The static reference is set before super, and super.onCreate gets null,
     * so fragments saved by the framework are not restored and savedInstanceState is only logged.
     * initFragments runs before performInit starts the collectors that read mFragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Companion.activity = this
        isFitSystem = false
        LogUtil.debug("shh MainActivity onCreate app.locales:" + BaseApp.getApp().resources.configuration.locales)
        overridePendingTransition(0, 0)
        SpHelper.putUserString("SELF_STOCK_FILTER", null)
        super.onCreate(null)
        if (savedInstanceState != null) {
            Log.d("testInitApp", "MainActivity onCreate savedInstanceState != null")
        }
        Log.d("testInitApp", "MainActivity onCreate QUOTATION_HOST=${Config.QUOTATION_HOST}")
        initFragments()
        setContentView(CloudUIHelp.mainLayoutId)
        WebViewPool.preCacheInit(false)
        registerNetworkChangeReceiver()
        rootView = findViewById(R.id.rootView)
        navigation = findViewById(R.id.tabLayout)
        tvEnvLabel = findViewById(R.id.tvEnvLabel)
        Config.isProductEnv()
        // Records the system bar's top inset for commonInitFragment and returns the insets
        // unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            Constants.SYS_TOP_INSERT =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            insets
        }
        performInit()
        UpdateHelper.checkCloudConfig(SpHelper.getCommonString(PreferenceKey.CLOUD_CONFIG_URL_KEY, ""))
        TrackingHelper.setUserId(UserHelper.getUserId())
    }


    /**
     * Calls getUserAssetRecord with 1 and 9. A non-empty result shows a cancelable prompt, through
     * wait2Show, whose button opens the asset record screen. Errors are ignored, and an empty list
     * shows nothing.
     */
    fun checkAssetRecord() {
        UserRetrofit.getInstance().getUserAssetRecord(1, 9)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<CurrencyInAndOut>>() {
                override fun handleError(e: Throwable) {
                }

                override fun onSuccess(t: List<CurrencyInAndOut>) {
                    if (t.isNotEmpty()) {
                        var alertDialog = TitleAlertDialog(this@MainActivity)
                        alertDialog.wait2Show {
                            alertDialog.apply {
                                setCancelable(true)
                                setMessageMaxLines(10)
                                setSimpleTitle(R.string.asset_record_in)
                                setSimpleMessage(R.string.asset_record_in_msg)
                                setSimplePositiveButton(R.string.goto_see) { dialog, which ->
                                    MainRouter.gotoAssetRecordOfAccount(this@MainActivity)
                                }
                            }
                        }
                    }

                }

            })
    }


    /**
     * Runs on each fragment when it is first built. The block runs once, the first time the
     * fragment resumes with a view. A fragment whose exact class is not listed in
     * fullScreenFragments gets Constants.SYS_TOP_INSERT added to its top padding, so a subclass of
     * a listed class is still padded. For example, an inset of 63 px turns a top padding of 0 into
     * 63.
     */
    fun commonInitFragment(value: Fragment) {
        val isFullScreen = fullScreenFragments.any { value::class == it }
        value.lifecycleScope.launchWhenResumed {
            value.view?.let {
                if (!isFullScreen) {
                    // Pages that are not full screen start below the system bar inset
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop + Constants.SYS_TOP_INSERT,
                        it.paddingRight,
                        it.paddingBottom
                    )
                } else {
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        it.paddingBottom
                    )
                }
            }
        }
    }
    /**
     * True while a checkOpenAccount request is pending; only checkAccountStatus and its listener
     * set or clear it.
     */
    var checking = false

    /**
     * Compared by exact KClass in commonInitFragment, and these pages keep their padding without
     * the inset. It is read only when a lazy fragment is built, which happens after construction.
     */
    var fullScreenFragments: List<KClass<out Fragment>> = listOf(
        WBFlutterFragment::class,
        MineCloudFragment::class,
        MoneyRnTabFragment::class,
        AssetTabFragment::class,
        MarketTabRootFragment::class,
        MineWBThemeFragment::class,

    )


}
