/*
 * Shows one reward entry as a card row and opens a detail popup for it. The row's views are bound
 * once, when the view is built with a Context alone. After that a caller fills the row with one of
 * two binders: setUnUseData gives the grey styling with a status label, and setUseData gives the
 * green value with the status label hidden. setChoose swaps the selection icon and card
 * background. Both binders set the rules link to open showRewardRulesCenterPopupView, which
 * repeats the row's styling choice through its isUse flag.
 */
package com.pelralix.stock.trade.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.common.utils.visible
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.main.bean.TradeRewardBean
import com.pelralix.stock.trade.dialog.RewardRulesCenterPopupView

/**
 * The primary constructor only forwards to FrameLayout and binds nothing, so every view field
 * stays null and every later call does nothing unless the one-argument constructor is used.
 */
class RewardItemView(
    context: Context,
    attrs: AttributeSet?,
    themeId: Int
) : FrameLayout(context, attrs, themeId) {


    /**
     * These fields are nullable and are filled only by the one-argument constructor. Every use
     * goes through a safe call, so an unbound view is skipped rather than crashing.
     */
    var tvStatus: TextView? = null
    var tvName: TextView? = null
    var tvValue: TextView? = null
    var tvCurrency: TextView? = null
    var tvTime: TextView? = null
    var ivChooseStatus: ImageView? = null
    var tvUseRules: TextView? = null
    var ivDjjType: ImageView? = null
    var liveView: View? = null
    /**
     * This is set only by the one-argument constructor, and the popup opens only while it is
     * non-null.
     */
    var mContext: Context? = null
    /**
     * The setter is exposed to Java under the name setRootView; the getter keeps the property's
     * own name.
     */
    @set:JvmName("setRootView")
    var rootView_2: RelativeLayout? = null

    /**
     * This passes a null attribute set and 0 as FrameLayout's third argument, the default style
     * attribute.
     */
    constructor(context: Context) : this(context, null, 0) {
        mContext = context
        // With a non-null parent, inflate attaches the layout as a child of this view, so the
        // findViewById lookups below must run after it.
        LayoutInflater.from(context).inflate(R.layout.item_reward_view, this)
        rootView_2 = findViewById(R.id.rootView)
        tvStatus = findViewById(R.id.tvStatus)
        tvName = findViewById(R.id.tvName)
        tvValue = findViewById(R.id.tvValue)
        tvTime = findViewById(R.id.tvTime)
        ivChooseStatus = findViewById(R.id.ivChooseStatus)
        tvUseRules = findViewById(R.id.tvUseRules)
        ivDjjType = findViewById(R.id.ivDjjType)
        tvCurrency = findViewById(R.id.tvCurrency)
    }

    /**
     * Both branches keep the icon visible and differ only in which icon and card background they
     * apply.
     */
    fun setChoose(isChoose: Boolean) {

        if (isChoose) {
            ivChooseStatus?.visible()
            ivChooseStatus?.setImageResource(R.drawable.image_reward_choose)
            rootView_2?.setBackgroundResource(R.drawable.bg_reward_choose)
        } else {
            ivChooseStatus?.visible()
            ivChooseStatus?.setImageResource(R.drawable.image_reward_unchoose)
            rootView_2?.setBackgroundResource(R.drawable.bg_reward_unchoose)
        }

    }


    /**
     * This binds a reward that has not been used, with a grey value, a status label and the normal
     * card background.
     */
    fun setUnUseData(tradeRewardBean: TradeRewardBean) {
        tvStatus?.visible()
        // Statuses 4, 5, 6 and 8 share one label and 3 has its own; both clear the background.
        // Only status 1 gets the badge background and green text. For any other status, the label
        // keeps whatever text and style it already had.
        if (tradeRewardBean.status == 4 || tradeRewardBean.status == 5 || tradeRewardBean.status == 6 || tradeRewardBean.status == 8) {
            tvStatus?.setText(ResourceHelper.getString(R.string.reward_wait_back))
            tvStatus?.setBackgroundResource(0)
            tvStatus?.setTextColor(ColorHelper.getColor(R.color.text_h2))
        } else if (tradeRewardBean.status == 3) {
            tvStatus?.setText(ResourceHelper.getString(R.string.reward_take_effect))
            tvStatus?.setBackgroundResource(0)
            tvStatus?.setTextColor(ColorHelper.getColor(R.color.text_h2))
        } else if (tradeRewardBean.status == 1) {
            tvStatus?.setText(ResourceHelper.getString(R.string.reward_effect_ing))
            tvStatus?.setBackgroundResource(R.drawable.reward_item_normal_status)
            tvStatus?.setTextColor(Color.parseColor("#19A791"))
        }
        tvName?.setText(tradeRewardBean.firstDepositActivityAward.prizeName)
        val value = NumberUtils.keepPrecision2(tradeRewardBean.firstDepositActivityAward.prizeValue)
        val prizeCurrency = tradeRewardBean.firstDepositActivityAward.prizeCurrency
        tvValue?.setText(value)
        tvValue?.setTextColor(ColorHelper.getColor(R.color.text_h1))
        tvCurrency?.setText(prizeCurrency)
        tradeRewardBean.startTime
        // A start of 0 shows the long-term label whatever the end is. The range "start-end" is
        // written only when both times are positive. In any other case, for example start 5000
        // with end 0, the time text is left unchanged.
        if (tradeRewardBean.startTime == 0L) {
            tvTime?.setText(ResourceHelper.getString(R.string.reward_long_term))
        } else {
            if (tradeRewardBean.startTime > 0 && tradeRewardBean.endTime > 0) {
                tvTime?.setText(
                    DateUtils.timeMillis2Str(
                        tradeRewardBean.startTime,
                        "yyyy/MM/dd HH:mm:ss"
                    ) + "-" + DateUtils.timeMillis2Str(
                        tradeRewardBean.endTime,
                        "yyyy/MM/dd HH:mm:ss"
                    )
                )
            }
        }

        // The unused icon and normal background here match what the popup applies when isUse is
        // false.
        ivDjjType?.setImageResource(R.drawable.image_reward_djj_type_unchoose)
        rootView_2?.setBackgroundResource(R.drawable.bg_reward_normal)
        tvUseRules?.setOnClickListener {
            showRewardRulesCenterPopupView(tradeRewardBean,false)
        }
    }


    /**
     * This binds a reward that has been used: the status label is hidden and the value turns
     * green. The card background is not touched here, so setChoose sets it.
     */
    fun setUseData(tradeRewardBean: TradeRewardBean) {
        tvStatus?.gone()

        tvName?.setText(tradeRewardBean.firstDepositActivityAward.prizeName)
        val value = NumberUtils.keepPrecision2(tradeRewardBean.firstDepositActivityAward.prizeValue)
        val prizeCurrency = tradeRewardBean.firstDepositActivityAward.prizeCurrency
        tvValue?.setText(value)
        tvValue?.setTextColor(Color.parseColor("#19A791"))
        tvCurrency?.setText(prizeCurrency)
        tradeRewardBean.startTime
        if (tradeRewardBean.startTime == 0L) {
            tvTime?.setText(ResourceHelper.getString(R.string.reward_long_term))
        } else {
            if (tradeRewardBean.startTime > 0 && tradeRewardBean.endTime > 0) {
                tvTime?.setText(
                    DateUtils.timeMillis2Str(
                        tradeRewardBean.startTime,
                        "yyyy/MM/dd HH:mm:ss"
                    ) + "-" + DateUtils.timeMillis2Str(
                        tradeRewardBean.endTime,
                        "yyyy/MM/dd HH:mm:ss"
                    )
                )
            }
        }
        ivDjjType?.setImageResource(R.drawable.image_reward_djj_type)
        // No flag is passed, so the popup takes the default isUse = true and shows the green
        // styling.
        tvUseRules?.setOnClickListener {
            showRewardRulesCenterPopupView(tradeRewardBean)
        }
    }

    /**
     * This builds a new popup on each call, fills it from the bean and shows it at the end. The
     * added 1000 * 3600 * 8 equals 28,800,000 ms and fits in Int arithmetic before it is added to
     * createTime.
     */
    fun showRewardRulesCenterPopupView(tradeRewardBean: TradeRewardBean,isUse:Boolean=true) {
        mContext?.let {
            val view = RewardRulesCenterPopupView(it)
            // Auto-dismiss is set on the popup info before any field is filled.
            view!!.popupInfo = GLPopup.PopupInfo().apply {
                isAutoDismiss = true
            }
            view!!.tvName.setText(tradeRewardBean.firstDepositActivityAward.prizeName)
            val value = NumberUtils.keepPrecision2(tradeRewardBean.firstDepositActivityAward.prizeValue)
            val prizeCurrency = tradeRewardBean.firstDepositActivityAward.prizeCurrency
            view!!.tvValue.setText(value)
            view!!.tvCurrency.setText(prizeCurrency)

            // This keeps the popup's icon and value colour matching the row that opened it.
            if(isUse){
                view!!.ivDjjType.setImageResource(R.drawable.image_reward_djj_type)
                view!!.tvValue.setTextColor(Color.parseColor("#19A791"))
            }else{
                view!!.ivDjjType.setImageResource(R.drawable.image_reward_djj_type_unchoose)
                view!!.tvValue.setTextColor(ColorHelper.getColor(R.color.text_h1))
            }

            view!!.tvActivity.setText(tradeRewardBean.activityName)
            view!!.tvMarket.setText(tradeRewardBean.firstDepositActivityAward.marketTypeName)
            // creation time is shifted by eight hours before formatting
            view!!.tvCreateTime.setText(
                DateUtils.timeMillis2Str(
                    tradeRewardBean.createTime + 1000 * 3600 * 8,
                    "yyyy/MM/dd HH:mm:ss"
                )
            )
            // As in the item rows, a start of 0 is shown with the long-term label.
            if (tradeRewardBean.startTime == 0L) {
                view!!.tvValidity.setText(ResourceHelper.getString(R.string.reward_long_term))
            } else {
            // Unlike the row, this formats both ends without checking that they are positive, so
            // an end of 0 is still formatted.
            view!!.tvValidity.setText(
                DateUtils.timeMillis2Str(
                    tradeRewardBean.startTime,
                    "yyyy/MM/dd HH:mm:ss"
                ) + "-" + DateUtils.timeMillis2Str(
                    tradeRewardBean.endTime,
                    "yyyy/MM/dd HH:mm:ss"
                )
            )
            }
            // The mapping matches setUnUseData, with text only. Other statuses leave the popup's
            // status text as the layout gives it.
            if (tradeRewardBean.status == 4 || tradeRewardBean.status == 5 || tradeRewardBean.status == 6 || tradeRewardBean.status == 8) {
                view!!.tvStatus.setText(ResourceHelper.getString(R.string.reward_wait_back))
            } else if (tradeRewardBean.status == 3) {
                view!!.tvStatus.setText(ResourceHelper.getString(R.string.reward_take_effect))
            } else if (tradeRewardBean.status == 1) {
                view!!.tvStatus.setText(ResourceHelper.getString(R.string.reward_effect_ing))

            }
            view!!.tvUseDesc.setText(tradeRewardBean.firstDepositActivityAward.instruction)
            view!!.tvDisclaimer.setText(tradeRewardBean.firstDepositActivityAward.disclaimer)

            // show runs last, so the popup appears with every field already filled.
            view?.show()
        }

    }
}
