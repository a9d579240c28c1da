/*
 * Lists statements for one group through BaseListFragment, which drives refresh and paging with
 * the calls below. initArguments reads the group id from newInstance, and every request sends it.
 * Refresh sends no last id, and load more sends the inherited mLastId. Tapping a row opens the
 * statement in SharePdfActivity.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.activity.SharePdfActivity;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.user.adpter.StatementAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

public class SelfStatementFragment extends BaseListFragment<InfoBean> {
    private String mGroupId;

    public static SelfStatementFragment newInstance(String groupId) {
        SelfStatementFragment fragment = new SelfStatementFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in initArguments.
        bundle.putString("GROUP_ID", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        // Read once and reused by every refresh and load-more request.
        mGroupId = getArguments().getString("GROUP_ID");
    }

    @Override
    public void configFragment() {
        setSkin(false);
        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean item) {
                String title = ResourceHelper.getString(R.string.statement_detail);
                // The screen title is a fixed localized string. The item supplies the document
                // url, its own title and a cover image url.
                SharePdfActivity.startActivity(getActivity(), title, item.getUrl(), item.getTitle(), item.getCoverUrl());
            }
        });
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_statement));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public BaseAdapter<InfoBean> getAdapter() {
        return new StatementAdapter();
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageSize) {
        return UserRetrofit.getInstance().fetchSelfStatement(mGroupId, "", pageSize);
    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int pageSize) {
        return UserRetrofit.getInstance().fetchSelfStatement(mGroupId, mLastId, pageSize);
    }
}
