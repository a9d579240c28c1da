/*
 * Fetches the message-center summary each time the screen resumes, and fills two rows from the
 * entries labelled 1 and 2: one for notices and one for the user's own messages. MessageEvents
 * keep the unread badges current. A mark event fetches the summary again, while a clear event sets
 * one badge to zero locally, with no request. Tapping a row opens the matching message list.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.MessageCenterBean;
import com.pelralix.stock.main.event.MessageEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.net.UserRetrofit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Message center: one row for notices (label 1) and one for the user's own messages (label 2),
 * each with its latest message, its time and the unread count.
 */
public class MyMessageActivity extends BaseActivity {
    TextView tvCommonTime;
    TextView tvCommonUnread;
    TextView tvUserTime;
    TextView tvUserUnread;
    TextView tvCommonMessage;
    TextView tvUserMessage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_my_message);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume refreshes the counts each time the user comes back from a message
        // list.
        loadMessageCenter();
    }

    private void loadMessageCenter() {
        // Results are handled on the main thread because onSuccess writes to the row views.
        UserRetrofit.getInstance().messageCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<MessageCenterBean>>() {
                    @Override
                    public void onSuccess(List<MessageCenterBean> list) {
                        // Entries with any other label are ignored, and a label missing from the
                        // list leaves its row as it was.
                        for (MessageCenterBean bean : list) {
                            if (bean.getLabelId() == 1) {
                                showRow(bean, tvCommonMessage, tvCommonTime, tvCommonUnread);
                            } else if (bean.getLabelId() == 2) {
                                showRow(bean, tvUserMessage, tvUserTime, tvUserUnread);
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // The rows keep what they showed; the next onResume asks again.
                        throwable.printStackTrace();
                    }
                });
    }

    private void showRow(MessageCenterBean bean, TextView tvMessage, TextView tvTime, TextView tvUnread) {
        // Without a latest message, the row keeps its old text and time, but its unread badge is
        // still updated.
        if (bean.getFirstData() != null) {
            tvMessage.setText(bean.getFirstData().getTitle());
            tvTime.setText(DateUtils.timeMillis2Str(bean.getFirstData().getPushTime(), "yyyy.MM.dd HH:mm"));
        }
        setUnread(tvUnread, bean.getUnreadCount());
    }

    private void setUnread(TextView tvUnread, int count) {
        // Counts above 99 are capped in the text, e.g. 150 shows as "99+"; a count of 0 or less
        // hides the badge.
        tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        tvUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getEventId()) {
            case MessageEvent.EVENT_ID_MARK_USER_UNREAD:
            case MessageEvent.EVENT_ID_MARK_COMMON_UNREAD:
                loadMessageCenter();
                break;
            case MessageEvent.EVENT_ID_CLEAR_USER_UNREAD:
                // Clearing needs no request: the badge goes straight to 0, which hides it.
                setUnread(tvUserUnread, 0);
                break;
            case MessageEvent.EVENT_ID_CLEAR_COMMON_UNREAD:
                setUnread(tvCommonUnread, 0);
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    public void onViewClicked(View view) {
        // The tapped row's layout id decides which message list opens.
        if (view.getId() == R.id.commonMsgLayout) {
            CommonMessageActivity.start(this);
        } else if (view.getId() == R.id.userMsgLayout) {
            UserMessageActivity.start(this);
        }
    }
}
