/*
 * Declares the app's HTTP endpoints for Retrofit. Each method's annotations set the verb, a path
 * resolved against the base URL of the Retrofit instance that builds the proxy, and whether each
 * argument goes out as a form field, query, header or body. Every method returns an RxJava Single,
 * so one request is sent per subscription and the reply is converted into the declared type,
 * mostly an HttpResponse around a bean. The captcha methods take type strings like the constants
 * here, and their smsKey, mailKey and randCodeHash values reappear as register and login fields.
 * Several trs/ paths repeat another call's parameters.
 */
package com.pelralix.stock.user.net;

import com.google.gson.JsonObject;
import com.pelralix.stock.main.bean.AccountFullInfoBean;
import com.pelralix.stock.main.bean.AdBean;
import com.pelralix.stock.main.bean.AdConfigBean;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.main.bean.ConfigDataBean;
import com.pelralix.stock.main.bean.CurrencyInAndOut;
import com.pelralix.stock.main.bean.FollowBean;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.bean.HSLoginBean;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.bean.InviteBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.MessageCenterBean;
import com.pelralix.stock.main.bean.OptionQuoteAllPageBean;
import com.pelralix.stock.main.bean.PushMessageBean;
import com.pelralix.stock.main.bean.SearchBannerBean;
import com.pelralix.stock.main.bean.SlideCaptchaBean;
import com.pelralix.stock.main.bean.TicketAmountBean;
import com.pelralix.stock.main.bean.TicketBean;
import com.pelralix.stock.main.bean.TradeLoginBean;
import com.pelralix.stock.main.bean.UpdateBean;
import com.pelralix.stock.main.bean.UploadBean;
import com.pelralix.stock.main.bean.WalletInfoBean;
import com.pelralix.stock.main.bean.WalletRecordBean;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.net.ParamsKey;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.CoinBean;
import com.pelralix.stock.quotation.bean.InviteInfoBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.bean.StockLevelBean;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.square.TestSquareBean;
import com.pelralix.stock.user.bean.BaiduTokenBean;
import com.pelralix.stock.user.bean.BroadcastBean;
import com.pelralix.stock.user.bean.CertStatusBean;
import com.pelralix.stock.user.bean.CountryBean;
import com.pelralix.stock.user.bean.CryptoBindInfo;
import com.pelralix.stock.user.bean.DeclarationStatusBean;
import com.pelralix.stock.user.bean.InvitaCodeBean;
import com.pelralix.stock.user.bean.IsRemindedBean;
import com.pelralix.stock.user.bean.IsSubscribeBean;
import com.pelralix.stock.user.bean.LuckResBean;
import com.pelralix.stock.user.bean.MsgReadStatusBean;
import com.pelralix.stock.user.bean.MyStrategyBean;
import com.pelralix.stock.user.bean.NewInvitationBean;
import com.pelralix.stock.user.bean.PlaneCategoryBean;
import com.pelralix.stock.user.bean.PlaneSubjectBean;
import com.pelralix.stock.user.bean.PriceReminderBean;
import com.pelralix.stock.user.bean.RefactorStockBean;
import com.pelralix.stock.user.bean.SelfBannerBean;
import com.pelralix.stock.user.bean.WBOrderTypeCountBean;
import com.pelralix.stock.user.bean.WbAssetFullSummary;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用户相关接口
 */
public interface UserService {

    /**
     * Interface fields are implicitly public static final, and this one is a compile-time
     * constant, so its text is inlined into every class that uses it. Changing the value therefore
     * needs those callers recompiled. The value is the constant's name plus a trailing underscore.
     */
    String REGISTER = "REGISTER_";      // 用户注册
    /**
     * This has the same shape as REGISTER: the name followed by an underscore. It is a different
     * string from MAIL_TYPE_LOGIN and PHONE_TYPE_LOGIN, which spell out the channel and have no
     * trailing underscore, so the three must not be swapped when a type string is compared.
     */
    String LOGIN = "LOGIN_";            // 登录
    /**
     * This also ends in an underscore. MAIL_TYPE_WITHDRAW and PHONE_TYPE_WITHDRAW are separate
     * withdrawal values for the mail and SMS code requests, and none of the three strings equals
     * another.
     */
    String WITHDRAW = "WITHDRAW_";            // 提现
    /**
     * The value is the constant's name with an underscore appended, the same pattern as REGISTER,
     * LOGIN and WITHDRAW. An equality check against the name-plus-underscore form holds for this
     * constant.
     */
    String UPDATE_LOGIN_PWD = "UPDATE_LOGIN_PWD_";      // 修改登录密码
    /**
     * Unlike the four constants above, the value is not the name plus an underscore; it reads
     * UPDATE_TXP_WD_. Compare against this constant rather than a string rebuilt from its name, or
     * the match will miss.
     */
    String UPDATE_TX_PWD = "UPDATE_TXP_WD_";            // 修改交易密码

