/*
 * Asks the server whether the current customer and fund account meet the first-money-in condition.
 * The dialog is shown through wait2Show only when the answer is true. The request runs through the
 * given fragment's lifecycle transformer. Once shown, the dialog plays a one-time GIF with its
 * bottom buttons hidden. It can be dismissed with back or by tapping outside.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

class FirstInMoneyDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Call this instead of showing the dialog directly; the server's answer decides whether it
     * appears at all.
     */
    fun check(fragment: BaseFragment) {
        UserRetrofit.getInstance()
                .checkFirstInMoney(UserHelper.getCustomerNo(), UserHelper.getFundAccount())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(fragment.getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        // A false answer leaves the dialog unshown, with nothing else happening.
                        if (data) {
                            wait2Show()
                        }
                    }

                    override fun handleError(e: Throwable) {
                        // Errors are only logged, so a failed check shows nothing to the user.
                        e.printStackTrace()
                    }
                })
    }

    override fun initContentView(view: View?) {
        context?.let { ResourceHelper.loadOneTimeGif(it, R.drawable.first_inmoney, findViewById<ImageView>(R.id.ivGIF), null) }
        // The button labels are set, but hideBottomBtns then hides the bottom buttons.
        negativeButton.setText(ResourceHelper.getString(R.string.internal_gb))
        positiveButton.setText(ResourceHelper.getString(R.string.internal_qck))
        hideBottomBtns()
    }

    override fun onStart() {
        super.onStart()
        // Both flags are reapplied each time the dialog starts, making it dismissable by back
        // press and by an outside touch.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_in_money
    }

    /**
     * Replaces the surrounding frame layout as well as the content layout from getLayoutId.
     */
    override fun getBaseLayoutId(): Int {
        return R.layout.first_money_dialog_layout
    }
}
