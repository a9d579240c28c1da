/*
 * Shows one option symbol's positions and pending orders in a two-tab list and lets the user act
 * on each row. onCreate reads the asset id and symbol from the arguments and builds the presenter.
 * onFirstVisiable and some push events call refreshData, and the presenter answers through
 * showOptionPositionList and showOptionOpenOrder. Those fill the two adapters, update tab labels
 * and visibility, and call switchTab to choose the adapter shown in rvList.
 * CoreConstants.useBABIModel picks the layout, and then each step either moves a MotionLayout
 * indicator or restyles the tab views.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.listener.OnLoginStatusListener
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.presenter.PersonSingleStockPresenter
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.activity.TradeActivity
import com.pelralix.stock.trade.adapter.OptionMergeOpenOrderSingleStockAdapter
import com.pelralix.stock.trade.adapter.OptionPositionSingleStockAdapter
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.bean.PositionBean
import kotlinx.android.synthetic.main.fragment_person_single_stock_subtab_cloud.*
import kotlinx.android.synthetic.main.fragment_person_single_stock_subtab_cloud.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IPersonSingleStockView so the presenter can push results back, and handles child
 * clicks from both adapters in one place.
 */
class InternalOptionPersonSingleStockSubTabFragment : BaseFragment(), IPersonSingleStockView, BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        /**
         * The argument keys must match the ones read back in onCreate; a missing key later becomes
         * an empty string there.
         */
        fun newInstance(
            assetId: String,
            symbol: String,
        ): InternalOptionPersonSingleStockSubTabFragment {
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putString("KEY_OPTION_SYMBOL", symbol)
            val fragment = InternalOptionPersonSingleStockSubTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until onCreate runs, so the safe calls below silently do nothing before that.
     */
    var mPresent: PersonSingleStockPresenter? = null

    /**
     * Both adapters report to the same onItemChildClick, which tells them apart only by view id.
     * tvGD and tvCancelOrder rows are read from this adapter, and tvCover and tvXingQuan rows from
     * the position adapter, so those ids must not be shared.
     */
    var mOpenOrderAdapter = OptionMergeOpenOrderSingleStockAdapter().apply {
        setOnItemChildClickListener(this@InternalOptionPersonSingleStockSubTabFragment)
    }
    var mPositionAdapter = OptionPositionSingleStockAdapter().apply {
        setOnItemChildClickListener(this@InternalOptionPersonSingleStockSubTabFragment)
    }

    var mAssetId = ""
    var mSymbol = ""

    /**
     * The presenter gets only the asset id; the symbol is passed again on every refreshOptionData
     * call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAssetId = arguments?.getString("ASSET_ID").orEmpty()
        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL").orEmpty()
        mPresent = PersonSingleStockPresenter(mAssetId, this)
    }

    /**
     * Returning true lets the base class register this fragment with EventBus, so
     * onEventMainThread receives PushEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        // Only events with id 523 are considered; all others are ignored.
        if (event.eventId == 523) {
            // Skips an event whose contentStr equals this instance's hashCode as a string, so only
            // events carrying another value cause a refresh.
            if (hashCode().toString() != event.contentStr) {
                val context = this
                // The refresh runs 1500 ms later and only if the fragment is still added, because
                // the presenter's callbacks write to this fragment's views.
                BaseApp.postDelay({
                    if (context.isAdded) {
                        refreshData()
                    }
                }, 1500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The synthetic view accessors are imported from the cloud layout, so the other layout
        // must use the same view ids for the code below to find its views.
        return inflater.inflate(if (CoreConstants.useBABIModel) R.layout.fragment_person_single_stock_subtab_cloud else R.layout.fragment_otc_new_person_single_stock_subtab, container, false)
    }

    /**
     * Data is first loaded when the fragment first becomes visible, not when its view is created.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    /**
     * position indexes the adapter that was clicked; getItem can return null, and the null checks
     * skip the action in that case.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvGD -> {
                val openOrderBean = mOpenOrderAdapter.getItem(position)
                if (openOrderBean != null) {
                    mPresent?.performOptionGD(openOrderBean)
                }
            }
            R.id.tvCancelOrder -> {
                val openOrderBean = mOpenOrderAdapter.getItem(position)
                if (openOrderBean != null) {
                    mPresent?.performOptionCC(openOrderBean)
                }
            }
            R.id.tvCover -> {
                val positionBean = mPositionAdapter.getItem(position)
                if (positionBean != null) {
                    // The trade screen opens only after the account check calls onCheckOk;
                    // otherwise nothing happens here.
                    LoginStatusManager.newInstance(activity).checkAccountStatus(object : OnLoginStatusListener() {
                        override fun onCheckOk() {
                            // Only the exact code "zh" picks the Chinese name, and every other
                            // language gets the English one; a missing productPart gives an empty
                            // name.
                            val stockName: String = when (UserHelper.getLocalLanguage()) {
                                "zh" -> positionBean.productPart?.stockNameCn.orEmpty()

                                else -> positionBean.productPart?.stockNameEn.orEmpty()
                            }
                            // Opens the trade screen as a COVER order on the US market for this
                            // symbol, passing the position's id as a string.
                            TradeActivity.startActivity(
                                requireContext(),
                                mAssetId,
                                stockName,
                                0,
                                EntrustType.COVER,
                                MarketType.US.type,
                                mSymbol,
                                positionBean.id.toString(),
                            )
                        }
                    })
                }
            }
            // Hands the row's position and the fragment's symbol to the presenter's
            // performUSOptionExec.
            R.id.tvXingQuan -> {
                val positionBean = mPositionAdapter.getItem(position)
                if (positionBean != null) {
                    mPresent?.performUSOptionExec(positionBean, mSymbol)
                }
            }
        }
    }

    // 0 shows the positions tab, any other value the open orders tab
    private fun switchTab(valueTab: Int) {
        // In the BABI layout, the indicator is pinned under tvTabCC in both the start and end set
        // of every transition. That way it stays under the tab whichever motion state is current
        // or reached next, and updateState applies each edited set.
        if (valueTab == 0) {
            if (CoreConstants.useBABIModel) {
                rvList.adapter = mPositionAdapter
                val scene = rootView.scene
                scene.definedTransitions?.forEach {
                    rootView.getConstraintSet(it.endConstraintSetId)?.apply {
                        connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                        connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                        rootView.updateState(it.endConstraintSetId, this)
                    }

                    rootView.getConstraintSet(it.startConstraintSetId)?.apply {
                        connect(R.id.indicator, ConstraintSet.START, R.id.tvTabCC, ConstraintSet.START)
                        connect(R.id.indicator, ConstraintSet.END, R.id.tvTabCC, ConstraintSet.END)
                        rootView.updateState(it.startConstraintSetId, this)
                    }
                }
            } else {
                // Outside the BABI layout, the selected tab is shown by a stroked white background
                // and black text, and the other tab becomes transparent with text_h2 colour. Each
                // start and end set is then re-applied unchanged.
                tvTabCC.setBackgroundResource(R.drawable.bg_white_r16_stroke)
                tvTabCC.setTextColor(ColorHelper.getColor(R.color.black))
                tvTabGD.setBackgroundResource(R.color.transparent)
                tvTabGD.setTextColor(ColorHelper.getColor(R.color.text_h2))

                rvList.adapter = mPositionAdapter
                val scene = rootView.scene
                scene.definedTransitions?.forEach {
                    rootView.getConstraintSet(it.endConstraintSetId)?.apply {
                        rootView.updateState(it.endConstraintSetId, this)
                    }
                    rootView.getConstraintSet(it.startConstraintSetId)?.apply {
                        rootView.updateState(it.startConstraintSetId, this)
                    }
                }
            }
        } else {
            // Mirrors the positions branch, pinning the indicator under tvTabGD and showing the
            // open-order adapter.
            if (CoreConstants.useBABIModel) {
                rvList.adapter = mOpenOrderAdapter
                val scene = rootView.scene
                scene.definedTransitions?.forEach {
                    rootView.getConstraintSet(it.endConstraintSetId)?.apply {
                        connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                        connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                        rootView.updateState(it.endConstraintSetId, this)
                    }

                    rootView.getConstraintSet(it.startConstraintSetId)?.apply {
                        connect(R.id.indicator, ConstraintSet.START, R.id.tvTabGD, ConstraintSet.START)
                        connect(R.id.indicator, ConstraintSet.END, R.id.tvTabGD, ConstraintSet.END)
                        rootView.updateState(it.startConstraintSetId, this)
                    }
                }
            } else {
                tvTabGD.setBackgroundResource(R.drawable.bg_white_r16_stroke)
                tvTabGD.setTextColor(ColorHelper.getColor(R.color.black))
                tvTabCC.setBackgroundResource(R.color.transparent)
                tvTabCC.setTextColor(ColorHelper.getColor(R.color.text_h2))

                rvList.adapter = mOpenOrderAdapter
                val scene = rootView.scene
                scene.definedTransitions?.forEach {
                    rootView.getConstraintSet(it.endConstraintSetId)?.apply {
                        rootView.updateState(it.endConstraintSetId, this)
                    }
                    rootView.getConstraintSet(it.startConstraintSetId)?.apply {
                        rootView.updateState(it.startConstraintSetId, this)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single vertical layout manager serves both adapters, since switchTab only swaps
        // rvList's adapter.
        rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rootView.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(p0: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(p0, currentId)
                // After the transition settles at start or end, a layout pass is requested 10 ms
                // later. The safe call covers the case where the view is already gone by then.
                if (currentId == R.id.start || currentId == R.id.end) {
                    rootView?.postDelayed({
                        rootView?.requestLayout()
                    }, 10)
                }

                // The start state gets the down arrow, and any other completed state, including
                // end, gets the up arrow.
                if (currentId == R.id.start) {
                    rootView.ivArrow.setImageResource(R.drawable.icon_non_intraday_down)
                } else {
                    rootView.ivArrow.setImageResource(R.drawable.icon_non_intraday_up)
                }
            }
        })
        tvTabCC.onClick {
            switchTab(0)
        }
        tvTabGD.onClick {
            switchTab(1)
        }


        // In the BABI layout, the arrow toggles the list only when there are open orders; with
        // none, tapping it does nothing. Its icons differ from the ones the transition listener
        // sets.
        if (CoreConstants.useBABIModel) {
            ivArrow.onClick {
                if (mOpenOrderAdapter.itemCount > 0) {
                    if (rvList.visibility == View.VISIBLE) {
                        rvList.visibility = View.GONE
                        ivArrow.setImageResource(R.drawable.arrow_down_cloud1)
                    } else {
                        rvList.visibility = View.VISIBLE
                        ivArrow.setImageResource(R.drawable.arrow_up_cloud)
                    }
                }
            }

            // Tapping the position summary row routes to the asset tab.
            llCC.setOnClickListener {
                MainRouter.jumpPage("TAB_ASSET", null, true)
            }
        } else {
            // Outside the BABI layout, the screen starts on the positions tab; in the BABI layout
            // the tab is first set when open orders arrive.
            switchTab(0)
        }
    }

    override fun refreshData() {
        // Both lists come back asynchronously through showOptionPositionList and
        // showOptionOpenOrder, in whatever order the presenter delivers them.
        mPresent?.refreshOptionData(mSymbol)
    }

    /**
     * This and the other stock-oriented callbacks with empty bodies do nothing here; the fragment
     * draws only the option results.
     */
    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {

    }

    override fun fetchAssetDetailError() {

    }

    override fun isInEntrustList(isIn: Boolean?) {

    }

    override fun showPositionList(positionList: MutableList<PositionBean>?) {

    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
        if (CoreConstants.useBABIModel) {
            if (positionList != null) {
                mPositionAdapter.setData(positionList)
                if (mPositionAdapter.itemCount > 0) {
                    if (CoreConstants.useBABIModel) {
                        rootView.visibility = View.VISIBLE
                    }
                    llCC.visibility = View.VISIBLE
                    tvCCInfo.text = " ${positionList.size}${ResourceHelper.getString(R.string.unit_name_piece)}" + "@${positionList[0].costPrice}${ResourceHelper.getString(R.string.usd_name)}"
                    tvCCResult.setTextColor(ColorHelper.getColorByCompare(positionList[0].totalProfitLoss ?: 0.0))
                    tvCCResult.text = "${NumberHelper.formatChangePercent(positionList[0].totalProfitLossPercent ?: 0.0)} ${NumberHelper.addPlusSign(NumberHelper.formatPrice(MarketType.US, positionList[0].totalProfitLoss ?: 0.0))}"
                } else {
                    // With no positions, only the summary row is hidden; rootView's visibility is
                    // left as it was.
                    llCC.visibility = View.GONE
                }
            }
        } else {
            if (positionList != null) {
                mPositionAdapter.setData(positionList)
                LogUtil.info("dbg showPositionList mPositionAdapter.itemCount: ${mPositionAdapter.itemCount}")
                LogUtil.info("dbg showPositionList mOpenOrderAdapter.itemCount : ${mOpenOrderAdapter.itemCount}")
                // The whole panel is hidden only when both adapters are empty. Each callback
                // checks the other adapter's current count, so with 0 positions and 3 open orders
                // the panel stays visible.
                rootView.visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The tab label takes the list size as its argument, so an empty list still sets
                // the label even though the tab is then hidden.
                tvTabCC.text = ResourceHelper.getString(R.string.position_order_value, positionList.size.toString())
                if (mPositionAdapter.itemCount > 0) {
                    tvTabCC.visibility = View.VISIBLE
                } else {
                    tvTabCC.visibility = View.GONE
                }
                // With no positions, the view moves to the open-orders tab so the list is not left
                // on an empty adapter.
                if (positionList.size == 0) {
                    switchTab(1)
                }
            }
        }
    }

    override fun entrustStockList(stockList: MutableList<String>?) {

    }

    override fun onOpenOrderError() {

    }

    override fun showAllOpenOrder(openOrderList: MutableList<MergeOrderBean>?) {

    }

    /**
     * A successful cancel or change reloads both option lists for the symbol.
     */
    override fun cancelOrderSuccess(entrustNumber: String?) {
        mPresent?.refreshOptionData(mSymbol)
    }

    override fun changeOrderSuccess() {
        mPresent?.refreshOptionData(mSymbol)
    }

    override fun fetchPositionError() {

    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {

    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
        // A null list leaves everything as it was.
        if (openOrderList != null) {
            if (CoreConstants.useBABIModel) {
                mOpenOrderAdapter.setData(openOrderList)

                // With open orders, the list is forced visible and the arrow set to up, undoing an
                // earlier collapse by the arrow button.
                if (mOpenOrderAdapter.itemCount > 0) {
                    ivArrow.setImageResource(R.drawable.arrow_up_cloud)
                    if (CoreConstants.useBABIModel) {
                        rootView.visibility = View.VISIBLE
                    }
                    rvList.visibility = View.VISIBLE
                    llGD.visibility = View.VISIBLE
                } else {
                    llGD.visibility = View.GONE
                }

                tvTabGD.text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())

                // This branch points the list and the tab's indicator at open orders whenever they
                // arrive, whatever tab was showing. An empty list then moves both back to positions
                // below.
                switchTab(1)
                // tvTabGD's visibility is set through every start and end constraint set because
                // MotionLayout applies each set's view visibility on state changes, which would
                // override a direct visibility change.
                val scene = rootView.scene
                scene.definedTransitions?.forEach {
                    rootView.getConstraintSet(it.endConstraintSetId)?.apply {
                        setVisibility(R.id.tvTabGD, if (openOrderList.size == 0) View.GONE else View.VISIBLE)
                        rootView.updateState(it.endConstraintSetId, this)
                    }

                    rootView.getConstraintSet(it.startConstraintSetId)?.apply {
                        setVisibility(R.id.tvTabGD, if (openOrderList.size == 0) View.GONE else View.VISIBLE)
                        rootView.updateState(it.startConstraintSetId, this)
                    }
                }

                // With 0 orders, the list ends on the position adapter: switchTab(1) ran first,
                // then switchTab(0) moves the indicator and adapter back.
                if (openOrderList.size == 0) {
                    switchTab(0)
                }
            } else {
                // Outside the BABI layout, this follows the same rules as showOptionPositionList:
                // the panel hides only when both adapters are empty, and the tab is shown only
                // when it has items.
                mOpenOrderAdapter.setData(openOrderList)
                rootView.visibility = if (mPositionAdapter.itemCount <= 0 && mOpenOrderAdapter.itemCount <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                tvTabGD.text = ResourceHelper.getString(R.string.open_order_value, openOrderList.size.toString())
                if (mOpenOrderAdapter.itemCount > 0) {
                    tvTabGD.visibility = View.VISIBLE
                } else {
                    tvTabGD.visibility = View.GONE
                }
                // With no open orders, the view falls back to the positions tab.
                if (openOrderList.size == 0) {
                    switchTab(0)
                }
            }
        }

    }
}
