/*
 * Picks layout, drawable, style and string resource ids for the stock app's screens and builds
 * their tab fragment lists. It chooses among variants by reading global flags on CoreConstants
 * (useBABIModel, userWBModel, appType, currentStockType, showCrypto) and account checks on
 * UserHelper. The object holds no state of its own and re-reads those flags on every call, so a
 * returned id or fragment list reflects the flags at call time. Methods that return fragments
 * build new instances on each call. followTabFragments and followTabFragmentTitle share one index
 * scheme, and showGDDialog is the one method that shows UI itself.
 */
package com.pelralix.stock.common.helper

import android.content.DialogInterface

import androidx.fragment.app.Fragment

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.SceneKey
import com.pelralix.stock.explore.ExploreIndustryEnum
import com.pelralix.stock.main.fragment.UnSupportFragment
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog
import com.pelralix.stock.main.widget.dialog.ChangeOrderDialog2
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.fragment.CryptoBlockListFragment
import com.pelralix.stock.quotation.fragment.InternalSelfStockFragment
import com.pelralix.stock.quotation.fragment.MarketTabFragment
import com.pelralix.stock.quotation.fragment.MarketTabFragmentEXD
import com.pelralix.stock.quotation.fragment.QuotationMarketTabFragment
import com.pelralix.stock.quotation.fragment.QuotationSubTabCloudFragment
import com.pelralix.stock.quotation.fragment.SelfSubTabCloudFragment
import com.pelralix.stock.quotation.fragment.WBFlutterFragment
import com.pelralix.stock.rn.fragment.MoneyRnTabFragment
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.user.fragment.AssetSubBaseFragment
import com.pelralix.stock.user.fragment.AssetSubEXDFragment
import com.pelralix.stock.user.fragment.AssetSubEXIFragment
import com.pelralix.stock.user.fragment.AssetSubFragment
import com.pelralix.stock.user.fragment.AssetTRSSubFragment
import com.pelralix.stock.user.fragment.AssetTabFragment

object CloudUIHelp {

    /**
     * The BABI flag selects dialog_change_order2; otherwise the plain dialog_change_order layout
     * is used.
     */
    fun getChangeOrderLayout(): Int{
        return if(CoreConstants.useBABIModel) R.layout.dialog_change_order2 else R.layout.dialog_change_order
    }

    fun getMainLayoutId(): Int {
        // The negated flag means userWBModel false gives activity_internal_main2, and true gives
        // activity_internal_main3.
        return if (!CoreConstants.userWBModel)
            R.layout.activity_internal_main2
        else R.layout.activity_internal_main3
    }

    /**
     * A menuCount of 1 or less, including 0 or a negative count, gets the single-entry variant.
     * For example, BABI with menuCount 3 gives pop_favorites2.
     */
    fun getSelfPopMenuRes(menuCount: Int): Int {
        return if (CoreConstants.useBABIModel)
            if (menuCount <= 1) R.layout.pop_favorites_one2 else R.layout.pop_favorites2
        else
            if (menuCount <= 1) R.layout.pop_favorites_one else R.layout.pop_favorites
    }

    fun getMsgLayout(): Int {
        // useBABIModel is tested before appType, so an EXF build with BABI on still gets
        // fragment_notice_msg. getSelfMsgLayout below uses the same precedence.
        return if (CoreConstants.useBABIModel) R.layout.fragment_notice_msg
        else if (CoreConstants.appType == "EXF") R.layout.fragment_notice_msg_exf
        else R.layout.fragment_notice_msg2
    }

