/*
 * Keeps the signed-in user's session and account state in static fields, each backed by a per-user
 * or common SpHelper preference and loaded lazily on first read while the field is empty, null or
 * -1. saveUserInfoPreferences stores a login result in both places, updateUserInfo refreshes them
 * from an account-info response, and clearUserInfo wipes the user preferences and resets the
 * session fields. Predicates for login state, account-opening status, real-time quote rights,
 * account kind and language are built on these caches. Several changes are announced through
 * EventBus with numeric event codes. Avatar ImageViews loaded by setUserHeader are kept as weak
 * references so that refreshHeaderViews can reload all of them.
 */
package com.pelralix.stock.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.model.IMUserInfo;
import com.pelralix.core.utils.ScreenUtils;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.PIStatus;
import com.pelralix.stock.common.rx.SingleObserverAdapter;
import com.pelralix.stock.common.transform.GlideRoundTransform;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.AccountFullInfoBean;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.SearchBannerBean;
import com.pelralix.stock.main.bean.UserBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.AexUserBean;
import com.pelralix.stock.user.constant.AccountCategoryEnum;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 用户信息管理类 */
public class UserHelper {

  /**
   * An empty value means "not loaded": getToken then rereads login_token. saveUserInfoPreferences
   * sets it directly.
   */
  private static String    token;
  /**
   * Null means the login_status preference has not been read yet. clearUserInfo sets it to false
   * rather than null, so after a logout isLogin answers false without rereading preferences.
   */
  private static Boolean   loggedIn;
  /**
   * -1 means "not read yet". After a read the field holds whatever getUserInt returned, so a
   * stored 0 stays cached and is not reread. getUserId treats any value below 1 as "no user".
   */
  private static int       userId        = -1;
  private static String    areaCode      = "";
  private static String    customerNo;
  /**
   * After the first read this holds the stored value, or 0 when none is stored. clearUserInfo does
   * not reset it, so it survives logout.
   */
  private static long      firstLaunchTime=-1; // 首次启动app时间（只保留第一次启动时间）
  private static String    fundAccount;
  private static String    tradeToken;
  /**
   * Cached "token_channel" string. saveUserInfoPreferences and clearUserInfo blank it so the next
   * getTokenAndChannel call rebuilds it from the current token.
   */
  private static String    tokenAndChannel;
  /**
   * Raw JSON kept alongside accountInfo. getAccountInfoBean overwrites it on each reload attempt,
   * and the save and update methods overwrite it with what they wrote.
   */
  private static String    accountInfoJson;
  private static String    aexToken;
  private static String    aexUserId;
  private static String    aexTradeToken;
  /**
   * Several methods read this field directly instead of calling getAccountInfoBean (isAiAccount,
   * isCompanyAccount, getFundAccount2, hasTRSAccount, isAIGuardian, switchAccountType). They see
   * it only after getAccountInfoBean, saveUserInfoPreferences or updateUserInfo has filled it.
   */
  private static AccountInfoBean accountInfo;
  /**
   * Shared by isPiPass and isPiReviewIng. An empty value makes either one reload user_pi_status,
   * and updatePiPass writes both this field and the preference.
   */
  private static String    piStatus;
  /**
   * Package-private. selfIsOfficeUser reads it without loading, so it reflects the stored IM info
   * only after getUserIMInfo or updateUserIMInfo has run.
   */
  static IMUserInfo     imUserInfo;

  // 显示用户头像的 ImageView 弱引用集合，同一个 ImageView 只添加一次

  public static ArrayList<WeakReference<ImageView>> userHeaders = new ArrayList<WeakReference<ImageView>>() {
    // Deduplicates by referent identity with a linear scan: adding a new WeakReference to a view
    // already in the list returns false and leaves the list unchanged. refreshHeaderViews depends
    // on this, because it calls setUserHeader, and therefore add, while iterating over this same
    // list.
    @Override
    public boolean add(WeakReference<ImageView> imageViewWeakReference) {
      for (WeakReference<ImageView> current : this) {
        if (current.get() == imageViewWeakReference.get()) {
          return false;
        }
      }
      return super.add(imageViewWeakReference);
    }
  };

  /**
   * Cache for getCurrentFullLoginBean. It is reused only while its user id matches getUserId.
   * clearUserInfo does not reset it, but getCurrentFullLoginBean returns null while logged out.
   */
  static LoginBean   loginBean;

  /**
   * Stores an empty string rather than removing the key, so getAexTradeToken sees an empty value
   * and returns it.
   */
  public static void clearAEXTradeToken() {
    SpHelper.putUserString("trade_token_aex", "");
    aexTradeToken = "";
  }

  /**
   * Clearing the main trade token always clears the AEX trade token as well.
   */
  public static void clearTradeToken() {
    SpHelper.putUserString("trade_token", "");
    tradeToken = "";
    clearAEXTradeToken();
  }

  // 清除用户数据
  public static void clearUserInfo() {
    // The user preference file is wiped first and the fields are reset afterwards. Because every
    // lazy getter treats "" or -1 as "reload", the fields fall back to the now-empty store.
    // firstLaunchTime, loginBean and userHeaders are left untouched.
    clearUserPreferences();
    loggedIn = false;
    token = "";
    userId = -1;
    accountInfoJson = "";
    accountInfo = null;
    customerNo = "";
    fundAccount = "";
    tradeToken = "";
    tokenAndChannel = "";
    areaCode = "";
    aexTradeToken = "";
    aexUserId = "";
    aexToken = "";
    piStatus = "";
    imUserInfo = null;
    // Publishes an empty id to the shared user-id holder so anything observing it sees the logout.
    CoreConstants.INSTANCE.getUserId().setValue("");
  }

  public static String getAEXToken() {
    if (TextUtils.isEmpty(aexToken)) {
      aexToken = SpHelper.getUserString("LOGIN_TOKEN_AEX");
    }
    return aexToken;
  }

  public static String getAEXUID() {
    if (TextUtils.isEmpty(aexUserId)) {
      aexUserId = SpHelper.getUserString("USER_ID_AEX");
    }
    return aexUserId;
  }

  public static String getAccountInfo() {
    return JsonUtils.object2Json(getAccountInfoBean());
  }

