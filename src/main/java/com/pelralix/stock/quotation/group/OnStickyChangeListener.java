package com.pelralix.stock.quotation.group;

/**
 * 手指松开之后，是否需要吸顶。
 */
public interface OnStickyChangeListener {

    /**
     * 手指松开之后需要吸顶。
     *
     * @param measureHeight 手指松开时，标题需要往下滑动的距离。
     */
    void onScrollable(int measureHeight);

    /**
     * 手指松开后不需要吸顶。
     */
    void onInVisible();
}
