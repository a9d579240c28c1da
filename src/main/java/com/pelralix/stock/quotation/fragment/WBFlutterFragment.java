/*
 * Hosts a FlutterBoost Flutter page and calls PushHelp.performResume("TAB_ASSET") each time the
 * page becomes visible. It counts as visible when resumed, with the user-visible hint set and not
 * hidden. onResume, onStop, onHiddenChanged and setUserVisibleHint each lead to onVisible or
 * onInVisible, and onResume and onStop do so without checking that state. The fragment registers
 * on EventBus once its view exists and unregisters in onDestroy.
 */
package com.pelralix.stock.quotation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.push.PushHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WBFlutterFragment extends FlutterBoostFragment {

    //不更新系统 UI 覆盖层
    @Override
    protected void onUpdateSystemUiOverlays() {
    }

    @Override
    public void detachFromEngineIfNeeded() {
        // Without an attached engine the super call is skipped, so nothing is detached.
        if (getFlutterEngine() != null) {
            //先移除 flutter/keyboard 消息处理器再分离引擎
            getFlutterEngine().getDartExecutor().getBinaryMessenger().setMessageHandler("flutter/keyboard", null);
            super.detachFromEngineIfNeeded();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The fragment framework requires the super call. After the engine was released the
        // fragment holds no engine, and FlutterBoostFragment attaches to none.
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden becomes true, visibility is false, so onInVisible always runs. When hidden
        // becomes false, onVisible runs only if the fragment is also resumed with the hint set;
        // otherwise nothing is called.
        if (isFragmentVisible() != hidden) {
            if (isFragmentVisible()) {
                onVisible();
            } else {
                onInVisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, even when the hint is off or the fragment is hidden.
        onVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        onInVisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the subscription is sticky, a 519 event posted before registration is delivered as
     * soon as the fragment registers; it has an effect only while the fragment is visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event){
        switch (event.getEventId()) {
            case 519:
                if (isFragmentVisible()) {
                    PushHelp.INSTANCE.performResume("TAB_ASSET");
                }
                break;
        }
    }

    public void onVisible() {
        LogUtil.warn("onVisible " + getClass().getSimpleName());
        PushHelp.INSTANCE.performResume("TAB_ASSET");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 处理 ViewPager + Fragment 的可见性变化
        if (isFragmentVisible()) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    public boolean isFragmentVisible() {
        return this.isResumed() && this.getUserVisibleHint() && !this.isHidden();
    }

    public void onInVisible() {
        LogUtil.warn("onInVisible " + getClass().getSimpleName());
    }
}
