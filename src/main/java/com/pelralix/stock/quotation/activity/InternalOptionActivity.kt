/*
 * Shows a tabbed page for one option symbol. startActivity packs the intent extras, initIntent
 * reads them into fields, and initViews builds the ViewPager2 pages from
 * StockOptionHelp.getOptionTabFragmentByFilter and binds them to a TabLayout through
 * TabLayoutMediator. mFragments holds (order bean, fragment) pairs that the tab titles, the menu
 * dialog and updateOrder all index by pager position. EventBus events drive later work: push 527
 * reorders tabs, 528 retitles the bar, login events 101 and 102 recreate the page, and network
 * event 1803 toggles the offline banner. The follow checkbox stays disabled while a FollowHelper
 * call is pending, and updateFollow re-enables it.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.StockOptionHelp
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.BottomStockOptionDialog
import com.pelralix.stock.quotation.StockOptionOrderBean
import com.pelralix.stock.quotation.adapter.QuoPageAdapter
import com.pelralix.stock.quotation.diffcallback.QuoOrderDiffCallback
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.square.SquareSharePopupWIndow
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_internal_option.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * React Native hands its default back action to invokeDefaultOnBackPressed through
 * DefaultHardwareBackBtnHandler. onClick serves as the click listener for ivMenu.
 */
