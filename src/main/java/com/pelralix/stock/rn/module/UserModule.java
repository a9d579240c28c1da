/*
 * Exposes the signed-in user's session and account data to React Native JavaScript as the module
 * User, reading and updating it through UserHelper. Most synchronous methods return strings, and
 * maps are serialized to JSON first. updateUserInfo and logout are asynchronous calls that return
 * nothing.
 */
package com.pelralix.stock.rn.module;

import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class UserModule extends ReactContextBaseJavaModule {
  private static final String REACT_CLASS = "User";
  private static ReactApplicationContext reactContext;

  public UserModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }


  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getAEXInfo() {
    // Returns a one-entry JSON object that holds the Flutter quotation host under AEXHost.
    Map params = new HashMap();
    params.put("AEXHost", Config.QUOTATION_FLUTTER_HOST);
    return JsonUtils.object2Json(params);
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getToken() {
    return UserHelper.getToken();
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getTradeToken(){
    return UserHelper.getTradeToken();
  }
  @ReactMethod(isBlockingSynchronousMethod = true)
  public String updateTradeToken(String token){
    UserHelper.updateTradeToken(token);
    return UserHelper.getTradeToken();
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getUserInfo() {
    String userInfoStr = UserHelper.getAccountInfo();
    if (TextUtils.isEmpty(userInfoStr)) {
      return "";
    }
    Map userInfo = JsonUtils.json2Object(userInfoStr, Map.class);
    userInfo.put("loginType", UserHelper.getLoginType());
    userInfo.put("moneyType", UserHelper.getSaveMoneyType());
    if (!TextUtils.isEmpty(UserHelper.getTrsSecKet())) {
      userInfo.put("trsManageKey", UserHelper.getTrsSecKet());
    }
    return JsonUtils.object2Json(userInfo);
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getUserChannel(){
    return UserHelper.getUserChannel();
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getTokenAndChannel(){
    return UserHelper.getTokenAndChannel();
  }


  @ReactMethod(isBlockingSynchronousMethod = true)
  public void setMoneyType(String type) {
    UserHelper.saveMoneyType(type);
  }

  @ReactMethod
  public void updateUserInfo() {
    UserHelper.updateAccountInfo();
  }

  @ReactMethod
  public void logout() {
    LogUtil.warn("logout by rn");
    LogoutHelper.logout();
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getAccountOpenStatus() {
    // Concatenation with an empty string turns the open status into a string for JavaScript.
    return "" + UserHelper.getOpenStatus();
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getMoneyType() {
    return  UserHelper.getSaveMoneyType();
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();
    return constants;
  }
}
