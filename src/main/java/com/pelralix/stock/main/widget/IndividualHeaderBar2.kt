/*
 * A header bar for a single-asset screen that shows the asset's name, code and price line, with
 * follow, share, back and refresh controls, inflated from one of two layouts chosen by
 * CoreConstants.useBABIModel. setUpInfo, or initArgs from a Bundle, sets the asset id; that starts
 * a follow-state check and, when auto-subscribe applies, moves the socket subscription with code
 * 2102 to the new id. While attached to a window it listens on EventBus: push events update the
 * price line for the matching asset, and event 524 moves a MotionLayout between its start and end
 * states. As lifecycle callbacks of its host BaseActivity, it subscribes when the host resumes and
 * unsubscribes when it pauses.
 */
package com.pelralix.stock.main.widget

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet

import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.square.SquareSharePopupWIndow

import kotlin.jvm.JvmOverloads

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Context must be a BaseActivity, because init casts it to mCurrentActivity. Registering
 * activity lifecycle callbacks on an Activity needs API 29 (Q), so every path that registers,
 * subscribes or unregisters checks Build.VERSION.SDK_INT first.
 */
class IndividualHeaderBar2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int=0) : FrameLayout(context, attributeSet,defStyle),Application.ActivityLifecycleCallbacks{

    var showShare: Boolean =false
     /**
      * The JvmName is needed because the explicit setShowShare(Boolean) below would otherwise
      * clash with the generated setter's JVM signature.
      */
     @JvmName("setShowShareValue") set(value){
         field=value
         findViewById<View>(R.id.ivShare)?.visibility=if(value) View.VISIBLE else View.GONE
     }

    // Call form used by the stock screen.
    fun setShowShare(show: Boolean) {
        showShare = show
    }
    /**
     * Changed only through setMAssetId, so that the subscription, isChanger and the follow check
     * stay in step with the id.
     */
    private var mAssetId: String? = null
    /**
     * Holds 101 after init until setUpInfo replaces it. It feeds price formatting and the SZ/SH
     * subtype checks.
     */
    private var mSubType=0
    /**
     * Has an effect only through isAutoSubscribe, which also requires API Q and a VISIBLE view.
     */
    var autoSubscribe:Boolean=false
    lateinit var mCurrentActivity: BaseActivity
    /**
     * Derived from the asset code in setUpInfo and null before then. checkHasRealTime leaves the
     * refresh icon's visibility alone while it is null.
     */
    var marketType: MarketType? = null
    /**
     * Starts as null, so the first switchStatue call always runs a transition, whichever direction
     * it asks for.
     */
    private var lastStatus: Boolean?=null
    /**
     * When the host is not resumed, setMAssetId leaves subscribing to onActivityResumed, so
     * nothing is subscribed for a paused screen.
     */
    private var isHostResumed=false
    /**
     * checkHasRealTime runs on every setUpInfo call and every login event. This flag keeps the
     * MotionLayout from collecting one transition listener per call.
     */
    private var transitionListenerAdded=false
    var listener: onRefreshClickListener?=null
    /**
     * True only when the most recent setMAssetId call changed the id.
     */
    var isChanger=false

