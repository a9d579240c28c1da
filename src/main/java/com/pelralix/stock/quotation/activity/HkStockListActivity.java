/*
 * Presents four HK stock lists as tabs and opens on a chosen tab. startActivity carries the tab
 * index in the Intent, unless UserHelper.isInternalApp() is true, in which case nothing is
 * started. onCreate reads the index into currentItem before initView builds the pages, so
 * initIntent must run before initView.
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
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.StockListFragment;

import java.util.ArrayList;
import java.util.List;

public class HkStockListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpStockList)
    ViewPager vpStockList;

    /**
     * This is the index of the page selected at start; it stays 0 when the Intent has no
     * CURRENT_ITEM extra.
     */
    private int currentItem;

    private void initIntent() {
        if (getIntent() != null) {
            currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
        }
    }

    /**
     * Pages are added in the order 302, 106, 101, 102, and the tab labels eth_list, dragon,
     * main_board, gem follow the same order. Index 0 therefore opens the 302 page and index 3 the
     * 102 page.
     */
    private void initViewPager(int currentItem) {
        List<Fragment> fragments = new ArrayList<>();
        StockListFragment stockMainBoradFragment = StockListFragment.newInstance(MarketType.HK, 101);
        StockListFragment stockGemFragment = StockListFragment.newInstance(MarketType.HK, 102);
        StockListFragment mLedStockFragment = StockListFragment.newInstance(MarketType.HK, 106);
        StockListFragment stockETHFragment = StockListFragment.newInstance(MarketType.HK, 302);

        fragments.add(stockETHFragment);
        fragments.add(mLedStockFragment);
        fragments.add(stockMainBoradFragment);
        fragments.add(stockGemFragment);

        // A limit of 4 with four pages keeps every fragment alive while switching tabs.
        vpStockList.setOffscreenPageLimit(4);
        vpStockList.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragments));
        String mainBoard = ResourceHelper.getString(R.string.main_board);
        String gem = ResourceHelper.getString(R.string.gem);
        String dragon = ResourceHelper.getString(R.string.dragon);
        String etfHK = ResourceHelper.getString(R.string.eth_list);
        ResourceHelper.getString(R.string.red_chips);

        String[] tabArrays = {etfHK, dragon, mainBoard, gem};
        tabLayout.setViewPager(vpStockList, tabArrays);
        // The page is selected after the tab strip is attached, so the strip shows the chosen
        // index; ViewPager clamps an index outside 0 to 3 to the nearest page.
        vpStockList.setCurrentItem(currentItem);
    }

    public static void startActivity(Context context, int currentItem) {
        if (context != null) {
            // When isInternalApp() is true, this returns without starting the screen, even for a
            // non-null context.
            if (UserHelper.isInternalApp()) {
                return;
            }
            Intent intent = new Intent(context, HkStockListActivity.class);
            intent.putExtra("CURRENT_ITEM", currentItem);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hk_stock_list);
        ButterKnife.bind(this);
        initIntent();
        initView();
    }


    private void initView() {
        initViewPager(currentItem);
    }
}
