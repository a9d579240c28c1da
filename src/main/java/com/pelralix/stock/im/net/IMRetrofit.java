/*
 * Singleton client for the IM account endpoints, backed by the Retrofit IMService. Each call
 * unwraps the HttpResponse through HttpResultFunc and subscribes and unsubscribes on the RxJava io
 * scheduler. updateHost rebuilds the service against Config.USER_HOST plus "/v1/", and the
 * constructor runs it once. getUserInfo chains a second request for official service IDs and
 * caches that list in SpHelper as a fallback.
 */
package com.pelralix.stock.im.net;

import android.text.TextUtils;

import com.pelralix.core.help.SpHelper;
import com.pelralix.core.model.IMUserInfo;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.im.bean.GetUnReadResp;
import com.pelralix.stock.im.bean.GetUserDetailResp;
import com.pelralix.stock.im.bean.GetUserTokenResp;
import com.pelralix.stock.im.bean.GroupIdRequest;
import com.pelralix.stock.im.bean.SearchGroupInfoResp;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.HttpResultFunc;
import com.pelralix.stock.main.net.PublicParamsInterceptor;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMRetrofit extends BaseRetrofit {
    /**
     * Created eagerly at class initialisation, so mIMService is set before any caller can reach
     * getInstance.
     */
    private static IMRetrofit instance = new IMRetrofit();
    /**
     * Replaced on every updateHost; each Single uses whichever service was current when its method
     * was called.
     */
    private IMService mIMService;

    private IMRetrofit() {
        updateHost();
    }

    /**
     * 官方服务账号ID列表
     */
    public Single<List<String>> getOfficialServiceIds() {
        return mIMService.getOfficialServiceIds()
                .map(new HttpResultFunc<List<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<GetUnReadResp> getUnRead() {

        // In the English environment the fixed code "en" is sent instead of the device's local
        // language.
        if (UserHelper.isEnEnv()) {
            return mIMService.getUnRead("en")
                    .map(new HttpResultFunc<GetUnReadResp>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }

        return mIMService.getUnRead(UserHelper.getLocalLanguage())
                .map(new HttpResultFunc<GetUnReadResp>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<GetUserDetailResp> getUserDetail(String targetUserId) {
        return mIMService.getUserDetail(targetUserId)
                .map(new HttpResultFunc<GetUserDetailResp>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 用户信息
     */
    public Single<IMUserInfo> getUserInfo() {
        return mIMService.getUserInfo()
                .map(new HttpResultFunc<IMUserInfo>())
                .flatMap(t -> getOfficialServiceIds().map(s -> {
                    t.setOfficeList(s);
                    SpHelper.putCommonString("im_offices_list", JsonUtils.object2Json(s));
                    return t;
                }).onErrorReturn(ss -> {
                    String s = SpHelper.getCommonString("im_offices_list");
                    if (!TextUtils.isEmpty(s)) {
                        t.setOfficeList(JsonUtils.json2List(s, String.class));
                    }
                    return t;
                }))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 获取 用户token
     */
    public Single<GetUserTokenResp> getUserToken() {
        // Sends the fixed platform ID 2 with the logged-in user's ID as form fields.
        return mIMService.getUserToken(2, UserHelper.getUserId())
                .map(new HttpResultFunc<GetUserTokenResp>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<SearchGroupInfoResp> searchGroup(List<String> groupIds) {
        GroupIdRequest groupIdRequest = new GroupIdRequest();
        groupIdRequest.setGroupIDs(groupIds);

        // The group IDs go as a JSON object with a groupIDs list, built here because IMService
        // takes a raw RequestBody.
        RequestBody bodyData = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.object2Json(groupIdRequest));
        return mIMService.searchGroup(bodyData)
                .map(new HttpResultFunc<SearchGroupInfoResp>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * Calls the base class first, then builds a fresh service, so later calls use the current
     * Config.USER_HOST.
     */
    @Override
    public void updateHost() {
        super.updateHost();
        mIMService = getBaseRetrofit(new PublicParamsInterceptor(), Config.USER_HOST + "/v1/", true).create(IMService.class);
    }

    public static IMRetrofit getInstance() {

        return instance;
    }
}
