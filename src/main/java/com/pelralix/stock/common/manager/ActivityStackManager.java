package com.pelralix.stock.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, and the one last resumed.
 */
public class ActivityStackManager {

    private static volatile ActivityStackManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private Activity topActivity;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** The activity last resumed, else the newest one still open, else null. */
    public synchronized Activity getTopActivity() {
        if (topActivity != null && activityStack.contains(topActivity)) {
            return topActivity;
        }
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public synchronized void setTopActivity(Activity activity) {
        topActivity = activity;
        addActivity(activity);
    }

    /**
     * Takes the activity off the stack and finishes it unless it is already finishing or was off the
     * stack already (an activity's own finish() that calls this must not be entered again).
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        boolean removed = activityStack.remove(activity);
        if (topActivity == activity) {
            topActivity = null;
        }
        if (removed && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public synchronized void finishTopActivity() {
        finishActivity(getTopActivity());
    }

    /** Finishes every open activity except the one given. */
    public synchronized void finishOtherActivites(Activity keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
        topActivity = null;
    }
}
