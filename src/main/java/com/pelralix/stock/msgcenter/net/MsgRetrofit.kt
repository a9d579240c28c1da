/*
 * Creates Retrofit clients for the message endpoints and exposes their calls as Single streams.
 * The init block runs updateHost on first access. updateHost builds one MSGServices per configured
 * user host, appending "/v1/" to each host and adding a PublicParamsInterceptor. All three request
 * methods use the Config.USER_HOST service, unwrap replies through HttpResultFunc, and subscribe
 * and unsubscribe on the IO scheduler, so callers pick the observe thread.
 */
package com.pelralix.stock.msgcenter.net

import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.utils.DeviceUtils
import com.pelralix.stock.main.net.BaseRetrofit
import com.pelralix.stock.main.net.HttpResultFunc
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.net.PublicParamsInterceptor
import com.pelralix.stock.msgcenter.bean.NoticeEntry
import com.pelralix.stock.quotation.helper.FlutterBoostHelp
import com.pelralix.stock.rn.module.AppGlobal
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

object MsgRetrofit : BaseRetrofit() {

    /**
     * Both service fields must stay above the init block. Kotlin runs property initializers and
     * init blocks in textual order, so a later "= null" would wipe what updateHost assigned.
     */
    private var mHtService: MSGServices? = null

    private var mInfastService: MSGServices? = null

    init {
        updateHost()
    }

    /**
     * Can be called again to rebuild both services from the current Config hosts. Requests pick up
     * the new instances because each method reads the field at call time.
     */
    override fun updateHost() {
        super.updateHost()
        val baseRetrofit: Retrofit = getBaseRetrofit(
            PublicParamsInterceptor(),
            Config.USER_HOST + "/v1/",
            true
        )
        val infastRetrofit: Retrofit = getBaseRetrofit(
            PublicParamsInterceptor(),
            Config.INFAST_USER_HOST + "/v1/",
            true
        )
        mHtService = baseRetrofit.create(MSGServices::class.java)
        mInfastService = infastRetrofit.create(MSGServices::class.java)
    }

    /**
     * Resolved on every access, so it always returns whatever updateHost last assigned to
     * mHtService.
     */
    private val retrofit: MSGServices?
        get() = mHtService

    /**
     * 消息推送相关
     */
    fun addDeviceToken(
        token: String,
        deviceSysVersion: String = DeviceUtils.getSystemVersion(),
        deviceModel: String = DeviceUtils.getDeviceModel()
    ): Single<Any>? {
        // The default device arguments are evaluated on each call, not once when the object is
        // created.
        return mHtService!!.addDeviceToken(
            "MOB",
            token,
            deviceSysVersion,
            deviceModel,
            AppGlobal.RN_VERSION,
            FlutterBoostHelp.FLUTTER_VERSION, "3.1.9"
        )?.map(HttpResultFunc())?.subscribeOn(Schedulers.io())?.unsubscribeOn(
            Schedulers.io()
        )
    }

    /**
     * 消息推送相关, 登录后
     */
    fun addDeviceToken2Login(
        token: String,
        deviceSysVersion: String = DeviceUtils.getSystemVersion(),
        deviceModel: String = DeviceUtils.getDeviceModel()
    ): Single<Any>? {
        return retrofit!!.addDeviceToken2Login(
            "MOB",
            token,
            deviceSysVersion,
            deviceModel,
            AppGlobal.RN_VERSION,
            FlutterBoostHelp.FLUTTER_VERSION, "3.1.9"
        )?.map(HttpResultFunc())?.subscribeOn(Schedulers.io())?.unsubscribeOn(Schedulers.io())
    }


    /**
     * 查询头条消息
     */
    fun msgTopList(
        page: Int,
        pageSize: Int,
        showType: String?
    ): Single<PageResult<NoticeEntry>>? {
        return mHtService!!.msgTopList(page, pageSize, showType)
            .map(HttpResultFunc<PageResult<NoticeEntry>>())
            ?.subscribeOn(
                Schedulers.io()
            )?.unsubscribeOn(Schedulers.io())
    }

}
