package com.pelralix.stock.trade;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.UserBean;

import com.pelralix.stock.common.constant.AccountType;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.security.MD5UtilsAli;
import com.pelralix.stock.main.bean.TradeLoginBean;
import com.pelralix.stock.trade.bean.EntrustBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.net.UserRetrofit;

import java.util.UUID;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.pelralix.stock.R;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The trade jobs' user: the stand-in's user 10001 logged in as the app's login leaves it (a session
 * of the stand-in, then LoginHelper.onLogin with the user and account the login answers).
 */
public final class StubTrader {

    public static final String USER_ID = "10001";

    private StubTrader() {
    }

    public static void logIn() {
        logIn(USER_ID);
    }

    /** Logs in the stand-in's user USERID as the app's login leaves it. */
    public static void logIn(String userId) {
        JsonObject record = StubHost.server().store.find("users", "userId", userId);
        JsonObject account = StubHost.server().store.find("accounts", "userId", userId);
        String token = "trade-" + UUID.randomUUID();
        StubHost.server().sessions.put(token, userId);
        // The user (its trade password reminders' count too) as the stand-in's login answers it to the app's login call.
        UserBean user = UserRetrofit.getInstance().login(1, AccountType.getTypeName(1), record.get("phone").getAsString(),
                record.get("password").getAsString(), record.get("areaCode").getAsString()).blockingGet().getUser();
        AccountInfoBean info = new AccountInfoBean();
        info.setFundAccount(record.get("fundAccount").getAsString());
        info.setCustomerNo(record.get("customerNo").getAsString());
        info.setAssetProp(account.get("assetProp").getAsString());
        LoginBean login = new LoginBean();
        login.setToken(token);
        login.setUser(user);
        login.setUserInfo(info);
        LoginHelper.onLogin(login, record.get("phone").getAsString());
    }

    /** The user of each test of a class ({@code @Rule}): logged in, trading unlocked when asked, logged out after. */
    public static TestRule user(boolean unlocked) {
        return new ExternalResource() {
            @Override
            protected void before() {
                Toaster.init(RuntimeEnvironment.getApplication());
                StubHost.server();
                logIn();
                if (unlocked) {
                    unlockTrading();
                }
            }

            @Override
            protected void after() {
                UserHelper.clearUserInfo();
            }
        };
    }

    /** A page (fragment) in an activity of the app's theme, as the tab or page that holds it shows it. */
    public static AppCompatActivity host(Fragment page) {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    /** Unlocks trading as the trade page does on the right trade password (NewTradePresenter.tradeLogin). */
    public static void unlockTrading() {
        unlockTrading(USER_ID);
    }

    public static void unlockTrading(String userId) {
        JsonObject record = StubHost.server().store.find("users", "userId", userId);
        TradeLoginBean bean = UserRetrofit.getInstance()
                .tradeLogin(MD5UtilsAli.toLong(record.get("tradePassword").getAsString()).substring(0, 20)).blockingGet();
        UserHelper.updateTradeToken(bean.getTradeToken());
    }

    /** Types DIGITS on a trade password sheet's own keys, a finger's tap on each. */
    public static void typeOnKeys(Dialog sheet, String digits) {
        int[] keys = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};
        // The sheet's window is laid out on the main looper, after its show().
        frame();
        for (char digit : digits.toCharArray()) {
            StubHost.tap(sheet.findViewById(keys[digit - '0']));
        }
    }

    /** A limit order placed through the app's TradeRetrofit.placeOrder; its entrust number. */
    public static String place(String assetId, EntrustType side, double price, long amount) {
        EntrustBean bean = new EntrustBean();
        bean.setStockCode(assetId);
        bean.setMarket(MarketType.getMarketType(assetId).getType());
        bean.setOrderType(OrderType.LIMIT_PRICE.getType());
        bean.setEntrustProp(OrderType.LIMIT_PRICE.getProp());
        bean.setEntrustBs(side.getType());
        bean.setEntrustPrice(price);
        bean.setEntrustAmount(amount);
        bean.setStockName("");
        bean.setStockNameEn("");
        return TradeRetrofit.getInstance().placeOrder(bean).blockingGet().getEntrustNo();
    }

    /** An order of the stand-in's store. */
    public static JsonObject order(String entrustNumber) {
        return StubHost.server().store.find("orders", "entrustNumber", entrustNumber);
    }

    /** The user's account record in the stand-in's store. */
    public static JsonObject account() {
        return StubHost.server().store.find("accounts", "userId", USER_ID);
    }

    public static double cash(String currency) {
        return account().getAsJsonObject("cash").get(currency).getAsDouble();
    }

    /** Lets the main looper draw a frame (a list's rows, a dialog's window) before a PNG. */
    public static void frame() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Draws a dialog's window into target/screens/NAME.png. */
    public static void png(Dialog dialog, String name) {
        frame();
        // Over the screen that shows it, where the app has one (a sheet's window is see-through).
        android.content.Context screen = dialog.getContext();
        while (!(screen instanceof android.app.Activity) && screen instanceof android.content.ContextWrapper) {
            screen = ((android.content.ContextWrapper) screen).getBaseContext();
        }
        if (screen instanceof android.app.Activity) {
            StubHost.png(((android.app.Activity) screen).getWindow().getDecorView(), dialog, name);
        } else {
            StubHost.png(dialog.getWindow().getDecorView(), name);
        }
    }
}
