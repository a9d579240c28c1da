/*
 * Glide transformation that crops an image either to a circle or to a rounded rectangle and can
 * stroke a border around the shape. A positive cornerRadius selects a centre crop clipped to a
 * rounded path; otherwise the inherited circle crop is used. In both modes applyRound redraws the
 * crop onto a cleared pooled bitmap and strokes the border. Corner radius, border width and border
 * colour together make up equality, the hash and the disk cache key, so each setup is cached on
 * its own.
 */
package com.pelralix.stock.common.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.pelralix.core.utils.ScreenUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideRoundTransform extends CircleCrop {
  /**
   * Stays -1 unless a constructor sets it, which selects circle mode in both transform and
   * applyRound.
   */
  private float cornerRadius = -1;
  private float borderWidth = ScreenUtils.dp2px(0.4f);
  private int borderColor = ColorHelper.getColor(R.color.text_h1);
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  public GlideRoundTransform(final Context context) {
    this(context, -1);
  }

  /**
   * dpi 大于 0 时设置圆角
   */
  public GlideRoundTransform(final Context context, final int dpi) {
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(borderWidth);
    borderPaint.setColor(borderColor);
    // The dp value becomes pixels through the system density; for example, 8 dp at density 2 gives
    // a 16 px radius.
    if (dpi > 0) {
      cornerRadius = dpi * Resources.getSystem().getDisplayMetrics().density;
    }
  }

  /**
   * 圆角
   */
  public GlideRoundTransform(final Context context, final int dpi, final int borderColor, final int borderWidthDpi) {
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(borderWidth);
    borderPaint.setColor(this.borderColor);
    cornerRadius = dpi * Resources.getSystem().getDisplayMetrics().density;
    // applyRound sets the paint's colour and width from these fields before each draw, so values
    // assigned after the paint setup still take effect.
    this.borderColor = borderColor;
    this.borderWidth = borderWidthDpi * Resources.getSystem().getDisplayMetrics().density;
  }


  private void drawRoundedBitmap(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float w, float h) {
    float halfBorderW = borderWidth / 2;
    Path path = new Path();
    float[] radius = new float[8];
    // Four set bits, one per corner. The loop reads the lowest bit into the last corner pair and
    // shifts right, so all eight entries (x and y for each corner) receive cornerRadius.
    int roundRule = 0xF;
    for (int i = 3; i >= 0; i--) {
      radius[i * 2 + 1] = (roundRule & 0x01) > 0 ? cornerRadius : 0;
      radius[i * 2] = (roundRule & 0x01) > 0 ? cornerRadius : 0;
      roundRule >>= 1;
    }
    // The rectangle is inset by half the stroke so the border stays inside the bitmap; with
    // borderWidth 2 on 100x100, it runs from 1 to 99.
    path.addRoundRect(new RectF(halfBorderW, halfBorderW, w - halfBorderW, h - halfBorderW), radius, Path.Direction.CW);
    // Save and restore limit the clip to the bitmap draw, so the border drawn after it is not
    // clipped.
    canvas.save();
    canvas.clipPath(path);
    //drawBitmap时起点始终为0,0
    canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    canvas.restore();
    if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
      canvas.drawPath(path, borderPaint);
    }
  }

  private Bitmap applyRound(@NonNull BitmapPool pool, Bitmap inBitmap) {
    if (inBitmap == null) {
      return null;
    }
    int w = inBitmap.getWidth();
    int h = inBitmap.getHeight();
    Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    // Clears any old pixels so that areas outside the clipped shape come out transparent.
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    if (borderColor != Color.TRANSPARENT) {
      borderPaint.setColor(borderColor);
    }
    borderPaint.setStrokeWidth(borderWidth);
    // In circle mode the input has already been circle-cropped, so it is drawn unchanged and only
    // the ring is added. For 100x80 with border 2, the ring is centred at (50, 40) with radius 39.
    if (cornerRadius < 0) {
      float x = w / 2f;
      float y = h / 2f;
      float radius = Math.min(w, h) / 2f - borderWidth / 2;
      canvas.drawBitmap(inBitmap, 0, 0, bitmapPaint);
      if (borderWidth > 0 && borderColor != Color.TRANSPARENT && radius > 0) {
        canvas.drawCircle(x, y, radius, borderPaint);
      }
    } else {
      drawRoundedBitmap(canvas, inBitmap, w, h);
    }

    return result;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, final int outWidth, final int outHeight) {
    // The crop is chosen the same way applyRound chooses its drawing mode, except that a radius of
    // exactly 0 circle-crops here.
    Bitmap bict = cornerRadius > 0
        ? TransformationUtils.centerCrop(pool, inBitmap, outWidth, outHeight)
        : super.transform(pool, inBitmap, outWidth, outHeight);
    return applyRound(pool, bict);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof GlideRoundTransform)) {
      return false;
    }
    GlideRoundTransform other = (GlideRoundTransform) o;
    // Glide compares transformations through equals and hashCode for its memory cache, so both use
    // the same three fields.
    return Float.compare(cornerRadius, other.cornerRadius) == 0
        && Float.compare(borderWidth, other.borderWidth) == 0
        && borderColor == other.borderColor;
  }

  @Override
  public int hashCode() {
    int h = Float.floatToIntBits(cornerRadius);
    h = 31 * h + Float.floatToIntBits(borderWidth);
    return 31 * h + borderColor;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each of the three settings is written into the key, so different radii, widths or colours
    // never share a disk-cached result.
    messageDigest.update(("GlideRoundTransform_v2_" + "r:" + cornerRadius + "_bw:" + borderWidth + "_bc:" + borderColor).getBytes(StandardCharsets.UTF_8));
  }
}
