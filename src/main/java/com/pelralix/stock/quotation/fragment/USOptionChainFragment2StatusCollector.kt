/*
 * Mirrors the view model's currentStatus flow onto the loading overlay and the permission prompt.
 * The loading and init statuses show the blur view, the loading frame and the spinner. The blur is
 * set up over the given root view. The not-supported, not-logged-in and not-in-money statuses show
 * the user status panel. The button text also depends on the status, while the button's visibility
 * depends only on the account type. collectStatus suspends until the flow completes, so it must
 * run in a coroutine. The fragment's view must exist for each emission.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.widget.RefreshLoadingView
import com.pelralix.stock.quotation.presenter.USOptionViewModule
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

internal class USOptionChainFragment2StatusCollector(private val fragment: USOptionChainFragment2, private val view: View) {

  suspend fun collectStatus() {
    fragment.module.currentStatus.collect {
      val isLoadingStatus = it == USOptionViewModule.STATUE_LOADING || it == USOptionViewModule.STATUE_INIT
      fragment.view!!.findViewById<BlurView>(R.id.blurView).visibility =
        if (isLoadingStatus) View.VISIBLE else View.GONE
      if (isLoadingStatus) {
        // The blur is set up again each time a loading or init status arrives. It blurs the passed
        // view, with its background used for frame clearing.
        fragment.view!!.findViewById<BlurView>(R.id.blurView)
          .setupWith(view as ViewGroup)
          .setOverlayColor(ColorHelper.getColor(R.color.card_background_30p))
          .setFrameClearDrawable(view.background)
          .setBlurRadius(4f)
          .setBlurAlgorithm(RenderScriptBlur(fragment.requireContext()))
      }
      fragment.view!!.findViewById<FrameLayout>(R.id.flLoading).visibility = if (isLoadingStatus) View.VISIBLE else View.GONE
      fragment.view!!.findViewById<RefreshLoadingView>(R.id.pbLoad).visibility = if (isLoadingStatus) View.VISIBLE else View.GONE
      fragment.view!!.findViewById<FlexboxLayout>(R.id.flUserStatus).visibility =
        if (it == USOptionViewModule.STATUE_NOT_SUPPORT || it == USOptionViewModule.STATUE_UNLOGIN || it == USOptionViewModule.STATUE_UNINMONEY)
          View.VISIBLE
        else
          View.GONE
      // The tip text is always the no-permission string, whatever the status.
      fragment.view!!.findViewById<TextView>(R.id.tvStatueTip).text = ResourceHelper.getString(R.string.option_no_permission)
      fragment.view!!.findViewById<Button>(R.id.btnOption).visibility = if (UserHelper.isTRSAccount()) View.GONE else View.VISIBLE
      // Every status other than not-supported and not-in-money, loading included, sets the login
      // text.
      fragment.view!!.findViewById<Button>(R.id.btnOption).text = when (it) {
        USOptionViewModule.STATUE_NOT_SUPPORT -> fragment.getString(R.string.change_wb_account)
        USOptionViewModule.STATUE_UNINMONEY -> ResourceHelper.getString(R.string.option_inmoney_for_permission)
        else -> ResourceHelper.getString(R.string.login)
      }
    }
  }
}
