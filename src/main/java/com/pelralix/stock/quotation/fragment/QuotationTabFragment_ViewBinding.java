/*
 * Binds QuotationTabFragment's header, search icon, radio buttons, radio group and pager from its
 * inflated layout. Search-icon clicks go through a debouncing listener to onViewClicked. unbind
 * clears those fields and the listener, and throws if called twice.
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

public class QuotationTabFragment_ViewBinding implements Unbinder {
  private QuotationTabFragment target;

  /**
   * Kept so unbind can remove the listener from the search icon after the fragment's ivSearch
   * field is nulled.
   */
  private View ivSearchView;

  @UiThread
  public QuotationTabFragment_ViewBinding(final QuotationTabFragment target, View source) {
    this.target = target;

    View view;
    target.vHeaderBar = Utils.findRequiredView(source, R.id.vHeaderBar, "field 'vHeaderBar'");
    // The search icon is looked up once and used for both the field, after a checked cast to
    // ImageView, and the click listener. vHeaderBar above needs no cast because its field is a
    // plain View.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rbSelf, "field 'rbSelf'", RadioButton.class);
    target.rbMarketHk = Utils.findRequiredViewAsType(source, R.id.rbMarketHk, "field 'rbMarketHk'", RadioButton.class);
    target.rbMarketUs = Utils.findRequiredViewAsType(source, R.id.rbMarketUs, "field 'rbMarketUs'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vpTab, "field 'vpTab'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationTabFragment target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a repeat call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeaderBar = null;
    target.ivSearch = null;
    target.rbSelf = null;
    target.rbMarketHk = null;
    target.rbMarketUs = null;
    target.rgTab = null;
    target.vpTab = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
