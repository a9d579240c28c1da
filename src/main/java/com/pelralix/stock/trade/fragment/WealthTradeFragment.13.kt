package com.pelralix.stock.trade.fragment

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.net.NetObserver
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.common.utils.visible
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.ExchangeProperty
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 交易相关的页面
 */
class WealthTradeFragment : BaseFragment(), ITradeView,
    Application.ActivityLifecycleCallbacks {


    @JvmField
    var mPresenter: NewTradePresenter? = null


    private var mSymbol: String? = ""//期权判断的Symbol

    /**
     * Reading this before updateRewardUI has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTradeRewardTxt: String //代金券奖励金额

    var mCurrentEntrustResBean: EntrustResBean? = null

    var bottomOrderResultDialog: BottomOrderResultDialog? = null //下单结果提示框

    private var isRequestFlag = false

    var bottomTradePasswordDialog: BottomTradePasswordDialog? = null

    var inHoursOsDialog: BottomOptionDialog? = null

    var searchView: NewInternalTradeSeachPanalView? = null

    lateinit var stockWatch: TextWatcherAdapter

    lateinit var assetId: String
    lateinit var stockName: String
    var showLevelStatus = 0

    var mOptGetPositionBean: OptGetPositionBean? = null

    lateinit var lastEntrustAmount: String

    /**
     * This is an index into the presenter's usable coupon list. -1 means no coupon.
     */
    var iChooseReward = 0 //使用哪张券

    var tradeRewardBean: TradeRewardBean? = null

    /**
     * 10 seconds, as milliseconds (10000).
     */
    val pollIntervalMillis =
        TimeUnit.SECONDS.toMillis(10)

    var launcher: ActivityResultLauncher<Intent>? = null //启动器

    var marketStatus: Int = 0

    lateinit var fromCode: String

    lateinit var rect: Rect

    var subType = 4

    var notResetPrice = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        // Event 801 carries a price picked from the drawer. It is applied only while the price box
        // is editable, and is first formatted for the presenter's market type. This throws if
        // mPresenter is null.
        if (tradeEvent.eventId == 801) {
            if (requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
                val price = NumberHelper.formatPrice(mPresenter!!.marketType,tradeEvent.price)
                mPresenter?.updateCurrentPriceForSetup(price)
            }
        }
    }

    private fun disableInHoursDealView() {


    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Each push type below handles a PanelBean whose assetId matches nothing shown here by
        // unsubscribing that asset with type 2102, so unrelated quotes stop arriving.
        when (pushEvent.eventId) {


            /**
             * 接收盘前盘后推过来的数据
             */
            413 -> {
                // This return leaves the whole handler, not just this branch. Pre- and post-market
                // pushes are ignored until a panel has been loaded.
                if (mPresenter?.currentPanelBean == null) {
                    return
                }
                val bean: PanelBean? = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (bean != null) {
                    if ( TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                        flushPriceInfo(bean, true)
                    } else if (!TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                        SubscribeManager.unsubscribe(bean.assetId, 2102)
                    }
                }
            }
            /**
             * 接收最新的盘字
             */
            403 -> {
                // For US options the push is matched against mSymbol, not the presenter's assetId.
                // Its price, change and change rate are copied into the current panel's option
                // snapshot, and the view is refreshed from that panel rather than from the pushed
                // bean.
                if(isUSOpt()){
                    val bean= JsonUtils.json2Object(pushEvent.content,PanelBean::class.java)
                    if(bean!=null) {
                        if (  TextUtils.equals(mSymbol, bean.assetId)){
                            val mOptSnapshotBean = mPresenter?.currentPanelBean
                            mOptSnapshotBean?.optSnapshotBean?.last = bean.price
                            mOptSnapshotBean?.optSnapshotBean?.change = bean.change
                            mOptSnapshotBean?.optSnapshotBean?.changeRate = bean.changePercent
                            mOptSnapshotBean?.let { flushPriceInfo(it,false) }
                        }else if ( !TextUtils.equals(mSymbol, bean.assetId)) {
                            SubscribeManager.unsubscribe(bean.assetId, 2102)
                        }
                    }
                }
                else {
                    // In the non-option path, pushes that arrive before a panel is loaded are
                    // dropped.
                    if (mPresenter?.currentPanelBean == null) {
                        return
                    }

                    val bean: PanelBean? = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (bean != null) {
                        if (TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                            flushPriceInfo(bean,false)
                        } else if (!TextUtils.equals(mPresenter?.assetId,bean.assetId)) {
                            SubscribeManager.unsubscribe(bean.assetId, 2102)
                        }
                    }
                }

            }
            /**
             * 推送改单
             */
            523 -> {
                LogUtil.info("TradeDebug", "updateorder0")
                // The flag is set before refreshData so that the refresh triggered by an order
                // change can see it.
                notResetPrice = true
                refreshData()
                // The order status is queried again only when the result dialog is still showing,
                // the asset is not a US option, and the push is not a cancellation.
                if (!isUSOpt() && bottomOrderResultDialog != null && bottomOrderResultDialog!!.isShowing &&
                    pushEvent.contentStr != "cancelOrder") {
                    mPresenter?.getOrderStatusApiRequest(mCurrentEntrustResBean, assetId)
                }
            }
        }
    }


    /**
     * 期权tips
     */
    override fun updateTip(){

        // Tips apply only to options, that is, when mSymbol is non-empty. When both trading
        // statuses are "trading", the tips and the trade button keep their previous state.
        if(mSymbol!=""){
            if(mPresenter!=null&&mPresenter?.mOptCheckResult!=null) {
                // Tip 1 (market not trading) disables the trade button and dims it to 0.3 alpha.
                // Tip 2 (this symbol not trading) leaves the button enabled.
                if (mPresenter?.mOptCheckResult!!.tradingStatus != "trading") {
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
                    requireView().findViewById<TextView>(R.id.tvTrade).alpha = 0.3f
                } else if (mPresenter?.mOptCheckResult!!.symbolTradingStatus != "trading") {
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llOptionTip2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvTrade).alpha = 1.0f
                }
            }
        }
    }

    /**
     * 校验输入的价格、条件价和数量
     */
    fun validInput() {
        // Checks run in a fixed order: price, then condition price, then amount.
        if (mPresenter != null) {
            mPresenter?.validInputPrice()
            mPresenter?.validInputConditionPrice()
            mPresenter?.validInputAmount()
        }
    }

    private fun enableInHoursDealView() {

    }

    private fun enableExpireDateView() {

    }

    //将光标移到数量输入框末尾
    private fun initEditTextSelection(fragment: WealthTradeFragment) {
        fragment.requireView().findViewById<EditText>(R.id.etAmount).let {
            if (it != null) {
                // This moves the cursor to the end of the amount text, or to 0 when the text is
                // empty.
                it.setSelection(fragment.requireView().findViewById<EditText>(R.id.etAmount)?.length()?: 0)
            }
        }
    }


    /**
     * 显示"订单金额"提示
     */
    private fun initViewsOrderMoneyTip(fragment: WealthTradeFragment, view: View) {
        fragment.showTipPop(ResourceHelper.getString(R.string.order_money_tip))
    }

    /**
     * 显示"订单限价"提示
     */
    private fun initViewsPriceMaxTip(fragment: WealthTradeFragment, view: View) {
        fragment.showTipPop(ResourceHelper.getString(R.string.price_max_tip))
    }

    private fun onTradeInfoErrorRetry(fragment: WealthTradeFragment, di: DialogInterface,
                                      which: Int) {
        fragment.mPresenter?.updateStockTradeInfo()
    }

    private fun showOnPlaceOrderStatueTipDismiss(fragment: WealthTradeFragment, di: DialogInterface) {
        // Dismissing the order status tip clears the in-flight flag so another request can be
        // made.
        fragment.isRequestFlag = false
    }


    override fun getEntrustPrice(): String? {
        return requireView().findViewById<EditText>(R.id.etPrice)?.text.toString()
    }

    override fun getConditionPrice(): String? {
        return requireView().findViewById<EditText>(R.id.etConditionPrice)?.text.toString()
    }

    override fun getEntrustAmount(): String? {
        return requireView().findViewById<EditText>(R.id.etAmount)?.text.toString()
    }

    override fun getSymbol(): String? {
        return mSymbol
    }




    fun getTradeRewardTxt(): String {
        return mTradeRewardTxt
    }

    override fun updateRewardUI() {
        try {
            // Rewards are offered only for buy orders. A null presenter also hides the row.
            if (mPresenter==null||mPresenter?.entrustType != EntrustType.BUY.type) {
                requireView().findViewById<LinearLayout>(R.id.llReward).gone()
                return
            }
            if (mPresenter!=null&&mPresenter?.mRewardDataBean!=null) {
                var tRewardDataBean=mPresenter?.mRewardDataBean
                if (tRewardDataBean!!.awardUseListForApp !=null &&tRewardDataBean!!.awardUseListForApp!!.size>0) {
                    requireView().findViewById<LinearLayout>(R.id.llReward).visible()
                    // A negative iChooseReward means no coupon is applied. Otherwise it indexes
                    // awardUseListForApp.
                    if (iChooseReward < 0) {
                        mTradeRewardTxt = ResourceHelper.getString(R.string.reward_unuse)
                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                        requireView().findViewById<TextView>(R.id.tvReward)
                            .setTextColor(ColorHelper.getColor(R.color.text_h5))
                        requireView().findViewById<TextView>(R.id.tvUseTag).gone()
                    } else { //如果使用了券,而且不是未使用和不使用券，需要开始进行汇率转换处理
                        // Conversion runs from the panel's currency to the coupon's prize
                        // currency. When either code is empty or both are equal, the rate stays
                        // 1.0 and no request is made.
                        fromCode = CurrencyEnum.getCurrencyEntryNameByCode(mPresenter?.currentPanelBean?.currency).code
                        var toCode = tRewardDataBean!!.awardUseListForApp!![iChooseReward].prizeCurrency
                        var mOldRate=1.0
                        // The rate arrives asynchronously. The colour and the "use" tag below are
                        // set immediately, and the text updates when the callback runs.
                        if (fromCode != "" && toCode != "" && fromCode != toCode){
                            TradeRetrofit.getInstance().getExchangeProperty(fromCode, toCode)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : NetObserver<ExchangeProperty>() {
                                    override fun onSuccess(response: ExchangeProperty?) {
                                        mOldRate=response!!.rate
                                        // The order money is cut to 2 decimals before conversion.
                                        // The shown discount is the smaller of the prize value and
                                        // the converted order money. For example, order 200.00 at
                                        // rate 0.5 with a 50 prize gives min(50, 100) = 50, shown
                                        // as "-50" plus the prize currency.
                                        val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                                        // A zero order total is shown without the minus sign.
                                        if (priceTotal==0.0){
                                            mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        else{
                                            mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                                    }

                                    override fun onFailure(code: String?, message: String?) {
                                        super.onFailure(code, message)
                                        // If the rate request fails, the order money is treated as
                                        // already being in the prize currency (rate 1.0).
                                        mOldRate=1.0
                                        val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                                        if (priceTotal==0.0){
                                            mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        else{
                                            mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                                        }
                                        requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                                    }
                                })
                        }
                        else {
                            val priceTotal =NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(),2).toDouble()
                            if (priceTotal==0.0){
                                mTradeRewardTxt = NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                            }
                            else{
                                mTradeRewardTxt = "-"+ NumberUtils.keepPrecision2(Math.min(tRewardDataBean.awardUseListForApp!![iChooseReward].prizeValue,priceTotal*mOldRate))+tRewardDataBean.awardUseListForApp!![iChooseReward].prizeCurrency
                            }
                            requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                        }
                        requireView().findViewById<TextView>(R.id.tvReward)
                            .setTextColor(ColorHelper.getColor(R.color.theme_jh))
                        requireView().findViewById<TextView>(R.id.tvUseTag).visible()
                    }
                } else if (tRewardDataBean.awardUseListLostForApp != null &&tRewardDataBean.awardUseListLostForApp!!.size>0) {
                    requireView().findViewById<LinearLayout>(R.id.llReward).visible()
                    iChooseReward = -1
                    mTradeRewardTxt = ResourceHelper.getString(R.string.reward_nouse)
                    requireView().findViewById<TextView>(R.id.tvReward).text = mTradeRewardTxt
                    requireView().findViewById<TextView>(R.id.tvReward)
                        .setTextColor(ColorHelper.getColor(R.color.text_h5))
                    requireView().findViewById<TextView>(R.id.tvUseTag).gone()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llReward).gone()
                }
            }
        }
        catch (e:Exception){
            // Any exception here, including a missing view or an out-of-range coupon index, is
            // only printed, and the reward row keeps whatever it showed before.
            e.printStackTrace()
        }

    }

    override fun hideFuturePrompt() {

    }

}
