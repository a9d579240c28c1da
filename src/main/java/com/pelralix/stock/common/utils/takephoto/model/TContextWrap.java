/*
 * Pairs an activity with an optional fragment so picker code can start intents from either. When a
 * fragment is present, startActivityForResult goes through it, so the result returns to that
 * fragment's onActivityResult rather than the activity's.
 */
package com.pelralix.stock.common.utils.takephoto.model;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The activity, or the fragment in it, that starts the picker's intents and gets their results.
 */
public class TContextWrap {

    private final Activity activity;
    private final Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so only attached fragments can
        // be wrapped.
        return new TContextWrap(fragment.requireActivity(), fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