    // 发送邮箱验证码使用的邮箱类型
    String MAIL_TYPE_REGIST = "MAIL_TYPE_REGIST";//注册
    /**
     * Each MAIL_TYPE value equals its own name and lacks the underscore suffix of the constants
     * above. This string fits the mailType form field that getChartCodeByEmail sends.
     */
    String MAIL_TYPE_LOGIN = "MAIL_TYPE_LOGIN";//登录
    /**
     * This is the mail-channel login-password value. It is separate from UPDATE_LOGIN_PWD, whose
     * text differs and carries a trailing underscore, so the two are not interchangeable in
     * comparisons.
     */
    String MAIL_TYPE_UPDATE_LOGIN_PWD = "MAIL_TYPE_UPDATE_LOGIN_PWD";//修改登录密码
    /**
     * This is the mail-channel trade-password value, and its text keeps the full constant name.
     * UPDATE_TX_PWD uses a different spelling, so neither can stand in for the other.
     */
    String MAIL_TYPE_UPDATE_TX_PWD = "MAIL_TYPE_UPDATE_TX_PWD";//修改交易密码
    /**
     * This is the mail-channel value for the phone-change case. The SMS channel has its own
     * distinct string in PHONE_TYPE_UPDATE_PHONE; the two differ only in their prefix.
     */
    String MAIL_TYPE_UPDATE_PHONE = "MAIL_TYPE_UPDATE_PHONE";//修改手机
    /**
     * This is the mail-channel value for changing the mailbox itself. As a compile-time constant
     * it is inlined wherever it is referenced, so editing the value needs those callers
     * recompiled.
     */
    String MAIL_TYPE_UPDATE_MAIL = "MAIL_TYPE_UPDATE_MAIL";//修改邮箱
    /**
     * This is the mail-channel withdrawal value. It differs from both WITHDRAW and
     * PHONE_TYPE_WITHDRAW, so the channel is carried in the string itself.
     */
    String MAIL_TYPE_WITHDRAW = "MAIL_TYPE_WITHDRAW";//提现
    /**
     * This is the mail-channel value for account binding. It is the last of the eight MAIL_TYPE
     * constants, which pair one for one with the eight PHONE_TYPE constants below.
     */
    String MAIL_TYPE_BIND_ACCOUNT = "MAIL_TYPE_BIND_ACCOUNT";//账号绑定

    // 发送短信验证码使用的手机类型
    String PHONE_TYPE_REGIST = "PHONE_TYPE_REGIST";//注册
    /**
     * Each PHONE_TYPE value equals its own name. This one fits the phoneType form field that
     * getChartCode sends alongside shortPhone and mobile.
     */
    String PHONE_TYPE_LOGIN = "PHONE_TYPE_LOGIN";//登录
    /**
     * This is the SMS-channel value for the login-password change. The text after PHONE_TYPE_
     * matches its MAIL_TYPE_ counterpart, so switching channel means swapping the prefix and
     * nothing else.
     */
    String PHONE_TYPE_UPDATE_LOGIN_PWD = "PHONE_TYPE_UPDATE_LOGIN_PWD";//修改登录密码
    /**
     * This is the SMS-channel trade-password value. Its text is not the same as UPDATE_TX_PWD, so
     * the two cannot be mixed in comparisons.
     */
    String PHONE_TYPE_UPDATE_TX_PWD = "PHONE_TYPE_UPDATE_TX_PWD";//修改交易密码
    /**
     * This is the SMS-channel value for the phone-change case. Interface constants are static, so
     * it is read without any UserService instance.
     */
    String PHONE_TYPE_UPDATE_PHONE = "PHONE_TYPE_UPDATE_PHONE";//修改手机
    /**
     * This is the SMS-channel value for the mailbox-change case, paired with
     * MAIL_TYPE_UPDATE_MAIL. The two strings differ only in their prefix.
     */
    String PHONE_TYPE_UPDATE_MAIL = "PHONE_TYPE_UPDATE_MAIL";//修改邮箱
    /**
     * This is the SMS-channel withdrawal value. It is distinct from WITHDRAW, whose text has no
     * channel prefix and ends with an underscore.
     */
    String PHONE_TYPE_WITHDRAW = "PHONE_TYPE_WITHDRAW";//提现
    /**
     * This is the SMS-channel value for account binding and the last of the PHONE_TYPE group.
     * getChartCode takes phoneType as a plain String, so nothing in these declarations limits it
     * to this set.
     */
    String PHONE_TYPE_BIND_ACCOUNT = "PHONE_TYPE_BIND_ACCOUNT";//账号绑定

    //发送图形验证码
    @FormUrlEncoded
    @POST("message/sms/verifyCode/new")
    Single<HttpResponse<SlideCaptchaBean>> getChartCode(@Field("shortPhone") String shortPhone,
                                                       @Field("mobile") String mobile,
                                                       @Field("phoneType") String phoneType,
                                                        @Field("channelVersion") String channelVersion);

    //发送图形验证码 -邮箱
    @FormUrlEncoded
    @POST("message/mail/verifyCode/new")
    Single<HttpResponse<SlideCaptchaBean>> getChartCodeByEmail(@Field("mail") String mail,
                                                        @Field("mailType") String mailType,
                                                        @Field("channelVersion") String channelVersion);

    //校验图形验证码
    @FormUrlEncoded
    @POST("message/randCode/verifyByMobile/v2")
    Single<HttpResponse<Integer>> checkChartCode(@Field("smsKey") String smsKey,
                                                       @Field("randCodeHash") String randCodeHash,
                                                       @Field("channelVersion") String channelVersion);


    //校验图形验证码 - 邮箱
    @FormUrlEncoded
    @POST("message/randCode/verifyByMail/v2")
    Single<HttpResponse<Integer>> checkChartCodeByEmail(@Field("mailKey") String mailKey,
                                                 @Field("randCodeHash") String randCodeHash,
                                                 @Field("channelVersion") String channelVersion);

    //查询所在国家
    @GET
    Single<HttpResponse<String>> getCountry(@Url String url,
                                            @Query("userId") String userId);

    //电话区号列表
    @FormUrlEncoded
    @POST("message/sms/getAllCountryAndShortPhone")
    Single<HttpResponse<List<CountryBean>>> countryCodeList(@Field("userId") String userId);


    //电话区号列表
    @POST("message/sms/getAllCountryAndShortPhone1")
    Single<HttpResponse<List<TestSquareBean>>> countryCodeList1();

    // 指定隐藏的国家
    @FormUrlEncoded
    @POST("message/sms/getAllCountryAndShortPhone")
    Single<HttpResponse<List<CountryBean>>> countryCodeListWithHideArea(@Field("userId") String userId,
                                                                  @Field("hideAreaList") String hideAreaList);

