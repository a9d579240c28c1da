/*
 * Holds the main screen's bottom-tab state: it turns the configured navigation bar entries in
 * CoreConstants into a sorted list of tab descriptors and tracks the selected tab id, both as
 * state flows the UI can observe. The selection changes through intents (a numeric tab position or
 * a named tab key), through direct position picks, and through EventBus login, logout and push
 * events, which also rebuild the tab list. After creation, every change to the selected id either
 * takes it from the current tab list or first checks that it is present there. The instance
 * registers with EventBus when created and unregisters when cleared, so its handlers run on the
 * main thread for its whole lifetime.
 */
package com.pelralix.stock.main.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.bean.MainTabKey
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.NullUtils
import com.pelralix.stock.common.utils.asFlow
import com.pelralix.stock.common.utils.findFragmentRecursivelyByType
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.fragment.QuotationMarketTabFragment
import com.pelralix.stock.rn.RnEventConstants
import com.pelralix.stock.rn.module.EventModule
import com.pelralix.stock.user.net.UserRetrofit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.math.floor
import kotlin.math.min

class MainViewModel : ViewModel() {
    /**
     * Tabs currently shown. They are rebuilt by buildBottomTabs at creation, after login or
     * logout, and after push event 529.
     */
    val currentBottomTabs: MutableStateFlow<List<HomeMenuBean>> = MutableStateFlow(listOf())

    /**
     * Starts at -1 for cloud app 2, which matches no tab id. Otherwise it starts at the asset tab,
     * whether or not that tab is configured.
     */
    val currentHomeId: MutableStateFlow<Int> =
        MutableStateFlow(if (CoreConstants.isCloudApp2()) -1 else HOME_ID_ASSET)

    init {
        // The check keeps this instance from being registered with EventBus twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        currentBottomTabs.value = buildBottomTabs()
    }

    /**
     * 根据mainNavBars生成底部tab，不认识的functionType会被忽略
     */
    private fun buildBottomTabs(): List<HomeMenuBean> {
        // Each kept entry becomes a HomeMenuBean whose order is the entry's index in mainNavBars,
        // so after sortedBy the tabs keep configuration order. Types with no branch map to null
        // and are dropped by mapNotNull.
        return CoreConstants.mainNavBars.filter {
            // Reads as hasFinance || functionType != 1. Finance entries (type 1) survive only when
            // hasFinance is true, and all other types always pass.
            !CoreConstants.hasFinance.not() || it.functionType != 1
        }.mapNotNull {
            // Each type maps to the home id with the same number, except type 10, which shares
            // HOME_ID_MINE with type 4.
            when (it.functionType) {
                0 -> HomeMenuBean(
                    0,
                    HOME_ID_OPTION,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_self_internal_selector,
                    it.title
                )
                1 -> HomeMenuBean(
                    0,
                    HOME_ID_FINANCE,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_finance_selector_internal,
                    it.title
                )
                2 -> HomeMenuBean(
                    0,
                    HOME_ID_ASSET,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_wb_asset_selector,
                    it.title
                )
                3 -> HomeMenuBean(
                    0,
                    HOME_ID_SEARCH,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_search_internal_selector,
                    it.title
                )
                4, 10 -> HomeMenuBean(
                    0,
                    HOME_ID_MINE,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_myself_internal_selector,
                    it.title
                )
                5 -> HomeMenuBean(
                    0,
                    HOME_ID_MARKET,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_market_internal_selector,
                    it.title
                )
                6 -> HomeMenuBean(
                    0,
                    HOME_ID_PLAZA,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_plaza_internal_selector,
                    it.title
                )
                8 -> HomeMenuBean(
                    0,
                    HOME_ID_EXPLORER,
                    CoreConstants.mainNavBars.indexOf(it),
                    R.drawable.skin_bottom_tab_explorer_selector,
                    it.title
                )

                12 -> {
                    HomeMenuBean(
                        0,
                        HOME_ID_INVESTOR_EDU,
                        CoreConstants.mainNavBars.indexOf(it),
                        R.drawable.skin_bottom_tab_investor_edu_selector,
                        it.title
                    )
                }

                // Types 7 and 9 reuse their own value as the home id, equal to HOME_ID_MARKET_WB
                // and HOME_ID_MARKET_INFAST. The !! holds because a null type cannot match this
                // branch.
                7, 9 -> {
                    HomeMenuBean(
                        0,
                        it.functionType!!,
                        CoreConstants.mainNavBars.indexOf(it),
                        R.drawable.skin_bottom_tab_wb_market_selector,
                        it.title
                    )
                }
                11 -> {
                    HomeMenuBean(
                        0,
                        HOME_ID_SINGLE_NEWS,
                        CoreConstants.mainNavBars.indexOf(it),
                        R.drawable.skin_bottom_tab_search_internal_selector,
                        it.title
                    )
                }
                else -> null
            }
        }.sortedBy { it.order }
    }

