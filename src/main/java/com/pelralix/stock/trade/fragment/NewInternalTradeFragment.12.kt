package com.pelralix.stock.trade.fragment;

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    var mPresenter: NewTradePresenter? = null

    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null
    private var mSymbol: String? = null
    private var showLevelStatus = View.GONE
    private var isInitPreOrAfterMarketPrice = false
    private var isFirst = false

    /**
     * 显示面板信息 同步到内部的买卖面板中
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun showPanelInfo(panelBean: PanelBean?) {
        // Return early when there is no panel data or the view is not created; every branch below
        // calls requireView(), which throws without a view.
        if (panelBean == null || view == null) {
            return
        }
        reflushStockTopItem()

        flushPriceInfo(panelBean)


        if (!isUSOpt()) {
            var currentPrice = NumberHelper.formatPrice(
                mPresenter?.marketType,
                panelBean.price
            )
            // The panel price only fills the entrust price while no pre/after-market price has
            // been set, so a price set that way is not overwritten on each refresh.
            if (!isInitPreOrAfterMarketPrice) {
                setEntrustPrice(currentPrice)
            }

            // The unit label is only replaced when the currency code maps to a non-empty name;
            // otherwise the previous label stays.
            if (!TextUtils.isEmpty(panelBean.currency) && !TextUtils.isEmpty(
                    CurrencyEnum.getCurrencyNameByCode(
                        panelBean.currency
                    )
                )
            ) {
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text =
                    CurrencyEnum.getCurrencyNameByCode(panelBean.currency)
            }

            mPresenter?.apply {
                // The previous close comes from the presenter's currentPanelBean, not from the
                // panelBean argument.
                mBuyAndSellFragment?.setPreCloseInfo(currentPanelBean!!.prevClose)
            }
        } else {
            // Options take prices from the option snapshot; a missing last or preClose becomes
            // 0.0, and the unit is always USD.
            panelBean?.optSnapshotBean?.apply {
                setEntrustPrice(
                    NumberHelper.formatPrice(
                        mPresenter?.marketType,
                        last?.toDouble() ?: 0.0
                    )
                )
                requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text =
                    CurrencyEnum.getCurrencyNameByCode(CurrencyEnum.USD.code)
                mBuyAndSellFragment?.setPreCloseInfo(preClose?.toDouble() ?: 0.0)
            }
        }

        // showLevelStatus is set to GONE on every path through this method, so tvLevel is always
        // hidden for TRS accounts.
        showLevelStatus = View.GONE
        if (UserHelper.isTRSAccount()) {
            showLevelStatus = View.GONE
            if (mPresenter != null && mPresenter?.entrustType == EntrustType.SELL.type) {
                showLevelStatus = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llTrsOrderInfoRight).visibility =
                    View.GONE
                // INVISIBLE keeps the row's space in the layout, while GONE lets the rows below
                // move up.
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.INVISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llTrsOrderInfoRight).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    // The current-buy line is shown only with leverage above 1.0; with no
                    // presenter the ratio counts as 0.0.
                    visibility =
                        if ((mPresenter?.leverageRatio ?: 0.0) > 1.0) View.VISIBLE else View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.tvOrderLeft)?.apply {
                text = mPresenter?.singleLineTradeStr
            }

            // When TRS does not support this stock, the trade button and both inputs are disabled,
            // the inputs show PLACEHOLDER and the tip explains why.
            if (mPresenter != null && mPresenter!!.isTRSNotSupport()) {
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = false
                    alpha = 0.5f
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    isEnabled = false
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    isEnabled = false
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    this.setText(PLACEHOLDER)
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    this.setText(PLACEHOLDER)
                }

                showLevelStatus = View.GONE

                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    text =
                        ResourceHelper.getString(R.string.trs_max_cash_buy_amount, PLACEHOLDER)
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightMaxBuy).apply {
                    text =
                        ResourceHelper.getString(R.string.trs_max_buy_amount, PLACEHOLDER)
                }

                requireView().findViewById<TextView>(R.id.tvTRSNotSupport).apply {
                    text = SpannableUtils.getClickableSpan(
                        requireContext(),
                        ResourceHelper.getString(
                            R.string.trs_trade_not_support_tip,
                            ResourceHelper.getString(R.string.trs_zsfwgw)
                        ),
                        ResourceHelper.getString(R.string.trs_zsfwgw),
                        ColorHelper.getColor(R.color.yellow4),
                        false,
                        bottomTipSpan1
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = true
                    alpha = 1.0f
                }

                requireView().findViewById<EditText>(R.id.etAmount).apply {
                    isEnabled = true
                }

                requireView().findViewById<EditText>(R.id.etPrice).apply {
                    isEnabled = true
                }

                // Clear the inputs so a PLACEHOLDER left from an earlier unsupported state is not
                // taken as a price or amount.
                requireView().findViewById<EditText>(R.id.etAmount)?.apply {
                    this.text.clear()
                }

                requireView().findViewById<EditText>(R.id.etPrice)?.apply {
                    this.text.clear()
                }

                requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy).apply {
                    text =
                        ResourceHelper.getString(
                            R.string.trs_max_cash_buy_amount,
                            mPresenter?.maxCashBuyAmount
                        )
                }
                requireView().findViewById<TextView>(R.id.tvOrderInfoRightMaxBuy).apply {
                    text =
                        ResourceHelper.getString(
                            R.string.trs_max_buy_amount,
                            mPresenter?.maxBuyAmount ?: null
                        )
                }

                // The QFII tip reuses llTRSTip, but trading stays enabled in this case.
                if (mPresenter != null && mPresenter!!.isAandNoshsz()) {
                    requireView().findViewById<LinearLayout>(R.id.llTRSTip).apply {
                        visibility = View.VISIBLE
                    }

                    requireView().findViewById<TextView>(R.id.tvTRSNotSupport).apply {
                        text = SpannableUtils.getClickableSpan(
                            requireContext(),
                            ResourceHelper.getString(
                                R.string.trs_trade_qfii_tip,
                                ResourceHelper.getString(R.string.trs_zsfwgw)
                            ),
                            ResourceHelper.getString(R.string.trs_zsfwgw),
                            ColorHelper.getColor(R.color.yellow4),
                            false,
                            bottomTipSpan2
                        )
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tvLevel).visibility = showLevelStatus
        }

        // On first display the delayed refresh runs only when the fragment is visible to the user;
        // isFirst is cleared only then, so a hidden fragment tries again on the next panel update.
        if (isFirst) {
            if (userVisibleHint) {
                BaseApp.postDelay({
                    showPanelInfoDelayed(this@NewInternalTradeFragment)
                }, 150)
                isFirst = false
            }
        } else {
            // On later updates the amount is reset to the buy unit, or left empty if there is no
            // presenter.
            requireView().findViewById<EditText>(R.id.etAmount).apply {
                this.editableText.clear()
                this.editableText.insert(0, "${mPresenter?.getmBuyUnit() ?: ""}")
            }
        }
    }

    /**
     * 更新预估的买入数量
     */
    override fun updateCanBuyInfo(price: String?) {
        // Any exception here is printed and swallowed, so the estimate views keep their last text.
        try {
            if (TextUtils.isEmpty(price)) return
            if (mPresenter?.stockTradeBean != null) {
                //刷新可买信息
                mPresenter?.apply {
                    if (stockTradeBean != null) {
                        var tradeUnit = ResourceHelper.getString(R.string.unit_name_stock)
                        if (isUSOpt()) {
                            tradeUnit = ResourceHelper.getString(R.string.unit_name_piece)
                        }
                        // The price text is compared literally, so only an empty field or exactly
                        // "0" skips the estimate.
                        if (requireView().findViewById<EditText>(R.id.etPrice).text.toString() != "0"
                            && requireView().findViewById<EditText>(R.id.etPrice).text.toString() != ""
                            && stockTradeBean != null
                            && isLoadFreeModel()
                        ) {
                            // lifecycleScope cancels the estimate if the fragment is destroyed
                            // before it finishes.
                            lifecycleScope.launch {
                                updateCanBuyInfoCoroutine(this@apply, this@NewInternalTradeFragment, tradeUnit)
                            }
                        } else {
                            requireView().findViewById<TextView>(
                                R.id.tvZcValue2
                            ).text = ResourceHelper.getString(R.string.number_place_holder)

                            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                                ResourceHelper.getString(R.string.number_place_holder)
                        }
                    }
                }
            } else {
                // Without trade data only buy orders reset to placeholders; sell orders keep their
                // previous values.
                if (mPresenter != null && mPresenter?.entrustType == EntrustType.BUY.type) {
                    requireView().findViewById<TextView>(
                        R.id.tvZcValue2
                    ).text = ResourceHelper.getString(R.string.number_place_holder)
                    requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                        ResourceHelper.getString(R.string.number_place_holder)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateConditionPriceStep(plusStep: String?, minusStep: String?) {
        requireView().findViewById<TextView>(R.id.tvConditionPricePlus)?.text = plusStep
        requireView().findViewById<TextView>(R.id.tvConditionPriceMinus)?.text = minusStep
    }

    override fun updateTip() {
        //刷新期权交易时间提示
        if (mSymbol != "" && mPresenter != null && mPresenter!!.mOptCheckResult != null) {
            // A closed market shows tip 1 and disables trading. A closed symbol shows tip 2 but
            // leaves trading enabled. When both are trading, nothing here changes.
            if (mPresenter?.mOptCheckResult?.tradingStatus != "trading") {
                requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = false
                    alpha = 0.3f
                }
            } else if (mPresenter?.mOptCheckResult?.symbolTradingStatus != "trading") {
                requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTrade).apply {
                    isEnabled = true
                    alpha = 1.0f
                }
            }
        }
    }

    /**
     * 校验价格、条件价和数量输入
     */
    fun validInput() {
        // Order: price, then condition price, then amount.
        mPresenter?.apply {
            validInputPrice()
            validInputConditionPrice()
            validInputAmount()
        }
    }

    /**
     * 收到绑定当前交易界面Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        if (tradeEvent.eventId == 801) {
            // The event price is applied only while the price field is enabled, so it cannot
            // overwrite the PLACEHOLDER shown in the unsupported state.
            if (requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
                mPresenter!!.apply {
                    val price = NumberHelper.formatPrice(marketType, tradeEvent.price)
                    mPresenter?.updateCurrentPriceForSetup(price)
                }
            }
        }
    }

}