open class InternalOptionActivity
    : BaseActivity(), DefaultHardwareBackBtnHandler, View.OnClickListener {

    // Fills mMarketType and drives the dark-stock check. When it is blank, checkAndShowAuction and
    // preLoadPanel return without doing anything.
    var mAssetId: String? = null
    var mStockName: String? = null
    // initIntent overwrites this default, with 0 when the extra is missing.
    var mSubType = 1
    var mMarketType: MarketType? = null
    private var isDarkStock = false
    // A null value stops checkFollow. The page builders receive "" in its place.
    var mSymbol: String? = ""
    var stockStatus = 2
    private var serverTime = 0L
    lateinit var mRootView: LinearLayout
    lateinit var ivMenu: ImageView
    // Created on the first menu tap and reused after that, so its page-change callback is
    // registered only once.
    var orderDialog: BottomStockOptionDialog? = null

    // initViews fills this before the adapter is set on the pager. updateOrder changes it in place
    // and then sends DiffUtil updates to mPageAdapter.
    var mFragments = mutableListOf<Pair<StockOptionOrderBean, Fragment>>()
    lateinit var mPageAdapter: QuoPageAdapter
    lateinit var mediator: TabLayoutMediator

    // Holds the bean of the page that was showing when updateOrder started, so the same page can
    // be selected again after reordering.
    var currentItem: StockOptionOrderBean? = null


    companion object {
        /**
         * Puts the extras under the keys that initIntent reads back. A null stockName is stored as
         * "".
         */
        fun startActivity(
            context: Context,
            assetId: String,
            stockName: String?,
            subType: Int,
            symbol: String
        ) {
            val bhp: Bundle = Bundle()
            val it = Intent(context, InternalOptionActivity::class.java)
            bhp.putString("ASSET_ID", assetId)
            bhp.putString("STOCK_NAME", stockName ?: "")
            bhp.putInt("STOCK_SUB_TYPE", subType)
            bhp.putString("KEY_OPTION_SYMBOL", symbol)

            it.putExtras(bhp)
            context.startActivity(it)
        }
    }


    // Nothing happens without a symbol. When logged in, the follow checkbox stays disabled until
    // the follow state callback calls updateFollow; logged out, it shows the local state at once.
    private  fun checkFollow() {
        val symbol = mSymbol ?: return
        cbFollow?.isEnabled = false
        if (UserHelper.isLogin()) {
            FollowHelper.checkFollow(symbol) {
                updateFollow()
            }
        } else {
            updateFollow()
        }
    }

    // initIntent must run first, because initViews builds the tabs and the title from the fields
    // it fills.
    private  fun initPage() {
        initIntent()
        updateTitleBar()
        initViews()
        checkFollow()
    }

    /**
     * 获取服务器时间后回调 cb，请求失败时同样回调
     */
    fun checkAndShowAuction(cb: () -> Unit) {
        // A blank asset id returns without ever calling cb.
        if (StringUtils.isBlank(mAssetId)) {
            return
        }
        // The server time value is thrown away. cb runs on the main thread after success or error
        // alike.
        UserRetrofit.getInstance().sysServerTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<Long>() {
                override fun onSuccess(time: Long) {
                    cb()
                }

                override fun handleError(e: Throwable) {
                    cb()
                }
            })
    }


    // Turns off long-click and clears the tooltip, so pressing and holding a tab shows no popup.
    // The mediator calls it for every tab.
    fun hideTabTip(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        tab.view?.tooltipText = ""
    }

    // Missing extras leave the strings null and mSubType at 0.
    open fun initIntent() {
        val bhp = this@InternalOptionActivity.intent
        if (bhp != null) {
            mStockName = bhp.getStringExtra("STOCK_NAME")
            mAssetId = bhp.getStringExtra("ASSET_ID")
            mMarketType = MarketType.getMarketType(mAssetId)
            mSubType = bhp.getIntExtra("STOCK_SUB_TYPE", 0)
            val symbolStr = bhp.getStringExtra("KEY_OPTION_SYMBOL")
            mSymbol = symbolStr
            symbolStr?.let{
                LogUtil.info("lzq Constants.allOptUsIds")
                // Adds the symbol to the global Constants.allOptUsIds on every start, but only
                // when the symbol is non-null.
                Constants.allOptUsIds.add(symbolStr)
            }


            // All three checks must pass: the asset id is non-empty, the cache is non-empty, and
            // the cache contains the asset id. The name then becomes the name followed by the
            // internal_ap text in parentheses.
            if (!com.pelralix.stock.common.utils.StringUtils.isEmpty(mAssetId)
                && !com.pelralix.stock.common.utils.StringUtils.isEmpty(SpHelper.getDarkStockCache())
                && SpHelper.getDarkStockCache().contains(mAssetId!!)
            ) {
                isDarkStock = true
                mStockName = mStockName + "(" + getString(R.string.internal_ap) + ")"
            }
        }
    }

    open fun initViews() {
        // The adapter is built while mFragments is still empty. The pages are added just before
        // the adapter is set on viewPager2.
        mPageAdapter = QuoPageAdapter(this, mFragments)
        updateTitleBar()
        ivMenu = findViewById(R.id.ivMenu)
        ivMenu.visibility = View.VISIBLE
        ivMenu.setOnClickListener(this)
        mRootView = findViewById<LinearLayout>(R.id.rootView)
        // The title starts as the asset id. Push event 528 can replace it later.
        tvTitle.text = mAssetId
        tvTitle.setHorizontallyScrolling(true)
        ivBack.setOnClickListener { this@InternalOptionActivity.finish() }
        ivShare.setOnClickListener {
            SquareSharePopupWIndow(this@InternalOptionActivity, mRootView).show()
        }

        // Disabling the checkbox blocks repeat taps until the FollowHelper callback reaches
        // updateFollow.
        cbFollow.setOnClickListener {
            cbFollow?.isEnabled = false
            if (FollowHelper.isSelfFavorite(mSymbol)) {
                FollowHelper.deleteFromFollow(mSymbol) {
                    updateFollow()
                }
            } else {
                FollowHelper.addToFollow(mSymbol, 4) {
                    updateFollow()
                }
            }

        }

        // The filter returns a map from bean to fragment, and toList turns its entries into pairs
        // in the map's iteration order.
        mFragments.addAll(StockOptionHelp.getOptionTabFragmentByFilter(mAssetId, mSubType, mStockName, mSymbol?:"").toList())
        viewPager2.adapter = mPageAdapter
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any page except the first posts event 524 with toggle "true". The _id carries
                // this instance's hashCode so receivers can match it.
                if (position != 0) {
                    EventBus.getDefault().post(
                        PushEvent(
                            524,
                            JsonUtils.object2JsonElement(
                                mapOf(
                                    "toggle" to "true",
                                    "_id" to this@InternalOptionActivity.hashCode()
                                )
                            )
                        )
                    )
                } else {
                    // On the first page, the toggle depends on whether tvLable is visible. If the
                    // view is missing, rect stays all zeros, and bottom 0 >= 0 gives "false".
                    val rect = Rect()
                    val view =
                        mFragments[0].second.view
                    view?.findViewById<View>(R.id.tvLable)
                        ?.getLocalVisibleRect(rect)
                    EventBus.getDefault().post(
                            PushEvent(
                                524,
                                JsonUtils.object2JsonElement(
                                    mapOf(
                                        "toggle" to if (rect.bottom >= 0) "false" else "true",
                                        "_id" to this@InternalOptionActivity.hashCode()
                                    )
                                )
                            )
                        )
                    }

                // -1 is the default ViewPager2 offscreen limit. The first time the user reaches
                // position 2 or later, the limit becomes the page count (5 pages give 5), so every
                // page stays alive. After that the check never passes again.
                if (position >= 2 && viewPager2.offscreenPageLimit == -1) {
                    viewPager2.offscreenPageLimit = mFragments.size
                }
            }
        })


        // Outside BABI mode the selected tab is scaled to 1.2 and set back to 1 when unselected.
        // In BABI mode the scale stays 1, and a TextView custom view gets the default typeface
        // when selected and bold when unselected.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!CoreConstants.useBABIModel) {
                    tab?.view?.scaleX = 1.2f
                    tab?.view?.scaleY = 1.2f
                } else {
                    tab?.view?.scaleX = 1f
                    tab?.view?.scaleY = 1f
                    tabLayout.getTabAt(tab!!.position)?.customView?.let {
                        (it as? TextView)?.typeface = Typeface.DEFAULT
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (!CoreConstants.useBABIModel) {
                    tab?.view?.scaleX = 1f
                    tab?.view?.scaleY = 1f
                } else {
                    tab?.view?.scaleX = 1f
                    tab?.view?.scaleY = 1f
                    tabLayout.getTabAt(tab!!.position)?.customView?.let {
                        (it as? TextView)?.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Runs for each position when the tabs are built. The title comes from the bean's fitName,
        // so it must match mFragments at that position.
        mediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.customView?.findViewById<TextView>(android.R.id.text1)?.isAllCaps = false
            tab.text = mFragments.get(position).first.fitName
            hideTabTip(tab)
        }
        mediator.attach()


        // BABI mode replaces the background colours, the tab padding, the menu icon and its size,
        // and the tab text colours.
        if (CoreConstants.useBABIModel) {
            rootView.setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            llTab.setPadding(UIHelper.dp2px(9f), 0, 0, 0)
            val lp = ivMenu.layoutParams
            lp.width = UIHelper.dp2px(22f)
            lp.height = UIHelper.dp2px(22f)
            ivMenu.setPadding(0, 0, 0, 0)
            ivMenu.setImageResource(R.drawable.icon_menu_tab_cloud)
            ivMenu.scaleType = ImageView.ScaleType.CENTER_CROP
            tabLayout.setTabTextColors(
                ColorHelper.getColor(R.color.text_h2),
                ColorHelper.getColor(R.color.theme_red)
            )
            flBuyAndSellActivity.setBackgroundColor(ColorHelper.getColor(R.color.card_background))
        }

    }




    // The only place that re-enables the checkbox. Its checked state is read again from
    // FollowHelper.isSelfFavorite.
    fun updateFollow() {
        cbFollow?.isEnabled = true
        cbFollow?.isChecked = FollowHelper.isSelfFavorite(mSymbol)
    }

    // Only the first page's fragment is told it is hidden, and only if it is a BaseFragment
    // already added.
    override fun onPause() {
        super.onPause()
        if (mFragments.isNotEmpty()) {
            val fragment = mFragments[0].second
            if (fragment != null && fragment is BaseFragment) {
                if (fragment.isAdded) {
                    fragment.onInvisible()
                }
            }
        }
    }

    // Mirrors onPause: only the first page's fragment gets onVisible, and only if it is an added
    // BaseFragment.
    override fun onResume() {
        super.onResume()
        if (mFragments.isNotEmpty()) {
            val fragment = mFragments[0].second
            if (fragment != null && fragment is BaseFragment) {
                if (fragment.isAdded) {
                    fragment.onVisible()
                }
            }
        }
    }

    /**
     * 预加载行情
     */
    fun preLoadPanel(cb: () -> Unit) {
        // A blank asset id returns without calling cb. The PanelBean is thrown away, and cb runs
        // after success or error. Unlike checkAndShowAuction, this call goes through
        // getLifecycleTransformer().
        if (StringUtils.isBlank(mAssetId)) {
            return
        }
        QuotationRetrofit.getInstance().getQuotation(mMarketType, mAssetId, QuotationFieldsHelper.getStockFields())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(panelBean: PanelBean) {
                    cb()
                }

                override fun handleError(e: Throwable) {
                    cb()
                }
            })
    }

    // The layout must be set before initPage, because the synthetic view references and
    // findViewById need it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_internal_option)
        initPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // 403 and 429 call updateTitleBar, and 527 rebuilds the tab order.
        when (pushEvent.eventId) {
            403, 429 -> {
                updateTitleBar()

            }

            527 -> {
                updateOrder()
            }
            528 -> {
                // The payload must be a JSON object with an int _id and a string title. Other
                // instances ignore it, because their hashCode differs.
                if (pushEvent.content.asJsonObject.get("_id").asInt == hashCode()) {
                    tvTitle.text = pushEvent.content.asJsonObject.get(BundleKey.TITLE).asString
                    tvTitle.isSelected = true
                }

            }
        }
    }










    // Sends React Native's default back request to the normal back handling.
    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
            // The first tap creates the dialog and sets its selection to the current page's bean
            // name. A callback then keeps the selection in sync as pages change. Later taps only
            // call show again.
            R.id.ivMenu -> {
                if (orderDialog == null) {
                    orderDialog = DialogUtils.showOrderStockOptionDialog(
                        this,
                        mSymbol,
                        mSubType
                    )
                    orderDialog?.currentSelectId = mFragments[viewPager2.currentItem].first.name
                    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            orderDialog?.currentSelectId = mFragments[viewPager2.currentItem].first.name
                        }
                    })
                } else {
                    orderDialog?.show()
                }
            }
        }
    }

    private fun updateTitleBar() {

    }

    // Needs a non-empty mFragments, because it indexes it by the current pager item. The copy in
    // old is needed since mFragments is changed in place and DiffUtil compares the two lists. For
    // example, with [A,B,C] on B and the filter returning {B,C,D}: D is added, A is removed, the
    // list is sorted by orderIndex to [B,C,D], and B is selected again. If B were gone,
    // indexOfFirst gives -1, and max moves the pager to 0.
    fun updateOrder() {
        currentItem = mFragments[viewPager2.currentItem].first
        val old = mutableListOf<Pair<StockOptionOrderBean, Fragment>>()
        old.addAll(mFragments)
        val ret = StockOptionHelp.getOptionTabFragmentByFilter(
            mAssetId, mSubType, mStockName, mSymbol?:""
        )
        ret.forEach{
            val temp = mFragments.firstOrNull { a-> a.first == it.key }
            if (temp == null) {
                mFragments.add(it.key to it.value)
            }
        }
        // Bean equality decides which pages are kept, both here and in the firstOrNull check
        // above.
        mFragments.removeAll { !ret.keys.contains(it.first) }
        if (mFragments.size > 1) {
            mFragments.sortBy {
                it.first.orderIndex
            }
        }
        val result = DiffUtil.calculateDiff(
            QuoOrderDiffCallback(
                old, mFragments
            )
        )
        result.dispatchUpdatesTo(mPageAdapter)
        val index = mFragments.indexOfFirst { it.first == currentItem }
        viewPager2.setCurrentItem(Math.max(0, index), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // 101 and 102 recreate the activity and then check the follow state again. 104 calls
        // refreshData.
        when (loginEvent.eventId) {
            101, 102 -> {
                recreate()
                checkFollow()
            }
            104 -> refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(messageEvent: NetworkEvent) {
        // Event 1803 makes the offline banner match NetworkHelper.isNetworkEnable(). Visibility is
        // written only when it actually changes.
        when (messageEvent.eventId) {
            1803 -> {
                if (NetworkHelper.isNetworkEnable()) {
                    if (tvNetworkDisable.visibility == View.VISIBLE) {
                        tvNetworkDisable.visibility = View.GONE
                    }
                } else {
                    if (tvNetworkDisable.visibility != View.VISIBLE) {
                        tvNetworkDisable.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
