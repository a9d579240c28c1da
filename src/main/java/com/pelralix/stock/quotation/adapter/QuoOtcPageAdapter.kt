/*
 * Serves fragments to ViewPager2 by position. Each fragment's hashCode is its item id, so
 * getItemId and containsItem agree after the fragments list is replaced.
 */
package com.pelralix.stock.quotation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelralix.stock.common.baseclass.BaseActivity

class QuoOtcPageAdapter(activity:BaseActivity, var fragments: List<Fragment>):FragmentStateAdapter(activity) {
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return if (fragments.size > 0) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
