/*
 * Request callback: onResult gets the parsed value, onError a FaceException carrying code and
 * message.
 */
package com.baidu.idl.face.example;

import com.baidu.idl.face.example.exception.FaceException;

/**
 * 接口请求结果回调，在主线程调用
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceException error);
}
