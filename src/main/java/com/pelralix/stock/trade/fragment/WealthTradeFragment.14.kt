package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomOrderResultDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.trade.bean.EntrustResBean
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import com.pelralix.stock.user.activity.LoginActivity

/**
 * Lifecycle callbacks reach this fragment only while it is registered with the Application;
 * pausing any tracked activity hides the soft keyboard.
 */
class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var mEntrustCount: Int = 0
    var subType: Int = 0
    var isMarquee: Boolean = false
    var marketStatus: Int = 0

    var isCheckXJOrder = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_internal_trade1, container, false)
    }

    var isUnTrade: Boolean = false
    var inHoursOsDialog: BottomOptionDialog? = null
    var bottomOrderResultDialog: BottomOrderResultDialog? = null
    var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    var mCurrentEntrustResBean: EntrustResBean? = null

    var tradeRewardBean: TradeRewardBean? = null
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTradeRewardTxt: String
    var iChooseReward = 0
    var isTrs: Boolean = false
    lateinit var assetId: String
    lateinit var stockName: String
    lateinit var lastEntrustAmount: String
    lateinit var fromCode: String
    lateinit var stockWatch: TextWatcherAdapter

    private var mPresenter: NewTradePresenter? = null

    var isDarkStock: Boolean = false

    var isAuctionPrice: Boolean = false

    var isSingleMax: Boolean = false

    var mOptGetPositionBean: OptGetPositionBean? = null

    var isRequestFlag: Boolean = false

    var notResetPrice = false

    var isFirst = false

    var searchView: NewInternalTradeSeachPanalView? = null
    var launcher: ActivityResultLauncher<Intent>? = null
    override fun onActivityPaused(p0: Activity) {
        hideInput()
    }

    override fun onActivityStopped(p0: Activity) {

    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun hideTicket() {
        // view!! throws if called before onCreateView or after onDestroyView. The ?. then skips
        // the update when the layout has no tvTicket.
        view!!.findViewById<TextView>(R.id.tvTicket)?.visibility = View.GONE
    }

    override fun showTicket() {
        view!!.findViewById<TextView>(R.id.tvTicket)?.visibility = View.VISIBLE
    }

    override fun setTicketText(ticketText: String?) {
        view!!.findViewById<TextView>(R.id.tvTicket)?.text = ticketText
    }

    override fun updateRzTip(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the tip's space, so the rows around it do not shift
        // when it toggles. Unlike the ticket setters, a missing llRzTip throws here.
        view!!.findViewById<LinearLayout>(R.id.llRzTip).visibility =
            if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun updatePriceStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateAmountStep(plusStep: String?, minusStep: String?) {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onNeedLogin() {
        LoginActivity.startActivity(activity)
    }

    override fun showPlaceProgress() {
    }

    override fun onPlaceOrderSuccess(entrustNumber: String, message: String?) {
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun showLongOrShortPrompt(prompt: String?) {
    }

    override fun setMaxAmount(maxAmount: Long) {
        // The text comes from the presenter's single-line summary, not from maxAmount. With no
        // presenter the text is set to null and shows empty.
        view!!.findViewById<TextView>(R.id.tvOrderInfor).text =
            mPresenter?.getSingleLineTradeStr()
    }

    override fun setMaxPower(maxPower: Double) {
    }

    override fun setCashBuyAmount(maxCashBuyAmount: Long) {
    }

    override fun setPositionVol(positionVol: Int) {
    }

    override fun setPositionVolLock(positionVolLock: Int) {
    }

    override fun hideInput() {
        InputUtils.hideSoftInput()
    }

    override fun hideLongOrShortPrompt() {
    }

    override fun updateTradeResult(orderStatus: String?) {
        when (orderStatus) {
            "PendingSubmit", "Inactive", "" -> {
            }

            else -> {

            }
        }

    }

    override fun updateMarquee(
        isMarquee: Boolean
    ) {

    }

    lateinit var rect: Rect
    var showLevelStatus: Int = 0

    fun isTradeRewardUse(): Boolean {
        // Any value of 0 or more counts as a chosen reward. The default 0 returns true; -1 returns
        // false.
        return iChooseReward >= 0
    }

    override fun onActivityResumed(activity: Activity) {
    }

    companion object {
        /**
         * Only ENTRUST_TYPE is set, so every other argument key is absent from the bundle.
         */
        fun newInstance(entrustType: Int): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Null strings are stored as null under their keys.
         */
        fun newInstance(
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: Int,
            marketType: String?,
            entrustCount: Int? = 0
        ): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putString("STOCK_NAME", stockName)
            bundle.putString("MARKET_TYPE", marketType)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            bundle.putInt("ENTRUST_TYPE", entrustType)
            // Bundle.putInt takes a non-null Int, so a null count is stored as 0.
            bundle.putInt("ENTRUST_COUNT", entrustCount ?: 0)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This is the same as the overload above, plus KEY_OPTION_SYMBOL for the option symbol.
         */
        fun newInstance(
            assetId: String?,
            stockName: String?,
            subType: Int,
            entrustType: Int,
            marketType: String?,
            symbol: String?,
            mEntrustCount: Int? = 0
        ): WealthTradeFragment {
            val fragment = WealthTradeFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putString("STOCK_NAME", stockName)
            bundle.putString("MARKET_TYPE", marketType)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            bundle.putInt("ENTRUST_TYPE", entrustType)
            bundle.putString("KEY_OPTION_SYMBOL", symbol)
            bundle.putInt("ENTRUST_COUNT", mEntrustCount ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }
}
