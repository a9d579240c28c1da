/*
 * Shows a market overview for one market type: a grid of index quotes, two plate grids for the HK
 * market, a horizontal list of hot stocks, expandable ranking lists, and rise, fall and new-stock
 * counts whose rows open list screens. The market type travels from newInstance through the
 * arguments bundle to onViewCreated, which builds the presenter and then the lists. The refresh,
 * show and load-more methods implement IQuotationView, and the presenter is given this fragment as
 * that view. HK and US push events also feed refreshMarketIndex directly, and the first time the
 * fragment becomes visible refreshData asks the presenter for the index data.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.AHMarketRankBean;
import com.pelralix.stock.main.bean.MarketIndexBean;
import com.pelralix.stock.main.bean.MarketRankBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.widget.CardLoadMoreView;
import com.pelralix.stock.main.widget.ExpandableRankView;
import com.pelralix.stock.main.widget.GridDividerItemDecoration;
import com.pelralix.stock.main.widget.LeftSpaceItemDecoration;
import com.pelralix.stock.main.widget.MarketHeader;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.activity.FallListActivity;
import com.pelralix.stock.quotation.activity.NewStockActivity;
import com.pelralix.stock.quotation.activity.PlateListActivity;
import com.pelralix.stock.quotation.activity.RiseListActivity;
import com.pelralix.stock.quotation.adapter.MarketHotAdapter;
import com.pelralix.stock.quotation.adapter.MarketIndexAdapter;
import com.pelralix.stock.quotation.adapter.PlateAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.HotStockBean;
import com.pelralix.stock.quotation.bean.StatisticalCountBean;
import com.pelralix.stock.quotation.presenter.QuotationPresenter;
import com.pelralix.stock.quotation.view.IQuotationView;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationFragment extends BaseFragment implements IQuotationView {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R.id.svMain)
    ScrollView svMain;
    @BindView(R.id.rvPlate)
    RecyclerView rvPlate;
    @BindView(R.id.plateHeader)
    MarketHeader plateHeader;
    @BindView(R.id.hotIndusHeader)
    MarketHeader hotIndusHeader;
    @BindView(R.id.rvIndex)
    RecyclerView rvIndex;
    @BindView(R.id.rHotIndusPlate)
    RecyclerView rHotIndusPlate;
    @BindView(R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.tvRise)
    TextView tvRise;
    @BindView(R.id.tvFall)
    TextView tvFall;
    @BindView(R.id.tvNew)
    TextView tvNew;

    private Unbinder unbinder;

    /**
     * 市场
     */
    private MarketType mMarketType;
    /**
     * 顶部指数
     */
    private MarketIndexAdapter marketIndexAdapter;
    /**
     * 板块
     */
    PlateAdapter plateAdapter;
    /**
     * 行业板块
     */
    PlateAdapter plateIndusAdapter;
    /**
     * 热门股票
     */
    private MarketHotAdapter mHotAdapter;
    /**
     * 业务处理
     */
    private QuotationPresenter mQuotationPresenter;

    /**
     * 证券数量信息
     */
    private StatisticalCountBean mCountBean;
    /**
     * 获取新实例
     */
    public static QuotationFragment newInstance(MarketType marketType) {
        // The market type is stored under "MARKET_TYPE", the key onViewCreated reads back; a
        // fragment created without this method has no arguments, so getArguments() would return
        // null there.
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        QuotationFragment fragment = new QuotationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshAccess() {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean isFragmentPageStatisticsEnable() {
        return true;
    }

    @Override
    public void hideRefresh() {
        // refreshLayout is null once the views are unbound, so a call arriving after teardown does
        // nothing.
        if (refreshLayout != null) {
            refreshLayout.stopRefresh();
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the presenter and initViews are set up, because both depend on the market
        // type.
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        mQuotationPresenter = new QuotationPresenter(this, mMarketType);
        initViews();
        // Pull-to-refresh is wired only after the lists and presenter exist.
        initPullRefresh(refreshLayout, false);
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
        // The fetch is started here rather than in onViewCreated, so it waits until the page is
        // first shown.
        refreshData();
    }

    private void initViews() {
        // 分割线
        int color = ColorHelper.getColor(R.color.divider_line);
        int lineHeight = ResourceHelper.getDimensionPixelSize(R.dimen.divider_line_height);
        // One decoration instance is shared by up to three grids, all with the same divider colour
        // and thickness.
        GridDividerItemDecoration gridDivider = new GridDividerItemDecoration(color, lineHeight);

        // 行情指数
        marketIndexAdapter = new MarketIndexAdapter(getActivity());
        marketIndexAdapter.setMarketType(mMarketType);
        // Three index cells per row; nested scrolling is turned off so the surrounding ScrollView
        // moves the grid together with the rest of the page.
        rvIndex.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvIndex.setAdapter(marketIndexAdapter);
        rvIndex.setNestedScrollingEnabled(false);
        rvIndex.addItemDecoration(gridDivider);

        // 热门板块
        plateHeader.setTitle(ResourceHelper.getString(R.string.market_plate));
        // Only HK creates plateAdapter; for other markets it stays null, and the header and grid
        // start hidden.
        if (mMarketType == MarketType.HK) {
            plateHeader.showNext();
            plateAdapter = new PlateAdapter(getActivity(), mMarketType);
            rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvPlate.setAdapter(plateAdapter);
            rvPlate.setNestedScrollingEnabled(false);
            rvPlate.addItemDecoration(gridDivider);
        } else {
            plateHeader.hideNext();
            plateHeader.setVisibility(View.GONE);
            rvPlate.setVisibility(View.GONE);
        }
        // The listener is attached for every market but acts only for HK; this header passes 1 to
        // PlateListActivity, the industry header below passes 0.
        plateHeader.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMarketType == MarketType.HK) {
                    PlateListActivity.startActivity(getActivity(), 1, mMarketType);
                }
            }
        });

        hotIndusHeader.setTitle(ResourceHelper.getString(R.string.market_indus_plate));
        // 热门行业板块
        if (mMarketType == MarketType.HK) {
            // Same scheme as the plate grid: plateIndusAdapter is likewise null outside HK.
            hotIndusHeader.showNext();
            plateIndusAdapter = new PlateAdapter(getActivity(), mMarketType);
            rHotIndusPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rHotIndusPlate.setAdapter(plateIndusAdapter);
            rHotIndusPlate.setNestedScrollingEnabled(false);
            rHotIndusPlate.addItemDecoration(gridDivider);
        } else {
            hotIndusHeader.hideNext();
            hotIndusHeader.setVisibility(View.GONE);
            rHotIndusPlate.setVisibility(View.GONE);
        }
        hotIndusHeader.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMarketType == MarketType.HK) {
                    PlateListActivity.startActivity(getActivity(), 0, mMarketType);
                }
            }
        });

        // 热门股票
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The hot list scrolls horizontally with a left-space decoration of 10dp converted to
        // pixels, and load-more is switched off at setup.
        LeftSpaceItemDecoration leftSpaceItemDecoration = new LeftSpaceItemDecoration(UIHelper.dp2px(10.0F));
        rvHot.addItemDecoration(leftSpaceItemDecoration);
        mHotAdapter = new MarketHotAdapter();
        mHotAdapter.setLoadMoreView(new CardLoadMoreView());
        mHotAdapter.setEnableLoadMore(false);
        rvHot.setAdapter(mHotAdapter);
    }

    @Override
    public void refreshMarketIndex(MarketIndexBean marketIndex) {
        // marketIndexAdapter is only created in initViews, so this returns early when the views
        // were never set up.
        if (marketIndexAdapter == null) {
            return;
        }
        //指数
        if (ValidateUtil.validList(marketIndex.getIndex())) {
            // An empty or invalid index list leaves the grid showing its previous data instead of
            // clearing it.
            marketIndexAdapter.setNewData(marketIndex.getIndex());
        }
        //概念和行业
        if (ValidateUtil.validList(marketIndex.getConceptAndIndustry())) {
            // Unlike the index grid, each plate section is hidden when its list is empty and shown
            // again when data returns, overriding the GONE set in initViews.
            plateAdapter.setNewData(marketIndex.getConceptAndIndustry());
            plateHeader.setVisibility(View.VISIBLE);
            rvPlate.setVisibility(View.VISIBLE);
        } else {
            plateHeader.setVisibility(View.GONE);
            rvPlate.setVisibility(View.GONE);
        }
        //行业
        if (ValidateUtil.validList(marketIndex.getIndus())) {
            plateIndusAdapter.setNewData(marketIndex.getIndus());
            hotIndusHeader.setVisibility(View.VISIBLE);
            rHotIndusPlate.setVisibility(View.VISIBLE);
        } else {
            hotIndusHeader.setVisibility(View.GONE);
            rHotIndusPlate.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMarketHot(List<HotStockBean> hotStocks) {
        mHotAdapter.setData(hotStocks);
    }

    @Override
    public void refreshMarketRank(List<MarketRankBean> listRank, AHMarketRankBean ahRank) {
        // llContainer is null after unbind, so results arriving after teardown are dropped.
        if (llContainer == null) {
            return;
        }
        // Removing all views first means each call rebuilds the rankings from scratch rather than
        // appending.
        llContainer.removeAllViews();

        // Maps each ranking's name to the subType of its first stock, in list order; a later
        // ranking with the same name replaces the value but keeps the first position, and rankings
        // with no data are left out.
        LinkedHashMap<String, Integer> subTypeMap = new LinkedHashMap<>();
        for (MarketRankBean rankBean : listRank) {
            if (ValidateUtil.validList(rankBean.getData())) {
                subTypeMap.put(rankBean.getName(), ((BaseStockBean) rankBean.getData().get(0)).getSubType());
            }
        }
        for (MarketRankBean top10Rank : listRank) {
            // Skips null rankings and ones with an empty name or no data, so only non-empty lists
            // get a view.
            if (top10Rank != null && !StringUtils.isEmpty(top10Rank.getName()) && ValidateUtil.validList(top10Rank.getData())) {
                ExpandableRankView expandableRankView = new ExpandableRankView(getActivity());
                //添加主标题
                expandableRankView.setTitle(top10Rank.getName());
                expandableRankView.setSubTitle("", "", "", false, false, false);
                // indexOf counts skipped rankings too: for [A with no data, B, C] the view for B
                // gets 1, while B is the first entry in subTypeMap. For entries equal under equals
                // it returns the first one's index.
                expandableRankView.setOnMoreClickListener(mMarketType, subTypeMap, listRank.indexOf(top10Rank));
                expandableRankView.setupAdapter(mQuotationPresenter.getShowTypeByType(top10Rank.getType()), mMarketType, top10Rank.getData());
                llContainer.addView(expandableRankView);
            }
        }
    }

    @Override
    public void showStatisticalCount(StatisticalCountBean statisticalCount) {
        // The counts are kept for the llNew click, which passes the new and sub-new counts on to
        // NewStockActivity.
        mCountBean = statisticalCount;
        tvRise.setText(ResourceHelper.getString(R.string.rise_count, statisticalCount.getStockRiseCount()));
        tvFall.setText(ResourceHelper.getString(R.string.fall_count, statisticalCount.getStockSlideCount()));
        tvNew.setText(ResourceHelper.getString(R.string.new_count, statisticalCount.getNewStockCount(), statisticalCount.getSubNewStockCount()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Event ids 101 and 102 both lead to refreshAccess; other ids are ignored.
        switch (event.getEventId()) {
            case 101:
            case 102:
                refreshAccess();
                break;
        }
    }

    @OnClick({R.id.llRise, R.id.llFall, R.id.llNew})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRise:
                RiseListActivity.start(getActivity(), mMarketType);
                break;
            case R.id.llFall:
                FallListActivity.start(getActivity(), mMarketType);
                break;
            case R.id.llNew:
                // Until showStatisticalCount has run, tapping llNew does nothing.
                if (mCountBean != null) {
                    NewStockActivity.startActivity(getActivity(), mMarketType, mCountBean.getNewStockCount(), mCountBean.getSubNewStockCount());
                }
                break;
        }
    }

    @Override
    public void refreshData() {
        mQuotationPresenter.fetchMarketIndex();
        refreshAccess();
    }

    @Override
    public void loadMoreHotComplete() {
        mHotAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreHotError() {
        mHotAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreHotEnd() {
        mHotAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreMarketHot(List<HotStockBean> hotStocks) {
        mHotAdapter.addData(hotStocks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHotAdapter = null;
        plateAdapter = null;
        // Unbinding clears the ButterKnife fields, so from here on the null checks on
        // refreshLayout and llContainer take effect.
        unbinder.unbind();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            case 401://港股推送实时指数
                // Each push applies only to its own market. The content is parsed as JSON into a
                // MarketIndexBean and passed to refreshMarketIndex; a null parse result is
                // skipped.
                if (mMarketType == MarketType.HK && event.getContent() != null) {
                    MarketIndexBean marketIndexBean = JsonUtils.json2Object(event.getContent(), MarketIndexBean.class);
                    if (marketIndexBean != null) {
                        refreshMarketIndex(marketIndexBean);
                    }
                }
                break;
            case 402://美股推送市场实时指数
                // Same as case 401, but for the US market.
                if (mMarketType == MarketType.US && event.getContent() != null) {
                    MarketIndexBean marketIndexBean = JsonUtils.json2Object(event.getContent(), MarketIndexBean.class);
                    if (marketIndexBean != null) {
                        refreshMarketIndex(marketIndexBean);
                    }
                }
                break;
        }
    }

}
