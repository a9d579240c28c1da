package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.FixedStr;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.h5.JsInterface;
import com.pelralix.stock.main.router.MainRouter;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page of the stand-in's web host (h5/bridge.html) opens in AdvancedWebActivity from the app's
 * router; the bridge calls that the page makes reach the app's handlers. Robolectric's WebView runs
 * no JavaScript: the test makes the calls the page's script makes, as the page names them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageBridgeTest {

    @Test
    public void bridgePageOpensAndItsCallsOpenAStockLogInAndClose() throws Exception {
        StubHost.server().sessions.put("web-bridge-token", "10001");
        String url = Config.getH5Host() + "h5/bridge.html";
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }

        // From the main screen (the router opens pages from the current activity).
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("title", "Bridge");
        MainRouter.jumpPage(FixedStr.INSTANCE.getPAGEKEY_WEB(), args, false);
        Intent opened = next(AdvancedWebActivity.class);
        main.pause().stop();
        AdvancedWebActivity web = Robolectric.buildActivity(AdvancedWebActivity.class, opened).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        StubHost.png(web, "web_bridge_page");

        // The web host's page is trusted: its bridge is the app's JsInterface.
        assertTrue(shadow.getJavascriptInterface("jsInterface") instanceof JsInterface);

        // openStock: the page's stock opens in place of the web page.
        assertTrue(page.contains("jsInterface.goToPage('PAGE_OPEN_QUOTATION'"));
        ((JsInterface) shadow.getJavascriptInterface("jsInterface"))
                .goToPage("PAGE_OPEN_QUOTATION", "{\"stockCode\":\"00700.HK\",\"stockName\":\"TENCENT\",\"market\":\"HK\"}");
        assertTrue(web.isFinishing());
        Intent stock = next(null);
        assertTrue(stock.getComponent().getClassName().endsWith("IndividualStockActivity"));
        assertEquals("00700.HK", stock.getStringExtra("ASSET_ID"));

        // A second visit. The main screen leaves first: its asset page, redrawn on the login event,
        // fails once its view is gone (AssetSubFragment.updateUnOpenLayout's pre-draw listener).
        main.destroy();
        AdvancedWebActivity again = Robolectric.buildActivity(AdvancedWebActivity.class, opened).setup().get();
        WebView webView2 = again.findViewById(R.id.webView);

        // onWebLogin: the page hands the login reply to the app.
        assertTrue(page.contains("'huatong://login/'"));
        String login = "{\"token\":\"web-bridge-token\",\"user\":{\"userId\":10001,\"name\":\"Demo Trader\",\"areaCode\":\"852\"}}";
        shadowOf(webView2).getWebViewClient().shouldOverrideUrlLoading(webView2, "huatong://login/" + Uri.encode(login));
        StubHost.await("the bridge's login", UserHelper::isLogin);
        assertEquals("web-bridge-token", UserHelper.getToken());

        // closePage: the page closes itself.
        assertTrue(page.contains("'huatong://closeWebview/'"));
        assertFalse(again.isFinishing());
        shadowOf(webView2).getWebViewClient().shouldOverrideUrlLoading(webView2, "huatong://closeWebview/");
        StubHost.await("the page to close", again::isFinishing);
    }

    /** The next started activity of that class (any class when null), passing over others started before. */
    public static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && type != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
