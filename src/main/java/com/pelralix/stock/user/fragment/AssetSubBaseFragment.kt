/*
 * Renders an asset page from two activity-scoped view models, UserAssetViewModel and
 * UserViewModel, so sibling fragments in the same activity read the same state. If the account is
 * not opened, the page shows a status panel. Otherwise it shows a total-asset header and one card
 * per asset module. Data moves one way: refreshData asks the view models to reload, and
 * onViewCreated starts collectors on their flows. Every collected change calls refreshUI, which
 * rebuilds all texts, colours and visibilities from the current view-model values rather than
 * patching single fields. Subclasses must supply the message animation view, and can override the
 * top background, the message animation file and a hook that runs after each UI rebuild.
 */
package com.pelralix.stock.user.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.AssetModuleEnmu
import com.pelralix.stock.common.constant.LottileRes
import com.pelralix.stock.common.constant.MoneyTypeEnum
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.user.presenter.UserAssetViewModel
import com.pelralix.stock.user.presenter.UserViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.graphics.Typeface
import com.itxca.spannablex.SpanDsl
import com.pelralix.stock.common.utils.debounceLeading
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.view.LateQuoTipViewBottom
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Subclass hook returning the Lottie view used as the message button. initView stores it in
 * msgView, and both observeNewMsg and onClick read it from there.
 */
abstract class AssetSubBaseFragment : BaseFragment() {
    abstract fun initMsgView(): LottieAnimationView?
    val viewModel: UserAssetViewModel by activityViewModels()
    val userModel: UserViewModel by activityViewModels()

    //初始化/刷新逻辑
    open fun initView() {
        // Must run before observeNewMsg starts collecting, so the first hasNewMsg value finds
        // msgView already set. onViewCreated calls initView before launching that collector.
        msgView = initMsgView()
        btnRefresh = initBtnRefreshView()
        // Tapping refresh starts the spinner by hand. refreshData then stops it from the
        // view-model callback once the reload ends.
        btnRefresh?.onClick {
            val view = view
            view?.findViewById<MiMengRefreshLayout?>(R.id.refreshLayout)?.setRefreshing(true)
            refreshData()
        }
        msgView?.onClick { }
    }
    /**
     * Called with no arguments when llSwitch is tapped. Stays null unless a host assigns it, in
     * which case the tap does nothing.
     */
    var onSwitchClick: (() -> Unit)? = null