    /**
     * Resolves a target tab from the intent and switches to it only if that tab is in the current
     * list. A non-negative CURRENT_TAB extra wins and is read as a list position. Otherwise
     * MAIN_TAB_KEY is matched against MainTabKey names, ignoring case.
     */
    fun handlerNewIntent(intent: Intent) {
        LogUtil.info("dev handlerNewIntent")
        var homeId = -1
        if (intent.getIntExtra("CURRENT_TAB", -1).toDouble() >= 0) {
            // The position is capped at the last index, so with four tabs CURRENT_TAB 7 gives
            // min(7, 3) = 3. Flooring an Int leaves it unchanged.
            homeId = currentBottomTabs.value[min(
                floor(intent.getIntExtra("CURRENT_TAB", -1).toDouble()).toInt(),
                currentBottomTabs.value.size - 1
            )].homeId
            // Opening the mine tab by position refreshes account info, just as the MINE key does
            // below.
            if (homeId == HOME_ID_MINE) {
                UserHelper.updateAccountInfo {  }
            }
        } else {
            val tabKey = NullUtils.null2String(
                intent.extras?.getString("MAIN_TAB_KEY")
            )
            // 持仓  自选
            if (tabKey.equals(MainTabKey.ASSET.name, true)) {
                homeId = HOME_ID_ASSET
            } else if (tabKey.equals(MainTabKey.SELF.name, true)) {
                homeId = HOME_ID_OPTION
            } else if (tabKey.equals(MainTabKey.MINE.name, true)) {
                UserHelper.updateAccountInfo {  }
                homeId = HOME_ID_MINE
            } else if (tabKey.equals(MainTabKey.MARKET.name, true)) {
                // The market tab id depends on app type, which is upper-cased with Locale.ROOT so
                // the device locale cannot alter the letters. For example, "ctfex" gives
                // HOME_ID_MARKET_WB.
                homeId = when (CoreConstants.appType?.uppercase(Locale.ROOT)) {
                    "XBROKER", "CTFEX" -> HOME_ID_MARKET_WB
                    "INFAST" -> HOME_ID_MARKET_INFAST
                    else -> HOME_ID_MARKET
                }
                // A MARKET_TYPE extra is passed to the market fragment found under the
                // MainActivity's fragments, even if the market id later fails the check below.
                // Nothing happens if the first context is not a MainActivity or no such fragment
                // exists.
                intent.extras?.getString("MARKET_TYPE")?.let {
                    (CoreConstants.firstContext as? MainActivity)?.supportFragmentManager
                        ?.findFragmentRecursivelyByType(QuotationMarketTabFragment::class.java)
                        ?.setCurrentMarket(it)
                }
            } else if (tabKey.equals(MainTabKey.PLAZA.name, true)) {
                homeId = HOME_ID_PLAZA
            } else if (tabKey.equals(MainTabKey.EXPLORE.name, true)) {
                homeId = HOME_ID_EXPLORER
            }
        }
        // An unknown key leaves homeId at -1. An id whose tab is not configured, such as
        // HOME_ID_PLAZA with no type 6 entry, is also ignored. In both cases the selection keeps
        // its old value.
        if (homeId >= 0 && currentBottomTabs.value.find { it.homeId == homeId } != null) {
            currentHomeId.value = homeId
        }
    }

    /**
     * Looks up the id in a freshly built list from bottomTabs rather than in currentBottomTabs.
     * Returns -1 when no tab has that id.
     */
    fun indexOfHomeId(homeId: Int): Int {
        return bottomTabs.indexOfFirst { it.homeId == homeId }
    }

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * One bottom tab. groupId is always 0 as built here, order is the source entry's index in
     * mainNavBars, and drawableId is its icon selector.
     */
    data class HomeMenuBean(
        val groupId: Int,
        val homeId: Int,
        val order: Int,
        val drawableId: Int,
        val name: String
    )

