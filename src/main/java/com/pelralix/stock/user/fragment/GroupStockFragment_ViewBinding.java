/*
 * Binds GroupStockFragment's views and clicks. The constructor stores tvRemove and rvGroupStock in
 * the fragment's fields and routes clicks on five views to target.onClick, and unbind undoes both.
 * The clicked views are also kept here, so unbind can detach their listeners later.
 */
package com.pelralix.stock.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class GroupStockFragment_ViewBinding implements Unbinder {
  private GroupStockFragment target;

  private View viewTvRemove;

  private View viewTvDelete;

  private View viewTvCreate;

  private View viewTvOther;

  private View viewSearchLayout;

  @UiThread
  public GroupStockFragment_ViewBinding(final GroupStockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with the quoted description in
    // the error. tvRemove is both stored as a field and made clickable, so one lookup serves both.
    target.tvRemove = Utils.castView(view = Utils.findRequiredView(source, R.id.tvRemove, "field 'tvRemove' and method 'onClick'"), R.id.tvRemove, "field 'tvRemove'", TextView.class);
    viewTvRemove = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGroupStock = Utils.findRequiredViewAsType(source, R.id.rvGroupStock, "field 'rvGroupStock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onClick'");
    viewTvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOther, "method 'onClick'");
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'onClick'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStockFragment target = this.target;
    // A second unbind throws instead of passing silently. Clearing target first marks these
    // bindings as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemove = null;
    target.rvGroupStock = null;

    // Removing the listeners means the views no longer reach back into the fragment.
    viewTvRemove.setOnClickListener(null);
    viewTvRemove = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
  }
}
