/*
 * Connects StockRecommendActivity's annotated fields and its onViewClicked handler to the views in
 * its layout, and undoes that in unbind. The constructor looks up each view by id, assigns the
 * fields, and puts a debouncing click listener on the four clickable views. Each listener forwards
 * the tapped view to onViewClicked. The clickable views are also kept in this object's own fields,
 * so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class StockRecommendActivity_ViewBinding implements Unbinder {
  private StockRecommendActivity target;

  private View skipView;

  private View hkSelectAllView;

  private View usSelectAllView;

  private View doneView;

  @UiThread
  public StockRecommendActivity_ViewBinding(StockRecommendActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRecommendActivity_ViewBinding(final StockRecommendActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, each required lookup throws an exception
    // naming the field, rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    skipView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so one rapid double tap on done does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHkTitle = Utils.findRequiredViewAsType(source, R.id.tvHkTitle, "field 'tvHkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHkSelectAll, "field 'tvHkSelectAll' and method 'onViewClicked'");
    target.tvHkSelectAll = Utils.castView(view, R.id.tvHkSelectAll, "field 'tvHkSelectAll'", TextView.class);
    hkSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvHkStock = Utils.findRequiredViewAsType(source, R.id.rvHkStock, "field 'rvHkStock'", RecyclerView.class);
    target.tvUsTitle = Utils.findRequiredViewAsType(source, R.id.tvUsTitle, "field 'tvUsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUsSelectAll, "field 'tvUsSelectAll' and method 'onViewClicked'");
    target.tvUsSelectAll = Utils.castView(view, R.id.tvUsSelectAll, "field 'tvUsSelectAll'", TextView.class);
    usSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvUsStock = Utils.findRequiredViewAsType(source, R.id.rvUsStock, "field 'rvUsStock'", RecyclerView.class);
    // tvDone is looked up only to attach the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecommendActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSkip = null;
    target.tvHkTitle = null;
    target.tvHkSelectAll = null;
    target.rvHkStock = null;
    target.tvUsTitle = null;
    target.tvUsSelectAll = null;
    target.rvUsStock = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity, so these views
    // no longer keep it reachable.
    skipView.setOnClickListener(null);
    skipView = null;
    hkSelectAllView.setOnClickListener(null);
    hkSelectAllView = null;
    usSelectAllView.setOnClickListener(null);
    usSelectAllView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
