/*
 * Click handler that opens the SECURITY_ASSET page, ignoring the tapped view.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

//证券资产
internal object SecurityAssetClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("SECURITY_ASSET")
    }
}
