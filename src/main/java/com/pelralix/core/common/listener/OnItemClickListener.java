/*
 * Callback for a tap on a list item, given the item's view and its position.
 */
package com.pelralix.core.common.listener;

import android.view.View;

public interface OnItemClickListener {

    /**
     * @param position item所在的位置
     */
    void onItemClick(View item, int position);
}
