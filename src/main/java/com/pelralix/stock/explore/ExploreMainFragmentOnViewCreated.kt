/*
 * Ties market-index collection and block setup to the fragment's STARTED state: each is cancelled
 * when it stops and rerun when it starts again.
 */
package com.pelralix.stock.explore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeMarketIndexWhileStarted(theFragment: ExploreMainFragment) {
    theFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        theFragment.collectMarketIndex()
    }
}

private suspend fun initBlocksWhileStarted(theFragment: ExploreMainFragment) {
    theFragment.repeatOnLifecycle(Lifecycle.State.STARTED) { theFragment.initBlocks() }
}