    /**
     * Assigned in onViewCreated. refreshUI later sets it VISIBLE or INVISIBLE, so the layout keeps
     * its space when no TRS account exists.
     */
    var llSwitch: View? = null
    var btnRefresh: ImageView? = null
    /**
     * Last hasNewMsg value applied to msgView. It starts null, so the first emission always
     * differs and always updates the icon.
     */
    var lastNew: Boolean? = null
    var msgView: LottieAnimationView? = null
    /**
     * Toggles only the account-opening panels. The checks run in a fixed order: login, then
     * opened, then rejected, and anything left shows "opening". Example: logged in, isOpened true
     * and isOpenReject false ends in the last branch, so only llStatusOpending is visible.
     */
    open fun refreshAccountStatus() {
        val view = requireView()
        // When isOpenAccount is false, exactly one of the four status panels is made visible and
        // the opened container is hidden.
        if (!UserHelper.isOpenAccount()) {
            view.findViewById<LinearLayout>(R.id.llAccountNotOpend).visibility = View.VISIBLE
            view.findViewById<FrameLayout>(R.id.llAccountOpend).visibility = View.GONE
            if (!UserHelper.isLogin()) {
                view.findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE

            } else if (!UserHelper.isOpened()) {
                view.findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE
            } else if (UserHelper.isOpenReject()) {
                view.findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.VISIBLE

            } else {
                view.findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE

            }
        } else {
            view.findViewById<LinearLayout>(R.id.llAccountNotOpend).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.llAccountOpend).visibility = View.VISIBLE
        }
    }

    /**
     * Default header image for opened accounts and night mode. Subclasses override it to use a
     * different drawable.
     */
    open fun getTopBg(): Int = R.drawable.bg_asset_login2

    /**
     * Opts in to EventBus registration, which the PushEvent handler further down relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The callback ends the pull-to-refresh spinner, and does nothing if the view is gone when it
     * runs.
     */
    override fun refreshData() {
        super.refreshData()
        viewModel.refreshData(UserHelper.getSaveMoneyType()) {
            view?.findViewById<MiMengRefreshLayout?>(R.id.refreshLayout)?.stopRefresh()
        }
        // Message status is reloaded on every refresh, whatever the account state.
        userModel.loadMsgStatus()
        // Account info is refetched only for users who are logged in but not yet opened, because
        // only they see the status panels it drives.
        if (UserHelper.isLogin() && !UserHelper.isOpenAccount()) {
            userModel.refreshAccountInfo()
        }
    }

    /**
     * Empty hook that refreshUI calls last, after every card has been filled. It is not reached
     * when refreshUI returns early for unopened accounts.
     */
    open fun onAfterRefreshUI() {}

    /**
     * Rebuilds the whole page from current state, so calling it repeatedly gives the same result.
     * requireView throws when there is no view, which is why observeAssetChanges checks isAdded
     * first.
     */
    open fun refreshUI() {
        val view = requireView()

        (view.findViewById<View?>(R.id.unLoginBottomBg))?.setBackgroundColor(
            ColorHelper.getColor(
                if (!UserHelper.isOpenAccount()) R.color.card_background else R.color.asset_bottom_bg
            )
        )
        // Background choice goes in priority order. An AI account always gets the expert image,
        // then night mode or an opened account get getTopBg(), and otherwise the image is cleared.
        if (UserHelper.isAiAccount()) {
            view.findViewById<ImageView?>(R.id.ivBg)?.setImageResource(R.drawable.bg_asset_login_expert)
        } else if (UserHelper.isNightApp() || UserHelper.isOpenAccount()) {
            view.findViewById<ImageView?>(R.id.ivBg)?.setImageResource(getTopBg())
        } else {
            view.findViewById<ImageView?>(R.id.ivBg)?.setImageDrawable(null)
        }
        refreshAccountStatus()
        // Unopened accounts stop here, so the header and module cards below keep whatever they
        // showed last.
        if (!UserHelper.isOpenAccount()) {
            return
        }
        view.findViewById<LinearLayout?>(R.id.llCrypto)?.visibility =
            when {
                UserHelper.showCrypto() -> View.VISIBLE
                else -> View.GONE
            }
        // The finance row is always hidden here, whatever the finance asset item contains.
        view.findViewById<FlexboxLayout?>(R.id.outFin)?.visibility = View.GONE
        view.findViewById<FlexboxLayout?>(R.id.outMecx)?.visibility =
            when {
                // Each row needs both a UserHelper flag and the matching entry in
                // avaliableAccountTypes. The MECX row is checked against the literal "MCEX".
                UserHelper.showMECX() && CoreConstants.avaliableAccountTypes.contains("MCEX") -> View.VISIBLE
                else -> View.GONE
            }
        view.findViewById<FlexboxLayout?>(R.id.outCFD)?.visibility =
            when {
                UserHelper.showCFD() && CoreConstants.avaliableAccountTypes.contains("CFD") -> View.VISIBLE
                else -> View.GONE
            }
        this.llSwitch?.visibility = when {
            UserHelper.hasTRSAccount() -> View.VISIBLE
            else -> View.INVISIBLE
        }
        view.findViewById<TextView>(R.id.tvTransformMoney)?.visibility = View.GONE
        // When not on a TRS account, the label joins the security string (Chinese locale only,
        // empty otherwise), a space and the TRS account string. On a TRS account it shows the
        // normal-account string instead.
        view.findViewById<TextView>(R.id.tvTRSLable)?.text =
            if (!UserHelper.isTRSAccount()) ((if (UserHelper.isZhEnv()) ResourceHelper.getString(R.string.security) else "") + CoreConstants.space + ResourceHelper.getString(
                R.string.trs_account
            )) else ResourceHelper.getString(R.string.normal_account)

        // The pause notice shows only when active is explicitly false on a TRS account. A null
        // asset or a null active leaves it hidden.
        view.findViewById<TextView>(R.id.tvTRSPauseTrade)?.visibility =
            if (UserHelper.isTRSAccount() && viewModel.currentAsset.value?.active == false) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tvSecurityTitle)?.setCompoundDrawablesWithIntrinsicBounds(
            if (UserHelper.isTRSAccount()) R.drawable.circle_trs else R.drawable.circle_security,
            0,
            0,
            0
        )
        // The !! means the hidden flag must already hold a non-null value before any collector
        // calls refreshUI.
        val isHidden = viewModel.isHiddenAsset.value!!
        // Builds the header line from the signed daily earning and a space. The daily percentage
        // is appended only when amounts are not hidden, so hidden mode shows just "**** ".
        view.findViewById<TextView>(R.id.tvTodayProfileLoss)?.text =
            spannable {
                (
                    formatValue(
                        viewModel.currentAsset.value?.totalItem?.totalEarnValueDaily,
                        isHidden,
                        isAddSign = true
                    ) + " "
                ).text()
                if (!isHidden) {
                    formatValue(
                        viewModel.currentAsset.value?.totalItem?.totalWaveDaily,
                        isHidden, isPresenter = true, isAddSign = true
                    ).span { }
                }
            }

        // Header title is the display name of the current money type followed by a space.
        val title: CharSequence = "".spannable {
            (MoneyTypeEnum.displayName(viewModel.currentMoneyType.value) + " ").span { }
        }
        // A missing total asset is passed as an empty string, with "--" given as the fallback
        // text.
        val value = when {
            isHidden -> "****"
            else -> NumberHelper.formatCutdown2point(
                viewModel.currentAsset.value?.totalItem?.asset?.toString() ?: "", 2, "--"
            )
        }
        // Hidden mode uses the neutral h1 colour. Otherwise the colour comes from comparing the
        // daily earning, with null counted as 0.0.
        view.findViewById<TextView>(R.id.tvTodayProfileLoss)
            ?.setTextColor(
                when {
                    isHidden -> ColorHelper.getColor(R.color.text_h1)
                    else -> ColorHelper.getColorByCompare(
                        viewModel.currentAsset.value?.totalItem?.totalEarnValueDaily?.toDouble()
                            ?: 0.0
                    )
                }
            )
        view.findViewById<TextView>(R.id.tvAssetType)?.text = title
        view.findViewById<TextView>(R.id.tvAssetTotal)?.text = value
        view.findViewById<ImageView>(R.id.ivEye)
            ?.setImageResource(ResourceHelper.getHideToggleIcon(isHidden))
        // Every card is reset first, to "****" when hidden or "--" otherwise, with all its value
        // and hint views hidden. A module missing from assetItems then keeps this placeholder
        // instead of stale numbers from an earlier rebuild.
        val textfiedValue = if (isHidden) "****" else "--"

        val sameColor = ColorHelper.getColor(R.color.text_h3)

        view.findViewById<TextView>(R.id.tvSecurityValue)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvSecurityChange)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvSecurityChange)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvSecurityChangeHolder)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvSecurityChangeHolder)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvSecurityValue)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightSecurityNotOpened)?.visibility =
            View.GONE
        view.findViewById<TextView>(R.id.rightSecurityEmpty)?.visibility = View.GONE


        view.findViewById<TextView>(R.id.tvCryptoValue)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvCryptoChange)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvCryptoChange)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvCryptoChange1)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvCryptoChange1)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvCryptoValue)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightCryptoNotOpened)
            ?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightCryptoEmpty)
            ?.visibility = View.GONE

        view.findViewById<TextView>(R.id.tvFinanceValue)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvFinanceChange)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvFinanceChange)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvFinChange1)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvFinChange1)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvFinanceValue)
            ?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightFinanceNotOpened)
            ?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightFinanceEmpty)
            ?.visibility = View.GONE

        view.findViewById<TextView>(R.id.tvMcexValue)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvMcexChange)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvMcexChange)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvMcexChange1)
            ?.text = textfiedValue
        view.findViewById<TextView>(R.id.tvMcexChange1)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvMcexValue)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightMcexNotOpened)?.visibility =
            View.GONE
        view.findViewById<TextView>(R.id.rightMcexEmpty)?.visibility =
            View.GONE

        view.findViewById<TextView>(R.id.tvCFDValue)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvCFDChange)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvCFDChange)?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvCFDChange1)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvCFDChange1)
            ?.setTextColor(sameColor)
        view.findViewById<TextView>(R.id.tvCFDValue)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.rightCFDNotOpened)?.visibility =
            View.GONE
        view.findViewById<TextView>(R.id.rightCFDEmpty)?.visibility =
            View.GONE

        view.findViewById<TextView>(R.id.tvEsopValue)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvEsopChange)?.text =
            textfiedValue
        view.findViewById<TextView>(R.id.tvEsopChange1)?.text =
            textfiedValue

        // The securities card reads the TRS entry for TRS accounts and the security entry
        // otherwise, so only one of the two is ever shown.
        val securiyCode =
            if (UserHelper.isTRSAccount()) AssetModuleEnmu.TRS.code else AssetModuleEnmu.SECRITY.code
        // Each card follows the same three-way rule. The value shows when the module is opened and
        // non-zero, the "not opened" hint shows when it is not opened, and the empty hint shows
        // when it is opened but zero. Exactly one of the three is visible. Items with an unmatched
        // type are skipped.
        viewModel.currentAsset.value?.assetItems?.forEach {
            // A null asset counts as zero for visibility only, so the empty hint appears while the
            // hidden value text still reads "--".
            val value = it.asset ?: BigDecimal.ZERO
            val isZero = NumberUtils.isZero(value)
            if (it.assetObjType == securiyCode) {
                // The return above already ensured isOpenAccount was true, so this is normally
                // true and the "not opened" hint stays hidden.
                val isOpend = UserHelper.isOpenAccount()
                view.findViewById<TextView>(R.id.tvSecurityValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvSecurityChange)?.text =
                    buildAssetSpannable(
                        R.string.today_profit_loss,
                        it.totalEarnValueDaily,
                        it.totalWaveDaily,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvSecurityChange)
                    ?.setTextColor(getAssetColor(isHidden, it.totalEarnValueDaily))
                view.findViewById<TextView>(R.id.tvSecurityChangeHolder)?.text =
                    buildAssetSpannable(
                        R.string.otc_ccyk,
                        it.totalProfitLoss,
                        it.totalProfitLossPercent,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvSecurityChangeHolder)
                    ?.setTextColor(getAssetColor(isHidden, it.totalProfitLoss))
                view.findViewById<TextView>(R.id.tvSecurityValue)?.visibility =
                    if (isOpend && !isZero) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightSecurityNotOpened)?.visibility =
                    if (!isOpend) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightSecurityEmpty)?.visibility =
                    if (isOpend && isZero) View.VISIBLE else View.GONE
                // The empty-state action text depends on the account. TRS accounts get the
                // transfer string and others get the deposit string.
                view.findViewById<TextView>(R.id.rightSecurityEmpty)?.text =
                    ResourceHelper.getString(
                        if (UserHelper.isTRSAccount()) R.string.to_transform else R.string.to_in_money
                    )
            } else if (it.assetObjType == AssetModuleEnmu.CRYPTO.code) {
                // Crypto uses its own open flag. The "not opened" hint also routes to the crypto
                // page when tapped.
                val isOpend = UserHelper.isOpenCrypto()
                view.findViewById<TextView>(R.id.tvCryptoValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvCryptoChange)?.text =
                    buildAssetSpannable(
                        R.string.today_profit_loss,
                        it.totalEarnValueDaily,
                        it.totalWaveDaily,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvCryptoChange)
                    ?.setTextColor(getAssetColor(isHidden, it.totalEarnValueDaily))
                // The crypto history line passes no extraValue, so it never gets a percentage
                // suffix.
                view.findViewById<TextView>(R.id.tvCryptoChange1)?.text =
                    buildAssetSpannable(R.string.history_profile, it.totalProfitLoss, isHidden = isHidden)
                view.findViewById<TextView>(R.id.tvCryptoChange1)
                    ?.setTextColor(getAssetColor(isHidden, it.totalProfitLoss))
                view.findViewById<TextView>(R.id.tvCryptoValue)?.visibility =
                    if (isOpend && !isZero) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightCryptoNotOpened)?.visibility =
                    if (!isOpend) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightCryptoNotOpened)?.onClick {
                    MainRouter.gotoCrypto(requireContext())
                }
                view.findViewById<TextView>(R.id.rightCryptoEmpty)?.visibility =
                    if (isOpend && isZero) View.VISIBLE else View.GONE
            } else if (it.assetObjType == AssetModuleEnmu.FIN.code) {
                // Finance counts as opened when the second fund account string is non-empty. The
                // finance row itself was hidden earlier in refreshUI.
                val isOpend = !TextUtils.isEmpty(UserHelper.getFundAccount2())
                view.findViewById<TextView>(R.id.tvFinanceValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvFinanceChange)?.text =
                    buildAssetSpannable(
                        R.string.today_profit_loss,
                        it.totalEarnValueDaily,
                        it.totalWaveDaily,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvFinanceChange)
                    ?.setTextColor(getAssetColor(isHidden, it.totalEarnValueDaily))
                view.findViewById<TextView>(R.id.tvFinChange1)?.text =
                    buildAssetSpannable(R.string.total_profile, it.totalProfitLoss, isHidden = isHidden)
                view.findViewById<TextView>(R.id.tvFinChange1)
                    ?.setTextColor(getAssetColor(isHidden, it.totalProfitLoss))
                view.findViewById<TextView>(R.id.tvFinanceValue)?.visibility =
                    if (isOpend && !isZero) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightFinanceNotOpened)?.visibility =
                    if (!isOpend) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightFinanceNotOpened)
                    ?.onClick { }
                view.findViewById<TextView>(R.id.rightFinanceEmpty)
                    ?.visibility = if (isOpend && isZero) View.VISIBLE else View.GONE
            } else if (it.assetObjType == AssetModuleEnmu.MECX.code) {
                // MECX availability comes from the asset snapshot itself. A missing snapshot
                // counts as not opened.
                val isOpend =
                    viewModel.currentAsset.value?.isAssetAvailable(AssetModuleEnmu.MECX.code) ?: false
                view.findViewById<TextView>(R.id.tvMcexValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvMcexChange)?.text =
                    buildAssetSpannable(
                        R.string.today_profit_sharing,
                        it.totalEarnValueDaily,
                        it.totalWaveDaily,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvMcexChange)
                    ?.setTextColor(getAssetColor(isHidden, it.totalEarnValueDaily))
                view.findViewById<TextView>(R.id.tvMcexChange1)?.text =
                    buildAssetSpannable(
                        R.string.total_profit_sharing,
                        it.totalProfitLoss,
                        it.totalProfitLossPercent,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvMcexChange1)
                    ?.setTextColor(getAssetColor(isHidden, it.totalProfitLoss))
                view.findViewById<TextView>(R.id.tvMcexValue)?.visibility =
                    if (isOpend && !isZero) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightMcexNotOpened)?.visibility =
                    if (!isOpend) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightMcexEmpty)?.visibility =
                    if (isOpend && isZero) View.VISIBLE else View.GONE
            } else if (it.assetObjType == AssetModuleEnmu.CFD.code) {
                // The elvis operator binds tighter than ||, so appType "EXF" counts as opened even
                // when the snapshot is missing or the CFD module is unavailable.
                val isOpend = CoreConstants.appType == "EXF"
                        || viewModel.currentAsset.value?.isAssetAvailable(AssetModuleEnmu.CFD.code)
                    ?: false
                view.findViewById<TextView>(R.id.tvCFDValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvCFDChange)?.text =
                    buildAssetSpannable(
                        R.string.today_profit_loss,
                        it.totalEarnValueDaily,
                        it.totalWaveDaily,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvCFDChange)
                    ?.setTextColor(getAssetColor(isHidden, it.totalEarnValueDaily))
                view.findViewById<TextView>(R.id.tvCFDChange1)?.text =
                    buildAssetSpannable(
                        R.string.otc_ccyk,
                        it.totalProfitLoss,
                        it.totalProfitLossPercent,
                        isHidden
                    )
                view.findViewById<TextView>(R.id.tvCFDChange1)
                    ?.setTextColor(getAssetColor(isHidden, it.totalProfitLoss))
                view.findViewById<TextView>(R.id.tvCFDValue)?.visibility =
                    if (isOpend && !isZero) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightCFDNotOpened)?.visibility =
                    if (!isOpend) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rightCFDEmpty)?.visibility =
                    if (isOpend && isZero) View.VISIBLE else View.GONE
            }  else if (it.assetObjType == AssetModuleEnmu.ESOP.code) {
                view.findViewById<TextView>(R.id.tvEsopValue)?.text =
                    formatValue(it.asset, isHidden)
                view.findViewById<TextView>(R.id.tvEsopChange1)?.text =
                    buildAssetSpannable(R.string.esop_grant_total_count, it.qtyDispatched, isHidden = isHidden)
                view.findViewById<TextView>(R.id.tvEsopChange)?.text =
                    buildAssetSpannable(R.string.esop_grant_total_value, it.receivedBalance, isHidden = isHidden)
            }
        }
        onAfterRefreshUI()
    }

    /**
     * Builds "title value" or "title value percent", where the value is signed, for example "Title
     * +12.34 +5.00%". The percent is dropped when hidden or when extraValue is null. The exact
     * digits come from NumberHelper.
     */
    protected fun buildAssetSpannable(
        @StringRes titleRes: Int,
        value: BigDecimal?,
        extraValue: BigDecimal? = null,
        isHidden: Boolean
    ): CharSequence {
        // The formatted string shadows the BigDecimal parameter, so the later checks use only
        // isHidden and extraValue.
        val value = formatValue(value, isHidden, isAddSign = true)
        return spannable {
            (ResourceHelper.getString(titleRes) + " ").text()
            value.text()
            if (!isHidden && extraValue != null) {
                (" " + formatValue(extraValue, isHidden, isPresenter = true, isAddSign = true)).text()
            }
        }
    }

    /**
     * AI accounts get a different message animation, and observeNewMsg plays whichever file this
     * returns.
     */
    open fun msgAnimFile(): String {
        return if (!UserHelper.isAiAccount()) LottileRes.msg_notify else LottileRes.MSG_NEW_NOTIFY_D
    }

    /**
     * Hidden wins over every other rule, then null, then percent mode, then plain number. Example:
     * 5 with isAddSign gives "+" plus the formatted 5. Zero or a negative number gets no "+". Null
     * gives "--", and hidden gives "****", neither with a sign.
     */
    fun formatValue(
        valueT: BigDecimal?,
        isHidden: Boolean,
        isPresenter: Boolean = false,
        isAddSign: Boolean = false,
        point: Int = 2,
    ): String {
        val _pointsZero = "--"
        val _pointsX = "****"
        // The "+" is added only for strictly positive, visible, non-null values. Negative numbers
        // rely on the formatter for their minus sign.
        return (if (!isHidden && valueT != null && valueT > BigDecimal.ZERO && isAddSign) "+" else "") + when {
            isHidden -> _pointsX
            valueT == null -> _pointsZero
            isPresenter -> NumberHelper.formatPercent(valueT.toDouble())
            else -> NumberHelper.formatCutdown2point(valueT.toString(), point, _pointsZero)
        }
    }

    /**
     * Hidden values use the neutral h3 colour. Otherwise the colour comes from comparing the
     * value, with null treated as zero.
     */
    protected fun getAssetColor(isHidden: Boolean, value: BigDecimal?): Int {
        return when {
            isHidden -> ColorHelper.getColor(R.color.text_h3)
            else -> ColorHelper.getColorByCompare((value ?: BigDecimal.ZERO).toDouble())
        }
    }


    /**
     * Order matters here. llSwitch and initView must be set up before the collectors start,
     * because refreshUI and observeNewMsg read llSwitch and msgView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchView = view.findViewById<View?>(R.id.llSwitch)
        // Starts visible. The first refreshUI for an opened account then sets it from
        // hasTRSAccount.
        switchView?.visibility = View.VISIBLE
        switchView?.onClick {
            onSwitchClick?.invoke()
        }
        llSwitch = switchView
        initPullRefresh(requireView().findViewById(R.id.refreshLayout))
        initView()
        // These two collectors run only while the view is RESUMED. They stop when it drops below
        // that state and start again on the next resume.
        viewLifecycleOwner.lifecycleScope.launch() {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.currentAsset.collect {
                    refreshUI()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch() {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.isHiddenAsset.collect {
                    refreshUI()
                }
            }
        }
        // Launched without repeatOnLifecycle, so this combined observer and the message observer
        // keep running until the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch { observeAssetChanges(view) }
        viewLifecycleOwner.lifecycleScope.launch { observeNewMsg() }
    }

    /**
     * Returns null here, so btnRefresh stays null and every btnRefresh?. call is skipped.
     */
    private fun initBtnRefreshView(): ImageView? {
        return null
    }

    /**
     * Every visibility refreshes the data and the quote tip (a page made after a login or an
     * account switch missed the tip's event). The white tint is cleared for other accounts so
     * switching back restores the default icon colour.
     */
    override fun onVisible() {
        super.onVisible()
        refreshData()
        view?.findViewById<LateQuoTipViewBottom>(R.id.contentQuotation)?.showRealTimeStatus()
        if (UserHelper.isAiAccount()) {
            btnRefresh?.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.white))
        } else {
            btnRefresh?.imageTintList = null
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registers the activity-scoped viewModel on the fragment's own lifecycle when the view is
        // destroyed.
        lifecycle.addObserver(viewModel)
    }


    //主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // Only the money-type change event is handled. The reload uses the newly saved money type
        // and passes no spinner callback, and any resulting asset change reaches the UI through
        // the collectors.
        if (event.eventId == PushEvent.EVENT_ID_CHANGE_MONEY_TYPE) {
            viewModel.refreshData(UserHelper.getSaveMoneyType())
        }
    }



    /**
     * Span style for titles: h3 colour at absolute size 12.
     */
    private object TitleSpanStyle : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            color(ColorHelper.getColor(R.color.text_h3))
            absoluteSize(12)
        }
    }

    /**
     * Span style that makes a "--" placeholder bold and sizes any real value to 12. Both get a
     * 23dp line height.
     */
    private object ValueSpanStyle : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            if (textSpannable.toString() == "--") {
                style(Typeface.BOLD)
            } else {
                absoluteSize(12)
            }
            lineHeight(23.getDp())
        }
    }

    /**
     * Builds a span of the title line, a newline, then tem in bold with a 23dp line height. When
     * visible, it adds extraValue as a percentage.
     */
    private inner class AssetSpannableBuilder(
        @StringRes private val titleRes: Int,
        private val tem: String,
        private val isHidden: Boolean,
        private val extraValue: BigDecimal?,
    ) : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            ResourceHelper.getString(titleRes).span { TitleSpanStyle(this) }
            "\n$tem ".style(Typeface.BOLD).lineHeight(23.getDp())
            // 资产类，若有数值，追加显示
            if (!isHidden && extraValue != null) {
                // The third positional argument is isPresenter, so this appends a percentage
                // without a forced "+" sign.
                formatValue(extraValue, isHidden, true).span { ValueSpanStyle(this) }
            }
        }
    }

    /**
     * Dispatches clicks by view. The message view opens the message centre page, and a view with
     * id toFinTopView opens the third-party account flow for the finance module.
     */
    override fun onClick(v: View?) {
        val mainRouter=MainRouter
        when (v) {
            // 消息中心
            msgView -> mainRouter.jumpPage("MSG_CENTER")
        }
        // 理财中心
        if (v?.id == R.id.toFinTopView) {
            mainRouter.openThirdAccount(AssetModuleEnmu.FIN.code)
        }
    }

    /**
     * Sizes the span text to 12 unless it is the "--" placeholder, which keeps its default size.
     */
    private class NonEmptyValueSpan : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            if (textSpannable.toString() != "--") {
                absoluteSize(12)
            }
        }
    }

    /**
     * Same colour and size as TitleSpanStyle, applied to the total-asset title.
     */
    private object TotalAssetTitleSpan : (SpanDsl) -> Unit {
        override fun invoke(span: SpanDsl): Unit = with(span) {
            color(ColorHelper.getColor(R.color.text_h3))
            absoluteSize(12)
        }
    }


    /**
     * 观察资产变化
     * */
    @OptIn(FlowPreview::class)
    private suspend fun observeAssetChanges(rootView: View?) {
        // 此处具备防抖功能
        combine(
            viewModel.isHiddenAsset,
            viewModel.currentAsset,
            userModel.openStatus,
            userModel.rejectRemark
        ) { _, _, _, _ -> }.debounceLeading(300.milliseconds)
            .collectLatest {
                // The isAdded check stops refreshUI from calling requireView after the fragment
                // has detached while a delayed emission was still pending.
                if (!isAdded) return@collectLatest
                // combine emits only after all four flows have produced a value. After that, any
                // change emits Unit and the debounce limits it to one rebuild within each 300 ms
                // burst. collectLatest cancels a handler that is still running when a newer
                // emission arrives.
                rootView?.let {
                    refreshUI()
                }
            }
    }

    /**
     * 刷新消息按钮
     * */
    private suspend fun observeNewMsg() {
        userModel.hasNewMsg.collectLatest {
            // Repeated equal values are ignored, so a running animation is not restarted on each
            // emission.
            if (lastNew != it) {
                if (it) {
                    msgView?.setAnimation(msgAnimFile())
                    msgView?.playAnimation()
                } else {
                    // When the new-message state clears, the animation is cancelled and a static
                    // icon set, light for AI accounts and normal otherwise.
                    msgView?.cancelAnimation()
                    msgView?.setImageResource(if (UserHelper.isAiAccount()) R.drawable.wb_icon_msg_normal_light else R.drawable.wb_icon_msg_normal)
                }
            }
            lastNew = it
        }
    }
}
