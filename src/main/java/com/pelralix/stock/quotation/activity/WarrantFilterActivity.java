/*
 * Lists warrants for one underlying asset in a table: a fixed name column beside a value grid that
 * scrolls sideways, with sortable column headers and paged loading. The activity is also the view
 * for WarrantSearchPresenter. Type, expiry and issuer choices are pushed into the presenter
 * through setters before each search call. The range fields and radio groups are read back by the
 * presenter through the getter methods at the end. The asset id comes from the start extra or from
 * the stock search screen's result, and every search or load-more call passes it along.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.IntervalHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.SyncScrollHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.widget.EmptyLoadMoreView;
import com.pelralix.stock.main.widget.GridMenuPopupWindow;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.SyncHorizontalScrollView;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.quotation.adapter.WarrantFilterNameAdapter;
import com.pelralix.stock.quotation.adapter.WarrantFilterValueAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.IssuerBean;
import com.pelralix.stock.quotation.bean.StockFieldBean;
import com.pelralix.stock.quotation.bean.WarrantBean;
import com.pelralix.stock.quotation.bean.WarrantFilterApiBean;
import com.pelralix.stock.quotation.presenter.WarrantSearchPresenter;
import com.pelralix.stock.quotation.view.IWarrantSearchView;
import com.pelralix.stock.quotation.widget.StockFieldRadioButton;

import java.util.ArrayList;
import java.util.List;

public class WarrantFilterActivity extends BaseActivity implements IWarrantSearchView {

    /**
     * Request code for the stock search screen; onActivityResult acts only on a result carrying
     * this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_GET_STOCK = 105;

    @BindView(R2.id.clMoreOptions)
    ConstraintLayout clMoreOptions;

    @BindView(R2.id.emptyView)
    SimpleEmptyView emptyView;

    @BindView(R2.id.etConversionRatioFrom)
    EditText etConversionRatioFrom;

    @BindView(R2.id.etConversionRatioTo)
    EditText etConversionRatioTo;

    @BindView(R2.id.etExercisePriceFrom)
    EditText etExercisePriceFrom;

    @BindView(R2.id.etExercisePriceTo)
    EditText etExercisePriceTo;

    @BindView(R2.id.etPremiumFrom)
    EditText etPremiumFrom;

    @BindView(R2.id.etPremiumTo)
    EditText etPremiumTo;

    @BindView(R2.id.etRecoveryPriceFrom)
    EditText etRecoveryPriceFrom;

    @BindView(R2.id.etRecoveryPriceTo)
    EditText etRecoveryPriceTo;

    @BindView(R2.id.etStreetRatioFrom)
    EditText etStreetRatioFrom;

    @BindView(R2.id.etStreetRatioTo)
    EditText etStreetRatioTo;

    @BindView(R2.id.fieldContainer)
    RadioGroup fieldContainer;

    @BindView(R2.id.fieldScrollView)
    SyncHorizontalScrollView fieldScrollView;

    @BindView(R2.id.rbNameTitle)
    RadioButton rbNameTitle;

    @BindView(R2.id.rgLeverRatio)
    RadioGroup rgLeverRatio;

    @BindView(R2.id.rgPriceSide)
    RadioGroup rgPriceSide;

    @BindView(R2.id.rvName)
    RecyclerView rvName;

    @BindView(R2.id.rvValue)
    RecyclerView rvValue;

    @BindView(R2.id.tvChange)
    TextView tvChange;

    @BindView(R2.id.tvChangePercent)
    TextView tvChangePercent;

    @BindView(R2.id.tvExpireDate)
    TextView tvExpireDate;

    @BindView(R2.id.tvIssuer)
    TextView tvIssuer;

    @BindView(R2.id.tvMoreFilter)
    TextView tvMoreFilter;

    @BindView(R2.id.tvPrice)
    TextView tvPrice;

    @BindView(R2.id.tvSearchHint)
    TextView tvSearchHint;

    @BindView(R2.id.tvStockName)
    TextView tvStockName;

    @BindView(R2.id.tvType)
    TextView tvType;

    @BindView(R2.id.valueScrollView)
    SyncHorizontalScrollView valueScrollView;

    /**
     * Underlying asset id that every search is run against; stays null or empty until a stock is
     * supplied, and changeStock then shows the search hint instead of searching.
     */
    private String mAssetId;
    private WarrantSearchPresenter mPresenter;
    /**
     * Type and expiry popups are built on first use and kept, so their option lists and listeners
     * are created only once per activity.
     */
    private MenuPopupWindow mTypePopupWindow;
    private MenuPopupWindow mDueDatePopupWindow;
    /**
     * Issuer list cached after the first load, so later taps on the issuer label reopen the popup
     * without asking the presenter again.
     */
    private List<IssuerBean> mIssuerList = new ArrayList<>();
    /**
     * Both adapters receive the same warrant rows in the same order, so row i of the name column
     * lines up with row i of the value grid.
     */
    private WarrantFilterNameAdapter mTitleAdapter;
    private WarrantFilterValueAdapter mValueAdapter;

    /**
     * Starts a fresh, unsorted search when an asset id is present; with no id it only reveals the
     * hint prompting the user to pick a stock.
     */
    private void changeStock() {

        if (!TextUtils.isEmpty(mAssetId)) {
            // 开始搜索
            mPresenter.searchWarrant(mAssetId, null);
            tvSearchHint.setVisibility(View.GONE);
        } else {
            tvSearchHint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Collapses the extra-conditions panel and clears the selected look of its toggle label;
     * showMoreCondition does the reverse.
     */
    private void hideMoreCondition() {
        clMoreOptions.setVisibility(View.GONE);
        tvMoreFilter.setSelected(false);
    }

    /**
     * Wires the two lists and the header sort controls; must run after ButterKnife binding and
     * after the presenter exists, since the listeners call mPresenter.
     */
    private void initViews() {

        mTitleAdapter = new WarrantFilterNameAdapter();
        rvName.setLayoutManager(new LinearLayoutManager(this));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mTitleAdapter);

        mValueAdapter = new WarrantFilterValueAdapter();
        rvValue.setLayoutManager(new LinearLayoutManager(this));
        rvValue.setNestedScrollingEnabled(false);
        rvValue.setAdapter(mValueAdapter);

        // 设置上拉加载更多
        mValueAdapter.setLoadMoreView(new EmptyLoadMoreView());
        // 设置预加载条数
        mValueAdapter.setPreLoadNumber(2);
        // Load-more requests reuse the current asset id; the presenter answers through
        // showMoreResult or loadMoreFail.
        mValueAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreResult(mAssetId);
            }
        }, rvValue);

        // 监听Name列的排序
        rbNameTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking the name header clears every field header, and a field header's order
            // change unchecks the name header, so only one column shows a sort arrow at a time.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    fieldContainer.clearCheck();
                    compoundButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_selector, 0);
                } else {
                    compoundButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_no_order, 0);
                    // Unchecking also resets the selected flag, so the next name-sort click starts
                    // again from descending.
                    compoundButton.setSelected(false);
                }
            }
        });
        rbNameTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips the selected flag before the order is built: unselected to
                // selected sends "desc", a second click sends "asc", and so on alternately.
                view.setSelected(!view.isSelected());
                OrderParams params = new OrderParams("name", view.isSelected() ? "desc" : "asc");
                mPresenter.searchWarrant(mAssetId, params);
            }
        });

        // Pairs vertical scrolling of the name and value lists, and horizontal scrolling of the
        // header row and the value grid, so headers and rows stay aligned.
        SyncScrollHelper.syncScroll(rvName, rvValue);
        SyncScrollHelper.syncScroll(fieldScrollView, valueScrollView);
    }

    /**
     * Puts every filter back to "all" or empty, then runs one unsorted search with the cleared
     * values.
     */
    private void resetConditions() {

        // tvType重置为全部
        tvType.setText(R.string.all);
        // Type 0 is the same value the type menu assigns for its "all" entry.
        mPresenter.setWarrantType(0);

        // tvExpireDate重置为全部
        tvExpireDate.setText(R.string.all);
        mPresenter.setDueDate(IntervalHelper.intervalInfinite());

        // tvIssuer重置为全部
        tvIssuer.setText(R.string.all);
        mPresenter.setIssuer(null);

        // rgPriceSide重置未选任何一项
        rgPriceSide.check(-1);

        // rgLeverRatio重置为未选任何一项
        rgLeverRatio.check(-1);

        // 重置editText
        etExercisePriceFrom.setText("");
        etExercisePriceTo.setText("");

        etStreetRatioFrom.setText("");
        etStreetRatioTo.setText("");

        etConversionRatioFrom.setText("");
        etConversionRatioTo.setText("");

        etPremiumFrom.setText("");
        etPremiumTo.setText("");

        etRecoveryPriceFrom.setText("");
        etRecoveryPriceTo.setText("");

        ToastHelper.INSTANCE.show("选项已重置");

        mPresenter.searchWarrant(mAssetId, null);

    }

    /**
     * Builds one header button per column returned by the server, in server order; each button
     * reports its own sort order and triggers a sorted search.
     */
    private void showColumns(List<StockFieldBean> data) {
        for (StockFieldBean fieldBean : data) {
            StockFieldRadioButton radioButton = new StockFieldRadioButton(this);
            radioButton.setField(fieldBean);
            radioButton.setOnOrderChangeListener(new StockFieldRadioButton.OnOrderChangeListener() {
                @Override
                public void onOrderChange(OrderParams order) {
                    // Unchecking the name header here also resets its arrow and selected state
                    // through its change listener.
                    if (rbNameTitle.isChecked()) rbNameTitle.setChecked(false);
                    mPresenter.searchWarrant(mAssetId, order);
                }
            });
            fieldContainer.addView(radioButton);

            if ("changePercent".equals(fieldBean.getField())) {
                // Only the changePercent column gets a generated id, so the group can check it and
                // mark that column as the one shown selected when the table first loads.
                radioButton.setId(View.generateViewId());
                fieldContainer.check(radioButton.getId());
            }
        }
    }

    /**
     * Expiry menu: the option index picks an interval string from IntervalHelper; a search runs
     * only when that string differs from the one the presenter already holds.
     */
    private void showDueDateMenu() {

        if (mDueDatePopupWindow == null) {
            List<OptionItem> options = new ArrayList<>();
            options.add(new OptionItem(ResourceHelper.getString(R.string.all)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.less_than_three_months)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.three_to_six_months)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.six_to_twelve_months)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.more_than_twelve_months)));

            OptionGroup optionGroup = new OptionGroup(options, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String option, int position) {
                    tvExpireDate.setText(option);

                    String dueDate;
                    // Positions follow the order the options were added: 0 all, 1 under three
                    // months, 2 three to six, 3 six to twelve, 4 over twelve months.
                    switch (position) {
                        case 0:
                            // 区间范围为全部
                            dueDate = IntervalHelper.intervalInfinite();
                            break;
                        case 1:
                            // 小于3个月
                            dueDate = IntervalHelper.intervalWithoutStart(3, false);
                            break;
                        case 2:
                            // 3-6个月
                            dueDate = IntervalHelper.interval(3, 6, true, false);
                            break;
                        case 3:
                            // 6-12个月
                            dueDate = IntervalHelper.interval(6, 12, true, true);
                            break;
                        case 4:
                            // 大于12个月
                            dueDate = IntervalHelper.intervalWithoutEnd(12, false);
                            break;
                        default:
                            dueDate = "";
                            break;
                    }

                    // 有变化时执行搜索
                    if (!TextUtils.equals(mPresenter.getDueDate(), dueDate)) {
                        mPresenter.setDueDate(dueDate);
                        mPresenter.searchWarrant(mAssetId);
                    }
                }
            });

            mDueDatePopupWindow = new MenuPopupWindow.Builder(this)
                    .setOptionGroup(optionGroup)
                    .build();
        }

        mDueDatePopupWindow.showPopupWindow(tvExpireDate);
    }

    /**
     * Reveals the extra-conditions panel; changes there are applied only when the panel is closed
     * through Done or back.
     */
    private void showMoreCondition() {
        clMoreOptions.setVisibility(View.VISIBLE);
        tvMoreFilter.setSelected(true);
    }

    /**
     * Fills the header with the asset id, name, price, change and change percent, all tinted by
     * one colour taken from the sign of the change percent; a null quote leaves the previous
     * header as it was.
     */
    private void showStockInfo(BaseStockBean targetQuot) {
        if (targetQuot != null) {
            String stockInfo = mAssetId + " " + targetQuot.getName();
            tvStockName.setText(stockInfo);

            // Index quotes use index price formatting; other assets are formatted by the market
            // type derived from the asset id.
            if (StockSubType.isIndex(targetQuot.getSubType())) {
                // 指数价格
                tvPrice.setText(NumberHelper.formatIndexPrice(targetQuot.getPrice()));
                tvChange.setText(NumberHelper.formatIndexPrice(targetQuot.getChange()));
            } else {
                MarketType marketType = MarketType.getMarketType(mAssetId);
                tvPrice.setText(NumberHelper.formatPrice(marketType, targetQuot.getPrice()));
                tvChange.setText(NumberHelper.formatPrice(marketType, targetQuot.getChange()));
            }

            tvChangePercent.setText(NumberHelper.formatChangePercent(targetQuot.getChangePercent()));

            int color = ColorHelper.getColorByCompare(targetQuot.getChangePercent());
            tvPrice.setTextColor(color);
            tvChange.setTextColor(color);
            tvChangePercent.setTextColor(color);
        }
    }

    /**
     * Type menu: option 0 maps to type 0, and options 1 to 4 map to 401 to 404 in order; a search
     * runs only when the chosen type differs from the presenter's current one.
     */
    private void showTypeMenu() {

        if (mTypePopupWindow == null) {

            List<OptionItem> options = new ArrayList<>();
            options.add(new OptionItem(ResourceHelper.getString(R.string.all)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.subscription)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.buy_put)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.cattle_warrant)));
            options.add(new OptionItem(ResourceHelper.getString(R.string.bear_warrant)));

            OptionGroup optionGroup = new OptionGroup(options, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String option, int position) {
                    tvType.setText(option);

                    int type = 0;
                    switch (position) {
                        case 1:
                            type = 401;
                            break;
                        case 2:
                            type = 402;
                            break;
                        case 3:
                            type = 403;
                            break;
                        case 4:
                            type = 404;
                            break;
                        default:
                            break;
                    }

                    // 不同的类型要查询
                    if (mPresenter.getWarrantType() != type) {
                        mPresenter.setWarrantType(type);
                        mPresenter.searchWarrant(mAssetId);
                    }
                }
            });

            mTypePopupWindow = new MenuPopupWindow.Builder(this)
                    .setOptionGroup(optionGroup)
                    .build();
        }

        // Opens anchored to the type label with a horizontal offset of 60 and no vertical offset.
        mTypePopupWindow.showPopupWindow(tvType, 60, 0);
    }

    /**
     * Entry point; the asset id travels under the "ASSET_ID" extra, the same key onCreate and
     * onActivityResult read.
     */
    public static void start(Context context, String assetId) {
        Intent intent = new Intent(context, WarrantFilterActivity.class);
        intent.putExtra("ASSET_ID", assetId);
        context.startActivity(intent);
    }

    /**
     * When the extra-conditions panel is open, back closes it and searches with the edited
     * conditions, and the method reports true; otherwise it reports false.
     */
    @Override
    public boolean doBack() {
        if (clMoreOptions.getVisibility() == View.VISIBLE) {
            hideMoreCondition();

            mPresenter.searchWarrant(mAssetId);

            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaces the asset with the one picked on the search screen and searches again with the
        // filters the presenter already holds.
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == RESULT_OK) {
            mAssetId = data.getStringExtra("ASSET_ID");

            changeStock();
        }
    }

    /**
     * Order matters: views are bound before the presenter is built, the presenter before initViews
     * attaches listeners that use it, and the first search runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warrant_filter);
        ButterKnife.bind(this);

        mAssetId = getIntent().getStringExtra("ASSET_ID");

        mPresenter = new WarrantSearchPresenter(this);

        initViews();

        changeStock();
    }

    /**
     * One handler serves every tap target in the filter bar and the extra-conditions panel,
     * branching on the view id.
     */
    @OnClick({R2.id.vStock, R2.id.tvType, R2.id.tvIssuer, R2.id.tvExpireDate, R2.id.tvMoreFilter, R2.id.tvReset, R2.id.tvDone})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.vStock) {
            // 选择股票
            ArrayList<Integer> filter = new ArrayList<>();
            // The search screen is opened with a filter list of these three numeric values and no
            // further argument.
            filter.add(4);
            filter.add(3);
            filter.add(7);

            SearchActivity.startActivityForResult(this, REQUEST_CODE_GET_STOCK, filter, null);

        } else if (id == R.id.tvType) {
            showTypeMenu();

        } else if (id == R.id.tvIssuer) {
            // Uses the cached issuers when the list is non-empty; otherwise asks the presenter to
            // load them, and its reply lands in showIssuerList, which opens the popup.
            if (ValidateUtil.validList(mIssuerList)) {
                showIssuerList(mIssuerList);
            } else {
                mPresenter.loadIssuerList();
            }

        } else if (id == R.id.tvExpireDate) {
            showDueDateMenu();

        } else if (id == R.id.tvMoreFilter) {
            if (clMoreOptions.getVisibility() == View.VISIBLE) {
                hideMoreCondition();
            } else {
                showMoreCondition();
            }

        } else if (id == R.id.tvReset) {
            resetConditions();

        } else if (id == R.id.tvDone) {
            hideMoreCondition();

            mPresenter.searchWarrant(mAssetId);
        }
    }

    /**
     * Caches the issuers and opens a four-column grid of their names; a new popup is built on
     * every call, unlike the type and expiry menus.
     */
    @Override
    public void showIssuerList(List<IssuerBean> issuerList) {
        mIssuerList = issuerList;

        List<String> options = new ArrayList<>();
        for (IssuerBean bean : mIssuerList) options.add(bean.getName());

        GridMenuPopupWindow issuerPopupWindow = new GridMenuPopupWindow(this, 4);
        issuerPopupWindow.setOptions(options);
        issuerPopupWindow.setOnOptionSelectListener(new GridMenuPopupWindow.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(String option, int position) {
                tvIssuer.setText(option);

                // The grid options were built from this same list in the same order, so the picked
                // position indexes the matching issuer.
                IssuerBean issuerBean = mIssuerList.get(position);
                // Searches only when the chosen issuer differs from the presenter's current issuer
                // by equals.
                if (issuerBean != null && !issuerBean.equals(mPresenter.getIssuer())) {
                    mPresenter.setIssuer(issuerBean);
                    mPresenter.searchWarrant(mAssetId);
                }
            }
        });
        issuerPopupWindow.showPopupWindow(tvIssuer);
    }

    /**
     * A non-empty page is appended to both adapters so the two lists stay the same length; a null
     * or empty page tells the adapter there is nothing more to load.
     */
    @Override
    public void showMoreResult(List<WarrantBean> data) {
        if (ValidateUtil.validList(data)) {
            mValueAdapter.addData(data);
            mTitleAdapter.addData(data);
            mValueAdapter.loadMoreComplete();
        } else {
            mValueAdapter.loadMoreEnd();
        }
    }

    /**
     * Replaces the rows of both lists with a fresh result and refreshes the stock header from the
     * target quote.
     */
    @Override
    public void showSearchResult(WarrantFilterApiBean response) {

        mTitleAdapter.setData(response.getData());
        mValueAdapter.setValueData(response.getColumn(), response.getData());

        showStockInfo(response.getTargetQuot());

        // 列头只添加一次
        if (fieldContainer.getChildCount() == 0) {
            showColumns(response.getColumn());
        }
    }

    /**
     * The range getters return the raw text of each field, an empty string when the field is blank
     * or after a reset.
     */
    @Override
    public String getConversionRatioFrom() {
        return etConversionRatioFrom.getText().toString();
    }

    @Override
    public String getConversionRatioTo() {
        return etConversionRatioTo.getText().toString();
    }

    @Override
    public String getExercisePriceFrom() {
        return etExercisePriceFrom.getText().toString();
    }

    @Override
    public String getExercisePriceTo() {
        return etExercisePriceTo.getText().toString();
    }

    /**
     * Returns the checked lever-ratio button id, or -1 when none is checked.
     */
    @Override
    public int getLeverCheckId() {
        return rgLeverRatio.getCheckedRadioButtonId();
    }

    @Override
    public String getPremiumRateFrom() {
        return etPremiumFrom.getText().toString();
    }

    @Override
    public String getPremiumRateTo() {
        return etPremiumTo.getText().toString();
    }

    /**
     * Returns the checked price-side button id, or -1 when none is checked.
     */
    @Override
    public int getPriceSideCheckId() {
        return rgPriceSide.getCheckedRadioButtonId();
    }

    @Override
    public String getRecoveryPriceFrom() {
        return etRecoveryPriceFrom.getText().toString();
    }

    @Override
    public String getRecoveryPriceTo() {
        return etRecoveryPriceTo.getText().toString();
    }

    @Override
    public String getStreetRatioFrom() {
        return etStreetRatioFrom.getText().toString();
    }

    @Override
    public String getStreetRatioTo() {
        return etStreetRatioTo.getText().toString();
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Marks the pending page as failed in the adapter.
     */
    @Override
    public void loadMoreFail() {
        mValueAdapter.loadMoreFail();
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

}
