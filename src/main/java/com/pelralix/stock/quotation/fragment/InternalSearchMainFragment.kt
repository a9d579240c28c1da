/*
 * Shows a paged list of report items from QuotationRetrofit.getReportList under a header layout;
 * four child fragments are placed into that header after the fragment first becomes visible. A
 * scroll listener resets iCurrentItem and runs smoothScrollToPosition whenever scrolling goes idle
 * or a drag starts. Once the scroll offset passes haldMarketHeight, that method posts InfoEvent
 * 1001 carrying iCurrentItem. InfoEvent 1002 sets iCurrentItem to 1 and posts the same event,
 * while LoginEvent 101 or 102 reloads the list. The isUserControl flag is set by these runnables
 * and cleared by the scroll listener; while it is false, slow fling frames are stopped.
 */
package com.pelralix.stock.quotation.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.OffsetLinearLayoutManager
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.adapter.InternalSearchTagInfoAdapter
import com.pelralix.stock.quotation.bean.ReportListItemBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalSearchMainFragment : BaseListFragment<ReportListItemBean>() {

    /**
     * Set to 0 by refreshCall and recomputed from the current row count by loadMoreCall, so it
     * always matches the last request sent.
     */
    private var pageNo = 0

    /**
     * While this is false, a settling scroll whose per-frame dy lies in -3..3 is stopped in
     * onScrolled. The runnables set it true, and every scroll state except settling sets it back
     * to false.
     */
    private var isUserControl = false
    private var currentSubStockList: List<String> = ArrayList()
    private var lastDate: Date? = null

    /**
     * Both heights are in dp and go through UIHelper.dp2px before each comparison, because
     * computeVerticalScrollOffset returns pixels.
     */
    private var haldMarketHeight = 270f //分时Y轴距离顶部高度
    private var infoTopHeight = 425f //资讯搜索头距离顶部高度

    /**
     * Copied into every InfoEvent 1001. It becomes 0 when scrolling goes idle or a drag starts,
     * and 1 after InfoEvent 1002.
     */
    private var iCurrentItem = 0
    /**
     * Sent as the tag argument of both the refresh request and the load-more request.
     */
    private var mReportTag = ""

    private var smoothByClickLiveNewsRunnable: Runnable = Runnable { smoothToPosition() }
    private var smoothRunnable: Runnable = Runnable { smoothScrollToPosition() }
    /**
     * iCurrentItem is read when the runnable runs, not when it is posted, so a change made between
     * the two is what the event carries.
     */
    private var replaceAllInfoFgRunnable: Runnable = Runnable {
        val event = InfoEvent(1001)
        event.currentItem = iCurrentItem
        EventBus.getDefault().post(event)
    }

    /**
     * replaceFragment swaps out whatever each container holds, so calling this again installs
     * fresh child instances. The containers are expected to be in the inflated header layout.
     */
    fun initChiledFragment() {
        val internalTeachFragment = InternalTeachFragment.newInstance()
        val internalMarkTypesFragment = InternalMarkTypesFragment.newInstance()
        val internalSearchInfoFragment = InternalSearchInfoFragment.newInstance()
        val internalFollowNewsFragment = InternalFollowNewsFragment.newInstance()
        internalFollowNewsFragment.isLimitOneData = true
        internalFollowNewsFragment.isFromMain = true
        this.replaceFragment(R.id.contentTeach, internalTeachFragment)
        this.replaceFragment(R.id.contentMarketSubtab, internalMarkTypesFragment)
        this.replaceFragment(R.id.contentInfoSubtab, internalSearchInfoFragment)
        this.replaceFragment(R.id.contentImportantNews, internalFollowNewsFragment)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.info("onActivityCreated")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.info("onAttach")
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        LogUtil.info("onAttachFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        LogUtil.info("LoginEventevent " + event.eventId)
        // Only ids 101 and 102 reload the list; any other login event is only logged.
        if (event.eventId == 101 || event.eventId == 102) {
            dispatchReflush(1)
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        LogUtil.info("onFirstVisiable")
        // The child fragments are installed 50 ms after first visibility rather than immediately.
        BaseApp.postDelay(Runnable { initChiledFragment() }, 50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.info("onViewCreated")
        rvBase.layoutManager = OffsetLinearLayoutManager(context)
        rvBase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Posting with zero delay runs smoothScrollToPosition after this callback returns,
                // not inside it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    iCurrentItem = 0
                    rvBase.postDelayed(smoothRunnable, 0)
                }
                // Any state other than settling clears the flag, so the next fling is subject to
                // the slow-frame stop until a runnable sets the flag again.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    isUserControl = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // For example, during a fling with the flag false, a frame with dy = 2 or dy =
                    // -3 stops the scroll, while dy = 4 or dy = -4 lets it go on.
                    if (!isUserControl && -3 <= dy && dy < 4) {
                        recyclerView.stopScroll()
                    }
                }
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        LogUtil.info("onVisible")
    }

    /**
     * Always asks for page 0. The page size sent is getDefaultPageSize(), 15, not the
     * defaultPageSize argument.
     */
    override fun refreshCall(defaultPageSize: Int): Single<PageResult<ReportListItemBean>>? {
        pageNo = 0
        return QuotationRetrofit.getInstance().getReportList(
            pageNo,
            getDefaultPageSize(),
            mReportTag,
            UserHelper.getLocalLanguage()
        )
    }

    override fun refreshData() {
        super.refreshData()
        dispatchReflush()
    }

    /**
     * If the offset is at or below dp2px(haldMarketHeight), only the flag changes. Above that
     * threshold it posts InfoEvent 1001 through replaceAllInfoFgRunnable.
     */
    private fun smoothScrollToPosition() {
        isUserControl = true //保证不受RecyclerView影响了
        val mScrollableChild = rvBase?.getChildAt(0)

        var y = mScrollableChild?.top ?: 0

        val scroll = rvBase?.computeVerticalScrollOffset() ?: 0
        if (scroll > UIHelper.dp2px(haldMarketHeight)) {
            if (scroll < UIHelper.dp2px(infoTopHeight)) {
                y = UIHelper.dp2px(infoTopHeight)
            }
            rvBase?.postDelayed(replaceAllInfoFgRunnable, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(infoEvent: InfoEvent) {
        // Other InfoEvent ids are ignored here, including the 1001 this fragment posts itself. The
        // 50 ms delay runs smoothToPosition after the current main-thread work.
        if (infoEvent.eventId == 1002) {
            iCurrentItem = 1
            rvBase.postDelayed(smoothByClickLiveNewsRunnable, 50)
        }
    }

    /**
     * Unlike smoothScrollToPosition, this posts event 1001 with no offset check.
     */
    private fun smoothToPosition() {
        isUserControl = true //保证不受RecyclerView影响了
        rvBase?.postDelayed(replaceAllInfoFgRunnable, 0)
    }

    override fun getAdapter(): BaseAdapter<ReportListItemBean>? {
        return InternalSearchTagInfoAdapter()
    }

    fun getCurrentSubStockList(): List<String> {
        return currentSubStockList
    }

    override fun getDefaultPageSize(): Int {
        return 15
    }

    fun getHaldMarketHeight(): Float {
        return haldMarketHeight
    }

    override fun getHeaderView(container: ViewGroup?): View {
        val layout = View.inflate(
            context,
            R.layout.fragment_internal_search_browse,
            null
        )
        return layout
    }

    fun getICurrentItem(): Int {
        return iCurrentItem
    }

    fun getInfoTopHeight(): Float {
        return infoTopHeight
    }

    fun getLastDate(): Date? {
        return lastDate
    }

    fun getReplaceAllInfoFgRunnable(): Runnable {
        return replaceAllInfoFgRunnable
    }

    fun getSmoothByClickLiveNewsRunnable(): Runnable {
        return smoothByClickLiveNewsRunnable
    }

    fun getSmoothRunnable(): Runnable {
        return smoothRunnable
    }

    /**
     * Assumes every row has the same height as the first visible one. For example, position 3,
     * height 100 and top -40 give 3 * 100 - (-40) = 340. Returns 0 when the layout manager is not
     * a LinearLayoutManager or the first visible view is not found.
     */
    fun getScrollYDistance(): Int {
        val layoutManager = rvBase?.getLayoutManager() as? LinearLayoutManager
        if (layoutManager != null) {
            val position =
                layoutManager.findFirstVisibleItemPosition() // 找到第一个可见的view的Position
            val firstVisiableChildView = layoutManager.findViewByPosition(position) // 得到第一个可见的view
            if (firstVisiableChildView != null) {
                val itemHeight =
                    firstVisiableChildView.height // 得到一个view的高度，我这里每个item都是一样的，所以只求了一个
                return (position * itemHeight - firstVisiableChildView.top) // 滚动的距离等于 第一个可见的view是第几个乘以view的高度再减去他的top值
            }
        }
        return 0
    }

    override fun initArguments() {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    fun isUserControl(): Boolean {
        return isUserControl
    }

    /**
     * This sends the refreshCall request for the page that follows the rows already shown. It is
     * called twice per load, so pageNo is computed, not advanced.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<ReportListItemBean>>? {
        // Integer division of rows shown by page size. With 30 rows, 30 / 15 = 2; 37 rows also
        // give 2; a null adapter gives page 0.
        pageNo = (mAdapter?.data?.size ?: 0) / getDefaultPageSize()
        return QuotationRetrofit.getInstance().getReportList(
            pageNo,
            getDefaultPageSize(),
            mReportTag,
            UserHelper.getLocalLanguage()
        )
    }

    override fun onDataRefresh(data: MutableList<ReportListItemBean>?) {
        super.onDataRefresh(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
    }

    fun setCurrentSubStockList(currentSubStockList: List<String>) {
        this.currentSubStockList = currentSubStockList
    }

    fun setHaldMarketHeight(haldMarketHeight: Float) {
        this.haldMarketHeight = haldMarketHeight
    }

    fun setICurrentItem(iCurrentItem: Int) {
        this.iCurrentItem = iCurrentItem
    }

    fun setInfoTopHeight(infoTopHeight: Float) {
        this.infoTopHeight = infoTopHeight
    }

    fun setLastDate(lastDate: Date?) {
        this.lastDate = lastDate
    }

    fun setReplaceAllInfoFgRunnable(replaceAllInfoFgRunnable: Runnable) {
        this.replaceAllInfoFgRunnable = replaceAllInfoFgRunnable
    }

    fun setSmoothByClickLiveNewsRunnable(smoothByClickLiveNewsRunnable: Runnable) {
        this.smoothByClickLiveNewsRunnable = smoothByClickLiveNewsRunnable
    }

    fun setSmoothRunnable(smoothRunnable: Runnable) {
        this.smoothRunnable = smoothRunnable
    }

    fun setUserControl(userControl: Boolean) {
        isUserControl = userControl
    }


    /**
     * Posts InfoEvent 1008 to announce that a data refresh has finished.
     */
    fun dataLoadFinish() {
        //刷新数据完成
        EventBus.getDefault().post(InfoEvent(1008))
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            val bundle = Bundle()
            val fragment = InternalSearchMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
