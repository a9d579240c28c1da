package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelralix.stock.HostApp;
import com.pelralix.stock.R;
import com.pelralix.stock.StubHost;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.h5.JsInterface;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bridge page's statement button (PAGE_OPEN_PDF) opens PdfActivity, whose PDF view downloads
 * the stand-in's PDF into the cache; Robolectric can't render its pages (see below).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPageTest {

    @Test
    public void statementFromThePageIsDownloadedAndShown() throws Exception {
        StubHost.server();
        AdvancedWebActivity.startActivity(RuntimeEnvironment.getApplication(), "Bridge", Config.getH5Host() + "h5/bridge.html", null, null);
        AdvancedWebActivity web = Robolectric.buildActivity(AdvancedWebActivity.class, WebPageBridgeTest.next(AdvancedWebActivity.class)).setup().get();
        WebView webView = web.findViewById(R.id.webView);

        // openStatement(): the page's origin plus the statement's path.
        String pdfUrl = Config.getH5Host() + "pdf/statement-2024-05.pdf";
        ((JsInterface) shadowOf(webView).getJavascriptInterface("jsInterface"))
                .goToPage("PAGE_OPEN_PDF", "{\"title\":\"May statement\",\"pdfUrl\":\"" + pdfUrl + "\"}");
        Intent opened = WebPageBridgeTest.next(PdfActivity.class);
        assertEquals(pdfUrl, opened.getStringExtra("url"));

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, opened).setup().get();
        assertEquals("May statement", ((TextView) pdf.findViewById(R.id.headerBar).findViewById(R.id.tvTitle)).getText().toString());
        // The download runs off the main thread; its pages are read once the main looper runs on.
        File cached = new File(pdf.getCacheDir(), "pdfview/" + Integer.toHexString(pdfUrl.hashCode()) + ".pdf");
        for (long end = System.currentTimeMillis() + 15_000; !cached.isFile() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        byte[] served;
        try (InputStream in = new URL(pdfUrl).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(cached.toPath()));

        // Android's PdfRenderer, which the view hands it to, can't open it under Robolectric: SDK
        // 35's PdfProcessor reads the descriptor's owner through libcore's
        // FileDescriptor.getOwnerId$, which the JVM's FileDescriptor lacks (pdfium's native
        // library, which it would load next, isn't here either). The view stays without pages.
        try {
            new PdfRenderer(ParcelFileDescriptor.open(cached, ParcelFileDescriptor.MODE_READ_ONLY));
            fail("PdfRenderer opened the PDF");
        } catch (NoSuchMethodError e) {
            assertTrue(e.getMessage().contains("getOwnerId$"));
        }
        StubHost.png(pdf, "pdf_statement");
    }
}
