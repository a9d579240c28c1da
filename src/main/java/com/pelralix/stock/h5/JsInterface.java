/*
 * Exposes native actions to JavaScript running in a WebView, such as login handling, session and
 * device state as a JSON string, navigation, theme and skin changes, and logout. The constructor's
 * WebView goes only to the base class; the methods act on whichever activity ActivityStackManager
 * reports as top, and openRnPage uses BaseApp.currentActivity. JavaScript calls arrive on a
 * WebView background thread, so methods that touch the UI hand work to runOnUiThread or
 * BaseApp.postDelay. Most parse failures are caught and printed, so the page gets no error back.
 */
package com.pelralix.stock.h5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.bean.MainTabKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.DownloadImage;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UpdateHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.AppUtils;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.bean.AccountInfoBean;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.activity.IndividualStockActivity;
import com.pelralix.stock.rn.module.NavigatorModule;
import com.pelralix.stock.user.activity.LoginActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import skin.support.utils.SkinPreference;

@Keep
public class JsInterface extends JsInterfaceBase {

    /**
     * Passed as the first argument to MainRouter.gotoBaidu in the PAGE_OPEN_FACE_CHECK branch of
     * goToPage.
     */
    public static final int RESULT_CODE_FACE_CHECK = 7;

    public JsInterface() {
        // Delegates with a null WebView, so the base class is built without one.
        this(null);
    }

    public JsInterface(WebView webView) {
        super(webView);
    }

    /**
     * html call this method to login
     */
    @JavascriptInterface
    public void parseLoginResult(String loginResult) {
        try {
            LoginBean loginBean = JSON.parseObject(loginResult, LoginBean.class);
            if (loginBean != null) {
                String account = null;
                if (!StringUtils.isBlank(loginBean.getUser().getPhone())) {
                    account = loginBean.getUser().getPhone();
                } else {
                    account = loginBean.getUser().getEmail();
                }
                // The top activity is closed before LoginHelper.onLogin runs, so login handling
                // starts with that activity already finishing.
                ActivityStackManager.getInstance().finishTopActivity();
                LoginHelper.onLogin(loginBean, account);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void addLoginResult(String LoginResult) {
        try {
            // Unlike parseLoginResult, this registers the bean as an added account first and then
            // logs in with an empty account label instead of a phone or email.
            LoginBean loginBean = JSON.parseObject(LoginResult, LoginBean.class);
            if (loginBean != null) {
                ActivityStackManager.getInstance().finishTopActivity();
                LoginHelper.addLoginAccount(loginBean);
                LoginHelper.onLogin(loginBean, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取登陆的基本信息
     *
     * @return JSON string
     */
    @Override
    @JavascriptInterface
    public String getBasicInfo() {
        // Builds a flat JSON object from UserHelper and CoreConstants. "thirdToken" appears only
        // when it is non-empty, and "openType" only when account info is present. Any exception
        // returns an empty string rather than a partial object.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("token", UserHelper.getToken());
            jsonObject.put("tradeToken", UserHelper.getTradeToken());
            String thirdToken = UserHelper.getThirdToken();
            if (!TextUtils.isEmpty(thirdToken)) {
                jsonObject.put("thirdToken", thirdToken);
            }
            jsonObject.put("userId", UserHelper.getUserId());
            jsonObject.put("status", UserHelper.getOpenStatus());
            jsonObject.put("device", "android");
            AccountInfoBean accountInfoBean = UserHelper.getAccountInfoBean();
            if (accountInfoBean != null) {
                jsonObject.put("openType", accountInfoBean.getOpenType());
            }
            jsonObject.put("accountInfo", UserHelper.getAccountInfo());
            jsonObject.put("language", UserHelper.getLocalLanguage());
            jsonObject.put("shortPhone", UserHelper.getUserAreaCode());
            // The version code and name are fixed literals, so they change only when this code
            // changes.
            jsonObject.put("versionCode", 364);
            jsonObject.put("versionName", "3.1.9");
            jsonObject.put("appType", CoreConstants.INSTANCE.getAppType());
            jsonObject.put("subBrand", CoreConstants.INSTANCE.getSubBrand());

            // The device id is looked up with the current top activity as its context.
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            String deviceId = DeviceUtils.getDeviceId(topActivity);
            jsonObject.put("deviceId", deviceId);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public void goBack() {
        // The no-argument form asks for back navigation (onBackPressed) rather than finishing the
        // activity.
        goBack(false);
    }

    @Override
    @JavascriptInterface
    public void updateUserInfo() {
        UserHelper.updateAccountInfo();
    }

    @Override
    @JavascriptInterface
    public void checkUpdate() {
        UpdateHelper.checkForUpdate();
    }

    @Override
    @JavascriptInterface
    public void startWebActivity(final String title, final String url, String header, final boolean isShowTitle) {
        // Navigation is posted through BaseApp.postDelay with zero delay instead of running on the
        // JavaScript thread.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if (url.startsWith("http")) {
                    if (url.endsWith(".pdf")) {
                        PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), title, url);
                    } else {
                        MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null, isShowTitle);
                    }
                } else {
                    MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null);
                }
            }
        }, 0);
    }

