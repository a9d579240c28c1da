/*
 * Looks up the tab layout and the view pager in the inflated view tree and writes them into the
 * activity's fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it only works once the content view has been set.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class GroupEditActivity_ViewBinding implements Unbinder {
    private GroupEditActivity target;

    @UiThread
    public GroupEditActivity_ViewBinding(GroupEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupEditActivity_ViewBinding(GroupEditActivity target, View source) {
        this.target = target;

        // Fails immediately if the layout has no view with this id or if that view is not a
        // SlidingTabLayout, rather than leaving the field null.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpEdit = Utils.findRequiredViewAsType(source, R.id.vpEdit, "field 'vpEdit'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupEditActivity target = this.target;
        // A second unbind call throws, because target is set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.vpEdit = null;
    }
}
