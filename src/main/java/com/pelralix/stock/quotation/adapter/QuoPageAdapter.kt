/*
 * Feeds the second element of each pair to ViewPager2 as a page, keyed by that fragment's
 * hashCode. containsItem lets FragmentStateAdapter discard state for fragments missing after
 * fragments is reassigned.
 */
package com.pelralix.stock.quotation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.quotation.StockOptionOrderBean

class QuoPageAdapter(activity: BaseActivity, var fragments: List<Pair<StockOptionOrderBean, Fragment>>) :
    FragmentStateAdapter(activity) {
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.second.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position].second
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].second.hashCode().toLong()
    }
}
