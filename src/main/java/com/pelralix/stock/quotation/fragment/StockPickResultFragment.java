/*
 * Shows stock-pick results as a table: a name list (rvName) beside a horizontally scrollable value
 * grid (rvValue) under a row of column headers (fieldContainer). The option types from the
 * arguments go to a presenter. The presenter loads data and reports back through the
 * IStockPickResultView callbacks: showStockPickResult for a fresh result, showMoreResult or
 * loadMoreFail for paging, and show/hideEmptyView. The two lists scroll vertically together, and
 * the headers and values scroll horizontally together. Tapping a header sends a new order to the
 * presenter's refreshResult. The headers are built once, from the first result that has columns.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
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
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.SyncScrollHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.widget.EmptyLoadMoreView;
import com.pelralix.stock.main.widget.SyncHorizontalScrollView;
import com.pelralix.stock.quotation.adapter.StockPickResultNameAdapter;
import com.pelralix.stock.quotation.adapter.StockPickResultValueAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.StockFieldBean;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.quotation.presenter.StockPickResultPresenter;
import com.pelralix.stock.quotation.view.IStockPickResultView;
import com.pelralix.stock.quotation.widget.StockFieldRadioButton;

import java.util.List;

public class StockPickResultFragment extends BaseFragment implements IStockPickResultView {

    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.fieldContainer)
    RadioGroup fieldContainer;
    @BindView(R.id.fieldScrollView)
    SyncHorizontalScrollView fieldScrollView;
    @BindView(R.id.rvName)
    RecyclerView rvName;
    @BindView(R.id.rvValue)
    RecyclerView rvValue;
    @BindView(R.id.valueScrollView)
    SyncHorizontalScrollView valueScrollView;
    @BindView(R.id.emptyView)
    View emptyView;
    private Unbinder unbinder;

    private StockPickResultNameAdapter mTitleAdapter;
    private StockPickResultValueAdapter mValueAdapter;

    private StockPickResultPresenter mPresenter;

    /**
     * The option types go into the arguments bundle so they are still available when the fragment
     * is re-created.
     */
    public static StockPickResultFragment newInstance(int[] optionTypes){
        StockPickResultFragment fragment = new StockPickResultFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray(BundleKey.STOCK_PICK_OPTION_TYPES,optionTypes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_pick_result, container,false);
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
        int[] optionTypes = getArguments().getIntArray(BundleKey.STOCK_PICK_OPTION_TYPES);

        initViews();

        // The presenter is created after initViews so that its callbacks find both adapters ready.
        // The first refresh passes a null order.
        mPresenter = new StockPickResultPresenter(this);
        mPresenter.setOptionTypes(optionTypes);
        mPresenter.refreshResult(null);
    }

    /**
     * The same rows are appended to both adapters in the same order, so row i of the name list
     * matches row i of the value grid. Only mValueAdapter tracks load-more state, since the
     * listener is registered on rvValue. A list that validList rejects ends paging through
     * loadMoreEnd.
     */
    @Override
    public void showMoreResult(List<BaseStockBean> list) {
        if (ValidateUtil.validList(list)) {
            mValueAdapter.addData(list);
            mTitleAdapter.addData(list);
            mValueAdapter.loadMoreComplete();
        }else{
            mValueAdapter.loadMoreEnd();;
        }
    }

    @Override
    public void loadMoreFail() {
        mValueAdapter.loadMoreFail();
    }

    /**
     * Both adapters replace their rows here, unlike showMoreResult, which appends.
     */
    @Override
    public void showStockPickResult(StockPickApiBean apiBean, int total) {
        mTitleAdapter.setData(apiBean.getData());
        mValueAdapter.setValueData(apiBean.getColumn(),apiBean.getData());

        SpannableString spanString = new SpannableString(ResourceHelper.getString(
                R.string.stock_count_value, total));
        ForegroundColorSpan span = new ForegroundColorSpan(ColorHelper.getColor(R.color.blue));
        // Colors the text from index 1 up to, but not including, length minus 3. For a formatted
        // string of length 8, that is indices 1 to 4. A string shorter than 4 characters would
        // make end less than start, and setSpan would throw.
        spanString.setSpan(span, 1, spanString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(spanString);

        // Headers are added only while the container is empty. Later refreshes, such as one
        // started by a sort change, keep the existing buttons and their checked state. If the
        // first result has no columns, the next result tries again.
        if (fieldContainer.getChildCount() == 0){
            showColumns(apiBean.getColumn());
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void initViews(){
        mTitleAdapter = new StockPickResultNameAdapter();
        rvName.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mTitleAdapter);

        mValueAdapter = new StockPickResultValueAdapter();
        rvValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvValue.setNestedScrollingEnabled(false);
        rvValue.setAdapter(mValueAdapter);

        // With a preload number of 2, the adapter asks for the next page while two rows are still
        // left before the end.
        mValueAdapter.setLoadMoreView(new EmptyLoadMoreView());
        mValueAdapter.setPreLoadNumber(2);
        mValueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreResult();
            }
        }, rvValue);

        // Keeps rvName and rvValue scrolling vertically together, and the header row and value
        // grid scrolling horizontally together.
        SyncScrollHelper.syncScroll(rvName,rvValue);
        SyncScrollHelper.syncScroll(fieldScrollView,valueScrollView);
    }

    /**
     * Adds one header button per field, in list order, and each button's order change calls
     * refreshResult with the new order. The changePercent button starts checked, and the price
     * button is disabled.
     */
    private void showColumns(List<StockFieldBean> list){
        for (StockFieldBean field : list){
            StockFieldRadioButton radioButton = new StockFieldRadioButton(getActivity());
            radioButton.setField(field);
            radioButton.setOnOrderChangeListener(new StockFieldRadioButton.OnOrderChangeListener() {
                @Override
                public void onOrderChange(OrderParams order) {
                    mPresenter.refreshResult(order);
                }
            });
            fieldContainer.addView(radioButton);
            if ("changePercent".equals(field.getField())){
                // RadioGroup.check works by view id, and buttons created in code have none. This
                // button therefore gets a generated id before it is checked.
                radioButton.setId(View.generateViewId());
                fieldContainer.check(radioButton.getId());
            }else if ("price".equals(field.getField())){
                radioButton.disabled();
            }
        }
    }

}
