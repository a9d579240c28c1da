/*
 * Connects GroupEditFragment's views: it finds the group RecyclerView and sends taps on the
 * add-group view to the fragment's onClick. A debouncing listener filters repeated taps. unbind
 * clears these links, and calling it a second time throws.
 */
package com.pelralix.stock.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

/**
 * Built with the fragment and its root view. unbind releases the fragment, the RecyclerView field
 * and the add-group click handler.
 */
public class GroupEditFragment_ViewBinding implements Unbinder {
  private GroupEditFragment fragment;

  private View addGroupView;

  @UiThread
  public GroupEditFragment_ViewBinding(final GroupEditFragment target, View source) {
    this.fragment = target;

    // Throws if the layout has no rvGroup view; the message text names the field.
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rvGroup, "field 'rvGroup'", RecyclerView.class);
    
    addGroupView = Utils.findRequiredView(source, R.id.tvAddGroup, "method 'onClick'");
    // DebouncingOnClickListener ignores extra taps that come right after one already handled.
    addGroupView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupEditFragment target = this.fragment;
    // A second unbind finds the fragment reference already cleared and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rvGroup = null;

    // Removing the listener stops the detached view from calling the fragment.
    addGroupView.setOnClickListener(null);
    addGroupView = null;
  }
}
