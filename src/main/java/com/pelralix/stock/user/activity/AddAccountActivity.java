/*
 * Screen for adding another login account by phone or email. When it is opened with third-party
 * extras, it binds such an account instead. onCreate reads thirdType, thirdToken and openId before
 * it creates AddAccountPresenter and calls initViews, because initViews picks its title and
 * buttons by thirdType. The presenter reads the user name, area code and password back through the
 * ILoginView getters, and reports results through toasts or finishActivity. Area-code changes
 * arrive either as an activity result or as a LoginEvent on the event bus, which
 * isRegisterEventBus turns on.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.user.presenter.AddAccountPresenter;
import com.pelralix.stock.user.view.ILoginView;

import org.greenrobot.eventbus.Subscribe;

public class AddAccountActivity extends BaseActivity implements ILoginView {
    private AddAccountPresenter mLoginPresenter;
    //登录账号类型，1 = 手机号  2=邮箱
    private int mAccountType = 1;
    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    @BindView(R.id.areaCodeDivider)
    View areaCodeDivider;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvChangeLoginType)
    TextView tvChangeLoginType;
    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tvThirdRegister)
    TextView tvThirdRegister;
    @BindView(R.id.vAreaCode)
    View vAreaCode;
    @BindView(R.id.groupAreaCode)
    Group groupAreaCode;
    /**
     * Together with thirdToken and openId this comes from the launching intent and is passed on
     * unchanged to the presenter or to RegisterActivity.
     */
    private int thirdType;
    private String thirdToken;
    private String openId;
    /**
     * Kept with its leading plus; it is replaced only when a code comes back through
     * onActivityResult.
     */
    private String phoneCode = "+86";

    private void initViews() {
        tvAreaCode.setText(phoneCode);
        String lastAccount = SpHelper.getCommonString("last_user_name");
        if (mAccountType == 1 && !StringUtils.isBlank(lastAccount) && !lastAccount.contains("@")) {//用户名存在,且不含有@,表示可能是手机号
            etAccount.setText(lastAccount);
        } else if (mAccountType == 2 && !StringUtils.isBlank(lastAccount) && lastAccount.contains("@")) {//用户名存在,且含有@,表示可能是邮箱
            etAccount.setText(lastAccount);
        } else {
            etAccount.setText("");
        }

        // The bind flow hides the mode switch and shows the register link, so the account mode
        // cannot be changed there.
        if (thirdType == -1){
            headerBar.setTitle(R.string.add_account_title);
            tvLogin.setText(R.string.add_account);
            tvThirdRegister.setVisibility(View.GONE);
            tvChangeLoginType.setVisibility(View.VISIBLE);
        } else {
            headerBar.setTitle(R.string.bind_account);
            tvLogin.setText(R.string.bind);
            tvThirdRegister.setVisibility(View.VISIBLE);
            tvChangeLoginType.setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前登录方式为手机号码
     */
    private void phoneNumberLogin() {
        mAccountType = 1;
        tvChangeLoginType.setText(R.string.email_login);
        groupAreaCode.setVisibility(View.VISIBLE);
        tvAreaCode.setVisibility(View.VISIBLE);
        vAreaCode.setClickable(true);
        if (areaCodeDivider != null) {
            areaCodeDivider.setVisibility(View.VISIBLE);
        }
        // The 65dp left padding leaves room for the area-code label; emailLogin resets it to zero.
        etAccount.setPadding(UIHelper.dp2px(65.0F), 0, 0, 0);
        etAccount.setHint(R.string.please_enter_telephone);
        // Limits the keyboard to digits; emailLogin switches back to text so that '@' can be
        // typed.
        etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 设置当前登录方式为邮箱
     */
    private void emailLogin() {
        mAccountType = 2;
        tvChangeLoginType.setText(R.string.login_add_by_phone);
        groupAreaCode.setVisibility(View.GONE);
        tvAreaCode.setVisibility(View.INVISIBLE);
        if (areaCodeDivider != null) {
            areaCodeDivider.setVisibility(View.INVISIBLE);
        }
        etAccount.setPadding(0, 0, 0, 0);
        etAccount.setHint(R.string.please_enter_email);
        tvAreaCode.setVisibility(View.INVISIBLE);
        // With clicks off, the country-code picker cannot open in email mode.
        vAreaCode.setClickable(false);
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public String getUserName() {
        // Every space is removed, not just the ends: '138 0000 0000' becomes '13800000000'. The
        // password below is only trimmed.
        return etAccount.getText().toString().replace(" ","");
    }

    @Override
    public String getAreaCode() {
        // The label text, leading '+' included, goes through the presenter's removePlusSign before
        // it is used.
        return mLoginPresenter.removePlusSign(tvAreaCode.getText().toString());
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public void setAccountError(String error) {
        ToastHelper.INSTANCE.show(error);
    }

    @Override
    public void setPasswordError(String error) {
        ToastHelper.INSTANCE.show(error);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showLoginFailedError(int errorCode, String error) {
        ToastHelper.INSTANCE.show(error);
    }

    /**
     * This screen uses no captcha, so the captcha and countdown hooks do nothing and getCaptcha
     * returns null.
     */
    @Override
    public void resetCaptcha() {

    }

    @Override
    public void startCountdown() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8 = 选择国家/地区区号
        if (requestCode == 8 && null != data && !com.pelralix.stock.common.utils.StringUtils.isEmpty(data.getStringExtra("phoneCode"))){
            // The plus is added here: an extra of '44' is stored and shown as '+44'. The event-bus
            // path below updates only the label, not phoneCode.
            phoneCode = "+"+data.getStringExtra("phoneCode");
            tvAreaCode.setText(phoneCode);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Event ids other than 106 and 107 are ignored.
        switch (event.getEventId()) {
            case 106:
                // 选择区号
                String areaCode = event.getAreaCode();
                areaCode = mLoginPresenter.addPlusSign(areaCode);
                this.tvAreaCode.setText(areaCode);
                break;
            case 107:
                // 关闭页面
                finish();
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        ButterKnife.bind(this);
        thirdType = getIntent().getIntExtra(BundleKey.KEY_THIRD_TYPE,-1);
        thirdToken = getIntent().getStringExtra(BundleKey.KEY_THIRD_TOKEN);
        openId = getIntent().getStringExtra(BundleKey.KEY_OPEN_ID);

        // Created before initViews and before any click arrives, since getAreaCode and onClick use
        // it.
        mLoginPresenter = new AddAccountPresenter(this);
        initViews();
    }

    @OnClick({R.id.tvLogin, R.id.tvForgetPassword, R.id.tvChangeLoginType, R.id.tvThirdRegister, R.id.vAreaCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvThirdRegister:
                RegisterActivity.startActivity(this,thirdType,thirdToken,openId);
                break;
            case R.id.tvLogin:
                // validData guards both paths. Only the plain flow passes the account type; the
                // bind flow passes the third-party values instead.
                if (mLoginPresenter.validData()) {
                    if (thirdType == -1){
                        mLoginPresenter.login(mAccountType);
                    } else {
                        mLoginPresenter.thirdBindLogin(thirdType,thirdToken,openId);
                    }
                }
                break;
            case R.id.tvForgetPassword:
                MainRouter.gotoForgetPassword(this);
                break;
            case R.id.tvChangeLoginType:
                // Clearing first drops input typed for the other mode, such as digits left in the
                // field on a switch to email.
                etAccount.setText("");
                if (mAccountType == 1) {
                    emailLogin();
                } else {
                    phoneNumberLogin();
                }
                break;
            case R.id.vAreaCode:
                CountryCodeActivity.startActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the plain flow: with no extras, thirdType reads as -1.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddAccountActivity.class));
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    /**
     * Starts the bind flow. Any thirdType other than -1 shows the bind title, the bind button and
     * the register link.
     */
    public static void startActivity(Context context, int thirdType, String thirdToken, String openId) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra(BundleKey.KEY_THIRD_TYPE,thirdType);
        intent.putExtra(BundleKey.KEY_THIRD_TOKEN,thirdToken);
        intent.putExtra(BundleKey.KEY_OPEN_ID,openId);
        context.startActivity(intent);
    }
}
