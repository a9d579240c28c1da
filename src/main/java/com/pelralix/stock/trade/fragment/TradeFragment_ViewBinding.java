/*
 * Connects a TradeFragment to the views of its layout and later disconnects it, in the manner of
 * Butter Knife's Unbinder. The constructor looks up each view by resource id, casts it where a
 * typed field needs it, and assigns it to the matching field on the fragment. Sixteen of those
 * views also get a debouncing click listener that forwards the click to the fragment's single
 * onViewClicked method. References to those sixteen views are kept in this object because the
 * fragment's fields are cleared first, and unbind still needs the views to remove the listeners.
 * unbind may run only once, after a constructor that finished without throwing.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.common.view.LongClickLinearLayout;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

/**
 * Holds the only link back to the fragment; unbind sets it to null, and that null marks the
 * bindings as cleared.
 */
public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private TradeFragment target;

  /**
   * This field and the fifteen like it below store each view that was given a click listener, so
   * unbind can remove the listener even after the fragment's own field is nulled.
   */
  private View viewTvOrderType;

  private View viewTvStock;

  private View viewTvAllPosition;

  private View viewTvExpireDate;

  private View viewTvInHoursDeal;

  private View viewLlPriceMinus;

  private View viewLlPricePlus;

  private View viewLlAmountMinus;

  private View viewTvTrade;

  private View viewLlConditionPriceMinus;

  private View viewLlAmountPlus;

  private View viewLlConditionPricePlus;

  private View viewTvTicket;

  private View viewTvOneFourthOfPosition;

  private View viewTvHalfPosition;

  private View viewTvOneThirdOfPosition;

  /**
   * Must run on the UI thread, because it touches views and sets listeners; source is the root
   * view to search, and every id looked up must exist beneath it.
   */
  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    // One temporary reused for each clickable view, since each one needs the same three steps:
    // find it, cast it for the field, and keep it for unbind.
    View view;
    // Throws if the id is missing under source; the description string names the field and the
    // method so the error message points at the missing binding.
    view = Utils.findRequiredView(source, R.id.tvOrderType, "field 'tvOrderType' and method 'onViewClicked'");
    // Fails if the found view is not a TextView, so a layout change that alters the widget type
    // surfaces here rather than later as a ClassCastException.
    target.tvOrderType = Utils.castView(view, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    // Kept so unbind can clear this listener.
    viewTvOrderType = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen clickable views route to this one method with the view itself, so the
        // fragment must tell them apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept here,
    // because unbind has no listener to remove from them.
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tvLever, "field 'tvLever'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStock, "field 'tvStock' and method 'onViewClicked'");
    target.tvStock = Utils.castView(view, R.id.tvStock, "field 'tvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.vDivider1 = Utils.findRequiredView(source, R.id.vDivider1, "field 'vDivider1'");
    view = Utils.findRequiredView(source, R.id.tvExpireDate, "field 'tvExpireDate' and method 'onViewClicked'");
    target.tvExpireDate = Utils.castView(view, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    viewTvExpireDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInHoursDeal, "field 'tvInHoursDeal' and method 'onViewClicked'");
    target.tvInHoursDeal = Utils.castView(view, R.id.tvInHoursDeal, "field 'tvInHoursDeal'", TextView.class);
    viewTvInHoursDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
    // The price step buttons are LongClickLinearLayout containers; only their single clicks are
    // wired here, and nothing in this file handles a long press.
    view = Utils.findRequiredView(source, R.id.llPriceMinus, "field 'llPriceMinus' and method 'onViewClicked'");
    target.llPriceMinus = Utils.castView(view, R.id.llPriceMinus, "field 'llPriceMinus'", LongClickLinearLayout.class);
    viewLlPriceMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field itself has no listener here; input on it is handled by the fragment, if
    // anywhere.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llPricePlus, "field 'llPricePlus' and method 'onViewClicked'");
    target.llPricePlus = Utils.castView(view, R.id.llPricePlus, "field 'llPricePlus'", LongClickLinearLayout.class);
    viewLlPricePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvAmountTitle, "field 'tvAmountTitle'", TextView.class);
    // The text inside the amount-minus control is bound for display only; clicks go to its
    // container llAmountMinus below.
    target.tvAmountMinus = Utils.findRequiredViewAsType(source, R.id.tvAmountMinus, "field 'tvAmountMinus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAmountMinus, "field 'llAmountMinus' and method 'onViewClicked'");
    target.llAmountMinus = Utils.castView(view, R.id.llAmountMinus, "field 'llAmountMinus'", LongClickLinearLayout.class);
    viewLlAmountMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvAmountPlus = Utils.findRequiredViewAsType(source, R.id.tvAmountPlus, "field 'tvAmountPlus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAmountPlus, "field 'llAmountPlus' and method 'onViewClicked'");
    target.llAmountPlus = Utils.castView(view, R.id.llAmountPlus, "field 'llAmountPlus'", LongClickLinearLayout.class);
    viewLlAmountPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for the fragment's use only; tab selection is not wired here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    // The submit control follows the same find, cast, keep and listen sequence as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tvTrade, "field 'tvTrade' and method 'onViewClicked'");
    target.tvTrade = Utils.castView(view, R.id.tvTrade, "field 'tvTrade'", TextView.class);
    viewTvTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout type comes from the app's own widget package; the cast fails if the
    // layout uses another class under this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
    // Two separate divider views in the conditional-order section, each bound as a plain View like
    // vDivider1.
    target.vDividerCondition1 = Utils.findRequiredView(source, R.id.vDividerCondition1, "field 'vDividerCondition1'");
    target.vDividerCondition2 = Utils.findRequiredView(source, R.id.vDividerCondition2, "field 'vDividerCondition2'");
    target.tvConditionTitle = Utils.findRequiredViewAsType(source, R.id.tvConditionTitle, "field 'tvConditionTitle'", TextView.class);
    target.tvConditionPriceMinus = Utils.findRequiredViewAsType(source, R.id.tvConditionPriceMinus, "field 'tvConditionPriceMinus'", TextView.class);
    // Conditional-price minus and plus mirror the price controls above, with a
    // LongClickLinearLayout container that clicks and inner text that does not.
    view = Utils.findRequiredView(source, R.id.llConditionPriceMinus, "field 'llConditionPriceMinus' and method 'onViewClicked'");
    target.llConditionPriceMinus = Utils.castView(view, R.id.llConditionPriceMinus, "field 'llConditionPriceMinus'", LongClickLinearLayout.class);
    viewLlConditionPriceMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConditionPrice = Utils.findRequiredViewAsType(source, R.id.etConditionPrice, "field 'etConditionPrice'", EditText.class);
    target.tvConditionPricePlus = Utils.findRequiredViewAsType(source, R.id.tvConditionPricePlus, "field 'tvConditionPricePlus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llConditionPricePlus, "field 'llConditionPricePlus' and method 'onViewClicked'");
    target.llConditionPricePlus = Utils.castView(view, R.id.llConditionPricePlus, "field 'llConditionPricePlus'", LongClickLinearLayout.class);
    viewLlConditionPricePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConditionOrderTitle = Utils.findRequiredViewAsType(source, R.id.tvConditionOrderTitle, "field 'tvConditionOrderTitle'", TextView.class);
    // The container of the conditional-price row gets no listener; only its minus and plus
    // children are clickable.
    target.llConditionPrice = Utils.findRequiredViewAsType(source, R.id.llConditionPrice, "field 'llConditionPrice'", LinearLayout.class);
    target.ivPriceMinus = Utils.findRequiredViewAsType(source, R.id.ivPriceMinus, "field 'ivPriceMinus'", ImageView.class);
    target.tvPriceMinus = Utils.findRequiredViewAsType(source, R.id.tvPriceMinus, "field 'tvPriceMinus'", TextView.class);
    target.ivPricePlus = Utils.findRequiredViewAsType(source, R.id.ivPricePlus, "field 'ivPricePlus'", ImageView.class);
    target.tvPricePlus = Utils.findRequiredViewAsType(source, R.id.tvPricePlus, "field 'tvPricePlus'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'tvMarketPrice'", TextView.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tvAmountUnit, "field 'tvAmountUnit'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    // Coupon picker trigger; its click reaches the fragment through onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.tvTicket, "field 'tvTicket' and method 'onViewClicked'");
    target.tvTicket = Utils.castView(view, R.id.tvTicket, "field 'tvTicket'", TextView.class);
    viewTvTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLongOrShortPrompt = Utils.findRequiredViewAsType(source, R.id.tvLongOrShortPrompt, "field 'tvLongOrShortPrompt'", TextView.class);
    target.tvFuturePrompt = Utils.findRequiredViewAsType(source, R.id.tvFuturePrompt, "field 'tvFuturePrompt'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tvMaxAmount, "field 'tvMaxAmount'", TextView.class);
    // This control and the next three share one handler, so the fraction chosen must be read from
    // which view was clicked.
    view = Utils.findRequiredView(source, R.id.tvOneFourthOfPosition, "field 'tvOneFourthOfPosition' and method 'onViewClicked'");
    target.tvOneFourthOfPosition = Utils.castView(view, R.id.tvOneFourthOfPosition, "field 'tvOneFourthOfPosition'", TextView.class);
    viewTvOneFourthOfPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneThirdOfPosition, "field 'tvOneThirdOfPosition' and method 'onViewClicked'");
    target.tvOneThirdOfPosition = Utils.castView(view, R.id.tvOneThirdOfPosition, "field 'tvOneThirdOfPosition'", TextView.class);
    viewTvOneThirdOfPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHalfPosition, "field 'tvHalfPosition' and method 'onViewClicked'");
    target.tvHalfPosition = Utils.castView(view, R.id.tvHalfPosition, "field 'tvHalfPosition'", TextView.class);
    viewTvHalfPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllPosition, "field 'tvAllPosition' and method 'onViewClicked'");
    target.tvAllPosition = Utils.castView(view, R.id.tvAllPosition, "field 'tvAllPosition'", TextView.class);
    viewTvAllPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two unit labels are display-only, so the constructor ends with no further listener
    // setup.
    target.tvPrUnit = Utils.findRequiredViewAsType(source, R.id.tvPrUnit, "field 'tvPrUnit'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    TradeFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a repeated unbind is still rejected.
    this.target = null;

    // Every field the constructor assigned on the fragment is reset to null, whether or not it had
    // a listener, so the fragment keeps no reference to views of a layout that may be destroyed.
    target.tvOrderType = null;
    target.tvLever = null;
    target.tvStock = null;
    target.vDivider1 = null;
    target.tvExpireDate = null;
    target.tvInHoursDeal = null;
    target.tvPriceTitle = null;
    target.llPriceMinus = null;
    target.etPrice = null;
    target.llPricePlus = null;
    target.tvAmountTitle = null;
    target.tvAmountMinus = null;
    target.llAmountMinus = null;
    target.etAmount = null;
    target.tvAmountPlus = null;
    target.llAmountPlus = null;
    target.tabLayout = null;
    target.tvTrade = null;
    target.refreshLayout = null;
    target.vDividerCondition1 = null;
    target.vDividerCondition2 = null;
    target.tvConditionTitle = null;
    target.tvConditionPriceMinus = null;
    target.llConditionPriceMinus = null;
    target.etConditionPrice = null;
    target.tvConditionPricePlus = null;
    target.llConditionPricePlus = null;
    target.tvConditionOrderTitle = null;
    target.llConditionPrice = null;
    target.ivPriceMinus = null;
    target.tvPriceMinus = null;
    target.ivPricePlus = null;
    target.tvPricePlus = null;
    target.tvMarketPrice = null;
    target.tvAmountUnit = null;
    target.tvOrderMoney = null;
    target.tvTicket = null;
    target.tvLongOrShortPrompt = null;
    target.tvFuturePrompt = null;
    target.tvMaxAmount = null;
    target.tvOneFourthOfPosition = null;
    target.tvOneThirdOfPosition = null;
    target.tvHalfPosition = null;
    target.tvAllPosition = null;
    target.tvPrUnit = null;
    target.tvPriceUnit = null;

    // Listeners are removed from the views stored in this object, not from the fragment's fields,
    // which are already null; each call needs the constructor to have finished, or the stored view
    // is null.
    viewTvOrderType.setOnClickListener(null);
    viewTvOrderType = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
    viewTvExpireDate.setOnClickListener(null);
    viewTvExpireDate = null;
    viewTvInHoursDeal.setOnClickListener(null);
    viewTvInHoursDeal = null;
    viewLlPriceMinus.setOnClickListener(null);
    viewLlPriceMinus = null;
    viewLlPricePlus.setOnClickListener(null);
    viewLlPricePlus = null;
    viewLlAmountMinus.setOnClickListener(null);
    viewLlAmountMinus = null;
    viewLlAmountPlus.setOnClickListener(null);
    viewLlAmountPlus = null;
    viewTvTrade.setOnClickListener(null);
    viewTvTrade = null;
    viewLlConditionPriceMinus.setOnClickListener(null);
    viewLlConditionPriceMinus = null;
    viewLlConditionPricePlus.setOnClickListener(null);
    viewLlConditionPricePlus = null;
    viewTvTicket.setOnClickListener(null);
    viewTvTicket = null;
    viewTvOneFourthOfPosition.setOnClickListener(null);
    viewTvOneFourthOfPosition = null;
    viewTvOneThirdOfPosition.setOnClickListener(null);
    viewTvOneThirdOfPosition = null;
    viewTvHalfPosition.setOnClickListener(null);
    viewTvHalfPosition = null;
    // The last stored view is detached and released, leaving this object holding no views and no
    // fragment.
    viewTvAllPosition.setOnClickListener(null);
    viewTvAllPosition = null;
  }
}
