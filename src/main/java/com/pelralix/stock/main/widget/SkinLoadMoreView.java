/*
 * Supplies the load-more footer for the adapter library and picks one of two layouts by the
 * internal-app check each time the layout id is requested. Both layouts must contain the three
 * fixed sub-view ids returned below.
 */
package com.pelralix.stock.main.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.UserHelper;

public class SkinLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return UserHelper.isInternalApp() ? R.layout.load_more_view_skin_internal : R.layout.load_more_view_skin;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadingView;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loadFailView;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadEndView;
    }

}
