/*
 * Exercises the exchange page end to end against the server that StubHost.server() returns. It
 * builds ExchangeActivity from the intent its own startActivity fires and reads the starting USD
 * and HKD cash and the USD rate from the store. It then types 100 USD and waits for the page's
 * computed HKD balance. Finally it confirms the exchange and checks that the store's cash moved by
 * exactly that amount once the page finishes.
 */
package com.pelralix.stock.trade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.trade.StubTrader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Cash changed between USD and HKD at the store's rate on the exchange page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeTest {

    /**
     * Before each test the user is logged in with trading already unlocked (true), and the user
     * info is cleared after it.
     */
    @Rule
    public final TestRule user = StubTrader.user(true);

    @Test
    public void usdToHkdAtTheStoresRate() {
        // Robolectric does not start activities. The intent that startActivity fires is read back
        // from this plain activity's shadow and used to build the page, so the page gets whatever
        // extras startActivity puts in.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeActivity.startActivity(top);
        Intent intent = shadowOf(top).getNextStartedActivity();
        ExchangeActivity page = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        // The cash and the rate are read before any typing, so the assertions at the end compare
        // against the balances as they were before the exchange.
        double usd = StubTrader.cash("USD");
        double hkd = StubTrader.cash("HKD");
        double rate = StubHost.server().store.object("rates").get("USD").getAsDouble();
        TextView after = page.findViewById(R.id.tvHkdBalanceAfter);
        // Typing before the page has loaded its balances would compute against an empty balance,
        // so the test waits for them first.
        StubHost.await("the balances", () -> after.getText().length() > 0 && page.findViewById(R.id.tvUsdBalance) != null);

        EditText amount = page.findViewById(R.id.etUsd);
        amount.requestFocus();
        amount.setText("100");
        // The page's own sum: the HKD balance plus 100 USD at the USD rate it was handed.
        String expected = new java.math.BigDecimal(String.valueOf(hkd)).add(new java.math.BigDecimal("100").multiply(new java.math.BigDecimal(rate)))
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        // The hkd value goes through String.valueOf so it keeps its printed decimals, and it is
        // rounded half up to 2 places. For example, hkd 1000.5 and rate 7.8 give 1000.5 + 780 =
        // "1780.50".
        StubHost.await("the computed balances", () -> after.getText().toString().contains(expected));
        StubHost.png(page, "exchange");
        page.findViewById(R.id.tvExchange).performClick();
        // The latest dialog is the confirmation that the exchange button has just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvPositive).performClick();
        // The page finishes only after the exchange has completed, so the store's cash is read
        // only once it is finishing.
        StubHost.await("the exchange", page::isFinishing);
        // A tolerance of 0.001 absorbs double rounding in usd - 100 and hkd + 100 * rate.
        assertEquals(usd - 100, StubTrader.cash("USD"), 0.001);
        assertEquals(hkd + 100 * rate, StubTrader.cash("HKD"), 0.001);
        assertTrue(page.isFinishing());
    }
}
