/*
 * Decides which detail tabs a stock page shows and builds a fragment for each. One shared list,
 * tabSrcOrders, holds every tab name with an orderIndex: below 100 means shown, 100 or more means
 * hidden. The init block fills it from stored JSON or a default order, then updateOrder sorts and
 * renumbers it. getTabOrdersByAssetId narrows it to the names allowed for an asset's market and
 * sub type, and the two get...FragmentByFilter methods turn the shown entries into native or RN
 * fragments in list order. updateOrder never saves and saveCurrentOrder never renumbers, so
 * callers changing the order need both.
 */
package com.pelralix.stock.common.helper

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.constant.StockType
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.quotation.StockOptionOrderBean
import com.pelralix.stock.quotation.fragment.InternalEtfDetailFragment
import com.pelralix.stock.quotation.fragment.InternalIndexDetailFragment
import com.pelralix.stock.quotation.fragment.InternalOptionDetailFragment
import com.pelralix.stock.quotation.fragment.InternalStockDetailFragment
import com.pelralix.stock.quotation.fragment.InternalWarrantDetailFragment
import com.pelralix.stock.quotation.fragment.USOptionChainFragment
import com.pelralix.stock.rn.BaseRnfragment
import org.greenrobot.eventbus.EventBus

object StockOptionHelp {

    /**
     * Returns the same literal each time. It is both an entry in every tab list and the name both
     * fragment builders match on, so stored bean names must use this exact text.
     */
    val quotationTxt: String
        get() = "行情"

    /**
     * Master order read by every method here. The per-market lists below only decide which names
     * are allowed; the order of the resulting tabs comes from this list.
     */
    var tabSrcOrders: MutableList<StockOptionOrderBean> = ArrayList<StockOptionOrderBean>()

    //港股
    var hkSrcTabs: List<String> = listOf(
        quotationTxt,
        "轮证",
        "财务",
        "简况",
        "新闻",
        "公告"
    )

    //港股窝轮
    var hkSrcWarronTabs: List<String> = listOf(
        quotationTxt,
        "轮证",
        "新闻",
    )

    //港股指数
    var hkSrcIndexTabs: List<String> = listOf(
        quotationTxt,
        "轮证",
        "新闻",
        "公告"
    )

    //美股
    var usSrcTabs: List<String> = listOf(
        quotationTxt,
        "期权",
        "财务",
        "简况",
        "新闻",
        "公告"
    )

    //上海/深圳
    var shszSrcTabs: List<String> = listOf(
        quotationTxt,
        "财务",
        "简况",
        "新闻",
        "公告",
        "期权"
    )

    //上海/深圳指数
    var shszSrcIndexTabs: List<String> = listOf(
        quotationTxt,
        "新闻",
        "公告",
    )

    //美股期权
    var usOptionTabs: List<String> = listOf(
        quotationTxt,
        "期权",
        "新闻"
    )

    //OTC
    var usOTCTabs: List<String> = listOf(
        quotationTxt
    )

    init {

        val tabSrcOrdersJsonString = SpHelper.getUserString("STOCK_MODULE_CONFIG")
        //平台第一次加载的顺序
        val srcTabOrder = mutableListOf(
            StockOptionOrderBean(StockOptionHelp.quotationTxt, 0),
            StockOptionOrderBean("轮证", 1),
            StockOptionOrderBean("期权", 2),
            StockOptionOrderBean("财务", 3),
            StockOptionOrderBean("简况", 4),
            StockOptionOrderBean("新闻", 5),
            StockOptionOrderBean("公告", 6),
        )
        // The flag defaults to true, so when no flag is stored the default order replaces any
        // saved JSON. It is then written false, and later starts read the saved order.
        val ifResetCache = SpHelper.getCommonBoolean("IF_RESET_TAB_CACHE3.1.9", true)
        if (TextUtils.isEmpty(tabSrcOrdersJsonString) || ifResetCache) {
            //第一次加载
            tabSrcOrders.addAll(srcTabOrder)
            //保存配置
            saveCurrentOrder()
            SpHelper.putCommonBoolean("IF_RESET_TAB_CACHE3.1.9", false)
        } else {
            //读取保存的顺序配置
            val list = JsonUtils.json2List(tabSrcOrdersJsonString, StockOptionOrderBean::class.java)
            // Saved beans keep their stored orderIndex values, hidden ones included; updateOrder
            // below sorts and renumbers them.
            tabSrcOrders.addAll(list)
        }
        //读取SP的数据进行排序汇整
        updateOrder()
    }


