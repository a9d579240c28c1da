/*
 * Bottom sheet for arranging the tab orders of one asset. Each show() splits the list from
 * StockOptionHelp.getTabOrdersByAssetId(assetId, subType) into an upper list (orderIndex below
 * 100) and a lower grid (100 and up). Rows move between the two through the delete button and grid
 * taps, and the upper list is reordered by dragging a row's handle. An observer on the upper
 * adapter renumbers moved rows and calls StockOptionHelp.updateOrder on single-item changes, while
 * the lower observer shows or hides the llBottom panel. show() fills both adapters before
 * registering the observers, and dismissing unregisters them.
 */
package com.pelralix.stock.quotation

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.StockOptionHelp
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.quotation.listener.ItemDragCallbackIgnoreTop

class BottomStockOptionDialog @JvmOverloads constructor(context: Context, var assetId: String = "", var subType: Int = 0,
                              var isUSOpt: Boolean = false) :
    BottomSheetDialog(context, R.style.bottom_dialog_style) {
    /**
     * Upper list, filled in show() with items whose orderIndex is below 100;
     * BottomOrderClickAction also appends to it.
     */
    lateinit var mAdapter: BaseAdapter<StockOptionOrderBean>
    lateinit var mAdapterBottom: BaseAdapter<StockOptionOrderBean>

    /**
     * initView runs here, so both adapters exist before show() or any click handler uses them.
     */
    init {
        setContentView(if (CoreConstants.useBABIModel) R.layout.dialog_stock_option_order_cloud else R.layout.dialog_stock_option_order)
        initView()
    }

    /**
     * Assigned in initView only when R.id.rv is found; the row handle's touch listener starts
     * drags through it.
     */
    private lateinit var touchHelper: ItemTouchHelper

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        findViewById<ImageView>(R.id.tvClose)?.onClick { dismiss() }

        mAdapter = object : BaseAdapter<StockOptionOrderBean>(R.layout.item_stock_option_order) {
            override fun convert(helper: BaseViewHolder?, item: StockOptionOrderBean?) {
                helper?.setText(R.id.tvTitle, item?.fitName ?: "- -")
                val index = mData.indexOf(item)
                // Only without the cloud model, the title is disabled on the row whose name equals
                // currentSelectId; with currentSelectId "A", only an item named "A" is disabled.
                if (!CoreConstants.useBABIModel) helper?.getView<View>(R.id.tvTitle)?.isEnabled =
                    item?.name != currentSelectId
                helper?.getView<View>(R.id.ivOrder)?.apply {
                    setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // The drag starts on the first touch of the handle, with no long
                            // press, and returning false leaves the event to other handlers.
                            touchHelper.startDrag(helper)
                        }
                        false
                    }
                }
                helper?.getView<View>(R.id.ivDelete)?.apply {
                    // The item is stored on the button itself, so after recycling the click below
                    // acts on the row's current item.
                    this.tag = item
                }
                helper?.setOnClickListener(R.id.ivDelete) { view ->
                    val state = view.tag as StockOptionOrderBean?
                    if (state != null) {
                        // The index check skips an item that has already left the list. orderIndex
                        // is set before remove(), so when the observer's updateOrder call runs,
                        // the new index is already in place; adding to mAdapterBottom then makes
                        // observerBottom show the panel.
                        if (mData.indexOf(state)>=0) {
                            state.orderIndex = StockOptionHelp.lastHideIndex + 1
                            remove(mData.indexOf(state))
                            mAdapterBottom.addData(state)
                        }
                    }
                }
                // setGone hides the view when the flag is false, so only the first row loses its
                // delete button and drag handle and cannot be removed or dragged from here.
                helper?.setGone(R.id.ivDelete, index != 0)
                helper?.setGone(R.id.ivOrder, index != 0)

                // Both branches set the same icons and hide the divider. The cloud branch also
                // sets text and background colours and a 16dp left margin, while the other sets a
                // drawable background on the title.
                if (CoreConstants.useBABIModel) {
                    helper?.getView<ImageView>(R.id.ivOrder)
                        ?.setImageResource(R.drawable.icon_gray_menu_cloud)
                    helper?.getView<ImageView>(R.id.ivDelete)
                        ?.setImageResource(R.drawable.icon_gray_del_cloud)
                    helper?.getView<View>(R.id.dividerView)?.visibility = View.GONE

                    helper?.getView<TextView>(R.id.tvTitle)?.setTextColor(ColorHelper.getColor(R.color.text_h1))
                    helper?.getView<TextView>(R.id.tvTitle)
                        ?.setBackgroundColor(ColorHelper.getColor(R.color.page_background))
                    val layoutParams =
                        helper?.getView<TextView>(R.id.tvTitle)?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = UIHelper.dp2px(16f)
                } else {
                    helper?.getView<ImageView>(R.id.ivOrder)
                        ?.setImageResource(R.drawable.icon_gray_menu_cloud)
                    helper?.getView<ImageView>(R.id.ivDelete)
                        ?.setImageResource(R.drawable.icon_gray_del_cloud)
                    helper?.getView<View>(R.id.dividerView)?.visibility = View.GONE

                    helper?.getView<TextView>(R.id.tvTitle)
                        ?.setBackground(ResourceHelper.getDrawable(R.drawable.bg_stock_tab_select1))
                }
            }
        }

        // Vertical list with drag support from ItemDragCallbackIgnoreTop; attachRv returns the
        // ItemTouchHelper kept in touchHelper.
        findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            var drag = ItemDragCallbackIgnoreTop()
            touchHelper = drag.attachRv(this)
        }

        mAdapterBottom = BottomOrderAdapter(this, R.layout.item_stock_option_order_hind)
        findViewById<RecyclerView>(R.id.rvBottom)?.apply {
            // The hidden-orders grid has 4 columns with the cloud model and 3 otherwise.
            layoutManager =
                GridLayoutManager(context, if (CoreConstants.useBABIModel) 4 else 3, RecyclerView.VERTICAL, false)
            adapter = mAdapterBottom
            addItemDecoration(BottomItemDecoration())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonStatusBarUtils.setupSysBar(window, true)
    }

    var currentSelectId: String? = ""
        /**
         * The JVM name is changed because the generated setter would clash with
         * setCurrentSelectId(String?) below. The list is redrawn only while showing and only on a
         * real change, so setting "A" twice refreshes once.
         */
        @JvmName("setCurrentSelectIdValue") set(value) {
            val changed = field != value
            field = value
            if (isShowing && changed) mAdapter.notifyDataSetChanged()
        }

    // Call form used by the stock and option screens.
    fun setCurrentSelectId(id: String?) {
        currentSelectId = id
    }

    private fun handleCancel(di: DialogInterface?) {

    }

    private fun handleDismiss(dialog: BottomStockOptionDialog, di: DialogInterface?) {
        // Removing both observers lets the next show() register them again, since registering an
        // observer that is already registered throws IllegalStateException.
        mAdapter.unregisterAdapterDataObserver(observer)
        mAdapterBottom.unregisterAdapterDataObserver(observerBottom)
    }

    /**
     * Calls StockOptionHelp.updateOrder only for single-item changes, such as one delete tap, one
     * grid tap or one drag step.
     */
    var observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (itemCount == 1) {
                StockOptionHelp.updateOrder()
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            Log.d("testOrderDialog", "onItemRangeMoved  itemCount:$itemCount fromPosition:$fromPosition toPosition:$toPosition")
            if (itemCount == 1) {
                // renumber every item between the old and the new position
                for (i in Math.min(fromPosition, toPosition)..Math.max(fromPosition, toPosition)) {
                    mAdapter.data[i].orderIndex = i
                }
                StockOptionHelp.apply {
                    Log.d("testOrderDialog", "1->$tabSrcOrders")
                    updateOrder()
                    Log.d("testOrderDialog", "2->$tabSrcOrders")
                }
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            if (itemCount == 1) {
                StockOptionHelp.updateOrder()
            }
        }
    }

    /**
     * Shows the hidden-orders panel on any insert and hides it once a removal leaves the grid
     * empty.
     */
    private var observerBottom = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            findViewById<LinearLayout>(R.id.llBottom)?.isVisible = true
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            findViewById<LinearLayout>(R.id.llBottom)?.isVisible = mAdapterBottom.data.size > 0
        }
    }

    override fun show() {
        try {
            // Clearing first keeps a reopened dialog from repeating rows. The split is at 100: an
            // orderIndex of 99 lands in the upper list and 100 in the grid. isUSOpt changes
            // neither the query nor the filter here.
            mAdapter.clearData()
            if (isUSOpt){
                mAdapter.addData(StockOptionHelp.getTabOrdersByAssetId(assetId, subType).filter { it.orderIndex < 100 })
            }else{
                mAdapter.addData(StockOptionHelp.getTabOrdersByAssetId(assetId, subType).filter { it.orderIndex < 100  })
            }
            mAdapterBottom.clearData()
            if (isUSOpt){
                mAdapterBottom.addData(StockOptionHelp.getTabOrdersByAssetId(assetId, subType).filter { it.orderIndex >= 100 })
            }else{
                mAdapterBottom.addData(StockOptionHelp.getTabOrdersByAssetId(assetId, subType).filter { it.orderIndex >= 100  })
            }
            // Set directly because observerBottom is not yet registered, so the inserts above did
            // not change the panel.
            findViewById<LinearLayout>(R.id.llBottom)?.isVisible = mAdapterBottom.itemCount > 0
            super.show()
            // With no observers, the adapter is not attached to its RecyclerView, so it is set
            // again; otherwise a full refresh redraws the reloaded rows.
            if (!mAdapter.hasObservers()) {
                findViewById<RecyclerView>(R.id.rv)?.adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }

            mAdapter.registerAdapterDataObserver(observer)
            mAdapterBottom.registerAdapterDataObserver(observerBottom)
            // The listeners are set on each show and replace the previous ones.
            setOnCancelListener { di -> handleCancel(di) }
            setOnDismissListener { di ->
                handleDismiss(
                    this,
                    di
                )
            }//对话框由用户或代码关闭时调用
        } catch (e: Exception) {
            // Any exception, including one from super.show(), is only printed, so the dialog may
            // stay hidden with no sign to the caller.
            e.printStackTrace()
        }
    }
}

