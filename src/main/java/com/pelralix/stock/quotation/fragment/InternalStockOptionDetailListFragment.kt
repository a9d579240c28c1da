/*
 * Shows an option chain for one underlying asset as a list in which each row pairs a strike price
 * with an expiration month and holds the call and put premiums. The asset id comes in through
 * newInstance, is read back in initArguments, and refreshCall uses it to fetch the option list and
 * flatten it into rows for StockOptionDetailListAdapter. Pull-to-refresh and load-more are
 * disabled, so one refresh load supplies every row, and the list stays hidden until onDataRefresh
 * shows it. A PushEvent with id 521 opens the option inquiry screen through MainRouter.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.adapter.StockOptionDetailListAdapter
import com.pelralix.stock.quotation.bean.CustomOptionListEntry
import com.pelralix.stock.quotation.bean.OptionEntry
import com.pelralix.stock.quotation.bean.OptionListItemBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.Single
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalStockOptionDetailListFragment : BaseListFragment<CustomOptionListEntry>() {
    /**
     * Nullable because initArguments assigns a safe-call result, which is null when the fragment
     * has no arguments bundle.
     */
    var mAssetId: String? = ""



    companion object {
        fun newInstance(assetId: String): InternalStockOptionDetailListFragment {
            val args = Bundle()
            // This key must match the one read in initArguments.
            args.putString("ASSET_ID", assetId)
            val frag = InternalStockOptionDetailListFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun initArguments() {
        mAssetId = arguments?.getString("ASSET_ID", "")
    }

    override fun configFragment() {
        super.configFragment()
        // The list stays hidden until onDataRefresh makes it visible after the first load.
        refreshLayout.visibility = View.GONE
        disableReflush()
        disableLoadMore()
    }

    override fun getFootView(container: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.load_more_view_skin_11sp_internal, container, false)
        // Load-more is disabled, so the footer always shows the end-of-list view instead of a
        // spinner.
        view.findViewById<View>(R.id.loadingView).visibility = View.GONE
        view.findViewById<View>(R.id.loadEndView).visibility = View.VISIBLE

        return view
    }

    override fun getTitleView(container: ViewGroup?): View {
        return View.inflate(context, R.layout.title_stock_option_detail_list, null)
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<CustomOptionListEntry>> {
        // Returns an empty page, so a load-more call would add no rows.
        return Single.just(PageResult())
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<CustomOptionListEntry>> {
        return QuotationRetrofit.getInstance().getOptionList(mAssetId).map { optionEntry: OptionEntry ->
            //转换数据，并返回PageResult
            //每行：行权价 + 行权月，对应看涨和看跌的权利金
            val m = LinkedHashMap<Double, MutableList<Int>>()
            val list = ArrayList<CustomOptionListEntry>()

            val callGroup = optionEntry.callGroup
            val putGroup = optionEntry.putGroup
            //同一个行权价有很多行权月
            val best: OptionListItemBean? = when {
                callGroup.isNotEmpty() -> callGroup.first()
                putGroup.isNotEmpty() -> putGroup.first()
                else -> null
            }

            for (bean in callGroup) {
                // Adds a month only once per strike. For example, a call and a put both at strike
                // 10.0 and month 3 produce one entry, [3], under 10.0.
                if (m[bean.strikePrice]?.contains(bean.expirationMonth) != true) {
                    if (m[bean.strikePrice] == null) {
                        m[bean.strikePrice] = ArrayList()
                    }
                    m[bean.strikePrice]?.add(bean.expirationMonth)

                }
            }
            for (bean in putGroup.orEmpty()) {
                if (m[bean.strikePrice]?.contains(bean.expirationMonth) != true) {
                    if (m[bean.strikePrice] == null) {
                        m[bean.strikePrice] = ArrayList()
                    }
                    m[bean.strikePrice]?.add(bean.expirationMonth)
                }
            }
            // Rows come out with strikes in descending order and months in ascending order. For
            // example, m = {10.0: [6, 3], 12.5: [3]} gives rows 12.5/3, 10.0/3 and 10.0/6.
            for (e in m.keys.sortedByDescending { it }) { //手动降序排序
                val monthList = m[e]?.sorted() ?: continue
                for (month in monthList) {
                    val entry = CustomOptionListEntry()
                    // When both groups are empty, best is null and the requested asset id is used
                    // instead.
                    entry.underlyingCode = best?.underlyingCode ?: mAssetId
                    entry.underlyingName = best?.underlyingName ?: ""
                    entry.moneyType = best?.moneyType
                    // The call and put columns share the same month because each row stands for
                    // one strike and month pair.
                    entry.callTimeLimit = month
                    entry.upTimeLimit = month
                    entry.exercisePrice = e
                    val optionCallList = ArrayList<OptionListItemBean>()
                    for (bean in callGroup) {
                        if (bean.expirationMonth != null && bean.expirationMonth == month && bean.strikePrice == e) {
                            optionCallList.add(bean)
                        }
                    }
                    if (optionCallList.isNotEmpty()) {
                        // Only the first matching call premium is used. If no call matches,
                        // callMoney keeps its default value.
                        entry.callMoney = optionCallList[0].premium
                    }
                    val optionPutList = ArrayList<OptionListItemBean>()
                    for (bean in putGroup.orEmpty()) {
                        if (bean.expirationMonth != null && bean.expirationMonth == month && bean.strikePrice == e) {
                            optionPutList.add(bean)
                        }
                    }
                    if (optionPutList.isNotEmpty()) {
                        entry.upMoney = optionPutList[0].premium
                    }

                    list.add(entry)
                }
            }

            // A placeholder row with exercisePrice 1.0 and no other fields set means the adapter
            // always gets at least one row.
            if (list.isEmpty()) { //列表为空构造一个数据
                val entry = CustomOptionListEntry()
                entry.exercisePrice = 1.0
                list.add(entry)
            }

            val result = PageResult<CustomOptionListEntry>()
            result.data = list
            result
        }
    }

    override fun getAdapter(): BaseAdapter<CustomOptionListEntry> {
        return StockOptionDetailListAdapter()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(push: PushEvent) {
        when (push.eventId) {
            521 -> {
                //打开期权询价页面，优先使用列表中的标的信息
                if (mAdapter.data.isNotEmpty() && mAdapter.data[0].underlyingCode != null) {
                    val item = mAdapter.data[0] as CustomOptionListEntry
                    MainRouter.goOptionXj(
                        mapOf(
                            "assetID" to item.underlyingCode,
                            "assetName" to item.underlyingName,
                            "moneyType" to item.moneyType
                        )
                    )
                } else {
                    // Reads ASSET_ID and STOCK_NAME from the JSON in contentStr, and the currency
                    // is fixed to CNY.
                    val map = JsonUtils.json2Map<String, Any?>(push.contentStr)
                    MainRouter.goOptionXj(
                        mapOf(
                            "assetID" to map["ASSET_ID"],
                            "assetName" to map["STOCK_NAME"],
                            "moneyType" to "CNY"
                        )
                    )
                }
            }
        }
    }

    override fun onDataRefresh(data: MutableList<CustomOptionListEntry>?) {
        super.onDataRefresh(data)
        refreshLayout.visibility = View.VISIBLE
        if ((data?.size ?: 0) >= 0) {
            // The footer view is looked up inside the list, and let skips the change when it is
            // not found.
            rvBase?.findViewById<View>(R.id.load_more_root)?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            rvBase?.findViewById<View>(R.id.load_more_root)?.let {
                it.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_option_list, container, false)
        // Binds this fragment's annotated views to the inflated layout and keeps the returned
        // unbinder in the inherited field.
        unbinder = ButterKnife.bind(this, view)
        return view
    }
}
