/*
 * Lets DiffUtil compare old and new lists of SellBean rows for a RecyclerView. Any pair of
 * positions is treated as the same item, so only contents matter. A row changes when its sell
 * price, sell quantity (checked through MathUtils.equalThan), change text or sign differ.
 */
package com.pelralix.stock.quotation.diffcallback;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.SellBean;

import java.util.ArrayList;
import java.util.List;

public class SellDiffCallback extends DiffUtil.Callback {

    /**
     * The constructor always overwrites these empty defaults, so null arguments would make
     * getOldListSize or getNewListSize fail.
     */
    private List<SellBean> oldList = new ArrayList<>();
    private List<SellBean> newList = new ArrayList<>();

    public SellDiffCallback(List<SellBean> oldList, List<SellBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i1) {
        SellBean oldBean = oldList.get(i);
        SellBean newBean = newList.get(i1);
        return isNumberEqual(newBean.getSellPrice(), oldBean.getSellPrice()) &&
                isNumberEqual(newBean.getSellQty(), oldBean.getSellQty()) &&
                isTextEqual(newBean.getChange(), oldBean.getChange()) &&
                isTextEqual(newBean.getSign(), oldBean.getSign());
    }

    private boolean isNumberEqual(double o, double n) {
        return MathUtils.equalThan(o, n);
    }

    private boolean isTextEqual(String o, String n) {
        // TextUtils.equals treats two nulls as equal, so a field missing on both sides does not
        // trigger a rebind.
        return TextUtils.equals(o, n);
    }


    @Override
    public boolean areItemsTheSame(int i, int i1) {
        // Returning true for every pair means DiffUtil matches rows by position only. Changes show
        // up as content updates, with inserts or removes only where the list sizes differ.
        return true;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
