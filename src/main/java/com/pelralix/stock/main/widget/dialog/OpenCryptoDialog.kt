/*
 * Builds a consent dialog for switching on a trading feature. initContentView restyles the two
 * base buttons, then turns the two bracketed document titles into tappable spans, once in the body
 * text and once in the agreement checkbox label. Each link is added by its own
 * SpannableUtils.getClickableSpan call, which takes the result of the previous call, so both links
 * end up in one CharSequence.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.SpannableUtils

class OpenCryptoDialog (context: Context) : BaseAlertDialog(context){



    override fun getLayoutId(): Int {
       return R.layout.dialog_open_crypto
    }

    override fun initContentView(contentView: View?) {

        // The decline button gets muted text and a disabled-looking background, so the accept
        // button stands out.
        negativeButton.setTextColor(ColorHelper.getColor(R.color.fit_text_color_7c))
        negativeButton.setBackgroundResource(R.drawable.skin_coner_btn_normal_disable)
        negativeButton.text = "暂不开通"
        positiveButton.text = "同意并开通"

        contentView?.findViewById<TextView?>(R.id.tvContent)?.let { textView ->
            var spannableString: CharSequence = SpannableString("您即将开通数字货币交易功能，请您仔细阅读《Acme投资者业务条款》和《Acme隐私政策》中的各项内容。如您阅读并同意，即授权使用您的开户信息，自动完成开通数字货币账户。")
            // The spans are chained: this call's output becomes the next call's input, so
            // reassigning spannableString keeps the first link when the second is added.
            spannableString = SpannableUtils.getClickableSpan(context,spannableString
                ,"《Acme投资者业务条款》", ColorHelper.getColor(R.color.theme)){
                    ToastHelper.show("goto ${"《Acme投资者业务条款》"}")
                }
            spannableString = SpannableUtils.getClickableSpan(context,spannableString
                ,"《Acme隐私政策》", ColorHelper.getColor(R.color.theme)){
                    ToastHelper.show("goto ${"《Acme隐私政策》"}")
                }
            textView.setText(spannableString)
            // Without LinkMovementMethod the clickable spans would not receive taps and the text
            // would act as plain text.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        contentView?.findViewById<CheckBox?>(R.id.cbAgree)?.let { checkBox ->
            var spannableString: CharSequence = SpannableString("已阅读并同意《Acme投资者业务条款》和《Acme隐私政策》")
            spannableString = SpannableUtils.getClickableSpan(context,spannableString
                ,"《Acme投资者业务条款》", ColorHelper.getColor(R.color.theme)){
                    ToastHelper.show("goto ${"《Acme投资者业务条款》"}")
                    // Each link tap also flips the checkbox, so its checked state changes along
                    // with the toast.
                    checkBox.isChecked = !checkBox.isChecked
                }
            spannableString = SpannableUtils.getClickableSpan(context,spannableString
                ,"《Acme隐私政策》", ColorHelper.getColor(R.color.theme)){
                    ToastHelper.show("goto ${"《Acme隐私政策》"}")
                    checkBox.isChecked = !checkBox.isChecked
                }
            checkBox.text = spannableString
            checkBox.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
