/*
 * Glide transformation that turns an image into a circle whose diameter is the shorter side of the
 * input. It fills a circle on a pooled bitmap with a shader built from the squared image.
 */
package com.pelralix.stock.common.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A square input needs no scaling, but still has the circle drawn.
        if (width != height) {
            toTransform = Bitmap.createScaledBitmap(toTransform, Math.min(width, height),
                    Math.min(width, height), false);
        }

        // For a 200x100 input, the image is scaled to 100x100, the output is 100x100 and the
        // circle has r = 50, centred at (50, 50).
        Bitmap bitmap = pool.get(Math.min(width, height), Math.min(width, height),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = Math.min(width, height) / 2f;
        canvas.drawCircle(r, r, r, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is a fixed string, so every instance shares the same cached results.
        messageDigest.update("circleTransform".getBytes());
    }
}
