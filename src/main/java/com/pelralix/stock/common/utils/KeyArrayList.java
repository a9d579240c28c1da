/*
 * ArrayList that, before each add, removes the first existing element whose non-null key equals
 * the new item's key. If the list is then exactly at maxCapacity, it also removes its last
 * element. With capacity 3, add(0, D) on [A, B, C] gives [D, A, B].
 */
package com.pelralix.stock.common.utils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class KeyArrayList<T> extends ArrayList<T> {

    private static final long serialVersionUID = -4530878963449907984L;

    private int maxCapacity;

    public KeyArrayList(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    private void checkData(T item) {
        Iterator<T> iterator = this.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (getKey(item) != null && getKey(t) != null && getKey(item).equals(getKey(t))) {
                // Breaking right after the removal keeps the iterator from advancing over a
                // modified list.
                this.remove(t);
                break;
            }
        }
        // 达到容量上限时移除最后一条
        if (this.size() == maxCapacity) {
            this.remove(this.size() - 1);
        }
    }

    public abstract String getKey(T item);

    @Override
    public boolean add(T item) {
        checkData(item);
        return super.add(item);
    }

    @Override
    public void add(int index, T item) {
        checkData(item);
        super.add(index, item);
    }

}
