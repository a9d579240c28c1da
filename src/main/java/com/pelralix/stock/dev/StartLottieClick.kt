/*
 * A click listener that starts TestLottileAc from the held TestActivity.
 */
package com.pelralix.stock.dev

import android.view.View

class StartLottieClick(private val testActivity: TestActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        TestLottileAc.start(testActivity)
    }
}
