// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): an item that names its own view type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}
