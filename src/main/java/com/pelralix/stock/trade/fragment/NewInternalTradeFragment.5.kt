package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTimeDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeTypeDialog
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    var mPresenter: NewTradePresenter? = null
    private var mMarketType: String? = null
    private var mSymbol: String? = null
    var assetId = ""
    private var isAuctionPrice //是否竞价
            : Boolean = false
    private var marketStatus: Int = 0
    val timer: Timer = Timer()
    private val pollIntervalMillis: Long = 3000
    var isRequestFlag = false
    private var themeColor = 0
    private var isMarquee = false


    private fun adjustStockNameWidth(
        meaWidth: Ref.IntRef,
        fragment: NewInternalTradeFragment,
        mStockMaxWidth: Ref.IntRef,
        mStockWidth: Ref.IntRef
    ) {
                meaWidth.element = fragment.requireView()
                    .findViewById<View>(R.id.tvStock1).getMeasuredWidth()
                // The name is clamped to the max width. For example, max 300 and measured 200 give
                // width 200 with no marquee. Measured 400 gives width 300 and turns the marquee
                // on.
                if (mStockMaxWidth.element > meaWidth.element) {
                    mStockWidth.element = meaWidth.element
                    fragment.isMarquee = false
                } else {
                    mStockWidth.element = mStockMaxWidth.element
                    fragment.isMarquee = true
                }
                val layoutParams =
                    fragment.requireView().findViewById<TextView>(R.id.tvStock1)
                        .layoutParams
                layoutParams.width = mStockWidth.element
    }

    private fun showConditionView() {
        requireView().findViewById<View>(R.id.vDividerCondition1)?.visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.vDividerCondition2)?.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility =
            View.VISIBLE
        // BUY gets the buy label. Any other entrust type, or a null presenter, gets the sell
        // label.
        if (mPresenter != null && mPresenter?.entrustType == EntrustType.BUY.type) {
            requireView().findViewById<TextView>(R.id.tvTrade)
                .setText(R.string.place_condition_buy_order)
        } else {
            requireView().findViewById<TextView>(R.id.tvTrade)
                .setText(R.string.place_condition_sell_order)
        }
    }

    private var inHoursOsDialog: BottomOptionDialog? = null
    private fun showInHoursDealMenu() {
        // The dialog is built once and reused. Its options are fixed by the market type and
        // marketStatus at first build and are not rebuilt when those change.
        if (inHoursOsDialog == null) {
            val nextDrawable = resources.getDrawable(R.drawable.icon_next_dark_gray)
            val dealTimeOptionList: MutableList<OptionItem> = ArrayList()
                // The first option is offered only for the US market with a nonzero marketStatus.
                // The list can therefore hold one or two entries.
                if (MarketType.getMarketTypeByName(mMarketType) === MarketType.US
                    && marketStatus != 0
                ) {
                        dealTimeOptionList.add(
                            OptionItem(
                                ResourceHelper.getString(R.string.internal_yx),
                                ColorHelper.tintDrawable(
                                    nextDrawable, themeColor
                                )
                            )
                        )
                }
                dealTimeOptionList.add(
                    OptionItem(
                        ResourceHelper.getString(R.string.internal_byx),
                        ColorHelper.tintDrawable(
                            nextDrawable, themeColor
                        )
                    )
                )
            //订单交易时段切换
            val tradePeriodOptionGroup = OptionGroup(
                dealTimeOptionList, 0
            ) { text: String?, position: Int ->
                if (requireView().findViewById<View>(R.id.tvInHoursDeal) != null)
                    // The label is chosen by position alone: 0 shows internal_yx, any other
                    // position shows internal_byx.
                    requireView().findViewById<TextView>(R.id.tvInHoursDeal).setText(
                        ResourceHelper.getString(
                            if (position != 0) R.string.internal_byx else R.string.internal_yx
                        )
                    )
                    // The period type is picked by a case-insensitive match of the chosen text
                    // against trade_period_pre_market. Any other text, or null, gives IN_HOURS.
                    if (text?.equals(
                            ResourceHelper.getString(R.string.trade_period_pre_market),
                            true
                        ) == true
                    ) {
                        mPresenter?.setTradePeriodType(OrderTradePeriodType.PRE_MARKET)
                    } else {
                        mPresenter?.setTradePeriodType(OrderTradePeriodType.IN_HOURS)
                    }
            }
            val params = BottomParams()
            params.showCancle = false
            params.justContent = Gravity.LEFT or Gravity.CENTER_VERTICAL
            inHoursOsDialog = BottomOptionDialog.Builder(context, params)
                .addOptionGroup(tradePeriodOptionGroup)
                .setFitNight(true)
                .setPaddingBottom(69.getDp())
                .setPaddingTop(30.getDp())
                .build()
        }
        inHoursOsDialog?.show()
    }

    private fun showOrderTypeMenu() {
        if (mPresenter != null) {
            val dialog = BottomTradeTypeDialog(context, mPresenter!!.orderType)
            dialog.isAuctionPrice = isAuctionPrice
            dialog.setOnDismissListener {
                // Limit price hides the market-price tip. Otherwise the tip is shown unless
                // mSymbol is exactly the empty string, so a null symbol also shows it.
                if (dialog.isCheckXJOrder) {
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                        .setVisibility(View.GONE)
                    changeOrderType(OrderType.LIMIT_PRICE)
                }else {
                    if (!(mSymbol ==  "")) {
                        requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip)
                            .setVisibility(View.VISIBLE)
                    }
                    // Outside limit price, the dialog's auction flag picks auction over market
                    // price.
                    if (dialog.isAuctionPrice) {
                        changeOrderType(OrderType.AUCTION_PRICE)
                    } else {
                        changeOrderType(OrderType.MARKET_PRICE)
                    }
                }
            }
            dialog.show()
        }
    }

    private fun resetAmountInput(fragment: NewInternalTradeFragment) {
        // Input is reset only while the fragment is visible. The field is cleared, then refocused.
        if (fragment.isVisible) {
            fragment.requireView()
                .findViewById<EditText>(R.id.etAmount).editableText.clear()
            fragment.requireView()
                .findViewById<EditText>(R.id.etAmount).requestFocus()
        }
    }

    private fun showTradeTimeMenu() {
        mPresenter?.let { presenter ->
            val dialog = BottomTradeTimeDialog(context, presenter.getmTradePeriodType())
            dialog.setOnDismissListener {
                // Choosing in-market sets PRE_MARKET, and the other choice sets IN_HOURS.
                if (dialog.isChooseInMarket) {
                    requireView().findViewById<TextView>(R.id.tvTradeTime)
                        .text = ResourceHelper.getString(R.string.trade_in_market)
                    mPresenter?.setTradePeriodType(OrderTradePeriodType.PRE_MARKET)
                } else {
                    requireView().findViewById<TextView>(R.id.tvTradeTime)
                        .text = ResourceHelper.getString(R.string.trade_only_in_market)
                    mPresenter?.setTradePeriodType(OrderTradePeriodType.IN_HOURS)
                }
            }
            dialog.show()
        }
    }

    /**
     * A colon is appended only in the BABI model. Otherwise the text is returned unchanged.
     */
    fun addColon(str: String): String {
        return if (CoreConstants.useBABIModel) {
            "$str:"
        } else str
    }

    /**
     * 绑定输入框
     */
    fun bindAmountInput() {
        // The field gets focus before the keyboard is bound to it.
        requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
        requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)
            .bindEditText(requireView().findViewById(R.id.etAmount))
    }

    fun bindPriceInput() {
        requireView().findViewById<EditText>(R.id.etPrice).requestFocus()
        requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)
            .bindEditText(requireView().findViewById(R.id.etPrice))
    }

    /**
     * 订单状态请求，轮询
     * @param entrustBean 订单信息
     */
    override fun getOrderStatus(entrustBean: EntrustResBean?) {

        // Order status is polled only when the BABI model is off. With it on, nothing is
        // scheduled.
        if(!CoreConstants.useBABIModel) {
            isRequestFlag = true
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Each tick runs on the Timer thread, first at once and then every 3000 ms.
                    // Clearing isRequestFlag stops polling at the next tick by cancelling the
                    // shared timer. A cancelled java.util.Timer rejects any later schedule call
                    // with IllegalStateException.
                    if (isRequestFlag) {
                        mPresenter?.getOrderStatusApiRequest(
                            entrustBean,
                            assetId
                        )
                    } else {
                        timer.cancel()
                    }
                }
            }, 0, pollIntervalMillis)
        }
    }

    /**
     * 获取盘前或者盘后价格信息
     * @param sessionId 盘前或者盘后SessionId
     */
    fun getPriceInfoIfPreMarketOrAfterMarket(sessionId: Int) {
        QuotationRetrofit.getInstance().getQuotation(
            MarketType.US,
            sessionId,
            assetId,
            QuotationFieldsHelper.getStockFields()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(panelBean: PanelBean) {
                    // Price and change are formatted for the presenter's market type, and the
                    // change is formatted relative to the formatted current price.
                    val currentPrice = NumberHelper.formatPrice(mPresenter?.marketType, panelBean.price)
                    val change = NumberHelper.addPlusSign(NumberHelper.formatChangeByPrice(mPresenter?.marketType,panelBean.change.toString(),currentPrice))
                    val changePecent = NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(panelBean.changePercent))
                    // The color comes from comparing changePercent with zero.
                    val colorValue =
                        ColorHelper.getColorByCompare(panelBean.changePercent, 0.0)

                    requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                        .setTextColor(colorValue)
                    requireView().findViewById<TextView>(R.id.tvStockMarketPrice)
                        .text = "$currentPrice $change $changePecent"
                    // The display is updated first. The same formatted price then seeds the
                    // entrust price and the presenter.
                    setInitPreOrAfterMarketPrice(true)
                    setEntrustPrice(currentPrice)
                    mPresenter?.updateCurrentPriceForSetup(currentPrice)
                }

                // Failures are ignored, so the previous price display stays as it was.
                override fun handleError(throwable: Throwable) {}
            })
    }


    /**
     * 是否处于数字键盘中
     */
    fun isInCustomInput(view: View?): Boolean {
        // Only ancestors are tested, never the view itself. The result is true as soon as any
        // parent is the keyboard view.
        var parent = view?.parent
        if (view != null && (view is InternalTradeKeyboardView || null != parent)) {
            while (parent != null) {
                if (parent is InternalTradeKeyboardView) {
                    return true
                }
                parent = parent.parent
            }
        }
        return false
    }

    /**
     * 是否是美股Option
     */
    fun isUSOpt(): Boolean{
        // True only for a non-null, non-empty symbol. Every call is logged.
        val result =  if(mSymbol != null && mSymbol != "") true else false
        LogUtil.info("xyz isUSOpt : "+result)
        return result
        }

    override fun onActivityDestroyed(currentActivity: Activity) {
        // These callbacks fire for every activity, so only the host activity is handled.
        if (currentActivity == activity) {
            // Activity.unregisterActivityLifecycleCallbacks exists only from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity?.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    override fun onActivityPaused(currentActivity: Activity) {
        if (currentActivity == activity) {
            // Nothing is unsubscribed while the presenter's assetId is null or empty.
            if(!TextUtils.isEmpty(mPresenter?.assetId)) {
                // Options unsubscribe by symbol with 2107. Everything else unsubscribes by assetId
                // with 2102.
                if(isUSOpt()){
                    SubscribeManager.unsubscribe(mSymbol, 2107)
                }else {
                    SubscribeManager.unsubscribe(mPresenter?.assetId, 2102)
                }
            }
        }
    }

}
