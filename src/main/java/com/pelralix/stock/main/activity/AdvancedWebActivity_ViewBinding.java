/*
 * Looks up six required views in AdvancedWebActivity's layout and stores each one in the
 * activity's matching field. unbind nulls them all again. No click listeners are attached, so only
 * the activity reference has to be kept for unbinding.
 */
package com.pelralix.stock.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.AdvancedWebView;
import com.pelralix.stock.main.widget.HeaderBar;

/** @noinspection all*/
public class AdvancedWebActivity_ViewBinding implements Unbinder {
  private AdvancedWebActivity activity;

  @UiThread
  public AdvancedWebActivity_ViewBinding(AdvancedWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedWebActivity_ViewBinding(AdvancedWebActivity target, View source) {
    this.activity = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", ViewGroup.class);
    target.errContainer = Utils.findRequiredViewAsType(source, R.id.err_container, "field 'errContainer'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedWebActivity target = this.activity;
    // A null activity means unbind already ran, and calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding never holds the activity after unbinding.
    this.activity = null;

    target.webView = null;
    target.headerBar = null;
    target.progressBar = null;
    target.webViewContainer = null;
    target.errContainer = null;
    target.rootView = null;
  }
}
