/*
 * Shows an informational trading dialog with only an acknowledge button, since the negative button
 * is hidden at init. Callers fill tvDialogContent with setContent or setContentSpannableString.
 * They can also restyle the positive button, show or hide the title line and change the content's
 * alignment. These setters look views up on every call, so the dialog's content view must already
 * exist. Each time the dialog appears, show() repaints the bottom bar.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper

class TradeQuestionDialog(context: Context) : BaseAlertDialog(context){

    override fun getLayoutId(): Int {
        return R.layout.dialog_trade_quesion
    }

    override fun initContentView(contentView: View?) {
        hideNegativeButton()
        setSimplePositiveButton(ResourceHelper.getString(R.string.know),null)

    }

    override fun onStart() {
        super.onStart()
        // These are applied after super.onStart(), so they override whatever the base sets there,
        // on every start. Back press and outside touches then dismiss the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * true gives white text on a black rounded background. false switches to the themed selectable
     * background with fit_white text and fixes the text size at 14dp.
     */
    fun setChangePositiveBtnBg(change:Boolean){
       if (change) {
           positiveButton.setBackgroundColor(ColorHelper.getColor(R.color.tab_black_checked))
           positiveButton.setBackgroundResource(R.drawable.bg_black_r20_internal)
           positiveButton.setTextColor(ColorHelper.getColor(R.color.white))
       }
       else {
           positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
           positiveButton.setBackgroundColor(ColorHelper.getColor(R.color.primary_red))
           positiveButton.setBackgroundResource(R.drawable.skin_theme_coner_btn_select)
           positiveButton.setTextColor(ColorHelper.getColor(R.color.fit_white))
       }
    }



    fun setContent(content:String?){
        findViewById<TextView>(R.id.tvDialogContent).text=content
        // The text color is reset to the primary text color each time content is set.
        findViewById<TextView>(R.id.tvDialogContent).setTextColor(ColorHelper.getColor(R.color.text_h1))
    }

    fun setContentSpannableString(msg: CharSequence) {
        val contentView: TextView = findViewById<TextView>(R.id.tvDialogContent).apply {
            text = msg
            // LinkMovementMethod lets any clickable spans inside msg respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }


    /**
     * Showing the title pushes the content down. Margins become 74dp top and 30dp bottom, against
     * 42dp and 38dp when the title is hidden, converted to pixels by UIHelper.dp2px.
     */
    fun setTitleTipVISIBLE(isShow:Boolean){
        findViewById<TextView>(R.id.tvTitleContent).visibility=if(isShow) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvDialogContent).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = UIHelper.dp2px(if (isShow) 74F else 42f)
                bottomMargin = UIHelper.dp2px(if (isShow) 30F else 38f)
            }
        }
    }

    override fun show() {
        super.show()
        // This runs after super.show(), so the card background is reapplied each time the dialog
        // is shown.
        findViewById<View>(R.id.llDialogBottom).setBackgroundResource(R.color.card_background)
    }

    fun setContentGravity(gravity: Int) {
        findViewById<TextView>(R.id.tvDialogContent).gravity = gravity
    }

}
