package com.pelralix.stock.trade.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import butterknife.ButterKnife
import butterknife.Unbinder
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.main.widget.ProgressStatusView
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.activity.LoginActivity
import kotlin.jvm.JvmField
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeDrawerFragment : BaseFragment(), ITradeView {
    private var assetId: String? = null
    private var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var etAmount: EditText? = null
    private var etPassword: TradePasswordView? = null
    private var etPrice: EditText? = null
    private var handler: Handler? = null
    @JvmField
    var iChooseReward = 0
    private var isDarkStock = false
    private var ivAmountMinus: LongClickButton? = null
    private var ivAmountPlus: LongClickButton? = null
    private var ivPasswordBack: ImageView? = null
    private var ivPriceMinus: LongClickButton? = null
    private var ivPricePlus: LongClickButton? = null
    private var keyboardView: TradeKeyboardView? = null
    private var lastJob: Job? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var llReward: LinearLayout? = null
    private var mBtnTrade: Button? = null
    private var mLyNoKeyBoard: LinearLayout? = null
    private var mSymbol: String? = null
    private var placeStatusView: ProgressStatusView? = null
    var placeSwitcher: ViewSwitcher? = null
        private set
    private var tradeSwitcher: ViewSwitcher? = null
    private var tvAmountFlag: TextView? = null
    private var tvAmountUnit: TextView? = null
    private var tvCashBuyAmount: TextView? = null
    private var tvFinancePower: TextView? = null
    private var tvFuturePrompt: TextView? = null
    private var tvLever: TextView? = null
    private var tvLongOrShortPrompt: TextView? = null
    private var tvMarketPrice: TextView? = null
    private var tvMaxAmount: TextView? = null
    private var tvOrderMoney: TextView? = null
    private var tvOrderType: TextView? = null
    private var tvPlaceResult: TextView? = null
    private var tvPositionVol: TextView? = null
    private var tvPositionVolLock: TextView? = null
    private var tvPrUnit: TextView? = null
    private var tvPriceMaxTip: TextView? = null
    private var tvReward: TextView? = null
    private var tvRzTips: TextView? = null
    private var tvSellMaxAmount: TextView? = null
    private var tvTicket: TextView? = null
    private var tvTitle: TextView? = null
    private var tvTrsTips: TextView? = null
    private var tvUseTag: TextView? = null
    private var tvYuGu: TextView? = null
    private var tvall_position: TextView? = null
    private var tvhalf_position: TextView? = null
    private var tvone_fourth_of_position: TextView? = null
    private var tvone_third_of_position: TextView? = null
    private var unbinder: Unbinder? = null
    private var orderType = -1
    private var entrustType = 0

    //===============================================================交易结果页===================================================
    private var llTradeStatusRes: LinearLayout? = null
    private var ivResClose: ImageView? = null
    private var ivExeStatus: ImageView? = null
    private var tvExecRes: TextView? = null
    private var tvExecInfo: TextView? = null
    private var tvType: TextView? = null
    private var ivCloseFast: ImageView? = null
    private var isRequestFlag = false
    var mPresenter: NewTradePresenter? = null
    var mMarketType: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
                object : ActivityResultCallback<ActivityResult?> {
                    override fun onActivityResult(o: ActivityResult?) {
                        if (o != null) {
                            if (o.resultCode == RewardActivity.Companion.RESULT_CODE) {
                                if (o.data != null) {
                                    iChooseReward = o.data!!.getIntExtra(RewardActivity.Companion.CHOOSE_KEY, 0)
                                    updateRewardUI()
                                }
                            }
                        }
                    }
                })
        assetId = requireArguments().getString("ASSET_ID")
        mMarketType = requireArguments().getString("MARKET_TYPE")
        entrustType = requireArguments().getInt("ENTRUST_TYPE")
        orderType = requireArguments().getInt(BundleKey.KEY_ORDER_TYPE)
        mSymbol = requireArguments().getString("KEY_OPTION_SYMBOL", "")
        mPresenter = NewTradePresenter(this, entrustType)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val isUsOpt = isUsOpt

        val view = inflater.inflate(if (isUsOpt) R.layout.fragment_trade_drawer_opt_us else R.layout.fragment_trade_drawer1, container, false)
        tvTitle = view.findViewById(R.id.tvTitle)
        etPrice = view.findViewById(R.id.etPrice)
        tvMarketPrice = view.findViewById(R.id.tvMarketPrice)
        etAmount = view.findViewById(R.id.etAmount)
        tvLever = view.findViewById(R.id.tvLever)
        tvMaxAmount = view.findViewById(R.id.tvMaxAmount)
        tvFinancePower = view.findViewById(R.id.tvFinancePower)
        tvCashBuyAmount = view.findViewById(R.id.tvCashBuyAmount)
        tvPositionVol = view.findViewById(R.id.tvPositionVol)
        tvPositionVolLock = view.findViewById(R.id.tvPositionVolLock)
        tvOrderMoney = view.findViewById(R.id.tvOrderMoney)
        keyboardView = view.findViewById(R.id.keyboardView)
        ivPasswordBack = view.findViewById(R.id.ivPasswordBack)
        etPassword = view.findViewById(R.id.etPassword)
        tradeSwitcher = view.findViewById(R.id.tradeSwitcher)
        tvPlaceResult = view.findViewById(R.id.tvPlaceResult)
        tvTicket = view.findViewById(R.id.tvTicket)
        tvLongOrShortPrompt = view.findViewById(R.id.tvLongOrShortPrompt)
        placeSwitcher = view.findViewById(R.id.placeSwitcher)
        placeStatusView = view.findViewById(R.id.placeStatusView)
        tvFuturePrompt = view.findViewById(R.id.tvFuturePrompt)

        ivPriceMinus = view.findViewById(R.id.ivPriceMinus)
        ivPricePlus = view.findViewById(R.id.ivPricePlus)
        ivAmountMinus = view.findViewById(R.id.ivAmountMinus)
        ivAmountPlus = view.findViewById(R.id.ivAmountPlus)
        tvPrUnit = view.findViewById(R.id.tvPrUnit)
        tvAmountUnit = view.findViewById(R.id.tvAmountUnit)
        tvSellMaxAmount = view.findViewById(R.id.tvSellMaxAmount)
        unbinder = ButterKnife.bind(this, view)
        mLyNoKeyBoard = view.findViewById(R.id.llNoKeyBoard)
        mBtnTrade = view.findViewById(R.id.btnTrade)
        tvall_position = view.findViewById(R.id.tvall_position)
        tvhalf_position = view.findViewById(R.id.tvhalf_position)
        tvone_third_of_position = view.findViewById(R.id.tvone_third_of_position)
        tvone_fourth_of_position = view.findViewById(R.id.tvone_fourth_of_position)
        tvOrderType = view.findViewById(R.id.tvOrderType)
        tvPriceMaxTip = view.findViewById(R.id.tvPriceMaxTip)
        tvPriceMaxTip!!.getPaint().setUnderlineText(true)
        tvPriceMaxTip!!.setOnClickListener(PriceMaxTipClickListener())

        tvOrderType!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isDarkStock && mMarketType != MarketType.SH.type
                        && mMarketType != MarketType.SZ.type && !UserHelper.isTRSAccount()) {
                    showOrderTag()
                }
            }
        })
        tvRzTips = view.findViewById(R.id.tvRzTips)

        //在交易结果页
        llTradeStatusRes = view.findViewById(R.id.llTradeStatusRes)
        ivResClose = view.findViewById(R.id.ivResClose)
        ivResClose!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                placeSwitcher!!.setVisibility(View.VISIBLE)
                llTradeStatusRes!!.setVisibility(View.GONE)
                setRequestFlag(false)
                if (mOnCloseListener != null) {
                    mOnCloseListener!!.onClose()
                }
            }
        })
        ivExeStatus = view.findViewById(R.id.ivExeStatus)
        tvExecRes = view.findViewById(R.id.tvExecRes)
        tvExecInfo = view.findViewById(R.id.tvExecInfo)
        tvType = view.findViewById(R.id.tvType)
        ivCloseFast = view.findViewById(R.id.ivCloseFast)
        ivCloseFast!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mOnCloseListener != null) {
                    mOnCloseListener!!.onClose()
                }
            }
        })

        mBtnTrade!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isNotFirstClick()) {
                    placeOrder()
                }
            }
        })
        tvYuGu = view.findViewById(R.id.tvYuGu)
        tvAmountFlag = view.findViewById(R.id.tvAmountFlag)
        tvTrsTips = view.findViewById(R.id.tvTrsTips)
        llReward = view.findViewById(R.id.llReward)
        tvReward = view.findViewById(R.id.tvReward)
        tvUseTag = view.findViewById(R.id.tvUseTag)
        llReward!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (launcher != null) {
                    val intent = Intent(BaseApp.currentActivity, RewardActivity::class.java)
                    intent.putExtra(RewardActivity.Companion.CHOOSE_KEY, iChooseReward)
                    intent.putExtra(RewardActivity.Companion.ORDER_MONEY, NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(), 2).toDouble())
                    intent.putExtra(RewardActivity.Companion.MARKET_TYPE, mMarketType)
                    intent.putExtra(RewardActivity.Companion.MARKET_CODE, fromCode)
                    launcher!!.launch(intent)
                }
            }
        })
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        if (lastJob != null) {
            lastJob!!.cancel()
        }
        isRequestFlag = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        etPrice!!.onFocusChangeListener = null
        etAmount!!.onFocusChangeListener = null
        unbinder!!.unbind()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(tradeEvent: TradeDrawerEvent) {
        if (tradeEvent.eventId == 801) {
            setEntrustPrice(NumberHelper.formatPrice(mPresenter!!.marketType, tradeEvent.price))
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (isUsOpt) {
            showPanelInfo(CacheHelp.getCache(mSymbol, OptPanelBeanProvider()))
        } else {
            showPanelInfo(CacheHelp.getCache(assetId, PanelBeanProvider()))
        }
    }

    override fun onNeedLogin() {
        showPlaceLayout()
        val dialog = SimpleAlertDialog(getActivity())
        dialog.show()
        dialog.setSimpleMessage(R.string.you_need_login_again)
        dialog.setSimplePositiveButton(R.string.login_right_now, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                LoginActivity.startActivity(getActivity())
            }
        })
    }

    override fun onNeedTradeLogin() {
        checkTradePwdCount()
        bottomTradePasswordDialog = BottomTradePasswordDialog(BaseApp.currentActivity)
        bottomTradePasswordDialog!!.setPasswordInputCompleteLister(object : BottomTradePasswordDialog.OnPasswordInputCompleteLister {
            override fun onPasswordInputComplete(pw: String?) {
                mPresenter!!.tradeLogin(MD5UtilsAli.toLong(pw).substring(0, 20))
            }
        })
        bottomTradePasswordDialog!!.show()
    }

    override fun onPause() {
        super.onPause()
        isRequestFlag = false
    }

    override fun onPlaceError(message: String?) {
        showPlaceResultLayout()
        tvPlaceResult!!.setTextColor(ColorHelper.getColor(R.color.red))
        tvPlaceResult!!.setText(message)
        placeStatusView!!.loadFailure()
        showTradeLayoutDelay()
    }

    override fun onPlaceOrderSuccess(entrustNumber: String?, message: String?) {
        showPlaceResultLayout()
        tvPlaceResult!!.setTextColor(ColorHelper.getColor(R.color.green))
        tvPlaceResult!!.setText(message)
        placeStatusView!!.loadSuccess()
        showTradeLayoutDelay()
    }

    override fun onResume() {
        super.onResume()
        if (llTradeStatusRes!!.visibility == View.VISIBLE) {
            isRequestFlag = true
        }
    }

    override fun onTradeLoginError(message: String?) {
        if (message != null) ToastHelper.show(message)
        etPassword!!.clear()
    }

    interface OnCloseListener {
        fun onClose()
    }

    private var mOnCloseListener: OnCloseListener? = null
}
