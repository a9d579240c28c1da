/*
 * Wires AddAccountActivity's views and click handling. The constructor looks up each required view
 * by id in the given root, stores it in the activity's fields, and attaches a debouncing listener
 * that forwards taps to the activity's single onClick. The clickable views are also kept in this
 * object's own fields, so that unbind can detach their listeners after clearing the activity's
 * fields. Build it only after the activity's content view is set, and call unbind only once.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddAccountActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners; the
   * forgot-password view is held only here, because the activity has no field for it.
   */
  private View vAreaCodeView;

  private View tvLoginView;

  private View tvChangeLoginTypeView;

  private View tvThirdRegisterView;

  private View tvForgetPasswordView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    // One variable is reused for each clickable view, so the same instance is cast, stored and
    // given its listener.
    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent from the
    // layout or the view has a different type.
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.areaCodeDivider = Utils.findRequiredView(source, R.id.areaCodeDivider, "field 'areaCodeDivider'");
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vAreaCode, "field 'vAreaCode' and method 'onClick'");
    target.vAreaCode = view;
    vAreaCodeView = view;
    // Every listener calls the same target.onClick, which has to tell the views apart by their id;
    // the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeLoginType, "field 'tvChangeLoginType' and method 'onClick'");
    target.tvChangeLoginType = Utils.castView(view, R.id.tvChangeLoginType, "field 'tvChangeLoginType'", TextView.class);
    tvChangeLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThirdRegister, "field 'tvThirdRegister' and method 'onClick'");
    target.tvThirdRegister = Utils.castView(view, R.id.tvThirdRegister, "field 'tvThirdRegister'", TextView.class);
    tvThirdRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupAreaCode = Utils.findRequiredViewAsType(source, R.id.groupAreaCode, "field 'groupAreaCode'", Group.class);
    // Only a listener is attached here; no field of the activity is set.
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onClick'");
    tvForgetPasswordView = view;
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
    AddAccountActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.headerBar = null;
    target.etAccount = null;
    target.etPassword = null;
    target.areaCodeDivider = null;
    target.tvAreaCode = null;
    target.vAreaCode = null;
    target.tvLogin = null;
    target.tvChangeLoginType = null;
    target.tvThirdRegister = null;
    target.groupAreaCode = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    vAreaCodeView.setOnClickListener(null);
    vAreaCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvChangeLoginTypeView.setOnClickListener(null);
    tvChangeLoginTypeView = null;
    tvThirdRegisterView.setOnClickListener(null);
    tvThirdRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
