/*
 * Shows the stored search history as tappable name chips spread over two rows, and hides the whole
 * block when there is no history. Both rows are rebuilt from scratch when the view is created,
 * through refreshData, and again each time the fragment becomes visible, so a newly recorded
 * search shows up on return. Each chip opens the individual stock screen for its asset.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.ViewUtil
import com.pelralix.stock.main.router.IndividualRouter
import com.pelralix.stock.quotation.bean.BaseStockBean

/**
 * 私有：行情/搜索框/搜索历史
 **/
class InternalSearchHistoryFragment : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }

    override fun onVisible() {
        super.onVisible()
        reflushSearchHistory()
    }

    /**刷新搜索记录
     */
    private fun reflushSearchHistory() {
         val inflater = LayoutInflater.from(context)
        val history: List<BaseStockBean> = BrowseHistoryHelper.getSearchHistory()
        if (ValidateUtil.validList(history)) {
            view!!.findViewById<LinearLayout>(R.id.root).visibility = View.VISIBLE
            // Both rows are cleared first so that repeated refreshes do not append duplicate
            // chips.
            view!!.findViewById<LinearLayout>(R.id.llLine1).removeAllViews()
            view!!.findViewById<LinearLayout>(R.id.llLine2).removeAllViews()
            var lineNum1 = 0
            var lineNum2 = 0
            var pos = 0
            // Each pass adds exactly one item, taken in history order, to whichever row is chosen
            // below.
            for (i in 0 until history.size) {
                val lineWidth1: Int
                val lineWidth2: Int

                //动态计算哪行空闲且满足布局剩余空间
                if (history.size > 10) {
                    // With more than 10 items, counts stand in for widths until over two thirds
                    // are placed. For 12 items the limit is 12/3*2 = 8, so the first 9 items use
                    // the guess of 80 per item and the last 3 use measured widths.
                    if (lineNum1 + lineNum2 > history.size / 3 * 2) {
                        lineWidth1 = ViewUtil.getViewWidth(view!!.findViewById<LinearLayout>(R.id.llLine1))
                        lineWidth2 = ViewUtil.getViewWidth(view!!.findViewById<LinearLayout>(R.id.llLine2))
                    } else {
                        //如果没有排列,强制匀开排列
                        lineWidth1 = 80 * lineNum1
                        lineWidth2 = 80 * lineNum2
                    }
                } else {
                    lineWidth1 = ViewUtil.getViewWidth(view!!.findViewById<LinearLayout>(R.id.llLine1))
                    lineWidth2 = ViewUtil.getViewWidth(view!!.findViewById<LinearLayout>(R.id.llLine2))
                }
                // Row 1 takes the item unless it is already at least 80 wider than row 2. Starting
                // from estimates of 0 and 0, this gives row 1, then row 2 (80 < 80 fails), then
                // row 1 (80 < 160), and so on, alternating rows.
                if (lineWidth1 < lineWidth2 + 80) {
                    if (pos >= history.size) {
                        continue
                    }
                    // The row is passed to inflate only for layout params; attachToRoot is false,
                    // so addView does the attaching.
                    view!!.findViewById<LinearLayout>(R.id.llLine1).addView(
                        initItem(
                            inflater.inflate(R.layout.item_history, view!!.findViewById<LinearLayout>(R.id.llLine1), false) as ViewGroup,
                            history[pos++]
                        )
                    )
                    lineNum1++
                } else {
                    if (pos >= history.size) {
                        continue
                    }
                    view!!.findViewById<LinearLayout>(R.id.llLine2).addView(
                        initItem(
                            inflater.inflate(R.layout.item_history, view!!.findViewById<LinearLayout>(R.id.llLine2), false) as ViewGroup,
                            history[pos++]
                        )
                    )
                    lineNum2++
                }
            }
        } else {
            // With no history, the whole history block is hidden.
            view!!.findViewById<LinearLayout>(R.id.root).visibility = View.GONE
        }
    }

    /**
     * 初始化搜索历史的条目
     */
    fun initItem(rootView: ViewGroup, bean: BaseStockBean): ViewGroup {
        val textView = rootView.findViewById<TextView>(R.id.tv)
        textView.text = bean.name
        rootView.setOnClickListener { v ->
            IndividualRouter.jumpToIndividual(v.context, bean.assetId, bean.name, bean.subType)
        }
        return rootView
    }
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_history_internal, null)
    }

    /**
     * Called from onViewCreated, so the rows are filled as soon as the view exists.
     */
    override fun refreshData() {
        reflushSearchHistory()
    }

    companion object {
        fun newInstance(): InternalSearchHistoryFragment {
            val args = Bundle()
            val fragment = InternalSearchHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
