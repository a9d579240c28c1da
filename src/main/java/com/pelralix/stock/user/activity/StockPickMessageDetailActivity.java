/*
 * Shows one stock-pick message. The title comes from the launching intent; the creation time,
 * description, stock count and a paged stock list arrive later through the IPlaneSimpleListView
 * callbacks. onCreate reads the id and title, creates the presenter, builds the views, and then
 * asks for the first page. The header's sort control and the adapter's load-more hook both call
 * the same presenter with the stored id. The count, description and sort views live in a list
 * header rather than in the activity layout, so they exist only after initViews has run.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.adpter.StockPickSimpleAdapter;
import com.pelralix.stock.user.presenter.PlaneSimpleListPresenter;
import com.pelralix.stock.user.view.IPlaneSimpleListView;

import java.util.List;

/**
 * 选股讯息详情页
 */
public class StockPickMessageDetailActivity extends BaseActivity implements IPlaneSimpleListView {
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.rvStock)
    RecyclerView rvStock;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Not bound by ButterKnife: set from the inflated list header in initViews, so this and
     * tvCount stay null until then.
     */
    TextView tvDescription;
    TextView tvCount;

    private StockPickSimpleAdapter mAdapter;
    /**
     * Also found in the list header; getOrderParams reads it, so that call is valid only after
     * initViews.
     */
    private QuotationTitleView quotationTitleView;

    private String mTitle;
    /**
     * Subject id from the intent, 0 when the extra is missing; every refresh and load-more request
     * passes it.
     */
    private int mId;

    /**
     * Created in onCreate before initViews, so the listeners set up there can reach it through
     * this field.
     */
    PlaneSimpleListPresenter mPresenter;

    /**
     * Needs ButterKnife binding and mTitle to be done first, because it uses rvStock, rootView and
     * tvName.
     */
    private void initViews() {
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StockPickSimpleAdapter();
        SimpleEmptyView emptyView = new SimpleEmptyView(this);
        emptyView.setLight(false);
        emptyView.setMarginTop(UIHelper.dp2px(100.0F));
        emptyView.setMessage(ResourceHelper.getString(R.string.no_relative_stocks));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setLoadMoreView(new SkinLoadMoreView());
        rvStock.setAdapter(mAdapter);

        tvName.setText(mTitle);

        // rootView is passed only so the header's layout params resolve; attachToRoot is false
        // because the adapter inserts the header as the first list row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.stock_pick_message_stocks_header, rootView, false);
        tvDescription = headerView.findViewById(R.id.tvDescription);
        tvCount = headerView.findViewById(R.id.tvCount);
        quotationTitleView = headerView.findViewById(R.id.quotationTitleView);
        // A new sort order reloads from the first page through refreshList instead of appending to
        // the current rows.
        quotationTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                mPresenter.refreshList(mId);
            }
        });
        mAdapter.addHeaderView(headerView);

        // With a preload number of 2, the adapter requests the next page when the user scrolls
        // within two items of the end, before the bottom is reached.
        mAdapter.setPreLoadNumber(2);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData(mId);
            }
        }, rvStock);
    }

    /**
     * The extras written here must use the same keys that onCreate reads back.
     */
    public static void start(Context context,int id, String title) {
        Intent intent = new Intent(context, StockPickMessageDetailActivity.class);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_ID, id);
        intent.putExtra(BundleKey.TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick_message_detail);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra(BundleKey.STOCK_PICK_SUBJECT_ID,0);
        mTitle = getIntent().getStringExtra(BundleKey.TITLE);
        mPresenter = new PlaneSimpleListPresenter(this);
        initViews();
        // Runs after initViews so that the first page and header callbacks find the adapter and
        // header views in place.
        mPresenter.refreshList(mId);
    }

    @Override
    public OrderParams getOrderParams() {
        return quotationTitleView.getCurrentParams();
    }

    @Override
    public void loadMoreComplete() {
        // Marks the current page as done so the adapter can fire the next load-more request.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Tells the adapter that no pages remain, which stops further load-more requests.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showCreateTime(String createTime) {
        tvTime.setText(createTime);
    }

    @Override
    public void showDescription(String description) {
        tvDescription.setText(description);
    }

    @Override
    public void showMoreStocks(List<BaseStockBean> stocks) {
        // Appends a following page to the rows already shown.
        mAdapter.addData(stocks);
    }

    @Override
    public void showStockCount(SpannableString stockCount) {
        tvCount.setText(stockCount);
    }

    @Override
    public void showStockList(List<BaseStockBean> stocks) {
        // Replaces all rows, as after a refresh or a sort change.
        mAdapter.setData(stocks);
    }
}
