package com.pelralix.stock.trade.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomTradePasswordDialog
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView
import com.pelralix.stock.trade.view.NewInternalTradeSeachPanalView
import com.pelralix.stock.user.activity.LoginActivity
import java.util.Timer
import kotlinx.android.synthetic.main.fragment_new_internal_trade1.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Trade screen driven by NewTradePresenter through the ITradeView callbacks. The activity
 * lifecycle callbacks below do nothing.
 */
class NewInternalTradeFragment : BaseFragment(),ITradeView, Application.ActivityLifecycleCallbacks {

    var subType = STOCK_SUB_TYPE_STOCK  //股票 还有ETF
    //证券id
    var assetId: String = ""
    //证券的名称
    var stockName: String = ""
    //期权代码
    private var mOptId:String?= ""
    private var mSymbol: String? = ""

    var bottomTradePasswordDialog: BottomTradePasswordDialog? = null
    private var mPresenter :NewTradePresenter?= null

    var isRequestFlag = false

    var isTrs = false
    var isMarquee = true

    var searchView:NewInternalTradeSeachPanalView?= null

    var marketStatus = -1

    val timer = Timer()

    val pollIntervalMillis = 100L

    var rect: Rect = Rect()

    var isFirst = false

    // 是否竞价时段
    var isAuctionPrice = false
    // 是否暗盘
    var isDarkStock = false
    // 是否已经初始化盘前盘后
    var isInitPreOrAfterMarketPrice = false

    var inHoursOsDialog: BottomOptionDialog? = null

