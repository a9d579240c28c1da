/*
 * Shows a popup of reward rule details from the pop_reward_rules layout, with text fields and two
 * icons. Construction caps the container height at a share of the screen height. onCreate applies
 * that cap and makes the close icon dismiss the popup, so the height must be settled before
 * onCreate runs.
 */
package com.pelralix.stock.trade.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelralix.core.pop.GLBasePopupView
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R

class RewardRulesCenterPopupView(context: Context) : GLBasePopupView(context) {
    /**
     * Share of screen height given to the container; 0.7 on a 2000 px screen yields 1400.
     */
    val DEFAULT_MAX_RATIO = 0.7f
    var DEFAULT_MAX_HEIGHT = 0f
        private set
    /**
     * Starts at zero and is replaced in init; it is only read in onCreate.
     */
    var mMaxHeight = DEFAULT_MAX_HEIGHT

    var fmContainer: LinearLayout = findViewById(R.id.fmContainer)
    var tvName: TextView = findViewById(R.id.tvName)
    var tvValue: TextView = findViewById(R.id.tvValue)
    var tvCurrency: TextView = findViewById(R.id.tvCurrency)
    var tvActivity: TextView = findViewById(R.id.tvActivity)
    var tvMarket: TextView = findViewById(R.id.tvMarket)
    var tvCreateTime: TextView = findViewById(R.id.tvCreateTime)
    var tvValidity: TextView = findViewById(R.id.tvValidity)
    var tvStatus: TextView = findViewById(R.id.tvStatus)
    var tvUseDesc: TextView = findViewById(R.id.tvUseDesc)
    var tvDisclaimer: TextView = findViewById(R.id.tvDisclaimer)
    var ivDjjType: ImageView = findViewById(R.id.ivDjjType)
    var ivClose: ImageView = findViewById(R.id.ivClose)

    init {
        // The container takes a fixed share of the screen height
        mMaxHeight = ScreenUtils.getScreenHeight(context) * DEFAULT_MAX_RATIO
    }

    override fun onCreate() {
        super.onCreate()
        // toInt truncates a fractional height, so 1400.7f becomes 1400 px.
        fmContainer.layoutParams.height = mMaxHeight.toInt()
        ivClose.setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_reward_rules
    }
}
