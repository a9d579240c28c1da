/*
 * Shows a centered push dialog for an option quote event and lets the user act on it. initView
 * reads an event flag, a reference time and a JSON payload from the intent. It compares that time
 * with the first quote's expiration to pick currentStatus 0–3 (single or multi quote, live or
 * expired), then hands the status to reflushStatus, which fills the message text, the radio list
 * and both buttons. onClick either routes to a Flutter page (buy while quoteExpireTime is
 * positive, re-ask otherwise) or sends a reject request; both paths finish the activity and
 * decrement DialogActivity.START_COUNT. The status and remaining seconds must be set before
 * reflushStatus and onClick read them.
 */
package com.pelralix.stock.main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.baidu.idl.face.example.utils.DensityUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.component.MyRadioGroup
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.BaseDialogActivity
import com.pelralix.stock.main.bean.OptionsAck
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

class DialogOptionActivity : BaseDialogActivity() {

    /**
     * Parsed from the OPTIONS_DIALOG_DATA extra in initView. The activity finishes before any
     * rendering if this is null or has no quote items, which is why later code dereferences it
     * with !!.
     */
    var optionsAck: OptionsAck? = null

    // 期权报价 一档 / N档
    var isOne = false
    /**
     * The two flag sets do not overlap, so at most one of isOne and isN is true. If the flag
     * matches neither, both stay false and onClick does nothing but close the dialog.
     */
    var isN = false

    // 当前状态
    var currentStatus = 0
    /**
     * Initial text only; every branch of reflushStatus (statuses 0–3) replaces it before it is
     * written to the two title views.
     */
    var currentContent = "您的询价订单未成交。以下是新的报价：恒生电子600570.SH，1个月，看涨，行权价100%，期权金为8.02%，该报价在55分钟内有效，超时可重新询价。"

    //报价剩余有效时间(秒)
    var quoteExpireTime : Long = 0
    /**
     * Epoch milliseconds used as "now" for every expiry check, read from the
     * OPTIONS_DIALOG_SYS_TIME extra rather than taken from the device clock at check time.
     */
    var sysTime = 0L
    /**
     * getStringExtra(...).toString() turns a missing extra into the text "null", which matches
     * none of the flag constants tested in initView and reflushStatus.
     */
    var eventFlag = ""
    /**
     * Raw JSON text of the payload; like eventFlag it becomes "null" when the extra is missing.
     */
    var eventData = ""

    /**
     * tvNegative is the reject button in every status; tvPositive buys or re-asks depending on
     * whether quoteExpireTime is positive.
     */
    var tvNegative: TextView? = null
    var tvPositive: TextView? = null

    override val layoutId: Int
        get() = R.layout.activity_dialog_option_push

    override val layoutGravity: Int
        get() = Gravity.CENTER

