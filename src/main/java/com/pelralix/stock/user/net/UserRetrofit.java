/*
 * Wraps the user-side server API in RxJava Singles. Nearly every public method calls a Retrofit
 * UserService or UploadService method, subscribes on the io scheduler, and unwraps the
 * HttpResponse envelope with HttpResultFunc, so callers receive only the body or an error. Several
 * methods also write shared app state as a side effect: UserHelper, CacheHelp, SpHelper,
 * Constants, MarketOpenStatus and PanelBean.CURRENT. Some also post EventBus events that other
 * screens react to. Login first fetches a salt and then sends encoded credentials, and uploads
 * either go through a storage SDK using a server-issued token or send a multipart body. One
 * eagerly built singleton serves all callers, and updateHost rebuilds its services whenever the
 * host constants change.
 */
package com.pelralix.stock.user.net;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.example.model.Config;
import com.baidu.idl.face.example.network.OKHttpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.uber.autodispose.AutoDisposeConverter;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.ext.CacheHelpExt;
import com.pelralix.stock.common.helper.ChannelHelper;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.UriUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.main.BaseApp;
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
import com.pelralix.stock.main.bean.OptionQuoteAllPageContentBean;
import com.pelralix.stock.main.bean.PanelBean;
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
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseRetrofit;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.HttpResponse;
import com.pelralix.stock.main.net.HttpResultFunc;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.net.PublicParamsInterceptor;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.CoinBean;
import com.pelralix.stock.quotation.bean.InviteInfoBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.bean.SimpleUSOptBean;
import com.pelralix.stock.quotation.bean.StockLevelBean;
import com.pelralix.stock.quotation.bean.StockPickApiBean;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.helper.FlutterBoostHelp;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.rn.module.AppGlobal;
import com.pelralix.stock.square.TestSquareBean;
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
import com.pelralix.stock.user.bean.ReminderUnitBean;
import com.pelralix.stock.user.bean.SelfBannerBean;
import com.pelralix.stock.user.bean.WBOrderTypeCountBean;
import com.pelralix.stock.user.bean.WbAssetFullSummary;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Singleton facade over the user services. It inherits getBaseRetrofit, getUploadRetrofit and
 * joinByComma from its superclass chain, and these build the clients and turn the String arrays
 * passed by callers into single comma-joined request values.
 */
public class UserRetrofit extends BaseRetrofit {
    /**
     * Service bound to Config.USER_HOST plus "/v1/". Most calls reach it either directly or
     * through getRetrofit. It is replaced whenever updateHost runs, so every method reads the
     * current instance at the moment it is called.
     */
    private UserService mHtService;
    private UserService mInfastService;
    /**
     * Service for the multipart and signed upload endpoints. It is built on the same user host but
     * through getUploadRetrofit, so it gets whatever client settings that builder applies to
     * uploads.
     */
    private UploadService mUploadService;
    /**
     * Created during class initialisation. The constructor calls updateHost, so all services are
     * already built by the time getInstance can return the instance.
     */
    private static UserRetrofit instance = new UserRetrofit();

    /**
     * Calling updateHost here, after super(), ensures no service field is null once construction
     * finishes.
     */
    private UserRetrofit() {
        super();
        updateHost();
    }

    /**
     * Shorthand used by most request methods to get the user service.
     */
    private UserService getRetrofit() {
        return getRetrofit(false);
    }

    private UserService getRetrofit(boolean useInfast) {
        return mHtService;
    }

    @Override
    public void updateHost() {
        // The base class refreshes its own state first, before the new Retrofit instances are
        // built through its helpers.
        super.updateHost();
        Retrofit infastRetrofit = getBaseRetrofit(new PublicParamsInterceptor(), com.pelralix.stock.common.constant.Config.INFAST_USER_HOST + "/v1/", true);
        Retrofit htRetrofit = getBaseRetrofit(new PublicParamsInterceptor(), com.pelralix.stock.common.constant.Config.USER_HOST + "/v1/", true);
        mHtService = htRetrofit.create(UserService.class);
        mInfastService = infastRetrofit.create(UserService.class);
        mUploadService = getUploadRetrofit(new PublicParamsInterceptor(), com.pelralix.stock.common.constant.Config.USER_HOST + "/v1/", true).create(UploadService.class);
    }

    public static UserRetrofit getInstance() {
        return instance;
    }

    /**
     * Fetches the full account and refreshes the locally stored user in UserHelper before
     * downstream observers see the bean. The stock-account fields, the fund account and the whole
     * bean are written in that order. Status-change and device-check events are posted from the
     * same success hook.
     */
    public Single<AccountFullInfoBean> getAccountInfo() {
        // The open status is read when the Single is built, not when it succeeds. This lets the
        // success hook compare the status held before the request with the one the server returns.
        int statusIndex = UserHelper.getOpenStatus();
        // updateNormalAccountInfo already merges the deposit flag into the user, so the hasDeposit
        // value passed on below reflects the separate deposit query whenever that query produced a
        // body.
        return updateNormalAccountInfo()
                .map(new HttpResultFunc<>())
                .doAfterSuccess(bean -> {
                    // 更新交易账号信息
                    UserHelper.updateUserInfoStockAccount(bean.getUser().getCustomerNo(),
                            bean.getUser().getOpenStatus(),
                            bean.getUser().isHkRealtime(),
                            bean.getUser().isUsRealtime(),
                            bean.getUser().isHasDeposit());

                    //开户中 账户状态改变时， 弹提示框
                    if (!UserHelper.isOpenAccount() && statusIndex != bean.getUser().getOpenStatus()) {
                        // Event 103 fires only when the account is not yet open and the server
                        // status differs from the one captured at call time. For example, a
                        // captured status of 1 and a returned status of 2 post the event, while an
                        // unchanged status posts nothing.
                        EventBus.getDefault().post(new LoginEvent(103));

                    }
                    // userInfo can be absent from the response; in that case the stored fund
                    // account is left unchanged.
                    if (bean.getUserInfo() != null){
                        UserHelper.updateFundAccount(bean.getUserInfo().getFundAccount());
                    }

                    // The whole bean is stored after the field-level updates above. The isOpened
                    // check on the next line therefore runs after this update.
                    UserHelper.updateUserInfo(bean);
                    // A non-empty device check hash leads to event 108 only for opened accounts.
                    // The event is posted through BaseApp.postDelay with a 400 delay rather than
                    // straight from the io thread.
                    if (!TextUtils.isEmpty(bean.getLoginDeviceCheckHash()) && UserHelper.isOpened()) {//已开户才提示设备信息
                        BaseApp.postDelay(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new LoginEvent(108));
                            }
                        }, 400);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 全量更新账户信息
     */
    private Single<HttpResponse<AccountFullInfoBean>> updateNormalAccountInfo() {
        // Runs the user-info query and the deposit-status query in parallel and combines them into
        // one response. A failure of the user-info query fails the whole zip. A failure of the
        // deposit query is swallowed by its own fallback.
        return Single.zip(
                mHtService.queryUserInfo(UserHelper.getUserId(),
                        "Android", Build.VERSION.RELEASE, Constants.PUSH_ID, "3.1.9",
                        AppGlobal.RN_VERSION, Constants.mqttClientId, FlutterBoostHelp.INSTANCE.getFLUTTER_VERSION())
                , mHtService.depositStatus()
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends HttpResponse<Boolean>>>() {
                            @Override
                            public SingleSource<? extends HttpResponse<Boolean>> apply(Throwable throwable) throws Exception {
                                // Replaces a deposit-status error with a new, empty HttpResponse
                                // so the zip still completes with the user info.
                                return Single.just(new HttpResponse<>());
                            }
                        }),
                (response, booleanHttpResponse) -> {
                    // The deposit flag is copied into the user only when the deposit query
                    // produced a body and the user-info response contains a user. Otherwise the
                    // user's hasDeposit stays as the server sent it.
                    if (booleanHttpResponse.getBody() != null) {
                        if (response.getBody() != null && response.getBody().getUser() != null) {
                            response.getBody().getUser().setHasDeposit(booleanHttpResponse.getBody());
                        }
                    }
                    return response;
                });
    }

