/*
 * Shows a pager of stock-list tabs under a strip of rotating messages. onCreate adds four
 * InternalSelfStockFragment pages and, only when logged in, a fifth held page; login events later
 * add or remove that same page. onCreate also starts a loop that scrolls the message list every 3
 * s while the fragment is resumed. Messages load on first visibility and on some push events, and
 * an adapter observer shows or hides the strip and pauses the loop. The bottom float's height
 * flows through paddingBottom to every page, each of which receives it through dynicSpanceBottom.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.view.LateQuoTipViewBottom
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.msgcenter.bean.NoticeEntry
import com.pelralix.stock.msgcenter.net.MsgRetrofit
import com.pelralix.stock.push.PushEntry
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.adapter.MsgNotifyAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelfSubTabCloudFragment : BaseTabWithViewPageFragment() {
    lateinit var mMsgAdatper: MsgNotifyAdapter
    lateinit var ccFragment: BaseFragment

    /**
     * Current height in px of flBottomFloat, or 0 while it is GONE, shared with all five pages
     * through dynicSpanceBottom.
     */
    var paddingBottom = MutableStateFlow(0)
    /**
     * Runs on each global layout pass of flBottomFloat; because StateFlow ignores equal values,
     * pages only see a new value when the height actually changes.
     */
    var bottomPaddingUpdater: () -> Unit = {
        val bv = requireView().findViewById<FrameLayout>(R.id.flBottomFloat)
        val newPadding = bv?.run {
            if (visibility != View.GONE) height else 0
        } ?: 0
        paddingBottom.value = newPadding
    }

    // Kept as one instance so that the listener added in onViewCreated can be removed in onDestroyView
    private val bottomFloatLayoutListener = OnGlobalLayoutListener { bottomPaddingUpdater() }

    /**
     * Needs the inflated view through requireView, so it runs from onViewCreated.
     */
    private fun initMsg() {
        val context = requireContext()
        val linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Returns milliseconds per pixel: at density 3 this is 2 ms/px, so a 300 px
                // message step takes about 600 ms.
                return 6f / (displayMetrics?.density ?: 1f)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvMsg).layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    // Sends every smoothScrollToPosition call, including those from the
                    // auto-scroll loop, through the slowed scroller and ignores the state
                    // argument.
                    override fun smoothScrollToPosition(
                            recyclerView: RecyclerView?,
                            state: RecyclerView.State?, position: Int
                    ) {
                        // The one scroller instance is reused, so its target must be set before
                        // each start.
                        linearSmoothScroller.targetPosition = position
                        startSmoothScroll(linearSmoothScroller)
                    }
                }
        requireView().findViewById<RecyclerView>(R.id.rvMsg).adapter = mMsgAdatper
        // Snapping keeps exactly one message at rest in the strip after a scroll or fling.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvMsg))

        // Merges the ids of all shown messages into today's ignore list in SpHelper, then empties
        // the strip.
        requireView().findViewById<ImageView>(R.id.ivClean).setOnClickListener {
            val day = DateUtils.getCurrentDay()
            // Writing null clears the neighbouring days' keys: for day 15, keys ending 14 and 16
            // are cleared and the key ending 15 is updated.
            SpHelper.putCommonString("PUSH_MESSAGE_IGNORE" + (day + 1), null)
            SpHelper.putCommonString("PUSH_MESSAGE_IGNORE" + (day - 1), null)

            val key = "PUSH_MESSAGE_IGNORE" + day
            var json = SpHelper.getCommonString(key)
            // An empty stored value is treated as an empty JSON array so parsing yields an empty
            // list.
            json = if (json.isEmpty()) "[]" else json
            val ignoreList = JsonUtils.json2List(json, Integer::class.java).mapTo(ArrayList()) { it.toInt() }
            mMsgAdatper.data.forEach {
                // The contains check keeps ids unique: stored [7] plus shown ids 7 and 9 gives [7,
                // 9].
                if (!ignoreList.contains(it.id)) ignoreList.add(it.id)
            }
            SpHelper.putCommonString(key, JsonUtils.object2Json(ignoreList))

            mMsgAdatper.clearData()
        }
    }

    /**
     * Target of the next loop scroll; it grows by one each tick and is never reset, even when new
     * data arrives.
     */
    var mNextPosition = 0
    /**
     * Written by the adapter observer and read by the scroll loop on every tick.
     */
    var isAutoScrollTaskStop = false

    /**
     * Runs at construction, before onCreate, so the adapter and its observer exist before any view
     * or network result.
     */
    init {
        temThemeId = CloudUIHelp.selfTabStyleRes
        mMsgAdatper = MsgNotifyAdapter().apply {
            // The position is reduced modulo the item count, so a grown position still maps to a
            // real item: with 3 messages, position 7 opens item 1.
            setOnItemClickListener { adapter, view, position ->
                val entry = (adapter as MsgNotifyAdapter).data[position % data.size]
                // The tapped message is handed to PushHelp as a NOTICE with the show-dialog
                // action, carrying its id as a string.
                val pushBean = PushEntry().apply {
                    content = entry.content
                    msgId = "${entry.id}"
                    showType = "NOTICE"
                    action = PushEntry.ACTION_SHOW_DIALOG
                    title = entry.title
                }
                PushHelp.performActionOnly(pushBean)
            }
            // Only onChanged is overridden, so only whole-data notifications update visibility and
            // the loop flag; range notifications do not.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // Zero or one message gives nothing to rotate, so the scroll loop pauses.
                    // With more than one, the loop rotates again on its next tick while RESUMED.
                    isAutoScrollTaskStop = data.size <= 1
                    // The card and its spacer are hidden together when there are no messages and
                    // shown together otherwise.
                    if (data.size == 0) {
                        requireView().findViewById<CardView>(R.id.flMsg)?.visibility = View.GONE
                        requireView().findViewById<View>(R.id.view_space)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<CardView>(R.id.flMsg)?.visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.view_space)?.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * Each read builds a new view; the fixed id lets onVisible find it again.
     */
    override val bottomFloatViewOrLayoutId: Any? get() {
        return LateQuoTipViewBottom(requireContext(), null).apply {
            id = R.id.contentQuotation
        }
    }

    override fun isRegisterEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //持仓
        ccFragment = InternalSelfStockFragment.newInstance(
                getString(R.string.hold),
                5
        ).dynicSpanceBottom(paddingBottom)

        // Pages 0 to 3 must keep this order, since tabConfigurationStrategy titles tabs by
        // position.
        mSubFragments.add(
                0, InternalSelfStockFragment.newInstance(
                getString(R.string.all),
                3
        ).dynicSpanceBottom(paddingBottom)
        )
        mSubFragments.add(
                1, InternalSelfStockFragment.newInstance(
                getString(R.string.market_hk),
                1
        ).dynicSpanceBottom(paddingBottom)
        )
        mSubFragments.add(
                2, InternalSelfStockFragment.newInstance(
                getString(R.string.market_us),
                2
        ).dynicSpanceBottom(paddingBottom)
        )
        mSubFragments.add(
                3, InternalSelfStockFragment.newInstance(
                getString(R.string.market_cn),
                4
        ).dynicSpanceBottom(paddingBottom)
        )
        if (UserHelper.isLogin())
            mSubFragments.add(4, ccFragment)

        // repeatOnLifecycle starts the block on each resume and cancels it when the fragment drops
        // below RESUMED, so the loop never runs while paused.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                Log.d("testKK", "repeatOnLifecycle RESUMED ${isActive}")
                // Advances one message every 3000 ms while RESUMED. mNextPosition only ever grows,
                // and the item click handler maps positions back with position % data.size. The
                // loop skips scrolling while isAutoScrollTaskStop is set and resumes once it is
                // cleared.
                while (isActive) {
                    if (!isAutoScrollTaskStop) {
                        requireView().findViewById<RecyclerView>(R.id.rvMsg)?.smoothScrollToPosition(
                            mNextPosition
                        )
                        mNextPosition++
                    }
                    // Cancellation on pause takes effect at this suspension point, ending the
                    // loop.
                    delay(3000)
                    Log.d("testKK", "repeatOnLifecycle while ${isActive}")
                }
            }
        }
    }

    /**
     * The listener is removed before super so requireView still returns the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<FrameLayout>(R.id.flBottomFloat).apply {
            viewTreeObserver.removeOnGlobalLayoutListener(bottomFloatLayoutListener)
        }

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // 519 acts only while visibleFlag is set, 520 refreshes only when contentStr is non-empty,
        // 530 always refreshes, and other ids are ignored.
        when (pushEvent.eventId) {
            519 -> {
                if (visibleFlag) {
                    PushHelp.performResume("TAB_OPTIONAL")
                }
            }
            520 -> {
                val code = pushEvent.contentStr
                if (code.isNotEmpty())
                    refreshMsg()
            }
            530 -> {
                refreshMsg()
            }
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // The first visibility triggers the initial message load.
        refreshMsg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ViewGroup>(R.id.vp)?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = 6.dp
                // The params are assigned back so the 6 dp top margin takes effect.
                layoutParams = it
            }
            requestLayout()
        }

        (requireView().findViewById<TabLayout>(R.id.tabLayout)?.layoutParams as ViewGroup.MarginLayoutParams?)?.also {
            // A negative 4 dp left margin shifts the tab row to the left.
            it.leftMargin = (-4).dp
            requireView().findViewById<TabLayout>(R.id.tabLayout).layoutParams = it
        }
        requireView().findViewById<FrameLayout>(R.id.flBottomFloat).apply {
            // Registered here with the shared listener instance and removed in onDestroyView.
            viewTreeObserver.addOnGlobalLayoutListener(bottomFloatLayoutListener)
        }

        initMsg()
    }

    private fun refreshMsg() {
        // Requests the first page of up to 100 AD items and delivers the result on the main
        // thread, bound to the fragment's lifecycle; success replaces the adapter data, and errors
        // are only printed.
        MsgRetrofit.msgTopList(0, 100, "AD")
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(getLifecycleTransformer())
            ?.subscribe(object : BaseSingleObserver<PageResult<NoticeEntry>>() {
                override fun onSuccess(result: PageResult<NoticeEntry>) {
                    mMsgAdatper.setData(result.list)
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    override fun onVisible() {
        super.onVisible()
        // Finds the view built by bottomFloatViewOrLayoutId through its contentQuotation id.
        view?.findViewById<LateQuoTipViewBottom>(R.id.contentQuotation)?.showRealTimeStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // For ids 101 and 102 this clears the messages, then makes the held page's presence match
        // the login state; the contains checks stop it being added or removed twice.
        if (loginEvent.eventId == 102 || loginEvent.eventId == 101) {
            mMsgAdatper?.clearData()

            if (UserHelper.isLogin() && !mSubFragments.contains(ccFragment)) {
                // Appended at the end, so with the four base pages it lands at position 4, which
                // the else branch of tabConfigurationStrategy titles.
                mSubFragments.add(ccFragment)

                // ViewPager2 reads the changed list only after this notification.
                requireView().findViewById<ViewPager2>(R.id.vp).adapter?.notifyDataSetChanged()
            }

            if (!UserHelper.isLogin() && mSubFragments.contains(ccFragment)) {
                mSubFragments.remove(ccFragment)

                requireView().findViewById<ViewPager2>(R.id.vp).adapter?.notifyDataSetChanged()
            }
        }
    }

    override val isSmoothScroll get() = true

    override val midViewOrLayoutId: Any? get() = R.layout.cloud_msg

    /**
     * Maps positions to titles in the same order as onCreate adds pages; every position from 4 up
     * gets the held title.
     */
    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val title = when (position) {
                0 -> {
                    ResourceHelper.getString(R.string.all)
                }
                1 -> {
                    ResourceHelper.getString(R.string.market_hk)
                }
                2 -> {
                    ResourceHelper.getString(R.string.market_us)
                }
                3 -> {
                    ResourceHelper.getString(R.string.market_cn)
                }
                else -> {
                    // capitalize upper-cases only the first character.
                    ResourceHelper.getString(R.string.hold).capitalize()
                }
            }
            tab.text = title
        }
    }
}
