/*
 * Gives typed access to the four views of the gl_list_item layout, so callers need not look them
 * up themselves. inflate requires a parent, inflates the layout directly into it and then binds
 * that same parent, so the parent becomes this binding's root. bind either returns an instance
 * with every field set or throws; no partial binding is ever returned.
 */
package com.pelralix.stock.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralix.stock.lib_core.R;

import java.util.Objects;

public final class GlListItemBinding implements ViewBinding {
  /**
   * This is the view the lookups searched under; when created through inflate it is the caller's
   * parent, not a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIconStart;

  @NonNull
  public final LinearLayout llLeftText;

  @NonNull
  public final TextView tvLeftDes;

  @NonNull
  public final TextView tvTitle;

  private GlListItemBinding(@NonNull View rootView, @NonNull ImageView ivIconStart,
      @NonNull LinearLayout llLeftText, @NonNull TextView tvLeftDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconStart = ivIconStart;
    this.llLeftText = llLeftText;
    this.tvLeftDes = tvLeftDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent, which is why
   * bind can then find them under parent. A null parent fails first at requireNonNull with the
   * message "parent".
   */
  @NonNull
  public static GlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.gl_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static GlListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id holding the
    // first view not found. For example, if ivIconStart and llLeftText exist but tvLeftDes does
    // not, id is R.id.tvLeftDes and tvTitle is never searched.
    missingId: {
      id = R.id.ivIconStart;
      ImageView ivIconStart = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.llLeftText;
      LinearLayout llLeftText = ViewBindings.findChildViewById(rootView, id);
      if (llLeftText == null) {
        break missingId;
      }

      id = R.id.tvLeftDes;
      TextView tvLeftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GlListItemBinding(rootView, ivIconStart, llLeftText, tvLeftDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
