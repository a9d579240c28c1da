package com.pelralix.stock.trade.fragment

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    override var mPresenter: NewTradePresenter? = null
    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    private var mSymbol: String? = null
    private var mMarketType: String? = null

    private fun initStockInfo(assetId: String?, stockName: String?, stockSubType: Int?) {
        val amountUnitName = StockSubType.getAmountUnitName(stockSubType ?: 0)
        view!!.findViewById<TextView>(R.id.tvAmountUnit)?.text = amountUnitName
        mPresenter?.updateStockTradeInfo()
        mPresenter?.refreshDefaultTicket()

        if (CoreConstants.needATrade && CoreConstants.isSelfApp &&
            (mMarketType.equals(MarketType.SH.type, true) || mMarketType.equals(MarketType.SZ.type, true))
            && !UserHelper.isTRSAccount()) {
            // Runs only for self-app SH/SZ stocks of non-TRS accounts. The result is delivered
            // later on the main thread, so it overrides the visibility set at the end of this
            // method.
            UserRetrofit.getInstance().checkStockCouldTrade(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(lifecycleTransformer)
                .subscribe(object : BaseSingleObserver<Boolean>() {

                    // A failed check falls back to showing the trade button rather than blocking
                    // trading.
                    override fun handleError(e: Throwable) {
                        view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
                        view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
                    }

                    override fun onSuccess(t: Boolean) {
                        if (!t) {
                            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                            // Asset values are blanked with a placeholder whenever trading is
                            // unavailable.
                            view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                            view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
                        } else {
                            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
                        }
                    }
                })
        }

        if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(stockSubType ?: 0)) {
            view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
            view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
        }

        reflushStockTopItem()
        // With no asset id the order-book fragment is removed and its reference cleared, so the
        // changeStock call below is skipped.
        if (assetId.isNullOrEmpty()) {
            if (isFragmentCreated(mBuyAndSellFragment)) {
                removeFragment(mBuyAndSellFragment)
                mBuyAndSellFragment = null
            }
        } else {
            // A fresh order-book fragment is built for every non-empty asset and replaces the
            // previous one in flBuyAndSell.
            mBuyAndSellFragment = NewBuyAndSellInternalFragment.newInstance(assetId, stockSubType ?: 0, mSymbol ?: "")
            mBuyAndSellFragment?.setBuyClickListener(object : NewBuyAndSellInternalFragment.onBuyRatioClickListener {
                override fun onBuyRatioClick(buyPrice: Double) {
                    // Tapping a bid or ask level copies that price into the entrust price,
                    // formatted for the presenter's market.
                    setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, buyPrice))
                }
            })
            mBuyAndSellFragment?.setSellClickListener(object : NewBuyAndSellInternalFragment.onSellRatioClickListener {
                override fun onSellRatioClick(sellPrice: Double) {
                    setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, sellPrice))
                }
            })
            replaceFragment(R.id.flBuyAndSell, mBuyAndSellFragment)
        }
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment?.changeStock(assetId, stockSubType ?: 0)
        }

        // Resets to tradable before the preference-based checks below. The async A-share check
        // above lands afterwards and wins.
        view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.VISIBLE
        if (!CoreConstants.isWB) {
            // A missing SUPPORT_TRADE preference counts as supported.
            if (!SpHelper.getCommonBoolean("SUPPORT_TRADE", true)) {
                view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
            } else if (!CoreConstants.needATrade) {
                // This uses the presenter's market enum, while the earlier check compares the
                // string mMarketType case-insensitively.
                if (mPresenter?.marketType == MarketType.SZ || mPresenter?.marketType == MarketType.SH) {
                    view!!.findViewById<LinearLayout>(R.id.llUnTrade).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvTrade).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tvZcValue2).text = ResourceHelper.getString(R.string.number_place_holder)
                    view!!.findViewById<TextView>(R.id.tvZcValue4).text = ResourceHelper.getString(R.string.number_place_holder)
                }
            }
        }
        // The listener is replaced on each call, so the tip uses the latest stockSubType.
        view!!.findViewById<LinearLayout>(R.id.llUnTrade).setOnClickListener {
            showUnTradeTip(stockSubType, it)
        }
    }

    /**
     * The checks run in priority order and show exactly one toast. TRS restrictions come first,
     * then the A-share check message, then the generic market message.
     */
    private fun showUnTradeTip(stockSubType: Int?, it: View?) {
        if (UserHelper.isTRSAccount() && !StockSubType.isTrsSupportTrade(stockSubType ?: 0)) {
            ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
            return
        }
        if (SpHelper.getCommonBoolean("SUPPORT_TRADE", true) && CoreConstants.needATrade) {
            ToastHelper.show(ResourceHelper.getString(R.string.un_trade))
            return
        }
        ToastHelper.show(ResourceHelper.getString(R.string.un_trade_market))
    }

}
