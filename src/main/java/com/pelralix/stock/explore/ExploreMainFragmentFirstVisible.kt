/*
 * Delegates to the fragment's suspending getCacheData and waits for it to finish.
 */
package com.pelralix.stock.explore

 private suspend fun onFirstVisibleLoad(theFragment: ExploreMainFragment) {
     theFragment.getCacheData()
 }
