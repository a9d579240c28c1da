/*
 * Opens a screen that hosts StockStatementFragment for one asset. startActivity puts the market
 * type and asset id into the intent. onCreate builds the fragment from the asset id alone and
 * places it in the container.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.user.fragment.StockStatementFragment;

public class StockStatementActivity extends BaseActivity {

    public static void startActivity(Context context, MarketType marketType, String assetId){
        Intent intent = new Intent(context, StockStatementActivity.class);
        intent.putExtra("MARKET_TYPE", marketType);
        intent.putExtra("ASSET_ID", assetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_statement);
        ButterKnife.bind(this);

        // If the ASSET_ID extra is absent, the fragment receives null.
        StockStatementFragment fragment = StockStatementFragment.newInstance(getIntent().getStringExtra("ASSET_ID"));
        replaceFragment(R.id.flContainer, fragment);
    }


}
