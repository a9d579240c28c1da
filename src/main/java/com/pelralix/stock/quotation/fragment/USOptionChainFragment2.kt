/*
 * Shows a US option chain in a SmartTable and keeps it in step with an activity-scoped
 * USOptionViewModule that holds the current expiration, direction, sort order, price row and
 * price. onViewCreated starts coroutines that call initView on first resume, refresh when the view
 * starts, and pass status, chain and expiration updates to collector classes. User input from
 * tabs, radio buttons and the strike column header is written into the module, and a changed
 * expiration or direction triggers module.loadChain. Vertical scrolling is debounced, then the
 * symbols of the visible rows are sent to module.needSubscribes. Draw hooks colour the rows and
 * the change columns, and they overlay a current-price line at module.currentRow.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.grid.BaseGridFormat
import com.bin.david.form.data.style.LineStyle
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.ExpirationItem
import com.pelralix.stock.quotation.bean.OptionTableEntry
import com.pelralix.stock.quotation.presenter.USOptionViewModule

import io.reactivex.Emitter
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.option_fragment_table2.*
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class USOptionChainFragment2:USOptionChainFragment() {
    /**
     * activityViewModels scopes the module to the host activity, so other fragments of the same
     * activity share this instance; the factory gets the ASSET_ID argument, which is null when
     * arguments are missing.
     */
    val module:USOptionViewModule by activityViewModels<USOptionViewModule> {
        USOptionViewModule.Companion.USOptViewModuleFactory(arguments?.getString("ASSET_ID"))
    }
    var placeHolder = "- -"
    /**
     * Only the draw-over hook reads this; while it is false, no shadow is painted over the first
     * column.
     */
    var isDrawColumnTitleShadow = false
    /**
     * This is read once, when shadowPaint is built, so changing it later does not change the
     * shadow already set.
     */
    var radius = 15f
    /**
     * The fill paint carries a shadow layer whose colour depends on UserHelper.isNightApp(); it is
     * also passed to setLayerType in onViewCreated.
     */
    private var shadowPaint = Paint().apply {
        color = ColorHelper.getColor(R.color.fit_white)
        style = Paint.Style.FILL_AND_STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        setShadowLayer(radius,0f,0f, Color.parseColor(if (UserHelper.isNightApp()) "#eeffff00" else "#eeFF6046"))
    }
    /**
     * The price-line overlay reuses this paint for the bar, the label background and the label
     * text, and it switches the colour between text_h1 and fit_white on every draw, so any other
     * user must set its own colour first.
     */
    private var textPaint = Paint().apply {
        color = ColorHelper.getColor(R.color.fit_white)
        textSize = 12.dp.toFloat()
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }
    var lastData: List<OptionTableEntry> = emptyList()
    /** The current chain's entries by symbol, rebuilt on every new chain list. */
    var allItems: MutableMap<String, OptionTableEntry> = HashMap()
    /**
     * Holds row indices in the data's natural order; content cells of these rows get the
     * us_subtab_border background, whatever the sort direction.
     */
    var bg1Row: MutableList<Int> = ArrayList()
    var bg1HeaderRow: MutableList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module observes the fragment lifecycle, not the view lifecycle, so it gets events
        // for as long as the fragment exists.
        lifecycle.addObserver(module)
    }

    private fun configTableSelect(){
        val wordPaint = Paint()
        wordPaint.style = Paint.Style.STROKE
        wordPaint.color = ColorHelper.getColor(R.color.theme)
        wordPaint.strokeWidth = 2.dp.toFloat()
        smartTable.setSelectMode(1)

        smartTable.setSelectListener{ isChecked, position, column ->
            LogUtil.info("onSelect Thread:${Thread.currentThread().name}")
            // Unchecking a row, or a negative position, clears the selection to null, and only a
            // non-null selection opens the pre-trade popup.
            val opt = if (isChecked && position >= 0){
                smartTable.tableData.t[position] as OptionTableEntry
            } else {
                null
            }
            // The selection is stored before the popup is built, so the module holds the chosen
            // entry while the popup is showing.
            module.currentSelectOpt = opt
            if (module.currentSelectOpt != null) {
                val popFragment = UsOptPreTradeDialogFragment()
                popFragment.pop = GLPopup.Builder(CoreConstants.firstContext)
                        .isDismissOnTouchOutside(true)
                        .isFullScreen(true)
                        .isRequestFocus(true)
                        .asBottomFmPop()
                        .setFmContent(popFragment)
                        .show()
            }
        }

        // The highlight is inset by half the stroke width on each side, 1dp for the 2dp stroke, so
        // the whole outline stays inside the selected cell.
        smartTable.setSelectFormat { c, rect, cellRect, config ->
            val newRect = RectF(rect.left + wordPaint.strokeWidth / 2f, rect.top + wordPaint.strokeWidth / 2f, rect.right - wordPaint.strokeWidth / 2f, rect.bottom - wordPaint.strokeWidth / 2f)
            c.drawRoundRect(newRect, 5.dp.toFloat(), 5.dp.toFloat(), wordPaint)
        }
    }

    /**
     * Wires the action button, tabs, radio group, table config, cell formats, sort click, scroll
     * debounce, draw overlay and selection. It is run from launchWhenResumed in onViewCreated.
     */
    internal fun initView(){
        btnOption.onClick {
            // Only the three listed statuses act on a click; any other status, or a null
            // currentStatus, does nothing.
            when(module.currentStatus?.value){
                USOptionViewModule.STATUE_NOT_SUPPORT -> {
                    MainRouter.gotoChangeAccount()
                }
                USOptionViewModule.STATUE_UNLOGIN -> {
                    MainRouter.gotoLogin()
                }
                USOptionViewModule.STATUE_UNINMONEY -> {
                    if (UserHelper.isOpenAccount()) {
                        MainRouter.gotoDeposit(context)
                    } else {
                        ToastHelper.show(R.string.open_account_tip1)
                    }
                }
            }
        }
        tabLayout.addOnTabSelectedListener(this)
        rg.setOnCheckedChangeListener(this)
        smartTable.config.apply {
            isShowYSequence = false
            isShowXSequence = false
            isShowTableTitle = false
            // These two paddings are raw pixels, while the offsets below are converted from dp.
            verticalPadding = 30
            columnTitleVerticalPadding = 30
            textLeftOffset = 15.dp
            horizontalPadding = 15.dp
        }
        val upColor = ColorHelper.getColorByCompare(1.0)
        val downColor = ColorHelper.getColorByCompare(-1.0)
        val sameColor = ColorHelper.getColorByCompare(0.0)
        val normalColor = ColorHelper.getColor(R.color.text_h1)
        val itemBgColor1 = ColorHelper.getColor(R.color.card_background)
        val itemBgColor2 = ColorHelper.getColor(R.color.us_subtab_border)

        smartTable.config.contentCellBackgroundFormat = object : BaseCellBackgroundFormat<CellInfo<Any>>(){
            override fun getBackGroundColor(t: CellInfo<Any>?): Int {
                // In nav_seq order the displayed row is mapped back to its data index, so bg1Row
                // keeps pointing at the same entries; for example, with 10 rows, displayed row 2
                // maps to index 7.
                val rowCount = smartTable.tableData?.t?.size ?: 0
                val index = if (module.currentOrder == ResourceHelper.getString(R.string.nav_seq)) {
                    rowCount - 1 - (t?.row ?: 0)
                } else {
                    t?.row ?: 0
                }
                return if (bg1Row.contains(index)){
                    itemBgColor2
                }else{
                    itemBgColor1
                }
            }

            // With no direction filter, columns 4 to 6 take the up, down or same colour from
            // changeRate; with Call or Put, columns 3 to 5 do. A missing entry or a null
            // changeRate counts as 0.0. The entry is looked up by t.row as given.
            override fun getTextColor(t: CellInfo<Any>?): Int {
                return when {
                    module.currentDirection.value == null -> {// all directions
                        if (t?.col == 4 || t?.col == 5 || t?.col == 6) {
                            // The col check succeeded, so t is non-null here and t.row is a smart
                            // cast.
                            val entry = smartTable.tableData?.t?.get(t.row) as OptionTableEntry?
                            val compare = entry?.changeRate ?: 0.0
                            when {
                                compare == 0.0 -> sameColor
                                compare > 0.0 -> upColor
                                else -> downColor
                            }
                        } else {
                            normalColor
                        }
                    }
                    t?.col == 3 || t?.col == 4 || t?.col == 5 -> {
                        val entry = smartTable.tableData?.t?.get(t.row) as OptionTableEntry?
                        val compare = entry?.changeRate?:0.0
                        when {
                            compare == 0.0 -> sameColor
                            compare > 0.0 -> upColor
                            else -> downColor
                        }
                    }
                    else -> {
                        normalColor
                    }
                }
            }

        }

        smartTable.config.columnTitleGridStyle = LineStyle(0.8f.dp,ColorHelper.getColor(R.color.border))
        smartTable.config.tableGridFormat = object : BaseGridFormat(){
            // Vertical grid lines are suppressed for every cell.
            override fun isShowVerticalLine(col: Int, row: Int, cellInfo: CellInfo<*>?): Boolean {
                return false
            }
        }

        // Only column id 1 responds to a click. A current order of pos_seq becomes nav_seq, and
        // any other value, including the initial one, becomes pos_seq. The sort is reversed for
        // nav_seq, and the table then scrolls back to the price row.
        smartTable.setOnColumnClickListener { columnInfo ->
            val index = columnInfo.column.id
            if (index == 1){
                module.currentOrder = ResourceHelper.getString(if (ResourceHelper.getString(R.string.pos_seq)==module.currentOrder)
                    R.string.nav_seq else R.string.pos_seq)
                smartTable.setSortColumn(smartTable.tableData?.getColumnByID(1),
                        module.currentOrder == ResourceHelper.getString(R.string.nav_seq))
                jumpCurrentRow()
            }
        }

        // The create lambda runs on subscribe, so emitter stays null until the subscribe call
        // below, and earlier scroll events are dropped by the safe call. Debounce passes on only
        // the last event of a burst that has 200 ms of quiet after it. Without a scheduler
        // argument, RxJava emits it on the computation scheduler.
        var emitter:Emitter<Int>? = null
        val scrollObservable = Observable.create<Int> { emitter = it }.debounce(200,TimeUnit.MILLISECONDS)
        scrollObservable.`as`(getLifecycleTransformer())
                .subscribe {
                    updateScribe()
                }

        // The scroll value p2 only triggers the debounce; updateScribe reads the visible rows from
        // the table itself.
        smartTable.setOnVerticalScrollChangeListener{ view, p1, p2, p3, p4 ->
            Log.d("testScroll","scrollY = ${smartTableRoot.scrollY}")
            emitter?.onNext(p2)
        }
        // Draws two overlays after the table: a shadow over the first column's width while
        // isDrawColumnTitleShadow is set, and the current-price line.
        smartTable.setDrawOver { c, rect, cell, config ->
            val entryList = smartTable.tableData.t
            if (entryList != null && entryList.isNotEmpty() && isDrawColumnTitleShadow) {
                // If the provider has no sizes, the whole hook returns here, and the price line is
                // skipped too.
                val widths = smartTable.provider.getPointSize(1, 0) ?: return@setDrawOver
                if (cell != null) {
                    c?.drawRect(0f, cell.top.toFloat(),0f + widths[0], cell.bottom.toFloat(), shadowPaint)
                }
            }

            // A currentRow of 0 or below draws no line. With a reversed sort the row is mirrored
            // as size − (currentRow + 2); for example, size 20 and currentRow 5.5 give 12.5.
            if (module.currentRow > 0){
                val row = if (smartTable.tableData?.sortColumn?.isReverseSort == true) {
                    smartTable.tableData?.t?.size?.minus((module.currentRow + 2))
                } else {
                    module.currentRow
                }
                val top = smartTable.provider.getPointLocation(row ?: -1.0, 1.0)?: return@setDrawOver
                val y = top[1].toFloat()
                // price line is within the visible area
                if ((cell.top + rect.top) - 8.dp <= y && cell.bottom >= y) {
                    // save and restore undo the clip, so later drawing isn't confined to the
                    // content area.
                    c.save()
                    val lineWidth = 2.dp
                    val clipRectF = RectF(cell.left.toFloat(), cell.top.toFloat() + rect.top , cell.right.toFloat(), cell.bottom.toFloat() )
                    c.clipRect(clipRectF)
                    textPaint.color = ColorHelper.getColor(R.color.text_h1)
                    textPaint.style = Paint.Style.FILL
                    c.drawRect(RectF(cell.left.toFloat(), y - lineWidth / 2, cell.right.toFloat(), y + lineWidth / 2), textPaint)

                    // The label background spans from 10dp left of the cell edge to 75dp right of
                    // it and is 16dp tall, centred on the line.
                    c.drawRoundRect(cell.left.toFloat() - 10.dp, y - 8.dp, cell.left.toFloat() + 75.dp, y + 8.dp, 10.dp.toFloat(), 10.dp.toFloat(), textPaint)
                    textPaint.color = ColorHelper.getColor(R.color.fit_white)
                    val content = module.currentPrice.toString()
                    val dim = textPaint.measureText(content)
                    // The text x is measured from 0, not from cell.left: it is centred within a
                    // 65dp span.
                    c.drawText(content, (65.dp - dim) / 2f, y + 5.dp, textPaint)
                    c.restore()
                }
            }
        }
        configTableSelect()
    }


    /**
     * Scrolls so the price row is shown, using the same mirroring as the overlay. Reversed with
     * size 20 and currentRow 5.5 gives 12.5, which rounds to 13; unreversed, 5.5 gives 6. The
     * result is clamped at 0, and nothing happens when the table data is null.
     */
    internal fun jumpCurrentRow(){
        val row = if (smartTable.tableData?.sortColumn?.isReverseSort == true) {
            smartTable.tableData?.t?.size?.minus((module.currentRow + 2))
        } else {
            module.currentRow
        }
        if (row != null) {
            smartTable.setCurrentRow(max(0, row.roundToInt()))
        }
    }

    /**
     * Sends the symbols of rows firstVisibleRow..lastVisibleRow, skipping null symbols. If either
     * bound is past the list end, an empty list is sent instead, and nothing is sent when the
     * table is empty.
     */
    internal fun updateScribe(){
        val list = smartTable?.tableData?.t
        if (list != null && list.isNotEmpty()) {
            val min = smartTable.firstVisibleRow
            val max = smartTable.lastVisibleRow
            val list2 = list as List<OptionTableEntry>
            val size = list2.size
            val res = ArrayList<String>()
            if (min < size && max < size && size > 0) {
                // collect the symbols of the visible rows
                list2.forEachIndexed { index, tableEntry ->
                    if (index in min..max) {
                        tableEntry.symbol?.let {
                            res.add(it)
                        }
                    }
                }
            }
            // trySend does not suspend; if the channel can't take the list right now, that list is
            // dropped.
            module.needSubscribes.trySend(res)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // rb1 means all directions (null), rb2 means Call, and any other id means Put; the chosen
        // button's text is made bold.
        val direction = if (checkedId == R.id.rb1){
            rb1.paint.typeface = Typeface.DEFAULT_BOLD
            rb2.paint.typeface = Typeface.DEFAULT
            rb3.paint.typeface = Typeface.DEFAULT
            null
        } else if (checkedId == R.id.rb2){
            rb1.paint.typeface = Typeface.DEFAULT
            rb2.paint.typeface = Typeface.DEFAULT_BOLD
            rb3.paint.typeface = Typeface.DEFAULT
            "Call"
        } else {
            rb1.paint.typeface = Typeface.DEFAULT
            rb2.paint.typeface = Typeface.DEFAULT
            rb3.paint.typeface = Typeface.DEFAULT_BOLD
            "Put"
        }
        // The chain reloads only when the direction actually changes, so re-checking the same
        // button does nothing.
        if (module.currentDirection.value != direction) {
            module.currentDirection.value = direction
            module.loadChain()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.option_fragment_table2,container,false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtil.debug("onTabSelected ${tab?.isSelected} ${tab?.tag}")
        // The tab tag must be an ExpirationItem or null; any other type makes this cast throw. The
        // chain reloads only when the expiration differs from the current one.
        val item = tab?.tag as ExpirationItem?
        if (item != null && module.currentExt.value != item) {
            module.currentExt.value = item
            module.loadChain()
        }

        // The selected state is copied to the custom view and its tvItem, so the tab's own
        // selected styling applies.
        tab?.customView?.apply {
            isSelected = true
            findViewById<View>(R.id.tvItem).isSelected = true
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            isSelected = false
            findViewById<View>(R.id.tvItem).isSelected = false
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }


    /**
     * The callback stops the pull-refresh and hides both loading views once the module has
     * finished refreshing.
     */
    override fun refreshData() {
        module.refreshCurrentData {
            refreshLayout.stopRefresh()
            flLoading.visibility = View.GONE
            pbLoad.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setLayerType(View.LAYER_TYPE_NONE,shadowPaint)
        initPullRefresh(refreshLayout, false)
        // Runs initView once, on the first resume of this launch.
        lifecycleScope.launchWhenResumed {
            initView()
        }

        // On each return to RESUMED, the jump is posted so it runs after the pending layout pass,
        // when row positions are known.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                view.post { jumpCurrentRow() }
            }
        }
        // Resubscribes the visible rows on each resume, since no scroll event may follow.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                updateScribe()
            }
        }
        // Each status or chain-list emission redraws the table and goes to a fresh
        // EmptyStateCollector instance.
        viewLifecycleOwner.lifecycleScope.launch {
            merge(module.currentStatus, module.currentChainList).collect{
                smartTable.invalidate()
                EmptyStateCollector(this@USOptionChainFragment2).emit(it)
            }
        }
        // The repeat follows the view lifecycle, so the table refreshes every time the view
        // reaches STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                refreshData()
            }
        }
        lifecycleScope.launchWhenResumed {
            module.currentExpList.collect{
                // After the collector handles the expiration list, the tab layout is asked to
                // measure again for the new tabs.
                TabListCollector(this@USOptionChainFragment2).emit(it)
                tabLayout.requestLayout()
            }
        }
        lifecycleScope.launchWhenResumed { collectChainList() }
        lifecycleScope.launchWhenResumed { collectNeedUpdate() }
        lifecycleScope.launchWhenResumed { USOptionChainFragment2StatusCollector(this@USOptionChainFragment2, view).collectStatus() }
    }
}