    override fun initView() {
        super.initView()

        tvNegative = findViewById(R.id.tvNegative)
        tvPositive = findViewById(R.id.tvPositive)

        eventFlag = intent.getStringExtra(BundleKey.OPTIONS_DIALOG_EVENT).toString()
        // The ONE_HIGHER / N_RECOMMENDED flags and their DRAFT counterparts share a layout;
        // reflushStatus later uses the exact flag to pick between two text variants.
        isOne = eventFlag == "OPTION_QUOTE_ONE_HIGHER" || eventFlag == "OPTION_QUOTE_ONE_DRAFT"
        isN = eventFlag == "OPTION_QUOTE_N_RECOMMENDED" || eventFlag == "OPTION_QUOTE_N_RECOMMENDED_DRAFT"
        // When the extra is absent, the fallback is the device time minus 8 × 60 × 60 × 1000 =
        // 28,800,000 ms.
        sysTime = intent.getLongExtra(BundleKey.OPTIONS_DIALOG_SYS_TIME, System.currentTimeMillis() - 8 * 60 * 60 * 1000)
        eventData = intent.getStringExtra(BundleKey.OPTIONS_DIALOG_DATA).toString()
        optionsAck = JSON.parseObject(eventData, OptionsAck::class.java)

        // This early return skips all status, button and listener setup, and the !! accesses on
        // quoteHistoryItems[0] below rely on this check.
        if (this.optionsAck == null || optionsAck!!.quoteHistoryItems == null || optionsAck!!.quoteHistoryItems!!.size == 0) {
            this.finish()
            return
        }

        //过期时间
        val quoteExpireMillis = optionsAck!!.quoteHistoryItems!!.get(0).expirationTime.toLong()

        //A: 一档报价，sysTime < 过期时间 报价生效中
        if (sysTime < quoteExpireMillis && this.isOne) {
            // Live single quote. Example: expiration 10,000,000 ms and sysTime 6,700,000 ms give
            // (3,300,000) / 1000 = 3,300 s, shown later as 55 minutes.
            currentStatus = 0
            //计算剩余时间(秒)
            quoteExpireTime = (quoteExpireMillis - sysTime) / 1000
        }

        //B: 一档报价，sysTime > 过期时间 报价已过期
        if (sysTime > quoteExpireMillis && this.isOne) {
            // In both expired states quoteExpireTime stays 0, so onClick takes the re-ask route
            // instead of the buy route.
            currentStatus = 1
        }

        //C: 多档报价，sysTime < 过期时间 报价生效中
        if (sysTime < quoteExpireMillis && this.isN) {
            // Live multi quote; only the first quote's expiration decides the state for the whole
            // list.
            currentStatus = 2
            quoteExpireTime = (quoteExpireMillis - sysTime) / 1000
        }

        //D: 多档报价，sysTime > 过期时间 报价已过期
        if (sysTime > quoteExpireMillis && this.isN) {
            // If sysTime equals the expiration exactly, none of the four branches matches and
            // currentStatus keeps its initial 0.
            currentStatus = 3
        }

        UserHelper.isInternalApp()
        tvNegative?.setOnClickListener(this)
        tvPositive?.setOnClickListener(this)
        // reflushStatus overwrites this text in each of statuses 0–3.
        tvPositive?.text = getString(R.string.go_to_open_account)

        // Must run after currentStatus and quoteExpireTime are set above, because the live texts
        // include the remaining minutes.
        reflushStatus(currentStatus)

        //选中事件
        val radioGroup = findViewById<MyRadioGroup>(R.id.flOptionList)
        // checkedRadioButtonId is -1 while nothing is checked, so the positive button is enabled
        // only once a quote is chosen. This is how statuses 2 and 3, which start with it disabled,
        // become actionable.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            tvPositive?.isEnabled = findViewById<MyRadioGroup>(R.id.flOptionList).checkedRadioButtonId != -1
        }
    }

    override fun initWindow() {
        window.setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(R.color.transparent)))
        // Width is the screen width minus 36 dp converted with DensityUtils.dip2px; height wraps
        // the content.
        window.setLayout(
                BaseApp.getApp().resources.displayMetrics.widthPixels - DensityUtils.dip2px(this, 36.0F),
                WindowManager.LayoutParams.WRAP_CONTENT
        )

        val windowParams = window.attributes
        // The value is assigned, not OR-ed, so FLAG_DIM_BEHIND replaces whatever flags the
        // attributes held.
        windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Writing the attributes back is what applies the changed flags to the window.
        window.attributes = windowParams
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tvPositive -> {

                // Any exception from building the maps or routing is printed and swallowed, so the
                // delayed close below still runs.
                try {
                    if (isOne) {
                        // For a single quote the offer is always quoteHistoryItems[0].
                        val productPart = optionsAck!!.rfqHistoryItem.getProductPart()
                        val quoteHistoryItem = optionsAck!!.quoteHistoryItems?.get(0)
                        // A positive remaining time means the quote was live when the dialog
                        // opened (status 0). The user goes to the buy page; otherwise the user
                        // goes to the ask-detail page to request a new quote.
                        if (quoteExpireTime > 0) {
                            // Both objects go through a JSON round trip into maps, so the Flutter
                            // page receives plain map values instead of Kotlin objects.
                            val dataMap = mutableMapOf("rfqHistoryItem" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(optionsAck!!.rfqHistoryItem)), "quoteHistoryItem" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(quoteHistoryItem)))
                            MainRouter.jumpPage(FlutterRouter.optionBuy, dataMap.toMap())
                        } else {
                            // assetID and assetName both take underlyingCode. lastAskId is the rfq
                            // id as text, and provideQuote carries the old quote as a map.
                            val dataMap = mutableMapOf("assetID" to productPart.underlyingCode, "assetName" to productPart.underlyingCode, "moneyType" to optionsAck!!.rfqHistoryItem.moneyType, "lastAskId" to optionsAck!!.rfqHistoryItem.id.toString(), "provideQuote" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(quoteHistoryItem)))
                            MainRouter.jumpPage(FlutterRouter.optionAskDetail, dataMap.toMap())
                        }
                    }

                    if (isN) {
                        val radioGroup = findViewById<MyRadioGroup>(R.id.flOptionList)
                        // reflushStatus gives each radio button an id equal to its quote index, so
                        // the checked id selects the quote directly; checking the third button
                        // gives id 2 and quoteHistoryItems[2].
                        val quoteHistoryItem = optionsAck!!.quoteHistoryItems!![radioGroup.checkedRadioButtonId]
                        // The re-ask parameters take the asset from the rfq's productPart, not
                        // from the chosen quote.
                        val productPart = optionsAck!!.rfqHistoryItem.getProductPart()
                        //对接flutter 传参 先转基础类型
                        if (quoteExpireTime > 0) {
                            val dataMap = mutableMapOf("rfqHistoryItem" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(optionsAck!!.rfqHistoryItem)), "quoteHistoryItem" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(quoteHistoryItem)))
                            MainRouter.jumpPage(FlutterRouter.optionBuy, dataMap.toMap())
                        } else {

                            val dataMap = mutableMapOf("assetID" to productPart.underlyingCode, "assetName" to productPart.underlyingCode, "moneyType" to optionsAck!!.rfqHistoryItem.moneyType, "lastAskId" to optionsAck!!.rfqHistoryItem.id.toString(), "provideQuote" to JsonUtils.json2Map<String, Any>(JsonUtils.object2Json(quoteHistoryItem)))
                            MainRouter.jumpPage(FlutterRouter.optionAskDetail, dataMap.toMap())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 延迟200ms关闭
                BaseApp.postDelay(Runnable {
                    // Runs on a Runnable posted 200 ms later: the counter is decremented first,
                    // then the activity finishes, after routing has already been started.
                    DialogActivity.START_COUNT--
                    this.finish()
                }, 200)
            }
            R.id.tvNegative -> {
                //拒绝询价
                try {
                    // The single-quote reject sends the rfq id and the first quote's id. The
                    // response and any error are ignored, so the dialog closes whatever the
                    // result.
                    if (isOne) {
                        //一档 拒绝报价
                        UserRetrofit.getInstance().rejectOptionQuote(optionsAck!!.rfqHistoryItem.id.toString(), optionsAck!!.quoteHistoryItems!![0].id?.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseSingleObserver<Long>() {
                                override fun onSuccess(data: Long) {
                                    //不处理
                                }

                                override fun handleError(error: Throwable) {
                                }
                            })
                    } else if (isN) {
                        //多档 拒绝多个报价
                        val accptIds: MutableList<Long> = ArrayList()
                        // Every quote in the list is marked, not only a checked one; with a null
                        // list nothing is added and no request is sent.
                        optionsAck?.quoteHistoryItems?.forEach { accptIds.add(it.id) }

                        if (accptIds.size > 0) {
                            // This is a batch request for all collected ids under the same rfq id;
                            // success and error handlers are both empty.
                            UserRetrofit.getInstance().batchMarkOptionQuoteNotAccept(optionsAck!!.rfqHistoryItem.id.toString(), accptIds)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : BaseSingleObserver<Boolean>() {
                                        override fun onSuccess(ok: Boolean) {
                                            //不处理
                                        }

                                        override fun handleError(error: Throwable) {
                                        }
                                    })
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Unlike the positive path, this finishes at once without a delay, then decrements
                // the counter; the requests above have already been subscribed.
                this.finish()
                DialogActivity.START_COUNT--
            }
        }
    }

    /**
     * 根据报价状态 动态 拼接页面内容
     *
     * @param status 0: A 1: B 2: C 3: D
     */
    fun reflushStatus(status: Int) {

        // Stores the status, then builds the text. Statuses 0 and 1 use the first quote's
        // productPart; 2 and 3 use the rfq's productPart plus one radio button per quote. Live
        // variants add quoteExpireTime / 60 as minutes, and integer division means 119 s shows as
        // 1.
        currentStatus = status
        when (status) {
            0 -> {
                val underlyingName = optionsAck!!.quoteHistoryItems!![0].productPart.underlyingName
                val underlyingCode = optionsAck!!.quoteHistoryItems!![0].productPart.underlyingCode
                val expirationMonth = optionsAck!!.quoteHistoryItems!![0].productPart.expirationMonth.toString()
                // A direction of exactly "Call" gives the call label; any other value, including a
                // different letter case, gives the put label.
                val direction = if (optionsAck!!.quoteHistoryItems!![0].productPart.direction.equals("Call"))
                    ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                val strikePrice = optionsAck?.quoteHistoryItems?.get(0)?.productPart?.strikePrice
                val premium = NumberFormatUtils.formatPercent(optionsAck!!.quoteHistoryItems!![0].premium)

                //提醒内容文案
                val ring = if (eventFlag == "OPTION_QUOTE_ONE_HIGHER") R.string.option_xjdwcj_yx else R.string.option_xjdwcj_yx_only
                // The format arguments are, in order: name, code, month, direction, strike as a
                // percent with 0 decimals, premium percent, remaining minutes. The ONE_HIGHER flag
                // picks one text; any other flag picks the "_only" text.
                currentContent = ResourceHelper.getString(ring, underlyingName, underlyingCode, expirationMonth, direction, NumberFormatUtils.formatPercent(strikePrice.toString(), 0), premium, (quoteExpireTime / 60).toString())
                // llContainer1 holds the single-quote layout and llContainer2 the multi-quote
                // list; exactly one is shown per status.
                findViewById<LinearLayout>(R.id.llContainer1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llContainer2).visibility = View.GONE

                // Both buttons are shown, and tvPositive's weight in its LinearLayout row is set
                // to 1.
                tvNegative?.visibility = View.VISIBLE
                (tvPositive?.layoutParams as LinearLayout.LayoutParams).weight = 1F


                tvNegative?.text = ResourceHelper.getString(R.string.option_push_btn_bjs)
                tvPositive?.text = ResourceHelper.getString(R.string.option_push_btn_jsgjmr)
                // A live single quote needs no choice, so buy is enabled at once.
                tvPositive?.isEnabled = true

            }
            1 -> {
                val underlyingName = optionsAck!!.quoteHistoryItems!![0].productPart.underlyingName
                val underlyingCode = optionsAck!!.quoteHistoryItems!![0].productPart.underlyingCode
                val expirationMonth = optionsAck!!.quoteHistoryItems!![0].productPart.expirationMonth
                val direction = if (optionsAck!!.quoteHistoryItems!![0].productPart.direction.equals("Call"))
                    ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                val strikePrice = optionsAck!!.quoteHistoryItems!![0].productPart.strikePrice
                val premium = NumberFormatUtils.formatPercent(optionsAck!!.quoteHistoryItems!![0].premium)

                //提醒内容文案
                val ring = if (eventFlag == "OPTION_QUOTE_ONE_HIGHER") R.string.option_xjdwcj_wx else R.string.option_xjdwcj_wx_only
                // The expired text takes one argument fewer than status 0: no remaining minutes
                // are passed.
                currentContent = ResourceHelper.getString(ring, underlyingName, underlyingCode, expirationMonth, direction, NumberFormatUtils.formatPercent(strikePrice.toString(), 0), premium)
                findViewById<LinearLayout>(R.id.llContainer1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llContainer2).visibility = View.GONE

                tvNegative?.visibility = View.VISIBLE
                (tvPositive?.layoutParams as LinearLayout.LayoutParams).weight = 1F


                tvNegative?.text = ResourceHelper.getString(R.string.option_push_btn_bjs)
                // The expired single quote offers a new request instead of a purchase.
                tvPositive?.text = ResourceHelper.getString(R.string.option_push_btn_zcxjmr)
                //一档询价，可以选择去 再次询价
                tvPositive?.isEnabled = true
            }
            2 -> {

                //多档提醒内容文案
                var ring = if (eventFlag == "OPTION_QUOTE_N_RECOMMENDED") R.string.option_bj_yx else R.string.option_bj_yx_only
                // The multi-quote header describes the original request (rfqHistoryItem), not any
                // one quote.
                val underlyingName = optionsAck!!.rfqHistoryItem.getProductPart().getUnderlyingName()
                val underlyingCode = optionsAck!!.rfqHistoryItem.getProductPart().getUnderlyingCode()
                val expirationMonth = optionsAck!!.rfqHistoryItem.getProductPart().getExpirationMonth().toString()
                val direction = if (optionsAck!!.rfqHistoryItem.getProductPart().getDirection().equals("Call")) ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                val strikePrice = optionsAck!!.rfqHistoryItem.getProductPart().getStrikePrice()

                // As in status 0, the last argument is the remaining time in whole minutes.
                currentContent = ResourceHelper.getString(ring, underlyingName, underlyingCode, expirationMonth, direction, NumberFormatUtils.formatPercent(strikePrice.toString(), 0), (quoteExpireTime / 60).toString())
                findViewById<LinearLayout>(R.id.llContainer1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llContainer2).visibility = View.VISIBLE

                //加载多档radio
                val radioGroup = findViewById<MyRadioGroup>(R.id.flOptionList)
                val inflater = LayoutInflater.from(this)
                if (optionsAck!!.quoteHistoryItems!!.size > 0) {

                    // Existing buttons are removed first, so calling reflushStatus again does not
                    // duplicate the list.
                    findViewById<MyRadioGroup>(R.id.flOptionList).removeAllViews()
                    for (i in 0 until optionsAck!!.quoteHistoryItems!!.size) {

                        val radioButton = inflater.inflate(R.layout.item_option_muti_quote_dialog, radioGroup, false) as RadioButton
                        // The id equals the list index; onClick uses this id as the index into
                        // quoteHistoryItems.
                        radioButton.id = i

                        val underlyingName2 = optionsAck!!.quoteHistoryItems!![i].productPart.underlyingName
                        val underlyingCode2 = optionsAck!!.quoteHistoryItems!![i].productPart.underlyingCode
                        val expirationMonth2 = optionsAck!!.quoteHistoryItems!![i].productPart.expirationMonth
                        val direction2 = if (optionsAck!!.quoteHistoryItems!![i].productPart.direction.equals("Call")) ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                        val strikePrice2 = optionsAck!!.quoteHistoryItems!![i].productPart.strikePrice
                        val premium2 = NumberFormatUtils.formatPercent(optionsAck!!.quoteHistoryItems!![i].premium)

                        // Each button shows its own quote's terms and premium with the same strike
                        // formatting as the header.
                        radioButton.text = ResourceHelper.getString(R.string.option_dialog_radio_item, underlyingName2, underlyingCode2, expirationMonth2, direction2, NumberFormatUtils.formatPercent(strikePrice2.toString(), 0), premium2)
                        radioGroup.addView(radioButton)
                    }
                }

                tvNegative?.visibility = View.VISIBLE

                (tvPositive?.layoutParams as LinearLayout.LayoutParams).weight = 1F

                tvNegative?.text = ResourceHelper.getString(R.string.option_push_btn_bjs)
                // The live multi quote offers purchase of the selected quote.
                tvPositive?.text = ResourceHelper.getString(R.string.option_push_btn_jsgjmr)
                //默认 未选择 多档 单选框， 所有默认就置灰了
                tvPositive?.isEnabled = false
            }
            3 -> {

                //多档提醒内容文案
                var ring = if (eventFlag == "OPTION_QUOTE_N_RECOMMENDED") R.string.option_bj_wx else R.string.option_bj_wx_only
                val underlyingName = optionsAck!!.rfqHistoryItem.getProductPart().getUnderlyingName()
                val underlyingCode = optionsAck!!.rfqHistoryItem.getProductPart().getUnderlyingCode()
                val expirationMonth = optionsAck!!.rfqHistoryItem.getProductPart().getExpirationMonth()
                val direction = if (optionsAck!!.rfqHistoryItem.getProductPart().getDirection().equals("Call")) ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                val strikePrice = optionsAck!!.rfqHistoryItem.getProductPart().getStrikePrice()

                currentContent = ResourceHelper.getString(ring, underlyingName, underlyingCode, expirationMonth, direction, NumberFormatUtils.formatPercent(strikePrice.toString(), 0))
                findViewById<LinearLayout>(R.id.llContainer1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llContainer2).visibility = View.VISIBLE


                //加载多档radio
                val radioGroup = findViewById<MyRadioGroup>(R.id.flOptionList)
                val inflater = LayoutInflater.from(this)
                // The radio list is built the same way as in status 2, so a re-ask sends the quote
                // the user picked.
                if (optionsAck!!.quoteHistoryItems!!.size > 0) {

                    findViewById<MyRadioGroup>(R.id.flOptionList).removeAllViews()
                    for (i in 0 until optionsAck!!.quoteHistoryItems!!.size) {

                        val radioButton = inflater.inflate(R.layout.item_option_muti_quote_dialog, radioGroup, false) as RadioButton
                        radioButton.id = i

                        val underlyingName2 = optionsAck!!.quoteHistoryItems!![i].productPart.underlyingName
                        val underlyingCode2 = optionsAck!!.quoteHistoryItems!![i].productPart.underlyingCode
                        val expirationMonth2 = optionsAck!!.quoteHistoryItems!![i].productPart.expirationMonth
                        val direction2 = if (optionsAck!!.quoteHistoryItems!![i].productPart.direction.equals("Call")) ResourceHelper.getString(R.string.option_od_call) else ResourceHelper.getString(R.string.option_od_put)
                        val strikePrice2 = optionsAck!!.quoteHistoryItems!![i].productPart.strikePrice
                        val premium2 = NumberFormatUtils.formatPercent(optionsAck!!.quoteHistoryItems!![i].premium)

                        radioButton.text = ResourceHelper.getString(R.string.option_dialog_radio_item, underlyingName2, underlyingCode2, expirationMonth2, direction2, NumberFormatUtils.formatPercent(strikePrice2.toString(), 0), premium2)
                        radioGroup.addView(radioButton)
                    }
                }

                tvNegative?.visibility = View.VISIBLE
                (tvPositive?.layoutParams as LinearLayout.LayoutParams).weight = 1F

                tvNegative?.text = ResourceHelper.getString(R.string.option_push_btn_bjs)
                tvPositive?.text = ResourceHelper.getString(R.string.option_push_btn_zcxjmr)
                // Disabled until a radio is checked; the listener set in initView enables it.
                tvPositive?.isEnabled = false
            }
        }
        // Both title views get the same text, but only the one inside the visible container shows.
        findViewById<TextView>(R.id.dialog_title).text = currentContent
        findViewById<TextView>(R.id.dialog_title2).text = currentContent
        // Asks for a new layout pass after the text, visibility and weight changes above.
        findViewById<LinearLayout>(R.id.content).requestLayout()
    }

    companion object {

        @JvmStatic
        fun start(context: Activity, bundle: Bundle?) {
            val eventIntent = Intent(context, DialogOptionActivity::class.java)
            // A null bundle yields an intent with no extras, so initView reads the flag and data
            // as the text "null".
            eventIntent.putExtras(bundle ?: Bundle())
            context.startActivity(eventIntent)
            // The scale-in and scale-out animations from the QMUI library replace the default
            // activity transition.
            context.overridePendingTransition(com.qmuiteam.qmui.R.anim.scale_in_center, com.qmuiteam.qmui.R.anim.scale_out_center)
        }
    }
}
