/*
 * Hosts a tabbed search results page: a ViewPager2 is fed by a FragmentStateAdapter over
 * mFragments, and a TabLayoutMediator titles each tab from mTabNames at the same index.
 * CoreConstants.useBABIModel decides whether six or four child pages and titles are built, so both
 * lists must be filled in the same order and length before the adapter and mediator use them. The
 * search message and result list arrive through show() or an InfoEvent and are kept in fields.
 * They are pushed into the first page when it is an InternalSearchMultipleFragment, and into the
 * other pages as each is selected.
 */
package com.pelralix.stock.quotation.fragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.event.InfoEvent
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 内联搜索全部信息页，以标签页切换各类搜索结果
 */
class InternalSearchInlineAllInfoFragment : BaseFragment() {
    /**
     * Page index applied when the view is created; event 1003 resets it to 0.
     */
    var iCurrentItem = 0 //viewPager2中的currentItem
    var internalSearchMessageBean: InternalSearchMessageBean? = null
    /**
     * Replaced in onViewCreated by the localized general search title, which matches page 0.
     */
    var mCurrentReportTagName: String ="全部" //当前选中的报告类型

    /**
     * Written in onPageSelected and then used there to pick the page that receives the current
     * message.
     */
    var mCurrentSelectedPosition = 0 //viewpager当前选中的位置

    var mTagTextView: TextView? = null

    var optionsDialog: Dialog? = null

    lateinit var mediator: TabLayoutMediator
    /**
     * Filled once by initChildFragment; list order is page order, and the adapter hands these
     * exact instances to the pager.
     */
    var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Must line up with mFragments, because the mediator reads a title by page position.
     */
    var mTabNames: MutableList<String> = ArrayList()

    // getter 重命名，避免与 Fragment.getTag() 冲突
    @get:JvmName("getTag_2")
    var tag: MutableList<String> = ArrayList()
    var tagName: MutableList<String> = ArrayList()
    var tagMap: MutableMap<String, String> = LinkedHashMap()
    var optionslist: MutableList<OptionItem> = ArrayList()

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Latest search text; it is copied into each child page when that page is selected.
     */
    var message:String = ""
    /**
     * show() clears and refills this list rather than assigning a new one, so the list object
     * handed to the first page stays the same.
     */
    var messageList: MutableList<InternalSearchMessageBean> = java.util.ArrayList()


    override fun onClick(v: View?) {
    }

    /**
     * Does nothing until initChildFragment has filled mFragments, or when page 0 is some other
     * type; empty_view may itself be null.
     */
    fun dismissEmptyView(){
        if(mFragments.isNotEmpty() && mFragments[0] is InternalSearchMultipleFragment){
            (mFragments[0] as InternalSearchMultipleFragment).empty_view?.visibility = View.GONE
        }
    }




    /**
     * Inflates without a parent ViewGroup, so the root's layout_* attributes are not resolved
     * against the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_internal_search_inline_allinfo, null)
    }

    override fun onVisible() {
        super.onVisible()


    }


    /**
     * Turning off long-click and clearing the tooltip stops the tab from popping up its title when
     * pressed and held.
     */
    fun hideTabTip(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        tab.view?.tooltipText = ""
    }


    /**
     * Builds pages only while mFragments is empty, so a recreated view reuses the same instances
     * instead of adding duplicates. Page 0's listener jumps the pager, without animation, to the
     * index it reports.
     */
    fun initChildFragment() {
        // Six pages in this order: multiple, market quotation, help, follow news, tag info,
        // education; the six titles added in onViewCreated follow the same order.
        if (CoreConstants.useBABIModel) {
            if (mFragments.isEmpty()) {
                InternalSearchMultipleFragment.newInstance().apply {
                    this.setOnLyListener {
                        this@InternalSearchInlineAllInfoFragment.requireView().findViewById<ViewPager2>(R.id.viewPager2)
                            .setCurrentItem(it, false)
                    }
                    mFragments.add(this)
                }
                InternalSearchMarketQuotationFragment.newInstance()
                    .apply { mFragments.add(this) }
                InternalSearchHelpFragment.newInstance()
                    .apply { mFragments.add(this) }
                InternalSearchFollowNewsFragment.newInstance().apply {
                    this.isLimitOneData = false
                    mFragments.add(this)
                }
                InternalSearchInlineTagInfoFragment.newInstance()
                    .apply { mFragments.add(this) }
                InternalSearchEducationFragment.newInstance()
                    .apply { mFragments.add(this) }
            }

        } else {
            // Four pages: multiple, market quotation, follow news, help. Here follow news comes
            // before help, unlike the other branch, matching the order of the four titles in
            // onViewCreated.
            if (mFragments.isEmpty()) {
                InternalSearchMultipleFragment.newInstance().apply {
                    this.setOnLyListener {
                        this@InternalSearchInlineAllInfoFragment.requireView().findViewById<ViewPager2>(R.id.viewPager2)
                            .setCurrentItem(it, false)
                    }
                    mFragments.add(this)
                }
                InternalSearchMarketQuotationFragment.newInstance()
                    .apply { mFragments.add(this) }

                InternalSearchFollowNewsFragment.newInstance().apply {
                    this.isLimitOneData = false
                    mFragments.add(this)
                }

                InternalSearchHelpFragment.newInstance()
                    .apply { mFragments.add(this) }
            }
        }


    }

