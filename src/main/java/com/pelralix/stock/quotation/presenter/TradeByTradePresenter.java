/*
 * Fetches the latest trades, up to 50 per request, for either a stock or an option, and passes
 * them to the view as a TradeByTradeApiBean. fetchTradeByTrade uses the market, stock code and
 * open status set by the four-argument constructor. fetchOptionTradeByTrade uses the option code
 * set by the three-argument constructor. Option trades arrive as a different bean type and are
 * copied field by field into TradeByTradeBean, so the view receives one shape for both. Errors on
 * both paths are reported through onFetchError.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.OptionTradeByTradeBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.repo.TradeByTradeRepoImpl;
import com.pelralix.stock.quotation.view.ITradeByTradeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TradeByTradePresenter extends BasePresenter<ITradeByTradeView> {
    private MarketType marketType;
    private String stockCode="";
    /**
     * Selects which session is requested. It starts at 2 and can be changed later with
     * setOpenStatus.
     */
    private int openStatus =2;
    private String optionCode;

    private TradeByTradeRepoImpl repo;
    public TradeByTradePresenter(ITradeByTradeView view, MarketType marketType, String stockCode, int openStatus) {
        super(view);
        // Only this constructor sets optionCode to an empty string. The option constructor leaves
        // stockCode at "" and openStatus at 2 from the field initializers.
        optionCode="";
        this.marketType=marketType;
        this.stockCode=stockCode;
        this.openStatus=openStatus;
        // Each presenter creates its own repository instance in both constructors.
        repo=new TradeByTradeRepoImpl();
    }

    public TradeByTradePresenter(ITradeByTradeView view, MarketType marketType, String optionCode) {
        super(view);
        this.marketType=marketType;
        this.optionCode=optionCode;
        repo=new TradeByTradeRepoImpl();
    }

    /**
     * Takes effect on the next fetchTradeByTrade call only; a request already in flight is not
     * changed.
     */
    public void setOpenStatus(int openStatus){
        this.openStatus=openStatus;
    }

    public void fetchTradeByTrade(){
            // The session argument is 1 when the status equals MarketOpenStatus.OPENING and
            // getSessionId(openStatus) otherwise.
            repo.fetchTradeByTrade(marketType, stockCode, openStatus == MarketOpenStatus.OPENING ? 1 : MarketOpenStatus.getSessionId(openStatus), 50)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new QuotationSubscriber<TradeByTradeApiBean>() {
                        @Override
                        public void onSuccess(TradeByTradeApiBean value) {
                            mView.onRefreshData(value);
                        }

                        @Override
                        public void handleError(Throwable error) {
                            mView.onFetchError();
                        }
                    });
    }

    public void fetchOptionTradeByTrade(){
            repo.fetchOptionTradeByTrade(optionCode, 50)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new QuotationSubscriber<List<OptionTradeByTradeBean>>() {
                        @Override
                        public void onSuccess(List<OptionTradeByTradeBean> value) {
                            // A null or empty list calls neither onRefreshData nor onFetchError,
                            // so the view keeps whatever it showed before.
                            if (value!=null&&value.size()>0){
                                TradeByTradeApiBean optionBean =new TradeByTradeApiBean();
                                List<TradeByTradeBean> tradeByTradeBeanList=new ArrayList<>();
                                // The list is attached before it is filled. Because the bean holds
                                // the same reference, the items added below appear in it.
                                optionBean.setTimeAndSales(tradeByTradeBeanList);
                                for (int i = 0; i < value.size() ; i++) {
                                    TradeByTradeBean bean=new TradeByTradeBean();
                                    bean.setPrice(value.get(i).getPrice());
                                    // The option's time value is stored as the trade timestamp.
                                    bean.setTimestamp(value.get(i).getTime());
                                    bean.setVolume(value.get(i).getVolume());
                                    // Any direction other than exactly "B" is mapped to "S", so
                                    // only two symbols ever reach the view.
                                    if (value.get(i).getDirection().equals("B")){
                                        bean.setChangeSymbol("B");
                                    }else {
                                        bean.setChangeSymbol("S");
                                    }
                                    tradeByTradeBeanList.add(bean);
                                }
                                mView.onRefreshData(optionBean);
                            }
                        }

                        @Override
                        public void handleError(Throwable error) {
                            mView.onFetchError();
                        }
                    });
    }
}
