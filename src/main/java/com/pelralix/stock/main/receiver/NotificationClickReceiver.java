/*
 * Handles taps on push notifications. For the click action, it parses a PushMessageBean from the
 * intent's JSON extra and opens a screen chosen by msgType. Types 1 and 2 go to a web page or the
 * common message list, 4 to the user message list, 9 to a stock-pick detail, and anything else to
 * MainActivity. Every screen except MainActivity is started through a TaskStackBuilder, so its
 * declared parent activities sit beneath it and Back leads into the app instead of out of it.
 */
package com.pelralix.stock.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.activity.MainActivity;
import com.pelralix.stock.main.bean.PushMessageBean;
import com.pelralix.stock.user.activity.CommonMessageActivity;
import com.pelralix.stock.user.activity.StockPickMessageDetailActivity;
import com.pelralix.stock.user.activity.UserMessageActivity;

import javax.annotation.Nonnull;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String TAG = "aPush";

    /**
     * addParentStack reads the parent chain declared for UserMessageActivity, and startActivities
     * launches those parents and the target together in one call.
     */
    private void openUserMessage(Context context) {
        Intent intent = new Intent(context, UserMessageActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(UserMessageActivity.class);
        stackBuilder.addNextIntent(intent);
        context.startActivities(stackBuilder.getIntents());
    }


    /**
     * Requires bean.getExt() to be non-null, since the subject id is read from it without a check.
     */
    private void openStockPickDetail(Context context, @Nonnull PushMessageBean bean) {
        Intent intent = new Intent(context, StockPickMessageDetailActivity.class);
        intent.putExtra(BundleKey.STOCK_PICK_SUBJECT_ID, bean.getExt().getSubjectId());
        intent.putExtra(BundleKey.TITLE, bean.getTitle());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(StockPickMessageDetailActivity.class);
        stackBuilder.addNextIntent(intent);
        context.startActivities(stackBuilder.getIntents());
    }

    private void openPushTarget(Context context, PushMessageBean bean) {
        // Only a jumpType of 1 with ext present opens the web page; any other jumpType, or a
        // missing ext, opens the common message list. Example: jumpType 1 with an empty urlTitle
        // uses the push title as the page title.
        if (bean.getJumpType() == 1 && bean.getExt() != null) {
            String title = TextUtils.isEmpty(bean.getExt().getUrlTitle()) ? bean.getTitle() : bean.getExt().getUrlTitle();
            Intent intentWeb = new Intent(context, AdvancedWebActivity.class);
            intentWeb.putExtra(BundleKey.TITLE, title);
            intentWeb.putExtra("URL", bean.getExt().getUrl());
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(AdvancedWebActivity.class);
            stackBuilder.addNextIntent(intentWeb);
            context.startActivities(stackBuilder.getIntents());
        } else {
            Intent intent = new Intent(context, CommonMessageActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(CommonMessageActivity.class);
            stackBuilder.addNextIntent(intent);
            context.startActivities(stackBuilder.getIntents());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents with any other action are ignored.
        if ("com.huatong.stock.action.NOTIFICATION_CLICK".equals(action)) {
            String json = intent.getStringExtra("PUSH_JSON_CONTENT");
            PushMessageBean messageBean = JsonUtils.json2Object(json, PushMessageBean.class);
            // If parsing yields null, a stack trace carrying the raw JSON is printed and no screen
            // opens.
            if (messageBean == null) {
                new RuntimeException("messageBean error:" + json).printStackTrace();
                return;
            }
            int msgType = messageBean.getMsgType();
            switch (msgType) {
                case 1:
                case 2:
                    openPushTarget(context, messageBean);
                    break;
                case 4:
                    openUserMessage(context);
                    break;
                case 9:
                    openStockPickDetail(context, messageBean);
                    break;
                // Type 3 and any unknown type open the main screen. NEW_TASK is needed because the
                // receiver's context is not an Activity.
                case 3:
                default:
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
            }
        }
    }
}
