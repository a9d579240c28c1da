/*
 * Wires a QuotationFragment to its inflated layout. The constructor looks up each required child
 * view by id and stores it in the fragment's fields. It also attaches click listeners to three row
 * containers, and all three call the fragment's single onClick handler. unbind reverses this by
 * clearing every field and listener, and it may run only once per binding instance.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.MarketHeader;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  /**
   * These three container views are not fragment fields; they are kept here only so that unbind
   * can detach their click listeners.
   */
  private View llRiseView;

  private View llFallView;

  private View llNewView;

  @UiThread
  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails at bind time instead of leaving a null for later.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rvIndex, "field 'rvIndex'", RecyclerView.class);
    target.plateHeader = Utils.findRequiredViewAsType(source, R.id.plateHeader, "field 'plateHeader'", MarketHeader.class);
    target.rHotIndusPlate = Utils.findRequiredViewAsType(source, R.id.rHotIndusPlate, "field 'rHotIndusPlate'", RecyclerView.class);
    target.hotIndusHeader = Utils.findRequiredViewAsType(source, R.id.hotIndusHeader, "field 'hotIndusHeader'", MarketHeader.class);
    target.rvPlate = Utils.findRequiredViewAsType(source, R.id.rvPlate, "field 'rvPlate'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.svMain, "field 'svMain'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvRise = Utils.findRequiredViewAsType(source, R.id.tvRise, "field 'tvRise'", TextView.class);
    target.tvFall = Utils.findRequiredViewAsType(source, R.id.tvFall, "field 'tvFall'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRise, "method 'onClick'");
    llRiseView = view;
    // llRise, llFall and llNew all call target.onClick, so the fragment must tell them apart by
    // the clicked view's id. The debouncing wrapper ignores extra clicks until it re-enables
    // itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFall, "method 'onClick'");
    llFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNew, "method 'onClick'");
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationFragment target = this.target;
    // Clearing target first makes a second unbind call fail here, before it reaches the view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
    target.plateHeader = null;
    target.rHotIndusPlate = null;
    target.hotIndusHeader = null;
    target.rvPlate = null;
    target.rvHot = null;
    target.svMain = null;
    target.refreshLayout = null;
    target.llContainer = null;
    target.tvRise = null;
    target.tvFall = null;
    target.tvNew = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // the views no longer hold it through them.
    llRiseView.setOnClickListener(null);
    llRiseView = null;
    llFallView.setOnClickListener(null);
    llFallView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
  }
}
