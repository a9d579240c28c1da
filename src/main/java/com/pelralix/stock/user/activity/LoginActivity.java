/*
 * Collects an account name and password, checks them through LoginPresenter, and then either logs
 * in or binds a third-party account, depending on whether the intent carried a third-party type.
 * The screen switches between phone mode (area code shown, digits only) and email mode;
 * mAccountType records which one, and login passes it on. The area code is kept in phoneCode with
 * a leading plus, updated by the country picker's result or by an area-code LoginEvent, and the
 * plus is removed again when the presenter reads it. A login or account-added event closes the
 * screen.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.presenter.LoginPresenter;
import com.pelralix.stock.user.view.ILoginView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Password login by phone or email. Started with a third-party type (not -1) it binds that
 * third-party account to the account logged in here, and the register link carries the same values.
 */
public class LoginActivity extends BaseActivity implements ILoginView, View.OnClickListener {
    private LoginPresenter mLoginPresenter;
    //登录账号类型，1 = 手机号  2=邮箱
    private int mAccountType = 1;
    private TextView tvAreaCode;
    private View areaCodeDivider;
    private EditText etAccount;
    private EditText etPassword;
    private TextView tvLogin;
    private TextView tvChangeLoginType;
    private View vAreaCode;
    private Group groupAreaCode;
    /**
     * Holds -1 when the intent has no third-party type, which means plain login; any other value
     * switches the title, the button text, and the login and register paths to binding.
     */
    private int thirdType;
    private String thirdToken;
    private String openId;
    /**
     * Kept with its plus sign for display, e.g. "+86"; getAreaCode strips the plus before the
     * presenter uses the code.
     */
    private String phoneCode = "+86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        thirdType = getIntent().getIntExtra(BundleKey.KEY_THIRD_TYPE, -1);
        thirdToken = getIntent().getStringExtra(BundleKey.KEY_THIRD_TOKEN);
        openId = getIntent().getStringExtra(BundleKey.KEY_OPEN_ID);
        mLoginPresenter = new LoginPresenter(this);

        HeaderBar headerBar = findViewById(R.id.headerBar);
        tvAreaCode = findViewById(R.id.tvAreaCode);
        areaCodeDivider = findViewById(R.id.areaCodeDivider);
        etAccount = findViewById(R.id.etAccount);
        etPassword = findViewById(R.id.etPassword);
        tvLogin = findViewById(R.id.tvLogin);
        tvChangeLoginType = findViewById(R.id.tvChangeLoginType);
        vAreaCode = findViewById(R.id.vAreaCode);
        groupAreaCode = findViewById(R.id.groupAreaCode);
        TextView tvRegister = findViewById(R.id.tvThirdRegister);
        // Listeners are set before a mode is chosen: setting a click listener makes vAreaCode
        // clickable, and emailLogin must be able to turn that off afterwards.
        for (View v : new View[]{tvLogin, tvChangeLoginType, vAreaCode, tvRegister, findViewById(R.id.tvForgetPassword)}) {
            v.setOnClickListener(this);
        }

