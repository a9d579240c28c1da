/*
 * A view that draws a bitmap and tints a band of its opaque pixels, rising from the bottom, with
 * the paint color to make a fill animation. onLayout sets the drawing bounds to the view size and
 * starts the band empty. Each onDraw lowers the band's top edge by 2 px and requests another frame
 * while loading is on. startLoading restarts the band from the bottom and stopLoading freezes it.
 * setImageRes must be called before anything is drawn.
 */
package com.pelralix.stock.main.widget.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class WaveLoadingView extends View {
    private Bitmap mImageBitmap;
    private Paint mBitmapPaint;
    private PorterDuffXfermode mXfermode;

    private float srcY;
    /**
     * This starts as true, so the animation runs from the first draw until stopLoading is called.
     */
    private boolean mIsRefreshing = true;
    private Rect rect;
    private int height;

    public WaveLoadingView(Context context) {
        super(context);
        init();
    }

    public WaveLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setColor(Color.parseColor("#123456"));

        rect = new Rect();

        //设置Xfermode为SRC_IN模式
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getMeasuredWidth();
        height = getMeasuredHeight();
        rect.right = width;
        rect.bottom = height;
        // srcY equal to the bottom makes the tinted band empty, so after layout the bitmap is
        // drawn with no fill.
        srcY = rect.bottom;
    }

    private void reset() {
        srcY = height;
        postInvalidate();
    }

    public void startLoading() {
        mIsRefreshing = true;
        reset();
    }

    public void stopLoading() {
        mIsRefreshing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mImageBitmap == null) {
            return;
        }

        //新建一个与当前画布相同大小的图层
        int count = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawBitmap(mImageBitmap, null, rect, mBitmapPaint);

        mBitmapPaint.setXfermode(mXfermode);

        // With SRC_IN, this rectangle shows only where the bitmap has pixels, so the band from
        // srcY to the bottom tints the image's shape.
        canvas.drawRect(0, srcY, rect.right, rect.bottom, mBitmapPaint);

        // The xfermode is cleared so the next frame's bitmap draw uses normal blending.
        mBitmapPaint.setXfermode(null);

        canvas.restoreToCount(count);

        if (mIsRefreshing) {
            // For a 108 px view, the band top moves from 108 to 0 in 54 frames and then jumps back
            // to the bottom, giving a repeating rise.
            srcY -= 2;
            if (srcY <= 0) {
                srcY = height;
            }
            // A frame is requested only while loading, so after stopLoading the loop ends with the
            // current frame.
            postInvalidate();
        }
    }

    public void setImageRes(@DrawableRes int drawableRes) {
        mImageBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
    }

    public void setWaveColor(@ColorInt int color) {
        mBitmapPaint.setColor(color);
    }
}
