/*
 * Makes a smaller JPEG copy of a picture. When pixel compression is on, it first subsamples by
 * powers of two while decoding, then scales so the longer side is at most maxPixel. It then lowers
 * JPEG quality in steps of 10 until the bytes fit maxSize or quality reaches 10, and writes them
 * under cache/takephoto.
 */
package com.pelralix.stock.common.utils.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller JPEG copy of a picture file into the cache directory.
 */
public class CompressImage {

    /** The path of the copy, or null when the picture cannot be read or written. */
    public static String compress(Context context, String path, CompressConfig config) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Decoding with only bounds reads the size without allocating pixels; a file that cannot
        // be decoded leaves the size at zero or below.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving would still stay at or above maxPixel;
        // e.g. a longer side of 3000 with maxPixel 1000 stops at 2, decoding at 1500.
        while (config.isEnablePixelCompress() && longer / (options.inSampleSize * 2) >= config.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int bitmapLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Powers of two overshoot, so the 1500 above is scaled by 1000/1500 down to exactly 1000.
        if (config.isEnablePixelCompress() && bitmapLonger > config.getMaxPixel()) {
            float scale = config.getMaxPixel() / (float) bitmapLonger;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap may return the same bitmap, which must not be recycled then.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality stops at 10, so the copy can still be larger than maxSize.
        while (out.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "takephoto");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
