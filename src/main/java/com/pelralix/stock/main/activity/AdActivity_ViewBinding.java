/*
 * Connects AdActivity's two view fields to the views in its layout and sends clicks on both to its
 * single onClick. The binding keeps the target and both views so that unbind can null the fields
 * and remove the listeners. A second unbind throws.
 */
package com.pelralix.stock.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

/** @noinspection all*/
public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View ivAdImageView;

  private View tvSkipAdView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // The decor view serves as the root for finding the ad views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivAdImage, "field 'ivAdImage' and method 'onClick'");
    target.ivAdImage = Utils.castView(view, R.id.ivAdImage, "field 'ivAdImage'", ImageView.class);
    ivAdImageView = view;
    // The debouncing listener drops rapid repeat taps, so onClick does not start the web page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkipAd, "field 'tvSkipAd' and method 'onClick'");
    target.tvSkipAd = Utils.castView(view, R.id.tvSkipAd, "field 'tvSkipAd'", TextView.class);
    tvSkipAdView = view;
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
    AdActivity target = this.target;
    // Clearing target first makes a second call fail here rather than touch nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.tvSkipAd = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    ivAdImageView.setOnClickListener(null);
    ivAdImageView = null;
    tvSkipAdView.setOnClickListener(null);
    tvSkipAdView = null;
  }
}
