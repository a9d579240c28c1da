/*
 * Lists HELP_CENTER search results for the current query text, leaving the page size to the base
 * fragment. Refresh requests page 0 and load-more requests the base fragment's page field; both
 * send the message field. updateMessage sets that field and forwards it to an
 * InternalSearchInlineHelpAdapter when one exists. The fragment refreshes each time it becomes
 * visible, so a changed query is fetched on the next visit.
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
import com.pelralix.stock.quotation.adapter.InternalSearchInlineHelpAdapter;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public class InternalSearchHelpFragment extends BaseSearchListFragment<InternalSearchMessageBean> {

    Date lastDate;

    public String message = "";

    public static InternalSearchHelpFragment newInstance() {
        Bundle args = new Bundle();
        InternalSearchHelpFragment fragment = new InternalSearchHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseAdapter<InternalSearchMessageItemBean> getAdapter() {
        InternalSearchInlineHelpAdapter internalSearchInlineHelpAdapter = new InternalSearchInlineHelpAdapter();
        // The adapter starts with the query held when it is built; after that, updateMessage keeps
        // it current.
        internalSearchInlineHelpAdapter.updateMessage(message);
        return internalSearchInlineHelpAdapter;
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
        // Re-queries page 0 with the stored message on every visit.
        refreshData();
    }

    @Override
    public void updateMessage(String message) {
        this.message = message;
        // Before an adapter exists the query is only stored, and getAdapter copies it in later.
        if (mAdapter == null) {
            return;
        }
        if (mAdapter instanceof InternalSearchInlineHelpAdapter) {
            ((InternalSearchInlineHelpAdapter) mAdapter).updateMessage(message);
        }
    }

    @Override
    public void configFragment() {
        setSkin(false);

    }

    @Override
    public void initArguments() {

    }


    @Override
    public Single<List<InternalSearchMessageBean>> loadMoreCall(int nextId) {
        return QuotationRetrofit.getInstance().searchMessage("HELP_CENTER",message, page, getDefaultPageSize());
    }

    @Override
    public Single<List<InternalSearchMessageBean>> refreshCall(int nextId) {
        // Refresh always restarts at page 0, while load-more passes page; neither uses nextId.
        return QuotationRetrofit.getInstance().searchMessage("HELP_CENTER",message,  0, getDefaultPageSize());
    }
}
