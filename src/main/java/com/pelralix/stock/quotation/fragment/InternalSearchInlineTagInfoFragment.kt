/*
 * Paged search list of messages of type "REPORT", built on BaseSearchListFragment, which supplies
 * the refresh and load-more requests and the adapter through the overrides here. The search text
 * lives in the message property. updateMessage stores a new text and passes it on to the adapter
 * if one exists, and getAdapter hands the current text to each adapter it creates. The list is
 * refreshed every time the fragment becomes visible, and an empty result shows a "no data" view.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.main.fragment.BaseSearchListFragment
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.InternalSearchInlineTagInfoAdapter
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.Single

class InternalSearchInlineTagInfoFragment : BaseSearchListFragment<InternalSearchMessageBean>() {

    var messgae: String = ""
    private val firstTop = true
    /**
     * Always asks for page 0, with the size from getDefaultPageSize() rather than the
     * defaultPageSize parameter.
     */
    override fun refreshCall(defaultPageSize: Int): Single<MutableList<InternalSearchMessageBean>>? {
        return QuotationRetrofit.getInstance().searchMessage(
            "REPORT", message, 0, getDefaultPageSize()
        )
    }

    /**
     * Uses the base class's page value, so the request continues from wherever paging has reached.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<MutableList<InternalSearchMessageBean>>? {
        return QuotationRetrofit.getInstance().searchMessage(
            "REPORT", message, page, getDefaultPageSize()
        )
    }

    override fun getAdapter(): BaseAdapter<InternalSearchMessageItemBean>? {
        val adapter = InternalSearchInlineTagInfoAdapter()
        // A new adapter starts with the current text; later changes reach it through
        // updateMessage.
        adapter.updateMessage(message)
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getEmptyView(container: ViewGroup?): View? {
        val s = SimpleEmptyView(activity).apply {
            setMessage(ResourceHelper.getString(R.string.quo_no_data))
            // 220 dp converted to pixels for the empty view's top margin.
            setMarginTop(UIHelper.dp2px(220F))
            setMessageColor(R.color.fit_text_color5)
        }
        return s
    }

    override fun configFragment() {
        setSkin(false)
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes on every visibility, not only the first, so returning to the tab re-queries
        // with the current text.
        refreshData()
    }

    /**
     * Nothing to read: newInstance passes an empty Bundle.
     */
    override fun initArguments() {
    }

    override fun updateMessage(message: String?) {
        // Stored first so an adapter created later by getAdapter still receives the text when
        // mAdapter is null.
        this.message = message
        mAdapter?.let {
            // mAdapter is typed by the base class, so the check is needed before calling the
            // adapter-specific updateMessage.
            if (it is InternalSearchInlineTagInfoAdapter)
                it.updateMessage(message)
        }

    }

    companion object {
        fun newInstance(): InternalSearchInlineTagInfoFragment {

            val args = Bundle()
            val fragment = InternalSearchInlineTagInfoFragment().apply {
                arguments = args
            }
            return fragment
        }

    }
}
