/*
 * Adds the trade identity to every request this interceptor handles: the customer number, fund
 * account and trade token from UserHelper go into the public parameters, and the token plus a
 * millisecond timestamp go into the custom headers.
 */
package com.pelralix.stock.trade.net;

import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.PublicParamsInterceptor;

import java.util.HashMap;
import java.util.Map;

class TradeInterceptor extends PublicParamsInterceptor {

    @Override
    public Map<String,String> getPublicParams() {
        // Builds on the parent's parameter map, so these three entries are added to it or replace
        // same-named ones.
        Map<String,String> map = super.getPublicParams();

        //交易接口
        map.put("customerNo", UserHelper.getCustomerNo());
        map.put("fundAccount", UserHelper.getFundAccount());
        map.put("tradeToken", UserHelper.getTradeToken());
        return map;
    }

    @Override
    public Map<String, String> getCustomHeaderParams() {
        HashMap<String, String> map = new HashMap<>();
        //公共参数
        map.put("tradeToken", UserHelper.getTradeToken());
        map.put("timestamp", System.currentTimeMillis()+"");
        return map;
    }

}
