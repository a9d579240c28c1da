/*
 * Shows a stock-pick subject as a paged stock list. The title, description and cover come from the
 * intent, while the stock count and rows come through the IPlaneSimpleListView callbacks. onCreate
 * reads the extras, creates the presenter, sets up the views, and then requests the first page.
 * The sort control and the load-more hook both call back into the same presenter with the stored
 * id. Unlike the message detail page, every header view here is bound directly from the activity
 * layout.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ImageHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.adpter.StockPickSimpleAdapter;
import com.pelralix.stock.user.presenter.PlaneSimpleListPresenter;
import com.pelralix.stock.user.view.IPlaneSimpleListView;

import java.util.List;

/**
 * 选股平面简易样式列表页
 */
public class StockPickPlaneSimpleListActivity extends BaseActivity implements IPlaneSimpleListView {
    @BindView(R.id.rvStock)
    RecyclerView rvStock;
    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    /**
     * Bound from the layout, so getOrderParams works as soon as ButterKnife.bind has run.
     */
    @BindView(R.id.quotationTitleView)
    QuotationTitleView quotationTitleView;

    private StockPickSimpleAdapter mAdapter;

    private String mTitle;
    private String mDescription;
    private String mCover;
    /**
     * Subject id from the intent, 0 if missing; it is reused by every refresh and load-more call.
     */
    private int mId;

    /**
     * Created before initViews because the listeners registered there call it.
     */
    PlaneSimpleListPresenter mPresenter;

    /**
     * Requires the bound views and the intent fields from onCreate to be set already.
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
        headerBar.setTitle(mTitle);
        tvDescription.setText(mDescription);
        // The cover image is requested only for a non-empty URL.
        if (!TextUtils.isEmpty(mCover)){
            ImageHelper.displayImage(this, ivCover, mCover);
        }
        // Changing the sort restarts the list from the first page instead of appending rows.
        quotationTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                mPresenter.refreshList(mId);
            }
        });

        // With a preload number of 2, the next page is requested when the user scrolls within two
        // rows of the end.
        mAdapter.setPreLoadNumber(2);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData(mId);
            }
        }, rvStock);
    }

    /**
     * The description is written under the same key the plane list page uses, and onCreate reads
     * it back with that key.
     */
    public static void start(Context context, int id, String title, String descrition, String cover) {
        Intent intent = new Intent(context, StockPickPlaneSimpleListActivity.class);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_ID, id);
        intent.putExtra(BundleKey.TITLE, title);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_DESCRIPTION, descrition);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_COVER, cover);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick_plane_simple_list);
        ButterKnife.bind(this);
        mId = getIntent().getIntExtra(BundleKey.STOCK_PICK_SUBJECT_ID, 0);
        mTitle = getIntent().getStringExtra(BundleKey.TITLE);
        mDescription = getIntent().getStringExtra(BundleKey.STOCK_PICK_SUBJECT_DESCRIPTION);
        mCover = getIntent().getStringExtra(BundleKey.STOCK_PICK_SUBJECT_COVER);
        mPresenter = new PlaneSimpleListPresenter(this);
        initViews();
        // Runs after initViews so the adapter and the count view exist when results arrive.
        mPresenter.refreshList(mId);
    }

    @Override
    public OrderParams getOrderParams() {
        return quotationTitleView.getCurrentParams();
    }

    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    /**
     * This page shows no creation time, so the callback leaves the screen unchanged.
     */
    @Override
    public void showCreateTime(String createTime) {

    }

    /**
     * The description is already set from the intent in initViews, so the presenter's value is
     * ignored here.
     */
    @Override
    public void showDescription(String descrition) {

    }

    @Override
    public void showMoreStocks(List<BaseStockBean> stocks) {
        // Appends a following page below the current rows.
        mAdapter.addData(stocks);
    }

    @Override
    public void showStockCount(SpannableString stockCount) {
        tvCount.setText(stockCount);
    }

    @Override
    public void showStockList(List<BaseStockBean> stocks) {
        // Replaces every row after a refresh or a sort change.
        mAdapter.setData(stocks);
    }
}
