/*
 * Loads the header of a constituent list (the parent's name, change and change percent) for an
 * IConstituentMoreView. fetchParentInfo picks one of three private loaders by infoType: index
 * quotation, industry detail or concept detail. Each loader fetches its bean, switches to the main
 * thread and calls showParentInfo. No loader calls the view on error.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IConstituentMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class ConstituentMorePresenter extends BasePresenter<IConstituentMoreView> {
    private void loadConceptParent(MarketType marketType, String assetId) {
        QuotationRetrofit.getInstance().fetchConceptDetail(marketType, assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<ConceptBean>() {
                    @Override
                    public void onSuccess(@NonNull ConceptBean conceptBean) {
                        // Only the name and change percent are taken from the concept, and 0.0 is
                        // passed as the change; the industry loader does the same.
                        mView.showParentInfo(conceptBean.getName(),0.0,conceptBean.getChangePercent());
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }


    private void loadIndexParent(MarketType marketType, String assetId) {
        // The index path requests its quotation with the field set from
        // QuotationFieldsHelper.getIndexFields. It is the only loader that passes a real change
        // value, read from the PanelBean.
        QuotationRetrofit.getInstance().getQuotation(marketType,assetId,
                QuotationFieldsHelper.getIndexFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<PanelBean>(){
                    @Override
                    public void onSuccess(@NonNull PanelBean panelBean) {
                        mView.showParentInfo(panelBean.getName(),
                                panelBean.getChange(),panelBean.getChangePercent());
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    private void loadIndustryParent(MarketType marketType, String assetId) {
        QuotationRetrofit.getInstance().fetchIndustryDetail(marketType, assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<IndustryBean>() {
                    @Override
                    public void onSuccess(@NonNull IndustryBean industryBean) {
                        mView.showParentInfo(industryBean.getName(),0.0,industryBean.getChangePercent());
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    /**
     * infoType 1 loads index data, 2 industry data and 3 concept data. Any other value starts no
     * request, so showParentInfo is not called.
     */
    public void fetchParentInfo(MarketType marketType,int infoType, String assetId) {
        switch (infoType){
            case 1:
                loadIndexParent(marketType,assetId);
                break;
            case 2:
                loadIndustryParent(marketType,assetId);
                break;
            case 3:
                loadConceptParent(marketType,assetId);
                break;
        }
    }

    /**
     * The view passed in becomes mView in BasePresenter, which every loader's callback calls into.
     */
    public ConstituentMorePresenter(IConstituentMoreView iView) {
        super(iView);
    }
}
