/*
 * Shows a list of stocks for one ranking type; the list is loaded in a single request, then
 * filtered and sorted locally. newInstance stores the type in the arguments, initArguments reads
 * it back into mType, and both refreshCall and loadMoreCall request stockBlockList(mType) and wrap
 * the result in a PageResult. getTitleView builds a header with a market filter dialog and a sort
 * listener; both act on the QuotationListAdapter in mAdapter rather than reloading. After each
 * refresh, onDataRefresh hides the loading indicator, installs an empty view and reapplies the
 * header's current sort.
 */
package com.pelralix.stock.quotation.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DisplayUtil;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.InternalQuotationTitleView;
import com.pelralix.stock.main.widget.QuotationTitleView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDialog;
import com.pelralix.stock.main.widget.bottomdialog.BottomParams;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class StockBlockListFragment extends BaseListFragment<BaseStockBean> {

    /**
     * Ranking kinds meant for newInstance; TYPE_CHANGE_PERCENT is also the fixed mode passed to
     * the adapter in getAdapter.
     */
    public static final int TYPE_CHANGE_PERCENT = 4;    //  涨跌幅排行
    public static final int TYPE_TURNOVER = 5;          //  成交额排行

    /**
     * Boxed, so it can hold null; it is passed unchanged to every list request.
     */
    protected Integer mType;

    protected MarketType mMarketType;
    /**
     * Assigned in getTitleView and read by perforOrder, so sorting only works once the title view
     * has been created.
     */
    protected InternalQuotationTitleView mTitleView;    //  行情tab排序列表头部

    /**
     * Stores type under the same key initArguments reads; the int put here comes back as an
     * Integer through getSerializable.
     */
    public static StockBlockListFragment newInstance(Integer type) {
        StockBlockListFragment fragment = new StockBlockListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RECOMMEND_BLOCK_ID", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same settings as the empty view onDataRefresh installs on the adapter: a no-data
     * message, an icon and a 130 dp top margin.
     */
    @Override
    public View getEmptyView(ViewGroup root) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getContext());
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setEmptyRes(R.drawable.icon_empty_internal);
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public View getTitleView(ViewGroup root) {
        mTitleView = new InternalQuotationTitleView(getActivity(), null, false);
        mTitleView.setHasNoOrderStatus(true);                   // 取消精细化排序操作
        final TextView viewById = mTitleView.findViewById(R.id.options);// 市场筛选列表
        // The lookup can return null; in that case the header simply gets no market filter.
        if (viewById != null) {
            viewById.setText(ResourceHelper.getString(R.string.all));
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable right = getResources().getDrawable(R.drawable.common_right_arrow);
                    // The order of these items fixes the index reported back: 0 all markets, 1 US,
                    // 2 Hong Kong, 3 A-share. filterData receives that index, so reordering these
                    // lines changes which market gets filtered.
                    ArrayList<OptionItem> optionItems = new ArrayList<>();
                    optionItems.add(new OptionItem(getString(R.string.all), right));//  全部市场
                    optionItems.add(new OptionItem(getString(R.string.market_us), right));  //美股市场
                    optionItems.add(new OptionItem(getString(R.string.market_hk), right));  //港股市场
                    optionItems.add(new OptionItem(getString(R.string.market_cn), right));  //A股市场
                    OptionGroup optionGroup = new OptionGroup(optionItems, 0, new OptionGroup.onOptionSelectedListener() {
                        @Override
                        public void onOptionSelected(String optionText, int index) {
                            viewById.setText(optionText);                                   // 刷新筛选类型
                            ((QuotationListAdapter) mAdapter).filterData(index);            // 刷新已过滤列表
                        }
                    });
                    BottomParams option = new BottomParams();
                    // Options are left-aligned and vertically centred, with no cancel button; a
                    // new dialog is built on every tap.
                    option.justContent = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    option.showCancle = false;
                    BottomOptionDialog build = new BottomOptionDialog.Builder(getContext(), option)
                            .addOptionGroup(optionGroup)
                            .setFitNight(true)
                            .setPaddingBottom(DimensionUtil.dpToPx(69))
                            .setPaddingTop(DimensionUtil.dpToPx(30)).build();
                    build.show();
                }
            });
            // Places the down arrow at the end of the label with 7 dp spacing.
            viewById.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 7.0F));
            viewById.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
        }

        // A sort change in the header re-sorts the rows already loaded instead of requesting new
        // data.
        mTitleView.setOnOrderChangeListener(new QuotationTitleView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                refreshOrder(StockBlockListFragment.this);
            }
        });
        return mTitleView;
    }

    /**
     * page is not used: every load fetches the whole block list again. lastId becomes the row
     * count, so a 20-row response gives lastId "20" and an empty one gives "0".
     */
    @Override
    public Single<PageResult<BaseStockBean>> loadMoreCall(final int page) {
        return QuotationRetrofit.getInstance()
                .stockBlockList(mType)
                .map(new Function<List<BaseStockBean>, PageResult<BaseStockBean>>() {
                    @Override
                    public PageResult<BaseStockBean> apply(@NonNull List<BaseStockBean> stockBeans) throws Exception {

                        PageResult<BaseStockBean> stockBeanPageResult = new PageResult<BaseStockBean>();
                        stockBeanPageResult.setData(stockBeans);
                        stockBeanPageResult.setLastId(String.valueOf(stockBeans.size()));

                        return stockBeanPageResult;
                    }
                });
    }

    /**
     * Shows the loading state before the base class builds the view; onDataRefresh hides it again.
     */
    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        showLoading(ResourceHelper.getString(R.string.loading));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The order of steps matters: the base class receives the new rows first, then a fresh empty
     * view is set, and refreshOrder applies the header's current sort to the new rows.
     */
    @Override
    public void onDataRefresh(List<BaseStockBean> data) {
        hideLoading();
        super.onDataRefresh(data);
        SimpleEmptyView emptyView = new SimpleEmptyView(getContext());
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setEmptyRes(R.drawable.icon_empty_internal);
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        mAdapter.setEmptyView(emptyView);
        refreshOrder(StockBlockListFragment.this);
    }

    /**
     * Builds the same request as loadMoreCall, so a refresh and a load-more return the same full
     * list.
     */
    @Override
    public Single<PageResult<BaseStockBean>> refreshCall(int page) {
        return QuotationRetrofit.getInstance()
                .stockBlockList(mType)
                .map(new Function<List<BaseStockBean>, PageResult<BaseStockBean>>() {
                    @Override
                    public PageResult<BaseStockBean> apply(@NonNull List<BaseStockBean> stockBeans) throws Exception {

                        PageResult<BaseStockBean> stockBeanPageResult = new PageResult<BaseStockBean>();
                        stockBeanPageResult.setData(stockBeans);
                        stockBeanPageResult.setLastId(String.valueOf(stockBeans.size()));

                        return stockBeanPageResult;
                    }
                });
    }

    /**
     * Reads the header's current field and sort and passes them to the adapter. The adapter gets
     * -1 when sort matches "asc" and 1 otherwise; if neither field test matches, reStore is called
     * instead.
     */
    private void perforOrder() {
        OrderParams orderParams = mTitleView.getCurrentParams();
        String field = orderParams.getField();
        if ("price" == field) {// 价格涨跌排序
            String sort = orderParams.getSort();
            ((QuotationListAdapter) mAdapter).softPrice(sort == "asc" ? -1 : 1);
        } else if ("changePercent" == orderParams.getField()) {//涨跌幅排序
            String sort = orderParams.getSort();
            ((QuotationListAdapter) mAdapter).softChange(sort == "asc" ? -1 : 1);
        } else {
            ((QuotationListAdapter) mAdapter).reStore();
        }
    }

    /**
     * Static entry point used by the sort listener and by onDataRefresh; mTitleView must already
     * be set, because perforOrder reads its params.
     */
    static void refreshOrder(final StockBlockListFragment self) {
        self.perforOrder();
    }

    /**
     * Builds the adapter in change-percent mode whatever mType holds; the casts elsewhere in this
     * class rely on it being a QuotationListAdapter.
     */
    @Override
    public BaseAdapter<BaseStockBean> getAdapter() {
        return new QuotationListAdapter(getActivity(), mMarketType, TYPE_CHANGE_PERCENT);
    }

    @Override
    public void initArguments() {
        // A missing key leaves mType null rather than failing here.
        mType = (Integer) getArguments().getSerializable("RECOMMEND_BLOCK_ID");
    }
}
