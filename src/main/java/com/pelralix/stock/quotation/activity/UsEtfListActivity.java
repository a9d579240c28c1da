/*
 * Shows a US-market ETF list screen by inflating a layout and placing a single EtfListFragment,
 * built for MarketType.US with the value 351, into its flContainer view, with the static
 * startActivity as the way in.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.fragment.EtfListFragment;

public class UsEtfListActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and initView, because replaceFragment targets
        // R.id.flContainer inside it.
        setContentView(R.layout.activity_us_etf_list);
        ButterKnife.bind(this);
        initView();
    }

    public static void startActivity(final Context context) {
        // A null context is ignored, so nothing is started.
        if (context != null) {
            context.startActivity(new Intent(context, UsEtfListActivity.class));
        }
    }

    public void initView() {
        final EtfListFragment fragment = EtfListFragment.newInstance(MarketType.US, 351);
        replaceFragment(R.id.flContainer, fragment);
    }
}
