/*
 * FrameLayout that holds at most one child and paints a filled rounded rectangle with a Paint
 * shadow layer behind it. The constructors read the color, radius and x/y offset attributes. init
 * then builds the paint and turns the offsets into padding on the shadow side. onLayout builds
 * mRect around the child from the offset signs and reapplies the shadow layer, and dispatchDraw
 * paints that rect before the child. The setters update only the paint's shadow layer, not the
 * padding.
 */
package com.pelralix.stock.quotation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelralix.stock.R;

/**
 * <pre>
 *     desc   : 自定义阴影布局
 * </pre>
 */
public class ShadowLayout extends FrameLayout {

    private final float DEFAULT_SHADOW_EFFECT = 1;

    /**
     * Fill color of the rounded rect; with no attributes it stays 0, a fully transparent color.
     */
    private int mBgColor;
    private Paint mShadowPaint;
    /**
     * Serves as the shadow blur radius, the rect's corner radius and the distance the rect extends
     * past the child in onLayout.
     */
    private float mRadius = DEFAULT_SHADOW_EFFECT;
    /**
     * X轴(左负右正)，Y轴（上负下正)
     */
    private float mShadowX;
    private float mShadowY;
    private int mShadowColor;

    /**
     * Null until onLayout runs with a child, and until then dispatchDraw skips the rect.
     */
    private RectF mRect;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * Each setter passes all four current values because setShadowLayer replaces the whole shadow.
     * The paint exists once any constructor returns, since every one reaches init.
     */
    public void setmRadius(float mRadius) {
        this.mRadius = mRadius;
        mShadowPaint.setShadowLayer(mRadius,mShadowX, mShadowY, mShadowColor);
    }

    public void setmShadowColor(int mShadowColor) {
        this.mShadowColor = mShadowColor;
        mShadowPaint.setShadowLayer(mRadius,mShadowX, mShadowY, this.mShadowColor);
    }

    public void setmShadowX(float mShadowX) {
        this.mShadowX = mShadowX;
        mShadowPaint.setShadowLayer(mRadius,this.mShadowX, mShadowY, mShadowColor);
    }

    public void setmShadowY(float mShadowY) {
        this.mShadowY = mShadowY;
        mShadowPaint.setShadowLayer(mRadius, mShadowX,this.mShadowY, mShadowColor);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes only init runs, using the field defaults.
        if (attrs== null){
            init();
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        mShadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadow_color, 0x99333333);
        mBgColor = ta.getColor(R.styleable.ShadowLayout_shadow_background_color, 0xffffffff);
        mRadius = ta.getDimension(R.styleable.ShadowLayout_shadow_radius, 0);
        mShadowX = ta.getDimension(R.styleable.ShadowLayout_shadow_x, 0);
        mShadowY = ta.getDimension(R.styleable.ShadowLayout_shadow_y, 0);
        // Zero offsets default to 1 each. With shadow_x and shadow_y unset, the shadow falls 1px
        // right and down, and init pads 1 on the right and bottom.
        if (mShadowX==0&&mShadowY==0){
            mShadowX = mShadowY = 1;
        }
        ta.recycle();
        init();
    }


    private void init() {
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(mBgColor);

        mShadowPaint.setStyle(Paint.Style.FILL);

        mShadowPaint.setAntiAlias(true);
        setWillNotDraw(false);
        // 阴影层需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 按阴影偏移方向留出内边距
        int sl = 0, st = 0, sr = 0, sb = 0;
        // The (int) cast binds to mShadowX before the negation and truncates toward zero. For
        // example, -6.5 gives left padding 6, and a y offset of 4 gives bottom padding 4. A zero
        // offset takes the else branch and pads 0.
        if (mShadowX < 0) {
            sl = (int) mShadowX * -1;
        } else {
            sr = (int) mShadowX;
        }
        if (mShadowY < 0) {
            st = (int) mShadowY * -1;
        } else {
            sb = (int) mShadowY;
        }

        setPadding(sl, st, sr, sb);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Throws once a child exists, which keeps the single child that onLayout reads as child 0.
        if (getChildCount() > 0) {
            throw new RuntimeException("child count > 1 ! ");
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new RuntimeException("child count > 1 ! ");
        }
        return super.addViewInLayout(child, index, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mShadowPaint == null || mRect == null) {
            super.dispatchDraw(canvas);
        } else {
            // Drawn before super.dispatchDraw so that the child paints over the rect.
            canvas.drawRoundRect(mRect, mRadius, mRadius, mShadowPaint);
            super.dispatchDraw(canvas);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() == 0) {
            return;
        }
        // The four offset-sign branches below cover every combination, so mRect is always set once
        // a child exists. Padding/2 is integer division, so a padding of 5 adds 2.
        View view = getChildAt(0);
        // 右下 top  left (正——正)
        if (mShadowY >= 0 && mShadowX >= 0) {
            // Example: a child at x 0, y 10, 100 wide and 50 high, with mRadius 8, gives the rect
            // (0, 2, 100, 68).
            mRect = new RectF(
                    view.getX(),
                    view.getY() - mRadius,
                    view.getX() + view.getWidth(),
                    view.getY() + view.getHeight() + mRadius);
        } else if (mShadowY < 0 && mShadowX < 0) {
            // 左上 bottom right (负——负)
            mRect = new RectF(
                    view.getX() + getPaddingLeft() / 2,
                    view.getY() + getPaddingTop() / 2,
                    view.getX() + view.getWidth() + mRadius,
                    view.getY() + view.getHeight() + mRadius);

        }else if (mShadowY >= 0 && mShadowX < 0){
            //左下 top right (正——负)
            mRect = new RectF(
                    view.getX() + getPaddingLeft() / 2,
                    view.getY() - mRadius,
                    view.getX() + view.getWidth() + mRadius,
                    view.getY() + view.getHeight() - getPaddingBottom() / 2);

        }else if (mShadowY < 0&&mShadowX>=0){
            //右上   bottom left (负——正)
            mRect = new RectF(
                    view.getX()-mRadius,
                    view.getY() + getPaddingTop() / 2,
                    view.getX() + view.getWidth() - getPaddingRight() / 2,
                    view.getY() + view.getHeight() + mRadius);
        }


        if (mShadowPaint != null) {
            mShadowPaint.setShadowLayer(mRadius, mShadowX, mShadowY, mShadowColor);
        }
    }
}
