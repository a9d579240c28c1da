/*
 * Connects a RegisterActivity to its layout. The constructor finds twelve required views under the
 * root and stores them in the activity's fields. The captcha, register, login and area-code views
 * also get a debounced click listener that calls the activity's onClick, and those four views are
 * kept here as well. This lets unbind detach their listeners after it has nulled every activity
 * field. unbind may run once, and a second call throws.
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
import com.pelralix.stock.main.widget.HeaderBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvCaptchaView;

  private View tvRegisterView;

  private View tvLoginView;

  private View vAreaCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run;
    // otherwise a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tvCaptcha, "field 'tvCaptcha' and method 'onClick'");
    target.tvCaptcha = Utils.castView(view, R.id.tvCaptcha, "field 'tvCaptcha'", TextView.class);
    tvCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tvAreaCode, "field 'tvAreaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vAreaCode, "field 'vAreaCode' and method 'onClick'");
    // vAreaCode is declared as a plain View, so it needs no cast.
    target.vAreaCode = view;
    vAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAreaCode = Utils.findRequiredViewAsType(source, R.id.ivAreaCode, "field 'ivAreaCode'", ImageView.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tvErrorInfo, "field 'tvErrorInfo'", TextView.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBar = null;
    target.etAccount = null;
    target.etPassword = null;
    target.etCaptcha = null;
    target.tvCaptcha = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.tvAreaCode = null;
    target.vAreaCode = null;
    target.ivAreaCode = null;
    target.tvErrorInfo = null;
    target.etInviteCode = null;

    // Listeners are removed through the kept views because the activity's own fields are already
    // null by this point.
    tvCaptchaView.setOnClickListener(null);
    tvCaptchaView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    vAreaCodeView.setOnClickListener(null);
    vAreaCodeView = null;
  }
}
