/*
 * Builds one market's quotation page from presenter callbacks and push events. The page holds
 * index cards, concept and industry plate lists, a hot stock strip, ranking cards, and rise, fall
 * and new stock entries. The market type is stored in the arguments by newInstance and read back
 * in onViewCreated. It is handed to the presenter and decides which sections get adapters: the two
 * plate lists are only wired up for HK. initViews must run before any data arrives, because every
 * update method writes into the adapters and views it creates. refreshData starts the index and
 * count fetches on first visibility, and HK or US index pushes go through the same
 * refreshMarketIndex path.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.AHMarketRankBean
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.bean.MarketRankBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.widget.CardLoadMoreView
import com.pelralix.stock.main.widget.ExpandableRankView
import com.pelralix.stock.main.widget.GridDividerItemDecoration
import com.pelralix.stock.main.widget.InternalExpandableRankView
import com.pelralix.stock.main.widget.InternalMarketHeader
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.main.widget.LeftSpaceItemDecoration
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.activity.FallListActivity
import com.pelralix.stock.quotation.activity.NewStockActivity
import com.pelralix.stock.quotation.activity.PlateListActivity
import com.pelralix.stock.quotation.activity.RiseListActivity
import com.pelralix.stock.quotation.adapter.InternalMarketIndexAdapter
import com.pelralix.stock.quotation.adapter.InternalPlateAdapter
import com.pelralix.stock.quotation.adapter.MarketHotAdapter
import com.pelralix.stock.quotation.adapter.PlateAdapter
import com.pelralix.stock.quotation.adapter.QuotationListAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.bean.HotStockBean
import com.pelralix.stock.quotation.bean.StatisticalCountBean
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener
import com.pelralix.stock.quotation.presenter.QuotationPresenter
import com.pelralix.stock.quotation.view.IQuotationView

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is also the click handler for the rise, fall and new stock rows, which initViews
 * registers with setOnClickListener(this).
 */
class InternalQuotationFragment : BaseFragment(), IQuotationView {
    /**
     * Adapter for rvPlate, filled from conceptAndIndustry; it stays null unless the market is HK,
     * so the ?. calls that fill it do nothing on other markets.
     */
    private var plateAdapter: PlateAdapter? = null
    /**
     * Adapter for rHotIndusPlate, filled from indus; like plateAdapter it is only created for HK.
     */
    private var plateIndusAdapter: PlateAdapter? = null
    private var mHotAdapter: MarketHotAdapter? = null
    private var mQuotationPresenter: QuotationPresenter? = null
    private var mMarketType: MarketType? = null
    /**
     * Last count received in showStatisticalCount; while it is null, tapping the new stock row
     * does nothing.
     */
    private var mCountBean: StatisticalCountBean? = null
    private var marketIndexAdapter: InternalMarketIndexAdapter? = null

    /**
     * Attached to rvIndex in initViews; items are identified by assetId. refreshMarketIndex sends
     * it an idle scroll state after new index data, so it runs without a user scroll.
     */
    private val mOnScrollListener: LoadMiniScrollListener<BaseStockBean> = object : LoadMiniScrollListener<BaseStockBean>() {
        override fun getId(bean: BaseStockBean): String {
            return bean.assetId
        }
    }

