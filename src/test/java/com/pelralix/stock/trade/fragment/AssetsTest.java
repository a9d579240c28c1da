package com.pelralix.stock.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.activity.InternalCheckAccountListActivity;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.user.fragment.AssetSubBaseFragment;
import com.pelralix.stock.trade.StubTrader;
import com.pelralix.stock.trade.adapter.PositionAdapter;
import com.pelralix.stock.trade.bean.PositionBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cash per currency and positions valued at the store's last prices, after a fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsTest {

    @Rule
    public final TestRule user = StubTrader.user(true);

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

        PositionFragment page = PositionFragment.newInstance(1);
        AppCompatActivity activity = StubTrader.host(page);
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

        AssetSubBaseFragment tab = CloudUIHelp.INSTANCE.getAssetFragment();
        AppCompatActivity activity = StubTrader.host(tab);
        tab.refreshData();
        TextView stocks = tab.requireView().findViewById(R.id.tvSecurityValue);
        StubHost.await("the stock account's value", () -> expected.equals(stocks.getText().toString()));
        StubTrader.frame();
        StubHost.png(activity, "assets_tab");
    }

    @Test
    public void assetPageShowsTheMarginRiskOfTheAccountsDebt() {
        // The account owes HKD 30,000 (no other cash) against 800 HSBC at 68.95, lent at 75%: 30,000 / 41,370.
        JsonObject account = StubTrader.account();
        JsonObject kept = account.deepCopy();
        account.add("cash", com.google.gson.JsonParser.parseString("{\"HKD\": -30000.0, \"USD\": 0.0, \"CNY\": 0.0}"));
        account.add("positions", com.google.gson.JsonParser.parseString("[{\"market\": \"HK\", \"code\": \"00005\", \"qty\": 800, \"costPrice\": 65.2}]"));
        try {
            AssetFragment page = AssetFragment.newInstance();
            AppCompatActivity activity = StubTrader.host(page);
            TextView margin = page.requireView().findViewById(R.id.tvMarginValue);
            StubHost.await("the risk ratio", () -> "72.52%".equals(margin.getText().toString()));
            assertEquals("Warning", ((TextView) page.requireView().findViewById(R.id.tvMarginState)).getText().toString());
            // Buying power: the account's HKD cash, less what its open HKD buys hold back, as the overview answers it.
            double power = com.pelralix.stock.trade.net.TradeRetrofit.getInstance().fetchAssetOverview().blockingGet().getFinanceBuyPower();
            assertTrue(power <= StubTrader.cash("HKD"));
            TextView shown = page.requireView().findViewById(R.id.tvMaxPower);
            StubHost.await("the buying power", () -> NumberFormatUtils.format2PointNum(power).equals(shown.getText().toString()));
            StubHost.png(activity, "assets_risk");
        } finally {
            account.add("cash", kept.get("cash"));
            account.add("positions", kept.get("positions"));
        }
    }

    @Test
    public void changeAccountListsTheLoggedInAccount() {
        // As the Assets tab's account switch opens it (MainRouter.gotoChangeAccount).
        MainRouter.INSTANCE.gotoChangeAccount();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(InternalCheckAccountListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rvBase);
        StubHost.await("the accounts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        LoginBean account = (LoginBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(StubTrader.USER_ID, String.valueOf(account.getUser().getUserId()));
        assertEquals(UserHelper.getToken(), account.getToken());
        StubTrader.frame();
        StubHost.png(page, "account_list");
    }
}
