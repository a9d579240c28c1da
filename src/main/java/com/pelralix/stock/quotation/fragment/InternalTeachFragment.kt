/*
 * Builds a screen of tappable recommendation tiles by fetching a block list from the quotation
 * service and laying the items into up to three horizontal rows. The screen first loads when the
 * fragment first becomes visible. refreshData shows a loading animation, clears the rows and
 * subscribes to trendingLists; the result is handled on the main thread and passed through
 * BaseFragment's lifecycle transformer. initItem and initFixedItem each fill one inflated
 * item_teach tile and attach a click handler that routes by the block's type to an activity, a
 * React page or MainRouter. CoreConstants flags, read when the response arrives, decide the row
 * layout and which fixed tiles are added.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.ViewUtil
import com.pelralix.stock.main.bean.AllBlocks
import com.pelralix.stock.main.bean.RecommendBlock
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.dialog.IPODialog
import com.pelralix.stock.quotation.activity.CoinBlockListActivity
import com.pelralix.stock.quotation.activity.NewsListActivity
import com.pelralix.stock.quotation.activity.StockBlockListActivity
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.type.RecommendBlockType
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.square.DesoulsSquareActivity
import com.pelralix.stock.square.WBNewsActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

/**
 * Its layout holds three empty rows (llLine1–llLine3) that are filled from code after each
 * response, never in onCreateView.
 */
