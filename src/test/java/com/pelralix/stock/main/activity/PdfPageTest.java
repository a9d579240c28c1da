package com.pelralix.stock.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * the stand-in's PDF into the cache and shows its pages.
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

        // The view reads the pages (the host's PdfRenderer: ShadowPdfRenderer) and draws the first.
        StubHost.await("statement page", () -> shownPage(pdf.findViewById(R.id.pdfView)) != null);
        Bitmap page = shownPage(pdf.findViewById(R.id.pdfView));
        assertEquals(1, ((RecyclerView) pdf.findViewById(R.id.pdfView)).getAdapter().getItemCount());
        // The statement's dark text on the white page.
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                dark += Color.red(page.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        assertTrue(dark > 100);
        StubHost.png(pdf, "pdf_statement");
    }

    /** The bitmap of the PDF view's first page once it is drawn. */
    static Bitmap shownPage(RecyclerView pdfView) {
        View first = pdfView.getChildAt(0);
        Drawable drawn = first instanceof ImageView ? ((ImageView) first).getDrawable() : null;
        return drawn instanceof BitmapDrawable ? ((BitmapDrawable) drawn).getBitmap() : null;
    }
}