    /**
     * refreshData here only calls the base implementation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        refreshData()

    }
    /**
     * Covers the case where show() ran before the pages existed: the stored list and message reach
     * page 0 on first visibility.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        if (mFragments.isNotEmpty() && mFragments[0] is InternalSearchMultipleFragment) {
            (mFragments[0] as InternalSearchMultipleFragment).setData(messageList,message)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the adapter below is set, because getItemCount reads mFragments.size.
        initChildFragment()
        if (CoreConstants.useBABIModel) {
            mTabNames.add(ResourceHelper.getString(R.string.search_general))
            mTabNames.add(ResourceHelper.getString(R.string.search_market_trend))
            mTabNames.add(ResourceHelper.getString(R.string.search_help))
            mTabNames.add(ResourceHelper.getString(R.string.search_headline))
            mTabNames.add(ResourceHelper.getString(R.string.search_watonresearch_news))
            mTabNames.add(ResourceHelper.getString(R.string.search_education))
        } else {
            mTabNames.add(ResourceHelper.getString(R.string.search_general))
            mTabNames.add(ResourceHelper.getString(R.string.search_market_trend1))
            mTabNames.add(ResourceHelper.getString(R.string.search_headline1))
            mTabNames.add(ResourceHelper.getString(R.string.help_center))
        }

        mCurrentReportTagName=ResourceHelper.getString(R.string.search_general)
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected tab is scaled by 1.1 and its R.id.tv text, from the custom tab
                // layout, is colored and bolded; onTabUnselected undoes each change.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.view?.scaleX = 1.1f
                    tab?.view?.scaleY = 1.1f
                    tab?.view?.findViewById<TextView>(R.id.tv)?.setTextColor(ColorHelper.getColor(R.color.fit_text_color8))
                    tab?.view?.findViewById<TextView>(R.id.tv)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.scaleX = 1.0f
                    tab?.view?.scaleY = 1.0f
                    tab?.view?.findViewById<TextView>(R.id.tv)?.setTextColor(ColorHelper.getColor(R.color.fit_text_color9))
                    tab?.view?.findViewById<TextView>(R.id.tv)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        // Runs for each tab when attached. It inflates the custom view once, then colors it by the
        // pager's current item. Example: with iCurrentItem 0, tab 0 gets fit_text_color8 and the
        // others fit_text_color9.
        mediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager2)
        ) { tab, position ->
            tab.text = mTabNames[position]
            if (tab.customView == null) {
                tab.customView = View.inflate(context, R.layout.item_search_inline_all_info_tab, null)
            }
            val select =
                requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem == position
            val customView = tab.customView
            if (customView != null) {
                val tabTextView = customView.findViewById<TextView>(R.id.tv)
                tabTextView.text = mTabNames[position]
                tabTextView.textSize = 14f
                tabTextView.setTextColor(ColorHelper.getColor(if (select) R.color.fit_text_color8 else R.color.fit_text_color9))
            }
            hideTabTip(tab)
        }
        // Returns the prebuilt instances rather than creating new ones, so state set on them in
        // initChildFragment carries over.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getItemCount(): Int {
                    return mFragments.size
                }
            }
        // Set before the mediator attaches, so the tab matching this page starts out selected.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(iCurrentItem, false)
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Pushes the current message into whichever page just became visible. Example: in
                // BABI mode, swiping to index 2 gives the help page updateMessage(message) and
                // then its message field.
                override fun onPageSelected(position: Int) {
                    mCurrentSelectedPosition = position
                    if(mFragments.size >= mCurrentSelectedPosition) {
                        val fragment = mFragments[mCurrentSelectedPosition]
                        // Multiple and market quotation pages only receive the field; the other
                        // four types get updateMessage before the field is set.
                        when(fragment) {
                            is InternalSearchMultipleFragment -> {
                                 fragment.message = message

                            }
                            is InternalSearchMarketQuotationFragment -> {
                                fragment.message = message


                            }
                            is InternalSearchHelpFragment -> {
                                fragment.updateMessage(message)

                                fragment.message = message

                            }
                            is InternalSearchFollowNewsFragment -> {
                                fragment.updateMessage(message)
                                fragment.message = message

                            }

                            is InternalSearchInlineTagInfoFragment -> {
                                fragment.updateMessage(message)
                                fragment.message = message

                            }
                            is InternalSearchEducationFragment -> {
                                fragment.updateMessage(message)
                                fragment.message = message

                            }
                        }
                    }
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        // Must follow setting the adapter, because TabLayoutMediator.attach fails when the
        // ViewPager2 has none.
        mediator.attach()
        // refreshData only delegates to the base class.
        refreshData()
    }

    /**
     * Stores the data first; if pages are not built yet, the forward is skipped and
     * onFirstVisiable delivers it later.
     */
    fun show(list: List<InternalSearchMessageBean>, message: String) {
        messageList.clear()
        messageList.addAll(list)
        this.message = message
        if (mFragments.isNotEmpty() && mFragments[0] is InternalSearchMultipleFragment) {
            (mFragments[0] as InternalSearchMultipleFragment).setData(messageList,message)
        }
    }


    override fun refreshData() {
        super.refreshData()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(infoEvent: InfoEvent) {
        // Event 1003 stores the new message and returns to page 0 without animation. When the
        // pager was on another page, the resulting onPageSelected copies the message into page 0.
        if (infoEvent.eventId == 1003) {
            message = infoEvent.message
            iCurrentItem = 0
            requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(iCurrentItem, false)
        }
    }

    open override fun onPause() {
        super.onPause()
    }

    open override fun onResume() {
        super.onResume()
    }

    open override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Attaches an empty Bundle so the fragment's arguments are non-null from the start.
         */
        fun newInstance(): InternalSearchInlineAllInfoFragment {
            val bundle = Bundle()
            val fragment = InternalSearchInlineAllInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