class InternalTeachFragment : BaseFragment() {
    companion object {
        /**
         * The arguments Bundle stays empty, so every instance starts the same and all content
         * comes from the network.
         */
        fun newInstance(): InternalTeachFragment {
            val args: Bundle = Bundle()
            val fragment = InternalTeachFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds a tile built in this class: the image comes from the bean's own imgId resource and the
     * label from its name. It returns the same rootView so the caller can hand it straight to
     * addView. With no context (fragment detached), the image load is skipped, but the text and
     * click handler are still set.
     */
    fun initFixedItem(rootView: ViewGroup, bean: RecommendBlock): ViewGroup {
        context?.run {
            Glide.with(this)
                .load(bean.imgId)
                .into(rootView.findViewById<ImageView>(R.id.iv))
        }
        rootView.findViewById<TextView>(R.id.tv).text = bean.name
        rootView.setOnClickListener {
            // When ClickUtils.isNotFirstClick() returns false, the tap is dropped before any
            // navigation runs.
            if (!ClickUtils.isNotFirstClick()) {
                return@setOnClickListener
            }
            // Each type is tested with its own if and no early return. A type that matches none of
            // the four tests leaves the tap with no effect.
            if (bean.type == RecommendBlockType.DESOURLS.type) {
                context?.run {
                    DesoulsSquareActivity.start(this)
                }
            }
            if (bean.type == RecommendBlockType.WBNEWS.type) {
                context?.run {
                    WBNewsActivity.start(this)
                }
            }
            if (bean.type == RecommendBlockType.EDUCATION.type) {
                // Education tiles open the React teach page. sectorType and identifier are turned
                // into strings with toString before they go into the Bundle.
                NavigatorModule.startReactPage(context, RnPageConstans.RN_PAGE_TEACH, Bundle().apply {
                    putString("type", bean.sectorType.toString())
                    putString("sectorId", bean.identifier.toString())
                })
            }
            if (bean.type == RecommendBlockType.NEWS.type) {
                // requireContext() throws IllegalStateException if the fragment has no context at
                // tap time. The context?.run branches above do nothing in that case.
                NewsListActivity.start(requireContext(), bean.identifier, bean.name)
            }
        }
        return rootView
    }

    /**
     * Same binding as initFixedItem, except that the picture ignores the bean and is picked at
     * random from the recommend_b_* drawables. The same block can therefore show a different
     * picture after each refresh. The click handler returns right after the first matching
     * navigation.
     */
    fun initItem(rootView: ViewGroup, bean: RecommendBlock): ViewGroup {
        context?.run {
            // This starting value is always replaced by the when below.
            var imgId = R.drawable.recommend_b_1
            // The roll is uniform over 1 to 27 inclusive, and the roll numbers do not match the
            // drawable suffixes one to one. For example, a roll of 3 gives recommend_b_4, and a
            // roll of 27 gives recommend_b_3.
            val random = (1..27).random()
            imgId = when (random) {
                1 -> R.drawable.recommend_b_1
                2 -> R.drawable.recommend_b_2
                3 -> R.drawable.recommend_b_4
                4 -> R.drawable.recommend_b_5
                5 -> R.drawable.recommend_b_6
                6 -> R.drawable.recommend_b_7
                7 -> R.drawable.recommend_b_8
                8 -> R.drawable.recommend_b_9
                9 -> R.drawable.recommend_b_10
                10 -> R.drawable.recommend_b_11
                11 -> R.drawable.recommend_b_12
                12 -> R.drawable.recommend_b_13
                13 -> R.drawable.recommend_b_14
                14 -> R.drawable.recommend_b_15
                15 -> R.drawable.recommend_b_16
                16 -> R.drawable.recommend_b_17
                17 -> R.drawable.recommend_b_18
                18 -> R.drawable.recommend_b_19
                19 -> R.drawable.recommend_b_20
                20 -> R.drawable.recommend_b_21
                21 -> R.drawable.recommend_b_22
                22 -> R.drawable.recommend_b_23
                23 -> R.drawable.recommend_b_24
                24 -> R.drawable.recommend_b_25
                25 -> R.drawable.recommend_b_25
                26 -> R.drawable.recommend_b_27
                27 -> R.drawable.recommend_b_3
                else -> R.drawable.recommend_b_1
            }
            Glide.with(this)
                .load(imgId)
                .into(rootView.findViewById<ImageView>(R.id.iv))
        }
        rootView.findViewById<TextView>(R.id.tv).text = bean.name

        rootView.setOnClickListener {
            if (!ClickUtils.isNotFirstClick()) {
                return@setOnClickListener
            }
            // The education branch has no return, so after it starts the React page the later type
            // checks are still evaluated.
            if (bean.type == RecommendBlockType.EDUCATION.type) {
                NavigatorModule.startReactPage(context, RnPageConstans.RN_PAGE_TEACH, Bundle().apply {
                    putString("type", bean.sectorType.toString())
                    putString("sectorId", bean.identifier.toString())
                })
            }
            // INDUSTRY and CONCEPT both open StockBlockListActivity with the block's identifier
            // and name. it.context is the clicked view's context, so these branches do not call
            // requireContext.
            if (bean.type == RecommendBlockType.INDUSTRY.type || bean.type == RecommendBlockType.CONCEPT.type) {
                StockBlockListActivity.start(it.context, bean.identifier, bean.name)
                return@setOnClickListener
            }
            if (bean.type == RecommendBlockType.CTYPTO.type) {
                CoinBlockListActivity.start(it.context, bean.identifier, bean.name)
                return@setOnClickListener
            }
            if (bean.type == RecommendBlockType.NEWS.type) {
                NewsListActivity.start(requireContext(), bean.identifier, bean.name)
                return@setOnClickListener
            }
            if (bean.type == RecommendBlockType.OPTION.type) {
                // The OPTION branch ignores the bean's identifier and name and delegates entirely
                // to MainRouter.
                MainRouter.goOptionList()
                return@setOnClickListener
            }
        }
        return rootView
    }

    /**
     * Only inflates the layout. The rows stay empty until refreshData runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_teach_internal, container, false)
    }

    /**
     * Loading waits for the first time BaseFragment reports the page visible, not for view
     * creation.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        refreshData()
    }

    /**
     * requireView() throws if no view exists, so this has to run while the fragment's view is
     * alive. The response callbacks below also call requireView() when they run.
     */
    override fun refreshData() {
        super.refreshData()
        // The loading container is shown and its Lottie animation started before the request. Both
        // callbacks undo this in their own way.
        requireView().findViewById<LinearLayout>(R.id.llLoading).visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.ivRefresh).playAnimation()
        // All three rows are emptied first, so a repeated refresh replaces the tiles instead of
        // appending a second set.
        requireView().findViewById<LinearLayout>(R.id.llLine1)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llLine2)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llLine3)?.removeAllViews()
        // One inflater, taken from the fragment's context, is reused for every tile the response
        // creates.
        val inflaterTem: LayoutInflater = LayoutInflater.from(context)
        // observeOn(mainThread) is needed because both callbacks change views. The `as` step
        // routes the subscription through getLifecycleTransformer() from BaseFragment.
        QuotationRetrofit.getInstance().trendingLists()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<AllBlocks>() {
                // The failure path posts the same InfoEvent(1004) as the success path, so
                // listeners receive it whatever the outcome.
                override fun handleError(e: Throwable) {
                    EventBus.getDefault().post(InfoEvent(1004))

                    // The shared IPODialog.isReqing flag is cleared here only; onSuccess leaves it
                    // unchanged.
                    IPODialog.isReqing = false
                    e.printStackTrace()
                    // The animation is stopped and hidden while llLoading stays visible, so that
                    // tvStatus can show the connection error text in its place.
                    requireView().findViewById<LottieAnimationView>(R.id.ivRefresh).cancelAnimation()
                    requireView().findViewById<LottieAnimationView>(R.id.ivRefresh).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvStatus).text =
                        ResourceHelper.getString(R.string.error_connect)
                }

