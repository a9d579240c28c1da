package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.user.fragment.AssetSubBaseFragment;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.adapter.PositionAdapter;
import com.pelralix.stock.trade.bean.PositionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cash per currency and positions valued at the store's last prices, after a fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsTest {

    @Before
    public void logIn() {
        StubHost.server();
        StubTrader.logIn();
        StubTrader.unlockTrading();
    }

    @After
    public void logOut() {
        UserHelper.clearUserInfo();
    }

    private static PositionBean row(RecyclerView list, String assetId) {
        for (PositionBean p : ((PositionAdapter) list.getAdapter()).getData()) {
            if (assetId.equals(p.getStockCode())) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void positionsAndCashFollowAFillAtTheLastPrice() {
        // At the last price (231.45): filled there.
        StubTrader.place("AAPL.US", EntrustType.BUY, 231.45, 2);
        JsonObject aapl = StubHost.server().store.find("stocks", "code", "AAPL");
        double last = aapl.get("last").getAsDouble();
        JsonObject held = null;
        for (com.google.gson.JsonElement e : StubTrader.account().getAsJsonArray("positions")) {
            if ("AAPL".equals(e.getAsJsonObject().get("code").getAsString())) {
                held = e.getAsJsonObject();
            }
        }
        int qty = held.get("qty").getAsInt();
        double cost = held.get("costPrice").getAsDouble();

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        PositionFragment page = PositionFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.rvPosition);
        StubHost.await("the positions", () -> row(list, "AAPL.US") != null);
        PositionBean p = row(list, "AAPL.US");
        assertEquals(qty, p.getQtyCurrent());
        assertEquals(qty * last, p.getMarketValue(), 0.005);
        assertEquals((last - cost) * qty, p.getProfitLossAmount(), 0.005);
        TextView usd = page.requireView().findViewById(R.id.tvFundUSDLeft);
        StubHost.await("the cash", () -> NumberFormatUtils.format2PointNum(StubTrader.cash("USD")).equals(usd.getText().toString()));
        assertEquals(NumberFormatUtils.format2PointNum(StubTrader.cash("HKD")),
                ((TextView) page.requireView().findViewById(R.id.tvFundHKDLeft)).getText().toString());
        StubHost.png(activity, "assets_positions");
    }

    @Test
    public void assetsTabShowsTheStockAccountValuedAtTheLastPrices() {
        // Cash of every currency and each position at its stock's last price, in HKD at the store's rates.
        JsonObject rates = StubHost.server().store.object("rates");
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> cash : StubTrader.account().getAsJsonObject("cash").entrySet()) {
            total = total.add(java.math.BigDecimal.valueOf(cash.getValue().getAsDouble() * rates.get(cash.getKey()).getAsDouble()));
        }
        for (com.google.gson.JsonElement e : StubTrader.account().getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject stock = null;
            for (JsonObject s : StubHost.server().store.all("stocks", "code", p.get("code").getAsString())) {
                stock = s;
            }
            total = total.add(java.math.BigDecimal.valueOf(p.get("qty").getAsInt() * stock.get("last").getAsDouble()
                    * rates.get(stock.get("currency").getAsString()).getAsDouble()));
        }
        String expected = NumberHelper.formatCutdown2point(total.setScale(2, java.math.RoundingMode.HALF_UP).toString(), 2, "--");

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        AssetSubBaseFragment tab = CloudUIHelp.INSTANCE.getAssetFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.refreshData();
        TextView stocks = tab.requireView().findViewById(R.id.tvSecurityValue);
        StubHost.await("the stock account's value", () -> expected.equals(stocks.getText().toString()));
        StubTrader.frame();
        StubHost.png(activity, "assets_tab");
    }
}
