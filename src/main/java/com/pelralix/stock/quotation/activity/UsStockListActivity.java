/*
 * Hosts four US stock list pages in a swipeable ViewPager with a sliding tab strip. A caller opens
 * it through startActivity with a page index. That index travels in the CURRENT_ITEM intent extra,
 * is read into currentItem during onCreate, and selects the page shown once the pager is built.
 * onCreate must read the intent before initView, because initViewPager uses currentItem.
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

public class UsStockListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpStockList)
    ViewPager vpStockList;
    /**
     * Page index to open; it stays zero when there is no intent or the extra is absent.
     */
    private int currentItem;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_us_stock_list);
        // Views must be bound before initView, since initViewPager uses vpStockList and tabLayout
        // directly.
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
        }
    }

    private void initViewPager(final int currentItem) {
        final List<Fragment> list = new ArrayList<>();
        final StockListFragment starStockListFragment = StockListFragment.newInstance(MarketType.US, 154);
        final StockListFragment chineseConceptStockListFragment = StockListFragment.newInstance(MarketType.US, 156);
        final StockListFragment dragonStockListFragment = StockListFragment.newInstance(MarketType.US, 155);
        final StockListFragment techStockListFragment = StockListFragment.newInstance(MarketType.US, 157);
        list.add(dragonStockListFragment); // 0
        list.add(techStockListFragment); // 1
        list.add(starStockListFragment); // 2
        list.add(chineseConceptStockListFragment); // 3
        // With four pages, a limit of 4 covers every neighbour, so all fragments stay alive; from
        // page 0, page 3 is three steps away and is still retained.
        vpStockList.setOffscreenPageLimit(4);
        final SimpleFragmentAdapter pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager(), list);
        vpStockList.setAdapter(pagerAdapter);
        final String chinese_concept_stock = ResourceHelper.getString(R.string.chinese_concept_stock);
        // SlidingTabLayout assigns these labels by array position, so index 0 labels adapter page
        // 0, index 1 labels page 1, and so on.
        final String[] titles = {ResourceHelper.getString(R.string.star_stock), ResourceHelper.getString(R.string.dragon), chinese_concept_stock, ResourceHelper.getString(R.string.tech_stock)};
        tabLayout.setViewPager(vpStockList, titles);
        // ViewPager clamps out-of-range indexes to the page count, so 7 opens page 3 and -1 opens
        // page 0.
        vpStockList.setCurrentItem(currentItem);
    }

    public static void startActivity(final Context context, final int currentItem) {
        if (context != null) {
            // When UserHelper.isInternalApp() returns true the call does nothing, just as it does
            // for a null context.
            if (!UserHelper.isInternalApp()) {
                final Intent intent = new Intent(context, UsStockListActivity.class);
                intent.putExtra("CURRENT_ITEM", currentItem);
                context.startActivity(intent);
            }
        }
    }

    private void initView() {
        initViewPager(currentItem);
    }
}
