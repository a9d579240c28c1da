/*
 * Runs the stock-picking screen's requests: the first-level options, the second-level options for
 * a chosen indicator, the count of stocks matching the selected condition ids, and saving a
 * selection as a named strategy. The calls are independent of one another. Each is observed on the
 * Android main thread, bound to the lifecycle transformer, and reports to the IStockPickView.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.quotation.bean.StockPickOptionBean;
import com.pelralix.stock.quotation.bean.StockPickOptionsApiBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IStockPickView;
import com.pelralix.stock.user.bean.MyStrategyBean;
import com.pelralix.stock.user.net.StrategyUnitBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class StockPickPresenter extends BasePresenter<IStockPickView> {

    public StockPickPresenter(@NonNull IStockPickView view) {
        super(view);
    }

    public void fetchFirstOptions() {
        QuotationRetrofit.getInstance().stockPickOptionsFirst()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<StockPickOptionsApiBean>() {
                    // First-level failures are ignored, so the view receives nothing until a
                    // request succeeds.
                    @Override
                    public void onSuccess(StockPickOptionsApiBean apiBean) {
                        mView.showFirstLevelOptions(apiBean);
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    public void fetchSecondOptions(StockPickOptionBean bean) {
        // The request is keyed by the option's indicator type, and that option's name is passed
        // back with the results so the view can label them.
        QuotationRetrofit.getInstance().stockPickOptionsSecond(bean.getIndicatorType())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<List<StockPickOptionBean>>() {
                    @Override
                    public void onSuccess(List<StockPickOptionBean> apiBean) {
                        mView.showSecondLevelOptions(bean.getName(), apiBean);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Unlike the first level, a failure here is reported to the view.
                        mView.fetchSecondLevelFail();
                    }
                });
    }

    //查询筛选个数
    public void fetchResultCount(int[] conditionIds) {
        // An empty selection shows a count of 0 without sending a request.
        if (conditionIds.length == 0) {
            mView.showResultCount(0);
            return;
        }
        QuotationRetrofit.getInstance().stockPickList(conditionIds, null, 0, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<StockPickApiBean>() {
                    @Override
                    public void onSuccess(StockPickApiBean apiBean) {
                        // Only getDataTotal of the response is used; on error the view keeps its
                        // previous count.
                        mView.showResultCount(apiBean.getDataTotal());
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    //加入策略
    public void add2MyStrategy(List<StrategyUnitBean> unitList, String name) {
        UserRetrofit.getInstance().add2MyStrategy(unitList, name)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<MyStrategyBean>(false) {
                    @Override
                    public void onSuccess(MyStrategyBean bean) {
                        // The view receives only the new strategy's id.
                        mView.onAddSuccess(bean.getId());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Only errors that are not an ApiException show the add_fail toast here;
                        // an ApiException gets no message from this method.
                        if (!(e instanceof ApiException))
                            ToastHelper.INSTANCE.show(com.pelralix.stock.R.string.add_fail);
                    }
                });
    }

}
