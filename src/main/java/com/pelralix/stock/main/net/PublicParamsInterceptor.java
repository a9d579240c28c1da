/*
 * Adds shared headers and parameters to every outgoing OkHttp request. intercept first merges the
 * map from getPublicHeaders into the headers. Then, depending on the method, it adds the map from
 * getPublicParams as query parameters for GET, or into a form or JSON body for POST; other methods
 * get headers only. In each merge, a value the request already carries is kept over the public
 * one. Both maps are rebuilt for every request, so the timestamp is fresh and addPostParams can
 * remove entries from its map without affecting later calls.
 */
package com.pelralix.stock.main.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.AppHelper;
import com.pelralix.stock.common.helper.ChannelHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.AccountInfoBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

public class PublicParamsInterceptor implements Interceptor {

    private static final String TAG = "PublicParamsInterceptor";

    /**
     * Returns a copy of the request with each public parameter appended to the query, unless the
     * URL already has a parameter of that name; entries with a null key or value are skipped. For
     * example, on ?appVersion=2 the existing appVersion stays 2 while timestamp, device and the
     * rest are added.
     */
    private Request addGetParams(Request request, Map<String, String> param){
        Request.Builder builder = request.newBuilder();
        if(param != null && param.size() > 0){
            HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
            Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                if(key != null && value != null && request.url().queryParameter(key) == null){
                    httpUrlBuilder.addQueryParameter(key,value);
                }
            }
            //重新构建 URL
            builder.url(httpUrlBuilder.build());
        }
        return builder.build();
    }

    //Header追加
    private Request addHeaderParams(Request request, Map<String, String> param) {
        // Adds each public header whose name the request does not already carry, skipping null
        // keys and values, so headers set by the caller are kept as they are.
        Request.Builder builder = request.newBuilder();
        Headers headers = request.headers();
        if (param != null && param.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                String key = next.getKey();
                String value = next.getValue();
                if (key != null && value != null && TextUtils.isEmpty(headers.get(key)) && !headers.toMultimap().containsKey(key)) {
                    builder.addHeader(key, value);
                }
            }
        }
        return builder.build();
    }

    /**
     * Merges the public parameters into a POST body, keeping the request's own value for any
     * duplicate key. An empty body becomes a JSON object of the public parameters. A FormBody is
     * rebuilt with them appended. A non-multipart body whose content type is exactly
     * application/json; charset=utf-8 (ignoring case) is parsed, merged and re-serialized.
     * Anything else, for example plain application/json without the charset, passes through
     * unchanged. Matched keys are removed from param, so the caller's map is modified.
     */
    @SuppressWarnings({"deprecation", "all"})
    private Request addPostParams(Request request, Map<String, String> param) throws UnsupportedEncodingException {
        // A body counts as empty only if it is null or reports length 0; an unknown length (-1),
        // or an IOException while asking, leaves it treated as non-empty.
        boolean isBodyEmpty = request.body() == null;
        if (!isBodyEmpty) {
            try {
                isBodyEmpty = request.body().contentLength() == 0;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (isBodyEmpty) {
            if (null != param && !param.isEmpty()) {
                Log.e(TAG, "addPostParams:手动添加公共参数到空 Body 中");
                Map<String, String> params = new HashMap(param);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.object2Json(params));
                return request.newBuilder().post(requestBody).build();
            } else {
                return request;
            }
        }
        RequestBody requestBody = request.body();
        if(requestBody != null){
            MediaType mediaType = requestBody.contentType();
            if(request.body() instanceof FormBody){
                //配置表单提交数据
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                int size = formBody == null ? 0 : formBody.size();
                // Copies every original field and drops any public key the form already has, so
                // only the request's own value goes out; for example, a form with timestamp=1
                // keeps 1 and gets no second timestamp.
                for (int i = 0; i < size; i++) {
                    bodyBuilder.add(formBody.name(i), formBody.value(i));
                    if(param != null && param.containsKey(formBody.name(i))){
                        param.remove(formBody.name(i));
                    }
                }
                if(param != null && param.size() > 0){
                    Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String, String> next = iterator.next();
                        if(next.getKey() != null && next.getValue() != null){
                            bodyBuilder.add(next.getKey(),next.getValue());
                        }
                    }
                }
                FormBody formBodyBuilder = bodyBuilder.build();
                return request.newBuilder().post(formBodyBuilder).build();
            }else if(
                    mediaType != null //媒体是 json
                    && "application/json; charset=utf-8".equalsIgnoreCase(mediaType.toString())
                    && !(requestBody instanceof MultipartBody)//非文件提交
            ){//json body
                Map<String, Object> bodyMap = new HashMap<>();
                Buffer body = new Buffer();
                try {
                    //写入数据
                    requestBody.writeTo(body);
                    String bodyStr = body.readString(StandardCharsets.UTF_8);
                    JsonElement jsonElement;
                    // In offline mode the body text is first passed through JsonUtils.stringToJson
                    // before parsing. The three listed endpoints are exempt and are parsed from
                    // the raw text.
                    if(CoreConstants.INSTANCE.getUseOffline() && !request.url().toString().contains("oss/getOfflineSource")
                            && !request.url().toString().contains("quotation/push/client/sub")
                            && !request.url().toString().contains("account/im/group/searchGroup")){
                        jsonElement = JsonUtils.json2Object(JsonUtils.stringToJson(bodyStr), JsonElement.class);
                    }else {
                        jsonElement = JsonUtils.json2Object(bodyStr, JsonElement.class);
                    }


                    if(jsonElement != null && jsonElement.isJsonObject()){
                        JsonObject asJsonObject = jsonElement.getAsJsonObject();
                        // When the Gson parse yields an empty object, the raw body is parsed again
                        // with org.json and its values are copied as org.json values. If that text
                        // is not a JSON object, the exception is caught below and the request goes
                        // out unchanged.
                        if(asJsonObject.toString().equals("{}")){
                           JSONObject jsonObject = new JSONObject(bodyStr);
                           Iterator<String> keys = jsonObject.keys();
                           String key = null;
                            while (keys.hasNext()) {
                                key = keys.next();
                                bodyMap.put(key, jsonObject.opt(key));
                                if(param != null && param.containsKey(key)){//删除已经设置过的
                                    param.remove(key);
                                }
                            }

                        }else {
                            Set<Map.Entry<String, JsonElement>> entries = asJsonObject.entrySet();
                            for (Map.Entry<String, JsonElement> entry: entries){
                                bodyMap.put(entry.getKey(), entry.getValue());
                                if(param != null && param.containsKey(entry.getKey())){//删除已经设置过的
                                    param.remove(entry.getKey());
                                }
                            }
                        }
                    }else if (jsonElement != null && jsonElement.isJsonArray() && request.url().toString().contains("oss/getOfflineSource")){
                        bodyMap.put("projectList", jsonElement);
                    }else if (jsonElement != null){
                        return request;
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing abandons the merge and sends the
                    // original request.
                    e.printStackTrace();
                    return request;
                }
                // Only public keys the body did not already contain remain in param at this point;
                // null values are dropped.
                if(null != param && param.size() > 0){
                    Iterator<Map.Entry<String, String>> iterator = param.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String, String> next = iterator.next();
                        if(next.getKey() != null && next.getValue() != null){
                            bodyMap.put(next.getKey(), next.getValue());
                        }
                    }
                }
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.object2Json(bodyMap));
                return request.newBuilder().post(requestBody1).build();
            }
        }
        return request;
    }

    /**
     * 添加新的公共参数，实现该函数
     */
    public Map<String, String> getPublicHeaders(){
        // The same user token is sent under both token and authorization, and firstLaunchTime only
        // when a positive launch time is stored. Custom entries are merged last, so a subclass can
        // replace any of these values by reusing the key.
        Map<String, String> params = new HashMap<>();
        params.put(ParamsKey.KEY_UA,AppHelper.getUserAgent());
        params.put(ParamsKey.KEY_APP_VERSION,"3.1.9");
        params.put(ParamsKey.KEY_APP_CHANNEL, ChannelHelper.getChannel(BaseApp.getApp()));
        params.put(ParamsKey.KEY_TOKEN,UserHelper.getToken());
        params.put(ParamsKey.KEY_TOKEN_AUTH, UserHelper.getToken());
        if(UserHelper.getFirstLaunchTime() > 0){
            params.put(ParamsKey.KEY_FIRST_LAUNCH_TIME, "" + UserHelper.getFirstLaunchTime());
        }
        params.putAll(getCustomHeaderParams());
        return params;
    }

    /**
     * 添加新的公共参数，实现该函数
     */
    public Map<String, String> getPublicParams(){
        // timestamp is the epoch time in milliseconds at the moment of the call. User and account
        // fields are added only when non-empty, while channelVersion and shortPhone are always
        // put; a null value is dropped when merged into a query, form or existing JSON body.
        Map<String, String> params = new HashMap<>();
        params.put("appVersion","3.1.9");
        params.put("device","android");
        params.put("timestamp",String.valueOf(new Date().getTime()));
        params.put("deviceSysVersion", DeviceUtils.getSystemVersion());
        params.put("deviceModel",DeviceUtils.getDeviceModel());
        params.put("deviceId", DeviceUtils.getDeviceId(BaseApp.getApp()));
        if(!TextUtils.isEmpty(UserHelper.getUserId())){
            params.put("userId", UserHelper.getUserId());
        }
        // The customer number is sent twice, as clientId and as customerNo.
        if(!TextUtils.isEmpty(UserHelper.getCustomerNo())){
            params.put("clientId", UserHelper.getCustomerNo());
        }
        if(!TextUtils.isEmpty(UserHelper.getCustomerNo())){
            params.put("customerNo", UserHelper.getCustomerNo());
        }
        if(!TextUtils.isEmpty(UserHelper.getFundAccount())){
            params.put("fundAccount", UserHelper.getFundAccount());
        }
        if(!TextUtils.isEmpty(UserHelper.getFundAccount2())){
            params.put("fundAccount2", UserHelper.getFundAccount2());
        }
        String accountNo = UserHelper.getCurrentFullLoginBean() == null ? null : UserHelper.getCurrentFullLoginBean().getAccountNo();
        if(!TextUtils.isEmpty(accountNo)){
            params.put("accountNo", accountNo);
        }

        params.put("appType", Constants.APP_TYPE);
        params.put("subBrand", CoreConstants.INSTANCE.getSubBrand());
        // Normalizes the language code: anything containing ko becomes kr, anything containing ru
        // becomes en, then the result is lowercased with hyphens and underscores removed. For
        // example, ko_KR gives kr, ru gives en and zh-CN gives zhcn.
        String language = UserHelper.getLocalLanguage();
        if(language.contains("ko")){
            //韩语统一传 kr
            language = "kr";
        }
        language = language.contains("ru") ? "en" : language;
        params.put("language", language.toLowerCase().replaceAll("-", "").replaceAll("_", ""));
        params.put("channelVersion", UserHelper.getUserChannel());

        params.put("shortPhone", UserHelper.getUserAreaCode());

        AccountInfoBean accountInfoBean = UserHelper.getAccountInfoBean();
        if(accountInfoBean != null){
            // Prefers the currently selected category and falls back to the account's default when
            // that is empty.
            String currentAccountCategory = accountInfoBean.getCurAccountCategory();
            params.put("accountCategory", TextUtils.isEmpty(currentAccountCategory) ? accountInfoBean.getAccountCategory() : currentAccountCategory);
        }
        String mac = DeviceUtils.getMac(BaseApp.getApp());
        if (!TextUtils.isEmpty(mac)) {
            params.put("mac", mac);
        }
        return params;
    }

    /**
     * Offline-mode requests carrying the header GREEN_CHANNEL: true skip every addition and go out
     * exactly as built. All other requests receive the public headers before the method check.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        // 检测是否开启了离线模式，是否是“绿色通道”类型的请求
        if (CoreConstants.INSTANCE.getUseOffline() && "true".equals(originalRequest.header("GREEN_CHANNEL"))) {
            Log.e(TAG, "intercept: 离线模式？");
            return chain.proceed(originalRequest);
        }

        Request addHeaderRequest = addHeaderParams(originalRequest, getPublicHeaders());

        String method = addHeaderRequest.method();
        Request request = addHeaderRequest;
        if(TextUtils.equals(method,"GET")){
            request = addGetParams(addHeaderRequest, getPublicParams());
        }else if(TextUtils.equals(method,"POST")){
            request = addPostParams(addHeaderRequest,getPublicParams());
        }
        Response proceed = chain.proceed(request);
        return proceed;
    }

    /**
     * 子类可重写以添加自定义 Header
     * @return 自定义Header
     */
    public Map<String, String> getCustomHeaderParams() {
        // Adds no headers by default; entries returned by an override take precedence in
        // getPublicHeaders.
        return new HashMap<>();
    }
}
