/*
 * Shows a tabbed page of news and research lists, plus a bottom-sheet picker that filters the
 * research list by report tag. onViewCreated builds the tab list from the app type and the BABI
 * flag, then wires a ViewPager2 adapter, a TabLayoutMediator that styles each custom tab view, and
 * listeners that restyle tabs on selection. refreshData loads report tags into three parallel
 * lists and a name-to-tag map, each starting with a "全部" entry whose tag is empty.
 * showBottomDialog reads those lists, so a tag list loaded before it is opened is what the picker
 * shows. Selecting an option renames the stored tab title and calls refreshDataByOptionDialog on
 * the research fragment.
 */
package com.pelralix.stock.quotation.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.expandTouchArea
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.bottomdialog.BottomParams
import com.pelralix.stock.main.widget.bottomdialog.BottomScrollOptionDialog
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup
import com.pelralix.stock.main.widget.bottomdialog.OptionItem
import com.pelralix.stock.quotation.bean.InternalReportTagBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalSearchAllInfoFragment : BaseFragment() {

    /**
     * Fragments shown by the pager, in tab order; mTabNames holds the matching titles at the same
     * indices, so both must be filled together before the adapter and mediator read them.
     */
    var mFragments: MutableList<Fragment> = mutableListOf()
    lateinit var mediator: TabLayoutMediator

    var mTabNames: MutableList<String> = mutableListOf()

    /**
     * tag, tagName and optionslist are parallel lists rebuilt by refreshData, where index 0 is
     * always the "全部" entry with an empty tag; tagMap maps a display name to its tag.
     */
    var tag: MutableList<String> = ArrayList()
    var tagName: MutableList<String> = ArrayList()
    var tagMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Page index applied with setCurrentItem before the mediator attaches; it defaults to the
     * first tab.
     */
    var iCurrentItem = 0

    companion object {

        /**
         * Passes an empty Bundle as arguments, so the fragment reads no launch parameters.
         */
        fun newInstance(): InternalSearchAllInfoFragment {
            val args = Bundle()
            val fragment = InternalSearchAllInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent, choosing the cloud layout when useBABIModel is set; only
        // that branch later looks up the ivSearch view.
        return inflater.inflate(
            if (CoreConstants.useBABIModel) R.layout.fragment_internal_search_allinfo_cloud
            else R.layout.fragment_internal_search_allinfo, null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**初始化*/
        /**新闻*/
        val newsFragment = InternalFollowNewsFragment.newInstance()
        newsFragment.isLimitOneData = false
        newsFragment.isFromMain = false

        // isWNS is true only when an app type is configured and differs from "EXC". For example, a
        // null config or app type gives one news tab titled search_info, while any other type
        // gives a grouped-news tab followed by the headline tab.
        val appType = CoreConstants.bsConfig?.localSetting?.appType
        var isWNS = false
        if (appType != null
            && appType != "EXC"
        ) {
            isWNS = true
        }
        // Both lists are cleared first so that a recreated view does not append duplicate tabs to
        // fragments kept from an earlier view.
        mFragments.clear()
        mTabNames.clear()
        if (isWNS)  {
            val groupedFragment = InternalLiveNewsGroupedFragment.newInstance()
            mFragments.add(groupedFragment)
            mTabNames.add(ResourceHelper.getString(R.string.search_breaking_news))
            mFragments.add(newsFragment)
            mTabNames.add(ResourceHelper.getString(R.string.search_headline))
        } else {
            mFragments.add(newsFragment)
            mTabNames.add(ResourceHelper.getString(R.string.search_info))
        }

        /**研报*/
        if (!CoreConstants.useBABIModel) {
            mFragments.add(InternalSearchTagInfoFragment.newInstance())
            mTabNames.add(ResourceHelper.getString(R.string.search_watonresearch_news))
        }

        // Resets the picker's remembered selection to match the freshly built, unfiltered research
        // tab.
        mCurrentReportTagName = "全部"
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (CoreConstants.useBABIModel) {
                        tab?.view?.findViewById<TextView>(R.id.tv)?.setTextColor(ColorHelper.getColor(R.color.theme_red))
                        tab?.view?.findViewById<TextView>(R.id.tv)?.typeface = Typeface.create(this@InternalSearchAllInfoFragment.resources.getFont(R.font.medium), Typeface.BOLD);
                        tab?.view?.findViewById<TextView>(R.id.tv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontK).toFloat());
                    } else {
                        tab?.view?.scaleX = 1.1f
                        tab?.view?.scaleY = 1.1f
                        tab?.view?.findViewById<TextView>(R.id.tv)
                            ?.setTextColor(ColorHelper.getColor(R.color.fit_text_color8))
                        tab?.view?.findViewById<TextView>(R.id.tv)?.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD);
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (CoreConstants.useBABIModel) {
                        tab?.view?.findViewById<TextView>(R.id.tv)?.setTextColor(ColorHelper.getColor(R.color.text_h2))
                        tab?.view?.findViewById<TextView>(R.id.tv)?.typeface = Typeface.create(this@InternalSearchAllInfoFragment.resources.getFont(R.font.regular), Typeface.NORMAL);
                        tab?.view?.findViewById<TextView>(R.id.tv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontK).toFloat());
                    } else {
                        tab?.view?.scaleX = 1.0f
                        tab?.view?.scaleY = 1.0f
                        tab?.view?.findViewById<TextView>(R.id.tv)?.setTextColor(ColorHelper.getColor(R.color.fit_text_color9))
                        tab?.view?.findViewById<TextView>(R.id.tv)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Configures each tab once per position: it inflates a reusable custom view, colors the
        // title by whether the position equals the pager's current item, and shows the filter
        // arrow only for the research fragment.
        mediator = TabLayoutMediator(
            tabLayout, requireView().findViewById(R.id.viewPager2)
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabNames[position]
            if (tab.customView == null) {
                tab.customView = View.inflate(context, R.layout.item_search_all_info_tab, null)

            }

            var isSelect = requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem == position

            val itemView = tab.customView
            if (itemView != null) {
                val titleView = itemView.findViewById<TextView>(R.id.tv)
                titleView.text = mTabNames[position]
                if (!CoreConstants.useBABIModel) {
                    titleView.setTextColor(ColorHelper.getColor(if (isSelect) R.color.fit_text_color8 else R.color.fit_text_color9))
                    titleView.textSize = 14f
                }
                else {
                    titleView.setTextColor(ColorHelper.getColor(if (isSelect) R.color.theme_red else R.color.text_h2))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontK).toFloat());
                    titleView.typeface = Typeface.create(if (isSelect) resources.getFont(R.font.bold) else resources.getFont(R.font.regular), Typeface.NORMAL);
                }

                // Each configured tab overwrites this field, so the title later renamed by the
                // picker is the one from the tab configured most recently.
                mTagTextView = titleView

                // The tag filter arrow is only shown on the research tab
                val arrowView = itemView.findViewById<ImageView>(R.id.iv)
                if (mFragments[position] is InternalSearchTagInfoFragment) {
                    arrowView.visibility = View.VISIBLE
                } else {
                    arrowView.visibility = View.GONE
                }
                // The arrow opens the picker only when ClickUtils.isNotFirstClick() returns true.
                arrowView.setOnClickListener {
                    if (ClickUtils.isNotFirstClick()) {
                        showBottomDialog()
                    }
                }
                arrowView.expandTouchArea("10")
            }
            // Disables long-press and clears the tooltip so the tab title is not repeated as a
            // tooltip.
            hideTabTip(tab)
        }
        // The adapter hands out the prebuilt instances from mFragments instead of creating new
        // ones, and its item count follows mFragments.size.
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
            .adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getItemCount(): Int {
                return mFragments.size
            }
        }

        // Must follow setting the adapter, because the pager has no pages to move to before then.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(iCurrentItem,false)

        requireView().findViewById<ViewPager2>(R.id.viewPager2)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Tracks which page is currently selected.
                override fun onPageSelected(position: Int) {
                    // 当前选中的TAB位置
                    mCurrentSelectedPosition = position
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })

        // The search entry exists only in the cloud layout, so the listener is attached only in
        // BABI mode.
        if (CoreConstants.useBABIModel) {
            requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
                MainRouter.jumpPage(FixedStr.PAGEKEY_SEARCH, null)
            }
        }

        //将viewpager和tablayout关联起来
        mediator.attach()

        // Loads the report tags after the tabs are in place; in BABI mode this returns
        // immediately.
        refreshData()
    }

    fun hideTabTip(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        tab.view?.tooltipText = ""
    }

    var mTagTextView: TextView? = null

    /**当前选中的项*/
    var mCurrentSelectedPosition = 0

    /**
     * Options listed by the picker, in the same order as tagName, with the "全部" entry first.
     */
    var optionslist: MutableList<OptionItem> = mutableListOf()

    @SuppressLint("CheckResult")
    override fun refreshData() {
        super.refreshData()
        // BABI mode has no research tab, so no tags are needed.
        if (CoreConstants.useBABIModel) return
        // The request runs on an IO thread and delivers its result on the main thread, where the
        // shared lists are read by showBottomDialog.
        QuotationRetrofit.getInstance().getReportTagList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseSingleObserver<List<InternalReportTagBean>>() {

                override fun onSuccess(items: List<InternalReportTagBean>) {
                    try {
                        // An empty response leaves the previous lists untouched. Otherwise they
                        // are rebuilt: for one item with tagName "A" and tag "a", tag becomes ["",
                        // "a"], tagName becomes ["全部", "A"], and optionslist holds two entries.
                        if(items.isNotEmpty()){
                            val rightarrow =
                                ResourceHelper.getDrawable(R.drawable.common_right_arrow)

                            tag.clear()
                            tagName.clear()
                            optionslist.clear()
                            tag.add("")
                            tagName.add("全部")
                            tagMap["全部"] = ""
                            optionslist.add(
                                OptionItem("全部", rightarrow)
                            )
                            for (i in items.indices) {
                                tag.add(items[i].tag)
                                tagName.add(items[i].tagName)
                                // If two items share a tagName, the later item's tag wins in the
                                // map, while both still appear in the lists.
                                tagMap[items[i].tagName] = items[i].tag
                                optionslist.add(
                                    OptionItem(
                                        items[i].tagName,
                                        rightarrow
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {

                    }
                }

                // This only adds "全部" when nothing is loaded yet, so entries from an earlier load
                // stay, and the dialog still offers "全部" after a failure.
                override fun handleError(e: Throwable) {
                    try {
                        if (optionslist.isEmpty()) {
                            tag.add("")
                            tagName.add("全部")
                            optionslist.add(
                                OptionItem("全部", ResourceHelper.getDrawable(R.drawable.common_right_arrow))
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    var mCurrentReportTagName = "全部"//当前报告标签
    var optionsDialog: Dialog? = null
    fun showBottomDialog() {
        // A new dialog is built only when none exists or the previous one is no longer showing,
        // which prevents stacked sheets and picks up any tag list loaded since.
        if (optionsDialog == null || !optionsDialog!!.isShowing) {
            // The callback ignores a choice equal to the current one. Otherwise "全部" restores the
            // research tab's default title and any other name becomes the title.
            val optionGroup1 = OptionGroup(optionslist, 0) { value, index ->
                    if(TextUtils.equals(value,mCurrentReportTagName)){
                        return@OptionGroup
                    }
                    if(value.equals("全部")){
                        mTagTextView?.text = ResourceHelper.getString(R.string.search_watonresearch_news)
                    }else{
                        mTagTextView?.text = value
                    }
                    mCurrentReportTagName = value

                    // Applies the filter to the research fragment, whichever page is current. An
                    // unknown name falls back to the same empty tag that "全部" maps to.
                    val fragment = mFragments.firstOrNull { it is InternalSearchTagInfoFragment }
                    if (fragment is InternalSearchTagInfoFragment) {
                        fragment.refreshDataByOptionDialog(tagMap[value] ?: "")
                    }

                }

            // Options are left-aligned and vertically centered, and no cancel row is shown.
            val bottomParams = BottomParams()
            bottomParams.justContent = Gravity.CENTER_VERTICAL or Gravity.LEFT
            bottomParams.showCancle = false
            optionsDialog = BottomScrollOptionDialog.Builder(context, bottomParams)
                .addOptionGroup(optionGroup1)
                .setFitNight(true)
                .setPaddingBottom(getDp(23))
                .setPaddingTop(getDp(10))
                .build()
            optionsDialog?.show()
        }
    }

    /**
     * 监听登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // A login can change which report tags are returned, so the tag list is reloaded on the
        // main thread.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onVisible() {
        super.onVisible()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Returns true so that the fragment is treated as an EventBus subscriber and the login handler
     * above can receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
