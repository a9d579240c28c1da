package com.pelralix.stock.trade.fragment

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.net.UserRetrofit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var isClickPlaceOrder = false
    private var isClickProLook = false
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var mMarketType: String? = null

    private var serverTime: Long = 0
    private var marketStatus: Int = 0
    private var isAuctionPrice = false // 当前市场是否显示竞价
    private var mPresenter: NewTradePresenter? = null
    private var mSymbol: String? = null
    private var mOptId: String? = null

    private var mCurrentTimeTag: String = ""  //当前市场的盘前盘后标记
    var subType: Int = 0

    var assetId = ""
    var stockName = ""
    private lateinit var mCurrentDirection: EntrustType

    private var isTrs = false
    private var isFirst = false // 是否第一次调用对话框弹出联动更新

    private var isRequestFlag = false  //重新加载数据标识


    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<EditText>(R.id.etPrice)?.onFocusChangeListener = null
        view?.findViewById<EditText>(R.id.etConditionPrice)?.onFocusChangeListener = null
        view?.findViewById<EditText>(R.id.etAmount)?.onFocusChangeListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        when (refreshEvent.eventId) {
            1106 -> {
                mPresenter?.updateStockTradeInfo()
                mPresenter?.refreshDefaultTicket()
            }
        }

    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etAmount))
        if (isFirst) {
            if (mPresenter != null && mPresenter?.currentPanelBean != null) {
                view!!.findViewById<EditText>(R.id.etAmount).editableText.clear()
                view!!.findViewById<EditText>(R.id.etAmount).requestFocus()
                isFirst = false
            }
        }

    }

    override fun onNeedTradeLogin() {
        bottomTradePasswordDialog = activity?.let { BottomTradePasswordDialog(it) }
        bottomTradePasswordDialog?.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter?.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
            }

        })
        bottomTradePasswordDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        isRequestFlag = false
    }


    override fun onPlaceError(message: String?) {
        try {
            context?.let {
                if (message != null) {
                    val dialog = TradeQuestionDialog(it)
                    dialog.show()
                    dialog.setContent(message)
                    dialog.setTitleTipVISIBLE(false)
                    dialog.setChangePositiveBtnBg(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onResume() {
        super.onResume()
        val rlTradeResult = view?.findViewById<View>(R.id.rlTradeResult)
        if ((rlTradeResult as RelativeLayout).getVisibility() == View.VISIBLE) {
            isRequestFlag = true
        }
    }


    override fun onTradeInfoError(errorCode: Int, message: String?) {
        if (!(UserHelper.isTRSAccount() && errorCode == -2)) {
            val v = if (TextUtils.isEmpty(message)) ResourceHelper.getString(R.string.fetch_asset_info_fail) else message
            val dialog = SimpleAlertDialog(activity)
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.show()
            dialog.setSimpleMessage(v)
            dialog.setSimplePositiveButton(R.string.retry) { dialog, _ ->

            }
        }
    }

    override fun onTradeLoginError(message: String?) {
        if (!CoreConstants.useBABIModel) {
            val dialog = SimpleAlertDialog(activity)
            dialog.show()
            dialog.setSimpleMessage(ResourceHelper.getString(R.string.trade_password_error_tip))
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.setSimplePositiveButton(R.string.retry) { _, _ ->

            }

            dialog.setSimpleNegativeButton(ResourceHelper.getString(R.string.forget_password)) { dialog, _ ->

            }
        } else {
            bottomTradePasswordDialog?.setErrorTip()
        }

    }


    override fun onTradeLoginSuccess() {
        if (CoreConstants.useBABIModel) {
            bottomTradePasswordDialog?.let { it.dismiss() }
        }

        if (isClickProLook) {
            showBottomPreLookDialog()
        } else if (isClickPlaceOrder) {
            mPresenter?.placeOrder()
        }
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assetId = arguments?.getString("ASSET_ID") ?: ""
        stockName = arguments?.getString("STOCK_NAME") ?: ""
        subType = arguments?.getInt("STOCK_SUB_TYPE") ?: 0
        val direction = arguments?.getInt("ENTRUST_TYPE")
        mMarketType = arguments?.getString("MARKET_TYPE")
        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL") ?: ""
        mOptId = arguments?.getString("KEY_OPTION_ID")

        mPresenter =
            NewTradePresenter(this, direction ?: EntrustType.BUY.type)
        mPresenter!!.setupStockInfo(assetId, stockName, subType)
        if (!TextUtils.isEmpty(assetId)) {
            if (mSymbol != null && !mSymbol.equals("")) {
                SubscribeManager.subscribe(mSymbol, 2102)
                SubscribeManager.subscribe(mSymbol, 2107)
            } else {
                SubscribeManager.subscribe(assetId, 2102)
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.registerActivityLifecycleCallbacks(this)
        }

        //内盘交易
        initViews()
        if (isUSOpt()) {
            mPresenter?.getOptionsContractHoldInventory()
        }

        //初始化第一个订单属性类型
        //根据交易方向（买/卖/备兑）来展示不同的主题
        changeOrderType(OrderType.LIMIT_PRICE)
        when {
            direction == EntrustType.BUY.type -> {
                mCurrentDirection = EntrustType.BUY
                setBuyInfo()
            }
            direction == EntrustType.SELL.type -> {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
            direction == EntrustType.COVER.type -> {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
        }
        //判断是否显示竞价按钮
        checkAndShowAuction {
            //查询股票信息
            initStockInfo(assetId, stockName, subType)
        }

        if (TextUtils.isEmpty(assetId)) {
            setEmptyView()
        } else {
            setNormalView()
        }

        if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
            val filters = arrayOfNulls<InputFilter>(1)
            val arr = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned, dStart: Int, dEnd: Int ->
                if (!source.toString().matches("^\\-?\\d*\\.?\\d*$".toRegex())) {
                    ""
                } else {
                    if (dest.toString().isEmpty()) {

                    } else if (dest.toString().matches("^\\-$|^\\-?\\d*\\.?\\d*$|^\\-?0$".toRegex())) {
                        if (source.toString() == ".") {
                            return@InputFilter "0."
                        }
                    } else {
                        return@InputFilter ""
                    }

                    val len = dotIndex(dest.toString()) + 1 + CoreConstants.decimal_price_precision
                    if (source.isEmpty() || (dest.length + source.length <= len && dest.toString().contains("."))) {
                        return@InputFilter null
                    } else if (dest.toString().split("\\.".toRegex()).toTypedArray().size <= 1 || len != 0) {
                        return@InputFilter CoreConstants.sWrong
                    }
                    null
                }
            }

            view.findViewById<EditText>(R.id.etPrice)?.filters = filters


            arr[0] =
                InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned, dStart: Int, dEnd: Int ->
                    if (!source.toString().matches("^[0-9]{1,}[0-9]*\$".toRegex()) && source.toString() != "") {
                        ""
                    } else {
                        if (dest.isEmpty() || dest.toString().matches("^[1-9]{0,}[0-9]*$".toRegex())) {

                        } else if (dest.toString().matches("^[0]\$".toRegex())) {

                        } else {
                            return@InputFilter ""
                        }
                        null
                    }
                }
            view.findViewById<EditText>(R.id.etAmount).setFilters(arr)
        }


    }

    override fun onVisible() {
        super.onVisible()
        isTrs = UserHelper.isTRSAccount()
    }

    /**
     * 根据服务器时间刷新页面的交易状态（竞价、盘前、盘后）
     *@param  sysTime 当前的系统时间毫秒
     */
    fun reflushPageStatus(sysTime: Long) {
        try {
            serverTime = sysTime + 28800000
            if (subType == 160) {
                //更新otc股票的状态
                UserRetrofit.updateOtcStockStatus { aBoolean: Boolean ->
                    if (aBoolean!!) {
                        disableOrderTypeView()

                    } else {
                        enableOrderTypeView()

                    }
                }
            } else {
                marketStatus = OpenStatusUtils.stockStatus(mPresenter?.marketType, sysTime)
                val currTime = serverTime % (24 * 3600 * 1000) //得到当天的时间毫秒值
                // 如果没有集合竞价时间，把竞价隐藏
                if (mPresenter != null && (mPresenter?.marketType == MarketType.HK && (currTime > (60 * 60 * 1000) && currTime < (80 * 60 * 1000) || ((currTime > (8 * 3600 * 1000) && currTime < (8 * 3600 * 1000 + 8 * 60 * 1000))))) //港股变化


                ) {
                    isAuctionPrice = true
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.setOrderType(OrderType.AUCTION_PRICE)
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else if (isTrs && mPresenter?.isAandNoshsz() == true) {
                    isAuctionPrice = true
                    changeOrderType(OrderType.AUCTION_PRICE)
                    enableOrderTypeView()
                    mPresenter?.setOrderType(OrderType.AUCTION_PRICE)
                    mCurrentTimeTag = ResourceHelper.getString(R.string.auction)
                    setTradeBtnInfo()
                } else {
                    disableOrderTypeView()
                }

                if (mPresenter != null && mPresenter!!.marketType == MarketType.US) {
                    if (!isUSOpt()) {
                        if (marketStatus != 2) {
                            if (marketStatus == 1) { //盘前

                                getPriceInfoIfPreMarketOrAfterMarket(-1)
                                mCurrentTimeTag = ResourceHelper.getString(R.string.pre_market)
                                setTradeBtnInfo()

                                view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                    ResourceHelper.getString(R.string.pre_market)
                                view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                    View.VISIBLE

                            } else {
                                getPriceInfoIfPreMarketOrAfterMarket(-2)

                                if (marketStatus == 3) {//盘后
                                    mCurrentTimeTag = ResourceHelper.getString(R.string.after_market)
                                    setTradeBtnInfo()

                                    view!!.findViewById<TextView>(R.id.tvStockMarketStatus).text =
                                        ResourceHelper.getString(R.string.after_market)
                                    view!!.findViewById<LinearLayout>(R.id.llmarketStatus).visibility =
                                        View.VISIBLE

                                }

                            }
                        }
                    }

                } else {
                    if (marketStatus != 2) {
                        if (marketStatus == 1) { //盘前

                            mCurrentTimeTag = ResourceHelper.getString(R.string.pre_market)
                            setTradeBtnInfo()

                        } else if (marketStatus == 3) { //盘后
                            mCurrentTimeTag = ResourceHelper.getString(R.string.after_market)
                            setTradeBtnInfo()

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
