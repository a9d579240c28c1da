/*
 * Shows a list of warrants for one underlying asset under a header with the asset's name, change
 * and change percent. startActivity puts the market type and asset code into the intent, and it
 * launches InternalWarrantMoreActivity instead when UserHelper reports the internal app. onCreate
 * reads those values back and hands itself to a WarrantMorePresenter as the IWarrantMoreView whose
 * showParentInfo fills the header. It then installs a WarrantListFragment, which every onStart
 * reloads for the asset with fixed sub-type codes and descending change-percent order.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.fragment.WarrantListFragment;
import com.pelralix.stock.quotation.presenter.WarrantMorePresenter;
import com.pelralix.stock.quotation.view.IWarrantMoreView;

import java.util.ArrayList;
import java.util.List;

public class WarrantMoreActivity extends BaseActivity implements IWarrantMoreView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;

    private WarrantListFragment mWarrantListFragment;
    private MarketType mMarketType;
    private String mAssetId;

    /**
     * Builds a new list on each call holding the four sub-type codes passed to the list fragment's
     * refresh.
     */
    private List<Integer> getSubTypes() {
        List<Integer> subTypes = new ArrayList<>();
        subTypes.add(401);
        subTypes.add(402);
        subTypes.add(403);
        subTypes.add(404);
        return subTypes;
    }

    /**
     * A single sort key, so the fragment is asked for rows in descending changePercent order.
     */
    private List<OrderParams> getOrderParams() {
        List<OrderParams> orderParams = new ArrayList<>();
        orderParams.add(new OrderParams("changePercent", "desc"));
        return orderParams;
    }

    /**
     * Does nothing when context is null; STOCK_NAME receives the same code as ASSET_ID, and
     * onCreate reads only MARKET_TYPE and ASSET_ID.
     */
    public static void startActivity(Context context, MarketType type, String code) {
        boolean isInternal = UserHelper.isInternalApp();
        if (context != null) {
            Intent intent = new Intent(context, isInternal ? InternalWarrantMoreActivity.class : WarrantMoreActivity.class);
            intent.putExtra("MARKET_TYPE", type);
            intent.putExtra("ASSET_ID", code);
            intent.putExtra("STOCK_NAME", code);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_more);
        // Must follow setContentView so the three header views exist when ButterKnife looks them
        // up.
        ButterKnife.bind(this);
        // Expects the extras set by startActivity; if an extra is missing, the value here is null
        // and is passed on unchanged to the presenter and the fragment.
        mMarketType = ((MarketType) getIntent().getSerializableExtra("MARKET_TYPE"));
        mAssetId = getIntent().getStringExtra("ASSET_ID");
        new WarrantMorePresenter(this).fetchParentInfo(mMarketType, mAssetId);
        mWarrantListFragment = WarrantListFragment.newInstance();
        // The fragment is created only here; onStart relies on this field being set.
        replaceFragment(R.id.flListFragment, mWarrantListFragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity comes back to the foreground, not only the first time, so
        // the list is requested again on every return.
        mWarrantListFragment.refreshData(mAssetId, getSubTypes(), getOrderParams());
    }

    @Override
    public void showParentInfo(String name, double change, double changePercent) {
        // The color comes from comparing the value with 0.0, so a change of -0.35 gets whatever
        // ColorHelper returns for below zero; the number is formatted by the market's price rules
        // before addPlusSign is applied.
        tvChange.setTextColor(ColorHelper.getColorByCompare(change, 0.0));
        tvChange.setText(NumberHelper.addPlusSign(NumberHelper.formatPrice(mMarketType, change)));
        // The index_text resource takes the name and the asset id as its two format arguments.
        tvName.setText(ResourceHelper.getString(R.string.index_text, name, mAssetId));
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(changePercent, 0.0));
        tvChangePercent.setText(NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(changePercent)));
    }
}
