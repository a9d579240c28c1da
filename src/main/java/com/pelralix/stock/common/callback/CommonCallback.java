/*
 * Single-method callback interface that passes one value of type T back to its caller.
 */
package com.pelralix.stock.common.callback;

/**
 * desc :   通用回调类
 */
public interface CommonCallback<T> {
    void call(T t);
}
