/*
 * Shows a market's index grid and two plate lists for one market type, fed by a flow that an
 * activity-scoped view model keeps per market type. onViewCreated builds the adapters and the grid
 * in initViews, then collects that flow while the view is started. Each emitted value goes to
 * onRefreshMarketIndex, which fills the adapters and shows or hides each plate section's line,
 * then tells the scroll listener the index list is idle.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.widget.GridDividerItemDecoration
import com.pelralix.stock.quotation.adapter.InternalMarketIndexAdapter
import com.pelralix.stock.quotation.adapter.InternalPlateAdapter
import com.pelralix.stock.quotation.adapter.PlateAdapter
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.fragment.InternalTeachFragment
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import kotlinx.coroutines.launch

class ExploreCustomModuleFragment: BaseFragment() {


    companion object {
        @JvmStatic
        fun newInstance(marketType: MarketType): BaseFragment {
            val args = Bundle()
            args.putSerializable("MARKET_TYPE", marketType)
            val fragment = ExploreCustomModuleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var marketIndexAdapter: InternalMarketIndexAdapter? = null
    var plateAdapter: PlateAdapter? = null
    var plateIndusAdapter: PlateAdapter? = null
    /**
     * While nothing is assigned, each read falls back to the argument; an assigned value takes
     * precedence over it.
     */
    var mMarketType: MarketType? = null
        get() = field ?: arguments?.getSerializable("MARKET_TYPE") as MarketType?
    private val viewModel: StockSectorViewModel by activityViewModels()

    /**
     * The scroll view is shown even for a null bean. A null bean, or an adapter not yet built,
     * leaves every list and line as it was.
     */
    private fun onRefreshMarketIndex(marketIndexBean: MarketIndexBean?) {
        val scrollView = requireView().findViewById<ScrollView>(R.id.svMain)
        scrollView.visibility = View.VISIBLE
        if (marketIndexAdapter != null && marketIndexBean != null) {
            if (ValidateUtil.validList(marketIndexBean.index)) {
                marketIndexAdapter?.setNewData(marketIndexBean.index)
                // Runs 200 ms later, so it uses view? rather than requireView, which would throw
                // once the view is destroyed, and it does nothing if the activity is finishing.
                BaseApp.postDelay({
                    val rvIndex = view?.findViewById<RecyclerView>(R.id.rvIndex)
                    if (rvIndex == null || activity?.isFinishing == true) return@postDelay
                    // 请求完成数据，刷新滑动屏幕上的元素
                    mOnScrollListener.onScrollStateChanged(rvIndex, RecyclerView.SCROLL_STATE_IDLE)
                }, 200)
            }
            // When the list fails validList, the line is hidden but the adapter keeps its previous
            // data rather than being cleared.
            if (ValidateUtil.validList(marketIndexBean.conceptAndIndustry)) {
                plateAdapter?.setNewData(marketIndexBean.conceptAndIndustry)
                val plateLine = requireView().findViewById<View>(R.id.plateLine)
                plateLine?.visibility = View.VISIBLE
            } else {
                val plateLine = requireView().findViewById<View>(R.id.plateLine)
                plateLine?.visibility = View.GONE
            }
            if (ValidateUtil.validList(marketIndexBean.indus)) {
                plateIndusAdapter?.setNewData(marketIndexBean.indus)
                val plateLine = requireView().findViewById<View>(R.id.hotIndusLine)
                plateLine?.visibility = View.VISIBLE
            } else {
                val plateLine = requireView().findViewById<View>(R.id.hotIndusLine)
                plateLine?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_explore_custom_module, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // repeatOnLifecycle cancels the collection when the view stops and starts a new one each
        // time it returns to STARTED. If marketBeans has no flow for this market type, nothing is
        // collected and the lists stay empty.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.marketBeans[mMarketType]?.let {
                    it.collect { data ->
                        onRefreshMarketIndex(data)
                    }
                }
            }
        }
    }


    /**
     * Calls requireView, so it must run after the view exists. onViewCreated calls it before
     * collecting so the adapters exist when the first data arrives. The index grid has five items
     * per row.
     */
    fun initViews() {
        marketIndexAdapter = context?.let { InternalMarketIndexAdapter(it) }
        marketIndexAdapter?.setMarketType(mMarketType)
        requireView().findViewById<RecyclerView>(R.id.rvIndex)?.layoutManager = GridLayoutManager(activity, 5)
        requireView().findViewById<RecyclerView>(R.id.rvIndex)?.addItemDecoration(
            GridDividerItemDecoration(
                if (CoreConstants.useBABIModel) 0 else 0,
                getDp(10), 2
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvIndex)?.adapter = marketIndexAdapter
        requireView().findViewById<RecyclerView>(R.id.rvIndex)?.setNestedScrollingEnabled(false)


        // mMarketType comes from the arguments (or is assigned before the view is created), because
        // both plate adapters are built from it with a non-null assertion.
        plateAdapter = InternalPlateAdapter(activity, mMarketType!!)
        plateIndusAdapter = InternalPlateAdapter(activity, mMarketType!!)

        // The teaching fragment is placed in contentTeach only when isTRSAccount returns false.
        if (!UserHelper.isTRSAccount()) {
            val fragment = InternalTeachFragment.newInstance()
            replaceFragment(R.id.contentTeach, fragment)
        }
    }

    /**
     * 监听滑动状态
     */
    private var mOnScrollListener: LoadMiniScrollListener<BaseStockBean> =
        object : LoadMiniScrollListener<BaseStockBean>() {
            // Beans are told apart by assetId; onRefreshMarketIndex drives this listener by hand
            // with an idle state after new index data.
            override fun getId(bean: BaseStockBean): String {
                return bean.assetId
            }
        }
}
