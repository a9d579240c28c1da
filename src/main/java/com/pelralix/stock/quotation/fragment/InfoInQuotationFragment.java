/*
 * Shows information tabs for one asset: a news tab and, optionally, a notice tab, paged in a
 * ViewPager and labelled by a SlidingTabLayout. newInstance packs the asset, market and flags into
 * the arguments. onActivityCreated reads them back and builds the pages. When the fragment is
 * recreated, the child fragments held by the child FragmentManager are reused instead of
 * duplicated. onRefresh passes a reload on to whichever child fragments exist.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelralix.stock.common.view.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoInQuotationFragment extends BaseFragment {

    public static final String TAG = ".quotation.fragment.InfoInQuotationFragment";

    String assetId;

    int assetType;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.vpInfo)
    ViewPager vpInfo;

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    NewsInQuotationFragment newsInQuotationFragment;

    StatementInQuotationFragment statementInQuotationFragment;

    MarketType marketType;

    private boolean showReport;

    public static InfoInQuotationFragment newInstance(int assetType, MarketType market, String assetId) {
        // This shorter overload always includes the notice tab.
        return newInstance(assetType, market, assetId, true);
    }

    public static InfoInQuotationFragment newInstance(int assetType, MarketType market, String assetId, boolean showReport) {
        InfoInQuotationFragment fragment = new InfoInQuotationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ASSET_ID", assetId);
        arguments.putInt(BundleKey.KEY_ASSET_TYPE, assetType);
        arguments.putSerializable("MARKET_TYPE", market);
        arguments.putSerializable(BundleKey.KEY_SHOW_REPORT, showReport);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_in_quotation_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        assetId = getArguments().getString("ASSET_ID");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        // The flags must be read here, before initViews, because initViews decides the tab count
        // from showReport.
        showReport = getArguments().getBoolean(BundleKey.KEY_SHOW_REPORT);
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);
        // savedInstanceState is passed on so initViews can tell whether child fragments were
        // restored.
        initViews(savedInstanceState);
    }

    private void initViews(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.information);
        List<Fragment> fragmentList = new ArrayList<>();
        // Child fragments restored from saved state are reused; missing ones are created.
        if (savedInstanceState != null) {
            // Children are matched by class, and each type's match is taken as that tab's
            // fragment.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof NewsInQuotationFragment) {
                    newsInQuotationFragment = (NewsInQuotationFragment) child;
                } else if (child instanceof StatementInQuotationFragment) {
                    statementInQuotationFragment = (StatementInQuotationFragment) child;
                }
            }
        }
        // This also covers a restored state in which no news fragment was found among the
        // children.
        if (newsInQuotationFragment == null) {
            newsInQuotationFragment = NewsInQuotationFragment.newInstance(assetType, marketType, assetId);
        }
        fragmentList.add(newsInQuotationFragment);
        String[] tabTitles;
        // Pages and titles must match in count and order, with news first and notice second.
        // Without the report there is one page and one title.
        if (showReport) {
            if (statementInQuotationFragment == null) {
                statementInQuotationFragment = StatementInQuotationFragment.newInstance(marketType, assetId);
            }
            fragmentList.add(statementInQuotationFragment);
            tabTitles = new String[]{ResourceHelper.getString(R.string.news), ResourceHelper.getString(R.string.notice)};
        } else {
            tabTitles = new String[]{ResourceHelper.getString(R.string.news)};
        }
        // The child FragmentManager ties the pages to this fragment, and it is the same manager
        // the restore loop searches.
        vpInfo.setAdapter(new SimpleFragmentAdapter(getChildFragmentManager(), fragmentList));
        tabLayout.setViewPager(vpInfo, tabTitles);
    }

    /**
     * Each child is null-checked. The statement fragment stays null when showReport is false
     * (unless one was restored), and both are null before initViews has run.
     */
    public void onRefresh() {
        if (newsInQuotationFragment != null) {
            newsInQuotationFragment.onRefresh();
        }
        if (statementInQuotationFragment != null) {
            statementInQuotationFragment.onRefresh();
        }
    }
}
