/*
 * Binds the include_dialog_bottom layout, a LinearLayout root holding a negative and a positive
 * text. The root is exposed both through getRoot and as llDialogBottom. The inflate overloads
 * produce the tree and delegate to bind, which casts the root and then requires both text views by
 * id.
 */
package com.pelralix.stock.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralix.stock.lib_core.R;

public final class IncludeDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private IncludeDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogBottom, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.llDialogBottom = llDialogBottom;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params at inflation; attaching is a separate
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root fails with a
      // ClassCastException rather than the missing-view error.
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

      // The same root object is passed twice, once as rootView and once as llDialogBottom.
      return new IncludeDialogBottomBinding((LinearLayout) rootView, llDialogBottom, tvNegative,
          tvPositive);
    }
    // id was last set by the failing step, so a tree lacking only tvPositive reports
    // R.id.tvPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
