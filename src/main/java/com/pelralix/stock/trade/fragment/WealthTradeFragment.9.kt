package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.MarqueeTextView
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.fragment.PersonalOrderFragment

/**
 * Trading panel that feeds the order form from NewTradePresenter and refreshes the child position,
 * open-order, buy/sell and personal-order fragments.
 */
@StabilityInferred(parameters = 0)
class WealthTradeFragment : BaseFragment(), ITradeView,
    Application.ActivityLifecycleCallbacks {
    /**
     * When true, tvStock1 is given focus after a stock change, since a marquee TextView only
     * scrolls while focused.
     */
    private var isMarquee = false

    internal var mCurrentDirection = EntrustType.BUY

    private var mCurrentTimeTag = ""


    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null

    private var mOpenOrderFragment: OpenOrderFragment? = null
    private var notResetPrice = false
    private var mSymbol: String? = null

    private var mPositionFragment: PositionFragment? = null
    internal var mPresenter: NewTradePresenter? = null
    /**
     * Created eagerly, so it is never null and only the isFragmentCreated check guards its
     * refresh.
     */
    private var mPersonalOrderFragment = PersonalOrderFragment()
    var assetId: String = ""

    override fun refreshData() {
        if (!notResetPrice) {
            mPresenter?.clearTradeInfo()
        }
        LogUtil.info("tdev", "updateorder1")
        enablePriceView()
        if (isUSOpt()) {
            if (mPresenter?.currentPanelBean != null) {
                // For US options the price is reset only once the option snapshot has loaded;
                // other markets only need the panel bean.
                if (mPresenter?.currentPanelBean?.optSnapshotBean != null && !notResetPrice) {
                    mPresenter?.updateCurrentPriceForSetup(mPresenter?.currentPrice.toString())
                }
            }
        } else {
            if (mPresenter?.currentPanelBean != null && !notResetPrice) {
                mPresenter?.updateCurrentPriceForSetup(mPresenter?.currentPrice.toString())
            }
        }
        if (!TextUtils.isEmpty(mPresenter?.assetId)) {
            mPresenter?.updateStockTradeInfo()
        }
        if (isFragmentCreated(mPositionFragment)) {
            mPositionFragment?.refreshData()
        }
        if (isFragmentCreated(mOpenOrderFragment)) {
            mOpenOrderFragment?.refreshData()
        }
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment?.refreshData()
        }
        if (isUSOpt()) {
            mPresenter?.getOptionsContractHoldInventory()
        }
        if (isFragmentCreated(mPersonalOrderFragment)) {
            LogUtil.info("tdev", "updateorder2")
            mPersonalOrderFragment.refreshData()
        }
        if ("INFAST".equals(CoreConstants.appType, ignoreCase = true)) {
            // Runs only for the INFAST app type, and the !! assumes the presenter is attached by
            // now.
            mPresenter!!.getReward()
        }
        // notResetPrice is a one-shot flag: it skips clearing the trade info and resetting the
        // price for a single refresh, then it is cleared here so the next refresh resets as usual.
        notResetPrice = false
    }

    fun refreshSelectStock(
        tAssetId: String, sName: String,
        sSubType: Int, entrustType: Int, symbol: String?
    ) {
        mSymbol = symbol ?: ""
        assetId = tAssetId
        // The market type comes from the asset id and picks the currency unit for both price
        // labels.
        mMarketType = MarketType.getMarketType(tAssetId).type
        requireView().findViewById<TextView>(R.id.tvPrUnit)?.apply {
            text = ResourceHelper.getString(
                MarketHelper.getMarketCurrencyResId(
                    MarketType.getMarketTypeByName(
                        mMarketType
                    )
                )
            )
        }
        requireView().findViewById<TextView>(R.id.tvPriceUnit)?.apply {
            text = ResourceHelper.getString(
                MarketHelper.getMarketCurrencyResId(
                    MarketType.getMarketTypeByName(
                        mMarketType
                    )
                )
            )
        }

        LogUtil.info("tdev subType0:$sSubType")
        mPresenter?.setupStockInfo(assetId, sName, sSubType)
        // The order type is forced back to limit price before the stock info is initialised, so
        // each new stock starts from a limit order.
        changeOrderType(OrderType.LIMIT_PRICE)
        checkAndShowAuction {
            initStockInfo(assetId, sName, sSubType)
        }
        // An empty asset id shows the search-hint empty view and skips the quote subscription.
        if (assetId.isEmpty()) {
            setEmptyView()
        } else {
            setNormalView()
            SubscribeManager.subscribe(assetId, 2102)
        }
        if (isMarquee) {
            requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
        }
        when (entrustType) {
            EntrustType.BUY.type -> {
                mCurrentDirection = EntrustType.BUY
                mPresenter?.setEntrustType(EntrustType.BUY.type)
                setBuyInfo()

            }

            // COVER is treated as the sell direction.
            EntrustType.SELL.type, EntrustType.COVER.type -> {
                mCurrentDirection = EntrustType.SELL
                mPresenter?.setEntrustType(EntrustType.SELL.type)
                setSellInfo()
            }
        }
        //rewardLogic
        if (CoreConstants.appType.equals(
                "INFAST",
                ignoreCase = true
            )
        ) {
            mPresenter!!.getReward()
        }
    }

    fun setBuyInfo() {
        // Any exception in here is only printed, so a failure part way through leaves the views
        // partly updated.
        try {
            requireView().findViewById<TextView>(R.id.tvZcInfo2).getPaint().setUnderlineText(true)
            requireView().findViewById<TextView>(R.id.tvZcInfo3).getPaint().setUnderlineText(true)

            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setTextColor(ColorHelper.getColor(R.color.white))
            if (ColorHelper.isRedUp()) {
                requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(R.drawable.trade_buy_selected_red)
            } else {
                requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(R.drawable.trade_buy_selected_green)
            }
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setTextColor(
                ColorHelper.getColor(R.color.text_h2)
            )
            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))

            // When trading is paused the button is greyed out, shows the pause text and is
            // disabled; mCurrentTimeTag prefixes the buy label otherwise.
            if (!isUnTrade) {
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setBackgroundResource(ColorHelper.getBuyBtnBgRes())
                requireView().findViewById<TextView>(R.id.tvTrade).setText(
                    mCurrentTimeTag + ResourceHelper.getString(R.string.trade_buy)
                )
                requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(true)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                requireView().findViewById<TextView>(R.id.tvTrade)
                    .setText(ResourceHelper.getString(R.string.pause_trade))
                requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(false)
            }

            // The single-max tip is left as it was while trading is paused.
            if (!isUnTrade) {
                if (isSingleMax) {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).setVisibility(View.GONE)
                }
            }

            if (isUSOpt()) {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvOrderType)
                    .setText(OrderType.getNameByType(OrderType.LIMIT_PRICE.type))
                changeOrderType(OrderType.LIMIT_PRICE)
                mPresenter?.setOrderType(OrderType.LIMIT_PRICE)
                enableOrderTypeView()
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo)
                    .setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo)
                    .setVisibility(View.VISIBLE)

                if (mPresenter?.stockTradeBean != null) {
                    mPresenter?.stockTradeBean?.currencyCashValue
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = NumberHelper.formatVolume(
                        mPresenter!!.stockTradeBean!!.currencyCashValue).toString() + CurrencyEnum.getCurrencyName(mPresenter!!.stockTradeBean!!.currency)
                    // Option quantity is cash divided by price times 100, truncated by toInt. For
                    // example, 5000 of cash at price 2.5 gives 5000 / 250 = 20 pieces. An empty or
                    // zero price shows the placeholder instead of dividing by zero.
                    val pBuy =
                        if (null != mPresenter!!.price.toString() && "" != mPresenter!!.price && mPresenter!!.price.toDouble() != 0.0) {
                            (mPresenter!!.stockTradeBean!!.currencyCashValue / (mPresenter!!.price.toDouble() * 100))
                                .toInt().toString() + ResourceHelper.getString(R.string.unit_name_piece)
                        } else {
                            ResourceHelper.getString(R.string.number_place_holder)
                        }
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = pBuy
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
                    .setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo)
                    .setVisibility(View.GONE)
            }
            requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).setVisibility(View.GONE)
            // The views above are updated even without a presenter; everything below needs it.
            if (mPresenter == null) {
                return
            }
            requireView().findViewById<TextView>(R.id.tvZcInfo1).text = ResourceHelper.getString(R.string.trade_zc_all)
            requireView().findViewById<TextView>(R.id.tvZcInfo2).text =
                addColon(ResourceHelper.getString(R.string.trade_cash_max_cloud))

            requireView().findViewById<TextView>(R.id.tvZcInfo3).text = ResourceHelper.getString(R.string.trade_single_cash_max)
            // Cash and TRS accounts hide the ll_count_info4 row.
            if (UserHelper.isCashAccount() || UserHelper.isTRSAccount()) {
                requireView().findViewById<LinearLayout>(R.id.ll_count_info4)
                    .setVisibility(View.GONE)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_count_info4)
                    .setVisibility(View.VISIBLE)
            }
            requireView().findViewById<LinearLayout>(R.id.llZcInfo1).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llZcInfo3).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                addColon(ResourceHelper.getString(R.string.trade_rz_max_cloud))

            if (null != mPresenter!!.stockTradeBean) {
                requireView().findViewById<TextView>(R.id.tvZcValue1)
                    .setText(NumberHelper.formatVolume(mPresenter!!.stockTradeBean!!.currencyCash))
                requireView().findViewById<TextView>(R.id.tvZcValue3)
                    .setText(NumberHelper.formatVolume(mPresenter!!.stockTradeBean!!.singleCashValue.toString()))
                updateCanBuyInfo(mPresenter!!.price)
            }

            // The rz tip is never shown for US options, and otherwise needs both needLong and
            // isNotMarketType.
            val showRzTip =
                (!isUSOpt() && mPresenter!!.needLong() && mPresenter!!.isNotMarketType)
            updateRzTip(showRzTip)
            updateRewardUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the order panel and leaves the trade button disabled at 0.3 alpha until a stock is
     * chosen.
     */
    fun setEmptyView() {
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOrderType)
            .setText(OrderType.getNameByType(OrderType.LIMIT_PRICE.type))
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTrade).setEnabled(false)
        requireView().findViewById<TextView>(R.id.tvTrade).setAlpha(0.3f)
    }

    override fun setEntrustAmount(amount: Long) {
        val etAmount: Editable? = requireView().findViewById<EditText>(R.id.etAmount).text
        if (etAmount != null) {
            etAmount.clear()
            // When TRS is not supported, PLACEHOLDER replaces the amount and the cursor and
            // reduce-button state are left unchanged.
            if (null != mPresenter && mPresenter!!.isTRSNotSupport) {
                etAmount.insert(0, PLACEHOLDER)
            } else {
                etAmount.insert(0, amount.toString())
                requireView().findViewById<EditText>(R.id.etAmount)?.setSelection(
                    requireView().findViewById<EditText>(R.id.etAmount).length()
                )
                // At an amount of 1 the reduce button is made unclickable and dimmed, so the
                // amount cannot be stepped below 1.
                if (amount == 1L) {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setClickable(false)
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setAlpha(0.5f)
                } else {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setClickable(true)
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
                        .setAlpha(1.0f)
                }
            }
        }
    }

    override fun setEntrustPrice(price: String?) {
        LogUtil.info("tdev", "setEntrustPrice:$price")
        // The price is written only when it is non-empty and the field is enabled, so a disabled
        // price field keeps its text.
        if (!TextUtils.isEmpty(price) && requireView().findViewById<EditText>(R.id.etPrice)
                .isEnabled()
        ) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(price)
            mPresenter?.updateOrderMoney()
        }
        // These run after the normal write, so the TRS and null cases always end with PLACEHOLDER
        // in the field.
        if (null != mPresenter && mPresenter!!.isTRSNotSupport) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(PLACEHOLDER)
        }
        if (price == null) {
            requireView().findViewById<EditText>(R.id.etPrice).setText(PLACEHOLDER)
        }
        LogUtil.info("tdev setEntrustPrice : $price")
        // The tag keeps the raw price, null included, whatever text the field ended up showing.
        requireView().findViewById<EditText>(R.id.etPrice)?.setTag(price)
    }

    override fun setConditionPrice(result: String?) {
        // This unconditional write clears the field when the result is null or empty; the cursor
        // is moved only when there is text.
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)

        if (!TextUtils.isEmpty(result)) {
            requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setSelection(requireView().findViewById<EditText>(R.id.etConditionPrice).length())
        }
    }

    private var isSingleMax = false
    private var mMarketType: String? = null

    private var isUnTrade = false

}
