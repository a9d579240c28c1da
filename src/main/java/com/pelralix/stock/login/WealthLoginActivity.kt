/*
 * Runs one screen for password login and captcha-based registration, by phone number or by email.
 * The flags isLoginAction and isPhoneAction pick the mode. onCreate and onNewIntent read these
 * flags from the starting Intent, then call setLoginOrRegisterStyle and setPhoneOrEmailStyle,
 * which repaint hints, input types, length filters and visibility to match. Every edit in the
 * account or password fields runs afterTextChanged, which enables or dims the main button and
 * reruns the phone or email format checks. The activity is the view for LoginPresenter and
 * RegisterPresenter, which read inputs through getUserName, getPassword and getAreaCode.
 * setAreaCode keeps the area code in step across the label text and tag, the custom edit text's
 * left label and lastAreaCode.
 */
package com.pelralix.stock.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLBasePopupView
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.widget.GLCustomEditText
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.AccountStatus
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.RxCountdown
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.fragment.CountryListCloudFragment
import com.pelralix.stock.user.net.UserRetrofit
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_login_new.*

import org.greenrobot.eventbus.Subscribe

/**
 * 登录与注册
 */
class WealthLoginActivity : BaseActivity(), ILoginView, IRegisterView, View.OnClickListener, TextWatcher {

    /**
     * Login account kind: 1 means phone and 2 means email. The tabs, emailLogin and
     * phoneNumberLogin set it, and the value is passed to checkAccountExist and login.
     */
    var mLoginAccountType: Int = 1
    /**
     * Registration account kind, with the same 1 = phone and 2 = email codes. switchRegisterWay
     * flips it, and each change is pushed to RegisterPresenter.changeAccountType.
     */
    var mRegisterAccountType: Int = 1

    /**
     * True in login mode, false in register mode. Inside this class it is only ever assigned true,
     * in onCreate and in onNewIntent.
     */
    var isLoginAction: Boolean = true
    /**
     * True when the account field takes a phone number with an area code, false when it takes an
     * email address.
     */
    var isPhoneAction: Boolean = true
    /**
     * Colour for the captcha button text and the privacy-policy span in the footer.
     */
    var themeColor: Int = ColorHelper.getColor(R.color.theme_red)

    /**
     * Account saved under "last_user_name". setLoginOrRegisterStyle prefills it, and a value
     * containing "@" switches the screen to email mode.
     */
    var lastAccount = ""
    /**
     * Starts as the stored area code, then setAreaCode overwrites it on every change. The picker
     * uses it as the preselected entry.
     */
    var lastAreaCode = ""

    /**
     * Each of these three flags is true while its matching password field (etCode1, etCode2,
     * etCode3) masks its text. The eye icons flip them.
     */
    var isEdt1PswType = true  // 第一个默认隐藏密码
    var isEdt2PswType = true  // 第一个默认隐藏密码
    var isEdt3PswType = true  // 第一个默认隐藏密码
    /**
     * Account length limit used when the area code label reads "+86". Other area codes get 20, and
     * email mode gets 99.
     */
    var mLimitLength = 99
    lateinit var mLoginPresenter: LoginPresenter
    lateinit var mRegisterPresenter: RegisterPresenter
    lateinit var inAnimation: Animation
    lateinit var outAnimation: Animation
    lateinit var noChangeAnimation: Animation
    /**
     * Custom input with a left area-code section. Its inner edittext is kept in step with
     * etAccount for text, hint and input type.
     */
    lateinit var glEditText: GLCustomEditText

    /**
     * Account passed in through the NICK_NAME extra, or "" when absent. In login mode it wins over
     * lastAccount when the field is prefilled.
     */
    var mAccount = ""
    /**
     * Set from the ACTION_ADD_ACCOUNT extra. It hides the register switch, the forgot-password
     * link and the background image, skips the local logout, and is passed to login.
     */
    var isForAddAccount = false
    /**
     * Result of the most recent register-mode phone check. It starts false, so in phone mode the
     * captcha button refuses to send until a check has passed.
     */
    var isRegisterPhoneRight = false
    /**
     * Subscription of the running captcha countdown. resetCaptcha disposes it, so a reset stops
     * further ticks from overwriting the button.
     */
    var mCountdownDisposable: Disposable? = null

