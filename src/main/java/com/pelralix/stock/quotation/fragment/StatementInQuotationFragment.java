/*
 * Shows the latest statements for one asset inside a quotation page, capped at ten, with a footer
 * that opens the full statement screen. newInstance stores the market type and asset id as
 * arguments. onCreateView inflates the layout and a separate footer, then binds views.
 * onViewCreated reads the arguments, builds the list and click handlers, then fetches. Every fetch
 * (initial, onRefresh, refreshData) asks for ten items and hands the result, or an empty list on
 * error, to showStatementList, which trims it and shows the footer only when the page came back
 * full.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.StockStatementActivity;
import com.pelralix.stock.quotation.adapter.SimpleStatementAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行情页内的股票报表
 */
public class StatementInQuotationFragment extends BaseFragment {
    public static final String TAG = ".quotation.fragment.StatementInQuotationFragment";

    /**
     * Used both as the requested page size and as the display cap; receiving at least this many
     * items is taken as a sign that more exist, so the footer appears.
     */
    private static final int STATEMENT_COUNT = 10;

    @BindView(R2.id.rvReport)
    RecyclerView rvReport;

    private MarketType marketType;
    private String assetId;
    private SimpleStatementAdapter mAdapter;
    private View footerView;

    /**
     * Depends on the arguments set by newInstance; a fragment built another way has no arguments
     * bundle and fails here.
     */
    private void initArgs() {
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetId = getArguments().getString("ASSET_ID");
    }

    private void initViews() {
        rvReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReport.setNestedScrollingEnabled(false);
        mAdapter = new SimpleStatementAdapter();
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_statement));
        emptyView.setLight(false);
        mAdapter.setEmptyView(emptyView);
        rvReport.setAdapter(mAdapter);

        ResourceHelper.getString(R.string.statement_detail);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, which is why the check
                // follows.
                InfoBean infoBean = mAdapter.getItem(position);
                if (infoBean != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put("stockCode", infoBean.getStockCode());
                    params.put("market", infoBean.getMarket());
                    MainRouter.goToNewsDetail(getContext(), infoBean.getModule(), infoBean.getId(), params);
                }
            }
        });

        // footerView was inflated in onCreateView, which runs before onViewCreated calls this
        // method, so it already exists here even though it is not yet in the list.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockStatementActivity.startActivity(getActivity(), marketType, assetId);
            }
        });
    }

    private void loadData() {
        // Asks for up to STATEMENT_COUNT items with an empty second argument; results are observed
        // on the main thread because showStatementList changes the adapter.
        UserRetrofit
                .getInstance()
                .fetchStockStatement(assetId, "", STATEMENT_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<InfoBean>>() {
                    @Override
                    public void onSuccess(@NonNull PageResult<InfoBean> pageResult) {
                        showStatementList(pageResult.getData());
                    }

                    @Override
                    public void handleError(@NonNull Throwable throwable) {
                        // A failure is shown as an empty list, so the empty view appears and the
                        // footer is removed (0 is below 10).
                        showStatementList(new ArrayList<>());
                    }
                });
    }

    /**
     * The only shown path that fills the arguments initArgs reads.
     */
    public static StatementInQuotationFragment newInstance(MarketType marketType, String assetId) {
        StatementInQuotationFragment fragment = new StatementInQuotationFragment();
        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        args.putString("ASSET_ID", assetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statement_in_quotation, container, false);

        // Inflated without attaching to the container, so the adapter can add or remove it as a
        // footer later.
        footerView = inflater.inflate(R.layout.rv_footer_more, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: loadData needs assetId from initArgs, and its callback writes to
        // mAdapter, which initViews creates.
        initArgs();
        initViews();
        initData();
    }

    public void showStatementList(List<InfoBean> reports) {
        // A null list is ignored, leaving the current rows and footer as they were.
        if (reports != null) {
            if (reports.size() >= STATEMENT_COUNT) {
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.removeFooterView(footerView);
            }

            // Examples: 12 items give the footer and the first 10 as a subList view of the
            // response; exactly 10 give the footer and all 10; 7 remove the footer and show all 7.
            mAdapter.setData(reports.size() >= STATEMENT_COUNT ? reports.subList(0, STATEMENT_COUNT) : reports);
        }
    }

    private void initData() {
        loadData();
    }

    /**
     * Refetches from the first page; the new result replaces the shown list rather than adding to
     * it.
     */
    public void onRefresh() {
        loadData();
    }

    @Override
    public String tag() {
        return TAG;
    }

    /**
     * Same refetch as onRefresh, reached through the BaseFragment override.
     */
    @Override
    public void refreshData() {
        loadData();
    }
}
