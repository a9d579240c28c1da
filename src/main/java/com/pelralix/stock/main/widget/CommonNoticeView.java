/*
 * Shows the top "AD" notices fetched from MsgRetrofit in a vertical RecyclerView that snaps one
 * item per page. The autoScroll runnable and the scroll listener share nextPosition: the timer
 * moves it forward, and a user swipe resets it. A data observer ties the view's visibility to the
 * adapter's contents, starting hidden. EventBus registration and the timer exist only between
 * attach and detach. Ignored ids are kept in shared preferences under one key per day.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.msgcenter.bean.NoticeEntry;
import com.pelralix.stock.msgcenter.net.MsgRetrofit;
import com.pelralix.stock.quotation.adapter.MsgNotifyAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The notice bar of NoticeMsgFragment as a view: the "AD" top notices scroll one a page every 3
 * seconds while attached, ivClean ignores the listed notices for today, and the view is hidden while
 * the list is empty. Notices are reloaded on attach, on login/logout and when a notice is pushed
 * (PushEvent 520).
 */
public class CommonNoticeView extends FrameLayout {
    /**
     * The full key is this prefix followed by the day number from DateUtils.getCurrentDay.
     */
    private static final String KEY_IGNORE = "PUSH_MESSAGE_IGNORE";
    private final MsgNotifyAdapter adapter = new MsgNotifyAdapter();
    private final RecyclerView rvMsg;
    /**
     * The index autoScroll moves to on its next tick.
     */
    private int nextPosition = 0;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with 3 items it goes 0, 1, 2, 0; with 0 or 1 items nothing scrolls,
            // but the timer keeps running.
            int count = adapter.getItemCount();
            if (count > 1) {
                nextPosition = (nextPosition + 1) % count;
                rvMsg.smoothScrollToPosition(nextPosition);
            }
            // Reschedules itself, so it runs until onDetachedFromWindow removes it.
            postDelayed(this, 3000);
        }
    };

    public CommonNoticeView(Context context) {
        this(context, null);
    }

    public CommonNoticeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout CloudUIHelp returns must contain rvMsg and ivClean, because both are looked
        // up right after inflating.
        LayoutInflater.from(context).inflate(CloudUIHelp.INSTANCE.getMsgLayout(), this);
        rvMsg = findViewById(R.id.rvMsg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvMsg.setLayoutManager(layoutManager);
        rvMsg.setAdapter(adapter);
        // Snapping makes every scroll, automatic or swiped, stop on a whole notice.
        new PagerSnapHelper().attachToRecyclerView(rvMsg);
        rvMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Auto-scroll continues from the item the user swiped to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On an empty list this gives -1 (NO_POSITION); the next tick then computes
                    // (-1 + 1) % count = 0 and starts from the top.
                    nextPosition = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only the whole-data change callback is observed, and it is what shows or hides
                // the bar.
                setVisibility(adapter.getData().isEmpty() ? GONE : VISIBLE);
            }
        });
        findViewById(R.id.ivClean).setOnClickListener(v -> ignoreListed());
        // Hidden until the first load delivers a non-empty list.
        setVisibility(GONE);
    }

    /** Stores the listed ids under today's ignore key (dropping the neighbouring days' keys). */
    private void ignoreListed() {
        int date = DateUtils.getCurrentDay();
        // Only the current day's key is kept, and null is written to the day before and the day
        // after.
        SpHelper.putCommonString(KEY_IGNORE + (date + 1), null);
        SpHelper.putCommonString(KEY_IGNORE + (date - 1), null);
        String key = KEY_IGNORE + date;
        String cacheStr = SpHelper.getCommonString(key);
        // An absent or empty cache parses as "[]"; the result is copied into an ArrayList so ids
        // can be appended.
        List<Integer> ids = new ArrayList<>(JsonUtils.json2List(TextUtils.isEmpty(cacheStr) ? "[]" : cacheStr, Integer.class));
        for (NoticeEntry notice : adapter.getData()) {
            // An id already stored is skipped, so repeated clicks store no duplicates.
            if (!ids.contains(notice.getId())) {
                ids.add(notice.getId());
            }
        }
        SpHelper.putCommonString(key, JsonUtils.object2Json(ids));
        // The bar is emptied at once, without waiting for a reload.
        adapter.clearData();
    }

    public void loadNotices() {
        // Asks for page 0 with up to 100 "AD" notices; a success replaces the list, and a failure
        // is only logged and leaves the current list shown.
        MsgRetrofit.INSTANCE.msgTopList(0, 100, "AD")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<PageResult<NoticeEntry>>() {
                    @Override
                    public void onSuccess(PageResult<NoticeEntry> result) {
                        // This endpoint puts its items in list, not in data or content.
                        adapter.setData(result.getList());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard prevents a double registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadNotices();
        // The first tick comes 3 s after attach; detach removes the callback, so attaching again
        // never stacks two timers.
        postDelayed(autoScroll, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** Login and logout change whose notices apply: the list is emptied and fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Any other login event id leaves the list as it is.
        if (event.getEventId() == LoginEvent.EVENT_ID_LOGIN || event.getEventId() == LoginEvent.EVENT_ID_LOGOUT) {
            adapter.clearData();
            loadNotices();
        }
    }

    /** PushHelp posts 520 when a notice is pushed (show type notice). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        if (event.getEventId() == PushEvent.EVENT_PUSH_MSG_NOTICE) {
            loadNotices();
        }
    }
}
