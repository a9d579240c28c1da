/*
 * Shows one explore section as a fixed list of coin or stock rows, taken from the bean passed to
 * the constructor rather than fetched page by page. configFragment turns off refresh and
 * load-more, and refreshCall and loadMoreCall return null. The rows are pushed only once, from
 * onViewCreated through onDataRefresh. getHeaderView picks the column header texts by matching the
 * bean's exploreBlockName against ExploreIndustryEnum names. getTitleView shows either an
 * ExploreTitleView or an empty layout, depending on isNeedTitle.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.explore.adapter.ExploreQuotationListAdapter
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.explore.bean.ExploreCoinRankDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView

import io.reactivex.Single

/**
 * The data arrives through the constructor, not through fragment arguments, which is why
 * initArguments is left empty.
 */
class ExploreCoinSortRankFragment(
        val exploreCoinRankDataBean: ExploreCoinRankDataBean? = null, //当前热点的数据
        val isNeedTitle: Boolean? = true
) : BaseListFragment<ExploreCoinDataBean>() {
    /**
     * Holds the header built by getHeaderView; it stays null for blocks that get no header.
     */
    var headView: InternalQuotationTitleView? = null

    override fun configFragment() {
        disableLoadMore()
        disableReflush()
        // The rows come from onViewCreated rather than from a refresh call, so the data is marked
        // as already initiated here.
        isDataInitiated = true
        // Stops the list from taking part in nested scrolling with an enclosing scrolling
        // container.
        rvBase.isNestedScrollingEnabled = false
    }

    override fun getAdapter(): BaseAdapter<ExploreCoinDataBean> {
        // The market is always HK here. The item type comes from the bean's type, and a null bean
        // or null type falls back to 0.
        return ExploreQuotationListAdapter(BaseApp.currentActivity, MarketType.HK, MarketRankType.getQuotationItemTypeBySubType(exploreCoinRankDataBean?.type ?: 0), exploreCoinRankDataBean?.exploreBlockName).apply {
            isChangeItemStyle = true
            isStockListNameTop = true
            isFromMoreRank = false
        }
    }

    override fun getHeaderView(container: ViewGroup?): View? {
        return when {
            // Exact string match on the enum name. A null bean matches no branch and goes to else,
            // which gives a header with the icons hidden and only the colour changed.
            exploreCoinRankDataBean?.exploreBlockName == ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name -> {
                // Only the new-stock coin block builds its header with isAddTag set to true.
                InternalQuotationTitleView(context, null, isAddTag = true).apply {
                    hideAllIcon()
                    setOrderByText(ResourceHelper.getString(R.string.explore_half_year_all_increase))
                    changeOrderTitleColor(ColorHelper.getColor(R.color.text_h3))
                    setOptionsText(ResourceHelper.getString(R.string.explore_header_title_4))
                    headView = this
                }
            }
            //短線活躍最成交額，不需要表頭
            exploreCoinRankDataBean?.exploreBlockName == ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name -> {
                null
            }
            //不需要表頭
            exploreCoinRankDataBean?.exploreBlockName == ExploreIndustryEnum.CONNECTED_OPTION.name -> {
                null
            }
            else -> {
                InternalQuotationTitleView(context, null).apply {
                    hideAllIcon()
                    // Block names not listed here keep whatever default texts
                    // InternalQuotationTitleView has.
                    when (exploreCoinRankDataBean?.exploreBlockName) {
                        ExploreIndustryEnum.HOT_CONTRACT.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_2))
                            setOrderByText(ResourceHelper.getString(R.string.explore_5x_increase))
                        }
                        ExploreIndustryEnum.COIN_SHOW.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_5))
                            setOrderByText(ResourceHelper.getString(R.string.explore_24H_rise_and_fall))
                        }
                        ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_2))
                            setOrderByText(ResourceHelper.getString(R.string.explore_half_year_increase))
                        }
                        ExploreIndustryEnum.US_ETF.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_4))
                        }
                        ExploreIndustryEnum.OFF_SITE_OPTION.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_4))
                        }
                        ExploreIndustryEnum.STOCK_HOT.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_4))
                            setOrderByText(ResourceHelper.getString(R.string.volume))
                        }
                        ExploreIndustryEnum.COIN_HOT.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_5))
                        }
                        ExploreIndustryEnum.CONNECTED_WRNT.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_3))
                        }
                        ExploreIndustryEnum.SH_SZ_RANK.name -> {
                            setOptionsText(ResourceHelper.getString(R.string.explore_header_title_4))

                        }
                    }
                    // Runs after the per-block texts, so a show type of 5 replaces any order-by
                    // text set above with the volume label, even one set for HOT_CONTRACT.
                    if (MarketRankType.getShowTypeByType(exploreCoinRankDataBean?.type
                                    ?: 0) == 5) {
                        setOrderByText(ResourceHelper.getString(R.string.volume))
                    }
                    changeOrderTitleColor(ColorHelper.getColor(R.color.text_h3))
                    headView = this
                }
            }
        }
    }


    var onMoreClick: View.OnClickListener? = null //点更多监听
    /**
     * The flag lives on the fragment rather than on its view, so it stays true when the view is
     * destroyed and recreated.
     */
    var isFirstInit = false

    /**
     * look more view
     */
    override fun getTitleView(container: ViewGroup?): View {
        // With no context, neither view is built and the base class title view is returned.
        context?.let {
            return if (isNeedTitle == true) {
                ExploreTitleView(it).apply {
                    setData(exploreCoinRankDataBean?.exploreBlockName, exploreCoinRankDataBean?.exploreBlockDesc, exploreCoinRankDataBean?.allowAddOptional, exploreCoinRankDataBean?.alreadyOptional, exploreCoinRankDataBean?.existMore, true)
                }
            } else {
                // Inflating with a null parent means the root's layout params from the XML are not
                // applied.
                LayoutInflater.from(context).inflate(R.layout.view_epmpty, null)
            }
        }
        return super.getTitleView(container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the bean's data only on the first view creation. A recreated view does not
        // receive the rows again, and a null data list is passed through as it is.
        if (!isFirstInit) {
            isFirstInit = true
            onDataRefresh(exploreCoinRankDataBean?.data)
        }
    }

    override fun initArguments() {
    }


    /**
     * There is no network source, and returning null leaves refreshing to the constructor data.
     */
    override fun refreshCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? {
        return null
    }


    /**
     * Load-more is disabled in configFragment, and this returns null as well.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Only delegates to the base class, so becoming visible does not reload the rows.
     */
    override fun onVisible() {
        super.onVisible()

    }
}
