/*
 * Fetches concept details for an asset and passes the ConceptBean to an IConceptView on the main
 * thread, with the subscription bound through the base presenter's lifecycle transformer.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IConceptView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConceptInfoPresenter extends BasePresenter<IConceptView> {

    /**
     * The market type comes from the caller rather than being derived from assetId.
     */
    public void getConceptDetail(MarketType marketType, String assetId){
        QuotationRetrofit.getInstance().fetchConceptDetail(marketType,assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<ConceptBean>() {
                    @Override
                    public void onSuccess(ConceptBean conceptBean) {
                        // mView is checked for null before use. Request errors call nothing on the
                        // view, so it only hears about success.
                        if(mView != null){
                            mView.showConceptDetail(conceptBean);
                        }

                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public ConceptInfoPresenter(@NonNull IConceptView mView) {
        super(mView);
    }
}
