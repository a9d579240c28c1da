/*
 * Carries the numeric error code and message from a failed request, and tells whether the code
 * belongs to the 588 or 577 families.
 */
package com.pelralix.stock.main.net

/**
 * 网络请求返回错误信息
 */
class ApiException(val errorCode: Int, val errorMsg: String?) :
    RuntimeException(errorMsg) {

    companion object {
        @JvmStatic
        fun canUserServiceMsg(errorCode: String?): Boolean {
            if (errorCode.isNullOrEmpty()) {
                return false
            }
            return errorCode.startsWith("588") || errorCode.startsWith("577")
        }
    }

    fun canUserServiceMsg(): Boolean {
        // The Int is turned into text first, so 588001 gives "588001" and matches, while 58 does
        // not.
        return canUserServiceMsg(errorCode.toString())
    }

    override val message: String
        get() = super.message ?: ""
}
