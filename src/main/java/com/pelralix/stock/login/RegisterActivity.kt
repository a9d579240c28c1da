/*
 * Runs the registration screen, which takes either a phone number or an email address. onCreate
 * lays out the form from the intent extras, and each edit to the account or invite-code field goes
 * through afterTextChanged, which enables the main button only for a well-formed account. Tapping
 * that button asks UserRetrofit whether the account already exists. If it is free, the invite code
 * is checked through RegisterPresenter and a captcha is sent, and onCheckResult then opens
 * CaptchaActivity. isPhoneAction, mRegisterAccountType and the area-code label (its text, its tag
 * and lastAreaCode) are shared state that most methods read, so switching modes must update them
 * together.
 */
package com.pelralix.stock.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLBasePopupView
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.activity.CaptchaActivity
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.bean.CountryBean
import com.pelralix.stock.user.fragment.CountryListCloudFragment
import com.pelralix.stock.user.net.UserRetrofit
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_register_new.*

import org.greenrobot.eventbus.Subscribe

/**
 * 登录 注册页面
 */
class RegisterActivity : BaseActivity(), ILoginView, IRegisterView, View.OnClickListener, TextWatcher {

    lateinit var noChangeAnimation: Animation
    lateinit var inAnimation: Animation
    lateinit var outAnimation: Animation
    /**
     * Both presenters are created in onCreate with this activity as their view, so using either
     * one before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var mLoginPresenter: LoginPresenter
    lateinit var mRegisterPresenter: RegisterPresenter

    /**
     * Selects the login branches in getPassword, onClick, setLoginOrRegisterStyle and
     * checkRegisterPhone. onCreate always resets it to false.
     */
    var isLoginAction = false                        // 是否登录 还是注册

    /**
     * 1 means phone and 2 means email, as set by phoneNumberLogin and emailLogin. The value is
     * passed straight to LoginPresenter.login.
     */
    var mLoginAccountType = 1         // 登录账号类型
    /**
     * Uses the same 1 = phone, 2 = email scheme. It is sent to checkAccountExist and copied into
     * RegisterPresenter through changeAccountType after every switch.
     */
    var mRegisterAccountType = 1            // 注册账号类型
    /**
     * Drives the layout, the validation rule in afterTextChanged, and whether the area code is
     * prefixed to the per-account captcha key.
     */
    var isPhoneAction = false                      // 是否是手机或者邮箱操作
    var themeColor = ColorHelper.getColor(R.color.theme_red)

    /**
     * Read only in login mode to prefill the account. Any value containing "@" is treated as an
     * email address.
     */
    var lastAccount = ""
    /**
     * Kept in step with the label by setAreaCode, and passed to the country picker as its current
     * selection.
     */
    var lastAreaCode = ""

    var isEdt1PswType = true          // 新密码是否为密码类型操作
    var isEdt2PswType = true          // 新密码是否为密码类型操作
    var isEdt3PswType = true          // 新密码是否为密码类型操作

    /**
     * Prefill values taken from the "account" and "area" extras. An empty string means there is
     * nothing to prefill.
     */
    var mAccount = ""              //账号
    var mArea = ""              //区域/电话


