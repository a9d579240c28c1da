/*
 * Lists education messages that match the search text, 15 per request, through the refresh and
 * load-more hooks of the base search-list fragment. The text given to updateMessage is kept on the
 * fragment and also pushed into the adapter, so the query and the adapter use the same string.
 * Every time the fragment becomes visible it reloads from page 0, so the list follows the latest
 * search text.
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
import com.pelralix.stock.quotation.adapter.InternalSearchEducationAdapter
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.Single
import java.util.Date

/**
 * 私有：行情/搜索框/教育消息
 **/
class InternalSearchEducationFragment : BaseSearchListFragment<InternalSearchMessageBean>() {
    private val firstTop: Boolean = true
    var messgae: String = ""
    var lastDate: Date? = null
    /**
     * Also used as the request size by both network calls below.
     */
    override fun getDefaultPageSize(): Int {
        return 15
    }

    /**
     * The new adapter gets the current text at once, because updateMessage can only reach an
     * adapter that already exists.
     */
    override fun getAdapter(): BaseAdapter<InternalSearchMessageItemBean> {
        val adapter = InternalSearchEducationAdapter()
        adapter.updateMessage(message)
        return adapter
    }

    override fun initArguments() {}
    override fun onVisible() {
        super.onVisible()
        refreshData()
    }

    override fun updateMessage(message: String?) {
        this.message = message
        // Before getAdapter has run, mAdapter is null and only the field is updated; getAdapter
        // hands the text over later.
        if (mAdapter != null && mAdapter is InternalSearchEducationAdapter) {
            val adapter = mAdapter as InternalSearchEducationAdapter
            adapter.updateMessage(this.message)
        }
    }

    /**
     * Requests the page held by the base class, with the "EDUCATION" type and the current search
     * text.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<List<InternalSearchMessageBean>>? {
        return QuotationRetrofit.getInstance()
            .searchMessage(
                "EDUCATION", message, page,
                getDefaultPageSize()
            )
    }
    /**
     * A refresh always starts from page 0.
     */
    override fun refreshCall(defaultPageSize: Int): Single<List<InternalSearchMessageBean>>? {
        return QuotationRetrofit.getInstance()
            .searchMessage(
                "EDUCATION", message, 0, getDefaultPageSize()
            )
    }

    /**
     * Shown when a request returns no items: a no-data message placed 220dp below the top.
     */
    override fun getEmptyView(container: ViewGroup?): View? {
        val emptyView = SimpleEmptyView(getActivity())
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data))
        emptyView.setMarginTop(UIHelper.dp2px(220f))
        emptyView.setMessageColor(R.color.fit_text_color5)
        return emptyView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun configFragment() {
        setSkin(false)
    }

    companion object {
        /**
         * The bundle is empty because initArguments reads nothing from it.
         */
        fun newInstance(): InternalSearchEducationFragment {
            val args = Bundle()
            val fragment = InternalSearchEducationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
