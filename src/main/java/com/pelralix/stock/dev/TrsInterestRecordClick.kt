/*
 * On click, asks MainRouter to jump to the "TrsInterestRecord" page, passing null.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.main.router.MainRouter

class TrsInterestRecordClick : View.OnClickListener {
    override fun onClick(v: View?) {
        MainRouter.jumpPage("TrsInterestRecord", null)
    }
}