    //注册
    @FormUrlEncoded
    @POST("account/user/register")
    Single<HttpResponse<LoginBean>> register(@Field("type") int accountType,
                                             @Field("areaCode") String phoneCode,
                                             @Field("phone") String phone,
                                             @Field("email") String email,
                                             @Field("password") String pwd,
                                             @Field("captcha") String captcha,
                                             @Field("inviteCode") String inviteCode,
                                             @Field("smsKey") String smsKey,
                                             @Field("channelVersion") String channelVersion,
                                             @Field("timestamp") String timestamp);






    @FormUrlEncoded
    @POST("my_indicator/add")
    Single<HttpResponse<MyStrategyBean>> add2MyStrategy(@Field("indicators") String accountType,
                                                        @Field("name") String mold);

    //我的策略
    @GET("my_indicator/list")
    Single<HttpResponse<List<MyStrategyBean>>> myStrategyList();

    //我的策略删除
    @FormUrlEncoded
    @POST("my_indicator/delete")
    Single<HttpResponse<Object>> deleteStrategy(@Field("id") int id);

    // 我的策略重命名
    @FormUrlEncoded
    @POST("my_indicator/rename")
    Single<HttpResponse<Object>> renameStrategy(@Field("id") int id,
                                                @Field("name") String name);



    //按哈希值校验邮箱、手机
    @FormUrlEncoded
    @POST("account/userUpdate/verifyConfigByHash")
    Single<HttpResponse<String>> verifyConfigByHash(@Field("checkType") String checkType,
                                                              @Field("email") String email,
                                                              @Field("emailHashValue") String emailHashValue,
                                                              @Field("emailKey") String emailKey,
                                                              @Field("mcCode") String mcCode,
                                                              @Field("mobile") String mobile,
                                                              @Field("mobileHashValue") String mobileHashValue,
                                                              @Field("mobileKey") String mobileKey);




    //登录
    @FormUrlEncoded
    @POST("account/auth/login/v2")
    Single<HttpResponse<LoginBean>> login(@Field("type") int accountType,
                                          @Field("areaCode") String phoneCode,
                                          @Field("account") String account,
                                          @Field("password") String pwd,
                                          @Field("thirdToken") String qqToken,
                                          @Field("thirdType") Integer thirdType,
                                          @Field("openid") String openid,
                                          @Field("channelVersion") String channelVersion,
                                          @Field("deviceOsType") String deviceOsType,
                                          @Field("deviceOsVersion") String deviceOsVersion,
                                          @Field("deviceToken") String deviceToken,
                                          @Field("deviceModel") String deviceModel,
                                          @Field("deviceRemark") String deviceRemark,
                                          @Field("appVersion") String appVersion,
                                          @Field("appRnVersion") String appRnVersion,
                                          @Field("appFlutterVersion") String appFlutterVersion,
                                          @Field("smsKey") String smsKey,//短信验证Key
                                          @Field("mailKey") String mailKey,//邮箱验证Key
                                          @Field("randCodeHash") String randCodeHash,//图形验证码哈希值
                                          @Field("unlockHash") String unlockHash,
                                          @Field("timestamp") String timestamp,
                                          @Field("mqttClient") String mqttClient);


    //登录(子账户登录接口)
    @FormUrlEncoded
    @POST("trs/account/auth/subAccountLogin")
    Single<HttpResponse<LoginBean>> loginSubAccount(@Field("type") int accountType,
                                          @Field("areaCode") String phoneCode,
                                          @Field("account") String account,
                                          @Field("password") String pwd,
                                          @Field("thirdToken") String qqToken,
                                          @Field("thirdType") Integer thirdType,
                                          @Field("openid") String openid,
                                          @Field("channelVersion") String channelVersion,
                                          @Field("deviceOsType") String deviceOsType,
                                          @Field("deviceOsVersion") String deviceOsVersion,
                                          @Field("deviceToken") String deviceToken,
                                          @Field("deviceModel") String deviceModel,
                                          @Field("deviceRemark") String deviceRemark,
                                          @Field("appVersion") String appVersion,
                                          @Field("appRnVersion") String appRnVersion,
                                          @Field("appFlutterVersion") String appFlutterVersion,
                                          @Field("smsKey") String smsKey,//短信验证Key
                                          @Field("mailKey") String mailKey,//邮箱验证Key
                                          @Field("randCodeHash") String randCodeHash,//图形验证码哈希值
                                          @Field("timestamp") String timestamp);


    //注销
    @FormUrlEncoded
    @POST("account/auth/logout")
    Single<HttpResponse<Object>> logout(@Header(ParamsKey.KEY_TOKEN) String token, @Header(ParamsKey.KEY_TOKEN_AUTH) String auth,
                                        @Field("userId") String userId);

    //注销(子账户退出接口)
    @FormUrlEncoded
    @POST("trs/account/auth/subAccountLogout")
    Single<HttpResponse<Object>> logoutByTRS(@Field("userId") String userId);

    //检测账号是否已存在
    @FormUrlEncoded
    @POST("account/auth/existByEmailOrMobile")
    Single<HttpResponse<Boolean>> checkAccountExist(@Field("type") int accountType,
                                                    @Field("account") String account,
                                                    @Field("areaCode") String areaCode,
                                                    @Field("checkAccount") boolean checkAccount);

    //第三方注册并登录
    @FormUrlEncoded
    @POST("account/third_user/register_login")
    Single<HttpResponse<LoginBean>> thirdBindRegister(@Field("type") int thirdType,
                                                       @Field("areaCode") String areaCode,
                                                       @Field("phone") String phone,
                                                       @Field("email") String email,
                                                       @Field("password") String password,
                                                       @Field("captcha") String captcha,
                                                       @Field("thirdType") int qqThirdType,
                                                       @Field("thirdToken") String qqOpenId,
                                                       @Field("openid") String openid);

