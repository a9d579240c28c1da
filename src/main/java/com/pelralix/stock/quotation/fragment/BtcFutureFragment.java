/*
 * Lists futures quotes for two markets, CFE and CME, each in its own RecyclerView and
 * QuotationListAdapter, above a headline price with a change arrow. onViewCreated creates the
 * presenter and sets up both lists; every onResume calls refreshData, which requests market lists
 * and price info. Replies are rendered by showMarketInfo and showBtcInfo, and push event 411 also
 * feeds showBtcInfo. Tapping the price opens the URL remembered from the latest showBtcInfo; the
 * question icon routes to a prompt screen.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BtcBean;
import com.pelralix.stock.quotation.bean.BtcMarketBean;
import com.pelralix.stock.quotation.presenter.BitCoinFuturePresenter;
import com.pelralix.stock.quotation.view.IBitCoinFutureView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 虚拟货币期货
 */

public class BtcFutureFragment extends BaseFragment implements IBitCoinFutureView {


    /**
     * Pull-to-refresh container; hideRefresh stops its refresh state.
     */
    @BindView(R2.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R2.id.tvCMELotSize)
    TextView tvCMELotSize;
    @BindView(R2.id.tvCMETitle)
    TextView tvCMETitle;
    @BindView(R2.id.rvCME)
    RecyclerView rvCME;
    @BindView(R2.id.tvBtcPrice)
    TextView tvBtcPrice;
    @BindView(R2.id.ivChangeFlag)
    ImageView ivChangeFlag;
    @BindView(R2.id.tvCFELotSize)
    TextView tvCFELotSize;
    @BindView(R2.id.tvCFETitle)
    TextView tvCFETitle;
    @BindView(R2.id.rvCFE)
    RecyclerView rvCFE;

    /**
     * Each adapter is fixed to one MarketType, and showMarketInfo routes data to it by market
     * code.
     */
    private QuotationListAdapter mCFEAdapter;
    private QuotationListAdapter mCMEAdapter;
    /**
     * Null until the first showBtcInfo; a price tap before then passes null to
     * AdvancedWebActivity.
     */
    private String mBtcDetailUrl;
    /**
     * Created in onViewCreated, which precedes onResume, so refreshData can use it.
     */
    BitCoinFuturePresenter mPresenter;


    public static BtcFutureFragment newInstance() {
        return new BtcFutureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_btc_future, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new BitCoinFuturePresenter(this);

        initViews();
    }

    private void initViews() {
        // Hands refreshLayout to the inherited initPullRefresh.
        initPullRefresh(refreshLayout);
        rvCFE.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is disabled on both lists so they do not consume nested scroll gestures
        // themselves.
        rvCFE.setNestedScrollingEnabled(false);
        mCFEAdapter = new QuotationListAdapter(getActivity(), MarketType.CFE);
        rvCFE.setAdapter(mCFEAdapter);

        rvCME.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCME.setNestedScrollingEnabled(false);
        mCMEAdapter = new QuotationListAdapter(getActivity(), MarketType.CME);
        rvCME.setAdapter(mCMEAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both data sets.
        refreshData();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void refreshData() {
        // Two independent requests; the code assumes no order between their replies.
        mPresenter.fetchBtcMarket();
        mPresenter.fetchBtcInfo();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void hideRefresh() {
        refreshLayout.stopRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // 虚拟货币
        if (event.getEventId() == 411) {
            BtcBean bean = JsonUtils.json2Object(event.getContent(), BtcBean.class);
            // A failed parse returns null and the push is dropped.
            if (bean != null) {
                showBtcInfo(bean);
            }
        }
    }

    @Override
    public void showBtcInfo(BtcBean btcBean) {

        String price = NumberFormatUtils.format2PointNum(btcBean.getPrice());
        tvBtcPrice.setText(ResourceHelper.getString(R.string.usd_value, price));
        // Color follows the sign of the change percent.
        tvBtcPrice.setTextColor(ColorHelper.getColorByCompare(btcBean.getChangePercent()));
        // A positive change shows the red arrow, a negative one the green arrow, and exactly zero
        // hides the arrow.
        if (btcBean.getChangePercent() > 0) {
            ivChangeFlag.setVisibility(View.VISIBLE);
            ivChangeFlag.setImageResource(R.drawable.icon_red_arrow);
        } else if (btcBean.getChangePercent() < 0) {
            ivChangeFlag.setVisibility(View.VISIBLE);
            ivChangeFlag.setImageResource(R.drawable.icon_green_arrow);
        } else {
            ivChangeFlag.setVisibility(View.GONE);
        }
        // Every call, pushes included, overwrites the stored URL with the bean's value.
        mBtcDetailUrl = btcBean.getBtcQuotationUrl();
    }

    @Override
    public void showMarketInfo(List<BtcMarketBean> data) {
        for (BtcMarketBean marketBean : data) {
            if (TextUtils.equals(marketBean.getMarket(), MarketType.CFE.getType())) {
                tvCFETitle.setText(marketBean.getMarketName());
                mCFEAdapter.setData(marketBean.getData());
                // The lot size text is built from the market's multiplier.
                tvCFELotSize.setText(ResourceHelper.getString(R.string.btc_lot_size, marketBean.getMultiplier()));
            } else if (TextUtils.equals(marketBean.getMarket(), MarketType.CME.getType())) {
                tvCMETitle.setText(marketBean.getMarketName());
                mCMEAdapter.setData(marketBean.getData());
                tvCMELotSize.setText(ResourceHelper.getString(R.string.btc_lot_size, marketBean.getMultiplier()));
            }
        }
    }

    @OnClick({R2.id.ivQuestion, R2.id.vBitCoinPrice})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivQuestion) {
            MainRouter.gotoBtcPrompt(getActivity());
        } else if (id == R.id.vBitCoinPrice) {
            // Opens the stored URL with an empty title.
            AdvancedWebActivity.startActivity(getActivity(), "", mBtcDetailUrl, false);
        }
    }
}
