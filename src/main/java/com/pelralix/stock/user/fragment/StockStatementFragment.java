/*
 * Shows a paged list of statement items for one asset, fetched through UserRetrofit's
 * fetchStockStatement with the asset id taken from the fragment arguments. The base list fragment
 * uses refreshCall for a first page and loadMoreCall for the next one, and StatementAdapter
 * renders each InfoBean. Tapping a row opens a detail screen through MainRouter with the item's
 * module, id, stock code and market.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.adpter.StatementAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class StockStatementFragment extends BaseListFragment<InfoBean> {

    /**
     * Stores the id under ASSET_ID, the key initArguments reads back; a fragment created without
     * this method has no arguments, and initArguments then throws on getArguments().
     */
    public static StockStatementFragment newInstance(String assetId) {
        StockStatementFragment selfStockFragment = new StockStatementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        selfStockFragment.setArguments(bundle);
        return selfStockFragment;
    }

    private String assetId;

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(final int perPageCount) {
        // Continues from mLast, which is inherited from the base list fragment, where refreshCall
        // sends an empty string instead.
        return UserRetrofit.getInstance().fetchStockStatement(assetId, mLast, perPageCount);
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(final int perPageCount) {
        return UserRetrofit.getInstance().fetchStockStatement(assetId, "", perPageCount);
    }

    @Override
    public void initArguments() {
        assetId = getArguments().getString("ASSET_ID");
    }


    @Override
    public BaseAdapter<InfoBean> getAdapter() {
        return new StatementAdapter();
    }

    @Override
    public void configFragment() {
        setSkin(false);
        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean itemData) {
                ResourceHelper.getString(R.string.statement_detail);
                Map<String, String> map = new HashMap<>();
                map.put("stockCode", itemData.getStockCode());
                map.put("market", itemData.getMarket());
                // Stock code and market go into the extra map; a null from the bean is stored as
                // is, since HashMap accepts null values.
                MainRouter.goToNewsDetail(getContext(), itemData.getModule(), itemData.getId(), map);
            }
        });
    }
}
