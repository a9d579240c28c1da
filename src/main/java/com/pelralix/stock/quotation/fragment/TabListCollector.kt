/*
 * Rebuilds the expiration tab strip from each emitted list. All old tabs are removed, and one tab
 * with a custom view is added per expiration, in list order. The first tab is selected as it is
 * added, and each tab carries its ExpirationItem as its tag. The group holding the tabs is hidden
 * when the list is empty.
 */
package com.pelralix.stock.quotation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.tabs.TabLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.quotation.bean.ExpirationItem
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector

internal class TabListCollector(
    private val fragment: USOptionChainFragment2
) : FlowCollector<List<ExpirationItem>> {

    override suspend fun emit(value: List<ExpirationItem>) {
        fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        LogUtil.debug("USOptTest currentExpList collect ${value.size}")
        value.forEachIndexed { index, option ->
            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().apply tab@{
                    // The view is inflated with attachToRoot false, so the TabLayout only supplies
                    // the MarginLayoutParams that the cast below relies on.
                    customView =
                        LayoutInflater.from(fragment.context).inflate(
                            R.layout.item_option_date_select1,
                            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout),
                            false
                        )
                    // Only the first tab loses its left margin, so it sits flush with the strip's
                    // start.
                    if (index == 0) {
                        (customView?.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                            0.dp
                    }
                    // The expiration is parsed as yyyyMMdd and shown as yy/MM/dd in the device's
                    // default time zone.
                    text = DateUtils.date2Str(
                        TimeZone.getDefault(),
                        DateUtils.str2Date(option.expiration, "yyyyMMdd"),
                        "yy/MM/dd"
                    )
                    // The tag lets any reader of the tab get back its ExpirationItem.
                    tag = option
                    // The formatted label is also copied into the custom view's tvItem.
                    customView?.findViewById<TextView>(R.id.tvItem)?.apply {
                        text = this@tab.text
                    }
                },
                index == 0
            )

        }
        fragment.requireView().findViewById<Group>(R.id.gp_tabs).visibility =
            if (value.isEmpty())
                View.GONE
            else
                View.VISIBLE
    }
}
