/*
 * Hosts internal login and a multi-step registration as pages of one ViewAnimator. Child 0 is
 * login, child 1 is the account and captcha step, and child 2 is reached after a successful
 * ACTION_CHECK_CHART result. LoginPresenter and RegisterPresenter are handed this activity as
 * their view. They read input through getUserName, getPassword, getAreaCode and the other getters,
 * which choose fields by the displayed child, and they report back through the toast, countdown
 * and onCheckResult callbacks. Every EditText edit re-runs afterTextChanged, which recomputes
 * button and tip states. EventBus LoginEvents close the screen or update the login area code. The
 * selected channel picks the theme, layout and colors, and it is reset in onDestroy.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.widget.GLBigButton
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LogoutHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.RxCountdown
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import org.greenrobot.eventbus.Subscribe

/**
 * Reached through the ARouter path above or through start(); the ACTION_LOGIN or ACTION_REGISTER
 * extra decides which page is shown first.
 */
@Route(path = "/login/activity/login")
class InternalLoginRegisterActivity : BaseActivity(), ILoginView, IRegisterView, View.OnClickListener, TextWatcher {

    // 1 = phone number, 2 = email
    var mLoginAccountType: Int = 1
    /**
     * Uses the same 1/2 encoding as mLoginAccountType, and only switchRegisterWay flips it.
     * onCreate forces one flip, so the register form starts at 2.
     */
    var mRegisterAccountType: Int = 1
    lateinit var mLoginPresenter: LoginPresenter
    lateinit var mRegisterPresenter: RegisterPresenter
    /**
     * False only when the intent extra is something other than ACTION_LOGIN; onCreate then
     * simulates a tap on tvLoginRegister to open the register page.
     */
    var isLoginAction: Boolean = true

    /**
     * The default is overwritten in onCreate from the selected channel; countdown and captcha
     * labels reuse it for their text color.
     */
    var themeColor: Int = ColorHelper.getColor(R.color.theme_red)

    /**
     * Any action string other than ACTION_LOGIN passed to start() opens the register page, because
     * onCreate compares against ACTION_LOGIN only.
     */
    companion object {
        @JvmStatic
        val ACTION_LOGIN: String = "ACTION_LOGIN"
        @JvmStatic
        val ACTION_REGISTER: String = "ACTION_REGISTER"
        @JvmStatic
        fun start(context: Context, action: String) {
            context.startActivity(Intent(context, InternalLoginRegisterActivity::class.java).putExtra("INTERNAL_LOGIN_ACTION", action))
        }
    }


    /**
     * All three are loaded in onCreate before any onClick can run; noChangeAnimation is used for
     * whichever side should stay still during a page change.
     */
    lateinit var outAnimation: Animation
    lateinit var inAnimation: Animation
    lateinit var noChangeAnimation: Animation

