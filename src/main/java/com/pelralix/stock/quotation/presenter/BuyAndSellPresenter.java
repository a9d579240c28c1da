/*
 * Loads order-book levels for an IBuyAndSellView and computes bar weights for them.
 * fetchBuyAndSell uses the stock order book from BuyAndSellRepoImpl when mSymbol is null or empty.
 * Otherwise it uses an option order book from TradeRetrofit and converts its bid and ask lists
 * into the same BuyBean and SellBean lists. Both paths pass through CacheTransformer and reach the
 * view as a BuyAndSellBean via refreshBuyAndSell. handleWeight is separate and scales the
 * quantities of given buy and sell levels in place.
 */
package com.pelralix.stock.quotation.presenter;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.repo.BuyAndSellRepoImpl;
import com.pelralix.stock.quotation.view.IBuyAndSellView;
import com.pelralix.stock.trade.bean.OptBuyAndSellBean;
import com.pelralix.stock.trade.net.TradeRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 买卖盘
 */
public class BuyAndSellPresenter extends BasePresenter<IBuyAndSellView> {
    private final MarketType marketType;
    private final String assetId;
    /**
     * These fields are public and mutable. A changed openingStatus or mSymbol is used by the next
     * fetchBuyAndSell call, both in the request and in the string given to CacheTransformer.
     */
    public int openingStatus;
    public String mSymbol;

    public BuyAndSellPresenter(IBuyAndSellView iBuyAndSellView, MarketType marketType, String assetId,int openingStatus,String mSymbol) {
        super(iBuyAndSellView);
        this.marketType = marketType;
        this.assetId = assetId;
        this.openingStatus = openingStatus;
        repo = new BuyAndSellRepoImpl();
        this.mSymbol = mSymbol;
    }

    private final BuyAndSellRepoImpl repo;

    /**
     * 获取买卖盘信息
     */
    public void fetchBuyAndSell() {
        //港股十档 其他一档
        int count;
        if (marketType == MarketType.HK) {
            count = 10;
        } else {
            count = 1;
        }
        // A null or empty mSymbol selects the stock path. Any other value is treated as an option
        // symbol, and the option request uses neither assetId nor marketType.
        if(mSymbol == null || mSymbol.equals("")){
            // The string given to CacheTransformer joins marketType, assetId and openingStatus, so
            // each combination passes a different string. The option path below uses mSymbol and
            // openingStatus instead.
            repo.fetchBuyAndSell(marketType, assetId, count, openingStatus)
                    .compose(new CacheTransformer<BuyAndSellBean>("BUY_AND_SELL" + marketType + assetId + openingStatus, new TypeToken<BuyAndSellBean>() {
                    }))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new QuotationSubscriber<BuyAndSellBean>() {
                        @Override
                        public void onSuccess(@NonNull BuyAndSellBean runtimeBuyAndSellBean) {
                            // The view is refreshed only when both the buy and the sell lists are
                            // valid. If either side fails the check, nothing is called and the
                            // view keeps its current state.
                            if (ValidateUtil.validList(runtimeBuyAndSellBean.getBuyOrders())
                                    && ValidateUtil.validList(runtimeBuyAndSellBean.getSellOrders())) {
                                mView.hideEmptyView();
                                mView.refreshBuyAndSell(runtimeBuyAndSellBean,false);
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                            mView.onFetchError();
                        }
                    });
        }else{
            TradeRetrofit.getInstance().getOptionBuyAndSellInfo(mSymbol,openingStatus)
                    .compose(new CacheTransformer<OptBuyAndSellBean>("BUY_AND_SELL_OPTION" + mSymbol + openingStatus , new TypeToken<OptBuyAndSellBean>() {
                    }))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new BaseSingleObserver<OptBuyAndSellBean>() {
                        @Override
                        public void onSuccess(@NotNull OptBuyAndSellBean optBuyAndSellBean) {
                            LogUtil.info("jdoe getOptionBuyAndSellInfo success");
                            // Unlike the stock path, an option reply whose bid and ask lists are
                            // null or empty still refreshes the view, with empty lists.
                            if(optBuyAndSellBean != null){
                                BuyAndSellBean buyAndSellBean = new BuyAndSellBean();

                                List<BuyBean> buyOrders = new ArrayList<>();
                                List<SellBean> sellOrders = new ArrayList<>();

                                // Bids become buy levels and asks become sell levels, in the order
                                // received. Only these two lists are set on the new bean, so its
                                // other fields keep their defaults.
                                if(optBuyAndSellBean.getBidList() != null && optBuyAndSellBean.getBidList().size() > 0)
                                    for (int i = 0;i < optBuyAndSellBean.getBidList().size();i ++){
                                        BuyBean buyBean = new BuyBean();
                                        buyBean.setBuyPrice(optBuyAndSellBean.getBidList().get(i).getPrice());
                                        buyBean.setBuyQty(optBuyAndSellBean.getBidList().get(i).getVolume());
                                        buyOrders.add(buyBean);
                                    }
                                if(optBuyAndSellBean.getAskList() != null && optBuyAndSellBean.getAskList().size() > 0)
                                for (int i = 0;i < optBuyAndSellBean.getAskList().size();i ++){
                                    SellBean sellBean = new SellBean();
                                    sellBean.setSellPrice(optBuyAndSellBean.getAskList().get(i).getPrice());
                                    sellBean.setSellQty(optBuyAndSellBean.getAskList().get(i).getVolume());
                                    sellOrders.add(sellBean);
                                }
                                buyAndSellBean.setBuyOrders(buyOrders);
                                buyAndSellBean.setSellOrders(sellOrders);

                                mView.refreshBuyAndSell(buyAndSellBean,false);
                            }
                        }

                        @Override
                        public void handleError(@NotNull Throwable error) {
                            // Option errors are only logged; onFetchError is called on the stock
                            // path alone.
                            LogUtil.info("jdoe getOptionBuyAndSellInfo error:" + error.getMessage());
                        }
                    });
        }

    }

    /**
     * Scales every level against the largest quantity on either side, so buy and sell bars share
     * one scale, and writes the weights into the beans. Example: buy quantities 200 and 100 with a
     * sell quantity of 400 give a max of 400 and weights of 0.5, 0.25 and 1.0, divided to two
     * decimal places.
     */
    public void handleWeight(List<BuyBean> buyLevels, List<SellBean> sellLevels) {
        int MAX = 0;
        for (BuyBean buyBean : buyLevels) {
            if (buyBean.getBuyQty() > MAX) {
                MAX = buyBean.getBuyQty();
            }
        }
        for (SellBean sellBean : sellLevels) {
            if (sellBean.getSellQty() > MAX) {
                MAX = sellBean.getSellQty();
            }
        }
        BigDecimal max = new BigDecimal(MAX);
        //计算权重
        for (BuyBean buyBean : buyLevels) {
            buyBean.setBarWeight(MathUtils.div(new BigDecimal(buyBean.getBuyQty()), max, 2).floatValue());
        }

        for (SellBean sellBean : sellLevels) {
            sellBean.setBarWeight(MathUtils.div(new BigDecimal(sellBean.getSellQty()), max, 2).floatValue());
        }
    }

}
