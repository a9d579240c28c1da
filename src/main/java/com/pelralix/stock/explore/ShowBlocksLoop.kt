/*
 * Scrolls the main view to the top on the main thread. It then goes through the given fragments,
 * skipping InternalTeachFragment, and shows each hidden one on the main thread. There is a 60 ms
 * pause after the scroll and after each fragment shown.
 */
package com.pelralix.stock.explore

import androidx.fragment.app.Fragment
import com.pelralix.stock.quotation.fragment.InternalTeachFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ExploreMainFragment.showBlocksLoop(fragments: Ref.ObjectRef<List<Fragment>>) {
    withContext(Dispatchers.Main){
        scrollMainToTop()
    }
    delay(60)
    for (fragment in fragments.element) {
        if (fragment is InternalTeachFragment) {
            continue
        }
        // isVisible is checked for each fragment, so once this fragment stops being visible the
        // rest are left hidden.
        if (isVisible && fragment.isHidden) {
            withContext(Dispatchers.Main) {
                showChildFragment(fragment)
            }
            delay(60)
        }
    }
}
