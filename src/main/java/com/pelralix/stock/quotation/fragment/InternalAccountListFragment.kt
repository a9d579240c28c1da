/*
 * Changes the account list's footer. When the footer is built, it paints the refresh layout with
 * the page background colour and adds 30 dp of top padding to the container. It then inflates one
 * of two add-account footers depending on `CoreConstants.useBABIModel`. Tapping the footer calls
 * `MainRouter.gotoLogin(true)`. The adapter is the unchanged one from `AccountListFragment`.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.bean.LoginBean
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.fragment.AccountListFragment

class InternalAccountListFragment : AccountListFragment() {


    companion object {
        fun newInstance(): InternalAccountListFragment {
            val args = Bundle()
            val fragment = InternalAccountListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getFootView(container: ViewGroup?): View {
        refreshLayout.setBackgroundColor(ColorHelper.getColor(R.color.page_background))
        // With a null container, no padding is applied.
        container?.setPadding(0, getDp(30), 0, 0)

        val foot = LayoutInflater.from(context).inflate(if (CoreConstants.useBABIModel) R.layout.add_account_foot_layout_internal else R.layout.add_account_foot_layout_internal1, container, false)
        foot.setOnClickListener {
            MainRouter.gotoLogin(true)
        }
        return foot
    }

    override fun getAdapter(): BaseAdapter<LoginBean> {
        val adapter = super.getAdapter()
        return adapter
    }
}
