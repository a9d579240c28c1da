/*
 * Hosts a full-screen chart fragment for one asset. onCreate reads the market type, asset id,
 * name, sub-type, main chart type and an optional option symbol from the extras written by the two
 * start overloads. It picks the matching fragment factory, places the fragment in flContainer and
 * then posts a PushEvent on the default EventBus. Through CustomAdapt, screen sizing is based on
 * height with an 812 dp design size.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.quotation.fragment.StockBigChartFragment;
import com.pelralix.stock.quotation.fragment.StockBigChartFragment2;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class StockBigChartActivity extends BaseActivity implements CustomAdapt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the chart; the flag is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stock_big_chart);
        MarketType marketType = (MarketType) getIntent().getSerializableExtra("MARKET_TYPE");
        String targetAssetId = getIntent().getStringExtra("ASSET_ID");
        String stockName = getIntent().getStringExtra("STOCK_NAME");
        // Defaults to 0 when the extra is absent.
        int stockSubType = getIntent().getIntExtra("STOCK_SUB_TYPE", 0);
        String optionSymbol = getIntent().getStringExtra("KEY_OPTION_SYMBOL");
        MainChartType mainChartType = (MainChartType) getIntent().getSerializableExtra("MAIN_CHART_TYPE");
        LogUtil.info("dev StockBigChartActivity onCreate : " + optionSymbol);
        // A non-null, non-empty option symbol selects the factory overload that takes it. Null or
        // "" falls back to the overload without it.
        if (optionSymbol!=null&&!optionSymbol.equals("")){
            StockBigChartFragment2 stockBigChartFragment ;
            stockBigChartFragment = StockBigChartFragment.newInstance(marketType, targetAssetId, stockName, stockSubType, mainChartType,optionSymbol);
            replaceFragment(R.id.flContainer, stockBigChartFragment);
        }else {
            StockBigChartFragment2 stockBigChartFragment ;
            stockBigChartFragment = StockBigChartFragment.newInstance(marketType, targetAssetId, stockName, stockSubType, mainChartType);
            replaceFragment(R.id.flContainer, stockBigChartFragment);
        }
        // Posted once per onCreate, so each recreation of the activity posts it again.
        EventBus.getDefault().post(new PushEvent(512, ""));

    }

    @Override
    protected boolean isAlwaysPortrait() {
        return false;
    }

    /**
     * AndroidAutoSize reads these two values: false here means scaling to screen height, and
     * getSizeInDp supplies that design height of 812 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    /**
     * 股票大盘跳转
     *
     * @param context
     * @param marketType
     * @param targetAssetId
     * @param stockName
     * @param stockSubType
     */
    public static void start(Context context, MarketType marketType, String targetAssetId, String stockName, int stockSubType, MainChartType mainChartType) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context. The extra
        // keys must match those read in onCreate.
        Intent intent = new Intent(context, StockBigChartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MARKET_TYPE", marketType);
        intent.putExtra("ASSET_ID", targetAssetId);
        intent.putExtra("STOCK_NAME", stockName);
        intent.putExtra("STOCK_SUB_TYPE", stockSubType);
        intent.putExtra("MAIN_CHART_TYPE", mainChartType);
        context.startActivity(intent);
    }
    /**
     * Same as the overload above plus the option symbol, which makes onCreate use the option-aware
     * factory.
     */
    public static void start(Context context, MarketType marketType, String targetAssetId, String stockName, int stockSubType, MainChartType mainChartType,String optionSymbol) {
        Intent intent = new Intent(context, StockBigChartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MARKET_TYPE", marketType);
        intent.putExtra("ASSET_ID", targetAssetId);
        intent.putExtra("STOCK_NAME", stockName);
        intent.putExtra("STOCK_SUB_TYPE", stockSubType);
        intent.putExtra("MAIN_CHART_TYPE", mainChartType);
        intent.putExtra("KEY_OPTION_SYMBOL", optionSymbol);
        context.startActivity(intent);
    }
}
