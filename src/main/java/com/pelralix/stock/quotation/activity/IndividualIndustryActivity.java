/*
 * Shows an industry board: a board chart, a detail panel and a single tab holding the board's
 * constituent stocks, with the follow row and the header's view switch hidden. startActivity sends
 * internal-app users to InternalIndustryActivity. Otherwise it starts this activity with asset id,
 * name and market type extras, which initIntent reads in onCreate before any view or fragment uses
 * them. Pull-to-refresh and login events on the HK market refresh only the constituent list.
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
import com.pelralix.stock.quotation.fragment.ConstituentStockFragment;
import com.pelralix.stock.quotation.fragment.FundFlowFragment;
import com.pelralix.stock.quotation.fragment.IndustryDetailFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 板块行业证券资讯
 */
public class IndividualIndustryActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    IndividualHeaderBar headerBar;
    @BindView(R.id.swipeRefreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    private BoardChartFragment chartFragment;
    private ConstituentStockFragment constituentStockFragment;
    private NewsInQuotationFragment newsFragment;
    private IndustryDetailFragment panelFragment;

    private String stockName, mAssetId;
    private MarketType marketType;
    private FundFlowFragment fundFlowFragment;

    public static void startActivity(Context ctx, String assetId, String stockName, MarketType marketType) {
        // A null context returns at once, and unlike the index screen there is no check on the
        // asset id.
        if (ctx == null) {
            return;
        }

        boolean bInternalApp = UserHelper.isInternalApp();
        // The internal route passes a fixed 2. Inside the else branch bInternalApp is false, so
        // the conditional class choice always resolves to IndividualIndustryActivity.
        if (bInternalApp){
            InternalIndustryActivity.Companion.startActivity(ctx,assetId,stockName,marketType,2);
        } else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(ctx, bInternalApp ? InternalIndustryActivity.class : IndividualIndustryActivity.class);
            bundle.putString("ASSET_ID", assetId);
            bundle.putString("STOCK_NAME", stockName);
            bundle.putSerializable("MARKET_TYPE", marketType);
            intent.putExtras(bundle);
            ctx.startActivity(intent);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_industry);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        initData();
        // The chart, the panel and the tabs are built only on a fresh start; the tabs are posted so
        // they run after onCreate returns. After recreation the restored constituent fragment is
        // removed from the FragmentManager and the tabs are built again.
        if (savedInstanceState == null) {
            initMajorFragment();
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) {
                        return;
                    }
                    initTabs();
                }
            });
        } else {
            restoreFragment();
            if (constituentStockFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(constituentStockFragment).commitNow();
            }
            initTabs();
        }
    }

    /**
     * Only the constituent fragment is looked up here, so chartFragment and panelFragment stay
     * null after recreation; refreshData does not use either of them.
     */
    private void restoreFragment() {
        FragmentManager fm = getSupportFragmentManager();
        constituentStockFragment = (ConstituentStockFragment) fm.findFragmentByTag(".quotation.fragment.ConstituentStockFragment");
    }

    /**
     * Name and asset id are taken as they are and stay null if the extras lack them.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            stockName = bundle.getString("STOCK_NAME");
            mAssetId = bundle.getString("ASSET_ID");
            marketType = (MarketType) intent.getSerializableExtra("MARKET_TYPE");
        }
    }

    private void initViews() {
        // The ".BK" suffix is added to the id shown in the header, so an id "X" is displayed as
        // "X.BK". The follow row is always hidden on this screen.
        headerBar.initTitle(stockName, mAssetId + ".BK");
        headerBar.hideViewSwitch();
        rlFollow.setVisibility(View.GONE);
        initPullRefresh(refreshLayout, true);
    }


    private void initData() {
    }

    private void initMajorFragment() {
        // loadIndustryData is called on the new fragment before replaceFragment commits it.
        chartFragment = BoardChartFragment.newInstance(stockName);
        chartFragment.loadIndustryData(marketType, mAssetId);
        replaceFragment(R.id.flChartWithTradeByTrade, chartFragment, ".quotation.fragment.BoardChartFragment");

        panelFragment = IndustryDetailFragment.newInstance(mAssetId, stockName, marketType);
        replaceFragment(R.id.flPanel, panelFragment, ".quotation.fragment.IndustryDetailFragment");
    }

    /**
     * Builds one tab from the constituent list with type code 2 and gives the list and flContent
     * to TabFragmentChangeManager. onTabSelect passes the chosen position to setFragments, and
     * reselecting a tab does nothing.
     */
    private void initTabs() {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<CustomTabEntity> entityList = new ArrayList<>();

        //成分股
        constituentStockFragment = ConstituentStockFragment.newInstance(mAssetId, marketType, 2);
        fragmentList.add(constituentStockFragment);
        entityList.add(new TabEntity(ResourceHelper.getString(R.string.constituent_stock)));

        tabLayout.setTabData(entityList);

        final TabFragmentChangeManager tabFragmentChangeManager = new TabFragmentChangeManager(getSupportFragmentManager(), R.id.flContent, fragmentList);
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

    @Override
    protected void refreshData() {
        if (isFragmentCreated(constituentStockFragment)) {
            constituentStockFragment.onRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent eventBean) {
        // Only event ids 101 and 102 on the HK market cause a refresh; other markets ignore login
        // changes here.
        int eventId = eventBean.getEventId();
        if ((eventId == 101
                || eventId == 102) && marketType == MarketType.HK) {
            refreshData();
        }
    }

}