    /**
     * Sends the stored trade token together with the fund account and customer number held in
     * UserHelper. The result is the integer the server returns for that token.
     */
    public Single<Integer> checkTradeToken() {
        return getRetrofit().checkTradeToken(UserHelper.getTradeToken(), UserHelper.getFundAccount(), UserHelper.getCustomerNo())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Reports the given token along with the app version name from AppUtils.
     */
    public Single<String> reportChange(String token) {
        return getRetrofit().reportChange(AppUtils.getVersionName(), token)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Convenience overload that passes null for the session key, mail key and random-code hash.
     */
    public Single<LoginBean> login(int type, String account, String po, String pwd, @Nullable String areaCode) {
        return login(type, account, po, pwd, areaCode, null, null, null);
    }

    /**
     * Logs in through one of two paths. Type 3 encodes the credentials with AppUtils.encodeAccount
     * and encodePassWord and calls the sub-account endpoint directly. Every other type first
     * requests a salt with device details and then sends credentials encoded with that salt.
     */
    public Single<LoginBean> login(int type, String account, String po,
                                   String pwd, @Nullable String areaCode, @Nullable String sessionKey,
                                   @Nullable String mailKey, @Nullable String randCodeHash) {

        // 子账号登录
        if (type == 3) {
            // One millisecond timestamp string feeds both encoders and is also sent to the server,
            // so account, password and request all share the same value.
            String timestamp = String.valueOf(new Date().getTime());
            String enPo = AppUtils.encodeAccount(type, po, account, timestamp, true);
            String enPwd = AppUtils.encodePassWord(type, po, pwd, account, timestamp, true);
            // The sub-account request has no salt round trip and no hash argument. The three nulls
            // after the encoded password occupy the positions that thirdLogin fills with
            // third-party details.
            return getRetrofit(true).loginSubAccount(type, areaCode, enPo, enPwd,
                    null, null, null, SpHelper.getSelectChannel(),
                    "Android", Build.VERSION.RELEASE, Constants.PUSH_ID,
                    DeviceUtils.getDeviceModel(), "", "3.1.9", AppGlobal.RN_VERSION, FlutterBoostHelp.INSTANCE.getFLUTTER_VERSION(), sessionKey, mailKey, randCodeHash, timestamp)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }

        // Parameter map for the salt request. Its keys depend on whether the login identifier is a
        // mobile number or an email address.
        HashMap<String, Object> map = new HashMap<>();
        // Type 1 sends the identifier as "mobile" with the area code. Every other non-sub-account
        // type sends it as "email". Optional keys are added only when their values are non-null.
        if (type == 1) {
            map.put("mobile", po);
            map.put("mcCode", areaCode);
            if (sessionKey != null) {
                map.put("mobileKey", sessionKey);
            }
            if (randCodeHash != null) {
                map.put("mobileHashValue", randCodeHash);
            }
            if (areaCode != null) {
                map.put("mcCode", areaCode);
            }
        } else {
            map.put("email", po);
            if (mailKey != null) {
                map.put("emailKey", mailKey);
            }
            if (randCodeHash != null) {
                map.put("emailHashValue", randCodeHash);
            }
        }

        // The account argument travels under the "loginType" key here. It is passed again,
        // unchanged, to the encoders below.
        if (account != null) {
            map.put("loginType", account);
        }
        // Device and app version fields are sent with the salt request as well as with the login
        // request itself.
        map.put("deviceOsType", "Android");
        map.put("deviceId", DeviceUtils.getDeviceId(BaseApp.getApp()));
        map.put("deviceOsVersion", Build.VERSION.RELEASE);
        map.put("deviceToken", Constants.PUSH_ID);
        map.put("deviceModel", DeviceUtils.getDeviceModel());
        map.put("appVersion", "3.1.9");
        map.put("appRnVersion", AppGlobal.RN_VERSION);
        map.put("appFlutterVersion", FlutterBoostHelp.INSTANCE.getFLUTTER_VERSION());
        // The login request is chained after the salt response. A salt failure therefore fails the
        // login Single without any login call being made.
        return getLoginSalt(map).flatMap(new Function<Map, Single<LoginBean>>() {
            @Override
            public Single<LoginBean> apply(@NotNull Map map) throws Exception {
                // The salt response must carry "value". Without it the chain fails with
                // ApiException 444 and no credentials are sent.
                if (map != null && map.get("value") != null) {
                    String salt = map.get("value").toString();
                    // "hash" is optional and is forwarded to the login call as is, null when the
                    // salt response had none.
                    String hash = map.get("hash") == null ? null : map.get("hash").toString();

                    // At most 16 characters of the salt are used. A 24-character value is cut to
                    // its first 16, while a 10-character value is used whole.
                    if (salt.length() >= 16) {
                        salt = salt.substring(0, 16);
                    }

                    // A new timestamp is taken after the salt round trip, so it differs from any
                    // time used for the salt request.
                    String timestamp = String.valueOf(new Date().getTime());
                    String enPo = AppUtils.encodeAccountByParams(type, po, account, timestamp, salt);
                    String enPwd = AppUtils.encodePassWordByParams(type, po, pwd, account, timestamp, salt);

                    // The salted login call carries the salt response's hash and
                    // Constants.mqttClientId in addition to the fields sent on the sub-account
                    // path.
                    return getRetrofit(true).login(type, areaCode, enPo, enPwd,
                            null, null, null, SpHelper.getSelectChannel(),
                            "Android", Build.VERSION.RELEASE, Constants.PUSH_ID,
                            DeviceUtils.getDeviceModel(), "", "3.1.9", AppGlobal.RN_VERSION, FlutterBoostHelp.INSTANCE.getFLUTTER_VERSION(),
                            sessionKey, mailKey, randCodeHash, hash, timestamp, Constants.mqttClientId)
                            .map(new HttpResultFunc<>())
                            .doAfterSuccess(new Consumer<LoginBean>() {
                                @Override
                                public void accept(@NonNull LoginBean loginBean) {
                                }
                            });
                } else {
                    // Thrown inside flatMap, so it reaches subscribers as an error of the returned
                    // Single.
                    throw new ApiException(444, "salt can not be null");
                }
            }
        });
    }

    /**
     * Asks whether the given identifier already exists; isSub selects the sub-account check on the
     * server side.
     */
    public Single<Boolean> checkAccountExist(int type, String areaCode, String po, boolean isSub) {
        return getRetrofit().checkAccountExist(type, areaCode, po, isSub)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * isEmail chooses between the email and the mobile verification endpoints. Both send the
     * channel saved by SpHelper.
     */
    public Single<Integer> checkChartCode(String mobile, String code, boolean isEmail) {
        return (isEmail ? getRetrofit(true).checkChartCodeByEmail(mobile, code, SpHelper.getSelectChannel())
                : getRetrofit(true).checkChartCode(mobile, code, SpHelper.getSelectChannel()))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the area code and mobile together with the current user id.
     */
    public Single<Boolean> checkFirstInMoney(String mcCode, String mobile) {
        return getRetrofit().checkFirstInMoney(mcCode, mobile, UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Validates an invite code and returns the server's description of it.
     */
    public Single<InvitaCodeBean> checkInvideCode(String invideCode) {
        return getRetrofit(true).checkInvideCode(invideCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<IsRemindedBean> checkReminder(String code) {
        return getRetrofit().checkReminder(code)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<Boolean> checkStockCouldTrade(String code) {
        return getRetrofit().checkStockCouldTrade(code)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Generic POST to an arbitrary path. There is no HttpResultFunc step, so the raw JSON envelope
     * is returned and server error codes are not turned into Single errors.
     */
    public Single<JsonObject> commonPost(String url, Map<String, Object> headerMap, Map<String, Object> map) {
        return mHtService.commonPost(url, headerMap, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<JsonObject> commonPost(String url, Map<String, Object> headerMap, JsonObject map) {
        // Serialises the JsonObject with toString and sends it as a UTF-8 JSON body rather than as
        // a field map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString());
        return mHtService.commonPost(url, headerMap, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same as the JSON variant, but the caller supplies the body, including its content type.
     */
    public Single<JsonObject> commonPost(String url, Map<String, Object> headerMap, RequestBody body) {
        return mHtService.commonPost(url, headerMap, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Generic GET returning the raw JSON envelope without HttpResultFunc, like the commonPost
     * variants.
     */
    public Single<JsonObject> commonGet(String url, Map<String, Object> map) {
        return mHtService.commonGet(url, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Pages through common push messages; pageNumber and pageSize are passed to the service
     * unchanged.
     */
    public Single<PageResult<PushMessageBean>> commonMessageList(long pageNumber, int pageSize) {
        return mHtService.commonMessageList(pageNumber, pageSize)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<PushMessageBean>> userMessageList(long pageNumber, int pageSize) {
        return mHtService.userMessageList(pageNumber, pageSize)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Creates a follow group. The content ids are sent as one comma-joined value.
     */
    public Single<FollowGroupBean> createGroup(String name, String[] content) {
        return getRetrofit().createGroup(name, joinByComma(content))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Deletes several groups at once by sending their ids comma-joined.
     */
    public Single<Object> deleteGroup(String[] ids) {
        return getRetrofit().deleteGroup(joinByComma(ids))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Removes the price reminder for one instrument and returns the server's resulting bean.
     */
    public Single<PriceReminderBean> deleteReminder(String instrumentId) {
        return getRetrofit().deleteReminder(instrumentId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<Object> deleteStrategy(int id) {
        return getRetrofit().deleteStrategy(id)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> editGroup(String id, String groupName) {
        return getRetrofit().editGroup(id, groupName)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Both parameters of this method and fetchCountryList are ignored. The request takes no
     * arguments.
     */
    public Single<List<TestSquareBean>> fetchCountryList1(String value) {
        return getRetrofit().countryCodeList1()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchImportantNews(String category, int page) {
        return mHtService.importantNews(category, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchImportantNewsMts(String market, int page) {
        return mHtService.importantNewsMts(market, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchImportantStockNews(String id, int page) {
        return mHtService.importantStockNews(id, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * News for a plate, filtered by market and data-supplier list, with an explicit page size.
     */
    public Single<PageResult<InfoBean>> fetchPlateNews(String id, int pageNumber, String market, String datasupplierList, int pageSize) {
        return mHtService.plateNews(id, pageNumber, market, datasupplierList, pageSize)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchSelfNews(String assetId, int pageNumber) {
        return mHtService.selfNews(assetId, pageNumber)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The second service argument is always null here. Only id, category and page number come from
     * the caller.
     */
    public Single<PageResult<InfoBean>> fetchSelfStatement(String id, String category, int pageNumber) {
        return mHtService.selfStatement(id, null, category, pageNumber)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchStockNews(String id, String category, int page) {
        return mHtService.stockNews(id, category, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchStockStatement(String id, String category, int page) {
        return mHtService.stockStatement(id, category, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Asks which of the given assets the current user follows. The ids are sent comma-joined, and
     * the server returns one FollowBean per entry it reports.
     */
    public Single<List<FollowBean>> checkFollowed(String[] assetIds) {
        return getRetrofit().checkFollowed(UserHelper.getUserId(), joinByComma(assetIds))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Single-asset form of checkFollowed.
     */
    public Single<Boolean> checkFollowed(String assetId) {
        return checkFollowed(new String[]{assetId})
                .map(new Function<List<FollowBean>, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull List<FollowBean> followBeans) throws Exception {
                        // Only the first entry counts. An empty list gives false, and a list whose
                        // first bean reports isExist true gives true.
                        return followBeans.size() > 0 && followBeans.get(0).isExist();
                    }
                });
    }

    /**
     * Bridges the storage SDK's callback upload into a Single. The emitted value is the url1
     * passed in by the caller, not anything read from the upload response.
     */
    private Single<String> getQiniuUploadObservable(File file, String uploadPath, String token, String url1) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<String> emitter) throws Exception {
                // AutoZone lets the SDK pick the upload region itself. A new UploadManager is
                // created on every subscription.
                Configuration config = new Configuration.Builder().zone(new AutoZone()).build();
                UploadManager uploadManager = new UploadManager(config);
                // Uploads the file under the server-issued path with the server-issued token. The
                // last argument, the upload options, is null.
                uploadManager.put(file, uploadPath, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // Success depends only on info.isOK(). Any other outcome becomes a
                        // RuntimeException with the message "upload failed".
                        if (info.isOK()) {
                            emitter.onSuccess(url1);
                        } else {
                            emitter.onError(new RuntimeException("upload failed"));
                        }
                    }
                }, null);
            }
        });
    }

    /**
     * Two-step upload. It first requests an upload token for the given type, then uploads the file
     * through the storage SDK, and finally emits the URL the token response gave for that file.
     */
    private Single<String> upload(String type, File file) {
        // The token request runs on the io scheduler, while observeOn moves the flatMap below to
        // the main thread, so the SDK upload is started from there.
        return getRetrofit().uploadToken(type, 1)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<UploadBean, Single<String>>() {
                    @Override
                    public Single<String> apply(@io.reactivex.annotations.NonNull UploadBean uploadBean) {
                        // Only the first entry of the file list is used. Its path becomes the
                        // upload key and its URL becomes the final result.
                        if (ValidateUtil.validList(uploadBean.getFileList())) {
                            UploadBean.UploadFile uploadFile = uploadBean.getFileList().get(0);
                            String uploadPath = uploadFile.getPath();
                            String token = uploadBean.getToken();
                            String url = uploadFile.getUrl();
                            return getQiniuUploadObservable(file, uploadPath, token, url);
                        } else {
                            // A token response without a usable file list ends the chain with this
                            // error, and no upload is attempted.
                            throw new RuntimeException("fileList can not be null");
                        }
                    }
                });
    }

    /**
     * Uploads an avatar with upload type "2", then registers the resulting URL as the user's
     * avatar. It emits that URL once the registration call succeeds.
     */
    private Single<String> uploadAvatar(File file) {
        // observeOn switches back to the io scheduler so the avatar update request is not issued
        // from the main thread used during the upload step.
        return upload("2", file)
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Single<String>>() {
                    @Override
                    public Single<String> apply(@io.reactivex.annotations.NonNull final String url) {
                        // If this update fails, the whole Single fails even though the file itself
                        // was already uploaded.
                        return getRetrofit().updateAvatar(url)
                                .map(new HttpResultFunc<>())
                                .map(new Function<Object, String>() {
                                    @Override
                                    public String apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                        // Replaces the update call's body with the uploaded URL,
                                        // so callers receive the address they can display.
                                        return url;
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Wraps the path in a File. Nothing checks here whether the file exists before the token
     * request is sent.
     */
    public Single<String> uploadAvatar(String path) {
        return uploadAvatar(new File(path));
    }

    /**
     * The strategy content list is sent as one JSON string built by JsonUtils.
     */
    public Single<MyStrategyBean> add2MyStrategy(List<StrategyUnitBean> contentList, String name) {
        String info = JsonUtils.object2Json(contentList);
        return getRetrofit().add2MyStrategy(info, name)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Follows with type 0.
     */
    public Single<Object> addToFollow(String[] groups, String[] assetIds) {
        return addToFollow(groups, assetIds, 0);
    }

    public Single<Object> addToFollow(String[] groups, String[] assetIds, int type) {
        // Follows the assets in the given groups. On server code 200 it also seeds the local
        // self-stock cache with the first asset and asks LocalFollowManager to refresh.
        return getRetrofit().addToFollow(joinByComma(groups), UserHelper.getUserId(), joinByComma(assetIds), type)
                .map(new HttpResultFunc<Object>() {
                    @Override
                    public Object apply(HttpResponse<Object> response) throws Exception {
                        // The base mapping runs first and its result is what this method returns.
                        // The cache work below only adds side effects.
                        Object object = super.apply(response);
                        if (response.getCode() == 200) {
                            try {
                                // Only the first asset id updates the local cache. An empty array
                                // throws inside the try, which is then only logged, and the follow
                                // event is still posted.
                                String symbol = assetIds[0];
                                // The quote cached under the symbol is the source for the new
                                // local entry. Without a cached PanelBean, the local list is left
                                // alone.
                                PanelBean stockItemBean = CacheHelp.INSTANCE.getCache(symbol, TypeToken.get(PanelBean.class));
                                // The entry is added only if the self-stock list 3 does not
                                // already contain that assetId, so following twice does not
                                // duplicate it.
                                if (stockItemBean != null &&
                                        CacheHelpExt.INSTANCE.getSelfStock(3)
                                                .stream()
                                                .noneMatch(stockBean -> Objects.equals(stockBean.getAssetId(), symbol))) {
                                    // Converts the panel bean to a SelfStockBean by serialising it
                                    // to JSON and parsing it back, which copies every field whose
                                    // name the two classes share.
                                    SelfStockBean item = JsonUtils.json2Object(JsonUtils.object2Json(stockItemBean), SelfStockBean.class);
                                    if (item != null) {
                                        // A currentPrice of 0 is treated as no live quote. Price,
                                        // change and the top score from FollowHelper are then left
                                        // as they came from the JSON conversion.
                                        if (stockItemBean.currentPrice != 0) {
                                            item.setPrice(stockItemBean.currentPrice);
                                            item.setChange(stockItemBean.currentChange);
                                            item.setTopScore(FollowHelper.getTopScore());
                                        }
                                        // Inserted at index 0, so the newly followed asset shows
                                        // first in the cached list.
                                        CacheHelpExt.INSTANCE.getSelfStock(3).add(0, item);
                                    }
                                }
                                // Still runs when no local entry was added, unless an earlier step
                                // in the try threw.
                                LocalFollowManager.fetchSelfStock();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Posted for every 200 response, after the cache work. It stays
                            // outside the try, so cache errors do not stop it.
                            EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_UPDATE_FOLLOW, ""));
                        }
                        return object;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Removes the assets from following with no group and type 0.
     */
    public Single<Object> deleteFromFollow(String[] assetIds) {
        return deleteFromFollow(null, assetIds, 0);
    }

    public Single<Object> deleteFromFollow(String assetId) {
        return deleteFromFollow(null, new String[]{assetId}, 0);
    }

    public Single<Object> deleteFromFollow(String groupId, String[] assetIds, int type) {
        // Unfollows assets and, on server code 200, removes them from the locally cached
        // self-group list. This override does not call the base mapping.
        return getRetrofit().deleteFromFollow(groupId, UserHelper.getUserId(), joinByComma(assetIds), type)
                .map(new HttpResultFunc<Object>() {
                    @Override
                    public Object apply(HttpResponse<Object> response) throws Exception {

                        // Only a 200 response changes the cache. Other codes leave it unchanged.
                        if (response.getCode() == 200) {
                            // Cache key built from the prefix, the current user id and the suffix
                            // "3". A missing cache entry comes back as null and is skipped.
                            List<SelfStockBean> list = CacheHelp.INSTANCE.getCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", new TypeToken<List<SelfStockBean>>() {
                            });
                            if (list != null) {
                                // An entry is dropped when its assetId or its symbol is one of the
                                // ids. With cached assetIds A, B and C and ids {B}, only A and C
                                // remain.
                                Set<String> ids = new HashSet<>(Arrays.asList(assetIds));
                                List<SelfStockBean> result = list.stream()
                                        .filter(stockBean -> !ids.contains(stockBean.getAssetId()) && !ids.contains(stockBean.getSymbol()))
                                        .collect(Collectors.toList());
                                // The filtered list replaces the cached one, with -1L passed as
                                // the expiry argument.
                                CacheHelp.INSTANCE.putCache("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3", result, -1L);
                            }

                        }
                        // Every response maps to a new Object, whatever its code, because
                        // super.apply is never called here.
                        return new Object();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> getNiceName(String accountNo) {
        return mHtService.getNiceName(accountNo)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the account number and nick name together with the user channel from UserHelper.
     */
    public Single<Object> updateImNickName(String accountNo, String nickName) {

        return mHtService.updateNiceName(accountNo, nickName, UserHelper.getUserChannel())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> updateImNickName(String nickName) {
        return updateImNickName(nickName, UserHelper.getUserId());
    }

    /**
     * Loads the store publish config, keeping the last good copy in SpHelper under
     * "android_store_online_config" and using it when the request fails. Subscription and
     * unsubscription stay on the io scheduler because sysConfig sets them.
     */
    public Single<JsonObject> getPublishConfig() {
        // Read when the Single is built, with "{}" as the default. The error branch therefore uses
        // the value stored before this request.
        String v =SpHelper.getCommonString("android_store_online_config","{}");
        return sysConfig("android_store_online_config")
                .map(jsonString -> {
                    // The raw server string is saved before parsing. Text that is not valid JSON
                    // is stored anyway and maps to an empty JsonObject.
                    SpHelper.putCommonString("android_store_online_config",jsonString);
                    try {
                        return JsonParser.parseString(jsonString).getAsJsonObject();
                    } catch (JsonSyntaxException e) {
                        return new JsonObject();
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // A -404 ApiException gives an empty config instead of the cached one.
                    if (throwable instanceof ApiException && ((ApiException) throwable).getErrorCode() == -404) {
                        return Single.just(new JsonObject());
                    } else {
                        // Any other failure falls back to the cached string from before the
                        // request. On a first run that is "{}", which gives an empty object.
                        return Single.just(JsonParser.parseString(v).getAsJsonObject());
                    }
                });
    }

    /**
     * Plain GET with no query parameters, returning the raw envelope.
     */
    public Single<JsonObject> loadHostBean(String url) {
        return mHtService.commonGet(url, new HashMap<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches host + "/country" with its own OkHttpClient, outside Retrofit and its interceptors,
     * and emits the whole response body as a string.
     */
    public Single<String> getCountry(String host) {
        return new Single<String>() {
            @Override
            protected void subscribeActual(SingleObserver<? super String> observer) {
                Request request = new Request.Builder().url(host + "/country").get().build();
                new OkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
                        // Network failures reach the subscriber as onError. The HTTP status of a
                        // received response is not checked, so error pages are emitted as
                        // successes.
                        observer.onError(e);
                    }

                    @Override
                    public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
                        observer.onSuccess(response.body().string());
                    }
                });
            }
        }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Runs OKHttpUtil.decodeSecPic and turns its callback into a Single that always succeeds. The
     * result is an empty string on failure, or the value of Config.dec_image on a response.
     */
    public Single<String> decodeSecImage() {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                OKHttpUtil.decodeSecPic(new Callback() {
                    @Override
                    public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
                        // 服务端返回错误码时提示给用户
                        if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("code=")) {
                            // A toast is shown only for failure messages containing "code=". Other
                            // network errors pass silently.
                            ToastHelper.INSTANCE.show(e.getMessage());
                        }
                        // Failure emits an empty string rather than an error, so callers must
                        // treat "" as no image.
                        emitter.onSuccess("");
                    }

                    @Override
                    public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
                        // The response object is not read here. The emitted value is whatever
                        // Config.dec_image holds when this callback runs.
                        emitter.onSuccess(Config.dec_image);
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Favourite coins, requested with the fixed argument 1.
     */
    public Single<List<CoinBean>> selfFavoritesCoin() {
        return getRetrofit().selfFavoritesCoin(1)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Checks for an app update, then may clear the force flag using the publish config. If
     * getPublishConfig fails, the zip fails and no update bean is emitted.
     */
    public Single<UpdateBean> checkVersionUpdate() {
        return mHtService.checkVersionUpdate()
                .map(new HttpResultFunc<>())
                .zipWith(getPublishConfig(), new BiFunction<UpdateBean, JsonObject, UpdateBean>() {
                    @Override
                    public UpdateBean apply(UpdateBean updateBean, JsonObject publishConfig) throws Exception {
                        // The config is keyed by package name. Each package entry maps a channel
                        // name to a visibility word and also carries a "version".
                        if (publishConfig != null && publishConfig.has(AppUtils.getPackageName())) {
                            JsonObject packageNameConfig = publishConfig.get(AppUtils.getPackageName()).getAsJsonObject();
                            String channel = ChannelHelper.getChannel(BaseApp.getApp());
                            if (packageNameConfig != null && packageNameConfig.has(channel) && packageNameConfig.has("version")) {
                                // Only the exact word "show" counts as passing. Any other value,
                                // such as "hide", leaves pass false.
                                boolean pass = "show".equals(packageNameConfig.get(channel).getAsString());
                                String version = packageNameConfig.get("version").getAsString();
                                // When the channel does not pass and compareVersion of the
                                // configured version against the app version returns 0 or more,
                                // the force flag is set to "0". For example, "hide" with a
                                // configured 3.2.0 against app 3.1.9 clears it.
                                if (!pass && UpdateHelper.compareVersion(version, AppUtils.getVersionName()) >= 0) {
                                    updateBean.setForceUpdate("0");
                                }
                            }
                        }
                        return updateBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<InviteInfoBean> inviteInfo(String accountNo) {
        return getRetrofit().inviteInfo(accountNo)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> logout() {
        // The token is taken now: the caller clears the user's info before the request is sent.
        return getRetrofit().logout(UserHelper.getToken(), UserHelper.getToken(), UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> modifyNickName(String changedName) {
        return getRetrofit().modifyNickName(changedName)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<MyStrategyBean>> myStrategyList() {
        return getRetrofit().myStrategyList()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<NewInvitationBean> newInvitation() {
        return getRetrofit().newInvitation()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<String> onlineKF() {
        return getRetrofit().onlineKF("1")
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Increments the password reminder count on the server. The returned count is only logged here
     * before it is passed on.
     */
    public Single<Integer> increasePwdRemindeCount() {
        return getRetrofit().increasePwdRemindeCount(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .doAfterSuccess(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) {
                        Log.e("tradePwdShowCount>>>>>>", String.valueOf(integer));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<IsSubscribeBean> isSubscribeMessagePlane() {
        return getRetrofit().isSubscribeMessagePlane()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Sends the rank map string exactly as the caller built it.
     */
    public Single<Object> rankMap(String rankMap) {
        return getRetrofit().rankMap(rankMap)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> reopen() {
        return getRetrofit().reopen()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Rejects one option quote with a reason text. The current user id is sent with the request.
     */
    public Single<Long> rejectOptionQuote(String id, String content) {
        return mHtService.rejectOptionQuote(id, content, UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Marks several option quotes as not accepted in one call, using the same content text for all
     * of them.
     */
    public Single<Boolean> batchMarkOptionQuoteNotAccept(String content, List<Long> quoteIds) {
        return mHtService.batchMarkOptionQuoteNotAccept(content, quoteIds, UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The third service argument is always "" and the last is always 1. Group, market, last update
     * time and type come from the caller.
     */
    public Single<PageResult<BaseStockBean>> fetchFollowList(String group, String market, long lastUpdateTime, int type) {
        return getRetrofit().getFollowStock(group, market, "", lastUpdateTime, type, 1).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Public entry that fixes the first argument to 1 and the mcCode argument to 3 before calling
     * the private overload.
     */
    public Single<SlideCaptchaBean> sendCaptchaH5(int msgType, String mobile,
                                                  String mobileHashVal,
                                                  String sessionKey, String authCustomToken, String lang, String token, String action, String safeKey) {

        return sendCaptchaH5(1, msgType, mobile, mobileHashVal, sessionKey, authCustomToken, 3, lang, token, action, safeKey);
    }

    /**
     * Fetches the country code list. For the app type "EXF" it sends "CN" as the hidden-area list,
     * while other app types get the full list.
     */
    public Single<List<CountryBean>> fetchCountryList(String values) {
        if ("EXF".equals(CoreConstants.INSTANCE.getAppType())) {
            // A list is built and converted to an array so that joinByComma can turn it into the
            // single value "CN".
            List<String> list = new ArrayList<>();
            list.add("CN");
            String[] ids = CollectionUtils.toStringArray(list);
            return getRetrofit().countryCodeListWithHideArea(UserHelper.getUserId(), joinByComma(ids))
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        } else {
            return getRetrofit().countryCodeList(UserHelper.getUserId())
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }
    }

    public Single<Object> renameStrategy(int id, String newName) {
        return getRetrofit().renameStrategy(id, newName)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<Object> sortGroup(String[] contentIds) {
        return getRetrofit().sortGroup(joinByComma(contentIds))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<Object> sortGroupStock(String id, String[] ids) {
        return getRetrofit().sortGroupStock(id, joinByComma(ids))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * The market type is derived from the asset id through MarketType and sent with the id.
     */
    public Single<StockLevelBean> stockLever(String assetId) {
        return getRetrofit().stockLever(assetId, MarketType.getMarketType(assetId).getType())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Logs in to trading with the stored fund account and customer number plus the password typed
     * by the user.
     */
    public Single<TradeLoginBean> tradeLogin(String tradePassword) {
        String customerNo = UserHelper.getCustomerNo();
        return getRetrofit().tradeLogin(UserHelper.getFundAccount(), customerNo, tradePassword)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<PriceReminderBean> stockReminder(String code) {
        // Reads the reminder for one code, always passing true as the second argument.
        return getRetrofit().stockReminder(code, true)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<List<PriceReminderBean>> reminderList() {
        return getRetrofit().reminderList(true)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The reminder units are sent as one JSON string built by JsonUtils.
     */
    public Single<PriceReminderBean> editReminder(String code, List<ReminderUnitBean> contentList) {
        String info = JsonUtils.object2Json(contentList);
        return getRetrofit().editReminder(code, info)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * The sort and filter options are sent as one JSON string built by JsonUtils.
     */
    public Single<StockPickApiBean> subjectStockList(int subjectType, long subjectId, int page, OrderParams params) {
        String paramsStr = JsonUtils.object2Json(params);
        return mHtService.subjectStockList(subjectType, subjectId, page, paramsStr)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> subscribeMessagePlane() {
        return getRetrofit().subscribeMessagePlane()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Boolean> switChusertrsCategory(String category) {
        return getRetrofit().switChusertrsCategory(category)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Reads one system configuration value by key. getPublishConfig builds on this method.
     */
    public Single<String> sysConfig(String key) {
        return getRetrofit().sysConfig(key)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Reads a structured config entry by key and returns it as a ConfigDataBean.
     */
    public Single<ConfigDataBean> findConfig(String key) {
        return getRetrofit().findConfig(key)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches the server time, stores it in Constants.sysTime and posts EVENT_ID_TIME_CHANGED. On
     * failure it stores a fallback time, posts the same event and then fails.
     */
    public Single<Long> sysServerTime() {
        // Called when the Single is built, not when it is subscribed. Each call to this method
        // starts a market-status refresh even if the result is never subscribed.
        updateStockStatus(null);
        return mHtService.sysServerTime()
                .map(new HttpResultFunc<String>() {
                    @Override
                    public String apply(@NotNull HttpResponse<String> stringHttpResponse) throws Exception {
                        try {
                            String time = super.apply(stringHttpResponse);
                            // The body must be a decimal millisecond string. For example,
                            // "1700000000000" parses to that long value, while non-numeric text
                            // goes to the catch block.
                            Constants.sysTime = Long.parseLong(time);
                            // The standard-time flag is recomputed from the new server time, so it
                            // always matches the value just stored.
                            Constants.isStandardTime = OpenStatusUtils.isStandardTime(Constants.sysTime);
                            EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_TIME_CHANGED, ""));
                            return time;
                        } catch (Exception e) {
                            // The catch also covers base mapping errors. The fallback is the
                            // device clock minus 28,800,000 ms, that is eight hours.
                            Constants.sysTime = System.currentTimeMillis() - 28800000;
                            EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_TIME_CHANGED, ""));
                            // Rethrowing makes the Single fail after the fallback and event, so
                            // subscribers still see the error.
                            throw e;
                        }
                    }
                })
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        // Parses the same string again to emit a Long, which is safe because the
                        // first map already parsed it.
                        return Long.parseLong(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<LoginBean> thirdBindRegister(int accountType,
                                               String po, String verifyCode, String breaker,
                                               String password, String channelId, int thirdPartyType, String loginThirdPartyID, String thirdNickName) {
        // Registers a new account and binds it to the third-party identity in one call.
        return getRetrofit().thirdBindRegister(accountType, po, verifyCode, breaker, password, channelId, thirdPartyType, loginThirdPartyID, thirdNickName)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<LoginBean> thirdBindLogin(String account,
                                            String password, String channelId, int thirdPartyType, String loginThirdPartyID, String thirdNickName) {
        // Logs in to an existing account and binds the third-party identity to it.
        return getRetrofit().thirdBindLogin(account, password, channelId, thirdPartyType, loginThirdPartyID, thirdNickName)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Third-party login through the same login endpoint with type 3. The three positions that are
     * null in the password login carry the third-party id, type and nickname, and the encoded
     * credentials are null.
     */
    public Single<LoginBean> thirdLogin(int thirdPartyType, String loginThirdPartyID, String thirdNickName) {
        return getRetrofit().login(3, null, null, null,
                loginThirdPartyID, thirdPartyType, thirdNickName, SpHelper.getSelectChannel(), "Android",
                Build.VERSION.RELEASE, Constants.PUSH_ID, DeviceUtils.getDeviceModel(), "", "3.1.9", AppGlobal.RN_VERSION, FlutterBoostHelp.INSTANCE.getFLUTTER_VERSION(), null, null, null, null, null, Constants.mqttClientId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Object> unsubscribeMessagePlane() {
        return getRetrofit().unsubscribeMessagePlane()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches the current advertisement bean.
     */
    public Single<AdBean> updateAd() {
        return getRetrofit().updateAd()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the image URL and account number together with the user channel.
     */
    public Single<Object> updateHeadPhoto(String imgUrl, String accountNo) {
        return mHtService.updateHeadPhoto(imgUrl, accountNo, UserHelper.getUserChannel())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Updates the current user's head photo, using the user id from UserHelper as the account
     * number.
     */
    public Single<Object> updateHeadPhoto(String imgUrl) {
        return updateHeadPhoto(imgUrl, UserHelper.getUserId());
    }

    public Single<String> verifyConfigByHash(String vcode, String mcCode, String account, String hashValue, String sessionId, String appName, String type, String captchaKey) {
        // Verifies a captcha or verification code through its hash and returns the server's result
        // string.
        return getRetrofit(true).verifyConfigByHash(vcode, mcCode, account, hashValue, sessionId, appName, type, captchaKey)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<SlideCaptchaBean> getChartCode(String account, String mcCode, String type, String captchaKey) {
        // Requests a slide captcha for a mobile account with its area code.
        return getRetrofit(true).getChartCode(account, mcCode, type, captchaKey)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<SlideCaptchaBean> getChartCodeByEmail(String account, String type, String captchaKey) {
        // Email version of getChartCode, with no area code.
        return getRetrofit(true).getChartCodeByEmail(account, type, captchaKey)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<BannerBean>> bannerList(int type) {
        return mHtService.bannerList(type)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<WalletInfoBean> fetchWalletInfo() {
        return mHtService.walletInfo()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Pages the wallet records starting from id, count entries at a time.
     */
    public Single<PageResult<WalletRecordBean>> fetchWalletRecord(long id, int count) {
        return mHtService.walletRecord(id, count)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<TicketAmountBean> fetchTicketAmount() {
        return mHtService.ticketAmount()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<TicketBean> fetchDefaultTicket() {
        return mHtService.defaultTicket()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Pages tickets starting from id; version is passed through unchanged.
     */
    public Single<PageResult<TicketBean>> fetchTicketList(int version, long id, int count) {
        return mHtService.ticketList(version, id, count)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<AdConfigBean>> getAdConfigList(int status, String adCode) {
        return getRetrofit().getAdConfigList(status, adCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Shared implementation behind the public sendCaptchaH5. The arguments are passed in the order
     * the service declares them.
     */
    private Single<SlideCaptchaBean> sendCaptchaH5(int mType, int msgType, String mobile,
                                                   String mobileHashVal,
                                                   String sessionKey, String authCustomToken, int mcCode, String lang, String token, String action, String safeKey) {
        return getRetrofit().sendCaptcha(mType, msgType, mobile, mobileHashVal,
                sessionKey, authCustomToken, mcCode, lang, token, action, safeKey)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Asks whether crypto features are enabled for the user. The shared show flag is published in
     * a combined form, while the raw server flag is saved and returned.
     */
    public Single<Boolean> showCrypto() {
        return getRetrofit().showCrypto(UserHelper.getUserId()).map(new HttpResultFunc<Boolean>() {
            @Override
            public Boolean apply(HttpResponse<Boolean> accountInfoResp) throws Exception {
                Boolean show = super.apply(accountInfoResp);
                // The published flag needs all three conditions: the server says yes,
                // CoreConstants.needShowCrypto is set, and the account is not a TRS account. A
                // server true for a TRS account therefore still publishes false.
                boolean showCrypto = show && CoreConstants.INSTANCE.getNeedShowCrypto() && !UserHelper.isTRSAccount();

                // Writes the combined flag into the observable holder in CoreConstants.
                CoreConstants.INSTANCE.getShowCrypto().setValue(showCrypto);

                // The raw server value is stored under "SHOW_CRYPTO" and returned. Callers receive
                // the server's answer, not the combined one.
                SpHelper.putUserBoolean("SHOW_CRYPTO", show);
                return show;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<String> getValueByKeyChannelVersion(String key) {
        return getRetrofit().getValueByKeyChannelVersion(key).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<String> getUserPiStatus() {
        return mHtService.getUserPiStatus(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches the salt map used by login. It expects "value" and may carry "hash".
     */
    public Single<Map> getLoginSalt(HashMap params) {
        return getRetrofit(true).getLoginSalt(params)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 消息中心
     */
    public Single<List<MessageCenterBean>> messageCenter() {
        // Requests the message center with the fixed type list "1,2" and the flag true.
        return mHtService.messageCenter("1,2", true)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<EditSimpleBean>> selfStockListSimple() {
        // Simple self-stock list for the current user, with an empty first argument and 1 as the
        // last.
        return getRetrofit().selfStockListSimple("", UserHelper.getUserId(), 1)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<BroadcastBean>> appBroadcast() {
        // App broadcasts, requested with the fixed argument 1.
        return getRetrofit().appBroadcast(1)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Loads the search banners. As a side effect it stores the first banner under "CRYPTO_ENTRY"
     * for later use.
     */
    public Single<List<SearchBannerBean>> getSearchBannerActivities(String type) {
        return getRetrofit().getSearchBannerActivities(type)
                .map(new HttpResultFunc<List<SearchBannerBean>>() {
                    @Override
                    public List<SearchBannerBean> apply(HttpResponse<List<SearchBannerBean>> listHttpResponse) throws Exception {
                        List<SearchBannerBean> searchBannerBeanList = super.apply(listHttpResponse);
                        // 缓存加密货币交易所入口数据
                        if (searchBannerBeanList != null && searchBannerBeanList.size() > 0) {
                            // Only the first banner is kept, serialised to JSON.
                            SpHelper.putCommonString("CRYPTO_ENTRY", JsonUtils.object2Json(searchBannerBeanList.get(0)));
                        } else {
                            // An empty or missing list stores an empty string, which clears any
                            // entry saved by an earlier call.
                            SpHelper.putCommonString("CRYPTO_ENTRY", "");
                        }
                        return searchBannerBeanList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<SelfBannerBean> getSelfBannerActivities() {
        // Fixed arguments 1, 0 and 20 are passed for the self-page banners.
        return getRetrofit().getSelfBannerActivities(1, 0, 20)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    public Single<SelfBannerBean> getSquareBannerActivities(String locationIds) {
        // Same fixed arguments as the self-page banners, plus the location ids given by the
        // caller.
        return getRetrofit().getSquareBannerActivities(1, 0, 20, locationIds)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<LoginBean> register(int loginType, String areaCode,
                                      String po, String verifyCode, String beaker, String account,
                                      String inviteCode, String mobileKey, String emailKey) {
        // Registers a new account; the channel saved by SpHelper is added to the caller's fields.
        return getRetrofit(true).register(loginType, areaCode, po, verifyCode, beaker, account, inviteCode, mobileKey, SpHelper.getSelectChannel(), emailKey)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<MsgReadStatusBean> getMsgReadeStatus() {
        return getRetrofit().getMsgReadeStatus(UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Turns a resource key into a URL. uploadImg calls it with the key built from the upload
     * response.
     */
    public Single<String> getImgResourceUrl(String keySuffix) {
        return mHtService.getImgResourceUrl(keySuffix)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<InviteBean> getInviteCode(String accountNo) {
        return getRetrofit().getInviteCode(accountNo)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads the followed stocks for a market and turns them into SelfStockBean items. Along the
     * way it caches each quote, records US option symbols and attaches option details.
     */
    public Single<List<SelfStockBean>> selfStockList(String market) {
        // Cache key sent with the request, built from market, user id and language.
        String key = "quotation/favorites/list?market=" + market + "&userId=" + UserHelper.getUserId() + "&language=" + UserHelper.getLocalLanguage();
        // The header value is "no-cache;max-age=36000;must-revalidate", because 10 * 3600 is
        // 36000.
        return getRetrofit().selfStockList(market, UserHelper.getUserId(), 1, key, "no-cache;max-age=" + 10 * 3600 + ";must-revalidate")
                .map(new HttpResultFunc<List<RefactorStockBean>>() {
                    @Override
                    public List<RefactorStockBean> apply(HttpResponse<List<RefactorStockBean>> listHttpResponse) throws Exception {
                        List<RefactorStockBean> selfStockBeanList = super.apply(listHttpResponse);
                        if (selfStockBeanList != null && !selfStockBeanList.isEmpty()) {
                            for (RefactorStockBean stockBeanRefactor : selfStockBeanList) {
                                BaseStockBean infoQuotation = stockBeanRefactor.getInfoQuotation();
                                // Asset type 4 marks an option entry here. Its symbol is added to
                                // Constants.allOptUsIds so other code can see every option the
                                // user follows.
                                if (infoQuotation != null && infoQuotation.getAssetType() == 4) {
                                    Constants.allOptUsIds.add(stockBeanRefactor.getSymbol());
                                }
                            }
                        }
                        return selfStockBeanList;
                    }
                })
                .map(new Function<List<RefactorStockBean>, List<SelfStockBean>>() {
                    @Override
                    public List<SelfStockBean> apply(List<RefactorStockBean> selfStockBeanRefactorList) throws Exception {
                        // Entries without an infoQuotation are skipped. They do not appear in the
                        // returned list at all.
                        List<PanelBean> list = new ArrayList<>();

                        for (RefactorStockBean stockBeanRefactor : selfStockBeanRefactorList) {
                            PanelBean panelBean = stockBeanRefactor.getInfoQuotation();
                            if (panelBean != null) {
                                // The status part and current price and change are copied onto the
                                // panel bean before caching, so cached quotes start from the list
                                // values.
                                panelBean.setStatusPart(stockBeanRefactor.getStatusPart());
                                panelBean.currentChange = panelBean.getChange();
                                panelBean.currentPrice = panelBean.getPrice();
                                list.add(panelBean);
                                // Options are keyed by symbol and other assets by assetId. This
                                // matches the id used for the option set above.
                                String id = panelBean.getAssetType() == 4 ?
                                        panelBean.getSymbol() : panelBean.getAssetId();
                                // Each quote is cached with an expiry argument of 24 * 60 * 60,
                                // which is 86400, and is also stored in the in-memory
                                // PanelBean.CURRENT map.
                                CacheHelp.INSTANCE.putCache(id, panelBean, 24 * 60 * 60L);
                                PanelBean.CURRENT.put(id, panelBean);
                            }
                        }

                        // A JSON round trip converts the panel beans to SelfStockBean, keeping the
                        // fields whose names match.
                        List<SelfStockBean> selfStockBeanList = JsonUtils.json2List(JsonUtils.object2Json(list), SelfStockBean.class);
                        // Every raw entry is compared with every converted item, so the work grows
                        // with the square of the list size. Items are matched when
                        // getIDByAssetType equals the raw symbol.
                        for (RefactorStockBean stockBeanRefactor : selfStockBeanRefactorList) {
                            for (SelfStockBean stockBean : selfStockBeanList) {
                                if (TextUtils.equals(stockBean.getIDByAssetType(), stockBeanRefactor.getSymbol())) {
                                    stockBean.setTopScore(stockBeanRefactor.getTopScore());
                                    // Option items get a SimpleUSOptBean holding the symbol as
                                    // assetId together with price, change, rate and names, so
                                    // option rows carry their own quote data.
                                    if (stockBean.getAssetType() == 4) {
                                        SimpleUSOptBean simpleUSOptBean = new SimpleUSOptBean();
                                        simpleUSOptBean.setAssetId(stockBeanRefactor.getSymbol());
                                        simpleUSOptBean.setChange(stockBean.getChange());
                                        simpleUSOptBean.setPrice(stockBean.getPrice());
                                        simpleUSOptBean.setChangeRate(stockBean.getChangeRate());
                                        simpleUSOptBean.setShortName(stockBean.getShortName());
                                        simpleUSOptBean.setSubName(stockBean.getSubName());
                                        stockBean.setOptionBean(simpleUSOptBean);
                                    }

                                }
                            }
                        }

                        return selfStockBeanList;

                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches asset in and out records for the current user; type and page may be null Integer
     * values.
     */
    public Single<List<CurrencyInAndOut>> getUserAssetRecord(Integer type, Integer page) {
        return getRetrofit().getUserAssetRecord(UserHelper.getUserId(), type, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Logs in with the account and password given.
     */
    public Single<HSLoginBean> hslogin(String account, String password) {
        return getRetrofit().hsLogin(account, password)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<LuckResBean> makeStatus(String status, String msg) {
        // The third argument is always the literal "requestNum". Only status and message come from
        // the caller.
        return getRetrofit().makeStatus(status, msg, "requestNum", UserHelper.getUserId())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<PageResult<PlaneSubjectBean>> messageSubjectList(long timestamp, int page) {
        // Pages message subjects; the timestamp is passed through unchanged.
        return mHtService.messageSubjectList(timestamp, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

    }

    public Single<Object> markMessageRead(String assetId) {
        return mHtService.markMessageRead(assetId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<PlaneCategoryBean>> planeCategoryList(int i) {
        return mHtService.planeCategoryList(i)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<PlaneSubjectBean>> planeSubjectList(int subjectType, long subjectId, int page) {
        return mHtService.planeSubjectList(subjectType, subjectId, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchIndexNews(String categoryId, String ids, int page) {
        return mHtService.indexNews(categoryId, ids, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<PageResult<InfoBean>> fetchLiveNews(String topicIds, int page) {
        return mHtService.liveNews(topicIds, page)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<CertStatusBean> queryCertStatusInfo() {
        return getRetrofit().queryCertStatusInfo(1)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<Boolean> depositStatus() {
        return getRetrofit().depositStatus()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty parameter map as the JSON body to read all declaration statuses.
     */
    public Single<List<DeclarationStatusBean>> declarationStatus() {
        Map<String, Object> params = new HashMap<>();
        return getRetrofit().declarationStatus(createJsonBody(params))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Signs one declaration. The source is always "APP" and the remark is fixed text.
     */
    public Single<DeclarationStatusBean> declarationSign(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("declarationType", type);
        params.put("source", "APP");
        params.put("remark", "app declaration sign");
        return getRetrofit().declarationSign(createJsonBody(params))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Serialises the map with JsonUtils and labels the body as UTF-8 JSON.
     */
    private RequestBody createJsonBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.object2Json(params));
    }

    /**
     * Reads the crypto binding for an account and copies its bind status onto the stored account
     * info in UserHelper.
     */
    public Single<CryptoBindInfo> queryCryptoBindInfo(String accountId) {
        return getRetrofit().queryCryptoBindInfo(accountId)
                .map(new HttpResultFunc<CryptoBindInfo>() {
                    @Override
                    public CryptoBindInfo apply(HttpResponse<CryptoBindInfo> cryptoBindInfoHttpResponse) throws Exception {
                        // The stored account info is updated from the raw body before the base
                        // mapping runs.
                        UserHelper.getAccountInfoBean().setBindStatus(cryptoBindInfoHttpResponse.getBody().getBindStatus());
                        return super.apply(cryptoBindInfoHttpResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads one page of option quotes and re-wraps it. Only the content list is carried into the
     * new PageResult, so any other paging fields stay at their defaults.
     */
    public Single<PageResult<OptionQuoteAllPageContentBean>> queryOptionQuoteAllPage2(String states, String querUserIds, String sorts, String pageNum, String pageSize){
        return getRetrofit().queryOptionQuoteAllPage(states, querUserIds, sorts, pageNum, pageSize)
                .map(new HttpResultFunc<OptionQuoteAllPageBean>(){
                    @Override
                    public OptionQuoteAllPageBean apply(HttpResponse<OptionQuoteAllPageBean> accountInfoResponse) throws Exception{
                        OptionQuoteAllPageBean optionQuoteAllPageBean = super.apply(accountInfoResponse);
                        LogUtil.info("lzq","HttpResponse body:"+accountInfoResponse.getBody().toString());
                        return optionQuoteAllPageBean;
                    }
                })
                .map(new Function<OptionQuoteAllPageBean, PageResult<OptionQuoteAllPageContentBean>>() {
                    @Override
                    public PageResult<OptionQuoteAllPageContentBean> apply(OptionQuoteAllPageBean optionQuoteAllPageBean1) throws Exception{
                        // A fresh PageResult is built here instead of reusing the server's page
                        // object.
                        PageResult<OptionQuoteAllPageContentBean> pageResult = new PageResult<>();
                        LogUtil.info("lzq","HttpResponse optionQuoteAllPageBean.getContent() size:"+optionQuoteAllPageBean1.getContent().size());
                        pageResult.setContent(optionQuoteAllPageBean1.getContent());
                        return pageResult;
                    }
                })
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    public Single<List<FollowGroupBean>> groupList() {
        return mHtService.groupList()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Submits an uploaded video reference. The platform is always "android", the mode is always
     * "lite", and the two key values come from Config.
     */
    public Single<String> uploadBaiduVideo(String fileId, String fileName, String score,String upload_url_sign) {
        return mUploadService.uploadBaiduVideo("android", fileId, fileName, score, "lite", upload_url_sign, Config.api_key, Config.sec_key)
                .map(new HttpResultFunc<String>(){
                    @Override
                    public String apply(HttpResponse<String> stringHttpResponse) throws Exception {
                        return super.apply(stringHttpResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Uploads an image as multipart form data with compress set to "1", then resolves the returned
     * resource into a display URL with a second request.
     */
    public Single<String> uploadImg(File file) {
        String fileName = file.getName();
        String fileType = "jpg";
        if (fileName.contains(".")) {
            // The type is the text after the last dot, or "jpg" when the name has no dot. For
            // example, "a.b.png" gives "png" and the media type "image/png".
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + fileType), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, requestFile)
                .addFormDataPart("compress", "1")
                .build();
        return mUploadService.uploadImg(body)
                .map(new HttpResultFunc<JsonObject>())
                .flatMap(new Function<JsonObject, Single<String>>() {
                    @Override
                    public Single<String> apply(@org.jetbrains.annotations.NotNull JsonObject object) throws Exception {
                        // The response must contain resourceId and suffix. They are joined with
                        // "_", so "r1" and "png" give the key "r1_png".
                        String key = object.get("resourceId").getAsString() + "_" + object.get("suffix").getAsString();
                        return getImgResourceUrl(key);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads the chat resource for the user. When the head photo URL mentions the honor parameters,
     * it first checks the honor list and resets parameters whose honor is no longer available.
     */
    public Single<IMResBean> imRes() {
        return mHtService.imRes()
                .flatMap(new Function<HttpResponse<IMResBean>, SingleSource<HttpResponse<IMResBean>>>() {
                    @Override
                    public SingleSource<HttpResponse<IMResBean>> apply(@androidx.annotation.NonNull HttpResponse<IMResBean> imResBeanHttpResponse) throws Exception {
                        // The body is read before HttpResultFunc runs, so this step depends on the
                        // raw response having a body.
                        String headPhoto = imResBeanHttpResponse.getBody().getHeadPhoto();
                        // The URL is searched as plain text for either parameter name. A URL
                        // without them skips the honor request entirely.
                        if (!TextUtils.isEmpty(headPhoto) && (headPhoto.contains(IMHelp.HEAD_QUERY) || headPhoto.contains(IMHelp.BOX_QUERY))) {
                            return queryKnightHonorList()
                                    .map(new Function<HttpResponse<List<HonorEntry>>, HttpResponse<IMResBean>>() {
                                        @Override
                                        public HttpResponse<IMResBean> apply(@androidx.annotation.NonNull HttpResponse<List<HonorEntry>> honorResponse) throws Exception {
                                            List<HonorEntry> honorList = honorResponse.getBody();
                                            // Parsed once from the original URL. Every check below
                                            // reads the original parameter values, not values
                                            // already reset by an earlier honor.
                                            Uri uri = Uri.parse(headPhoto);
                                            // An empty or missing honor list leaves the head photo
                                            // unchanged.
                                            if (honorList != null && !honorList.isEmpty()) {
                                                String photo = headPhoto;
                                                // 已失效的荣誉，重置头像地址里对应的参数
                                                for (HonorEntry entry : honorList) {
                                                    // Available honors are kept. Only unavailable ones
                                                    // reset a parameter.
                                                    if (entry.isAvailable()) {
                                                        continue;
                                                    }
                                                    // An unavailable "dialogueBox" resets the box
                                                    // parameter from "1" to "0". The "avatarOne" and
                                                    // "avatarTwo" honors do the same for the head
                                                    // parameter values "1" and "2".
                                                    if ("dialogueBox".equals(entry.getHonor()) && "1".equals(uri.getQueryParameter(IMHelp.BOX_QUERY))) {
                                                        photo = UriUtils.replaceParas(photo, IMHelp.BOX_QUERY, "0");
                                                    }
                                                    if ("avatarOne".equals(entry.getHonor()) && "1".equals(uri.getQueryParameter(IMHelp.HEAD_QUERY))) {
                                                        photo = UriUtils.replaceParas(photo, IMHelp.HEAD_QUERY, "0");
                                                    }
                                                    if ("avatarTwo".equals(entry.getHonor()) && "2".equals(uri.getQueryParameter(IMHelp.HEAD_QUERY))) {
                                                        photo = UriUtils.replaceParas(photo, IMHelp.HEAD_QUERY, "0");
                                                    }
                                                }
                                                // Written back into the same response object, which
                                                // then passes through the base mapping below.
                                                imResBeanHttpResponse.getBody().setHeadPhoto(photo);
                                            }
                                            return imResBeanHttpResponse;
                                        }
                                    });
                        }
                        // Responses that need no honor check go straight on to the base mapping.
                        return Single.just(imResBeanHttpResponse);
                    }
                })
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * 更新市场开市状态
     *
     * @param updater 更新美股状态的回调
     */
    public static void updateStockStatus(Function<Boolean, Unit> updater) {
        // Refreshes the market open status with no lifecycle binding.
        updateStockStatus(updater, null);
    }

    /**
     * 更新市场开市状态
     *
     * @param updater             更新美股状态的回调
     * @param autoDisposeConverer RxJava 自动取消订阅
     */
    public static void updateStockStatus(Function<Boolean, Unit> updater, AutoDisposeConverter<JsonObject> autoDisposeConverer) {
        // Fetches the market status on the io scheduler and handles it on the main thread. The two
        // branches below differ only in whether AutoDispose binds the subscription to a lifecycle.
        Single<JsonObject> singleStatus = QuotationRetrofit.getInstance().getStockStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With a converter, the subscription is disposed by AutoDispose. Without one it runs until
        // the request finishes.
        if (autoDisposeConverer != null) {
            singleStatus.as(autoDisposeConverer).subscribe(new BaseSingleObserver<JsonObject>() {
                @Override
                public void handleError(@org.jetbrains.annotations.NotNull Throwable e) {
                    // On error the updater, if present, gets false.
                    e.printStackTrace();
                    if (updater != null) {
                        try {
                            // An exception from the updater is rethrown wrapped in a
                            // RuntimeException and is not caught here.
                            updater.apply(false);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                }

                @Override
                public void onSuccess(@org.jetbrains.annotations.NotNull JsonObject jsonObject) {
                    try {
                        // The update time is set before parsing, so it advances even if the JSON
                        // lacks the status fields.
                        MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
                        // Changed is true when either status differs from the stored one. For
                        // example, a stored pair 1 and 2 against a new pair 1 and 3 counts as
                        // changed.
                        boolean changed = MarketOpenStatus.lastStatus != jsonObject.get("lastStatus").getAsInt() ||
                                MarketOpenStatus.nowStatus != jsonObject.get("nowStatus").getAsInt();
                        MarketOpenStatus.lastStatus = jsonObject.get("lastStatus").getAsInt();
                        MarketOpenStatus.nowStatus = jsonObject.get("nowStatus").getAsInt();
                        if (changed) {
                            // Event 525 is posted only on a real change, so repeated refreshes
                            // with the same status stay quiet.
                            EventBus.getDefault().post(new PushEvent(525, ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The updater gets true after every successful response, even when parsing
                    // above failed and was only logged.
                    if (updater != null) {
                        try {
                            updater.apply(true);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                }
            });
        } else {
            // Same handling as the bound branch, but without lifecycle disposal.
            singleStatus.subscribe(new BaseSingleObserver<JsonObject>() {
                @Override
                public void handleError(@org.jetbrains.annotations.NotNull Throwable e) {
                    e.printStackTrace();
                    if (updater != null) {
                        try {
                            updater.apply(false);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }
                }

                @Override
                public void onSuccess(@org.jetbrains.annotations.NotNull JsonObject jsonObject) {
                    try {
                        MarketOpenStatus.lastUpdateTime = System.currentTimeMillis();
                        // Same change test as in the bound branch: either stored status differing
                        // counts as changed.
                        boolean changed = MarketOpenStatus.lastStatus != jsonObject.get("lastStatus").getAsInt() ||
                                MarketOpenStatus.nowStatus != jsonObject.get("nowStatus").getAsInt();
                        MarketOpenStatus.lastStatus = jsonObject.get("lastStatus").getAsInt();
                        MarketOpenStatus.nowStatus = jsonObject.get("nowStatus").getAsInt();
                        if (changed) {
                            EventBus.getDefault().post(new PushEvent(525, ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (updater != null) {
                        try {
                            updater.apply(true);
                        } catch (Exception ex) {
                            throw new RuntimeException(ex);
                        }
                    }

                }
            });
        }

    }

    /**
     * Refreshes the OTC market status into its own MarketOpenStatus fields. It posts no change
     * event.
     */
    public static void updateOtcStockStatus(Function<Boolean, Unit> updater) {
        QuotationRetrofit.getInstance().getOtcStockStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<JsonObject>() {
                    @Override
                    public void handleError(@org.jetbrains.annotations.NotNull Throwable e) {
                        e.printStackTrace();
                        // Errors give the updater false. An exception it throws is wrapped and
                        // rethrown as in updateStockStatus.
                        if (updater != null) {
                            try {
                                updater.apply(false);
                            } catch (Exception ex) {
                                throw new RuntimeException(ex);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.NotNull JsonObject jsonObject) {
                        try {
                            // The update time is set before parsing, as in updateStockStatus.
                            MarketOpenStatus.lastOtcUpdateTime = System.currentTimeMillis();
                            MarketOpenStatus.lastOtcStatus = jsonObject.get("lastStatus").getAsInt();
                            MarketOpenStatus.nowOtcStatus = jsonObject.get("nowStatus").getAsInt();
                            // Unlike updateStockStatus, the updater is called inside the parsing
                            // try. A parse failure skips the updater, and an updater failure is
                            // only logged.
                            if (updater != null) {
                                try {
                                    updater.apply(true);
                                } catch (Exception ex) {
                                    throw new RuntimeException(ex);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
    /**
     * Uploads a file as multipart data with compress "1", show "1" and showMaxSize "20". It emits
     * the server's JSON with an added "type" field.
     */
    public Single<String> uploadOfflineFile(File file) {
        String fileName = file.getName();
        String fileType = "jpg";
        // The extension after the last dot, or "jpg" by default, sets the media type and is later
        // added to the result as "type".
        if (fileName.contains(".")) {
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + fileType), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, requestFile)
                .addFormDataPart("compress", "1")
                .addFormDataPart("show", "1")
                .addFormDataPart("showMaxSize", "20")
                .build();
        // A final copy of the extension for use inside the flatMap below.
        String suffix = fileType;
        return mUploadService.uploadOfflineFile(body)
                .map(new HttpResultFunc<JsonObject>())
                .flatMap(new Function<JsonObject, Single<String>>() {
                    @Override
                    public Single<String> apply(@org.jetbrains.annotations.NotNull JsonObject object) throws Exception {
                        // The "type" property is added to the server's own object, which is then
                        // serialised back to a JSON string.
                        object.addProperty("type", suffix);
                        return Single.just(JsonUtils.object2Json(object));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same as uploadOfflineFile, but without the show and showMaxSize form parts and using a
     * different upload endpoint.
     */
    public Single<String> uploadFile(File file) {
        String fileName = file.getName();
        String fileType = "jpg";
        if (fileName.contains(".")) {
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + fileType), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, requestFile)
                .addFormDataPart("compress", "1")
                .build();
        String suffix = fileType;
        return mUploadService.uploadFile(body)
                .map(new HttpResultFunc<JsonObject>())
                .flatMap(new Function<JsonObject, Single<String>>() {
                    @Override
                    public Single<String> apply(@org.jetbrains.annotations.NotNull JsonObject object) throws Exception {
                        // Adds the extension as "type" before serialising, so callers can tell
                        // what kind of file was uploaded.
                        object.addProperty("type", suffix);
                        return Single.just(JsonUtils.object2Json(object));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw honor response without HttpResultFunc. imRes reads its body directly.
     */
    public Single<HttpResponse<List<HonorEntry>>> queryKnightHonorList() {
        return mHtService.queryKnightHonorList(UserHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<WbAssetFullSummary> getWbAssetFullSummary(String assetCode) {
        // Fetches the full asset summary for one asset code.
        return getRetrofit().getWbAssetFullSummary(assetCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Single<List<WBOrderTypeCountBean>> getWbOrderSizeSummary(String contractCode) {
        // Fetches order counts by type for one contract code.
        return getRetrofit().getWbOrderSizeSummary(contractCode)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
