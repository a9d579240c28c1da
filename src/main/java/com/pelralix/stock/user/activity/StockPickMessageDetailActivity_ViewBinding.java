/*
 * Fills the detail activity's four ButterKnife fields by looking up each id under a source view,
 * and clears them again in unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockPickMessageDetailActivity_ViewBinding implements Unbinder {
  private StockPickMessageDetailActivity target;

  @UiThread
  public StockPickMessageDetailActivity_ViewBinding(StockPickMessageDetailActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockPickMessageDetailActivity_ViewBinding(StockPickMessageDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rvStock, "field 'rvStock'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickMessageDetailActivity target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rvStock = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
