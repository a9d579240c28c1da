/*
 * Ranking block that pairs a MarketHeader with a non-scrolling vertical RecyclerView. Callers set
 * the title and up to three column captions, bind the list through one of three setup methods, and
 * wire the header's more action to open the full stock list. Each setup call builds or takes an
 * adapter, installs it on the list and then hands it the data, replacing any earlier adapter.
 * dealClickWarrantMore maps a list index to a warrant search filter and opens the warrant search
 * screen with it.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.activity.NomalStockListActivity;
import com.pelralix.stock.quotation.activity.SearchWarrantActivity;
import com.pelralix.stock.quotation.adapter.QuotationAHListAdapter;
import com.pelralix.stock.quotation.adapter.QuotationListAdapter;
import com.pelralix.stock.quotation.bean.AHStockBean;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.net.SearchWarrantParams;

import java.util.HashMap;
import java.util.List;

public class ExpandableRankView extends RelativeLayout {

    protected final MarketHeader header;
    protected final RecyclerView recyclerView;

    public ExpandableRankView(Context context) {
        this(context, null);
    }

    public ExpandableRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is called during construction, so a subclass override must return a layout
        // without using its own fields. That layout needs the expandableHeader and recyclerView
        // ids, or the list setup below throws.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        header = findViewById(R.id.expandableHeader);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list does not scroll on its own and instead moves
        // with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 使用调用方提供的 adapter 和头部 View
     */
    public void setupAdapter(List<BaseStockBean> datas, View headerView, QuotationListAdapter adapter) {
        // The divider flag comes from the global core setting. The header is added before the
        // adapter is attached and the data is set, so it sits above the rows from the first
        // layout.
        adapter.setShowTopItemDivider(CoreConstants.INSTANCE.getUseBABIModel());
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(datas);
    }

    /**
     * 使用默认的 QuotationListAdapter
     */
    public void setupAdapter(int index, MarketType type, List<BaseStockBean> dataList) {
        QuotationListAdapter adapter = new QuotationListAdapter(getContext(), type, index);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    /**
     * AH 列表使用 QuotationAHListAdapter
     */
    public void setupAHAdapter(int index, MarketType type, List<AHStockBean> dataList) {
        QuotationAHListAdapter adapter = new QuotationAHListAdapter(getContext(), type, index);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    protected int getLayoutId() {
        return R.layout.ui_expandable_rank_view;
    }

    public void setTitle(String title) {
        header.setTitle(title);
    }

    public void setSubTitle(String column1, String column2, String column3,
                            boolean visible1, boolean visible2, boolean visible3) {
        header.updateSubTitle(column1, column2, column3, visible1, visible2, visible3);
    }

    public void setOnMoreClickListener(MarketType type, HashMap<String, Integer> extData, int index) {

        header.setMoreOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index, market type and extra map captured when this listener was set are
                // passed on each tap.
                NomalStockListActivity.Companion.startActivity(getContext(), index, type, extData);
            }
        });
    }

    private void dealClickWarrantMore(int index) {
        SearchWarrantParams.Builder builder = new SearchWarrantParams.Builder();
        // Indexes 2 and 3 filter on the subscription and buy-put flags, and 4 and 5 on the bear
        // and cattle flags. In each pair, the odd index also orders by change percent. Any other
        // index leaves the builder at its defaults and still opens the search screen.
        switch (index) {
            case 2: {
                builder.subscriptionFlag(true).buyPutFlag(true).bearFlag(false).cattleFlag(false).isOrderByChangePercent(false);
                break;
            }
            case 3: {
                builder.subscriptionFlag(true).buyPutFlag(true).bearFlag(false).cattleFlag(false).isOrderByChangePercent(true);
                break;
            }
            case 4: {
                builder.subscriptionFlag(false).buyPutFlag(false).bearFlag(true).cattleFlag(true).isOrderByChangePercent(false);
                break;
            }
            case 5: {
                builder.subscriptionFlag(false).buyPutFlag(false).bearFlag(true).cattleFlag(true).isOrderByChangePercent(true);
                break;
            }
            default:
                break;
        }
        SearchWarrantActivity.startActivity(ExpandableRankView.this.getContext(), "", builder.build());
    }
}
