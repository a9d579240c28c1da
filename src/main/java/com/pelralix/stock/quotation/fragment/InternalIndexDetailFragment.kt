/*
 * Shows an index detail screen: a header with three child fragments (a panel, an index panel and a
 * chart) sits above a sortable constituent-stock list inherited from ConstituentMoreFragment. On
 * first visibility, a global-layout listener waits until the header's flContent1 container exists
 * and then fills the three containers. Each scroll change posts PushEvent 524 with a toggle flag
 * and the activity's hash code, telling listeners whether the header panel is still showing. Each
 * refresh calls dispatchReflush first, then updates the section title and sort bar from the
 * adapter's data.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.quotation.bean.BaseStockBean
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

/**
 * 内库-内库指数详情页
 */
class InternalIndexDetailFragment : ConstituentMoreFragment() {
    companion object {
        /**
         * The asset type is fixed at 1, and the market type is derived from the asset id, so
         * callers pass only the id.
         */
        fun newInstance(assetId: String): InternalIndexDetailFragment {
            val fragment = InternalIndexDetailFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetId)
            args.putInt(BundleKey.KEY_ASSET_TYPE, 1)
            args.putSerializable("MARKET_TYPE", MarketType.getMarketType(assetId))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * managerVisible is an inherited flag, set at construction before any lifecycle callback runs.
     */
    init {
        managerVisible = true
    }

    /**
     * 滚动时头部变化
     */
    override fun configFragment() {
        super.configFragment()
        // Decides on every scroll change. Toggle is "false" while position 0 is the first visible
        // item and flContent1's global visible rect has a bottom of 0 or more; otherwise it is
        // "true". Example: at the top with a bottom of 120 gives "false"; after scrolling so that
        // item 1 is first gives "true".
        rvBase.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            mAdapter.headerLayout.findViewById<View>(R.id.flContent1)
                    .getGlobalVisibleRect(rect)
            val first = (rvBase.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // The activity's hash code tags the event with the screen it came from; it is 0 when
            // the fragment has no activity.
            val id: Int = activity?.hashCode() ?: 0
            if (first == 0 && rect.bottom >= 0) {
                EventBus.getDefault().post(PushEvent(524,
                        JsonUtils.object2JsonElement(mapOf("toggle" to "false", "_id" to id))))
            } else {
                EventBus.getDefault().post(PushEvent(524,
                        JsonUtils.object2JsonElement(mapOf("toggle" to "true", "_id" to id))))
            }
        }
    }

    override fun getHeaderView(container: ViewGroup?): View {
        val header: ViewGroup = View.inflate(context, R.layout.common_header_detail, null) as ViewGroup
        mTitleView = InternalQuotationTitleView(context, null)
        // Only in the BABI model is the sort bar limited to price and changePercent, with order
        // tag 1.
        if (CoreConstants.useBABIModel) {
            (mTitleView as InternalQuotationTitleView).changeMargin()
            (mTitleView as InternalQuotationTitleView).setOrderProps(arrayOf("price", "changePercent"))
            (mTitleView as InternalQuotationTitleView).setOrderTag(1)
        }
        // Any sort change re-runs the list refresh.
        mTitleView.setOnOrderChangeListener { refreshData() }
        header.addView(mTitleView)
        return header
    }

    //index panel + chart + soket panel
    fun initChiledFragment() {
        val panelFragment = InternalSimpleStockPanalFragment.newInstance(assetId,
                if (MarketType.getMarketType(assetId) == MarketType.US) 551 else 501)
        val KLineFragment = InternalStockChartFragment2.newInstance(marketType, assetId, "", 5, false)
        val indexFragment = InternalIndexPanelFragment.newInstance(assetId)

        // If the header container is not in the view yet, the method returns and the three
        // fragments created above are discarded without being attached.
        if (requireView().findViewById<FrameLayout>(R.id.flContent1) == null) return
        var FlContent1 = requireView().findViewById<FrameLayout>(R.id.flContent1)
        FlContent1?.setPadding(0, getDp(10), 0, getDp(17))

        replaceFragment(R.id.flContent1, panelFragment)
        replaceFragment(R.id.flContent2, indexFragment)
        replaceFragment(R.id.flContent3, KLineFragment)

        // Adds 47dp of top padding to the title and clears its right and bottom padding.
        requireView().findViewById<TextView>(R.id.tvTitle)?.let {
            it.setPadding(it.paddingLeft, getDp(47), 0, 0)
        }
    }

    override fun onDataRefresh(data: List<BaseStockBean>?) {
        super.onDataRefresh(data)
        val tvTitle: TextView = requireView().findViewById(R.id.tvTitle)
        tvTitle.text = ResourceHelper.getString(R.string.constituent_stock)
        // The bottom padding changes only when the list has rows. The BABI model uses the shared
        // side-padding dimension, and other modes use 20dp.
        if (mAdapter.data.size > 0) {
            if (CoreConstants.useBABIModel) {
                val fitPadding = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                tvTitle.setPadding(fitPadding, fitPadding, fitPadding, UIHelper.dp2px(6f))
            } else {
                tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, tvTitle.paddingRight, getDp(20))
            }
        }
        // The title is then forced to VISIBLE, so an empty list shows a visible title with empty
        // text, while the sort bar is hidden.
        tvTitle.visibility = if (mAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        mTitleView.visibility = if (mAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = if (mAdapter.data.isNotEmpty()) ResourceHelper.getString(R.string.constituent_stock) else ""
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // The listener removes itself only after flContent1 is found. Until then it runs on every
        // layout pass, so the child fragments are added once.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewById = view?.findViewById<ViewGroup>(R.id.flContent1)
                if (viewById != null) {
                    initChiledFragment()
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }


    /**
     * dispatchReflush runs before the parent builds the refresh request.
     */
    override fun refreshCall(defaultPageSize: Int): Single<PageResult<BaseStockBean>> {
        dispatchReflush()
        return super.refreshCall(defaultPageSize)
    }


    /**
     * The loading indicator appears only when no PanelBean is cached under this assetId.
     */
    override fun showLoading(message: String?) {
        //有缓存不显示loading
        if (CacheHelp.getCache(assetId, TypeToken.get(PanelBean::class.java)) == null)
            super.showLoading(message)
    }

    /**
     * No separate title view is supplied; the header's mTitleView acts as the sort bar instead.
     */
    override fun getTitleView(container: ViewGroup?): Nothing? {
        return null
    }

}
