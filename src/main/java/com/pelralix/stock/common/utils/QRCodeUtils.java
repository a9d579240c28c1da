/*
 * Renders text into a QR code Bitmap with ZXing and can overlay a centered image on another
 * Bitmap. The short createQRCodeBitmap overload fills in defaults and delegates to the full one.
 * The full one builds encoder hints, gets a BitMatrix from QRCodeWriter, maps each module to one
 * of two colors in an int array, and copies that array into an ARGB_8888 bitmap. addLogo stands
 * apart and works on any two bitmaps.
 */
package com.pelralix.stock.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtils
{

    /**
     * Returns a new bitmap the size of qrBitmap with context drawn over its center at one fifth of
     * qrBitmap's width. A null or zero-sized qrBitmap gives null, a null or zero-sized context
     * gives qrBitmap itself, and an exception while drawing gives null.
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap context)
    {
        if (qrBitmap == null) {
            return null;
        }
        if (context == null) {
            return qrBitmap;
        }
        int QrBitmapWidth = qrBitmap.getWidth();
        int QrBitmapHeight = qrBitmap.getHeight();

        int artBitmapWidth = context.getWidth();
        int artBitmapHeight = context.getHeight();

        if (QrBitmapWidth == 0 || QrBitmapHeight == 0) {
            return null;
        }
        if (artBitmapWidth == 0 || artBitmapHeight == 0) {
            return qrBitmap;
        }
        // 缩放比例
        float left = ((QrBitmapWidth * 1F) / 5) / artBitmapWidth;
        Bitmap newBitmap = Bitmap.createBitmap(QrBitmapWidth, QrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            // 实例化画布
            Canvas canvas = new Canvas(newBitmap);
            // 源图片
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // The factor computed above scales both axes by the same amount, so context keeps its
            // aspect ratio; a 500 px QR and a 200 px wide logo give 100/200 = 0.5. Scaling about
            // the canvas center keeps that point fixed, so drawing context centered at full size
            // leaves it centered at the reduced size.
            canvas.scale(left, left, QrBitmapWidth / 2, QrBitmapHeight / 2);
            canvas.drawBitmap(context, (QrBitmapWidth - artBitmapWidth) / 2, (QrBitmapHeight - artBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            newBitmap = null;
            e.getStackTrace();
        }
        return newBitmap;
    }





    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Defaults: UTF-8 text, error-correction level H, a margin of 2, and black on white.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE);
    }

    /**
     * 创建二维码
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                    @Nullable String character_set,
                                    @Nullable String error_correction,
                                    @Nullable String margin,
                                    @ColorInt int color_black,
                                    @ColorInt int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        // A hint is added only when its string is non-empty, so null or "" leaves that option to
        // QRCodeWriter's own default.
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);


            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // Pixels are stored row by row, so (x, y) lands at index y * width + x; with width
            // 200, x=3, y=2 goes to 403, which matches the stride later passed to setPixels.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;//设置黑色
                    } else {
                        pixels[y * width + x] = color_white;// 设置白色
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            /** 5.返回Bitmap对象 */
            bitmap.setPixels(pixels, 0, width,
                    0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught and turned into a null result; other exceptions reach
            // the caller.
            e.printStackTrace();
        }
        return null;
    }

}
