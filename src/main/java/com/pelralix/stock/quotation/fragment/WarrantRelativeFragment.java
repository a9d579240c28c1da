/*
 * Shows the warrants related to one asset in the HK market as a list, filtered by four check boxes
 * and ordered through the header title. The asset id comes in through the arguments set by
 * newInstance. onActivityCreated wires the adapter, header, empty view and footer, creates the
 * WarrantPresenter, then makes the first request. Every check box change goes through
 * onCheckedChanged to onRefresh, which drops the previous subscription and asks the presenter
 * again with the current sub-type codes. The presenter answers through the IWarrantView callbacks,
 * which fill the list, attach or remove the footer, write per-type counts into the box labels and
 * post the total on EventBus.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.widget.QuotationOrderTitle;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.WarrantMoreActivity;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.WarrantCountBean;
import com.pelralix.stock.quotation.presenter.WarrantPresenter;
import com.pelralix.stock.quotation.view.IWarrantView;
import com.pelralix.stock.quotation.widget.StockFieldRadioButton;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相关窝轮
 */
public class WarrantRelativeFragment extends BaseFragment implements IWarrantView {

    public static final String TAG = ".quotation.fragment.WarrantRelativeFragment";

    /**
     * Stores assetId under the ASSET_ID key, which onActivityCreated reads back.
     */
    public static WarrantRelativeFragment newInstance(String assetId) {
        WarrantRelativeFragment fragment = new WarrantRelativeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.cbBear)
    CheckBox cbBear;
    @BindView(R.id.cbBuyPut)
    CheckBox cbBuyPut;
    @BindView(R.id.cbCattle)
    CheckBox cbCattle;
    @BindView(R.id.cbSubscription)
    CheckBox cbSubscription;
    @BindView(R.id.rvWarrant)
    RecyclerView rvWarrant;

    QuotationListAdapter mAdapter;
    private QuotationOrderTitle headerView;
    private View footerView;
    WarrantPresenter mWarrantPresenter;
    String assetId;
    /**
     * Subscription of the latest fetch started by onRefresh, kept so the next refresh can dispose
     * it before starting another.
     */
    Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warrant_relative, container, false);
        // The footer is inflated here but attached only when the presenter calls setFooterView.
        footerView = inflater.inflate(R.layout.rv_footer_more, container, false);
        headerView = new QuotationOrderTitle(getActivity());
        // Binding must come before onActivityCreated, which uses rvWarrant and the check boxes; it
        // also attaches the listeners that call onCheckedChanged.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        assetId = getArguments().getString("ASSET_ID");
        rvWarrant.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWarrant.setNestedScrollingEnabled(false);

        mAdapter = new QuotationListAdapter(getActivity(), MarketType.HK);
        mAdapter.addHeaderView(headerView);
        // A sort change in the header fetches again for the same asset and checked sub-types,
        // using the overload that also takes the chosen OrderParams.
        headerView.setOnOrderChangeListener(new StockFieldRadioButton.OnOrderChangeListener() {
            @Override
            public void onOrderChange(OrderParams orderParams) {
                mWarrantPresenter.fetchWarrant(assetId, getSubTypes(), orderParams);
            }
        });
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setMessage(ResourceHelper.getString(R.string.warrant_blank_tip));
        emptyView.setLight(false);
        emptyView.setMarginTop(UIHelper.dp2px(20.0F));
        mAdapter.setEmptyView(emptyView);
        rvWarrant.setAdapter(mAdapter);

        // Clicking the footer opens WarrantMoreActivity for the same market and asset.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WarrantMoreActivity.startActivity(getActivity(), MarketType.HK, assetId);
            }
        });
        // The presenter must exist before onRefresh, which calls it straight away.
        mWarrantPresenter = new WarrantPresenter(this);
        onRefresh();
    }

    /**
     * True while at least one of the four boxes is checked; onCheckedChanged uses it to stop the
     * filter from becoming empty.
     */
    private boolean canCancel() {
        return cbSubscription.isChecked() || cbBuyPut.isChecked()
                || cbCattle.isChecked() || cbBear.isChecked();
    }

    /**
     * Builds a new list on every call holding the codes of the checked boxes. Their counts fill the
     * four box labels in showWarrantCount.
     */
    private List<Integer> getSubTypes() {
        List<Integer> subTypes = new ArrayList<>();
        if (cbSubscription.isChecked()) {
            subTypes.add(401);
        }
        if (cbBuyPut.isChecked()) {
            subTypes.add(402);
        }
        if (cbCattle.isChecked()) {
            subTypes.add(403);
        }
        if (cbBear.isChecked()) {
            subTypes.add(404);
        }
        return subTypes;
    }

    /**
     * Called by the presenter to show or hide the footer that leads to WarrantMoreActivity.
     */
    @Override
    public void setFooterView() {
        mAdapter.setFooterView(footerView);
    }

    @Override
    public void removeFooterView() {
        mAdapter.removeFooterView(footerView);
    }

    @Override
    public void showWarrantList(List<BaseStockBean> stockBeanList) {
        mAdapter.setData(stockBeanList);
    }

    @Override
    public void fetchError() {
    }

    @Override
    public void fetchCountError() {
        // When counting fails, every box label shows a count of 0 rather than keeping its previous
        // text.
        cbSubscription.setText(ResourceHelper.getString(R.string.subscription_warrant_count, 0));
        cbBuyPut.setText(ResourceHelper.getString(R.string.buy_put_warrant_count, 0));
        cbCattle.setText(ResourceHelper.getString(R.string.cattle_warrant_count, 0));
        cbBear.setText(ResourceHelper.getString(R.string.bear_warrant_count, 0));
    }

    @Override
    public void showWarrantTotal(int count) {
        // Hands the total to subscribers of the default EventBus as a TotalEvent carrying 602, the
        // count and this asset id.
        EventBus.getDefault().post(new TotalEvent(602, count, assetId));
    }

    @Override
    public void showWarrantCount(WarrantCountBean warrantCountBean) {
        // Each label takes the count whose code matches that box in getSubTypes; for example,
        // cbCattle (403) shows getWarrant403Count().
        cbSubscription.setText(ResourceHelper.getString(R.string.subscription_warrant_count, warrantCountBean.getWarrant401Count()));
        cbBuyPut.setText(ResourceHelper.getString(R.string.buy_put_warrant_count, warrantCountBean.getWarrant402Count()));
        cbCattle.setText(ResourceHelper.getString(R.string.cattle_warrant_count, warrantCountBean.getWarrant403Count()));
        cbBear.setText(ResourceHelper.getString(R.string.bear_warrant_count, warrantCountBean.getWarrant404Count()));
    }

    public void onRefresh() {
        // Disposing a still-running fetch first means only the newest request stays subscribed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = mWarrantPresenter.fetchWarrant(assetId, getSubTypes());
    }

    @OnCheckedChanged({R.id.cbBear, R.id.cbCattle, R.id.cbBuyPut, R.id.cbSubscription})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking the last checked box re-checks it. For example, if only cbBear is checked and
        // the user clears it, isChecked is false and canCancel is false, so setChecked(true) runs.
        // That fires this method again with isChecked true, which reaches onRefresh with [404].
        if (!isChecked && !canCancel()) {
            button.setChecked(true);
        } else {
            onRefresh();
        }
    }

    @Override
    public String tag() {
        return TAG;
    }
}
