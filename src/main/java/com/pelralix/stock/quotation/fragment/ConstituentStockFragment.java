/*
 * Shows a short preview of an asset's constituent stocks, with a sortable title header and a
 * "more" footer. onCreateView inflates the layout, footer and title view. onViewCreated reads the
 * arguments, sets up the RecyclerView and the adapter (title as header, empty view), wires the
 * footer and order changes, then creates the presenter. onActivityCreated calls onRefresh, which
 * asks for FETCH_COUNT + 1 rows. The presenter answers through showConstituentList, which trims
 * the rows and toggles the footer, and through showTotalValue, which posts the total on EventBus.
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

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.ConstituentMoreActivity;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.presenter.ConstituentStockPresenter;
import com.pelralix.stock.quotation.view.IConstituentStockView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConstituentStockFragment extends BaseFragment implements IConstituentStockView {

    public static final String TAG = ".quotation.fragment.ConstituentStockFragment";

    @BindView(R.id.rvStk)
    RecyclerView rvStk;


    MarketType mMarketType;

    String mAssetId;

    QuotationListAdapter mAdapter;

    View footerView;

    ConstituentStockPresenter mPresenter;

    int mSecurityType;

    /**
     * At most this many rows are shown; onRefresh asks for one more so the footer can be decided.
     */
    private int FETCH_COUNT = 10;

    private QuotationTitleView mTitleView;

    public static ConstituentStockFragment newInstance(String assetId, MarketType marketType, int securityType) {
        ConstituentStockFragment fragment = new ConstituentStockFragment();
        Bundle args = new Bundle();
        args.putString("ASSET_ID", assetId);
        args.putSerializable("MARKET_TYPE", marketType);
        args.putInt(BundleKey.KEY_ASSET_TYPE, securityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragments receive onActivityCreated after onViewCreated, so mPresenter and the arguments
        // are already set when this first load runs.
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.relative_constituent_fragment, container, false);
        // Inflated once but attached only when more rows exist than are shown, and removed again
        // otherwise.
        this.footerView = inflater.inflate(R.layout.rv_footer_more, container, false);
        this.mTitleView = new QuotationTitleView(getActivity());
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAssetId = getArguments().getString("ASSET_ID");
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        mSecurityType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);
        rvStk.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStk.setNestedScrollingEnabled(false);

        mAdapter = new QuotationListAdapter(getActivity(), mMarketType);

        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            mAdapter.setChangeItemStyle(true);
        }

        // Security type 1 shows the title without its order icon.
        if (mSecurityType == 1) {
            mTitleView.hideOrderIcon();
        }

        // The title is added as an adapter header, so it scrolls with the rows and stays visible
        // when the empty view is shown.
        mAdapter.addHeaderView(mTitleView);

        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(getActivity());
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.stk_blank_tip));
        simpleEmptyView.setLight(false);
        // A light=false empty view with a 50dp top margin shows the blank tip when no rows are
        // set.
        simpleEmptyView.setMarginTop(UIHelper.dp2px(50));
        mAdapter.setEmptyView(simpleEmptyView);
        rvStk.setAdapter(mAdapter);

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The footer passes this fragment's market, security type and asset id to
                // ConstituentMoreActivity.
                ConstituentMoreActivity.startActivity(getActivity(), mMarketType, mSecurityType, mAssetId);

            }
        });

        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {

            @Override
            public void onOrderChange() {
                // An order change reloads the preview from cursor 0 with the title's new
                // parameters.
                onRefresh();
            }
        });

        // Created last; onRefresh, called from onActivityCreated and from order changes, depends
        // on it not being null.
        mPresenter = new ConstituentStockPresenter(this);
    }

    @Override
    public void showConstituentList(List<BaseStockBean> stockBeans) {
        // A null list leaves the current rows and footer unchanged.
        if (stockBeans != null) {
            // With FETCH_COUNT 10 and 11 requested, a result of 11 rows shows the footer. A
            // result of 0 to 10 removes it.
            if (stockBeans.size() > FETCH_COUNT) {
                mAdapter.setFooterView(footerView);
                // subList gives a view of the first FETCH_COUNT items; for example, 11 rows become
                // rows 0 to 9.
                stockBeans = stockBeans.subList(0, FETCH_COUNT);
            } else {
                mAdapter.removeFooterView(footerView);
            }
            mAdapter.setData(stockBeans);
        }
    }

    @Override
    public void fetchError() {

    }

    /**
     * Always starts at cursor 0 with an empty last id, so every call reloads the whole preview.
     */
    public void onRefresh() {
        // One extra item is requested to tell whether a "more" footer is needed
        mPresenter.getConstituentList(mMarketType, mTitleView.getCurrentParams(), mSecurityType, 0L, FETCH_COUNT + 1, mAssetId, "");
    }

    @Override
    public void showTotalValue(int mTotal) {
        // The event carries the asset id along with the total.
        EventBus.getDefault().post(new TotalEvent(601, mTotal, mAssetId));
    }

    @Override
    public String tag() {
        return TAG;
    }
}
