/*
 * Bridges commands from web pages to native actions. routeToNative switches on the method name and
 * reads its arguments from the parameter string, parsed either as a JSONObject or into a bean
 * through JsonUtils. Some commands act locally, such as toast, clipboard copy, key-value storage
 * and finishing the activity. Others post LoginEvent objects on the default EventBus.
 * getValueByKey answers back into the page by calling a named JavaScript function through
 * callJavascript. Method names with no case do nothing.
 */
package com.pelralix.stock.main.router;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.ShareHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.bean.ShareBean;
import com.pelralix.stock.main.bean.SlideCaptchaBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.trade.activity.TradeActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebToNativeRouter {

    /**
     * Builds a call such as cb("a\"b"); from method cb and value a"b, and ignores the result of
     * the evaluation. A null parameter becomes the string "null". The call must run on the
     * WebView's thread, as evaluateJavascript requires.
     */
    private static void callJavascript(WebView webView, String method, String parameter) {
        StringBuilder stringBuilder = new StringBuilder();
        // the parameter is quoted and escaped as a JS string literal
        stringBuilder.append(method).append("(").append(JSONObject.quote(String.valueOf(parameter))).append(");");
        webView.evaluateJavascript(stringBuilder.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    private static void closeActivity(Context context) {
        // Finishes only when the context is an Activity; any other context is left alone.
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void routeToNative(WebView webView, Context context, String method, String parameter) {
        // method must be non-null, because switching on a String calls its hashCode.
        switch (method) {

            case "closeWebview":
                closeActivity(context);
                break;
            case "trade":
                TradeActivity.startActivity(context, EntrustType.BUY);
                break;
            case "toast":
                // A parameter that is not JSON or lacks message only prints a stack trace, and no
                // toast shows.
                try {
                    JSONObject pJson = new JSONObject(parameter);
                    String text = pJson.getString("message");
                    ToastHelper.INSTANCE.show(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "putKeyValue":
                // Both key and value must be present. getString throws when either is missing, so
                // nothing is stored.
                try {
                    JSONObject pJson = new JSONObject(parameter);
                    SpHelper.putCommonString(pJson.getString("key"), pJson.getString("value"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "getValueByKey":
                // The stored value is returned by calling the page function named in method. If
                // key or method is missing, no callback runs.
                try {
                    JSONObject pJson = new JSONObject(parameter);
                    String key = pJson.getString("key");
                    callJavascript(webView, pJson.getString("method"), SpHelper.getCommonString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "areaCode":
                // The activity closes only after the area code has been read and posted as a
                // code-106 event, so a bad parameter leaves the page open.
                try {
                    JSONObject pJson = new JSONObject(parameter);
                    String areaCode = pJson.getString("areaCode");
                    EventBus.getDefault().post(new LoginEvent(106, areaCode));
                    closeActivity(context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "login":
                // login, captcha and share parse into beans and act only when parsing returns
                // non-null; captcha posts a code-105 event.
                LoginBean beanLogin = JsonUtils.json2Object(parameter, LoginBean.class);
                if (beanLogin != null) {
                    LoginHelper.onLogin(beanLogin, "");
                }
                break;
            case "captcha":
                SlideCaptchaBean bean = JsonUtils.json2Object(parameter, SlideCaptchaBean.class);
                if (bean != null) {
                    EventBus.getDefault().post(new LoginEvent(105, bean));
                }
                break;
            case "share":
                ShareBean shareBean = JsonUtils.json2Object(parameter, ShareBean.class);
                if (shareBean != null) {
                    ShareHelper.shareUrl(context, shareBean.getTitle(), shareBean.getImage(), shareBean.getUrl(), shareBean.getDescription());
                }
                break;
            case "copy":
                // context must be non-null here. copy returns early when no clipboard service is
                // available, and the success toast shows only after the clip has been set.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return;
                }
                try {
                    JSONObject pJson = new JSONObject(parameter);
                    ClipData clipData = ClipData.newPlainText("copy_text", pJson.getString("message"));
                    clipboard.setPrimaryClip(clipData);
                    ToastHelper.INSTANCE.show(R.string.copy_text_success);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
