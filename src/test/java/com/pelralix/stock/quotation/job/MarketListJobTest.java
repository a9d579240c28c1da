package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.activity.FallListActivity;
import com.pelralix.stock.quotation.activity.RiseListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Markets: the rise and fall lists of a market, sorted from the store's prices; a row opens that stock's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketListJobTest {

    private static List<String> names(Activity list) {
        List<String> codes = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.rvBase);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.tvAssetId);
            if (code != null) {
                codes.add(code.getText().toString());
            }
        }
        return codes;
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    @Test
    public void riseAndFallListsSortByChangeAndOpenTheDetail() {
        StubHost.server();
        // The market page's rise and fall entries open these with the market as MARKET_TYPE.
        Activity rise = MarketUser.open(RiseListActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.HK)).get();
        MarketUser.await("HK rise list", () -> names(rise).size() == 4);
        assertEquals(List.of("MEITUAN-W", "TENCENT", "HSBC HOLDINGS", "BABA-W"), names(rise));
        StubHost.png(rise, "market-rise-hk");

        Activity fall = MarketUser.open(FallListActivity.class, new Intent().putExtra("MARKET_TYPE", MarketType.US)).get();
        MarketUser.await("US fall list", () -> names(fall).size() == 4);
        assertEquals(List.of("Tesla, Inc.", "Microsoft Corporation", "Apple Inc.", "NVIDIA Corporation"), names(fall));
        StubHost.png(fall, "market-fall-us");

        RecyclerView rows = fall.findViewById(R.id.rvBase);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.tvAssetId);
            if (code != null && code.getText().toString().equals(names(fall).get(0))) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        Intent detail = shadowOf(fall).getNextStartedActivity();
        assertEquals("TSLA.US", detail.getStringExtra("ASSET_ID"));
        assertEquals(152, detail.getIntExtra("STOCK_SUB_TYPE", 0));
    }
}