                override fun onSuccess(bean: AllBlocks) {
                    EventBus.getDefault().post(InfoEvent(1004))
                    // On success the loading container is hidden and root is made visible. On
                    // failure root keeps whatever visibility the layout gave it.
                    requireView().findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.ivRefresh).cancelAnimation()
                    requireView().findViewById<LinearLayout>(R.id.root).visibility = View.VISIBLE

                    var contentList = bean.contentList
                    var codeList = bean.codeList
                    // CoreConstants.useBABIModel picks one of two layouts: three rows balanced by
                    // width, or two rows that alternate, preceded by fixed tiles.
                    if (CoreConstants.useBABIModel) {
                        // Each pass places at most one item, so the loop runs codeList.size +
                        // contentList.size times. If both lists are empty, the range is 0..-1,
                        // nothing is placed, and the rows stay empty.
                        val load = 0..(codeList.size + contentList.size - 1)
                        // left, left2 and left3 count the tiles placed in rows 1, 2 and 3.
                        // codeIndex and contentIndex point at the next unused element of each
                        // list.
                        var left = 0
                        var left2 = 0
                        var left3 = 0
                        var codeIndex = 0
                        var contentIndex = 0
                        for (i in load) {
                            // Spread the items over three lines, judged by each line's current width
                            val fixedLength = if (contentList.size + codeList.size > 15) {
                                if (left + left2 + left3 > (codeList.size + contentList.size) / 3 * 2) {
                                    Triple(
                                        ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine1)),
                                        ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine2)),
                                        ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine3)),
                                    )
                                } else {
                                    Triple(left * 80, left2 * 80, left3 * 80)
                                }
                            } else {
                                Triple(
                                    ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine1)),
                                    ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine2)),
                                    ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine3)),
                                )
                            }
                            val line1Width = fixedLength.first
                            val line2Width = fixedLength.second
                            val line3Width = fixedLength.third

                            // Row 1 gets the next code item unless it is clearly wider than the
                            // others. Traced with estimated widths: at (0, 0, 0) and at (80, 0, 0)
                            // the tile goes to row 1. At (160, 0, 0), 160 > 80 and 0 <= 40, so it
                            // goes to row 2. At (160, 80, 0) it goes back to row 1. At (240, 80,
                            // 0), 80 <= 40 fails but 240 > 160, so it goes to row 3.
                            if (line1Width >= line2Width + 80 || line1Width >= line3Width + 120) {
                                if (line1Width > line2Width + 80 && line2Width <= line3Width + 40) {
                                    // Row 2 is filled only from codeList. If codeList is used up,
                                    // this pass places nothing.
                                    if (codeIndex <= codeList.size - 1) {
                                        requireView().findViewById<LinearLayout>(R.id.llLine2).addView(
                                            initItem(
                                                inflaterTem.inflate(
                                                    R.layout.item_teach,
                                                    requireView().findViewById<LinearLayout>(R.id.llLine2),
                                                    false
                                                ) as ViewGroup,
                                                codeList[codeIndex]
                                            )
                                        )
                                        left2++
                                        codeIndex++
                                    }
                                } else if (line1Width > line2Width + 80) {
                                    // Row 3 takes contentList items first and falls back to
                                    // codeList once contents run out. In this layout, content
                                    // items therefore appear only in row 3.
                                    if (contentIndex <= contentList.size - 1) {
                                        requireView().findViewById<LinearLayout>(R.id.llLine3).addView(
                                            initItem(
                                                inflaterTem.inflate(
                                                    R.layout.item_teach,
                                                    requireView().findViewById<LinearLayout>(R.id.llLine3),
                                                    false
                                                ) as ViewGroup,
                                                contentList[contentIndex]
                                            )
                                        )
                                        left3++
                                        contentIndex++
                                    } else if (codeIndex <= codeList.size - 1) {
                                        requireView().findViewById<LinearLayout>(R.id.llLine3).addView(
                                            initItem(
                                                inflaterTem.inflate(
                                                    R.layout.item_teach,
                                                    requireView().findViewById<LinearLayout>(R.id.llLine3),
                                                    false
                                                ) as ViewGroup,
                                                codeList[codeIndex]
                                            )
                                        )
                                        left3++
                                        codeIndex++
                                    }
                                } else if (codeIndex <= codeList.size - 1) {
                                    requireView().findViewById<LinearLayout>(R.id.llLine1).addView(
                                        initItem(
                                            inflaterTem.inflate(
                                                R.layout.item_teach,
                                                requireView().findViewById<LinearLayout>(R.id.llLine1),
                                                false
                                            ) as ViewGroup, codeList[codeIndex]
                                        )
                                    )
                                    left++
                                    codeIndex++
                                }
                            } else if (codeIndex <= codeList.size - 1) {
                                requireView().findViewById<LinearLayout>(R.id.llLine1).addView(
                                    initItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, codeList[codeIndex]
                                    )
                                )
                                left++
                                codeIndex++
                            }
                        }
                    } else {
                        // In the two-row layout, root's existing layout params get a fixed height
                        // of 130dp, converted to pixels by UIHelper.dp2px, and tvHistory gets a
                        // different title.
                        var params =
                            requireView().findViewById<LinearLayout>(R.id.root).layoutParams as ViewGroup.MarginLayoutParams
                        params.height = UIHelper.dp2px(130f)
                        requireView().findViewById<TextView>(R.id.tvHistory).text =
                            ResourceHelper.getString(R.string.explore_block_19)
                        // Fixed tiles are added before any server items, so they lead their rows.
                        // The isWB case adds three to row 1 and two to row 2. Otherwise,
                        // userWBNewModel adds a single tile to row 1, and with neither flag set no
                        // fixed tiles are added.
                        if (CoreConstants.isWB()) {
                            // No identifier is set, since the WBNEWS branch of initFixedItem only
                            // starts WBNewsActivity with the context.
                            val wbNewsItem = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.wb_news)
                                this.type = RecommendBlockType.WBNEWS.type
                                this.imgId = R.drawable.icon_wb_news
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine1)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, wbNewsItem
                                    )
                                )

                            val eduItem = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.wb_edu)
                                this.type = RecommendBlockType.EDUCATION.type
                                this.imgId = R.drawable.icon_edu
                                // On tap, these values reach the React teach page as the strings
                                // "4" (sectorId) and "0" (type).
                                this.identifier = "4"
                                this.sectorType = 0
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine1)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, eduItem
                                    )
                                )
                            val imporatantNews = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.more_important_news)
                                this.type = RecommendBlockType.NEWS.type
                                this.imgId = R.drawable.icon_more_news
                                // This identifier and the localized name are what
                                // NewsListActivity.start receives when the tile is tapped.
                                this.identifier = "IMPORTANT"
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine1)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, imporatantNews
                                    )
                                )

                            // This tile is inflated with llLine1 as the layout parent but is added
                            // to llLine2. The same applies to the hot-news tile below.
                            val desoulsSquareItem = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.desoul_square)
                                this.type = RecommendBlockType.DESOURLS.type
                                this.imgId = R.drawable.icon_desoul_default
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine2)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, desoulsSquareItem
                                    )
                                )

                            val hotNewsItem = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.hot_news)
                                this.type = RecommendBlockType.NEWS.type
                                this.imgId = R.drawable.icon_hot_news
                                this.identifier = "GLOBAL"
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine2)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, hotNewsItem
                                    )
                                )
                        } else if (CoreConstants.userWBNewModel) {
                            // Unlike the isWB case, this tile is labelled with the information
                            // string, not wb_news.
                            val wbNewsItem = RecommendBlock().apply {
                                this.name = ResourceHelper.getString(R.string.information)
                                this.type = RecommendBlockType.WBNEWS.type
                                this.imgId = R.drawable.icon_wb_news
                            }
                            requireView().findViewById<LinearLayout>(R.id.llLine1)
                                .addView(
                                    initFixedItem(
                                        inflaterTem.inflate(
                                            R.layout.item_teach,
                                            requireView().findViewById<LinearLayout>(R.id.llLine1),
                                            false
                                        ) as ViewGroup, wbNewsItem
                                    )
                                )
                        }
                        // Same iteration count as the three-row loop. Here all of codeList is
                        // consumed first, then contentList.
                        val load = 0..(codeList.size + contentList.size - 1)
                        var left = 0
                        // In this loop, left3 is the index into codeList and left is the index
                        // into contentList.
                        var left3 = 0
                        for (i in load) {
                            if (contentList.size + codeList.size > 15) {
                                if ((codeList.size + contentList.size) / 3 * 2 < 0) {
                                    ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine1))
                                    ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine2))
                                }
                            } else {
                                ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine1))
                                ViewUtil.getViewWidth(requireView().findViewById<LinearLayout>(R.id.llLine2))
                            }
                            // Code items alternate rows by index parity: 0 goes to row 1, 1 to row
                            // 2, 2 to row 1. A NEWS item is not added, but left3 still advances,
                            // so it keeps its parity slot. For example, if index 1 is NEWS,
                            // nothing is added for it and index 2 still goes to row 1.
                            if (left3 <= (codeList.size - 1)) {
                                if ((left3 % 2) == 0) {
                                    if (codeList[left3].type != RecommendBlockType.NEWS.type) {
                                        requireView().findViewById<LinearLayout>(R.id.llLine1).addView(
                                            initItem(
                                                inflaterTem.inflate(
                                                    R.layout.item_teach,
                                                    requireView().findViewById<LinearLayout>(R.id.llLine1),
                                                    false
                                                ) as ViewGroup, codeList[left3]
                                            )
                                        )
                                    }
                                    left3++
                                } else {
                                    if (codeList[left3].type != RecommendBlockType.NEWS.type) {
                                        requireView().findViewById<LinearLayout>(R.id.llLine2).addView(
                                            initItem(
                                                inflaterTem.inflate(
                                                    R.layout.item_teach,
                                                    requireView().findViewById<LinearLayout>(R.id.llLine2),
                                                    false
                                                ) as ViewGroup,
                                                codeList[left3]
                                            )
                                        )
                                    }
                                    left3++
                                }
                            } else {
                                // Content items use their own parity counter starting at 0. For
                                // example, with three code items, the fourth pass puts
                                // contentList[0] into row 1 and the fifth puts contentList[1] into
                                // row 2.
                                if (left <= contentList.size - 1) {
                                    if ((left % 2) == 0) {
                                        if (contentList[left].type != RecommendBlockType.NEWS.type) {
                                            requireView().findViewById<LinearLayout>(R.id.llLine1).addView(
                                                initItem(
                                                    inflaterTem.inflate(
                                                        R.layout.item_teach,
                                                        requireView().findViewById<LinearLayout>(R.id.llLine1),
                                                        false
                                                    ) as ViewGroup, contentList[left]
                                                )
                                            )
                                            left++
                                        }
                                    } else {
                                        if (contentList[left].type != RecommendBlockType.NEWS.type) {
                                            requireView().findViewById<LinearLayout>(R.id.llLine2).addView(
                                                initItem(
                                                    inflaterTem.inflate(
                                                        R.layout.item_teach,
                                                        requireView().findViewById<LinearLayout>(R.id.llLine2),
                                                        false
                                                    ) as ViewGroup,
                                                    contentList[left]
                                                )
                                            )
                                            left++
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            })
    }
}
