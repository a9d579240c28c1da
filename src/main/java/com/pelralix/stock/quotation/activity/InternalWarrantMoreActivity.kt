/*
 * Opens a single-page screen listing warrants for one asset, with its name as the title.
 * startActivity packs the asset id and name into the intent, initIntent reads them back, and the
 * base class then builds one InternalWarrantListFragment for that id. The activity registers on
 * the event bus so that certain push events re-run autoFitColor.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.quotation.fragment.InternalWarrantListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalWarrantMoreActivity : InternalBaseVpListActivity() {


    var stockName: String? = null
    var mAssetId: String? = null

    var marketType: MarketType? = null
    var mAssetType: Int = 0

    /**
     * The base onCreate calls this before initTitle, initView and initViewPager, so mAssetId and
     * stockName are set before the fragment and title are built.
     */
    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            stockName = extras.getString("STOCK_NAME")
            mAssetId = extras.getString("ASSET_ID")
            // startActivity below never puts MARKET_TYPE, so when launched that way marketType is
            // derived from the asset id on the next step.
            val type = intent.getSerializableExtra("MARKET_TYPE")
            if (type != null) {
                marketType = type as MarketType
            }
            marketType = marketType?:MarketType.getMarketType(mAssetId)
            // A missing key makes getInt return 0, so mAssetType stays 0 when launched through
            // startActivity, which only adds ASSET_ID and STOCK_NAME.
            mAssetType = extras.getInt(BundleKey.KEY_ASSET_TYPE)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initTitle(): String? {
        return stockName.toString()
    }



    override fun initFragmentList(): List<BaseFragment> {

        val warrantFragment = InternalWarrantListFragment.newInstance(mAssetId)

        return listOf(warrantFragment)
    }

    override fun initTabTitles(): List<String> {
        val stock = resources.getString(R.string.constituent_stock)
        return listOf(stock)
    }



    override fun initView() {
        // There is only one page, so the tab strip is hidden.
        findViewById<FrameLayout>(R.id.flTab).visibility = View.GONE

        autoFitColor()
    }

    /**
     * 颜色更替
     */
    private fun autoFitColor() {

        // Does nothing when PanelBean.CURRENT has no entry for mAssetId.
        PanelBean.CURRENT[mAssetId]?.run {
            ColorHelper.getColorByCompareIgZero(currentChange)

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Only push events with id 403 or 429 re-run autoFitColor; all other events are ignored.
        when(pushEvent.eventId){
            403, 429 ->autoFitColor()
        }
    }

    companion object {

        fun startActivity(context: Context?, assetId: String?, stockName: String?) {
            // A null context silently skips the launch.
            if (context != null) {
                val bundle = Bundle()
                val intent = Intent(context, InternalWarrantMoreActivity::class.java)
                bundle.putString("ASSET_ID", assetId)
                bundle.putString("STOCK_NAME", stockName)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
