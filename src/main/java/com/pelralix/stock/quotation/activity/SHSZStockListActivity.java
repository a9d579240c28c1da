/*
 * Shows three StockListFragment tabs, two under MarketType.SH and one under MarketType.SZ, each
 * with its own numeric list code, and opens the tab index the caller passed. startActivity does
 * nothing for a null context or in internal-app builds. Otherwise onCreate binds the views, reads
 * the page index and builds the pager.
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

public class SHSZStockListActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpStockList)
    ViewPager vpStockList;

    /**
     * The requested start page, 0 to 2. Defaults to 0 when the extra is missing.
     */
    private int currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_stock_list);
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        if (getIntent() != null) {
            currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
        }
    }

    private void initView() {
        initViewPager(currentItem);
    }

    private void initViewPager(int page) {
        List<Fragment> fragmentList = new ArrayList<>();
        // The second argument is a list code passed straight to the fragment. The first two tabs
        // share MarketType.SH and differ only in this code.
        StockListFragment aShockFragment = StockListFragment.newInstance(MarketType.SH, 550);
        StockListFragment shFragment = StockListFragment.newInstance(MarketType.SH, 110);
        StockListFragment szFragment = StockListFragment.newInstance(MarketType.SZ, 111);
        // The order of these adds sets the tab order and must line up with the titles array.
        fragmentList.add(aShockFragment);
        fragmentList.add(shFragment);
        fragmentList.add(szFragment);
        vpStockList.setOffscreenPageLimit(4);
        vpStockList.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList));
        String aShock = ResourceHelper.getString(R.string.a_shock_index);
        String sh = ResourceHelper.getString(R.string.sh_stock);
        String sz = ResourceHelper.getString(R.string.sz_stock);
        String ah = ResourceHelper.getString(R.string.ah_stock);
        // Three titles for three fragments, because the tab layout needs the title count to equal
        // the page count.
        String[] titles = new String[]{aShock, sh, sz};
        tabLayout.setViewPager(vpStockList, titles);
        // ViewPager clamps an index above 2 to the last tab.
        vpStockList.setCurrentItem(page);
    }

    public static void startActivity(Context context, int currentItem) {
        // Internal-app builds get no screen from this call at all, whereas the plate list launcher
        // redirects them.
        if (context == null || UserHelper.isInternalApp()) {
            return;
        }
        Intent intent = new Intent(context, SHSZStockListActivity.class);
        intent.putExtra("CURRENT_ITEM", currentItem);
        context.startActivity(intent);
    }
}
