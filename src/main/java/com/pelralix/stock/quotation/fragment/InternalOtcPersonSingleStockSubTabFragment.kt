/*
 * Shows one asset's positions and merged open orders in a single RecyclerView, with two tab labels
 * choosing which adapter is attached. PersonSingleStockPresenter is built in onCreate from the
 * "ASSET_ID" argument and pushes results into showPositionList and showAllOpenOrder. Those fill
 * the adapters, put the list size in each tab label, and hide the whole root when both adapters
 * are empty. A reload runs on first visibility, on push event 523, and after a cancel or change
 * succeeds. Every tab switch re-applies the MotionLayout constraint sets.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.quotation.presenter.PersonSingleStockPresenter
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.adapter.OtcMergeOpenOrderSingleStockAdapter
import com.pelralix.stock.trade.adapter.OtcPositionSingleStockAdapter
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.bean.PositionBean
import kotlinx.android.synthetic.main.fragment_otc_new_person_single_stock_subtab.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalOtcPersonSingleStockSubTabFragment : BaseFragment(), IPersonSingleStockView,
    BaseQuickAdapter.OnItemChildClickListener {
    var mPresent: PersonSingleStockPresenter? = null

    /**
     * Both adapters register this fragment at construction, so child clicks from either list
     * arrive at onItemChildClick.
     */
    var mOpenOrderAdapter = OtcMergeOpenOrderSingleStockAdapter().also {
        it.setOnItemChildClickListener(this)
    }
    var mPositionAdapter = OtcPositionSingleStockAdapter().also {
        it.setOnItemChildClickListener(this)
    }
    /**
     * Stays empty until onCreate, and remains empty when the argument is absent because of
     * orEmpty().
     */
    var mAssetId = ""

    companion object {
        fun newInstance(assetId: String): InternalOtcPersonSingleStockSubTabFragment {
            val args = Bundle()
            // The key must match the one onCreate reads, or mAssetId ends up empty.
            args.putString("ASSET_ID", assetId)
            val fragment = InternalOtcPersonSingleStockSubTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otc_new_person_single_stock_subtab, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAssetId = arguments?.getString("ASSET_ID").orEmpty()
        // The presenter exists before onViewCreated and onFirstVisiable, so later refreshes reach
        // it; the safe calls only matter if onCreate has not run.
        mPresent = PersonSingleStockPresenter(mAssetId, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // A matching event waits 1500 ms before reloading. By then the fragment may be detached,
        // hence the isAdded check inside the delayed block.
        when (event.eventId) {
            523 -> {
                // Skip events that this fragment posted itself
                if (hashCode().toString() != event.contentStr) BaseApp.postDelay(
                    { if (isAdded) refreshData() }, 1500
                )
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The first load waits until the fragment is first shown rather than running at creation.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    override fun refreshData() {
        mPresent?.refreshData()
    }

    /**
     * A null view returns early. A position with no item gives null from getItem, so the let skips
     * the presenter call.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val vid = view?.id ?: return
        when (vid) {
            // The item is always taken from mOpenOrderAdapter and handed to the presenter
            // unchanged.
            R.id.tvGD -> mOpenOrderAdapter.getItem(position)?.let { mPresent?.performGD(it) }
            R.id.tvCancelOrder -> mOpenOrderAdapter.getItem(position)
                ?.let { mPresent?.performCC(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList.layoutManager = LinearLayoutManager(context)

        rootView.addTransitionListener(object :
            TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                when (currentId) {
                    // Once the transition settles at either end state, a relayout is posted 10 ms
                    // later. The safe calls cover the case where the view is gone when the post
                    // runs.
                    R.id.start, R.id.end -> {
                        rootView?.postDelayed({
                            rootView?.requestLayout()
                        }, 10)
                    }
                }
            }
        })

        tvTabCC.onClick {
            switchTab(0)
        }

        tvTabGD.onClick {
            switchTab(1)
        }

        // Starts on the position tab until presenter results arrive.
        switchTab(0)
    }

    private fun switchTab(index: Int) {
        // Index 0 selects tvTabCC and the position adapter; any other value selects tvTabGD and
        // the open-order adapter.
        if (index == 0) {
            tvTabCC.setBackgroundResource(R.drawable.bg_white_r16_stroke)
            tvTabCC.setTextColor(ColorHelper.getColor(R.color.black))

            tvTabGD.setBackgroundResource(R.color.transparent)
            tvTabGD.setTextColor(ColorHelper.getColor(R.color.text_h2))

            rvList.adapter = mPositionAdapter

            // Re-apply the constraint sets so the motion layout picks up the new content
            rootView.scene.definedTransitions?.let { transitions ->
                for (transition in transitions) {
                    rootView.getConstraintSet(transition.endConstraintSetId)?.let {
                        rootView.updateState(transition.endConstraintSetId, it)
                    }
                    rootView.getConstraintSet(transition.startConstraintSetId)?.let {
                        rootView.updateState(transition.startConstraintSetId, it)
                    }
                }
            }
        } else {
            tvTabGD.setBackgroundResource(R.drawable.bg_white_r16_stroke)
            tvTabGD.setTextColor(ColorHelper.getColor(R.color.black))

            tvTabCC.setBackgroundResource(R.color.transparent)
            tvTabCC.setTextColor(ColorHelper.getColor(R.color.text_h2))

            rvList.adapter = mOpenOrderAdapter

            // The same re-apply as the index 0 branch: each transition's end and start sets are
            // looked up and pushed back through updateState.
            rootView.scene.definedTransitions?.let { transitions ->
                for (transition in transitions) {
                    rootView.getConstraintSet(transition.endConstraintSetId)?.let {
                        rootView.updateState(transition.endConstraintSetId, it)
                    }
                    rootView.getConstraintSet(transition.startConstraintSetId)?.let {
                        rootView.updateState(transition.startConstraintSetId, it)
                    }
                }
            }
        }
    }

    override fun entrustStockList(stockList: List<String>?) {

    }

    override fun showPositionList(positionList: List<PositionBean>?) {
        // A null list is ignored, so the adapter keeps its previous rows and the labels keep their
        // previous counts.
        if (positionList != null) {
            mPositionAdapter.setData(positionList)
            // The root hides only when both adapters are empty. For example, 0 positions and 2
            // open orders keeps it visible.
            rootView.visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) View.GONE else View.VISIBLE

            tvTabCC.text = ResourceHelper.getString(R.string.position_order_value, positionList.size.toString())
            // The label hides when the position adapter is empty, leaving only the open-order tab
            // shown.
            if (mPositionAdapter.itemCount > 0) {
                tvTabCC.visibility = View.VISIBLE
            } else {
                tvTabCC.visibility = View.GONE
            }

            // An empty position list moves to the open-order tab even if that list is also empty.
            // If both lists are empty, whichever of showPositionList and showAllOpenOrder runs
            // last decides the selected tab.
            if (positionList.isEmpty()) {
                switchTab(1)
            }
        }
    }

    override fun showOptionPositionList(positionList: List<OptUSOrderPositionBean>?) {
    }

    override fun showAllOpenOrder(openOrderList: List<MergeOrderBean>?) {
        if (openOrderList != null) {
            mOpenOrderAdapter.setData(openOrderList)
            rootView.visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) View.GONE else View.VISIBLE

            // The count comes from openOrderList.size; the label's visibility follows the
            // adapter's itemCount.
            tvTabGD.text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())
            if (mOpenOrderAdapter.itemCount > 0) {
                tvTabGD.visibility = View.VISIBLE
            } else {
                tvTabGD.visibility = View.GONE
            }

            // Mirror of showPositionList: an empty open-order list moves back to the position tab.
            if (openOrderList.isEmpty()) {
                switchTab(0)
            }
        }
    }

    override fun showOptionOpenOrder(openOrderList: List<OptUSOrderPendingBean>?) {
    }

    override fun showOpenOrder(openOrderList: List<OrderBean>?) {
    }

    override fun fetchPositionError() {
    }

    override fun onOpenOrderError() {
    }

    override fun showAssetDetail(currencyBeanList: List<CurrencyBean>?) {
    }

    override fun fetchAssetDetailError() {
    }

    /**
     * A successful cancel reloads both lists through the presenter rather than removing the row
     * locally.
     */
    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshData()
    }

    /**
     * A change reloads the same way, so both tab counts update from fresh data.
     */
    override fun changeOrderSuccess() {
        mPresent?.refreshData()
    }

    override fun isInEntrustList(isIn: Boolean?) {
    }
}
