/*
 * ARouter navigation callback that re-enables the test jump view once navigation has arrived.
 */
package com.pelralix.stock.dev

import android.util.Log
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.pelralix.stock.R

class PageArrivalCallback(private val activity: TestActivity): NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        Log.d("shh", "setOnClickListener: 2")
        // The lookup throws if the current layout has no view with this id.
        activity.findViewById<TextView>(R.id.testJumpPage).setEnabled(true)
    }
}
