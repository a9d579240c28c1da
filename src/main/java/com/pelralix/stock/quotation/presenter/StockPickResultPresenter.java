/*
 * Drives a paged stock-pick result list. refreshResult requests the first 20 results from cursor
 * 0, and loadMoreResult requests the next 20 from the stored cursor. Both send the option types
 * and the serialized ordering kept in fields. Each successful response stores the cursor returned
 * by the server, so load-more continues from the last successful request; with no prior success it
 * sends cursor 0. Responses are observed on the Android main thread before the view is touched.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IStockPickResultView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StockPickResultPresenter extends BasePresenter<IStockPickResultView> {
    /**
     * Server-returned position for the next page. It starts at 0 and changes only on a successful
     * load-more or on a refresh with a non-zero total.
     */
    private long cursor;
    private int[] optionTypes;
    /**
     * Last ordering serialized to JSON. It is kept across calls so load-more pages are sorted the
     * same way as the refresh that preceded them.
     */
    private String orderJson;

    public StockPickResultPresenter(@NonNull IStockPickResultView view) {
        super(view);
    }

    public void setOptionTypes(int[] optionTypes) {
        this.optionTypes = optionTypes;
    }


    public void loadMoreResult() {
        QuotationRetrofit.getInstance().stockPickList(optionTypes, orderJson, cursor, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<StockPickApiBean>() {
                    @Override
                    public void onSuccess(StockPickApiBean value) {
                        mView.showMoreResult(value.getData());
                        // The cursor is updated only here on success, so after a failed load-more
                        // a retry asks for the same page again.
                        cursor=value.getCursor();
                    }

                    @Override
                    public void handleError(Throwable error) {
                        mView.loadMoreFail();
                    }
                });
    }


    public void refreshResult(OrderParams orderParams) {
        // A null argument keeps the previous ordering rather than clearing it. For example,
        // refreshResult(null) after a refresh sorted by change still sends the change ordering.
        if (orderParams != null) {
            orderJson = JsonUtils.object2Json(orderParams);
        }
        QuotationRetrofit.getInstance().stockPickList(optionTypes, orderJson, 0L, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<StockPickApiBean>() {
                    @Override
                    public void onSuccess(StockPickApiBean value) {
                        // A zero total shows the empty view and leaves the cursor unchanged.
                        if(value.getDataTotal()==0){
                            mView.showEmptyView();
                        }else {
                            mView.hideEmptyView();
                            mView.showStockPickResult(value, value.getDataTotal());
                            cursor=value.getCursor();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {
                        // A failed refresh is shown the same way as a result with zero items.
                        mView.showEmptyView();
                    }
                });
    }


}