    /**
     * 将详情tab使用的fragment进行输出的方法
     */
    fun getTabFragmentByFilter(
        assetId: String?,
        subType: Int,
        stockName: String?
    ): LinkedHashMap<StockOptionOrderBean, Fragment>  {
        // LinkedHashMap keeps insertion order, so the tabs follow tabSrcOrders. Hidden tabs are
        // skipped, and names createFragmentByName has no branch for give null and are left out.
        // assetId is asserted with !!, so a null assetId throws once any shown tab passes the
        // filter.
        val mutableMapOf = LinkedHashMap<StockOptionOrderBean, Fragment>()
        val tabOrdersByAssetId = getTabOrdersByAssetId(assetId, subType)
        tabOrdersByAssetId.filter { it.orderIndex < 100 }.forEach {
            val name = it.name
            createFragmentByName(name, assetId!!, subType, stockName)?.let { fragment ->
                mutableMapOf[it] = fragment
            }
        }
        return mutableMapOf
    }

    /**
     * 设置期权主页
     */
    fun getOptionTabFragmentByFilter(
        assetId: String?,
        subType: Int,
        stockName: String?,
        symbol: String?
    ): LinkedHashMap<StockOptionOrderBean, Fragment>  {
        // Uses the three-argument filter and createOptionInlineFragmentByName, which only knows
        // the quotation, 期权 and 新闻 names. For a non-US asset, the other usSrcTabs names (财务, 简况,
        // 公告) return null and get no tab.
        val mutableMapOf = LinkedHashMap<StockOptionOrderBean, Fragment>()
        val tabOrdersByAssetId = getTabOrdersByAssetId(assetId, subType, symbol ?: "")
        tabOrdersByAssetId.filter { it.orderIndex < 100 }.forEach {
            val name = it.name
            createOptionInlineFragmentByName(name, assetId!!, subType, stockName, symbol)?.let { fragment ->
                mutableMapOf[it] = fragment
            }
        }
        return mutableMapOf
    }


