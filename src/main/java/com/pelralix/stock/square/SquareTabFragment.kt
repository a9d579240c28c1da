/*
 * Builds the square screen: a tab host whose title bar shows the user avatar and opens search, and
 * whose pager holds four or five child fragments. onCreate fills mSubFragments in the same order
 * that the tab-title strategy numbers positions; the fifth fragment is added only when the app
 * type is not GXJ. Once the view exists, the header row gets side margins and two view-model flows
 * are collected for debug logging.
 */
package com.pelralix.stock.square

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.fragment.InternalLiveNewsGroupedFragment
import com.pelralix.stock.quotation.fragment.InternalSearchTagInfoFragment
import com.pelralix.stock.quotation.presenter.StockSectorViewModel

class SquareTabFragment : BaseTabWithViewPageFragment(false) {
    /**
     * Scoped to the host activity, so other fragments of that activity share this same instance.
     */
    private val viewModel: StockSectorViewModel by activityViewModels()
    var titleBar: TitleBarLayout? = null

    /**
     * A new CommonTitleBar is built on every read and stored in titleBar, so titleBar always holds
     * the most recently built bar.
     */
    override val top1ViewOrLayoutId: Any? get() {
        titleBar = CommonTitleBar(requireContext(), R.drawable.icon_search_wb,true,false)

        titleBar?.apply {
            setTitle(ResourceHelper.getString(R.string.square), ITitleBarLayout.Position.MIDDLE)

            this.leftIcon.visibility =View.GONE
            // The params are changed and then assigned back so that the 39dp size takes effect; if
            // the icon has no params yet, the resize is skipped.
            leftIcon.layoutParams?.also {
                it.width = 39.dp
                it.height = 39.dp
                leftIcon.layoutParams = it
            }

            // 显示用户头像
            UserHelper.setUserHeader(leftIcon)

            // The whole right group, not just the search icon, opens the search home page.
            rightGroup.onClick {
                MainRouter.jumpPage("SEARCH_HOME")
            }
        }
        return titleBar
    }

    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        // Position 3 is breaking news; any position from 4 up, which exists only when the fifth
        // fragment was added, gets the watonresearch title.
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = when (position) {
                0 ->ResourceHelper.getString(R.string.square_recommend)
                1 ->ResourceHelper.getString(R.string.square_self_custom)
                2 ->ResourceHelper.getString(R.string.important_news)
                3 ->ResourceHelper.getString(R.string.search_breaking_news)
                else-> ResourceHelper.getString(R.string.search_watonresearch_news)
            }
        }
    }

    var squareListFragment:BaseFragment?=null

    var squareSelfSelectListFragment:BaseFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order of these add calls must match the tab positions: recommend list, self-select
        // list, followed news, grouped live news, then the optional tag-search page.
        squareListFragment = SquareListFragment()
        mSubFragments.add(squareListFragment!!)
        squareSelfSelectListFragment = SquareSelfSelectListFragment()
        mSubFragments.add(squareSelfSelectListFragment!!)
        val squareFollowNewsFragment = SquareFollowNewsFragment.newInstance().apply {
            isLimitOneData = false
            isFromMain = false
        }
        mSubFragments.add(squareFollowNewsFragment)

        val internalLiveNewsGroupedFragment = InternalLiveNewsGroupedFragment.newInstance();
        mSubFragments.add(internalLiveNewsGroupedFragment)

        // A null config or appType does not equal GXJ, so the tag-search tab is added; only GXJ,
        // in any letter case, leaves four tabs.
        val appType: String? = CoreConstants.bsConfig?.localSetting?.appType
        if (!"GXJ".equals(appType, true)) {
            mSubFragments.add(InternalSearchTagInfoFragment.newInstance())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If flTop is missing, no margins change; the cast below throws if its params are not
        // margin params.
        val topFram: LinearLayout? = requireView().findViewById(R.id.flTop)
        topFram?.let { it ->
            val curparams = it.layoutParams.let {
                it as ViewGroup.MarginLayoutParams
            }
            curparams.leftMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
            curparams.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
        }

        // launchWhenStarted pauses collection while the view is below STARTED and stops it when
        // the view lifecycle ends; both collectors only log.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.testStatus.collect {
                LogUtil.debug("test collect $it")
            }

        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observerTest1().collect {
                LogUtil.debug("test collect capture $it")
            }
        }
    }


    override fun onFirstVisiable() {
        super.onFirstVisiable()
    }


    override fun onVisible() {
        super.onVisible()

    }

}
