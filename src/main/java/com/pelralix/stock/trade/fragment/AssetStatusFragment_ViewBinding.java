/*
 * The ButterKnife binding for AssetStatusFragment. The constructor fills its six view fields from
 * the inflated root and routes taps on tvOpenAccount and tvLogin through debouncing listeners to
 * the fragment's onClick. unbind nulls those fields and detaches both listeners, and works only
 * once.
 */
package com.pelralix.stock.trade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class AssetStatusFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private AssetStatusFragment fragment;

  private View openAccountView;

  private View loginView;

  @UiThread
  public AssetStatusFragment_ViewBinding(final AssetStatusFragment target, View source) {
    this.fragment = target;

    View view;
    target.mvAssetBg = Utils.findRequiredViewAsType(source, R.id.mvAssetBg, "field 'mvAssetBg'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and kept
    // for removing its listener. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvOpenAccount, "field 'tvOpenAccount' and method 'onClick'");
    target.tvOpenAccount = Utils.castView(view, R.id.tvOpenAccount, "field 'tvOpenAccount'", TextView.class);
    openAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPromptCenter = Utils.findRequiredViewAsType(source, R.id.tvPromptCenter, "field 'tvPromptCenter'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
    target.openLayout = Utils.findRequiredViewAsType(source, R.id.openLayout, "field 'openLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    loginView = view;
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
    AssetStatusFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mvAssetBg = null;
    target.tvOpenAccount = null;
    target.tvPromptCenter = null;
    target.tvPrompt = null;
    target.openLayout = null;
    target.tvLogin = null;

    // These two views are held here apart from the fragment, so their listeners can still be
    // detached after its fields are nulled.
    openAccountView.setOnClickListener(null);
    openAccountView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
