/*
 * Lists news for one asset through BaseListFragment, choosing among three UserRetrofit endpoints
 * by asset type. The arguments give the type, market and asset id. Refresh starts with no last
 * item, and load more continues from the inherited mLast. Tapping a row routes to the news detail
 * with the item's stock code and market.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.adpter.InfoAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StockNewsFragment extends BaseListFragment<InfoBean> {
    protected int assetType;
    protected MarketType marketType;
    protected String assetId;

    public static StockNewsFragment newInstance(int type, MarketType marketType, String id) {
        StockNewsFragment fragment = new StockNewsFragment();
        Bundle bundle = new Bundle();
        // The type is stored as a boxed Integer through putSerializable. initArguments reads it
        // back with getInt, which accepts that value.
        bundle.putSerializable(BundleKey.KEY_ASSET_TYPE, type);
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("ASSET_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        // A missing type reads as 0, which falls to the stock-news branch below.
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetId = getArguments().getString("ASSET_ID");
    }

    @Override
    public void configFragment() {
        setSkin(false);
        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean bean) {
                String title = ResourceHelper.getString(R.string.news_detail);
                Map<String, String> params = new HashMap<>();
                params.put("stockCode", bean.getStockCode());
                params.put("market", bean.getMarket());
                MainRouter.goToNewsDetail(getContext(), bean.getModule(), bean.getId(), params);
            }
        });
    }

    @Override
    public InfoAdapter getAdapter() {
        return new InfoAdapter();
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageSize) {
        // Before isDataInitiated is true, the request waits 200 ms. After that it goes out with a
        // 0 ms delay.
        int delayTime = isDataInitiated ? 0 : 200;
        // Types 1, 2 and 3 pick index news, plate news with 0 and plate news with 1. Any other
        // type fetches stock news. Types 2 and 3 call marketType.getType(), so marketType must be
        // non-null for them.
        if (assetType == 1) {
            return UserRetrofit.getInstance().fetchIndexNews(assetId, "", pageSize).delay(delayTime, TimeUnit.MILLISECONDS);
        } else if (assetType == 2) {
            return UserRetrofit.getInstance().fetchPlateNews(marketType.getType(), 0, assetId, "", pageSize).delay(delayTime, TimeUnit.MILLISECONDS);
        } else if (assetType == 3) {
            return UserRetrofit.getInstance().fetchPlateNews(marketType.getType(), 1, assetId, "", pageSize).delay(delayTime, TimeUnit.MILLISECONDS);
        } else {
            return UserRetrofit.getInstance().fetchStockNews(assetId, "", pageSize).delay(delayTime, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int pageSize) {
        // Same branching as refreshCall, but with no delay and with mLast as the position to
        // continue from.
        if (assetType == 1) {
            return UserRetrofit.getInstance().fetchIndexNews(assetId, mLast, pageSize);
        } else if (assetType == 2) {
            return UserRetrofit.getInstance().fetchPlateNews(marketType.getType(), 0, assetId, mLast, pageSize);
        } else if (assetType == 3) {
            return UserRetrofit.getInstance().fetchPlateNews(marketType.getType(), 1, assetId, mLast, pageSize);
        } else {
            return UserRetrofit.getInstance().fetchStockNews(assetId, mLast, pageSize);
        }
    }
}
