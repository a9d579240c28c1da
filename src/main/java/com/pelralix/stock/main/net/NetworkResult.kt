package com.pelralix.stock.main.net

/**
 * 网络请求状态密封类
 */
sealed class NetworkResult<out T> {
    /** 空闲状态 */
    object Idle : NetworkResult<Nothing>()

    /** 加载中 */
    object Loading : NetworkResult<Nothing>()

    /** 请求成功 */
    data class Success<T>(val data: T) : NetworkResult<T>()

    /** 请求失败 */
    data class Error(
        val code: Int,
        val message: String,
        val exception: Throwable? = null
    ) : NetworkResult<Nothing>()

    /** 是否为成功状态 */
    fun isSuccess(): Boolean = this is Success

    /** 是否为加载状态 */
    fun isLoading(): Boolean = this is Loading

    /** 获取成功数据，如果不存在则返回 null */
    fun getDataOrNull(): T? = when (this) {
        is Success -> data
        else -> null
    }
}
