/*
 * Shows a dialog-style screen whose background drawable is chosen by the caller. start() puts an
 * optional drawable id under the THEME_KINDS extra and opens the screen with a center-scale
 * animation. onCreate reads that id back. Confirm opens the luck index route and then closes the
 * dialog, while close only dismisses it.
 */
package com.pelralix.stock.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelralix.stock.R
import com.pelralix.stock.main.BaseDialogActivity
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.constant.FlutterRouter
import java.util.LinkedHashMap

class DialogLuckActivity : BaseDialogActivity() {
    override val layoutId: Int
        get() = R.layout.dialog_luck_activity

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_confirm -> {
                // Navigates with an empty parameter map, then finishes this dialog after the jump
                // has been requested.
                MainRouter.jumpPage(FlutterRouter.luckIndexPush, LinkedHashMap())
                finish()
            }
            R.id.iv_close -> {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        var THEME_KINDS = "THEME_KINDS"

        @JvmStatic
        fun start(context: Activity, resId: Int?) {
            var intent = Intent(context, DialogLuckActivity::class.java)
            // A null resId adds no extra, so onCreate falls back to lucky_dialog_bg_1.
            resId?.let {
                intent?.putExtra(THEME_KINDS, it)
            }
            context.startActivity(intent)
            // Called right after startActivity so the QMUI scale animations replace the default
            // transition.
            context.overridePendingTransition(
                com.qmuiteam.qmui.R.anim.scale_in_center,
                com.qmuiteam.qmui.R.anim.scale_out_center
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_confirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        // Uses the drawable id passed by start(), or lucky_dialog_bg_1 when no THEME_KINDS extra
        // was set.
        findViewById<FrameLayout>(R.id.flContent)
            .setBackgroundResource(intent?.getIntExtra(THEME_KINDS, R.drawable.lucky_dialog_bg_1)!!)
    }
}
