/*
 * Shows a stock's financial report detail: a list of report fields, a pager of values per report
 * date, and a bottom sheet with a bar chart of the selected field across dates. After the view is
 * created, the arguments are read, the presenter is built and asked for the date list. Its answer
 * arrives in showDataDetail, which fills the pager and field list, selects the first field and
 * requests that field's detail; the detail arrives in showFieldDetail, which draws the chart.
 * Picking another field or paging to another date both request the detail again from the shared
 * mSelectedField and mTimeMillis, so each must be set before the request. The sheet's state
 * callback keeps isSheetExpanded and the scroll padding in step with what is on screen.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.quotation.adapter.FinanceValuePagerAdapter;
import com.pelralix.stock.quotation.bean.FinanceDateListBean;
import com.pelralix.stock.quotation.bean.FinanceFieldBean;
import com.pelralix.stock.quotation.bean.FinanceFieldData;
import com.pelralix.stock.quotation.bean.FinanceItem;
import com.pelralix.stock.quotation.presenter.FinanceDetailPresenter;
import com.pelralix.stock.quotation.view.IFinanceDetailView;
import com.pelralix.stock.quotation.widget.MaskConfiguration;
import com.pelralix.stock.quotation.widget.chart.CustomBarChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FinanceDetailFragment extends BaseFragment implements IFinanceDetailView {
    public static final String TAG = ".quotation.fragment.FinanceDetailFragment";

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * every bound view field back to null.
     */
    Unbinder unbinder;

    /**
     * Created in onViewCreated; it answers through showDataDetail and showFieldDetail.
     */
    FinanceDetailPresenter mPresenter;

    @BindView(R2.id.rvField)
    RecyclerView rvField;
    @BindView(R2.id.vpContent)
    ViewPager vpContent;
    @BindView(R2.id.tvFieldName)
    TextView tvFieldName;
    @BindView(R2.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R2.id.ivTrigger)
    ImageView ivTrigger;
    @BindView(R2.id.ivChart)
    ImageView ivChart;
    @BindView(R2.id.tvStockName)
    TextView tvStockName;
    @BindView(R2.id.tvDate)
    TextView tvDate;

    @BindView(R2.id.chartOpenLayout)
    ConstraintLayout chartOpenLayout;
    @BindView(R2.id.cbYearOnYear)
    CheckBox cbYearOnYear;
    @BindView(R2.id.barChart)
    CustomBarChart barChart;
    @BindView(R2.id.ivDatePre)
    ImageView ivDatePre;
    @BindView(R2.id.ivDateNext)
    ImageView ivDateNext;
    @BindView(R2.id.emptyView)
    View emptyView;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R2.id.vMask) View vMask;


    private BottomSheetBehavior chartBehavior;
    private FinanceFiledAdapter mFiledAdapter;
    /**
     * Index of the highlighted field row; starts at 0 because showDataDetail marks the first item
     * as selected.
     */
    int mSelectedPos = 0;
    private FinanceValuePagerAdapter mPagerAdapter;
    /**
     * Report dates in epoch milliseconds, one per pager page; empty until showDataDetail replaces
     * it with the presenter's list.
     */
    private List<Long> mDateList = new ArrayList<>();
    private String mAssetId;
    private int mDataType;
    private String mReportType;
    /**
     * Date of the page now shown, sent with every field-detail request.
     */
    private long mTimeMillis;
    /**
     * Field code of the selected row, sent with every field-detail request.
     */
    private int mSelectedField;
    /**
     * Mirrors the sheet state and is changed only in the sheet's state callback.
     */
    private boolean isSheetExpanded = false;

    /**
     * Packs the three request parameters into the arguments bundle that onViewCreated reads back;
     * the asset id key is a literal that must match the one read there.
     */
    public static FinanceDetailFragment newInstance(String assetId, int dataType, String mReportType) {

        Bundle args = new Bundle();
        args.putString("ASSET_ID", assetId);
        args.putInt(BundleKey.FINANCE_DATA_TYPE, dataType);
        args.putString(BundleKey.FINANCE_REPORT_TYPE, mReportType);

        FinanceDetailFragment fragment = new FinanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_finance_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // getArguments is not checked for null; it is filled only when the fragment is built
        // through newInstance.
        mAssetId = getArguments().getString("ASSET_ID");
        mDataType = getArguments().getInt(BundleKey.FINANCE_DATA_TYPE);
        mReportType = getArguments().getString(BundleKey.FINANCE_REPORT_TYPE);

        mPresenter = new FinanceDetailPresenter(this);
        initViews();
        // Starts the load chain; initViews must run first because the answer uses the adapters and
        // the sheet behavior created there.
        mPresenter.financeDateList(mAssetId, mDataType, mReportType);
    }

    private void initViews() {
        rvField.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFiledAdapter = new FinanceFiledAdapter();
        rvField.setAdapter(mFiledAdapter);
        rvField.setNestedScrollingEnabled(false);
        mFiledAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing. Otherwise the old row is
                // unmarked and redrawn, the new one is marked and redrawn, and its field's detail
                // is requested for the current date.
                if (mSelectedPos != position) {
                    List<FinanceItem> data = mFiledAdapter.getData();
                    mFiledAdapter.getData().get(mSelectedPos).setSelected(false);
                    mFiledAdapter.notifyItemChanged(mSelectedPos);
                    mSelectedPos = position;
                    mFiledAdapter.getData().get(mSelectedPos).setSelected(true);
                    mFiledAdapter.notifyItemChanged(mSelectedPos);
                    FinanceItem financeItem = data.get(position);
                    mSelectedField = financeItem.getField();
                    mPresenter.fetchFieldDetail(mSelectedField, mAssetId, mDataType, mReportType, mTimeMillis);

                    tvFieldName.setText(financeItem.getName());
                    // Opens the chart sheet if it is collapsed, so the chart for the new field is
                    // in view.
                    if (!isSheetExpanded)
                        chartBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        mPagerAdapter = new FinanceValuePagerAdapter(getChildFragmentManager(), mAssetId, mDataType, mReportType);
        vpContent.setAdapter(mPagerAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips a page index past the end of the date list, which would make
                // showCurrentDate throw.
                if (position < mDateList.size()) {
                    showCurrentDate(position);
                    // showCurrentDate has just updated mTimeMillis, so this request uses the date
                    // now shown.
                    mPresenter.fetchFieldDetail(mSelectedField, mAssetId, mDataType, mReportType, mTimeMillis);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        chartBehavior = BottomSheetBehavior.from(chartOpenLayout);
        // The collapsed sheet leaves a 48 dp strip visible that can be tapped to expand it.
        chartBehavior.setPeekHeight(UIHelper.dp2px(48.0F));
        chartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        chartBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View arg0, int arg1) {
                if (arg1 == BottomSheetBehavior.STATE_COLLAPSED) {
                    isSheetExpanded = false;
                    ivTrigger.setImageResource(R.drawable.icon_up);
                    ivChart.setVisibility(View.VISIBLE);
                    tvCurrency.setVisibility(View.GONE);
                } else if (arg1 == BottomSheetBehavior.STATE_EXPANDED) {
                    isSheetExpanded = true;
                    ivTrigger.setImageResource(R.drawable.icon_down);
                    ivChart.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    // Bottom padding equal to the sheet height lets the last rows of the scrolled
                    // content move above the expanded sheet.
                    scrollView.setPadding(0, 0, 0, chartOpenLayout.getHeight());
                } else if (arg1 == BottomSheetBehavior.STATE_SETTLING && isSheetExpanded) {
                    // While the sheet settles away from expanded, the padding shrinks back to the
                    // peek height.
                    scrollView.setPadding(0, 0, 0, chartBehavior.getPeekHeight());
                }
            }

            @Override
            public void onSlide(@NonNull View arg0, float arg1) {
            }
        });
        cbYearOnYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The pager adapter gets the new flag, and an event carrying it goes out on the
                // default bus.
                mPagerAdapter.setShowYearOnYear(isChecked);
                EventBus.getDefault().post(new QuotationEvent(508, isChecked));
            }
        });
    }

    @OnClick({R2.id.ivDatePre, R2.id.ivDateNext, R2.id.chartOpenLayout})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Previous and next each move one page without animation; onPageSelected then updates the
        // date and the chart. Example: with three dates and page 2 shown, next does nothing
        // because 2 is not below 3 - 1.
        if (i == R.id.ivDatePre) {
            if (vpContent.getCurrentItem() > 0)
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1, false);
        } else if (i == R.id.ivDateNext) {
            if (vpContent.getCurrentItem() < mDateList.size() - 1)
                vpContent.setCurrentItem(vpContent.getCurrentItem() + 1, false);
        } else if (i == R.id.chartOpenLayout) {
            // Tapping the sheet toggles it between expanded and collapsed.
            if (chartBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                chartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            else chartBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * position must be inside mDateList. The arrows hide at the ends, so with a single date both
     * are hidden.
     */
    private void showCurrentDate(int position) {
        mTimeMillis = mDateList.get(position);
        tvDate.setText(DateUtils.timeMillis2Str(mTimeMillis, "yyyyMMdd"));
        ivDatePre.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ivDateNext.setVisibility(position == mDateList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDataDetail(FinanceDateListBean financeDateListBean) {
        tvStockName.setText(financeDateListBean.getName());
        if (ValidateUtil.validList(financeDateListBean.getTimes())) {
            emptyView.setVisibility(View.GONE);
            mDateList = financeDateListBean.getTimes();
            showCurrentDate(0);
            mPagerAdapter.setDateList(mDateList);

            if (ValidateUtil.validList(financeDateListBean.getItems())) {
                mFiledAdapter.setData(financeDateListBean.getItems());
                FinanceItem financeItem = financeDateListBean.getItems().get(0);
                // Marks the first item, which matches mSelectedPos starting at 0.
                financeItem.setSelected(true);
                mSelectedField = financeItem.getField();
                tvFieldName.setText(financeItem.getName());
                mPresenter.fetchFieldDetail(mSelectedField, mAssetId, mDataType, mReportType, mTimeMillis);
                showMask();
            }
        } else emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFieldDetail(FinanceFieldBean financeFieldBean) {
        // Unit and currency are joined with a slash, e.g. unit "million" and currency "USD" give
        // "million/USD".
        String currencyStr = financeFieldBean.getUnit() + "/" + financeFieldBean.getCurrency();
        tvCurrency.setText(currencyStr);

        if (ValidateUtil.validList(financeFieldBean.getData())) {
            List<String> labels = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < financeFieldBean.getData().size(); i++) {
                FinanceFieldData fieldData = financeFieldBean.getData().get(i);
                labels.add(fieldData.getDateStr());
                // Each point becomes a bar at x equal to its index, and its label is added at the
                // same index, so labels and bars stay aligned.
                barEntries.add(new BarEntry(i, fieldData.getValueUnit()));
            }
            barChart.setChartData(labels, barEntries);
        } else barChart.setData(null);
        // The animation is posted to run after the current message. barChart is checked because
        // the view may be unbound in between, which sets the field to null.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (barChart != null) {
                    barChart.animateY(1000);
                    barChart.invalidate();
                }
            }
        });
    }

    /**
     * Draws one field row: the selected row gets blue text and a visible marker, others white text
     * and a hidden marker. Selection is held in each item's own flag, which the click listener
     * changes.
     */
    private class FinanceFiledAdapter extends BaseAdapter<FinanceItem> {

        FinanceFiledAdapter() {
            super(R.layout.item_finance_field);
        }

        @Override
        protected void convert(BaseViewHolder holder, FinanceItem item) {
            holder.setText(R.id.tvFieldName, item.getName());
            ImageView ivSelected = (ImageView) holder.getView(R.id.ivSelected);
            if (item.isSelected()) {
                holder.setTextColor(R.id.tvFieldName, ColorHelper.getColor(R.color.blue));
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.setTextColor(R.id.tvFieldName, ColorHelper.getColor(R.color.white_text));
                ivSelected.setVisibility(View.GONE);
            }

        }
    }

    private void showMask() {
        // Defaults to true, so the guide is shown on the first load.
        boolean showMask = SpHelper.getCommonBoolean(PreferenceKey.MASK_FINANCE, true);
        if (showMask) {
            // 永不出现掩盖层
            SpHelper.putCommonBoolean(PreferenceKey.MASK_FINANCE, false);
            // The flag is cleared before this check, so a call while detached also uses up the
            // single showing.
            if (getActivity() == null) return;
            // Points the intro overlay at vMask with the finance prompt text.
            new MaterialIntroView.Builder(getActivity())
                    .setConfiguration(new MaskConfiguration())
                    .setFocusGravity(FocusGravity.LEFT)
                    .enableFadeAnimation(true).enableIcon(true)
                    .performClick(true)
                    .setInfoText(ResourceHelper.getString(R.string.mask_finance_prompt))
                    .setTarget(vMask)
                    .setUsageId("FINANCE")
                    .show();
        }
    }
}
