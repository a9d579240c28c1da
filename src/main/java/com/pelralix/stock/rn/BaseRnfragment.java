/*
 * Embeds a React Native page in a fragment and relays the fragment's lifecycle to the
 * application's shared ReactInstanceManager. onCreateView inflates fragment_rn and keeps its
 * reactRoot view. The first onResume after that starts the React app named by the "page" argument.
 * Later resumes, pauses and hide toggles become host resume or pause calls. A pause is forwarded
 * only after a host resume has succeeded. Failing host calls are caught and logged, so the
 * lifecycle carries on.
 */
package com.pelralix.stock.rn;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.pelralix.stock.R;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;

public class BaseRnfragment extends Fragment {
    private ReactInstanceManager reactInstanceManager;
    private ReactRootView reactRootView;

    /**
     * Resumes since the current view was created; zero means the React app has not been started on
     * this view yet.
     */
    protected int resumeCount;
    /**
     * Set once onHostResume returns without throwing, cleared only in onDestroy; every onHostPause
     * call checks it.
     */
    private boolean hostResumed;

    public BaseRnfragment() {
        resumeCount = 0;
        hostResumed = false;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(null);
        Bundle bundle = getArguments();
        if(bundle != null){
            LogUtil.info(getClass().getSimpleName() + " onActivityCreated " + bundle.getString("page"));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.info(getClass().getSimpleName() + " onAttach");
    }

    public void onBackPressed() {
        if (getReactNativeHost().hasInstance())
            getReactNativeHost().getReactInstanceManager().onBackPressed();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        this.resumeCount = 0;
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.info(getClass().getSimpleName() + " onCreateView");
        ViewGroup newView = (ViewGroup)inflater.inflate(R.layout.fragment_rn,container,false);
        // Unmounts the app from the old root view before the reference is replaced. Resetting the
        // counter makes the next onResume start the app on the new view.
        if (reactRootView != null)
            reactRootView.unmountReactApplication();
        this.resumeCount = 0;
        reactRootView = newView.findViewById(R.id.reactRoot);
        return newView;
    }

    public void onDestroy() {
        LogUtil.info(getClass().getSimpleName() + " onDestroy");

        super.onDestroy();
        hostResumed = false;
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        try{
            // The shared host is destroyed only when the activity itself is finishing or
            // destroyed; a fragment destroyed while its activity lives just unmounts its view.
            if (getReactNativeHost().hasInstance() && getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed()))
                getReactNativeHost().getReactInstanceManager().onHostDestroy(getActivity());
        }catch (Throwable e)
        {
            LogUtil.info(getClass().getSimpleName() + " onHostDestroy error: " + e.getMessage());
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            // Mirrors onPause and onResume for fragments switched with show/hide: hiding pauses
            // only after a successful resume, and showing resumes and sets the flag.
            if (hostResumed && getReactNativeHost().hasInstance()) {
                try{
                    getReactNativeHost().getReactInstanceManager().onHostPause(getActivity());
                }catch (Throwable e)
                {
                    LogUtil.info(getClass().getSimpleName() + " onHiddenChanged onHostPause error: " + e.getMessage());
                }
            }
        }
        else{
            if (getReactNativeHost().hasInstance()) {
                try{
                    getReactNativeHost().getReactInstanceManager().onHostResume(getActivity());
                    hostResumed = true;
                }catch (Throwable e)
                {
                    LogUtil.info(getClass().getSimpleName() + " onHiddenChanged onHostResume error: " + e.getMessage());
                }
            }
        }

    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns true only when developer support is on, an instance exists and the key is MENU;
        // every other case returns false.
        boolean flag = false;
        // The menu key opens the React Native dev menu
        if ((getReactNativeHost().getUseDeveloperSupport()) && (getReactNativeHost().hasInstance()) && (keyCode == KeyEvent.KEYCODE_MENU)) {
            getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
            flag = true;
        }
        return flag;
    }

    public  void onPause(){
        LogUtil.info(getClass().getSimpleName() + " onPause");

        super.onPause();
        if (hostResumed && getReactNativeHost().hasInstance()) {
            try {
                getReactNativeHost().getReactInstanceManager().onHostPause(getActivity());
            } catch (Throwable e) {
                LogUtil.info(getClass().getSimpleName() + " onHostPause error: " + e.getMessage());
            }
        }
    }

    public void onResume() {
        // The React app starts only on the first resume after the view is created. This runs
        // before super.onResume and relies on onCreateView having reset the counter.
        if((resumeCount++)==0)
            onFirstVisiable();
        LogUtil.info(getClass().getSimpleName() + " onResume");

        super.onResume();
        if(getReactNativeHost().hasInstance()){
            try {
                // The activity must implement DefaultHardwareBackBtnHandler; if it does not, the
                // ClassCastException is caught and logged, and hostResumed stays false.
                getReactNativeHost().getReactInstanceManager().onHostResume(getActivity(),(DefaultHardwareBackBtnHandler)getActivity());
                hostResumed = true;
            } catch (Throwable e) {
                LogUtil.info(getClass().getSimpleName() + " onHostResume error: " + e.getMessage());
            }
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, null);
        LogUtil.info(getClass().getSimpleName() + " onViewCreated");
    }

    protected ReactNativeHost getReactNativeHost() {
        // Requires an attached fragment whose Application implements ReactApplication.
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    private void onFirstVisiable() {
        reactInstanceManager = ((BaseApp) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
        Bundle bundle = getArguments();
        if(bundle != null) {
            // "page" names the JS component, and the whole argument bundle, initialProps string
            // included, becomes its props. With no arguments nothing starts; reactRootView must
            // already be set by onCreateView.
            reactRootView.startReactApplication(reactInstanceManager, bundle.getString("page"), bundle);
            reactInstanceManager.attachRootView(reactRootView);
        }
    }

}
