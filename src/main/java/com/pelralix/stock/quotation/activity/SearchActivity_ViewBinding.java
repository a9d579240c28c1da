/*
 * Binds SearchActivity's view fields to the views with matching ids and routes clicks on the clear
 * icon and the cancel text to its onClick, each through a DebouncingOnClickListener. The
 * constructor fills the fields and keeps the two clickable views. unbind nulls the fields,
 * detaches those listeners, and may succeed only once.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity activity;

  private View ivClearView;
  private View tvCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.activity = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout.
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores a further click until the main thread re-enables it after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'rvSearchResult'", RecyclerView.class);
    target.rvHistoryRoot = Utils.findRequiredViewAsType(source, R.id.rvHistoryRoot, "field 'rvHistoryRoot'", LinearLayout.class);
    target.llLine4 = Utils.findRequiredViewAsType(source, R.id.llLine4, "field 'llLine4'", LinearLayout.class);
    target.llLine5 = Utils.findRequiredViewAsType(source, R.id.llLine5, "field 'llLine5'", LinearLayout.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.llSearchEmpty, "field 'llSearchEmpty'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.activity;
    // A second unbind finds activity already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.etCondition = null;
    target.ivClear = null;
    target.rvSearchResult = null;
    target.rvHistoryRoot = null;
    target.llLine4 = null;
    target.llLine5 = null;
    target.llSearchEmpty = null;
    target.ivDelete = null;

    // Removing the listeners stops these views from calling back into the released activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
