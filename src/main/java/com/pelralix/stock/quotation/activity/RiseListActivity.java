/*
 * Hosts a single RiseListFragment for one market under a market-specific title. The market arrives
 * from start as an intent extra, and the same value is handed to the fragment, which is placed
 * into flContainer.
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
import com.pelralix.stock.quotation.fragment.RiseListFragment;

import java.io.Serializable;

public class RiseListActivity extends BaseActivity {
    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rise_list);
        ButterKnife.bind(this);
        // A missing extra gives null, which selects the US title and is passed on to the fragment
        // as null.
        Serializable serializable =getIntent().getSerializableExtra("MARKET_TYPE");
        MarketType market = (MarketType)serializable;
        if(market == MarketType.HK){
            headerBar.setTitle(R.string.rise_list_hk);
        }else{
            headerBar.setTitle(R.string.rise_list_us);
        }
        replaceFragment(R.id.flContainer,RiseListFragment.newInstance(market));
    }

    /**
     * There is no null check on context and no internal-app redirect, so callers must pass a real
     * context.
     */
    public static void start(Context context,MarketType marketType){
        Intent intent = new Intent(context,RiseListActivity.class);
        intent.putExtra("MARKET_TYPE",marketType);
        context.startActivity(intent);
    }
}
