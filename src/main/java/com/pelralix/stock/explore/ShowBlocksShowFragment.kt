/*
 * Shows a child fragment in a transaction that runs at once and does not fail after the state has
 * been saved.
 */
package com.pelralix.stock.explore

import androidx.fragment.app.Fragment

internal fun ExploreMainFragment.showChildFragment(fragment: Fragment) {
    val transaction = childFragmentManager.beginTransaction()
    transaction.show(fragment)
    transaction.commitNowAllowingStateLoss()
}
