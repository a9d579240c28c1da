package com.pelralix.stock.trade.fragment

import android.app.Application
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.user.fragment.PersonalOrderFragment

/**
 * Trade screen for one stock; the presenter holds the selected asset, market, sub type and order
 * settings this fragment shows.
 */
class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    var mPresenter: NewTradePresenter? = null

    private var mPositionFragment: PositionFragment? = null
    private var mOpenOrderFragment: OpenOrderFragment? = null

    private lateinit var mPersonalOrderFragment: PersonalOrderFragment

    private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null

    private var mSymbol: String?=null

    private lateinit var stockName: String

    /**
     * Rebuilds the stock header and trade controls from the presenter's current state. Every
     * lookup uses view!!, so call it only while the fragment's view exists.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun reflushStockTopItem() {
        view!!.findViewById<EditText>(R.id.etStock)?.editableText?.clear()
        // The clear icon shows only while the stock field has focus.
        view!!.findViewById<ImageView>(R.id.ivCleanStock)?.visibility = if(view!!.findViewById<EditText>(R.id.etStock).hasFocus()) View.VISIBLE else View.GONE

        // While the user is typing, or no asset is chosen, the field stays empty and price info is
        // hidden.
        if(view!!.findViewById<EditText>(R.id.etStock)?.hasFocus() == true || mPresenter?.assetId.isNullOrEmpty()){
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility = View.INVISIBLE
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility = View.GONE
        }else{
            // For stockName "ABC" and assetId "123" this gives "ABC 123 ".
            var result: CharSequence = mPresenter?.stockName + " " + mPresenter?.assetId + " "
            // sub type 111 (SZ) and 110 (SH) get the szhk / shhk icon
            if(context != null && mPresenter?.marketType == MarketType.SZ && mPresenter?.subType == 111){
                result = SpannableUtils.getIconSpan(requireContext(),"$result  ", R.drawable.szhk)
            }else if(mPresenter?.marketType == MarketType.SH && mPresenter?.subType == 110){
                result = SpannableUtils.getIconSpan(requireContext(),"$result  ", R.drawable.shhk)
            }
            // The editable was cleared above, so inserting at 0 makes this label the whole text
            // instead of adding to the old one.
            view!!.findViewById<EditText>(R.id.etStock)?.editableText?.insert(0,result)
            view!!.findViewById<TextView>(R.id.tvStockPriceInfo)?.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvInHoursDeal)?.visibility = if(mPresenter?.marketType == MarketType.US) View.VISIBLE else View.GONE
        }

        // Reset both flag rows, their badges and the header height before the market checks below
        // set them again.
        view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility = View.GONE
        view!!.findViewById<RelativeLayout>(R.id.rlStockInfo).layoutParams.height = UIHelper.dp2px(63f)


        (view!!.findViewById<TextView>(R.id.tvStockPriceInfo).layoutParams as ViewGroup.MarginLayoutParams).topMargin = UIHelper.dp2px(40f)

        //美股OTC
        LogUtil.info("lzq marketType:" + mPresenter?.marketType)
        LogUtil.info("lzq subType:" + mPresenter?.subType)
        if(mPresenter?.marketType == MarketType.US && mPresenter?.subType == 160){
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text = ResourceHelper.getString(R.string.otc_flag)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }else if(mPresenter?.marketType == MarketType.SZ && mPresenter?.subType == 111){
            view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivStockFlag).setImageResource(R.drawable.szhk)
        }else if(mPresenter?.marketType == MarketType.SH && mPresenter?.subType == 110){
            view!!.findViewById<ImageView>(R.id.ivStockFlag).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.ivStockFlag).setImageResource(R.drawable.shhk)
        }

        // This runs after the OTC branch, so for a US option the shared tvOtcFlag text becomes the
        // option label.
        if(isUSOpt()){
            view!!.findViewById<TextView>(R.id.tvOtcFlag).text = ResourceHelper.getString(R.string.opt_qi)
            view!!.findViewById<TextView>(R.id.tvOtcFlag).visibility = View.VISIBLE
        }

        // The trade-time row is hidden by default and shown only for US stocks.
        view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.GONE
        if(mPresenter?.marketType == MarketType.US ){
            view!!.findViewById<LinearLayout>(R.id.llTradeTime).visibility = View.VISIBLE
            // A null mSymbol also passes this test, so only an empty symbol gives pre-market with
            // the time picker enabled; subType 160 always locks the period to in-hours.
            if( mPresenter?.subType == 160 || !mSymbol.equals("")){
                mPresenter?.tradePeriodType = OrderTradePeriodType.IN_HOURS
                disableOrderTimeView()
            }else{
                mPresenter?.tradePeriodType = OrderTradePeriodType.PRE_MARKET
                enableOrderTimeView()
            }

            // The buy/sell panel is hidden for US OTC and HK warrants; nothing here shows it
            // again.
            if( mPresenter?.subType == 160){
                view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
            }
        }else if(mPresenter?.marketType == MarketType.HK && StockSubType.isWarrantByStart(mPresenter?.subType ?: 0)){
            view!!.findViewById<FrameLayout>(R.id.flBuyAndSell)?.visibility = View.GONE
        }

        mPresenter?.let { presenter ->
            LogUtil.info("lzq getLeverageRatio : " + presenter.leverageRatio)
            if (!isUSOpt()) {
                // A ratio of exactly 1.0 hides the leverage badge; any other value is shown in
                // whichever flag row is visible.
                if (presenter.leverageRatio == 1.0) {
                    if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility = View.GONE
                    }else if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility = View.GONE
                    }
                } else {
                    if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.GONE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.VISIBLE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag1).text =
                            ResourceHelper.getString(R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(presenter.leverageRatio)
                            )
                    }else if(view!!.findViewById<LinearLayout>(R.id.llStockFlag).visibility == View.VISIBLE &&  view!!.findViewById<LinearLayout>(R.id.llStockFlag1).visibility == View.GONE){
                        view!!.findViewById<TextView>(R.id.tvGGFlag).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tvGGFlag).text =
                            ResourceHelper.getString(R.string.trade_ganggan,
                                NumberFormatUtils.format2PointNum(presenter.leverageRatio)
                            )
                    }
                }
            }
        }

        if(isUSOpt()){
            view!!.findViewById<ImageView>(R.id.ivSearch).visibility = View.GONE
            mPresenter?.let {
                // A buy on a US option is fixed to limit price with the selector disabled; a sell
                // defaults to market price and stays editable.
                if(it.entrustType == EntrustType.BUY.type){
                    view!!.findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
                    disableOrderTypeView()
                    it.orderType = OrderType.LIMIT_PRICE
                }else{
                    view!!.findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                    enableOrderTypeView()
                    it.orderType = OrderType.MARKET_PRICE
                }
            }

            view!!.findViewById<TextView>(R.id.tvAmountTitle).text = ResourceHelper.getString(R.string.trade_opt_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility = View.VISIBLE

            view!!.findViewById<TextView>(R.id.tvStock1).text = mSymbol
        }else{
            // The search icon is made visible only outside the BABI model; otherwise its current
            // visibility is left as is.
            if(!CoreConstants.useBABIModel){
                view!!.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
            }
            view!!.findViewById<TextView>(R.id.tvAmountTitle).text = ResourceHelper.getString(R.string.trade_amount)
            view!!.findViewById<ImageView>(R.id.ivAmountQuestion).visibility = View.GONE

            view!!.findViewById<TextView>(R.id.tvStock1).text = mPresenter?.stockName.orEmpty() + "   " + mPresenter?.assetId
        }

        view!!.findViewById<LinearLayout>(R.id.llStockFlag)?.post {

        }
    }

    /**
     * Stock trade info is requested only once an asset id is set. Child fragments are refreshed
     * only if they have been created.
     */
    override fun refreshData() {
        if(!mPresenter?.assetId.isNullOrEmpty()){
            mPresenter?.updateStockTradeInfo()
        }
        if(isFragmentCreated(mPositionFragment)){
            mPositionFragment?.refreshData()
        }
        if(isFragmentCreated(mOpenOrderFragment)){
            mOpenOrderFragment?.refreshData()
        }
        if(isFragmentCreated(mBuyAndSellFragment )){
            mBuyAndSellFragment?.refreshData()
        }
        // US options also reload the contract holdings.
        if(isUSOpt()){
            mPresenter?.let {
                it.getOptionsContractHoldInventory()
            }
            
        }
        isFragmentCreated(mPersonalOrderFragment )
    }
}
