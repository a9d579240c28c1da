/*
 * Picks which trade fragment the trade screen shows for buy and sell, and adds touch, refresh,
 * new-intent and tab-styling behaviour on top of TradeActivity. getBuyFragment and getSellFragment
 * return NewInternalTradeFragment when CoreConstants.useBABIModel is set and WealthTradeFragment
 * otherwise, passing the inherited stock fields only when mAssetId is non-empty. Both the refresh
 * button and onNewIntent treat page 0 of the vpTrade adapter as the fragment to act on. The
 * companion startActivity writes the ASSET_ID, STOCK_NAME, STOCK_SUB_TYPE and ENTRUST_TYPE extras
 * that onNewIntent reads back.
 */
package com.pelralix.stock.trade.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import com.pelralix.stock.main.widget.HeaderBar
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView
import com.pelralix.stock.trade.fragment.NewInternalTradeFragment
import com.pelralix.stock.trade.fragment.WealthTradeFragment

/**
 * 默认买入界面(场外交易界面)
 */
class InternalTradeActivity : TradeActivity() {

    /**
     * The buy side passes mEntrustType rather than a fixed BUY type once a stock is known; the
     * BABI branch ends with mOptId and the other with mEntrustCount.
     */
    override fun getBuyFragment(): BaseFragment {
        return when {
            // TextUtils.isEmpty is true for both null and "", so either opens the fragment with
            // only an entrust type and no preselected stock.
            TextUtils.isEmpty(mAssetId) -> {
                if (CoreConstants.useBABIModel) {
                    NewInternalTradeFragment.newInstance(EntrustType.BUY.type)
                } else {
                    WealthTradeFragment.newInstance(EntrustType.BUY.type)
                }
            }

            // Reached only when mAssetId is non-empty.
            CoreConstants.useBABIModel -> {
                NewInternalTradeFragment.newInstance(
                    mAssetId,
                    mStockName,
                    mSubType,
                    mEntrustType,
                    mMarketType,
                    mSymbol,
                    mOptId
                )
            }

            else -> {
                WealthTradeFragment.newInstance(
                    mAssetId,
                    mStockName,
                    mSubType,
                    mEntrustType,
                    mMarketType,
                    mSymbol,
                    mEntrustCount
                )
            }
        }
    }

    /**
     * Sell always passes EntrustType.SELL.type whatever mEntrustType holds, and its BABI branch
     * passes no symbol or option id.
     */
    override fun getSellFragment(): BaseFragment {
        return when {
            TextUtils.isEmpty(mAssetId) -> {
                if (CoreConstants.useBABIModel) {
                    NewInternalTradeFragment.newInstance(EntrustType.SELL.type)
                } else {
                    WealthTradeFragment.newInstance(EntrustType.SELL.type)
                }
            }

            else -> {
                if (CoreConstants.useBABIModel) {
                    NewInternalTradeFragment.newInstance(
                        mAssetId,
                        mStockName,
                        mSubType,
                        EntrustType.SELL.type,
                        mMarketType
                    )
                } else {
                    WealthTradeFragment.newInstance(
                        mAssetId,
                        mStockName,
                        mSubType,
                        EntrustType.SELL.type,
                        mMarketType,
                        mEntrustCount
                    )
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // On ACTION_DOWN the soft keyboard is hidden unless v is an EditText or sits inside an
        // InternalTradeKeyboardView; returning false leaves the event unconsumed.
        window.decorView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.getAction() == MotionEvent.ACTION_DOWN) {
                    if (v !is EditText && !isInCustomInput(v)) {
                        InputUtils.hideSoftInput()
                    }
                }
                return false
            }
        })
        // 刷新按钮仅在 INFAST、GXJ 环境下显示
        if (!(
            CoreConstants.bsConfig?.localSetting?.appType.equals("INFAST", ignoreCase = true) ||
            CoreConstants.bsConfig?.localSetting?.appType.equals("GXJ", ignoreCase = true)
        )) {
            // For any other appType, including a null bsConfig or localSetting (the nullable
            // equals then gives false), ivRefresh is left as the superclass set it.
            return
        }

