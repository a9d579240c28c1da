/*
 * Presents an app update prompt. setSimpleMessage fills in the version and the notes and decides
 * whether the user may dismiss the dialog. initContentView restyles both buttons only when
 * internalApp is set. The three TextView fields are looked up on first use and cached for later
 * calls.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper

class UpdateDialog(context: Context) : BaseAlertDialog(context,R.style.custom_base_dialog,true) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    var tvVersion:TextView?=null
    var tvMessage:TextView?=null
    var mTvNegative:TextView?=null


    /**
     * When cancelAble is false, the dialog cannot be cancelled and tvNegative is hidden, which
     * leaves only the update action.
     */
    fun setSimpleMessage(updateMsg: String, newVersion: String, cancelAble: Boolean) {
        if (tvVersion == null) {
            tvVersion = findViewById(R.id.tvVersion)
        }
        tvVersion?.text = newVersion

        if (tvMessage == null) {
            tvMessage = findViewById(R.id.tvMessage)
        }
        tvMessage?.text = updateMsg

        //是否强制更新
        setCancelable(cancelAble)
        if (mTvNegative == null) {
            mTvNegative = findViewById(R.id.tvNegative)
        }
        mTvNegative?.visibility = if (cancelAble)  View.VISIBLE else View.GONE

    }

    override fun initContentView(contentView: View?) {
        if(internalApp) {
            // negativeButton is reassigned to the tvNegative view. This is the same view whose
            // visibility setSimpleMessage controls.
            negativeButton = (findViewById<TextView>(R.id.tvNegative)).apply {
                setTextColor(ColorHelper.getColor(R.color.text_h1))
                text = ResourceHelper.getString(R.string.next_time_update);
                setBackgroundResource(R.drawable.coner_btn_grey)
            }
            positiveButton.apply {
                text = ResourceHelper.getString(R.string.update_right_now);
                setTextColor(ColorHelper.getColor(R.color.text_h1_reverse))
                setBackgroundResource(R.drawable.corners_btn_theme)
            }

            findViewById<View>(R.id.llDialogBottom).apply {
                // Only the top and bottom padding change, to 20dp each; the left and right padding
                // keep their current values.
                setPadding(paddingLeft, ScreenUtils.dp2px(20f), paddingRight, ScreenUtils.dp2px(20f))
            }
        }
    }

}
