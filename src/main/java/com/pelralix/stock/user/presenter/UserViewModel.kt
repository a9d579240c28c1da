/*
 * Holds the state for the user profile screen: login bean, account opening status, reject remark,
 * personal or company flag, banner list, available account types and settings menu. Values are
 * read from UserHelper and exposed as StateFlows and Compose snapshot state. They are refreshed on
 * LoginEvent 101 and 102 from EventBus, in onResume, and by refreshUserInfo. Network results from
 * UserRetrofit update hasNewMsg and bannerList on success. Errors only print a stack trace and
 * leave earlier values in place. The instance registers with EventBus in init and unregisters in
 * onCleared.
 */
package com.pelralix.stock.user.presenter

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.MsgReadStatusBean
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.net.UserRetrofit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserViewModel : ViewModel(), DefaultLifecycleObserver {
    //登录状况
    val userBean = MutableStateFlow(UserHelper.getCurrentFullLoginBean())

    /**
     * Assigned inside a coroutine launched in init, so reading it before stateIn has returned
     * throws UninitializedPropertyAccessException. The map ignores the bean and calls
     * UserHelper.isLogin() again. Because userBean is a StateFlow, a new bean equal to the old one
     * emits nothing, so islogin does not update in that case.
     */
    lateinit var islogin: StateFlow<Boolean>

    //消息小圆点
    val hasNewMsg = MutableStateFlow(false)

    //开户状态
    val openStatus = MutableStateFlow(UserHelper.getOpenStatus())

    //开户拒绝原因
    val rejectRemark = MutableStateFlow(UserHelper.getAccountInfoBean()?.rejectRemark ?: "--")

    //personal account status
    val isPersonalAccount = mutableStateOf(!UserHelper.isCompanyAccount())

    val bannerList: SnapshotStateList<SelfBannerBeanContent> = mutableStateListOf()

    /**
     * Evaluated once at construction, so a later change to appType is not picked up.
     */
    val hasAccountTypes: Boolean = CoreConstants.appType != "EXD"

    private val availableAccountTypes: SnapshotStateList<String> = mutableStateListOf()
    /**
     * The derived value is the same mutable list instance. Readers see its contents change through
     * the list's own snapshot tracking, not through a new State value.
     */
    val accountTypes: State<List<String>> = derivedStateOf { availableAccountTypes } //账户列表

    val options: SnapshotStateList<MenuItem> = mutableStateListOf()

    var isReloadAccountInfo = false

    /**
     * Re-reads every cached value from UserHelper and rebuilds both the menu and the account
     * types. Called from init, on login events and from refreshUserInfo.
     */
    private fun refreshState() {
        val isLogin = UserHelper.isLogin()
        userBean.value = UserHelper.getCurrentFullLoginBean()
        openStatus.value = UserHelper.getOpenStatus()
        rejectRemark.value = UserHelper.getAccountInfoBean()?.rejectRemark ?: "--"
        refreshOptions()
        // Cleared first so that a logged-out user ends with an empty list instead of stale types.
        availableAccountTypes.clear()
        if (isLogin) {
            // The result keeps the order of CoreConstants.avaliableAccountTypes, and unknown codes
            // are skipped. For example, ["STK","CFD","XYZ"] with showCFD() false gives ["STK"].
            CoreConstants.avaliableAccountTypes.forEach {
                when (it) {
                    "TT" -> {
                        if (UserHelper.showFin())
                            availableAccountTypes.add("TT")
                    }

                    "CFD" -> {
                        if (UserHelper.showCFD())
                            availableAccountTypes.add("CFD")
                    }

                    "CPT" -> {
                        if (UserHelper.showCrypto())
                            availableAccountTypes.add("CPT")
                    }

                    "STK" -> {
                        // STK is the only type added without a visibility check.
                        availableAccountTypes.add("STK")
                    }

                    "MCEX" -> {
                        if (UserHelper.showMECX())
                            availableAccountTypes.add("MCEX")
                    }
                }
            }
        }
    }

    @Composable
    fun getIconTintColor(): Color {
        // Must be composable because MaterialTheme.colorScheme can only be read during
        // composition.
        return if (CoreConstants.appType == "EXD") Color.Black else
            MaterialTheme.colorScheme.primary
    }

    /**
     * Replaces the list in place, so observers of the SnapshotStateList see the new items without
     * a new reference.
     */
    internal fun refreshOptions() {
        options.clear()
        options.addAll(getMenuOptions())
    }

    /**
     * 根据app类别显示不同的设置菜单
     */
    fun getMenuOptions(): List<MenuItem> {
        // Items are appended in a fixed order, and that order is the menu order. Help center,
        // invite, contact us, about us and settings are always added. The other items depend on
        // the app type or on account flags.
        val list = mutableListOf<MenuItem>()
        //出金地址
        if (CoreConstants.isWB()) {
            list += MenuItem(R.drawable.wb_icon_out_money, R.string.out_money_addrs_manager) {
                // TRS accounts get a toast instead of the withdrawal settings page.
                if (UserHelper.isTRSAccount()) {
                    ToastHelper.show(ResourceHelper.getString(R.string.tip_trs_not_support))
                } else {
                    MainRouter.jumpPage("WithdrawSetting", null, true)
                }
            }

            //账号安全
            list += MenuItem(R.drawable.wb_icon_account_safe, R.string.account_safe) {
                MainRouter.jumpPage(RnPageConstans.SECURITY_SETTING, null, true)
            }
        }

        if (CoreConstants.appType.equals("EXI")) {
            //账号安全
            list += MenuItem(R.drawable.wb_icon_account_safe, R.string.account_safe) {
                MainRouter.jumpPage(RnPageConstans.SECURITY_SETTING, null, true)
            }
        }

        if (UserHelper.isAIGuardian()) {
            //AI账号管理
            list += MenuItem(R.drawable.icon_ai_account, R.string.ai_account_manager) {
                MainRouter.jumpPage("AIAccountManage", null)
            }
        }


        if (CoreConstants.supportAdvanceQuoPoint) {
            //高级行情
            list += MenuItem(R.drawable.wb_icon_adv_quo, R.string.advance_quo) {
                MainRouter.jumpPage("AdvanceQuotation", null, true)
            }
        }

        // Online customer service is left out for WB, EXI and INFAST apps.
        if (!CoreConstants.isWB() && !CoreConstants.appType.equals("EXI")
            && CoreConstants.appType != "INFAST"
        ) {
            //在线客服
            list += MenuItem(R.drawable.wb_icon_online, R.string.internal_zxkf) {
                MainRouter.gotoInLineHelp(CoreConstants.firstContext)
            }
        }


        //帮助中心
        list += MenuItem(R.drawable.wb_icon_help_center, R.string.help_center) {
            MainRouter.jumpPage(RnPageConstans.RN_PAGE_HELPCENTER)
        }

        //邀请好友
        list += MenuItem(R.drawable.wb_icon_invite, R.string.invite_info) {
            MainRouter.jumpPage(RnPageConstans.INVITE_INFO)
        }
        //联系我们
        list += MenuItem(R.drawable.wb_icon_call_ous, R.string.contact_us) {
            MainRouter.jumpPage(RnPageConstans.CONTACT)
        }

        //关于我们
        list += MenuItem(R.drawable.wb_icon_about_us, R.string.about_us) {
            MainRouter.jumpPage(RnPageConstans.ABOUTUS)
        }

        //反馈
        if (CoreConstants.isSelfApp) {
            list += MenuItem(R.drawable.wb_icon_fallback, R.string.fall_back) {
                MainRouter.jumpPage(RnPageConstans.FEED_BACK, null, true);
            }
        }

        //设置
        list += MenuItem(R.drawable.wb_icon_setting, R.string.setting) {
            MainRouter.jumpPage(RnPageConstans.SYSTEMSETTING);
        }

        return list
    }

    /**
     * userBean and the cached state are filled here before any screen reads them. The openStatus
     * collector also rebuilds the menu on the flow's current value and on each distinct new value.
     */
    init {
        userBean.value = UserHelper.getCurrentFullLoginBean()
        viewModelScope.launch {
            islogin = userBean.map { UserHelper.isLogin() }.stateIn(viewModelScope)
        }
        viewModelScope.launch {
            openStatus.collectLatest {
                refreshOptions()
            }
        }
        refreshState()
        // Must stay paired with unregister in onCleared, or EventBus keeps a reference to this
        // ViewModel after it is cleared.
        EventBus.getDefault().register(this)
        isReloadAccountInfo = true
    }

    /**
     * A null unreadCount counts as 0, so it gives false, while an unreadCount of 3 gives true.
     * When logged out, the dot is cleared with no network call.
     */
    fun loadMsgStatus() {
        if (UserHelper.isLogin()) {
            UserRetrofit.getInstance().getMsgReadeStatus()
                .subscribe(object : BaseSingleObserver<MsgReadStatusBean>() {
                    override fun onSuccess(t: MsgReadStatusBean) {
                        hasNewMsg.value = (t.unreadCount ?: 0L) > 0L
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        } else {
            hasNewMsg.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the flows and snapshot lists
     * are written. Event ids other than 101 and 102 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        when (event.eventId) {
            101, 102 -> {
                refreshState()
            }
        }
    }

    /**
     * First sets status and remark from cached account info, then refreshAccountInfo sets them
     * again after the server update.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        openStatus.value = UserHelper.getOpenStatus()
        rejectRemark.value = UserHelper.getAccountInfoBean()?.rejectRemark ?: "--"
        //每次回来的时候加载账号信息
        refreshAccountInfo()
        viewModelScope.launch {
            isPersonalAccount.value = !UserHelper.isCompanyAccount()
            loadMsgStatus()
            getSelfBannerActivities()
        }

    }

    /**
     * The callback argument is ignored, and both values are re-read from UserHelper after the
     * update. Nothing happens when logged out.
     */
    fun refreshAccountInfo() {
        if (UserHelper.isLogin()) {
            UserHelper.updateAccountInfoKotlon { _ ->
                openStatus.value = UserHelper.getOpenStatus()
                rejectRemark.value = UserHelper.getAccountInfoBean()?.rejectRemark ?: "--"

            }
        }
    }

    /**
     * Repeats the onResume refresh of the account flag, banners and messages, plus a full
     * refreshState. It does not refresh account info from the server.
     */
    fun refreshUserInfo() {
        refreshState()
        isPersonalAccount.value = !UserHelper.isCompanyAccount()
        getSelfBannerActivities()
        loadMsgStatus()
    }

    fun getSelfBannerActivities() {
        UserRetrofit.getInstance().getSelfBannerActivities()
            .subscribe(object : BaseSingleObserver<SelfBannerBean>() {
                override fun onSuccess(t: SelfBannerBean) {
                    // A null content leaves the current banners unchanged. Null entries are
                    // dropped, so [a, null, b] becomes [a, b].
                    t.content?.apply {
                        bannerList.clear()
                        bannerList.addAll(filterNotNull())
                    }
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
}
