/*
 * Declares the Retrofit upload endpoints: three POST calls that send a caller-built RequestBody
 * unchanged as the request body, and one form-encoded call that posts eight string fields to a
 * path taken from UserUrl.
 */
package com.pelralix.stock.user.net;

import com.google.gson.JsonObject;
import com.pelralix.stock.main.net.HttpResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UploadService {
    /**
     * Image upload and compressed upload differ only by path, and both return a JSON object
     * wrapped in HttpResponse.
     */
    @POST("oss/uploadImg")
    Single<HttpResponse<JsonObject>> uploadImg(@Body final RequestBody file);

    @POST("oss/uploadImgForCompress")
    Single<HttpResponse<JsonObject>> uploadOfflineFile(@Body final RequestBody file);

    @FormUrlEncoded
    @POST(UserUrl.UPLOAD_REMOTE_BAIDU_VIDEO)
    Single<HttpResponse<String>> uploadBaiduVideo(@Field("app") String app,
                                                  @Field("sKey") String sKey,
                                                  @Field("data") String data,
                                                  @Field("deviceIdnBaidu") String deviceIdnBaidu,
                                                  @Field("secLevel") String secLevel,
                                                  @Field("video") String video,
                                                  @Field("apiKey") String apiKey,
                                                  @Field("apiSecret") String apiSecret);

    @POST("oss/uploadFile")
    Single<HttpResponse<JsonObject>> uploadFile(@Body RequestBody body);
}
