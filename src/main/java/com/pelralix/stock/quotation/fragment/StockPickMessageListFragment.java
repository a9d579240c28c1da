/*
 * Lists message-plan subjects in pages inside the base list fragment, with a thin divider between
 * rows. Refresh always requests from cursor 0, while load-more continues from mCursor, which the
 * base class keeps. The fragment has no arguments to read.
 */
package com.pelralix.stock.quotation.fragment;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.LinearDividerItemDecoration;
import com.pelralix.stock.user.adpter.StockPickMessageAdapter;
import com.pelralix.stock.user.bean.PlaneSubjectBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

public class StockPickMessageListFragment extends BaseListFragment<PlaneSubjectBean> {
    @Override
    public void initArguments() {

    }

    @Override
    public BaseAdapter<PlaneSubjectBean> getAdapter() {
        return new StockPickMessageAdapter();
    }

    public static StockPickMessageListFragment newInstance() {
        return new StockPickMessageListFragment();
    }

    @Override
    public Single<PageResult<PlaneSubjectBean>> loadMoreCall(int pageSize) {
        // Continues from wherever the base class has moved mCursor after earlier pages.
        return UserRetrofit.getInstance().messageSubjectList(mCursor, pageSize);
    }

    @Override
    public Single<PageResult<PlaneSubjectBean>> refreshCall(int pageSize) {
        // Cursor 0 restarts the list from the first page, whatever the value of mCursor.
        return UserRetrofit.getInstance().messageSubjectList(0L, pageSize);
    }

    @Override
    public void configFragment() {
        // The divider uses the divider_line color and a height of 0.5dp converted to pixels for
        // the screen density.
        rvBase.addItemDecoration(new LinearDividerItemDecoration(ColorHelper.getColor(R.color.divider_line), UIHelper.dp2px(0.5f)));
    }
}
