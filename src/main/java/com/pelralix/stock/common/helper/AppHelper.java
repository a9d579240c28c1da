/*
 * Groups app-wide helpers: reading manifest meta-data, building a user-agent string from device
 * details, and showing the agreement dialog until it is accepted. Acceptance is stored in common
 * preferences under APP_PROTOCOL_NOTICE and announced with a PushEvent of code 518. Refusal
 * finishes the tracked activities and ends the process. The dialog text becomes clickable by
 * scanning it for each link phrase and attaching a touchable span that opens the matching page.
 */
package com.pelralix.stock.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.DeviceUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.dialog.AgreementDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用工具类
 */
public class AppHelper {
    /**
     * Returns the string meta-data value for targetKey from the app's own manifest. It returns
     * null when the key is empty, the package lookup fails, there is no meta-data bundle, or the
     * key has no string value.
     */
    public static String getMetaDate(String targetKey) {
        if (TextUtils.isEmpty(targetKey)) {
            return null;
        }

        try {
            String value = null;
            PackageManager packageManager = BaseApp.getApp().getPackageManager();
            if ( packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(BaseApp.getApp().getPackageName(), PackageManager.GET_META_DATA);

                if (appInfo != null && appInfo.metaData != null) {
                    value = appInfo.metaData.getString(targetKey);
                    return value;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }


    /**
     * Cached in memory. It is also written to common preferences each time it is rebuilt, but it
     * is not read back from there.
     */
    private static String userAgent;

    public static String getUserAgent() {
        // Rebuilds when there is no cached value or when the current device id no longer appears
        // in it, so a changed device id produces a fresh string.
        if (userAgent == null || ! userAgent.contains(DeviceUtils.getDeviceId(BaseApp.getApp()))) {
            userAgent = buildUserAgent();
            SpHelper.putCommonString("USER_AGENT_STRING", userAgent);
        }
        return userAgent;
    }

    private static String buildUserAgent() {
        // Produces text of the form
        // deviceId=<id>&deviceType=<model>&systemType=android&systemVersion=<version>.
        return "deviceId=" + DeviceUtils.getDeviceId(BaseApp.getApp()) + "&deviceType=" + DeviceUtils.getDeviceModel() + "&systemType=android&systemVersion=" + DeviceUtils.getSystemVersion();
    }

    /**
     * Wraps yhxyStr and gives every occurrence of each link phrase its own span: fwxyStr opens the
     * user agreement, ysxyStr the privacy page and fxtsStr the risk page. Each phrase must be
     * non-empty, because indexOf on an empty string keeps matching at the same index. A phrase
     * that does not occur adds no span.
     */
    private static SpannableString buildAgreementSpanWithRisk(final Context context, String yhxyStr, String fwxyStr, String ysxyStr, String fxtsStr, int theme) {
        SpannableString msp = new SpannableString(yhxyStr);
        int index = 0;
        while ((index = yhxyStr.indexOf(fwxyStr, index)) > -1) {
            int end = index + fwxyStr.length();
            // The theme color is passed for both normal and pressed text, and card_background for
            // both backgrounds.
            msp.setSpan(new QMUITouchableSpan(theme, theme, context.getResources().getColor(R.color.card_background), context.getResources().getColor(R.color.card_background)) {
                @Override
                public void onSpanClick(View widget) {
                    MainRouter.gotoUserAgreement(context);
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the match, so no two spans of the same phrase
            // overlap. For example, a match at 10 to 14 moves the search to 14.
            index = end;
        }

        index = 0;
        while ((index = yhxyStr.indexOf(ysxyStr, index)) > -1) {
            int end = index + ysxyStr.length();
            msp.setSpan(new QMUITouchableSpan(theme, theme, context.getResources().getColor(R.color.card_background), context.getResources().getColor(R.color.card_background)) {
                @Override
                public void onSpanClick(View widget) {
                    MainRouter.gotoUserPrivacy(context);
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }

        index = 0;
        while ((index = yhxyStr.indexOf(fxtsStr, index)) > -1) {
            int end = index + fxtsStr.length();
            msp.setSpan(new QMUITouchableSpan(theme, theme, context.getResources().getColor(R.color.card_background), context.getResources().getColor(R.color.card_background)) {
                @Override
                public void onSpanClick(View widget) {
                    MainRouter.gotoRiskWaring(context);
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }
        return msp;
    }

    /**
     * Runs the same scan as the three-phrase variant, but only for the agreement and privacy
     * phrases, for text that has no risk link.
     */
    private static SpannableString buildAgreementSpan(final Context context, String yhxyStr, String fwxyStr, String ysxyStr, int theme) {
        SpannableString msp = new SpannableString(yhxyStr);
        int index = 0;
        while ((index = yhxyStr.indexOf(fwxyStr, index)) > -1) {
            int end = index + fwxyStr.length();
            msp.setSpan(new QMUITouchableSpan(theme, theme, context.getResources().getColor(R.color.card_background), context.getResources().getColor(R.color.card_background)) {
                @Override
                public void onSpanClick(View widget) {
                    MainRouter.gotoUserAgreement(context);
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }

        index = 0;
        while ((index = yhxyStr.indexOf(ysxyStr, index)) > -1) {
            int end = index + ysxyStr.length();
            msp.setSpan(new QMUITouchableSpan(theme, theme, context.getResources().getColor(R.color.card_background), context.getResources().getColor(R.color.card_background)) {
                @Override
                public void onSpanClick(View widget) {
                    MainRouter.gotoUserPrivacy(context);
                }
            }, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }

        return msp;
    }

    public static boolean hasAgreement(){
        return SpHelper.getCommonBoolean("APP_PROTOCOL_NOTICE", false);
    }

    /**
     * 显示服务协议提示
     */
    public static void showServicePromp(Activity activity) {
        // Returns at once when acceptance has already been stored, so the dialog is not rebuilt.
        if (hasAgreement()) return;

        UserHelper.isInternalApp();
        String fwxyStr = activity.getResources().getString(R.string.internal_fwxy_fwxy);
        String ysxyStr = activity.getResources().getString(R.string.internal_fwxy_ysxy);
        String fxtsStr = activity.getResources().getString(R.string.internal_fwxy_fxts);

        // App type EXE uses the content1 and title1 strings with three links, one of them the risk
        // notice. Any other type uses two links and picks the theme or secondary color from
        // getUseBABIModel.
        if (CoreConstants.INSTANCE.getBsConfig().getLocalSetting().getAppType().equals("EXE")) {
            String yhxyStr = activity.getResources().getString(R.string.internal_fwxy_content1, fwxyStr, ysxyStr, fxtsStr);
            new AgreementDialog(activity,
                    buildAgreementSpanWithRisk(activity, yhxyStr, fwxyStr, ysxyStr, fxtsStr, ColorHelper.getColor(R.color.theme)),
                    null, activity.getResources().getString(R.string.internal_fwxy_title1))
                    .setBtName(activity.getResources().getString(R.string.internal_fwxy_ty), activity.getResources().getString(R.string.internal_fwxy_jj))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.tv_dialog_ok) {
                                // Acceptance is stored before event 518 is posted, so a subscriber
                                // reacting to the event already sees hasAgreement() as true.
                                SpHelper.putCommonBoolean("APP_PROTOCOL_NOTICE", true);
                                EventBus.getDefault().post(new PushEvent(518, ""));
                            } else if (id == R.id.tv_dialog_no) {
                                // Refusal finishes each tracked activity, and then System.exit
                                // ends the process.
                                ActivityStackManager.getInstance().finishAllActivity();
                                System.exit(0);
                            }
                        }
                    })
                    .wait2Show();
        } else {
            String yhxyStr = activity.getResources().getString(R.string.internal_fwxy_content, fwxyStr, ysxyStr);
            new AgreementDialog(activity,
                    buildAgreementSpan(activity, yhxyStr, fwxyStr, ysxyStr,
                            ColorHelper.getColor(CoreConstants.INSTANCE.getUseBABIModel()?R.color.theme:R.color.secondary)),
                    null, activity.getResources().getString(R.string.internal_fwxy_title))
                    .setBtName(activity.getResources().getString(R.string.internal_fwxy_ty), activity.getResources().getString(R.string.internal_fwxy_jj))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.tv_dialog_ok) {
                                // Handles accept and refuse the same way as the EXE branch.
                                SpHelper.putCommonBoolean("APP_PROTOCOL_NOTICE", true);
                                EventBus.getDefault().post(new PushEvent(518, ""));
                            } else if (id == R.id.tv_dialog_no) {
                                ActivityStackManager.getInstance().finishAllActivity();
                                System.exit(0);
                            }
                        }
                    })
                    .wait2Show();
        }
    }
}
