/*
 * Converts a reply body into a result object and reports API-level errors through FaceException.
 */
package com.baidu.idl.face.example.utils;

import com.baidu.idl.face.example.exception.FaceException;

/**
 * 把接口返回的 json 解析为结果对象，接口报错时抛出 FaceException
 */
public interface Parser<T> {
    T parse(String json) throws FaceException;
}