        // Only HK and US markets get the refresh button.
        if (mMarketType.equals(MarketType.HK.type) || mMarketType.equals(MarketType.US.type)) {
            ivRefresh.setVisibility(View.VISIBLE)
            // The safe cast means a NewInternalTradeFragment at page 0 ignores the click.
            ivRefresh.setOnClickListener(View.OnClickListener {
                (vpTrade.adapter as SimpleFragmentAdapter).getItem(0).let {
                    (it as? WealthTradeFragment)?.refreshData()
                }
            })
        }
    }

    /**
     * Only ancestors are compared, never the view itself, so a detached InternalTradeKeyboardView
     * still gives false.
     */
    fun isInCustomInput(view: View?): Boolean {
        if (view == null || view !is InternalTradeKeyboardView && view.getParent() == null) {
            return false
        }
        var viewParent = view.getParent()
        while (viewParent != null) {
            if (viewParent is InternalTradeKeyboardView) {
                return true
            }
            // Climbs one level per pass; the loop ends at the root, whose parent is null.
            viewParent = viewParent.parent
        }
        return false
    }

    /**
     * Under the BABI model page 0 only closes its trade result; otherwise it is re-targeted with
     * extras, defaulting to "" for missing strings, 101 for sub type and 1 for entrust type.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (CoreConstants.useBABIModel) {
            (vpTrade.adapter as SimpleFragmentAdapter).getItem(0).let {
                (it as? NewInternalTradeFragment)?.closeTradeResult()
            }
        } else {
            (vpTrade.adapter as SimpleFragmentAdapter).getItem(0).let {
                (it as? WealthTradeFragment)?.run {
                    // Example: an intent from startActivity(context, entrustType) carries ASSET_ID
                    // "" and STOCK_SUB_TYPE 0, so this gets "", "", 0, that type and a null
                    // symbol, since startActivity never sets KEY_OPTION_SYMBOL.
                    refreshSelectStock(
                        intent.getStringExtra("ASSET_ID") ?: "",
                        intent.getStringExtra("STOCK_NAME") ?: "",
                        intent.getIntExtra("STOCK_SUB_TYPE", 101),
                        intent.getIntExtra("ENTRUST_TYPE", 1),
                        intent.getStringExtra("KEY_OPTION_SYMBOL")
                    )
                }
            }
        }
    }

    /**
     * Position 0 gets the rise colour and every other position the fall colour; each call also
     * resets the close icon and back handler and hides the keyboard.
     */
    override fun setTitleStyle(position: Int) {
        val tabColor = if (position == 0) {
            ColorHelper.getRiseColor()
        } else ColorHelper.getFallColor()
        tabLayout.setIndicatorColor(tabColor)
        tabLayout.setTextSelectColor(tabColor)
        findViewById<HeaderBar>(R.id.headerBar)?.setLeftButton(R.drawable.internal_trade_close)
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        InputUtils.hideSoftInput()
    }

    /**
     * 用户是否使用新版本交易
     */
    fun isUserNewTradeVersion(): Boolean {
        // True when the stored value is "0" or absent, since "0" is the default; any other string
        // selects the old page.
        return SpHelper.getCommonString("ANDR_USE_OLD_VERSION_TRADE_PAGE", "0") == "0"
    }

    companion object {

        fun startActivity(context: Context, entrustType: EntrustType) {
            // Opens with no stock: empty id and name, sub type 0, HK market.
            startActivity(context, "", "", 0, entrustType, MarketType.HK.type)
        }

        fun startActivity(
            context: Context,
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: EntrustType,
            marketType: String?
        ) {
            val intent = Intent(context, InternalTradeActivity::class.java)
            intent.putExtra("ASSET_ID", assetId)
            intent.putExtra("STOCK_NAME", stockName)
            // A null or blank marketType falls back to HK, e.g. null becomes MarketType.HK.type.
            intent.putExtra("MARKET_TYPE", if (StringUtils.isBlank(marketType)) MarketType.HK.type else marketType)
            intent.putExtra("STOCK_SUB_TYPE", subType)
            intent.putExtra("ENTRUST_TYPE", entrustType.type)
            context.startActivity(intent)
        }
    }
}
