/*
 * Shows market movements in three tabs, one each for the HK, US and CN markets, inside a
 * SimpleDataVpFragment. The fragment and a trailing date view are built in the init block. In
 * onCreate the fragment is attached first, then given its tab titles and list fragments.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.quotation.fragment.MarketChangeListFragment
import com.pelralix.stock.quotation.fragment.SimpleDataVpFragment

import java.util.Calendar

import kotlin.jvm.JvmStatic

class MarketChangeActivity : BaseActivity() {

    var mFragment: SimpleDataVpFragment


    /**
     * The init block runs while the activity is being constructed, before onCreate, so the view is
     * inflated with CoreConstants.firstContext rather than with the activity.
     */
    init {
        val fragment = SimpleDataVpFragment.newInstance()
        val view = LayoutInflater.from(CoreConstants.firstContext).inflate(R.layout.item_simple_date, null)
        // Only the right padding is replaced; the other three sides keep their inflated values.
        view.setPadding(view.paddingLeft , view.paddingTop, ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left),view.paddingBottom)

        val tv: TextView? = view.findViewById(R.id.tvDayOfMouth)
        tv?.text = Calendar.getInstance().get(Calendar.DATE).toString()
        val tv2: TextView? = view.findViewById(R.id.tvMouth)
        // Calendar.MONTH counts from zero, so in March it returns 2 and the label shows 3, then
        // the word divider, then the short month word.
        tv2?.text = "${Calendar.getInstance().get(Calendar.MONTH) + 1}${ResourceHelper.wordDivider()}${ResourceHelper.getString(R.string.date_month_short)}"
        fragment.endView = view

        mFragment = fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_change)
        replaceFragment(R.id.flContent, mFragment)

        // Titles and fragments are paired by index, so the CN title goes with the MarketType.SH
        // list.
        mFragment.setupDatas(listOf(ResourceHelper.getString(R.string.market_hk), ResourceHelper.getString(R.string.market_us), ResourceHelper.getString(R.string.market_cn)),
                listOf(MarketChangeListFragment.newInstance(MarketType.HK),MarketChangeListFragment.newInstance(MarketType.US),MarketChangeListFragment.newInstance(MarketType.SH)))

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {

            context.startActivity(Intent(context,MarketChangeActivity::class.java))
        }
    }
}
