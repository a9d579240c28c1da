/*
 * Fills the simple list activity's six ButterKnife fields by looking up ids under a source view,
 * and sets each field back to null on unbind. Between those two calls, the list, header bar,
 * count, description, cover and sort control are all available to the activity.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.QuotationTitleView;

public class StockPickPlaneSimpleListActivity_ViewBinding implements Unbinder {
  private StockPickPlaneSimpleListActivity target;

  @UiThread
  public StockPickPlaneSimpleListActivity_ViewBinding(StockPickPlaneSimpleListActivity target) {
    // Searches from the window's decor view, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockPickPlaneSimpleListActivity_ViewBinding(StockPickPlaneSimpleListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the found view is not the declared type,
    // and the quoted field name appears in that error.
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rvStock, "field 'rvStock'", RecyclerView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // The sort control comes from the layout itself, so the activity's getOrderParams works right
    // after binding.
    target.quotationTitleView = Utils.findRequiredViewAsType(source, R.id.quotationTitleView, "field 'quotationTitleView'", QuotationTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickPlaneSimpleListActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStock = null;
    target.headerBar = null;
    target.tvCount = null;
    target.tvDescription = null;
    target.ivCover = null;
    target.quotationTitleView = null;
  }
}
