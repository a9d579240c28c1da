package com.pelralix.stock.trade.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.expandTouchArea
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.constant.MarketOpenStatus
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import kotlin.jvm.internal.Ref

@SuppressLint("ClickableViewAccessibility")
class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var isTrs = false
    private var searchView: NewInternalTradeSeachPanalView? = null
    private var mMarketType: String? = MarketType.ALL.stringType
    private var marketStatus = 0
    private val REQUEST_CODE_GET_STOCK = 0 // 选股页面返回

    private var mPresenter: NewTradePresenter? = null
    private var themeColor = 0
    private lateinit var mCurrentTimeTag: String


    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        searchView = NewInternalTradeSeachPanalView(this)
        searchView?.setOnItemClickListener { adapter, view, position ->
            LogUtil.info("abc setOnItemClickListener")
            if (adapter.getItem(position) != null) {
                val bean = adapter.getItem(position) as BaseStockBean
                // Only items that came from a search are recorded in the trade search history.
                if (bean.isSearchResult) {
                    BrowseHistoryHelper.addTradeSearchHistory(
                        bean.assetId,
                        bean.name,
                        bean.subType
                    )
                }

                val intent = Intent()
                intent.putExtra("ASSET_ID", bean.assetId)
                intent.putExtra("STOCK_NAME", bean.name)
                intent.putExtra("STOCK_SUB_TYPE", bean.subType)
                // A picked search item is fed through the same result path as the stock picker
                // page, as if that page had returned RESULT_OK.
                onActivityResult(REQUEST_CODE_GET_STOCK, Activity.RESULT_OK, intent)
                InputUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.etStock))
                searchView?.cancel()
            }
        }

        searchView?.setOnLoadingListener(object : NewInternalTradeSeachPanalView.OnLoadingListener {
            override fun isShowLoading(isSow: Boolean) {
                if(isSow){
                    showLoading("")
                }else{
                    hideLoading()
                }
            }

        })

        //初始化下拉刷新
        val refreshLayout = requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout)
        initPullRefresh(refreshLayout, true)

        //初始化币种单位
        val tvPrUnit = requireView().findViewById<TextView>(R.id.tvPrUnit)
        tvPrUnit?.text = ResourceHelper.getString(
            MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))
        )
        val tvPriceUnit = requireView().findViewById<TextView>(R.id.tvPriceUnit)
        tvPriceUnit?.text = ResourceHelper.getString(
            MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))
        )
        initEditText()

        mPresenter?.updateOrderMoney()

        // The theme color must be read before the views below are tinted. If there is no presenter
        // it stays 0.
        mPresenter?.let { themeColor = it.getThemeColor() }
        //设置对应的颜色
        requireView().findViewById<TextView>(R.id.tvStockPriceInfo).setTextColor(themeColor) // 股票名称相关信息

        ColorHelper.tintTextViewDrawable(
            requireView().findViewById<TextView>(R.id.tvInHoursDeal),
            themeColor
        ) // 盘中非实时的标签
        requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(
            if (mPresenter?.getEntrustType() == EntrustType.BUY.type
            ) ColorHelper.getBuyBtnBgRes() else ColorHelper.getSellBtnBgRes()
        )
        (requireView().findViewById<InternalTradeKeyboardView>(R.id.keyboardView)).setSkinColor(
            themeColor
        ) //键盘颜色

        //做空标签颜色
        val tvLongOrShortPrompt: TextView? =
            requireView().findViewById<TextView?>(R.id.tvLongOrShortPrompt)
        tvLongOrShortPrompt?.setTextColor(themeColor)
        //光标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The cursor color follows the order side: the rising drawable for buy, the falling
            // one for sell.
            val cursorDrawable: Drawable? =
                if ((mPresenter?.getEntrustType() == EntrustType.BUY.type)
                ) ColorHelper.getRiseTextCursorDrawable() else ColorHelper.getFallTextCursorDrawable()
            val editText: EditText? = requireView().findViewById<EditText?>(R.id.etStock)
            editText?.setTextCursorDrawable(cursorDrawable)

            val etPrice = requireView().findViewById<EditText?>(R.id.etPrice)
            etPrice?.setTextCursorDrawable(cursorDrawable)

            val etAmount = requireView().findViewById<EditText?>(R.id.etAmount)
            etAmount?.setTextCursorDrawable(cursorDrawable)
        }

        val tvOrderType = requireView().findViewById<TextView>(R.id.tvOrderType)
        tvOrderType?.setOnClickListener(this)
        val tvInHoursDeal = requireView().findViewById<TextView>(R.id.tvInHoursDeal)
        tvInHoursDeal?.setOnClickListener(this)
        val tvTicket = requireView().findViewById<TextView>(R.id.tvTicket)
        tvTicket?.setOnClickListener(this)
        val tvTradeOnClick = requireView().findViewById<TextView>(R.id.tvTrade)
        tvTradeOnClick?.setOnClickListener(this)
        val llConditionPriceMinus =
            requireView().findViewById<LongClickLinearLayout>(R.id.llConditionPriceMinus)
        llConditionPriceMinus?.setOnClickListener(this)
        val llConditionPricePlus =
            requireView().findViewById<LongClickLinearLayout>(R.id.llConditionPricePlus)
        llConditionPricePlus?.setOnClickListener(this)
        val tvChooseStock = requireView().findViewById<ImageView>(R.id.ivCleanStock)
        tvChooseStock?.setOnClickListener(this)
        val llMarketBuyIdx = requireView().findViewById<TextView>(R.id.tvChooseBuy)
        llMarketBuyIdx?.setOnClickListener(this)
        val tvChooseSell = requireView().findViewById<TextView>(R.id.tvChooseSell)
        tvChooseSell?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeTime).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcQuestion).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcQuestion6)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_prelook).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion5)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeResultBack)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTradeResultLookOrder)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAmountQuestion).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvDDJETip)?.setText(
            ResourceHelper.getString(
                if (mPresenter?.getEntrustType() == EntrustType.BUY.type
                ) R.string.order_amount else R.string.order_amount2
            )
        )

        //触摸外部则关闭键盘
        requireView().findViewById<LinearLayout>(R.id.llContent)
            .setOnTouchListener(OnTouchListener { v: View?, event: MotionEvent? ->
                if (v !is EditText && !isInCustomInput(v)) {
                    InputUtils.hideSoftInput()
                }
                // Returning false lets the touch continue to the children, so hiding the keyboard
                // does not swallow taps.
                false
            })

        // TRS mode swaps the normal order panel for the TRS one. The reverse is never done here.
        if (isTrs) {
            requireView().findViewById<LinearLayout>(R.id.llNormalOrderInfo).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.llTRSOrderInfo).setVisibility(View.VISIBLE)
        }

        // Needed so links in the TRS notice text respond to taps.
        requireView().findViewById<TextView>(R.id.tvTRSNotSupport)
            .setMovementMethod(LinkMovementMethod.getInstance())

        //搜索按钮边距修正
        requireView().findViewById<ImageView>(R.id.ivSearch).expandTouchArea("20")

        requireView().findViewById<TextView>(R.id.tvSearchHint)
            .setOnClickListener { view: View? ->
                if(!isUSOpt()){
                    // The search panel is not opened for US options.
                    searchView?.show()
                }
            }

        requireView().findViewById<ImageView>(R.id.ivSearch)
            .setOnClickListener { view: View? ->
                if(!isUSOpt()){
                    searchView?.show()
                }
            }

        //自定义价格，点击加减
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)
            .setOnClickListener(this) // 减价格
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_price)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                // Repeated steps while held are ignored until a stock is selected, same as the
                // other three steppers.
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(false)
                }
            })

        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)
            .setOnClickListener(this) // 加价格
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_price)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusPrice(true)
                }
            })

        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
            .setOnClickListener(this) // 加减数量
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(false)
                }
            })
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_amount)
            .setOnClickListener(this) // 加减数量
        requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_plus_amount)
            .setLongClickRepeatListener(LongClickLinearLayout.LongClickRepeatListener {
                if (mPresenter?.checkStock() == true) {
                    mPresenter?.plusOrMinusAmount(true)
                }
            })

    }


    private fun reflushStockTopItemAction(
        llStockFlagWidth: Ref.IntRef,
        fragment: NewInternalTradeFragment,
        screenWidth: Ref.IntRef,
        stockMaxWidth: Ref.IntRef,
        meaWidth: Ref.IntRef,
        stockWidth: Ref.IntRef
    ) {
        // The widths are held in Ref.IntRef so the runnable posted below reads and writes the same
        // values as this method.
        llStockFlagWidth.element = fragment.requireView().findViewById<LinearLayout>(R.id.llStockFlag).measuredWidth

        // This is the full display width from the system resources, not the width of this
        // fragment's container.
        screenWidth.element = Resources.getSystem().displayMetrics.widthPixels

        // Example: 1080 px screen at density 3 minus 345 px (115dp) minus a 200 px flag row gives
        // 535 px for the stock name.
        stockMaxWidth.element = screenWidth.element - UIHelper.dp2px(115f) - llStockFlagWidth.element

        if (fragment.requireView().findViewById<TextView?>(R.id.tvStock1) != null) {
            // Posted to tvStock1 so the follow-up runs after the pending layout pass, when
            // measured widths are available.
            fragment.requireView().findViewById<TextView>(R.id.tvStock1).post(Runnable {
                reflushStockTopItemPost(meaWidth, fragment, stockMaxWidth, stockWidth)
            })
        }
    }

    // 价格最多6位整数、4位小数
    private fun filterPriceFormat(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The check runs on dest followed by source, not on the text as it would be after
        // insertion at dstart. Returning null keeps the typed text, and returning "" drops it. A
        // null dest or source is concatenated as the text "null", which fails the pattern and is
        // rejected.
        val input = "" + dest + source
        // Up to 6 integer digits and an optional dot with up to 4 decimals. "123456.1234" passes,
        // while "1234567" and "1.12345" are rejected. An empty string also matches.
        val regex = "^\\d{0,6}(\\.\\d{0,4})?".toRegex()
        return if (regex.matches(input)) null else ""
    }

    // 限制价格长度为8
    private fun filterPriceDigits(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = "" + dest + source

        // Without a dot the whole text may be 8 characters. With a dot, both the integer part and
        // the fractional part may be up to 8 digits. "123456789" is rejected, and "12.345" passes
        // (dot at 2, 3 decimals).
        val dotIndex = input.indexOf('.')
        if (dotIndex == -1) {
            return if (input.length <= 8) null else ""
        }

        return if (dotIndex <= 8 && input.length - dotIndex - 1 <= 8) null else ""
    }

    @SuppressLint("SetTextI18n")
    private fun reflushPageStatusAction(fragment: NewInternalTradeFragment, it: Boolean) {
        //重置市场的状态
        fragment.marketStatus = MarketOpenStatus.nowOtcStatus

        // -1 is shown as pre-market, and -2 and 0 are both shown as after-market. Any other value
        // hides the status row and leaves mCurrentTimeTag unchanged, so a lateinit read before one
        // of these branches has run would throw.
        when (fragment.marketStatus) {
            -1 -> {
                fragment.mCurrentTimeTag =
                    ResourceHelper.getString(R.string.pre_market) //盘前
                fragment.setTradeBtnInfo()
                fragment.requireView().findViewById<TextView>(R.id.tvStockMarketStatus)
                    .text = ResourceHelper.getString(R.string.pre_market)
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.VISIBLE
            }

            -2,
            0 -> {
                fragment.mCurrentTimeTag =
                    ResourceHelper.getString(R.string.after_market) //盘后
                fragment.setTradeBtnInfo()
                fragment.requireView().findViewById<TextView>(R.id.tvStockMarketStatus)
                    .text = ResourceHelper.getString(R.string.after_market)
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.VISIBLE
            }

            else -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.llmarketStatus)
                    .visibility = View.GONE
            }
        }

        // Runs for every status, after the time tag and button text are updated.
        fragment.disableOrderTypeView()
    }

}
