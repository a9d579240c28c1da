/*
 * Shows one asset's position and open orders in a two-tab panel. onCreate builds a presenter from
 * the ASSET_ID argument. The presenter loads data and reports back through the view callbacks.
 * showPositionList and showAllOpenOrder fill two adapters that take turns in one RecyclerView.
 * switchTab swaps that RecyclerView's adapter and moves the tab indicator in every MotionLayout
 * constraint set. Data reloads on first visibility, after a cancel or change succeeds, and 1.5 s
 * after push event 523 from another source.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.presenter.PersonSingleStockPresenter
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.adapter.MergeOpenOrderSingleStockAdapter
import com.pelralix.stock.trade.adapter.PositionSingleStockAdapter
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.bean.PositionBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the presenter's view and as the row-button listener for both adapters; every view
 * lookup uses requireView(), so callbacks must arrive while the view exists.
 */
class InternalPersonSingleStockSubTabCloudFragment : BaseFragment(),
    IPersonSingleStockView,
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {

        /**
         * Leaves mSubType at 0, so outside the cloud model the standard layout is inflated.
         */
        fun newInstance(assetId: String): InternalPersonSingleStockSubTabCloudFragment {
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            val fragment = InternalPersonSingleStockSubTabCloudFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * mSubType is set on the instance rather than in the arguments Bundle; it must be set
         * before onCreateView, which reads it to pick the layout.
         */
        fun newInstance(
            assetId: String,
            mSubType: Int
        ): InternalPersonSingleStockSubTabCloudFragment {
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            val fragment = InternalPersonSingleStockSubTabCloudFragment()
            fragment.arguments = args
            fragment.mSubType = mSubType
            return fragment
        }
    }

    /**
     * Stays empty until onCreate copies it from the arguments.
     */
    var mAssetId :String = ""
    /**
     * Null until onCreate; every use goes through ?. so calls made earlier do nothing.
     */
    var mPresent: PersonSingleStockPresenter? = null
    /**
     * Holds the open orders shown under the tvTabGD tab; it shares rvList with mPositionAdapter.
     */
    var mOpenOrderAdapter =
        MergeOpenOrderSingleStockAdapter()
    /**
     * Holds the positions shown under the tvTabCC tab; showPositionList feeds it.
     */
    var mPositionAdapter = PositionSingleStockAdapter()
    /**
     * Only read in onCreateView, and only when useBABIModel is false.
     */
    var mSubType = 0

    /**
     * Runs at construction, before any view exists, so each adapter gets this fragment as its
     * child-click listener exactly once per instance.
     */
    init {
        mOpenOrderAdapter.setOnItemChildClickListener(this)
        mPositionAdapter.setOnItemChildClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // Only event id 523 is handled; its content string is compared to this instance's hashCode
        // text.
        if (event.getEventId() == 523) {
            val orderCount = event.getContentStr()
            // Ignore events posted by this fragment itself
            if (hashCode().toString() != orderCount) {
                // The reload waits 1500 ms, and isAdded is checked when it runs because the
                // fragment may have been detached during the wait.
                BaseApp.postDelay({
                    if (isAdded){
                        refreshData()
                    }
                }, 1500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields "", and the presenter is still built with it.
        mAssetId = arguments?.getString("ASSET_ID") ?: ""
        mPresent =
            PersonSingleStockPresenter(mAssetId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cloud model always gets the cloud layout, whatever mSubType is.
        if (CoreConstants.useBABIModel){
            return inflater.inflate(
                R.layout.fragment_person_single_stock_subtab_cloud,
                container,
                false
            )
        }
        // Sub type 160 uses the OTC layout
        return if (mSubType == 160) inflater.inflate(
            R.layout.fragment_otc_person_single_stock_subtab,
            container,
            false
        ) else inflater.inflate(
            R.layout.fragment_person_single_stock_subtab,
            container,
            false
        )
    }

    /**
     * Returning true lets the base class register this fragment, which is how onEventMainThread
     * receives PushEvents.
     */
    override fun isRegisterEventBus(): Boolean = true

    /**
     * The first load is deferred until the fragment first becomes visible, not done in
     * onViewCreated.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    /**
     * Both branches read the item from mOpenOrderAdapter, whichever adapter sent the click; let
     * skips a null item.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvGD -> {
                val item = mOpenOrderAdapter.getItem(position)
                item?.let {
                    mPresent?.performGD(it)
                }
            }

            R.id.tvCancelOrder -> {
                val item = mOpenOrderAdapter.getItem(position)
                item?.let {
                    mPresent?.performCC(it)
                }
            }
        }
    }

    /**
     * Index 0 selects positions (tvTabCC) and any other value selects open orders (tvTabGD). For
     * every defined transition, it re-anchors the indicator's start and end in both the start and
     * end constraint sets and calls updateState. This keeps the indicator under the chosen tab
     * after the next transition runs. Null constraint sets are skipped.
     */
    private fun switchTab(index: Int) {
        if (index == 0) {
            requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mPositionAdapter
            // definedTransitions may be null, in which case only the adapter swap takes effect.
            val transitions = requireView().findViewById<MotionLayout>(R.id.rootView).scene.definedTransitions
            if (transitions != null) {
                for (transition in transitions) {
                    var cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.endConstraintSetId)
                    if (cs != null) {
                        cs.connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                        cs.connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                        requireView().findViewById<MotionLayout>(R.id.rootView).updateState(transition.endConstraintSetId, cs)
                    }
                    cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.startConstraintSetId)
                    if (cs != null) {
                        cs.connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                        cs.connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                        requireView().findViewById<MotionLayout>(R.id.rootView).updateState(transition.startConstraintSetId, cs)
                    }
                }
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mOpenOrderAdapter
            val transitions = requireView().findViewById<MotionLayout>(R.id.rootView).scene.definedTransitions
            if (transitions != null) {
                for (transition in transitions) {
                    var cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.endConstraintSetId)
                    if (cs != null) {
                        cs.connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                        cs.connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                        requireView().findViewById<MotionLayout>(R.id.rootView).updateState(transition.endConstraintSetId, cs)
                    }
                    cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.startConstraintSetId)
                    if (cs != null) {
                        cs.connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                        cs.connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                        requireView().findViewById<MotionLayout>(R.id.rootView).updateState(transition.startConstraintSetId, cs)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before switchTab(0) attaches the first adapter below.
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<MotionLayout>(R.id.rootView).addTransitionListener(object :
            TransitionAdapter() {
            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                super.onTransitionCompleted(p0, p1)
                // Only completions at the start or end states trigger it; a layout pass is
                // requested 10 ms later.
                if (p1 == R.id.start || p1 == R.id.end) {
                    requireView().findViewById<MotionLayout>(R.id.rootView)
                        ?.postDelayed({
                            requireView().findViewById<MotionLayout>(R.id.rootView)?.requestLayout()
                        }, 10)
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvTabCC).onClick {
            switchTab(0)
        }
        requireView().findViewById<TextView>(R.id.tvTabGD).onClick {
            switchTab(1)
        }
        // Positions is the initial tab, until showAllOpenOrder switches it.
        switchTab(0)
        requireView().findViewById<ImageView>(R.id.ivArrow).onClick {
            // Nothing happens when there are no open orders. Otherwise each tap toggles rvList,
            // whichever adapter it holds. For example, visible becomes GONE with
            // arrow_down_cloud1, and the next tap restores VISIBLE with arrow_up_cloud.
            if (mOpenOrderAdapter.itemCount > 0) {
                if (requireView().findViewById<RecyclerView>(R.id.rvList).visibility == View.VISIBLE) {
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivArrow)
                        .setImageResource(R.drawable.arrow_down_cloud1)
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivArrow)
                        .setImageResource(R.drawable.arrow_up_cloud)
                }

            }
        }

        // Tapping the position summary routes to the TAB_ASSET page.
        requireView().findViewById<LinearLayout>(R.id.llCC).setOnClickListener {
            MainRouter.jumpPage("TAB_ASSET", null, true)
        }
    }

    /**
     * entrustNumber is not used; any successful cancel triggers a full reload.
     */
    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshData()
    }

    override fun changeOrderSuccess() {
        mPresent?.refreshData()
    }

    /**
     * This and the other empty callbacks below ignore their results, so those lists and errors
     * change nothing on this screen.
     */
    override fun entrustStockList(stockList: MutableList<String>?) {

    }

    override fun fetchAssetDetailError() {
    }

    override fun fetchPositionError() {
    }

    override fun isInEntrustList(isIn: Boolean?) {
    }

    override fun onOpenOrderError() {

    }

    /**
     * Used by first visibility and the delayed push-event path; it reloads through the presenter.
     */
    override fun refreshData() {
        mPresent?.refreshData()
    }

    /**
     * A null list returns early and keeps the previous rows. An empty list hides llGD and leaves
     * the arrow and rvList as they were. A non-empty list shows the arrow, rvList and llGD.
     */
    override fun showAllOpenOrder(openOrderList: MutableList<MergeOrderBean>?) {
        openOrderList ?: return
        mOpenOrderAdapter.setData(openOrderList)
        if (mOpenOrderAdapter.itemCount > 0) {
            requireView().findViewById<ImageView>(R.id.ivArrow)
                .setImageResource(R.drawable.arrow_up_cloud)
            if (CoreConstants.useBABIModel) {
                requireView().findViewById<MotionLayout>(R.id.rootView).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llGD).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llGD).visibility = View.GONE
        }
        // The tab label carries the count; with 3 orders, open_order_value is formatted with "3".
        requireView().findViewById<TextView>(R.id.tvTabGD).text = ResourceHelper.getString(
            R.string.open_order_value,
            openOrderList.size.toString()
        )
        // Always selects the open-orders tab first; the check at the end moves back to positions
        // when the list is empty.
        switchTab(1)

        val transitions = requireView().findViewById<MotionLayout>(R.id.rootView).scene.definedTransitions
        if (transitions != null) {
            for (transition in transitions) {
                var cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.endConstraintSetId)
                // In both sets of each transition, tvTabGD is VISIBLE when the list has entries
                // and GONE when it is empty.
                cs.setVisibility(R.id.tvTabGD, if (openOrderList.size != 0) View.VISIBLE else View.GONE)
                cs = requireView().findViewById<MotionLayout>(R.id.rootView).getConstraintSet(transition.startConstraintSetId)
                cs.setVisibility(R.id.tvTabGD, if (openOrderList.size != 0) View.VISIBLE else View.GONE)
            }
        }

        // With 0 orders the tab is hidden, so positions is selected again.
        if (openOrderList.size == 0) {
            switchTab(0)
        }
    }

    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {

    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {

    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {

    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {

    }

    override fun showPositionList(positionList: MutableList<PositionBean>?) {
        positionList ?: return
        mPositionAdapter.setData(positionList)
        if (mPositionAdapter.itemCount > 0) {
            if (CoreConstants.useBABIModel) {
                requireView().findViewById<MotionLayout>(R.id.rootView).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<LinearLayout>(R.id.llCC).visibility =
                View.VISIBLE
            var text = " ${positionList[0].currentAmount}"
            text += ResourceHelper.getString(R.string.unit_name_stock) + "@"
            text += positionList[0].costPrice
            // A currency other than HKD, USD or RMB appends nothing.
            text += if (positionList[0].currency == CurrencyEnum.HKD.currency) {
                ResourceHelper.getString(R.string.hkd_name)
            } else if (positionList[0].currency == CurrencyEnum.USD.currency) {
                ResourceHelper.getString(R.string.usd_name)
            } else if (positionList[0].currency == CurrencyEnum.RMB.currency) {
                ResourceHelper.getString(R.string.cny_name)
            } else ""

            requireView().findViewById<TextView>(R.id.tvCCInfo).text = text
            var result = ""
            // The result reads as the formatted percent, a space, and the signed amount formatted
            // for the market found from stockCode.
            result += "${
                NumberHelper.formatChangePercent(
                    positionList[0].profitLostPercent
                )
            } "
            result += NumberHelper.addPlusSign(
                NumberHelper.formatPrice(
                    MarketType.getMarketType(positionList[0].stockCode),
                    positionList[0].profitLossAmount
                )
            )
            // The color comes from comparing profitLossAmount, so it follows the sign of the
            // amount rather than the percent.
            requireView().findViewById<TextView>(R.id.tvCCResult).setTextColor(
                ColorHelper.getColorByCompare(
                    positionList[0].profitLossAmount
                )
            )
            requireView().findViewById<TextView>(R.id.tvCCResult).text = result
        } else {
            // An empty list hides the position row.
            requireView().findViewById<LinearLayout>(R.id.llCC).visibility =
                View.GONE
        }
    }
}
