/*
 * Shows the result of a trade order in a bottom sheet. The layout is set in init, so once the
 * dialog is constructed setData can fill in the status text, the optional detail text and the
 * success or failure icon. onCreate sizes the window to the full screen height, anchors it to the
 * bottom and wires the close button.
 */
package com.pelralix.stock.main.widget.bottomdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.utils.CommonStatusBarUtils

class BottomOrderResultDialog(context: Context,status:String) : BottomSheetDialog(context, R.style.bottom_dialog_style) {
    init {
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.bottom_trade_order_result_dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // The height is the full screen height instead of wrap content, and bottom gravity
            // keeps the sheet pinned to the lower edge.
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this@BottomOrderResultDialog.context))
            this.setGravity(Gravity.BOTTOM)
        }
        CommonStatusBarUtils.setupSysBar(window, true)
        setCanceledOnTouchOutside(true)
        bindCloseButton()

    }

    /**
     * The visibility value applies only to tvExecInfo, so passing View.GONE hides that detail line
     * even though its text is still set; isSucceed chooses between the success and failure icons.
     */
    fun setData(status: String,visibility:Int,resultInfo:String,isSucceed:Boolean){
        findViewById<TextView>(R.id.tvExecRes)!!.text=status
        findViewById<TextView>(R.id.tvExecInfo)!!.visibility=visibility
        findViewById<TextView>(R.id.tvExecInfo)!!.text=resultInfo
        findViewById<ImageView>(R.id.ivExeStatus)!!.setImageResource(if(isSucceed)R.drawable.icon_opt_exec_success else  R.drawable.icon_order_fail)
    }
    private fun bindCloseButton(){
        findViewById<ImageView>(R.id.ivResClose)!!.setOnClickListener {
            dismiss()
        }
    }
}