    /**
     * Registers this activity with EventBus so onEventMainThread receives LoginEvent.
     */
    override fun isRegisterEventBus(): Boolean = true
    /**
     * Order matters here: the theme is set before setContentView so the inflated views use it, and
     * the saved account is restored into views that only exist after inflation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so anything that reads it during the base creation
        // already sees true.
        isLight = true
        super.onCreate(savedInstanceState)
        var intent = intent
        if (intent != null) {
            // A missing extra falls back to ACTION_LOGIN.
            val action: String = intent.getStringExtra("INTERNAL_LOGIN_ACTION") ?: ACTION_LOGIN
            isLoginAction = action == ACTION_LOGIN
        }
        themeColor = ColorHelper.getColor(
                if (PreferenceKey.HT_CHANNEL == SpHelper.getSelectChannel())
                    R.color.theme_red
                else
                    R.color.theme_jh
        )
        // This check compares against the literal "INFAST", while the color and layout checks
        // compare against PreferenceKey.HT_CHANNEL.
        setTheme(if ("INFAST" == SpHelper.getSelectChannel())
                    R.style.INFASTLoginTheme
                else
                    R.style.HTLoginTheme)

        setContentView(
                if (PreferenceKey.HT_CHANNEL == SpHelper.getSelectChannel())
                    R.layout.activity_login_register_ht_internal
                else
                    R.layout.activity_login_register_jh_internal)
        // Prefills the last account. A name containing "@" switches to email mode. Otherwise the
        // area code is normalized: an empty code becomes "+86", and "852" becomes "+852".
        val lastUserName = SpHelper.getCommonString("last_user_name")
        var lastUserAreaCode = SpHelper.getCommonString("LAST_USER_AREA_CODE")
        if (!TextUtils.isEmpty(lastUserName)) {
            if (lastUserName.contains("@")) {
                emailLogin()
            } else {
                phoneNumberLogin()
                lastUserAreaCode = if (StringUtils.isEmpty(lastUserAreaCode)) "+86" else lastUserAreaCode
                if (lastUserAreaCode.indexOf("+") != 0) {
                    lastUserAreaCode = "+" + lastUserAreaCode
                }
                findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text = lastUserAreaCode
            }
            findViewById<EditText>(R.id.etAccount).setText(lastUserName)
        }
        // Runs after the saved name and area code above have been read.
        LogoutHelper.localLogout()

        // Always starts on the login page; the simulated click below moves to page 1 for register
        // actions.
        findViewById<ViewAnimator>(R.id.vs).displayedChild = 0

        inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_in)
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_out)
        noChangeAnimation = AnimationUtils.loadAnimation(this, R.anim.no_change)
        findViewById<ViewAnimator>(R.id.vs).inAnimation = inAnimation
        findViewById<ViewAnimator>(R.id.vs).outAnimation = outAnimation

        // Both presenters exist before any simulated onClick below, which may call
        // mRegisterPresenter.changeAccountType.
        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)


        // Every watched field reports to this same afterTextChanged, which recomputes the state of
        // every button and tip on every edit.
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(this)
        findViewById<EditText>(R.id.etPassword).addTextChangedListener(this)
        findViewById<EditText>(R.id.etRegisterAccount).addTextChangedListener(this)
        findViewById<EditText>(R.id.etRegisterPassword).addTextChangedListener(this)
        findViewById<EditText>(R.id.etCaptcha).addTextChangedListener(this)
        findViewById<EditText>(R.id.etInviteCode).addTextChangedListener(this)
        findViewById<EditText>(R.id.etRegisterPassword).addTextChangedListener(this)

        // Colors only the "register" substring inside the layout's existing text.
        findViewById<TextView>(R.id.tvLoginRegister).setText(
                SpannableUtils.getTextColorSpan(
                        this, findViewById<TextView>(R.id.tvLoginRegister).text.toString(), ResourceHelper.getString(R.string.register), themeColor))

        // One span object is shared by both "back to login" links.
        val registerTipSpan = SpannableUtils.getTextColorSpan(this, ResourceHelper.getString(R.string.internal_login_tip), ResourceHelper.getString(R.string.login), themeColor)

        findViewById<TextView>(R.id.tvMMLogin).text = registerTipSpan
        findViewById<TextView>(R.id.tvRegisterLogin).text = registerTipSpan
        val bottomSpans = SpannableUtils.getTextColorSpan(this,
                ResourceHelper.getString(R.string.internal_login_bottom_tip1, ResourceHelper.getString(R.string.internal_fwxy), ResourceHelper.getString(R.string.internal_yszc)),
                ResourceHelper.getString(R.string.internal_yszc), ColorHelper.getColor(R.color.secondary))
        SpannableUtils.getTextColorSpan(this,
                bottomSpans,
                ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary))
        // Attaches the tap handlers for the agreement and privacy substrings; the same bottomSpans
        // text is then shown in three places.
        SpannableUtils.getClickableSpan(this, bottomSpans, ResourceHelper.getString(R.string.internal_fwxy), ColorHelper.getColor(R.color.secondary)) {
            MainRouter.gotoUserAgreement(this)
        }
        SpannableUtils.getClickableSpan(this, bottomSpans, ResourceHelper.getString(R.string.internal_yszc), ColorHelper.getColor(R.color.secondary)) {
            MainRouter.gotoUserPrivacy(this)
        }
        findViewById<TextView>(R.id.tvMMBottomTip).text = bottomSpans
        // A LinkMovementMethod is required for ClickableSpan taps to be delivered to the TextView.
        findViewById<TextView>(R.id.tvMMBottomTip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvLoginBottomTip).text = bottomSpans
        findViewById<TextView>(R.id.tvLoginBottomTip).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvRegisterBottomTip).text = bottomSpans
        findViewById<TextView>(R.id.tvRegisterBottomTip).movementMethod = LinkMovementMethod.getInstance()

        if (!isLoginAction) {
            onClick(findViewById<TextView>(R.id.tvLoginRegister))
        }
        // Forces one switchRegisterWay toggle, taking the register type from 1 to 2 and setting
        // its labels, hint and input type. It also runs the header-title update at the end of
        // onClick.
        onClick(findViewById<TextView>(R.id.tvChangeWhy))
        findViewById<LinearLayout>(R.id.llInviteCode).visibility =
            if (CoreConstants.needShowInviteCode) View.VISIBLE else View.GONE
    }

    /**
     * Event 101 closes the screen, first switching to internal mode if a non-internal user is
     * already logged in. Event 106 writes the chosen area code, passed through addPlusSign, to the
     * login label only.
     */
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            101 -> {
                if (UserHelper.isLogin() && !UserHelper.isInternalApp()) {
                    UserHelper.changeInternal(true)
                }
                finish()
            }
            106 -> {
                val areaCode = loginEvent.areaCode
                val areaCode1 = mLoginPresenter.addPlusSign(areaCode)
                val textView = findViewById<TextView>(R.id.tvLoginAreaCodeLabel)
                textView.text = areaCode1
            }
        }
    }

    /**
     * "+86" becomes "86". Null, empty or unprefixed codes are returned unchanged, so the email
     * label text passes through as it is.
     */
    private fun removePlusSign(areaCode: String?): String? {
        return if (TextUtils.isEmpty(areaCode) || !areaCode!!.startsWith("+")) {
            areaCode
        } else areaCode.substring(1, areaCode.length)
    }


    /**
     * Child 0 reads the login field and any other child reads the register field. All spaces are
     * removed, so "138 0000 0000" becomes "13800000000".
     */
    override fun getUserName(): String {
        return (if (findViewById<ViewAnimator>(R.id.vs).displayedChild == 0)
            findViewById<EditText>(R.id.etAccount)
        else findViewById<EditText>(R.id.etRegisterAccount)).text.toString().replace(" ", "")
    }

    /**
     * The login password is used as typed, while the register password has leading and trailing
     * control characters and spaces trimmed.
     */
    override fun getPassword(): String {
        return if (findViewById<ViewAnimator>(R.id.vs).displayedChild == 0)
            findViewById<EditText>(R.id.etPassword).text.toString()
        else findViewById<EditText>(R.id.etRegisterPassword).text.toString().trim { it <= ' ' }
    }

    override fun getCaptcha(): String {
        return findViewById<EditText>(R.id.etCaptcha).text.toString().trim { it <= ' ' }
    }

    /**
     * Returns an empty string when nothing is typed, never null; the btnXyb branch relies on that
     * emptiness check.
     */
    override fun getInviteCode(): String? {
        return findViewById<EditText>(R.id.etInviteCode).text.toString()
    }

    /**
     * Reads whichever area-code label belongs to the visible page and strips the leading plus
     * before handing it to the presenter.
     */
    override fun getAreaCode(): String? {
        return removePlusSign(
            (if (findViewById<ViewAnimator>(R.id.vs).displayedChild == 0) {
                findViewById<TextView>(R.id.tvLoginAreaCodeLabel)
            } else {
                findViewById<TextView>(R.id.tvRegisterAreaCodeLabel)
            }).text.toString()
        )
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Null errors are ignored; any message is only toasted, with no field-level error shown.
     */
    override fun setAccountError(error: String?) {
        if (error != null) ToastHelper.show(error)
    }

    override fun setPasswordError(error: String?) {
        if (error != null) ToastHelper.show(error)
    }

    override fun showLoginFailedError(errorCode: Int, message: String?) {
        if (message != null) {
            ToastHelper.show(message)
        }
    }

    /**
     * Each tap first restores the default slide animations, and individual branches override them.
     * The header title is recomputed afterwards from whichever child ends up displayed.
     */
    override fun onClick(v: View?) {
        findViewById<ViewAnimator>(R.id.vs).outAnimation = outAnimation
        findViewById<ViewAnimator>(R.id.vs).inAnimation = inAnimation
        val id = v?.id
        when (id) {
            // The login page appears without animation while the current page slides out, and all
            // inputs and the countdown are cleared.
            R.id.tvRegisterLogin, R.id.tvMMLogin -> {
                findViewById<ViewAnimator>(R.id.vs).inAnimation = noChangeAnimation
                findViewById<ViewAnimator>(R.id.vs).outAnimation = outAnimation
                findViewById<ViewAnimator>(R.id.vs).displayedChild = 0
                resetData()
            }
            R.id.tvLoginRegister -> {
                findViewById<ViewAnimator>(R.id.vs).inAnimation = inAnimation
                findViewById<ViewAnimator>(R.id.vs).outAnimation = noChangeAnimation
                findViewById<ViewAnimator>(R.id.vs).displayedChild = 1
            }
            // An empty invite code skips the server check by feeding onCheckResult the same
            // success result (0) it would get back, which then calls checkYZM.
            R.id.btnSyb, R.id.btnXyb, R.id.btnMMSyb -> {
                if (R.id.btnXyb == id) {
                    if (TextUtils.isEmpty(getInviteCode())) {//不输入邀请码就跳过校验
                        onCheckResult("ACTION_CHECK_INVITA", 0)
                    } else {
                        mRegisterPresenter.checkYQM()
                    }
                } else {
                    resetData()
                    if (R.id.btnMMSyb == v?.id) {
                        resetCaptcha()
                    }
                    findViewById<ViewAnimator>(R.id.vs).inAnimation = noChangeAnimation
                    findViewById<ViewAnimator>(R.id.vs).outAnimation = outAnimation
                    // The target page index comes from the button's tag, so each of these buttons
                    // needs a numeric string tag in the layout.
                    findViewById<ViewAnimator>(R.id.vs).displayedChild = v!!.tag.toString().toInt()
                }
            }
            R.id.btnRegister -> {
                // The presenter's own validation runs first; the password format is checked here
                // only after that passes.
                if (mRegisterPresenter.validData()) {
                    if (ValidateUtil.validPassword(getPassword())) {
                        mRegisterPresenter.register()
                    } else {
                        ToastHelper.show(getString(R.string.login_password_error_format))
                    }
                }
            }
            // The chosen code comes back through onActivityResult, which only handles request code
            // 8.
            R.id.tvRegisterAreaCodeLabel -> CountryCodeActivity.startActivity(this)
            R.id.tvLoginAreaCodeLabel -> CountryCodeActivity.startActivity(this)
            R.id.tvForgetPassword -> {
                MainRouter.gotoForgetPassword(this)
            }
            // Unlike tvForgetPassword, this opens a React page and passes the current channel in
            // the bundle.
            R.id.tvLoginForgetPassword -> {
                NavigatorModule.startReactPage(this, RnPageConstans.RN_PAGE_FORGET, Bundle().apply {
                    putString("channel", SpHelper.getSelectChannel())
                })
            }
            R.id.tvCaptcha -> mRegisterPresenter.sendCaptcha()
            R.id.btnLogin -> {
                if (mLoginPresenter.validData()) {
                    mLoginPresenter.login(mLoginAccountType)
                }
            }
            R.id.tvChangeLoginType -> {
                // The account is cleared before toggling because phone and email formats differ.
                findViewById<EditText>(R.id.etAccount).setText("")
                if (mLoginAccountType == 1) {
                    emailLogin()
                } else {
                    phoneNumberLogin()
                }
            }
            R.id.tvChangeWhy -> {
                switchRegisterWay()
            }
        }
        findViewById<InternalHeaderBar>(R.id.headerBar)
            .setTitle(if (findViewById<ViewAnimator>(R.id.vs).displayedChild == 0)
                R.string.login
            else
                R.string.register)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only request 8 with a non-empty phoneCode. For example, "852" becomes "+852". On
        // the register page, the value is also stored as the label's tag so switchRegisterWay can
        // restore it when the type returns to phone.
        if (requestCode == 8 && data != null
            && !StringUtils.isEmpty(data.getStringExtra("phoneCode"))
        ) {
            val phoneCode = "+" + data.getStringExtra("phoneCode")
            if (findViewById<ViewAnimator>(R.id.vs).displayedChild == 0) {
                findViewById<TextView>(R.id.tvLoginAreaCodeLabel).setText(phoneCode)
            } else {
                findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setText(phoneCode)
                findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setTag(phoneCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selected channel once the screen is gone.
        SpHelper.resetSelectChannel()
    }

    /**
     * Toggles between phone (1) and email (2). Phone mode re-enables the area-code picker and
     * restores its text from the tag. Email mode disables the picker and shows the email label.
     * The presenter is told the new type, and the account field is cleared and retyped.
     */
    private fun switchRegisterWay() {
        mRegisterAccountType = if (mRegisterAccountType == 1) {
            2
        } else 1
        findViewById<TextView>(R.id.actionTitle).text = ResourceHelper.getString(
                if (mRegisterAccountType == 1)
                    R.string.internal_sjh
                else
                    R.string.email
        )

        if (mRegisterAccountType == 1) {
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).isEnabled = true
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text = findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).tag.toString()
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.icon_down, 0)
        } else {
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).isEnabled = false
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setText(
                    ResourceHelper.getString(R.string.email)
            )
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0)
        }

        mRegisterPresenter.changeAccountType(mRegisterAccountType)

        // The link text names the other mode, so type 2 shows the phone-registration label.
        findViewById<TextView>(R.id.tvChangeWhy).text = ResourceHelper.getString(
                if (mRegisterAccountType == 2)
                    R.string.internal_sjhzc
                else
                    R.string.internal_yxzc
        )

        findViewById<EditText>(R.id.etRegisterAccount).hint =
                ResourceHelper.getString(
                        if (mRegisterAccountType == 1)
                            R.string.please_enter_telephone
                        else
                            R.string.please_enter_email
                )
        findViewById<EditText>(R.id.etRegisterAccount).editableText.clear()

        findViewById<EditText>(R.id.etRegisterAccount).inputType =
                if (mRegisterAccountType == 1)
                    InputType.TYPE_CLASS_NUMBER
                else
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    }

    /**
     * Restores the area code that emailLogin saved under the keyed tag; nothing is restored if
     * email mode was never entered.
     */
    private fun phoneNumberLogin() {
        mLoginAccountType = 1
        findViewById<TextView>(R.id.tvChangeLoginType).setText(R.string.email_login)
        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).isClickable = true

        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).getTag(R.id.tvLoginAreaCodeLabel)?.let {
            findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text = it.toString()
        }

        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_down, 0)
        findViewById<EditText>(R.id.etAccount).setHint(R.string.please_enter_telephone)
        findViewById<EditText>(R.id.etAccount).inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun emailLogin() {
        mLoginAccountType = 2
        findViewById<TextView>(R.id.tvChangeLoginType).setText(R.string.phone_number_login)
        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).isClickable = false
        // Saves the current area code under a keyed tag before the label is overwritten with the
        // email text. This keyed tag is separate from the plain tag used by the register label.
        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).setTag(R.id.tvLoginAreaCodeLabel,
                findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text.toString())
        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text = getString(R.string.email)
        findViewById<TextView>(R.id.tvLoginAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0)
        findViewById<EditText>(R.id.etAccount).setHint(R.string.please_enter_email)
        findViewById<EditText>(R.id.etAccount).inputType = InputType.TYPE_CLASS_TEXT
    }

    /**
     * Clearing these fields fires afterTextChanged through the watchers, which disables the
     * buttons again. The countdown is disposed and the presenter's chartPair is emptied.
     */
    private fun resetData() {
        findViewById<EditText>(R.id.etCaptcha).setText("")

        findViewById<EditText>(R.id.etRegisterAccount).setText("")
        findViewById<EditText>(R.id.etRegisterPassword).setText("")

        findViewById<EditText>(R.id.etAccount).setText("")
        findViewById<EditText>(R.id.etPassword).setText("")
        findViewById<EditText>(R.id.etInviteCode).setText("")

        resetCaptcha()
        mRegisterPresenter.chartPair.clear()

    }

    override fun onRegisterSuccess() {
        ToastHelper.show(R.string.register_success)
        // Returns to the login page before finishing.
        findViewById<ViewAnimator>(R.id.vs).displayedChild = 0
        finish()
    }

    override fun onRegisterError(errorCode: Int, message: String?) {
        if (message != null) ToastHelper.show(message)
    }

    /**
     * Recomputes every page's state, whichever field changed.
     */
    override fun afterTextChanged(s: Editable?) {
        //登录状态
        findViewById<GLBigButton>(R.id.btnLogin).isEnabled = !TextUtils.isEmpty(
                findViewById<EditText>(R.id.etAccount).text.toString()
        ) && !TextUtils.isEmpty(findViewById<EditText>(R.id.etPassword).text.toString())
        // The login tip is visible only for 1 to 3 characters. For example, "12" shows it, while
        // "" and "1234" hide it.
        findViewById<TextView>(R.id.tvLoginTip).visibility =
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())
                    || findViewById<EditText>(R.id.etAccount).text.toString().length > 3) View.INVISIBLE
                else View.VISIBLE
        findViewById<TextView>(R.id.tvLoginTip).text = ResourceHelper.getString(
                if (mLoginAccountType == 2) R.string.internal_email_ruler_error
                else R.string.internal_phone_ruler_error
        )
        //注册状态

        findViewById<TextView>(R.id.tvZCTip).visibility =
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etRegisterAccount).text.toString())
                    || (mRegisterAccountType == 1) && ValidateUtil.validPhoneNumberInternal(
                            findViewById<EditText>(R.id.etRegisterAccount).text.toString()
                    )
                    || (mRegisterAccountType == 2) && ValidateUtil.validEmail(
                            findViewById<EditText>(R.id.etRegisterAccount).text.toString()
                    )
                )
                    View.INVISIBLE
                else
                    View.VISIBLE
        findViewById<TextView>(R.id.tvZCTip).text = ResourceHelper.getString(
                if (mRegisterAccountType == 1)
                    R.string.internal_pls_input_right_phone
                else
                    R.string.internal_email_ruler_error
        )
        // The next-step button needs an account, a captcha and a hidden tip, so it depends on the
        // visibility computed just above.
        findViewById<GLBigButton>(R.id.btnXyb).isEnabled =
                !TextUtils.isEmpty(findViewById<EditText>(R.id.etRegisterAccount).text.toString())
                        && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCaptcha).text.toString())
                        && findViewById<TextView>(R.id.tvZCTip).visibility != View.VISIBLE
        val pwd = findViewById<EditText>(R.id.etRegisterPassword).text.toString()
        val pwdValid = ValidateUtil.validPassword(pwd)
        // Each hint is enabled while its rule is unmet. For "abcdefg1" all three are disabled: a
        // digit is present, a letter is present, and the length is 8.
        findViewById<TextView>(R.id.tvMMTipSZ).isEnabled = !Regex("[0-9]").containsMatchIn(pwd)
        findViewById<TextView>(R.id.tvMMTipZM).isEnabled = !Regex("[a-zA-Z]").containsMatchIn(pwd)
        findViewById<TextView>(R.id.tvMMTipZF).isEnabled = pwd.length < 8
        //注册
        findViewById<GLBigButton>(R.id.btnRegister).isEnabled = pwdValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Kept so resetCaptcha can stop a running countdown.
     */
    var mCountdownDisposable: Disposable? = null
    override fun startCountdown() {
        // Counts from 60 and is bound to the activity lifecycle. Each tick shows the number and
        // blocks further captcha taps, and completion or error re-enables the label as "send
        // again".
        mCountdownDisposable =
            RxCountdown.countdown(60).`as`(getLifecycleTransformer())
                .subscribeWith(
                    object : ResourceObserver<Int>() {
                        override fun onNext(t: Int) {
                            findViewById<TextView>(R.id.tvCaptcha).text =
                                ResourceHelper.getString(R.string.have_send_seconds, t)
                            findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                            findViewById<TextView>(R.id.tvCaptcha).isClickable =
                                false
                        }

                        override fun onError(e: Throwable) {
                            findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                            findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                            findViewById<TextView>(R.id.tvCaptcha).isClickable = true
                        }

                        override fun onComplete() {
                            findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                            findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                            findViewById<TextView>(R.id.tvCaptcha).isClickable = true
                        }

                    })

    }

    /**
     * Restores the idle captcha label. With the safe call, there is nothing to dispose when no
     * countdown has started.
     */
    override fun resetCaptcha() {
        findViewById<TextView>(R.id.tvCaptcha).setText(R.string.get_captcha)
        findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
        findViewById<TextView>(R.id.tvCaptcha).isClickable = true
        mCountdownDisposable?.dispose()
    }

    override fun gotoSlideCaptcha() {
    }

    /**
     * For ACTION_CHECK_INVITA, a result of 0 continues to checkYZM. Any other result shows the
     * invite error text, except -1, which ends with the tip hidden. For ACTION_CHECK_CHART, 0
     * restores the tip text from its tag and slides to page 2, while a failure shows the captcha
     * error.
     */
    override fun onCheckResult(action: String, canUse: Int) {
        if ("ACTION_CHECK_INVITA" == action) {
            if (canUse == 0) {
                findViewById<TextView>(R.id.tvZCTip).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tvZCTip).text =
                    ResourceHelper.getString(R.string.internal_pls_input_right_phone)
                mRegisterPresenter.checkYZM()
            } else {
                findViewById<TextView>(R.id.tvZCTip).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvZCTip).visibility =
                    if (canUse == -1)
                        View.INVISIBLE
                    else
                        View.VISIBLE
                findViewById<TextView>(R.id.tvZCTip).text =
                    ResourceHelper.getString(R.string.internal_yqm_error_tip)
            }
        } else if ("ACTION_CHECK_CHART" == action) {
            if (canUse == 0) {
                findViewById<TextView>(R.id.tvZCTip).visibility = View.GONE
                findViewById<TextView>(R.id.tvZCTip).text = findViewById<TextView>(R.id.tvZCTip).tag.toString()
                findViewById<ViewAnimator>(R.id.vs).inAnimation = inAnimation
                findViewById<ViewAnimator>(R.id.vs).outAnimation = noChangeAnimation
                findViewById<ViewAnimator>(R.id.vs).displayedChild = 2
            } else {
                findViewById<TextView>(R.id.tvZCTip).text =
                    ResourceHelper.getString(R.string.internal_yzm_error_tip)
                findViewById<TextView>(R.id.tvZCTip).visibility = View.VISIBLE
            }
        }
    }
}
