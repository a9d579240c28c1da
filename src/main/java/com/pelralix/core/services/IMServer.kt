/*
 * ARouter provider for IM: a silent login, and an unread total that arrives later through a
 * ValueCallback.
 */
package com.pelralix.core.services

import android.webkit.ValueCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface IMServer : IProvider {
    /**
     * IM 回调接口
     */
    interface IMCallback<T> {
        fun onSuccess(data: T)
        fun onError(code: Int, error: String)
    }
    fun loginSilent()
    fun getTotalUnread(cb: ValueCallback<Int>)
}
