/*
 * Builds broker-queue data for an IBrokerView. fetchBrokerList fetches the order book and keeps it
 * in mBuyAndSellBean. It then fetches the broker queue and makes sure the broker-name table is
 * loaded before results reach the main thread. handleBrokerList later flattens the queue's
 * per-level broker ID arrays into rows, reading prices and quantities from the stored order book
 * through getmBuyAndSellBean, so it depends on an earlier successful fetchBrokerList.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.BuySellBaseBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.BrokerIdBean;
import com.pelralix.stock.quotation.bean.BrokerQueueBean;
import com.pelralix.stock.quotation.helper.BrokerTableManager;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.IBrokerView;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrokerPresenter extends BasePresenter<IBrokerView> {

    /**
     * Holds the order book from the latest fetchBrokerList. It is replaced as soon as the first
     * request succeeds, even if the broker-queue request that follows fails.
     */
    public BuyAndSellBean mBuyAndSellBean;

    public void fetchBrokerList(String assetId){
        MarketType marketType = MarketType.getMarketType(assetId);
        QuotationRetrofit.getInstance().fetchBuyAndSell(marketType,assetId,10,2)
                .flatMap(new Function<BuyAndSellBean, SingleSource<BrokerQueueBean>>() {
                    @Override
                    public SingleSource<BrokerQueueBean> apply(BuyAndSellBean buyAndSellBean) throws Exception {
                        // The two requests run in sequence: the broker queue is requested only
                        // after the order book arrives, and a failure in either ends in
                        // handleError.
                        mBuyAndSellBean = buyAndSellBean;
                       return QuotationRetrofit.getInstance().stockBrokerList(assetId);
                    }
                })
                .doOnSuccess(new Consumer<BrokerQueueBean>() {
                    @Override
                    public void accept(BrokerQueueBean brokerQueueBean) throws Exception {
                        // This step runs before observeOn, so the broker table is loaded off the
                        // main thread, and only when it is not loaded yet. handleBrokerList reads
                        // it for broker names.
                        if(BrokerTableManager.getBrokerMap() == null){
                            BrokerTableManager.loadBrokerMap();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<BrokerQueueBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        e.printStackTrace();
                        // -1 marks a failed request, while 0 in onSuccess marks a reply with no
                        // brokers on either side.
                        mView.loadAbnormal(-1);
                    }

                    @Override
                    public void onSuccess(BrokerQueueBean brokerQueueBean) {
                        // The queue is shown if at least one side has a non-empty broker array.
                        // Both sides null or empty counts as no data.
                        if((brokerQueueBean.getBuyBrokers() != null && brokerQueueBean.getBuyBrokers().length != 0) ||
                                (brokerQueueBean.getSellBrokers() != null && brokerQueueBean.getSellBrokers().length != 0)){
                            mView.showBrokerQueue(brokerQueueBean);
                        }else{
                            mView.loadAbnormal(0);
                        }
                    }
                });
    }

    /**
     * Level is 1-based, so level 1 maps to index 0. A true buy flag reads buy orders and false
     * reads sell orders. Returns null when that list is null or has fewer than level entries, for
     * example level 3 with only two sell orders.
     */
    public BuySellBaseBean getmBuyAndSellBean(boolean buy,int level) {
        if(buy){
            if(mBuyAndSellBean.getBuyOrders() != null
                    && mBuyAndSellBean.getBuyOrders().size() >= level){
                return mBuyAndSellBean.getBuyOrders().get(level - 1);
            }
        }else{
            if(mBuyAndSellBean.getSellOrders() != null
                    && mBuyAndSellBean.getSellOrders().size() >= level){
                return mBuyAndSellBean.getSellOrders().get(level - 1);
            }
        }
        return null;
    }

    /**
     * Each index i of infoIds is order-book level i + 1 for the chosen side. For each level it
     * emits a header row carrying the level, price, quantity and lot size, then one row per broker
     * with level 0. Example for buy with {{101, 102}, {}}: a header for level 1 (a copy of broker
     * 101 with the buy level-1 price), rows 101 and 102, then a bare header for level 2, four rows
     * in total.
     */
    public List<BrokerIdBean> handleBrokerList(int[][] infoIds,boolean buy){
        Map<Integer,String> map = BrokerTableManager.getBrokerMap();
        List<BrokerIdBean> list = new ArrayList<>();
        // Last level that already got a header, so only the first broker of each level receives
        // level data.
        int currentLevel = 0;
        for(int i = 0;i < infoIds.length; i++){
            if(infoIds[i] != null && infoIds[i].length!= 0){
                for (int id : infoIds[i]) {
                    BrokerIdBean brokerIdBean = new BrokerIdBean();
                    brokerIdBean.setBrokerId(id);
                    brokerIdBean.setBrokerName(map.get(id));
                    if(currentLevel < i + 1){
                        brokerIdBean.setLevel(i + 1);
                        BuySellBaseBean baseBuySellBean = getmBuyAndSellBean(buy,i + 1);
                        // -1 for price and quantity stands for a level that is absent from the
                        // order book.
                        double currentPrice = -1;
                        int currentQt = -1;
                        if(baseBuySellBean != null){
                            if(buy){
                                BuyBean buyBean = (BuyBean)baseBuySellBean;
                                currentPrice = buyBean.getBuyPrice();
                                currentQt = buyBean.getBuyQty();
                            }else{
                                SellBean sell = (SellBean)baseBuySellBean;
                                currentPrice = sell.getSellPrice();
                                currentQt = sell.getSellQty();
                            }
                        }
                        brokerIdBean.setCurrentPrice(currentPrice);
                        brokerIdBean.setCurrentQt(currentQt);
                        brokerIdBean.setLotSize(mBuyAndSellBean.getLotSize());
                        currentLevel = i + 1;
                    }
                    if(brokerIdBean.getLevel() != 0){
                        // The header is a JSON round-trip copy, so clearing the level on
                        // brokerIdBean below does not alter the header already in the list.
                        BrokerIdBean levelBrokerIdBean = JsonUtils.json2Object(JsonUtils.object2Json(brokerIdBean),BrokerIdBean.class);
                        list.add(levelBrokerIdBean);
                        brokerIdBean.setLevel(0);
                    }
                    list.add(brokerIdBean);
                }
            }else{
                // An empty level still gets a header row with the level's price and quantity, but
                // no broker ID or name is set on it.
                BrokerIdBean brokerIdBean = new BrokerIdBean();
                if(currentLevel < i + 1){
                    brokerIdBean.setLevel(i + 1);
                    BuySellBaseBean baseBuySellBean = getmBuyAndSellBean(buy,i + 1);
                    double currentPrice = -1;
                    int currentQt = -1;
                    if(baseBuySellBean != null){
                        if(buy){
                            BuyBean buyBean = (BuyBean)baseBuySellBean;
                            currentPrice = buyBean.getBuyPrice();
                            currentQt = buyBean.getBuyQty();
                        }else{
                            SellBean sell = (SellBean)baseBuySellBean;
                            currentPrice = sell.getSellPrice();
                            currentQt = sell.getSellQty();
                        }
                    }
                    brokerIdBean.setCurrentPrice(currentPrice);
                    brokerIdBean.setCurrentQt(currentQt);
                    brokerIdBean.setLotSize(mBuyAndSellBean.getLotSize());
                    currentLevel = i + 1;
                }
                if(brokerIdBean.getLevel() != 0){
                    BrokerIdBean levelBrokerIdBean = JsonUtils.json2Object(JsonUtils.object2Json(brokerIdBean),BrokerIdBean.class);
                    list.add(levelBrokerIdBean);
                }
            }
        }
        return list;
    }

    public BrokerPresenter(@NonNull IBrokerView mView) {
        super(mView);
    }
}
