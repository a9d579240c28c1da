/*
 * Requests finance data for one asset and pushes it to an IFinanceDetailView. fetchFieldDetail
 * loads detail for a single field, and financeDateList loads a FinanceDateListBean of dates. Both
 * derive the market string from assetId via MarketType, switch to the main thread and bind to the
 * lifecycle. Neither calls the view on error.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.quotation.bean.FinanceDateListBean;
import com.pelralix.stock.quotation.bean.FinanceFieldBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IFinanceDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FinanceDetailPresenter extends BasePresenter<IFinanceDetailView> {

    public void fetchFieldDetail(int field,String assetId,
                                 int direction,String data,long timestamp){
        // The market comes from assetId itself, so callers pass no market type, unlike the other
        // presenters here.
        String market = MarketType.getMarketType(assetId).getType();
        // The single field is wrapped in a one-element array. direction, data and timestamp are
        // forwarded unchanged.
        QuotationRetrofit.getInstance().financeFieldDetail(market, assetId, 5,
                direction, data,timestamp,new int[]{field})
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<List<FinanceFieldBean>>() {
                    @Override
                    public void onSuccess(List<FinanceFieldBean> financeFieldBeans) {
                        // Only the first element is shown, since only one field was requested. An
                        // empty or invalid list shows nothing.
                        if(ValidateUtil.validList(financeFieldBeans)){
                            mView.showFieldDetail(financeFieldBeans.get(0));
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }


    public void financeDateList(String assetId, int direction, String timestamp){
        String market = MarketType.getMarketType(assetId).getType();
        // timestamp is a String here, while fetchFieldDetail takes a long; both are forwarded as
        // given.
        QuotationRetrofit.getInstance().financeDateList(market, assetId, direction,timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<FinanceDateListBean>() {
                    @Override
                    public void onSuccess(FinanceDateListBean financeDateListBean) {
                        mView.showDataDetail(financeDateListBean);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public FinanceDetailPresenter(@NonNull IFinanceDetailView mView) {
        super(mView);
    }
}
