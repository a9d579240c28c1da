/*
 * Shows a filterable list of warrants. An optional underlying asset id and preset search params
 * arrive through the launching intent. Four check boxes pick warrant sub-types and a radio group
 * picks the sort order. The filter toggle swaps a condition panel (llCondition) with the list
 * container (flListFragment). On start, Reset, Confirm, or back while the panel is open, the asset
 * id, the ids from getSubTypes and the sort entries from getOrderParams go to
 * WarrantListFragment.refreshData. updateConditionShow rebuilds the summary line tvCondition
 * whenever an input changes.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.fragment.WarrantListFragment;
import com.pelralix.stock.quotation.net.SearchWarrantParams;

import java.util.ArrayList;
import java.util.List;

public class SearchWarrantActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Request code for the asset picker; onActivityResult matches it to recognise the returned
     * asset.
     */
    private static final int REQUEST_CODE_GET_STOCK = 105;
    /**
     * Asset id used as the list filter. It is set from the intent, replaced by the asset picked in
     * SearchActivity, and set to null by reset2Default.
     */
    private String mTargetAssetId;
    private WarrantListFragment mWarrantListFragment;
    /**
     * True while the condition panel is visible; onClick and doBack branch on it.
     */
    private boolean isConditionShow;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.cbBear)
    CheckBox cbBear;
    @BindView(R.id.cbCattle)
    CheckBox cbCattle;
    @BindView(R.id.cbBuyPut)
    CheckBox cbBuyPut;
    @BindView(R.id.cbSubscription)
    CheckBox cbSubscription;
    @BindView(R.id.rbChangePercent)
    RadioButton rbChangePercent;
    @BindView(R.id.rbTurnover)
    RadioButton rbTurnover;
    @BindView(R.id.rgOrder)
    RadioGroup rgOrder;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    @BindView(R.id.flListFragment)
    FrameLayout flListFragment;
    //搜索条件参数，由上一场页面带过来
    private SearchWarrantParams mSearchWarrantParams;

    /**
     * Handles the four clickable views wired by the binding class. Reset restores defaults and
     * reloads the list but leaves the panel open. Confirm closes the panel first, then reloads
     * with the chosen filters.
     */
    @OnClick({R.id.tvFilter, R.id.tvStock, R.id.tvReset, R.id.tvConfirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvFilter) {
            if (isConditionShow) {
                hideCondition();
            } else {
                showCondition();
            }
        } else if (id == R.id.tvStock) {
            //去选择标的
            ArrayList<Integer> stockTypes = new ArrayList<>();
            // Type codes that tell SearchActivity which assets may be picked; the chosen id comes
            // back through onActivityResult.
            stockTypes.add(4);
            stockTypes.add(3);
            stockTypes.add(5);
            stockTypes.add(7);

            //去选择标的
            SearchActivity.startActivityForResult(SearchWarrantActivity.this, REQUEST_CODE_GET_STOCK, stockTypes, null);
        } else if (id == R.id.tvReset) {
            reset2Default();
            mWarrantListFragment.refreshData(mTargetAssetId, getSubTypes(), getOrderParams());
        } else if (id == R.id.tvConfirm) {
            hideCondition();
            mWarrantListFragment.refreshData(mTargetAssetId, getSubTypes(), getOrderParams());
        }
    }

    @Override
    public boolean doBack() {
        // Back while the panel is open acts like Confirm: it closes the panel, reloads with the
        // current filters and returns true. Otherwise it returns false and does nothing here.
        if (isConditionShow) {
            hideCondition();
            mWarrantListFragment.refreshData(mTargetAssetId, getSubTypes(), getOrderParams());
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_warrant);
        // Must run before any view access. It also attaches the check-box listeners, so every
        // later setChecked on those boxes goes through onCheckedChanged.
        ButterKnife.bind(this);
        initIntent();
        // Created once and reused for every refreshData call made by this activity.
        mWarrantListFragment = WarrantListFragment.newInstance();
        replaceFragment(R.id.flListFragment, mWarrantListFragment);
        // Registered before onStart, so the radio changes made by initCondition already switch the
        // fragment's display mode.
        rgOrder.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the intent's params are applied to the
        // controls again before the list is loaded from them.
        initCondition(mSearchWarrantParams);
        mWarrantListFragment.refreshData(mTargetAssetId, getSubTypes(), getOrderParams());
    }

    private void initIntent() {
        // Same extra key that startActivity writes and onActivityResult reads.
        mTargetAssetId = getIntent().getStringExtra("ASSET_ID");
        mSearchWarrantParams = (SearchWarrantParams) getIntent().getSerializableExtra(BundleKey.KEY_SEARCH_WARRANT_PARAMS);
    }

    private void initCondition(SearchWarrantParams searchWarrantParams) {
        // With null params the controls keep their layout defaults and the summary line is not
        // rebuilt here.
        if (searchWarrantParams != null) {
            cbSubscription.setChecked(searchWarrantParams.isSubscription());
            cbBuyPut.setChecked(searchWarrantParams.isBuyPut());
            cbBear.setChecked(searchWarrantParams.isBear());
            cbCattle.setChecked(searchWarrantParams.isCattle());

            // Exactly one radio ends up checked: change percent when the param flag is set,
            // turnover otherwise.
            if (searchWarrantParams.isOrderByChangePercent()) {
                rbChangePercent.setChecked(true);
            } else {
                rbTurnover.setChecked(true);
            }
            updateConditionShow();
        }
    }

    /**
     * Defaults are: no asset, all four sub-types checked, and sorting by change percent.
     * mTargetAssetId is cleared before updateConditionShow, so the id drops out of the summary.
     * The method does not reload the list; the caller does that.
     */
    public void reset2Default() {
        tvStock.setText("");
        mTargetAssetId = null;
        cbSubscription.setChecked(true);
        cbBuyPut.setChecked(true);
        cbCattle.setChecked(true);
        cbBear.setChecked(true);

        rbChangePercent.setChecked(true);
        updateConditionShow();
    }

    /**
     * Opening the panel hides the list, and the arrow on the filter label is switched to the up
     * icon.
     */
    private void showCondition() {
        isConditionShow = true;
        llCondition.setVisibility(View.VISIBLE);
        flListFragment.setVisibility(View.GONE);

        Drawable rightDrawable = ResourceHelper.getDrawable(R.drawable.icon_up);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its minimum size.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvFilter.setCompoundDrawables(null, null, rightDrawable, null);
    }

    private void hideCondition() {
        isConditionShow = false;
        llCondition.setVisibility(View.GONE);
        flListFragment.setVisibility(View.VISIBLE);

        Drawable rightDrawable = ResourceHelper.getDrawable(R.drawable.icon_down);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvFilter.setCompoundDrawables(null, null, rightDrawable, null);
    }

    private void updateConditionShow() {
        // Example: asset "A1" set, subscription and bear checked, change-percent order gives "A1
        // [<subscription>, <bear>] <change_desc>". The brackets come from List.toString in
        // getTypeCondition, and with no asset the text starts at the bracket.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mTargetAssetId)) {
            stringBuilder.append(mTargetAssetId).append(" ");
        }
        stringBuilder.append(getTypeCondition()).append(" ");
        stringBuilder.append(getOrderCondition());
        tvCondition.setText(stringBuilder.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the asset-picker request updates the asset; a cancelled
        // pick keeps the previous one. The list is not reloaded in this method.
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == RESULT_OK) {
            String stock = data.getStringExtra("ASSET_ID");
            mTargetAssetId = stock;
            tvStock.setText(stock);
            updateConditionShow();
        }
    }

    /**
     * Shared by all four sub-type boxes. The box's new state is already in place, so canCancel
     * checks the boxes after the change. Unchecking the last checked box is undone by checking it
     * again, which re-enters here with checked=true. Example: only bear checked, user clears bear,
     * canCancel is false, bear is re-checked.
     */
    @OnCheckedChanged({R.id.cbBear, R.id.cbCattle, R.id.cbBuyPut, R.id.cbSubscription})
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked || canCancel()) {
            updateConditionShow();
        } else {
            compoundButton.setChecked(true);
        }
    }

    /**
     * True when any sub-type box is still checked after the change being handled.
     */
    private boolean canCancel() {
        return cbSubscription.isChecked() || cbBuyPut.isChecked()
                || cbCattle.isChecked() || cbBear.isChecked();
    }

    /**
     * Maps checked boxes to ids in a fixed order; for example, buy/put and bear checked gives
     * [402, 404]. With no box checked the result falls back to all four ids instead of being
     * empty.
     */
    private List<Integer> getSubTypes() {
        List<Integer> list = new ArrayList<>();
        if (cbSubscription.isChecked()) {
            list.add(401);
        }
        if (cbBuyPut.isChecked()) {
            list.add(402);
        }
        if (cbCattle.isChecked()) {
            list.add(403);
        }
        if (cbBear.isChecked()) {
            list.add(404);
        }

        if (!cbSubscription.isChecked()
                && !cbBuyPut.isChecked()
                && !cbCattle.isChecked()
                && !cbBear.isChecked()) {
            list.add(401);
            list.add(402);
            list.add(403);
            list.add(404);
        }
        return list;
    }

    /**
     * Builds at most one descending sort entry, on changePercent or on volume. If neither radio is
     * checked the list is empty.
     */
    private List<OrderParams> getOrderParams() {
        List<OrderParams> list = new ArrayList<>();
        if (rbChangePercent.isChecked()) {
            list.add(new OrderParams("changePercent", "desc"));
        } else if (rbTurnover.isChecked()) {
            list.add(new OrderParams("volume", "desc"));
        }
        return list;
    }

    /**
     * Localised names of the checked sub-types, in the same order as getSubTypes, formatted by
     * List.toString as "[a, b]". It is "[]" when none are checked.
     */
    private String getTypeCondition() {
        List<String> list = new ArrayList<>();
        if (cbSubscription.isChecked()) {
            list.add(ResourceHelper.getString(R.string.subscription));
        }
        if (cbBuyPut.isChecked()) {
            list.add(ResourceHelper.getString(R.string.buy_put));
        }
        if (cbCattle.isChecked()) {
            list.add(ResourceHelper.getString(R.string.cattle_warrant));
        }
        if (cbBear.isChecked()) {
            list.add(ResourceHelper.getString(R.string.bear_warrant));
        }
        return list.toString();
    }

    /**
     * Any state other than change percent checked is shown as the turnover text.
     */
    private String getOrderCondition() {
        String orderCondition;
        if (rbChangePercent.isChecked()) {
            orderCondition = ResourceHelper.getString(R.string.change_desc);
        } else {
            orderCondition = ResourceHelper.getString(R.string.turnover_desc);
        }
        return orderCondition;
    }

    /**
     * Switches the fragment's display mode for the new sort and updates the summary. The list is
     * queried again with the new order only when filters are next applied.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        if (i == R.id.rbChangePercent) {
            mWarrantListFragment.showInChangePercent();
            updateConditionShow();
        } else if (i == R.id.rbTurnover) {
            mWarrantListFragment.showInTurnover();
            updateConditionShow();
        }
    }

    /**
     * Writes the extras that initIntent reads back. targetAssetId may be null; null params leave
     * the controls at their layout defaults.
     */
    public static void startActivity(Context context, String targetAssetId, SearchWarrantParams searchWarrantParams) {
        Intent intent = new Intent(context, SearchWarrantActivity.class);
        intent.putExtra("ASSET_ID", targetAssetId);
        intent.putExtra(BundleKey.KEY_SEARCH_WARRANT_PARAMS, searchWarrantParams);
        context.startActivity(intent);
    }
}
