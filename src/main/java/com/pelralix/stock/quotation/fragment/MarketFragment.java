/*
 * Hosts a tabbed ViewPager of market quote pages. onCreateView binds the views and onViewCreated
 * creates an empty SimpleFragmentAdapter. fetchData then fills that adapter through
 * refreshMarketVisible with one QuotationFragment for HK and one for US, and links the
 * SlidingTabLayout to the pager. RouterEvents received on the main thread switch the visible page.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.RouterEvent;
import com.pelralix.stock.main.fragment.BasePageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends BasePageFragment {

    @BindView(R.id.vpMarket)
    ViewPager vpMarket;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private SimpleFragmentAdapter mAdapter;

    private void initViews() {
        mAdapter = new SimpleFragmentAdapter(getChildFragmentManager());
        vpMarket.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive, so with two market pages
        // neither is destroyed when switching.
        vpMarket.setOffscreenPageLimit(2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_market, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RouterEvent event) {
        // These indexes follow the order of the list in refreshMarketVisible, with HK at 0 and US
        // at 1. Pages switch without the scroll animation, and any other event id is ignored.
        switch (event.getEventId()) {
            case 301:
                vpMarket.setCurrentItem(0, false);
                break;
            case 302:
                vpMarket.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates mAdapter, which refreshMarketVisible needs, so fetchData must not run before
        // this.
        initViews();
    }

    /**
     * Rebuilds every page and tab title from the list of market codes. Fragments and titles are
     * appended together, so the title at index i labels the page at index i. A code that matches
     * no branch adds nothing.
     */
    public void refreshMarketVisible() {
        List<String> visibleMarket = new ArrayList<String>();
        visibleMarket.add("HK");
        visibleMarket.add("US");
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        for (String s : visibleMarket) {
            if (TextUtils.equals(s, "HK")) {
                fragments.add(QuotationFragment.newInstance(MarketType.HK));
                tabs.add(ResourceHelper.getString(R.string.hk_stock));
            } else if (TextUtils.equals(s, "US")) {
                fragments.add(QuotationFragment.newInstance(MarketType.US));
                tabs.add(ResourceHelper.getString(R.string.us_stock));
            } else if (TextUtils.equals(s, "BTC")) {
                fragments.add(BtcFutureFragment.newInstance());
                tabs.add(ResourceHelper.getString(R.string.bit_coin));
            }
        }
        // The titles go to the tab layout in the same order and number as the fragments just given
        // to the adapter.
        mAdapter.setFragments(fragments);
        tabLayout.setViewPager(vpMarket, CollectionUtils.toStringArray(tabs));
    }

    public static MarketFragment newInstance() {
        MarketFragment fragment = new MarketFragment();
        return fragment;
    }


    @Override
    public void fetchData() {
        refreshMarketVisible();
    }

    @Override
    public boolean isForceUpdate() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {

    }
}
