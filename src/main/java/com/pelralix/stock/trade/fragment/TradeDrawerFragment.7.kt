package com.pelralix.stock.trade.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pelralix.core.ext.balloon
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.main.bean.ExchangeDataBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class TradeDrawerFragment : BaseFragment(), ITradeView {

    companion object {

        @JvmStatic
        fun newInstance(): TradeDrawerFragment {
            return TradeDrawerFragment()
        }

    }

    private var tvPriceMaxTip: TextView? = null
    private var llReward: LinearLayout? = null
    private var tvReward: TextView? = null

    @JvmField
    var iChooseReward = 0
    private var tvUseTag: TextView? = null
    private var etPrice: EditText? = null
    private var tvMaxAmount: TextView? = null
    private var mCurrentOrderTypeName: String = ""
    private val mOrderTypeName: MutableList<String> = mutableListOf()
    private val mOrderTypeList: MutableList<String> = mutableListOf()
    private val mTvOrderTypeList: MutableList<TextView> = mutableListOf()
    var dExchange = 0.0
    private var fromCode: String = ""
    private var tvOrderType: TextView? = null
    var mPresenter: NewTradePresenter? = null

    private var lastJob: Job? = null
    private var isAuctionTime = false // 是否为竞价交易时间 true 是  false 不是


    /**
     * 显示订单类型选择弹框
     */
    fun showOrderTag() {
        var mBalloon = balloon(R.layout.tag_profession_menu, 64, false, Int.MIN_VALUE, this)
        mBalloon.showAlignBottom(tvOrderType!!, 0, 0)
        val llOption = mBalloon.contentView.findViewById<LinearLayout>(R.id.llOption)
        // The menu is rebuilt on every open, and the views and lists are cleared first so repeated
        // opens do not duplicate entries.
        llOption.removeAllViews()
        mOrderTypeList.clear()
        mOrderTypeName.clear()
        mTvOrderTypeList.clear()
        mOrderTypeList.add(ResourceHelper.getString(R.string.limit_price_order))
        mOrderTypeName.add(ResourceHelper.getString(R.string.limit_price_order))

        mOrderTypeList.add(ResourceHelper.getString(R.string.market_price_order))
        mOrderTypeName.add(ResourceHelper.getString(R.string.market_price_order))

        // Auction types are offered only during auction time. They are appended after limit and
        // market, so they take positions 2 and 3.
        if (isAuctionTime) {
            mOrderTypeList.add(ResourceHelper.getString(R.string.auction_price_limit_order))
            mOrderTypeList.add(ResourceHelper.getString(R.string.auction_price_order))
            mOrderTypeName.add(ResourceHelper.getString(R.string.auction_price_limit_order))
            mOrderTypeName.add(ResourceHelper.getString(R.string.auction_price_order))
        }

        for (i in 0 until mOrderTypeList.size) {
            val textView = TextView(requireContext())
            textView.text = mOrderTypeList[i]
            // The current type is matched by display text, so highlighting works only while
            // mCurrentOrderTypeName holds the same localized string as the list entry.
            if (mOrderTypeList[i] == mCurrentOrderTypeName) {
                textView.setTextColor(ColorHelper.getColor(R.color.text_h1))
            } else {
                textView.setTextColor(ColorHelper.getColor(R.color.text_h3))
            }
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // The tag holds the list position, and the click handler below maps positions 0 to 3
            // to order types, so the add order above must match that mapping.
            textView.tag = i
            textView.setOnClickListener { v ->
                val tag = v.tag as Int
                // A position outside 0 to 3 falls back to a limit-price order.
                var type: Int = OrderType.LIMIT_PRICE.type
                when (tag) {
                    0 -> {
                        type = OrderType.LIMIT_PRICE.type
                    }

                    1 -> {
                        type = OrderType.MARKET_PRICE.type
                    }

                    2 -> {
                        type = OrderType.CONDITION_LIMIT.type
                    }

                    3 -> {
                        type = OrderType.AUCTION_PRICE.type
                    }
                }
                changeOrderType(type)
                mBalloon.dismiss()
            }
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = UIHelper.dp2px(14f)
            textView.layoutParams = params
            mTvOrderTypeList.add(textView)
            llOption.addView(textView)
        }
    }

    override fun showPanelInfo(bean: PanelBean?) {
        if (mPresenter?.isUSOpt() == true) {
        } else if (mPresenter?.marketType == MarketType.US) {
            // A status of 2 leaves the entrust price untouched. Any other status may fill it from
            // the reference price.
            if (OpenStatusUtils.usStockStatus(Constants.sysTime) == 2) {

            } else {
                // 美股的市价需要用参考价来填惨
                if (MathUtils.greaterThan(getEntrustPrice(), "0.00", false)) {
                } else if (bean != null) {
                    // Without nonIntraday data the field is left as it is.
                    bean.nonIntraday?.let {
                        val entrustPrice: String =
                            NumberHelper.formatPrice(MarketType.US, "${it.currentPrice}")
                        setEntrustPrice(entrustPrice)
                    }
                }
            }
        }
    }

    /**
     * The tip is hidden only while the price lies above 0.90 × current and below 1.10 × current,
     * at scale 4. For example, a current price of 10.00 gives bounds 9.0000 and 11.0000, and a
     * price of 12.00 shows the tip.
     */
    fun showPriceMaxTip() {
        if (isUsOpt()) {
        } else {
            if (mPresenter!!.currentPanelBean != null) {
                val s: String = mPresenter!!.price
                // price and currentPrice must be numeric strings, because BigDecimal throws
                // NumberFormatException otherwise.
                val price: BigDecimal = BigDecimal(s)
                val currentPrice: BigDecimal = BigDecimal(mPresenter!!.currentPrice)
                val percent08: BigDecimal = MathUtils.mul(
                    currentPrice.toString(),
                    "0.90", 4
                )
                val percent11: BigDecimal = MathUtils.mul(
                    currentPrice.toString(),
                    "1.10", 4
                )
                if (MathUtils.greaterThan(price, percent08)
                    && MathUtils.greaterThan(percent11, price)
                ) {
                    tvPriceMaxTip!!.visibility = View.GONE
                } else {
                    tvPriceMaxTip!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun updateCanBuyInfo(price: String) {
        try {
            if (TextUtils.isEmpty(price)) {
                return
            }
            if (mPresenter == null) {
                return
            }
            if (mPresenter!!.entrustType == EntrustType.BUY.type && mPresenter!!.stockTradeBean != null) {
                val max: String
                val hk = ResourceHelper.getString(R.string.unit_name_stock)
                max = if (isUsOpt()) {
                    ResourceHelper.getString(R.string.unit_name_piece)
                } else {
                    hk
                }
                val total: String = etPrice?.text.toString()

                // An empty or "0" price clears the max amount and cash figures instead of starting
                // a check.
                if (etPrice?.text.toString() != "0"
                    && etPrice?.text.toString() != ""
                    && mPresenter!!.stockTradeBean != null
                    && mPresenter!!.isLoadFreeModel
                ) {
                    // The previous check is cancelled so that a slower, older check cannot
                    // overwrite the result for the latest price. lifecycleScope also cancels the
                    // job when the lifecycle ends.
                    lastJob?.cancel()
                    lastJob = lifecycleScope.launch(block = CanBuyInfoCheck(mPresenter!!, this@TradeDrawerFragment))
                } else {
                    cleanMaxAmount()
                    cleanCashCanBuy()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateRewardUI() {
        try {
            if (mPresenter!!.entrustType == EntrustType.BUY.type) {
                if (mPresenter!!.mRewardDataBean != null) {
                    if (mPresenter!!.mRewardDataBean!!.awardUseListForApp != null && mPresenter!!.mRewardDataBean!!.awardUseListForApp!!.size > 0) {
                        llReward!!.visibility = View.VISIBLE
                        // A negative index means no reward is chosen, and the calculation is
                        // skipped. A non-negative value is used as an index into
                        // awardUseListForApp and must lie within it.
                        if (iChooseReward < 0) {
                            tvUseTag!!.visibility = View.GONE
                            tvReward!!.text = ResourceHelper.getString(R.string.reward_unuse)
                            tvReward!!.setTextColor(ColorHelper.getColor(R.color.text_h5))
                            return
                        }
                        var toCode =
                            CurrencyEnum.getCurrencyEntryNameByCode(mPresenter!!.currentPanelBean!!.currency).code
                        // fromCode is the currency of the current panel and is converted into the
                        // prize currency.
                        fromCode = toCode
                        val fromCode2 = mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency
                        // With matching currencies, or when either code is empty, the cached
                        // dExchange is used directly. Otherwise the rate is fetched first. The
                        // shown discount is min(money × rate, prizeValue), so with d 30.5 and
                        // prizeValue 20 the text shows 20 with the prize currency.
                        if (fromCode == "" || fromCode2 == "" || fromCode == fromCode2) {
                            var percentage = mPresenter!!.calculateOrderMoney().toPlainString()
                            percentage = NumberUtils.keepPrecision(percentage, 2)
                            // dExchange starts at 0.0 and changes only when a rate fetch succeeds
                            // or outside code sets it. At 0.0, d is 0 and the unsigned branch is
                            // taken.
                            val d = percentage.toDouble() * dExchange

                            if (d != 0.0) {
                                val exchangeText = (NumberUtils.keepPrecision2(
                                    Math.min(
                                        d,
                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                    )
                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                tvReward!!.text = "-$exchangeText"
                            } else {
                                val prizeValue = (NumberUtils.keepPrecision2(
                                    Math.min(
                                        d,
                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                    )
                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                tvReward!!.text = prizeValue
                            }
                        } else {
                            // The rate arrives asynchronously and the text is set on the main
                            // thread. Errors are ignored, which leaves the previous reward text in
                            // place. The tag and colour below are set before the rate arrives.
                            TradeRetrofit.getInstance().getExchangeProperty(fromCode, fromCode2)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object :
                                    BaseSingleObserver<ExchangeDataBean>() {
                                    override fun onSuccess(exchangeDataBean: ExchangeDataBean) {
                                        dExchange = exchangeDataBean.percentage
                                        var percentage = mPresenter!!.calculateOrderMoney().toPlainString()
                                        percentage = NumberUtils.keepPrecision(percentage, 2)
                                        val d = percentage.toDouble() * dExchange

                                        if (d != 0.0) {
                                            val exchangeText =
                                                (NumberUtils.keepPrecision2(
                                                    Math.min(
                                                        d,
                                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                                    )
                                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                            tvReward!!.text = "-$exchangeText"
                                        } else {
                                            val prizeValue =
                                                (NumberUtils.keepPrecision2(
                                                    Math.min(
                                                        d,
                                                        mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeValue
                                                    )
                                                ) + mPresenter!!.mRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency)
                                            tvReward!!.text = prizeValue
                                        }
                                    }

                                    override fun handleError(e: Throwable) {}
                                })
                        }
                        tvUseTag!!.visibility = View.VISIBLE
                        tvReward!!.setTextColor(ColorHelper.getColor(R.color.theme_jh))
                    } else if (mPresenter!!.mRewardDataBean!!.awardUseListLostForApp != null && mPresenter!!.mRewardDataBean!!.awardUseListLostForApp!!.size > 0) {
                        llReward!!.visibility = View.VISIBLE
                        // When only awardUseListLostForApp has entries, the selection is reset to
                        // -1 so the next update takes the unused path.
                        iChooseReward = -1
                        tvUseTag!!.visibility = View.GONE
                        tvReward!!.text = ResourceHelper.getString(R.string.reward_nouse)
                        tvReward!!.setTextColor(ColorHelper.getColor(R.color.text_h5))
                    } else {
                        llReward!!.visibility = View.GONE
                    }
                } else {
                    llReward!!.visibility = View.GONE
                }
            } else {
                llReward!!.visibility = View.GONE
                // On the sell side, the max amount is hidden along with the reward row.
                tvMaxAmount!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
