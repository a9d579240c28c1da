/*
 * Looks up banner pos in viewModel.bannerList and ignores it when its link is null or empty;
 * otherwise it opens an http link with MainRouter.gotoUrl or any other link with
 * MainRouter.jumpPage.
 */
package com.pelralix.stock.compose.ui

import android.text.TextUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.presenter.UserViewModel

class BannerClickHandler(private val viewModel: UserViewModel) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // pos must be a valid index, or this lookup throws.
        val banner: SelfBannerBeanContent = viewModel.bannerList[pos]
        if (TextUtils.isEmpty(banner.link)) return
        // Web links open in the browser page, anything else is an in-app route
        if (banner.link?.startsWith("http") == true) {
            MainRouter.gotoUrl(
                CoreConstants.firstContext,
                banner.title ?: "",
                banner.link, null, banner.showTitle == 1
            )
        } else {
            MainRouter.jumpPage(banner.link)
        }
    }
}
