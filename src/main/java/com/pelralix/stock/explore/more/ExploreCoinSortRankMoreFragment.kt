/*
 * Shows the ranked list behind one explore block's "more" page; which block it is, set by
 * blockName, decides where the rows come from and what the header says. For
 * HALF_YEAR_INCREASE_RANK the rows are fetched once in onCreate, and the base list's refresh is
 * switched off by returning null from refreshCall and skipping refreshData in onFirstVisiable.
 * Every other block loads through refreshCall when the fragment first becomes visible.
 * Pull-to-refresh and load-more are both disabled, so each page is a single request.
 */
package com.pelralix.stock.explore.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.explore.ExploreIndustryEnum
import com.pelralix.stock.explore.adapter.ExploreQuotationListAdapter
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.explore.bean.ExploreHalfYearDataBean
import com.pelralix.stock.explore.bean.ExploreMainDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.quotation.net.QuotationRetrofit

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * blockName is matched against ExploreIndustryEnum names. A null concept is sent as false and a
 * null sortType as 1; pageSize, not the base class's default, sets the request size.
 */
class ExploreCoinSortRankMoreFragment(
    var blockName: String? = null,
    var market: String? = null,
    var pageSize: Int = 20,
    var concept: Boolean? = false,
    var sortType: Int? = 1
) : BaseListFragment<ExploreCoinDataBean>() {
    var onMoreClick: View.OnClickListener? = null
    /**
     * Holds the header most recently built by getHeaderView.
     */
    var headView: InternalQuotationTitleView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // String?.equals gives false for a null blockName here, so only the half-year block takes
        // this path.
        if (blockName.equals(ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name)) {
            QuotationRetrofit.getInstance()
                .getExploreHalfYearRankDetailData(blockName, market, concept ?: false, pageSize, sortType ?: 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<ExploreMainDataBean>() {
                    override fun onSuccess(t: ExploreMainDataBean) {
                        // The response's data is itself JSON that holds one list per market.
                        val bean = JsonUtils.json2Object(t.data, ExploreHalfYearDataBean::class.java)
                        // SZ and SH both read the SH list; any other market, null included, leaves
                        // the list unfilled.
                        if (market == "HK") {
                            onDataRefresh(bean.HK)
                        } else if (market == "US") {
                            onDataRefresh(bean.US)
                        } else if (market == "SZ" || market == "SH") {
                            onDataRefresh(bean.SH)
                        }
                    }

                    // Failures are only printed, so the list stays empty.
                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    override fun initArguments() {
    }

    override fun configFragment() {
        disableReflush()
        disableLoadMore()
        // Setting this here lets onFirstVisiable start the first load.
        isDataInitiated = true
        rvBase.isNestedScrollingEnabled = false
    }


    /**
     * The adapter always gets MarketType.HK and the item type for sub-type 11, whatever market is.
     */
    override fun getAdapter(): BaseAdapter<ExploreCoinDataBean> =
        ExploreQuotationListAdapter(BaseApp.currentActivity, MarketType.HK,
            MarketRankType.getQuotationItemTypeBySubType(11), blockName).apply {
            isChangeItemStyle = true
            isStockListNameTop = true
            // True only for SHORT_TERM_ACTIVITY; isConcept is changed only for INDUSTRY_CONCEPT.
            isFromMoreRank = blockName.equals(ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name)
            if (blockName == ExploreIndustryEnum.INDUSTRY_CONCEPT.name) {
                isConcept = concept ?: false
            }

        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Returns null for the half-year block because onCreate already loads it; for the rest,
     * defaultPageSize is ignored in favour of pageSize (20 unless given).
     */
    override fun refreshCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? =
        if (blockName.equals(ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name)) null else {
            QuotationRetrofit.getInstance()
                .getExploreDetailData(blockName, market, concept ?: false, pageSize, sortType ?: 1)
        }

    /**
     * No paging: the one refresh request is the whole list.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<ExploreCoinDataBean>>? = null

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // The half-year block is excluded so it isn't loaded a second time through refreshCall.
        if (isDataInitiated && !blockName.equals(ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name)) refreshData()
    }

    override fun getHeaderView(container: ViewGroup?): View {
        // The third argument is true only for NEW_STOCK_COIN_SHOW.
        val view = InternalQuotationTitleView(context, null, blockName.equals(ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name))
        view.hideAllIcon()
        if (blockName.equals(ExploreIndustryEnum.HOT_CONTRACT.name)) {
            view.setOrderByText(ResourceHelper.getString(R.string.explore_5x_increase))
        } else if(blockName.equals(ExploreIndustryEnum.COIN_SHOW.name)){
            view.setOrderByText(ResourceHelper.getString(R.string.explore_24H_rise_and_fall))
        }else if(blockName.equals(ExploreIndustryEnum.STOCK_HOT.name)){
            // The rows show the volume (ExploreQuotationListAdapter), as the main page's block says.
            view.setOrderByText(ResourceHelper.getString(R.string.volume))
        }else if(blockName.equals(ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name)){
            view.setOrderByText(ResourceHelper.getString(R.string.explore_half_year_increase))
        } else if (blockName.equals(ExploreIndustryEnum.INDUSTRY_CONCEPT.name)) {
            // Only this branch also sets the price sub-header text.
            view.setSubHeaderPriceText(ResourceHelper.getString(R.string.change_percent))
            view.setOrderByText(ResourceHelper.getString(R.string.lead_stock))
        } else {
            // Used for any other block, a null blockName included.
            view.setOrderByText(ResourceHelper.getString(R.string.change_percent))
        }

        // Applied after whichever title was chosen above.
        view.changeOrderTitleColor(ColorHelper.getColor(R.color.text_h3))
        headView = view
        return view
    }
}
