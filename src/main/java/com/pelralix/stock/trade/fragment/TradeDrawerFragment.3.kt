package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.trade.activity.TicketListActivity
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class TradeDrawerFragment : BaseFragment(), ITradeView {

    /*******************   View Initialize Start   ************************/

    private var tradeSwitcher: ViewSwitcher? = null
    private var placeSwitcher: ViewSwitcher? = null
    private var tvTitle: TextView? = null
    private var tvOrderMoney: TextView? = null
    private var tvCashBuyAmount: TextView? = null
    private var tvLever: TextView? = null
    private var tvFinancePower: TextView? = null
    private var tvMaxAmount: TextView? = null
    private var tvPositionVol: TextView? = null
    private var tvPositionVolLock: TextView? = null
    private var tvSellMaxAmount:TextView? = null
    private var tvTrsTips: TextView? = null
    private var ivPasswordBack: ImageView? = null
    private var etPassword: TradePasswordView? = null
    private var etAmount: EditText? = null
    private var etPrice: EditText? = null
    private var keyboardView: TradeKeyboardView? = null

    /*******************   View Initialize End     ************************/

    internal var mPresenter: NewTradePresenter? = null
    private var mTitle: String? = null
    private var mMarketType: String? = null
    private var orderType = -1
    private var entrustType = EntrustType.BUY.type
    private var mCurrentEntrustResBean: EntrustResBean? = null


    private fun initViews() {
        tvPositionVolLock!!.visibility = if (entrustType == EntrustType.BUY.type) View.GONE else View.VISIBLE
        etPassword!!.setOnInputCompleteListener(object : TradePasswordView.OnInputCompleteListener {
            override fun onInputComplete(password: String?) {
                mPresenter!!.tradeLogin(MD5UtilsAli.toLong(password).substring(0, 20))
            }

        })
        val animationIn = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left)
        val animationOut = AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right)
        tradeSwitcher!!.inAnimation = animationIn
        tradeSwitcher!!.outAnimation = animationOut
        placeSwitcher!!.inAnimation = animationIn
        placeSwitcher!!.outAnimation = animationOut
    }

    private fun placeOrder() {
        if (!mPresenter!!.validInputPrice()) return
        if (!mPresenter!!.validInputAmount()) return

        if (UserHelper.isTRSAccount) {
            if (entrustType == EntrustType.BUY.type &&
                    tvTrsTips!!.visibility == View.VISIBLE && tvTrsTips!!.text.toString().contains(ResourceHelper.getString(R.string.trs_single_max_price_tag))) return
            if (!StockSubType.isTrsSupportTrade(mPresenter!!.subType)) {
                ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip1))
                return
            }
            if (entrustType == EntrustType.BUY.type) {
                if (mPresenter!!.stockTradeBean!!.multiCashValue != -1.0) {
                    val orderMoney = mPresenter!!.calculateOrderMoney().toDouble()
                    if (mPresenter!!.stockTradeBean!!.singleCashValue < orderMoney && orderMoney < mPresenter!!.stockTradeBean!!.multiCashValue) {
                        ToastHelper.show(ResourceHelper.getString(R.string.trs_trade_error_tip2))
                        return
                    }
                }
            }
        }
        if (mPresenter!!.validPriceAndCountBeforeEntrust(mPresenter!!.orderType)) {
            if (mMarketType !== MarketType.US.type && orderType == OrderType.AUCTION_PRICE.type) {
                //港股集合竞价去服务器校验时间，
                UserRetrofit.getInstance().sysServerTime()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSingleObserver<Long>() {
                            override fun onSuccess(time: Long) {
                                if (time == 0L) {
                                    return
                                }
                                try {
                                    //此时间需要加上8小时，否则时间会差8小时
                                    val serverTime = time + 28800000
                                    val curServerTime = serverTime % 86400000
                                    if (getMMarketType() === MarketType.HK.type && (curServerTime > 60 * 60 * 1000 && curServerTime < (60 * 60 + 20 * 60) * 1000 ||
                                                    curServerTime > 8 * 60 * 60 * 1000 && curServerTime < 8 * 60 * 60 * 1000 + 480 * 1000)) {
                                        mPresenter!!.setOrderType(OrderType.AUCTION_PRICE)
                                        mPresenter!!.placeOrder()
                                    } else {
                                        ToastHelper.show(R.string.not_auction_trade_time)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                            override fun handleError(e: Throwable) {

                            }

                        })

            } else {
                mPresenter!!.placeOrder()
            }
        }
    }

    internal fun setCashCanBuy(maxCashBuyAmount: Double) {
        val finalMaxCashBuyAmount: Double
        if (isUsOpt()) {
            finalMaxCashBuyAmount = maxCashBuyAmount
        } else {
            finalMaxCashBuyAmount = (if (maxCashBuyAmount < mPresenter!!.getmBuyUnit()) 0 else
                mPresenter!!.correctAmount(maxCashBuyAmount.toLong())).toDouble()
        }
        val cashCanBuySpan = SpannableUtils.getClickableSpanWithListener(BaseApp.currentActivity,
                ResourceHelper.getString(R.string.trade_cash_max2, finalMaxCashBuyAmount.toInt().toString()),
                ResourceHelper.getString(R.string.trade_cash_max2, ""), ColorHelper.getColor(R.color.text_h3), true,
                View.OnClickListener { })
        tvCashBuyAmount!!.text = cashCanBuySpan
        tvCashBuyAmount!!.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun showPasswordLayout() {
        if (tradeSwitcher!!.displayedChild != 1) {
            tradeSwitcher!!.displayedChild = 1
            showTitle()
            tvTitle!!.setText(R.string.please_enter_trade_password)
            bindPasswordInput()
        }
    }

    private fun showPlaceLayout() {
        if (placeSwitcher!!.displayedChild != 0) {
            placeSwitcher!!.displayedChild = 0
            hideTitle()
        }
    }


    private fun showPlaceResultLayout() {
        if (placeSwitcher!!.displayedChild != 1) {
            placeSwitcher!!.displayedChild = 1
            showTitle()
            tvTitle!!.text = mTitle
        }
    }

    private fun showTitle() {
        tvTitle!!.visibility = View.VISIBLE
        ivPasswordBack!!.visibility = View.VISIBLE
        tvLever!!.visibility = View.GONE
        tvMaxAmount!!.visibility = View.GONE
        tvOrderMoney!!.visibility = View.GONE
        tvCashBuyAmount!!.visibility = View.GONE
        tvFinancePower!!.visibility = View.GONE
        tvPositionVol!!.visibility = View.GONE
        tvPositionVolLock!!.visibility = View.GONE
        tvSellMaxAmount!!.visibility=View.GONE


    }

    private fun showTradeLayout() {
        if (tradeSwitcher!!.displayedChild != 0) {
            tradeSwitcher!!.displayedChild = 0
            hideTitle()
            bindPriceInput()
        }
    }

    private fun showTradeLayoutDelay() {
        Single
                .timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<Long>() {
                    override fun onSuccess(aLong: Long) {
                        showPlaceLayout()
                        showTradeLayout()
                        closeDrawer()
                    }

                    override fun handleError(e: Throwable) {

                    }
                })
    }


    /**
     * 确定输入委托金额的键盘布局。
     */
    fun bindAmountInput() {
        etAmount!!.requestFocus()
        keyboardView!!.bindEditText(etAmount)
        keyboardView!!.enableAmount()
        keyboardView!!.enableEntrust()
    }

    fun bindPasswordInput() {
        keyboardView!!.bindEditText(etPassword)
        keyboardView!!.disableAmount()
        keyboardView!!.disableEntrust()
    }

    fun bindPriceInput() {
        etPrice!!.requestFocus()
        keyboardView!!.bindEditText(etPrice)
        keyboardView!!.disableAmount()
        keyboardView!!.enableEntrust()
    }

    /*******************   listen button click   ************************/


    fun cleanMaxAmount() {
        if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvMaxAmount?.text = "- -"
        } else {
            tvSellMaxAmount?.text="- -"
        }
    }

    private var lastEntrustAmount: String = ""
    override fun getOrderStatus(entrustResBean: EntrustResBean?) {
        try {
            lastEntrustAmount = getEntrustAmount()
            mCurrentEntrustResBean = entrustResBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val ticketBean = if (data != null) data.getSerializableExtra("CHOSEN_TICKET") as TicketBean? else null
            mPresenter!!.ticketBean = ticketBean
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivPasswordBack -> showTradeLayout()
            R.id.ivClose -> closeDrawer()
            R.id.ivPriceMinus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusPrice(false)
            R.id.ivPricePlus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusPrice(true)
            R.id.ivAmountMinus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusAmount(false)
            R.id.ivAmountPlus -> if (mPresenter!!.checkStock()) mPresenter!!.plusOrMinusAmount(true)
            R.id.tvTicket -> {
                val intentTicket = Intent(activity, TicketListActivity::class.java)
                intentTicket.putExtra("CHOSEN_TICKET_ID", mPresenter!!.ticketId)
                startActivityForResult(intentTicket, 101)
            }
        }
    }

}
