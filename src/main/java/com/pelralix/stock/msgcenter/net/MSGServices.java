/*
 * Retrofit service for the message center, with one method per endpoint. Every call is a
 * form-encoded POST that returns an RxJava Single wrapping the server's HttpResponse. Two calls
 * register the device's push token together with device, runtime and app versions under different
 * paths, and the third fetches a page of NoticeEntry announcements filtered by showType.
 */
package com.pelralix.stock.msgcenter.net;

import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.msgcenter.bean.NoticeEntry;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MSGServices {

    //添加设备推送token
    @FormUrlEncoded
    @POST("message/notification/register/deviceToken")
    Single<HttpResponse<Object>> addDeviceToken2Login(@Field(value = "notificationPushPlatform") String notificationPushPlatform, @Field(value = "deviceToken") String deviceToken,
                                                      @Field(value = "deviceSysVersion") String deviceSysVersion, @Field(value = "deviceModel") String deviceModel,
                                                      @Field(value = "rnVersion") String rnVersion, @Field(value = "flutterVersion") String flutterVersion,
                                                      @Field(value = "appVersion") String appVersion);

    //添加设备推送token
    @FormUrlEncoded
    @POST("message/notification/add/deviceToken")
    Single<HttpResponse<Object>> addDeviceToken(@Field(value = "notificationPushPlatform") String notificationPushPlatform, @Field(value = "deviceToken") String deviceToken,
                                                @Field(value = "deviceSysVersion") String deviceSysVersion, @Field(value = "deviceModel") String deviceModel,
                                                @Field(value = "rnVersion") String rnVersion, @Field(value = "flutterVersion") String flutterVersion,
                                                @Field(value = "appVersion") String appVersion);

    //获取公告列表
    @FormUrlEncoded
    @POST("message/announcement/list")
    Single<HttpResponse<PageResult<NoticeEntry>>> msgTopList(@Field(value = "page") int page, @Field(value = "pageSize") int pageSize, @Field(value = "showType") String source);

}
