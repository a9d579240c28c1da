/*
 * Binds the incloud_loading layout, whose root is a RelativeLayout, to a Lottie animation view and
 * a tip text. The root is exposed both through getRoot and as flLogin2. Both inflate overloads
 * build the tree and pass it to bind, which resolves the two children by id and throws if either
 * is absent.
 */
package com.pelralix.stock.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralix.stock.lib_core.R;

public final class IncloudLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flLogin2;

  @NonNull
  public final LottieAnimationView pbLoad;

  @NonNull
  public final TextView tvTip;

  private IncloudLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flLogin2,
      @NonNull LottieAnimationView pbLoad, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flLogin2 = flLogin2;
    this.pbLoad = pbLoad;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets LayoutInflater build layout params from parent
   * without attaching the view. The view is added afterwards only on request, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static IncloudLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incloud_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flLogin2, so a root that is not a RelativeLayout fails here with
      // a ClassCastException before any id lookup runs.
      RelativeLayout flLogin2 = (RelativeLayout) rootView;

      id = R.id.pbLoad;
      LottieAnimationView pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new IncloudLoadingBinding((RelativeLayout) rootView, flLogin2, pbLoad, tvTip);
    }
    // id still holds the lookup that failed. For example, it is R.id.tvTip when pbLoad was found
    // but tvTip was not, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
