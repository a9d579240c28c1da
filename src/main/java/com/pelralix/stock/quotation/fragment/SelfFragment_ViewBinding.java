/*
 * Connects the views of the inflated fragment layout to SelfFragment's fields, and routes clicks
 * on tvStatus, ivCloseOpenAccount and tvOpenAccount to its onViewClicked. unbind reverses this: it
 * nulls the fields, detaches the listeners, and throws if it is called a second time.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.stock.R;

public class SelfFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelfFragment target;

  /**
   * These three views are held only so unbind can detach their click listeners.
   */
  private View tvStatusView;
  private View ivCloseOpenAccountView;
  private View tvOpenAccountView;

  @UiThread
  public SelfFragment_ViewBinding(final SelfFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has the wrong
    // type, so layout changes fail at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpSelf = Utils.findRequiredViewAsType(source, R.id.vpSelf, "field 'vpSelf'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // The debouncing listener ignores clicks that arrive too quickly after one has already been
    // handled, which stops double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.openAccountLayout = Utils.findRequiredView(source, R.id.openAccountLayout, "field 'openAccountLayout'");
    target.llBroadcastContainer = Utils.findRequiredViewAsType(source, R.id.llBroadcastContainer, "field 'llBroadcastContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseOpenAccount, "method 'onViewClicked'");
    ivCloseOpenAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenAccount, "method 'onViewClicked'");
    tvOpenAccountView = view;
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
    SelfFragment target = this.target;
    // The fragment's onDestroyView calls this once per bind; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpSelf = null;
    target.tvStatus = null;
    target.openAccountLayout = null;
    target.llBroadcastContainer = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivCloseOpenAccountView.setOnClickListener(null);
    ivCloseOpenAccountView = null;
    tvOpenAccountView.setOnClickListener(null);
    tvOpenAccountView = null;
  }
}
