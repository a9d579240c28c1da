/*
 * Pages plane subjects of one category through BaseListFragment. The category id comes from the
 * arguments. Refresh asks UserRetrofit from cursor 0, and load more continues from the inherited
 * mCursor.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;

import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.user.adpter.StockPickSubjectAdapter;
import com.pelralix.stock.user.bean.PlaneSubjectBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

public class StockPickSubjectListFragment extends BaseListFragment<PlaneSubjectBean> {
    private int mId;

    public static StockPickSubjectListFragment newInstance(int id) {
        StockPickSubjectListFragment fragment = new StockPickSubjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.STOCK_PICK_CATEGORY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseAdapter<PlaneSubjectBean> getAdapter() {
        return new StockPickSubjectAdapter();
    }

    @Override
    public void initArguments() {
        // A missing id reads as 0, and that value is then sent on every request.
        mId = getArguments().getInt(BundleKey.STOCK_PICK_CATEGORY_ID);
    }


    @Override
    public Single<PageResult<PlaneSubjectBean>> refreshCall(int pageSize) {
        // The cursor is a long, so 0L starts the first page, while later pages reuse whatever the
        // inherited mCursor holds.
        return UserRetrofit.getInstance().planeSubjectList(mId, 0L, pageSize);
    }

    @Override
    public Single<PageResult<PlaneSubjectBean>> loadMoreCall(int pageSize) {
        return UserRetrofit.getInstance().planeSubjectList(mId, mCursor, pageSize);
    }
}
