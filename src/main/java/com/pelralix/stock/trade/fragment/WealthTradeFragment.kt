package com.pelralix.stock.trade.fragment

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import com.pelralix.stock.user.fragment.PersonalOrderFragment
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_trade_wealth.*
import kotlinx.coroutines.Job

//交易
class WealthTradeFragment : BaseFragment(), ITradeView,
    Application.ActivityLifecycleCallbacks {

    override val fragmentLayoutId: Int
        get() = R.layout.fragment_trade_wealth

    private var bottomOrderResultDialog: BottomOrderResultDialog? = null
    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var iChooseReward: Int = 0
    private var inHoursOsDialog: BottomOptionDialog? = null
    private var isAuctionPrice: Boolean = false
    private var isAuctionTime: Boolean = false
    private var isClickPlaceOrder: Boolean = false
    private var isDarkStock: Boolean = false
    private var isMarquee: Boolean = false
    private var isRequestFlag: Boolean = false
    private var isSingleMax: Boolean = false
    private var isUnTrade: Boolean = false
    private var notResetPrice = false
    private var fromCode = ""
    private var isClickProLook = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    private var mCurrentEntrustResBean: EntrustResBean? = null
    private var mEntrustCount: Int = 0
    private var mMarketType: String? = null
    private var mOpenOrderFragment: OpenOrderFragment? = null
    private var mOptGetPositionBean: OptGetPositionBean? = null
    private var mOptionOperation: Int = 0
    private var mPositionFragment: PositionFragment? = null
    var mPresenter: NewTradePresenter? = null
    private var marketStatus: Int = 0
    private var searchView: NewInternalTradeSeachPanalView? = null
    private var serverTime: Long = 0L
    private var singleCashQuesetionDialog: TradeQuestionDialog? = null
    private var subType: Int = 0
    private var tradeQuestionDialog: TradeQuestionDialog? = null
    private var tradeRewardBean: TradeRewardBean? = null
    private var updateCanBuyJob: Job? = null
    private val REQUEST_CODE_GET_STOCK = 106
    private val REQUEST_CODE_TICKET = 107
    /**
     * The rise color is captured at construction, so a later color-scheme change needs a new
     * instance.
     */
    private var themeColor: Int = ColorHelper.getRiseColor()
    private var mSymbol: String? = ""
    var mCurrentDirection: EntrustType = EntrustType.BUY
    private var mCurrentTimeTag: String = ""
    private var BUY_FLAG = 1
    private var SELL_FLAG = 2
    private var mPersonalOrderFragment: PersonalOrderFragment = PersonalOrderFragment.newInstance()
    private var mTradeRewardTxt: String = ""
    private var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}
    /**
     * Read once when the fragment is built. A later account switch is not picked up without a new
     * instance.
     */
    private var isTrs: Boolean = UserHelper.isTRSAccount()
    private var assetId: String = ""
    private var stockName: String = ""
    private var lastEntrustAmount: String = ""
    /**
     * Polling interval in milliseconds (3 seconds).
     */
    private val pollIntervalMillis = 3000L
    private var isCheckXJOrder = true
    private var rect: Rect = Rect()
    private var showLevelStatus: Int = 8
    private var isFirst = true

    private fun changeOrderType(orderType: OrderType) {
        // Return early when the type is unchanged, so re-selecting the current type does not clear
        // a price the user has typed.
        if (orderType == mPresenter?.orderType) {
            return
        }
        mPresenter?.orderType = orderType
        // The decimal input type is reset on every change, before either branch sets the field
        // content.
        etPrice.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (orderType == OrderType.LIMIT_PRICE || orderType == OrderType.CONDITION_LIMIT) {
            tvOrderType?.text = OrderType.getNameByType(orderType.type)
            enablePriceView()
            etPrice.editableText.clear()
            // A non-empty tag on etPrice wins over the live quote, so a price remembered there
            // survives switching away to market price and back.
            var s = if (TextUtils.isEmpty(etPrice.tag?.toString())) {
                mPresenter?.currentPrice?.toString()
            } else {
                etPrice.tag.toString()
            }
            etPrice.editableText.insert(0, s)
            LogUtil.info("lzq changeOrderType s : $s")
            hideConditionView()
        } else if (orderType == OrderType.MARKET_PRICE || orderType == OrderType.AUCTION_PRICE) {
            if (orderType == OrderType.AUCTION_PRICE) {
                tvOrderType?.text = ResourceHelper.getString(R.string.auction_price_order)
            } else {
                tvOrderType?.text = OrderType.getNameByType(orderType.type)
            }
            etPrice.inputType = InputType.TYPE_CLASS_TEXT
            etPrice.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
            etPrice.editableText.clear()
            // Market and auction orders show a text label instead of a number, and the field is
            // disabled. Code that parses etPrice must check the order type first.
            etPrice.editableText.insert(0, getString(R.string.market_price))
            LogUtil.info("lzq changeOrderType s0")
            disablePriceView()
            hideConditionView()
        }
        // Runs after every real type change, so the estimated order amount follows the new price
        // field.
        mPresenter?.updateOrderMoney()
    }

    private fun enablePriceView() {
        etPrice?.isEnabled = true
        ll_trade_reduce_price?.isClickable = true
        ll_trade_plus_price?.isClickable = true
    }

    private fun disablePriceView() {
        etPrice?.isEnabled = false
        ll_trade_reduce_price?.isClickable = false
        ll_trade_plus_price?.isClickable = false
    }

    private fun enableOrderTypeView() {
        // The order type control is gated by isEnabled, while the trade time control uses
        // isClickable. Disabled controls use text_h3 and 0.3 alpha.
        tvOrderType.isEnabled = true
        tvOrderType.setTextColor(ColorHelper.getColor(R.color.text_h1))
        ivOrderTypeArrow.alpha = 1f
    }


    private fun enableOrderTimeView() {
        tvTradeTime.text = ResourceHelper.getString(R.string.trade_in_market)
        tvTradeTime.isClickable = true
        tvTradeTime.setTextColor(ColorHelper.getColor(R.color.text_h1))
        ivTradeTimeArrow.alpha = 1f
    }

    private fun disableOrderTimeView() {
        tvTradeTime.text = ResourceHelper.getString(R.string.trade_only_in_market)
        // Not clickable, so the in-hours-only period cannot be changed from this label.
        tvTradeTime.isClickable = false
        tvTradeTime.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivTradeTimeArrow.alpha = 0.3f
    }

    private fun disableExpireDateView() {
        tvExpireDate.isEnabled = false
        tvExpireDate.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivExpireDate.alpha = 0.3f
    }


    private fun disableOrderTypeView() {
        tvOrderType.isEnabled = false
        tvOrderType.setTextColor(ColorHelper.getColor(R.color.text_h3))
        ivOrderTypeArrow.alpha = 0.3f
    }


    /**
     * 校验集合竞价是否可以下单
     */
    private fun checkAndShowAuction(callback: () -> Unit) {
        // The in-hours period is forced before the server time arrives, so the page is never left
        // on an out-of-hours period while the request is pending.
        mPresenter?.tradePeriodType =
            OrderTradePeriodType.IN_HOURS
        tvTradeTime.text = ResourceHelper.getString(R.string.trade_only_in_market)
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread()).`as`(lifecycleTransformer)
            .subscribe(object : BaseSingleObserver<Long>() {
                override fun onSuccess(time: Long) {
                    // The refresh uses Constants.sysTime, not the returned time, and runs on both
                    // success and error, so the callback always fires once the request ends.
                    reflushPageStatus(Constants.sysTime)
                    callback()
                }

                override fun handleError(e: Throwable) {
                    reflushPageStatus(Constants.sysTime)
                    callback()
                }

            })

    }


    /**
     * 价格更新
     * @param bean
     */
    private fun flushPriceInfo(bean: PanelBean?, isPreAfterMarketPush: Boolean) {
        bean ?: return
        // Return when the view has been destroyed, because a late push would otherwise touch views
        // that no longer exist.
        view ?: return
        if (isUSOpt()) {
            if (null == bean.optSnapshotBean) {
                return
            }

            val optSnapshotBean = bean.optSnapshotBean
            optSnapshotBean?.run {

                // A missing last price, change or change rate counts as 0.0, so a partial option
                // snapshot shows neutral values and color.
                val lastPrice = NumberHelper.formatUsOptPrice((last ?: 0.0).toString())
                val lastStr = NumberHelper.formatOptChangeByPrice(
                    mPresenter?.marketType,
                    change.toString(), lastPrice
                )
                val shareStr = NumberFormatUtils.formatPercentWithoutX100(
                    (changeRate ?: 0.0).toString()
                )
                val changeAmount = NumberHelper.addPlusSign(lastStr)
                val changePercent = NumberHelper.addPlusSign(shareStr)

                val loseColor = ColorHelper.getColorByCompare(change ?: 0.0, 0.0)

                // Pre- and after-market pushes never overwrite the main price labels. They only
                // fill tvStockMarketPrice below.
                if (!isPreAfterMarketPush) {
                    tvStockPriceInfo.setTextColor(loseColor)
                    tvStockPriceInfo.text =
                        " $changeAmount $changePercent"
                    tvStockPrice.setTextColor(loseColor)
                    tvStockPrice.text = lastPrice
                }

            }
        } else {
            // Example: price 10.50 and prevClose 10.00 give a change of 0.50. The percent input is
            // 0.50 / 10.00 = 0.0500 (4 decimals). The ratio uses the formatted change, so display
            // rounding feeds into the percent.
            val changeAmount = bean.price - bean.prevClose
            val las = NumberHelper.formatPrice(mPresenter?.marketType, bean.price.toString())
            val lastStr = NumberHelper.formatChangeByPrice(
                mPresenter?.marketType,
                changeAmount.toString(), las
            )
            val shareStr = NumberFormatUtils.formatPercent(
                MathUtils.div(lastStr.toString(), bean.prevClose.toString(), 4)
                    .toDouble()
            )

            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
            var changePercentStr = NumberHelper.addPlusSign(shareStr)

            val colorByCompare = ColorHelper.getColorByCompare(changeAmount, 0.0)
            if (!isPreAfterMarketPush) {
                tvStockPriceInfo.setTextColor(colorByCompare)
                tvStockPriceInfo.text =
                    " $changeAmountStr $changePercentStr"
                tvStockPrice.setTextColor(colorByCompare)
                tvStockPrice.text = las
            }

            // Only US quotes show the extended-hours row. Every other market hides it.
            if (mPresenter?.marketType == MarketType.US) {
                // The marketStatus codes depend on subType. With 160, 1 hides the row, -1 is
                // pre-market and -2 is after-market. Otherwise, 2 hides the row, 1 is pre-market
                // and any other value is after-market.
                if (subType == 160) {
                    if (marketStatus == 1) {
                        llmarketStatus.visibility = View.GONE
                    } else {
                        if (marketStatus == -1) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.pre_market)
                        if (marketStatus == -2) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.after_market)

                        if (marketStatus == -1 || marketStatus == -2) {
                            llmarketStatus.visibility = View.VISIBLE
                        } else {
                            llmarketStatus.visibility = View.GONE
                        }

                        if (isPreAfterMarketPush) {
                            val las = NumberHelper.formatPrice(
                                mPresenter?.marketType,
                                bean.price
                            )
                            val lastStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                bean.change.toString(), las
                            )
                            val shareStr =
                                NumberFormatUtils.formatPercent(bean.changePercent)
                            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
                            var changePercentStr = NumberHelper.addPlusSign(shareStr)
                            // Here the color follows changePercent, not the change amount used for
                            // regular pushes.
                            val colorByCompare =
                                ColorHelper.getColorByCompare(bean.changePercent, 0.0)
                            tvStockMarketPrice.setTextColor(colorByCompare)
                            tvStockMarketPrice.text =
                                "$las $changeAmountStr $changePercentStr"
                        }
                    }
                } else {
                    if (marketStatus == 2) {
                        llmarketStatus.visibility = View.GONE
                    } else {
                        llmarketStatus.visibility = View.VISIBLE
                        if (marketStatus == 1) tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.pre_market)
                        else tvStockMarketStatus.text =
                            ResourceHelper.getString(R.string.after_market)
                        if (isPreAfterMarketPush) {
                            val las = NumberHelper.formatPrice(
                                mPresenter?.marketType,
                                bean.price
                            )
                            val lastStr = NumberHelper.formatChangeByPrice(
                                mPresenter?.marketType,
                                bean.change.toString(), las
                            )
                            val shareStr =
                                NumberFormatUtils.formatPercent(bean.changePercent)
                            var changeAmountStr = NumberHelper.addPlusSign(lastStr)
                            var changePercentStr = NumberHelper.addPlusSign(shareStr)

                            val colorByCompare =
                                ColorHelper.getColorByCompare(bean.changePercent, 0.0)
                            tvStockMarketPrice.setTextColor(colorByCompare)
                            tvStockMarketPrice.text =
                                "$las $changeAmountStr $changePercentStr"
                        }
                    }
                }

            } else {
                llmarketStatus.visibility = View.GONE
            }
        }


    }


    private fun checkFloatPrice(marketType: MarketType?) {
        // The loading indicator is dismissed before any early return, so it never stays up when
        // the order is not sent.
        dismissLoading()
        // Only continues for a click that set clickBuy. mPresenter must be non-null here.
        if (!mPresenter!!.clickBuy) {
            return
        }
        // A detached fragment has no context for the dialogs below.
        if (context == null) {
            return
        }
        //买入价格的校验
        if (checkPrice()) return

        //购买数量的校验
        if (checkShare()) return

        val isCNMarket =
            (marketType == MarketType.SZSE || marketType == MarketType.SSE || marketType == MarketType.SSE_STAR)

        // Only A-share markets and US options get a price notice. Other markets get an empty
        // message and go straight to confirmation.
        var alertMsg: String? = null
        alertMsg =
            if (isCNMarket) {
                "为维护广大投资者合法权益，防范市场股价异常波动的风险，A股涨跌幅为上一个交易日收盘价的10%"
            } else if (isUSOpt()) {
                "由于【期权最小报价变动】为0.05、0.10、0.15，因此期权挂单价格只能以0.05、0.10或0.15作为后缀"
            } else {
                ""
            }
        if (StringUtils.isNoEmpty(alertMsg)) {
            val message = alertMsg
            PopDialogTitleContentBtn.newBuilder()
                .setTitle("价格提示")
                .setContent(message)
                .setOnlyOneBtn(true)
                .setLeftBtnName(ResourceHelper.getString(R.string.i_know))
                .setHasTopImg(true)
                .builder(requireContext()) {
                    // Only button index 0 continues to confirmation. Any other result drops the
                    // order.
                    if (it == 0) {
                        if (isUSOpt()) {
                            // The option confirmation opens only when isEnoughOpenPos is known. A
                            // null value ends the flow silently.
                            mPresenter!!.mOptGetPositionBean?.isEnoughOpenPos?.let {
                                showConfirmOptionDialog(
                                    mSymbol,
                                    binding.tvStockCnName.text.toString(),
                                    mOptGetPositionBean?.mMaxCanBuyOrSell,
                                    mOptGetPositionBean?.cashOpenOrderAllow,
                                    mOptGetPositionBean?.realPrice
                                )
                            }
                        } else {
                            // A tradable HK stock goes through showConfirmDialog(3). Any other
                            // stock goes straight to the password dialog.
                            if (marketType == MarketType.HK && !isUnTrade) {
                                showConfirmDialog(3)
                            } else {
                                BottomTradePasswordDialog(false).show(requireContext()) {
                                    if (isCNMarket) {
                                        // A-share orders carry the extra tips3 text in the
                                        // password dialog.
                                        tip = ResourceHelper.getString(R.string.tips3)
                                    }
                                    // The order is sent only from the password callback, with that
                                    // dialog's result.
                                    mPresenter!!.newOrder(it)
                                    return@show Unit
                                }
                            }
                        }
                    }
                }
        } else {
            if (isUSOpt()) {
                mPresenter!!.mOptGetPositionBean?.isEnoughOpenPos?.let {
                    showConfirmOptionDialog(
                        null, null, mOptGetPositionBean!!.mMaxCanBuyOrSell,
                        mPresenter!!.mOptGetPositionBean?.cashOpenOrderAllow!!, etPrice.text.toString()
                            .toDouble()
                    )
                }
            } else {
                if (marketType == MarketType.HK && !isUnTrade) {
                    showConfirmDialog(3)
                } else {
                    BottomTradePasswordDialog(false).show(requireContext()) {
                        if (isCNMarket) {
                            tip = ResourceHelper.getString(R.string.tips3)
                        }
                        mPresenter!!.newOrder(it)
                        return@show Unit
                    }
                }
            }
        }
    }


}
