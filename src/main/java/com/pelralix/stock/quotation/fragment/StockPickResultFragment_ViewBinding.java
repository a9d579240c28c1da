/*
 * Looks up the fragment's seven view fields in the inflated layout by id and assigns them,
 * checking the type of each except emptyView. unbind nulls all of them.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.SyncHorizontalScrollView;

public class StockPickResultFragment_ViewBinding implements Unbinder {
  private StockPickResultFragment target;

  @UiThread
  public StockPickResultFragment_ViewBinding(StockPickResultFragment target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.fieldContainer = Utils.findRequiredViewAsType(source, R.id.fieldContainer, "field 'fieldContainer'", RadioGroup.class);
    target.fieldScrollView = Utils.findRequiredViewAsType(source, R.id.fieldScrollView, "field 'fieldScrollView'", SyncHorizontalScrollView.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rvName, "field 'rvName'", RecyclerView.class);
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rvValue, "field 'rvValue'", RecyclerView.class);
    target.valueScrollView = Utils.findRequiredViewAsType(source, R.id.valueScrollView, "field 'valueScrollView'", SyncHorizontalScrollView.class);
    // emptyView is fetched as a plain View with no type check, since only its visibility is
    // changed.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickResultFragment target = this.target;
    // unbind is single-use: target is nulled next, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.fieldContainer = null;
    target.fieldScrollView = null;
    target.rvName = null;
    target.rvValue = null;
    target.valueScrollView = null;
    target.emptyView = null;
  }
}
