/*
 * An edit text that skips its own text drawing and instead draws six rounded boxes, with one dot
 * for each entered digit. Input is limited to six numeric characters. onTextChanged records the
 * length, calls the completion listener at six characters, and redraws. onLayout derives the box
 * size from the view height and the gap from the leftover width. Both drawing methods depend on
 * those values, so they draw nothing sensible before the first layout.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.pelralix.stock.R;

/**
 * Description: 自定义交易密码输入框
 */

public class TradePasswordView extends AppCompatEditText {
    /**
     * 密码框的边框颜色
     */
    private Paint mStrokePaint;
    /**
     * 密码圆点颜色
     */
    private Paint mPasswordPaint;
    /**
     * 密码框的填充颜色
     */
    private Paint mFillPaint;
    /**
     * 密码个数
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * 密码框间距
     */
    private int mGap;
    /**
     * 外框线宽
     */
    private int mStrokeWidth;
    /**
     * 密码框的长度
     */
    private int mLength;
    /**
     * 密码圆点半径
     */
    private float mPasswordRadius;
    /**
     * 密码框的圆角半径
     */
    private int mRadius;

    /**
     * Count of characters entered so far, updated in onTextChanged; drawPassword draws this many
     * dots.
     */
    private int mPasswordTextLength;

    public TradePasswordView(Context context) {
        this(context, null);
    }

    public TradePasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TradePasswordView, defStyleAttr, 0);
        // Each color falls back to its default when the attribute is absent; the setters below
        // change the paints later but do not call invalidate.
        int strokeColor = typedArray.getColor(R.styleable.TradePasswordView_stroke_color, Color.parseColor("#A0A5BF"));
        int fillColor = typedArray.getColor(R.styleable.TradePasswordView_fill_color, Color.WHITE);
        int passwordcolor = typedArray.getColor(R.styleable.TradePasswordView_password_color, Color.parseColor("#A0A5BF"));
        typedArray.recycle();
        setMaxLines(1);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setFocusable(true);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        //初始化画笔
        //绘制外框原型的画笔
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke width in pixels; it also insets the boxes vertically and shifts them right by
        // half its width.
        mStrokeWidth = 1;
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(strokeColor);
        // 外框填充画笔
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(fillColor);
        //绘制密码的画笔
        mPasswordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPasswordPaint.setColor(passwordcolor);
        mRadius = dp2px(2);
        mPasswordRadius = dp2px(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Super is not called, so the EditText's own text never shows; only the boxes and dots
        // appear.
        drawRoundRect(canvas);
        drawPassword(canvas);
    }

    private void drawPassword(Canvas canvas) {
        for (int i = 0; i < mPasswordTextLength; i++) {
            // Dot centre for box i is x = i*(mLength+mGap) + mLength/2, y = mLength/2; with
            // mLength 40 and mGap 10, the third dot sits at x 120, y 20.
            canvas.drawCircle(mLength * i + mGap * i + mLength / 2, mLength / 2, mPasswordRadius, mPasswordPaint);
        }
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    private void drawRoundRect(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.top = mStrokeWidth;
        rectF.bottom = mLength - mStrokeWidth;
        for (int i = 0; i < 6; i++) {
            rectF.left = mLength * i + mGap * i + mStrokeWidth * 1.0f / 2;
            // Each box is mLength wide, starting at i*(mLength+mGap) plus half the stroke; for
            // example, mLength 40, mGap 10 and stroke 1 give box 1 from 50.5 to 90.5.
            rectF.right = mLength * (i + 1) + mGap * i + mStrokeWidth * 1.0f / 2;
            canvas.drawRoundRect(rectF, mRadius, mRadius, mFillPaint);
            canvas.drawRoundRect(rectF, mRadius, mRadius, mStrokePaint);
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mPasswordTextLength = text.toString().length();
        // Fires on every change that leaves exactly six characters, passing the full text.
        if (mPasswordTextLength == 6 && mOnInputCompleteListener != null) {
            mOnInputCompleteListener.onInputComplete(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setAlpha(1.0f);
        } else {
            // When unfocused and empty, the view dims to 0.4 alpha; otherwise it stays fully
            // opaque.
            if (getText().toString().equals("")) {
                setAlpha(0.4f);
            } else {
                setAlpha(1.0f);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int length = getMeasuredWidth();
        mLength = getMeasuredHeight();
        // Splits the width left after six square boxes and one stroke across five gaps; for
        // example, width 300 and height 40 give (300 - 240 - 1) / 5 = 11 by integer division, and
        // a view narrower than six heights gives a negative gap.
        mGap = (length - mLength * PASSWORD_LENGTH - mStrokeWidth) / (PASSWORD_LENGTH - 1);
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        mStrokePaint.setColor(strokeColor);
    }

    public void setFillColor(@ColorInt int fillColor) {
        mFillPaint.setColor(fillColor);
    }

    public void setPasswordColor(@ColorInt int passwordColor) {
        mPasswordPaint.setColor(passwordColor);
    }

    public void setmRadius(int mRadius) {
        this.mRadius = mRadius;
    }

    public void clear() {
        // Clearing the text goes through onTextChanged, which resets the dot count and redraws.
        this.setText("");
    }


    public int dp2px(float dip) {
        // Converts dp to pixels by screen density and adds 0.5 to round to the nearest pixel; at
        // density 2.0, 3 dp gives 6.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private OnInputCompleteListener mOnInputCompleteListener;

    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
        mOnInputCompleteListener = onInputCompleteListener;
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String s);
    }

}
