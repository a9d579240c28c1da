/*
 * Runs a symbol search screen. A debounced text field starts network searches whose answers go to
 * one embedded fragment, and an empty field shows search-history and hot-search chips instead.
 * onCreate picks one of two layouts, then calls initData to read the launch extras, initComp to
 * set up the adapters, the text watcher and the history and hot requests, and initVp to build the
 * result pager. That order matters because each step reads fields an earlier one set. Picking an
 * item either opens the individual page or, in result mode, returns the asset to the caller.
 * mDisposable holds the one search in flight, so a newer query or a cleared field cancels it.
 */
package com.pelralix.stock.quotation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CollectionUtils
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.ViewUtil
import com.pelralix.stock.common.view.CustomViewPager
import com.pelralix.stock.common.view.KeyboardStatusDetector
import com.pelralix.stock.common.view.SimpleFragmentAdapter
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.explore.more.ExploreSearchHalfRankFragment
import com.pelralix.stock.main.bean.FollowBean
import com.pelralix.stock.main.bean.HotSearchBean
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.RouterEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.CryptoSearchAdapter
import com.pelralix.stock.quotation.adapter.InternalSearchAdapter
import com.pelralix.stock.quotation.adapter.InternalSearchCryptoAdapter
import com.pelralix.stock.quotation.adapter.SearchAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean
import com.pelralix.stock.quotation.fragment.InternalSearchInlineAllInfoFragment
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under a route path so it can also be opened through the router; the companion helpers
 * build explicit intents instead.
 */
@Route(path = "/search/activity/search")
class InternalSearchActivity : BaseActivity() {
    /**
     * Holds ITEM_CLICK_TYPE_INDIVIDUAL or ITEM_CLICK_TYPE_RESULT, read from the intent in
     * initData, and decides what an item click does.
     */
    private var mItemClickType = 0
    /**
     * Optional group passed by startActivity(context, groupId); initComp hands it to each adapter
     * it creates, so initData must run before initComp.
     */
    var groupId: String? = null
    var  mPagerAdapter: SimpleFragmentAdapter? = null
    var searchStockAdapter: SearchAdapter? = null
    var searchCryptoAdapter: CryptoSearchAdapter? = null
    /**
     * Holds the browse history loaded by updateBrowseHistory and is the item source for click flag
     * 2.
     */
    var browseHistoryAdapter: SearchAdapter? = null
    var mInternalSearchInlineAllInfoFragment : InternalSearchInlineAllInfoFragment? = null
    /**
     * Both exclusion lists start empty, but initData replaces them with what the intent holds,
     * which is null when the caller put no list.
     */
    private var mExceptStockType: ArrayList<Int>? = ArrayList()
    private var mExceptStockStatus: ArrayList<Int>? = ArrayList()
    /**
     * After initVp this holds exactly one InternalSearchInlineAllInfoFragment, which searchStock
     * reaches as index 0.
     */
    var  mFragmentList: MutableList<Fragment> = mutableListOf()
    lateinit var etCondition: EditText
    lateinit var ivClear: ImageView
    lateinit var ivDelete: ImageView
    /**
     * Kept in step with the keyboard by the KeyboardStatusDetector listener in onCreate and read
     * by resetSearchFocus.
     */
    var  mKeyboardVisible = false
    private var showBrowseHistory = false
    /**
     * The current search request, disposed when a new query starts or the field is cleared so that
     * a stale answer can't overwrite a newer one.
     */
    var  mDisposable: Disposable? = null

    /**
     * Builds a one-page pager with swiping turned off; the offscreen limit equals the list size,
     * so the single fragment stays alive while the pager is hidden.
     */
    private fun initVp() {
        mFragmentList.clear()
        mFragmentList.add(InternalSearchInlineAllInfoFragment.newInstance())
        mPagerAdapter = SimpleFragmentAdapter(supportFragmentManager!!, mFragmentList)
        findViewById<CustomViewPager>(R.id.vpMain).adapter = mPagerAdapter
        findViewById<CustomViewPager>(R.id.vpMain).setPagingEnabled(false)
        findViewById<CustomViewPager>(R.id.vpMain).offscreenPageLimit = mFragmentList.size
    }

