/*
 * Holds a process-wide IM configuration fetched from the server (REMOTE_CONFIG) and a list of
 * group ids built from it, and keeps both in step with login and push events. initIm registers the
 * companion with EventBus, after which LoginEvent 101 or 102 clears the state through reset and
 * calls autoLoginAndJoinG. When nothing is cached, that path reaches reqServiceData, which stores
 * the response, posts PushEvent 508 and rebuilds GROUPIDS. Any assignment to REMOTE_CONFIG may
 * also seed CoreConstants.userHeader from the config's headPhoto.
 */
package com.pelralix.stock.im.helper

import android.text.TextUtils
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.model.IMUserInfo
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.im.net.IMRetrofit
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.user.net.IMResBean
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IMHelp {

    companion object{

        @JvmField
        var HEAD_QUERY = "facePendant"

        @JvmField
        var BOX_QUERY = "boxPendant"


        var GROUPIDS = mutableListOf<String>()
        /**
         * The setter writes userHeader only when the new headPhoto is non-empty and the current
         * header is empty, so an existing header is never overwritten and assigning null leaves it
         * untouched.
         */
        var REMOTE_CONFIG: IMResBean? = null
            set(value) {
                field = value
                if (!TextUtils.isEmpty(value?.headPhoto)) {
                    if (TextUtils.isEmpty(CoreConstants.userHeader.value)) {
                        CoreConstants.userHeader.value = value?.headPhoto

                    }
                }
            }


        private fun reqAndJonin(cb: ((Boolean) -> Unit)?) {
           LogUtil.error("im::reqAndJonin")
            reqServiceData() {
                if (REMOTE_CONFIG != null) {

                }
            }
        }

        /**
         * Has no effect while a config is cached; otherwise starts a fetch through reqAndJonin.
         */
        fun autoLoginAndJoinG(cb: ((Boolean) -> Unit)? = null) {
            LogUtil.error("im::autoLoginAndJoinG")
            if (REMOTE_CONFIG == null) {
                reqAndJonin {
                    reflushIM(cb)
                }
            }
        }

        /**
         * Scans imGroupBo in order and returns the first entry whose groupId matches.
         * TextUtils.equals treats two nulls as equal, so a null id matches the first entry with a
         * null groupId. Returns null when no config is cached or nothing matches.
         */
        fun getGroupItem(id: String?): IMResBean.ImGroupBo? {
            REMOTE_CONFIG?.imGroupBo?.forEach {
                if (TextUtils.equals(it.groupId, id)) {
                    return it
                }
            }
            return null
        }

        fun initIm() {
            // The isRegistered check stops repeated calls from registering the companion a second
            // time.
            if (!EventBus.getDefault().isRegistered(this@Companion)) {
                EventBus.getDefault().register(this@Companion)
            }
        }

        /**
         * Reports true at once when a config is cached. Otherwise it goes through
         * autoLoginAndJoinG and calls itself again only if that callback reports success and a
         * config has since been set.
         */
        fun reflushIM(cb: ((Boolean) -> Unit)? = null) {
            if (this.REMOTE_CONFIG == null) {
                autoLoginAndJoinG() {
                    if (it) {
                        if (this.REMOTE_CONFIG != null) {
                            reflushIM(cb)
                        }
                    }
                }
            } else {
                cb?.invoke(true)
            }
        }

        /**
         * Sends two independent requests whose results are handled on the main thread. cb reflects
         * only the imRes request, not the user info request.
         */
        fun reloadConfig(cb: ((Boolean) -> Unit)? = null) {
            IMRetrofit.getInstance().userInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<IMUserInfo>() {
                    override fun onSuccess(t: IMUserInfo) {
                        UserHelper.updateUserIMInfo(t)
                    }

                    override fun handleError(e: Throwable) {

                    }
                })

            UserRetrofit.getInstance().imRes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<IMResBean>() {

                    override fun onSuccess(t: IMResBean) {
                        // Goes through the custom setter, so the user header may be seeded here as
                        // well.
                        REMOTE_CONFIG = t
                        cb?.invoke(true)
                    }

                    override fun handleError(e: Throwable) {
                        cb?.invoke(false)
                    }
                })
        }

        fun reset() {
            LogUtil.error("im::reset")
            // With the config cleared, the next autoLoginAndJoinG call fetches it again.
            this.REMOTE_CONFIG = null
            GROUPIDS.clear()
        }

        fun updateUserInfo(showTip: Boolean = false, cb: ((Boolean) -> Unit)? = null) {
            REMOTE_CONFIG?.let {
                if (it.nickName != null && it.nickName.isNotEmpty()) {
                    return
                }
                if (it.headPhoto != null && it.headPhoto.isNotEmpty()) {
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(event: PushEvent) {
            // Only ids 507 and 506 are handled; any other id is ignored.
            when(event.eventId){
                507->{
                    LogUtil.info("IMHelp onEventMainThread PushEvent EVENT_ID_IM_MODIFY_NAME")
                    updateUserInfo(true)
                }
                506->{
                   LogUtil.info("IMHelp onEventMainThread PushEvent EVENT_ID_CHANGE_LANGUAGE")
                    reset()
                }
            }
        }
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEventMainThread(pushEvent: LoginEvent) {
          LogUtil.info("IMHelp onEventMainThread LoginEvent")
            // Both ids do the same thing. reset runs first so that autoLoginAndJoinG finds no
            // cached config and starts a fresh fetch.
            if(pushEvent.eventId == 102){
               reset()
                IMHelp.autoLoginAndJoinG(null)
            }else if(pushEvent.eventId == 101){
                reset()
                IMHelp.autoLoginAndJoinG(null)
            }
        }


        fun reqServiceData(cb: ((Boolean) -> Unit)? = null) {
            // Unlike reloadConfig, this request sets no observeOn.
            UserRetrofit.getInstance().imRes()
                .subscribe(object :
                    BaseSingleObserver<IMResBean>() {
                    override fun handleError(e: Throwable) {
                      LogUtil.error("im::reqServiceData failed message ${e.message}")
                        cb?.invoke(false)
                    }

                    override fun onSuccess(t: IMResBean) {
                       LogUtil.error("im::reqServiceData success")
                        // The config is stored before PushEvent 508 is posted, so subscribers
                        // reading REMOTE_CONFIG in response see the new value.
                        REMOTE_CONFIG = t
                        EventBus.getDefault().post(PushEvent(508, ""))
                        GROUPIDS.clear()
                        t.imGroupBo?.forEach {
                            // The key is groupId, falling back to userId only when groupId is
                            // null. Example: groupId null and userId "u1" adds "u1". An empty
                            // groupId does not fall back, so that entry is skipped.
                            if (!TextUtils.isEmpty(it.groupId ?: it.userId)) {
                                GROUPIDS.add(it.groupId ?: it.userId)
                            }
                        }
                        cb?.invoke(true)
                    }
                })
        }

    }
}
