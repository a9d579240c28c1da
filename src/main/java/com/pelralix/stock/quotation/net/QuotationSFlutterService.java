/*
 * Retrofit service for the AEX host. Each method maps a QuotationUrl path to a GET request and
 * returns an RxJava Single of HttpAEXResponse. Nothing is sent until the Single is subscribed, for
 * instance with a QuotationSubscriber.
 */
package com.pelralix.stock.quotation.net;

import com.pelralix.stock.quotation.bean.BBFlutterBean;
import com.pelralix.stock.quotation.bean.KlineResp;
import com.pelralix.stock.quotation.bean.MarketQuetesBean;
import com.pelralix.stock.quotation.bean.TradePairConfBean;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 行情模块Retrofit网络请求接口
 */
public interface QuotationSFlutterService {

    @GET(QuotationUrl.FLUTTER_MARKET_QUOTES)
    Single<HttpAEXResponse<List<MarketQuetesBean>>> marketQuotes();

    @GET(QuotationUrl.FLUTTER_COINASSETS_APP)
    Single<HttpAEXResponse<BBFlutterBean>> coinAssetsApp(@Query("coin") String coin);


    @GET(QuotationUrl.FLUTTER_TRADE_PAIR_CONF)
    Single<HttpAEXResponse<Map<String, Map<String, TradePairConfBean>>>> getTradePairConf();

    /**
     * @Description:           K线图
     */
    @GET(QuotationUrl.AEX_K_LINE)
    Single<HttpAEXResponse<List<KlineResp>>> getKLine(
            @Query("market") String market,
            @Query("coin") String coin,
            @Query("cycle") String type,
            @Query("begin_time") long startTime,
            @Query("end_time") long endTime);

}
