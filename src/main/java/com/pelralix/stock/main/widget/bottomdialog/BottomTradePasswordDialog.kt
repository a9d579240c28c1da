/*
 * Collects a trade password in a bottom sheet with its own keyboard and reports the result to one
 * listener. show() calls setupView(), which binds the keyboard to the password field and wires the
 * close, back and forgot-password controls. Each of these controls dismisses the sheet and then
 * reports a cancel. When the password is complete it goes to onPasswordInputComplete. Outside the
 * BABI model the sheet dismisses first, and otherwise it stays open while setErrorTip and
 * dismissTip toggle the error row.
 */
package com.pelralix.stock.main.widget.bottomdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.keyboard.NewInternalTradeKeyboardView

class BottomTradePasswordDialog(context: Context) : BottomSheetDialog(context, R.style.bottom_dialog_style), RadioGroup.OnCheckedChangeListener {

    /**
     * May be null, and every call goes through ?., so events are then dropped. It can also be set
     * through setPasswordInputCompleteLister.
     */
    var onPasswordInputCompleteLister: OnPasswordInputCompleteLister? = null

    interface OnPasswordInputCompleteLister {
        fun onPasswordInputComplete(pw: String?)
        /**
         * The default body is empty, so implementers only need to handle completion.
         */
        fun onPasswordInputCancel() {}
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

    }

    fun getMainType(): String {
        return "selectMA"
    }

    fun getSubType(): String {
        return "selectVal"
    }

    fun switchSubChart(charType: Int) {

    }

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_bottom_trade_passwordl_cloud)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonStatusBarUtils.setupSysBar(getWindow(), true)
        // A tap outside cancels the sheet without calling onPasswordInputCancel. Only the three
        // controls wired in setupView report a cancel.
        this.setCanceledOnTouchOutside(true)
    }

    private fun setupView() {
        (findViewById<View>(R.id.ivClose) as ImageView).setOnClickListener {
            dismiss()
            // The sheet is dismissed before the listener is told of the cancel.
            onPasswordInputCompleteLister?.onPasswordInputCancel()
        }
        (findViewById<View>(R.id.ivBack) as ImageView).setOnClickListener {
            dismiss()
            onPasswordInputCompleteLister?.onPasswordInputCancel()
        }

        (findViewById<View>(R.id.tvForgetPsw) as TextView).setOnClickListener {
            dismiss()
            onPasswordInputCompleteLister?.onPasswordInputCancel()
            // Navigation uses BaseApp.currentActivity, not this dialog's context.
            MainRouter.gotoSecuritySetting(BaseApp.currentActivity)
        }
        (findViewById<View>(R.id.etPassword) as TradePasswordView).setOnInputCompleteListener(object : TradePasswordView.OnInputCompleteListener {
            override fun onInputComplete(psw: String?) {
                // In the BABI model the sheet stays visible after input, leaving the caller to
                // dismiss it or show the error row.
                if (!CoreConstants.useBABIModel) {
                    this@BottomTradePasswordDialog.dismiss()
                }
                onPasswordInputCompleteLister?.onPasswordInputComplete(psw)
            }

        })
        (findViewById<View>(R.id.keyBoardView) as NewInternalTradeKeyboardView).bindEditText(findViewById<View>(R.id.etPassword) as TradePasswordView)
        (findViewById<View>(R.id.keyBoardView) as NewInternalTradeKeyboardView).setOnKeyboardListener(object : NewInternalTradeKeyboardView.OnKeyboardListener {
            override fun onTextChanged() {

            }
        })

        // 设置颜色
        if (!CoreConstants.useBABIModel) {
            (findViewById<View>(R.id.tvForgetPsw) as TextView).setTextColor(ColorHelper.getColor(R.color.secondary))
            (findViewById<View>(R.id.etPassword) as TradePasswordView).setStrokeColor(ColorHelper.getColor(R.color.theme_red))
            (findViewById<View>(R.id.etPassword) as TradePasswordView).setmRadius(15)
            (findViewById<View>(R.id.ivClose) as ImageView).setImageResource(R.drawable.close_black)
        }
    }

    /**
     * Listeners are attached again on each show(). The setOn… calls replace any earlier ones.
     */
    override fun show() {
        super.show()
        setupView()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun dismissTip() {
        (findViewById<View>(R.id.llErrorTip) as LinearLayout).visibility = View.GONE
    }

    /**
     * This only toggles the error row's visibility and leaves the password field as it is.
     */
    fun setErrorTip() {
        (findViewById<View>(R.id.llErrorTip) as LinearLayout).visibility = View.VISIBLE
    }

    fun setPasswordInputCompleteLister(lister: OnPasswordInputCompleteLister) {
        this.onPasswordInputCompleteLister = lister
    }

    companion object {
        @JvmStatic
        val KEY_MAIN = "main"
        @JvmStatic
        val KEY_SUB = "sub"
    }

}