    //第三方登陆并绑定
    @FormUrlEncoded
    @POST("account/third_user/bind_login")
    Single<HttpResponse<LoginBean>> thirdBindLogin(@Field("account") String account,
                                                   @Field("password") String password,
                                                   @Field("areaCode") String areaCode,
                                                   @Field("thirdType") int thirdType,
                                                   @Field("thirdToken") String thirdToken,
                                                   @Field("openid") String openid);




    //修改用户昵称
    @FormUrlEncoded
    @POST("account/user/info/modify")
    Single<HttpResponse<Object>> modifyNickName(@Field("nickName") String nickName);

    //修改用户头像
    @FormUrlEncoded
    @POST("account/user/info/modify")
    Single<HttpResponse<Object>> updateAvatar(@Field("avatar") String avatar);

    //获取账户详细信息
    @GET("account/user/info/get/v2")
    Single<HttpResponse<AccountFullInfoBean>> queryUserInfo(@Query("userId") String userId,
                                                            @Query("deviceOsType") String deviceOsType,
                                                            @Query("deviceOsVersion") String deviceOsVersion,
                                                            @Query("deviceToken") String deviceToken,
                                                            @Query("appVersion") String appVersion,
                                                            @Query("appRnVersion") String appRnVersion,
                                                            @Query("mqttClientId") String mqttClientId,
                                                            @Query("appFlutterVersion") String appFlutterVersion);

    //获取子账户详细信息
    @GET("trs/account/user/info/get")
    Single<HttpResponse<AccountFullInfoBean>> queryUserInfoByTRS(@Query("userId") String userId,
                                                            @Query("deviceOsType") String deviceOsType,
                                                            @Query("deviceOsVersion") String deviceOsVersion,
                                                            @Query("deviceToken") String deviceToken,
                                                            @Query("appVersion") String appVersion,
                                                            @Query("appRnVersion") String appRnVersion,
                                                            @Query("appFlutterVersion") String appFlutterVersion);


    //获取验证码
    @FormUrlEncoded
    @POST("account/captcha/send")
    Single<HttpResponse<SlideCaptchaBean>> sendCaptcha(@Field("businessFlag") int flag,
                                                       @Field("type") int queryType,
                                                       @Field("areaCode") String phoneCode,
                                                       @Field("phone") String phoneNumber,
                                                       @Field("email") String emailBox,
                                                       @Field("sliderTicket") String ticket,
                                                       @Field("platform") int platform,
                                                       @Field("session") String session,
                                                       @Field("sig") String sig,
                                                       @Field("pluginToken") String pluginToken,
                                                       @Field("scene") String scene);

    // 显示虚拟币
    @FormUrlEncoded
    @POST("account/userConfig/showCrypto")
    Single<HttpResponse<Boolean>> showCrypto(@Field("userId") String userId);

    //在线客服链接
    @FormUrlEncoded
    @POST("account/customer/link")
    Single<HttpResponse<String>> onlineKF(@Field("id") String id);

    //广播
    @GET("broadcast")
    Single<HttpResponse<List<BroadcastBean>>> appBroadcast(@Query("siteId") int siteId);

    //广告图
    @GET("eis/bootad")
    Single<HttpResponse<AdBean>> updateAd();

    //检测版本更新
    @GET("eis/version/update")
    Single<HttpResponse<UpdateBean>> checkVersionUpdate();

    //广告banner
    @GET("banner_ad/list")
    Single<HttpResponse<List<BannerBean>>> bannerList(@Query("bannerSite") int bannerSite);

    //hs账户登录
    @FormUrlEncoded
    @POST("hs/account/login")
    Single<HttpResponse<HSLoginBean>> hsLogin(@Field("userId") String userId,
                                              @Field("customerNo") String customerNo);

    //检查协议签署状态
    @POST("account/declaration/status")
    Single<HttpResponse<List<DeclarationStatusBean>>> declarationStatus(@Body RequestBody body);

    //签署协议
    @POST("account/declaration/sign")
    Single<HttpResponse<DeclarationStatusBean>> declarationSign(@Body RequestBody body);





    /**
     * 自选
     */
    //创建分组
    @FormUrlEncoded
    @POST("quotation/favorites/group/add")
    Single<HttpResponse<FollowGroupBean>> createGroup(@Field("groupName") String groupName,
                                                      @Field("stockIds") String stockIds);

    //编辑分组
    @FormUrlEncoded
    @POST("quotation/favorites/group/edit")
    Single<HttpResponse<Object>> editGroup(@Field("groupId") String groupId,
                                           @Field("groupName") String groupName);

    //删除分组
    @FormUrlEncoded
    @POST("quotation/favorites/group/del")
    Single<HttpResponse<Object>> deleteGroup(@Field("groupIds") String groupIds);

    //分组排序
    @FormUrlEncoded
    @POST("quotation/favorites/group/sort")
    Single<HttpResponse<Object>> sortGroup(@Field("groupIds") String groupIds);

    //添加多只自选
    @FormUrlEncoded
    @POST("quotation/favorites/add")
    Single<HttpResponse<Object>> addToFollow(@Field("groupIds") String groupIds,
                                             @Field("userId") String userId,
                                             @Field("codes") String codes,
                                             @Field("assetType") int assetType);

    //移除/删除多只自选
    @FormUrlEncoded
    @POST("quotation/favorites/del")
    Single<HttpResponse<Object>> deleteFromFollow(@Field("groupId") String groupId,
                                                  @Field("userId") String userId,
                                                  @Field("codes") String codes,
                                                  @Field("assetType") int assetType);

    //分组列表
    @GET("quotation/favorites/group/list")
    Single<HttpResponse<List<FollowGroupBean>>> groupList();

