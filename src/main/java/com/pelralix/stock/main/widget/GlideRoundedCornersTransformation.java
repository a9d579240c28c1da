/*
 * Redraws each bitmap that Glide decodes into a bitmap of the same size with rounded corners of
 * one fixed radius. transform passes the pool and the input bitmap to roundCorners. roundCorners
 * reuses a pooled ARGB_8888 bitmap, or allocates one, and paints the source onto it as a rounded
 * rectangle through a clamped BitmapShader. updateDiskCacheKey mixes the radius into the cache
 * key, so results with different radii are cached apart.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public class GlideRoundedCornersTransformation extends BitmapTransformation {

    /**
     * Used as both the x and y corner radius; 0 gives square corners.
     */
    private int cornerRadius = 0;

    public GlideRoundedCornersTransformation(Context context, int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The output keeps the source size; outWidth and outHeight from transform are not used.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return bitmap;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull @NotNull MessageDigest messageDigest) {
        // For example, a radius of 8 appends "8" to the class name, giving each radius its own
        // disk cache entry.
        messageDigest.update((getClass().getName() + Math.round(cornerRadius)).getBytes());
    }
}
