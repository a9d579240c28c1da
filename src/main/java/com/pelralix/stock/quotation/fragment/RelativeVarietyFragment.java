/*
 * Shows an asset's related instruments as up to two tabs, constituent stocks and warrants, each
 * switched on by a flag passed through the newInstance arguments. onActivityCreated reads those
 * arguments, then builds the pager and titles. It reuses child fragments that the child fragment
 * manager has already restored instead of adding duplicates. TotalEvent posts for the same asset
 * rewrite a tab title with its total, and onRefresh passes a refresh on to whichever child pages
 * exist.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.event.TotalEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelativeVarietyFragment extends BaseFragment {
    public static final String TAG = ".quotation.fragment.RelativeVarietyFragment";

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpRelative)
    ViewPager vpRelative;
    /**
     * Filled from the arguments in onActivityCreated, before initTitleTab reads them.
     */
    String assetId;
    MarketType marketType;
    int assetType;
    boolean showConstituent, showWarrant;

    /**
     * Null until initTitleTab adds the matching tab, and it stays null when that tab is switched
     * off, which onRefresh relies on.
     */
    ConstituentStockFragment constituentStockFragment;
    WarrantRelativeFragment warrantRelativeFragment;

    public static RelativeVarietyFragment newInstance(String assetId, MarketType marketType, int assetType, boolean showConstituent, boolean showWarrant) {
        RelativeVarietyFragment fragment = new RelativeVarietyFragment();
        // These keys must match the ones read back in onActivityCreated; the two flags decide
        // which tabs exist and in what order.
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putInt(BundleKey.KEY_ASSET_TYPE, assetType);
        bundle.putBoolean("SHOW_CONSTITUENT", showConstituent);
        bundle.putBoolean("SHOW_WARRANT", showWarrant);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.relative_variety_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        assetId = getArguments().getString("ASSET_ID");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);
        showConstituent = getArguments().getBoolean("SHOW_CONSTITUENT");
        showWarrant = getArguments().getBoolean("SHOW_WARRANT");
        tvTitleName.setText(R.string.relative);
        initTitleTab(savedInstanceState);
    }

    private void initTitleTab(Bundle savedInstanceState) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        if (showConstituent) {
            // On a fresh start a new child is made. After a restore the existing instance is
            // looked up first, and a new one is created only if none is found, so the pager never
            // holds two copies.
            if (savedInstanceState == null || (constituentStockFragment = findChild(ConstituentStockFragment.class)) == null)
                constituentStockFragment = ConstituentStockFragment.newInstance(assetId, marketType, assetType);
            fragmentList.add(constituentStockFragment);
            titleList.add(ResourceHelper.getString(R.string.constituent_stock));
        }
        if (showWarrant) {
            if (savedInstanceState == null || (warrantRelativeFragment = findChild(WarrantRelativeFragment.class)) == null)
                warrantRelativeFragment = WarrantRelativeFragment.newInstance(assetId);
            fragmentList.add(warrantRelativeFragment);
            titleList.add(ResourceHelper.getString(R.string.warrant));
        }
        // Titles are added in the same order as fragments, so tab i labels page i; with both flags
        // false the pager is empty.
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpRelative.setAdapter(adapter);
        tabLayout.setViewPager(vpRelative, CollectionUtils.toStringArray(titleList));
    }

    private <T extends Fragment> T findChild(Class<T> type) {
        // Returns the first child of the given type, or null if there is none; isInstance ensures
        // the cast cannot fail.
        for (Fragment f : getChildFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this fragment in to event bus delivery, which onEventMainThread
        // needs.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TotalEvent event) {
        // Events for other assets are ignored. The warrant title's position depends on whether the
        // constituent tab exists: with both tabs shown it is tab 1, and with only warrants it is
        // tab 0.
        if (assetId.equals(event.getAssetId())) {
            // 601: constituent stock total, 602: warrant total
            if (601 == event.getEventId()) {
                if (showConstituent)
                    tabLayout.getTitleView(0).setText(ResourceHelper.getString(R.string.variety_stock, event.getTotal()));
            } else if (602 == event.getEventId())
                if (showWarrant)
                    (showConstituent ? tabLayout.getTitleView(1) : tabLayout.getTitleView(0)).setText(ResourceHelper.getString(R.string.variety_warrant, event.getTotal()));
        }
    }

    public void onRefresh() {
        // Each child is refreshed only if its tab was created.
        if (constituentStockFragment != null) constituentStockFragment.onRefresh();
        if (warrantRelativeFragment != null) warrantRelativeFragment.onRefresh();
    }
}