    var mCountdownDisposable: Disposable? = null
    /**
     * Recomputed by afterTextChanged and checkRegisterPhone. An empty field counts as correct, so
     * this gate on the tvCaptcha click blocks only a partly typed number.
     */
    var isRegisterPhoneRight = false  //注册手机号码 格式是否正确
    /**
     * Set only by the picker's item-click callback. It supplies getAreaCountry and stays null if
     * the area code arrives by another route.
     */
    var mCountryBean: CountryBean? = null
    //全局变量
    companion object {
        @JvmStatic
        val ACTION_LOGIN = "ACTION_LOGIN"
        @JvmStatic
        val ACTION_REGISTER = "ACTION_REGISTER"

        /**
         * 入口方法
         */
        @JvmStatic
        fun start(context: Context, isPhoneAction: Boolean = false, account: String = "", area: String = "") {
            // The extra keys here must match the ones onCreate reads. Omitted arguments default to
            // email mode with no prefill.
            val intent = Intent(context, RegisterActivity::class.java)
                    .putExtra("isPhoneAction", isPhoneAction)
                    .putExtra("account", account)
                    .putExtra("area", area)
            context.startActivity(intent)
        }

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The order matters. Synthetic views are usable only after setContentView, and the presenters
     * must exist before setLoginOrRegisterStyle and the clicks use them. The final
     * afterTextChanged calls run after requestFocus so that the button state, the error line and
     * the delete icons all match any prefilled text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_new)
        // Missing extras fall back to false and "", which gives email registration with an empty
        // field.
        intent?.let {
            isLoginAction = false
            isPhoneAction = it.getBooleanExtra("isPhoneAction", false)
            mAccount = it.getStringExtra("account") ?: ""
            mArea = it.getStringExtra("area") ?: ""
        }
        // Picks the title, icon, hint and button label for phone (type 1) or email (type 2).
        // setPhoneOrEmailStyle below repeats these and also styles the tabs.
        if (isPhoneAction) {
            tvPhoneEmail.text = ResourceHelper.getString(R.string.internal_sjhzc1)
            ivPhoneEmail.setImageResource(R.drawable.image_login_phone)
            tvRegisterAreaCodeLabel.visibility = View.VISIBLE
            etAccount.hint = ResourceHelper.getString(R.string.register_hint_phone)
            btnLoginOrRegister.text = ResourceHelper.getString(R.string.register_get_captcha_phone)
            mRegisterAccountType = 1
        } else {
            tvPhoneEmail.text = ResourceHelper.getString(R.string.internal_yxzc)
            ivPhoneEmail.setImageResource(R.drawable.image_register_mail)
            tvRegisterAreaCodeLabel.visibility = View.GONE
            etAccount.hint = ResourceHelper.getString(R.string.register_hint_email)
            btnLoginOrRegister.text = ResourceHelper.getString(R.string.register_get_captcha_email)
            mRegisterAccountType = 2
        }
        // setAreaCode runs before setText so that the area code's length filter already applies
        // when the account text goes in. For example, with "+86" a prefilled 13-digit number is
        // cut to 11 digits.
        if (isPhoneAction) {
            if (mArea != "") {
                setAreaCode(mArea)
            }
            if (mAccount != "") {
                etAccount.setText(mAccount)
            }
        } else {
            if (mAccount != "")
                etAccount.setText(mAccount)
        }
        setPhoneOrEmailStyle()

