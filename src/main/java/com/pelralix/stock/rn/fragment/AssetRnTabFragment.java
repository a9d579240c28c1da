/*
 * Shows the React Native "UserCenter" page as a tab and refreshes push state for the "USER" scope.
 * Becoming visible calls performResume("USER"). So does a PushEvent with id 519 that arrives while
 * the visible hint is set. EventBus registration spans from the first onCreateView to onDestroy.
 * It is sticky, so an event posted before registration is still delivered once registration
 * happens.
 */
package com.pelralix.stock.rn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.rn.BaseRnfragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetRnTabFragment extends BaseRnfragment {


    public AssetRnTabFragment() {
        JSONObject props = new JSONObject();

        Bundle args = new Bundle();
        args.putString("initialProps", props.toJSONString());
        args.putString("page", "UserCenter");
        this.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered once with the first view, unregistered only in onDestroy. The sticky subscription
        // delivers a PushEvent posted before registration immediately.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown unmounts the React view, so no event is handled
        // after that.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Any other event id, or a hidden tab, is ignored.
        if (event.getEventId() == 519 && getUserVisibleHint()) {
            PushHelp.INSTANCE.performResume("USER");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            PushHelp.INSTANCE.performResume("USER");
        }
    }
}
