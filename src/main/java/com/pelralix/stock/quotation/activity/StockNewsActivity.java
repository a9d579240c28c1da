/*
 * Shows news for one asset. startActivity packs the asset type, market type and asset id into
 * extras; onCreate reads them back to build a StockNewsFragment, which it places in flContainer.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.user.fragment.StockNewsFragment;

public class StockNewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_news);
        ButterKnife.bind(this);
        // Asset type defaults to 0 when absent. Market type and asset id are null if the launcher
        // did not supply them.
        StockNewsFragment newsFragment = StockNewsFragment.newInstance(getIntent().getIntExtra(BundleKey.KEY_ASSET_TYPE, 0), (MarketType) getIntent().getSerializableExtra("MARKET_TYPE"), getIntent().getStringExtra("ASSET_ID"));
        replaceFragment(R.id.flContainer, newsFragment);
    }

    /**
     * Extra keys here must match the ones read in onCreate.
     */
    public static void startActivity(Context context, int assetType, MarketType marketType, String assetId) {
        Intent intent = new Intent(context, StockNewsActivity.class);
        intent.putExtra(BundleKey.KEY_ASSET_TYPE, assetType);
        intent.putExtra("MARKET_TYPE", marketType);
        intent.putExtra("ASSET_ID", assetId);
        context.startActivity(intent);
    }
}
