/*
 * Robolectric tests that drive the price-reminder page and the reminder list against the stub
 * server's store. Each test first clears the user's reminders in the store, then opens the page
 * through open(), which waits until the stock's price (388.6) has loaded. It fills the fields with
 * set() and saves, then polls the store through reminder() until the request has landed. The list
 * test adds a second stock's reminder straight into the store and reads each list row back through
 * conditions(). After each test, closePages() closes every page opened through MarketUser.
 */
package com.pelralix.stock.quotation.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.user.activity.MyPriceReminderActivity;
import com.pelralix.stock.user.activity.StockPriceRemindActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Price reminders: a price under the last refused with the app's message, above and below set, one switched off, the list (each row its own conditions), delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PriceReminderJobTest {

    /**
     * Scans under the store's lock, the same lock every store change here takes. It returns this
     * user's first 00700.HK reminder, or null, which the tests read as "not saved" or "deleted".
     */
    private static JsonObject reminder(StubServer server) {
        synchronized (server.store) {
            for (JsonObject r : server.store.all("reminders", "userId", String.valueOf(MarketUser.ID))) {
                if ("00700.HK".equals(r.get("stockId").getAsString())) {
                    return r;
                }
            }
        }
        return null;
    }

    private static StockPriceRemindActivity open() {
        // As the reminder list and the detail page open it.
        StockPriceRemindActivity page = MarketUser.open(StockPriceRemindActivity.class, new Intent()
                .putExtra("ASSET_ID", "00700.HK").putExtra("STOCK_NAME", "TENCENT").putExtra("STOCK_SUB_TYPE", 101)).get();
        TextView price = page.findViewById(R.id.tvPrice);
        // The save check compares each target with this price, so the test must wait for it before
        // saving.
        MarketUser.await("the stock's price", () -> price.getText().toString().startsWith("388.6"));
        return page;
    }

    private static void set(StockPriceRemindActivity page, int edit, int toggle, String value, boolean on) {
        ((EditText) page.findViewById(edit)).setText(value);
        ((CompoundButton) page.findViewById(toggle)).setChecked(on);
    }

    @After
    public void closePages() {
        MarketUser.closeAll();
    }

    @Test
    public void setListSwitchOffAndDelete() {
        // logIn returns the stub server whose store the assertions read.
        StubServer server = MarketUser.logIn();
        synchronized (server.store) {
            // Drops leftovers from earlier runs so that reminder(server) starts out null.
            server.store.array("reminders").asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == MarketUser.ID);
        }
        StockPriceRemindActivity page = open();
        // The stock field opens the search, whose results take the page below the search box.
        page.findViewById(R.id.vStock).performClick();
        SearchActivity search = MarketUser.open(SearchActivity.class, shadowOf(page).getNextStartedActivity()).get();
        ((EditText) search.findViewById(R.id.etCondition)).setText("0");
        RecyclerView results = search.findViewById(R.id.rvSearchResult);
        MarketUser.await("search results", () -> results.getChildCount() >= 5);
        // The fifth row's bottom must fall within the list's height, so at least five results fit
        // below the search box.
        assertTrue(results.getChildAt(4).getBottom() <= results.getHeight());
        StubHost.png(search, "market-reminder-search");
        search.finish();
        set(page, R.id.etPriceDown, R.id.switchPriceDown, "390", true);
        page.findViewById(R.id.tvSave).performClick();
        // 390 is above the current 388.6, so the save is refused with this toast.
        assertEquals("下跌目标价要低于当前价", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The refused save sent nothing, so the store still has no reminder.
        assertNull(reminder(server));

        set(page, R.id.etPriceDown, R.id.switchPriceDown, "380", true);
        set(page, R.id.etPriceUp, R.id.switchPriceUp, "400", true);
        StubHost.png(page, "market-reminder-set");
        page.findViewById(R.id.tvSave).performClick();
        MarketUser.await("reminder saved", () -> reminder(server) != null);
        // The rise (type 1, 400) comes before the fall (type 2, 380) even though the fall was set
        // first, and values are stored as doubles.
        assertEquals("[{\"type\":1,\"criticalValue\":400.0,\"status\":true},{\"type\":2,\"criticalValue\":380.0,\"status\":true}]",
                reminder(server).get("items").toString());

        // Reopened, it shows the saved values; the rise reminder is switched off.
        StockPriceRemindActivity again = open();
        // The field may show "400.0", which the replace trims to "400".
        MarketUser.await("saved values", () -> "400".equals(((EditText) again.findViewById(R.id.etPriceUp)).getText().toString().replace(".0", "")));
        ((CompoundButton) again.findViewById(R.id.switchPriceUp)).setChecked(false);
        again.findViewById(R.id.tvSave).performClick();
        // Passes once the 400 rise is no longer stored with status true, whether it was flipped
        // off or removed.
        MarketUser.await("switched off", () -> !reminder(server).get("items").toString().contains("\"type\":1,\"criticalValue\":400.0,\"status\":true"));

        // A second stock's reminder, listed after it: a rise to 250 and a day's rise over 5%, its fall switched off.
        synchronized (server.store) {
            JsonObject apple = new JsonObject();
            apple.addProperty("userId", MarketUser.ID);
            apple.addProperty("stockId", "AAPL.US");
            // nextId supplies the id for the new entry in the "reminders" array.
            apple.addProperty("id", server.store.nextId("reminders", "id"));
            apple.addProperty("createTime", System.currentTimeMillis());
            apple.add("items", JsonParser.parseString("[{\"type\":1,\"criticalValue\":250.0,\"status\":true},"
                    + "{\"type\":2,\"criticalValue\":200.0,\"status\":false},{\"type\":3,\"criticalValue\":0.05,\"status\":true}]"));
            server.store.array("reminders").add(apple);
        }
        MyPriceReminderActivity list = MarketUser.open(MyPriceReminderActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rvMyReminder);
        MarketUser.await("reminders listed", () -> rows.getChildCount() == 2);
        // TENCENT's row keeps only the fall to 380.0, because its rise was switched off above.
        List<String> tencent = List.of(list.getString(R.string.price_down_to) + " 380.0");
        // Apple's switched-off fall to 200 is hidden, and 0.05 shows as 5.00%.
        List<String> apple = List.of(list.getString(R.string.price_up_to) + " 250.0", list.getString(R.string.market_day_rise_over) + " 5.00%");
        // This waits rather than asserts, because the rows bind after the list's answer arrives.
        MarketUser.await("each row's own conditions", () -> tencent.equals(conditions(rows.getChildAt(0))) && apple.equals(conditions(rows.getChildAt(1))));
        StubHost.png(list, "market-reminder-list");
        rows.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        // The delete button opens a confirmation dialog, and the store changes only after its
        // positive button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvPositive).performClick();
        MarketUser.await("reminder deleted", () -> reminder(server) == null);
        // The delete's answer makes the page reload its list: TENCENT's row is gone, and the row that shows Apple now keeps
        // none of TENCENT's conditions.
        MarketUser.await("list reloaded", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1
                && rows.getChildCount() == 1);
        // After the reload, row 0 may be a recycled view, so the test waits for Apple's name
        // before checking its conditions.
        MarketUser.await("the row shows Apple's own conditions", () -> "Apple Inc.".equals(text(rows.getChildAt(0), R.id.tvStockName)));
        // Equality with Apple's list shows that no caption left over from TENCENT's row is still
        // visible.
        assertEquals(apple, conditions(rows.getChildAt(0)));
        StubHost.png(list, "market-reminder-deleted");
    }

    /**
     * A reminder stored with status false must load with its switch unchecked.
     */
    @Test
    public void aSavedAlertSwitchedOffLoadsSwitchedOff() {
        StubServer server = MarketUser.logIn();
        synchronized (server.store) {
            // Clears this user's reminders, then stores only a rise to 400 with status false.
            server.store.array("reminders").asList().removeIf(e -> e.getAsJsonObject().get("userId").getAsInt() == MarketUser.ID);
            JsonObject saved = new JsonObject();
            saved.addProperty("userId", MarketUser.ID);
            saved.addProperty("stockId", "00700.HK");
            saved.addProperty("id", server.store.nextId("reminders", "id"));
            saved.addProperty("createTime", System.currentTimeMillis());
            saved.add("items", JsonParser.parseString("[{\"type\":1,\"criticalValue\":400.0,\"status\":false}]"));
            server.store.array("reminders").add(saved);
        }
        StockPriceRemindActivity page = open();
        // A filled price field means the saved reminder has loaded, so the switch state checked
        // next is the loaded one.
        MarketUser.await("saved value", () -> ((EditText) page.findViewById(R.id.etPriceUp)).getText().length() > 0);
        assertFalse(((CompoundButton) page.findViewById(R.id.switchPriceUp)).isChecked());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The conditions that ROW shows, each as its caption and value. */
    private static List<String> conditions(View row) {
        // Each pair is a caption view and its value view, covering the price rise, price fall,
        // percent rise and percent fall.
        int[][] pairs = {{R.id.tvPriceUpTitle, R.id.tvPriceUp}, {R.id.tvPriceDownTitle, R.id.tvPriceDown},
                {R.id.tvUpPercentTitle, R.id.tvUpPercent}, {R.id.tvDownPercentTitle, R.id.tvDownPercent}};
        List<String> shown = new ArrayList<>();
        for (int[] pair : pairs) {
            // A pair counts if either of its views is shown, and isShown needs the view and all
            // its ancestors to be visible.
            if (row.findViewById(pair[0]).isShown() || row.findViewById(pair[1]).isShown()) {
                // Builds the entry as "caption value", for example the fall caption followed by "
                // 380.0".
                shown.add(text(row, pair[0]) + " " + text(row, pair[1]));
            }
        }
        return shown;
    }
}
