/*
 * Concept-board screen. A static entry either hands off to InternalIndustryActivity or starts this
 * activity with extras. onCreate reads those extras, sets up the header and pull-to-refresh, then
 * adds the chart and panel fragments and one constituent-stock tab. That tab's fragment is what
 * refreshData refreshes, and LoginEvent triggers it for HK markets. On recreation only the tab
 * fragment reference and the tab label are restored. initIntent must run before initViews and the
 * fragment builders, because they all read mAssetId, stockName and marketType.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.widget.IndividualHeaderBar;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.main.widget.TabFragmentChangeManager;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.fragment.BoardChartFragment;
import com.pelralix.stock.quotation.fragment.ConceptDetailFragment;
import com.pelralix.stock.quotation.fragment.ConstituentStockFragment;
import com.pelralix.stock.quotation.fragment.FundFlowFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualConceptActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R.id.headerBar)
    IndividualHeaderBar headerBar;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    /**
     * Copied from the launch extras in initIntent and read by every builder below.
     */
    private String mAssetId;
    private String stockName;
    private MarketType marketType;

    /**
     * Created only on a fresh start. After recreation only constituentStockFragment is looked up
     * again; the other fragment fields stay null.
     */
    private ConceptDetailFragment panelFragment;
    private BoardChartFragment chartFragment;
    private ConstituentStockFragment constituentStockFragment;
    private FundFlowFragment fundFlowFragment;
    private NewsInQuotationFragment newsFragment;


    /**
     * A null context is ignored. The internal path passes 3 as its last argument, the same value
     * initTabs passes to ConstituentStockFragment.
     */
    public static void startActivity(Context mContext, String assetId, String stockName, MarketType marketType) {
        if (mContext == null) {
            return;
        }
        if (UserHelper.isInternalApp()) {
            InternalIndustryActivity.Companion.startActivity(mContext, assetId, stockName, marketType, 3);
        } else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, IndividualConceptActivity.class);
            bundle.putString("ASSET_ID", assetId);
            bundle.putString("STOCK_NAME", stockName);
            bundle.putSerializable("MARKET_TYPE", marketType);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_concept);
        ButterKnife.bind(this);

        initIntent();
        initViews();

        // The chart, the panel and the tabs are built only on a fresh start. The tabs are posted to
        // a later main-thread message, and the isDestroyed check skips them if the activity was
        // torn down before that message runs.
        if (null == savedInstanceState) {
            initMajorFragment();
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
                        initTabsDeferred(IndividualConceptActivity.this);
                    }
                }
            });
        } else {
            // After recreation, the fragment manager has already restored the fragment, so the
            // field reference is recovered and the tab strip is filled again.
            restoreFragment();
        }
    }

    private void initViews() {
        // The subtitle appends ".BK" to the asset id, so "123" is shown as "123.BK".
        headerBar.initTitle(stockName, mAssetId + ".BK");
        // The follow row is hidden on this screen.
        rlFollow.setVisibility(View.GONE);
        initPullRefresh(refreshLayout, true);
    }

    private void initIntent() {
        // Expects the bundle written by startActivity. marketType is read through the intent
        // rather than the bundle, and the two give the same value.
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            stockName = bundle.getString("STOCK_NAME");
            mAssetId = bundle.getString("ASSET_ID");
            marketType = (MarketType) intent.getSerializableExtra("MARKET_TYPE");
        }
    }

    private void initMajorFragment() {
        chartFragment = BoardChartFragment.newInstance(stockName);
        // Market and asset id are handed to the chart right after construction, before
        // replaceFragment attaches it.
        chartFragment.loadLabData(marketType, mAssetId);
        // Each fragment is added under a tag string that identifies it in the fragment manager.
        replaceFragment(R.id.flChartWithTradeByTrade, chartFragment, ".quotation.fragment.BoardChartFragment");
        panelFragment = ConceptDetailFragment.newInstance(mAssetId, stockName, marketType);
        replaceFragment(R.id.flPanel, panelFragment, ".quotation.fragment.ConceptDetailFragment");
    }

    private void restoreFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // findFragmentByTag returns null when no fragment with that tag exists, and then
        // constituentStockFragment stays null.
        constituentStockFragment = (ConstituentStockFragment) fragmentManager.findFragmentByTag(".quotation.fragment.ConstituentStockFragment");
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(ResourceHelper.getString(R.string.constituent_stock)));
        // Restores labels only. Unlike initTabs, this creates no TabFragmentChangeManager and sets
        // no select listener.
        tabLayout.setTabData(tabEntities);
    }

    private void initTabs() {
        // Both lists are filled in the same order, so tab position 0 maps to
        // constituentStockFragment in the manager.
        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        constituentStockFragment = ConstituentStockFragment.newInstance(mAssetId, marketType, 3);
        fragments.add(constituentStockFragment);
        tabEntities.add(new TabEntity(ResourceHelper.getString(R.string.constituent_stock)));

        tabLayout.setTabData(tabEntities);
        // The manager shows the listed fragments in flContent, and the listener below passes each
        // selected position to setFragments.
        final TabFragmentChangeManager tabFragmentChangeManager = new TabFragmentChangeManager(getSupportFragmentManager(), R.id.flContent, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabFragmentChangeManager.setFragments(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Static wrapper that takes the activity explicitly. It is called from the Runnable posted in
     * onCreate.
     */
    static void initTabsDeferred(IndividualConceptActivity individualConceptActivity) {
        individualConceptActivity.initTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent data) {
        // Event ids 101 and 102 refresh the list only on HK-market screens; any other id or market
        // does nothing.
        switch (data.getEventId()) {
            case 101:
            case 102:
                if (marketType == MarketType.HK) {
                    refreshData();
                }
                break;
        }
    }

    @Override
    protected void refreshData() {
        // Guarded by isFragmentCreated, so a refresh that comes before the tab fragment exists is
        // skipped. This covers the case where the posted initTabs has not run yet.
        if (isFragmentCreated(constituentStockFragment)) {
            constituentStockFragment.onRefresh();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Needed for the LoginEvent subscriber above to receive events.
        return true;
    }

}
