/*
 * Application object that holds process-wide settings in static fields: liveness action and color
 * lists, sound and video-record switches and a phone list. It also keeps a name-keyed map of
 * activities so that destroyAllActivitys can finish them together. On start it records itself as
 * the instance, uses reflection on API 28 and above to set the hidden API warning flag on the
 * ActivityThread, and starts the network monitor.
 */
package com.baidu.idl.face.example;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.baidu.idl.face.example.network.NetWorkMonitorManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExampleApplication extends Application {

    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static List<String> livenessColorList = new ArrayList<>();
    public static boolean isOpenSound = true;
    public static boolean isOpenVideoRecord = false;
    /**
     * One activity per name; adding under an existing name replaces the earlier entry, which
     * destroyAllActivitys then no longer finishes.
     */
    private static Map<String, Activity> destroyMap = new HashMap<>();

    private static ExampleApplication exampleApplication;
    public static List<String> phoneList = new ArrayList<>();
    public String cacheData;

    /**
     * 退出应用时，要销毁所有的activity
     */
    public static void destroyAllActivitys() {
        // Finishes each activity but leaves it in the map; entries are removed only through
        // removeDestroyActivity.
        for (String key : destroyMap.keySet()) {
            Activity activity = destroyMap.get(key);
            activity.finish();
        }
    }

    /**
     * Sets mHiddenApiWarningShown on the current ActivityThread so the platform treats the hidden
     * API warning as already shown. Below API 28 it does nothing, and any reflection failure is
     * printed and ignored.
     */
    private void disableAPIDialog() {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the instance stored by onCreate; before that runs, it builds a new one with the
     * constructor, which onCreate later replaces.
     */
    public static ExampleApplication getInstance() {
        if (exampleApplication == null) {
            exampleApplication = new ExampleApplication();
        }
        return exampleApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        exampleApplication = this;
        disableAPIDialog();
        // 初始化网络状态监听
        NetWorkMonitorManager.getInstance().init(this);
    }

    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    public static void removeDestroyActivity(String activityName) {
        destroyMap.remove(activityName);
    }

}
