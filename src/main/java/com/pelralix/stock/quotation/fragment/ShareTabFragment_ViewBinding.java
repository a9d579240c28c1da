/*
 * Binds a ShareTabFragment's header bar, search icon, two radio buttons, radio group and custom
 * view pager from an inflated layout, and sends debounced search-icon clicks to the fragment's
 * onViewClicked. The constructor does every lookup at once, so a missing or wrongly typed required
 * view fails there, before the fragment uses any field. unbind reverses this: it nulls the
 * fragment's fields, detaches the search listener and forgets the target.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.view.CustomViewPager;

public class ShareTabFragment_ViewBinding implements Unbinder {
  private ShareTabFragment target;

  /**
   * Keeps the search icon apart from the fragment's field so unbind can still detach its listener
   * after that field has been nulled.
   */
  private View ivSearchView;

  @UiThread
  public ShareTabFragment_ViewBinding(final ShareTabFragment target, View source) {
    this.target = target;

    View view;
    target.vHeaderBar = Utils.findRequiredView(source, R.id.vHeaderBar, "field 'vHeaderBar'");
    // The same view fills the field and gets the listener, so the description names both uses for
    // any lookup error.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbTabShare = Utils.findRequiredViewAsType(source, R.id.rbTabShare, "field 'rbTabShare'", RadioButton.class);
    target.rbSharePre = Utils.findRequiredViewAsType(source, R.id.rbSharePre, "field 'rbSharePre'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vpTab, "field 'vpTab'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTabFragment target = this.target;
    // Clearing target here makes a second unbind throw, so the owner must call it exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeaderBar = null;
    target.ivSearch = null;
    target.rbTabShare = null;
    target.rbSharePre = null;
    target.rgTab = null;
    target.vpTab = null;

    // Detaching the listener stops later taps from reaching a fragment whose views have already
    // been released.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
