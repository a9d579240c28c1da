/*
 * Hosts the mainland quotation fragment for one market inside a plain activity. start stores the
 * market type in the intent. onCreate inflates the layout, sets the header title from that same
 * extra, and places an InternalQuotationFragment for that market into flContent.
 */
package com.pelralix.stock.quotation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.quotation.fragment.InternalQuotationFragment

/**
 *  @Description: 内地行情页面
 */
class InternalQuotationActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity?, marketType: MarketType?) {
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", marketType)
            val intent = Intent(activity, InternalQuotationActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotation_internal)
        findViewById<InternalHeaderBar>(R.id.headerBar).setTitle(getTitleStr())
        replaceFragment(
            R.id.flContent,
            InternalQuotationFragment.newInstance(intent.getSerializableExtra("MARKET_TYPE") as MarketType?)
        )
    }

    /**
     * Reads the extra again each time instead of caching it. Only US, SH and HK have titles; SZ,
     * null or any other value gives an empty string.
     */
    fun getTitleStr(): String {
        return when (intent.getSerializableExtra("MARKET_TYPE")) {
            MarketType.US -> {
                getString(R.string.internal_mggs)
            }

            MarketType.SH -> {
                getString(R.string.internal_zggs)
            }

            MarketType.HK -> {
                getString(R.string.internal_xggs)
            }

            else -> {
                ""
            }
        }
    }

}