    /**
     * The text watchers are attached before setLoginOrRegisterStyle runs. As a result, any account
     * text it fills in already passes through afterTextChanged and sets the button state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_new)
        // The cast fails at once if the layout's glEdittext is not a GLCustomEditText.
        glEditText = findViewById<View>(R.id.glEdittext) as GLCustomEditText
        if (intent != null) {
            isLoginAction = true
            // A missing extra defaults to phone mode.
            isPhoneAction = intent.getBooleanExtra("isPhoneAction", true)
            // The watchers are not attached yet, so this setText does not run afterTextChanged.
            mAccount = intent.getStringExtra(BundleKey.NICK_NAME) ?: ""
            if (mAccount != "") {
                etAccount.setText(mAccount)
            }
            isForAddAccount = intent.getBooleanExtra("ACTION_ADD_ACCOUNT", false)
        }


        // Formats the footer string with the two document titles, then colours the privacy title
        // with the theme colour.
        val bottomTip = SpannableUtils.getTextColorSpan(this, ResourceHelper.getString(R.string.internal_login_bottom_tip1
            , ResourceHelper.getString(R.string.internal_fwxy)
            , ResourceHelper.getString(R.string.internal_yszc)),
            ResourceHelper.getString(R.string.internal_yszc),
            themeColor)


        // Gives the terms title the secondary colour, then makes both titles underlined clickable
        // spans that open the agreement page and the privacy page.
        SpannableUtils.getTextColorSpan(this, bottomTip, ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary))
        SpannableUtils.getUnderLineClickableSpan(this, bottomTip, ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary)) {

            MainRouter.gotoUserAgreement(this@WealthLoginActivity)
        }
        SpannableUtils.getUnderLineClickableSpan(this, bottomTip, ResourceHelper.getString(R.string.internal_yszc), ColorHelper.getColor(R.color.secondary)) {

            MainRouter.gotoUserPrivacy(this@WealthLoginActivity)
        }

        // The clickable spans only react to taps once the TextView has LinkMovementMethod set.
        tvMMBottomTip.text = bottomTip;
        tvMMBottomTip.movementMethod = LinkMovementMethod.getInstance()

        // 读取上次登录的账号与区号
        lastAccount = SpHelper.getCommonString("last_user_name")
        // Key under which the last area code is stored; it is read alongside the last account name
        // just above.
        lastAreaCode = SpHelper.getCommonString("LAST_USER_AREA_CODE")
        // An areaCode extra is applied only in phone mode and only when it is non-empty. Otherwise
        // the stored area code stays.
        val startAreaCode = intent?.getStringExtra("areaCode")
        if (isPhoneAction && !startAreaCode.isNullOrEmpty()) {
            setAreaCode(startAreaCode)
        }
        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)
        // All four fields share this activity as their TextWatcher, so an edit in any of them
        // re-evaluates the whole form.
        etAccount.addTextChangedListener(this)
        etCode1.addTextChangedListener(this)
        etCode2.addTextChangedListener(this)
        etCode3.addTextChangedListener(this)
        // Applies the login or register look. In login mode this can also switch to phone or email
        // and restore the last account.
        setLoginOrRegisterStyle()

        LogUtil.info("jdoe isDark " + NightModeHelper.isDark(this))
        // Night-mode builds set up the system bars. Otherwise the status bar takes the page
        // background colour.
        if (UserHelper.isNightApp()) {
            CommonStatusBarUtils.setupSysBar(this, false);
        } else {
            CommonStatusBarUtils.setWindowStatusBarColor(this, R.color.page_background_only);
        }


        // The eye icon for etCode1 works only in login mode, because in register mode that field
        // holds a numeric captcha. Each toggle swaps the input type and moves the cursor back to
        // the end.
        ivGoneOrVisible1.setOnClickListener {
            if (isLoginAction) { //登录时
                isEdt1PswType = !isEdt1PswType
                if (isEdt1PswType) {
                    ivGoneOrVisible1.setImageResource(R.drawable.mine_psw_gone)
                    etCode1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    setEditSelection(etCode1)
                } else {
                    ivGoneOrVisible1.setImageResource(R.drawable.mine_psw_visible)
                    etCode1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    // When the password is revealed, the field's typeface is set back to
                    // Typeface.DEFAULT.
                    etCode1.typeface = Typeface.DEFAULT
                    setEditSelection(etCode1)
                }
            }
        }
        // The eye icons for the register password and its confirmation work in every mode.
        ivGoneOrVisible2.setOnClickListener {
            isEdt2PswType = !isEdt2PswType
            if (isEdt2PswType) {
                ivGoneOrVisible2.setImageResource(R.drawable.mine_psw_gone)
                etCode2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(etCode2)
            } else {
                ivGoneOrVisible2.setImageResource(R.drawable.mine_psw_visible)
                etCode2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(etCode2)
            }

        }
        ivGoneOrVisible3.setOnClickListener {

            isEdt3PswType = !isEdt3PswType
            if (isEdt3PswType) {
                ivGoneOrVisible3.setImageResource(R.drawable.mine_psw_gone)
                etCode3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(etCode3)
            } else {
                ivGoneOrVisible3.setImageResource(R.drawable.mine_psw_visible)
                etCode3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(etCode3)
            }
        }
        // Each clear button empties its field and hides itself. Clearing also runs
        // afterTextChanged, which dims the main button again.
        ivDeleteAccount.setOnClickListener {
            etAccount.setText("")
            ivDeleteAccount.setVisibility(View.GONE);
        }
        ivDeleteCode1.setOnClickListener {
            etCode1.setText("")
            ivDeleteCode1.setVisibility(View.GONE);
        }
        ivDeleteCode2.setOnClickListener {
            etCode2.setText("")
            ivDeleteCode2.setVisibility(View.GONE);
        }
        ivDeleteCode3.setOnClickListener {
            etCode3.setText("")
            ivDeleteCode3.setVisibility(View.GONE);
        }

        // Tapping either the left icon or the left text of glEditText opens the area code picker.
        glEditText.setOnLeftIvClickListener(object : GLCustomEditText.OnLeftIvClickListener { //手机号登录 区号选择
            override fun onLeftIvClick() {
                showAreaCodeSelect()
            }
        })
        glEditText.setOnLeftTxtClickListener(object : GLCustomEditText.OnLeftTxtClickListener { //手机号登录 区号选择
            override fun onLeftTxtClick() {
                showAreaCodeSelect()
            }
        })


        // Sets the starting account length, overriding any filter set during the style calls
        // above. Phone login uses mLimitLength (99) for "+86" and 20 for other codes, so a "+852"
        // label allows 20 characters. Every other mode allows 99.
        if (isPhoneAction && isLoginAction) {
            if (tvRegisterAreaCodeLabel.text.toString() == "+86") {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mLimitLength))
            } else {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
        } else {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        // The clear icon shows only while the field has focus and holds text. On losing focus, the
        // row drops to 40% alpha when it is empty, and in phone mode also when the area code is
        // empty.
        etAccount.setOnFocusChangeListener { v, hasFocus ->  //账户
            if (hasFocus) {  //选中
                if (TextUtils.isEmpty(etAccount.text.toString())) {
                    ivDeleteAccount.setVisibility(View.GONE);
                } else {
                    ivDeleteAccount.setVisibility(View.VISIBLE);
                }
                fmAccount.alpha = 1.0f
            } else {
                ivDeleteAccount.setVisibility(View.GONE);
                if (isPhoneAction) {
                    if (!TextUtils.isEmpty(etAccount.text.toString()) && !TextUtils.isEmpty(getAreaCode())) {
                        fmAccount.alpha = 1.0f
                    } else {
                        fmAccount.alpha = 0.4f
                    }
                } else {
                    if (TextUtils.isEmpty(etAccount.text.toString())) {
                        fmAccount.alpha = 0.4f
                    } else {
                        fmAccount.alpha = 1.0f
                    }
                }

            }
        }
        // Same focus handling for the login password field, with llPsw as the row that fades on
        // blur.
        etCode1.setOnFocusChangeListener { v, hasFocus ->  //登录密码
            if (hasFocus) {  //选中
                if (TextUtils.isEmpty(etCode1.text.toString())) {
                    ivDeleteCode1.setVisibility(View.GONE);
                } else {
                    ivDeleteCode1.setVisibility(View.VISIBLE);
                }
                llPsw.alpha = 1.0f


            } else {
                ivDeleteCode1.setVisibility(View.GONE);
                if (TextUtils.isEmpty(etCode1.text.toString())) {
                    llPsw.alpha = 0.4f
                } else {
                    llPsw.alpha = 1.0f
                }
            }
        }
        // The register password and confirmation fields only toggle their clear icons on focus.
        // They never fade.
        etCode2.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {  //选中
                if (TextUtils.isEmpty(etCode2.text.toString())) {
                    ivDeleteCode2.setVisibility(View.GONE);
                } else {
                    ivDeleteCode2.setVisibility(View.VISIBLE);
                }

            } else {
                ivDeleteCode2.setVisibility(View.GONE);
            }
        }
        etCode3.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {  //选中
                if (TextUtils.isEmpty(etCode3.text.toString())) {
                    ivDeleteCode3.setVisibility(View.GONE);
                } else {
                    ivDeleteCode3.setVisibility(View.VISIBLE);
                }

            } else {
                ivDeleteCode3.setVisibility(View.GONE);
            }
        }

        // Focus starts on the account field, so its focus listener runs before any other.
        etAccount.requestFocus()

        // The background image defaults to 187×148 dp. A loginBackSize object in the remote config
        // replaces this; for example, {"width":200,"height":100} gives dp2px(200f)×dp2px(100f). A
        // missing key or a value that is not an object throws, is printed, and leaves the defaults
        // in place.
        val ivLp: ViewGroup.LayoutParams = ivLoginBg.layoutParams
        ivLp.width = UIHelper.dp2px(187f)
        ivLp.height = UIHelper.dp2px(148f)
        try {
            if (CoreConstants.bsConfig?.uiSetting?.loginBackSize != null) {
                val temp =
                    CoreConstants.bsConfig?.uiSetting?.loginBackSize?.asJsonObject

                temp?.let {
                    val width: Int = it.get("width").asInt
                    val height: Int = it.get("height").asInt

                    ivLp.width = UIHelper.dp2px(width.toFloat())
                    ivLp.height = UIHelper.dp2px(height.toFloat())

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Add-account mode hides the register switch, the forgot link and the image, and retitles
        // the tabs, button and header for adding an account.
        if (isForAddAccount) {
            tvChangeType.visibility = View.GONE
            tvForgetPsw.visibility = View.GONE
            ivLoginBg.visibility = View.GONE
            tvSubTitle2.text = ResourceHelper.getString(R.string.add_email)
            tvSubTitle1.text = ResourceHelper.getString(R.string.add_phone)
            btnLoginOrRegister.text = ResourceHelper.getString(R.string.add_account)
            headerBar.setTitle(ResourceHelper.getString(R.string.internal_zgqh))
        }

        // Pressing Done on the password keyboard in login mode acts like tapping the main button.
        // Returning true marks every editor action as handled, including actions other than Done.
        etCode1.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isLoginAction) {
                    if (mLoginPresenter != null) {
                        btnLoginOrRegister.performClick()
                    }
                }
            }
            return@setOnEditorActionListener true
        }
    }

    /**
     * Clears the selected channel stored in shared preferences when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpHelper.resetSelectChannel()
    }


    /**
     * Handles two event ids. 101 runs after login or registration ends. 106 carries an area code
     * picked elsewhere.
     */
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.getEventId()) {
            101 -> {
                // A logged-in user on a non-internal app is switched to internal.
                if (UserHelper.isLogin() && !UserHelper.isInternalApp()) {
                    UserHelper.changeInternal(true);
                }

                // The NEED_BACK extra defaults to true, which just closes this screen. When it is
                // false, the app goes to the home page instead.
                if (intent.getBooleanExtra("NEED_BACK", true)) {
                    finish()
                } else {
                    MainRouter.gotoHome()
                }

                if (!loginEvent.isRegister() && UserHelper.isLogin()) {
                    //登录成功
                    AccountStatus.NOT_OPEN_ACCOUNT.index
                    SpHelper.getUserInt("account_status")
                }

            }
            106 -> {
                val code = loginEvent.areaCode
                // The presenter adds the leading "+", then setAreaCode updates every label and the
                // length limit.
                val areaCode = mLoginPresenter.addPlusSign(code)
                setAreaCode(areaCode)
            }

        }

    }


    /**
     * Removes every space, so "123 456" becomes "123456".
     */
    override fun getUserName(): String {
        return etAccount!!.text.toString().replace(" ", "")
    }

    /**
     * Reads etCode1 because in register mode that field holds the captcha. In login mode it holds
     * the password.
     */
    override fun getCaptcha(): String {
        return etCode1!!.text.toString().replace(" ", "")
    }

    /**
     * Always returns "", so the btnXyb branch of onClick always goes to onCheckResult and never
     * calls checkYQM.
     */
    override fun getInviteCode(): String? {
        return ""
    }

    /**
     * Returns the label without its leading plus, so "+86" becomes "86".
     */
    override fun getAreaCode(): String? {
        return removePlusSign(tvRegisterAreaCodeLabel.text.toString())
    }

    /**
     * Strips one leading "+" only. Empty text, or text without a leading plus, is returned
     * unchanged.
     */
    private fun removePlusSign(areaCode: String): String {
        var areaCode = areaCode
        if (!TextUtils.isEmpty(areaCode) && areaCode.startsWith("+")) {
            areaCode = areaCode.substring(1, areaCode.length)
        }
        return areaCode
    }

    /**
     * Login uses etCode1. Register uses etCode2, because etCode1 holds the captcha and etCode3
     * holds the confirmation. Spaces are removed in both cases.
     */
    override fun getPassword(): String {
        if (isLoginAction == true) {
            return etCode1!!.text.toString().replace(" ", "")
        } else {
            //注册时
            return etCode2!!.text.toString().replace(" ", "")
        }
    }

    /**
     * Puts the captcha button back to its clickable "get captcha" state and disposes any running
     * countdown.
     */
    override fun resetCaptcha() {
        tvCaptcha!!.setText(R.string.get_captcha)
        tvCaptcha!!.setTextColor(themeColor)
        tvCaptcha!!.setClickable(true)
        if (mCountdownDisposable != null) {
            mCountdownDisposable!!.dispose()
        }
    }

    override fun gotoSlideCaptcha() {}
    /**
     * Starts a 60-step countdown tied to the activity lifecycle. Each tick shows the number it
     * receives and keeps the button unclickable. On completion or error the button turns clickable
     * again with the "send again" text.
     */
    override fun startCountdown() {
        mCountdownDisposable = RxCountdown.countdown(60).`as`(getLifecycleTransformer()).subscribeWith(object : ResourceObserver<Int>() {

            override fun onNext(integer: Int) {
                tvCaptcha!!.text = ResourceHelper.getString(R.string.have_send_seconds, integer)
                tvCaptcha!!.setTextColor(themeColor)
                tvCaptcha!!.isClickable = false
            }

            override fun onError(e: Throwable) {
                tvCaptcha!!.setText(R.string.send_again)
                tvCaptcha!!.setTextColor(themeColor)
                tvCaptcha!!.isClickable = true
            }

            override fun onComplete() {
                tvCaptcha!!.setText(R.string.send_again)
                tvCaptcha!!.setTextColor(themeColor)
                tvCaptcha!!.isClickable = true
            }
        })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Shows the presenter's account validation message as a toast. A null message is ignored.
     */
    override fun setAccountError(error: String?) {
        if (error != null) {
            ToastHelper.show(error)
        }
    }

    /**
     * Same as the account error: non-null messages are toasted, null is ignored.
     */
    override fun setPasswordError(s: String?) {
        if (s != null) {
            ToastHelper.show(s)
        }
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Only the message is shown; the error code is ignored, and a null message shows nothing.
     */
    override fun onRegisterError(errorCode: Int, message: String?) {

        if (message != null) {
            ToastHelper.show(message)
        }

    }

    /**
     * A successful registration shows a toast and closes the screen.
     */
    override fun onRegisterSuccess() {
        ToastHelper.show(R.string.register_success)
        finish()
    }




    /**
     * Login failures toast the message only, whatever the error code.
     */
    override fun showLoginFailedError(errorCode: Int, message: String?) {
        if (message != null) {
            ToastHelper.show(message)
        }

    }

    override fun onCheckResult(action: String, canUse: Int) {
        if ("ACTION_CHECK_INVITA" == action) {
        } else if ("ACTION_CHECK_CHART" == action) {
        }
    }

    /**
     * Routes clicks by view id. Tab and back actions call resetData first, so switching modes
     * always starts from empty fields and a reset captcha button.
     */
    override fun onClick(v: View?) {
        val vId = v?.id

        // Phone tab: sets both account kinds to 1, restyles, and tells the register presenter.
        if (vId == R.id.tvSubTitle1) { //手机号登录
            resetData()
            isPhoneAction = true
            mLoginAccountType = 1
            mRegisterAccountType = 1
            setPhoneOrEmailStyle()
            mRegisterPresenter!!.changeAccountType(mRegisterAccountType)
        } else if (vId == R.id.tvSubTitle2) {
            resetData()
            isPhoneAction = false
            mLoginAccountType = 2
            mRegisterAccountType = 2
            setPhoneOrEmailStyle()
            mRegisterPresenter!!.changeAccountType(mRegisterAccountType)
        } else if (vId == R.id.tvRegisterLogin || vId == R.id.tvMMLogin) {
            resetData()
        } else if (vId == R.id.tvLoginRegister) {
        } else if (vId == R.id.btnXyb) {
            // With getInviteCode returning "", this check always reports the invite as empty.
            if (TextUtils.isEmpty(getInviteCode())) {
                onCheckResult("ACTION_CHECK_INVITA", 0)
            } else {
                mRegisterPresenter!!.checkYQM()
            }
        } else if (vId == R.id.btnSyb || vId == R.id.btnMMSyb) {
            // Both back buttons clear the form. btnMMSyb also resets the captcha button directly.
            resetData()
            if (v?.id == R.id.btnMMSyb) {
                resetCaptcha()
            }
        } else if (vId == R.id.btnRegister) {
            // Presenter validation runs first, then the local password format rule. A failed
            // format check shows a toast and returns before register is called.
            if (mRegisterPresenter!!.validData()) {
                if (!ValidateUtil.validPassword(getPassword())) {
                    val tip = getString(R.string.login_password_error_format)
                    ToastHelper.show(tip)
                    return
                }

                mRegisterPresenter!!.register()
            }
        } else if (vId == R.id.tvRegisterAreaCodeLabel) {
            // The area code label opens the same picker as glEditText's left side.
            showAreaCodeSelect()
        } else if (vId == R.id.tvForgetPsw) {
            // Forgot password opens a React Native page.
            NavigatorModule.startReactPage(this@WealthLoginActivity, RnPageConstans.RN_PAGE_FORGET)
        } else if (vId == R.id.tvCaptcha) {
            // In phone mode a captcha is requested only after the last phone check passed. In
            // email mode it is sent without a local check.
            if (isPhoneAction == true) {
                if (isRegisterPhoneRight) {
                    mRegisterPresenter!!.sendCaptcha()
                } else {
                    val tips = ResourceHelper.getString(R.string.phone_not_right)
                    ToastHelper.show(tips)
                }

            } else {
                mRegisterPresenter!!.sendCaptcha()
            }
        } else if (vId == R.id.btnLogin) {

            // This button logs in straight after validation, without the account-existence check
            // that the main button performs.
            if (mLoginPresenter!!.validData()) {
                mLoginPresenter!!.login(mLoginAccountType, false, isForAddAccount, false)
            }

        } else if (vId == R.id.tvSubLogin) {
        } else if (vId == R.id.tvChangeLoginType) {
            resetData()
            // Toggles the login account kind: phone (1) switches to email, and anything else
            // switches to phone.
            if (mLoginAccountType == 1) {
                emailLogin()
            } else {
                phoneNumberLogin()
            }
        } else if (vId == R.id.tvChangeWhy) {
            resetData()
            switchRegisterWay()
        } else if (vId == R.id.tvChangeType) {
            RegisterActivity.start(this, false)
        } else if (vId == R.id.btnLoginOrRegister) { //手机号(邮箱)注册、登录

            // Returns early whenever ClickUtils.isNotFirstClick() reports false.
            if (!ClickUtils.isNotFirstClick()) return
            if (isLoginAction) {
                // Login first asks the server whether the account exists, showing a loading view.
                // The reply is observed on the main thread.
                if (mLoginPresenter!!.validData()) {
                    showLoading("")
                    UserRetrofit.getInstance().checkAccountExist(mLoginAccountType, getUserName(), getAreaCode(), true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSingleObserver<Boolean>() {
                            override fun onSuccess(t: Boolean) {
                                hideLoading()
                                // An existing account goes on to login. A missing one gets a
                                // centred popup whose button opens RegisterActivity in the current
                                // phone or email mode.
                                if (t) {
                                    mLoginPresenter!!.login(mLoginAccountType, false, isForAddAccount, false)
                                } else {

                                    val pop = GLPopup.Builder(this@WealthLoginActivity)
                                        .isAutoDismiss(true)
                                        .isDismissOnTouchOutside(true)
                                        .isHasTitle(false)
                                        .setContent(ResourceHelper.getString(R.string.register_tip1))
                                        .setContentColor(ColorHelper.getColor(R.color.theme_red))
                                        .isSingleButton(true)
                                        .setSingleBtnSize(14f)
                                        .setSingleBtnContent(ResourceHelper.getString(R.string.go_to_register))
                                        .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
                                        .setSingleBtnColor(ColorHelper.getColor(R.color.fit_white))
                                        .setSingleBtnClickListener(object : GLPopup.OnSingleBtnClickListener { override fun onSingleBtnClick() {
                                            RegisterActivity.start(this@WealthLoginActivity, isPhoneAction)
                                        } })
                                        .isAutoDismiss(true)
                                        .asCenterPop()
                                    pop.show()
                                }
                            }

                            // Errors hide the loading view. Only ApiException messages are
                            // toasted; other errors are just printed.
                            override fun handleError(e: Throwable) {
                                hideLoading()
                                if(e is ApiException){
                                    ToastHelper.show(e.message)
                                }

                                e.printStackTrace()
                            }
                        })


                }
            } else {
                // Register checks run in order: presenter validation, then password format, then
                // confirmation match. The first failure toasts and stops.
                if (mRegisterPresenter!!.validData()) {
                    if (!ValidateUtil.validPassword(getPassword())) {
                        val tip = getString(R.string.login_password_error_format)
                        ToastHelper.show(tip)
                        return
                    }

                    // Compares the raw text of the two fields, so spaces count here even though
                    // getPassword strips them.
                    if (etCode2.text.toString() != etCode3.text.toString()) {
                        //确认密码与登录密码不一致
                        val tip = ResourceHelper.getString(R.string.register_psw_right)
                        ToastHelper.show(tip)
                        return
                    }

                    mRegisterPresenter!!.register()
                }
            }
        }
    }

    /**
     * Handles a new Intent sent to an existing instance and reapplies its extras the way onCreate
     * does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }

        // Replaces the stored Intent, so later reads such as NEED_BACK in the login event see the
        // new extras.
        setIntent(intent)

        isLoginAction = true
        isPhoneAction = intent.getBooleanExtra("isPhoneAction", true)
        mAccount = intent.getStringExtra(BundleKey.NICK_NAME) ?: ""
        if (mAccount != "") {
            etAccount.setText(mAccount)
        }

        if (isPhoneAction) {
            // A missing areaCode extra leaves the current area code as it is.
            val newAreaCode = intent.getStringExtra("areaCode")
            if (!newAreaCode.isNullOrEmpty()) {
                setAreaCode(newAreaCode)
            }
        }
        // Both style methods run, so the tabs, hints and area label match the possibly changed
        // isPhoneAction.
        setLoginOrRegisterStyle()
        setPhoneOrEmailStyle()
    }

    /**
     * Repaints the screen for login or register mode. In login mode (unless adding an account) it
     * also prefills the account and may switch between phone and email.
     */
    fun setLoginOrRegisterStyle() {
        headerBar.setLight(false)
        // Tab titles read "phone login"/"email login" in login mode, and the register equivalents
        // otherwise.
        tvSubTitle1.text = ResourceHelper.getString(if (isLoginAction) R.string.phone_number_login1 else R.string.internal_sjhzc)
        tvSubTitle2.text = ResourceHelper.getString(if (isLoginAction) R.string.email_login1 else R.string.internal_yxzc)
        // The etCode1 hint asks for a password when logging in, a phone captcha when registering
        // by phone, and an email captcha otherwise.
        if (isLoginAction) {
            etCode1!!.hint = ResourceHelper.getString(R.string.internal_qsrdlmm)
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        } else if (isPhoneAction) {
            etCode1!!.hint = ResourceHelper.getString(R.string.enter_phone_code)
        } else {
            etCode1!!.hint = ResourceHelper.getString(R.string.enter_email_code)
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        // etCode1 is a masked text password in login mode and a numeric captcha field in register
        // mode.
        if (isLoginAction) {
            etCode1!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setEditSelection(etCode1)
        } else {
            etCode1!!.inputType = InputType.TYPE_CLASS_NUMBER
            setEditSelection(etCode1)
        }
        etCode1!!.setHintTextColor(ColorHelper.getColor(R.color.text_h2))
        // The captcha button shows only when registering. The login error label and the forgot
        // link show only when logging in.
        tvCaptcha!!.visibility = if (isLoginAction) View.GONE else View.VISIBLE
        tvErrorInfo!!.visibility = if (isLoginAction) View.VISIBLE else View.INVISIBLE
        tvForgetPsw!!.visibility = if (isLoginAction) View.VISIBLE else View.GONE
        if (isLoginAction && !isForAddAccount) {
            // The NICK_NAME account takes priority. Without it, lastAccount is used.
            if (!TextUtils.isEmpty(mAccount)) {
                etAccount.setText(mAccount)
                glEditText.edittext.setText(mAccount);
            } else if (!TextUtils.isEmpty(lastAccount)) {
                if (lastAccount.contains("@")) {
                    isPhoneAction = false
                    mLoginAccountType = 2
                    setPhoneOrEmailStyle()
                } else {
                    isPhoneAction = true
                    mLoginAccountType = 1
                    setPhoneOrEmailStyle()

                    // With no stored code, the fallback is "+86", or the default_area_code
                    // resource when appType is "EXF".
                    if (StringUtils.isEmpty(lastAreaCode)) {
                        lastAreaCode = "+86"

                        if ("EXF" == CoreConstants.appType) {
                            lastAreaCode = ResourceHelper.getString(R.string.default_area_code)
                        }

                    }
                    // Adds a plus when the code does not start with one, so "852" becomes "+852".
                    if (lastAreaCode.indexOf("+") != 0) {
                        lastAreaCode = "+" + lastAreaCode
                    }
                    setAreaCode(lastAreaCode)
                }
                etAccount.setText(lastAccount)
                glEditText.edittext.setText(lastAccount);
            }
            if(!isForAddAccount){
                // Entering login mode for a normal login runs a local logout.
                LogoutHelper.localLogout()
            }
            // Resets the account limit to 99 after setAreaCode may have lowered it to 20.
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        // Email mode hides both the login and register error labels.
        if (!isPhoneAction) { //邮箱才清理错误信息
            tvErrorInfo!!.visibility = View.INVISIBLE
            tvRegisterErrorInfo!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Highlights the selected tab and applies phone or email settings to the icon, hints, input
     * types, padding, area label and length limit.
     */
    fun setPhoneOrEmailStyle() {
        tvSubTitle1.setTextColor(if (isPhoneAction) ColorHelper.getColor(R.color.fit_white) else ColorHelper.getColor(R.color.text_h3))
        tvSubTitle1.setBackgroundResource(if (isPhoneAction) R.drawable.bg_theme_bg_r100_stroke else R.color.transparent)
        tvSubTitle2.setTextColor(if (isPhoneAction) ColorHelper.getColor(R.color.text_h3) else ColorHelper.getColor(R.color.fit_white))
        tvSubTitle2.setBackgroundResource(if (isPhoneAction) R.color.transparent else R.drawable.bg_theme_bg_r100_stroke)
        ivLoginType!!.setImageResource(if (isPhoneAction) R.drawable.image_login_phone else R.drawable.image_register_mail)
        if (isLoginAction) {
            etCode1!!.hint = ResourceHelper.getString(R.string.internal_qsrdlmm)
        } else if (isPhoneAction) {
            etCode1!!.hint = ResourceHelper.getString(R.string.enter_phone_code)
        } else {
            etCode1!!.hint = ResourceHelper.getString(R.string.enter_email_code)
        }
        etCode1!!.setHintTextColor(ColorHelper.getColor(R.color.text_h2))
        // The account hint is the same string in both modes.
        etAccount.hint = ResourceHelper.getString(if (isLoginAction) R.string.login_account else R.string.login_account)
        // Phone mode allows only digits. Email mode allows plain text.
        etAccount.inputType = if (isPhoneAction) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        setEditSelection(etAccount)

        // The 118 dp left padding leaves room for the area code label in phone mode. Email mode
        // uses 54 dp.
        etAccount.setPadding(UIHelper.dp2px(if (isPhoneAction) 118f else 54f),0, UIHelper.dp2px(32f),0)
        tvRegisterAreaCodeLabel!!.visibility = if (isPhoneAction) View.VISIBLE else View.GONE
        glEditText.edittext.hint = ResourceHelper.getString(if(isPhoneAction) R.string.please_enter_telephone else R.string.please_enter_email)


        glEditText.edittext.inputType = if (isPhoneAction) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        setEditSelection(glEditText.edittext)



        // The left area-code section of glEditText is visible only in phone mode.
        glEditText.lefyLy.visibility = if (isPhoneAction) View.VISIBLE else View.GONE

        // Email mode hides the errors, allows 99 characters and hides the divider line.
        if (!isPhoneAction) {
            tvErrorInfo!!.visibility = View.INVISIBLE
            tvRegisterErrorInfo!!.visibility = View.INVISIBLE
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
            view_line.visibility = View.GONE;
        } else {

            // In phone mode, the limit follows the visible area label: mLimitLength for "+86",
            // otherwise 20.
            if(tvRegisterAreaCodeLabel.visibility == View.VISIBLE){
                if (tvRegisterAreaCodeLabel.text == "+86") {
                    etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mLimitLength))
                } else {
                    etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
            }




            view_line.visibility = View.VISIBLE;
        }


    }

    /**
     * Opens the country list in a full-screen bottom popup, preselecting lastAreaCode.
     */
    fun showAreaCodeSelect() {


        val fragment = CountryListCloudFragment.newInstance(lastAreaCode)
        fragment.setAreaCode(lastAreaCode)

        val glBottomFmPopupView = GLPopup.Builder(this)
            .isDismissOnTouchOutside(true)
            .isFullScreen(true)
            .asBottomFmPop()
            .setFmContent(fragment)
            .show()


        // Picking an entry applies "+" plus its shortPhone, rechecks the phone number against the
        // new length rule, and closes the popup. The listener further down does the same.
        fragment.setOnItemClickListener { i, item ->
            setAreaCode("+" + item?.shortPhone)
            checkRegisterPhone();
            (glBottomFmPopupView as GLBasePopupView).detachFromHost()
        }
        // Closing only removes the popup; the area code stays unchanged.
        fragment.setCloseClickListener {
            (glBottomFmPopupView as GLBasePopupView).detachFromHost()
        }
        fragment.setListener { item ->
            setAreaCode("+" + item?.shortPhone)
            checkRegisterPhone();
            (glBottomFmPopupView as GLBasePopupView).detachFromHost()
        }


    }


    /**
     * Writes the code to the label's text and tag, glEditText's left text and tag, and
     * lastAreaCode, then sets the account limit. "+86" gives mLimitLength (99) and "+1" gives 20.
     * switchRegisterWay later restores the label from this tag.
     */
    fun setAreaCode(code: String) {
        tvRegisterAreaCodeLabel!!.text = code
        tvRegisterAreaCodeLabel!!.tag = code
        glEditText.leftTxt.text = code
        glEditText.leftTxt.tag = code;
        lastAreaCode = code

        if (tvRegisterAreaCodeLabel.text.toString() == "+86") {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mLimitLength))
        } else {
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        }

    }

    /**
     * Flips the register account kind between phone (1) and email (2), then informs the presenter.
     */
    private fun switchRegisterWay() { //重新选择账户注册方式
        mRegisterAccountType = if (mRegisterAccountType == 1) 2 else 1
        if (mRegisterAccountType == 1) {
            tvRegisterAreaCodeLabel!!.isEnabled = true
            // Restores the area code that setAreaCode stored in the tag. Here "+86" limits the
            // account to 11 characters rather than mLimitLength.
            tvRegisterAreaCodeLabel!!.text = tvRegisterAreaCodeLabel!!.tag.toString()
            tvRegisterAreaCodeLabel!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)


            if (tvRegisterAreaCodeLabel!!.text.toString() == "+86") {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }


        } else {
            // Email mode disables the area label and shows the email caption in it, with no arrow
            // icon.
            tvRegisterAreaCodeLabel!!.isEnabled = false
            tvRegisterAreaCodeLabel!!.text = ResourceHelper.getString(R.string.email)
            tvRegisterAreaCodeLabel!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            etAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
        }
        mRegisterPresenter!!.changeAccountType(mRegisterAccountType)
    }

    /**
     * Switches login to email: type 2, text input and email hints on both account inputs.
     */
    private fun emailLogin() { //切换账户登录方式
        mLoginAccountType = 2
        etAccount.setHint(R.string.login_account)
        etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        setEditSelection(etAccount)
        glEditText.edittext.setHint(R.string.please_enter_email)
        glEditText.edittext.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        setEditSelection(glEditText.edittext)
    }

    /**
     * Switches login to phone: type 1, numeric input and phone hints.
     */
    private fun phoneNumberLogin() { //切换账户登录方式
        mLoginAccountType = 1
        tvRegisterAreaCodeLabel!!.isClickable = true
        // getTag(key) reads a keyed tag, separate from the plain tag written by setAreaCode.
        // Nothing in this class writes the keyed one, so the code is re-applied only if something
        // else has set it.
        val registerAreaTag = tvRegisterAreaCodeLabel!!.getTag(R.id.tvRegisterAreaCodeLabel)
        if (registerAreaTag != null) {
            setAreaCode(registerAreaTag.toString())
        }
        tvRegisterAreaCodeLabel!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
        etAccount.setHint(R.string.login_account)
        etAccount.inputType = InputType.TYPE_CLASS_NUMBER
        setEditSelection(etAccount)

        glEditText.edittext.setHint(R.string.please_enter_telephone)
        glEditText.edittext.inputType = InputType.TYPE_CLASS_NUMBER
        setEditSelection(glEditText.edittext)
    }

    /**
     * Puts the cursor after the last character. This is called after each input type change.
     */
    fun setEditSelection(editText: EditText) {
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * Empties all five inputs, each of which runs afterTextChanged. It also resets the captcha
     * button, clears the register presenter's chartPair, and hides both error labels.
     */
    private fun resetData() {
        etAccount.setText("")
        etCode1.setText("")
        etCode2.setText("")
        etCode3.setText("")
        glEditText.edittext.setText("")
        resetCaptcha()
        mRegisterPresenter!!.chartPair.clear()
        tvErrorInfo.visibility = View.INVISIBLE
        tvRegisterErrorInfo.visibility = View.INVISIBLE
    }

    /**
     * On each touch down, the keyboard is hidden when the focused view is an EditText and the
     * touch lands outside it. The event is still passed on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view: View? = this.currentFocus
            if (view != null && isShouldHideInput(view, ev)) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the field's window bounds. For a field at left 40, top 300,
     * size 600×120, a touch at (50, 350) is inside and returns false. The strict comparisons count
     * the exact edges as outside, and a focused view that is not an EditText returns false.
     */
    fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            //getLocationInWindow(int[] location)是获取在当前窗口内的绝对坐标
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Shows or hides tvErrorInfo for the login account. With "+86" the number must be exactly 11
     * characters, so 10 shows the error. Other codes need 5 to 20 characters. An empty phone field
     * counts as valid. Email mode relies on ValidateUtil.validEmail.
     */
    fun checkLoginPhoneFormat() {
        var isPhoneRight = true

        if (isPhoneAction) {
            //判断手机号
            if (tvRegisterAreaCodeLabel!!.text.toString() == "+86") {


                if (!TextUtils.isEmpty(etAccount!!.text.toString())) {

                    if( etAccount!!.text.toString().length != 11){
                        isPhoneRight = false;
                    }

                }


            } else {
                if (!TextUtils.isEmpty(etAccount!!.text.toString())) {

                    if(  etAccount!!.text.toString().length < 5  ||
                        etAccount!!.text.toString().length >= 21){
                        isPhoneRight = false
                    }

                }

            }


            if (!isPhoneRight) {
                tvErrorInfo.visibility = View.VISIBLE
                var hint: String = ResourceHelper.getString(R.string.internal_phone_ruler_error)
                tvErrorInfo.text = hint

            } else {
                tvErrorInfo.visibility = View.INVISIBLE
            }
        } else {
            val isEmailRight = ValidateUtil.validEmail(etAccount!!.text.toString())

            if (isEmailRight) {
                tvErrorInfo.visibility = View.INVISIBLE
            } else {
                tvErrorInfo.visibility = View.VISIBLE
                var hint: String = ResourceHelper.getString(R.string.internal_email_ruler_error)

                tvErrorInfo.text = hint
            }
        }

    }

    /**
     * Reruns the phone length rule after the area code changes, and does nothing in email mode. In
     * register mode it stores the result in isRegisterPhoneRight and drives tvRegisterErrorInfo.
     * In login mode it delegates to checkLoginPhoneFormat.
     */
    fun checkRegisterPhone() {


        if (isPhoneAction) {
            var isRight = true
          //判断手机号
            if(!isLoginAction){

                if (tvRegisterAreaCodeLabel!!.text.toString() == "+86") {
                    if (!TextUtils.isEmpty(etAccount!!.text.toString())) {
                        if( etAccount!!.text.toString().length != 11){
                            isRight = false;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(etAccount!!.text.toString())) {

                        if(  etAccount!!.text.toString().length < 5  ||
                            etAccount!!.text.toString().length >= 21){
                            isRight = false
                        }

                    }

                }
                isRegisterPhoneRight = isRight

                if (!isRight) {
                    tvRegisterErrorInfo.visibility = View.VISIBLE
                } else {
                    tvRegisterErrorInfo.visibility = View.INVISIBLE
                }

            } else {
                checkLoginPhoneFormat()
            }
        }
    }


    /**
     * Ignores which field changed and re-evaluates the whole form for the current mode.
     */
    override fun afterTextChanged(s: Editable?) {

        if (isLoginAction) {
            // Login needs a non-empty account and password before the button is enabled. Otherwise
            // it shows the 40% background.
            if (TextUtils.isEmpty(etAccount!!.text.toString()) || TextUtils.isEmpty(etCode1!!.text.toString())) {
                btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                btnLoginOrRegister.isEnabled = false
            } else {
                btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                btnLoginOrRegister.isEnabled = true
            }

            checkLoginPhoneFormat()


            // The eye icon appears with any password text. The clear icon also requires focus.
            if (TextUtils.isEmpty(etCode1!!.text.toString())) {
                ivGoneOrVisible1.visibility = View.GONE
                ivDeleteCode1.visibility = View.GONE
            } else {
                ivGoneOrVisible1.visibility = View.VISIBLE
                if (etCode1.hasFocus()) {
                    ivDeleteCode1.visibility = View.VISIBLE;
                } else {
                    ivDeleteCode1.visibility = View.GONE;
                }

            }

            if (TextUtils.isEmpty(etAccount!!.text.toString())) {
                ivDeleteAccount.visibility = View.GONE
            } else {
                if (etAccount.hasFocus()) {
                    ivDeleteAccount.visibility = View.VISIBLE;
                } else {
                    ivDeleteAccount.visibility = View.GONE;
                }
            }
        } else {
            // The password-strength row appears once the register password has any character.
            val code2length = etCode2!!.text.toString().length
            if (code2length > 0) {
                llCodeCheck!!.visibility = View.VISIBLE
            } else {
                llCodeCheck!!.visibility = View.GONE
            }
            //密码安全等级提示
            val ckPswSafe = ValidateUtil.validPassword(etCode2!!.text.toString())

            val pswSafe_1 = etCode2!!.text.toString().contains("[0-9]".toRegex())
            val pswSafe_2 = etCode2!!.text.toString().contains("[a-zA-Z]".toRegex())
            ivMMTipSZ!!.isEnabled = pswSafe_1
            ivMMTipZM!!.isEnabled = pswSafe_2
            // The three indicators mark a digit, a letter, and a length of 8 to 12. For example,
            // "abc12345" lights all three.
            ivMMTipZF!!.isEnabled = ((8 <= code2length && code2length < 13))
            //登录按钮可用状态
            if (TextUtils.isEmpty(etAccount!!.text.toString()) || TextUtils.isEmpty(etCode1!!.text.toString()) || TextUtils.isEmpty(etCode2!!.text.toString()) || TextUtils.isEmpty(etCode3.text.toString()) || !ckPswSafe) {
                btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                btnLoginOrRegister.isEnabled = false
            } else {
                btnLoginOrRegister.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                btnLoginOrRegister.isEnabled = true
            }
            if (TextUtils.isEmpty(etAccount!!.text.toString())) {
                ivDeleteAccount.visibility = View.GONE
            } else {
                if (etAccount.hasFocus()) {
                    ivDeleteAccount.visibility = View.VISIBLE
                } else {
                    ivDeleteAccount.visibility = View.GONE
                }

            }
            if (TextUtils.isEmpty(etCode1!!.text.toString())) {
                ivDeleteCode1.visibility = View.GONE
            } else {
                if (etCode1.hasFocus()) {
                    ivDeleteCode1.visibility = View.VISIBLE
                } else {
                    ivDeleteCode1.visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(etCode2!!.text.toString())) {
                ivDeleteCode2.visibility = View.GONE
                ivGoneOrVisible2.visibility = View.GONE
            } else {
                if (etCode2.hasFocus()) {
                    ivDeleteCode2.visibility = View.VISIBLE
                } else {
                    ivDeleteCode2.visibility = View.GONE
                }
                ivGoneOrVisible2.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(etCode3.text.toString())) {
                ivDeleteCode3.visibility = View.GONE
                ivGoneOrVisible3.visibility = View.GONE
            } else {
                if (etCode3.hasFocus()) {
                    ivDeleteCode3.visibility = View.VISIBLE
                } else {
                    ivDeleteCode3.visibility = View.GONE
                }
                ivGoneOrVisible3.visibility = View.VISIBLE
            }

            // Phone registration reruns the length rule on every edit, so isRegisterPhoneRight
            // always reflects the current account text.
            if (isPhoneAction) {
                //判断手机号
                var isRight = true
                if (tvRegisterAreaCodeLabel!!.text.toString() == "+86") {
                    if (!TextUtils.isEmpty(etAccount!!.text.toString())) {
                        if( etAccount!!.text.toString().length != 11){
                            isRight = false;
                        }

                    }




                } else {
                    if (!TextUtils.isEmpty(etAccount!!.text.toString())) {

                        if(  etAccount!!.text.toString().length < 5  ||
                            etAccount!!.text.toString().length >= 21){
                            isRight = false
                        }

                    }

                }
                isRegisterPhoneRight = isRight
                if (!isRight) {
                    tvRegisterErrorInfo.visibility = View.VISIBLE
                } else {
                    tvRegisterErrorInfo.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Required by TextWatcher; all work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Required by TextWatcher and left empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Action names and a launcher that passes the mode, account and area code as extras.
     */
    companion object {
        @JvmStatic
        val ACTION_REGISTER = "ACTION_REGISTER" //注册
        @JvmStatic
        val ACTION_LOGIN = "ACTION_LOGIN" //登录

        /**
         * A null userName or areaCode is read back as null, so the account is left unfilled and
         * the current area code is kept.
         */
        @JvmStatic
        fun start(context: Context, isPhoneAction: Boolean, userName: String? = null, areaCode: String? = null) {
            context.startActivity(Intent(context, WealthLoginActivity::class.java)
                    .putExtra("isPhoneAction", isPhoneAction)
                    .putExtra(BundleKey.NICK_NAME, userName)
                    .putExtra("areaCode", areaCode))
        }
    }
}