    @Override
    @JavascriptInterface
    public void show(String message) {
        ToastHelper.INSTANCE.show(message);
    }

    @Override
    @JavascriptInterface
    public void showLog(String message) {
    }

    @Override
    @JavascriptInterface
    public void saveImg(String type, String url) {
        // Only type "0", compared without case, saves the image to the system. Other types do
        // nothing.
        if (type.equalsIgnoreCase("0")) {
            DownloadImage.downloadImg2Sys(ActivityStackManager.getInstance().getTopActivity(), url);
        }
    }

    @Override
    @JavascriptInterface
    public String getTheme() {
        // Maps the night-mode flag to the two strings the page expects: "BLACK" when night mode is
        // on, "WHITE" otherwise.
        return UserHelper.isNightApp() ? "BLACK" : "WHITE";
    }

    @JavascriptInterface
    public String getSkin() {
        return CoreConstants.INSTANCE.getCurrentSkinKey();
    }

    @JavascriptInterface
    public int getStyle() {
        return CoreConstants.INSTANCE.getCurrentStockType();
    }

    @JavascriptInterface
    public void setSkin(final String skinName) {
        // Skin changes run on the top activity's UI thread.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The name from the page is translated through CoreConstants' skin map. An unknown
                // name gives a toast and leaves the skin unchanged. A known one is saved with
                // strategy 0 and the app restarts.
                String tagSkin = CoreConstants.INSTANCE.getMapSkins().get(skinName);
                if (!TextUtils.isEmpty(tagSkin)) {
                    SkinPreference.getInstance()
                            .setSkinName(tagSkin)
                            .setSkinStrategy(0)
                            .commitEditor();
                    BaseApp.restartApp();
                } else {
                    ToastHelper.INSTANCE.show("not support skin");
                }
            }
        });
    }

    @JavascriptInterface
    public void setStyle(final int style) {
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The style number is stored as given, with no range check, and the app then
                // restarts.
                CoreConstants.INSTANCE.getBsConfig().getUiSetting().setStyleType(style);
                BaseApp.restartApp();
            }
        });
    }

    @Override
    @JavascriptInterface
    public String getLanguage() {
        return UserHelper.getLocalLanguage();
    }

    @Override
    @JavascriptInterface
    public String getEnvConfig() {
        return AppUtils.getEnvConfig();
    }

    @Override
    @JavascriptInterface
    public String getQuoTheme() {
        return UserHelper.getQueTheme();
    }

    @Override
    @JavascriptInterface
    public void reloadWebview() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        // Reloading happens only when the top activity is an AdvancedWebActivity; otherwise the
        // call does nothing.
        if (activity instanceof AdvancedWebActivity) {
            ((AdvancedWebActivity) activity).reloadWebview();
        }
    }

    @Override
    @JavascriptInterface
    public void goToPage(String pageType, String params) {
        // pageType is matched without case. Any type not listed here falls through to
        // MainRouter.jumpPage at the end.
        if (pageType.equalsIgnoreCase("PAGE_LOGIN")) {
            LogUtil.warn("logout by h5");
            LoginActivity.startActivity(ActivityStackManager.getInstance().getTopActivity());
        } else if (pageType.equalsIgnoreCase("PAGE_HOME")) {
            Activity _activity = ActivityStackManager.getInstance().getTopActivity();
            Intent intent2 = new Intent(_activity, MainActivity.class);
            Bundle bundle = new Bundle();

            // For PAGE_HOME, MAIN_TAB_KEY is copied only if params parse as JSON and contain it.
            // For example, {"MAIN_TAB_KEY":"ASSET"} opens that tab, while unparseable params still
            // open MainActivity with no extras.
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(params);
                    if (jsonObject.containsKey("MAIN_TAB_KEY")) {
                        bundle.putString("MAIN_TAB_KEY", jsonObject.getString("MAIN_TAB_KEY"));
                        intent2.putExtras(bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            _activity.startActivity(intent2);
            // The calling activity is finished after MainActivity is started, so back does not
            // return to it.
            _activity.finish();
        } else if (pageType.equalsIgnoreCase("PAGE_DEPOSIT")) {
            MainRouter.gotoDeposit(ActivityStackManager.getInstance().getTopActivity());
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_ACCOUNT")) {
            MainRouter.openAccount(ActivityStackManager.getInstance().getTopActivity());
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_PDF")) {
            try {
                JSONObject jsonObject = JSON.parseObject(params);
                // A PDF opens only when params contain "pdfUrl"; the title is passed through as
                // found.
                if (jsonObject.containsKey("pdfUrl")) {
                    PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), jsonObject.getString("title"), jsonObject.getString("pdfUrl"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_ASSET")) {
            Bundle bundle = new Bundle();
            Activity _activity = ActivityStackManager.getInstance().getTopActivity();
            Intent intent2 = new Intent(_activity, MainActivity.class);
            // Same flow as PAGE_HOME, but the tab is always ASSET and params are ignored.
            bundle.putString("MAIN_TAB_KEY", MainTabKey.ASSET.name());
            intent2.putExtras(bundle);
            _activity.startActivity(intent2);
            _activity.finish();
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_QUOTATION")) {
            try {
                JSONObject jsonObject = JSON.parseObject(params);
                // The top activity is closed first, and the stock page starts from the activity
                // beneath it. A market of "HK", compared without case, selects HK and any other
                // value selects US. A missing market throws after the close has already happened.
                ActivityStackManager.getInstance().finishTopActivity();
                IndividualStockActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), jsonObject.getString("stockCode"), jsonObject.getString("stockName"), 1,
                        jsonObject.getString("market").equalsIgnoreCase("HK") ? MarketType.HK : MarketType.US);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_EXCHANGE")) {
            try {
                MainRouter.assetExchange(ActivityStackManager.getInstance().getTopActivity());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pageType.equalsIgnoreCase("PAGE_RELATE_URL")) {
            MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), params, null);
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_WITH_BROWSER")) {
            MainRouter.gotoBrowser(ActivityStackManager.getInstance().getTopActivity(), params);
        } else if (pageType.equalsIgnoreCase("PAGE_OPEN_FACE_CHECK")) {

            boolean checkVideo = false;
            // A substring check gates the parse. checkVideo becomes true only when the value's
            // string form equals "true" without case, so {"needUploadVideo":true} gives true and
            // "yes" gives false.
            if (params.contains("needUploadVideo")) {
                LinkedHashMap jsonMap = JsonUtils.json2Map(params);
                String checkVideoStr = jsonMap.get("needUploadVideo").toString();
                checkVideo = checkVideoStr.equalsIgnoreCase("true");
            }
            MainRouter.INSTANCE.gotoBaidu(RESULT_CODE_FACE_CHECK, checkVideo);

        } else if (pageType.equalsIgnoreCase("PAGE_SIGNUP")) {

            MainRouter.INSTANCE.gotoLogin(false, false);

        } else {
            // Params that are empty or do not start with "{" are replaced by "{}", so json2Map
            // always gets an object. For example, "abc" becomes an empty map.
            if (TextUtils.isEmpty(params) || !params.startsWith("{")) {
                params = "{}";
            }
            LinkedHashMap jsonMap = JsonUtils.json2Map(params);
            MainRouter.jumpPage(pageType, jsonMap, true);
        }
    }

    @JavascriptInterface
    public void htJSInterface(String actionInfo) {
        try {
            // Expects {"action":..., "parameter":{...}}. Only PAGE_OPEN_PDF and PAGE_GOBACK are
            // handled, matched with exact case, unlike goToPage. Other actions are ignored.
            LinkedHashMap jsonMap = JsonUtils.json2Map(actionInfo);
            String actionName = jsonMap.get("action").toString();
            Map parameter = (Map) jsonMap.get("parameter");
            if (!TextUtils.isEmpty(actionName)) {
                if ("PAGE_OPEN_PDF".equals(actionName)) {
                    // Needs both "title" and "pdfUrl". A missing title throws on toString and is
                    // caught by the outer handler, so nothing opens.
                    if (parameter.containsKey("pdfUrl")) {
                        PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(), parameter.get("title").toString(), parameter.get("pdfUrl").toString());
                    }
                } else if ("PAGE_GOBACK".equals(actionName)) {
                    boolean isCloseWebView = false;
                    try {
                        // A missing or unreadable isClosePage leaves false, so the page goes back
                        // instead of closing. For example, {"isClosePage":"true"} finishes the
                        // activity.
                        isCloseWebView = Boolean.parseBoolean(parameter.get("isClosePage").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    goBack(isCloseWebView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void goBack(final boolean finish) {
        // The runnable reads the top activity again, so it acts on whichever activity is on top
        // when it runs on the UI thread.
        ActivityStackManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity _activity = ActivityStackManager.getInstance().getTopActivity();
                if (finish) {
                    _activity.finish();
                } else {
                    _activity.onBackPressed();
                }
            }
        });

    }

    @Override
    @JavascriptInterface
    public void openRnPage(String pageName, String pageParams) {
        // Params are used only when they look like a JSON object. Otherwise the React page opens
        // with no bundle.
        if (!TextUtils.isEmpty(pageParams) && pageParams.startsWith("{")) {
            Bundle bundle = new Bundle();
            LinkedHashMap jsonMap = JsonUtils.json2Map(pageParams);
            Iterator<Map.Entry<String, Object>> iterator = jsonMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                Object objectValue = entry.getValue();
                // Each top-level value is stored as its string form, so {"code":700,"m":"HK"}
                // gives the extras "700" and "HK", and nested objects become JSON text. A null
                // value throws here.
                bundle.putString(entry.getKey().toString(), objectValue.toString());
            }
            NavigatorModule.startReactPage(BaseApp.currentActivity, pageName, bundle);
        } else {
            NavigatorModule.startReactPage(BaseApp.currentActivity, pageName);
        }
    }

    @JavascriptInterface
    public void loginOutAndToHomePage() {
        LogUtil.warn("logout by h5");
        // Logout is posted with zero delay. The local logout (with false) runs first, and then a
        // PushEntry describing an open-page action for "TAB_OPTIONAL" is handed to PushHelp,
        // reusing its action handling to reach that tab.
        BaseApp.postDelay(() -> {
            LogoutHelper.localLogout(false);
            PushEntry entry = new PushEntry();
            entry.setPageType(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY());
            entry.setPage("TAB_OPTIONAL");
            entry.setAction(PushEntry.Companion.getACTION_OPEN_PAGE());
            PushHelp.INSTANCE.performActionOnly(entry);
        }, 0);
    }
}
