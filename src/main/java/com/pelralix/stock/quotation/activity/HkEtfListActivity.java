/*
 * Shows two HK list pages in tabs. startActivity opens the screen only for a non-null context, and
 * onCreate binds the views before initView runs. initView builds two EtfListFragment pages for
 * MarketType.HK that differ only in the int type passed, labelled with the etf and trust_fund
 * strings.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.quotation.fragment.EtfListFragment;

import java.util.ArrayList;
import java.util.List;

public class HkEtfListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpEtf)
    ViewPager vpEtf;

    /**
     * Fragment order and tab title order must match: the 302 page is labelled etf and the 301 page
     * trust_fund.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        EtfListFragment etfFragment = EtfListFragment.newInstance(MarketType.HK, 302);
        EtfListFragment fundFragment = EtfListFragment.newInstance(MarketType.HK, 301);
        fragments.add(etfFragment);
        fragments.add(fundFragment);
        vpEtf.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragments));
        // With a limit of 2 and only two pages, both fragments stay created while the user
        // switches tabs.
        vpEtf.setOffscreenPageLimit(2);
        String[] tabArrays = {ResourceHelper.getString(R.string.etf),
                ResourceHelper.getString(R.string.trust_fund)};
        tabLayout.setViewPager(vpEtf, tabArrays);
    }

    public static void startActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, HkEtfListActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hk_etf_list);
        ButterKnife.bind(this);
        // initView needs the bound vpEtf and tabLayout, so it runs after ButterKnife.bind.
        initView();
    }
}
