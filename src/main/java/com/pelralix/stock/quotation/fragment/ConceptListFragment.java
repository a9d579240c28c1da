/*
 * Paged list of concepts for one market, built on BaseListFragment, which supplies the title,
 * empty view, adapter and data hooks. refreshCall starts from cursor 0, and loadMoreCall continues
 * from the inherited mCursor; both send orderParams. Only the internal-app title view fills
 * orderParams: once when the title is built, and again on each order change before refreshData. In
 * the other app variant the plain inflated title is shown and requests carry an empty order list.
 * Tapping a row opens IndividualConceptActivity with that concept's id, name and the market type.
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
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.InternalQuotationTitleView;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.IndividualConceptActivity;
import com.pelralix.stock.quotation.adapter.ConceptListAdapter;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.ArrayList;

public class ConceptListFragment extends BaseListFragment<ConceptBean> {

    private MarketType mMarketType;

    /**
     * Shared between the title listener and both network calls; it is always cleared before an
     * add, so it holds at most one entry.
     */
    private ArrayList<OrderParams> orderParams = new ArrayList<OrderParams>();

    public static ConceptListFragment newInstance(MarketType marketType) {
        ConceptListFragment fragment = new ConceptListFragment();
        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View getEmptyView(ViewGroup container) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setMarginTop(UIHelper.dp2px(130));
        return emptyView;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        boolean internalApp = UserHelper.isInternalApp();
        // This inflated layout is returned only for the non-internal app; in the internal app it
        // is replaced by the InternalQuotationTitleView built below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.plate_list_title, parent, false);
        if (internalApp) {
            final InternalQuotationTitleView internalTitleView = new InternalQuotationTitleView(getContext(), null, false);
            view = internalTitleView;

            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                ((InternalQuotationTitleView) view).changeMargin();
            }
            internalTitleView.setOptionsText(ResourceHelper.getString(R.string.internal_mc));
            internalTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {

                @Override
                public void onOrderChange() {
                    // Clearing first replaces the previous ordering instead of adding to it, and
                    // refreshData then reloads from the start with the new parameters.
                    orderParams.clear();
                    orderParams.add(internalTitleView.getCurrentParams());
                    refreshData();
                }
            });
            internalTitleView.hideOrderIcon();
            internalTitleView.setOrderByText(R.string.lead_stock);
            internalTitleView.setSubHeaderPriceText(R.string.change_percent);
            // "changePercent" is the only order property given to the title view, and its order
            // icon is hidden.
            internalTitleView.setOrderProps(new String[]{"changePercent"});
            internalTitleView.setHeaderTag(1);
            // Seeds the title's default parameters, so a request made after the title is built is
            // already ordered even before any order change.
            orderParams.clear();
            orderParams.add(internalTitleView.getCurrentParams());
        }

        return view;
    }

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<ConceptBean>() {
            @Override
            public void onItemClick(int position, ConceptBean item) {
                // The concept's id and name come from the tapped item; the market type comes from
                // this fragment's arguments.
                IndividualConceptActivity.startActivity(getActivity(), item.getId(), item.getName(), mMarketType);
            }
        });
    }

    @Override
    public BaseAdapter<ConceptBean> getAdapter() {
        return new ConceptListAdapter();
    }

    @Override
    public void initArguments() {
        // Reads the value stored by newInstance; both network calls depend on it.
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
    }

    @Override
    public Single<PageResult<ConceptBean>> loadMoreCall(int pageSize) {
        // Continues paging from the inherited mCursor with the current order list.
        return QuotationRetrofit.getInstance().fetchConceptList(mMarketType, orderParams, mCursor, pageSize);
    }

    @Override
    public Single<PageResult<ConceptBean>> refreshCall(int pageSize) {
        // A refresh always restarts at cursor 0, whatever mCursor holds.
        return QuotationRetrofit.getInstance().fetchConceptList(mMarketType, orderParams, 0L, pageSize);
    }
}
