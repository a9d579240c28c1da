/*
 * Exercises three ways the app hands something to the system share sheet, each checked through the
 * chooser intent it starts. The first test adds a watch group and a statement to the server's
 * store, opens the group's statement list, taps the first row and shares from SharePdfActivity's
 * header; the second feeds the bridge page's share URL to the WebView client; the third calls the
 * React module's share2Apps and reads the saved picture back through its content URI. The sent
 * helper unwraps a chooser into its text SEND intent, and rows counts list rows for polling.
 */
package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelralix.stock.HostApp;
import com.pelralix.stock.MeHost;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.rn.WithdrawActivity;
import com.pelralix.stock.rn.module.AppGlobal;
import com.pelralix.stock.user.activity.SelfStatementActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A watch group's statement (SelfStatementActivity's list) opens in SharePdfActivity, which shows
 * the stand-in's PDF; its header's share button, like the bridge page's share call, hands the link
 * to the system share sheet (ShareHelper.shareUrl); a React Native page's share hands a picture to it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatementShareTest {

    @Test
    public void aGroupsStatementIsShownAndSharedAsItsLink() {
        // The group and statement added below are removed by identity in finally, leaving the
        // shared store as other tests expect it.
        MeHost.login("me-statement-share");
        String pdfUrl = Config.getH5Host() + "pdf/statement-2024-05.pdf";
        JsonObject group = JsonParser.parseString("{\"userId\": 10001, \"groupId\": \"me-statements\", \"groupName\": \"Statements\", \"sort\": 98, \"assetIds\": [\"00700.HK\"]}").getAsJsonObject();
        // The statement names the group's only asset, 00700.HK, and points at the served PDF,
        // whose link the share must carry.
        JsonObject statement = JsonParser.parseString("{\"id\": 9301, \"kind\": \"report\", \"title\": \"May statement\", \"timestamp\": 1735620000000, \"pictureUrl\": \"\", \"url\": \"" + pdfUrl
                + "\", \"stocks\": [{\"code\": \"00700.HK\"}]}").getAsJsonObject();
        StubHost.server().store.array("watchgroups").add(group);
        StubHost.server().store.array("news").add(statement);
        try {
            // No screen of the app opens the list: a bare activity does, as SelfStatementActivity.startActivity asks.
            SelfStatementActivity.startActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "me-statements");
            SelfStatementActivity list = Robolectric.buildActivity(SelfStatementActivity.class, WebPageBridgeTest.next(SelfStatementActivity.class)).setup().get();
            // Rows appear only after the list's request returns, so the test polls before tapping
            // the first one.
            StubHost.await("the group's statements", () -> rows(list) > 0);
            ((RecyclerView) list.findViewById(R.id.flContainer).findViewById(R.id.rvBase)).getChildAt(0).performClick();

            Intent opened = WebPageBridgeTest.next(SharePdfActivity.class);
            // The row's tap passes the statement's url unchanged as the pdf_url extra.
            assertEquals(pdfUrl, opened.getStringExtra("pdf_url"));
            SharePdfActivity pdf = Robolectric.buildActivity(SharePdfActivity.class, opened).setup().get();
            RecyclerView pages = pdf.findViewById(R.id.flContainer).findViewById(R.id.pdfView);
            // Reuses PdfPageTest's check: the wait ends when the first page is drawn as a bitmap.
            StubHost.await("the statement's page", () -> PdfPageTest.shownPage(pages) != null);
            StubHost.png(pdf, "pdf_share_statement");

            pdf.findViewById(R.id.headerBar).findViewById(R.id.ivRight).performClick();
            Intent send = sent(shadowOf(pdf).getNextStartedActivity());
            // For the title "May statement", the text is the title, a newline and the PDF link,
            // and the subject is the title alone.
            assertEquals("May statement\n" + pdfUrl, send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("May statement", send.getStringExtra(Intent.EXTRA_SUBJECT));
        } finally {
            StubHost.server().store.array("watchgroups").remove(group);
            StubHost.server().store.array("news").remove(statement);
        }
    }

    @Test
    public void theBridgePagesShareCallSharesThePage() {
        StubHost.server();
        String url = Config.getH5Host() + "h5/bridge.html";
        AdvancedWebActivity.startActivity(RuntimeEnvironment.getApplication(), "Bridge", url, null, null);
        AdvancedWebActivity web = Robolectric.buildActivity(AdvancedWebActivity.class, WebPageBridgeTest.next(AdvancedWebActivity.class)).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        // The page's share(): its title, a description and its own address.
        String share = "{\"title\":\"Bridge\",\"description\":\"Bridge page\",\"image\":\"\",\"url\":\"" + url + "\"}";
        // Feeds the share JSON, URI-encoded into a custom share URL, to the WebView client's URL
        // override.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "huatong://share/" + Uri.encode(share));
        // The chooser may start after the override returns, so the test waits for it before taking
        // it.
        StubHost.await("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent send = sent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Unlike the PDF header, this text starts with the description, not the title: Bridge
        // page, a newline, then the address.
        assertEquals("Bridge page\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theReactPagesShareSendsTheDownloadedPicture() throws Exception {
        StubHost.server();
        // A bare activity starts WithdrawActivity, and the React context is read only after that
        // screen is built from the started intent.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawActivity.startActivity(top);
        Robolectric.buildActivity(WithdrawActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        ReactApplicationContext react = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        // The page shares a picture of the web host: the app saves it and hands the file to the share sheet.
        react.getNativeModule(AppGlobal.class).share2Apps(Config.getH5Host() + "ads/boot-summer.png");
        StubHost.await("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out under the app's file provider authority as a content URI, which the
        // resolver then opens.
        assertEquals("com.pelralix.stock.fileprovider", picture.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture)) {
            // Decoding the shared file and checking its 160-pixel width shows a whole image was
            // saved, not just a named file.
            assertEquals(160, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /** The text that the share sheet (a chooser) sends. */
    private static Intent sent(Intent chooser) {
        // Fails the test unless the chooser wraps a SEND intent with a text type, and returns that
        // inner intent for its extras to be checked.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("text/"));
        return send;
    }

    private static int rows(SelfStatementActivity list) {
        RecyclerView rows = list.findViewById(R.id.flContainer).findViewById(R.id.rvBase);
        // Counts zero while the list view is not yet found, so the polling await keeps waiting
        // instead of failing.
        return rows == null ? 0 : rows.getChildCount();
    }
}
