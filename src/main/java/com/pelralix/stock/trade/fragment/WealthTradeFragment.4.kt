package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import java.math.BigDecimal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.AppConstant
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.widget.dialog.TradeQuestionDialog
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.MarketStatusCallBack
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView

class WealthTradeFragment() : BaseFragment(), ITradeView,
	Application.ActivityLifecycleCallbacks {

	private lateinit var fromCode: String
	private var mMarketType: String? = null
	private var iChooseReward: Int = 0
	private var marketStatus: Int = 0
	private var singleCashQuesetionDialog: TradeQuestionDialog? = null
	var mPresenter: NewTradePresenter? = null
	private var searchView: NewInternalTradeSeachPanalView? = null
	private val REQUEST_CODE_GET_STOCK = 0
	private var themeColor: Int = 0

	private var launcher: ActivityResultLauncher<Intent>? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<TextView>(R.id.tvTicket).setOnClickListener {
			val intent = Intent(BaseApp.currentActivity, RewardActivity::class.java)
			intent.putExtra(RewardActivity.CHOOSE_KEY, iChooseReward)
			// `toPlainString` keeps the amount out of exponent form, such as 1E+3, before it is
			// cut to two decimals and parsed to a Double for the extra. This throws if no
			// presenter is set when the ticket is tapped.
			val s: String = NumberUtils.keepPrecision(mPresenter!!.calculateOrderMoney().toPlainString(), 2)
			val orderMoney = s.toDouble()
			intent.putExtra(RewardActivity.ORDER_MONEY, orderMoney)
			intent.putExtra(RewardActivity.MARKET_TYPE, mMarketType)
			intent.putExtra(RewardActivity.MARKET_CODE, fromCode)
			launcher?.launch(intent)
		}
	}

	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initViews() {
		searchView = NewInternalTradeSeachPanalView(this)
		searchView!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
			LogUtil.info("dev setOnItemClickListener")
			if (adapter.getItem(position) != null) {
				// The cast assumes every item in the panel's adapter is a BaseStockBean.
				val bean = adapter.getItem(position) as BaseStockBean
				if (bean.isSearchResult) {
					// Only fresh search results are written to trade search history. Other items
					// in the list are not recorded again.
					BrowseHistoryHelper.addTradeSearchHistory(bean.assetId, bean.name, bean.subType)
				}
				val intent = Intent()
				intent.putExtra("ASSET_ID", bean.assetId)
				intent.putExtra("STOCK_NAME", bean.name)
				intent.putExtra("STOCK_SUB_TYPE", bean.subType)
				// A picked search item is fed through the same result path as a stock chosen for
				// REQUEST_CODE_GET_STOCK. The extra keys must stay the ones that path reads.
				onActivityResult(REQUEST_CODE_GET_STOCK, Activity.RESULT_OK, intent)

				InputUtils.hideSoftInput(requireView().findViewById<EditText?>(R.id.etStock))
				searchView?.cancel()
			}
		}
		searchView?.setOnLoadingListener(this.initViews2Listener())
		initPullRefresh(requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshLayout), true)
		val tvPrUnit = requireView().findViewById<TextView?>(R.id.tvPrUnit)
		tvPrUnit?.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))))
		val tvPriceUnit = requireView().findViewById<TextView?>(R.id.tvPriceUnit)
		tvPriceUnit?.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))))

		this.initEditText()


		mPresenter?.updateOrderMoney()
		// Without a presenter, themeColor keeps its previous value, which starts at 0. That value
		// then tints the price texts below.
		mPresenter?.let { themeColor = it.themeColor }
		requireView().findViewById<TextView>(R.id.tvStockPrice).setTextColor(themeColor)
		requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(themeColor)
		ColorHelper.tintTextViewDrawable(requireView().findViewById<TextView?>(R.id.tvInHoursDeal), themeColor)

		val tvTrade = requireView().findViewById<TextView>(R.id.tvTrade)
		// A missing presenter counts as the sell side here, and also for the cursor and the order
		// amount label.
		val bgRes = if ((mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type))
			ColorHelper.getBuyBtnBgRes()
		else ColorHelper.getSellBtnBgRes()
		tvTrade.setBackgroundResource(bgRes)


		val tvLongOrShortPrompt = requireView().findViewById<TextView?>(R.id.tvLongOrShortPrompt)
		tvLongOrShortPrompt?.setTextColor(themeColor)

		// Setting `textCursorDrawable` needs API 29 at runtime, which the annotation alone does
		// not enforce for callers.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			var textCursorDrawable: Drawable?
			textCursorDrawable = if ((mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type))
				ColorHelper.getRiseTextCursorDrawable()
			else ColorHelper.getFallTextCursorDrawable()
			val etStock = requireView().findViewById<EditText?>(R.id.etStock)
			etStock?.textCursorDrawable = textCursorDrawable
			val etPrice = requireView().findViewById<EditText?>(R.id.etPrice)
			etPrice?.textCursorDrawable = textCursorDrawable
			val etAmount = requireView().findViewById<EditText?>(R.id.etAmount)
			etAmount?.textCursorDrawable = textCursorDrawable
		}

		val tvOrderType = requireView().findViewById<TextView?>(R.id.tvOrderType)
		tvOrderType?.setOnClickListener(this)
		val tvInHoursDeal = requireView().findViewById<TextView?>(R.id.tvInHoursDeal)
		tvInHoursDeal?.setOnClickListener(this)

		val tvTicket = requireView().findViewById<TextView?>(R.id.tvTicket)
		tvTicket?.setOnClickListener(this)
		tvTrade?.setOnClickListener(this)
		val llConditionPriceMinus = requireView().findViewById<LongClickLinearLayout?>(R.id.llConditionPriceMinus)
		llConditionPriceMinus?.setOnClickListener(this)
		val llConditionPricePlus = requireView().findViewById<LongClickLinearLayout?>(R.id.llConditionPricePlus)
		llConditionPricePlus?.setOnClickListener(this)
		val ivCleanStock = requireView().findViewById<ImageView?>(R.id.ivCleanStock)
		ivCleanStock?.setOnClickListener(this)
		val tvChooseBuy = requireView().findViewById<TextView?>(R.id.tvChooseBuy)
		tvChooseBuy?.setOnClickListener(this)
		val tvChooseSell = requireView().findViewById<TextView?>(R.id.tvChooseSell)
		tvChooseSell?.setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeTime).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcQuestion).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcQuestion6).setOnClickListener(this)
		requireView().findViewById<LinearLayout>(R.id.ll_prelook).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion5).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeResultBack).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvTradeResultLookOrder).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.ivAmountQuestion).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo2).setOnClickListener(this)

		requireView().findViewById<TextView>(R.id.tvZcInfo4).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo5).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvZcInfo6).setOnClickListener(this)
		requireView().findViewById<TextView>(R.id.tvExpireDate).setOnClickListener(this)

		if (mPresenter!= null && mPresenter!!.entrustType == EntrustType.BUY.type) {
			requireView().findViewById<TextView?>(R.id.tvDDJETip)?.text = ResourceHelper.getString(R.string.order_amount)
		} else {
			requireView().findViewById<TextView?>(R.id.tvDDJETip)?.text = ResourceHelper.getString(R.string.order_amount2)
		}

		requireView().findViewById<LinearLayout>(R.id.llContent).setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
			if (view !is EditText && !isInCustomInput(view)) {
				InputUtils.hideSoftInput()
			}
			false
		}

		requireView().findViewById<TextView?>(R.id.tvDDJETip)?.paint?.isUnderlineText = true

		requireView().findViewById<TextView>(R.id.tvDDJETip)?.setOnClickListener {
		}

		requireView().findViewById<TextView>(R.id.tvPriceMaxTip)?.paint?.isUnderlineText = true


		requireView().findViewById<TextView?>(R.id.tvPriceMaxTip)?.setOnClickListener {
		}

		requireView().findViewById<TextView>(R.id.tvTRSNotSupport)
			.setMovementMethod(LinkMovementMethod.getInstance())

		requireView().findViewById<TextView>(R.id.tvSearchHint).setOnClickListener(View.OnClickListener {
			// For US options the stock cannot be changed, so the search panel is not opened.
			if (isUSOpt()) {
				return@OnClickListener
			}
			searchView?.show()
		})

		requireView().findViewById<RelativeLayout>(R.id.rlStockInfo).setOnClickListener(View.OnClickListener {
			// Same rule as the search hint: no stock switching for US options.
			if (isUSOpt()) {
                return@OnClickListener
            }
			searchView?.show()
		})

		val llTradeReducePrice = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_reduce_price)
		llTradeReducePrice?.setOnClickListener(this)
		// A long-press repeat changes the price only while checkStock passes. A single tap goes
		// through this fragment's click handler.
		llTradeReducePrice?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusPrice(false)
			}
		}
		val llTradePlusPrice = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_plus_price)
		llTradePlusPrice?.setOnClickListener(this)
		llTradePlusPrice?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusPrice(true)
			}
		}
		val llTradeReduceAmount = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_reduce_amount)
		llTradeReduceAmount?.setOnClickListener(this)
		llTradeReduceAmount?.setLongClickRepeatListener { 
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusAmount(false)
			}
		}
		val llTradePlusAmount = requireView().findViewById<LongClickLinearLayout?>(R.id.ll_trade_plus_amount)
		llTradePlusAmount?.setOnClickListener(this)
		llTradePlusAmount?.setLongClickRepeatListener {
			if (mPresenter!= null &&mPresenter!!.checkStock()) {
				mPresenter!!.plusOrMinusAmount(true)
			}
		}
	}

	private fun reflushPageStatus() {
		this.marketStatus = MarketOpenStatus.nowOtcStatus
		// -1 is shown as pre-market, -2 and 0 as after-market
		if (this.marketStatus == -1) {
			// In pre-market and after-market states the trade button gets the disabled background,
			// and its text shows the current side.
			setTradeBtnInfo()
			requireView().findViewById<TextView>(R.id.tvStockMarketStatus).setText(ResourceHelper.getString(R.string.pre_market))
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.VISIBLE
		}else if (this.marketStatus == -2 || this.marketStatus == 0){
			setTradeBtnInfo()
			requireView().findViewById<TextView>(R.id.tvStockMarketStatus).setText(ResourceHelper.getString(R.string.after_market))
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.VISIBLE
		}
		else {
			// Any status other than -1, -2 or 0 hides the market status banner.
			requireView().findViewById<LinearLayout>(R.id.llmarketStatus).visibility = View.GONE
		}

		this.enableOrderTypeView()
	}

	private fun reflushStockTopItem() {
		requireView().findViewById<TextView>(R.id.tvOrderType)
			.setText(ResourceHelper.getString(R.string.normal_go))

		getnessPrice()

		if (isUSOpt()) {
			requireView().findViewById<LinearLayout>(R.id.ll_add_up).setVisibility(View.GONE)
			requireView().findViewById<TextView>(R.id.tvStockPrice)
				.setCompoundDrawablePadding(ResourceHelper.getDPToPX(20))
			requireView().findViewById<ImageView>(R.id.ivAmountQuestion).setOnClickListener {
				context?.let { ctx ->
					if (singleCashQuesetionDialog == null) {
						singleCashQuesetionDialog = TradeQuestionDialog(ctx)
					}
					singleCashQuesetionDialog?.show()
					// Content and button options are applied after show, on the dialog that is
					// already showing.
					singleCashQuesetionDialog?.setContent(ResourceHelper.getString(R.string.trade_opt_amount_tip))
					singleCashQuesetionDialog?.setTitleTipVISIBLE(false)
					singleCashQuesetionDialog?.setChangePositiveBtnBg(false)
				}
			}
		} else {
			requireView().findViewById<LinearLayout>(R.id.ll_add_up).setVisibility(View.VISIBLE)
			requireView().findViewById<TextView>(R.id.tvStockPrice).setCompoundDrawablePadding(ResourceHelper.getDPToPX(5))
		}
		updateStockInfoView()
		// The label is set again after updateStockInfoView, so it ends as normal_go whatever that
		// call leaves.
		requireView().findViewById<TextView>(R.id.tvOrderType)
			.setText(ResourceHelper.getString(R.string.normal_go))

		//HQ停牌处理
		val hqStatus =  BaseApp.getHQStatus(this.mPresenter!!.mIntAssetId)
		// Only the stop status and the two prepare statuses re-run the page status refresh. A null
		// status skips it.
		if (hqStatus != null && (hqStatus === AppConstant.HQ_STATUS_STOP || hqStatus === AppConstant.HQ_STATUS_PREPARE_BS || hqStatus === AppConstant.HQ_STATUS_PREPARE_BY)) {
			this.reflushPageStatus()
		}
	}

	fun getnessPrice(){
		// Without either edit text in the layout, price handling is skipped.
		if (this.requireView().findViewById<EditText?>(R.id.etStock) == null || this.requireView().findViewById<EditText?>(R.id.etPrice) == null) {
			return
		}
		mPresenter!!.handleOrderPriceWithoutAdd()
	}

	private fun initEditText() {
        requireView().findViewById<EditText?>(R.id.etAmount)?.setFilters(arrayOf<InputFilter?>(InputFilter { source: CharSequence?, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int ->
            val s = "" + spanned + source
            if (s.matches("^\\d{0,6}(\\.\\d{0,4})?".toRegex())) {
                return@InputFilter null //允许输入该字符串
            } else {
                return@InputFilter ""
            }
        }))

        requireView().findViewById<EditText?>(R.id.etLimitPrice)?.setFilters(arrayOf<InputFilter?>(InputFilter { source: CharSequence?, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int ->
            val s = "" + spanned + source
            val index = s.indexOf('.')
            val frontLength = if (index == -1) s.length else index
            val backLength = if (index == -1) 0 else s.length - index - 1
            if (frontLength <= 8 && backLength <= 8) {
                return@InputFilter null
            } else {
                return@InputFilter ""
            }
        }))
    }


	override fun cleanPriceFocus(isClean: Boolean) {
		requireView().findViewById<EditText>(R.id.etPrice).clearFocus()
	}




	override fun updatePriceAndAmount(percent: Int, plamount: Int) {
		requireView().findViewById<EditText>(R.id.etPrice).setText(mPresenter!!.getPrice(percent))
		requireView().findViewById<EditText>(R.id.etAmount).setText(plamount.toString() + "")
		// The cursor goes to the end of the new text. Its length comes from a second getPrice
		// call, so both calls must return the same string.
		requireView().findViewById<EditText>(R.id.etPrice).setSelection(mPresenter!!.getPrice(percent).length)
		requireView().findViewById<EditText>(R.id.etAmount).setSelection((plamount.toString() + "").length)
	}

	override fun getEtPriceText(pad: String?): String? {
		val pri = requireView().findViewById<EditText>(R.id.etPrice).text
		// An empty price field returns the caller's fallback instead of "".
		return if (TextUtils.isEmpty(pri)) pad else pri.toString()
	}

	override fun getOrderTFT(): Int {
		return orderTFT
	}

	override fun getILinePrice(): BigDecimal? {
		return mPresenter!!.ILinePrice
	}

	override fun getExpectDate(): String? {
		return requireView().findViewById<TextView>(R.id.tvExpectDate).text.toString()
	}

	override fun getConditionPrice(): String? {
		return requireView().findViewById<TextView?>(R.id.tvConditionPrice)?.text.toString()
	}

	override fun getBDStock(): Int {
		return mPresenter!!.dStock
	}

	override fun updateStockBDPrice() {
        requireView().findViewById<EditText?>(R.id.etPrice)?.setText(mPresenter!!.dPrice)
	}

	fun setTradeBtnInfo() {
		val tvTrade = requireView().findViewById<TextView?>(R.id.tvTrade)
		// The disabled background is applied on either side. Only the text depends on buy or sell.
		tvTrade?.setBackgroundResource(ColorHelper.getBuyDisableBtnBgRes())
		if (mPresenter!= null &&mPresenter!!.entrustType == EntrustType.BUY.type) {
			tvTrade?.setText(ResourceHelper.getString(R.string.buy_go))
		} else {
			tvTrade?.setText(ResourceHelper.getString(R.string.sell_go))
		}
	}

    override fun updateAmountAndTotal() {
        if (mPresenter!!.isNewBuyMode || mPresenter!!.isNewSellMode) {
            if (mPresenter!!.isBuyMode) {
                // An empty amount clears the expected date and stops any further update.
                if (TextUtils.isEmpty(getAmount())) {
					requireView().findViewById<TextView>(R.id.tvExpectDate).text=""
                    return
                }
                if (mPresenter!!.calculateOrderMoney().compareTo(BigDecimal(0)) <= 0) {
                } else {
                	var money = mPresenter!!.calculateOrderMoney()
					if (mPresenter!!.isBuyMode) {
						money = mPresenter!!.orderAmount
					}
				}
            } else {
            }
        }
    }

	override fun getAmount(): String? {
		// Without a presenter, no amount is read and null is returned.
		return if (mPresenter == null) null else requireView().findViewById<EditText>(R.id.etAmount).text.toString()
	}

	override fun getStockPrice(etStockPrice: TextView?) {
		getnessPrice()
	}

	override fun updatePriceYesMaxWithText(s: String?) {
		requireView().findViewById<TextView>(R.id.etPrice).setText(s)
	}

	override fun getEditTextPriceMax(priceMax: EditText?) {
	}

	override fun reflushPageStatus(marketStatusCallBack: MarketStatusCallBack?) {
	}


	override fun onStop() {
		super.onStop()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This fragment registers on the application for activity lifecycle callbacks, and every
        // callback below is empty.
        BaseApp.getInstance().registerActivityLifecycleCallbacks(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // leaveAction(5002) runs on destroy, pause and resume alike.
        leaveAction(5002)
    }

    override fun onPause() {
        super.onPause()
        leaveAction(5002)
    }

    override fun onResume() {
        super.onResume()
        leaveAction(5002)
    }

	fun reflushPageStatusWhenEvents() {
		MarketHelper.getHQStatHSInfoPollInfoBean(mPresenter!!.mStockInfo.assetId)
			?.let {
				if (it.void05d == true) {
					reflushPageStatus()
				}
			}
	}

	override fun onActivityStarted(activity: Activity) {
	}

	override fun onActivityStopped(activity: Activity) {
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

	override fun onActivityResumed(activity: Activity) {
	}

	override fun onActivityPaused(activity: Activity) {
	}

	override fun onActivityDestroyed(activity: Activity) {
	}
}
