/*
 * Runs the sign-up screen, either as a plain registration or as a register-and-bind for a
 * third-party login; a thirdType of -1 selects the plain form. Clicks go through onClick to a
 * RegisterPresenter, and the IRegisterView methods expose the form values and the captcha,
 * countdown and result callbacks. EventBus LoginEvents can resend the captcha with a
 * SlideCaptchaBean or supply an area code, and onActivityResult can also set the area code. The
 * area code is shown with a leading plus and returned to callers without it.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.RxCountdown;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.SlideCaptchaBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.presenter.RegisterPresenter;
import com.pelralix.stock.user.view.IRegisterView;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements IRegisterView {
    @BindView(R.id.headerBar)
    HeaderBar headerBar;

    @BindView(R.id.etAccount)
    EditText etAccount;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.etCaptcha)
    EditText etCaptcha;

    @BindView(R.id.tvCaptcha)
    TextView tvCaptcha;

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;

    @BindView(R.id.vAreaCode)
    View vAreaCode;

    @BindView(R.id.ivAreaCode)
    ImageView ivAreaCode;

    @BindView(R.id.tvErrorInfo)
    TextView tvErrorInfo;

    @BindView(R.id.etInviteCode)
    EditText etInviteCode;

    private RegisterPresenter mRegisterPresenter;

    /**
     * Held so resetCaptcha can stop a running countdown; it stays null until startCountdown first
     * runs.
     */
    private Disposable mCountdownDisposable;

    private String thirdToken;
    private String openId;
    /**
     * Is -1 when the activity was started without third-party extras. Any other value switches the
     * screen to register-and-bind and is passed on together with thirdToken and openId.
     */
    private int thirdType;

    /**
     * Starts the register-and-bind variant; onCreate reads the three values back and forwards them
     * to the presenter or to LoginActivity.
     */
    public static void startActivity(Context context, int thirdType, String thirdToken, String openId) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(BundleKey.KEY_THIRD_TYPE, thirdType);
        intent.putExtra(BundleKey.KEY_THIRD_TOKEN, thirdToken);
        intent.putExtra(BundleKey.KEY_OPEN_ID, openId);
        context.startActivity(intent);
    }

    /**
     * Starts plain registration: with no extras, onCreate reads thirdType as -1 and both strings
     * as null.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        mRegisterPresenter = new RegisterPresenter(this);

        thirdType = getIntent().getIntExtra(BundleKey.KEY_THIRD_TYPE, -1);
        thirdToken = getIntent().getStringExtra(BundleKey.KEY_THIRD_TOKEN);
        openId = getIntent().getStringExtra(BundleKey.KEY_OPEN_ID);

        // The listener ignores hasFocus, so it fires on both gaining and losing focus. Each time,
        // it hides the shared error line and preloads it with the password-format message. The
        // invite-code listener below does the same with its own message, so the line holds the
        // message of whichever field changed focus last.
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点时清空
                tvErrorInfo.setText(ResourceHelper.getString(R.string.login_password_error_format));
                tvErrorInfo.setVisibility(View.INVISIBLE);
            }
        });
        etInviteCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点时清空
                tvErrorInfo.setText(ResourceHelper.getString(R.string.invite_code_error_format));
                tvErrorInfo.setVisibility(View.INVISIBLE);
            }
        });

        initViews();
    }

    private void initViews() {
        // phoneCode is still its initial +86 here, because field initialisers run before onCreate.
        tvAreaCode.setText(phoneCode);

        //thirdType为-1时，是普通注册，否则是绑定注册
        if (thirdType == -1) {
            tvRegister.setText(R.string.register);
            headerBar.setTitle(R.string.register);
            tvLogin.setText(R.string.login_right_now);
        } else {
            tvRegister.setText(R.string.register_and_bind);
            headerBar.setTitle(R.string.register_and_bind);
            tvLogin.setText(R.string.bind_right_now);
        }
    }

    @OnClick({R.id.tvCaptcha, R.id.tvRegister, R.id.tvLogin, R.id.vAreaCode})
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tvCaptcha) {
            mRegisterPresenter.sendCaptcha();
        } else if (id == R.id.tvRegister) {
            // validData runs first for both variants. Only plain registration also checks the
            // password format here; when that check fails it shows the error line and stops.
            // Bind-registration skips the check and sends thirdType, thirdToken and openId
            // instead.
            if (mRegisterPresenter.validData()) {
                if (thirdType == -1) {
                    if (!ValidateUtil.validPassword(getPassword())) {
                        tvErrorInfo.setText(ResourceHelper.getString(R.string.login_password_error_format));
                        tvErrorInfo.setVisibility(View.VISIBLE);
                        return;
                    }
                    tvErrorInfo.setVisibility(View.GONE);
                    mRegisterPresenter.register();
                } else {
                    mRegisterPresenter.thirdBindRegister(thirdType, thirdToken, openId);
                }
            }
        } else if (id == R.id.tvLogin) {
            // Switching to login keeps the variant by passing the third-party values when present,
            // and this screen closes either way.
            if (thirdType == -1) {
                LoginActivity.startActivity(this);
            } else {
                LoginActivity.startActivity(this, thirdType, thirdToken, openId);
            }
            finish();
        } else if (id == R.id.vAreaCode) {
            CountryCodeActivity.startActivity(this);
        }
    }

    @Override
    public String getUserName() {
        // Removes every space, not just the ends; for example "138 0000 0000" becomes
        // "13800000000".
        return etAccount.getText().toString().replace(" ", "");
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public void gotoSlideCaptcha() {
        MainRouter.gotoSlideCaptcha(this);
    }

    @Override
    public void resetCaptcha() {
        // Restores the button to clickable and disposes any running countdown, so later ticks or
        // its onComplete no longer change the text.
        tvCaptcha.setText(R.string.get_captcha);
        tvCaptcha.setTextColor(ColorHelper.getColor(R.color.blue));
        tvCaptcha.setClickable(true);
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Only event ids 105 and 106 are handled, and all others are ignored. Id 105 hands its
     * SlideCaptchaBean to doSendCaptcha with a null first argument. Id 106 shows the area code,
     * adding a plus if it lacks one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LoginEvent event) {
        switch (event.getEventId()) {
            case 105:
                SlideCaptchaBean bean = event.getSlideCaptchaBean();
                mRegisterPresenter.doSendCaptcha(null, bean);
                break;
            case 106:
                String code = addPlusSign(event.getAreaCode());
                tvAreaCode.setText(code);
                break;
        }
    }

    @Override
    public void startCountdown() {
        // Counts from 60 and shows each emitted value in the have_send_seconds text while the
        // button is not clickable; completion or error re-enables it with send_again. The
        // lifecycle transformer ties the subscription to the activity, and the disposable is kept
        // for resetCaptcha.
        mCountdownDisposable =
                RxCountdown.countdown(60).as(this.<Integer>getLifecycleTransformer()).subscribeWith(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        tvCaptcha.setText(ResourceHelper.getString(R.string.have_send_seconds, integer));
                        tvCaptcha.setTextColor(ColorHelper.getColor(R.color.blue));
                        tvCaptcha.setClickable(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCaptcha.setText(R.string.send_again);
                        tvCaptcha.setTextColor(ColorHelper.getColor(R.color.blue));
                        tvCaptcha.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                        tvCaptcha.setText(R.string.send_again);
                        tvCaptcha.setTextColor(ColorHelper.getColor(R.color.blue));
                        tvCaptcha.setClickable(true);
                    }
                });
    }

    @Override
    public String getCaptcha() {
        return etCaptcha.getText().toString().trim();
    }

    @Override
    public void onCheckResult(String msg, int type) {

    }

    @Override
    public void onRegisterSuccess() {
        ToastHelper.INSTANCE.show(R.string.register_success);
        finish();
    }

    @Override
    public void onRegisterError(int errorCode, String errorMsg) {
        ToastHelper.INSTANCE.show(errorMsg);
    }

    /**
     * Starts as +86 and is replaced only by onActivityResult; a LoginEvent changes the displayed
     * text but not this field.
     */
    private String phoneCode = "+86";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 8, a missing intent or an empty phoneCode extra leaves the area code
        // unchanged. Otherwise the code gets a plus, so 44 becomes +44.
        if (requestCode == 8) {
            if (data == null ||
                    StringUtils.isEmpty(data.getStringExtra("phoneCode"))) {
                return;
            }
            phoneCode = "+" + data.getStringExtra("phoneCode");
            tvAreaCode.setText(phoneCode);
        }
    }

    @Override
    public String getAreaCode() {
        // Reads the displayed text rather than phoneCode, so it reflects updates from both
        // onActivityResult and LoginEvent; +86 is returned as 86.
        String code = tvAreaCode.getText().toString();
        return removePlusSign(code);
    }

    @Override
    public String getInviteCode() {
        String inviteCode = etInviteCode.getText().toString();
        // An empty field is sent as null; whitespace is not trimmed, so a lone space is returned
        // as is.
        return TextUtils.isEmpty(inviteCode) ? null : inviteCode;
    }

    /**
     * Null, empty and already-prefixed codes are returned unchanged, while 852 becomes +852.
     */
    private String addPlusSign(String code) {
        if (TextUtils.isEmpty(code) || code.startsWith("+")) {
            return code;
        }
        return "+" + code;
    }

    /**
     * Strips one leading plus only: +86 becomes 86, while 86, empty and null come back unchanged.
     */
    private String removePlusSign(String code) {
        if (TextUtils.isEmpty(code) || !code.startsWith("+")) {
            return code;
        }
        return code.substring(1, code.length());
    }
}
