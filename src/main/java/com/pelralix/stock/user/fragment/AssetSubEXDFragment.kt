/*
 * Fills the asset tab: a summary of total assets above per-category rows for security, crypto,
 * finance and MECX holdings, each with its value, daily change and profit or loss. initView runs
 * once to embed a notice fragment, bind click handlers and offer the view to an optional business
 * hook. refreshUI reads the viewModel's current asset, money type and hidden-asset flag and writes
 * them into the views. That write is deferred to the main-thread idle queue and runs once per
 * refreshUI call. Accounts that are not open get a plain page with the title bar hidden, and the
 * asset rows are left unchanged.
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayout
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.services.IBusinessHook
import com.pelralix.core.widget.GLBigButton
import com.pelralix.stock.common.constant.AssetModuleEnmu
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.MoneyTypeEnum
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.quotation.fragment.NoticeMsgFragment
import com.pelralix.stock.R
import java.math.BigDecimal

class AssetSubEXDFragment : AssetSubBaseFragment() {
    /**
     * Calls super.initView first so the base class can set up before this view is touched.
     * Listeners written as X(this)(it) are built with the fragment and then invoked with the
     * clicked view; the others receive only the view.
     */
    override fun initView() {
        super.initView()
        replaceFragment(R.id.flMsg, NoticeMsgFragment.newInstance())

        requireView().findViewById<FlexboxLayout>(R.id.outMecx).onClick() {
            ExploreNotOpenListener(it)
        }
        requireView().findViewById<ImageView>(R.id.ivEye).onClick() {
            ToggleHiddenAssetListener(this)(it)
        }
        requireView().findViewById<TextView>(R.id.tvAssetType).onClick() {
            ChangeMoneyTypeListener(this)(it)
        }

        //登录投资
        requireView().findViewById<GLBigButton>(R.id.btnLogin).onClick() {
            LoginClickListener(it)
        }

        //开通账户
        requireView().findViewById<GLBigButton>(R.id.btnOpen).onClick() {
            OpenAccountClickListener(it)
        }
        requireView().findViewById<GLBigButton>(R.id.btnOpeningStatus).onClick() {
            OpenRejectAccountClickListener(it)
        }

        requireView().findViewById<LinearLayout>(R.id.llAssetProfileLoss).onClick() {
            AssetTipClickListener(this)(it)
        }

        //转入
        requireView().findViewById<TextView>(R.id.tvInMoney).onClick() {
            NsRechargeClickListener(it)
        }

        //转出
        requireView().findViewById<TextView>(R.id.tvOutMoney).onClick() {
            WithdrawClickListener(this)(it)
        }

        requireView().findViewById<TextView>(R.id.tvTransformMoney).onClick() {
            TransferPageClickListener(it)
        }

        // Uses ?. here because findViewById returns null when the inflated layout has no
        // tvHuanhui, so the handler is then not bound instead of throwing.
        requireView().findViewById<TextView>(R.id.tvHuanhui)?.onClick() {
            AssetExchangeClickListener(it)
        }

        requireView().findViewById<FlexboxLayout>(R.id.outSecurity).onClick() {
            SecurityAssetClickListener(it)
        }
        requireView().findViewById<FlexboxLayout>(R.id.outCrypto).onClick() {
            CryptoClickListener(this)(it)
        }
        requireView().findViewById<FlexboxLayout>(R.id.outFin).onClick() {
            FinancialAssetClickListener(it)
        }

        requireView().findViewById<TextView>(R.id.rightSecurityEmpty).onClick() {
            NsRechargeAltClickListener(it)
        }
        requireView().findViewById<TextView>(R.id.rightCryptoEmpty).onClick() {
            TransferPageSecondClickListener(it)
        }
        requireView().findViewById<TextView>(R.id.rightFinanceEmpty).onClick() {
            TransferPageAltClickListener(it)
        }

        // Runs after all listeners are bound. navigation returns null when no IBusinessHook
        // service is registered, and then nothing happens; otherwise the hook gets the asset-tab
        // scene, the root view and this fragment.
        ARouter.getInstance().navigation(IBusinessHook::class.java)?.also { hook ->
            hook.hook(FixedStr.Scene.TAB_ASSET, view, this)
        }
    }
    /**
     * Returns null until the view exists, because it reads from view rather than requireView.
     */
    override fun initMsgView(): LottieAnimationView? = view?.findViewById(R.id.LVMsg)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.fragment_asset_sub_exd, container, false)
    }

    override fun refreshUI() {
        // The idle handler runs when the current thread's message queue next goes idle, after
        // pending layout and input work. Each path returns false, so the handler is removed after
        // one run. Several refreshUI calls before idle queue several handlers, and each one
        // repaints.
        Looper.myQueue().addIdleHandler {
            // The view may be gone by the time the queue is idle. This guard stops the requireView
            // calls below from throwing on a removed or detached fragment.
            if(!isAdded||isDetached)
                return@addIdleHandler false
            refreshAccountStatus()
            // Not open means the page background, the hidden title bar and the account status are
            // all that change. The asset rows keep whatever they showed before.
            if(!UserHelper.isOpenAccount()){
                view?.setBackgroundColor(ColorHelper.getColor(R.color.page_background))
                requireView().findViewById<LinearLayout>(R.id.titleBar).visibility = View.GONE
                return@addIdleHandler false
            }else{
                requireView().findViewById<LinearLayout>(R.id.titleBar).visibility = View.VISIBLE
            }
            view?.setBackgroundColor(ColorHelper.getColor(R.color.exd_asset_bg))
            requireView().findViewById<LinearLayout>(R.id.llCrypto).visibility =
                if(UserHelper.showCrypto()) View.VISIBLE else View.GONE
            requireView().findViewById<FlexboxLayout>(R.id.outFin).visibility =
                View.GONE
            requireView().findViewById<FlexboxLayout>(R.id.outMecx).visibility =
                if(UserHelper.showMECX()) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.tvTransformMoney).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tvTRSLable).visibility = if(UserHelper.isTRSAccount()) View.VISIBLE else View.GONE
            // The pause label needs a TRS account and an asset whose active flag is explicitly
            // false. A null asset or a null active leaves it hidden.
            requireView().findViewById<TextView>(R.id.tvTRSPauseTrade).visibility = if(UserHelper.isTRSAccount() && viewModel.currentAsset.value?.active == false) View.VISIBLE else View.GONE

            //总资产
            val hide = viewModel.isHiddenAsset.value == true
            val todayProfileLoss = spannable {
                formatValue(viewModel.currentAsset.value?.totalItem?.totalEarnValueDaily, hide, false, true).text()
            }
            // The trailing space separates the currency name from the text that follows in
            // tvAssetType.
            val assetType = MoneyTypeEnum.displayName(viewModel.currentMoneyType.value)+" "
            // Missing totals become an empty string. The formatter then receives "" and "--" as
            // its last argument.
            val totalMoney = viewModel.currentAsset.value?.totalItem?.asset?.let { "${viewModel.currentAsset.value?.totalItem?.asset}" } ?: ""
            // Hiding always shows four asterisks and skips the formatter, whatever the amount.
            val total = if (hide) "****" else NumberHelper.formatCutdown2point(totalMoney, 2, "--")

            //证券
            val assetSecurity = viewModel.currentAsset.value?.assetItems?.firstOrNull{
                it.assetObjType == AssetModuleEnmu.SECRITY.code
            }
            val securityAsset = formatValue(assetSecurity?.asset,hide)
            val securityEarn = formatValue(assetSecurity?.totalEarnValueDaily,hide,false,true)
            val securityChange = spannable {
                securityEarn.text()
            }
            val securityProfit = formatValue(assetSecurity?.totalProfitLoss,hide,false,true)
            val securityChange1 = spannable {
                securityProfit.text()
            }
            val isSecurityOpen = UserHelper.isOpenAccount()
            // A missing security item counts as zero, so an open account with no security entry
            // shows the empty prompt rather than a value.
            val isSecurityEmpty = NumberUtils.isZero(assetSecurity?.asset ?: BigDecimal.ZERO)  //是否是空仓

            //原币
            val assetCrypto = viewModel.currentAsset.value?.assetItems?.firstOrNull{
                it.assetObjType == AssetModuleEnmu.CRYPTO.code
            }
            val cryptoAsset = formatValue(assetCrypto?.asset,hide)
            val cryptoEarn = formatValue(assetCrypto?.totalEarnValueDaily,hide,false,true)
            val cryptoChange = spannable {
                cryptoEarn.text()
            }
            val cryptoProfit = formatValue(assetCrypto?.totalProfitLoss,hide,false,true)
            val cryptoChange1 = spannable {
                cryptoProfit.text()
            }

            // Crypto uses its own open flag rather than the general account flag used for
            // securities.
            val isCryptoOpen = UserHelper.isOpenCrypto()
            val isCryptoEmpty = NumberUtils.isZero(assetCrypto?.asset ?: BigDecimal.ZERO)

            //理财
            val assetFin = viewModel.currentAsset.value?.assetItems?.firstOrNull{
                it.assetObjType == AssetModuleEnmu.FIN.code
            }

            val finAsset = formatValue(assetFin?.asset,hide)
            val finEarn = formatValue(assetFin?.totalEarnValueDaily,hide,false,true)
            val finChange = spannable {
                finEarn.text()
            }
            val finProfit = formatValue(assetFin?.totalProfitLoss,hide,false,true)
            val finChange1 = spannable {
                finProfit.text()
            }

            // Finance counts as open only when getFundAccount2 is neither null nor an empty
            // string.
            val isFinancialOpen = !TextUtils.isEmpty(UserHelper.getFundAccount2())
            val isFinEmpty = NumberUtils.isZero(assetFin?.asset ?: BigDecimal.ZERO)

            // MECX has no open or empty flags. Its visibility is set directly further down.
            val assetMecx = viewModel.currentAsset.value?.assetItems?.firstOrNull{
                it.assetObjType == AssetModuleEnmu.MECX.code
            }
            val mecxAsset = formatValue(assetMecx?.asset,hide)
            val mecxEarn = formatValue(assetMecx?.totalEarnValueDaily,hide,false,true)
            val mecxChange = spannable {
                mecxEarn.text()
            }
            val mecxProfit = formatValue(assetMecx?.totalProfitLoss,hide,false,true)
            val mecxChange1 = spannable {
                mecxProfit.text()
            }

            //总资产
            requireView().findViewById<TextView>(R.id.tvTodayProfileLoss).text = todayProfileLoss
            requireView().findViewById<TextView>(R.id.tvAssetType).text = assetType
            requireView().findViewById<TextView>(R.id.tvAssetTotal).text = total
            // The eye icon is picked from the same hide flag, so the icon and the masked text stay
            // in step.
            requireView().findViewById<ImageView>(R.id.ivEye).setImageResource( ResourceHelper.getHideToggleIcon(hide))

            //证券
            requireView().findViewById<TextView>(R.id.tvSecurityValue).text =securityAsset
            requireView().findViewById<TextView>(R.id.tvSecurityChange).apply{
                text = securityChange
                // Hidden values use the neutral text_h3 colour so the sign of the amount is not
                // revealed. Otherwise the colour comes from comparing the daily earn value, with
                // null treated as 0.0.
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetSecurity?.totalEarnValueDaily?.toDouble()?:0.0)
                    }
                )
            }
            requireView().findViewById<TextView>(R.id.tvSecurityChangeHolder).apply {
                text = securityChange1
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetSecurity?.totalProfitLoss?.toDouble()?:0.0)
                    }
                )
            }
            // Exactly one of value, not-opened and empty is visible. For example, open with asset
            // 0 gives value GONE, not-opened GONE and empty VISIBLE. Open with asset 5 shows only
            // the value. Not open shows only not-opened, whatever the asset.
            requireView().findViewById<TextView>(R.id.tvSecurityValue).visibility = if(isSecurityOpen && !isSecurityEmpty ) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.rightSecurityNotOpened).visibility = if(!isSecurityOpen) View.VISIBLE else View.GONE

            // Written as the negation of "open and empty", so the empty prompt never appears
            // alongside the not-opened label.
            requireView().findViewById<TextView>(R.id.rightSecurityEmpty).visibility = if(!isSecurityOpen || !isSecurityEmpty ) View.GONE else View.VISIBLE

            //原币
            requireView().findViewById<TextView>(R.id.tvCryptoValue).text = cryptoAsset
            requireView().findViewById<TextView>(R.id.tvCryptoChange).apply {
                text = cryptoChange
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetCrypto?.totalEarnValueDaily?.toDouble()?:0.0)
                    }
                )
            }
            requireView().findViewById<TextView>(R.id.tvCryptoChange1).apply {
                text = cryptoChange1
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetCrypto?.totalProfitLoss?.toDouble()?:0.0)
                    }
                )
            }

            // The same three-way rule as securities, driven by the crypto open flag and the crypto
            // asset.
            requireView().findViewById<TextView>(R.id.tvCryptoValue).visibility = if(isCryptoOpen && !isCryptoEmpty ) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.rightCryptoNotOpened).apply {
                visibility =  if(!isCryptoOpen) View.VISIBLE else View.GONE
                // This click handler is bound during each refresh, not in initView. It is
                // therefore in place only after the first refresh that reaches this point, which
                // means an open account.
                onClick { CryptoRefreshClickListener(this@AssetSubEXDFragment)(it) }
            }
            requireView().findViewById<TextView>(R.id.rightCryptoEmpty).visibility = if(!isCryptoOpen || !isCryptoEmpty )  View.GONE else View.VISIBLE

            //理财
            requireView().findViewById<TextView>(R.id.tvFinanceValue).text = finAsset
            requireView().findViewById<TextView>(R.id.tvFinanceChange).apply {
                text = finChange
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetFin?.totalEarnValueDaily?.toDouble()?:0.0)
                    }
                )
            }
            requireView().findViewById<TextView>(R.id.tvFinChange1).apply{
                text = finChange1
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetFin?.totalProfitLoss?.toDouble()?:0.0)
                    }
                )
            }
            // The finance value follows the same open-and-non-empty rule. Whether it is seen also
            // depends on outFin, which this refresh sets to GONE.
            requireView().findViewById<TextView>(R.id.tvFinanceValue).visibility = if(isFinancialOpen && !isFinEmpty ) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.rightFinanceNotOpened).apply {
                visibility = if(!isFinancialOpen) View.VISIBLE else View.GONE
                // Like the crypto label, this handler is bound here during refresh rather than in
                // initView.
                onClick { FinThirdAccountClickListener(it) }
            }
            requireView().findViewById<TextView>(R.id.rightFinanceEmpty).visibility = if(!isFinancialOpen || !isFinEmpty) View.GONE else  View.VISIBLE

            requireView().findViewById<TextView>(R.id.tvMcexValue).text = mecxAsset
            requireView().findViewById<TextView>(R.id.tvMcexChange).apply {
                text = mecxChange
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetMecx?.totalEarnValueDaily?.toDouble()?:0.0)
                    }
                )
            }

            requireView().findViewById<TextView>(R.id.tvMcexChange1).apply {
                text = mecxChange1
                setTextColor(
                    if(hide){
                        ColorHelper.getColor(R.color.text_h3)
                    }else{
                        ColorHelper.getColorByCompare(assetMecx?.totalProfitLoss?.toDouble()?:0.0)
                    }
                )
            }


            // The MECX value is always shown and its two prompts are always hidden. The row as a
            // whole appears only when showMECX allows outMecx.
            requireView().findViewById<TextView>(R.id.tvMcexValue).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.rightMcexNotOpened).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.rightMcexEmpty).visibility = View.GONE

            // Returning false unregisters the handler after this single repaint.
            return@addIdleHandler false
        }

    }
}
