/*
 * Lets the user build a stock screen from two server-supplied option groups, fundamental and
 * technical, and save it as a named strategy. onCreate asks StockPickPresenter for the first-level
 * groups, and showFirstLevelOptions fills two lists whose rows hold tag grids. Checking a tag asks
 * the presenter for that option's second-level values. These come back to showSecondLevelOptions
 * as a choice dialog. A choice is stored in mResultMap, and every change recounts the matching
 * stocks through fetchResultCount and showResultCount. mCurrentView and mTvValue carry the tag
 * being edited from the click to the dialog's outcome, and each holds one tag at a time.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.dialog.OptionDialog;
import com.pelralix.stock.main.widget.taglayout.FlowLayout;
import com.pelralix.stock.main.widget.taglayout.TagAdapter;
import com.pelralix.stock.main.widget.taglayout.TagFlowLayout;
import com.pelralix.stock.main.widget.taglayout.TagView;
import com.pelralix.stock.quotation.bean.StockPickOptionBean;
import com.pelralix.stock.quotation.bean.StockPickOptionGroupBean;
import com.pelralix.stock.quotation.bean.StockPickOptionsApiBean;
import com.pelralix.stock.quotation.presenter.StockPickPresenter;
import com.pelralix.stock.quotation.view.IStockPickView;
import com.pelralix.stock.user.net.StrategyUnitBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StockPickActivity extends BaseActivity implements IStockPickView {

    @BindView(R.id.rvFundamental)
    RecyclerView rvFundamental;
    @BindView(R.id.rvTechnical)
    RecyclerView rvTechnical;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvAddToStrategy)
    TextView tvAddToStrategy;
    @BindView(R.id.tvAdded)
    TextView tvAdded;

    private StockPickPresenter mPresenter;
    /**
     * Both lists use the same adapter class, so tag behaviour and the single mResultMap are shared
     * across the fundamental and technical sections.
     */
    private FirstLevelOptionsAdapter fundamentalAdapter, technicalAdapter; // 基本面和技术面

    /**
     * Set by onAddSuccess and cleared on every selection change in updateChooseCount, so it is
     * true only while the saved strategy still matches the current picks. It and mId are handed to
     * the result screen.
     */
    private boolean isAdd2Strategy; //是否已添加到策略
    /**
     * Holds the id returned by the add call, and means something only while isAdd2Strategy is
     * true.
     */
    private int mId; //添加成功后的id

    /**
     * Maps each first-level option to its chosen second-level value, keyed by the name the
     * presenter passes to showSecondLevelOptions. Choosing again under the same name replaces the
     * entry, so the count does not grow.
     */
    private Map<String, StockPickOptionBean> mResultMap = new HashMap<>();
    /**
     * Holds the tag left checked by the last click, or null. It is unchecked again when the value
     * fetch fails or the dialog is cancelled, and it is cleared once a value is chosen.
     */
    private TagView mCurrentView;
    /**
     * Taken from the selected tag's view in onSelected, and reset to null after a choice, a cancel
     * or a rejected option list.
     */
    private TextView mTvValue; //二级选项点选后的结果

    public static void start(Context context) {
        Intent intent = new Intent(context, StockPickActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pick);
        ButterKnife.bind(this);
        // The presenter must exist before the first fetch because its results arrive through the
        // view callbacks below, which use the adapters that initViews creates.
        mPresenter = new StockPickPresenter(this);
        initViews();
        mPresenter.fetchFirstOptions();
    }

    @OnClick({R.id.tvResult, R.id.tvAddToStrategy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvResult) {
            // Passes the current picks, whether they are already saved, and the saved id, so the
            // result screen can offer delete instead of add.
            StockPickResultActivity.start(this, resultMap2StrategyList(), isAdd2Strategy, mId);
        } else if (id == R.id.tvAddToStrategy) {
            //已登录才可进行下步
            if(LoginStatusManager.newInstance(this).checkLoginStatus()) {
                // The dialog is shown first and configured afterwards, and names are capped at 10
                // characters.
                EnterAlertDialog enterAlertDialog = new EnterAlertDialog(this);
                enterAlertDialog.show();
                enterAlertDialog.setHintText(R.string.please_enter_strategy_name);
                enterAlertDialog.setSimpleTitle(R.string.strategy_name);
                enterAlertDialog.setEmptyPrompt(ResourceHelper.getString(R.string.please_enter_strategy_name_first));
                enterAlertDialog.setMaxLength(10);
                enterAlertDialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                    @Override
                    public void onEnterComplete(String content) {
                        // The list is rebuilt when the name is submitted, so it reflects the picks
                        // at that moment; success comes back through onAddSuccess.
                        mPresenter.add2MyStrategy(resultMap2StrategyList(), content);
                    }
                });
            }
        }
    }

    private void initViews() {
        fundamentalAdapter = new FirstLevelOptionsAdapter();
        rvFundamental.setLayoutManager(new LinearLayoutManager(this));
        rvFundamental.setAdapter(fundamentalAdapter);
        // Nested scrolling is turned off on both lists so that they move with the outer scroller
        // instead of scrolling on their own.
        rvFundamental.setNestedScrollingEnabled(false);

        technicalAdapter = new FirstLevelOptionsAdapter();
        rvTechnical.setLayoutManager(new LinearLayoutManager(this));
        rvTechnical.setAdapter(technicalAdapter);
        rvTechnical.setNestedScrollingEnabled(false);
    }

    /**
     * Renders one first-level group per row, showing its title and a TagFlowLayout of its options,
     * and builds a separate TagAdapter for each row in convert.
     */
    class FirstLevelOptionsAdapter extends BaseAdapter<StockPickOptionGroupBean> {

        FirstLevelOptionsAdapter() {
            super(R.layout.item_stock_pick_first_level_option);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockPickOptionGroupBean item) {
            helper.setText(R.id.tvTitle, item.getName());
            TagFlowLayout flowLayout = helper.getView(R.id.tagFlowLayout);
            final List<StockPickOptionBean> optionList = item.getChild();
            TagAdapter<StockPickOptionBean> adapter = new TagAdapter<StockPickOptionBean>(optionList) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    StockPickOptionBean itemBean = getItem(position);
                    // Selecting a tag only requests its values; nothing enters mResultMap until
                    // the user picks one in the dialog from showSecondLevelOptions.
                    mPresenter.fetchSecondOptions(itemBean);

                    ViewGroup root = (ViewGroup) view;
                    // The tag layout's second child is the value label, and it is kept so the
                    // chosen value can be written back under the tag.
                    mTvValue = (TextView) root.getChildAt(1);
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    StockPickOptionBean itemBean = getItem(position);
                    //移除, 刷新count
                    mResultMap.remove(itemBean.getName());
                    // Unchecking drops the pick keyed by the option's name and recounts. This
                    // clears the entry only if that name matches the key used in
                    // showSecondLevelOptions.
                    updateChooseCount(mResultMap.size());

                    ViewGroup root = (ViewGroup) view;
                    // The value label is emptied and hidden so the tag shows only its name again.
                    TextView tvValue = (TextView) root.getChildAt(1);
                    tvValue.setText("");
                    tvValue.setVisibility(View.GONE);
                }

                @Override
                public View getView(FlowLayout parent, int position, StockPickOptionBean itemBean) {
                    View itemView = mLayoutInflater.inflate(R.layout.tag_layout, parent, false);
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    // Names longer than 5 characters get a 210dp tag and others get 100dp; for
                    // example, a 6-character name gets 210dp and a 5-character one gets 100dp.
                    if (itemBean.getName().length() > 5) {
                        params.width = UIHelper.dp2px(210);
                    } else {
                        params.width = UIHelper.dp2px(100);
                    }

                    TextView tvFirstLevel = itemView.findViewById(R.id.tvFirstLevel);
                    tvFirstLevel.setText(itemBean.getName());
                    return itemView;
                }
            };
            flowLayout.setAdapter(adapter);
            // Tracks the clicked tag when it ends up checked, so that a cancelled dialog or a
            // failed fetch can uncheck it. A click that leaves the tag unchecked clears the
            // reference.
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TagView tagView = (TagView) view;
                    if(tagView.isChecked()) {
                        mCurrentView = (TagView) view;
                    } else {
                        mCurrentView = null;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Builds the strategy list handed to the result screen and to the add call; an empty map gives
     * an empty list.
     */
    public ArrayList<StrategyUnitBean> resultMap2StrategyList(){
        ArrayList<StrategyUnitBean> strategyBeans = new ArrayList<>();
        // HashMap order is not selection order. The list follows the map's iteration order, and
        // the name is the option key, a colon and the chosen value's name.
        Iterator<Map.Entry<String, StockPickOptionBean>> iterator = mResultMap.entrySet().iterator();
        while (iterator.hasNext()) {
            StrategyUnitBean strategyBean = new StrategyUnitBean();
            Map.Entry<String, StockPickOptionBean> temp = iterator.next();
            StockPickOptionBean bean = temp.getValue();
            strategyBean.setName(temp.getKey() + ": " + bean.getName());
            strategyBean.setType(bean.getIndicatorType());
            strategyBeans.add(strategyBean);
        }
        return strategyBeans;
    }

    /**
     * Collects the indicator types for the result count in the map's iteration order. The array's
     * length equals the number of picks, so no picks gives an empty array.
     */
    public int[] resultMap2IntArray(){
        int[] arr = new int[mResultMap.size()];
        Iterator<Map.Entry<String, StockPickOptionBean>> iterator = mResultMap.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            StockPickOptionBean bean = iterator.next().getValue();
            arr[i] = bean.getIndicatorType();
            i ++;
        }
        return arr;
    }

    private void updateChooseCount(int chooseCount) {
        // Any change to the picks means a saved strategy no longer matches, so the saved flag is
        // dropped.
        isAdd2Strategy = false;
        // Adding a strategy needs at least one pick.
        tvAddToStrategy.setEnabled( 0 < chooseCount);
        SpannableString content = new SpannableString(ResourceHelper.getString(R.string.have_chosen_count_value, chooseCount));
        // Colours the text from offset 2 up to three characters before the end, so the resource
        // text must keep that many fixed characters around the count. For example, a 10-character
        // result colours offsets 2 to 6.
        content.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.blue)),
                2, content.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAdded.setText(content);

        // The match count is fetched again for every change, including when no picks remain, and
        // the answer arrives in showResultCount.
        mPresenter.fetchResultCount(resultMap2IntArray());
    }

    @Override
    public void showResultCount(int count) {
        tvResult.setText(ResourceHelper.getString(R.string.view_result_value, count));
        // Viewing the results is possible only when at least one stock matches.
        tvResult.setEnabled(count > 0);
    }

    @Override
    public void showFirstLevelOptions(StockPickOptionsApiBean bean) {
        fundamentalAdapter.setData(bean.getFundamentals());
        technicalAdapter.setData(bean.getTechnical());
    }

    @Override
    public void showSecondLevelOptions(final String name, final List<StockPickOptionBean> optionList) {
        // When ValidateUtil rejects the list, it is handled like a failed fetch: the tag is
        // unchecked and the pending value label is dropped.
        if (!ValidateUtil.validList(optionList)) {
            fetchSecondLevelFail();
            mTvValue = null;
            return;
        }
        // The dialog shows names only, and the chosen index maps back into optionList because both
        // keep the same order.
        List<String> options = new ArrayList<>();
        for (StockPickOptionBean bean : optionList) {
            options.add(bean.getName());
        }

        OptionDialog optionDialog = new OptionDialog(
                this, name, options);
        optionDialog.show();
        optionDialog.setOnChooseListener(new OptionDialog.OnChooseListener() {
            @Override
            public void onChoose(int position) {
                StockPickOptionBean bean = optionList.get(position);
                //保存
                mResultMap.put(name, bean);
                // Recounts after the pick has been stored under the option's name.
                updateChooseCount(mResultMap.size());
                mCurrentView = null;
                // The label may be null if it was never captured for this tag.
                if (mTvValue != null) {
                    mTvValue.setVisibility(View.VISIBLE);
                    mTvValue.setText(bean.getName());
                    mTvValue = null;
                }
            }
        });
        optionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling means no value was chosen, so the tag is unchecked to keep the grid
                // in step with mResultMap.
                if (mCurrentView != null) {
                    mCurrentView.setChecked(false);
                }
                mTvValue = null;
            }
        });
    }

    @Override
    public void fetchSecondLevelFail() {
        //failed, uncheck current tag
        if (mCurrentView != null) {
            // mCurrentView is null when the click listener saw the tag end up unchecked.
            mCurrentView.setChecked(false);
        }
    }

    @Override
    public void onAddSuccess(int id) {
        ToastHelper.INSTANCE.show(R.string.add_success);
        // Marks the current picks as saved until updateChooseCount sees the next change.
        isAdd2Strategy = true;
        mId = id;
    }


}
