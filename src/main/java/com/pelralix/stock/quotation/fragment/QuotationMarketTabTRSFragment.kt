/*
 * Adapts the market tab screen to a full-screen layout: the root's top padding is kept below the
 * system bars, the title bar is removed, and a search icon in the top end slot opens the search
 * home page. The notice fragment goes into flMid instead of the parent's top slots.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.router.MainRouter
import kotlin.math.max

/**
 * desc：行情市场列表
 */
class QuotationMarketTabTRSFragment : QuotationMarketTabFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(view.paddingLeft, Constants.SYS_TOP_INSERT, view.paddingRight, view.paddingBottom)
        // Keeps the top padding at the larger of SYS_TOP_INSERT and the system-bar inset; for
        // example, 24 and 32 give 32. Returning insets unchanged leaves them available to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                max(Constants.SYS_TOP_INSERT, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top),
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
        requireView().findViewById<FrameLayout>(R.id.flTopFloatEnd).apply {
            setPadding(
                paddingLeft,
                paddingTop,
                ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),
                paddingBottom
            )
        }

        requireView().findViewById<FrameLayout>(R.id.flMid).apply {
            setPadding(paddingLeft,5.dp,paddingRight,paddingBottom)
        }

    }

    override val top1ViewOrLayoutId: Any? get() {
        return null
    }

    override val topEndFloatViewOrLayoutId: ImageView get() {
        return ImageView(requireContext()).apply {
            setImageResource(R.drawable.icon_search_wb)
            onClick {
                MainRouter.jumpPage("SEARCH_HOME")
            }
        }
    }

    /**
     * Called from the parent's onViewCreated through super, so this class places only the notice,
     * in flMid, and nothing in flTop1 or flTop2 for any app type.
     */
    override fun initMsgFragment() {
        replaceFragment(R.id.flMid, NoticeMsgFragment.newInstance())
    }
}
