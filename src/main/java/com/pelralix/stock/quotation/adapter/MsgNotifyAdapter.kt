/*
 * Shows notice entries as an endlessly looping list. setData keeps only entries that were not
 * ignored today and whose status and show type match. With more than one entry the count becomes
 * Integer.MAX_VALUE and positions wrap by modulo. Each row shows its 1-based index and title. A
 * tap opens a single-button global dialog whose confirm action may route through navigate.
 */
package com.pelralix.stock.quotation.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.activity.DialogActivity
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.msgcenter.bean.NoticeEntry

open class MsgNotifyAdapter : BaseAdapter<NoticeEntry>(CloudUIHelp.selfMsgLayout) {

    /**
     * A non-empty pageName wins; otherwise a link starting with http opens the web page as its url
     * parameter, and any other link is used as a page key.
     */
    private fun navigate(link: String?, pageName: String?) {
        when {
            !pageName.isNullOrEmpty() -> MainRouter.jumpPage(pageName)
            !link.isNullOrEmpty() -> {
                if (link.startsWith("http")) {
                    MainRouter.jumpPage(
                        FixedStr.PAGEKEY_WEB,
                        mapOf("url" to link)
                    )
                } else {
                    MainRouter.jumpPage(link)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: NoticeEntry) {
        // Uses the index of the first equal entry, so the first row reads 1 and equal entries
        // share a label.
        val position = data.indexOf(item) + 1
        helper?.setText(R.id.tvLabel, position.toString())
        val content = item.content ?: ""

        val title = item.title
        val clickPreTxt = item.clickText
        helper?.setText(R.id.tvContent, title)
        helper?.itemView?.onClick {
            (mContext as Activity).run {
                var dialog = Bundle().apply {
                    putString(DialogActivity.KEY_TITLE, title)
                    putString(DialogActivity.KEY_CONTENT, content)
                    putBoolean(DialogActivity.KEY_SINGLE_BTN, true)
                    putString(
                        DialogActivity.KEY_RIGHT_BTN_STR,
                        if (!item.button.isNullOrEmpty()) item.button else ResourceHelper.getString(R.string.internal_ylj)
                    )
                    // The click text and its link are only passed to the dialog when there is
                    // click text.
                    if (!clickPreTxt.isNullOrEmpty()) {
                        putString(DialogActivity.KEY_CLICK_TEXT, clickPreTxt)
                        putString(DialogActivity.KEY_LINK, item.link)
                    }
                }
                DialogUtils.showGlobalDialog(this, dialog) {
                    // Confirm routes to buttonLink as a plain link, then finishes the callback
                    // context's Activity when it is one.
                    if (!item.buttonLink.isNullOrEmpty()) navigate(item.buttonLink, null)
                    (it.context as? Activity)?.finish()
                }
            }
        }
        helper?.let {
            val contentView = it.getView<TextView>(R.id.tvContent)
            contentView?.run {
                // Query the ellipsis count of the last line once the layout is ready
                it.getView<View>(R.id.tvShowAll).post {
                    layout?.getEllipsisCount(lineCount - 1)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Reporting Integer.MAX_VALUE lets several entries scroll without end; zero or one entry
        // reports the real size.
        return if (data.size > 1) Integer.MAX_VALUE else data.size
    }

    override fun getItemViewType(position: Int): Int {
        val dataSize = headerLayoutCount + data.size
        // The divisor falls back to 1 when empty to avoid dividing by zero; with no header and 3
        // entries, position 7 maps to 1.
        val newPosition = position % if (dataSize <= 0) 1 else dataSize
        return super.getItemViewType(newPosition)
    }

    override fun setData(data: MutableList<NoticeEntry>?) {
        // The key includes the current day, so yesterday's ignore list no longer applies; a
        // missing value reads as an empty list.
        val ignoreNtfStr = SpHelper.getCommonString(
            "PUSH_MESSAGE_IGNORE" + DateUtils.getCurrentDay(), "[]"
        )
        val ignoreNtfList = ArrayList<Int>()
        JsonUtils.json2List(ignoreNtfStr, Integer::class.java)?.forEach {
            ignoreNtfList.add(it.toInt())
        }
        // Keeps non-ignored entries with status UP and show type AD and refills the caller's list
        // in place; null reaches super unchanged.
        data?.filter {
            !ignoreNtfList.contains(it.id) && "UP" == it.status && "AD" == it.showType
        }?.run {
            data.clear()
            data.addAll(this)
        }
        super.setData(data)
    }

    override fun getItem(position: Int): NoticeEntry? {
        // Wraps the looping position back into the real entries, matching getItemViewType.
        val newPosition = position % data.size
        return data[newPosition]
    }
}
