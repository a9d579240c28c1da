/*
 * Keeps the user's asset summary, the chosen currency and a hide-assets flag as state flows for
 * the UI to observe. The summary first comes from the cache for the saved currency. refreshData
 * then fetches a fresh copy through a caching transformer and publishes it, and also loads the
 * settlement status for logged-in users. onResume and the currency popup both route through
 * refreshData, and the popup saves the currency once the request finishes. toggleAccountCategory
 * switches the server-side account category, waits for the account info to reload, then posts a
 * login event.
 */
package com.pelralix.stock.user.presenter

import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.ext.balloon
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.CacheKeyCommonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.bean.WbAssetFullSummary
import com.pelralix.stock.user.constant.AccountCategoryEnum
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class UserAssetViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts from the saved currency; onResume compares the saved value against this one to decide
     * whether a refetch is needed.
     */
    val currentMoneyType = MutableStateFlow<String>(UserHelper.getSaveMoneyType())
    val isHiddenAsset = MutableStateFlow(false)
    val currentAsset = MutableStateFlow<WbAssetFullSummary?>(null)

    init {
        Log.d("shh", "init UserAssetViewModel")

        // Loads the cached summary off the constructor path; initData does the same read
        // synchronously.
        viewModelScope.launch {
            currentAsset.value = CacheHelp.getCacheSuspend(
                CacheKeyCommonUtils.getCUAssetForFullSummary(UserHelper.getSaveMoneyType()),
                TypeToken.get(WbAssetFullSummary::class.java)
            )
        }
    }

    fun initData() {
        currentAsset.value = CacheHelp.getCache(
            CacheKeyCommonUtils.getCUAssetForFullSummary(UserHelper.getSaveMoneyType()),
            TypeToken.get(WbAssetFullSummary::class.java)
        )
        // Resets the view to its defaults: assets shown and the currency taken from storage.
        isHiddenAsset.value = false
        currentMoneyType.value = UserHelper.getSaveMoneyType()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // If the stored currency is HKD but this flow still says USD, a refetch in HKD follows.
        if (UserHelper.getSaveMoneyType() != currentMoneyType.value) {
            refreshData(UserHelper.getSaveMoneyType())
        }
    }

    /**
     * The default is read at call time, so a plain refreshData() refetches in the currency already
     * shown.
     */
    fun refreshData(targetMoneyType: String = currentMoneyType.value, cb: ((Boolean) -> Unit)? = null) {
        Log.d("shh", "refreshData $targetMoneyType")
        // There are three outcomes. An open account fetches from the network. A logged-out user
        // reloads from cache and reports success. A logged-in user with no open account reports
        // failure without fetching.
        if (UserHelper.isOpenAccount()) {
            UserRetrofit.getInstance().getWbAssetFullSummary(targetMoneyType)
                .compose(
                    CacheTransformer(
                        CacheKeyCommonUtils.getCUAssetForFullSummary(targetMoneyType),
                        TypeToken.get(WbAssetFullSummary::class.java),
                        300,
                        false
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<WbAssetFullSummary>() {
                    override fun onSuccess(t: WbAssetFullSummary) {
                        // The currency flow changes only on success, so a failed switch leaves the
                        // old currency in place.
                        currentMoneyType.value = targetMoneyType
                        cb?.invoke(true)

                        // Records the fetch time on the summary before it is published.
                        t.tag = System.currentTimeMillis()
                        currentAsset.value = t
                    }

                    override fun handleError(e: Throwable) {
                        cb?.invoke(false)
                        e.printStackTrace()
                    }
                })
        } else if(!UserHelper.isLogin()){
            initData()
            cb?.invoke(true)
        } else {
            cb?.invoke(false)
        }

        // Runs apart from the asset branch above, so the settlement status is fetched whenever the
        // user is logged in and the feature flag is on.
        if (UserHelper.isLogin() && com.pelralix.core.constant.CoreConstants.supportSettlementStatus) {
            QuotationRetrofit.getInstance().sysStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(t: String) {
                        Constants.settlementStatus.value = t
                        LogUtil.debug("shh sysStatus onSuccess $t")
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    fun showChangeMoneyType(it: View, cb: () -> Unit = {}) {
        val balloon = balloon(
            CloudUIHelp.moneyTypePopMenuRes, 87
        )

        balloon.getContentView().apply {
            // Any currency other than CNY or HKD preselects the first option.
            val selectId = when (currentMoneyType.value) {
                "CNY" -> R.id.tvOption3
                "HKD" -> R.id.tvOption2
                else -> R.id.tvOption1
            }
            // The button is checked before the listener is attached, so preselecting it does not
            // trigger a refresh.
            findViewById<RadioButton>(selectId).isChecked = true

            findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, i ->
                balloon.dismiss()
                // Any id not listed here maps to HKD.
                val targetMoneyType = when (i) {
                    R.id.tvOption3 -> "CNY"
                    R.id.tvOption1 -> "USD"
                    else -> "HKD"
                }

                (CoreConstants.firstContext as? BaseActivity)?.showLoading("")
                // The callback runs on both success and failure. It saves the current currency
                // flow, which only changed on success, so a failure writes back the previous
                // currency.
                refreshData(targetMoneyType) {
                    (CoreConstants.firstContext as? BaseActivity)?.hideLoading()
                    UserHelper.saveMoneyType(currentMoneyType.value)
                }
            }
        }

        // Also fires after a selection, since the listener dismisses the popup first.
        balloon.setOnBalloonDismissListener {
            cb.invoke()
        }

        balloon.showAlignBottom(
            it,
            getDp(20)
        )
    }

    suspend fun toggleAccountCategory() {
        if (!UserHelper.hasTRSAccount()) {
            ToastHelper.show(R.string.trs_not_open)
            return
        }
        // Read once, so the requested target category and the value written locally agree.
        val isTRSAccount = UserHelper.isTRSAccount()
        runCatching {
            // blockingGet runs on the IO dispatcher so the calling thread is not blocked.
            val isSwitch = withContext(Dispatchers.IO) {
                UserRetrofit.getInstance().switChusertrsCategory(if (isTRSAccount) AccountCategoryEnum.Normal.category else AccountCategoryEnum.TrsParent.category).blockingGet()
            }
            if (isSwitch) {
                // Updates the local bean with the new category before the full account info
                // reload.
                UserHelper.getAccountInfoBean()?.curAccountCategory = if (isTRSAccount) AccountCategoryEnum.Normal.category else AccountCategoryEnum.TrsParent.category
                // Turns the callback-based reload into a suspension, so the event below is posted
                // only after the reload completes.
                suspendCoroutine<Boolean> { continuation ->
                    UserHelper.updateAccountInfo {
                        continuation.resume(true)
                    }
                }
                EventBus.getDefault().post(LoginEvent(101, true))
                // The toast reads the category again after this pause, so it shows the state that
                // is actually in effect.
                delay(1.seconds)
                ToastHelper.show(if (UserHelper.isTRSAccount()) R.string.trs_switch_on else R.string.trs_switch_off)
            } else {
                // Shown when the server reports the switch was not made.
                ToastHelper.show("切换失败")
            }
        }.onFailure {
            // Catches network and parsing failures thrown by the blocking call.
            ToastHelper.showNetExpToast(it)
        }
    }

    fun toggleHiddenAsset() {
        isHiddenAsset.value = !isHiddenAsset.value
    }
}