    override fun isFragmentPageStatisticsEnable(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because refreshMarketIndex touches views. Event 401 only updates an
     * HK page and 402 only updates a US page, so each page ignores the other market's pushes. Null
     * content or a null parse result is dropped, and all other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            401 -> if (mMarketType == MarketType.HK) {
                if (pushEvent.content != null) {
                    val marketIndexBean = JsonUtils.json2Object(pushEvent.content, MarketIndexBean::class.java)
                    if (marketIndexBean != null) {
                        refreshMarketIndex(marketIndexBean)
                    }
                }
            }

            402 -> if (mMarketType == MarketType.US) {
                if (pushEvent.content != null) {
                    val marketIndexBean = JsonUtils.json2Object(pushEvent.content, MarketIndexBean::class.java)
                    if (marketIndexBean != null) {
                        refreshMarketIndex(marketIndexBean)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key newInstance writes; with no arguments the type is null, so none of the
        // HK-only setup or navigation runs.
        mMarketType = arguments?.getSerializable("MARKET_TYPE") as MarketType?
        mQuotationPresenter = QuotationPresenter(this, mMarketType)
        // Must come before any callback, since the index, plate and hot adapters are created here
        // and the update methods skip null adapters.
        initViews()
        initPullRefresh(requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout), false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain rvIndex, because initViews adds the scroll listener through a
        // non-null lookup; every other id is looked up null-safely.
        return inflater.inflate(CloudUIHelp.getQuoFragmentLayout(), container, false)
    }

    /**
     * Loading is deferred until the page is first shown; the loading indicator appears before the
     * requests start.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        showLoading("")
        refreshData()
    }

    /**
     * After this, hot list and plate updates become no-ops through their ?. calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHotAdapter != null) {
            mHotAdapter = null
        }
        if (plateAdapter != null) {
            plateAdapter = null
        }
    }

    /**
     * Stops the pull-to-refresh animation; requireView throws if the fragment's view no longer
     * exists.
     */
    override fun hideRefresh() {
        if (requireView().findViewById<View?>(R.id.refreshLayout) != null && requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshLayout) != null) {
            requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshLayout)?.stopRefresh()
        }
    }

    private fun refreshAccess() {
    }

    /**
     * Login events 101 and 102 both go to refreshAccess; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            101 -> refreshAccess()
            102 -> refreshAccess()
        }
    }

    /**
     * Starts both presenter fetches; their results come back through the IQuotationView callbacks
     * below.
     */
    override fun refreshData() {
        mQuotationPresenter?.fetchMarketIndex()
        mQuotationPresenter?.fetchStatisticalCount()
        refreshAccess()
    }

    /**
     * The scroll view is made visible on every call, even when the bean is null. Nothing else
     * changes unless both the index adapter and the bean exist.
     */
    override fun refreshMarketIndex(marketIndexBean: MarketIndexBean?) {
        requireView().findViewById<ScrollView>(R.id.svMain).visibility = View.VISIBLE
        if (marketIndexAdapter != null && marketIndexBean != null) {
            // An empty or invalid index list leaves the previous cards in place rather than
            // clearing them.
            if (ValidateUtil.validList(marketIndexBean.index)) {
                marketIndexAdapter?.setNewData(marketIndexBean.index)
                // The 200 ms delay lets the new items be laid out first. The lookup uses view?
                // instead of requireView, and the finishing check skips the call, so nothing
                // throws if the page was torn down meanwhile.
                BaseApp.postDelay({
                    val rvIndex = view?.findViewById<RecyclerView?>(R.id.rvIndex)
                    if (rvIndex != null && activity?.isFinishing == false) {
                        mOnScrollListener.onScrollStateChanged(rvIndex, RecyclerView.SCROLL_STATE_IDLE)
                    }
                }, 200)
            }
            // A non-empty list shows the plate header, list and divider together; an empty one
            // hides all three. Example: a push with three index items and an empty
            // conceptAndIndustry list replaces the cards and hides the plate section.
            if (ValidateUtil.validList(marketIndexBean.conceptAndIndustry)) {
                plateAdapter?.setNewData(marketIndexBean.conceptAndIndustry)
                if (requireView().findViewById<View?>(R.id.plateHeader) != null && requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader) != null) {
                    requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.visibility = View.VISIBLE
                }
                if (requireView().findViewById<View?>(R.id.rvPlate) != null && requireView().findViewById<RecyclerView?>(R.id.rvPlate) != null) {
                    requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.visibility = View.VISIBLE
                }
                if (requireView().findViewById<View?>(R.id.plateLine) != null && requireView().findViewById<View?>(R.id.plateLine) != null) {
                    requireView().findViewById<View?>(R.id.plateLine)?.visibility = View.VISIBLE
                }
            } else {
                if (requireView().findViewById<View?>(R.id.plateHeader) != null && requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader) != null) {
                    requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.visibility = View.GONE
                }
                if (requireView().findViewById<View?>(R.id.rvPlate) != null && requireView().findViewById<RecyclerView?>(R.id.rvPlate) != null) {
                    requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.visibility = View.GONE
                }
                if (requireView().findViewById<View?>(R.id.plateLine) != null && requireView().findViewById<View?>(R.id.plateLine) != null) {
                    requireView().findViewById<View?>(R.id.plateLine)?.visibility = View.GONE
                }
            }
            // Same show or hide rule as above, applied to the industry header, its list and its
            // divider, driven by indus.
            if (ValidateUtil.validList(marketIndexBean.indus)) {
                plateIndusAdapter?.setNewData(marketIndexBean.indus)
                if (requireView().findViewById<View?>(R.id.hotIndusHeader) != null && requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader) != null) {
                    requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.visibility = View.VISIBLE
                }
                if (requireView().findViewById<View?>(R.id.rHotIndusPlate) != null && requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate) != null) {
                    requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.visibility = View.VISIBLE
                }
                if (requireView().findViewById<View?>(R.id.hotIndusLine) != null && requireView().findViewById<View?>(R.id.hotIndusLine) != null) {
                    requireView().findViewById<View?>(R.id.hotIndusLine)?.visibility = View.VISIBLE
                }
            } else {
                if (requireView().findViewById<View?>(R.id.hotIndusHeader) != null && requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader) != null) {
                    requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.visibility = View.GONE
                }
                if (requireView().findViewById<View?>(R.id.rHotIndusPlate) != null && requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate) != null) {
                    requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.visibility = View.GONE
                }
                if (requireView().findViewById<View?>(R.id.hotIndusLine) != null && requireView().findViewById<View?>(R.id.hotIndusLine) != null) {
                    requireView().findViewById<View?>(R.id.hotIndusLine)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces the hot list contents, while loadMoreMarketHot appends to them.
     */
    override fun refreshMarketHot(hotStockList: List<HotStockBean>) {
        mHotAdapter?.setData(hotStockList)
    }

    override fun loadMoreMarketHot(hotStockList: List<HotStockBean>) {
        mHotAdapter?.addData(hotStockList)
    }

    /**
     * The three load-more methods only forward the complete, failed and ended states to the
     * adapter; load more starts disabled in initViews.
     */
    override fun loadMoreHotComplete() {
        if (mHotAdapter != null) {
            mHotAdapter?.loadMoreComplete()
        }
    }

    override fun loadMoreHotError() {
        if (mHotAdapter != null) {
            mHotAdapter?.loadMoreFail()
        }
    }

    override fun loadMoreHotEnd() {
        if (mHotAdapter != null) {
            mHotAdapter?.loadMoreEnd()
        }
    }

    /**
     * Rebuilds the ranking area from scratch on each call. A null list leaves the existing cards
     * untouched.
     */
    override fun refreshMarketRank(marketRankBeanList: List<MarketRankBean>?, ahMarketRankBean: AHMarketRankBean?) {
        if (requireView().findViewById<View?>(R.id.llContainer) != null && requireView().findViewById<LinearLayout?>(R.id.llContainer) != null && marketRankBeanList != null) {
            requireView().findViewById<LinearLayout?>(R.id.llContainer)?.removeAllViews()

            //记录每个列表里第一个资产的子类型
            val indexMap: HashMap<String, Int> = LinkedHashMap<String, Int>()
            for (bean in marketRankBeanList) {
                if (ValidateUtil.validList(bean.data)) {
                    // The first item is cast to BaseStockBean, so any other element type throws
                    // here.
                    indexMap.put(bean.name, (bean.data.get(0) as BaseStockBean).subType)
                }
            }

            // Lists with an empty name or empty data get no card. The position passed to the more
            // listener is the index in the full input, skipped entries included. Example: for [A
            // with empty data, B, C], B gets 1 and C gets 2, and indexMap holds only B and C.
            for (bean in marketRankBeanList) {
                if (!StringUtils.isEmpty(bean.name) && ValidateUtil.validList(bean.data)) {
                    val rankView: ExpandableRankView = InternalExpandableRankView(activity)
                    rankView.setTitle(bean.name)
                    rankView.setSubTitle("", "", "", false, false, false)
                    rankView.setOnMoreClickListener(mMarketType, indexMap, marketRankBeanList.indexOf(bean))

                    val type = MarketRankType.getShowTypeByType(bean.type)
                    var list: MutableList<BaseStockBean?> = ArrayList<BaseStockBean?>()
                    // Copying first means the cut to five below never alters bean.data. Example: 8
                    // items become the first 5, and 3 items stay as they are.
                    list.addAll(bean.data)
                    if (list.size > 5) {
                        list = list.subList(0, 5)
                    }
                    val headerView = InternalQuotationTitleView(getContext(), null)
                    // The BABI model uses a smaller header font and 4 dp of vertical padding. The
                    // adapter below also drops its bottom divider and switches item style under
                    // the same flag.
                    if (CoreConstants.useBABIModel) {
                        headerView.setTextSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontC))
                        headerView.setPadding(headerView.paddingLeft, getDp(4), headerView.paddingRight, getDp(4))
                    }
                    headerView.hideAllIcon()

                    // Show type 5 labels the header's order column with the volume string.
                    if (type == 5) {
                        headerView.setOrderByText(ResourceHelper.getString(R.string.volume))
                    }

                    val adapter = QuotationListAdapter(getContext(), mMarketType, type, "MARKET_TAB")
                    adapter.setShowBottomItemDivider(!CoreConstants.useBABIModel)
                    adapter.setChangeItemStyle(CoreConstants.useBABIModel)
                    // The card gets at most five rows plus the header, then is appended to
                    // llContainer in input order.
                    rankView.setupAdapter(list, headerView, adapter)
                    if (requireView().findViewById<View?>(R.id.llContainer) != null && requireView().findViewById<LinearLayout?>(R.id.llContainer) != null) {
                        requireView().findViewById<LinearLayout?>(R.id.llContainer)?.addView(rankView)
                    }
                }
            }
        }
    }

    /**
     * Wires the index list, the two plate sections, the hot strip and the three entry rows, in
     * that order.
     */
    private fun initViews() {
        //大盘指标
        marketIndexAdapter = context?.let { InternalMarketIndexAdapter(it) }
        marketIndexAdapter?.setMarketType(mMarketType)
        // The BABI model uses a three-column grid with a 10 dp divider; otherwise the list is a
        // horizontal row. The two plate lists below use the same choice.
        val llManager =
            if (CoreConstants.useBABIModel) GridLayoutManager(activity, 3) else LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView?>(R.id.rvIndex)?.layoutManager = llManager
        if (CoreConstants.useBABIModel) {
            requireView().findViewById<RecyclerView?>(R.id.rvIndex)
                ?.addItemDecoration(GridDividerItemDecoration(0, getDp(10), 3))
        }
        requireView().findViewById<RecyclerView?>(R.id.rvIndex)?.adapter = marketIndexAdapter
        requireView().findViewById<RecyclerView?>(R.id.rvIndex)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvIndex).addOnScrollListener(mOnScrollListener)

        requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.setTitle(ResourceHelper.getString(R.string.market_plate))
        // Only HK gets the next arrow, an adapter and a layout manager; other markets hide the
        // header, list and divider here.
        if (mMarketType == MarketType.HK) {
            requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.showNext()
            plateAdapter = InternalPlateAdapter(activity, mMarketType!!)
            val llManager =
                if (CoreConstants.useBABIModel) GridLayoutManager(activity, 3) else LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.layoutManager = llManager
            if (CoreConstants.useBABIModel) {
                requireView().findViewById<RecyclerView?>(R.id.rvPlate)
                    ?.addItemDecoration(GridDividerItemDecoration(0, getDp(10), 3))
            }
            requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.adapter = plateAdapter
            requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.isNestedScrollingEnabled = false
        } else {
            requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.hideNext()
            requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.setVisibility(View.GONE)
            requireView().findViewById<RecyclerView?>(R.id.rvPlate)?.visibility = View.GONE
            requireView().findViewById<View?>(R.id.plateLine)?.visibility = View.GONE
        }
        // The listener is set for every market, but it only opens the plate list for HK, passing 1
        // here and 0 for the industry header.
        requireView().findViewById<InternalMarketHeader?>(R.id.plateHeader)?.setMoreOnClickListener(View.OnClickListener {
            if (mMarketType == MarketType.HK) {
                PlateListActivity.startActivity(activity, 1, mMarketType)
            }
        })


        requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)
            ?.setTitle(ResourceHelper.getString(R.string.market_indus_plate))
        // Same HK-only setup for the industry plate list; other markets hide its header and list.
        if (mMarketType == MarketType.HK) {
            requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.showNext()
            plateIndusAdapter = InternalPlateAdapter(activity, mMarketType!!)
            val llManager =
                if (CoreConstants.useBABIModel) GridLayoutManager(activity, 3) else LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.layoutManager = llManager
            if (CoreConstants.useBABIModel) {
                requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)
                    ?.addItemDecoration(GridDividerItemDecoration(0, getDp(10), 3))
            }
            requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.adapter = plateIndusAdapter
            requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.isNestedScrollingEnabled = false
        } else {
            requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.hideNext()
            requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.setVisibility(View.GONE)
            requireView().findViewById<RecyclerView?>(R.id.rHotIndusPlate)?.visibility = View.GONE
        }
        requireView().findViewById<InternalMarketHeader?>(R.id.hotIndusHeader)?.setMoreOnClickListener(View.OnClickListener {
            if (mMarketType == MarketType.HK) {
                PlateListActivity.startActivity(activity, 0, mMarketType)
            }
        })
        // Horizontal hot stock strip with 10 dp left spacing. Load more is switched off at
        // creation, so the load-more view only shows if it is enabled later.
        requireView().findViewById<RecyclerView?>(R.id.rvHot)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView?>(R.id.rvHot)
            ?.addItemDecoration(LeftSpaceItemDecoration(UIHelper.dp2px(10f)))
        mHotAdapter = MarketHotAdapter()
        mHotAdapter?.setLoadMoreView(CardLoadMoreView())
        mHotAdapter?.setEnableLoadMore(false)
        requireView().findViewById<RecyclerView?>(R.id.rvHot)?.adapter = mHotAdapter
        // Each entry row found in the layout routes to onClick; missing rows are skipped.
        for (id in intArrayOf(R.id.llRise, R.id.llFall, R.id.llNew)) {
            requireView().findViewById<View?>(id)?.setOnClickListener(this)
        }
    }


    fun getPlateAdapter(): PlateAdapter? {
        return plateAdapter
    }

    fun getPlateIndusAdapter(): PlateAdapter? {
        return plateIndusAdapter
    }

    /**
     * Only replaces the field that refreshMarketIndex fills; the RecyclerView keeps the adapter
     * attached in initViews. The industry setter below behaves the same way.
     */
    fun setPlateAdapter(plateAdapter: PlateAdapter?) {
        this.plateAdapter = plateAdapter
    }

    fun setPlateIndusAdapter(plateIndusAdapter: PlateAdapter?) {
        this.plateIndusAdapter = plateIndusAdapter
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llRise -> RiseListActivity.start(activity, mMarketType)

            R.id.llFall -> FallListActivity.start(activity, mMarketType)

            // Needs a stored count: the new stock screen gets both the new and sub-new counts from
            // the last showStatisticalCount call.
            R.id.llNew -> mCountBean?.let {
                NewStockActivity.startActivity(
                    activity,
                    mMarketType,
                    it.newStockCount,
                    it.subNewStockCount
                )
            }
        }
    }

    /**
     * Keeps the count for the new stock row, then formats both numbers into tvNew through the
     * new_count string.
     */
    override fun showStatisticalCount(countBean: StatisticalCountBean) {
        mCountBean = countBean
        if (requireView().findViewById<View?>(R.id.tvNew) != null && requireView().findViewById<TextView?>(R.id.tvNew) != null) {
            requireView().findViewById<TextView?>(R.id.tvNew)
                ?.text = ResourceHelper.getString(R.string.new_count, countBean.newStockCount, countBean.subNewStockCount)
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    companion object {
        /**
         * A null market type is allowed; it is stored under the key onViewCreated reads.
         */
        fun newInstance(marketType: MarketType?): InternalQuotationFragment {
            val indexFragment = InternalQuotationFragment()
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", marketType)
            indexFragment.setArguments(bundle)
            return indexFragment
        }
    }
}
