/*
 * Base list adapter on BaseQuickAdapter. It ignores rejected additions, copies replacement lists
 * and re-checks the load-more state when the data is replaced. It also applies the global font
 * replacement to each newly created item view and offers a leading-margin helper for the first
 * item.
 */
package com.pelralix.stock.common.baseclass;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mLayoutResId;

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        mLayoutResId = layoutResId;
    }

    public void addData(List<T> newData) {
        // Lists that ValidateUtil.validList rejects are ignored, leaving the current data
        // unchanged.
        if (ValidateUtil.validList(newData)) {
            super.addData(newData);
        }
    }

    public void clearData() {
        super.setNewData(new ArrayList<T>());
        // disableLoadMoreIfNotFullPage needs an attached RecyclerView, so it is called only when
        // one exists.
        if (getRecyclerView() != null) {
            disableLoadMoreIfNotFullPage();
        }
    }

    /**
     * 首项内左边距
     *
     * @param t item
     * @param helper
     */
    public void fitInternalLeft(T t, BaseViewHolder helper){
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        // indexOf compares with equals, so any item equal to the first one also gets the margin,
        // and every other item has its margin reset to 0.
        if(mData.indexOf(t) == 0){
            layoutParams.setMarginStart(ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left));
        }else {
            layoutParams.setMarginStart(0);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        if (baseViewHolder.itemView instanceof ViewGroup) {
            // Fonts are replaced once per created holder, not on each bind.
            Constants.globalFontManager.replaceFonts((ViewGroup) baseViewHolder.itemView);
        }
        return baseViewHolder;
    }

    public void setData(List<T> list) {
        // A null list is ignored and does not clear the data. A non-null list is copied, so later
        // changes to the caller's list do not reach the adapter.
        if (list != null) {
            super.setNewData(new ArrayList<>(list));
            if (getRecyclerView() != null) {
                disableLoadMoreIfNotFullPage();
            }
        }
    }


}