    /**
     * Login (101) and logout (102) notify the React Native side, update online KF, rebuild the
     * tabs and fall back to the first tab when needed. Event 108 opens the device check page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        when (event.eventId) {
            // 101 登入, 102 登出
            101, 102 -> {
                if (event.eventId == 102) {
                    EventModule.sendEventToRn(RnEventConstants.EVENT_LOGOUT, null)
                } else {
                    EventModule.sendEventToRn(RnEventConstants.EVENT_LOGIN, null)
                }
                MainRouter.updateOnlineKF()
                if (event.eventId == 101) {
                    val account = UserHelper.getAccountInfoBean()
                    // The certificate check runs only on a fresh login, not an account switch. It
                    // also requires an INFAST or GXJ app whose opened account has id
                    // authentication type 1 and an unfinished CA.
                    if (!event.isSwitch) {
                        if ((CoreConstants.appType == "INFAST" || CoreConstants.appType == "GXJ")
                            && UserHelper.isOpened() && account != null
                        ) {
                            val idType = account.idAuthenticationType
                            if (idType != null && idType == 1 && !account.isCaCompleted) {
                                viewModelScope.launch {
                                    UserRetrofit.getInstance().queryCertStatusInfo()
                                        .asFlow()
                                        .catch { it.printStackTrace() }.collectLatest {
                                            with(it) {
                                                // Status New or Processing, in any letter case,
                                                // triggers the prompt, whose confirm button calls
                                                // MainRouter.openCa.
                                                if ("New".equals(certStatus, true) ||
                                                    "Processing".equals(certStatus, true)
                                                ) {
                                                    // 延迟1.5秒弹出认证提示
                                                    BaseApp.postDelay({
                                                        DialogUtils.showSimpleAlertDialog(
                                                            BaseApp.currentActivity,
                                                            ResourceHelper.getString(R.string.sfrz),
                                                            ResourceHelper.getString(R.string.sfrz_tip),
                                                            ResourceHelper.getString(R.string.internal_2pi),
                                                            ResourceHelper.getString(R.string.cancel),
                                                            false
                                                        ) { _, _ ->
                                                            MainRouter.openCa()
                                                        }
                                                    }, 1500)
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
                // Rebuilt on every login and logout so the list reflects CoreConstants at that
                // moment.
                currentBottomTabs.value = buildBottomTabs()
                // If the selected tab vanished from the new list, or the app is cloud app 2, the
                // first tab is selected. Otherwise the user stays on their tab.
                if (indexOfHomeId(currentHomeId.value) < 0 || CoreConstants.isCloudApp2()) {
                    currentHomeId.value = currentBottomTabs.value.first().homeId
                }
            }
            108 -> {
                MainRouter.jumpPage(RnPageConstans.CHECKDEVICE, null, false)
            }
        }
    }

    /**
     * Clamps the position into the list. With three tabs, -1 selects index 0 and 5 selects index
     * 2.
     */
    fun setSelectItem(position: Int) {
        currentBottomTabs.value[position.coerceIn(0, currentBottomTabs.value.size - 1)].let {
            currentHomeId.value = it.homeId
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            // Push event 529 rebuilds the tabs and always selects the first one, even if the
            // previous tab is still present.
            529 -> {
                currentBottomTabs.value = buildBottomTabs()
                currentHomeId.value = currentBottomTabs.value.first().homeId
            }
        }
    }

    /**
     * Builds a new list on every read and is not tied to currentBottomTabs.
     */
    val bottomTabs: List<HomeMenuBean>
        get() = buildBottomTabs()

    companion object {
        // Ids used as HomeMenuBean.homeId. HOME_ID_COMMON_MINE matches functionType 10, but
        // buildBottomTabs gives that type HOME_ID_MINE.
        const val HOME_ID_OPTION = 0
        const val HOME_ID_FINANCE = 1
        const val HOME_ID_ASSET = 2
        const val HOME_ID_SEARCH = 3
        const val HOME_ID_MINE = 4
        const val HOME_ID_MARKET = 5
        const val HOME_ID_PLAZA = 6
        const val HOME_ID_MARKET_WB = 7
        const val HOME_ID_EXPLORER = 8
        const val HOME_ID_MARKET_INFAST = 9
        const val HOME_ID_COMMON_MINE = 10
        const val HOME_ID_SINGLE_NEWS = 11
        const val HOME_ID_INVESTOR_EDU = 12
    }
}
