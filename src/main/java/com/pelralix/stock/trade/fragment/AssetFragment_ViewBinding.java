/*
 * Wires the asset screen's views into AssetFragment's fields and adds click handling, as the
 * ButterKnife binding for that fragment. The constructor looks up each view by id under the given
 * root and writes it into the fragment. For fourteen tappable views it also installs a debouncing
 * listener that forwards every tap to the fragment's single onClick(View), which must tell them
 * apart by id. Those fourteen views are kept here too, so that unbind, called once, can detach
 * their listeners and null both its own references and the fragment's twenty-one view fields.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class AssetFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The constructor sets it and unbind nulls it, so a null here means the
   * bindings were already cleared, and a second unbind throws.
   */
  private AssetFragment fragment;

  /**
   * Views that own a listener, one per clicked id. Only rlMore and vMarginInfo are also given to
   * the fragment; the rest are held only so unbind can reach them to remove their listeners.
   */
  private View rlMoreView;

  private View marginInfoView;

  private View assetCardView;

  private View cashView;

  private View marketValueView;

  private View maxBuyingPowerView;

  private View dayMarginView;

  private View overnightMarginView;

  private View t0CountView;

  private View buyView;

  private View sellView;

  private View depositView;

  private View exchangeView;

  private View borrowView;

  /**
   * Must run on the main thread because it reads and changes the view hierarchy. The source root
   * must contain every id listed below.
   */
  @UiThread
  public AssetFragment_ViewBinding(final AssetFragment target, View source) {
    this.fragment = target;

    // Reused holder for each view that gets a listener, so the same instance can be stored, kept
    // and wired.
    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field in its message,
    // if the id is absent from source or the view is not of the requested class.
    target.tvAssetTitle = Utils.findRequiredViewAsType(source, R.id.tvAssetTitle, "field 'tvAssetTitle'", TextView.class);
    target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tvAsset, "field 'tvAsset'", TextView.class);
    target.tvAssetDecimal = Utils.findRequiredViewAsType(source, R.id.tvAssetDecimal, "field 'tvAssetDecimal'", TextView.class);
    target.tvProfitLossPercent = Utils.findRequiredViewAsType(source, R.id.tvProfitLossPercent, "field 'tvProfitLossPercent'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvProfitLoss, "field 'tvProfitLoss'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tvMarketValue, "field 'tvMarketValue'", TextView.class);
    target.tvIPOUsingTitle = Utils.findRequiredViewAsType(source, R.id.tvIPOUsingTitle, "field 'tvIPOUsingTitle'", TextView.class);
    target.tvIPOUsing = Utils.findRequiredViewAsType(source, R.id.tvIPOUsing, "field 'tvIPOUsing'", TextView.class);
    target.tvDayMargin = Utils.findRequiredViewAsType(source, R.id.tvDayMargin, "field 'tvDayMargin'", TextView.class);
    target.tvOvernightMargin = Utils.findRequiredViewAsType(source, R.id.tvOvernightMargin, "field 'tvOvernightMargin'", TextView.class);
    target.tvT0Count = Utils.findRequiredViewAsType(source, R.id.tvT0Count, "field 'tvT0Count'", TextView.class);
    target.ivOvernightMargin = Utils.findRequiredViewAsType(source, R.id.ivOvernightMargin, "field 'ivOvernightMargin'", ImageView.class);
    target.ivDayMargin = Utils.findRequiredViewAsType(source, R.id.ivDayMargin, "field 'ivDayMargin'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
    // rlMore goes to the fragment as a plain View and is also clickable, so the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onClick'");
    target.rlMore = view;
    rlMoreView = view;
    // The debouncing wrapper drops taps that arrive before it has re-enabled itself after a tap.
    // The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the fragment dispatches on p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vMarginInfo, "field 'vMarginInfo' and method 'onClick'");
    target.vMarginInfo = view;
    marginInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMaxPower = Utils.findRequiredViewAsType(source, R.id.tvMaxPower, "field 'tvMaxPower'", TextView.class);
    target.tvMarginValue = Utils.findRequiredViewAsType(source, R.id.tvMarginValue, "field 'tvMarginValue'", TextView.class);
    target.tvMarginState = Utils.findRequiredViewAsType(source, R.id.tvMarginState, "field 'tvMarginState'", TextView.class);
    // From cvAsset onward the views are only click targets: the fragment gets no field for them,
    // only the forwarded taps.
    view = Utils.findRequiredView(source, R.id.cvAsset, "method 'onClick'");
    assetCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vCash, "method 'onClick'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vMarketValue, "method 'onClick'");
    marketValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vMaxBuyingPower, "method 'onClick'");
    maxBuyingPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vDayMargin, "method 'onClick'");
    dayMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vOvernightMargin, "method 'onClick'");
    overnightMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vT0Count, "method 'onClick'");
    t0CountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBuy, "method 'onClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSell, "method 'onClick'");
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDeposit, "method 'onClick'");
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlExchange, "method 'onClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBorrow, "method 'onClick'");
    borrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding. It works once per constructor call, because the fragment reference is
   * cleared first and a second call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssetFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fragment's view fields stops it from keeping the destroyed view tree reachable.
    // Fragment code that reads them after this sees null.
    target.tvAssetTitle = null;
    target.tvAsset = null;
    target.tvAssetDecimal = null;
    target.tvProfitLossPercent = null;
    target.tvProfitLoss = null;
    target.tvCash = null;
    target.tvMarketValue = null;
    target.tvIPOUsingTitle = null;
    target.tvIPOUsing = null;
    target.tvDayMargin = null;
    target.tvOvernightMargin = null;
    target.tvT0Count = null;
    target.ivOvernightMargin = null;
    target.ivDayMargin = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.rlMore = null;
    target.vMarginInfo = null;
    target.tvMaxPower = null;
    target.tvMarginValue = null;
    target.tvMarginState = null;

    // Each listener is removed before its reference is dropped, since every listener captures the
    // fragment as target.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    marginInfoView.setOnClickListener(null);
    marginInfoView = null;
    assetCardView.setOnClickListener(null);
    assetCardView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    marketValueView.setOnClickListener(null);
    marketValueView = null;
    maxBuyingPowerView.setOnClickListener(null);
    maxBuyingPowerView = null;
    dayMarginView.setOnClickListener(null);
    dayMarginView = null;
    overnightMarginView.setOnClickListener(null);
    overnightMarginView = null;
    t0CountView.setOnClickListener(null);
    t0CountView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    borrowView.setOnClickListener(null);
    borrowView = null;
  }
}
