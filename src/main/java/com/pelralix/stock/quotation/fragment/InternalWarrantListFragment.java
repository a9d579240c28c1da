/*
 * Lists the warrants of one underlying asset as a paged list inside BaseListFragment, which calls
 * refreshCall for the first page and loadMoreCall with mCursor for later pages. The asset id comes
 * from the ASSET_ID argument or from a later refreshData call. The sub-type codes default to four
 * values set in the constructor, and the sort order comes from the title view. Changing the order
 * in the title rebuilds mOrderBy and reloads from the first page, and the top of the title holds a
 * stock panel fragment for the same asset.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.InternalQuotationTitleView;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class InternalWarrantListFragment extends BaseListFragment<BaseStockBean> {
    private QuotationListAdapter mQuotationListAdapter;
    private QuotationTitleView mTitleView;
    /**
     * Sub-type filter sent with every request; it is converted to an Integer array on each call.
     */
    private List<Integer> mSubTypes = new ArrayList<>();
    /**
     * Holds the single sort order taken from the title view. It is filled in getTitleView, so it
     * stays empty until the title has been created.
     */
    private List<OrderParams> mOrderBy = new ArrayList<>();
    private String mTargetAssetId;

    public static InternalWarrantListFragment newInstance(String assetId) {
        Bundle args = new Bundle();
        args.putString("ASSET_ID", assetId);
        InternalWarrantListFragment fragment = new InternalWarrantListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InternalWarrantListFragment() {
        mSubTypes.add(401);
        mSubTypes.add(402);
        mSubTypes.add(403);
        mSubTypes.add(404);
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getContext());
        emptyView.setMessage(ResourceHelper.getString(R.string.internal_no_warrant));
        emptyView.setEmptyRes(R.drawable.icon_empty_internal);
        emptyView.setMarginTop(UIHelper.dp2px(130));
        return emptyView;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        // After order tag 1 is set, the title's current params go into mOrderBy right away, so the
        // first request already carries them.
        mTitleView = new InternalQuotationTitleView(getContext(), null, false);
        ((InternalQuotationTitleView) mTitleView).setOrderTag(1);
        mOrderBy.clear();
        mOrderBy.add(mTitleView.getCurrentParams());
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                // Re-sorting clears and refills mOrderBy, then reloads through refreshData with
                // the current asset and sub-types.
                mOrderBy.clear();
                mOrderBy.add(mTitleView.getCurrentParams());
                refreshData(mTargetAssetId, mSubTypes, mOrderBy);
            }
        });
        return mTitleView;
    }

    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        mQuotationListAdapter = new QuotationListAdapter(getActivity(), MarketType.HK);
        return mQuotationListAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // An empty or missing id leaves mTargetAssetId null, and it is sent to the request as
            // it is.
            if (!TextUtils.isEmpty(getArguments().getString("ASSET_ID"))) {
                mTargetAssetId = getArguments().getString("ASSET_ID");
            }
        }
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
        mTitleView.setOptionsText(ResourceHelper.getString(R.string.internal_lz));
        mTitleView.setSubHeaderPriceText(ResourceHelper.getString(R.string.price));
        // After 20 ms, flQuotationTop gets 20 dp of top padding and 31 dp of bottom padding, and
        // the panel fragment for the asset is placed there. This needs mTitleView, so getTitleView
        // must have run first.
        mTitleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTitleView.findViewById(R.id.flQuotationTop).setPadding(0, DimensionUtil.dpToPx(20), 0, DimensionUtil.dpToPx(31));
                replaceFragment(R.id.flQuotationTop, InternalSimpleStockPanalFragment.Companion.newInstance(mTargetAssetId));
            }
        }, 20);

    }

    /**
     * Stores the lists as given, without copying them. A later order change therefore clears and
     * refills whatever list was passed as orderByList.
     */
    public void refreshData(String targetAssetId, List<Integer> subTypes, List<OrderParams> orderByList) {
        mTargetAssetId = targetAssetId;
        mSubTypes = subTypes;
        mOrderBy = orderByList;
        refreshData();
    }

    /**
     * Both switchers need getAdapter and getTitleView to have run, because they use the adapter
     * and title fields.
     */
    public void showInChangePercent() {
        mQuotationListAdapter.showInChangePercent();
        mTitleView.setOrderByText(R.string.change_percent);
    }

    public void showInTurnover() {
        mQuotationListAdapter.showInTurnover();
        mTitleView.setOrderByText(R.string.turnover);
    }

    /**
     * The extra dispatch runs only once data has been initialised; before that, only the base
     * refresh runs.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        if (isDataInitiated) {
            dispatchReflush();
        }
    }

    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int defaultPageSize) {
        return QuotationRetrofit.getInstance().searchWarrant(mTargetAssetId, CollectionUtils.toIntegerArray(mSubTypes), mOrderBy, 0L, defaultPageSize);
    }

    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(int defaultPageSize) {
        return QuotationRetrofit.getInstance().searchWarrant(mTargetAssetId, CollectionUtils.toIntegerArray(mSubTypes), mOrderBy, mCursor, defaultPageSize);
    }
}
