/*
 * Lays out a pool of teaching cards across three horizontal rows and opens each card's target when
 * it is tapped. setData only copies the list. Nothing is drawn until update runs, which happens on
 * onFirstVisiable, so data set later needs an explicit update call. update clears the rows and
 * hides the block when there are no cards. It then places cards in list order, each on whichever
 * row's width, estimated or measured, is lagging.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.ViewUtil
import com.pelralix.stock.explore.bean.ExploreBannerDataBean
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.router.MainRouter

class ExploreTeachFragment : BaseFragment() {
    companion object {
        /**
         * Arguments are an empty Bundle; the cards arrive later through setData.
         */
        fun newInstance(): ExploreTeachFragment {
            val args = Bundle()
            val fragment = ExploreTeachFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mRecommendDataBeanList: MutableList<ExploreBannerDataBean> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_teach_internal, container, false)
    }

    /**
     * Fills an already inflated item_teach view and returns that same view, so update can add it
     * straight to a row.
     */
    fun initItem(rootView: ViewGroup, bean: ExploreBannerDataBean): ViewGroup {
        context?.let {
            // Without a context the image is skipped, but the name is still set.
            Glide.with(it).load(bean.img).into(rootView.findViewById<ImageView>(R.id.iv))
        }
        (rootView.findViewById(R.id.tv) as TextView).text = bean.name
        rootView.setOnClickListener {
            // Taps are ignored whenever ClickUtils.isNotFirstClick() returns false.
            if (!ClickUtils.isNotFirstClick()) {
                return@setOnClickListener
            }
            if (bean.jumpKey != null && !bean.jumpKey.equals("")) {
                // Keys starting with http (https included) open as web pages, except those ending
                // in .pdf, which go to PdfActivity. Any other non-empty key goes to
                // MainRouter.jumpPage, and null or empty keys do nothing.
                if (bean.jumpKey.startsWith("http")) {
                    if (bean.jumpKey.endsWith(".pdf")) {
                        PdfActivity.startActivity(ActivityStackManager.getInstance().topActivity, "", bean.jumpKey)
                    } else {
                        MainRouter.gotoUrl(ActivityStackManager.getInstance().topActivity, "", bean.jumpKey, null, false)
                    }
                } else {
                    MainRouter.jumpPage(bean.jumpKey)
                }
            }
        }
        return rootView
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.root).setPadding(0, 0, 0, 0)
        requireView().findViewById<View>(R.id.view_line).visibility = View.GONE
    }

    override fun refreshData() {
        super.refreshData()
    }

    /**
     * Copies the elements, so later changes to the caller's list don't reach this one; call update
     * afterwards to redraw.
     */
    fun setData(list : List<ExploreBannerDataBean> ) {
        mRecommendDataBeanList.clear()
        mRecommendDataBeanList.addAll(list)
    }
    /**
     * Needs the fragment's view, because requireView throws when there is none. The rows are
     * emptied first so that repeated calls don't duplicate cards.
     */
    fun update() {
        requireView().findViewById<TextView>(R.id.tvHistory).text = ResourceHelper.getString(R.string.explore_block_19)
        requireView().findViewById<LinearLayout>(R.id.llLine1)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llLine2)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llLine3)?.removeAllViews()
        var inflater  = LayoutInflater.from(context)

        //没有内容时，整个区域隐藏
        if (mRecommendDataBeanList.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.root).visibility = View.GONE
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.root).visibility = View.VISIBLE
        }

        var itemShowLine1 = 0
        var itemShowLine2 = 0
        var itemShowLine3 = 0
        // Incremented only in the second row-3 branch.
        var itemShowPosition = 0
        // Index of the next card to place; it advances once per placed card, so cards go out in
        // list order.
        var nextHidePosition = 0
        val size = mRecommendDataBeanList.size
        //基准宽度
        val xWidth = 80
        //间距
        val xSpaceWidth = 40
        // Row choice, traced with estimates from empty rows. At 0/0/0, 0 < 80 and 0 < 120 picks
        // row 1. At 80/0/0 no test passes, so the last branch picks row 1. At 160/0/0, 160 > 80
        // and 0 <= 40 picks row 2. At 160/80/0 the last branch picks row 1. At 240/80/0, 240 > 160
        // and 80 > 40 picks row 3.
        for (i in 0..(size - 1)) {
            //计算三行item的宽度
            var width1: Int
            var width2: Int
            var width3: Int
            // With more than 15 cards, widths are estimated at 80 per card until more than two
            // thirds are shown, then measured. For 18 cards, 18 / 3 * 2 = 12 in integer math, so
            // the estimate holds until 13 cards are out. With 15 or fewer cards, measured widths
            // are used throughout.
            if (mRecommendDataBeanList.size > 15) {
                if ((itemShowLine1 + itemShowLine2 + itemShowLine3) > (mRecommendDataBeanList.size / 3 * 2)) {
                    //已显示的item超过2/3后，用实际宽度
                    width1 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine1))
                    width2 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine2))
                    width3 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine3))
                } else {
                    //否则按每行已显示的item数量估算宽度
                    width1 = xWidth * itemShowLine1
                    width2 = xWidth * itemShowLine2
                    width3 = xWidth * itemShowLine3
                }
            } else {
                //如果item不够多，就用实际宽度来处理
                width1 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine1))
                width2 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine2))
                width3 = ViewUtil.getViewWidth(requireView().findViewById(R.id.llLine3))

            }
            //如果1行的宽度 小于2 3行
            if (width1 < width2 + xSpaceWidth * 2 && width1 < width3 + xSpaceWidth * 3) {
                //如果位置在可见的范围
                if (nextHidePosition > mRecommendDataBeanList.size - 1) {
                    continue
                }
                requireView().findViewById<LinearLayout>(R.id.llLine1).addView(initItem(
                    inflater.inflate(R.layout.item_teach, requireView().findViewById(R.id.llLine1), false) as ViewGroup,
                    mRecommendDataBeanList[nextHidePosition]
                ))

                ++itemShowLine1
            } else if (width1 > width2 + xSpaceWidth * 2 && width2 <= width3 + xSpaceWidth) {
                //如果位置在可见的范围
                if (nextHidePosition > mRecommendDataBeanList.size - 1) {
                    continue
                }
                requireView().findViewById<LinearLayout>(R.id.llLine2).addView(initItem(inflater.inflate(R.layout.item_teach, requireView().findViewById(R.id.llLine2), false) as ViewGroup, mRecommendDataBeanList[nextHidePosition]))
                ++itemShowLine2
            } else if (width1 > width2 + xSpaceWidth * 2 && width2 > width3 + xSpaceWidth) {
                //第三行同样按nextHidePosition取数据
                if (itemShowPosition > mRecommendDataBeanList.size - 1) {
                    if (nextHidePosition > mRecommendDataBeanList.size - 1) {
                        continue
                    }
                    requireView().findViewById<LinearLayout>(R.id.llLine3).addView(initItem(inflater.inflate(R.layout.item_teach, requireView().findViewById(R.id.llLine3), false) as ViewGroup, mRecommendDataBeanList[nextHidePosition]))
                    ++itemShowLine3
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llLine3).addView(initItem(inflater.inflate(R.layout.item_teach, requireView().findViewById(R.id.llLine3), false) as ViewGroup, mRecommendDataBeanList[nextHidePosition]))
                    ++itemShowLine3
                    // Row 3 takes the shared index too, so nextHidePosition++ below advances past
                    // this card.
                    itemShowPosition++
                }
            } else {
                //如果位置在可见的范围
                if (nextHidePosition > mRecommendDataBeanList.size - 1) {
                    continue
                }
                // Reached when width1 equals width2 + 80, or is below that but at least width3 +
                // 120; the card still goes to row 1.
                requireView().findViewById<LinearLayout>(R.id.llLine1).addView(initItem(inflater.inflate(R.layout.item_teach, requireView().findViewById(R.id.llLine1), false) as ViewGroup, mRecommendDataBeanList[nextHidePosition]))
                ++itemShowLine1
            }
            nextHidePosition++
        }

    }
}
