/*
 * Sets MyStrategyFragment's RecyclerView field and sends clicks on the add-strategy view to
 * onViewClicked. unbind undoes both and throws if called a second time.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class MyStrategyFragment_ViewBinding implements Unbinder {
  private MyStrategyFragment target;

  /**
   * Held so that unbind can detach the click listener set here.
   */
  private View viewAddStrategy;

  @UiThread
  public MyStrategyFragment_ViewBinding(final MyStrategyFragment target, View source) {
    this.target = target;

    View view;
    target.rvStrategy = Utils.findRequiredViewAsType(source, R.id.rvStrategy, "field 'rvStrategy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddStrategy, "method 'onViewClicked'");
    viewAddStrategy = view;
    // DebouncingOnClickListener from ButterKnife drops clicks that come in quick succession, so a
    // burst of rapid taps does not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStrategy = null;

    // Removing the listener drops the anonymous listener that holds a reference to the fragment.
    viewAddStrategy.setOnClickListener(null);
    viewAddStrategy = null;
  }
}
