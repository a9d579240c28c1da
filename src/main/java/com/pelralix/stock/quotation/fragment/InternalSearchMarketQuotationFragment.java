/*
 * Lists QUOTATION search results for the current query text, 24 rows per request, through an
 * InternalSearchInlineQuotationAdapter. Refresh asks for page 0 and load-more for the base
 * fragment's page field; both send the message field that updateMessage sets. refreshData runs
 * each time the fragment becomes visible, so the latest stored query is fetched on every visit.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.fragment.BaseSearchListFragment;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.InternalSearchInlineQuotationAdapter;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.List;

public class InternalSearchMarketQuotationFragment extends BaseSearchListFragment<InternalSearchMessageBean> {
    private static final String CACHE_KEY = "InternalSearchMarketQuotation";
    public String message = "";

    public static InternalSearchMarketQuotationFragment newInstance() {
        Bundle args = new Bundle();
        InternalSearchMarketQuotationFragment fragment = new InternalSearchMarketQuotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getEmptyView(ViewGroup container) {
        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(getActivity());
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        simpleEmptyView.setMarginTop(UIHelper.dp2px(220));
        simpleEmptyView.setMessageColor(R.color.fit_text_color5);
        return simpleEmptyView;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshData();
    }

    @Override
    public void updateMessage(String message) {
        // Only stores the query; the adapter is never given it, because getAdapter builds the
        // adapter without one.
        this.message = message;
    }

    @Override
    public void configFragment() {
        setSkin(false);
    }

    @Override
    public void initArguments() {

    }

    @Override
    public BaseAdapter<InternalSearchMessageItemBean> getAdapter() {
        return new InternalSearchInlineQuotationAdapter();
    }

    @Override
    protected int getDefaultPageSize() {
        // 24 rows per request, for both refresh and load-more.
        return 24;
    }

    @Override
    public Single<List<InternalSearchMessageBean>> loadMoreCall(int nextId) {
        // nextId is ignored; the base fragment's page field selects the page, and refresh always
        // uses 0 instead.
        return QuotationRetrofit.getInstance().searchMessage("QUOTATION", message, page, getDefaultPageSize());
    }

    @Override
    public Single<List<InternalSearchMessageBean>> refreshCall(int nextId) {
        return QuotationRetrofit.getInstance().searchMessage("QUOTATION", message, 0, getDefaultPageSize());
    }
}