        // 注册条款
        val saveStr = SpannableUtils.getTextColorSpan(this, ResourceHelper.getString(R.string.internal_login_bottom_tip1, ResourceHelper.getString(R.string.internal_fwxy), ResourceHelper.getString(R.string.internal_yszc)), ResourceHelper.getString(R.string.internal_yszc), themeColor)
        // Builds the terms line once. The two policy phrases get a colour and an underlined
        // clickable span each, and tapping them opens the user agreement or the privacy page.
        SpannableUtils.getTextColorSpan(this, saveStr, ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary))
        SpannableUtils.getUnderLineClickableSpan(this, saveStr, ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary)) {
            MainRouter.gotoUserAgreement(this)
        }
        SpannableUtils.getUnderLineClickableSpan(this, saveStr, ResourceHelper.getString(R.string.internal_yszc), ColorHelper.getColor(R.color.secondary)) {
            MainRouter.gotoUserPrivacy(this)
        }
        tvMMBottomTip.text = saveStr
        // Without LinkMovementMethod the TextView would not route taps to the clickable spans
        // above.
        tvMMBottomTip.movementMethod = LinkMovementMethod.getInstance()

        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)
        // Syncs the presenter's account type with the layout just chosen: 1 for phone, 2 for
        // email.
        mRegisterPresenter.changeAccountType(if (isPhoneAction) 1 else 2)

        // The activity itself is the watcher for both fields, so any edit to either one runs the
        // full afterTextChanged check.
        etAccount.addTextChangedListener(this)
        etCode1.addTextChangedListener(this)

        setLoginOrRegisterStyle()

        LogUtil.info("xyz isDark ${NightModeHelper.isDark(this)}")
        if (UserHelper.isNightApp()) {
            CommonStatusBarUtils.setupSysBar(this, false)
        } else {
            CommonStatusBarUtils.setWindowStatusBarColor(this, R.color.page_background_only)
        }

        // setText("") fires afterTextChanged, which disables the main button again. Hiding the
        // icon here only avoids a flicker.
        ivDeleteAccount.setOnClickListener {
            etAccount.setText("")
            ivDeleteAccount.visibility = View.GONE
        }

                ivDeleteCode1.setOnClickListener {
            etCode1.setText("")
            ivDeleteCode1.visibility = View.GONE
        }

        // isLoginAction is false at this point, so the 99-character limit is installed in both
        // modes. It stays until setAreaCode, setPhoneOrEmailStyle or switchRegisterWay replaces
        // it.
        if (isPhoneAction && isLoginAction) {
            if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
        } else {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }

        // The delete icon shows only while the field has focus and contains text. Losing focus
        // hides it and dims the row to 40% opacity.
        etAccount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(etAccount.text.toString())){
                    ivDeleteAccount.visibility=View.GONE
                }else{
                    ivDeleteAccount.visibility=View.VISIBLE
                }
                llPhoneEmail.alpha=1.0f
            } else {
                ivDeleteAccount.visibility=View.GONE
                llPhoneEmail.alpha=0.4f
            }
        }
                etCode1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        if (TextUtils.isEmpty(etCode1.text.toString())){
                            ivDeleteCode1.visibility=View.GONE
                        }else{
                            ivDeleteCode1.visibility=View.VISIBLE
                        }
                        llInviteCode.alpha=1.0f
                    } else {
                        ivDeleteCode1.visibility=View.GONE
                        llInviteCode.alpha=0.4f
                    }
                }
        // Focus is requested before the afterTextChanged calls because those calls read hasFocus()
        // to decide whether the delete icons appear.
        etAccount.requestFocus()
        afterTextChanged(etCode1.text)
        afterTextChanged(etAccount.text)
    }

    /**
     * Lets a presenter close this screen through its view interface.
     */
    override fun finishActivity() {
        finish()
    }

    /**
     * 邮箱方式登录
     */
    private fun emailLogin() {
        // Switches login to email: type 2, free text input, and the cursor moved to the end.
        mLoginAccountType = 2
        etAccount.setHint(R.string.please_enter_email)
        etAccount.inputType = InputType.TYPE_CLASS_TEXT
        setEditSelection(etAccount)
    }

    /**
     * 电话号码方式登录
     */
    private fun phoneNumberLogin() {
        // Restores the area code that setAreaCode saved in the label's tag, if any, so the length
        // filter matches that code again.
        mLoginAccountType = 1
        tvRegisterAreaCodeLabel.setClickable(true)
        var tag = tvRegisterAreaCodeLabel.getTag(R.id.tvRegisterAreaCodeLabel)
        if (tag != null) {
            setAreaCode(tag.toString())
        }
        tvRegisterAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
        etAccount.setHint(R.string.please_enter_telephone)
        etAccount.inputType = InputType.TYPE_CLASS_NUMBER
        setEditSelection(etAccount)
    }

    /**
     * Clears the stored select channel, which is the same value tvForgetPsw sends to the
     * forgot-password page.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpHelper.resetSelectChannel()
    }

    @Subscribe
    fun onEventMainThread(event: LoginEvent) {
        when (event.eventId) {
            // Login succeeded. If a user is logged in and the app is not yet in internal mode, it
            // switches to internal mode before closing.
            101 -> {   // 登录成功
                if (UserHelper.isLogin() && !UserHelper.isInternalApp()) {          // 主版本登录成功 后  切换为理财
                    UserHelper.changeInternal(true)
                }
                finish()
            }

            106 -> {  // 设置手机区号
                // Area code from an event. It is normalised to carry a leading "+" so the "+86"
                // comparisons elsewhere still match.
                setAreaCode(mLoginPresenter.addPlusSign(event.areaCode))
            }

        }

    }

    override fun resetCaptcha() {
    }

    override fun startCountdown() {
    }

    override fun onRegisterSuccess() {
        ToastHelper.show(R.string.register_success)
        finish()
    }

    /**
     * A null message shows nothing. The error code is ignored.
     */
    override fun onRegisterError(errorCode: Int, message: String?) {
        message?.let {
            ToastHelper.show(it)
        }
    }

    /**
     * This method and the two setters below all write to the single tvErrorInfo line. Whichever
     * runs last wins, and null shows as an empty line.
     */
    override fun showLoginFailedError(errorCode: Int, message: String?) {
        tvErrorInfo.visibility = View.VISIBLE
        tvErrorInfo.text = message ?: ""
    }

    override fun gotoSlideCaptcha() {
    }

    override fun setAccountError(error: String?) {
        tvErrorInfo.visibility = View.VISIBLE
        tvErrorInfo.text = error ?: ""
    }

    override fun setPasswordError(s: String?) {
        tvErrorInfo.visibility = View.VISIBLE
        tvErrorInfo.text = s ?: ""
    }

    /**
     * Register mode has no password field, so it returns an empty string. In login mode it returns
     * etCode1 with spaces removed.
     */
    override fun getPassword(): String {
        if (isLoginAction) {
            return etCode1.text.toString().replace(" ", "")
        }
        return ""
    }

    override fun getCaptcha(): String {
        return ""
    }

    /**
     * Spaces are removed, so "138 0000 0000" becomes "13800000000". The captcha key and every
     * server call use this form.
     */
    override fun getUserName(): String {
        return etAccount.text.toString().replace(" ", "")
    }

    /**
     * Strips a leading "+", so "+86" becomes "86". In email mode the label is hidden but its text
     * is still returned.
     */
    override fun getAreaCode(): String? {
        return removePlusSign(tvRegisterAreaCodeLabel.text.toString())
    }

    override fun getAreaCountry(): String? {
        return mCountryBean?.code
    }


    override fun getInviteCode(): String? {
        return etCode1.text.toString().replace(" ", "")
    }

    /**
     * 清空所有数据
     */
    private fun resetData() {
        etAccount.setText("")
        etCode1.setText("")
        resetCaptcha()
        mRegisterPresenter.chartPair.clear()
        tvErrorInfo.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Phone tab: after clearing the form it sets both account types to 1 and re-applies
            // the layout and the presenter type.
            R.id.tvSubTitle1 -> {                   // 注册顶部 手机注册操作
                resetData()
                isPhoneAction = true
                mLoginAccountType = 1
                mRegisterAccountType = 1
                setPhoneOrEmailStyle()
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }

            // Email tab: the same steps as the phone tab, with both account types set to 2.
            R.id.tvSubTitle2 -> {                   // 注册顶部 邮箱注册操作
                resetData()
                isPhoneAction = false
                mLoginAccountType = 2
                mRegisterAccountType = 2
                setPhoneOrEmailStyle()
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }

            R.id.tvRegisterLogin,
            R.id.tvMMLogin -> {                      // 从注册跳转到登录的操作
                resetData()
            }
            // An empty invite code is treated as a passed check (canUse 0). Only a non-empty code
            // goes to the server through checkYQM.
            R.id.btnXyb -> {                    // 邀请验证操作
                if (TextUtils.isEmpty(getInviteCode())) {
                    onCheckResult("ACTION_CHECK_INVITA", 0)
                } else {
                    mRegisterPresenter.checkYQM()
                }

            }
            R.id.btnSyb,
            R.id.btnMMSyb -> {                     // 从模块验证  跳转到 手机验证   操作
                resetData()
                if (v?.id == R.id.btnMMSyb) {
                    resetCaptcha()
                }
            }
            // The presenter's validation runs first. The password-format toast appears only after
            // that validation passes.
            R.id.btnRegister -> {             // 注册操作
                if (mRegisterPresenter.validData()) {
                    if (!ValidateUtil.validPassword(getPassword())) {
                        ToastHelper.show(getString(R.string.login_password_error_format))
                    } else {
                        mRegisterPresenter.register()
                    }
                }
            }
            R.id.tvRegisterAreaCodeLabel->{
                showAreaCodeSelect()
            }
            R.id.tvForgetPsw -> {                 // 忘记密码操作
                var bundle = Bundle()
                bundle.putString("channel", SpHelper.getSelectChannel())
                NavigatorModule.startReactPage(this, RnPageConstans.RN_PAGE_FORGET, bundle)
            }

            // In phone mode a malformed number gets a toast instead of a captcha. Email mode sends
            // without a local check.
            R.id.tvCaptcha -> {              // 注册页面获取 验证码
                if (isPhoneAction) {
                    if (isRegisterPhoneRight) {
                        mRegisterPresenter.sendCaptcha()
                    } else {
                        ToastHelper.show(ResourceHelper.getString(R.string.phone_not_right))
                    }
                } else {
                    mRegisterPresenter.sendCaptcha()
                }
            }
            R.id.btnLogin -> {                // 登录操作
                if (mLoginPresenter.validData()) {
                    mLoginPresenter.login(mLoginAccountType)
                }
            }

            // Toggles between the two login account types, based on the current mLoginAccountType.
            R.id.tvChangeLoginType -> {       // 混合方式登录界面，切换电话号码或者邮箱的登录操作
                resetData()
                if (mLoginAccountType == 1) {
                    emailLogin()
                } else {
                    phoneNumberLogin()
                }
            }

            R.id.tvChangeWhy -> {             // 切换注册方式
                resetData()
                switchRegisterWay()
            }

            R.id.tvChangeType -> {          // 注册页面跳转到登录页面
                WealthLoginActivity.start(this, isPhoneAction)
            }

            // ClickUtils.isNotFirstClick returning false drops the tap, which guards against
            // double submission.
            R.id.btnLoginOrRegister,          // 合成登录注册的按钮
            -> {
                if (!ClickUtils.isNotFirstClick())
                    return
                if (isLoginAction) {                // 登录按钮点击或提交
                    if (mLoginPresenter.validData()) {
                        mLoginPresenter.login(mLoginAccountType)
                    }
                } else {
                    // This key must match the one onCheckResult stores. For example, phone
                    // "13800000000" with "+86" gives the key "8613800000000", while email uses the
                    // address alone.
                    val key = if (isPhoneAction) (getAreaCode() ?: "") + getUserName() else getUserName()
                    val lastSendCaptchaTime = SpHelper.getCommonLong(key, 0)
                    // If a captcha went to this account less than 60 000 ms ago, the server round
                    // trip is skipped and CaptchaActivity opens directly, with the chartPair value
                    // for the key or "" if none is stored.
                    if (System.currentTimeMillis() - lastSendCaptchaTime < 60 * 1000) {    // 1分钟内重复不发送验证码
                        CaptchaActivity.start(this, isPhoneAction,
                                if (isPhoneAction) getAreaCode() ?: "" else "",
                                getUserName(),
                                if (isPhoneAction) mRegisterPresenter.chartPair[(getAreaCode()
                                        ?: "") + getUserName()]
                                        ?: "" else mRegisterPresenter.chartPair[getUserName()]
                                        ?: "", getInviteCode() ?: "", if (isLoginAction) 1 else 2)
                    } else {                // 获取验证码操作
                        // The loading indicator is hidden in both onSuccess and handleError, so it
                        // cannot stay on screen after the call ends. Results are delivered on the
                        // main thread because the callbacks touch views.
                        showLoading("")
                        UserRetrofit.getInstance().checkAccountExist(mRegisterAccountType, getUserName(), getAreaCode(), true)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseSingleObserver<Boolean>() {
                                    override fun onSuccess(t: Boolean) {
                                        hideLoading()
                                        // false means the account is not registered yet, so the
                                        // flow continues to the invite-code step, the same as
                                        // btnXyb.
                                        if (!t) {           // 账号可用
                                            if (TextUtils.isEmpty(getInviteCode())) {
                                                onCheckResult("ACTION_CHECK_INVITA", 0)
                                            } else {
                                                mRegisterPresenter.checkYQM()
                                            }
                                        } else {            // 账号不可用
                                            // The account is already registered. The popup's
                                            // single button opens the login screen prefilled with
                                            // this account and the area-code label text.
                                            GLPopup.Builder(this@RegisterActivity)
                                                    .isHasTitle(false)
                                                    .setContent(ResourceHelper.getString(R.string.registed_tip))
                                                    .setContentColor(ColorHelper.getColor(R.color.theme_red))
                                                    .isSingleButton(true)
                                                    .setSingleBtnSize(14f)
                                                    .setSingleBtnContent(ResourceHelper.getString(R.string.goto_login))
                                                    .setSingleBtnColor(ColorHelper.getColor(R.color.page_background))
                                                    .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
                                                    .setSingleBtnClickListener(object : GLPopup.OnSingleBtnClickListener { override fun onSingleBtnClick() {
                                                        WealthLoginActivity.start(this@RegisterActivity, isPhoneAction, getUserName(), tvRegisterAreaCodeLabel.text.toString())
                                                    } })
                                                    .isAutoDismiss(true)
                                                    .asCenterPop()
                                                    .show()
                                        }
                                    }

                                    // Only ApiException messages are shown to the user. Other
                                    // errors are just printed.
                                    override fun handleError(e: Throwable) {
                                        hideLoading()
                                        if (e is ApiException) {
                                            ToastHelper.show(e.message)
                                        }
                                        e.printStackTrace()
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Handles two actions. ACTION_CHECK_CHART with 0 stamps the send time under the same key as
     * the button's one-minute check, then opens CaptchaActivity. ACTION_CHECK_INVITA with 0 sends
     * the captcha, with 1 shows the invite-code error, and with any other value does nothing.
     */
    override fun onCheckResult(action: String, canUse: Int) {            // 检测账号检测操作
        val isRegisterCheckAction = action == "ACTION_CHECK_CHART"
       if (isRegisterCheckAction && canUse == 0) {
            val key = if (isPhoneAction) (getAreaCode() ?: "") + getUserName() else getUserName()
            SpHelper.putCommonLong(key, System.currentTimeMillis())
            CaptchaActivity.start(this, isPhoneAction,
                    if (isPhoneAction) getAreaCode() ?: "" else "",
                    getUserName(),
                    if (isPhoneAction) mRegisterPresenter.chartPair[(getAreaCode() ?: "") + getUserName()] ?: "" else mRegisterPresenter.chartPair[getUserName()] ?: "",
                    getInviteCode() ?: "",
                    if (isLoginAction) 1 else 2)
        }else if(action == "ACTION_CHECK_INVITA"){   // 检测邀请码操作
            if (canUse == 0) {
                mRegisterPresenter.sendCaptchaByRegister()       // 发送验证码操作
            } else if (canUse == 1) {
                ToastHelper.show(ResourceHelper.getString(R.string.register_invite_code_error))
            }
        }
    }

    /**
     * 判断输入账户是否隐藏软键盘事件(邮箱或者手机号码)
     */
    fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)
        }
        return false
    }

    /*
     * 点击空白位置 隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.getAction() == MotionEvent.ACTION_DOWN) {
            val v = getCurrentFocus()
            if (v != null && isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 设置手机页面的样式操作
     */
    fun setPhoneOrEmailStyle() {
        if (isPhoneAction) {
            tvPhoneEmail.text = ResourceHelper.getString(R.string.internal_sjhzc1)
            ivPhoneEmail.setImageResource(R.drawable.image_login_phone)
            tvRegisterAreaCodeLabel.visibility = View.VISIBLE
            etAccount.hint = ResourceHelper.getString(R.string.register_hint_phone)
            btnLoginOrRegister.text = ResourceHelper.getString(R.string.register_get_captcha_phone)
            mRegisterAccountType = 1
        } else {
            tvPhoneEmail.text = ResourceHelper.getString(R.string.internal_yxzc)
            ivPhoneEmail.setImageResource(R.drawable.image_register_mail)
            tvRegisterAreaCodeLabel.visibility = View.GONE
            etAccount.hint = ResourceHelper.getString(R.string.register_hint_email)
            btnLoginOrRegister.text = ResourceHelper.getString(R.string.register_get_captcha_email)
            mRegisterAccountType = 2
        }
        tvSubTitle1.setTextColor(ColorHelper.getColor(if (isPhoneAction) R.color.fit_white else R.color.text_h3))
        tvSubTitle1.setBackgroundResource(if (isPhoneAction) R.drawable.bg_theme_bg_r100_stroke else R.color.transparent)
        tvSubTitle2.setTextColor(ColorHelper.getColor(if (isPhoneAction) R.color.text_h3 else R.color.fit_white))
        tvSubTitle2.setBackgroundResource(if (isPhoneAction) R.color.transparent else R.drawable.bg_theme_bg_r100_stroke)

        etCode1.setHintTextColor(ColorHelper.getColor(R.color.text_h3))

        // Changing inputType can reset the cursor, so setEditSelection moves it back to the end.
        etAccount.inputType = if (isPhoneAction) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        setEditSelection(etAccount)
        tvRegisterAreaCodeLabel.visibility = if (isPhoneAction) View.VISIBLE else View.GONE
        if (!isPhoneAction) {
            tvErrorInfo.visibility = View.GONE
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        } else {
            if (tvRegisterAreaCodeLabel.visibility == View.VISIBLE) {
                if (tvRegisterAreaCodeLabel.getText() == "+86") {
                    etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                } else {
                    etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
            }
        }
    }

    /**
     * 注册和登录界面的样式操作
     */
    fun setLoginOrRegisterStyle() {

        headerBar.setLight(false)
        val isPhone = isPhoneAction
        if (isLoginAction) {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        } else {
            if (!isPhone) {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
            }
        }
        setEditSelection(etCode1)
        etCode1.setHintTextColor(ColorHelper.getColor(R.color.text_h3))
        tvErrorInfo.visibility = if (isLoginAction) View.VISIBLE else View.GONE

        if (isLoginAction) {
            if (!TextUtils.isEmpty(lastAccount)) {
                if (lastAccount.contains("@")) {
                    isPhoneAction = false
                    mLoginAccountType = 2
                    setPhoneOrEmailStyle()
                } else {
                    isPhoneAction = true
                    mLoginAccountType = 1
                    setPhoneOrEmailStyle()
                    // Falls back to "+86", or to the default_area_code resource when
                    // CoreConstants.appType is "EXF". A missing "+" is then added, so "852"
                    // becomes "+852".
                    if (StringUtils.isEmpty(lastAreaCode)) {
                        lastAreaCode = "+86"
                        if ("EXF" == CoreConstants.appType) {
                            lastAreaCode = ResourceHelper.getString(R.string.default_area_code)
                        }
                    }
                    if (lastAreaCode.indexOf("+") != 0) {
                        lastAreaCode = "+" + lastAreaCode
                    }
                    setAreaCode(lastAreaCode)
                }
                etAccount.setText(lastAccount)
            }
            LogoutHelper.localLogout()
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        if (!isPhoneAction) {
            tvErrorInfo.visibility = View.GONE
        }
    }


    //登录时手机号码格式校验
    fun checkLoginPhoneFormat() {
        var isPhoneRight = true
        if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
            isPhoneRight = TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                    .toString().length == 11
        } else {
            isPhoneRight = TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                    .toString().length in 5..20
        }
        if (!isPhoneRight) {
            tvErrorInfo.visibility = View.VISIBLE
            tvErrorInfo.text =
                    ResourceHelper.getString(if (!isPhoneAction) R.string.internal_email_ruler_error else R.string.internal_phone_ruler_error)
        } else {
            tvErrorInfo.visibility = View.GONE
        }
    }

    //注册时手机号码校验
    fun checkRegisterPhone() {
        if (isPhoneAction) {
            if (isLoginAction) {
                //登录页面手机号校验
                checkLoginPhoneFormat()
            } else {
                //注册页面手机号校验
                isRegisterPhoneRight = if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
                    TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                            .toString().length == 11
                } else {
                    TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                            .toString().length in 5..20
                }
                tvErrorInfo.visibility = if (!isRegisterPhoneRight) View.VISIBLE else View.GONE
                if (TextUtils.isEmpty(etAccount.getText().toString()))
                    setBtnLoginOrRegisterStype(false)
                else
                    setBtnLoginOrRegisterStype(isRegisterPhoneRight)
            }

        }
    }

    //选择手机号码区号
    fun showAreaCodeSelect() {
        var fragment = CountryListCloudFragment.newInstance(lastAreaCode)
        fragment.setAreaCode(lastAreaCode)
        var glBottomFmPopupView: GLBasePopupView? = null

        glBottomFmPopupView = GLPopup.Builder(this)
                .isDismissOnTouchOutside(true)
                .asBottomFmPop()
                .setFmContent(fragment)
                .show()
        fragment.setOnItemClickListener { position, bean ->
            mCountryBean = bean
            setAreaCode("+" + bean?.shortPhone)
            checkRegisterPhone()
            glBottomFmPopupView?.detachFromHost()
        }
        fragment.setCloseClickListener { glBottomFmPopupView?.detachFromHost() }
        fragment.setListener { area ->
            setAreaCode("+" + area?.shortPhone)
            checkRegisterPhone()
            glBottomFmPopupView?.detachFromHost()

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 8 && data != null && !StringUtils.isEmpty(data.getStringExtra("phoneCode"))) {
            data.getStringExtra("phoneCode")
        }
    }

    /**
     * The tag keeps the code so phoneNumberLogin and switchRegisterWay can restore it after the
     * label shows other text. The filter limit is 11 characters for "+86" and 20 for any other
     * code.
     */
    fun setAreaCode(code: String) {
        tvRegisterAreaCodeLabel.setText(code)
        tvRegisterAreaCodeLabel.setTag(code)
        lastAreaCode = code
        if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        }
    }

    /**
     * "+852" becomes "852". Empty or unprefixed input is returned unchanged.
     */
    private fun removePlusSign(areaCode: String): String {
        var flag = if (!TextUtils.isEmpty(areaCode) && areaCode.startsWith("+")) true else false
        if (flag) {
            return areaCode.substring(1, areaCode.length)
        }
        return areaCode
    }

    /**
     * 切换邮箱或者手机号码 为注册方式
     */
    private fun switchRegisterWay() {
        mRegisterAccountType = if (mRegisterAccountType == 1) 2 else 1
        if (mRegisterAccountType == 1) {
            tvRegisterAreaCodeLabel.isEnabled = true
            tvRegisterAreaCodeLabel.setText(tvRegisterAreaCodeLabel.getTag().toString())
            tvRegisterAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
            if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
        } else {
            tvRegisterAreaCodeLabel.isEnabled = false
            tvRegisterAreaCodeLabel.setText(ResourceHelper.getString(R.string.email))
            tvRegisterAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        mRegisterPresenter.changeAccountType(mRegisterAccountType)
    }

    /**
     * 设置光标的位置
     */
    fun setEditSelection(editText: EditText) {
        // Puts the cursor after the last character.
        editText.setSelection(editText.text.toString().length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Called for edits to either field, so it re-checks both fields regardless of s. In phone mode
     * under "+86", 10 digits shows the error and disables the button while 11 enables it. Under
     * other codes 4 digits fails and 5 passes. In email mode the button follows
     * ValidateUtil.validEmail.
     */
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(etAccount.text.toString())) {
            btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
            btnLoginOrRegister.isEnabled = false
        }

        if (TextUtils.isEmpty(etAccount.text.toString())) {
            ivDeleteAccount.visibility=View.GONE
        }else{
            if (etAccount.hasFocus()){
                ivDeleteAccount.visibility=View.VISIBLE
            }else{
                ivDeleteAccount.visibility=View.GONE
            }
        }
        if (TextUtils.isEmpty(etCode1.text.toString())) {
            ivDeleteCode1.visibility=View.GONE
        }else{
            if (etCode1.hasFocus()){
                ivDeleteCode1.visibility=View.VISIBLE
            }else{
                ivDeleteCode1.visibility=View.GONE
            }
        }
        if (isPhoneAction) {
            isRegisterPhoneRight = if (tvRegisterAreaCodeLabel.getText().toString().equals("+86")) {
                TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                        .toString().length == 11
            } else {
                TextUtils.isEmpty(etAccount.getText().toString()) || etAccount.getText()
                        .toString().length in 5..20
            }
            tvErrorInfo.visibility = if (!isRegisterPhoneRight) View.VISIBLE else View.GONE
            if (TextUtils.isEmpty(etAccount.getText().toString()))
                setBtnLoginOrRegisterStype(false)
            else
                setBtnLoginOrRegisterStype(isRegisterPhoneRight)
        } else {
            if (TextUtils.isEmpty(etAccount.getText().toString())) {
                tvErrorInfo.visibility = View.GONE
                setBtnLoginOrRegisterStype(false)
            } else {
                setBtnLoginOrRegisterStype(ValidateUtil.validEmail(etAccount.getText().toString()))
            }
        }
    }

    /**
     * A disabled button also switches to the 40% background, so how it looks always matches
     * whether it can be tapped.
     */
    fun setBtnLoginOrRegisterStype(isEnable: Boolean) {
        if (isEnable) {
            btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
            btnLoginOrRegister.isEnabled = true
        } else {
            btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
            btnLoginOrRegister.isEnabled = false
        }
    }


}
