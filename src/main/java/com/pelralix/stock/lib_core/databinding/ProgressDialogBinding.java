/*
 * Binds the progress_dialog layout: a FrameLayout root containing a RelativeLayout rlRoot, a
 * Lottie animation view and a tip text. Unlike the bindings whose root doubles as a field, rlRoot
 * here is a child found by id, not the root. The inflate overloads build the tree and pass it to
 * bind. bind requires all three ids before casting the root.
 */
package com.pelralix.stock.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralix.stock.lib_core.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView pbLoad;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTip;

  private ProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView pbLoad, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.rlRoot = rlRoot;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false gives the view layout params from parent. The later
   * addView attaches only when asked, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoad;
      LottieAnimationView pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // rlRoot is searched like any other child; finding the root's own id here is not assumed.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed. A wrong root type with
      // all children present therefore throws a ClassCastException here, not the missing-view
      // error.
      return new ProgressDialogBinding((FrameLayout) rootView, pbLoad, rlRoot, tvTip);
    }
    // id carries the step that failed, e.g. R.id.rlRoot when pbLoad was found but rlRoot was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
