// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): maps each item to a view type and each view type to its layout.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();
    private int nextAutoType = 0;

    public MultiTypeDelegate() {
    }

    /** The view type of one item. */
    protected abstract int getItemType(T t);

    /** View type of the item at data position {@code position}. */
    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return getItemType(item);
    }

    /** Layout registered for a view type, 0 if none. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** Registers the layouts as types 0, 1, 2… in the given order, continuing after earlier calls. */
    public MultiTypeDelegate<T> registerItemTypeAutoIncrease(@LayoutRes int... layoutResIds) {
        for (int layoutResId : layoutResIds) {
            layouts.put(nextAutoType++, layoutResId);
        }
        return this;
    }
}
