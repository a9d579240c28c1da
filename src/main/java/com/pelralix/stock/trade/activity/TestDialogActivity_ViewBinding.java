/*
 * Connects the six buttons of TestDialogActivity's layout to its onViewClicked handler and undoes
 * that link on unbind. The constructor looks up each button in the given root view, keeps a
 * reference to it and installs a debouncing click listener that forwards the clicked view to the
 * activity. unbind() clears the activity reference first, then removes every listener and drops
 * each view reference, so a second unbind throws.
 */
package com.pelralix.stock.trade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class TestDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the clicks; null after unbind, which is how a repeated unbind is detected.
   */
  private TestDialogActivity target;

  /**
   * The button references are kept so unbind can detach their listeners.
   */
  private View btnTicketView;

  private View btnRedPacketView;

  private View btnChooseView;

  private View btnLotteryView;

  private View btnInKindView;

  private View btnIconView;

  @UiThread
  public TestDialogActivity_ViewBinding(TestDialogActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDialogActivity_ViewBinding(final TestDialogActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an IllegalStateException naming the handler when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btnTicket, "method 'onViewClicked'");
    btnTicketView = view;
    // DebouncingOnClickListener ignores clicks arriving before the main thread has handled the
    // previous one, so a rapid double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRedPacket, "method 'onViewClicked'");
    btnRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChoose, "method 'onViewClicked'");
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLottery, "method 'onViewClicked'");
    btnLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInKind, "method 'onViewClicked'");
    btnInKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIcon, "method 'onViewClicked'");
    btnIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked and cleared before the views, so a second call fails here instead of dereferencing
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTicketView.setOnClickListener(null);
    btnTicketView = null;
    btnRedPacketView.setOnClickListener(null);
    btnRedPacketView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnLotteryView.setOnClickListener(null);
    btnLotteryView = null;
    btnInKindView.setOnClickListener(null);
    btnInKindView = null;
    btnIconView.setOnClickListener(null);
    btnIconView = null;
  }
}
