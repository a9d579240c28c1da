/*
 * Routes each click to the page registered under the FINANCIAL_ASSET key, with no checks.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object FinancialAssetClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("FINANCIAL_ASSET")
    }
}
