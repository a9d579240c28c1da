package com.pelralix.stock;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The test host's PDF renderer: Android's PdfRenderer and PdfRenderer.Page, which SDK 35 runs on
 * pdfium's native library (not under Robolectric), read and drawn by Apache PDFBox instead.
 * Registered for every test in robolectric.properties ({@code shadows=}). A page's size is its crop
 * box in points (turned by its rotation); {@code render} draws the page into the caller's bitmap
 * through the caller's transform (page points to pixels; none: the page fills the clip or the
 * bitmap), inside the clip, over what the bitmap holds. Both render modes draw the same.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;
    private PDFRenderer drawer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The descriptor stays the caller's to close.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
        drawer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer renderer;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            this.index = index;
        }

        private PDRectangle size() {
            PDPage page = renderer.document.getPage(index);
            PDRectangle box = page.getCropBox();
            return page.getRotation() % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return (int) size().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int w = destination.getWidth();
            int h = destination.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
            AffineTransform toPixels;
            if (transform != null) {
                float[] m = new float[9];
                transform.getValues(m);
                toPixels = new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y], m[Matrix.MSKEW_X],
                        m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]);
            } else {
                toPixels = new AffineTransform(clip.width() / size().getWidth(), 0, 0,
                        clip.height() / size().getHeight(), clip.left, clip.top);
            }
            // The page is drawn on a clear layer, which then goes over the bitmap's pixels.
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = layer.createGraphics();
            g.setBackground(new java.awt.Color(0, true));
            g.clipRect(clip.left, clip.top, clip.width(), clip.height());
            g.transform(toPixels);
            try {
                renderer.drawer.renderPageToGraphics(index, g);
            } catch (IOException e) {
                throw new IllegalStateException("cannot render page " + index, e);
            } finally {
                g.dispose();
            }
            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            result.setRGB(0, 0, w, h, pixels, 0, w);
            Graphics2D over = result.createGraphics();
            over.drawImage(layer, 0, 0, null);
            over.dispose();
            destination.setPixels(result.getRGB(0, 0, w, h, pixels, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, RenderParams params) {
            render(destination, destClip, transform, params.getRenderMode());
        }

        @Implementation
        protected void close() {
        }
    }
}
