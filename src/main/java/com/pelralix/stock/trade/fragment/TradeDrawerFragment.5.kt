package com.pelralix.stock.trade.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.netty.NettyClient
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class TradeDrawerFragment : BaseFragment(), ITradeView {

    /**
     * Click handling is empty, so the link styled by setMaxAmount triggers no action when tapped.
     */
    internal class MaxAmountClickListener : SpannableUtils.ClickSpanListener {
        override fun onClick(widget: View?) {
        }
    }

    private var etAmount: EditText? = null
    private var etPrice: EditText? = null
    private var tvMaxAmount: TextView? = null
    private var tvSellMaxAmount: TextView? = null
    private var tvAmountUnit: TextView? = null
    private var tvPositionVol: TextView? = null
    private var tvPositionVolLock: TextView? = null


    var mPresenter: NewTradePresenter? = null

    private var entrustType = 0
    private var tvType: TextView? = null
    private var assetId: String? = null
    private var mMarketType: String? = null
    private var tvTitle: TextView? = null
    private var mTitle: String? = null
    private var tvPrUnit: TextView? = null
    private var tvFinancePower: TextView? = null
    private var tvAmountFlag: TextView? = null
    private var tvLever: TextView? = null
    private var tvOrderType: TextView? = null
    private var tvYuGu: TextView? = null


    private var isDarkStock = false
    /**
     * Stays 2 when the server-time request fails or returns 0, because only onSuccess assigns it.
     */
    private var stockStatus = 2
    private var isAuctionTime = false

    /**
     * lateinit fields throw if read before assignment. mCurrentPrice is set only when
     * setEntrustPrice gets a non-empty price.
     */
    private lateinit var mCurrentOrderTypeName: String
    private lateinit var mCurrentPrice: String


    private var mBtnTrade: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stockName = requireArguments().getString("STOCK_NAME")
        val stockSubType = requireArguments().getInt("STOCK_SUB_TYPE")

        // These views and mMarketType must already be set here, before initViews() runs; each !!
        // throws on a null view.
        tvPrUnit!!.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType)))

        tvType!!.text =
            ResourceHelper.getString(if (entrustType == EntrustType.BUY.getType()) R.string.buy_fast else R.string.sell_fast)
        LogUtil.info("trade", "TradeDrawerFragment subType:${stockSubType}")

        initViews()

        if (!TextUtils.isEmpty(assetId)) {
            val stockSubName = StockSubType.getAmountUnitName(stockSubType)
            mPresenter!!.setupStockInfo(assetId, stockName, stockSubType)
            mTitle = "$stockName $assetId"
            tvTitle!!.text = mTitle
            tvAmountUnit!!.text = stockSubName
        }
        refreshData()
        initKeyboard()

        // Membership is a substring test on the cached string, not a match against a parsed list.
        if (!StringUtils.isNullOrEmpty(assetId) && !StringUtils.isNullOrEmpty(SpHelper.getDarkStockCache()) && SpHelper.getDarkStockCache().contains(assetId!!)
        ) {
            isDarkStock = true
        }

        // This default label stays unless the server-time callback finds an auction window or a
        // market status that changes it.
        if (entrustType == EntrustType.BUY.getType()) {
            mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
        } else {
            mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
        }

        if (isUsOpt()) {
            tvAmountFlag?.text = ResourceHelper.getString(R.string.num_zhang)
            if (null == mPresenter || mPresenter!!.getEntrustType() != EntrustType.BUY.getType()) {
                changeOrderType(OrderType.MARKET_PRICE.getType())
            } else {
                tvMaxAmount?.visibility = View.GONE
            }
        }

        // This runs after the option branch, so it sets the final visibility: shown only for buys
        // where isSupportRz() holds.
        tvMaxAmount!!.visibility =
            if (mPresenter!!.getEntrustType() == EntrustType.BUY.getType() && isSupportRz()) View.VISIBLE else View.GONE
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Long>() {
                // On failure nothing changes: isAuctionTime stays false and the button keeps its
                // plain buy or sell label.
                override fun handleError(e: Throwable) {
                }

                override fun onSuccess(serverTime: Long) {
                    // A zero server time skips all session logic, like an error does.
                    if (serverTime != 0L) try {
                        // stockStatus gets the time shifted back by eight hours, the opposite
                        // direction from dayTime below.
                        stockStatus = OpenStatusUtils.stockStatus(
                            MarketType.getMarketTypeByName(getMMarketType()),
                            serverTime - 28800000
                        )
                        // Time of day in milliseconds, shifted by eight hours
                        val dayTime = (serverTime + 28800000) % 86400000
                        if (getMMarketType() == MarketType.HK.getType() && !UserHelper.isTRSAccount()) {
                            // Auction session windows
                            if ((dayTime > 60000 * 60 && dayTime < 60000 * 80) || (dayTime > 60000 * 60 * 8 && dayTime < 60000 * 60 * 8 + 60000 * 8)) {
                                isAuctionTime = true
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                                }
                                // The order type is switched to auction here, before the price
                                // field is disabled and filled with the market-price label.
                                mPresenter!!.setOrderType(OrderType.AUCTION_PRICE)
                                mCurrentOrderTypeName =
                                    ResourceHelper.getString(R.string.auction_price_order)
                                disablePriceView()
                                tvOrderType!!.text = ResourceHelper.getString(R.string.auction_price_order)
                                getEtPrice()!!.setText(ResourceHelper.getString(R.string.market_price))
                                getEtPrice()!!.setBackgroundResource(R.drawable.bg_gray_r100)

                                tvYuGu!!.visibility = View.VISIBLE
                            }
                            if (isDarkStock) {
                                // In shifted time, 26100000 to 37800000 is 07:15 to 10:30. The
                                // client is started only when its channel is inactive, so an open
                                // connection is not restarted.
                                if (dayTime > 26100000 && dayTime < 37800000) {
                                    if (!NettyClient.getInstance().isChannelActive) {
                                        NettyClient.getInstance().start()
                                    }
                                }
                                // This 08:15 to 10:30 window does not overlap the auction windows,
                                // so it never replaces an auction label set above.
                                if (dayTime > 29700000 && dayTime < 37800000) {
                                    if (entrustType == EntrustType.BUY.getType()) {
                                        mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                    } else {
                                        mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                    }
                                }
                            }
                        } else if (getMMarketType() == MarketType.US.getType()) {
                            // Statuses 1 and 3 both set the plain labels. Other statuses leave the
                            // text as it already was.
                            if (stockStatus == 1) {
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                }
                            } else if (stockStatus == 3) {
                                if (entrustType == EntrustType.BUY.getType()) {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                                } else {
                                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        // The app type is compared case-insensitively.
        if (CoreConstants.appType.equals("INFAST", true) == true) {
            mPresenter!!.getReward()

        }
    }

    override fun refreshData() {
        // Nothing refreshes while logged out. Option holdings are fetched only for US option sell
        // orders.
        if (UserHelper.isLogin()) {
            mPresenter!!.updateStockTradeInfo()
            mPresenter!!.refreshDefaultTicket()
            if (isUsOpt()) {
                if (mPresenter!!.getEntrustType() == EntrustType.SELL.getType()) {
                    mPresenter!!.getOptionsContractHoldInventory()
                }
            }
        }
    }

    override fun setEntrustAmount(amount: Long) {
        LogUtil.info("trade", "setEntrustAmount amount:$amount")
        etAmount!!.setText(amount.toString())
        // Moves the cursor to the end of the newly set amount.
        etAmount!!.setSelection(etAmount!!.length())
    }

    override fun setEntrustPrice(price: String) {
        // An empty price is ignored completely, so mCurrentPrice and the order money keep their
        // previous values.
        if (!TextUtils.isEmpty(price)) {
            this.mCurrentPrice = price
            LogUtil.info("trade", "setEntrustPrice:${price}")
            // The price field is written only for non-market order types, but the stored price and
            // the order money always update.
            if (mPresenter!!.isNotMarketType()) {
                etPrice!!.setText(price)
                etPrice!!.setSelection(etPrice!!.length())
            }
            mPresenter!!.updateOrderMoney()
        }
    }

    override fun setLever(leverageStr: String?) {
        if (mPresenter!!.getEntrustType() == EntrustType.BUY.getType()) {
            tvLever!!.text = ResourceHelper.getString(R.string.long_lever, leverageStr)
        } else {
            // Short BTC futures use margin wording instead of leverage wording.
            if (MarketHelper.isBtcFuture(mPresenter!!.getMarketType())) {
                tvLever!!.text = ResourceHelper.getString(R.string.short_margin, leverageStr)
            } else {
                tvLever!!.text = ResourceHelper.getString(R.string.short_lever, leverageStr)
            }
        }
    }

    override fun setMaxAmount(maxAmount: Long) {
        var maxAmount = maxAmount
        if (null != mPresenter && mPresenter!!.getEntrustType() == EntrustType.BUY.getType()) {
            // For non-option buys, an amount below one buy unit shows as 0. For example, with a
            // unit of 100, a max of 50 becomes 0. Larger amounts go through correctAmount.
            if (!isUsOpt()) {
                maxAmount =
                    if (maxAmount >= mPresenter!!.getmBuyUnit()) mPresenter!!.correctAmount(maxAmount) else 0L
            }

            val s = ResourceHelper.getString(R.string.trade_rz_max, maxAmount.toString())
            val span = SpannableUtils.getClickableSpanWithListener(
                BaseApp.currentActivity,
                s,
                ResourceHelper.getString(R.string.trade_rz_max, ""),
                ColorHelper.getColor(R.color.text_h3),
                true,
                MaxAmountClickListener()
            )
            // Without a stock trade bean the placeholder is shown, even though the span was
            // already built.
            if (mPresenter?.getStockTradeBean() == null) {
                tvMaxAmount!!.text = "- -"
            } else {
                tvMaxAmount!!.text = span
                tvMaxAmount!!.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            tvSellMaxAmount!!.text = ResourceHelper.getString(R.string.trade_can_sell2, maxAmount.toString())
        }
    }

    override fun setMaxPower(maxPower: Double) {
        if (mPresenter!!.getEntrustType() == EntrustType.BUY.getType()) {
            tvFinancePower!!.text = ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(
                MarketType.getMarketTypeByName(mMarketType))) + ResourceHelper.getString(R.string.max_buy_power,
                NumberHelper.formatVolume(maxPower))
        } else {
            // For sells the power text is cleared and the view is hidden.
            tvFinancePower!!.text = ""
            tvFinancePower!!.visibility = View.GONE
        }
    }

    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        // A null bean leaves every view unchanged.
        if (optGetPositionBean != null) {
            if (mPresenter!!.getEntrustType() == EntrustType.SELL.getType()) {
                tvPositionVol!!.visibility = View.VISIBLE
                tvSellMaxAmount!!.visibility = View.VISIBLE
                tvPositionVol!!.text = ResourceHelper.getString(R.string.max_position_hold,
                    getNum(optGetPositionBean.qtyCurrent)) + ResourceHelper.getString(R.string.unit_name_piece_opt)
                tvPositionVolLock!!.visibility = View.VISIBLE
                tvSellMaxAmount!!.text =
                    ResourceHelper.getString(R.string.trade_can_sell) + ResourceHelper.wordDivider() + getNum(optGetPositionBean.qtyAvailable) + ResourceHelper.getString(
                        R.string.unit_name_piece_opt
                    )
                // Locked count is shares on exercise plus shares on sell; for example, 3 + 2 shows
                // 5. Both fields must be non-null or !! throws.
                tvPositionVolLock!!.text =
                    ResourceHelper.getString(R.string.max_position_lock,
                        getNum(optGetPositionBean.qtyOnExercises!! + optGetPositionBean.qtyOnSell!!)) + ResourceHelper.getString(
                        R.string.unit_name_piece_opt
                    )
            } else
                tvSellMaxAmount!!.visibility = View.GONE
        }
    }
}
