/*
 * Loads a follow group's stocks in pages of 20 and edits the group by deleting stocks, creating a
 * group from stocks and reordering them. The paging state is the cursor field: refresh asks from
 * cursor 0, and each accepted page stores the server's next cursor for the following load-more.
 * refreshGeneration ties the two together, so a load-more reply that lands after a newer
 * successful refresh is discarded instead of appending stale rows or overwriting the cursor. All
 * replies are observed on the main thread and reported through the view callbacks.
 */
package com.pelralix.stock.user.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IGroupStockView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GroupStockPresenter extends BasePresenter<IGroupStockView> {

    /**
     * Holds the cursor from the last accepted page. Its starting value of 0 means a load-more
     * before any refresh also asks from the start.
     */
    private long cursor = 0;

    /**
     * Counts successful refreshes, so a load-more that started before the latest refresh can be
     * told apart and its page dropped.
     */
    private int refreshGeneration = 0;

    public GroupStockPresenter(IGroupStockView groupStockView) {
        super(groupStockView);
    }

    /**
     * Same as deleteFromFollow with the group id given.
     */
    public void removeGroupStock(String groupId, String[] stockIds) {
        deleteFromFollow(groupId, stockIds);
    }

    /**
     * The view is told the requested name, not data from the returned bean. A failure shows a
     * toast.
     */
    public void createFollowGroup(String groupName, String[] stockIds) {
        UserRetrofit.getInstance()
                .createGroup(groupName, stockIds)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<FollowGroupBean>() {
                    @Override
                    public void onSuccess(@NonNull FollowGroupBean followGroupBean) {
                        mView.onCreateGroupSuccess(groupName);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastHelper.INSTANCE.show(R.string.add_to_follow_error);
                    }
                });
    }

    /**
     * 删除自选股
     *
     * @param stockIds
     */
    public void deleteFromFollow(String[] stockIds) {
        // Passes a null group id to the two-argument overload.
        deleteFromFollow(null, stockIds);
    }

    /**
     * 加载更多
     *
     * @param groupId
     */
    public void loadMoreGroupStocks(String groupId) {
        // Captured before the request so onSuccess can tell whether a refresh succeeded in
        // between. For example, if generation 2 is captured and a refresh then raises it to 3,
        // this page is dropped.
        final int generation = refreshGeneration;
        UserRetrofit.getInstance().fetchFollowList(UserHelper.getUserId(), groupId, cursor, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<BaseStockBean>>() {
                    @Override
                    public void onSuccess(PageResult<BaseStockBean> baseStockBeanPageResult) {
                        // If a refresh succeeded after this load-more started, this page is
                        // dropped and the refresh keeps the cursor.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        cursor = baseStockBeanPageResult.getCursor();
                        mView.onLoadMoreStocksSuccess(baseStockBeanPageResult.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On failure the cursor is left as is, so the next load-more asks for the
                        // same page again.
                        mView.onLoadMoreStocksFail();
                    }
                });
    }

    /**
     * 对分组内的股票进行排序
     *
     * @param groupId
     * @param stockIds
     */
    public void sortGroupStock(String groupId, String[] stockIds) {
        // The array order is the stock order sent for this group. This call is not passed through
        // the lifecycle transformer, so the order sent as the screen finishes still reaches the server.
        UserRetrofit.getInstance().sortGroupStock(groupId, stockIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.onSortStockSuccess();
                    }
                });
    }

    /**
     * 刷新股票
     *
     * @param groupId
     */
    public void refreshGroupStocks(String groupId) {
        // Always starts from cursor 0, whatever the stored cursor holds.
        UserRetrofit.getInstance().fetchFollowList(UserHelper.getUserId(), groupId, 0L, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<BaseStockBean>>() {
                    @Override
                    public void onSuccess(PageResult<BaseStockBean> baseStockBeanPageResult) {
                        // The generation rises only on success, so a failed refresh leaves pending
                        // load-mores valid. For example, with a refresh and a load-more both in
                        // flight from generation 0, the refresh reply moves it to 1 and the later
                        // load-more reply is ignored.
                        refreshGeneration++;
                        cursor = baseStockBeanPageResult.getCursor();
                        mView.onRefreshStocksSuccess(baseStockBeanPageResult.getData());
                    }

                    // Refresh failures are silent: the cursor, the generation and the shown list
                    // all stay unchanged.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    /**
     * 删除自选股
     *
     * @param groupId
     * @param stockIds
     */
    public void deleteFromFollow(String groupId, String[] stockIds) {
        // Sends the group id (possibly null), the stock ids and a fixed 0. Success reports no ids
        // back to the view, and failure shows a toast.
        UserRetrofit.getInstance()
                .deleteFromFollow(groupId, stockIds, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {

                    @Override
                    public void handleError(Throwable e) {
                        ToastHelper.INSTANCE.show(R.string.delete_from_follow_error);
                    }

                    @Override
                    public void onSuccess(@NonNull Object object) {
                        mView.onDeleteStockSuccess();
                    }
                });
    }
}
