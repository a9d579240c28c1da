/*
 * Lets React Native JavaScript navigate the app through the module name PageNavigator, turning a
 * string page key plus JSON-encoded extras into native navigation. React screens open through the
 * static startReactPage, which launches BaseReactActivity with the screen name and a props bundle.
 * Other keys go to MainRouter web or Flutter routes, IndividualRouter, specific activities or
 * NativePages intents. Every bridge method except startWebBrowser blocks the JS thread until it
 * returns.
 */
package com.pelralix.stock.rn.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.pop.GLPopup;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DeclarationSignHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.im.InternalEditNickNameActivity;
import com.pelralix.stock.im.helper.IMHelp;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.activity.PdfActivity;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.activity.InternalSearchActivity;
import com.pelralix.stock.quotation.constant.FlutterRouter;
import com.pelralix.stock.rn.BaseReactActivity;
import com.pelralix.stock.rn.NativePages;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NavigatorModule extends ReactContextBaseJavaModule {
    private static final String REACT_CLASS = "PageNavigator";
    /**
     * Intent extra keys used here for the screen name, the props bundle, and the raw extra JSON
     * passed to native pages.
     */
    public  static final String REACT_SCREEN = "ReactScreen";
    public static final String SHOW_STOCK_TITLE = "showStockTitle";
    public static final String REACT_EXTRA = "ReactExtra";
    public  static final String REACT_INITIAL_PROPS = "ReactInitialProps";
    public static final String REACT_PROPS = "initialProps";
    private static ReactApplicationContext reactContext;
    public static final int RESULT_CODE_FACE_CHECK = 7;


    public static void startReactPage(Context context, String screen) {
        startReactPage(context, screen, null);
    }

    /**
     * Falls back to the top activity when context is null, and does nothing if there is none. The
     * deposit screen is refused for the EXE app type, which gets a single-button notice popup
     * instead.
     */
    public static void startReactPage(Context context, String screen, Bundle initialProps) {
        if (context == null) {
            context = ActivityStackManager.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }
        if (screen.equals(RnPageConstans.RN_PAGE_DEPOSIT) && Constants.APP_TYPE.equals("EXE")) {
            new GLPopup.Builder(BaseApp.currentActivity)
                    .isHasTitle(false)
                    .setContent(ResourceHelper.getString(R.string.gat_login_tip))
                    .setContentColor(ColorHelper.getColor(R.color.text_h1))
                    .isSingleButton(true).setSingleBtnSize(11.0F)
                    .setSingleBtnContent(ResourceHelper.getString(R.string.internal_ylj))
                    .setSingleBtnColor(ColorHelper.getColor(R.color.white))
                    .setSingleBtnBg(R.drawable.skin_theme_coner_btn_select)
                    .isAutoDismiss(true)
                    .asCenterPop()
                    .show();
            return;
        }

        // The intent is built against the current top activity but started from context, which may
        // be a different one.
        Intent intent = new Intent(ActivityStackManager.getInstance().getTopActivity(),BaseReactActivity.class);

        // For single-task pages, CLEAR_TOP with SINGLE_TOP makes Android reuse a BaseReactActivity
        // already in the task and finish the activities above it, instead of stacking another
        // copy.
        if (RnPageConstans.singleTaskPages.contains(screen)){
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.putExtra(REACT_SCREEN, screen);
        intent.putExtra(REACT_INITIAL_PROPS, initialProps);
        context.startActivity(intent);
    }

    public NavigatorModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The context goes into a static field, so the last module constructed replaces it for all
        // instances.
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * initialProps is a JSON string; if it is null or fails to parse, it becomes an empty object.
     * For example {"id":3} is re-serialized into the bundle under initialProps, the same text as
     * REACT_PROPS, while "abc" yields {}.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void startReactPage(String screen, String initialProps) {
        Context activity = CoreConstants.INSTANCE.getFirstContext();
        JSON jsonObject = null;
        try {
            jsonObject = JSON.parseObject(initialProps);
        } catch (Exception e) {
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        Bundle props = new Bundle();
        props.putString("initialProps", jsonObject.toString());

        startReactPage(activity, screen, props);
    }

    /**
     * An actionUrl that starts like a JSON object becomes the parameter map; anything else leaves
     * it null. Links starting with http go to gotoUrl with the deeplink flag. Relative links of
     * type crypto get the user's crypto base URL prepended, so "/path" becomes cryptoUrl +
     * "/path", and the flag is forced false. Other relative links use gotoRelateUrl.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void openThirdWebView(String type,String title,String url,String actionUrl,boolean isDeeplink){
        Map param = null;

        if (actionUrl != null && actionUrl.startsWith("{")) {
            param = JsonUtils.json2Map(actionUrl);
        }
        if (url.startsWith("http") || url.startsWith("https")) {
            MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, param,isDeeplink);
        } else {
            if ("crypto".equalsIgnoreCase(type)){
                String cryptoUrl = UserHelper.getCryptoUrl();
                MainRouter.gotoUrl(BaseApp.currentActivity,title,cryptoUrl +url,param,false);
            }else {
                MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, param);
            }
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void startActivity(String actionId, String extra) {
        if (actionId.equalsIgnoreCase("PAGE_DECLARATION_ALERT")) {
            DeclarationSignHelper.INSTANCE.showCachedDeclarationAlert();
            return;
        }
        boolean isGlobal = UserHelper.isInternalApp();
        Context activity = getReactApplicationContext();
        if (actionId.equalsIgnoreCase("PAGE_FACE_CHECK")) {
            MainRouter.INSTANCE.gotoBaidu(RESULT_CODE_FACE_CHECK,false);
        } else if (actionId.equalsIgnoreCase("PAGE_AEX_PRODUCT_DETAIL")) {
            // extra must be JSON here, and a missing id reads as 0. The map goes through JSON and
            // back into the map form JsonUtils produces.
            JSONObject json = JSON.parseObject(extra);
            int code = json.getIntValue("id");
            Map<String, Object> params = new HashMap<>();
            params.put("id", code);
            MainRouter.jumpPage(FlutterRouter.INSTANCE.getDefiPage(), JsonUtils.json2Map(JsonUtils.object2Json(params)),true);
        } else if (actionId.equalsIgnoreCase("PAGE_MSG_CENTER")) {
            Map<String, Object> params = new HashMap<>();
            MainRouter.jumpPage(FlutterRouter.INSTANCE.getMsgCenter(), params,true);
        }else if (actionId.equalsIgnoreCase("PAGE_INDIVIDUAL_STOCK")) {
            JSONObject extraObject = JSON.parseObject(extra);
            String stockName = extraObject.getString("stockName");
            String stockCode = extraObject.getString("stockCode");
            // subType picks the starting tab and is 0 when absent or empty; for example "2" opens
            // tab 2.
            int currentTab = !TextUtils.isEmpty(extraObject.getString("subType")) ?Integer.valueOf(extraObject.getString("subType") ):0;
            IndividualRouter.jumpToIndividual(ActivityStackManager.getInstance().getTopActivity(),stockCode,stockName,currentTab);
        }else if (actionId.equalsIgnoreCase("PAGE_SEARCH")){
            InternalSearchActivity.Companion.startActivity(BaseApp.currentActivity);
        }
        else if (actionId.equalsIgnoreCase("SETTING_MSG_BOX")){
            Map param = new HashMap<>();
            param.put("headUri",IMHelp.Companion.getREMOTE_CONFIG().getHeadPhoto());
            param.put("chatBoxWrapKey",IMHelp.Companion.getREMOTE_CONFIG().getChatBoxWrapKey());
            param.put("headPhotoWrapKey",IMHelp.Companion.getREMOTE_CONFIG().getHeadPhotoWrapKey());
            MainRouter.jumpPage(FlutterRouter.INSTANCE.getSettingImMsgBox(), JsonUtils.json2Map(JsonUtils.object2Json(param)),true);

        }else if (actionId.equalsIgnoreCase("SETTING_IM_NICK_NAME")){
            BaseApp.currentActivity.startActivity(new Intent(BaseApp.currentActivity,InternalEditNickNameActivity.class));
        }else if (actionId.equalsIgnoreCase("PAGE_AEX_ASSET")){
            ActivityStackManager.getInstance().getTopActivity().startActivity(new Intent(ActivityStackManager.getInstance().getTopActivity(), MainActivity.class));
            // Sticky posting keeps the event, so subscribers that register after this call still
            // receive it.
            EventBus.getDefault().postSticky(new PushEvent(514,"0"));
        }
        else if (MainRouter.jumpPage(actionId, JsonUtils.json2Map(extra),true)) {
        } else if (actionId.startsWith("AppRoute://")){
            Map<String, Object> params = new HashMap<>();
            // Entries are copied with their keys turned into strings; an empty or non-object extra
            // sends an empty parameter map.
            if (!TextUtils.isEmpty(extra) && extra.startsWith("{")) {
                for (Map.Entry entry: JsonUtils.json2Map(extra).entrySet()) {
                    params.put(entry.getKey().toString(), entry.getValue());
                }
            }
            MainRouter.jumpPage(actionId,JsonUtils.json2Map(JsonUtils.object2Json(params)),true);
        }else {
            Intent intent;

            String pageKey = actionId;
            // the internal app opens the global variants of these pages
            if (isGlobal
                    && (pageKey.equalsIgnoreCase("PAGE_REGISTER")
                    || pageKey.equalsIgnoreCase("PAGE_LOGIN")
                    || pageKey.equalsIgnoreCase("PAGE_TRADE")
                    || pageKey.equalsIgnoreCase("PAGE_ACCOUNT_LIST")
            )) {
                // The suffix is appended to the key as received, so "page_login" becomes
                // "page_login_GLOBAL".
                pageKey += "_GLOBAL";
            }
            intent = NativePages.buildIntent(pageKey);
            // NEW_TASK is needed because the start comes from the application context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (TextUtils.isEmpty(extra)) {
                activity.startActivity(intent);
            } else {
                intent.putExtra(REACT_EXTRA, extra);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * http links ending in .pdf open in PdfActivity, and other http links go to gotoUrl with
     * needSign as its flag. Anything else is treated as relative. All three paths open from the
     * current top activity.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public void startWebActivity(String title, String url, String pdfUrl, boolean needSign) {
        Context activity = getReactApplicationContext();
        if (url.startsWith("http")) {
            if(url.endsWith(".pdf")){
                PdfActivity.startActivity(ActivityStackManager.getInstance().getTopActivity(),title,url);
            } else {
                MainRouter.gotoUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null,needSign);
            }
        } else {
            MainRouter.gotoRelateUrl(ActivityStackManager.getInstance().getTopActivity(), title, url, null);
        }
    }

    /**
     * Asynchronous, so JavaScript does not wait for it; the URL goes to MainRouter.gotoBrowser
     * with the application context.
     */
    @ReactMethod
    public void startWebBrowser(String url) {
        Context activity = getReactApplicationContext();

        MainRouter.gotoBrowser(activity, url);
    }
}