  /**
   * Loads once. While account_info is empty, every call rereads the preference and returns null.
   * Once parsed, the same object is returned until clearUserInfo nulls it or a save or update
   * replaces it.
   */
  @Nullable
  public static AccountInfoBean getAccountInfoBean() {
    if (accountInfo == null) {
      accountInfoJson = SpHelper.getUserString("account_info");
      if (!TextUtils.isEmpty(accountInfoJson)) {
        accountInfo = JsonUtils.json2Object(accountInfoJson, AccountInfoBean.class);
      }
    }
    return accountInfo;
  }

  public static String getAexTradeToken() {
    if (TextUtils.isEmpty(aexTradeToken)) {
      aexTradeToken = SpHelper.getUserString("trade_token_aex");
    }
    return aexTradeToken;
  }

  /**
   * Locks the class monitor, the same lock the static synchronized save and update methods hold,
   * so a clear cannot interleave with their edits. apply updates the in-memory preferences at once
   * and writes to disk later.
   */
  private static void clearUserPreferences() {
    synchronized (UserHelper.class) {
      SharedPreferences sp = SpHelper.getUserPreferences();
      SharedPreferences.Editor editor = sp.edit();
      editor.clear();
      editor.apply();
    }
  }

  /** 获取banner buy 参数 */
  public static String getCryptoParams() {
    // CRYPTO_ENTRY is parsed only when it starts with "{". An empty or non-object value, a missing
    // parts section or null params all end up as an empty map, so the result is always a
    // serialised map.
    String cryptoEntry =
        SpHelper.getCommonString("CRYPTO_ENTRY", "");
    SearchBannerBean bannerBean = null;
    if (cryptoEntry.startsWith("{"))
      bannerBean = JsonUtils.json2Object(cryptoEntry, SearchBannerBean.class);

    HashMap<String, Object> stringObjectHashMap = null;
    if (bannerBean != null && bannerBean.getParts() != null)
      stringObjectHashMap = bannerBean.getParts().getParams();
    else
      stringObjectHashMap = new HashMap<>();

    if (stringObjectHashMap == null) {
      stringObjectHashMap = new HashMap<>();
    }

    return JsonUtils.object2Json(stringObjectHashMap);
  }

  /**
   * Returns null while logged out. Otherwise the cached bean is reused only when its user id, as a
   * string, equals getUserId. For example, a cached id 42 matches "42", while after switching to
   * user 57 the entry stored under LOGIN_INFO_PRI + "57" is parsed instead.
   */
  @Nullable
  public static LoginBean getCurrentFullLoginBean() {
    if (!isLogin()) {
      return null;
    }
    if (loginBean != null
        && loginBean.getUser() != null
        && ((loginBean.getUser().getUserId() + "")).equals(getUserId())) {
      return loginBean;
    }
    String loginInfoJson =
        SpHelper.getCommonString(PreferenceKey.LOGIN_INFO_PRI + getUserId());
    LoginBean loginBean = JsonUtils.json2Object(loginInfoJson, LoginBean.class);
    // The parse result replaces the cache even when it is null, so a missing entry is looked up
    // again on the next call.
    return UserHelper.loginBean = loginBean;
  }

  public static String getCustomerNo() {
    if (TextUtils.isEmpty(customerNo)) {
      customerNo = SpHelper.getUserString("stock_account");
    }
    return customerNo;
  }

  /**
   * Reads FIRST_LAUNCH_TIME once and keeps it for the life of the process. If nothing is stored
   * the result is 0, not -1, so it is not reread.
   */
  public static long getFirstLaunchTime() {
    if (firstLaunchTime == -1) {
      firstLaunchTime = SpHelper.getCommonLong("FIRST_LAUNCH_TIME", 0L);
    }
    return firstLaunchTime;
  }

  /**
   * Never cached: each call reparses the stored login JSON for the given id and returns null when
   * nothing is stored under LOGIN_INFO_PRI + userId.
   */
  @Nullable
  public static LoginBean getFullLoginBean(String userId) {
    String loginInfoJson = SpHelper.getCommonString(PreferenceKey.LOGIN_INFO_PRI + userId);
    if (TextUtils.isEmpty(loginInfoJson)) {
      return null;
    }
    LoginBean loginBean = JsonUtils.json2Object(loginInfoJson, LoginBean.class);
    return loginBean;
  }

  public static String getFundAccount() {
    // TRS accounts skip every cache and return fundAccount1 from the account info, which
    // isTRSAccount has just loaded. Other accounts fall back in order from the cached field to the
    // FUND_ACCOUNT preference to the account info's fund account.
    if (isTRSAccount()) {
      return accountInfo.getFundAccount1();
    }
    if (TextUtils.isEmpty(fundAccount)) {
      fundAccount = SpHelper.getUserString(PreferenceKey.FUND_ACCOUNT);
    }
    if (TextUtils.isEmpty(fundAccount)) {
      // This last fallback is cached in the field but not written to the FUND_ACCOUNT preference.
      if (accountInfo != null) {
        fundAccount = accountInfo.getFundAccount();
      }
    }
    return fundAccount;
  }

  public static String getFundAccount2() {
    return accountInfo != null ? accountInfo.getFundAccount2() : null;
  }

  public static String getLocalLanguage() {
    // Normalises the stored setting by substring and in a fixed order. The hk/tw check comes first
    // because "zh-HK" also contains "zh". For example "zh-TW" gives "zh-HK", "en-US" gives "en"
    // and "zh-CN" gives "zh". A value that matches none of the checks, such as "ja", is returned
    // unchanged.
    String lang =
        SpHelper.getCommonString(PreferenceKey.LANGUAGE_SEETING, CoreConstants.INSTANCE.getDefaultLanguage());
    String lowerCase = lang.toLowerCase(Locale.ROOT);
    if (lowerCase.contains("hk") || lowerCase.contains("tw")) {
      lang = "zh-HK";
    } else if (lowerCase.contains("en")) {
      lang = "en";
    } else if (lowerCase.contains("zh")) {
      lang = "zh";
    } else if (lowerCase.contains("ru")) {
      lang = "ru";
    }
    return lang;
  }