    /**
     * 根据tab名称输出fragment
     */
    private fun createFragmentByName(
        name: String,
        assetId: String,
        subType: Int,
        stockName: String?
    ): Fragment? {
        var fragment: Fragment? = null
        // Sent to every RN tab as the initialProps JSON string; native fragments take their
        // arguments directly.
        val jsonObject = JSONObject()
        jsonObject.put("assetId", assetId)
        jsonObject.put("subType", subType)
        jsonObject.put("assetName", stockName)
        LogUtil.info("dev createFragmentByName assetId : $assetId, subType : $subType, stockName : $stockName")
        when (name) {
            // A getStockBySubType result of 3, 4 or 5 picks the ETF, warrant or index page. Any
            // other value falls through to the generic stock page, which also gets subType.
            quotationTxt -> {
                //原生行情
                fragment = when (StockType.getStockBySubType(subType)) {
                    // ETF
                    3 -> {
                        InternalEtfDetailFragment.newInstance(assetId)
                    }
                    // 窝轮
                    4 -> {
                        InternalWarrantDetailFragment.newInstance(assetId)
                    }
                    // 指数
                    5 -> {
                        InternalIndexDetailFragment.newInstance(assetId)
                    }
                    else -> {
                        InternalStockDetailFragment.newInstance(assetId, subType)
                    }
                }
            }

            "期权" -> {
                // Only an asset whose market resolves to MarketType.US gets the native option
                // chain; every other market gets the RN option page.
                when {

                    (MarketType.getMarketType(assetId)==MarketType.US)->{
                        //原生期权页面
                        fragment = USOptionChainFragment.newInstance(assetId, stockName?:"", subType)
                    }
                    else -> {
                        //rn 港股期权,沪深期权
                        fragment = BaseRnfragment()
                        // Each RN tab is a new BaseRnfragment whose Bundle holds the props under
                        // initialProps and the RN page name under page. The RN tabs differ only in
                        // that page value.
                        val bundle = Bundle()
                        bundle.putString("initialProps", jsonObject.toJSONString())
                        bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabOptionPage)
                        fragment.arguments = bundle
                    }

                }
            }
            "轮证" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabWarrantPage)
                fragment?.arguments = bundle
            }
            "简况" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabProfilePage)
                fragment?.arguments = bundle
            }
            "新闻" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabNewsPage)
                fragment?.arguments = bundle
            }
            "公告" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabNoticePage)
                fragment?.arguments = bundle
            }
            "财务" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabFinancePage)
                fragment?.arguments = bundle
            }
        }

        // Null when name matches no branch; both callers drop such tabs.
        return fragment
    }

    /**
     * 根据tab名称输出fragment
     */
    private fun createOptionInlineFragmentByName(
        name: String,
        assetId: String,
        subType: Int,
        stockName: String?,
        symbol: String?,
    ): Fragment? {
        var fragment: Fragment? = null
        val jsonObject = JSONObject()
        jsonObject.put("assetId", assetId)
        jsonObject.put("subType", subType)
        jsonObject.put("assetName", stockName)
        LogUtil.info("dev createOptionInlineFragmentByName assetId : $assetId, subType : $subType, stockName : $stockName")
        when (name) {
            quotationTxt -> {
                // On an option's page the quotation tab is the option detail fragment whatever the
                // sub type, and a null symbol becomes an empty string.
                fragment = InternalOptionDetailFragment.newInstance(assetId, subType, symbol ?: "")
            }
            "期权" -> {
                when{

                    (MarketType.getMarketType(assetId)==MarketType.US)-> {
                        //原生期权页面
                        fragment = USOptionChainFragment.newInstance(assetId, stockName ?: "", subType)
                    }
                    else -> {
                        //rn 港股期权,沪深期权
                        fragment = BaseRnfragment()
                        val bundle = Bundle()
                        bundle.putString("initialProps", jsonObject.toJSONString())
                        bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabOptionPage)
                        fragment.arguments = bundle
                    }
                }
            }
            "新闻" -> {
                //rn
                fragment = BaseRnfragment()
                val bundle = Bundle()
                bundle.putString("initialProps", jsonObject.toJSONString())
                bundle.putString("page", RnPageConstans.STOCK_TAB_StockTabNewsPage)
                fragment?.arguments = bundle
            }
        }

        return fragment
    }

    /**
     * Keeps the stored order and leaves hidden entries in, so callers still need the orderIndex <
     * 100 check. Branches are tested in order, so subType 160 wins over Constants.isOptUS and the
     * market.
     */
    fun getTabOrdersByAssetId(assetId: String?, subType: Int): List<StockOptionOrderBean> {
        return when {

            subType == 160 -> {
                tabSrcOrders.filter { usOTCTabs.contains(it.name) }
            }

            Constants.isOptUS(assetId) -> {
                tabSrcOrders.filter { usOptionTabs.contains(it.name) }
            }
            else -> {
                when (MarketType.getMarketType(assetId)) {
                    MarketType.HK -> {
                        tabSrcOrders.filter {
                            // Every HK list contains 轮证, so UserHelper.isTRSAccount() alone
                            // decides it. It is checked before the sub type lists.
                            if (it.name == "轮证") {
                                return@filter !UserHelper.isTRSAccount()
                            }
                            // Index is tested before warrant, so a sub type both helpers accept
                            // gets the index list.
                            if (StockSubType.isIndex(subType)) {
                                //指数
                                hkSrcIndexTabs.contains(it.name)
                            }else if (StockSubType.isWarrant(subType)){
                                //窝轮
                                hkSrcWarronTabs.contains(it.name)
                            } else {
                                //非指数
                                hkSrcTabs.contains(it.name)
                            }
                        }
                    }
                    MarketType.SH, MarketType.SZ -> {
                        tabSrcOrders.filter {
                            if (StockSubType.isIndex(subType)) {
                                shszSrcIndexTabs.contains(it.name)
                            }else{
                                // For non-index SH and SZ assets, 期权 depends only on
                                // UserHelper.showSHOptions(), not on shszSrcTabs. US and any other
                                // market follow the same pattern below with showUSOptions().
                                if (it.name == "期权") UserHelper.showSHOptions() else shszSrcTabs.contains(it.name)
                            }
                        }
                    }
                    else -> {
                        tabSrcOrders.filter {
                            if (it.name == "期权") UserHelper.showUSOptions() else usSrcTabs.contains(it.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * A US asset gets usOptionTabs and anything else gets usSrcTabs. No account or option switches
     * are checked here.
     */
    fun getTabOrdersByAssetId(
        assetId: String?,
        subType: Int,
        symbol: String
    ): List<StockOptionOrderBean> {
       val optionMarketType = MarketType.getMarketType(assetId)
        return if (optionMarketType==MarketType.US) {
            tabSrcOrders.filter { usOptionTabs.contains(it.name) }
        } else {
            tabSrcOrders.filter { usSrcTabs.contains(it.name) }
        }
    }

    /**
     * 获取当前显示tab的最大索引
     */
    fun getLastShowIndex(): Int {
        // 获取索引最大值
        return maxOf(tabSrcOrders.filter { it.orderIndex < 100 }
            .maxByOrNull { it.orderIndex }?.orderIndex ?: 0, 0)
    }

    /**
     * 获取当前隐藏值索引
     */
    fun getLastHideIndex(): Int {
        // Largest orderIndex in the whole list, never below 100. For example, indices 0,1,2 give
        // 100, while 0,1,100,101 give 101. getLastShowIndex does the same over shown tabs only,
        // with a floor of 0.
        return maxOf(tabSrcOrders.maxByOrNull { it.orderIndex }?.orderIndex ?: 100, 100)
    }

    /**
     * 保存当前的排序结果到sp文件中
     */
    fun saveCurrentOrder() {
        // 存到SP文件里面
        SpHelper.putUserString("STOCK_MODULE_CONFIG", JsonUtils.object2Json(tabSrcOrders))
    }

    /**
     * 每次配置信息发生变化的时候都要重新配置
     */
    fun updateOrder() {
        // Sorts ascending, so every shown tab comes before every hidden one. The sort is stable,
        // so equal indices keep their relative order. Every call then posts PushEvent(527, "") on
        // the default EventBus, even if nothing moved.
        tabSrcOrders.sortWith { o1, o2 ->
            compareByOrderIndex(o1, o2)
        }
        // The first tab becomes 0 or 100; each later one becomes previous+1. The exception is the
        // first hidden tab after a shown one, which restarts at 100. Example: 0,2,5,103,150
        // becomes 0,1,2,100,101. Here 103 follows 2, which is below 100, so it becomes 100, and
        // 150 follows 100, so it becomes 101.
        tabSrcOrders.forEachIndexed { index, bean ->
            if (index == 0) {
                bean.orderIndex = if (bean.orderIndex < 100) {
                    0
                } else {
                    100
                }
            } else {
                //上一个tab的索引
                val lastShowMaxIndex = tabSrcOrders[index - 1].orderIndex
                if (lastShowMaxIndex < 100 && bean.orderIndex >= 100) {
                    bean.orderIndex = 100
                } else {
                    // Reads the previous bean after this same pass renumbered it, which is what
                    // makes the indices consecutive.
                    bean.orderIndex = lastShowMaxIndex.plus(1)
                }
            }

        }

        // 获取tab项发生变化，告知改变tab的展示
        EventBus.getDefault().post(PushEvent(527, ""))

    }

    /**
     * 按orderIndex比较两个StockOptionOrderBean
     */
    private fun compareByOrderIndex(o1: StockOptionOrderBean, o2: StockOptionOrderBean): Int {
        // Negative when o1 sorts first, zero when equal, positive otherwise.
        return o1.orderIndex - o2.orderIndex
    }

    // Property forms of the getters above, for callers that read them as properties.
    val lastShowIndex: Int
        @JvmName("lastShowIndexValue") get() = getLastShowIndex()
    val lastHideIndex: Int
        @JvmName("lastHideIndexValue") get() = getLastHideIndex()
}
