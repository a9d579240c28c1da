/*
 * Shows two three-column grids of suggested stocks, one for the Hong Kong list and one for the US
 * list, and lets the user check entries and follow them in one step. onCreate builds each grid
 * with its own RecommendStockAdapter, filled from fixed in-code lists. Every tap goes through
 * onViewClicked, which branches on the view id. Skip closes the screen, done gathers the checked
 * codes from both adapters and hands them to FollowHelper, and each select-all button flips every
 * bean in its own adapter. The adapters hold the beans, so the select-all toggles change them in
 * place and then ask for a full redraw.
 */
package com.pelralix.stock.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.main.widget.GridDividerItemDecoration;
import com.pelralix.stock.user.adpter.RecommendStockAdapter;
import com.pelralix.stock.user.bean.RecommendStockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐投资（选择关注的股票）
 */
public class StockRecommendActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.tvHkTitle)
    TextView tvHkTitle;
    @BindView(R.id.tvHkSelectAll)
    TextView tvHkSelectAll;
    @BindView(R.id.rvHkStock)
    RecyclerView rvHkStock;
    @BindView(R.id.tvUsTitle)
    TextView tvUsTitle;
    @BindView(R.id.tvUsSelectAll)
    TextView tvUsSelectAll;
    @BindView(R.id.rvUsStock)
    RecyclerView rvUsStock;

    /**
     * Each adapter owns its market's bean list; onViewClicked reads both for the done action and
     * changes one of them for select-all.
     */
    private RecommendStockAdapter mHkAdapter;
    private RecommendStockAdapter mUsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_recommend);
        // Binding must come before any use of rvHkStock, rvUsStock or the title views, because
        // those fields stay null until this call.
        ButterKnife.bind(this);

        int color = ColorHelper.getColor(R.color.divider_line_light);
        int height = ResourceHelper.getDimensionPixelSize(R.dimen.divider_line_height);
        // One decoration instance is added to both grids, so they share the same divider color and
        // thickness.
        GridDividerItemDecoration divider = new GridDividerItemDecoration(color, height);
        // Three columns, so each nine-item list fills three full rows.
        rvHkStock.setLayoutManager(new GridLayoutManager(this, 3));
        rvHkStock.addItemDecoration(divider);
        mHkAdapter = new RecommendStockAdapter(this);
        rvHkStock.setAdapter(mHkAdapter);
        mHkAdapter.setData(getHkRecommendStocks());
        // Nested scrolling is turned off for this grid, and the same setting is applied to the US
        // grid below.
        rvHkStock.setNestedScrollingEnabled(false);

        rvUsStock.setLayoutManager(new GridLayoutManager(this, 3));
        rvUsStock.addItemDecoration(divider);
        mUsAdapter = new RecommendStockAdapter(this);
        rvUsStock.setAdapter(mUsAdapter);
        mUsAdapter.setData(getUsRecommendStocks());
        rvUsStock.setNestedScrollingEnabled(false);
    }

    /**
     * Builds a new list on every call with nine Hong Kong entries, each given a code, a name, a
     * short tagline and a flag that is true for the first three and false for the rest.
     */
    private List<RecommendStockBean> getHkRecommendStocks() {
        List<RecommendStockBean> list = new ArrayList<>();
        list.add(new RecommendStockBean("00700.HK", "腾讯控股", "股王帝国 吃鸡大吉", true));
        list.add(new RecommendStockBean("02318.HK", "中国平安", "银行保险 金融科技", true));
        list.add(new RecommendStockBean("03333.HK", "中国恒大", "世界500强 地产一哥", true));
        list.add(new RecommendStockBean("01336.HK", "新华保险", "政策利好 转型显著", false));
        list.add(new RecommendStockBean("01398.HK", "工商银行", "收入强劲 高息分红", false));
        list.add(new RecommendStockBean("00005.HK", "汇丰控股", "受惠税改 高息分红", false));
        list.add(new RecommendStockBean("00388.HK", "香港交易所", "千亿成交 升量配合", false));
        list.add(new RecommendStockBean("02382.HK", "舜宇光学科技", "光学仪器 手机镜头", false));
        list.add(new RecommendStockBean("00027.HK", "银河娱乐", "澳门娱乐 濠赌龙头", false));
        return list;
    }

    /**
     * Same shape as the Hong Kong list: nine US entries, with the last argument true only for the
     * first three.
     */
    private List<RecommendStockBean> getUsRecommendStocks() {
        List<RecommendStockBean> list = new ArrayList<>();
        list.add(new RecommendStockBean("AAPL.US", "苹果", "全球市值最高的苹果", true));
        list.add(new RecommendStockBean("FB.US", "脸谱网", "最大的社交网络公司", true));
        list.add(new RecommendStockBean("TSLA.US", "特斯拉", "电动汽车 自动驾驶", true));
        list.add(new RecommendStockBean("JD.US", "京东", "电商零售 智慧物流", false));
        list.add(new RecommendStockBean("NTES.US", "网易", "电商新贵 吃鸡大热", false));
        list.add(new RecommendStockBean("BIDU.US", "百度", "人工智能 无人驾驶", false));
        list.add(new RecommendStockBean("TM.US", "丰田汽车", "销量增长 混合动力", false));
        list.add(new RecommendStockBean("BABA.US", "阿里巴巴", "阿里加码新零售", false));
        list.add(new RecommendStockBean("JNJ.US", "强生", "医疗健康领域航母", false));
        return list;
    }

    /**
     * The binding class wires these four ids to this method; tvDone has no field in this class, so
     * only its id is known here.
     */
    @OnClick({R.id.tvSkip, R.id.tvDone, R.id.tvHkSelectAll, R.id.tvUsSelectAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSkip: // 跳过
                finish();
                break;
            case R.id.tvDone: // 完成
                // Hong Kong codes come first, then US codes; the list is handed over even when no
                // entry is checked.
                List<String> checkedStock = new ArrayList<>();
                checkedStock.addAll(mHkAdapter.getCheckedStock());
                checkedStock.addAll(mUsAdapter.getCheckedStock());
                // Only a success callback is given, so the screen stays open unless FollowHelper
                // reports success.
                FollowHelper.addToFollow(CollectionUtils.toStringArray(checkedStock), new FollowHelper.OnAddFollowListener() {
                    @Override
                    public void onAddSuccess() {
                        ToastHelper.INSTANCE.show("添加成功");
                        StockRecommendActivity.this.finish();
                    }
                });
                break;
            case R.id.tvHkSelectAll: // 港股 全选/全不选
                // The toggle state lives in the button's selected flag, not in the beans. When the
                // flag is set, this branch clears every bean and relabels the button to select
                // all; otherwise it checks every bean and relabels it to unselect all.
                if (tvHkSelectAll.isSelected()) {
                    tvHkSelectAll.setSelected(false);
                    tvHkSelectAll.setText(R.string.select_all);
                    for (RecommendStockBean bean : mHkAdapter.getData()) {
                        bean.setChecked(false);
                    }
                } else {
                    tvHkSelectAll.setSelected(true);
                    tvHkSelectAll.setText(R.string.unselect_all);
                    for (RecommendStockBean bean : mHkAdapter.getData()) {
                        bean.setChecked(true);
                    }
                }
                // The beans were changed in place, so a full refresh is needed for the grid to
                // show the new check marks.
                mHkAdapter.notifyDataSetChanged();
                break;
            case R.id.tvUsSelectAll: // 美股 全选/全不选
                // Mirrors the Hong Kong branch above, using the US button's selected flag and the
                // US adapter.
                if (tvUsSelectAll.isSelected()) {
                    tvUsSelectAll.setSelected(false);
                    tvUsSelectAll.setText(R.string.select_all);
                    for (RecommendStockBean bean : mUsAdapter.getData()) {
                        bean.setChecked(false);
                    }
                } else {
                    tvUsSelectAll.setSelected(true);
                    tvUsSelectAll.setText(R.string.unselect_all);
                    for (RecommendStockBean bean : mUsAdapter.getData()) {
                        bean.setChecked(true);
                    }
                }
                mUsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
