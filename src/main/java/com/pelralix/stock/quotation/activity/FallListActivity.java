/*
 * Opens the falling-stocks list for one market: start carries a MarketType in the Intent. onCreate
 * picks the header title from it and hosts a FallListFragment for that market in flContainer.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.FallListFragment;

public class FallListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    public static void start(Context context, MarketType marketType) {
        Intent intent = new Intent(context, FallListActivity.class);
        intent.putExtra("MARKET_TYPE", marketType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fall_list);
        ButterKnife.bind(this);

        MarketType marketType = (MarketType) getIntent().getSerializableExtra("MARKET_TYPE");

        // Only HK gets the HK title; every other value, including a null extra, falls through to
        // the US title.
        if (marketType == MarketType.HK) {
            headerBar.setTitle(R.string.fall_list_hk);
        } else {
            headerBar.setTitle(R.string.fall_list_us);
        }

        // The fragment receives the same marketType, so a missing extra passes null on to it.
        FallListFragment fallListFragment = FallListFragment.newInstance(marketType);
        replaceFragment(R.id.flContainer, fallListFragment);

    }
}
