/*
 * Handles a banner tap. It looks up the item by index in the view model's banner list and ignores
 * items with an empty link. A link starting with "http" opens as a web page; any other link is
 * routed by page name.
 */
package com.pelralix.stock.compose.ui

import android.text.TextUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.presenter.UserViewModel

// 轮播图点击：http 链接打开网页，否则按页面名跳转
internal class BannerClickAction(
    private val viewModel: UserViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index outside the list, or an entry of another type, throws here.
        val item = viewModel.bannerList[index] as SelfBannerBeanContent

        if (TextUtils.isEmpty(item.link)) return

        // This also matches "https" links. The title falls back to "" when null, and the last flag
        // is true only when showTitle is 1.
        if (item.link?.startsWith("http") == true) {
            MainRouter.gotoUrl(
                CoreConstants.firstContext,
                item.title ?: "",
                item.link,
                null,
                item.showTitle == 1
            )
        } else {
            MainRouter.jumpPage(item.link)
        }
    }
}
