/*
 * Builds a tabbed screen from a TabLayout and a ViewPager2, inflated under a chosen theme. Each
 * page is a Fragment from mSubFragments. onViewCreated first runs initViewPage, which wires the
 * adapter, tab listeners and TabLayoutMediator. It then places optional extra views into fixed
 * slots around the tabs. Subclasses must fill mSubFragments before the view is created, because
 * the adapter and the offscreen limit read that list then. Two listener objects bold or enlarge
 * the selected tab's label, and the fragment itself is registered as a third listener whose
 * callbacks subclasses can override.
 */
package com.pelralix.stock.common.baseclass

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.stetho.common.ReflectionUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.utils.hideTabTip
import kotlinx.android.synthetic.main.fragment_base_tabwith_viewpage.view.*
import java.lang.reflect.Field

/**
 * 标签页组件（TabLayout + ViewPager2）
 */
abstract class BaseTabWithViewPageFragment @JvmOverloads constructor(
    // 横向排版的tab
    var mIsUseHorizonTab: Boolean = false
) : BaseFragment(), TabLayout.OnTabSelectedListener {


    // 子页面容器
    protected var mSubFragments = mutableListOf<Fragment>()

    /**
     * Created in initViewPage only when still null, so a subclass may assign its own adapter
     * beforehand; updateOrder dispatches list changes to it.
     */
    var mAdapter: FragmentStateAdapter? = null


    /***
     * 内部的TAB使用使用下面
     */
    var temThemeId: Int = if (CoreConstants.userWBModel) R.style.SquareTabTheme else R.style.BaseInternalTheme
    /**
     * Read once in onCreateView, so a subclass must override this or set temThemeId before the
     * view is inflated.
     */
    open val themeResId: Int
        get() = temThemeId
    var tabGravityInt: Int = Gravity.CENTER
    var tabAutoBold = !CoreConstants.userWBModel
    var tabAutoScale = false

    /**
     * Passed to TabLayoutMediator as its smooth-scroll flag, so it affects page changes started by
     * tapping a tab.
     */
    open val isSmoothScroll: Boolean = true //点击首屏后滑动过程

    /**
     * When true, every page is kept alive offscreen; when false, the default limit applies and the
     * pager keeps no recycled pages.
     */
    var isPreloadAllPage: Boolean = true //是否预加载

    /**
     * Only values from 1 to the page count minus one are applied; 0 and -1 leave the mediator's
     * default first tab.
     */
    var initTabIndex = -1
    var topRowPaddingStart = 0
    var topRowPaddingEnd = 0
    var tabIndicatorColor = 0
    /**
     * Each slot value may be a View, which is added as is, or an Int layout id, which is inflated
     * into the slot; any other type is ignored.
     */
    open val top1ViewOrLayoutId: Any? = null
    open val top2ViewOrLayoutId: Any? = null
    open val topStartViewOrLayoutId: Any? = null
    open val bottomViewOrLayoutId: Any? = null
    open val bottomFloatViewOrLayoutId: Any? = null
    open val midViewOrLayoutId: Any? = null


    // 子类需要实现的配置策略
    abstract val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy?

    open fun initViewPage() {
        // With an empty list the offscreen limit is left untouched. For example, with five
        // fragments and preloading on, the limit becomes 5, so all pages are created up front.
        if (mSubFragments.isNotEmpty()) {
            //设置缓存
            requireView().vp.offscreenPageLimit =
                if (isPreloadAllPage) mSubFragments.size else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }
        // Child 0 of ViewPager2 is treated as its internal RecyclerView. A pool that allows zero
        // views of type 0 stops page holders from being recycled.
        if (!isPreloadAllPage) {//不预加载
            if (requireView().vp.getChildAt(0) != null) {
                val pool = RecyclerView.RecycledViewPool()
                pool.setMaxRecycledViews(0, 0)
                (requireView().vp.getChildAt(0) as RecyclerView).setRecycledViewPool(pool)
            }
        }

        // 适配器配置
        mAdapter = mAdapter ?: getAdapter()
        mAdapter?.let {
            requireView().vp.adapter = it
        }



        // 选中样式配置
        requireView().tabLayout.addOnTabSelectedListener(tabAutoBoldTextListener)

        requireView().tabLayout.addOnTabSelectedListener(tabAutoScaleTextListener)

        // Listeners fire in the order they were added: bold, then scale, then this fragment's own
        // hooks.
        requireView().tabLayout.addOnTabSelectedListener(this)

        //tab
        requireView().flTop.gravity = tabGravityInt

        // Without a strategy, no mediator is attached and the tabs are not built from the pages.
        tabConfigurationStrategy?.let { strategy ->
            // 关联 TabLayout 和 ViewPager2
            TabLayoutMediator(
                requireView().tabLayout,
                requireView().vp,
                true, // 自动刷新
                isSmoothScroll,// 平滑进入页面
            ) { tab, position ->
                Log.d("shh", "onConfigureTab ${position}")
                strategy.onConfigureTab(tab, position)
                // Each tab the mediator builds gets its tip hidden right after the subclass
                // strategy has configured it.
                hideTabTip(tab)

                // Clears fake bold on each newly configured tab, so a freshly built tab starts in
                // the unselected text state.
                if (tabAutoBold || tabAutoScale) {
                    tabAutoBoldTextListener.onTabUnselected(tab)
                }
            }.attach()

        }
        // Runs after the mediator is attached, because before that the tab at this index does not
        // exist and getTabAt returns null.
        if (initTabIndex > 0 && initTabIndex < mSubFragments.size) {
            requireView().tabLayout.getTabAt(initTabIndex)?.select()
        }
        getPageTransformer()?.let {
            requireView().vp.setPageTransformer(it)
        }

        if(tabIndicatorColor!=0){
            requireView().tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
        }
    }

    val currentIndex
        get() = requireView().vp.currentItem

    // 可选配置项（默认返回 null）
    open fun getPageTransformer(): ViewPager2.PageTransformer? = null

    // 核心适配器配置（支持子类覆盖）
    open fun getAdapter() =
        object : FragmentStateAdapter(this@BaseTabWithViewPageFragment) {
            // Uses the fragment's hashCode as a stable id, so a reordered fragment keeps its id. A
            // position past the end yields -1.
            override fun getItemId(position: Int): Long {
                return if (mSubFragments.size > position)
                    mSubFragments[position].hashCode().toLong()
                else
                    -1;
            }

            // Must agree with getItemId. FragmentStateAdapter uses it after a data change to
            // decide which existing fragments to keep; an id matching no listed fragment counts as
            // gone.
            override fun containsItem(itemId: Long): Boolean {
                mSubFragments.firstOrNull { it.hashCode().toLong() == itemId }?.let {
                    return true
                }
                return false
            }

            override fun getItemCount(): Int {
                return mSubFragments.size
            }

            // Returns the stored instance rather than building a new one, so each page is the
            // exact Fragment placed in mSubFragments.
            override fun createFragment(position: Int): Fragment {
                return mSubFragments[position]
            }
        }

    // 更新子页面顺序
    fun updateOrder(list: List<Fragment>) {
        // The sizes are captured before the list is replaced, because the diff callback needs the
        // old count after mSubFragments has changed.
        val oldSize = mSubFragments.size
        val newSize = list.size
        // A copy is needed: mSubFragments is cleared next, and the diff must compare the old order
        // against the new one.
        val oldList = ArrayList(mSubFragments)
        mSubFragments.clear()
        mSubFragments.addAll(list)
        if (mAdapter == null) {
            return
        }
        // Items are matched with equals, so for example moving one fragment from index 0 to 2
        // produces move updates rather than a full reload.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldSize
            override fun getNewListSize(): Int = newSize
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                return oldList.size > o && list.size > n && oldList[o] == list[n]
            }

            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                return oldList.size > o && list.size > n && oldList[o] == list[n]
            }
        })
        // Applies the moves, inserts and removes to the adapter, which then asks getItemId and
        // containsItem which fragments to keep.
        diff.dispatchUpdatesTo(mAdapter!!)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Wraps the activity in themeResId so the tab layout and its children take their styles
        // from that theme.
        val contextWithTheme = ContextThemeWrapper(activity, themeResId)
        val newInflater = inflater.cloneInContext(contextWithTheme)
        return newInflater.inflate(R.layout.fragment_base_tabwith_viewpage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the slots below are filled, since it sets up the pager and tabs that the
        // rest of the layout surrounds.
        initViewPage()
        if (CoreConstants.userWBModel) {
            requireView().flTop.setPadding(
                topRowPaddingStart,
                requireView().flTop.paddingTop,
                topRowPaddingEnd,
                requireView().flTop.paddingBottom
            )
        }

        // Top, bottom and middle slot views go in at index 0, ahead of any children already there;
        // an Int is inflated and attached to the slot.
        top1ViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flTop1.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flTop1, true)
                else -> Unit
            }

        }
        top2ViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flTop2.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flTop2, true)
                else -> Unit
            }

        }
        topStartViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flTopStart.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flTopStart, true)
                else -> Unit
            }

        }

        // Unlike the other slots, these end slots append the View after any existing children.
        topEndViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flTopEnd.addView(it)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flTopEnd, true)
                else -> Unit
            }

        }
        topEndFloatViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flTopFloatEnd.addView(it)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flTopFloatEnd, true)
                else -> Unit
            }
        }

        bottomViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flBottom.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flBottom, true)
                else -> Unit
            }
        }

        bottomFloatViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flBottomFloat.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it.toInt(), requireView().flBottomFloat, true)

                else -> Unit
            }
        }
        midViewOrLayoutId?.let {
            when (it) {
                is View -> requireView().flMid.addView(it, 0)
                is Int -> LayoutInflater.from(requireContext())
                    .inflate(it, requireView().flMid, true)
                else -> Unit
            }
        }

    }

    /**
     * Empty hook called after the bold and scale listeners. Subclasses override it to react to tab
     * changes.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    open val topEndViewOrLayoutId: Any? = null

    open val topEndFloatViewOrLayoutId: Any? = null

    /***
     * 选中 tab 时文字加粗，取消选中时恢复
     */
    val tabAutoBoldTextListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!tabAutoBold) {
                return
            }
            // Reads the Tab's public view field by reflection to reach its TabView.
            val field: Field = TabLayout.Tab::class.java.getField("view")
            val t = ReflectionUtil.getFieldValue(field, tab)
            if (t != null) {
                val tabView: TabLayout.TabView = t as TabLayout.TabView
                // The TabView's second child is taken as the label; if that child is missing,
                // nothing changes.
                val child: TextView? = tabView.getChildAt(1) as TextView?
                child?.let {
                    // Uses the medium font only when both conditions hold; otherwise it falls back
                    // to fake bold on the label's paint.
                    if (CoreConstants.isWB() && isTabUseFont) {
                        it.setTypeface(resources.getFont(R.font.medium), Typeface.NORMAL)
                    } else {
                        it.paint.isFakeBoldText = true
                    }
                }
            }
        }

        // Runs even when tabAutoBold is false, so it is also used to reset labels when tabs are
        // configured.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val field: Field = TabLayout.Tab::class.java.getField("view")
            val t = ReflectionUtil.getFieldValue(field, tab)
            if (t != null) {
                val tabView: TabLayout.TabView = t as TabLayout.TabView
                val child: TextView? = tabView.getChildAt(1) as TextView?
                child?.let {
                    it.paint.isFakeBoldText = false
                    it.postInvalidate()
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }


    val tabAutoScaleTextListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!tabAutoScale) {
                return
            }

            (tab?.customView as? TextView)?.textSize = tabTextSize + 2f
            // Turns off clipping to padding so the enlarged label is not cut off by the tab view's
            // padding.
            tab?.view?.clipToPadding = false
            val field: Field = TabLayout.Tab::class.java.getField("view")
            val t = ReflectionUtil.getFieldValue(field, tab)
            if (t != null) {
                val tabView: TabLayout.TabView = t as TabLayout.TabView
                val child: TextView? = tabView.getChildAt(1) as TextView?
                child?.let {
                    if (CoreConstants.isWB()) {
                        it.scaleX = 1.125f
                        it.scaleY = 1.125f
                    } else {
                        it.scaleX = 16 / 14f//1.143 调大0.143
                        it.scaleY = 16 / 14f//1.143 调大0.143
                    }

                }
            }
        }

        // Restores the custom view's size to tabTextSize and the label's scale to 1. With the
        // default of 14, a selected custom view goes to 16 and returns to 14 here.
        override fun onTabUnselected(tab: TabLayout.Tab?) {

            Log.d("testTablayout", "onTabUnselected ${tab?.text}")
            (tab?.customView as? TextView)?.textSize = tabTextSize
            val field: Field = TabLayout.Tab::class.java.getField("view")
            val t = ReflectionUtil.getFieldValue(field, tab)
            if (t != null) {
                val tabView: TabLayout.TabView = t as TabLayout.TabView
                val child: TextView? = tabView.getChildAt(1) as TextView?
                child?.let {
                    it.scaleX = 1.0f
                    it.scaleY = 1.0f
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
    /**
     * Base size for custom-view tab labels. The selected tab uses this value plus 2.
     */
    var tabTextSize = 14f
    var isTabUseFont = false
        /**
         * Renames the JVM setter so it does not clash with the explicit setTabUseFont function
         * below, which has the same signature.
         */
        @JvmName("setTabUseFontValue") set

    // Call form used by subclasses (setTabUseFont(true)).
    fun setTabUseFont(useFont: Boolean) {
        isTabUseFont = useFont
    }
}
