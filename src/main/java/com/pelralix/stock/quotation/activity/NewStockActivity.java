/*
 * Lists newly listed and sub-new stocks for one market in two swipeable tabs. The launcher passes
 * the market and two counts as intent extras. onCreate binds the views with ButterKnife, reads
 * those extras, then sets the header title and builds the pager. The counts are used only to
 * format the tab titles; each list fragment receives just the market type.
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
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.NewStockListFragment;
import com.pelralix.stock.quotation.fragment.SubNewStockListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewStockActivity extends BaseActivity {

    /**
     * startActivity and onCreate both use these keys. The second key's text differs from its
     * constant's name, so always go through the constant rather than retyping the string.
     */
    private static final String KEY_NEW_STOCK_COUNT = "NEW_STOCK_COUNT";
    private static final String KEY_SUB_NEW_STOCK_COUNT = "NEW_SUB_NEW_STOCK_COUNT";

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpStockList)
    ViewPager vpStockList;

    private MarketType mMarketType;

    /**
     * Each count defaults to 0 when its extra is missing, and its tab title then shows zero.
     */
    private int mNewStockCount;
    private int mSubNewStockCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock);
        ButterKnife.bind(this);
        // Returns null if no market was sent. initView then treats null as not HK and shows the US
        // title.
        mMarketType = (MarketType) getIntent().getSerializableExtra("MARKET_TYPE");
        mNewStockCount = getIntent().getIntExtra(KEY_NEW_STOCK_COUNT, 0);
        mSubNewStockCount = getIntent().getIntExtra(KEY_SUB_NEW_STOCK_COUNT, 0);
        initView();
    }

    private void initView() {
        // Any market other than HK, null included, gets the US title.
        if (mMarketType == MarketType.HK) {
            headerBar.setTitle(R.string.hk_new_stock);
        } else {
            headerBar.setTitle(R.string.us_new_stock);
        }
        initViewPager();
    }


    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        NewStockListFragment newStockFragment = NewStockListFragment.newInstance(mMarketType);
        SubNewStockListFragment subNewStockFragment = SubNewStockListFragment.newInstance(mMarketType);
        fragmentList.add(newStockFragment);
        fragmentList.add(subNewStockFragment);
        // With only two pages, a limit of 2 keeps both fragments attached, so neither list is
        // rebuilt when swiping back.
        vpStockList.setOffscreenPageLimit(2);
        vpStockList.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Each title is a format resource filled with its count; for example, a count of 3 becomes
        // the argument of new_stock_list_title. The order of the titles array must match the order
        // of fragmentList.
        String newStockString = ResourceHelper.getString(R.string.new_stock_list_title, mNewStockCount);
        String subNewStockString = ResourceHelper.getString(R.string.sub_new_stock_list_title, mSubNewStockCount);
        String[] titles = new String[]{newStockString, subNewStockString};
        // The adapter is already set at this point, and the two titles match its two pages, which
        // the tab layout needs.
        tabLayout.setViewPager(vpStockList, titles);
    }

    /**
     * A null context is ignored. This launcher has no internal-app redirect.
     */
    public static void startActivity(Context context, MarketType marketType, int newStockCount, int subNewStockCount) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewStockActivity.class);
        intent.putExtra("MARKET_TYPE", marketType);
        intent.putExtra(KEY_NEW_STOCK_COUNT, newStockCount);
        intent.putExtra(KEY_SUB_NEW_STOCK_COUNT, subNewStockCount);
        context.startActivity(intent);
    }
}
