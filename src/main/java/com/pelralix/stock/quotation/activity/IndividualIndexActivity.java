/*
 * Shows one index's quote screen: a chart, a detail panel and a constituent-stock list, with a
 * follow toggle and, for the HK market only, a link to warrants. Callers enter through
 * startActivity. It checks the asset id, then either hands off to InternalIndividualStockActivity
 * or starts this activity with the id, name, market type and sub type as extras. onCreate reads
 * those extras into fields before it builds views and fragments, because both use them. Follow
 * state is kept in isFollowing, which checkFollow sets on each resume and the add/delete callbacks
 * set after a change; the click handler reads it to choose add or delete. EventBus delivers
 * StockInfoEvent and LoginEvent on the main thread to update the header or reload data.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.widget.IndividualHeaderBar;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.fragment.ConstituentStockFragment;
import com.pelralix.stock.quotation.fragment.FundFlowFragment;
import com.pelralix.stock.quotation.fragment.IndexDetailFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StockChartFragment;
import com.pelralix.stock.quotation.fragment.WarrantRelativeFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指数资讯
 */
public class IndividualIndexActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns the views below, so they are null until setContentView
     * and bind have run.
     */
    @BindView(R.id.swipeRefreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.ivWarrant)
    ImageView ivWarrant;
    @BindView(R.id.rlWarrant)
    RelativeLayout rlWarrant;
    @BindView(R.id.headerBar)
    IndividualHeaderBar headerBar;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    /**
     * These fragment references let refreshData forward a pull-to-refresh to each fragment; each
     * call is guarded by isFragmentCreated.
     */
    private NewsInQuotationFragment newsFragment;
    private StockChartFragment stockChartFragment;
    private IndexDetailFragment indexDetailFragment;
    private WarrantRelativeFragment warrantRelativeFragment;
    private ConstituentStockFragment constituentStockFragment;
    private FundFlowFragment fundFlowFragment;

    /**
     * Holds the last known follow state of mAssetId; onClick reads it to decide between removing
     * and adding.
     */
    private boolean isFollowing;
    private String mStockName, mAssetId;
    private MarketType marketType;
    private int mSubType;

    public static void startActivity(Context context, String assetId, String stockName, MarketType marketType,int stockSubType) {
        // A null context returns silently and nothing is started.
        if (context == null) {
            return;
        }

        // The asset id only has to contain a '.' somewhere: "a.b" passes, while "ab" or null shows
        // a toast with the bad value and returns.
        if(assetId==null||assetId.lastIndexOf(".")==-1){
            ToastHelper.INSTANCE.show("assetId无效:"+assetId);
            return;
        }

        boolean bInternalApp = UserHelper.isInternalApp();
        // Internal-app users go to InternalIndividualStockActivity, which receives the sub type
        // but not the market type.
        if (bInternalApp){
            InternalIndividualStockActivity.Companion.startActivity(context,assetId,stockName,stockSubType,null);
        }  else{
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, IndividualIndexActivity.class);
            bundle.putString("ASSET_ID", assetId);
            bundle.putString("STOCK_NAME", stockName);
            bundle.putSerializable("MARKET_TYPE", marketType);
            bundle.putInt("STOCK_SUB_TYPE",stockSubType);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }


    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The follow icon changes only in the success callbacks, so a failed add or delete leaves
     * isFollowing as it was. The warrant list always opens with MarketType.HK; initViews hides the
     * warrant row for every other market.
     */
    @OnClick({R.id.rlFollow, R.id.rlWarrant})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlFollow:
                if (isFollowing) {
                    FollowHelper.deleteFromFollow(mAssetId, new FollowHelper.OnDeleteFollowListener() {
                        @Override
                        public void onDeleteSuccess() {
                            setFollow(false);
                        }
                    });
                } else {
                    FollowHelper.addToFollow(mAssetId, new FollowHelper.OnAddFollowListener() {
                        @Override
                        public void onAddSuccess() {
                            setFollow(true);
                        }
                    });
                }
                break;
            case R.id.rlWarrant:
                WarrantMoreActivity.startActivity(IndividualIndexActivity.this, MarketType.HK, mAssetId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.individual_index_activity);
        ButterKnife.bind(this);
        initIntent();
        initViews();

        // On a fresh start the chart and panel are built at once, and initTabs is posted to the
        // decor view so it runs after onCreate; the isDestroyed check skips it if the activity
        // finished first. On recreation the FragmentManager brings back the committed fragments
        // itself, so only the field references are looked up again.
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
        }
    }

    /**
     * The tags must match those passed to replaceFragment in initMajorFragment; note that the
     * detail fragment is stored under the IndexPanelFragment tag. A tag with no matching fragment
     * leaves its field null.
     */
    private void restoreFragment() {
        FragmentManager fm = getSupportFragmentManager();
        stockChartFragment = (StockChartFragment) fm.findFragmentByTag(".quotation.fragment.StockChartFragment");
        indexDetailFragment = (IndexDetailFragment) fm.findFragmentByTag(".quotation.fragment.IndexPanelFragment");
        constituentStockFragment = (ConstituentStockFragment) fm.findFragmentByTag(".quotation.fragment.ConstituentStockFragment");
        warrantRelativeFragment = (WarrantRelativeFragment) fm.findFragmentByTag(".quotation.fragment.WarrantRelativeFragment");
    }

    /**
     * If the name or id is missing, NullUtils.null2String converts it; the sub type defaults to 0
     * when the extra is absent.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            mStockName = NullUtils.null2String(bundle.getString("STOCK_NAME"));
            mAssetId = NullUtils.null2String(bundle.getString("ASSET_ID"));
            marketType = (MarketType)intent.getSerializableExtra("MARKET_TYPE");
            mSubType = intent.getIntExtra("STOCK_SUB_TYPE",0);
        }
    }

    /**
     * This must run after initIntent, because the header title and the warrant visibility depend
     * on its fields. Any market other than HK hides the warrant row, and a null market type does
     * too, since null != HK.
     */
    private void initViews() {
        headerBar.initTitle(mStockName, mAssetId);

        if (marketType != MarketType.HK) {
            //非港股没有窝轮
            rlWarrant.setVisibility(View.GONE);
        }
        initPullRefresh(refreshLayout, true);
    }


    /**
     * The chart goes into flChartWithTradeByTrade and the detail panel into flPanel, each under
     * the tag that restoreFragment searches for.
     */
    private void initMajorFragment() {
        stockChartFragment = StockChartFragment.newInstance(marketType, mAssetId, mStockName,mSubType,false);
        replaceFragment(R.id.flChartWithTradeByTrade, stockChartFragment, ".quotation.fragment.StockChartFragment");

        indexDetailFragment = IndexDetailFragment.newInstance(mAssetId, mStockName,marketType);
        replaceFragment(R.id.flPanel, indexDetailFragment, ".quotation.fragment.IndexPanelFragment");
    }

    /**
     * Places the constituent list directly into flListFragment with type code 1 (the industry
     * screen passes 2) and hides the tab strip.
     */
    private void initTabs(){
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<CustomTabEntity> entityList = new ArrayList<>();


        //成分股
        constituentStockFragment = ConstituentStockFragment.newInstance(mAssetId,marketType,1);
        replaceFragment(R.id.flListFragment,constituentStockFragment);

        tabLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent stockInfoEvent) {
        // Only events for this asset with event id 804 update the header price, change and
        // percentage; events for other assets on the same bus are ignored.
        if (mAssetId != null && mAssetId.equals(stockInfoEvent.getAssetId()) && stockInfoEvent.getEventId() == 804) {
            headerBar.updateTitleData(stockInfoEvent.getStatus(), stockInfoEvent.getPrice(),
                    stockInfoEvent.getChange(), stockInfoEvent.getChangePct());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFollow();
    }


    @Override
    protected void refreshData() {
        if (isFragmentCreated(stockChartFragment)) {
            stockChartFragment.onRefresh();
        }
        if (isFragmentCreated(indexDetailFragment)) {
            indexDetailFragment.onRefresh();
        }
        if (isFragmentCreated(constituentStockFragment)) {
            constituentStockFragment.onRefresh();
        }
        if (isFragmentCreated(warrantRelativeFragment)) {
            warrantRelativeFragment.onRefresh();
        }
    }

    /**
     * 查询股票是否在自选股内，把自选按钮状态设置好
     */
    private void checkFollow() {
        // The button stays disabled until the check answers, so a tap cannot act on an out-of-date
        // isFollowing. The callback then re-enables it and applies the result from
        // FollowHelper.isSelfFavorite.
        rlFollow.setEnabled(false);
        FollowHelper.checkFollow(mAssetId, new FollowHelper.OnCheckFollowListener() {
            @Override
            public void onCheckFollow() {
                rlFollow.setEnabled(true);
                setFollow(FollowHelper.isSelfFavorite(mAssetId));
            }
        });
    }

    /**
     * 设置自选按钮状态
     * @param isFollow
     */
    public void setFollow(boolean isFollow) {
        // true shows the delete icon and false shows the add icon; tvFollow's text is not touched
        // here.
        if (isFollow) {
            isFollowing = true;
            ivFollow.setImageResource(R.drawable.icon_round_delete);
        } else {
            isFollowing = false;
            ivFollow.setImageResource(R.drawable.icon_round_add);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent eventBean) {
        int eventId = eventBean.getEventId();
        // Event ids 101 and 102 reload every fragment and check the follow state again; any other
        // login event id is ignored.
        if (eventId == 101
                || eventId == 102) {
            refreshData();
            checkFollow();
        }
    }
}