    //自选行情列表
    @GET("quotation/favorites/list")
    Single<HttpResponse<List<SelfStockBean>>> quotationList(@Query("market")String market,
                                                            @Query("userId")String userId,
                                                            @Query("sessionId")int sessionId,
                                                            @Header("CacheKey")String cacheKey,
                                                            @Header("Cache-Control")String cache);

    //自选股票信息
    @GET("quotation/favorites/stock/info")
    Single<HttpResponse<List<SelfStockBean>>> quotationListjH(@Query("market")String market,
                                                            @Query("userId")String userId,
                                                            @Query("sessionId")int sessionId,
                                                            @Header("CacheKey")String cacheKey);


    //检查是否存在于自选
    @GET("quotation/favorites/exist")
    Single<HttpResponse<List<FollowBean>>> checkFollowed(@Query("userId") String userId,
                                                         @Query("codes") String codes);

    //自选资讯
    @GET("info/news/optional_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> selfNews(@Query("lastTime") String lastTime,
                                                        @Query("pageSize") int pageSize);

    //获取分组内自选列表
    @GET("quotation/favorites/stock/list")
    Single<HttpResponse<PageResult<BaseStockBean>>> getFollowStock(@Query("userId") String userId,
                                                                   @Query("groupId") String groupId,
                                                                   @Query("sysGroup") String sysGroup,
                                                                   @Query("cursor") long cursor,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("sessionId") int sessionId);

    //自选分组内股票排序
    @FormUrlEncoded
    @POST("quotation/favorites/stock/sort")
    Single<HttpResponse<Object>> sortGroupStock(@Field("groupId") String groupId,
                                                @Field("stockIds") String stockIds);

    //调整自选置顶排序
    @FormUrlEncoded
    @POST("quotation/favorites/stock/adjustTopRank")
    Single<HttpResponse<Object>> rankMap(@Field("topRankListStr") String topRankListStr);

    //修改昵称
    @FormUrlEncoded
    @POST("account/im/updateNiceName")
    Single<HttpResponse<Object>> updateNiceName(@Field("nickName") String nickName,
                                                @Field("userId") String userId,
                                                @Field("channelVersion") String channelVersion);

    //修改头像
    @FormUrlEncoded
    @POST("account/im/updateHeadPhoto")
    Single<HttpResponse<Object>> updateHeadPhoto(@Field("headPhoto") String headPhoto,
                                                @Field("userId") String userId,
                                                @Field("channelVersion") String channelVersion);

    //获取IM信息
    @GET("account/im/getImInfo")
    Single<HttpResponse<IMResBean>> imRes();

    //获取图片资源地址
    @FormUrlEncoded
    @POST("oss/getImgResourceUrl")
    Single<HttpResponse<String>> getImgResourceUrl(@Field("fileName") String fileName);

    //获取昵称
    @FormUrlEncoded
    @POST("account/im/getNiceName")
    Single<HttpResponse<Object>> getNiceName(@Field("nickName") String nickName);

    //获取百度OAuth token
    @POST("account/verify/baiduOauth20Token")
    Single<HttpResponse<BaiduTokenBean>> baiduOauth20Token();

    //上传视频
    @FormUrlEncoded
    @POST("account/uploadRemoteBaiduEncVideo")
    Single<HttpResponse<String>> uploadBaiduVideo(@Field("app") String app,
                                                  @Field("sKey") String sKey,
                                                  @Field("data") String data,
                                                  @Field("deviceIdnBaidu") String deviceIdnBaidu,
                                                  @Field("secLevel") String secLevel,
                                                  @Field("video") String video,
                                                  @Field("apiKey") String apiKey,
                                                  @Field("apiSecret") String apiSecret);


    //自选币种列表
    @FormUrlEncoded
    @POST("quotation/favorites/coin/list")
    Single<HttpResponse<List<CoinBean>>> selfFavoritesCoin(@Field("page") int page);

    //获取登录盐值
    @FormUrlEncoded
    @POST("account/auth/login/salt")
    Single<HttpResponse<Map>> getLoginSalt(@FieldMap HashMap<String, Object> paramMap);

    //交易登录
    @FormUrlEncoded
    @POST("hs/auth/trade/login/v3")
    Single<HttpResponse<TradeLoginBean>> tradeLogin(@Field("fundAccount") String fundAccount,
                                                    @Field("customerNo") String customerNo,
                                                    @Field("password") String password);

    //交易登录(子账户)
    @FormUrlEncoded
    @POST("trs/hs/auth/trade/login")
    Single<HttpResponse<TradeLoginBean>> tradeLoginByTRS(@Field("fundAccount") String fundAccount,
                                                         @Field("customerNo") String customerNo,
                                                         @Field("password") String password);

    // CA证书信息查询
    @FormUrlEncoded
    @POST("account/ca/queryCertStatusInfo")
    Single<HttpResponse<CertStatusBean>> queryCertStatusInfo(@Field("idAuthenticationType") Integer idAuthenticationType);

    // 加密货币绑定信息查询
    @FormUrlEncoded
    @POST("third/crypto/api/account/queryCryptoBindInfo")
    Single<HttpResponse<CryptoBindInfo>> queryCryptoBindInfo(@Field("userId") String userId);

    //检查是否已设置提醒
    @GET("alarm/check")
    Single<HttpResponse<IsRemindedBean>> checkReminder(@Query("stockId") String stockId);

    //删除提醒
    @FormUrlEncoded
    @POST("alarm/delete")
    Single<HttpResponse<PriceReminderBean>> deleteReminder(@Field("stockId") String stockId);

    //编辑提醒
    @FormUrlEncoded
    @POST("alarm/add")
    Single<HttpResponse<PriceReminderBean>> editReminder(@Field("stockId") String stockId,
                                                         @Field("items") String items);
    //提醒列表
    @GET("alarm/list")
    Single<HttpResponse<List<PriceReminderBean>>> reminderList(@Query("quot") boolean quot);

