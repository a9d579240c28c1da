/*
 * Binds the adapter library's LoadMoreView to the empty-style footer layout and names its loading,
 * failed and finished child views, which the library shows one at a time. All three ids must exist
 * in that layout.
 */
package com.pelralix.stock.main.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelralix.stock.R;

public class EmptyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_view_empty;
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
