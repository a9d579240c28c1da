/*
 * Shows the square's self-selected tab as a paged list of posts fetched from the quotation
 * service. It reloads whenever the tab becomes visible, and on login or logout. A refresh calls
 * getSquareSelfChoiceList with two empty cursors. Each later page passes the base list's next and
 * noticeNext cursors instead. When the list is empty, the view shown depends on whether the
 * network is up at that moment.
 */
package com.pelralix.stock.square

import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.SimpleEmptyNetErrorView
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.square.bean.SquareSelfSelectDataBean
import io.reactivex.Single
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The square's "self-selected" tab: posts about the user's own stocks, paged by next/noticeNext.
 */
class SquareSelfSelectListFragment : BaseListFragment<SquareSelfSelectDataBean>() {

    override fun getAdapter(): BaseAdapter<SquareSelfSelectDataBean> = SquareSelfSelectListAdapter()

    override fun getEmptyView(container: ViewGroup?): View {
        // With a connection, an empty result means there really are no posts, so a light message
        // appears 130 dp below the top; without one, an error view offers a reload.
        if (NetworkHelper.isNetworkEnable()) {
            val emptyView = SimpleEmptyView(activity)
            emptyView.setLight(true)
            emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news))
            emptyView.setMarginTop(UIHelper.dp2px(130f))
            return emptyView
        }
        val emptyNetErrorView = SimpleEmptyNetErrorView(activity)
        // The reload tap runs the same refreshData that runs when the tab becomes visible.
        emptyNetErrorView.tvReload.setOnClickListener { refreshData() }
        return emptyNetErrorView
    }

    override fun isRegisterEventBus(): Boolean = true

    /** Login (101) and logout (102) change the user's own stocks, so the list reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        if (loginEvent.eventId == 101 || loginEvent.eventId == 102) {
            refreshData()
        }
    }

    override fun onVisible() {
        super.onVisible()
        refreshData()
    }

    override fun initArguments() {
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<SquareSelfSelectDataBean>> {
        return QuotationRetrofit.getInstance().getSquareSelfChoiceList("", "")
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<SquareSelfSelectDataBean>> {
        return QuotationRetrofit.getInstance().getSquareSelfChoiceList(next, noticeNext)
    }
}