    //个股到价提醒
    @GET("alarm/get")
    Single<HttpResponse<PriceReminderBean>> stockReminder(@Query("stockId") String stockId,
                                                          @Query("quot") boolean quot);

    // 获取个股杠杆
    @GET("hs/account/asset/stock/lever")
    Single<HttpResponse<StockLevelBean>> stockLever(@Query("stockCode") String stockCode,
                                                    @Query("market") String market);

    /**
     * 资讯部分
     */
    //快讯
    @GET("info/news/live_news/list/new")
    Single<HttpResponse<PageResult<InfoBean>>> liveNews(@Query("lastTime") String lastTime,
                                                        @Query("pageSize") int pageSize);

    //指数资讯
    @GET("info/news/index_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> indexNews(@Query("categoryId") String categoryId,
                                                         @Query("lastTime") String lastTime,
                                                         @Query("pageSize") int pageSize);

    //重要资讯
    @GET("info/news/important_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> importantNews(@Query("lastTime") String lastTime,
                                                             @Query("pageSize") int pageSize);

    @GET("info/news/mts/important_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> importantNewsMts(@Query("lastTime") String lastTime,
                                                             @Query("pageSize") int pageSize);

    //重要个股资讯
    @GET("info/news/important/stock/news/list")
    Single<HttpResponse<PageResult<InfoBean>>> importantStockNews(@Query("lastTime") String lastTime,
                                                             @Query("pageSize") int pageSize);

    //获取指定id个股资讯
    @GET("info/news/stock_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> stockNews(@Query("stockIds") String stockIds,
                                                    @Query("lastTime") String lastTime,
                                                    @Query("pageSize") int pageSize);

    //板块资讯
    @GET("info/news/industry_concept_news/list")
    Single<HttpResponse<PageResult<InfoBean>>> plateNews(@Query("market")String market,
                                                         @Query("type")int type,
                                                         @Query("queryId")String queryId,
                                                         @Query("lastId")String lastId,
                                                         @Query("pageSize")int pageSize);

    //自选研报
    @GET("account/news/favorites_report/list")
    Single<HttpResponse<PageResult<InfoBean>>> selfStatement(@Query("groupId") String groupId,
                                                             @Query("sysGroup") String sysGroup,
                                                             @Query("lastId") String lastId,
                                                             @Query("pageSize") int pageSize);

    //个股研报
    @GET("info/news/stock_report/list")
    Single<HttpResponse<PageResult<InfoBean>>> stockStatement(@Query("stockIds") String stockIds,
                                                              @Query("lastTime") String lastTime,
                                                              @Query("pageSize") int pageSize);

    //校验邀请码
    @FormUrlEncoded
    @POST("advisor/inviteCode/getByCode")
    Single<HttpResponse<InvitaCodeBean>> checkInvideCode(@Field("invitationCode") String invitationCode);

    //获取邀请码
    @FormUrlEncoded
    @POST("inviteCode/get")
    Single<HttpResponse<InviteBean>> getInviteCode(@Field("useType") String useType);

    //邀请信息
    @FormUrlEncoded
    @POST("advisor/inviteCode/invite/info")
    Single<HttpResponse<InviteInfoBean>> inviteInfo(@Field("userId") String userId);

    //获取个人账号入金出金记录
    @FormUrlEncoded
    @POST("asset/inOutList/get/byUser")
    Single<HttpResponse<List<CurrencyInAndOut>>> getUserAssetRecord(@Field("userId") String userId,
                                                                    @Field("type") Integer type,
                                                                    @Field("status") Integer status);

    //查询期权配置
    @FormUrlEncoded
    @POST("stock/option/findConfig")
    Single<HttpResponse<ConfigDataBean>> findConfig(@Field("key") String key);

    //广告配置列表
    @FormUrlEncoded
    @POST("adConfig/getByProduct")
    Single<HttpResponse<List<AdConfigBean>>> getAdConfigList(@Field("product") int product,
                                                             @Field("version") String version);


    //获取用户PI状态
    @FormUrlEncoded
    @POST("account/getUserPiStatus")
    Single<HttpResponse<String>> getUserPiStatus(@Field("userId") String userId);

    //校验交易token
    @FormUrlEncoded
    @POST("hs/checkTradeToken")
    Single<HttpResponse<Integer>> checkTradeToken(@Field("tradeToken") String tradeToken,
                                                  @Field("fundAccount") String fundAccount,
                                                  @Field("customerNo") String customerNo);


    //校验交易token(子账户)
    @FormUrlEncoded
    @POST("trs/hs/checkTradeToken")
    Single<HttpResponse<Integer>> checkTradeTokenByTRS(@Field("tradeToken") String tradeToken,
                                                       @Field("fundAccount") String fundAccount,
                                                       @Field("customerNo") String customerNo);

    //期权报价分页查询
    @FormUrlEncoded
    @POST("stock/option/queryOptionQuoteAllPage")
    Single<HttpResponse<String>> queryOptionQuoteAllPage(@Field("direction") String direction,
                                                         @Field("expirationMonth") String expirationMonth,
                                                         @Field("id") String id,
                                                         @Field("lastId") String lastId,
                                                         @Field("orderHoldId") String orderHoldId,
                                                         @Field("page") String page,
                                                         @Field("size") String size,
                                                         @Field("sortByFiled") String sortByFiled,
                                                         @Field("underlyingCode") String underlyingCode,
                                                         @Field("underlyingName") String underlyingName);

    //期权行情获取
    @FormUrlEncoded
    @POST("stock/option/queryOptionQuoteAllPage")
    Single<HttpResponse<OptionQuoteAllPageBean>> queryOptionQuoteAllPage(@Field("direction") String direction,
                                                                         @Field("expirationMonth") String expirationMonth,
                                                                         @Field("sortByFiled") String sortByFiled,
                                                                         @Field("page") String page,
                                                                         @Field("size") String size);

