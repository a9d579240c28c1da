/*
 * Loads a stock-pick list for a model id in pages of 20, using the sort order the view supplies
 * through getOrderParams on each call. refreshList always asks for position 0, stores the returned
 * cursor, and fills in the description, creation time and a highlighted stock count. loadMoreData
 * asks from the stored cursor and advances it only when a page has data. Both requests observe on
 * the main thread and are tied to the presenter lifecycle.
 */
package com.pelralix.stock.user.presenter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IPlaneSimpleListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlaneSimpleListPresenter extends BasePresenter<IPlaneSimpleListView> {

    /**
     * Paging position for loadMoreData, set from the response to refreshList and to each load-more.
     */
    private long cursor;

    public PlaneSimpleListPresenter(@NonNull IPlaneSimpleListView view) {
        super(view);
    }

    public void refreshList(int modelId) {
        UserRetrofit.getInstance()
                .subjectStockList(modelId, 0, 20, mView.getOrderParams())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<StockPickApiBean>() {
                    @Override
                    public void onSuccess(StockPickApiBean stockPickApiBean) {
                        cursor = stockPickApiBean.getCursor();
                        mView.showStockList(stockPickApiBean.getData());
                        // A page shorter than 20 ends load-more at once. With null data the check
                        // is skipped, but the null list still goes to showStockList.
                        if (stockPickApiBean.getData() != null && stockPickApiBean.getData().size() < 20) {
                            mView.loadMoreEnd();
                        }
                        mView.showDescription(stockPickApiBean.getDescription());
                        // The creation time in milliseconds is formatted as year.month.day
                        // hours:minutes for display.
                        String time = DateUtils.timeMillis2Str(stockPickApiBean.getCreateTime(), "yyyy.MM.dd HH:mm");
                        mView.showCreateTime(time);
                        SpannableString stockCountText = new SpannableString(ResourceHelper.getString(R.string.stock_count_value, stockPickApiBean.getDataTotal()));
                        // The span colors characters from index 1 up to three before the end,
                        // leaving the first character and the last three uncolored. For example, a
                        // 10-character string colors indices 1 through 6.
                        stockCountText.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.blue)), 1, stockCountText.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mView.showStockCount(stockCountText);
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    public void loadMoreData(int modelId) {
        UserRetrofit.getInstance()
                .subjectStockList(modelId, cursor, 20, mView.getOrderParams())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<StockPickApiBean>() {
                    @Override
                    public void onSuccess(StockPickApiBean stockPickApiBean) {
                        // A null or empty page ends loading more.
                        if (ValidateUtil.validList(stockPickApiBean.getData())) {
                            // The cursor moves only when the page has data, so an empty page
                            // leaves it where it was.
                            cursor = stockPickApiBean.getCursor();
                            mView.showMoreStocks(stockPickApiBean.getData());
                            mView.loadMoreComplete();
                        } else {
                            mView.loadMoreEnd();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On failure the cursor is unchanged, so the next loadMoreData requests
                        // the same page again.
                        mView.loadMoreComplete();
                    }
                });
    }
}
