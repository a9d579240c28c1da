/*
 * Connects SearchWarrantActivity's view fields to views found by id under a root view, and wires
 * their events. Clicks on the filter, asset, confirm and reset views go to the activity's onClick.
 * Changes on the four sub-type check boxes go to its onCheckedChanged. Each wired view is also
 * kept in a private field so unbind can detach its listener. unbind nulls the activity's view
 * fields and may run only once; the radio group gets no listener here because the activity
 * registers its own in onCreate.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class SearchWarrantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as released.
   */
  private SearchWarrantActivity target;

  /**
   * The view fields from here on are kept only so unbind can remove the listeners attached to
   * them.
   */
  private View viewTvFilter;

  private View viewTvStock;

  private View viewCbBear;

  private View viewCbCattle;

  private View viewCbBuyPut;

  private View viewCbSubscription;

  private View viewTvConfirm;

  private View viewTvReset;

  @UiThread
  public SearchWarrantActivity_ViewBinding(SearchWarrantActivity target) {
    // Activity form: lookups start from the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWarrantActivity_ViewBinding(final SearchWarrantActivity target, View source) {
    this.target = target;

    View view;
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    // DebouncingOnClickListener swallows rapid repeated clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStock, "field 'tvStock' and method 'onClick'");
    target.tvStock = Utils.castView(view, R.id.tvStock, "field 'tvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbBear, "field 'cbBear' and method 'onCheckedChanged'");
    target.cbBear = Utils.castView(view, R.id.cbBear, "field 'cbBear'", CheckBox.class);
    viewCbBear = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbCattle, "field 'cbCattle' and method 'onCheckedChanged'");
    target.cbCattle = Utils.castView(view, R.id.cbCattle, "field 'cbCattle'", CheckBox.class);
    viewCbCattle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbBuyPut, "field 'cbBuyPut' and method 'onCheckedChanged'");
    target.cbBuyPut = Utils.castView(view, R.id.cbBuyPut, "field 'cbBuyPut'", CheckBox.class);
    viewCbBuyPut = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSubscription, "field 'cbSubscription' and method 'onCheckedChanged'");
    target.cbSubscription = Utils.castView(view, R.id.cbSubscription, "field 'cbSubscription'", CheckBox.class);
    viewCbSubscription = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    // The radio buttons and the group are only looked up and assigned; no listener is attached
    // here.
    target.rbChangePercent = Utils.findRequiredViewAsType(source, R.id.rbChangePercent, "field 'rbChangePercent'", RadioButton.class);
    target.rbTurnover = Utils.findRequiredViewAsType(source, R.id.rbTurnover, "field 'rbTurnover'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rgOrder, "field 'rgOrder'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
    target.flListFragment = Utils.findRequiredViewAsType(source, R.id.flListFragment, "field 'flListFragment'", FrameLayout.class);
    // tvReset has no field in the activity, only a click handler, so it is found without a cast
    // and kept just for unbind.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onClick'");
    viewTvReset = view;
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
    SearchWarrantActivity target = this.target;
    // A second unbind fails fast instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCondition = null;
    target.tvFilter = null;
    target.tvStock = null;
    target.cbBear = null;
    target.cbCattle = null;
    target.cbBuyPut = null;
    target.cbSubscription = null;
    target.rbChangePercent = null;
    target.rbTurnover = null;
    target.rgOrder = null;
    target.tvConfirm = null;
    target.llCondition = null;
    target.flListFragment = null;

    // Detaching listeners removes the views' references to these anonymous listeners, which hold
    // the activity.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
    ((CompoundButton) viewCbBear).setOnCheckedChangeListener(null);
    viewCbBear = null;
    ((CompoundButton) viewCbCattle).setOnCheckedChangeListener(null);
    viewCbCattle = null;
    ((CompoundButton) viewCbBuyPut).setOnCheckedChangeListener(null);
    viewCbBuyPut = null;
    ((CompoundButton) viewCbSubscription).setOnCheckedChangeListener(null);
    viewCbSubscription = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