    init {
        LayoutInflater.from(context).inflate(if(CoreConstants.useBABIModel)R.layout.individual_header_bar2_cloud else R.layout.individual_header_bar2, this)
        // The styleable attributes are read after inflation, so the showShare setter below can
        // already find ivShare.
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.IndividualHeaderBar2)
        autoSubscribe = ta.getBoolean(R.styleable.IndividualHeaderBar2_autoSubscribe, false)
        showShare = ta.getBoolean(R.styleable.IndividualHeaderBar2_showShare, false)
        // In the BABI model, share is forced off whatever the XML says, and the follow button
        // takes the share icon's right-hand margin.
        if(CoreConstants.useBABIModel){
            showShare=false
            (findViewById<RadioButton>(R.id.cbFollow).layoutParams as MarginLayoutParams).rightMargin= ResourceHelper.getDimensionPixelSize(R.dimen.btn_padding_right)
        }
        mCurrentActivity=context as BaseActivity
        LogUtil.warn("testVisible","visible ${visibility}")
        // Visibility here comes from the XML attributes the View constructor has already applied.
        // A view declared GONE or INVISIBLE therefore never registers, and lifecycle-driven
        // subscribing never happens.
        if (isAutoSubscribe()) {
            mCurrentActivity.registerActivityLifecycleCallbacks(this)
        }
        findViewById<View>(R.id.llAction)?.visibility=if(ta.getBoolean(R.styleable.IndividualHeaderBar2_showActions, true)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ivShare).visibility=if(showShare) View.VISIBLE else View.GONE
        mSubType=101
    }


    /**
     * Does nothing until an asset id is set. The follow button stays disabled until updateFollow
     * runs: for a logged-in user that is after FollowHelper's check calls back, otherwise at once
     * from local state.
     */
    private fun checkFollow() {
        mAssetId?.let { assetId ->
            findViewById<RadioButton>(R.id.cbFollow)?.isEnabled=false
            if (UserHelper.isLogin()){
                FollowHelper.checkFollow(assetId) {
                    updateFollow()
                }
            }else{
                updateFollow()
            }
        }
    }

    /**
     * The old id is unsubscribed before the field changes and the new one subscribed after. For
     * example, going from "A" to "B" while resumed calls unsubscribe("A"), then subscribe("B"),
     * then checkFollow. Setting the same id again does nothing, and going from null to "A" skips
     * the unsubscribe because the old id is empty.
     */
    private fun setMAssetId(value: String?) {
        if(value != mAssetId)isChanger=true else isChanger=false
        if (isChanger && isHostResumed && isAutoSubscribe() && !TextUtils.isEmpty(mAssetId)) SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102)
        mAssetId = value
        if (isChanger && isHostResumed && isAutoSubscribe() && !TextUtils.isEmpty(mAssetId)) SubscribeManager.INSTANCE.subscribe(mAssetId, 2102)
        if(isChanger)checkFollow()
    }

    /**
     * Serves as the completion callback of every follow operation. It re-enables the button that
     * the caller disabled and sets the check mark from the current favorite state.
     */
    private fun updateFollow() {
        findViewById<RadioButton>(R.id.cbFollow)?.isEnabled=true
        findViewById<RadioButton>(R.id.cbFollow)?.isChecked = FollowHelper.isSelfFavorite(mAssetId)
    }

    /**
     * Builds "price change percent" separated by spaces, with "- -" for each missing value. The
     * change is formatted against the already formatted price text. A change without a price shows
     * "- -". The colour comes from comparing the change, with null treated as 0.0.
     */
    private fun updatePrice(price: Double?, change: Double?, changePre: Double?) {
        val curPrice = when (price) {
            null -> "- -"
            else -> NumberHelper.formatPrice(MarketType.getMarketType(mAssetId), mSubType, price)
        }
        val curChange =when(change){
            null->"- -"
            else->{
                if(price!=null)NumberHelper.formatChangeByPrice(MarketType.getMarketType(mAssetId),change.toString(),curPrice) else "- -"
            }
        }.let { NumberHelper.addPlusSign(it) }
        val curChangePre = when (changePre) {
            null -> "- -"
            else -> NumberHelper.addPlusSign(NumberHelper.formatChangePercent(changePre))
        }
        findViewById<TextView>(R.id.tvSubTitle)?.text = "${curPrice} ${curChange} ${curChangePre}"
        findViewById<TextView>(R.id.tvSubTitle).setTextColor(ColorHelper.getColorByCompare(change?:0.0))
        if(CoreConstants.useBABIModel){
            // The BABI layout mirrors the same line and colour into tvAsset22.
            findViewById<MarqueeTextView>(R.id.tvAsset22)?.text = "${curPrice} ${curChange} ${curChangePre}"
            findViewById<MarqueeTextView>(R.id.tvAsset22).setTextColor(ColorHelper.getColorByCompare(change?:0.0))
        }

    }
    /**
     * Acts only in the BABI model. The refresh icon shows when the user lacks real-time data for
     * the market, and the title reserves 90 dp on the right for it instead of 50 dp. For example,
     * on a 1080-pixel screen where dp2px gives 120 for 40 and 270 for 90, the name's maxWidth
     * becomes 1080-120-270 = 690.
     */
    fun checkHasRealTime() {
        if(CoreConstants.useBABIModel){
            marketType?.let{
                if(!UserHelper.isHasRealTime(it))findViewById<ImageView>(R.id.ivRefresh)?.visibility= View.VISIBLE else findViewById<ImageView>(R.id.ivRefresh)?.visibility= View.GONE
            }

            // Set again on each call, replacing the earlier click listener. It forwards the click
            // to listener, if one is set.
            findViewById<ImageView>(R.id.ivRefresh).setOnClickListener {
                listener?.onRefreshClick()
            }
            findViewById<LinearLayout>(R.id.lltitle11)?.let {
                (findViewById<LinearLayout>(R.id.lltitle11).layoutParams as MarginLayoutParams).leftMargin= UIHelper.dp2px(44f)
                (findViewById<LinearLayout>(R.id.lltitle11).layoutParams as MarginLayoutParams).rightMargin= if(findViewById<ImageView>(R.id.ivRefresh).visibility== View.VISIBLE) UIHelper.dp2px(90f) else UIHelper.dp2px(50f)
                findViewById<TextView>(R.id.tvStockName).maxWidth=context.resources.displayMetrics.widthPixels- UIHelper.dp2px(40f)-(if(findViewById<ImageView>(R.id.ivRefresh).visibility== View.VISIBLE) UIHelper.dp2px(90f) else UIHelper.dp2px(50f))
            }
            findViewById<LinearLayout>(R.id.lltitle22)?.let {
                (findViewById<LinearLayout>(R.id.lltitle22).layoutParams as MarginLayoutParams).leftMargin= UIHelper.dp2px(44f)
                (findViewById<LinearLayout>(R.id.lltitle22).layoutParams as MarginLayoutParams).rightMargin= if(findViewById<ImageView>(R.id.ivRefresh).visibility== View.VISIBLE) UIHelper.dp2px(90f) else UIHelper.dp2px(50f)
                findViewById<TextView>(R.id.tvStockName22).maxWidth=context.resources.displayMetrics.widthPixels- UIHelper.dp2px(40f)-(if(findViewById<ImageView>(R.id.ivRefresh).visibility== View.VISIBLE) UIHelper.dp2px(90f) else UIHelper.dp2px(50f))

                // After a transition settles at start or end, the root view is asked to lay out
                // again 10 ms later, so the margins and widths set above take effect.
                if(!transitionListenerAdded) findViewById<MotionLayout>(R.id.motionLayout).addTransitionListener(object : TransitionAdapter() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        super.onTransitionCompleted(motionLayout, currentId)
                        if(currentId == R.id.start || currentId == R.id.end){
                            rootView?.postDelayed({
                                rootView?.requestLayout()
                            },10)
                        }
                    }
                })
                transitionListenerAdded=true
            }
        }
    }



    /**
     * A missing "assetId" becomes "". A missing name falls back to the cached PanelBean, then to
     * "". A missing "subType" reads as 0. Prices come from the PanelBean cache. The bar then jumps
     * to the end state without animating.
     */
    fun initArgs(bundle: Bundle) {
        val assetId = bundle.getString("assetId") ?: ""
        val stockName = bundle.getString("stockName") ?: PanelBean.CURRENT.get(assetId)?.name
        ?: ""
        val subType = bundle.getInt("subType")
        setUpInfo(stockName,assetId,subType,PanelBean.CURRENT.get(assetId)?.price,PanelBean.CURRENT.get(assetId)?.change,PanelBean.CURRENT.get(assetId)?.changePercent)
        findViewById<MotionLayout>(R.id.motionLayout).jumpToState(R.id.end)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matches the registration condition: only the host activity, and only on API Q and above.
        if(activity == mCurrentActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)mCurrentActivity.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Pause and resume for other activities are ignored. Only the host's lifecycle drives
        // isHostResumed and the 2102 subscription.
        if (activity == mCurrentActivity) isHostResumed = false
        if (activity == mCurrentActivity && isAutoSubscribe() && !TextUtils.isEmpty(mAssetId)) SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == mCurrentActivity) isHostResumed = true
        if (activity == mCurrentActivity && isAutoSubscribe() && !TextUtils.isEmpty(mAssetId)) SubscribeManager.INSTANCE.subscribe(mAssetId, 2102)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * The isRegistered check keeps a view that is detached and attached again from registering
     * twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.warn("testVisible","onAttachedToWindow")
        EventBus.getDefault().run {
            if(!isRegistered(this@IndividualHeaderBar2))register(this@IndividualHeaderBar2)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.warn("testVisible","onDetachedFromWindow")
        EventBus.getDefault().run {
            if(isRegistered(this@IndividualHeaderBar2))unregister(this@IndividualHeaderBar2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            // Login events 101 and 102 re-check the follow state and the refresh icon.
            101, 102-> {
                checkFollow()
                checkHasRealTime()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // The push content is parsed as a PanelBean and applied only when its assetId equals
            // the current one. Prices for other assets are ignored.
            403, 413 ->
                JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)?.run {
                    if(TextUtils.equals(mAssetId ,this.assetId)){
                        updatePrice(price, change, changePercent,)

                    }
                }
            524->{
                // The event's "_id" must equal the host activity's hashCode, so only the header on
                // that screen reacts. A "toggle" string of "true" opens the bar, and any other
                // value or a missing one closes it.
                val contentMap=pushEvent.content.asJsonObject.asMap()
                if(contentMap["_id"]?.asInt == mCurrentActivity.hashCode()){
                    switchStatue(contentMap["toggle"]?.asString == "true")
                }
            }
        }

    }
    fun switchStatue(open: Boolean) {
        if(lastStatus == open){//没有变化
            return
        }
        lastStatus = open
        findViewById<MotionLayout>(R.id.motionLayout).run {
            // Open animates to the end state, and closed animates back to the start state.
            if(open){
                transitionToEnd()
            }else{
                transitionToStart()
            }
        }
    }

    /**
     * Evaluated on every call, so later visibility changes affect subscribing from then on.
     */
    private fun isAutoSubscribe(): Boolean {
        return autoSubscribe && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && visibility == View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The button is disabled while the add or delete request runs. Which request is sent
        // depends on the favorite state at the moment of the click, and updateFollow re-enables
        // the button in the callback.
        findViewById<RadioButton>(R.id.cbFollow).onClick{
            findViewById<RadioButton>(R.id.cbFollow)?.isEnabled=false
            if (FollowHelper.isSelfFavorite(mAssetId)) {
                FollowHelper.deleteFromFollow(mAssetId){
                    updateFollow()
                }
            } else {
                FollowHelper.addToFollow(mAssetId){
                    updateFollow()
                }
            }
        }
        findViewById<ImageView>(R.id.ivBack).onClick{
            // The back icon finishes the host activity.
            if(context is BaseActivity) (context as BaseActivity).finish()
        }
        findViewById<ImageView>(R.id.ivShare).onClick{
            SquareSharePopupWIndow(mCurrentActivity,this).show()
        }
        // Waits until llAction has been laid out wider than 10 px, then removes itself so it runs
        // once. Both margins of tvStockName are set to the width plus 5 in the start and end sets
        // of every transition; a 200 px action area gives 205 px margins, keeping the name centred
        // and clear of the actions.
        findViewById<LinearLayout>(R.id.llAction).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val width=findViewById<LinearLayout>(R.id.llAction).width
                if(width>10){
                    val padding=width+5
                    findViewById<LinearLayout>(R.id.llAction).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    findViewById<MotionLayout>(R.id.motionLayout).scene.definedTransitions.forEach {
                        findViewById<MotionLayout>(R.id.motionLayout).getConstraintSet(it.startConstraintSetId).setMargin(R.id.tvStockName, ConstraintSet.LEFT,padding)
                        findViewById<MotionLayout>(R.id.motionLayout).getConstraintSet(it.startConstraintSetId).setMargin(R.id.tvStockName, ConstraintSet.RIGHT,padding)
                        findViewById<MotionLayout>(R.id.motionLayout).getConstraintSet(it.endConstraintSetId).setMargin(R.id.tvStockName, ConstraintSet.LEFT,padding)
                        findViewById<MotionLayout>(R.id.motionLayout).getConstraintSet(it.endConstraintSetId).setMargin(R.id.tvStockName, ConstraintSet.RIGHT,padding)
                    }
                }

            }

        })
    }

    @JvmOverloads
    fun setUpInfo(title: String, stockCode: String, subType: Int, price: Double?=null, change: Double?=null, changePre: Double?=null) {
        findViewById<TextView>(R.id.tvStockName)?.text = title
        findViewById<MarqueeTextView>(R.id.tvAsset)?.text = stockCode
        setMAssetId(stockCode)
        mSubType = subType
        marketType = MarketType.getMarketType(stockCode)
        if(CoreConstants.useBABIModel) findViewById<TextView>(R.id.tvStockName22).text = title
        price?.let {
            updatePrice(price,change,changePre)
        }?:run {
            PanelBean.CURRENT.get(mAssetId)?.run {
                if(marketType == MarketType.US&&OpenStatusUtils.usStockStatus(Constants.sysTime) != 2){
                    this.nonIntraday?.let {
                        updatePrice(it.price,it.change,it.changePercent)
                    }
                }else{
                    updatePrice(this.price, this.change, this.changePercent)
                }

            }
        }
        val stockStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)
        if (marketType == MarketType.US && stockStatus!= 2) {//美股除了开盘时间都显示盘前盘后
            findViewById<TextView>(R.id.tvHkRealTime).visibility = View.VISIBLE
            // Status 1 shows the pre-market label, and any other status except 2 shows the
            // after-market label.
            findViewById<TextView>(R.id.tvHkRealTime).text = if(stockStatus== 1) ResourceHelper.getString(R.string.pre_market) else ResourceHelper.getString(R.string.after_market)
        } else if ((marketType == MarketType.SH || marketType == MarketType.SZ) && (StockSubType.isSZ(mAssetId, mSubType) || StockSubType.isSH(mAssetId, mSubType))) {
            if (StockSubType.isSZ(mAssetId, mSubType)) {//深股csc
                findViewById<TextView>(R.id.tvHkRealTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvHkRealTime).text = ResourceHelper.getString(R.string.stock_market_sz_csc)
                findViewById<TextView>(R.id.tvHkRealTime).setBackgroundResource(R.drawable.bg_r3_purple_cloud)
                findViewById<TextView>(R.id.tvHkRealTime).setTextColor(ColorHelper.getColor(R.color.purple))
            }
            if (StockSubType.isSH(mAssetId, mSubType)) {//沪股csc
                findViewById<TextView>(R.id.tvHkRealTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvHkRealTime).text = ResourceHelper.getString(R.string.stock_market_sh_csc)
                findViewById<TextView>(R.id.tvHkRealTime).setBackgroundResource(R.drawable.bg_r3_pink_cloud)
                findViewById<TextView>(R.id.tvHkRealTime).setTextColor(ColorHelper.getColor(R.color.pink))
            }
        } else {
            // Any other market clears the tag's background and text and hides it.
            findViewById<TextView>(R.id.tvHkRealTime).setBackgroundResource(0)
            findViewById<TextView>(R.id.tvHkRealTime).visibility = View.GONE
            findViewById<TextView>(R.id.tvHkRealTime).text = ""
        }
        checkHasRealTime()
        LogUtil.warn("testVisible","setUpInfo $mAssetId")
    }

    /**
     * Only the BABI model wires the refresh icon to this listener, through checkHasRealTime.
     */
    interface onRefreshClickListener{
        fun onRefreshClick()
    }
    fun setOnRefreshClickListener(onRefreshClickListener: onRefreshClickListener) {
        this.listener=onRefreshClickListener
    }


}
