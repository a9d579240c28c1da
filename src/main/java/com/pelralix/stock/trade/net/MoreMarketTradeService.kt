/*
 * Declares the suspend Retrofit POST endpoints for trading on other markets: submitting buy and
 * sell orders, reading user assets and positions, and loading market and basic configuration. Each
 * call returns its payload inside HttpResponse, and all calls share one service built against
 * Config.USER_HOST.
 */
package com.pelralix.stock.trade.net

import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.main.net.BaseRetrofit
import com.pelralix.stock.main.net.HttpResponse
import com.pelralix.stock.main.net.PublicParamsInterceptor
import com.pelralix.stock.trade.bean.MoreMarketAssetData
import com.pelralix.stock.trade.bean.MoreMarketBean
import com.pelralix.stock.trade.bean.MoreMarketOrderReq
import com.pelralix.stock.trade.bean.MoreMarketOrderRes
import com.pelralix.stock.trade.bean.ResFindBasicConfig
import com.pelralix.stock.trade.bean.StockPosition
import com.pelralix.stock.trade.bean.UserAssetListReq
import com.pelralix.stock.trade.bean.UserAssetReq
import retrofit2.http.Body
import retrofit2.http.POST

interface MoreMarketTradeService {

    /**
     * Buy and sell share the same request and response types and differ only in path.
     */
    @POST("/v1/stock/otherMarket/order/api/buy/submit")
    suspend fun buySubmit(@Body req: MoreMarketOrderReq): HttpResponse<MoreMarketOrderRes>

    @POST("/v1/stock/otherMarket/order/api/sell/submit")
    suspend fun sellSubmit(@Body req: MoreMarketOrderReq): HttpResponse<MoreMarketOrderRes>


    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path rather
     * than the host root.
     */
    @POST("v1/stock/otherMarket/order/api/userAsset")
    suspend fun userAsset(@Body req: UserAssetReq): HttpResponse<MoreMarketAssetData>

    @POST("/v1/stock/otherMarket/position/api/listPositionByUserIdAndMarket")
    suspend fun findAll(@Body req: UserAssetListReq): HttpResponse<List<StockPosition>>


    @POST("/v1/stock/otherMarket/market/api/findAllMarketConfig")
    suspend fun findAllMarketConfig(): HttpResponse<List<MoreMarketBean>>

    /**
     * Calls the basic-config endpoint and returns ResFindBasicConfig.
     */
    @POST("/v1/stock/otherMarket/config/api/findBasicConfig")
    suspend fun tradeTutorialUrl(): HttpResponse<ResFindBasicConfig>


    companion object {
        // Kotlin's lazy builds the service on first access, synchronized by default, and every
        // caller then reuses it.
        val INSTANCE: MoreMarketTradeService by lazy {
            BaseRetrofit.getBaseRetrofit(PublicParamsInterceptor(), Config.USER_HOST, false).create(MoreMarketTradeService::class.java)
        }
    }
}
