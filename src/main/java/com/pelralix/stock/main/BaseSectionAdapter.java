/*
 * Section list adapter that guards the data calls of BaseSectionQuickAdapter. addData skips lists
 * that ValidateUtil.validList rejects, and setData ignores null. setData also installs a copy, so
 * later changes to the caller's list do not reach the adapter. clearData swaps in a new empty
 * list.
 */
package com.pelralix.stock.main;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.pelralix.stock.common.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSectionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, BaseViewHolder> {
    public BaseSectionAdapter(int layoutResId, int sectionHeadResId) {
        this(layoutResId, sectionHeadResId, null);
    }

    public BaseSectionAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void addData(List<T> newData) {
        if (ValidateUtil.validList(newData)) {
            super.addData(newData);
        }
    }

    public void setData(List<T> data) {
        if (data != null) {
            super.setNewData(new ArrayList<>(data));
        }
    }

    public void clearData() {
        super.setNewData(new ArrayList<>());
    }
}
