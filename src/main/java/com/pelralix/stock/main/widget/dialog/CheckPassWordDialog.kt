/*
 * Asks for the trade password and checks it with the server's trade-login call. initContentView
 * sets the title and wires the confirm button. Confirming disables the button while the request
 * runs. On success the dialog closes and cb receives true. On failure the button is enabled again
 * and tvTip shows an error message.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.security.MD5UtilsAli
import com.pelralix.stock.main.bean.TradeLoginBean
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

class CheckPassWordDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Read only in initContentView, so a title set after the content view is built is not shown.
     */
    var dialogTitle: String = ""
    /**
     * Invoked only after a successful login, always with true; a failure leaves it uncalled.
     */
    public var cb: ((Any)-> Unit)? = null
    private fun onConfirmClick(dialog: CheckPassWordDialog, view: View?) {
        // Disabling and dimming the button blocks a second request while one is pending; both
        // result paths restore it.
        dialog.positiveButton.isEnabled = false
        dialog.positiveButton.alpha = 0.3f

        val passWord = dialog.findViewById<EditText>(R.id.etPassword).editableText.toString()
        // The login request takes the first 20 characters of the hashed password
        UserRetrofit.getInstance().tradeLogin(MD5UtilsAli.toLong(passWord).substring(0, 20))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<TradeLoginBean>() {
                override fun onSuccess(data: TradeLoginBean) {
                    dialog.positiveButton.isEnabled = true
                    dialog.positiveButton.alpha = 1f
                    dialog.findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                    dialog.dismiss()
                    // cb runs after dismiss, so the caller can go on with the protected action
                    // once the dialog is closed.
                    cb?.invoke(true)
                }

                override fun handleError(e: Throwable) {
                    dialog.positiveButton.isEnabled = true
                    dialog.positiveButton.alpha = 1f
                    dialog.findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                    // The server's own message is shown only when the ApiException allows it;
                    // anything else falls back to the generic wrong-password text.
                    val msg = if (e is ApiException && e.canUserServiceMsg()) {
                        e.message
                    } else {
                        ResourceHelper.getString(R.string.trade_password_error)
                    }
                    dialog.findViewById<TextView>(R.id.tvTip).text = msg
                }
            })
    }

    override fun initContentView(view: View?) {
        findViewById<TextView>(R.id.tvTitle).text = dialogTitle
        positiveButton.setOnClickListener { button: View? -> onConfirmClick(this, button) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_check_password
    }
}
