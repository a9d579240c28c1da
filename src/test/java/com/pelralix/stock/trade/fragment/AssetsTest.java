/*
 * Robolectric tests that open the asset screens (positions list, Assets tab, asset page, account
 * list) with a user already logged in by the class rule, and check what the views show. Each test
 * works out its expected figures directly from the JSON records in StubHost's server store: cash,
 * positions, rates and the stocks' last prices. It then waits for the views to show those figures
 * and saves a PNG of the screen. The build config, the clock system property, the account JSON and
 * the user record are shared state, and the tests that change them put them back in finally
 * blocks.
 */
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

    /**
     * Wraps every test in this class. The TRS test logs a second user in over it and clears the
     * user info in its finally block.
     */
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
        // The store keys stocks by the bare code, without the market suffix that the position rows
        // carry. Its last price is therefore what the buy above was placed at.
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
        // The position's market value is qty × last, with a tolerance of half a cent. If the
        // position held only the 2 just bought, that is 2 × 231.45 = 462.90.
        assertEquals(qty * last, p.getMarketValue(), 0.005);
        // Profit is (last − cost) × qty, which is zero when the whole position was bought at the
        // last price.
        assertEquals((last - cost) * qty, p.getProfitLossAmount(), 0.005);
        TextView usd = page.requireView().findViewById(R.id.tvFundUSDLeft);
        // The cash views fill after the fragment loads, so the test waits for the USD text to
        // match the two-decimal formatting of the account's cash. It then checks HKD at once.
        StubHost.await("the cash", () -> NumberFormatUtils.format2PointNum(StubTrader.cash("USD")).equals(usd.getText().toString()));
        assertEquals(NumberFormatUtils.format2PointNum(StubTrader.cash("HKD")),
                ((TextView) page.requireView().findViewById(R.id.tvFundHKDLeft)).getText().toString());
        StubHost.png(activity, "assets_positions");
    }

    @Test
    public void assetsTabShowsTheStockAccountValuedAtTheLastPrices() {
        // Cash of every currency and each position at its stock's last price, in HKD at the store's rates.
        JsonObject rates = StubHost.server().store.object("rates");
        // Totals the account in HKD: each currency's cash × its rate, plus each position's qty ×
        // last × the rate of its stock's currency. Each product is computed as a double and then
        // added as a BigDecimal.
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> cash : StubTrader.account().getAsJsonObject("cash").entrySet()) {
            total = total.add(java.math.BigDecimal.valueOf(cash.getValue().getAsDouble() * rates.get(cash.getKey()).getAsDouble()));
        }
        for (com.google.gson.JsonElement e : StubTrader.account().getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject stock = null;
            // The last stock record with the position's code wins. The code expects at least one,
            // because stock is dereferenced just below.
            for (JsonObject s : StubHost.server().store.all("stocks", "code", p.get("code").getAsString())) {
                stock = s;
            }
            total = total.add(java.math.BigDecimal.valueOf(p.get("qty").getAsInt() * stock.get("last").getAsDouble()
                    * rates.get(stock.get("currency").getAsString()).getAsDouble()));
        }
        // Rounds to cents with HALF_UP and formats with "--" as the fallback. For example, a total
        // of 12345.675 becomes "12345.68" before formatting.
        String expected = NumberHelper.formatCutdown2point(total.setScale(2, java.math.RoundingMode.HALF_UP).toString(), 2, "--");

        AssetSubBaseFragment tab = CloudUIHelp.INSTANCE.getAssetFragment();
        AppCompatActivity activity = StubTrader.host(tab);
        // The tab is refreshed explicitly after hosting; the await only then looks for the value.
        tab.refreshData();
        TextView stocks = tab.requireView().findViewById(R.id.tvSecurityValue);
        StubHost.await("the stock account's value", () -> expected.equals(stocks.getText().toString()));
        StubTrader.frame();
        StubHost.png(activity, "assets_tab");
    }

    @Test
    public void assetsTabWithSettlementStatusShowsUnsettledFundsWhileTheBackOfficeSettles() throws java.io.IOException {
        // The build's setting (config.json's functionSetting), on; a weekday after the Hong Kong close, within
        // sysconfig.json's settling window.
        com.pelralix.core.constant.BSConfig kept = com.pelralix.core.constant.CoreConstants.INSTANCE.getBsConfig();
        // Reads the bundled config.json, switches functionSetting.supportSettlementStatus on, and
        // installs the BSConfig parsed from it. The BSConfig kept above is put back in the finally
        // block.
        JsonObject config;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config.json")) {
            config = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
        config.getAsJsonObject("functionSetting").addProperty("supportSettlementStatus", true);
        com.pelralix.core.constant.CoreConstants.INSTANCE.setBsConfig(
                com.pelralix.stock.common.utils.JsonUtils.json2Object(config.toString(), com.pelralix.core.constant.BSConfig.class));
        // Keeps the clock property so it can be restored. System.setProperty throws on a null
        // value, so an absent property is cleared instead.
        String clock = System.getProperty("stubserver.clock");
        System.setProperty("stubserver.clock", "2026-12-15T16:40:00+08:00");
        try {
            AssetSubBaseFragment tab = CloudUIHelp.INSTANCE.getAssetFragment();
            AppCompatActivity activity = StubTrader.host(tab);
            tab.refreshData();
            android.view.View unsettled = tab.requireView().findViewById(R.id.llSettlementStatue);
            StubHost.await("the unsettled funds row", () -> unsettled.getVisibility() == android.view.View.VISIBLE);
            StubTrader.frame();
            StubHost.png(activity, "assets_tab_settling");
        } finally {
            com.pelralix.core.constant.CoreConstants.INSTANCE.setBsConfig(kept);
            // Resets the shared settlement status through setValue, so a status left by this test
            // does not show up in later ones.
            com.pelralix.stock.common.constant.Constants.settlementStatus.setValue("");
            if (clock == null) {
                System.clearProperty("stubserver.clock");
            } else {
                System.setProperty("stubserver.clock", clock);
            }
        }
    }

    @Test
    public void aTrsUserSwitchesToTheTrsAccountAndItsTradePageTellsTheSingleStockLimit() {
        // users.json's TRS user (account category trsParent), showing the normal account; logged in as the login
        // page does.
        JsonObject record = StubHost.server().store.find("users", "userId", "10601");
        // The rule's user first: its login's own requests (the account info) answered, so none lands after.
        StubHost.quiet();
        // Clears the rule's user first, then logs in with the record's phone, password and area
        // code through the same calls the login page makes. The login is a blocking call.
        UserHelper.clearUserInfo();
        LoginBean login = com.pelralix.stock.user.net.UserRetrofit.getInstance().login(1, com.pelralix.stock.common.constant.AccountType.getTypeName(1),
                record.get("phone").getAsString(), record.get("password").getAsString(), record.get("areaCode").getAsString()).blockingGet();
        com.pelralix.stock.common.helper.LoginHelper.onLogin(login, record.get("phone").getAsString());
        StubHost.quiet();
        try {
            // Before the switch the user has a TRS account but is not on it.
            assertTrue(UserHelper.hasTRSAccount());
            assertTrue(!UserHelper.isTRSAccount());
            // The Assets tab (the WB model's AssetTabFragment) and its account switch.
            androidx.fragment.app.Fragment tab = CloudUIHelp.INSTANCE.getAssetTabFragment();
            AppCompatActivity activity = StubTrader.host(tab);
            StubHost.await("the account switch", () -> activity.findViewById(R.id.llSwitch) != null && activity.findViewById(R.id.llSwitch).isShown());
            StubTrader.frame();
            StubHost.png(activity, "assets_tab_trs_user_normal");
            StubHost.tap(activity.findViewById(R.id.llSwitch));
            // The switch is done only when the user is on the TRS account and the child fragment
            // tagged "asset" has been replaced by an AssetTRSSubFragment.
            StubHost.await("the TRS account's page", () -> UserHelper.isTRSAccount()
                    && tab.getChildFragmentManager().findFragmentByTag("asset") instanceof com.pelralix.stock.user.fragment.AssetTRSSubFragment);
            // The store's record is checked after the switch. The finally block writes "normal"
            // back into it.
            assertEquals("trsParent", record.get("curAccountCategory").getAsString());
            assertEquals(record.get("fundAccount1").getAsString(), UserHelper.getFundAccount());
            TextView stocks = tab.getChildFragmentManager().findFragmentByTag("asset").requireView().findViewById(R.id.tvSecurityValue);
            // Waits for a number made of digits, commas and points, such as "1,234.56"; a
            // placeholder such as "--" does not match.
            StubHost.await("the TRS account's stocks", () -> stocks.getText().toString().matches("[\\d,.]+"));
            // The new page's quote tip is the user's (no real-time quotes), not the sign-in prompt of a logged-out start.
            TextView quoteTip = tab.getChildFragmentManager().findFragmentByTag("asset").requireView().findViewById(R.id.contentQuotation).findViewById(R.id.tvTip);
            assertEquals(activity.getString(R.string.jh_delay_update_tip, activity.getString(R.string.market_hk_us)), quoteTip.getText().toString());
            StubTrader.frame();
            StubHost.png(activity, "assets_tab_trs_account");

            // Its trade page, as the stock page's trade button opens it: one stock may hold 40% of the account's
            // assets (accounts.json's trs terms); 100 more TENCENT over its 200 goes past that.
            android.app.Activity top = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            // Starts the trade page from a bare activity, as the stock page's button does. The
            // intent it queues is then built into an InternalTradeActivity.
            com.pelralix.stock.trade.activity.TradeActivity.startActivity(top, "00700.HK", "TENCENT", 101, EntrustType.BUY, "HK");
            android.app.Activity trade = Robolectric.buildActivity(com.pelralix.stock.trade.activity.InternalTradeActivity.class,
                    shadowOf(top).getNextStartedActivity()).setup().get();
            // The last WealthTradeFragment among the activity's fragments wins.
            WealthTradeFragment page = null;
            for (androidx.fragment.app.Fragment f : ((AppCompatActivity) trade).getSupportFragmentManager().getFragments()) {
                if (f instanceof WealthTradeFragment) {
                    page = (WealthTradeFragment) f;
                }
            }
            // Copied to an effectively final local so the lambdas below can use it.
            WealthTradeFragment form = page;
            StubHost.await("the TRS terms", () -> form.getMPresenter().getStockTradeConfigBean() != null);
            StubHost.quiet();
            double last = StubHost.server().store.find("stocks", "code", "00700").get("last").getAsDouble();
            // The limit is 40% of the HKD cash plus the 200 held shares at the last price,
            // truncated to an int. For example, with cash 100,000 and last 400, the limit is
            // (100,000 + 80,000) × 0.4 = 72,000.
            int limit = (int) ((StubHost.server().store.find("accounts", "userId", "10601").getAsJsonObject("cash").get("HKD").getAsDouble() + 200 * last) * 0.4);
            assertEquals(limit, form.getMPresenter().getStockTradeConfigBean().getPositionLimitTarget());
            ((android.widget.EditText) form.requireView().findViewById(R.id.etPrice)).setText(String.valueOf(last));
            ((android.widget.EditText) form.requireView().findViewById(R.id.etAmount)).setText("100");
            TextView tip = form.requireView().findViewById(R.id.tvTrsTips);
            StubHost.await("the limit's tip", () -> tip.isShown());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.trs_single_max_price, String.valueOf(limit)), tip.getText().toString());
            // Scrolls the tip into view so the PNG shows it.
            tip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tip.getWidth(), tip.getHeight()), true);
            StubTrader.frame();
            StubHost.png(trade, "trade_buy_trs_limit");
        } finally {
            // Runs even if an assertion fails, so later tests see the record as "normal" and start
            // with no user logged in.
            record.addProperty("curAccountCategory", "normal");
            UserHelper.clearUserInfo();
        }
    }

    @Test
    public void assetPageShowsTheMarginRiskOfTheAccountsDebt() {
        // The account owes HKD 30,000 (no other cash) against 800 HSBC at 68.95, lent at 75%: 30,000 / 41,370.
        JsonObject account = StubTrader.account();
        // A deep copy, so the cash and positions replaced below can be put back in the finally
        // block.
        JsonObject kept = account.deepCopy();
        // With only −30,000 HKD of cash and 800 × 68.95 = 55,160 of stock lent at 75% (41,370),
        // the ratio is 30,000 / 41,370 ≈ 0.72516. That shows as "72.52%".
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
    public void theExchangeButtonOpensTheExchangePageAlone() {
        AssetFragment page = AssetFragment.newInstance();
        AppCompatActivity activity = StubTrader.host(page);
        // Drains every intent queued while hosting the fragment, so the loop below sees only what
        // the click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        page.requireView().findViewById(R.id.rlExchange).performClick();
        java.util.List<String> opened = new java.util.ArrayList<>();
        // Each poll drains the newly started intents and records their URL extra. A missing extra
        // becomes "null" through String.valueOf.
        StubHost.await("the exchange page", () -> {
            for (android.content.Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
                opened.add(String.valueOf(next.getStringExtra("URL")));
            }
            return opened.stream().anyMatch(url -> url.endsWith("asset/exchange"));
        });
        // Exactly one page is started; the failure message lists every URL seen.
        assertEquals(opened.toString(), 1, opened.size());
    }

    @Test
    public void changeAccountListsTheLoggedInAccount() {
        // As the Assets tab's account switch opens it (MainRouter.gotoChangeAccount).
        MainRouter.INSTANCE.gotoChangeAccount();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(InternalCheckAccountListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rvBase);
        StubHost.await("the accounts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first row must be a LoginBean. Its user id and token must match the logged-in user.
        LoginBean account = (LoginBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(StubTrader.USER_ID, String.valueOf(account.getUser().getUserId()));
        assertEquals(UserHelper.getToken(), account.getToken());
        StubTrader.frame();
        StubHost.png(page, "account_list");
    }
}