/**
 * Grid of the hidden tab orders. Tapping an item moves it back to the shown list of the dialog.
 */
internal class BottomOrderAdapter(
    private val dialog: BottomStockOptionDialog,
    layoutResId: Int
) : BaseAdapter<StockOptionOrderBean>(layoutResId) {

    /**
     * Each bind tags the row with its item and attaches a new BottomOrderClickAction bound to this
     * grid and the dialog.
     */
    override fun convert(helper: BaseViewHolder?, item: StockOptionOrderBean?) {
        helper?.setText(R.id.tvTitle, item?.fitName ?: "- -")
        // The tag is set on every bind, so after recycling the click acts on the row's item.
        helper?.itemView?.tag = item
        helper?.itemView?.setOnClickListener(BottomOrderClickAction(this, dialog))
    }

    companion object {
        /**
         * Gives BottomOrderClickAction the grid's data so it can check that an item is still
         * present and find its position.
         */
        fun getMData(adapter: BottomOrderAdapter): List<StockOptionOrderBean> = adapter.data
    }
}

/**
 * Even gaps around the items of the hidden-orders grid.
 */
internal class BottomItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Computed once when the decoration is created.
     */
    private val space = UIHelper.dp2px(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side of every item gets 4dp, so neighbouring items sit 8dp apart and the outer
        // edges 4dp from the list.
        outRect.set(space, space, space, space)
    }
}
