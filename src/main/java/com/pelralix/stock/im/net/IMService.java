/*
 * Retrofit declaration of the IM account endpoints; the paths come from IMUrl and are resolved
 * against the base URL IMRetrofit supplies. Every method returns a Single wrapping an HttpResponse
 * envelope. The form-encoded calls send named @Field parameters. searchGroup takes a ready-made
 * body, while getGroupMembersInfo passes an object to Retrofit's configured converter.
 */
package com.pelralix.stock.im.net;

import com.pelralix.core.model.IMUserInfo;
import com.pelralix.stock.im.bean.GetGroupMembersInfoReq;
import com.pelralix.stock.im.bean.GetGroupMembersInfoResp;
import com.pelralix.stock.im.bean.GetUnReadResp;
import com.pelralix.stock.im.bean.GetUserDetailResp;
import com.pelralix.stock.im.bean.GetUserTokenResp;
import com.pelralix.stock.im.bean.SearchGroupInfoResp;
import com.pelralix.stock.main.net.HttpResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IMService {

    /**
     * 官方服务账号ID列表
     */
    @GET(IMUrl.OFFICIAL_SERVICE_IDS)
    Single<HttpResponse<List<String>>> getOfficialServiceIds();

    /**
     * Posted as a form field named "language"; IMRetrofit passes "en" or the local language code.
     */
    @FormUrlEncoded
    @POST(IMUrl.GET_UNREAD)
    Single<HttpResponse<GetUnReadResp>> getUnRead(@Field("language") String language);

    @FormUrlEncoded
    @POST(IMUrl.GET_USER_DETAIL)
    Single<HttpResponse<GetUserDetailResp>> getUserDetail(@Field("targetUserId") String targetUserId);

    /**
     * 用户信息
     */
    @POST(IMUrl.IM_INFO)
    Single<HttpResponse<IMUserInfo>> getUserInfo();

    /**
     * 获取 用户token
     *
     * @param platformID 平台ID
     * @param userID     用户id
     */
    @FormUrlEncoded
    @POST(IMUrl.GET_USER_TOKEN)
    Single<HttpResponse<GetUserTokenResp>> getUserToken(@Field("platformID") int platformID, @Field("userID") String userID);

    /**
     * Takes a prebuilt RequestBody, so its content type and JSON come from the caller, not from a
     * converter.
     */
    @POST(IMUrl.SEARCH_GROUP)
    Single<HttpResponse<SearchGroupInfoResp>> searchGroup(@Body RequestBody groupIds);

    /**
     * The request object is serialized by the converter of the Retrofit instance the service was
     * created from.
     */
    @POST(IMUrl.GET_GROUP_MEMBERS_INFO)
    Single<HttpResponse<GetGroupMembersInfoResp>> getGroupMembersInfo(@Body GetGroupMembersInfoReq body);
}