  /**
   * Reparses the stored login JSON on each call, without the loginBean cache. It returns "" when
   * logged out, when there is no user id or when nothing is stored.
   */
  public static String getLoginType() {
    if (!isLogin() || TextUtils.isEmpty(getUserId())) {
      return "";
    } else {
      String loginInfoJson = SpHelper.getCommonString(PreferenceKey.LOGIN_INFO_PRI + getUserId());
      if (!TextUtils.isEmpty(loginInfoJson)) {
        return JsonUtils.json2Object(loginInfoJson, LoginBean.class).getLoginType();
      } else {
        return "";
      }
    }
  }

  public static void getSearchBannerActivities() {
    // Logged-out users make no request. Both callbacks are empty, so nothing from the response is
    // kept here.
    if (!isLogin()) {
      return;
    }
    UserRetrofit.getInstance().getSearchBannerActivities(getUserId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSingleObserver<List<SearchBannerBean>>() {
          @Override
          public void onSuccess(List<SearchBannerBean> searchBanner) {
          }

          @Override
          public void handleError(Throwable e) {
          }
        });
  }

  public static String getToken() {
    if (TextUtils.isEmpty(token)) {
      token = SpHelper.getUserString("login_token");
    }
    return token;
  }

  public static String getTokenAndChannel() {
    if (TextUtils.isEmpty(tokenAndChannel)) {
      // The result always contains "_" and is never empty, so it is built once. For example, token
      // "t1" and channel "c" give "t1_c". It is rebuilt only after clearUserInfo or
      // saveUserInfoPreferences resets the field.
      tokenAndChannel = SpHelper.getUserString("login_token")
          + "_" + getUserChannel();
    }
    return tokenAndChannel;
  }

  public static String getTradeToken() {
    if (TextUtils.isEmpty(tradeToken)) {
      tradeToken = SpHelper.getUserString("trade_token");
    }
    return tradeToken;
  }

  public static String getUserAreaCode() {
    if (TextUtils.isEmpty(areaCode)) {
      areaCode = SpHelper.getUserString("USER_SHORT_PHONE");
    }
    return areaCode;
  }

  /**
   * Falls back to HT_CHANNEL and prefers the account's channel over its channelVersion.
   * getAccountInfoBean is called so that the static field, read below through
   * UserHelper.accountInfo, is loaded first; the local variable refers to the same object.
   */
  public static String getUserChannel() {
    String channel = PreferenceKey.HT_CHANNEL;
    AccountInfoBean accountInfo = getAccountInfoBean();
    if (accountInfo != null) {
      if (!TextUtils.isEmpty(UserHelper.accountInfo.getChannel())) {
        channel = UserHelper.accountInfo.getChannel();
      } else if (!TextUtils.isEmpty(UserHelper.accountInfo.getChannelVersion())) {
        channel = UserHelper.accountInfo.getChannelVersion();
      }
    }
    return channel;
  }

  /**
   * Lazy load of the IM profile from user_im_info. It stays null while nothing is stored.
   */
  public static IMUserInfo getUserIMInfo() {
    if (imUserInfo == null) {
      String s = SpHelper.getUserString("user_im_info");
      if (!TextUtils.isEmpty(s)) {
        imUserInfo = JsonUtils.json2Object(s, IMUserInfo.class);
      }
    }
    return imUserInfo;
  }

  /**
   * Any stored id below 1 yields "". For example, 0 gives "" while 42 gives "42". Callers building
   * keys from this, such as the LOGIN_INFO_PRI lookups, then get just the prefix.
   */
  public static String getUserId() {
    if (userId == -1) {
      userId = SpHelper.getUserInt("user_id");
    }
    if (userId < 1) {
      return "";
    }
    return String.valueOf(userId);
  }

  /**
   * Unlike getUserId, this returns the raw cached int, which may be 0 or negative when no user is
   * stored.
   */
  public static int getUserIdInt() {
    if (userId == -1) {
      userId = SpHelper.getUserInt("user_id");
    }
    return userId;
  }

  /** 用户是否设置AI孖展小管家 */
  public static boolean isAIGuardian() {
    // Requires login and reads the accountInfo field directly, so the answer is false until the
    // account info has been loaded.
    if (!isLogin()) {
      return false;
    }
    if (accountInfo != null && accountInfo.getAiOwners() != null) {
      return !accountInfo.getAiOwners().isEmpty();
    } else {
      return false;
    }
  }

  public static boolean isAgreeCrypto() {
    if (!isLogin()) {
      return false;
    }
    return getAccountInfoBean().getCryptoAgree();
  }