    /**
     * Needs groupId from initData and the views bound in onCreate. Click listeners get flag 1 for
     * stock results, 3 for crypto results and 2 for history, and ItemOnClickListener uses the flag
     * to pick its adapter. Only the stock adapter gets the empty view.
     */
    fun initComp() {
        findViewById<RecyclerView>(R.id.rvSearchResultStock).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSearchResultCrypto).layoutManager = LinearLayoutManager(this)
        searchStockAdapter = InternalSearchAdapter(groupId)
        searchCryptoAdapter = InternalSearchCryptoAdapter(groupId)
        searchStockAdapter!!.onItemClickListener = ItemOnClickListener(1)
        searchCryptoAdapter!!.onItemClickListener = ItemOnClickListener(3)
        val emptyView = SimpleEmptyView(this)
        emptyView.setLight(false)
        emptyView.setEmptyRes(R.drawable.icon_empty_internal)
        emptyView.setMessage(ResourceHelper.getString(R.string.search_no_result))
        searchStockAdapter!!.emptyView = emptyView
        findViewById<RecyclerView>(R.id.rvSearchResultStock).adapter = searchStockAdapter
        findViewById<RecyclerView>(R.id.rvSearchResultCrypto).adapter = searchCryptoAdapter
        browseHistoryAdapter = InternalSearchAdapter(groupId)
        browseHistoryAdapter!!.onItemClickListener = ItemOnClickListener(2)
        etCondition.imeOptions = 6
        etCondition.setSingleLine()
        etCondition.onClick {
            resetSearchFocus()
        }
        // RxTextView emits the field's current text on subscription, so the empty branch below
        // runs once shortly after start and lays out the history and hot sections. The 300 ms
        // debounce means typing 'abc' quickly starts one search for 'abc' rather than three.
        RxTextView.textChangeEvents(etCondition)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : ResourceObserver<TextViewTextChangeEvent>() {
                    override fun onNext(onTextChangeEvent: TextViewTextChangeEvent) {
                        val condition = onTextChangeEvent.text().toString()
                        // A cleared field cancels any search in flight and switches from the
                        // result pager back to the idle sections; the history section shows only
                        // when stored history exists.
                        if (TextUtils.isEmpty(condition)) {
                            mDisposable?.dispose()
                            updateBrowseHistory()
                            reflushSearchHistory()
                            ivClear.visibility = View.GONE
                            searchStockAdapter!!.clearData()
                            searchCryptoAdapter!!.clearData()
                            findViewById<LinearLayout>(R.id.rvAllResult).visibility = View.GONE
                            if (ValidateUtil.validList(BrowseHistoryHelper.getSearchHistory())) {
                                findViewById<LinearLayout>(R.id.rvHistoryRoot).visibility = View.VISIBLE
                            }else{
                                findViewById<LinearLayout>(R.id.rvHistoryRoot).visibility = View.GONE
                            }
                            findViewById<LinearLayout>(R.id.rvHotRoot).visibility = View.VISIBLE
                            findViewById<CustomViewPager>(R.id.vpMain).visibility = View.GONE
                        } else {
                            // The query is also broadcast as an InfoEvent with id 1003, so other
                            // subscribers receive the same text.
                            searchStock(condition)
                            val infoEvent = InfoEvent(1003)
                            infoEvent.setMessage(condition)
                            EventBus.getDefault().post(infoEvent)
                        }
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.error(e.message)
                    }

                    override fun onComplete() {

                    }
                })
        // Clearing the text goes through the debounced watcher, which then restores the idle
        // sections.
        ivClear.setOnClickListener { v -> etCondition.setText("") }
        // History chips are drawn now; the hot chips are drawn when the request started by
        // updateHot answers.
        reflushSearchHistory()
        updateHot()
    }
    /**
     * The click type falls back to ITEM_CLICK_TYPE_INDIVIDUAL when no type is given.
     */
    fun initData() {
        mItemClickType = intent.getIntExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL)
        groupId =  intent.getStringExtra("GROUP_ID")
        mExceptStockType = intent.getIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE)
        mExceptStockStatus = intent.getIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS)
    }



    /**
     * The layout depends on CoreConstants.useBABIModel. Each branch binds etCondition and ivClear
     * from its own ids, and this has to happen before initComp, which uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!CoreConstants.useBABIModel){
            setContentView(R.layout.activity_search_internal1)
            etCondition = this.findViewById(R.id.etCondition1)
            ivClear = this.findViewById(R.id.ivClear1)
            ivDelete = this.findViewById(R.id.ivDelete)
            findViewById<InternalHeaderBar>(R.id.headerBar).findViewById<LinearLayout>(R.id.llSearch).visibility = View.VISIBLE
        }else{
            setContentView(R.layout.activity_search_internal)
            etCondition = this.findViewById(R.id.etCondition)
            ivClear = this.findViewById(R.id.ivClear)
            ivDelete = this.findViewById(R.id.ivDelete)
        }

        initData()
        initComp()
        initVp()
        // This is posted before this instance registers. Any other instance already subscribed
        // receives 305 and finishes, and this one doesn't close itself.
        EventBus.getDefault().post(RouterEvent(305))
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Mirrors the keyboard state into mKeyboardVisible; the field loses focus when the
        // keyboard hides and takes it back when it shows.
        KeyboardStatusDetector().registerActivity(this).setVisibilityListener { keyboardVisible ->
            if (!keyboardVisible) {
                mKeyboardVisible = false
                etCondition.clearFocus()
            } else {
                mKeyboardVisible = true
                etCondition.requestFocus()
            }
        }
        // Deletes the stored search history, then redraws the history chips from whatever
        // getSearchHistory now returns.
        ivDelete.setOnClickListener { v ->
            BrowseHistoryHelper.deleteSearchHistory()
            reflushSearchHistory()
        }
        // A hot list cached by an earlier run is drawn at once; the live answer from updateHot,
        // started in initComp, redraws it later on the main thread.
        val cacheHot = CacheHelp.getCache("SEARCH_HOT", object : TypeToken<List<HotSearchBean>>() {})
        if (cacheHot != null){
            setSearchHotData(cacheHot)
        }
        val cacheHotHalfRank = CacheHelp.getCache("SEARCH_HALF_HOT_LIST", object : TypeToken<List<ExploreCoinDataBean>>() {})
        // The half-year rank fragment is added only from a non-empty cached list; with no such
        // cache, onCreate stops here.
        if (cacheHotHalfRank == null || cacheHotHalfRank.size == 0) return
        val exploreSearchHalfRankFragment = ExploreSearchHalfRankFragment(cacheHotHalfRank)
        replaceFragment(R.id.fmHalfYearRank,exploreSearchHalfRankFragment )

    }
    /**
     * Unregisters from EventBus, pairing with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only event 305 is acted on. It closes this screen, which is how a newly opened instance
     * replaces an older one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(routerEvent: RouterEvent) {
        if (routerEvent.eventId == 305) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        InputUtils.hideSoftInput(this)
    }

    /**
     * Reruns the search for the current text, which searchStock ignores when empty, so results are
     * current after returning from another screen. It then refreshes both adapters and the focus.
     */
    override fun onResume() {
        super.onResume()
        searchStock(etCondition.text.toString())
        searchStockAdapter?.notifyDataSetChanged()
        searchCryptoAdapter?.notifyDataSetChanged()
        resetSearchFocus()
    }

    override fun onStop() {
        super.onStop()
        InputUtils.hideSoftInput()
    }

    /**
     * The flag chooses the item source: 1 is the stock adapter, 3 the crypto adapter, and any
     * other value the browse history adapter.
     */
    private inner class ItemOnClickListener(private val flag: Int) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
        ) {
            // The click is ignored whenever ClickUtils.isNotFirstClickLonger returns false.
            if (!ClickUtils.isNotFirstClickLonger()) return
            InputUtils.hideSoftInput()
            var viewBean: BaseStockBean? = null
            if (flag == 1) {
                viewBean = searchStockAdapter!!.getItem(position)
            } else if (flag == 3) {
                // A crypto item is converted to a BaseStockBean carrying its code as assetId and
                // subType 8, so the rest of the handler treats every source alike.
                val viewBeanNew = searchCryptoAdapter!!.getItem(position)
                viewBean = BaseStockBean().also {
                    it.assetId= viewBeanNew?.code
                    it.name = viewBeanNew?.name
                    it.subType = 8
                }
            } else {
                viewBean = browseHistoryAdapter!!.getItem(position)
            }
            // A position with no item ends the click here.
            if (viewBean == null) {
                return
            }
            // The hot-search report is fire-and-forget. Its result is ignored and errors are only
            // logged.
            QuotationRetrofit.getInstance().reportHotSearch(viewBean.assetId)
                    .subscribe({}, { LogUtil.error(it.message) })
            // Result mode writes the asset id, name and sub type onto this activity's own intent
            // and returns it with RESULT_OK, so the caller reads those three extras from the
            // result.
            if (mItemClickType == ITEM_CLICK_TYPE_RESULT) {
                intent.putExtra("ASSET_ID", viewBean!!.assetId)
                intent.putExtra("STOCK_NAME", viewBean.name)
                intent.putExtra("STOCK_SUB_TYPE", viewBean.subType)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Otherwise the pick is recorded in search history before the individual page
                // opens.
                BrowseHistoryHelper.addSearchHistory(viewBean.assetId, viewBean.name, viewBean.subType)
                IndividualRouter.jumpToIndividual(this@InternalSearchActivity, viewBean.assetId, viewBean.name, viewBean.subType)
            }
        }
    }

    /**
     * Redraws the search-history chips into two rows, llLine4 and llLine5, or hides the section
     * when there is no history. Row widths come from ViewUtil.getViewWidth. The exception is a
     * list of more than 10, where each chip counts as 80 until more than two thirds (integer math)
     * are placed. With 12 items the threshold is 8: counts (0,0) give 0<80, so row one; (1,0) give
     * 80<80 false, so row two; (1,1) go to row one again, so the rows alternate.
     */
    private fun reflushSearchHistory() {
        val inflater = LayoutInflater.from(this@InternalSearchActivity)
        val searchHistory = BrowseHistoryHelper.getSearchHistory()
        var index = 0
        if (ValidateUtil.validList(searchHistory)) {
            findViewById<LinearLayout>(R.id.rvHistoryRoot).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llLine4).removeAllViews()
            findViewById<LinearLayout>(R.id.llLine5).removeAllViews()
            // number of items placed in each line
            var count1 = 0
            var count2 = 0
            for (historyBean in searchHistory) {
                val line1: Int
                val line2: Int
                if (searchHistory.size > 10) {
                    if (count1 + count2 > searchHistory.size / 3 * 2) {
                        line1 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine4))
                        line2 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine5))
                    }else{
                        line1 = 80 * count1
                        line2 = 80 * count2
                    }
                }else{
                    line1 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine4))
                    line2 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine5))
                }

                // The 80 bias lets the first row get up to one estimated chip ahead before the
                // second row is used.
                if (line1 < line2 + 80) {
                    if ( index < searchHistory.size) {
                        val item = inflater.inflate(R.layout.item_history, findViewById<LinearLayout>(R.id.llLine4), false)
                        findViewById<LinearLayout>(R.id.llLine4).addView(initItem(item as ViewGroup, historyBean))
                        index++
                        count1 += 1

                    }

                } else {
                    if (index < searchHistory.size) {
                        val item = inflater.inflate(R.layout.item_history, findViewById<LinearLayout>(R.id.llLine5), false)
                        findViewById<LinearLayout>(R.id.llLine5).addView(initItem(item as ViewGroup, historyBean))
                        index++
                        count2 += 1
                    }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.rvHistoryRoot).visibility = View.GONE
        }
    }

    /**
     * Fills a hot-search chip with the code and the formatted change percent, coloured by
     * comparing that same percent. A tap opens the individual page directly, without the
     * hot-search report or the history entry that the list click handler makes.
     */
    fun initItem(rootView: ViewGroup, bean: HotSearchBean): ViewGroup {
        var color = ColorHelper.getColorByCompare(bean.changePercent)
        var tvCode = rootView.findViewById<TextView>(R.id.tvCode)
        tvCode.text = bean.assetId
        var tvChange = rootView.findViewById<TextView>(R.id.tvChange)
        tvChange.text = NumberHelper.formatChangePercent(bean.changePercent)
        tvChange.setTextColor(color)
        rootView.setOnClickListener(){
            IndividualRouter.jumpToIndividual(this@InternalSearchActivity, bean.assetId, bean.name, bean.subType)
        }
        return rootView
    }
    /**
     * A history chip shows only the name, and its tap opens the individual page using the clicked
     * view's context.
     */
    fun initItem(rootView: ViewGroup, bean: BaseStockBean): ViewGroup {
        var tv = rootView.findViewById<TextView>(R.id.tv)
        tv.text = bean.name
        rootView.setOnClickListener(){
            IndividualRouter.jumpToIndividual(it.context, bean.assetId, bean.name, bean.subType)
        }
        return rootView
    }
    /**
     * Lays the hot list into three rows, using the same estimate-then-measure width rule as
     * reflushSearchHistory but with a bias for each row. Row one wins while it is narrower than
     * row two plus 50 and row three plus 80. Row two wins when row one passes it by more than 50
     * and it is at most 30 wider than row three. Row three wins when row two passes it by more
     * than 30. Every other case, such as row one exactly 50 wider than row two, falls back to row
     * one. In a list of more than 10, the estimates send the first five chips to rows 1, 2, 1, 3,
     * 2.
     */
    fun setSearchHotData(t: List<HotSearchBean>) {
        // The cached list's chips go before the answer's are drawn.
        findViewById<LinearLayout>(R.id.llLine1)?.removeAllViews()
        findViewById<LinearLayout>(R.id.llLine2)?.removeAllViews()
        findViewById<LinearLayout>(R.id.hot_llLine3)?.removeAllViews()
        val inflater = LayoutInflater.from(this@InternalSearchActivity)
        var index = 0
        if (t.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.rvHotRoot)?.visibility = View.VISIBLE
            // number of items placed in each line
            var count1 = 0
            var count2 = 0
            var count3 = 0
            for (bean in t) {
                val line1: Int
                val line2: Int
                val line3: Int
                if (t.size > 10) {
                    if (count1 + count2 + count3 > t.size / 3 * 2) {
                        line1 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine1))
                        line2 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine2))
                        line3 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.hot_llLine3))
                    }else{
                        line1 = 80 * count1
                        line2 = 80 * count2
                        line3 = 80 * count3
                    }
                } else {
                    line1 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine1))
                    line2 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.llLine2))
                    line3 = ViewUtil.getViewWidth(findViewById<LinearLayout>(R.id.hot_llLine3))
                }

                when {
                    line1 < line2 + 50 &&  line1 < line3 + 80-> {
                        //优先填充line1
                        if (index <= t.size - 1) {
                            val item = inflater.inflate(R.layout.item_hot, findViewById<LinearLayout>(R.id.llLine1), false)
                            findViewById<LinearLayout>(R.id.llLine1).addView(initItem(item as ViewGroup, bean))
                            index++
                            count1 += 1
                        }

                    }
                    line1 > line2 + 50 && line2 <= line3 + 30 -> {
                        //优先填充line2
                        if (index <= t.size - 1) {
                            val item = inflater.inflate(R.layout.item_hot, findViewById<LinearLayout>(R.id.llLine2), false)
                            findViewById<LinearLayout>(R.id.llLine2).addView(initItem(item as ViewGroup, bean))
                            index++
                            count2 += 1
                        }
                    }
                    line1 > line2 + 50 &&  line2 > line3 + 30-> {
                        //优先填充line3
                        if (index <= t.size - 1) {
                            val item = inflater.inflate(R.layout.item_hot, findViewById<LinearLayout>(R.id.hot_llLine3), false)
                            findViewById<LinearLayout>(R.id.hot_llLine3).addView(initItem(item as ViewGroup, bean))
                            index++
                            count3 += 1
                        }
                    }
                    else -> {
                        //优先填充line1
                        if (index <= t.size - 1) {
                            val item = inflater.inflate(R.layout.item_hot, findViewById<LinearLayout>(R.id.llLine1), false)
                            findViewById<LinearLayout>(R.id.llLine1).addView(initItem(item as ViewGroup, bean))
                            index++
                            count1 += 1
                        }
                    }
                }

            }
        } else {
            findViewById<LinearLayout>(R.id.rvHotRoot)?.visibility = View.GONE
        }
        // Called both from onCreate with cached data and from the network callback, so focus is
        // put back after the chips change the layout.
        resetSearchFocus()

    }
    /**
     * Fetches hot searches through CacheTransformer under the same "SEARCH_HOT" key that onCreate
     * reads. A failure hides the hot section, even when cached chips were already drawn.
     */
    private fun updateHot() {
        QuotationRetrofit.getInstance().htHotSearch()
                .compose(CacheTransformer<List<HotSearchBean>>("SEARCH_HOT", object : TypeToken<List<HotSearchBean>>() {}))
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<List<HotSearchBean>>() {

                    override fun onSuccess(viewBeans: List<HotSearchBean>) {
                        hideLoading()
                        setSearchHotData(viewBeans)
                    }

                    override fun handleError(e: Throwable) {
                        LogUtil.error(e.message)
                        findViewById<LinearLayout>(R.id.rvHotRoot)?.visibility = View.GONE
                        hideLoading()
                    }
                })
    }

    /**
     * Loads the half-year rank through CacheTransformer under the key onCreate reads, and replaces
     * the fmHalfYearRank fragment only for a non-empty answer; errors are dropped.
     */
    fun getHalfYearChangeRateRank() {
        QuotationRetrofit.getInstance().halfYearChangeRateRank
                .compose(CacheTransformer<List<ExploreCoinDataBean>>("SEARCH_HALF_HOT_LIST",object :TypeToken<List<ExploreCoinDataBean>>(){}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : BaseSingleObserver<List<ExploreCoinDataBean>>() {
                            override fun onSuccess(list: List<ExploreCoinDataBean>) {
                                if (list.size == 0) return
                                val exploreSearchHalfRankFragment = ExploreSearchHalfRankFragment(list)
                                replaceFragment(R.id.fmHalfYearRank,exploreSearchHalfRankFragment )

                            }
                            override fun handleError(e: Throwable) {

                            }
                        }
                )
    }
    /**
     * Clearing and then requesting focus re-applies focus to the field; this runs when the
     * keyboard is up or the field can take focus at all.
     */
    private fun resetSearchFocus() {
        if (mKeyboardVisible || etCondition.isFocusable) {
            etCondition.clearFocus()
            etCondition.requestFocus()
        }
    }

    /**
     * Empty text returns at once, which makes the call from onResume harmless on an empty field.
     * Any unfinished earlier search is disposed first, so only the newest query's answer reaches
     * the fragment.
     */
    private fun searchStock(condition: String) {
        if (TextUtils.isEmpty(condition)) {
            return
        }
        mDisposable?.let {
        if (!it.isDisposed) {
            it.dispose()
        }
        }
        CollectionUtils.toIntegerArray(mExceptStockType)
        CollectionUtils.toIntegerArray(mExceptStockStatus)
        if (mFragmentList[0] is InternalSearchInlineAllInfoFragment){
            (mFragmentList[0] as InternalSearchInlineAllInfoFragment).dismissEmptyView()
        }
        mDisposable = QuotationRetrofit.getInstance()
                .searchMessage("",
                        condition,
                        0,
                        2
                )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribeWith(object : QuotationSubscriber<List<InternalSearchMessageBean>>() {
                    // A result switches the screen from the idle sections to the pager and passes
                    // both the list and the query to the fragment; the error path only ends
                    // loading and resets focus, leaving the current views as they are.
                    override fun onSuccess(all: List<InternalSearchMessageBean>) {
                        hideLoading()
                        ivClear.visibility = View.VISIBLE
                        findViewById<CustomViewPager>(R.id.vpMain).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rvHotRoot).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rvHistoryRoot).visibility = View.GONE
                        if (mFragmentList[0] is InternalSearchInlineAllInfoFragment){
                            (mFragmentList[0] as InternalSearchInlineAllInfoFragment).show(all, condition)
                        }
                        resetSearchFocus()
                    }


                    override fun handleError(e: Throwable) {
                        hideLoading()
                        resetSearchFocus()
                    }
                })


    }

    /**
     * Loads the browse history into browseHistoryAdapter, then, for a logged-in user with
     * non-empty history, asks which of those assets are followed. setNewData runs first, so the
     * list appears at once and the follow marks are applied when the answer comes.
     */
    private fun updateBrowseHistory() {
        val stockEntityList: List<BaseStockBean> = BrowseHistoryHelper.getBrowserHistory()
        browseHistoryAdapter!!.setNewData(stockEntityList)
        if (!ValidateUtil.validList(stockEntityList)) {
            return
        }
        val assetList: MutableList<String> = ArrayList<String>()
        for (bean in stockEntityList) {
            assetList.add(bean.assetId)
        }
        if (!UserHelper.isLogin()) {
            return
        }
        UserRetrofit.getInstance().checkFollowed(CollectionUtils.toStringArray(assetList))
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<List<FollowBean?>>() {
                    override fun onSuccess(followBeanList: List<FollowBean?>) {
                        // Maps each asset id to isExist, and a repeated id keeps its last value.
                        // Items whose value is null or missing from the answer keep their current
                        // exist flag: an answer of [{A,true},{B,null}] sets A to true and leaves B
                        // as it was.
                        val beanMap: MutableMap<String?, Boolean?> = LinkedHashMap<String?,Boolean?>()
                        for (bean in followBeanList) {
                            beanMap[bean?.assetId] = bean?.isExist
                        }
                        for (bean in browseHistoryAdapter!!.data as List<BaseStockBean>) {
                            val existList = beanMap[bean.assetId]
                            if (existList != null) {
                                bean.exist = existList
                            }
                        }
                        browseHistoryAdapter!!.notifyDataSetChanged()
                        resetSearchFocus()
                    }

                    override fun handleError(e: Throwable) {
                        resetSearchFocus()
                    }
                })
    }

    /**
     * ITEM_CLICK_TYPE_INDIVIDUAL makes a pick open the individual page; ITEM_CLICK_TYPE_RESULT
     * makes it return to the caller.
     */
    companion object {
        const val ITEM_CLICK_TYPE_INDIVIDUAL = 1
        const val ITEM_CLICK_TYPE_RESULT = 2
        /**
         * With useBABIModel set, this opens SearchActivity instead of this screen.
         */
        fun startActivity(context: Context) {
            if (CoreConstants.useBABIModel) {
                SearchActivity.startActivity(context)
            } else {
                val intent = Intent(context, InternalSearchActivity::class.java)
                intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL)
                context.startActivity(intent)
            }
        }

        /**
         * 选择股票
         *
         * @param activity          activity
         * @param requestCode       code
         * @param exceptStockType   需要排除的股票品种
         * @param exceptStockStatus 需要排除的股票状态
         */
        fun startActivityForResult(activity: Activity?, requestCode: Int
                                   , exceptStockType: ArrayList<Int>?, exceptStockStatus: ArrayList<Int>?
        ) {
            // A null activity does nothing. Each exclusion list is added only when non-null, so an
            // absent one reads as null in initData.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, InternalSearchActivity::class.java)
            intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_RESULT)
            if (exceptStockType != null) {
                intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE, exceptStockType)
            }
            if (exceptStockStatus != null) {
                intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS, exceptStockStatus)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens this screen whatever useBABIModel holds, and passes the group on for the adapters.
         */
        fun startActivity(context: Context, groupId: String?) {
            val intent = Intent(context, InternalSearchActivity::class.java)
            intent.putExtra("GROUP_ID", groupId)
            intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL)
            context.startActivity(intent)
        }

        /**
         * 选择股票
         *
         * @param fragment          fragment
         * @param requestCode       code
         * @param exceptStockType   需要排除的股票品种
         * @param exceptStockStatus 需要排除的股票状态
         */
        fun startActivityForResult(fragment: Fragment?, requestCode: Int
                                   , exceptStockType: ArrayList<Int>?, exceptStockStatus: ArrayList<Int>?
        ) {
            // A null fragment does nothing. The intent is built from the fragment's activity, and
            // the result returns to the fragment.
            if (fragment == null) {
                return
            }
            val intent = Intent(fragment.activity, InternalSearchActivity::class.java)
            intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_RESULT)
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE, exceptStockType)
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS, exceptStockStatus)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