        headerBar.setTitle(thirdType == -1 ? R.string.login : R.string.bind_account);
        tvLogin.setText(thirdType == -1 ? R.string.login : R.string.bind);
        tvRegister.setText(R.string.register);
        tvRegister.setVisibility(View.VISIBLE);
        tvAreaCode.setText(phoneCode);
        String lastAccount = SpHelper.getCommonString("last_user_name");
        // An account name containing "@" is taken as an email, so a returning email user opens in
        // email mode; an empty or missing value falls back to phone mode.
        if (!StringUtils.isEmpty(lastAccount) && lastAccount.contains("@")) {//上次登录的是邮箱
            emailLogin();
        } else {
            phoneNumberLogin();
        }
        // The saved name is filled in only after the mode is picked, and a missing value becomes
        // an empty field.
        etAccount.setText(StringUtils.isEmpty(lastAccount) ? "" : lastAccount);
    }

    /**
     * 设置当前登录方式为手机号码
     */
    private void phoneNumberLogin() {
        mAccountType = 1;
        tvChangeLoginType.setText(R.string.email_login);
        groupAreaCode.setVisibility(View.VISIBLE);
        tvAreaCode.setVisibility(View.VISIBLE);
        areaCodeDivider.setVisibility(View.VISIBLE);
        vAreaCode.setClickable(true);
        // The 65 dp left padding leaves room at the start of the field for the area code shown in
        // phone mode.
        etAccount.setPadding(UIHelper.dp2px(65.0F), 0, 0, 0);
        etAccount.setHint(R.string.please_enter_telephone);
        etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 设置当前登录方式为邮箱
     */
    private void emailLogin() {
        mAccountType = 2;
        tvChangeLoginType.setText(R.string.phone_number_login);
        // Email mode hides the area code and makes its tap area unclickable, so no country picker
        // opens, and it drops the padding that phone mode added.
        groupAreaCode.setVisibility(View.GONE);
        tvAreaCode.setVisibility(View.INVISIBLE);
        areaCodeDivider.setVisibility(View.INVISIBLE);
        vAreaCode.setClickable(false);
        etAccount.setPadding(0, 0, 0, 0);
        etAccount.setHint(R.string.please_enter_email);
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLogin) {
            // validData checks the fields first. Only valid input reaches login, which gets
            // mAccountType, or the bind call, which gets the intent's third-party values.
            if (mLoginPresenter.validData()) {
                if (thirdType == -1) {
                    mLoginPresenter.login(mAccountType);
                } else {
                    mLoginPresenter.thirdBindLogin(thirdType, thirdToken, openId);
                }
            }
        } else if (id == R.id.tvThirdRegister) {
            if (thirdType == -1) {
                RegisterActivity.startActivity(this);
            } else {
                RegisterActivity.startActivity(this, thirdType, thirdToken, openId);
            }
            // Register replaces this screen instead of stacking on it, and carries the third-party
            // values when in bind mode.
            finish();
        } else if (id == R.id.tvForgetPassword) {
            MainRouter.gotoForgetPassword(this);
        } else if (id == R.id.tvChangeLoginType) {
            // Switching modes clears the field, because a phone number does not fit email mode or
            // the reverse.
            etAccount.setText("");
            if (mAccountType == 1) {
                emailLogin();
            } else {
                phoneNumberLogin();
            }
        } else if (id == R.id.vAreaCode) {
            CountryCodeActivity.startActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 = 选择国家/地区区号
        if (requestCode == 8 && null != data && !StringUtils.isEmpty(data.getStringExtra("phoneCode"))) {
            // A plus is added in front of the returned value, e.g. "852" is shown and kept as
            // "+852".
            phoneCode = "+" + data.getStringExtra("phoneCode");
            tvAreaCode.setText(phoneCode);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEventId()) {
            case LoginEvent.EVENT_ID_LOGIN:
            case LoginEvent.EVENT_ID_ACCOUNT_ADD_OK:
                finish();
                break;
            case LoginEvent.EVENT_ID_AREA_CODE:
                phoneCode = mLoginPresenter.addPlusSign(event.getAreaCode());
                tvAreaCode.setText(phoneCode);
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public String getUserName() {
        // Every space is removed, not only the outer ones, e.g. "138 0000 0000" becomes
        // "13800000000".
        return etAccount.getText().toString().replace(" ", "");
    }

    @Override
    public String getPassword() {
        // Only leading and trailing whitespace is trimmed; inner spaces stay part of the password.
        return etPassword.getText().toString().trim();
    }

    @Override
    public String getAreaCode() {
        return mLoginPresenter.removePlusSign(tvAreaCode.getText().toString());
    }

    @Override
    public void showLoginFailedError(int resCode, String message) {
        // resCode is not used here; each failure just shows the given message as a toast.
        ToastHelper.INSTANCE.show(message);
    }

    @Override
    public void setAccountError(String message) {
        ToastHelper.INSTANCE.show(message);
    }

    @Override
    public void setPasswordError(String message) {
        ToastHelper.INSTANCE.show(message);
    }

    /**
     * Password login only: there is no captcha field, so getCaptcha gives null and a reset or a
     * countdown has nothing to show.
     */
    @Override
    public void resetCaptcha() {
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public void startCountdown() {
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Opens plain login: with no third-party type extra, onCreate reads -1.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the screen in bind mode for a third-party account that has no account of the app yet.
     */
    public static void startActivity(Context context, int thirdType, String thirdToken, String openId) {
        // Bind mode is selected by KEY_THIRD_TYPE; onCreate reads all three extras back under the
        // same keys.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(BundleKey.KEY_THIRD_TYPE, thirdType);
        intent.putExtra(BundleKey.KEY_THIRD_TOKEN, thirdToken);
        intent.putExtra(BundleKey.KEY_OPEN_ID, openId);
        context.startActivity(intent);
    }
}
