package com.pelralix.stock.trade.fragment

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import com.google.gson.reflect.TypeToken
import com.qiniu.android.utils.StringUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.constant.OrderTradeLimitTimeType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.RefreshEvent
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.fragment.PersonalOrderFragment

import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    internal var mPresenter: NewTradePresenter? = null

    /**
     * 当前委托方向
     */
    internal lateinit var mCurrentDirection: EntrustType
    var assetId = ""
    var stockName = ""
    var subType = 0
    private var mMarketType: String? = null
    private var mEntrustCount = 0
    private var mSymbol: String? = null
    private var isClickPlaceOrder = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var updateCanBuyJob: Job? = null

    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private lateinit var mPersonalOrderFragment: PersonalOrderFragment
    private var isTrs = false
    private var isRequestFlag = false
    private var isFirst = false
    private var isDarkStock = false //是否深色交易

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RewardActivity.RESULT_CODE) {
                val intent = result.data
                val i = intent?.getIntExtra(RewardActivity.CHOOSE_KEY, 0)
                setIChooseReward(i ?: 0)
                updateRewardUI()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRequestFlag = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<EditText>(R.id.etPrice)?.onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.onFocusChangeListener = null
        requireView().findViewById<EditText>(R.id.etAmount)?.onFocusChangeListener = null

        updateCanBuyJob?.cancel()
        updateCanBuyJob = null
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
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etAmount))
        if (isFirst && mPresenter?.currentPanelBean != null) {
            if (mEntrustCount == 0) {
                requireView().findViewById<EditText>(R.id.etAmount).editableText.clear()
                requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
            }
            isFirst = false
        }
        if (isUSOpt()) {
            val bean = CacheHelp.getCache(mSymbol, object : TypeToken<PanelBean?>() {})
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPanelInfo(bean)
            }
        } else {

            val bean = CacheHelp.getCache(assetId, object : TypeToken<PanelBean?>() {})
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPanelInfo(bean)
            }
        }
    }

    override fun onNeedTradeLogin() {
        bottomTradePasswordDialog = activity?.let {
            BottomTradePasswordDialog(it)
        }
        bottomTradePasswordDialog?.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter?.let {
                    it.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
                }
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
            val context = context
            if (context != null && message != null) {
                val dialog = TradeQuestionDialog(context)
                dialog.show()
                dialog.setContent(message)
                dialog.setTitleTipVISIBLE(false)
                dialog.setChangePositiveBtnBg(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireView().findViewById<RelativeLayout>(R.id.rlTradeResult).visibility == View.VISIBLE) {
            isRequestFlag = true
        }
    }

    override fun onTradeInfoError(errorCode: Int, message: String?) {
        if (errorCode != -2) {
            val errorMsg = if (TextUtils.isEmpty(message)) ResourceHelper.getString(R.string.fetch_asset_info_fail) else message
            val dialog = SimpleAlertDialog(activity)
            dialog.setSimpleMessageTextColor(ColorHelper.getColor(R.color.dialog_message))
            dialog.setContentBoxBackGround(R.drawable.dialog_radio_common)
            dialog.setPositiveTextColor(ColorHelper.getColor(R.color.white))
            dialog.setNegativeTextColor(ColorHelper.getColor(R.color.primary_red))
            dialog.setNegativeBg(ResourceHelper.getDrawable(R.color.fit_transparent))
            dialog.setPositiveBg(ResourceHelper.getDrawable(R.drawable.bg_red2_r20_internal))
            dialog.setBottomBg(R.color.fit_transparent)
            dialog.show()
            dialog.setSimpleMessage(errorMsg)
            dialog.setSimplePositiveButton(R.string.retry) { dialog, which ->
                // 获取账户信息
                mPresenter?.getAccountInfo()
                dialog.dismiss()
            }
        }
    }


    override fun onTradeLoginError(message: String?) {
        var msg1 = message
        if (msg1 == null) msg1 = ResourceHelper.getString(R.string.trade_password_error)
        ToastHelper.show(msg1)
        bottomTradePasswordDialog?.setErrorTip()
    }

    override fun onTradeLoginSuccess() {
        if (CoreConstants.useBABIModel) {
            bottomTradePasswordDialog?.dismiss()

        }
        if (isClickPlaceOrder) {
            mPresenter?.placeOrder()
        }


    }


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //首页进入交易tab逻辑
        if (CoreConstants.tradeInBottomTabs) {
            val titleBar: TitleBarLayout? = requireView().findViewById(R.id.titleBar)
            if (null != titleBar) {
                titleBar.visibility = View.VISIBLE
                titleBar.setTitle(getString(R.string.trade), ITitleBarLayout.Position.MIDDLE)
                val rightGroup = titleBar.rightGroup
                rightGroup.visibility = View.GONE
                val leftGroup = titleBar.leftGroup
                leftGroup.onClick {
                    activity?.finishAfterTransition()
                }


            }
        }
        assetId = arguments?.getString("ASSET_ID") ?: ""
        stockName = arguments?.getString("STOCK_NAME") ?: ""
        subType = arguments?.getInt("STOCK_SUB_TYPE") ?: 0
        var orderType = arguments?.getInt("ENTRUST_TYPE")
        if (orderType == null || orderType != EntrustType.BUY.type) {
            orderType = EntrustType.SELL.type
        }
        mMarketType = arguments?.getString("MARKET_TYPE")

        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL") ?: ""
        mEntrustCount = arguments?.getInt("ENTRUST_COUNT") ?: 0

        /**
         * 实例化presenter
         */
        mPresenter = NewTradePresenter(this, orderType ?: EntrustType.BUY.type)
        /**
         * 更新标的详情
         */
        mPresenter?.setupStockInfo(assetId, stockName, subType)
        if (!TextUtils.isEmpty(assetId)) {
            if (null == mSymbol || mSymbol == "") {
                SubscribeManager.subscribe(assetId, 2102)
            } else {
                SubscribeManager.subscribe(mSymbol, 2102)
                SubscribeManager.subscribe(mSymbol, 2107)
            }

        }
        activity?.apply {
            if (Build.VERSION.SDK_INT >= 29) {
                registerActivityLifecycleCallbacks(this@WealthTradeFragment)
            }
        }
        initViews()
        if (isUSOpt()) {

            /**
             * 获取期权持仓列表
             */
            mPresenter?.getOptionsContractHoldInventory()
            requireView().findViewById<LinearLayout>(R.id.llLimitTime).visibility = View.GONE
        }
        if ("INFAST".equals(CoreConstants.appType, ignoreCase = true)) {
            mPresenter!!.getReward()
        }
        /**
         * 设置订单类型
         * 默认为：限价委托
         */
        changeOrderType(OrderType.LIMIT_PRICE)
        /**
         * 股票详情页入口进入
         * 切换委托方向 BUY、SELL、COVER 委买委卖操作
         */
        if (orderType == null || orderType != EntrustType.BUY.type) {
            if (orderType == null || orderType != EntrustType.SELL.type) {
                if (orderType != null && orderType == EntrustType.COVER.type) {
                    mCurrentDirection = EntrustType.SELL
                    setSellInfo()
                }
            } else {
                mCurrentDirection = EntrustType.SELL
                setSellInfo()
            }
        } else {
            mCurrentDirection = EntrustType.BUY
            setBuyInfo()
        }
        // 竞价订阅
        checkAndShowAuction { initStockInfo(assetId, stockName, subType) }

        if (TextUtils.isEmpty(assetId)) {
            setEmptyView()
        } else {
            setNormalView()
        }
        if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
            val filters = arrayOf<InputFilter>(InputFilter { s, start, end, dest, dstart, dend ->
                if (s == "." && dstart == 0) {
                    return@InputFilter "0."
                }
                s
            })
            requireView().findViewById<EditText>(R.id.etPrice)?.filters = filters

            val amountFilter = InputFilter { s, start, end, dest, dstart, dend ->
                if ((s == "0" || s == "00") && dstart == 0) {
                    return@InputFilter ""
                }
                s
            }
            requireView().findViewById<EditText>(R.id.etAmount).filters = arrayOf<InputFilter>(amountFilter)
        }

        //添加私密单控件
        replaceFragment(R.id.fmOrderManager, mPersonalOrderFragment)

        // 设置数量
        if (0 != mEntrustCount) {
            setEntrustAmount(mEntrustCount.toLong())
        }
        mPresenter?.setmOrderTradeLimitTimeType(OrderTradeLimitTimeType.DAY)
        mPresenter?.expireDateType = OrderExpireDateType.TODAY_EXPIRE
        requireView().findViewById<TextView>(R.id.tvZcInfo5).paint.isUnderlineText = true
        requireView().findViewById<TextView>(R.id.tvZcInfo6).paint.isUnderlineText = true
        if (!StringUtils.isNullOrEmpty(assetId) && !StringUtils.isNullOrEmpty(SpHelper.getDarkStockCache())) {
            val cache = SpHelper.getDarkStockCache()
            if (cache.contains(assetId)) {
                isDarkStock = true   //深色交易标的
            }
        }

        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true)
                || "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true)
        ) {
            //隐藏时间控件
            requireView().findViewById<LinearLayout>(R.id.llLimitTime).visibility = View.GONE
            if (!UserHelper.isHasRealTime(MarketType.getMarketTypeByName(mMarketType))) {
                requireView().findViewById<LinearLayout>(R.id.llDelayTip).visibility = View.VISIBLE
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llReward).setOnClickListener {
        }
    }

    override fun onVisible() {
        super.onVisible()
        isTrs = UserHelper.isTRSAccount()
    }

}
