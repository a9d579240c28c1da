/*
 * Thin ItemTouchHelper subclass whose constructor accepts only a DefaultItemTouchHelperCallback
 * and passes it unchanged to the superclass.
 */
package com.pelralix.stock.common.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;

public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchHelper(DefaultItemTouchHelperCallback callback) {
        super(callback);
    }
}
