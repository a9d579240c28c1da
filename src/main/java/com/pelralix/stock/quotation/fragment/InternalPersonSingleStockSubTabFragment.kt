/*
 * Shows one asset's positions and open orders in a single list with two tabs, and loads the data
 * through a presenter. The presenter calls back into showPositionList and showAllOpenOrder, which
 * fill the two adapters, set the tab labels and hide the tab whose list is empty. Switching tabs
 * swaps the RecyclerView adapter and re-anchors an indicator in every constraint set of the
 * MotionLayout scene. onCreate must run before any refresh, because the presenter is built there.
 * The list callbacks use requireView, so they expect the view to exist.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.PushEvent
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
 * Acts as the presenter's view and as the child-click listener for both list adapters.
 */
class InternalPersonSingleStockSubTabFragment : BaseFragment(), IPersonSingleStockView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the "ASSET_ID" argument in onCreate; it stays empty when that argument is missing.
     */
    var mAssetId: String
    /**
     * Stays null until onCreate, so refresh calls made before then do nothing.
     */
    var mPresent: PersonSingleStockPresenter? = null
    /**
     * Both adapters are created when the fragment is constructed and kept for its whole life. Tab
     * switches only change which one the RecyclerView shows, so neither list's data is lost.
     */
    var mOpenOrderAdapter: MergeOpenOrderSingleStockAdapter
    var mPositionAdapter: PositionSingleStockAdapter
    /**
     * The value 160 selects the alternative layout in onCreateView; every other value uses the
     * default layout.
     */
    var mSubType = 0

    init {
        mAssetId = ""
        mOpenOrderAdapter = MergeOpenOrderSingleStockAdapter()
        mOpenOrderAdapter.setOnItemChildClickListener(this)
        mPositionAdapter = PositionSingleStockAdapter()
        mPositionAdapter.setOnItemChildClickListener(this)
    }

    companion object {
        fun newInstance(assetId: String): InternalPersonSingleStockSubTabFragment {
            var args = Bundle()
            args.putString("ASSET_ID", assetId)
            var objFragment = InternalPersonSingleStockSubTabFragment()
            objFragment.arguments = args
            return objFragment
        }

        /**
         * Same as the single-argument factory, but also stores the sub type, which picks the
         * layout.
         */
        fun newInstance(assetId: String, subType: Int): InternalPersonSingleStockSubTabFragment {
            var args = Bundle()
            args.putString("ASSET_ID", assetId)
            var objFragment = InternalPersonSingleStockSubTabFragment()
            args.putInt("SUB_TYPE", subType)
            objFragment.arguments = args
            // Like the asset id, subType is kept in the arguments bundle as well as the field,
            // so a fragment rebuilt from its arguments keeps it.
            objFragment.mSubType = subType
            return objFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreate runs before this, so mSubType has already been read back from the arguments.
        return inflater.inflate(when (mSubType) {
            160 -> R.layout.fragment_otc_person_single_stock_subtab
            else -> R.layout.fragment_person_single_stock_subtab
        }, container, false)
    }

    /**
     * Opting in to the event bus is what lets onEventMainThread receive PushEvent posts.
     */
    override fun isRegisterEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAssetId = arguments?.getString("ASSET_ID") ?: ""
        // The field itself is the default, so a missing "SUB_TYPE" key leaves the value unchanged.
        mSubType = arguments?.getInt("SUB_TYPE", mSubType) ?: mSubType
        // Built only after mAssetId is read, so the presenter gets the real asset id rather than
        // the empty default.
        mPresent = PersonSingleStockPresenter(mAssetId, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(push: PushEvent) {
        // Only event id 523 matters here. An event whose content string equals this fragment's
        // hashCode is skipped; every other such event schedules a refresh 1500 ms later.
        if (push.getEventId() == 523
                && hashCode().toString() != push.getContentStr()) {
            BaseApp.postDelay(Runnable {
                // The fragment may be detached during the 1.5 s delay, so the refresh runs only
                // while it is still added.
                if (isAdded) {
                    refreshData()
                }
            }, 1500)
        }
    }

    /**
     * Data is first loaded when the fragment first becomes visible, not when it is created.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    override fun refreshData() {
        mPresent?.refreshData()
    }

    /**
     * For both button ids, the item is looked up in the open-order adapter by position. A null
     * item causes no presenter call.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvGD -> {
                val item = mOpenOrderAdapter.getItem(position)
                if (null != item) {
                    mPresent?.performGD(item)
                }
            }
            R.id.tvCancelOrder -> {
                val item = mOpenOrderAdapter.getItem(position)
                if (null != item) {
                    mPresent?.performCC(item)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the layout manager is set here; switchTab below attaches the adapter.
        requireView().findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = LinearLayoutManager(this@InternalPersonSingleStockSubTabFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        requireView().findViewById<MotionLayout>(R.id.rootView).run {
            // When a transition settles at its start or end state, the root view requests a fresh
            // layout 10 ms later.
            addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    super.onTransitionCompleted(motionLayout, currentId)
                    if (currentId == R.id.start || currentId == R.id.end) {
                        requireView().findViewById<ViewGroup>(R.id.rootView)?.run {
                            postDelayed({
                                requireView().findViewById<MotionLayout>(R.id.rootView)?.run {
                                    requestLayout()
                                }
                            }, 10L)
                        }
                    }
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvTabCC).onClick {
            switchTab(0)
        }
        requireView().findViewById<TextView>(R.id.tvTabGD).onClick {
            switchTab(1)
        }
        // The positions tab is shown first. The list callbacks may switch to the other tab once
        // data arrives.
        switchTab(0)
    }

    /**
     * Tab 0 is the positions tab (tvTabCC); any other value selects the open-order tab (tvTabGD).
     * The selected label gets 16 sp and the h1 colour, the other 14 sp and the muted colour.
     */
    private fun switchTab(tab: Int) {
        when (tab) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tvTabCC).run {
                    textSize = 16F
                    setTextColor(ColorHelper.getColor(R.color.text_h1))
                }
                requireView().findViewById<TextView>(R.id.tvTabGD).run {
                    textSize = 14F
                    setTextColor(ColorHelper.getColor(R.color.text_color_7c))
                }
                requireView().findViewById<RecyclerView>(R.id.rvList).run {
                    adapter = mPositionAdapter
                }
                requireView().findViewById<MotionLayout>(R.id.rootView).run {
                    // The indicator is constrained to the selected tab in both the start and the
                    // end set of each transition. updateState then applies the edited set, so the
                    // indicator sits under that tab whatever state the motion is in.
                    scene.definedTransitions?.forEach {
                        getConstraintSet(it.endConstraintSetId)?.run {
                            connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                            connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                            updateState(it.endConstraintSetId, this)
                        }
                        getConstraintSet(it.startConstraintSetId)?.run {
                            connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                            connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                            updateState(it.startConstraintSetId, this)
                        }
                    }
                }
            }
            else -> {
                // Mirrors the tab-0 branch, with the roles of the two labels and the two adapters
                // swapped.
                requireView().findViewById<TextView>(R.id.tvTabGD).run {
                    textSize = 16F
                    setTextColor(ColorHelper.getColor(R.color.text_h1))
                }
                requireView().findViewById<TextView>(R.id.tvTabCC).run {
                    textSize = 14F
                    setTextColor(ColorHelper.getColor(R.color.text_color_7c))
                }
                requireView().findViewById<RecyclerView>(R.id.rvList).run {
                    adapter = mOpenOrderAdapter
                }
                requireView().findViewById<MotionLayout>(R.id.rootView).run {
                    scene.definedTransitions?.forEach {
                        getConstraintSet(it.endConstraintSetId)?.run {
                            connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                            connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                            updateState(it.endConstraintSetId, this)
                        }
                        getConstraintSet(it.startConstraintSetId)?.run {
                            connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                            connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                            updateState(it.startConstraintSetId, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter callbacks left empty here are ignored by this screen.
     */
    override fun entrustStockList(stockList: MutableList<String>?) {
    }

    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {
    }

    override fun fetchAssetDetailError() {
    }

    /**
     * A null list changes nothing. An empty list still updates the adapter, the label and the tab
     * visibility.
     */
    override fun showPositionList(positionList: MutableList<PositionBean>?) {
        if (null != positionList) {
            mPositionAdapter.setData(positionList)
            requireView().findViewById<MotionLayout>(R.id.rootView).run {
                // The whole panel is hidden only when both adapters are empty. For example, 0
                // positions arriving while 2 open orders are already loaded keeps the panel
                // visible.
                visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            requireView().findViewById<TextView>(R.id.tvTabCC).run {
                // The position count is formatted into the tab label, for example "3" for three
                // positions.
                text = ResourceHelper.getString(R.string.position_order_value, positionList.size.toString())
            }
            requireView().findViewById<MotionLayout>(R.id.rootView).run {
                // With no positions, the positions tab is set to GONE in both states, and the
                // open-order tab's start margin drops from 18 dp to 0, so it moves to the leading
                // edge.
                scene.definedTransitions?.forEach {
                    getConstraintSet(it.endConstraintSetId).run {
                        setVisibility(R.id.tvTabCC, if(positionList.size != 0) View.VISIBLE else View.GONE)
                    }
                    getConstraintSet(it.startConstraintSetId).run {
                        setVisibility(R.id.tvTabCC, if(positionList.size != 0) View.VISIBLE else View.GONE)
                    }
                    getConstraintSet(it.endConstraintSetId).run {
                        setMargin(R.id.tvTabGD, ConstraintSet.START, if(positionList.size != 0) getDp(18) else 0)
                        updateState(it.endConstraintSetId, this)
                    }
                    getConstraintSet(it.startConstraintSetId).run {
                        setMargin(R.id.tvTabGD, ConstraintSet.START, if(positionList.size != 0) getDp(18) else 0)
                        updateState(it.startConstraintSetId, this)
                    }
                }
            }
            // With no positions, the open-order tab is selected. If both lists are empty, the two
            // callbacks switch in opposite directions, so the tab shown is set by whichever
            // callback ran last.
            if(positionList.size == 0) {
                switchTab(1)
            }
        }

    }

    override fun fetchPositionError() {
    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {
    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
    }

    /**
     * Handles only the merged open-order list, following the same null and empty rules as
     * showPositionList.
     */
    override fun showAllOpenOrder(openOrderList: MutableList<MergeOrderBean>?) {
        if (null != openOrderList) {
            mOpenOrderAdapter.setData(openOrderList)
            requireView().findViewById<MotionLayout>(R.id.rootView).run {
                visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // The open-order count is formatted into the open-order tab label.
            requireView().findViewById<TextView>(R.id.tvTabGD).text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())
            requireView().findViewById<MotionLayout>(R.id.rootView).run {
                // The open-order tab is hidden in both the start and end sets of every transition
                // when there are no open orders.
                scene.definedTransitions?.forEach {
                    getConstraintSet(it.endConstraintSetId).run {
                        setVisibility(R.id.tvTabGD, if(openOrderList.size != 0) View.VISIBLE else View.GONE)
                        updateState(it.endConstraintSetId, this)
                    }
                    getConstraintSet(it.startConstraintSetId).run {
                        setVisibility(R.id.tvTabGD, if(openOrderList.size != 0) View.VISIBLE else View.GONE)
                        updateState(it.startConstraintSetId, this)
                    }
                }
            }
            // With no open orders, the view falls back to the positions tab.
            if(openOrderList.size == 0) {
                switchTab(0)
            }
        }

    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
    }

    override fun onOpenOrderError() {
    }

    /**
     * After a successful cancel, both lists are reloaded through the presenter so the counts and
     * tabs update.
     */
    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshData()
    }

    /**
     * After a successful order change, both lists are reloaded the same way.
     */
    override fun changeOrderSuccess() {
        mPresent?.refreshData()
    }

    override fun isInEntrustList(entrustList: Boolean?) {
    }

}
