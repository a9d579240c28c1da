/*
 * Connects a NickNameActivity to its layout. The constructor finds the nickname input, the
 * empty-value error text and the cancel icon under the given root view and stores them in the
 * activity's fields. It also gives the cancel icon and the save text a debounced click listener
 * that forwards to the activity's onClick. unbind undoes both steps and may run only once.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View ivCancelView;

  private View tvSaveView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.tvNullError = Utils.findRequiredViewAsType(source, R.id.tvNullError, "field 'tvNullError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the activity field has been
    // nulled.
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save text only gets a click listener and has no activity field.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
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
    NickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.tvNullError = null;
    target.ivCancel = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
