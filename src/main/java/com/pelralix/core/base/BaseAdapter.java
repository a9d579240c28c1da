/*
 * Fixes the `BaseQuickAdapter` holder type to `BaseViewHolder`, so subclasses pass only a layout
 * id and bind each item in `convert`.
 */
package com.pelralix.core.base;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 单一布局的列表 adapter 基类，子类实现 convert 绑定每一项
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
