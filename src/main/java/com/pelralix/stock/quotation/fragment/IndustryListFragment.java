/*
 * Loads a paged list of industries for one market, and tapping a row opens
 * IndividualIndustryActivity for that industry. Every request sends the shared orderParams list
 * along with the market and cursor. The header depends on UserHelper.isInternalApp. In the other
 * case a plain layout is inflated with no sort wiring, and orderParams stays empty. For the
 * internal app an InternalQuotationTitleView is set up to sort by changePercent, seeds orderParams
 * with its current parameters, and on a sort change replaces them and refreshes the list.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.InternalQuotationTitleView;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.IndividualIndustryActivity;
import com.pelralix.stock.quotation.adapter.IndustryListAdapter;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.ArrayList;

public class IndustryListFragment extends BaseListFragment<IndustryBean> {

    private MarketType mMarketType;

    /**
     * This list holds at most one entry, because every write clears it before adding the header's
     * current parameters. It stays empty when the internal header is not used.
     */
    private ArrayList<OrderParams> orderParams = new ArrayList<>();

    public static IndustryListFragment newInstance(MarketType marketType) {

        IndustryListFragment fragment = new IndustryListFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The empty view is pushed down by 130dp, which dp2px converts to pixels for the current
     * screen.
     */
    @Override
    public View getEmptyView(ViewGroup parentView) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public View getTitleView(ViewGroup parentView) {
        boolean isInternalApp = UserHelper.isInternalApp();

        // This layout is always inflated, but it is dropped in favour of the internal title view
        // when isInternalApp is true.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.plate_list_title, parentView, false);
        if (isInternalApp) {
            final InternalQuotationTitleView internalQuotationTitleView = new InternalQuotationTitleView(getContext(), null, false);
            view = internalQuotationTitleView;
            // The margin is changed only in BABI mode.
            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                internalQuotationTitleView.changeMargin();
            }
            internalQuotationTitleView.setOptionsText(ResourceHelper.getString(R.string.internal_mc));
            internalQuotationTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
                @Override
                public void onOrderChange() {
                    // Clearing before adding keeps only the latest sort choice, so requests never
                    // carry stale parameters.
                    orderParams.clear();
                    orderParams.add(internalQuotationTitleView.getCurrentParams());
                    refreshData();
                }
            });
            internalQuotationTitleView.hideOrderIcon();
            internalQuotationTitleView.setOrderByText(R.string.lead_stock);
            internalQuotationTitleView.setSubHeaderPriceText(R.string.change_percent);
            String[] props;
            // changePercent is the only property this header can order by.
            props = new String[]{"changePercent"};
            internalQuotationTitleView.setOrderProps(props);
            internalQuotationTitleView.setHeaderTag(1);
            // The list is seeded right away, so even the first request, made before any sort
            // change, carries the header's parameters.
            orderParams.clear();
            orderParams.add(internalQuotationTitleView.getCurrentParams());
        }
        return view;
    }

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<IndustryBean>() {
            @Override
            public void onItemClick(int position, IndustryBean data) {
                // The tapped row's id, name and this fragment's market are passed to the detail
                // screen.
                IndividualIndustryActivity.startActivity(getActivity(), data.getId(), data.getName(), mMarketType);
            }
        });
    }

    @Override
    public BaseAdapter<IndustryBean> getAdapter() {
        return new IndustryListAdapter();
    }

    @Override
    public void initArguments() {
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public Single<PageResult<IndustryBean>> loadMoreCall(int pageSize) {
        return QuotationRetrofit
                .getInstance()
                .fetchIndustryList(mMarketType, orderParams, mCursor, pageSize);
    }

    @Override
    public Single<PageResult<IndustryBean>> refreshCall(int pageSize) {
        return QuotationRetrofit
                .getInstance()
                .fetchIndustryList(mMarketType, orderParams, 0L, pageSize);
    }
}
