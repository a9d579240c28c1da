/*
 * Shows a dialog listing new IPO stocks fetched from the quotation service. check() starts the
 * request, and on a non-empty result it stores the list in srcDatas, records the current time in
 * shared preferences and calls wait2Show. initContentView later restyles the inherited dialog
 * layout and binds srcDatas to IPOAdapter, so srcDatas must be set before the content view is
 * built. Every tap path (the positive button, a list row and the list itself) opens the new-share
 * screen with argument 1.
 */
package com.pelralix.stock.main.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.bean.IPOBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class IPODialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Read only in initContentView; stays null, and the list empty, if check never succeeded.
     */
    var srcDatas: List<IPOBean>? = null

    companion object {
        // Prevents a second IPO request while one is still running
        var isReqing = false

        private fun onPositiveClick(dialog: IPODialog, di: DialogInterface?, i: Int) {
            MainRouter.gotoNewShare(dialog.context, 1)
        }

        private fun onItemClick(view: RecyclerView, adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            MainRouter.gotoNewShare(view.context, 1)
        }

        private fun onViewClick(view: RecyclerView, v: View?) {
            MainRouter.gotoNewShare(view.context, 1)
        }
    }

    fun check(fragment: BaseFragment) {
        if (isReqing) return
        isReqing = true
        QuotationRetrofit
            .getInstance()
            .ipoStock()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isReqing = false }
            .`as`(fragment.getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<IPOBean>>() {

                override fun handleError(e: Throwable) {
                    isReqing = false
                    e.printStackTrace()
                }

                override fun onSuccess(bean: List<IPOBean>) {
                    isReqing = false
                    if (ValidateUtil.validList(bean)) {
                        this@IPODialog.srcDatas = bean
                        // Written only when the result has entries, so an empty response leaves
                        // the stored time unchanged.
                        SpHelper.putCommonLong("SHOW_IPO_TIME", Constants.sysTime)
                        this@IPODialog.wait2Show()
                    }
                }
            })
    }

    override fun initContentView(view: View?) {
        val contentBox = findViewById<View>(R.id.contentBox)
        // Both calls remove the container background, leaving the bottom bar's own drawable as the
        // visible backdrop.
        contentBox.setBackgroundResource(0)
        contentBox.setBackgroundColor(0)
        findViewById<LinearLayout>(R.id.llDialogBottom)?.apply {
            setBackgroundResource(R.drawable.dialog_ipo_bottom)
            gravity = Gravity.CENTER_HORIZONTAL
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(0, 0, 0, 0)
                setPadding(getDp(20), paddingTop, getDp(20), paddingBottom)
            }
        }
        negativeButton.text = ResourceHelper.getString(R.string.internal_gb)
        positiveButton?.apply {
            text = ResourceHelper.getString(R.string.internal_ljrg)
            (layoutParams as? LinearLayout.LayoutParams)?.apply {
                // Zero weight stops the button sharing the row's width, so the fixed 141dp width
                // takes effect.
                weight = 0f
                width = getDp(141)
                gravity = Gravity.CENTER_HORIZONTAL
            }
            requestLayout()
        }
        findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            val adapter = IPOAdapter()
            // With no valid data the adapter is left empty rather than given a null list.
            if (ValidateUtil.validList(srcDatas)) adapter.setNewData(srcDatas)
            adapter.setOnItemClickListener { baseQuickAdapter, view, i -> onItemClick(this, baseQuickAdapter, view, i) }
            setAdapter(adapter)
            // Covers taps on the RecyclerView itself, such as blank space below the rows.
            setOnClickListener { view -> onViewClick(this, view) }
        }
        setPositiveClickListener { di, i -> onPositiveClick(this, di, i) }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // The cancel flags are applied again on every start, not only when the content view is
        // first built.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int = R.layout.dialog_ipo

    inner class IPOAdapter : BaseAdapter<IPOBean>(R.layout.dialog_ipo_item) {

        override fun convert(helper: BaseViewHolder?, item: IPOBean?) {
            if (item != null && helper != null) {
                helper.setText(R.id.tvName, item.stockName)
                helper.setText(R.id.tvCode, item.stockCode)
                // Only an exact 0.0 shows the placeholder. Any other amount is formatted using the
                // market type worked out from the stock code.
                if (item.purchaseAmount == 0.0) {
                    helper.setText(R.id.tvNum, "--")
                } else {
                    helper.setText(
                        R.id.tvNum,
                        NumberHelper.formatPrice(MarketType.getMarketType(item.stockCode), item.purchaseAmount)
                    )
                }
            }
        }
    }
}