    var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}

    var showLevelStatus = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The synthetic view properties are bound to the ids of fragment_new_internal_trade1. The
        // cloud layout must declare the same ids, or those properties resolve to null when it is
        // inflated.
        var presentView = inflater.inflate(
            if (CoreConstants.useBABIModel) R.layout.fragment_new_internal_trade_cloud else R.layout.fragment_new_internal_trade1,
            container,
            false
        )
        return presentView
    }

    /**
     * Throws IllegalStateException when the fragment is not attached, instead of returning null.
     */
    override fun getContext(): Context {
        return requireContext()
    }

    override fun needLoadedView(): View? {
        return null
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
    override fun showPlaceProgress() {

    }

    override fun onPlaceOrderSuccess(entrustNumber: String, message: String?) {

    }

    override fun onNeedLogin() {
        LoginActivity.startActivity(activity)
    }


    override fun updatePriceStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateAmountStep(plusStep: String?, minusStep: String?) {
    }

    override fun updateTradeResult(orderStatus:String?) {
        when(orderStatus){
            "" ->{
            }
            "Inactive" ->{
            }
            "PendingSubmit" ->{
            }
        }
    }

    /**
     * Delivered on the main thread, because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            403 -> {
                // Option pushes are matched against mSymbol, not the presenter's assetId. The
                // snapshot fields are only copied when a snapshot exists, but the price info is
                // refreshed either way.
                if (isUSOpt()){
                    //期权推送处理
                    val optionBeen = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (optionBeen != null) {
                        if (TextUtils.equals(mSymbol,optionBeen.assetId)){
                            mPresenter?.currentPanelBean?.run {
                                if (optSnapshotBean != null){
                                    optSnapshotBean!!.last = optionBeen.price
                                    optSnapshotBean!!.change = optionBeen.change
                                    optSnapshotBean!!.changeRate = optionBeen.changePercent
                                }
                                flushPriceInfo(this,false)
                            }
                        }else if (!TextUtils.equals(mSymbol,optionBeen.assetId)){
                            // A push for any other asset is unsubscribed, so a stale subscription
                            // stops feeding this screen.
                            SubscribeManager.unsubscribe(optionBeen.assetId, 2102)
                        }
                    }
                }else{
                    // This return leaves the whole handler, so stock pushes are dropped until the
                    // presenter holds a panel bean.
                    if (null == mPresenter?.currentPanelBean)return
                    val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                    if (panelBean != null) {
                        if (TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                            flushPriceInfo(panelBean,false)
                        }else{
                            if (!TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                                // Same clean-up as for options: a push for an asset other than the
                                // presenter's is unsubscribed.
                                SubscribeManager.unsubscribe(panelBean.assetId, 2102)
                            }
                        }
                    }
                }
            }
            413 -> {
                // Same guard as the stock branch of 403. This branch differs only in passing true
                // to flushPriceInfo.
                if (null == mPresenter?.currentPanelBean)return
                val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (panelBean != null) {
                    if (TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                        flushPriceInfo(panelBean,true)
                    }else{
                        if (!TextUtils.equals(mPresenter?.assetId,panelBean.assetId)){
                            SubscribeManager.unsubscribe(panelBean.assetId, 2102)
                        }
                    }
                }
            }
            else -> {}
        }
    }





    override fun hideLongOrShortPrompt() {

    }

    override fun setPositionVolLock(positionVolLock: Int) {

    }

    override fun setPositionVol(positionVol: Int) {

    }

    override fun getConditionPrice(): String? {
        return etConditionPrice?.text.toString()
    }

    override fun getEntrustAmount(): String? {
        return etAmount?.text.toString()
    }

    override fun getEntrustPrice(): String? {
        return etPrice?.text.toString()
    }

    override fun getSymbol(): String? {
        return mSymbol
    }



    override fun setMaxAmount(maxAmount: Long) {
        tvOrderInfor.text = mPresenter?.getSingleLineTradeStr()
    }

    override fun setMaxPower(maxPower: Double) {

    }

    override fun updateRewardUI() {

    }

    override fun hideInput() {
        InputUtils.hideSoftInput()
    }

    override fun showLongOrShortPrompt(prompt: String?) {

    }


    private fun showRiskForHkBrokerTip() {
    }



    private fun flushPriceInfo(bean: PanelBean, isPreAfterMarketPush: Boolean = false) {
    }

    override fun updateRzTip(isShow: Boolean) {
        llRzTip.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    override fun hideFuturePrompt() {

    }

    override fun showFuturePrompt(futurePrompt: String?) {

    }

    /**
     * True only for STOCK_SUB_TYPE_BULL.
     */
    override fun isKt(): Boolean {
        return subType == STOCK_SUB_TYPE_BULL
    }

    private fun disableInHoursDealView() {
    }

    private fun disableExpireDateView() {
        // Disabling the expiry choice also resets the presenter to TODAY_EXPIRE, so later orders
        // never keep an expiry the user can no longer see.
        mPresenter?.expireDateType = OrderExpireDateType.TODAY_EXPIRE
    }


    private fun enableInHoursDealView(){

    }

    private fun enableExpireDateView() {

    }

    /**
     * The (DialogInterface, Int) signature lets this be passed as a dialog click listener by
     * reference. Both arguments are ignored.
     */
    private fun openSecuritySetting(dialog: DialogInterface, which:Int){
        MainRouter.gotoSecuritySetting(BaseApp.currentActivity)
    }


    /**
     * Dialog click handler that re-requests the trade info from the presenter. Both arguments are
     * ignored.
     */
    private fun refreshTradeInfoOnError(dialog: DialogInterface, which:Int){
        mPresenter?.updateStockTradeInfo()
    }

    fun closeTradeResult(){
        rlTradeResult?.visibility = View.GONE
    }

    override fun showTicket() {
        tvTicket?.visibility = View.VISIBLE
    }

    override fun hideTicket() {
        tvTicket?.visibility = View.GONE
    }

    override fun setTicketText(ticketText: String?) {
        tvTicket?.text = ticketText
    }





    /**
     * Dialog click handler that restarts the trade login. Both arguments are ignored.
     */
    private fun retryTradeLogin(dialog: DialogInterface, which:Int){
        onNeedTradeLogin()
    }

    companion object {
        /**
         * 股票背单模式
         */

        fun newInstance(assetId: String?, stockName: String?, subType: Int,entrustType:Int, marketType:String?): NewInternalTradeFragment {
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putString("MARKET_TYPE",marketType)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }
        /**
         * 期权背单模式
         */

        fun newInstance(assetId: String?, stockName: String?, subType: Int, entrustType:Int,marketType:String?,symbol:String,mOptId:String): NewInternalTradeFragment {
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putString("STOCK_NAME", stockName)
            args.putString("MARKET_TYPE",marketType)
            args.putInt("STOCK_SUB_TYPE", subType)
            args.putInt("ENTRUST_TYPE", entrustType)
            args.putString("KEY_OPTION_SYMBOL",symbol)
            args.putString("KEY_OPTION_ID",mOptId)
            fragment.arguments = args
            return fragment
        }


        /**
         * 通用交易模式
         */

        fun newInstance( entrustType:Int): NewInternalTradeFragment {
            val fragment = NewInternalTradeFragment()
            val args = Bundle()
            args.putInt("ENTRUST_TYPE", entrustType)
            fragment.arguments = args
            return fragment
        }


        /**
         * 修复光标位置
         */

        private fun initEditTextMoveCursorToEnd(fragment: NewInternalTradeFragment) {
            val etEntrustAmount = fragment.view?.findViewById<EditText>(R.id.etAmount)
            if (etEntrustAmount != null) {
                val etEntrustAmount = fragment.view?.findViewById<EditText>(R.id.etAmount)
                var len = 0
                val etable = etEntrustAmount?.getText()
                // Falls back to position 0 when the text is null.
                if (etable != null) {
                    len = etable!!.length
                }
                fragment.view?.findViewById<EditText>(R.id.etAmount)?.setSelection(len)

            }
        }
    }

}
