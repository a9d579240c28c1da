/*
 * Fetches a quote for a warrant's parent security and shows its name, change and change percent in
 * the view. The public fetchParentInfo only delegates to the private loadParentInfo, which
 * requests the standard stock field set. Errors produce no view update.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IWarrantMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class WarrantMorePresenter extends BasePresenter<IWarrantMoreView> {

    public WarrantMorePresenter(IWarrantMoreView view) {
        super(view);
    }

    private void loadParentInfo(MarketType marketType, String ticker) {
    
        // Requests the field list from QuotationFieldsHelper.getStockFields and observes the
        // result on the main thread before touching the view.
        QuotationRetrofit.getInstance()
                .getQuotation(marketType, ticker, QuotationFieldsHelper.getStockFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<PanelBean>getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<PanelBean>() {
                    @Override
                    public void onSuccess(@NonNull PanelBean value) {
                        // Only the name, change and change percent are passed on; the other fields
                        // of the PanelBean are not used here.
                        mView.showParentInfo(value.getName(),value.getChange(), value.getChangePercent());
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });

    }

    public void fetchParentInfo(MarketType marketType, String ticker) {
        loadParentInfo(marketType, ticker);
    }
}
