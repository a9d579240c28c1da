/*
 * Hosts four stock pick pages in a ViewPager under a sliding tab strip, with icons that open
 * search or the stock pick screen. Views are bound in onCreateView and unbound in onDestroyView.
 * The pager and tabs are filled only when the base class calls fetchData, so initViews relies on
 * the bound fields being set by then.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.fragment.BasePageFragment;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.quotation.activity.StockPickActivity;

import java.util.ArrayList;

public class StockPickFragment extends BasePageFragment {


    @BindView(R.id.vpStockPick)
    ViewPager vpStockPick;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    private Unbinder unbinder;

    private void initViews() {
        // Page order pairs index by index with the titles array below. The two middle pages are
        // the same fragment class with sub types 1 and 2.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(StockPickMessageFragment.newInstance());
        fragmentList.add(StockPickPlaneFragment.newInstance(1));
        fragmentList.add(StockPickPlaneFragment.newInstance(2));
        fragmentList.add(MyStrategyFragment.newInstance());
        SimpleFragmentAdapter fragmentAdapter = new SimpleFragmentAdapter(
                getChildFragmentManager(), fragmentList);
        vpStockPick.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current page alive.
        vpStockPick.setOffscreenPageLimit(1);
        String[] titles = new String[]{ResourceHelper.getString(R.string.stock_pick_message),
                ResourceHelper.getString(R.string.stock_pick_fundamental),
                ResourceHelper.getString(R.string.stock_pick_tech),
                ResourceHelper.getString(R.string.my_stock_pick),};
        // Passing an explicit titles array needs one title per adapter page; here there are four
        // titles for four fragments.
        tabLayout.setViewPager(vpStockPick, titles);
        // A tab click jumps straight to its page instead of animating the scroll.
        tabLayout.setSnapOnTabClick(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_pick, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, vpStockPick and tabLayout are null and the icon click listeners are removed.
        unbinder.unbind();
    }

    public static StockPickFragment newInstance() {
        return new StockPickFragment();
    }

    @Override
    public void fetchData() {
        initViews();
    }

    @Override
    public boolean isForceUpdate() {
        return false;
    }

    @OnClick({R.id.ivSearch, R.id.ivStockPick})
    public void onViewClicked(View view) {
        // Both icons share this handler, which chooses what to open by view id.
        int id = view.getId();
        if (id == R.id.ivSearch) {
            SearchActivity.startActivity(getActivity());
        } else if (id == R.id.ivStockPick) {
            StockPickActivity.start(getActivity());
        }
    }
}
