/*
 * Shows a parent asset's name and price change above a list of its constituents. startActivity
 * puts market type, asset type and asset id into the Intent, and onCreate reads them into fields.
 * onCreate then asks a ConstituentMorePresenter for the parent's info and places a
 * ConstituentMoreFragment for the same three values in flListFragment. The presenter reports back
 * through showParentInfo, which reads the fields set in onCreate to choose its formatting.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.quotation.fragment.ConstituentMoreFragment;
import com.pelralix.stock.quotation.presenter.ConstituentMorePresenter;
import com.pelralix.stock.quotation.view.IConstituentMoreView;

public class ConstituentMoreActivity extends BaseActivity implements IConstituentMoreView {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R.id.tvChange)
    TextView tvChange;

    /**
     * These are set once in onCreate from the Intent and read later by showParentInfo; mAssetType
     * defaults to 1 when its extra is absent.
     */
    private MarketType mMarketType;
    private int mAssetType;
    private String mAssetId;

    public static void startActivity(Context context, MarketType marketType, int assetType, String assetId) {
        // A null context makes this a no-op instead of starting anything.
        if (context != null) {
            Intent intent = new Intent(context, ConstituentMoreActivity.class);
            intent.putExtra("MARKET_TYPE", marketType);
            intent.putExtra(BundleKey.KEY_ASSET_TYPE, assetType);
            intent.putExtra("ASSET_ID", assetId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constituent_more);
        ButterKnife.bind(this);

        mMarketType = (MarketType) getIntent().getSerializableExtra("MARKET_TYPE");
        mAssetType = getIntent().getIntExtra(BundleKey.KEY_ASSET_TYPE, 1);
        mAssetId = getIntent().getStringExtra("ASSET_ID");

        ConstituentMorePresenter presenter = new ConstituentMorePresenter(this);
        // The fetch starts only after the three fields above are assigned, because showParentInfo
        // depends on mMarketType, mAssetType and mAssetId.
        presenter.fetchParentInfo(mMarketType, mAssetType, mAssetId);

        ConstituentMoreFragment fragment = ConstituentMoreFragment.newInstance(mMarketType, mAssetType, mAssetId);
        replaceFragment(R.id.flListFragment, fragment);
    }


    /**
     * With asset type 1, the absolute change is formatted for the market, colored by comparison
     * with 0.0 and passed through addPlusSign, and the plain id is the code. Any other type hides
     * tvChange and appends .BK to the id. The percent line is colored and formatted the same way
     * for every type.
     */
    @Override
    public void showParentInfo(String name, double change, double changePercent) {
        String code;
        if (mAssetType == 1) {
            tvChange.setTextColor(ColorHelper.getColorByCompare(change, 0.0));
            String priceStr = NumberHelper.formatPrice(mMarketType, change);
            tvChange.setText(NumberHelper.addPlusSign(priceStr));
            code = mAssetId;
        } else {
            tvChange.setVisibility(View.GONE);
            code = mAssetId + ".BK";
        }
        // The index_text string is filled with the name followed by the code chosen above.
        tvName.setText(ResourceHelper.getString(R.string.index_text, name, code));

        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(changePercent, 0.0));
        String percentStr = NumberHelper.addPlusSign(NumberFormatUtils.formatPercent(changePercent));
        tvChangePercent.setText(percentStr);
    }
}
