/*
 * A ScrollView whose height never exceeds maxHeight pixels. onMeasure replaces the parent's height
 * spec with an AT_MOST cap, so short content wraps and taller content scrolls. The cap comes from
 * the maxHeight attribute, defaulting to 200 when that attribute is absent. The context-only
 * constructor also uses 200.
 */
package com.pelralix.stock.main.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.pelralix.stock.R;

/**
* @description  解决最大高度的ScrollView
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;
    /**
     * The default is used as raw pixels, not scaled for density.
     */
    private final int defaultHeight = 200;

    public MaxHeightScrollView(Context context) {
        super(context);
        setMaxHeight(defaultHeight);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attributes the cap is never set and stays 0, so the view measures to zero
        // height.
        if (attrs == null)
            return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        try {
            int mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight,defaultHeight);
            setMaxHeight(mMaxHeight);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is discarded even when it is EXACTLY. With a cap of 600, content of
        // 400 measures 400, while content of 900 measures 600 and scrolls.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        // No relayout is requested, so a new cap applies only at the next measure pass.
        this.maxHeight = maxHeight;
    }
}
