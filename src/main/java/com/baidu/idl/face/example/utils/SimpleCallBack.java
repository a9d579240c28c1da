/*
 * Single-method callback delivering one result, with no error path.
 */
package com.baidu.idl.face.example.utils;

/**
 * 单一结果回调
 */
public interface SimpleCallBack<T> {
    void onResult(T result);
}
