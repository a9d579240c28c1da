/*
 * Hosts a search tab whose body, R.id.content, swaps between a main search fragment and an
 * all-info fragment in response to EventBus events. isRegisterEventBus returns true, so the two
 * onEventMainThread handlers receive PushEvent and InfoEvent on the main thread. InfoEvent 1000
 * restores the main fragment, 1001 opens all-info at the event's currentItem, and 1004–1008 pass
 * one of the five TAG constants to transitionAnimaView.judge. PushHelp.performResume("TAB_SEARCH")
 * runs each time the tab becomes visible, and on PushEvent 519 while visibleFlag is set.
 */
package com.pelralix.stock.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.CustomTabH1
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.quotation.activity.InternalSearchActivity
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.fragment.InternalSearchAllInfoFragment
import com.pelralix.stock.quotation.fragment.InternalSearchMainFragment
import com.pelralix.stock.quotation.view.TransitionAnimaView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalSearchTabFragment : BaseFragment() {

    /**
     * Looked up in onViewCreated and null before that, so InfoEvent ids 1004–1008 that arrive
     * earlier do nothing.
     */
    var transitionAnimaView: TransitionAnimaView? = null
    /**
     * Values 1–5 are passed to transitionAnimaView.judge for InfoEvent ids 1004–1008, in that
     * order.
     */
    val TAG_TEACH_FG = 1
    val TAG_MATKET_FG = 2
    val TAG_INFO_FG = 3
    val TAG_FOLLOW_NEWS_FG = 4
    val TAG_WATON_SEARCH_INFO_FG = 5

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            val args = Bundle()
            val fragment = InternalSearchTabFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        LogUtil.info("onAttachFragment")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        if (pushEvent.eventId == 519 && visibleFlag) {
            PushHelp.performResume("TAB_SEARCH")
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_internal_search_tab, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.info("onViewCreated")

        // The animation starts only if the view is already VISIBLE in the inflated layout.
        transitionAnimaView = view.findViewById<TransitionAnimaView>(R.id.transitionAnimaView)
        transitionAnimaView?.let {
            if (it.visibility == View.VISIBLE) {
                it.startAllAnim()
            }
        }

        // The main search fragment is shown first; later swaps go through replaceMainFragment and
        // replaceAllInfoFragment.
        var mainFg = InternalSearchMainFragment.newInstance()
        replaceFragment(R.id.content, mainFg)
        view.findViewById<View>(R.id.llSearch).setOnClickListener {
            InternalSearchActivity.startActivity(requireContext())
        }

        // Opens the message center route with an empty parameter map.
        requireView().findViewById<ImageView>(R.id.ivMsg).onClick {
            MainRouter.jumpPage(FlutterRouter.msgCenter, mutableMapOf())
        }

        requireView().findViewById<CustomTabH1>(R.id.cTitle).onClick {

        }
    }

    override fun onVisible() {
        super.onVisible()
        PushHelp.performResume("TAB_SEARCH")
        // Checked again each time the tab shows, so the message icon is hidden whenever
        // UserHelper.isTRSAccount() is true at that moment.
        requireView().findViewById<ImageView>(R.id.ivMsg).visibility = if (UserHelper.isTRSAccount()) View.GONE else View.VISIBLE
    }

    /**
     * iCurrentItem is set directly on the new instance, not through its arguments.
     * commitAllowingStateLoss lets the swap run even after state has been saved, but then the swap
     * is not kept in that saved state.
     */
    fun replaceAllInfoFragment(iCurrentItem: Int) {
        val fragment = InternalSearchAllInfoFragment.newInstance()
        fragment.iCurrentItem = iCurrentItem
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.news_fragment_slide_in_top, R.anim.fragment_slide_out_top)
        transaction.replace(R.id.content, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Works in reverse of replaceAllInfoFragment: it creates a new main fragment each time and
     * uses the opposite pair of slide animations.
     */
    fun replaceMainFragment() {
        var fr = InternalSearchMainFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_slide_in_top, R.anim.news_fragment_slide_out_top)
        transaction.replace(R.id.content, fr)
        transaction.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(infoEvent: InfoEvent) {
        // Ids not listed here are ignored.
        when (infoEvent.eventId) {
            1000 -> replaceMainFragment()
            1001 -> replaceAllInfoFragment(infoEvent.currentItem)
            1004 -> transitionAnimaView?.judge(TAG_TEACH_FG)
            1005 -> transitionAnimaView?.judge(TAG_MATKET_FG)
            1006 -> transitionAnimaView?.judge(TAG_INFO_FG)
            1007 -> transitionAnimaView?.judge(TAG_FOLLOW_NEWS_FG)
            1008 -> transitionAnimaView?.judge(TAG_WATON_SEARCH_INFO_FG)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
    }
}
