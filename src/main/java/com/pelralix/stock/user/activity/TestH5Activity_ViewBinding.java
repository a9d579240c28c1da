/*
 * Binds TestH5Activity's etH5 field and routes taps on tvDone to its no-argument onViewClicked,
 * then clears both in unbind.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class TestH5Activity_ViewBinding implements Unbinder {
  private TestH5Activity target;

  private View doneView;

  @UiThread
  public TestH5Activity_ViewBinding(TestH5Activity target) {
    // Lookups start at the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestH5Activity_ViewBinding(final TestH5Activity target, View source) {
    this.target = target;

    View view;
    target.etH5 = Utils.findRequiredViewAsType(source, R.id.etH5, "field 'etH5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not forwarded, because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestH5Activity target = this.target;
    // Throws if unbind has already run, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etH5 = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
