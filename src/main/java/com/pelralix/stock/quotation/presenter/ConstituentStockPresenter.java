/*
 * Loads one page of constituent stocks and hands the total count and the rows to an
 * IConstituentStockView. getConstituentList picks the request by assetType and forwards the paging
 * and sorting arguments unchanged. It then delivers the PageResult on the main thread under the
 * base presenter's lifecycle transformer.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IConstituentStockView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class ConstituentStockPresenter extends BasePresenter<IConstituentStockView> {
    /**
     * Holds the same view that the constructor passes to super; the callbacks below use this field
     * instead of mView.
     */
    private IConstituentStockView constituentView;
    public ConstituentStockPresenter(IConstituentStockView view) {
        super(view);
        constituentView = view;
    }

    public void getConstituentList(MarketType marketType, OrderParams params, int assetType, long cursor,
                                   int pageSize, String dataParams, String direction){
        Single<PageResult<BaseStockBean>> single;
        // assetType 2 and 3 both call fetchIndustryConstituentList, and 1 calls
        // fetchIndexConstituentList. Any other value returns without sending a request or
        // notifying the view.
        switch (assetType){
            case 2:
                single = QuotationRetrofit.getInstance()
                        .fetchIndustryConstituentList(marketType,
                                params, cursor, pageSize,dataParams,direction);
                break;
            case 3:
                single = QuotationRetrofit.getInstance()
                        .fetchIndustryConstituentList(marketType,
                                params, cursor, pageSize,dataParams,direction);
                break;
            case 1:
                single = QuotationRetrofit.getInstance()
                        .fetchIndexConstituentList(marketType,
                                params, cursor, pageSize,dataParams,direction);
                break;
            default:
                return;
        }
        single.observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<PageResult<BaseStockBean>>() {
                    @Override
                    public void handleError(Throwable e) {
                        // On failure the view is told first, then the exception is logged.
                        constituentView.fetchError();
                        LogUtil.error(e,"fetchConceptConstituentList Exception");
                    }

                    @Override
                    public void onSuccess(@NonNull PageResult<BaseStockBean> baseStockBeanPageResult) {
                        // The total count is set on the view before the page's rows are shown.
                        // Which page this is depends on the cursor and pageSize the caller passed
                        // in.
                        constituentView.showTotalValue(baseStockBeanPageResult.getDataTotal());
                        constituentView.showConstituentList(baseStockBeanPageResult.getData());
                    }
                });
    }

}
