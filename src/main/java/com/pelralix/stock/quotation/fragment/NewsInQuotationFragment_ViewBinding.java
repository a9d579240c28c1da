/*
 * Sets NewsInQuotationFragment's rvNews field to the RecyclerView with that id in the root view,
 * and unbind clears it. A second unbind throws because target is already null.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class NewsInQuotationFragment_ViewBinding implements Unbinder {
  private NewsInQuotationFragment target;

  @UiThread
  public NewsInQuotationFragment_ViewBinding(NewsInQuotationFragment target, View source) {
    this.target = target;

    // Throws if source has no rvNews or the view is not a RecyclerView.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInQuotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
  }
}
