/*
 * Shows the finance tab as a React Native page. For app type "EXF" it uses FIN_HOME and adds a
 * NoticeMsgFragment into fl_container_rn. For any other type it loads "ManageFinance". Becoming
 * visible calls performResume("TAB_ASSET") and sends EVENT_MONEY_PAGE_VISIABLE to JS. A PushEvent
 * with id 519 also calls performResume("TAB_ASSET"), but only while the visible hint is set.
 * EventBus registration lasts from the first onCreateView to onDestroy.
 */
package com.pelralix.stock.rn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.pelralix.core.common.RnPageConstans;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.fragment.NoticeMsgFragment;
import com.pelralix.stock.rn.BaseRnfragment;
import com.pelralix.stock.rn.RnEventConstants;
import com.pelralix.stock.rn.module.EventModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyRnTabFragment extends BaseRnfragment {

    public MoneyRnTabFragment() {
        JSONObject props = new JSONObject();

        Bundle args = new Bundle();
        args.putString("initialProps", props.toJSONString());
        // The app type is read once here; a later change leaves the chosen page unchanged for this
        // instance.
        if("EXF".equals(CoreConstants.INSTANCE.getAppType())){
            args.putString("page", RnPageConstans.FIN_HOME);
        }else{
            args.putString("page", "ManageFinance");
        }
        this.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered with the first view, unregistered in onDestroy. Sticky delivery hands over a
        // PushEvent posted before registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events before the React view is unmounted.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        if (event.getEventId() == 519 && getUserVisibleHint()) {
            PushHelp.INSTANCE.performResume("TAB_ASSET");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // replace swaps out any NoticeMsgFragment left from an earlier view, so a recreated view
        // holds one child.
        if("EXF".equals(CoreConstants.INSTANCE.getAppType()))
           getChildFragmentManager().beginTransaction().replace(R.id.fl_container_rn, NoticeMsgFragment.Companion.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            PushHelp.INSTANCE.performResume("TAB_ASSET");
            // The event carries a null payload; JS receives only the event name.
            EventModule.sendEventToRn(RnEventConstants.EVENT_MONEY_PAGE_VISIABLE,null);
        }
    }
}
