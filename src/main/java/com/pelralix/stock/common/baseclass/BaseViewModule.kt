/*
 * Base ViewModel offering RxJava disposal and coroutine request helpers on viewModelScope.
 * launchNet runs a request block on the IO dispatcher, verifies the response, writes Loading,
 * Success or Error into an optional MutableStateFlow and then calls the matching callback.
 * launchTrade wraps its block in requestWithTokenRetry, which on an expiry code clears the trade
 * token, asks the caller to relogin on the main thread and repeats the request if relogin
 * succeeds. The onTokenExpired callback must complete the deferred it receives, or the request
 * stays suspended.
 */
package com.pelralix.stock.common.baseclass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.HttpCode
import com.pelralix.stock.main.net.HttpResponse
import com.pelralix.stock.main.net.NetworkResult
import com.pelralix.stock.main.net.ResponseVerifier
import com.pelralix.stock.trade.net.TradeObserver
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel 基类：兼容 RxJava 生命周期管理，并提供统一的 Flow/协程请求
 */
open class BaseViewModule : ViewModel() {
    private val tag = "BaseViewModule"
    // RxJava 用于自动管理订阅关系，统一在 ViewModel 销毁时解绑
    private val disposables = CompositeDisposable()
    // 将其作用域设为 protected，允许子类通过 getDisposables() 自由控制请求的取消
    protected fun getDisposables(): CompositeDisposable = disposables

    companion object {
        // Token 过期码——通过 ApiException 抛出后在 requestWithTokenRetry 中判断并触发重登
        private val tokenExpiredCodes = intArrayOf(12, 220342, 18)
    }

    /**
     * Only error code 58854 has an effect here: a PushEvent is posted on the default EventBus, and
     * all other codes are ignored.
     */
    private fun handleApiError(e: ApiException) {
        if (e.errorCode == 58854) {
            EventBus.getDefault().post(PushEvent(523, "cancelOrder"))
        }
    }

    /**
     * 带 token 过期自动重试的协程请求。
     * 当收到 tokenExpiredCodes 中的错误码时，清除交易 token 后调用 onTokenExpired 触发重登，
     * 重登成功后重新发起原请求；重登失败则抛出原始异常。
     */
    private suspend fun <T> requestWithTokenRetry(
        block: suspend () -> HttpResponse<T>,
        onTokenExpired: suspend (CompletableDeferred<Boolean>) -> Unit
    ): HttpResponse<T> {
        try {
            val response = block()
            // Expiry codes returned in a normal response are turned into an ApiException, so the
            // catch block handles returned and thrown expiry codes the same way.
            if (response.code in tokenExpiredCodes) {
                throw ApiException(response.code, response.message ?: "Trade Token Expired")
            }
            ResponseVerifier.verifyObject(response)
            return response
        } catch (e: Exception) {
            // Other exceptions are wrapped with code -1, which is not an expiry code, so they are
            // rethrown unchanged. This includes coroutine cancellation.
            val apiEx = e as? ApiException ?: ApiException(-1, e.message)
            if (apiEx.errorCode !in tokenExpiredCodes) {
                throw e
            }
            UserHelper.clearTradeToken()
            val reloginDeferred = CompletableDeferred<Boolean>()
            // The request waits at await until the callback completes the deferred. A false result
            // rethrows the original exception.
            withContext(Dispatchers.Main) { onTokenExpired(reloginDeferred) }
            if (!reloginDeferred.await()) {
                throw e
            }
            // The same block is retried through this function, so another expiry code starts
            // another relogin round.
            return requestWithTokenRetry(block, onTokenExpired)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * 统一的协程网络请求（可选自动 Toast 错误提示）
     */
    protected fun <T> launchNet(
        requestBlock: suspend () -> HttpResponse<T>,
        state: MutableStateFlow<NetworkResult<T>>? = null,
        isShowLoading: Boolean = true,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ApiException) -> Unit)? = null,
        onComplete: (suspend () -> Unit)? = null, // 无论成败都会执行的收尾动作
        autoToast: Boolean = true
    ) {
        viewModelScope.launch {
            try {
                if (isShowLoading) {
                    // With isShowLoading false, the state keeps its previous value until the
                    // result arrives.
                    state?.value = NetworkResult.Loading
                }
                val response = withContext(Dispatchers.IO) { requestBlock() }
                ResponseVerifier.verifyObject(response)
                // A verified response with a null body still fails: it becomes ApiException -404
                // and takes the error path.
                val data = response.body ?: throw ApiException(-404, "Server returned null data")
                state?.value = NetworkResult.Success(data)
                onSuccess?.invoke(data)
            } catch (e: Exception) {
                // Cancellation is rethrown so that it is not reported as an error, and the finally
                // block still runs onComplete.
                if (e is CancellationException) throw e
                e.printStackTrace()
                val apiEx = e as? ApiException ?: ApiException(-1, e.message ?: "Unknown Error")
                // No toast is shown when TradeObserver.isTradeTokenInterceptor matches the
                // exception, even if autoToast is true.
                if (!TradeObserver.isTradeTokenInterceptor(e) && autoToast) {
                    ToastHelper.showNetExpToast(e, HttpCode.code2Msg[HttpCode.MODEL_US_OPT])
                }
                // The state is set before onError runs, so collectors see the Error first.
                state?.value = NetworkResult.Error(apiEx.errorCode, apiEx.message, apiEx)
                onError?.invoke(apiEx)
            } finally {
                onComplete?.invoke()
            }
        }
    }

    /**
     * 交易请求专用：通过 [requestWithTokenRetry] 捕获交易 token 过期错误码后触发重登，
     * 重登成功则自动重试原请求。
     */
    protected fun <T> launchTrade(
        requestBlock: suspend () -> HttpResponse<T>,
        state: MutableStateFlow<NetworkResult<T>>? = null,
        isShowLoading: Boolean = true,
        onSuccess: (suspend (T) -> Unit)? = null,
        onTokenExpired: suspend (CompletableDeferred<Boolean>) -> Unit
    ) {
        // Failures on the trade path always go to handleApiError, and onComplete is not exposed.
        // verifyObject runs twice, once inside the retry and again in launchNet.
        launchNet(
            requestBlock = { requestWithTokenRetry(requestBlock, onTokenExpired) },
            state = state,
            isShowLoading = isShowLoading,
            onSuccess = onSuccess,
            onError = ::handleApiError
        )
    }
}
