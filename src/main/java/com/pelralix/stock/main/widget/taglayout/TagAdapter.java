package com.pelralix.stock.main.widget.taglayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: one view per item, and hooks for selection changes.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called with the tag's own view when it becomes checked. */
    public void onSelected(int position, View view) {
        view.setSelected(true);
    }

    /** Called with the tag's own view when it is unchecked. */
    public void unSelected(int position, View view) {
        view.setSelected(false);
    }
}