    fun getSelfMsgLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.item_internal_msg_notify2
        else if (CoreConstants.appType == "EXF") R.layout.item_internal_msg_notify_exf
        else R.layout.item_internal_msg_notify
    }

    fun getAgreeDialogLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.agree_dialog_layout2 else R.layout.agree_dialog_layout
    }

    fun getSelfTabsFragment(): MutableList<Fragment> {
        // The crypto visibility is read once, before the list is built, so it applies to this list
        // only.
        val isOpenCrypto = UserHelper.showCrypto()
        return ArrayList<Fragment>().apply {
            // Each branch starts with the same InternalSelfStockFragment at index 0. EXD always
            // yields three tabs, EXF yields three fixed tabs, and EXG yields one.
            when (CoreConstants.appType) {
                "EXD"->{
                    add(0, InternalSelfStockFragment.newInstance("", 3))
                    add(UnSupportFragment())
                    add(UnSupportFragment())
                }
                "EXF"->{
                    add(0, InternalSelfStockFragment.newInstance("", 3))
                    add(1, QuotationMarketTabFragment())
                    add(2, MoneyRnTabFragment())
                }
                "EXG"->{
                    add(0, InternalSelfStockFragment.newInstance("", 3))
                }
                else->{
                    add(0, InternalSelfStockFragment.newInstance("", 3))
                    // The crypto tab is inserted at index 1 only when it is enabled. The MECX
                    // placeholder is appended after it. With crypto off and MECX on, the result is
                    // [self, UnSupport], so the placeholder's index depends on the crypto flag.
                    if (isOpenCrypto)
                        add(1, CryptoBlockListFragment.newInstance(""))
                    if (UserHelper.showMECX())
                        add(UnSupportFragment())
                }
            }
        }
    }

    fun getExpRankViewLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.ui_expandable_rank_view_internal2 else R.layout.ui_expandable_rank_view_internal
    }

    /**
     * Returns true unconditionally, whatever the flags are.
     */
    fun stockListNameTop(): Boolean {
        return true
    }

    fun getMoneyTypePopMenuRes(): Int {
        // Only the EXD app type gets its own money-type menu.
        return if (CoreConstants.appType == "EXD")
            R.layout.pop_menu_change_money_exd
        else R.layout.pop_menu_change_money
    }

    //市场
    fun getMarketTabLayout(): Int {
        return when (CoreConstants.appType) {
            "EXG" -> R.layout.fragment_tab_market
            else -> R.layout.fragment_tab_market
        }
    }

    fun getMarketTabFragment(): Fragment {
        // EXD gets MarketTabFragmentEXD, and every other app type gets MarketTabFragment. A new
        // instance is built on each call.
        return if (CoreConstants.appType == "EXD") MarketTabFragmentEXD() else MarketTabFragment()
    }

    fun getMarketHeaderLayout(): Int {
        return R.layout.ui_expandable_header_internal
    }

    fun getLateBottomLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.view_late_quo else R.layout.view_late_quo1
    }

    //行情
    fun getQuoFragmentLayout(): Int {
        return R.layout.fragment_quotation_internal1
    }

    fun getQuoIndexItemLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.quotation_index_item_internal1 else R.layout.quotation_index_item_internal
    }

    fun getQuoMarketPlateItemLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.market_plate_item_internal2 else R.layout.market_plate_item_internal
    }

    fun getSelfStockFootLayoutId(): Int {
        return if (CoreConstants.useBABIModel) R.layout.self_stock_foot_layout_cloud else R.layout.self_stock_foot_layout_internal
    }

    fun getSelfStockListTitleBgRes(): Int {
        // Under BABI, stock types 0 and 1 get the top card drawable behind the list title, and
        // other types get a transparent background. Without BABI the background is always
        // transparent.
        return if (CoreConstants.useBABIModel)
            when (CoreConstants.currentStockType) {
                0,
                1 -> R.drawable.skin_top_20_fit_card
                else -> R.color.transparent
            }
        else R.color.transparent
    }

    fun getEditSelfStockActivityLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.activity_edit_self_stock_internal1 else R.layout.activity_edit_self_stock_internal
    }

    fun getEditSelfStockItemLayout(): Int {
        return if (CoreConstants.useBABIModel) R.layout.item_internal_eidt_self_stock1 else R.layout.item_internal_eidt_self_stock
    }

    fun getSelfStockListItemBgRes(isLast: Boolean): Int {
        // Under BABI with stock type 1, only the item where isLast is true gets the bottom card
        // drawable, and the rest get the card colour. Type 2 gets 0 rather than a resource id, and
        // other types get a transparent background. Without BABI, every row uses the
        // item_self_stock_select drawable.
        return if (CoreConstants.useBABIModel)
            when (CoreConstants.currentStockType) {
                1 -> {
                    if (isLast)
                        R.drawable.skin_bottom_20_fit_card else R.color.card_background
                }
                2 -> 0
                else -> R.color.transparent
            }
        else R.drawable.item_self_stock_select
    }

    fun getSelfStockItemLayoutId(): Int {
        // Under BABI, types 0 and 1 share item_internal_self_stock3, type 2 gets stock2, and any
        // other value gets stock1.
        return if (CoreConstants.useBABIModel)
            when (CoreConstants.currentStockType) {
                0,
                1 -> R.layout.item_internal_self_stock3
                2 -> R.layout.item_internal_self_stock2
                else -> R.layout.item_internal_self_stock1
            }
        else R.layout.item_internal_self_stock
    }

    fun getSelfQuotationTitleLayoutId(): Int {
        // BABI is checked before isWB(), so the internal10 title applies only when BABI is off.
        return if (CoreConstants.useBABIModel)
            when (CoreConstants.currentStockType) {
                2 -> R.layout.quotation_change_percent_title_internal5
                3 -> R.layout.quotation_change_percent_title_internal3
                else -> R.layout.quotation_change_percent_title_internal2
            }
        else if (CoreConstants.isWB()) R.layout.quotation_change_percent_title_internal10
        else R.layout.quotation_change_percent_title_internal
    }

    /**
     *获取后续标题的样式
     *@param scene 场景，可以从这个值得到一些其他标题特点
     */
    fun getQuotationTitleLayoutId( scene: String? = null): Int {
        // Under BABI the scene is ignored. Otherwise the hot-stock key is matched ignoring case,
        // while the NEW_STOCK_COIN_SHOW name must match exactly. A null scene falls through to the
        // default title.
        if (CoreConstants.useBABIModel)
            return R.layout.quotation_change_percent_title_internal4
        else
            return if(SceneKey.KEY_HOT_STOCK.equals(scene,true))
                R.layout.quotation_change_percent_title_internal7
            else if(scene.equals(ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name))
                R.layout.quotation_change_percent_title_internal8
            else R.layout.quotation_change_percent_title_internal

    }

    fun getQuotationItemLayout(scene: String? = ""): Int {
        // Under BABI only an exact SCENE.MARKET_TAB gives internal1. Any other scene, including
        // the default "", gives internal2.
        return if (CoreConstants.useBABIModel)
            if(scene == SCENE.MARKET_TAB) R.layout.item_quotation_list_internal1 else R.layout.item_quotation_list_internal2
        else when (scene) {
            ExploreIndustryEnum.COIN_SHOW.name,
            ExploreIndustryEnum.COIN_HOT.name,
            ExploreIndustryEnum.HOT_CONTRACT.name,->{
                    R.layout.item_explore_coin_list
            }
            ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name-> R.layout.item_quotation_list_internal4
            ExploreIndustryEnum.CONNECTED_OPTION.name-> R.layout.item_quotation_list_internal5
            ExploreIndustryEnum.INDUSTRY_CONCEPT.name -> R.layout.item_quotation_list_internal7
            ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name-> R.layout.item_quotation_list_internal8
            else -> {
                when (scene) {
                    ExploreIndustryEnum.HK_IPO.name,
                    ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name,
                    ExploreIndustryEnum.CONNECTED_WRNT.name,
                    ExploreIndustryEnum.CONNECTED_OPTION.name,
                    ExploreIndustryEnum.HOT_CONTRACT.name,
                    ExploreIndustryEnum.STOCK_HOT.name,
                    ExploreIndustryEnum.US_ETF.name,
                    ExploreIndustryEnum.OFF_SITE_OPTION.name,
                    ExploreIndustryEnum.COIN_SHOW.name,
                    ExploreIndustryEnum.COIN_HOT.name,
                    ExploreIndustryEnum.SH_SZ_RANK.name ->
                        R.layout.item_quotation_list_internal_60
                    else -> R.layout.item_quotation_list_internal
                }
            }
        }

    }

    /**
     * Scene keys compared by string equality against the scene parameter of
     * getQuotationItemLayout.
     */
    object SCENE{
        const val MARKET_TAB = "MARKET_TAB"

    }

    fun getSelectChartTypeDialogLayout(): Int {
        // Here EXF is tested before useBABIModel, which is the reverse of the precedence in
        // getMsgLayout, so EXF wins even with BABI on.
        return if (CoreConstants.appType == "EXF") R.layout.dialog_select_chart_type2
        else if (CoreConstants.useBABIModel) R.layout.dialog_select_chart_type_cloud else R.layout.dialog_select_chart_type
    }

    //交易
    fun showGDDialog(
        onPositiveClickListener: DialogInterface.OnClickListener,
        onNegativeClickListener: DialogInterface.OnClickListener,
        orderBeanUsOpt: OptUSOrderPendingBean?,
        orderBean: OrderBean?
    ) {
        // At least one bean must be non-null. With both null, a toast is shown and no dialog
        // opens.
        if (orderBean == null && orderBeanUsOpt == null) {
            ToastHelper.show("can same to null")
            return
        }
        // A non-null US option bean takes priority over orderBean. orderBean!! is reached only
        // when orderBeanUsOpt is null, and the guard above then ensures orderBean is set. Both
        // branches build the dialog on CoreConstants.firstContext.
        if (CoreConstants.useBABIModel)
            (orderBeanUsOpt?.run {
                ChangeOrderDialog(CoreConstants.firstContext, this, true)
            } ?: run {
                ChangeOrderDialog(CoreConstants.firstContext, orderBean!!, true)
            }).run {
                // The dialog is shown first, and the positive and negative listeners are attached
                // after show().
                show()
                setPositiveClickListener(onPositiveClickListener)
                setNegativeClickListener(onNegativeClickListener)
            }
        else (orderBeanUsOpt?.run {
                ChangeOrderDialog2(CoreConstants.firstContext, this, true)
            } ?: run {
                ChangeOrderDialog2(CoreConstants.firstContext, orderBean!!, true)
            }).run {
                show()
                setPositiveClickListener(onPositiveClickListener)
                setNegativeClickListener(onNegativeClickListener)
        }
    }

    fun getSelfTabStyleRes(): Int {
        return R.style.SelfSubTabTheme
    }

    fun

            getAssetFragmentLayoutId(): Int {
        // Only the GXJ app type has a distinct asset layout.
        return if (CoreConstants.appType == "GXJ") {
            R.layout.fragment_asset_sub_gxj
        }else R.layout.fragment_asset_sub1
    }

    fun getAssetFragment(): AssetSubBaseFragment {
        // EXI and CTFEX share one fragment. Other app types choose between the TRS and standard
        // fragments from the current account, checked on each call.
        return when (CoreConstants.appType) {
            "EXD" -> {
                AssetSubEXDFragment()
            }
            "EXI","CTFEX" -> {
                AssetSubEXIFragment()
            }
            else -> {
                if (UserHelper.isTRSAccount()) AssetTRSSubFragment() else AssetSubFragment()
            }
        }
    }

    /**
     * The index order here must match followTabFragmentTitle: 0 is self, 1 is quotation, 2 is cfd
     * and 3 is crypto.
     */
    fun followTabFragments(): MutableList<BaseFragment>{
        val fragments = mutableListOf<BaseFragment>()
        fragments.add(0,SelfSubTabCloudFragment())
        fragments.add(1,QuotationSubTabCloudFragment())

        // Only EXC adds tabs beyond the first two. Index 3 is inserted only after index 2, so the
        // positions stay contiguous.
        if (CoreConstants.appType == "EXC") {
                fragments.add(2, UnSupportFragment())
                // A null showCrypto value counts as off, because the value is compared with true.
                if (CoreConstants.showCrypto.value == true){
                    fragments.add(3, UnSupportFragment())
                }
        }
        return  fragments
    }

    fun getAssetTabFragment(): Fragment {
        // With userWBModel false, a FlutterBoost fragment on a cached engine is built, pointed at
        // the tabMainBase route. With it true, a native AssetTabFragment is used.
        return if (!CoreConstants.userWBModel) {
            FlutterBoostFragment.CachedEngineFragmentBuilder(WBFlutterFragment::class.java).url(FlutterRouter.tabMainBase).build()
        } else
            AssetTabFragment()
    }

    fun followTabFragmentTitle( index: Int): String {
    // Titles 2 and 3 are used only when followTabFragments builds four tabs for EXC. Any index
    // outside 0..3 returns an empty string.
    return when (index) {
        0 -> ResourceHelper.getString(R.string.tab_self_select)
        1 -> {
            ResourceHelper.getString(
                when (CoreConstants.appType) {
                    "EXC" -> {
                        R.string.stock
                    }
                    else -> R.string.market
                }
            )
        }
        2 -> ResourceHelper.getString(R.string.cfd)
        3 -> ResourceHelper.getString(R.string.market_crypto)
        else -> ""
    }
    }

    fun getExploreCoinItemLayout(scene:String? = ""): Int {
        // COIN_HOT and COIN_SHOW get internal1 here, unlike getQuotationItemLayout, which gives
        // them item_explore_coin_list when BABI is off.
        return if (scene == ExploreIndustryEnum.COIN_HOT.name || scene == ExploreIndustryEnum.COIN_SHOW.name)
            R.layout.item_quotation_list_internal1 else R.layout.item_quotation_list_internal
    }

    // Property forms of the getters above, for callers that read them as properties.
    val changeOrderLayout: Int
        @JvmName("changeOrderLayoutValue") get() = getChangeOrderLayout()
    val mainLayoutId: Int
        @JvmName("mainLayoutIdValue") get() = getMainLayoutId()
    val msgLayout: Int
        @JvmName("msgLayoutValue") get() = getMsgLayout()
    val selfMsgLayout: Int
        @JvmName("selfMsgLayoutValue") get() = getSelfMsgLayout()
    val selfTabsFragment: MutableList<Fragment>
        @JvmName("selfTabsFragmentValue") get() = getSelfTabsFragment()
    val moneyTypePopMenuRes: Int
        @JvmName("moneyTypePopMenuResValue") get() = getMoneyTypePopMenuRes()
    val quoMarketPlateItemLayout: Int
        @JvmName("quoMarketPlateItemLayoutValue") get() = getQuoMarketPlateItemLayout()
    val selfStockFootLayoutId: Int
        @JvmName("selfStockFootLayoutIdValue") get() = getSelfStockFootLayoutId()
    val editSelfStockActivityLayout: Int
        @JvmName("editSelfStockActivityLayoutValue") get() = getEditSelfStockActivityLayout()
    val selfStockItemLayoutId: Int
        @JvmName("selfStockItemLayoutIdValue") get() = getSelfStockItemLayoutId()
    val selfTabStyleRes: Int
        @JvmName("selfTabStyleResValue") get() = getSelfTabStyleRes()
    val assetTabFragment: Fragment
        @JvmName("assetTabFragmentValue") get() = getAssetTabFragment()
}
