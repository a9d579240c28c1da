/*
 * Shows the industry and concept plate lists of one market as two tabs and opens the page the
 * caller chose. startActivity sends internal-app users to a separate activity and everyone else
 * here, passing the page index and market as extras. onCreate binds the views, reads the extras,
 * sets a market-specific title, builds the pager and then moves to the requested page.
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
import com.pelralix.stock.quotation.fragment.ConceptListFragment;
import com.pelralix.stock.quotation.fragment.IndexListFragment;
import com.pelralix.stock.quotation.fragment.IndustryListFragment;

import java.util.ArrayList;
import java.util.List;

public class PlateListActivity extends BaseActivity {

    /** Plate kinds callers ask for beyond the two pages (industry 0, concept 1); the pager clamps them. */
    public static final int PLATE_TYPE_INDEX = 2;
    public static final int PLATE_TYPE_ETF = 3;

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpPlateList)
    ViewPager vpPlateList;

    /**
     * The caller's requested page: 0 for industry, 1 for concept. Defaults to 0.
     */
    private int currentItem;
    private MarketType mMarketType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_list);
        ButterKnife.bind(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        // If there is no intent, both fields keep their defaults, 0 and null.
        if (getIntent() != null) {
            currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
            mMarketType = (MarketType) getIntent().getSerializableExtra("MARKET_TYPE");
        }
    }

    private void initView() {
        // Markets other than HK, including a missing one, get the US title.
        if (mMarketType == MarketType.HK) {
            headerBar.setTitle(R.string.hk_index);
        } else {
            headerBar.setTitle(R.string.us_index);
        }
        initViewPager(currentItem);
    }


    private void initViewPager(int page) {
        List<Fragment> fragmentList = new ArrayList<>();
        IndexListFragment indexListFragment = IndexListFragment.newInstance(mMarketType);
        IndustryListFragment industryListFragment = IndustryListFragment.newInstance(mMarketType);
        ConceptListFragment conceptListFragment = ConceptListFragment.newInstance(mMarketType);
        // Industry comes first and concept second. This order decides what each page index means
        // and must match the titles below.
        fragmentList.add(industryListFragment);
        fragmentList.add(conceptListFragment);
        vpPlateList.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2 covers both pages, so switching tabs never rebuilds either list.
        vpPlateList.setOffscreenPageLimit(2);
        String industry = ResourceHelper.getString(R.string.industry_index);
        String concept = ResourceHelper.getString(R.string.concept_index);
        String[] titles = new String[]{industry, concept};
        tabLayout.setViewPager(vpPlateList, titles);
        // ViewPager clamps an out-of-range index to the valid pages. For example, PLATE_TYPE_ETF
        // (3) opens page 1, the concept list.
        vpPlateList.setCurrentItem(page);
    }


    /**
     * A null context is ignored. UserHelper.isInternalApp picks the target class, and both targets
     * receive the same two extras.
     */
    public static void startActivity(Context context, int currentItem, MarketType marketType) {
        if (context == null) {
            return;
        }
        Class<?> targetClass;
        if (UserHelper.isInternalApp()) {
            targetClass = InternalPlateListActivity.class;
        } else {
            targetClass = PlateListActivity.class;
        }
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("CURRENT_ITEM", currentItem);
        intent.putExtra("MARKET_TYPE", marketType);
        context.startActivity(intent);
    }

}
