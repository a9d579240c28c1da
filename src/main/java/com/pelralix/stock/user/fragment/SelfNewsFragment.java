/*
 * Lists news for the user through BaseListFragment, supplying the adapter, empty view, item click
 * and the two paged calls the base class drives. Refresh asks UserRetrofit for a first page with
 * no last id. Load more passes the inherited mLastId, so the results continue after that item.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.user.adpter.InfoAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class SelfNewsFragment extends BaseListFragment<InfoBean> {
    public static SelfNewsFragment newInstance() {
        SelfNewsFragment fragment = new SelfNewsFragment();
        Bundle bundle = new Bundle();
        // An empty Bundle still makes getArguments() non-null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        setSkin(false);
        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean item) {
                // The detail route needs the item's module and id, plus its stockCode and market
                // as extra parameters.
                Map<String, String> params = new HashMap<>();
                params.put("stockCode", item.getStockCode());
                params.put("market", item.getMarket());
                MainRouter.goToNewsDetail(getContext(), item.getModule(), item.getId(), params);
            }
        });
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        // 130 dp is converted to pixels, so the gap scales with screen density.
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public BaseAdapter<InfoBean> getAdapter() {
        return new InfoAdapter();
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageSize) {
        return UserRetrofit.getInstance().fetchSelfNews("", pageSize);
    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int pageSize) {
        return UserRetrofit.getInstance().fetchSelfNews(mLastId, pageSize);
    }
}
