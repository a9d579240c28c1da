/*
 * Loads the first page of warrants for an underlying code, filtered by warrant types and sorted by
 * an ordering that persists between calls, and separately loads a warrant count. The two-argument
 * fetchWarrant reuses the ordering from the previous call, and the very first call falls back to
 * change percent descending. Pages hold 9 items: a full page tells the view to show a footer and a
 * short page tells it to remove the footer. Both fetches log errors after notifying the view.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.WarrantCountBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IWarrantView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WarrantPresenter extends BasePresenter<IWarrantView> {

    /**
     * Ordering used by the last fetchWarrant call. It is null until the first call, which stores
     * either the given ordering or the default.
     */
    private OrderParams orderParams;
    private int pageSize = 9;

    public WarrantPresenter(IWarrantView view) {
        super(view);
    }

    public Disposable fetchWarrant(String code, List<Integer> warrantTypeList) {
        // Passes the stored ordering, which is null before any fetch; the three-argument version
        // then substitutes the default.
        return fetchWarrant(code, warrantTypeList, orderParams);
    }

    public void fetchWarrantCount(String code) {
        QuotationRetrofit.getInstance()
                .fetchWarrantCount(code)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<WarrantCountBean>getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<WarrantCountBean>() {
                    @Override
                    public void handleError(Throwable error) {
                        mView.fetchCountError();
                        LogUtil.error(error, error.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull WarrantCountBean value) {
                        mView.showWarrantCount(value);
                    }
                });

    }

    public Disposable fetchWarrant(String code, List<Integer> warrantTypeList, OrderParams orderParams) {
        // For example, a first call with null stores changePercent descending. A later call with
        // its own ordering replaces it, and the next two-argument call reuses that ordering.
        this.orderParams = orderParams == null ? new OrderParams("changePercent", "desc") : orderParams;
        // Always requests offset 0, so each call loads a fresh first page. The Disposable returned
        // by subscribeWith lets the caller cancel the request.
        return QuotationRetrofit.getInstance()
                .searchWarrant(code, CollectionUtils.toIntegerArray(warrantTypeList), this.orderParams, 0L, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<PageResult<BaseStockBean>>getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<BaseStockBean>>() {
                    @Override
                    public void handleError(Throwable error) {
                        mView.fetchError();
                        LogUtil.error(error, error.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull PageResult<BaseStockBean> value) {
                        if (value.getData() != null) {
                            // A page of 9 or more items may have more behind it, so the footer is
                            // shown; for example, 9 items show the footer and 8 remove it.
                            if (value.getData().size() >= pageSize) {
                                mView.setFooterView();
                            } else {
                                mView.removeFooterView();
                            }
                            mView.showWarrantList(value.getData());
                        }

                        // The total is shown even when the data list is null.
                        mView.showWarrantTotal(value.getDataTotal());
                    }
                });

    }

}
