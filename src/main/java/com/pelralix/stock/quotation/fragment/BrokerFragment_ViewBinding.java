/*
 * Binds the views of a BrokerFragment to its fields by resource id and routes clicks on flLevel to
 * onViewClicked. The constructor fills every field and fails on a missing view or a wrong type.
 * unbind nulls those fields again and detaches the click listener.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class BrokerFragment_ViewBinding implements Unbinder {
  private BrokerFragment target;

  /**
   * The flLevel view is kept separately so unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View flLevelView;

  @UiThread
  public BrokerFragment_ViewBinding(final BrokerFragment target, View source) {
    this.target = target;

    View view;
    target.rvBuyBroker = Utils.findRequiredViewAsType(source, R.id.rvBuyBroker, "field 'rvBuyBroker'", RecyclerView.class);
    target.rvSellBroker = Utils.findRequiredViewAsType(source, R.id.rvSellBroker, "field 'rvSellBroker'", RecyclerView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvBuyBroker = Utils.findRequiredViewAsType(source, R.id.tvBuyBroker, "field 'tvBuyBroker'", TextView.class);
    target.tvSellBroker = Utils.findRequiredViewAsType(source, R.id.tvSellBroker, "field 'tvSellBroker'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // flLevel is looked up once as a plain View, so it can both be cast into the field and get the
    // click listener.
    view = Utils.findRequiredView(source, R.id.flLevel, "field 'flLevel' and method 'onViewClicked'");
    target.flLevel = Utils.castView(view, R.id.flLevel, "field 'flLevel'", FrameLayout.class);
    flLevelView = view;
    // Rapid repeated taps are debounced before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerFragment target = this.target;
    // Clearing target makes unbind single-use: a second call throws instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyBroker = null;
    target.rvSellBroker = null;
    target.tvLevel = null;
    target.tvBuyBroker = null;
    target.tvSellBroker = null;
    target.llContent = null;
    target.flLevel = null;

    flLevelView.setOnClickListener(null);
    flLevelView = null;
  }
}