    /**
     * Marks several quote relations under one rfqId as not accepted in a single call. Retrofit
     * expands the List<Long> into one rfqQuoteRelationIdList form field per element, so [11, 12]
     * goes out as two fields with the same name. An empty list adds no such field, and a null list
     * is skipped entirely. The Boolean inside HttpResponse is the server's reply.
     */
    @FormUrlEncoded
    @POST("stock/option/batchMarkOptionQuoteNotAccept")
    Single<HttpResponse<Boolean>> batchMarkOptionQuoteNotAccept(@Field("rfqId") String rfqId,
                                                                @Field("rfqQuoteRelationIdList") List<Long> rfqQuoteRelationIdList,
                                                                @Field("userId") String userId);

    /**
     * Single-item counterpart of batchMarkOptionQuoteNotAccept: it sends one rfqQuoteRelationId as
     * a string field to the rejectOptionQuote path. The response carries a Long rather than a
     * Boolean, so callers read a number out of HttpResponse.
     */
    @FormUrlEncoded
    @POST("stock/option/rejectOptionQuote")
    Single<HttpResponse<Long>> rejectOptionQuote(@Field("rfqId") String rfqId,
                                                 @Field("rfqQuoteRelationId") String rfqQuoteRelationId,
                                                 @Field("userId") String userId);

    //按渠道版本查询系统配置
    @GET("sysConfig/getValueByKeyChannelVersion")
    Single<HttpResponse<String>> getValueByKeyChannelVersion(@Query("key") String key);



    /**
     * 资产汇总
     */
    //总资金
    @FormUrlEncoded
    @POST("facade/api/agg/getWbAssetFullSummary")
    Single<HttpResponse<WbAssetFullSummary>> getWbAssetFullSummary(@Field("toMoneyType") String toMoneyType);

    //订单数量汇总
    @FormUrlEncoded
    @POST("facade/api/agg/getWbOrderSizeSummary")
    Single<HttpResponse<List<WBOrderTypeCountBean>>> getWbOrderSizeSummary(@Field("toMoneyType") String toMoneyType);

    /**
     * 消息
     */
    //获取不同消息的读取情况
    @FormUrlEncoded
    @POST("message/messageNotice/getUnreadCount")
    Single<HttpResponse<MsgReadStatusBean>> getMsgReadeStatus(@Field("userId") String userId);

    //已读某个type的消息
    @FormUrlEncoded
    @POST("news/msg/read")
    Single<HttpResponse<Object>> markMessageRead(@Field("labelIds") String labelIds);

    //通用消息列表
    @GET("news/common_msg/list")
    Single<HttpResponse<PageResult<PushMessageBean>>> commonMessageList(@Query("cursor") long cursor,
                                                                        @Query("pageSize") int pageSize);

    //用户消息列表
    @GET("news/msg/list")
    Single<HttpResponse<PageResult<PushMessageBean>>> userMessageList(@Query("cursor") long cursor,
                                                                      @Query("pageSize") int pageSize);

    //消息中心
    @GET("news/msg/centre")
    Single<HttpResponse<List<MessageCenterBean>>> messageCenter(@Query("labelIds") String labelIds,
                                                                @Query("firstData") boolean firstData);

    //资讯主题列表
    @GET("stock_news_subject/list")
    Single<HttpResponse<PageResult<PlaneSubjectBean>>> messageSubjectList(@Query("cursor") long cursor,
                                                                                 @Query("pageSize") int pageSize);

    //方案列表
    @GET("stock_subject/list")
    Single<HttpResponse<PageResult<PlaneSubjectBean>>> planeSubjectList(@Query("id") int id,
                                                                        @Query("cursor") long cursor,
                                                                        @Query("pageSize") int pageSize);

    //方案列表种类
    @GET("stock_scheme/list")
    Single<HttpResponse<List<PlaneCategoryBean>>> planeCategoryList(@Query("type") int type);

    //方案列表中个股列表
    @GET("stock_subject_item/list")
    Single<HttpResponse<StockPickApiBean>> subjectStockList(@Query("id") int id,
                                                            @Query("cursor") long cursor,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("orderBy") String orderBy);

    //订阅股票主题消息推送
    @POST("stock_news_subject/subscribe")
    Single<HttpResponse<Object>> subscribeMessagePlane();

    //取消订阅股票主题消息推送
    @POST("stock_news_subject/unsubscribe")
    Single<HttpResponse<Object>> unsubscribeMessagePlane();

    //股票主题消息推送是否已订阅
    @GET("stock_news_subject/check")
    Single<HttpResponse<IsSubscribeBean>> isSubscribeMessagePlane();

    //新人邀请信息
    @GET("invitation/new_customer/query")
    Single<HttpResponse<NewInvitationBean>> newInvitation();

    //入金状态
    @GET("asset/account/deposit/status")
    Single<HttpResponse<Boolean>> depositStatus();

    @FormUrlEncoded
    @POST("hs/trade/checkStockCouldTrade")
    Single<HttpResponse<Boolean>> checkStockCouldTrade(@Field("symbol") String symbol);

    /**
     * Posts userId and decodes the data as a list of SearchBannerBean. The list sits inside
     * HttpResponse, so callers unwrap the wrapper before iterating.
     */
    @FormUrlEncoded
    @POST("news/newActivity/getSearchBannerActivities")
    Single<HttpResponse<List<SearchBannerBean>>> getSearchBannerActivities(@Field("userId") String userId);

    /**
     * Posts userId to advisor/ku/queryKnightHonorList and decodes the data as a list of
     * HonorEntry. The request has the same single-userId form shape as getSearchBannerActivities
     * and several other calls here.
     */
    @FormUrlEncoded
    @POST("advisor/ku/queryKnightHonorList")
    Single<HttpResponse<List<HonorEntry>>> queryKnightHonorList(@Field("userId") String userId);

