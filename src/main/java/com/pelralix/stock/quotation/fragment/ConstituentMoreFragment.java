/*
 * Paged list of the constituent stocks of one asset, built on BaseListFragment. initArguments
 * reads the market, the asset type (1 when absent) and the asset id. getTitleView builds the title
 * view. Its current parameters go into every request, and its order changes call refreshData. Both
 * network calls pick an endpoint by assetType and pass the inherited mLastId. Refresh starts at
 * cursor 0, and load more continues from the inherited mCursor.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.InternalQuotationTitleView;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class ConstituentMoreFragment extends BaseListFragment<BaseStockBean> {

    protected MarketType marketType;

    /**
     * Defaults to 1 when the argument is absent. It chooses the endpoint and, for 1, hides the
     * title's order icon.
     */
    protected int assetType;

    protected String assetId;

    /**
     * Created in getTitleView; loadMoreCall and refreshCall read getCurrentParams from it, so they
     * need it to exist first.
     */
    protected QuotationTitleView mTitleView;

    public static ConstituentMoreFragment newInstance(MarketType mt, int securityType, String assetId) {
        ConstituentMoreFragment fragment = new ConstituentMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", mt);
        bundle.putInt(BundleKey.KEY_ASSET_TYPE, securityType);
        bundle.putString("ASSET_ID", assetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        // The adapter is built with marketType, so initArguments must have run before this.
        QuotationListAdapter mAdapter = new QuotationListAdapter(getActivity(), marketType);
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            mAdapter.setChangeItemStyle(true);
        }
        return mAdapter;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        boolean internalApp = UserHelper.isInternalApp();
        // The internal app gets the InternalQuotationTitleView subtype; the casts further down
        // rely on this choice.
        if (internalApp) {
            this.mTitleView = new InternalQuotationTitleView(getActivity(), null, false);
        } else {
            this.mTitleView = new QuotationTitleView(getActivity());
        }
        if (assetType == 1) {
            mTitleView.hideOrderIcon();
        }

        // The instanceof check keeps the cast from failing when the plain title view was created.
        if (CoreConstants.INSTANCE.getUseBABIModel() && mTitleView instanceof InternalQuotationTitleView) {
            ((InternalQuotationTitleView) mTitleView).changeMargin();
        }

        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                // Any order change reloads from the first page with the title's new parameters.
                refreshData();
            }
        });

        // internalApp is checked again here, so the cast only applies to the
        // InternalQuotationTitleView created above.
        if (internalApp) {
            ((InternalQuotationTitleView) mTitleView).setOrderTag(1);
        }

        return mTitleView;
    }

    @Override
    public void initArguments() {
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE, 1);
        assetId = getArguments().getString("ASSET_ID");
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int pageSize) {
        Single<PageResult<BaseStockBean>> pageResultSingle = null;
        // Type 1 uses the index endpoint, types 2 and 3 share the industry endpoint
        switch (assetType) {
            case 1:
                // Load more passes the inherited mCursor, so paging continues from where the list
                // stopped.
                pageResultSingle = QuotationRetrofit.getInstance().fetchIndexConstituentList(marketType, mTitleView.getCurrentParams(), mCursor, pageSize, assetId, mLastId);
                break;
            case 2:
            case 3:
                pageResultSingle = QuotationRetrofit.getInstance().fetchIndustryConstituentList(marketType, mTitleView.getCurrentParams(), mCursor, pageSize, assetId, mLastId);
                break;
            default:
        }
        return pageResultSingle;
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int pageSize) {
        Single<PageResult<BaseStockBean>> pageResultSingle = null;
        switch (assetType) {
            case 1:
                // Refresh passes 0L as the cursor. Cases 2 and 3 below make the same industry
                // call.
                pageResultSingle = QuotationRetrofit.getInstance().fetchIndexConstituentList(marketType, mTitleView.getCurrentParams(), 0L, pageSize, assetId, mLastId);
                break;
            case 2:
                pageResultSingle = QuotationRetrofit.getInstance().fetchIndustryConstituentList(marketType, mTitleView.getCurrentParams(), 0L, pageSize, assetId, mLastId);
                break;
            case 3:
                pageResultSingle = QuotationRetrofit.getInstance().fetchIndustryConstituentList(marketType, mTitleView.getCurrentParams(), 0L, pageSize, assetId, mLastId);
                break;
        }
        return pageResultSingle;
    }
}
