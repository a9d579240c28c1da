/*
 * Clears the earlier explore blocks by committing the given transaction and emptying the page
 * container.
 */
package com.pelralix.stock.explore

import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import com.pelralix.stock.R
import kotlin.jvm.internal.Ref

private fun ExploreMainFragment.removeOldBlocks(
    transaction: FragmentTransaction,
    delDone: Ref.BooleanRef,
) {
    transaction.commitAllowingStateLoss()
    view!!.findViewById<LinearLayout>(R.id.llFragmentContain).removeAllViews()
    // The flag is set last, so it reads true only after both steps have run.
    delDone.element = true
}