    /**
     * Pages through activities at news/findActivities/v2, sending status, page and size as form
     * fields. All three are primitive ints, so they are sent on every call, zero included: page 0
     * goes out as page=0, not as an absent field. The result is a single SelfBannerBean rather
     * than a list.
     */
    @FormUrlEncoded
    @POST("news/findActivities/v2")
    Single<HttpResponse<SelfBannerBean>> getSelfBannerActivities(@Field("status") int status,
                                                                 @Field("page") int page,
                                                                 @Field("size") int size);

    /**
     * Hits the same news/findActivities/v2 path as getSelfBannerActivities with the same three int
     * fields, plus a module field filled from moduleName. Retrofit drops a null moduleName, which
     * makes the request identical to the one getSelfBannerActivities sends with the same numbers.
     */
    @FormUrlEncoded
    @POST("news/findActivities/v2")
    Single<HttpResponse<SelfBannerBean>> getSquareBannerActivities(@Field("status") int status,
                                                                   @Field("page") int page,
                                                                   @Field("size") int size,
                                                                   @Field("module") String moduleName);

    //查询订单状态
    @FormUrlEncoded
    @POST("hs/order/status")
    Single<HttpResponse<LuckResBean>> makeStatus(@Field("customerNo") String customerNo,
                                                 @Field("fundAccount") String fundAccount,
                                                 @Field("requestNum") String requestNum,
                                                 @Field("userId") String userId);

    //首次入金提示
    @FormUrlEncoded
    @POST("hs/inOutList/notice")
    Single<HttpResponse<Boolean>> checkFirstInMoney(@Field("customerNo") String customerNo,
                                                    @Field("fundAccount") String fundAccount,
                                                    @Field("userId") String userId);

    // 钱包信息
    @GET("wallet/info")
    Single<HttpResponse<WalletInfoBean>> walletInfo();

    // 钱包变动明细
    @GET("wallet/change/detail")
    Single<HttpResponse<PageResult<WalletRecordBean>>> walletRecord(@Query("cursor") long cursor,
                                                                    @Query("pageSize") int pageSize);

    @POST
    Single<JsonObject> commonPost(@Url String url,
                                  @HeaderMap Map<String, Object> headers,
                                  @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Single<JsonObject> commonPost(@Url String url,
                                  @HeaderMap Map<String, Object> headers,
                                  @FieldMap Map<String, Object> paramMap);

    @GET
    Single<JsonObject> commonGet(@Url String url,
                                 @HeaderMap Map<String, Object> headers);

    /**
     * Bare GET of any url with no extra headers, returning the body as a JsonObject. A non-2xx
     * reply, or a body that does not parse as a JSON object, makes the Single fail instead of
     * emitting a value.
     */
    @GET
    Single<JsonObject> loadHostBean2(@Url String url);

    // 切换用户账户类别
    @FormUrlEncoded
    @POST("trs/new/api/account/switchUserTrsCategory")
    Single<HttpResponse<Boolean>> switChusertrsCategory(@Field("curAccountCategory") String curAccountCategory);

    /**
     * Posts userId to raise a server-side counter and returns an Integer inside HttpResponse.
     * Unlike the read-only queries here, a successful call changes server state. Each subscription
     * to a Retrofit Single runs a new request, so retrying or resubscribing can count twice.
     */
    @FormUrlEncoded
    @POST("account/tradePwdReminedCount/increase")
    Single<HttpResponse<Integer>> increasePwdRemindeCount(@Field("userId") String userId);

    // 查询系统时间
    @GET("sysConfig/getSysTime")
    Single<HttpResponse<String>> sysServerTime();

    //查询系统配置
    @GET("sysConfig/getValue")
    Single<HttpResponse<String>> sysConfig(@Query("key") String key);

    //自选股票列表
    @GET("quotation/info/facade/getFavoritesStockInfoList")
    Single<HttpResponse<List<RefactorStockBean>>> selfStockList(@Query("market") String market,
                                                                @Query("userId") String userId,
                                                                @Query("sessionId") int sessionId,
                                                                @Header("CacheKey") String cacheKey,
                                                                @Header("Cache-Control") String cache);

    //自选股代码关注列表
    @FormUrlEncoded
    @POST("quotation/info/getFavoritesStockCodeFollows")
    Single<HttpResponse<List<EditSimpleBean>>> selfStockListSimple(@Field("market") String assetType,
                                                                   @Field("userId") String userId,
                                                                   @Field("sessionId") int sessionId);

    //上传凭证
    @GET("oss/user/upload/token")
    Single<HttpResponse<UploadBean>> uploadToken(@Query("type") String type,
                                                 @Query("fileNum") int fileNum);

    //免费券列表
    @GET("prize/free_ticket/list")
    Single<HttpResponse<PageResult<TicketBean>>> ticketList(@Query("status") int status,
                                                            @Query("cursor") long cursor,
                                                            @Query("pageSize") int pageSize);

    //免费券总数
    @GET("prize/free_ticket/amount")
    Single<HttpResponse<TicketAmountBean>> ticketAmount();

    //免费券最优的一张
    @GET("prize/free_ticket/best_one")
    Single<HttpResponse<TicketBean>> defaultTicket();

    @POST("customer/reopen")
    Single<HttpResponse<Object>> reopen();

    /**
     * Posts version and type as form fields to account/version-statistics and gets a String back.
     * Both parameters are Strings, so null values are left out of the form; with both null, the
     * body is empty but the request is still sent.
     */
    @FormUrlEncoded
    @POST("account/version-statistics")
    Single<HttpResponse<String>> reportChange(@Field("version") String version,
                                              @Field("type") String type);
}
