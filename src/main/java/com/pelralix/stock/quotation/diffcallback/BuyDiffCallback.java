/*
 * Lets DiffUtil compare old and new lists of BuyBean rows for a RecyclerView. Any pair of
 * positions counts as the same item, so only row contents decide what changed. A row changes when
 * its price, quantity, change text or sign differ.
 */
package com.pelralix.stock.quotation.diffcallback;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.BuyBean;

import java.util.ArrayList;
import java.util.List;

public class BuyDiffCallback extends DiffUtil.Callback {

    /**
     * The empty-list initializers are always replaced by the constructor, so both arguments must
     * be non-null or the size methods fail.
     */
    private List<BuyBean> oldList = new ArrayList<>();

    private List<BuyBean> newList = new ArrayList<>();

    public BuyDiffCallback(List<BuyBean> oldList, List<BuyBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i1) {
        BuyBean oldBean = oldList.get(i);
        BuyBean newBean = newList.get(i1);
        return isNumberEqual(newBean.getBuyPrice(), oldBean.getBuyPrice()) &&
                isNumberEqual(newBean.getBuyQty(), oldBean.getBuyQty()) &&
                isTextEqual(newBean.getChange(), oldBean.getChange()) &&
                isTextEqual(newBean.getSign(), oldBean.getSign());
    }

    private boolean isNumberEqual(double o, double n) {
        return MathUtils.equalThan(o, n);
    }

    private boolean isTextEqual(String o, String n) {
        // TextUtils.equals returns true when both values are null, so a missing change or sign on
        // both sides counts as unchanged.
        return TextUtils.equals(o, n);
    }

    @Override
    public boolean areItemsTheSame(int i, int i1) {
        // Because this returns true for every pair, rows are never reported as moved. A differing
        // row is reported as a content change at its position, and a size difference becomes
        // insertions or removals.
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
