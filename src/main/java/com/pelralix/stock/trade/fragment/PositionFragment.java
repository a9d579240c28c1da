/*
 * Shows the user's stock positions in a RecyclerView, along with cash balances in HKD, USD and
 * CNY. onViewCreated reads the click mode from the arguments, builds the presenter and adapter,
 * then calls refreshData. refreshData asks the presenter for the position list and the asset
 * detail as two separate requests. The answers come back through showPositionList, showAssetDetail
 * or fetchAssetDetailError, which fill the list and the TextViews and post the position count as a
 * TotalEvent. Tapping a row opens the stock's detail screen only in ITEM_CLICK_TYPE_INDIVIDUAL
 * mode.
 */
package com.pelralix.stock.trade.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.CommonClickableSpan;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.trade.adapter.PositionAdapter;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.presenter.PositionPresenter;
import com.pelralix.stock.trade.view.IPositionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositionFragment extends BaseFragment implements IPositionView {


    /**
     * Row-click modes passed to newInstance. Only ITEM_CLICK_TYPE_INDIVIDUAL gives rows a click
     * action in this class.
     */
    public static final int ITEM_CLICK_TYPE_INDIVIDUAL = 1;
    public static final int ITEM_CLICK_TYPE_TRADE = 2;
    @BindView(R2.id.tvFundHKDAvailable)
    TextView tvFundHKDAvailable;
    @BindView(R2.id.tvFundHKDLeft)
    TextView tvFundHKDLeft;
    @BindView(R2.id.tvFundHKDFrozen)
    TextView tvFundHKDFrozen;
    @BindView(R2.id.tvFundUSDAvailable)
    TextView tvFundUSDAvailable;
    @BindView(R2.id.tvFundUSDLeft)
    TextView tvFundUSDLeft;
    @BindView(R2.id.tvFundUSDFrozen)
    TextView tvFundUSDFrozen;
    @BindView(R2.id.tvFundCNYAvailable)
    TextView tvFundCNYAvailable;
    @BindView(R2.id.tvFundCNYLeft)
    TextView tvFundCNYLeft;
    @BindView(R2.id.tvFundCNYFrozen)
    TextView tvFundCNYFrozen;
    @BindView(R2.id.tvPayBackTips)
    TextView tvPayBackTips;
    @BindView(R2.id.rvPosition)
    RecyclerView rvPosition;
    /**
     * The binding made in onCreateView. onDestroyView releases it, and that sets every bound view
     * field back to null.
     */
    Unbinder unbinder;
    private PositionAdapter mAdapter;
    private PositionPresenter mPositionPresenter;
    /**
     * Read once in onViewCreated from the arguments that newInstance sets.
     */
    private int mItemClickType;

    /**
     * The click mode travels in the arguments Bundle because onViewCreated reads it from
     * getArguments(), so it survives when the system recreates the fragment. A fragment built with
     * the plain constructor has no arguments there.
     */
    public static PositionFragment newInstance(int itemClickType) {

        Bundle args = new Bundle();
        args.putInt(BundleKey.KEY_ITEM_CLICK_TYPE, itemClickType);

        PositionFragment fragment = new PositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchAssetDetailError() {
        // Only the three Left fields fall back to the placeholder; the Available and Frozen fields
        // keep whatever they last showed.
        tvFundHKDLeft.setText(R.string.number_place_holder);
        tvFundUSDLeft.setText(R.string.number_place_holder);
        tvFundCNYLeft.setText(R.string.number_place_holder);
    }

    /**
     * Makes the R.string.exchange and R.string.deposit words inside R.string.pay_back_tips
     * tappable; they open asset exchange and deposit respectively.
     */
    public void initPayBackTip() {
        String tips = ResourceHelper.getString(R.string.pay_back_tips);
        String exchangeTipStr = ResourceHelper.getString(R.string.exchange);
        String depositTipStr = ResourceHelper.getString(R.string.deposit);
        // indexOf finds only the first occurrence, and both words must appear in the tips text: a
        // missing word gives -1, and setSpan then throws. For example, if the exchange word starts
        // at index 7 and is 8 characters long, its span covers 7 to 15.
        int exchangeIdx = tips.indexOf(exchangeTipStr);
        int depositIdx = tips.indexOf(depositTipStr);

        SpannableString spannableString = new SpannableString(tips);
        CommonClickableSpan assetExchangeClickableSpan = new CommonClickableSpan(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        MainRouter.assetExchange(getActivity());
                    }
                });
        CommonClickableSpan depositClickableSpan = new CommonClickableSpan(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        MainRouter.gotoDeposit(getActivity());
                    }
                });
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the word joins the span,
        // while text added at its end does not.
        spannableString.setSpan(assetExchangeClickableSpan, exchangeIdx, exchangeIdx +
                        exchangeTipStr.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(depositClickableSpan, depositIdx, depositIdx + depositTipStr.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPayBackTips.setClickable(true);
        tvPayBackTips.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvPayBackTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, which holds for fragments made through
        // newInstance.
        mItemClickType = getArguments().getInt(BundleKey.KEY_ITEM_CLICK_TYPE);
        mPositionPresenter = new PositionPresenter(this);
        rvPosition.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new PositionAdapter();

        mAdapter.setEnableLoadMore(false);
        rvPosition.setAdapter(mAdapter);
        rvPosition.setNestedScrollingEnabled(false);
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(false);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_position));
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositionBean positionBean = mAdapter.getItem(position);
                // getItem can return null, and such a tap is ignored.
                if(positionBean == null){
                    return;
                }
                // Rows whose asset type equals "2" get no click action.
                if (positionBean.getAssetType().equalsIgnoreCase("2")) {
                    return;
                }
                // Any other mode, ITEM_CLICK_TYPE_TRADE included, leaves the tap with no effect.
                if (mItemClickType == ITEM_CLICK_TYPE_INDIVIDUAL) {
                    IndividualRouter.jumpToIndividual(getActivity(), positionBean.getStockCode(),
                            positionBean.getStockName(),
                            positionBean.getSubType()
                    );
                }
            }
        });
        // Runs after the adapter and presenter exist, so both answers have somewhere to go.
        refreshData();
    }

    @Override
    public void refreshData() {
        // The two requests are independent, so the list and the balances may update in either
        // order.
        mPositionPresenter.fetchPositionList();
        mPositionPresenter.fetchAssetDetail();
    }

    @Override
    public void showAssetDetail(List<CurrencyBean> currencyBeanList) {
        // This method writes bound TextViews, so it relies on running while the view is bound. A
        // null or empty list returns early and leaves the earlier text and the tips line
        // unchanged.
        if (currencyBeanList == null || currencyBeanList.size() == 0) {
            return;
        }
        for (CurrencyBean currencyBean : currencyBeanList) {

            // Each entry is matched by comparing its currency code with the CurrencyEnum value.
            // Codes other than HKD, USD and RMB are skipped, and a later entry for the same
            // currency overwrites an earlier one.
            if (CurrencyEnum.HKD.getCurrency() ==
                    currencyBean.getCurrency()) {
                tvFundHKDLeft.setText(NumberFormatUtils.format2PointNum(currencyBean.getCashValue()));
                tvFundHKDFrozen.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashFrozen()));
                tvFundHKDAvailable.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashAvailable()));
            } else if (CurrencyEnum.USD.getCurrency() ==
                    currencyBean.getCurrency()) {
                tvFundUSDLeft.setText(NumberFormatUtils.format2PointNum(currencyBean.getCashValue()));
                tvFundUSDFrozen.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashFrozen()));
                tvFundUSDAvailable.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashAvailable()));
            } else if (CurrencyEnum.RMB.getCurrency() ==
                    currencyBean.getCurrency()) {
                tvFundCNYLeft.setText(NumberFormatUtils.format2PointNum(currencyBean.getCashValue()));
                tvFundCNYFrozen.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashFrozen()));
                tvFundCNYAvailable.setText(NumberFormatUtils.format2PointNum(
                        currencyBean.getCashAvailable()));
            }
            currencyBean.getCashValue();
        }
        // Any non-empty answer hides the pay-back tips, even when none of its entries matched a
        // currency.
        tvPayBackTips.setVisibility(View.GONE);
    }


    @Override
    public void showPositionList(List<PositionBean> positionBeans) {
        mAdapter.setData(positionBeans);
        // Both totals start at zero on each call.
        Double totalMarketVal = 0d, totalBenefitVal = 0d;
        if (positionBeans.size() > 0) {
            for (PositionBean positionBean : positionBeans) {
                // The market total adds cost price times amount for every row. The benefit total
                // counts only rows with a positive last price. For example, cost 10, amount 100
                // and last price 12 add 1000 and 200, while last price 0 adds 1000 and nothing.
                totalMarketVal += positionBean.getCostPrice() * positionBean.getCurrentAmount();

                if (positionBean.getLastPrice() > 0) {
                    totalBenefitVal += (positionBean.getLastPrice() - positionBean.getCostPrice()) * positionBean.getCurrentAmount();
                }

            }
        }
        // Subscribers get the row count, the same number the adapter now holds.
        EventBus.getDefault().post(new TotalEvent(TotalEvent.EVENT_ID_POSITION, positionBeans.
                size()));
    }

    @Override
    public void showOptionPositionList(List<OptUSOrderPositionBean> optionList) {
    }

    @Override
    public void fetchPositionError() {
    }
}
