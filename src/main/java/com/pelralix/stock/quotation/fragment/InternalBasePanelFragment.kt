/*
 * Base for quote panel fragments. onCreate reads the asset id and sub type from arguments and
 * creates a PanelPresenter. onFirstVisiable shows any cached PanelBean, then requests fresh quotes
 * with the subclass's filed list. Subclasses render through showPanelInfo. toggleMore expands or
 * collapses the extra rows of the panel tables.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.quotation.presenter.PanelPresenter
import com.pelralix.stock.quotation.view.IPanelView
import com.pelralix.stock.trade.bean.OptSnapshotBean
import kotlinx.coroutines.launch

abstract class InternalBasePanelFragment : BaseFragment(), IPanelView {
    var mPanelPresenter: PanelPresenter? = null
    var assetId: String? = null
    var mSymbol: String? = ""
    var marketType: MarketType? = null
    var subType = 0

    /**
     * Replaced in onCreate by OpenStatusUtils.stockStatus for the market type and
     * Constants.sysTime; stays 2 when the fragment has no arguments.
     */
    var marketStatus = 2

    var isTradeDay = 0

    /**
     * Starts true, but onViewCreated calls toggleMore once, which flips it to false, so the panel
     * opens collapsed.
     */
    var showMore: Boolean = true

    /**
     * Field list supplied by each subclass and passed unchanged to PanelPresenter.getQuotation on
     * every refresh.
     */
    abstract val filed: Array<String>

    override fun isRegisterEventBus() = true

    /**
     * A null bean is ignored, leaving isTradeDay and the display as they were.
     */
    override fun initPanelInfo(panelBean: PanelBean?) {
        if (panelBean != null) {
            this.isTradeDay = panelBean.isTradeDay
            showPanelInfo(panelBean, false)
        }
    }

    /**
     * Left empty here, so the linked main stock loaded in onFirstVisiable is dropped unless a
     * subclass overrides this.
     */
    override fun initMainStockInfo(panelBean: PanelBean?) {

    }

    abstract fun showPanelInfo(panelBean: PanelBean, isPush: Boolean)


    /**
     * Reads the same ASSET_ID and STOCK_SUB_TYPE keys that the newInstance factories put into the
     * arguments; without arguments, assetId stays null and refreshData requests with a null id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            assetId = it.getString("ASSET_ID")
            marketType = MarketType.getMarketType(assetId)
            marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime)

            subType = it.getInt("STOCK_SUB_TYPE")
        }
        mPanelPresenter = PanelPresenter(this)


    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // mSymbol defaults to "", so this cache-by-assetId branch runs unless a subclass has set a
        // symbol.
        if (TextUtils.isEmpty(mSymbol)) {
            assetId?.let { key ->
                lifecycleScope.launch {
                    val panelJson: PanelBean? =
                        CacheHelp.getCacheSuspend(key, TypeToken.get(PanelBean::class.java))
                    if (panelJson != null) {
                        showPanelInfo(panelJson, false)
                        // A bean with a targetAssetId also pulls that target's cached panel; if
                        // the target is not cached, the coroutine ends without calling
                        // initMainStockInfo.
                        if (!TextUtils.isEmpty(panelJson.targetAssetId)) {
                            val mainPanelJson: PanelBean = CacheHelp.getCache(
                                panelJson.targetAssetId,
                                TypeToken.get(PanelBean::class.java)) ?: return@launch
                            initMainStockInfo(mainPanelJson)
                        }
                    }
                }
            }
        } else {
            // With a symbol set, only option panels use the cache, and only its option snapshot;
            // other subclasses skip straight to the refresh.
            if (this is InternalOptionPanelFragment) {
                val symbol = mSymbol
                if (symbol != null) {
                    val panelJson: PanelBean? =
                        CacheHelp.getCache(symbol, TypeToken.get(PanelBean::class.java))
                    if (panelJson != null) {
                        val optSnapshotBean: OptSnapshotBean? = panelJson.optSnapshotBean
                        if (optSnapshotBean != null) {
                            setOptionPannelInfo(optSnapshotBean)
                        }
                    }
                }
            }
        }
        // Runs right after the cache read is launched, without waiting for it, so the network
        // result and the cached one may arrive in either order.
        refreshData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(R.id.llMove)?.setOnClickListener {
            toggleMore(view.findViewById<View>(R.id.ivMore))
        }
        // The extra 20 dp padding only enlarges the touch area when CoreConstants.useBABIModel is
        // on; the trailing toggleMore call collapses the rows to their initial state.
        view.findViewById<View?>(R.id.ivMore)?.let {
            if (CoreConstants.useBABIModel) {
                val dp20 = UIHelper.dp2px(20f)
                it.setPadding(dp20, dp20, dp20, dp20)
            }
            it.setOnClickListener(this::toggleMore)
            toggleMore(it)
        }
    }

    override fun refreshData() {
        mPanelPresenter?.getQuotation(marketType, assetId, filed)
    }


    /**
     * Flips showMore and applies it to the tabLayout rows after index num. For example, with num =
     * 1, rows 0 and 1 always stay and rows 2 and up follow showMore. With num = 2, rows 0 to 2
     * stay. The arrow is rotated 180° when expanded.
     */
    open fun toggleMore(imageView: View) {
        showMore = !showMore
        var num = 1
        val layout: ViewGroup? = view?.findViewById(R.id.tabLayout)
        layout?.let {
            imageView.rotationX = if (showMore) 180f else 0f
            // Index panels and option beans (stockType 5) keep one more row always visible; a bean
            // missing from PanelBean.CURRENT keeps the default of 1.
            if (this is InternalIndexPanelFragment) {
                //指数隐藏的项
                num = 2
            } else {
                val bean: PanelBean? = PanelBean.CURRENT[assetId]
                bean?.let { panelBean ->
                    if (panelBean.stockType == 5) { //期权隐藏的项
                        num = 2
                    }
                }
            }
            val count = layout.childCount
            for (i in 0 until count) {
                // Sub type 160 shows only the trOtcTr1–3 rows and hides the rest. Any other sub
                // type always hides those three rows. Rows at index num or below are never
                // touched.
                if (i > num) {
                    layout.getChildAt(i).visibility = if (showMore) View.VISIBLE else View.GONE
                    //大额交易
                    if (subType == 160) {
                        if (layout.getChildAt(i).id != R.id.trOtcTr1 && layout.getChildAt(i).id != R.id.trOtcTr2 && layout.getChildAt(
                                i
                            ).id != R.id.trOtcTr3
                        ) {
                            layout.getChildAt(i).visibility = View.GONE
                        } else layout.getChildAt(i).visibility =
                            if (showMore) View.VISIBLE else View.GONE
                    } else {
                        if (layout.getChildAt(i).id == R.id.trOtcTr1 || layout.getChildAt(i).id == R.id.trOtcTr2 || layout.getChildAt(
                                i
                            ).id == R.id.trOtcTr3
                        ) { // 大额交易相关的项默认隐藏
                            layout.getChildAt(i).visibility = View.GONE
                        }
                    }
                }
            }
        }

        // US panels also collapse the OpttabLayout rows from index 3 on, independent of num.
        if (marketType?.equals(MarketType.US) == true) {
            val optLayout: ViewGroup? = view?.findViewById(R.id.OpttabLayout)
            optLayout?.let {
                imageView.rotationX = if (!showMore) 0f else 180f
                val count = it.childCount
                for (i in 0 until count) {
                    if (i > 2)
                        it.getChildAt(i).visibility = if (showMore) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
