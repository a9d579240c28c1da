package com.pelralix.stock.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.BaseAlertDialog;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.rn.module.UserModule;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.quotation.activity.FinanceActivity;
import com.pelralix.stock.user.net.IMResBean;

import java.util.HashMap;
import java.util.Map;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A React Native page and a Flutter page, named by the app's router, open in their stand-in hosts;
 * no JavaScript or Dart runs here, so the test makes the calls that the pages make to the app's
 * native modules (navigator, user) and FlutterBoost listeners (user, quote, navigator).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostedPagesTest {

    @Test
    public void routerOpensRnAndFlutterPagesWhoseModulesDoTheirWork() {
        StubHost.server().sessions.put("hosted-pages-token", "10001");
        LoginHelper.onLogin(JsonUtils.json2Object("{\"token\":\"hosted-pages-token\",\"user\":{\"userId\":10001,"
                + "\"name\":\"Demo Trader\",\"areaCode\":\"852\"},\"userInfo\":{\"userId\":10001,\"nickName\":\"Demo Trader\"}}",
                LoginBean.class), "51234567");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // The React Native page: the router opens BaseReactActivity with the page's name and props.
        Map<String, Object> props = new HashMap<>();
        props.put("from", "me");
        MainRouter.jumpPage(RnPageConstans.ABOUTUS, props, true);
        Intent rn = next(BaseReactActivity.class);
        ActivityController<BaseReactActivity> pageController = Robolectric.buildActivity(BaseReactActivity.class, rn).setup();
        BaseReactActivity page = pageController.get();
        assertTrue(text(page.findViewById(R.id.flContent)).contains("React Native page AboutUs"));
        StubHost.png(page, "rn_about_us");

        ReactApplicationContext context = BaseApp.getApp().getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        assertEquals(page, context.getCurrentActivity());
        // User: the page reads the login.
        UserModule user = (UserModule) context.getNativeModule("User");
        assertEquals("hosted-pages-token", user.getToken());
        assertTrue(user.getUserInfo().contains("Demo Trader"));
        // PageNavigator: the page opens a stock.
        ((NavigatorModule) context.getNativeModule("PageNavigator"))
                .startActivity("PAGE_INDIVIDUAL_STOCK", "{\"stockCode\":\"00700.HK\",\"stockName\":\"TENCENT\",\"subType\":\"101\"}");
        Intent stock = next(null);
        assertTrue(stock.getComponent().getClassName().endsWith("IndividualStockActivity"));
        assertEquals("00700.HK", stock.getStringExtra("ASSET_ID"));
        // PageNavigator: the page opens the message box's settings (a Flutter page) with the IM config.
        IMHelp.Companion.setREMOTE_CONFIG(new IMResBean());
        ((NavigatorModule) context.getNativeModule("PageNavigator")).startActivity("SETTING_MSG_BOX", "");
        IMHelp.Companion.setREMOTE_CONFIG(null);
        assertEquals("AppRoute://im/settingMsgBox", next(FlutterBoostActivity.class).getStringExtra("url"));
        // The Flutter page: the router opens FlutterBoost's container with the page's name.
        Map<String, Object> args = new HashMap<>();
        args.put("tab", 1);
        MainRouter.jumpPage("AppRoute://msgCenter", args, true);
        Intent flutter = next(FlutterBoostActivity.class);
        ActivityController<FlutterBoostActivity> hostController = Robolectric.buildActivity(FlutterBoostActivity.class, flutter).setup();
        FlutterBoostActivity host = hostController.get();
        assertEquals("AppRoute://msgCenter", host.getUrl());
        StubHost.png(host, "flutter_msg_center");

        FlutterBoost boost = FlutterBoost.instance();
        // method_app_token: the page gets the logged-in user.
        boost.getPlugin().sendEventToNative("method_app_token", new HashMap<>());
        assertEquals("10001", reply(boost, "method_app_token").get("htUserid"));
        // method_load_stock: the page's quote is asked of the server (v1/quotation/info/quotation); the reply goes back to the page.
        Map<String, Object> load = new HashMap<>();
        load.put("assetID", "00700.HK");
        int before = boost.sentEvents.size();
        boost.getPlugin().sendEventToNative("method_load_stock", load);
        StubHost.await("the quote's reply", () -> boost.sentEvents.size() > before);
        assertEquals("method_load_stock", boost.sentEvents.get(boost.sentEvents.size() - 1)[0]);
        // method_jump_page: the page opens a native page by its name.
        Map<String, Object> jump = new HashMap<>();
        jump.put("pageName", "AboutUs");
        boost.getPlugin().sendEventToNative("method_jump_page", jump);
        assertEquals("AboutUs", next(BaseReactActivity.class).getStringExtra(NavigatorModule.REACT_SCREEN));
        // The screens leave (the main screen's pages stay subscribed to the app's events otherwise),
        // after the user header that the main screen sets 200 ms after its start (collectUserHeader).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        hostController.pause().stop().destroy();
        page.finish();
        pageController.pause().stop().destroy();
        main.pause().stop().destroy();
        // The update dialog that the main screen raised leaves with it, out of the dialogs' queue.
        BaseAlertDialog.clean();
        UserHelper.clearUserInfo();
    }

    /** The finance page's React tab gets a new view when it comes back (as a tab pager makes it): its page shows again. */
    @Test
    public void theFinanceTabShowsItsPageAgainWithANewView() {
        ActivityController<FinanceActivity> controller = Robolectric.buildActivity(FinanceActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment tab = fragments.findFragmentById(R.id.flContent);
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(tab.getView()), text(tab.getView()).startsWith("React Native page "));
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> reply(FlutterBoost boost, String key) {
        for (int i = boost.sentEvents.size() - 1; i >= 0; i--) {
            if (key.equals(boost.sentEvents.get(i)[0])) {
                return (Map<String, Object>) boost.sentEvents.get(i)[1];
            }
        }
        throw new AssertionError("no reply " + key);
    }

    private static String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The next started activity of that class (any class when null), passing over others started before. */
    private static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && type != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
