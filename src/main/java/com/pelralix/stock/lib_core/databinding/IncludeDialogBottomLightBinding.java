/*
 * Binds the include_dialog_bottom_light layout, a LinearLayout root with a negative and a positive
 * text view. The root doubles as llDialogBottom. The inflate overloads create the view tree and
 * hand it to bind. bind casts the root and then looks up the two texts in order, throwing on the
 * first one absent.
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

public final class IncludeDialogBottomLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private IncludeDialogBottomLightBinding(@NonNull LinearLayout rootView,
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
  public static IncludeDialogBottomLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches during inflation; when attachToParent is true it calls parent.addView
   * itself, so parent must then be non-null.
   */
  @NonNull
  public static IncludeDialogBottomLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_dialog_bottom_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogBottomLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Any root that is not a LinearLayout stops here with a ClassCastException before tvNegative
      // or tvPositive is searched.
      LinearLayout llDialogBottom = (LinearLayout) rootView;

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      // Reached only when tvNegative was found, so a failure at this step always reports
      // R.id.tvPositive.
      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new IncludeDialogBottomLightBinding((LinearLayout) rootView, llDialogBottom,
          tvNegative, tvPositive);
    }
    // The failing id is turned into its resource entry name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
