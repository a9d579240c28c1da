/*
 * Shows up to ten news items for one asset inside a quotation screen, with a footer that opens the
 * full news list in StockNewsActivity. onViewCreated creates NewsInQuotationPresenter, reads the
 * asset type, market and asset id from the arguments, and builds the list. It then asks the
 * presenter for NEWS_COUNT items, and the presenter answers through showNewsList. onRefresh and
 * refreshData repeat the same request with the same arguments.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.StockNewsActivity;
import com.pelralix.stock.quotation.adapter.SimpleInformationAdapter;
import com.pelralix.stock.user.presenter.NewsInQuotationPresenter;
import com.pelralix.stock.user.view.INewsInQuotationView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsInQuotationFragment extends BaseFragment implements INewsInQuotationView {
    public static final String TAG = ".quotation.fragment.NewsInQuotationFragment";
    /**
     * Used both as the request size and as the display limit. Whether a full batch of this size
     * arrived decides if the footer is shown.
     */
    private static final int NEWS_COUNT = 10;

    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    private SimpleInformationAdapter mAdapter;
    /**
     * Inflated in onCreateView without being added to the layout. It is attached to the adapter
     * only when a full batch arrives.
     */
    private View footerView;


    private int assetType;
    private String assetId;
    private MarketType marketType;

    private NewsInQuotationPresenter mPresenter;

    private void initArgs() {
        Bundle arguments = getArguments();
        // Read with getInt although newInstance stored it with putSerializable. Autoboxing stores
        // it as an Integer, which getInt can return.
        assetType = arguments.getInt(BundleKey.KEY_ASSET_TYPE);
        marketType = (MarketType) arguments.getSerializable("MARKET_TYPE");
        assetId = arguments.getString("ASSET_ID");
    }

    private void initViews() {
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setNestedScrollingEnabled(false);
        mAdapter = new SimpleInformationAdapter();
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        emptyView.setLight(false);
        mAdapter.setEmptyView(emptyView);
        rvNews.setAdapter(mAdapter);
        ResourceHelper.getString(R.string.news_detail);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InfoBean item = mAdapter.getItem(position);
                if (item != null) {
                    Map<String, String> extra = new HashMap<>();
                    extra.put("stockCode", item.getStockCode());
                    extra.put("market", item.getMarket());
                    // The item's stock code and market go in the extra map, and its module and id
                    // choose the detail page.
                    MainRouter.goToNewsDetail(getContext(), item.getModule(), item.getId(), extra);
                }
            }
        });

        // Depends on footerView from onCreateView, which runs before onViewCreated calls
        // initViews.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockNewsActivity.startActivity(getActivity(), assetType, marketType, assetId);
            }
        });
    }

    public static NewsInQuotationFragment newInstance(int assetType, MarketType marketType, String assetId) {
        NewsInQuotationFragment fragment = new NewsInQuotationFragment();
        Bundle args = new Bundle();
        args.putSerializable(BundleKey.KEY_ASSET_TYPE, assetType);
        args.putSerializable("MARKET_TYPE", marketType);
        args.putString("ASSET_ID", assetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_in_quotation, container, false);
        footerView = inflater.inflate(R.layout.rv_footer_more, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new NewsInQuotationPresenter(this);
        // The arguments are read before initData, so the first request carries them.
        initArgs();
        initViews();
        initData();
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        mPresenter.fetchStockNews(assetType, assetId, marketType, NEWS_COUNT);
    }

    public void onRefresh() {
        loadData();
    }

    @Override
    public void showNewsList(List<InfoBean> infoBeans) {
        if (infoBeans != null) {
            // Example: 12 items show the footer and the first 10 items, while 7 items remove the
            // footer and show all 7. A null list leaves the adapter unchanged.
            if (infoBeans.size() >= NEWS_COUNT) {
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.removeFooterView(footerView);
            }
            // subList gives a view backed by infoBeans, not a copy.
            mAdapter.setData(infoBeans.size() >= NEWS_COUNT ? infoBeans.subList(0, NEWS_COUNT) : infoBeans);
        }
    }

    @Override
    public void refreshData() {
        loadData();
    }

    @Override
    public String tag() {
        return TAG;
    }
}
