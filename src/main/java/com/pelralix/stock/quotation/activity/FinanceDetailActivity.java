/*
 * Shows one kind of financial statement for an asset, with report periods as tabs. start passes
 * the asset id and an int data type. onCreate derives the market from the asset id, builds one
 * FinanceDetailFragment per period, hands the fragments to a paging adapter and the tab strip, and
 * titles the header from the data type. Fragments and titles are added in matching order, so tab i
 * labels page i.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.view.CustomViewPager;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.quotation.fragment.FinanceDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpContent)
    CustomViewPager vpContent;

    public static void start(Context context, String assetId, int dataType) {
        Intent intent = new Intent(context, FinanceDetailActivity.class);
        intent.putExtra("ASSET_ID", assetId);
        intent.putExtra(BundleKey.FINANCE_DATA_TYPE, dataType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detail);
        ButterKnife.bind(this);
        String assetId = getIntent().getStringExtra("ASSET_ID");
        // A missing extra gives -1, which matches no case in the switch below and leaves the
        // header title as it was.
        int dataType = getIntent().getIntExtra(BundleKey.FINANCE_DATA_TYPE, -1);

        // The market is derived from the id itself rather than passed in the Intent.
        MarketType marketType = MarketType.getMarketType(assetId);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Annual (F) comes first, half-year (I) is added only for HK, and quarterly (Q) comes
        // last, so HK gets three tabs and every other market gets two.
        FinanceDetailFragment fragmentF = FinanceDetailFragment.newInstance(assetId, dataType, "F");
        fragments.add(fragmentF);
        titles.add(ResourceHelper.getString(R.string.annual_report));

        if (marketType == MarketType.HK) {
            FinanceDetailFragment fragmentI = FinanceDetailFragment.newInstance(assetId, dataType, "I");
            fragments.add(fragmentI);
            titles.add(ResourceHelper.getString(R.string.half_of_year_report));
        }

        FinanceDetailFragment fragmentQ = FinanceDetailFragment.newInstance(assetId, dataType, "Q");
        fragments.add(fragmentQ);
        titles.add(ResourceHelper.getString(R.string.quarterly_report));

        vpContent.setPagingEnabled(false);
        vpContent.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragments));
        // The titles are converted to an array in list order, which matches the fragment order
        // given to the adapter.
        tabLayout.setViewPager(vpContent, CollectionUtils.toStringArray(titles));

        // Cases 1, 2 and 3 select the asset_and_liability_chart, profit_and_loss_chart and
        // cash_flow_chart titles; the same dataType was already passed to every fragment.
        switch (dataType) {
            case 1:
                headerBar.setTitle(R.string.asset_and_liability_chart);
                break;
            case 2:
                headerBar.setTitle(R.string.profit_and_loss_chart);
                break;
            case 3:
                headerBar.setTitle(R.string.cash_flow_chart);
                break;
        }
    }
}
