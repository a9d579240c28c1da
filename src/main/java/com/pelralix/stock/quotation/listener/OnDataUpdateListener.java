/*
 * Base callback: success passes a task id, a method name and varargs data, and failure passes a
 * message.
 */
package com.pelralix.stock.quotation.listener;

/**
 * @Description: 数据更新监听
 */
interface OnDataUpdateListener {
    void onSuccess(int taskId, String methodName, Object... data);

    void onFailed(String responseErrMsg);
}
