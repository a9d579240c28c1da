/*
 * Click handler that opens the FINANCIAL_ASSET page regardless of which view was tapped.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

//理财资产
internal object FinancialAssetClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("FINANCIAL_ASSET")
    }
}
