/*
 * Turns rank groups into tab names and SortRankFragment pages for the fragment's rank-list
 * container. Each page's more-click opens the full stock list at that group's index. The last list
 * shown is kept on the fragment so that an unchanged list is not rebuilt.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.MarketRankBean
import com.pelralix.stock.quotation.activity.NomalStockListActivity
import kotlinx.coroutines.flow.StateFlow

internal fun handleRankList(
    rankListByMarketType: StateFlow<List<MarketRankBean>>,
    fragment: InternalQuotationFragment2,
    list: List<MarketRankBean>
) {
    LogUtil.debug("testColi collectLatest same::${rankListByMarketType.value == list}")
    // List == compares elements with equals, so a new list with equal contents also skips the
    // rebuild.
    if (fragment.lastRankList == list) {
        //跟上次数据相同，就不刷新了
        fragment.lastRankList = list
        return
    }
    val names = ArrayList<String>()
    val fragments = ArrayList<SortRankFragment>()

    // Every click handler shares this map and it is filled during the loop, so a click sees all
    // groups; a repeated name keeps only the last type.
    val typeMap = LinkedHashMap<String, Int>()

    list.forEachIndexed { index, it ->
        if (ValidateUtil.validList(it.data)) {
            typeMap[it.name] = it.data[0].subType
        } else {
            typeMap[it.name] = it.type
        }
        names += it.name
        val rankFragment = SortRankFragment(it).apply {
            onMoreClick = View.OnClickListener {
                NomalStockListActivity.startActivity(
                    context, index, fragment.mMarketType,
                    typeMap
                )
            }
        }
        fragments += rankFragment
    }
    fragment.mRankListFragment.setupDatas(names, fragments)
    fragment.lastRankList = list
}
