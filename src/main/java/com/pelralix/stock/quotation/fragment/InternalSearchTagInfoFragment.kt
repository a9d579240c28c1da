package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.InternalSearchTagInfoAdapter
import com.pelralix.stock.quotation.bean.ReportListItemBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.Single

/**
 * 研报列表: research reports of one tag ("" is all tags), paged by page number.
 */
class InternalSearchTagInfoFragment : BaseListFragment<ReportListItemBean>() {

    private var mReportTag = ""

    override fun initArguments() {
    }

    override fun getAdapter(): BaseAdapter<ReportListItemBean> = InternalSearchTagInfoAdapter()

    override fun refreshCall(pageSize: Int): Single<PageResult<ReportListItemBean>>? =
        QuotationRetrofit.getInstance().getReportList(0, pageSize, mReportTag, UserHelper.getLocalLanguage())

    /** The next page follows the rows already shown. getReportList sends its first two arguments as page and size, as InternalSearchMainFragment calls it. */
    override fun loadMoreCall(pageSize: Int): Single<PageResult<ReportListItemBean>>? =
        QuotationRetrofit.getInstance().getReportList(
            (mAdapter?.data?.size ?: 0) / pageSize, pageSize, mReportTag, UserHelper.getLocalLanguage()
        )

    override fun getEmptyView(container: ViewGroup?): View? = SimpleEmptyView(activity).apply {
        setMessage(ResourceHelper.getString(R.string.quo_no_data))
        setMarginTop(UIHelper.dp2px(220F))
        setMessageColor(R.color.fit_text_color5)
    }

    override fun configFragment() {
        setSkin(false)
    }

    /** Called when a tag is picked in the options dialog: lists that tag's reports from the top. */
    fun refreshDataByOptionDialog(tag: String) {
        mReportTag = tag
        rvBase?.scrollToPosition(0)
        refreshData()
    }

    companion object {
        fun newInstance(): InternalSearchTagInfoFragment =
            InternalSearchTagInfoFragment().apply { arguments = Bundle() }
    }
}
