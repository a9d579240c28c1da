/*
 * Loads one page of news for a stock, an index, or a plate, choosing the UserRetrofit request from
 * marketType. It hands the page's data to the view. A failed request hands the view an empty list,
 * so the view is always answered once a request is made. A marketType outside 0 to 3 sends no
 * request, and the view gets no callback.
 */
package com.pelralix.stock.user.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.INewsInQuotationView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class NewsInQuotationPresenter extends BasePresenter<INewsInQuotationView> {

    public NewsInQuotationPresenter(@NonNull INewsInQuotationView view) {
        super(view);
    }

    public void fetchStockNews(int marketType, String code, MarketType market, int page) {
        // This stays null when marketType is not 0 to 3, which leaves the method with nothing to
        // subscribe to.
        Single<PageResult<InfoBean>> single = null;
        // 0: stock, 1: index, 2 and 3: plate news with plate kind 0 or 1
        if (marketType == 0) {
            single = UserRetrofit.getInstance().fetchStockNews(code, "", page);
        } else if (marketType == 1) {
            single = UserRetrofit.getInstance().fetchIndexNews(code, "", page);
        } else if (marketType == 2) {
            // The market argument is read only for the two plate cases; the stock and index
            // requests ignore it.
            single = UserRetrofit.getInstance().fetchPlateNews(market.getType(), 0, code, "", page);
        } else if (marketType == 3) {
            single = UserRetrofit.getInstance().fetchPlateNews(market.getType(), 1, code, "", page);
        }
        if (single != null) {
            single.observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new BaseSingleObserver<PageResult<InfoBean>>() {
                        @Override
                        public void onSuccess(PageResult<InfoBean> infoBeanPageResult) {
                            // The page's data is passed as is, with no null or size check here.
                            mView.showNewsList(infoBeanPageResult.getData());
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // A failure becomes an empty list, so the view handles it the same way
                            // as a page with no news.
                            mView.showNewsList(new ArrayList<InfoBean>());
                        }
                    });
        }
    }
}