  /** 是否为AI账户 */
  public static boolean isAiAccount() {
    if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getOpenType())) {
      return "AI".equalsIgnoreCase(accountInfo.getOpenType());
    }
    return false;
  }

  /** 是否为公司户口 */
  public static boolean isCompanyAccount() {
    if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getOpenType())) {
      return "COMPANY_ACCOUNT".equalsIgnoreCase(accountInfo.getOpenType());
    }
    return false;
  }

  /**
   * Markets other than HK and US always count as real-time here. Login is checked only inside the
   * HK and US helpers, and only when advanced quotes are supported.
   */
  @NotNull
  public static boolean isHasRealTime(@NotNull MarketType type) {
    if (type == MarketType.HK) {
      return isHkRealTime();
    } else if (type == MarketType.US) {
      return isUsRealTime();
    }
    return true;
  }

  /**
   * Unlike isHasRealTime, this needs a login first and also covers SZ and SH. Any other market is
   * true only for logged-in users.
   */
  public static boolean isHasRealTimeWithA(@NotNull MarketType type) {
    if (!isLogin()) {
      return false;
    }
    if (type == MarketType.HK) {
      return UserHelper.isHkRealTime();
    } else if (type == MarketType.US) {
      return UserHelper.isUsRealTime();
    } else if (type == MarketType.SZ) {
      return UserHelper.isSzRealTime();
    } else if (type == MarketType.SH) {
      return UserHelper.isShRealTime();
    }
    return true;
  }

  /**
   * When the app does not support advanced quotes, every user, even a logged-out one, counts as
   * real-time. Otherwise the user must be logged in and have the stored HK flag.
   */
  public static boolean isHkRealTime() {
    if (!CoreConstants.INSTANCE.getSupportAdvanceQuo()) {
      return true;
    } else if (!isLogin()) {
      return false;
    }
    return SpHelper.getUserBoolean(PreferenceKey.HK_REAL_TIME, false);
  }

  /**
   * Reads login_status once. After that only saveUserInfoPreferences (true) and clearUserInfo
   * (false) change the cached answer.
   */
  public static boolean isLogin() {
    if (loggedIn == null) {
      loggedIn = SpHelper.getUserBoolean("login_status", false);
    }
    return loggedIn;
  }

  /**
   * type must not be null, because a switch on a null String throws NullPointerException. CPT and
   * TT delegate to isOpenCrypto and isOpenFinAccount, CFD checks the available asset list
   * directly, STK uses the stored open status, and unknown codes return false.
   */
  public static boolean isOpenAccountType(String type) {
    switch (type) {
      case "CPT":
        return isOpenCrypto();
      case "TT":
        return isOpenFinAccount();
      case "CFD":
        return getAccountInfoBean() != null && getAccountInfoBean().getAvailableAssetObjs() != null &&
            getAccountInfoBean().getAvailableAssetObjs()
                .contains("CFD");
      case "STK":
        return isOpenAccount();
      default:
        return false;
    }
  }

  /**
   * Needs a login and a stored account_status that is neither the NOT_OPEN_ACCOUNT index nor 0.
   */
  public static boolean isOpened() {
    return isLogin()
        && AccountStatus.NOT_OPEN_ACCOUNT.getIndex() != SpHelper.getUserInt("account_status")
        && SpHelper.getUserInt("account_status") != 0;
  }

  /**
   * The status is compared case-insensitively with the CERTIFIED type, so a blank or unknown
   * status is false.
   */
  public static boolean isPiPass() {
    if (TextUtils.isEmpty(piStatus)) {
      piStatus = SpHelper.getUserString("user_pi_status");
    }
    return !StringUtils.isBlank(piStatus)
        && piStatus.equalsIgnoreCase(PIStatus.CERTIFIED.getType());
  }

  public static boolean isPiReviewIng() {
    if (TextUtils.isEmpty(piStatus)) {
      piStatus = SpHelper.getUserString("user_pi_status");
    }
    return !StringUtils.isBlank(piStatus)
        && piStatus.equalsIgnoreCase(PIStatus.REVIEW.getType());
  }

  public static boolean isRu() {
    String ll = getLocalLanguage().toLowerCase();
    return ll.contains("ru");
  }

  public static boolean isShRealTime() {
    if (!CoreConstants.INSTANCE.getSupportAdvanceQuo()) {
      return true;
    } else if (!isLogin()) {
      return false;
    }
    return SpHelper.getUserBoolean("SH_REAL_TIME", false);
  }

  public static boolean isSzRealTime() {
    if (!CoreConstants.INSTANCE.getSupportAdvanceQuo()) {
      return true;
    } else if (!isLogin()) {
      return false;
    }
    return SpHelper.getUserBoolean("SZ_REAL_TIME", false);
  }

  /**
   * Calling getAccountInfoBean loads the field before it is read. The check is a case-sensitive
   * substring match on the current category, so a category containing "TRS" but not "trs" does not
   * match.
   */
  public static boolean isTRSAccount() {
    if (getAccountInfoBean() == null) {
      return false;
    }
    return accountInfo.getCurAccountCategory() != null && accountInfo.getCurAccountCategory().contains("trs");
  }

  public static boolean isUsRealTime() {
    if (!CoreConstants.INSTANCE.getSupportAdvanceQuo()) {
      return true;
    } else if (!isLogin()) {
      return false;
    }
    return SpHelper.getUserBoolean(PreferenceKey.US_REAL_TIME, false);
  }

  public static boolean isZhhkEnv() {
    String ll = getLocalLanguage().toLowerCase();
    return ll.contains("hk") || ll.contains("tw");
  }

  private static boolean isReferenceCleared(WeakReference<ImageView> item) {
    return item.get() == null;
  }

  /**
   * Cleared references are pruned first. Each live view is then reloaded; setUserHeader re-adds
   * it, but add rejects the duplicate, so the list is not modified during this loop.
   */
  public static void refreshHeaderViews() {
    userHeaders.removeIf((it) -> isReferenceCleared(it));
    for (WeakReference<ImageView> ref : userHeaders) {
      ImageView ivHeader = ref.get();
      if (ivHeader != null) {
        setUserHeader(ivHeader);
      }
    }
  }

  /**
   * The token is stored only when non-empty. The user id is stored when its string form is
   * non-empty, which requires getAexUserId to be non-null, since toString is called on it.
   */
  public static void saveAexInfo(AexUserBean aexUserBean) {
    if (!TextUtils.isEmpty(aexUserBean.getAexToken())) {
      SpHelper.putUserString("LOGIN_TOKEN_AEX", aexUserBean.getAexToken());
      aexToken = aexUserBean.getAexToken();
    }
    if (!TextUtils.isEmpty(aexUserBean.getAexUserId().toString())) {
      SpHelper.putUserString("USER_ID_AEX", aexUserBean.getAexUserId().toString());
      aexUserId = aexUserBean.getAexUserId().toString();
    }
  }

  /**
   * A null bean or a missing user is ignored. All keys go through one editor and are applied
   * together, and only then are the fields set, so the lazy getters and the preferences agree. The
   * LOGIN_INFO_PRI entry read by getCurrentFullLoginBean is not written here.
   */
  public static synchronized void saveUserInfoPreferences(LoginBean loginBean) {
    if (loginBean == null || loginBean.getUser() == null) {
      return;
    }
    SharedPreferences.Editor editor = SpHelper.getUserPreferences().edit();
    UserBean user = loginBean.getUser();
    AccountInfoBean accountInfo = loginBean.getUserInfo();
    // Copies the login's AEX user id into the account info before it is serialised, so the stored
    // JSON and the cached bean carry it.
    if (accountInfo != null && loginBean.getAexUserId() != null) {
      accountInfo.setAexUserId(loginBean.getAexUserId());
    }
    String accountInfoJson = JSON.toJSONString(accountInfo);
    editor.putString("account_info", accountInfoJson);

    editor.putString("USER_SHORT_PHONE", loginBean.getUser().getAreaCode());
    editor.putString("login_token", loginBean.getToken());
    editor.putString("third_token", loginBean.getThirdToken());
    editor.putString("trs_sec_key", loginBean.getTrsManageKey());
    editor.putString("LOGIN_TOKEN_AEX", loginBean.getAexToken());
    editor.putString("nick_name", loginBean.getUser().getName());
    editor.putInt("user_id", user.getUserId());
    editor.putString("USER_CHANNEL", loginBean.getChannel());
    if (user.getTradePwdRemindedCount() != null) {
      editor.putInt("TRADE_PWD_SHOW_COUNT", user.getTradePwdRemindedCount());
    }
    editor.putString("stock_account", user.getCustomerNo());
    editor.putInt("account_status", user.getOpenStatus());
    editor.putString("user_avatar", user.getAvatar());
    editor.putBoolean(PreferenceKey.HK_REAL_TIME, user.isHkRealtime());
    editor.putBoolean(PreferenceKey.US_REAL_TIME, user.isUsRealtime());
    editor.putBoolean(PreferenceKey.HAS_DEPOSIT, user.isHasDeposit());
    editor.putBoolean("login_status", true);
    editor.putBoolean(PreferenceKey.SHOW_OPEN_ACCOUNT_PROMPT, true);
    editor.putString("LOGIN_TOKEN_AEX", loginBean.getAexToken());
    editor.putString("USER_ID_AEX", loginBean.getAexUserId());
    editor.putBoolean(PreferenceKey.SHOW_OPEN_ACCOUNT_PROMPT, true);
    // Only the EXF app type stores the web token; the log line records whether one is present, not
    // its value.
    if ("EXF".equals(CoreConstants.INSTANCE.getAppType())) {
      LogUtil.info("UserHelper", "exftoken0 present:" + !TextUtils.isEmpty(loginBean.getTokenExf()));
      editor.putString("exf_web_token", loginBean.getTokenExf());
    }
    editor.apply();

    // tokenAndChannel is blanked rather than rebuilt, so the next getTokenAndChannel combines the
    // new token with the new account's channel.
    UserHelper.token = loginBean.getToken();
    UserHelper.tokenAndChannel = "";
    UserHelper.areaCode = loginBean.getUser().getAreaCode();
    UserHelper.aexToken = loginBean.getAexToken();
    UserHelper.aexUserId = loginBean.getAexUserId();
    UserHelper.userId = user.getUserId();
    UserHelper.loggedIn = true;
    UserHelper.customerNo = user.getCustomerNo();
    UserHelper.accountInfoJson = accountInfoJson;
    // Any trade tokens from a previous session are wiped in preferences and memory, so
    // isTradeLogin is false after a fresh login.
    UserHelper.clearTradeToken();
    UserHelper.accountInfo = loginBean.getUserInfo();
    if (UserHelper.accountInfo != null && UserHelper.accountInfo.getFundAccount() != null) {
      UserHelper.fundAccount = UserHelper.accountInfo.getFundAccount();
    }
    // Runs last, after every field holds the new user's values.
    IMHelp.Companion.reset();
  }

  // 保存语言设置
  public static void setLocalLanguage(String language) {
    // The raw value is stored and normalised only when read by getLocalLanguage. Event 506
    // announces the change.
    SpHelper.putCommonString(PreferenceKey.LANGUAGE_SEETING, language);
    EventBus.getDefault().post(new PushEvent(506, ""));
  }

  // 加载用户头像到 ImageView
  public static void setUserHeader(ImageView imageView) {
    // Every call registers the view for refreshHeaderViews and forces it to a 28 dp square. The
    // placeholder keeps the view's current drawable when it has one, so a reload does not flash
    // back to the default icon.
    if (imageView == null) {
      return;
    }
    Context context = CoreConstants.INSTANCE.getAPP();
    try {

      imageView.clearColorFilter();
      userHeaders.add(new WeakReference<>(imageView));
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      int ivHeaderSize = ScreenUtils.dp2px(28.0F);
      layoutParams.width = ivHeaderSize;
      layoutParams.height = ivHeaderSize;
      imageView.setLayoutParams(layoutParams);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      Drawable unLoginDrawable = ResourceHelper.getDrawable(ResourceHelper.getHeaderIcon(getUserId(), null));
      Drawable placeholderDrawable = ResourceHelper.getDrawable(ResourceHelper.getWBHeaderIconPlaceHolder(getUserId()));
      // Read before Glide starts so that the image already shown can serve as the placeholder.
      Drawable ivDrawable = imageView.getDrawable();
      if (!isLogin()) {
        RequestBuilder<Drawable> rb =
            Glide.with(imageView).load(unLoginDrawable)
                .placeholder(ivDrawable != null ? ivDrawable : placeholderDrawable)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .override(layoutParams.width, layoutParams.height);
        rb.into(imageView);
      } else {
        String userHeader = CoreConstants.INSTANCE.getUserHeader().getValue();
        if (!TextUtils.isEmpty(userHeader)) {
          Uri.Builder builder = Uri.parse(userHeader).buildUpon();
          // The theme flag is appended as a query parameter, for example "a/b.png" becomes
          // "a/b.png?isDark=false", so light and dark avatars are separate URLs and separate
          // disk-cache entries.
          builder.appendQueryParameter("isDark", isNightApp() + "");
          String headerDark = builder.build().toString();
          Log.d("TAG", "setUserHeader: header:" + headerDark + " imageView " + imageView + " ivContext " +
              imageView.getContext());
          RequestBuilder<Drawable> rb =
              Glide.with(imageView).load(headerDark)
                  .placeholder(ivDrawable != null ? ivDrawable : placeholderDrawable)
                  .dontAnimate()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .transform(new GlideRoundTransform(context))
                  .override(layoutParams.width, layoutParams.height);
          rb.into(imageView);
        } else {
          RequestBuilder<Drawable> rb =
              Glide.with(imageView).load(placeholderDrawable)
                  .placeholder(ivDrawable != null ? ivDrawable : placeholderDrawable)
                  .dontAnimate()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .transform(new GlideRoundTransform(context))
                  .override(layoutParams.width, layoutParams.height);
          rb.into(imageView);
        }
      }

    } catch (Exception e) {
      // Any failure, including a view without layout parameters, is only logged, and the view
      // keeps whatever it showed before.
      Log.d("TAG", "setUserHeader: error " + e.getMessage());
      e.printStackTrace();
    }
  }

  // 切换账户类型
  public static boolean switchAccountType(@NonNull AccountCategoryEnum accountCategory) {
    // Only the TrsParent target is checked against hasTRSAccount; every other category is
    // accepted. The accountInfo field must already be loaded.
    if (accountCategory == AccountCategoryEnum.TrsParent && !hasTRSAccount()) {
      return false;
    }
    // The new current category is set on the cached bean only and is not written to account_info,
    // so a reload from preferences brings back the stored category. Event 101 tells listeners to
    // refresh.
    accountInfo.setCurAccountCategory(accountCategory.getCategory());
    EventBus.getDefault().post(new LoginEvent(101, true));
    return true;
  }

  // 更新账户信息
  public static void updateAccountInfo() {
    // The fetched info is not saved here. Its only effect is to refresh the PI status when the
    // returned open status equals OPEN_SUCCESS; errors go to the adapter's default handling.
    UserRetrofit.getInstance().getAccountInfo().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserverAdapter<AccountFullInfoBean>() {
          @Override
          public void onSuccess(@NonNull AccountFullInfoBean object) {
            if (object.getUser().getOpenStatus() == AccountStatus.OPEN_SUCCESS.getIndex()) {
              updatePiStatus();
            }
          }
        });
  }

  /**
   * Reports only success or failure to the callback and stores nothing from the response.
   */
  public static void updateAccountInfoKotlon(Function1<Boolean, Unit> callback) {
    UserRetrofit.getInstance().getAccountInfo().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserverAdapter<AccountFullInfoBean>() {
          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            callback.invoke(false);
          }

          @Override
          public void onSuccess(@NonNull AccountFullInfoBean object) {
            callback.invoke(true);
          }
        });
  }

  // 更新本地账户户信息
  public static void updateFundAccount() {
    // Does nothing while logged out. The PI refresh depends on the stored account_status through
    // isOpenAccount, not on the fetched response, which is not saved here.
    if (isLogin()) {
      UserRetrofit.getInstance().getAccountInfo().observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseSingleObserver<AccountFullInfoBean>() {
            @Override
            public void onSuccess(@NonNull AccountFullInfoBean object) {
              if (isOpenAccount()) {
                updatePiStatus();
              }
            }

            @Override
            public void handleError(@NonNull Throwable e) {
            }
          });
    }
  }

  // 保存刷新本地PI开户信息
  public static void updatePiPass(String value) {
    // Writes the memory copy and the preference together, so isPiPass and isPiReviewIng see the
    // new value without a reload.
    piStatus = value;
    SpHelper.putUserString("user_pi_status", value);
  }

  /** 更新账户PI类型 */
  public static void updatePiStatus() {
    // Blank responses are ignored, so the previously cached PI status is kept; errors are also
    // ignored.
    UserRetrofit.getInstance().getUserPiStatus().observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseSingleObserver<String>() {
              @Override
              public void onSuccess(@NonNull String object) {
                if (com.pelralix.stock.common.utils.StringUtils.hasText(object)) {
                  updatePiPass(object);
                }
              }

              @Override
              public void handleError(@NonNull Throwable throwable) {
              }
            });
  }

  // 保存交易 token
  public static void updateTradeToken(String token) {
    // Updates only the main trade token; the AEX trade token is left as it was.
    SpHelper.putUserString("trade_token", token);
    tradeToken = token;
  }

  // 保存IM- INFO
  public static void updateUserIMInfo(IMUserInfo UserIMInfo) {
    SpHelper.putUserString("user_im_info", JsonUtils.object2Json(UserIMInfo));
    imUserInfo = UserIMInfo;
  }

  // 保存刷新账户信息
  public static synchronized void updateUserInfo(AccountFullInfoBean accountFullInfoBean) {
    // getUserInfo and getUser must be non-null. Unlike saveUserInfoPreferences, this leaves the
    // login token and login_status alone and refreshes only the profile and account fields. It
    // also rewrites the stored full login entry when one exists, then posts event 515.
    SharedPreferences sp = SpHelper.getUserPreferences();
    SharedPreferences.Editor editor = sp.edit();
    AccountInfoBean accountInfo = accountFullInfoBean.getUserInfo();

    CoreConstants.INSTANCE.getUserHeader().setValue(accountInfo.getHeadPhoto());
    AexUserBean aexUser = accountFullInfoBean.getAexUser();
    // This runs before the field is replaced below, so getUserChannel returns the previously
    // cached account's channel, or HT_CHANNEL, and the new account info inherits it.
    if (com.pelralix.stock.common.utils.StringUtils.isEmpty(accountInfo.getChannel())) {
      accountInfo.setChannel(getUserChannel());
    }
    // AEX values are written only when the response carries a user id. The token is further
    // limited to non-empty values, so a missing token keeps the old one.
    if (aexUser != null && aexUser.getAexUserId() != null) {
      accountInfo.setAexUserId(aexUser.getAexUserId().toString());
      editor.putString("USER_ID_AEX", aexUser.getAexUserId().toString());
      aexUserId = aexUser.getAexUserId().toString();
      if (!TextUtils.isEmpty(aexUser.getAexToken())) {
        editor.putString("LOGIN_TOKEN_AEX", aexUser.getAexToken());
        aexToken = aexUser.getAexToken();
      }
    }

    String accountInfoJson = JSON.toJSONString(accountInfo);
    editor.putString("account_info", accountInfoJson);
    editor.putString("USER_SHORT_PHONE", accountFullInfoBean.getUserInfo().getShortPhone());
    editor.putString("nick_name", accountFullInfoBean.getUser().getName());
    editor.putInt("user_id", accountFullInfoBean.getUser().getUserId());
    editor.putString("stock_account", accountFullInfoBean.getUser().getCustomerNo());
    editor.putInt("account_status", accountFullInfoBean.getUser().getOpenStatus());
    editor.putString("user_avatar", accountFullInfoBean.getUser().getAvatar());
    editor.putBoolean(PreferenceKey.HK_REAL_TIME, accountFullInfoBean.getUser().isHkRealtime());
    editor.putBoolean(PreferenceKey.US_REAL_TIME, accountFullInfoBean.getUser().isUsRealtime());
    editor.putBoolean(PreferenceKey.HAS_DEPOSIT, accountFullInfoBean.getUser().isHasDeposit());
    editor.apply();
    customerNo = accountFullInfoBean.getUser().getCustomerNo();
    UserHelper.accountInfoJson = accountInfoJson;
    UserHelper.accountInfo = accountInfo;
    CoreConstants.INSTANCE.getUserId().setValue(accountFullInfoBean.getUser().getUserId() + "");
    // Only an existing stored login entry is updated; if none is stored under this id, none is
    // created.
    LoginBean full = getFullLoginBean(accountFullInfoBean.getUser().getUserId() + "");
    if (full != null) {
      full.setAexLimitType(accountFullInfoBean.getAexLimitType());
      full.setLoginDeviceCheckHash(accountFullInfoBean.getLoginDeviceCheckHash());
      full.setUserInfo(accountInfo);
      full.setUser(accountFullInfoBean.getUser());
      SpHelper.putCommonString(PreferenceKey.LOGIN_INFO_PRI + accountFullInfoBean.getUser().getUserId(),
          JsonUtils.object2Json(full));
    }

    EventBus.getDefault().post(new PushEvent(515, ""));
  }

  /**
   * Only customerNo is cached in memory. The status and real-time flags are read from preferences
   * on every call, so they take effect at once.
   */
  public static synchronized void updateUserInfoStockAccount(String customerNo, int openStatus, boolean hkRealtime,
      boolean usRealtime, boolean hasDeposit) {
    SharedPreferences sp = SpHelper.getUserPreferences();
    SharedPreferences.Editor editor = sp.edit();
    editor.putString("stock_account", customerNo);
    editor.putInt("account_status", openStatus);
    editor.putBoolean(PreferenceKey.HK_REAL_TIME, hkRealtime);
    editor.putBoolean(PreferenceKey.US_REAL_TIME, usRealtime);
    editor.putBoolean(PreferenceKey.HAS_DEPOSIT, hasDeposit);
    editor.apply();

    UserHelper.customerNo = customerNo;
  }

  /** 同时保存交易 token 和 aex 交易 token */
  public static void updateTradeToken(String tradeToken, String aexTradeToken) {
    SpHelper.putUserString("trade_token", tradeToken);
    SpHelper.putUserString("trade_token_aex", aexTradeToken);
    UserHelper.tradeToken = tradeToken;
    UserHelper.aexTradeToken = aexTradeToken;
  }

  public static void updateAccountInfo(Function1<Boolean, Unit> callback) {
    UserRetrofit.getInstance().getAccountInfo().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserverAdapter<AccountFullInfoBean>() {
          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            callback.invoke(false);
          }

          @Override
          public void onSuccess(@NonNull AccountFullInfoBean object) {
            callback.invoke(true);
          }
        });
  }

  /**
   * Compares against the stored preference rather than the cached field, and acts only on a
   * change. For example, with "A1" stored, passing "A1" does nothing, while "A2" stores it and
   * posts event 104.
   */
  public static void updateFundAccount(String userData) {
    if (!TextUtils.equals(SpHelper.getUserString(PreferenceKey.FUND_ACCOUNT), userData)) {
      fundAccount = userData;
      SpHelper.putUserString(PreferenceKey.FUND_ACCOUNT, fundAccount);
      EventBus.getDefault().post(new LoginEvent(104));
    }
  }

  public static void changeInternal(boolean isInternal) {
  }

  /**
   * Does nothing unless isInternalApp is true, which is its default. true stores UP_RED_DOWN_BLUE
   * and false stores UP_BLUE_DOWN_RED.
   */
  public static void changeRiseFallTheme(boolean isUpRed) {
    if (!isInternalApp()) {
      return;
    }
    String theme = isUpRed ? "UP_RED_DOWN_BLUE" : "UP_BLUE_DOWN_RED";
    SpHelper.putCommonString("QUO_THEME", theme);
    ColorHelper.setRiseDownTheme(theme);
    EventBus.getDefault().post(new PushEvent(511, ""));
    // The restart runs 500 ms after the theme is saved and event 511 is posted.
    BaseApp.postDelay(new Runnable() {
      @Override
      public void run() {
        BaseApp.getApp();
        BaseApp.restartApp();
      }
    }, 500);
  }

  /**
   * Unlike the rise/fall theme change, this restarts the app immediately after saving and posting
   * event 510.
   */
  public static void changeSkin(boolean isNight) {
    SpHelper.putCommonBoolean("USE_NIGHT", isNight);
    EventBus.getDefault().post(new PushEvent(510, ""));
    BaseApp.restartApp();
  }

  public static void clearEXFToken() {
    SpHelper.putUserString("exf_web_token", "");
  }

  public static String getCryptoUrl() {
    return Config.cryptoHost;
  }

  public static String getEXFToken() {
    String exfToken = SpHelper.getUserString("exf_web_token");
    return exfToken;
  }

  public static int getOpenStatus() {
    return SpHelper.getUserInt("account_status");
  }

  public static String getQueTheme() {
    String commonString = SpHelper.getCommonString("QUO_THEME", CoreConstants.INSTANCE.getDefaultQuoTheme());
    return commonString;
  }

  public static String getSaveMoneyType() {
    return SpHelper.getUserString("SAVE_TO_MONEY_TYPE", CoreConstants.INSTANCE.getDefaultMoneyType());
  }

  public static String getThirdToken() {
    return SpHelper.getUserString("third_token");
  }

  /**
   * Defaults to 100 when no count is stored; saveUserInfoPreferences writes the count only when
   * the login carries one.
   */
  public static Integer getTradePwdShowCount() {
    return SpHelper.getUserInt("TRADE_PWD_SHOW_COUNT", 100);
  }

  public static String getTrsSecKet() {
    return SpHelper.getUserString("trs_sec_key");
  }

  /**
   * The second getCurrentFullLoginBean call returns the bean cached by the first.
   */
  public static String getUserAccountNo() {
    if(getCurrentFullLoginBean()==null){
      return "";
    }
    return getCurrentFullLoginBean().getAccountNo();
  }

  /**
   * Compares the account's own category with TrsParent, whereas isTRSAccount checks the current
   * category that switchAccountType sets. Reads the accountInfo field directly.
   */
  public static boolean hasTRSAccount() {
    return AccountCategoryEnum.TrsParent.getCategory().equalsIgnoreCase(accountInfo.getAccountCategory());
  }

  public static boolean isAllRealTime() {
    return isHkRealTime() && isUsRealTime();
  }

  /**
   * A cash account is one whose asset property is exactly "0".
   */
  public static boolean isCashAccount() {
    return "0".equals(getAccountInfoBean().getAssetProp());
  }

  /**
   * Uses the normalised language, so any stored value containing "en" that is not an hk/tw variant
   * matches.
   */
  public static boolean isEnEnv() {
    String ll = getLocalLanguage();
    return ll.contains("en");
  }

  public static boolean isHasDeposit() {
    return SpHelper.getUserBoolean(PreferenceKey.HAS_DEPOSIT, false);
  }

  /**
   * Defaults to true when USE_INTERNAL_APP was never stored.
   */
  public static boolean isInternalApp() {
    return SpHelper.getCommonBoolean("USE_INTERNAL_APP", true);
  }

  /**
   * Without a stored choice, night mode follows whether the default theme is BLACK, ignoring case.
   */
  public static boolean isNightApp() {
    return SpHelper.getCommonBoolean("USE_NIGHT",
        "BLACK".equalsIgnoreCase(CoreConstants.INSTANCE.getDefaultTheme()));
  }

  public static boolean isOpenAccount() {
    return isLogin()
        && AccountStatus.OPEN_SUCCESS.getIndex() == SpHelper.getUserInt("account_status");
  }

  public static boolean isOpenCrypto() {
    return getAccountInfoBean() != null && getAccountInfoBean().getAvailableAssetObjs()!=null &&
            getAccountInfoBean().getAvailableAssetObjs()
                .contains("CPT");
  }

  /**
   * True while the crypto agreement is accepted but CPT is not yet among the available assets.
   */
  public static boolean isOpenCryptoWait() {
    return isAgreeCrypto() && !isOpenCrypto();
  }

  public static boolean isOpenFinAccount() {
    return  getAccountInfoBean() != null && getAccountInfoBean().getAvailableAssetObjs()!=null &&
    getAccountInfoBean().getAvailableAssetObjs()
        .contains("TT");
  }

  public static boolean isOpenReject() {
    return isLogin()
        && AccountStatus.FIRST_AUDIT_REJECT.getIndex() == SpHelper.getUserInt("account_status");
  }

  public static boolean isOpenWait() {
    return isLogin() && AccountStatus.WAITING_AUDIT.getIndex() == SpHelper.getUserInt("account_status");
  }

  /**
   * Defaults to true, and saveUserInfoPreferences sets it back to true on every login.
   */
  public static boolean isShowOpenAccountPrompt() {
    return SpHelper.getUserBoolean(PreferenceKey.SHOW_OPEN_ACCOUNT_PROMPT, true);
  }

  public static boolean isTradeLogin() {
    return !TextUtils.isEmpty(getTradeToken());
  }

  public static boolean isZhEnv() {
    String ll = getLocalLanguage();
    return ll.contains("zh");
  }

  /**
   * TRS and cash accounts are both excluded.
   */
  public static boolean notSupportRz() {
    return isTRSAccount() || isCashAccount();
  }

  public static void saveMoneyType(String moneyType) {
    SpHelper.putUserString("SAVE_TO_MONEY_TYPE", moneyType);
  }

  /** 当前登录用户是否为客服用户 */
  public static boolean selfIsOfficeUser() {
    // Reads the field directly, so this is false until the IM info has been loaded or saved in
    // this process.
    return imUserInfo != null && imUserInfo.getUserType() == 1;
  }

  public static void setHasDeposit(boolean hasDeposit) {
    SpHelper.putUserBoolean(PreferenceKey.HAS_DEPOSIT, hasDeposit);
  }

  public static void setHkRealTime(boolean hkRealtime) {
    SpHelper.putUserBoolean(PreferenceKey.HK_REAL_TIME, hkRealtime);
  }

  public static void setShRealTime(boolean shRealtime) {
    SpHelper.putUserBoolean("SH_REAL_TIME", shRealtime);
  }

  public static void setShowOpenAccountPrompt(boolean showPrompt) {
    SpHelper.putUserBoolean(PreferenceKey.SHOW_OPEN_ACCOUNT_PROMPT, showPrompt);
  }

  public static void setSzRealTime(boolean szRealtime) {
    SpHelper.putUserBoolean("SZ_REAL_TIME", szRealtime);
  }

  public static void setTradePwdShowCount(Integer tradePwdShowCount) {
    SpHelper.putUserInt("TRADE_PWD_SHOW_COUNT", tradePwdShowCount);
  }

  public static void setUsRealTime(boolean usRealtime) {
    SpHelper.putUserBoolean(PreferenceKey.US_REAL_TIME, usRealtime);
  }

  public static boolean showAssetTab() {
    return true;
  }

  public static boolean showCFD() {
    return CoreConstants.INSTANCE.getNeedShowCFD();
  }

  /**
   * The shared value may be null, which counts as false; TRS accounts never see crypto.
   */
  public static boolean showCrypto() {
    return CoreConstants.INSTANCE.getShowCrypto().getValue() != null && CoreConstants.INSTANCE.getShowCrypto().getValue()
        && !UserHelper.isTRSAccount();
  }

  public static boolean showFin() {
    return !UserHelper.isTRSAccount() && !UserHelper.isAiAccount();
  }

  public static boolean showIPO() {
    return CoreConstants.INSTANCE.getSupportIPO() && !UserHelper.isAiAccount();
  }

  public static boolean showMECX() {
    return false;
  }

  public static boolean showSHOptions() {
    return CoreConstants.INSTANCE.getNeedShowAOption() && !UserHelper.isAiAccount();
  }

  public static boolean showUSOptions() {
    return CoreConstants.INSTANCE.getNeedShowUSOption() && !UserHelper.isAiAccount();
  }

  /**
   * Requires a login and a non-empty fund account, following getFundAccount's fallback order.
   */
  public static boolean validFundAccount() {
    return isLogin() && !TextUtils.isEmpty(getFundAccount());
  }

}
