/*
 * Hosts the quote screen's top-level tabs: a pager holding a watchlist page followed by three
 * market quotation pages, plus a search icon that opens SearchActivity. Only the radio group
 * switches pages, since swiping is off. onCreateView binds the views, onViewCreated then builds
 * the pager, and onDestroyView releases the bindings.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.view.CustomViewPager;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.quotation.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class QuotationTabFragment extends BaseFragment {
    @BindView(R.id.vHeaderBar)
    View vHeaderBar;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rbSelf)
    RadioButton rbSelf;
    @BindView(R.id.rbMarketHk)
    RadioButton rbMarketHk;
    @BindView(R.id.rbMarketUs)
    RadioButton rbMarketUs;
    @BindView(R.id.rgTab)
    RadioGroup rgTab;
    @BindView(R.id.vpTab)
    CustomViewPager vpTab;
    private Unbinder unbinder;

    public static QuotationTabFragment newInstance() {
        QuotationTabFragment fragment = new QuotationTabFragment();
        return fragment;
    }

    private void initViews() {
        // List order fixes the page indices used in the radio listener below: 0 SelfFragment, 1
        // HK, 2 US, 3 SH.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SelfFragment.newInstance());
        fragmentList.add(QuotationFragment.newInstance(MarketType.HK));
        fragmentList.add(QuotationFragment.newInstance(MarketType.US));
        fragmentList.add(QuotationFragment.newInstance(MarketType.SH));
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpTab.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so
        // switching tabs does not recreate the quote pages.
        vpTab.setOffscreenPageLimit(3);
        // Swiping is turned off, so the radio group is the only way to change page.
        vpTab.setPagingEnabled(false);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to a page index. rbMarketCN has no bound field but
                // still selects page 3, and an unknown id leaves the page unchanged. Passing false
                // jumps to the page without a scroll animation.
                if (i == R.id.rbSelf) {
                    vpTab.setCurrentItem(0, false);
                } else if (i == R.id.rbMarketHk) {
                    vpTab.setCurrentItem(1, false);
                } else if (i == R.id.rbMarketUs) {
                    vpTab.setCurrentItem(2, false);
                } else if (i == R.id.rbMarketCN) {
                    vpTab.setCurrentItem(3, false);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on the view having been created;
        // the bound fields are cleared after super has run.
        unbinder.unbind();
    }

    @OnClick({R.id.ivSearch})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivSearch) {
            SearchActivity.startActivity(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound vpTab and rgTab, which initViews needs to be non-null.
        initViews();
    }
}
