/*
 * Shows a scrolling strip of notices fetched from MsgRetrofit and, when the enable_auto_popup
 * argument is true, pops qualifying notices one at a time as global dialogs. Each fetch replaces
 * the adapter data, then filterPopupNotices, cleanInvalidCache and the popup queue run in that
 * order. Popped ids are kept in two SpHelper-backed caches: a permanent one for popWay 0 and a
 * per-day one for popWay 2. popupQueue and isPopupShowing make sure only one dialog is open; each
 * dialog's dismiss callback schedules the next one.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.DialogActivity
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.msgcenter.bean.NoticeEntry
import com.pelralix.stock.msgcenter.net.MsgRetrofit
import com.pelralix.stock.quotation.adapter.MsgNotifyAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeMsgFragment : BaseFragment() {
    /**
     * Created in init so it exists before any view; the clean button, the auto-scroll loop and
     * getData all read and replace its data.
     */
    var mMsgAdatper: MsgNotifyAdapter
    var layoutManager: LinearLayoutManager? = null
    private var enableAutoPopup = false

    /**
     * Notices waiting to be shown; the head is removed when its dialog opens, and leftovers stay
     * here if the fragment stops being visible.
     */
    private val popupQueue = mutableListOf<NoticeEntry>()
    /**
     * True from the moment a dialog is requested until its dismiss callback runs; handleAutoPopup
     * and onVisible will not start a new run while it is set.
     */
    private var isPopupShowing = false

    /**
     * Index the auto-scroll loop moves to next; it is updated after manual swipes so
     * auto-scrolling continues from the item the user left on.
     */
    private var mNextPosition = 0
    var isAutoScrollTaskStop = false

    /**
     * Lazily loaded from SpHelper; null means not read yet, not empty.
     */
    private var oncePopupIds: MutableList<Int>? = null
    private var dailyPopupIds: MutableList<Int>? = null
    /**
     * Day key that dailyPopupIds was loaded from; a mismatch with today's key forces a reload, so
     * a new day starts from that day's stored list.
     */
    private var dailyPopupKey: String? = null

    override fun isRegisterEventBus() = true

    init {
        val adapter = MsgNotifyAdapter()
        // Only the full-change callback is handled, so these updates happen when the adapter
        // reports a whole-data change. With one item or none, auto-scroll pauses; with none, the
        // whole fragment view is hidden. view is null until onCreateView, hence the safe call.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                isAutoScrollTaskStop = adapter.data.size <= 1
                if (adapter.data.size == 0) {
                    view?.visibility = View.GONE
                } else {
                    view?.visibility = View.VISIBLE
                }
            }
        })
        mMsgAdatper = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Any LoginEvent with eventId 101 or 102 empties the list; other ids are ignored.
        if (loginEvent.eventId == 102 || loginEvent.eventId == 101) {
            mMsgAdatper?.clearData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(CloudUIHelp.msgLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read here, not in onCreate, so it is unset until the view exists; it
        // defaults to false when there are no arguments.
        enableAutoPopup = arguments?.getBoolean(ARG_ENABLE_AUTO_POPUP, false) ?: false
        Log.d(TAG, "onViewCreated enableAutoPopup=$enableAutoPopup")

        val date = DateUtils.getCurrentDay()
        val str = SpHelper.getCommonString("PUSH_MESSAGE_IGNORE" + date)
        // Starts hidden when nothing is stored under today's ignore key and visible otherwise; the
        // adapter observer overrides this after the next full data change.
        view.visibility = if (TextUtils.isEmpty(str)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Clean button: removes the ignore entries for the day before and after, merges every id
        // currently shown into today's stored list without duplicates, then empties the adapter.
        // Example: stored [3], showing ids 3 and 5, gives [3,5].
        requireView().findViewById<ImageView>(R.id.ivClean).setOnClickListener {
            val yesterday = date - 1
            val tomorrow = date + 1
            SpHelper.putCommonString("PUSH_MESSAGE_IGNORE" + tomorrow, null)
            SpHelper.putCommonString("PUSH_MESSAGE_IGNORE" + yesterday, null)
            val key = "PUSH_MESSAGE_IGNORE" + date
            // A missing or empty value parses as an empty list.
            val cacheStr = SpHelper.getCommonString(key).ifEmpty { "[]" }
            val newIds: MutableList<Int> = ArrayList()
            JsonUtils.json2List(cacheStr, Int::class.javaObjectType).forEach {
                newIds.add(it)
            }
            mMsgAdatper.data.forEach { notice ->
                if (!newIds.contains(notice.id)) {
                    newIds.add(notice.id)
                }
            }
            SpHelper.putCommonString(key, JsonUtils.object2Json(newIds))
            mMsgAdatper.clearData()
        }

        layoutManager = object : LinearLayoutManager(context) {}
        val rvMsg = requireView().findViewById<RecyclerView>(R.id.rvMsg)
        rvMsg.layoutManager = layoutManager
        rvMsg.adapter = mMsgAdatper
        // Makes flings and smooth scrolls settle on exactly one item, so each auto-scroll step
        // lands on a whole notice.
        val solpHelper = PagerSnapHelper()
        solpHelper.attachToRecyclerView(rvMsg)
        rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the idle state is recorded, so mid-swipe positions never become the
                    // next auto-scroll base.
                    layoutManager?.let { mNextPosition = it.findFirstVisibleItemPosition() }
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // The loop runs only while the view lifecycle is resumed; leaving that state cancels
            // it, and resuming starts it again with a fresh 3-second wait.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 前台时自动轮播公告
                while (true) {
                    delay(3000)
                    val count = mMsgAdatper.itemCount
                    if (!isAutoScrollTaskStop && count > 1) {
                        // Wraps to the start: with 3 items and position 2, (2+1)%3 = 0, so it
                        // scrolls back to the first item.
                        mNextPosition = (mNextPosition + 1) % count
                        // The RecyclerView is looked up on each pass, and the safe calls skip the
                        // scroll if the view is gone.
                        this@NoticeMsgFragment.view?.findViewById<RecyclerView>(R.id.rvMsg)
                            ?.smoothScrollToPosition(mNextPosition)
                    }
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Every call refetches, so the list and popup candidates are refreshed each time the
        // fragment becomes visible.
        getData()
        // 兜底处理：队列有数据就弹
        if (enableAutoPopup && popupQueue.isNotEmpty() && !isPopupShowing) {
            showNextPopup()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Only eventId 520 triggers a refetch.
        if (pushEvent.eventId == 520) {
            getData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getData() {
        // Calls msgTopList with 0, 100 and "AD"; the result is handled on the main thread and tied
        // to the fragment through getLifecycleTransformer.
        MsgRetrofit.msgTopList(0, 100, "AD")
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(getLifecycleTransformer<PageResult<NoticeEntry>>())
            ?.subscribe(object : BaseSingleObserver<PageResult<NoticeEntry>>() {
                override fun onSuccess(t: PageResult<NoticeEntry>) {
                    // Replaces the whole list, which fires the adapter observer that updates
                    // auto-scroll and visibility.
                    mMsgAdatper.setData(t.list)

                    // Popups are considered only when enabled and visible right now, so a response
                    // that arrives while hidden refreshes the list but shows no dialog.
                    if (enableAutoPopup && isVisible) {
                        handleAutoPopup(t.list)
                    }
                }

                // Failures are only printed; the current list and queue stay as they are.
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    private fun handleAutoPopup(noticeList: List<NoticeEntry>) {
        // Filtering must come first: it loads both caches and sets dailyPopupKey, and
        // cleanInvalidCache does nothing for a cache that is still null.
        val unpoppedNotices = filterPopupNotices(noticeList)

        cleanInvalidCache(noticeList)

        if (unpoppedNotices.isNotEmpty()) {
            // 队列空闲且没有在弹 → 立即弹
            if (popupQueue.isEmpty() && !isPopupShowing) {
                popupQueue.clear()
                popupQueue.addAll(unpoppedNotices)
                Log.d(TAG, "handleAutoPopup: found ${unpoppedNotices.size} notices to popup")
                showNextPopup()
            } else {
                Log.d(TAG, "handleAutoPopup: skip, isPopupShowing=$isPopupShowing, queueSize=${popupQueue.size}")
            }
        }
    }

    /**
     * Prunes cached ids that no longer appear in the fetched list, so the stored lists cannot grow
     * without bound. A cache is written back only when its size changed. The daily keys for the
     * previous two days are also cleared; with current day 20, keys ending in 19 and 18 are
     * removed.
     */
    private fun cleanInvalidCache(noticeList: List<NoticeEntry>) {
        val currentDay = DateUtils.getCurrentDay()
        val currentIds = noticeList.map { it.id }.toSet()

        oncePopupIds?.let { cache ->
            val beforeSize = cache.size
            val invalidIds = cache.filter { it !in currentIds }
            cache.removeAll(invalidIds.toSet())
            if (cache.size != beforeSize) {
                SpHelper.putCommonString(KEY_NOTICE_POPUP_ONCE, JsonUtils.object2Json(cache))
                Log.d(TAG, "cleanInvalidCache: once cleaned, ${beforeSize} -> ${cache.size}")
            }
        }

        dailyPopupIds?.let { cache ->
            val beforeSize = cache.size
            if (dailyPopupKey != null) {
                val invalidIds = cache.filter { it !in currentIds }
                cache.removeAll(invalidIds.toSet())
                if (cache.size != beforeSize) {
                    SpHelper.putCommonString(dailyPopupKey!!, JsonUtils.object2Json(cache))
                    Log.d(TAG, "cleanInvalidCache: daily cleaned, ${beforeSize} -> ${cache.size}")
                }
            }
        }

        val yesterdayKey = KEY_NOTICE_POPUP_DAILY + (currentDay - 1)
        SpHelper.putCommonString(yesterdayKey, null)

        val twoDaysAgoKey = KEY_NOTICE_POPUP_DAILY + (currentDay - 2)
        SpHelper.putCommonString(twoDaysAgoKey, null)
    }

    /**
     * Keeps only notices whose status is "UP" and whose popWay is 0 and not in the once cache, or
     * 2 and not in today's daily cache. Any other popWay is never popped. Example: an UP notice
     * with popWay 2 that popped yesterday passes again today because today's key holds a different
     * list.
     */
    private fun filterPopupNotices(noticeList: List<NoticeEntry>): List<NoticeEntry> {
        val dailyKey = KEY_NOTICE_POPUP_DAILY + DateUtils.getCurrentDay()

        if (oncePopupIds == null) {
            val onceJson = SpHelper.getCommonString(KEY_NOTICE_POPUP_ONCE, "[]")
            oncePopupIds = JsonUtils.json2List(onceJson, Int::class.javaObjectType)?.toMutableList() ?: mutableListOf()
            Log.d(TAG, "filterPopupNotices: load once cache, size=${oncePopupIds?.size}, data=$onceJson")
        }

        if (dailyPopupIds == null || dailyPopupKey != dailyKey) {
            val dailyJson = SpHelper.getCommonString(dailyKey, "[]")
            dailyPopupIds = JsonUtils.json2List(dailyJson, Int::class.javaObjectType)?.toMutableList() ?: mutableListOf()
            dailyPopupKey = dailyKey
            Log.d(TAG, "filterPopupNotices: load daily cache, size=${dailyPopupIds?.size}, data=$dailyJson")
        }

        return noticeList.filter { notice ->
            val isUp = notice.status == "UP"
            if (!isUp) return@filter false

            when (notice.popWay) {
                0 -> {
                    val popped = notice.id in oncePopupIds!!
                    if (popped) {
                        Log.d(TAG, "filterPopupNotices: skip id=${notice.id} (once popped)")
                    }
                    !popped
                }
                2 -> {
                    val popped = notice.id in dailyPopupIds!!
                    if (popped) {
                        Log.d(TAG, "filterPopupNotices: skip id=${notice.id} (daily popped)")
                    }
                    !popped
                }
                else -> false
            }
        }
    }

    /**
     * 弹出队列中的下一条；队列空或不可见时停止
     */
    private fun showNextPopup() {
        // Stopping while hidden clears isPopupShowing but keeps the remaining queue, which
        // onVisible later resumes.
        if (popupQueue.isEmpty() || !isVisible) {
            isPopupShowing = false
            return
        }
        // Takes from the front, so notices appear in the order the fetch returned them.
        val notice = popupQueue.removeAt(0)
        isPopupShowing = true
        Log.d(TAG, "showNextPopup: id=${notice.id}, title=${notice.title}")
        showNoticeDialog(notice)
    }

    private fun showNoticeDialog(notice: NoticeEntry) {
        // Without an attached activity nothing is marked or shown.
        val act = activity ?: return

        // 标记为已弹
        markAsPopped(notice)
        Log.d(TAG, "showNoticeDialog: marked as popped, id=${notice.id}, title=${notice.title}")

        val bundle = Bundle().apply {
            putString(DialogActivity.KEY_TITLE, notice.title)
            putString(DialogActivity.KEY_CONTENT, notice.content)
            putBoolean(DialogActivity.KEY_SINGLE_BTN, true)
            // A missing button label falls back to the string resource.
            val btnText = if (!notice.button.isNullOrEmpty()) notice.button else ResourceHelper.getString(R.string.internal_ylj)
            putString(DialogActivity.KEY_RIGHT_BTN_STR, btnText)
            // The link is passed only together with a non-empty clickText.
            if (!notice.clickText.isNullOrEmpty()) {
                putString(DialogActivity.KEY_CLICK_TEXT, notice.clickText)
                putString(DialogActivity.KEY_LINK, notice.link)
            }
        }

        // 点按钮做跳转；Dialog 关闭后延迟 50ms 再弹下一条
        DialogUtils.showGlobalDialog(act, bundle, View.OnClickListener {
            // The button jump uses buttonLink, not link, and happens only when buttonLink is
            // non-empty.
            if (!notice.buttonLink.isNullOrEmpty()) {
                handleJump(notice.buttonLink, null)
            }
        }, {
            Log.d(TAG, "Dialog dismissed: id=${notice.id}, title=${notice.title}")
            // The flag is cleared before the delayed call so that showNextPopup, or a fetch
            // arriving during the 50 ms gap, can start the next dialog.
            isPopupShowing = false
            BaseApp.postDelay({ showNextPopup() }, 50)
        })
    }

    private fun handleJump(link: String?, pageName: String?) {
        // pageName takes priority over link. A link starting with "http" opens the web page key
        // with the link as its url; any other non-empty link is used as a page key. With both
        // empty, nothing happens.
        when {
            !pageName.isNullOrEmpty() -> MainRouter.jumpPage(pageName)
            !link.isNullOrEmpty() -> {
                if (link.startsWith("http")) {
                    MainRouter.jumpPage(FixedStr.PAGEKEY_WEB, mapOf("url" to link))
                } else {
                    MainRouter.jumpPage(link)
                }
            }
        }
    }

    /**
     * Records a shown notice in the cache for its popWay and persists the whole list at once. It
     * reloads a cache first if it is unloaded, or for the daily cache if the day changed. An id
     * already present causes no write, and any popWay other than 0 or 2 is not recorded.
     */
    private fun markAsPopped(notice: NoticeEntry) {
        when (notice.popWay) {
            0 -> {
                if (oncePopupIds == null) {
                    val onceJson = SpHelper.getCommonString(KEY_NOTICE_POPUP_ONCE, "[]")
                    oncePopupIds = JsonUtils.json2List(onceJson, Int::class.javaObjectType)?.toMutableList() ?: mutableListOf()
                }
                if (!oncePopupIds!!.contains(notice.id)) {
                    oncePopupIds!!.add(notice.id)
                    SpHelper.putCommonString(KEY_NOTICE_POPUP_ONCE, JsonUtils.object2Json(oncePopupIds))
                    Log.d(TAG, "markAsPopped: once id=${notice.id}, total=${oncePopupIds!!.size}")
                }
            }
            2 -> {
                val dailyKey = KEY_NOTICE_POPUP_DAILY + DateUtils.getCurrentDay()
                if (dailyPopupIds == null || dailyPopupKey != dailyKey) {
                    val dailyJson = SpHelper.getCommonString(dailyKey, "[]")
                    dailyPopupIds = JsonUtils.json2List(dailyJson, Int::class.javaObjectType)?.toMutableList() ?: mutableListOf()
                    dailyPopupKey = dailyKey
                }
                if (!dailyPopupIds!!.contains(notice.id)) {
                    dailyPopupIds!!.add(notice.id)
                    SpHelper.putCommonString(dailyPopupKey!!, JsonUtils.object2Json(dailyPopupIds))
                    Log.d(TAG, "markAsPopped: daily id=${notice.id}, total=${dailyPopupIds!!.size}")
                }
            }
        }
    }

    companion object {
        private const val ARG_ENABLE_AUTO_POPUP = "enable_auto_popup"
        private const val KEY_NOTICE_POPUP_ONCE = "NOTICE_POPUP_ONCE"
        private const val KEY_NOTICE_POPUP_DAILY = "NOTICE_POPUP_DAILY_"

        @JvmOverloads
        fun newInstance(enableAutoPopup: Boolean = false): NoticeMsgFragment {
            Log.d("TestStart", "NoticeMsgFragment newInstance enableAutoPopup=$enableAutoPopup")
            val fragment = NoticeMsgFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_ENABLE_AUTO_POPUP, enableAutoPopup)
            fragment.arguments = bundle
            return fragment
        }
    }
}
