/*
 * Asks the user service for the current customer's IPO allotment results and turns them into a won
 * or not-won dialog. check() sends the request with the customer number and fund account.
 * showResult builds one message from the winning and losing order lists and passes it to showLuck,
 * which stores isZq and msg before calling wait2Show. initContentView reads those two fields to
 * pick the header image, padding, title and buttons. The positive button leads to the new-share
 * screen, with argument 2, only when isZq is true.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.LuckResBean
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class LuckDialog(context: Context) : BaseAlertDialog(context) {
    /**
     * True when at least one winning entry produced text. It drives both the layout and the click
     * routing.
     */
    var isZq = false
    var msg: String = ""

    companion object {
        private fun onPositiveClick(dialog: LuckDialog, di: DialogInterface?, i: Int) {
            if (dialog.isZq) {
                MainRouter.gotoNewShare(dialog.context, 2)
            }
        }
    }

    fun check(fragment: BaseFragment) {
        UserRetrofit.getInstance().makeStatus(UserHelper.getCustomerNo(), UserHelper.getFundAccount())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(fragment.getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<LuckResBean>() {
                override fun onSuccess(res: LuckResBean) {
                    this@LuckDialog.showResult(res)
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    private fun showResult(
        bean: LuckResBean
    ) {
        // With neither list valid, no dialog is shown at all.
        if (!ValidateUtil.validList(bean.lossIpoOrderList) && !ValidateUtil.validList(bean.winIpoOrderList)) return
        val list = bean.lossIpoOrderList
        val list1 = bean.winIpoOrderList
        var stockCodes = ""
        if (ValidateUtil.validList(list1)) {
            for (item in list1!!) {
                // Each winning item adds one formatted string with no separator between them.
                stockCodes += ResourceHelper.getString(
                    R.string.internal_xgzq_tip2,
                    item!!.stockCode,
                    item.quantityAllotted
                )
            }
        }
        var un = ""
        if (ValidateUtil.validList(list)) {
            for (item in list!!) {
                un += item!!.stockCode
                // Adds "、" after every code except the last, so codes A, B, C give "A、B、C".
                if (list.indexOf(item) != list.size - 1) un += "、"
            }
        }
        // Chooses the dialog variant, based on whether any winning text was built rather than on
        // the list size.
        val huo = !TextUtils.isEmpty(stockCodes)
        var plan: String
        if (huo) {
            plan = "" + ResourceHelper.getString(R.string.internal_xgzq_tip, stockCodes)
            if (!TextUtils.isEmpty(un)) {
                plan += ResourceHelper.getString(R.string.internal_xgzq_tip3, un)
            } else if (plan.indexOf("，") > 0) {
                // No failed entries: end the message at its last comma
                plan = plan.substring(0, plan.lastIndexOf("，")) + "。"
            }
        } else {
            // Reaching here means the winning list was invalid, so the early return guarantees the
            // loss list is valid and un is not empty.
            plan = ResourceHelper.getString(R.string.internal_xgwzq_tip, un)
        }
        showLuck(huo, plan)
    }

    override fun initContentView(view: View?) {
        val contentBox = findViewById<View>(R.id.contentBox)
        contentBox.setBackgroundResource(0)
        contentBox.setBackgroundColor(0)
        findViewById<View>(R.id.llDialogBottom).apply {
            setBackgroundResource(R.drawable.dialog_luck_bottom)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(0, 0, 0, 0)
                // The left padding depends on isZq, which is why showLuck must set the field
                // before the view is built.
                setPadding(
                    if (isZq) getDp(15) else getDp(20),
                    paddingTop,
                    getDp(20),
                    paddingBottom
                )
            }
        }
        negativeButton.text = ResourceHelper.getString(R.string.internal_gb)
        positiveButton.text = ResourceHelper.getString(R.string.internal_qck)
        findViewById<ImageView>(R.id.ivHeader)?.apply {
            setBackgroundResource(if (isZq) R.drawable.topbg_luck_in else R.drawable.topbg_un_luck)
        }
        if (!isZq) {
            // The not-won variant keeps a single centred button, relabelled with the same string
            // as the negative button and fixed at 141dp.
            hideNegativeButton()
            findViewById<LinearLayout>(R.id.llDialogBottom)?.gravity = Gravity.CENTER
            findViewById<TextView>(R.id.tvTitle)?.text = ResourceHelper.getString(R.string.internal_xgwzq)
            positiveButton?.apply {
                text = ResourceHelper.getString(R.string.internal_gb)
                (layoutParams as? LinearLayout.LayoutParams)?.apply {
                    weight = 0f
                    width = getDp(141)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                requestLayout()
            }
        }
        findViewById<TextView>(R.id.tvContent)?.text = msg
        // Lets a long message scroll inside the TextView instead of being cut off.
        findViewById<TextView>(R.id.tvContent).movementMethod = ScrollingMovementMethod.getInstance()
        setPositiveClickListener { di, i -> onPositiveClick(this, di, i) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_luck

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Both fields are assigned before wait2Show because initContentView reads them when it builds
     * the view.
     */
    fun showLuck(isZq: Boolean, msg: String) {
        this.isZq = isZq
        this.msg = msg
        wait2Show()
    }
}
