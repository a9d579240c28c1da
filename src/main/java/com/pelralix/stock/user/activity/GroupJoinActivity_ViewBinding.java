/*
 * Binds the group RecyclerView and the header bar into the activity. It also wires the add-group,
 * done and cancel views to the activity's single onClick(View), which tells them apart by view id.
 * Each clickable view is kept in a field so that unbind() can detach its listener and release it.
 */
package com.pelralix.stock.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class GroupJoinActivity_ViewBinding implements Unbinder {
    private GroupJoinActivity target;

    /**
     * These three views are held only so that unbind can remove their click listeners.
     */
    private View addGroupView;
    private View doneView;
    private View cancelView;

    @UiThread
    public GroupJoinActivity_ViewBinding(GroupJoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupJoinActivity_ViewBinding(final GroupJoinActivity target, View source) {
        this.target = target;

        View view;
        target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rvGroup, "field 'rvGroup'", RecyclerView.class);
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
        view = Utils.findRequiredView(source, R.id.tvAddGroup, "method 'onClick'");
        addGroupView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so quickly double-tapping "Done"
        // does not submit the stocks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDone, "method 'onClick'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupJoinActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvGroup = null;
        target.headerBar = null;

        // Detaching the listeners stops the anonymous listeners, which capture the activity, from
        // firing after unbinding.
        addGroupView.setOnClickListener(null);
        addGroupView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
