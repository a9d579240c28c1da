/*
 * Supplies the card-style load-more footer layout to the adapter library's LoadMoreView, together
 * with the ids of its loading, failed and finished child views, which the library switches
 * between. Each id must exist in that layout.
 */
package com.pelralix.stock.main.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelralix.stock.R;

public class CardLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.load_more_card_view;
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
