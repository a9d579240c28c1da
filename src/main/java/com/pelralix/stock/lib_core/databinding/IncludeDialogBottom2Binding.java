/*
 * Binds the include_dialog_bottom2 layout: a negative text, a positive text inside a FrameLayout
 * box, and a loading image, all under a LinearLayout root. The root doubles as llDialogBottom.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind checks the
 * children in a fixed order and stops at the first one missing.
 */
package com.pelralix.stock.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralix.stock.lib_core.R;

public final class IncludeDialogBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final FrameLayout tvPositiveBox;

  private IncludeDialogBottom2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llDialogBottom, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull FrameLayout tvPositiveBox) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llDialogBottom = llDialogBottom;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvPositiveBox = tvPositiveBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws, so callers that
   * attach must supply a parent.
   */
  @NonNull
  public static IncludeDialogBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_dialog_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogBottom2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLoading is checked first. A tree without it is rejected with that id even if the later
      // views are also missing.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root cast happens only after ivLoading is found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, not the missing-view error, as long as
      // ivLoading exists.
      LinearLayout llDialogBottom = (LinearLayout) rootView;

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // tvPositiveBox is a separate FrameLayout from tvPositive, and both ids must resolve before
      // construction.
      id = R.id.tvPositiveBox;
      FrameLayout tvPositiveBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveBox == null) {
        break missingId;
      }

      return new IncludeDialogBottom2Binding((LinearLayout) rootView, ivLoading, llDialogBottom,
          tvNegative, tvPositive, tvPositiveBox);
    }
    // When a check breaks out, id names the view whose lookup failed, e.g. R.id.tvNegative when
    // ivLoading exists but tvNegative does not. getResourceName turns that id into the readable
    // entry used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
