/*
 * Runs one screen that serves both login and registration, each with a phone or email account
 * type, tracked by the flags isLoginAction and isPhoneAction and by the numeric account types
 * handed to the presenters. onCreate reads the requested action, builds the tappable agreement
 * tip, loads the last account and area code, creates both presenters and wires every listener;
 * setLoginOrRegisterStyle and setPhoneOrEmailStyle then reshape the same views for the current
 * mode. Every edit in the five inputs runs afterTextChanged, which recomputes the submit button's
 * state, the clear and eye icons, and the format error lines. The presenters pull input through
 * the ILoginView and IRegisterView getters and push results back through the error, countdown and
 * success callbacks. LoginEvent posts received over EventBus either close the screen after login
 * or update the shown area code.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.widget.GLCustomEditText
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.Constants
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
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.fragment.CountryListCloudFragment
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView

import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver

import org.greenrobot.eventbus.Subscribe

/**
 * ARouter makes the activity reachable by this path, and start in the companion builds the same
 * screen directly. The class implements both view interfaces, so one instance backs both
 * LoginPresenter and RegisterPresenter. It is also the TextWatcher for all five inputs and the
 * click handler whose onClick dispatches on view id.
 */
@Route(path = "/login/activity/login/cloud")
class InternalLoginRegisterCloudActivity : BaseActivity(), ILoginView, IRegisterView, View.OnClickListener, TextWatcher {

    /**
     * Passed to mLoginPresenter.login. The tab handlers in onClick, setLoginOrRegisterStyle,
     * emailLogin and phoneNumberLogin change it, and the tab handlers keep it equal to 1 exactly
     * when isPhoneAction is true.
     */
    var mLoginAccountType = 1 //1为手机登录 2为邮箱登陆
    /**
     * Uses the same 1/2 encoding. Every change, whether from a tab tap or from switchRegisterWay,
     * is followed by mRegisterPresenter.changeAccountType, which is the only way the presenter
     * learns the registration type here.
     */
    var mRegisterAccountType = 1
    lateinit var mLoginPresenter: LoginPresenter
    lateinit var mRegisterPresenter: RegisterPresenter
    /**
     * Holds the subscription from the latest startCountdown, so resetCaptcha can stop the ticking
     * label. It stays null until the first countdown, and resetCaptcha then does nothing beyond
     * restoring the text.
     */
    var mCountdownDisposable: Disposable? = null
    /**
     * True means login mode. It starts from the intent extra and is flipped by tvChangeType. It
     * selects the branch taken in afterTextChanged, getPassword, the cbAgree listener and the
     * btnLoginOrRegister handler.
     */
    var isLoginAction = true
    /**
     * Resolved once when the activity object is built. It is used for the colored and clickable
     * spans of the bottom tip and for every state of the tvCaptcha text.
     */
    var themeColor = ColorHelper.getColor(R.color.theme_red)
    var isPhoneAction = true     //当前选中是手机还是邮箱
    /**
     * Read from SpHelper in onCreate before setLoginOrRegisterStyle uses it to prefill the account
     * fields. An "@" in it selects email mode at startup.
     */
    var lastAccount = ""  //上次登录用户名
    /**
     * Also updated by every setAreaCode call and passed to CountryListCloudFragment as the
     * preselected code, so the picker opens on the code currently shown.
     */
    var lastAreaCode = ""  //上次登录区号
    /**
     * True means etCode1 is masked. The eye icon flips it only in login mode, and nothing here
     * resets it when the screen switches modes.
     */
    var isEdt1PswType = true
    var isEdt2PswType = true
    var isEdt3PswType = true
    lateinit var glEditText: GLCustomEditText
    lateinit var outAnimation: Animation
    lateinit var inAnimation: Animation
    lateinit var noChangeAnimation: Animation

    /**
     * Result of the latest registration phone-length check, with an empty account counted as
     * valid. It starts false, so in phone mode a tap on tvCaptcha shows phone_not_right until
     * afterTextChanged or checkRegisterPhone has run at least once.
     */
    var isRegisterPhoneRight: Boolean = false
    /**
     * Order matters here: views must be inflated before findViewById, glEditText must be assigned
     * before any style method touches it, and the text listeners are attached before
     * setLoginOrRegisterStyle. Because of that last step, prefilling lastAccount already fires
     * afterTextChanged and sets the button and error state for the restored account.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_register_cloud)
        glEditText = findViewById(R.id.glEdittext)
        if (intent != null) {
            // A missing extra falls back to login, and any value other than ACTION_LOGIN, not just
            // ACTION_REGISTER, opens registration.
            val action = intent.getStringExtra("INTERNAL_LOGIN_ACTION") ?: ACTION_LOGIN
            isLoginAction = action == ACTION_LOGIN
        }

        // The safe-call chain turns a null config or local setting into "not EXE", which selects
        // the two-link tip below.
        val isExe = CoreConstants.bsConfig?.localSetting?.appType == "EXE"

        // The EXE variant adds a third linked phrase, internal_fxts, that opens gotoRiskWaring.
        // The other variant links only internal_fwxy and internal_yszc.
        if (isExe){

            val tipFormat: String
            // In an English environment the tip uses login_bottom_tip2 and is left-aligned;
            // otherwise it uses login_bottom_tip1 and is centered horizontally.
            if (UserHelper.isEnEnv()) {
                tipFormat = ResourceHelper.getString(R.string.login_bottom_tip2, ResourceHelper.getString(R.string.internal_fwxy), ResourceHelper.getString(R.string.internal_yszc), ResourceHelper.getString(R.string.internal_fxts))
                findViewById<TextView>(R.id.tvMMBottomTip).setGravity(Gravity.LEFT)
            } else {
                tipFormat = ResourceHelper.getString(R.string.login_bottom_tip1, ResourceHelper.getString(R.string.internal_fwxy), ResourceHelper.getString(R.string.internal_yszc), ResourceHelper.getString(R.string.internal_fxts))
                findViewById<TextView>(R.id.tvMMBottomTip).setGravity(Gravity.CENTER_HORIZONTAL)
            }
            // Each span is placed by looking up the linked phrase's own text inside the formatted
            // tip, so the same resource strings must be used both when formatting and when
            // locating them.
            val tip = SpannableUtils.getTextColorSpan(this, tipFormat, ResourceHelper.getString(R.string.internal_yszc), themeColor)
            SpannableUtils.getTextColorSpan(this, tip, ResourceHelper.getString(R.string.internal_fwxy), themeColor)
            SpannableUtils.getUnderLineClickableSpan(this, tip, ResourceHelper.getString(R.string.internal_fwxy), themeColor) {
                MainRouter.gotoUserAgreement(this)
            }
            SpannableUtils.getUnderLineClickableSpan(this, tip, ResourceHelper.getString(R.string.internal_yszc), themeColor) {
                MainRouter.gotoUserPrivacy(this)
            }
            SpannableUtils.getTextColorSpan(this, tip, ResourceHelper.getString(R.string.internal_fxts), themeColor)
            SpannableUtils.getUnderLineClickableSpan(this, tip, ResourceHelper.getString(R.string.internal_fxts), themeColor) {
                MainRouter.gotoRiskWaring(this)
            }
            val textView = findViewById<TextView>(R.id.tvMMBottomTip)
            textView.setText(tip)
            // Android's LinkMovementMethod is what lets ClickableSpan regions react to taps.
            // Without it the underlined phrases would display but do nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }else{
            val tipFormat = ResourceHelper.getString(R.string.login_bottom_tip, ResourceHelper.getString(R.string.internal_fwxy), ResourceHelper.getString(R.string.internal_yszc))
            val tip = SpannableUtils.getTextColorSpan(this, tipFormat, ResourceHelper.getString(R.string.internal_yszc), themeColor)
            SpannableUtils.getTextColorSpan(this, tip, ResourceHelper.getString(R.string.internal_fwxy), themeColor)
            SpannableUtils.getUnderLineClickableSpan(this, tip, ResourceHelper.getString(R.string.internal_fwxy), themeColor) {
                MainRouter.gotoUserAgreement(this)
            }
            SpannableUtils.getUnderLineClickableSpan(this, tip, ResourceHelper.getString(R.string.internal_yszc), themeColor) {
                MainRouter.gotoUserPrivacy(this)
            }
            val textView = findViewById<TextView>(R.id.tvMMBottomTip)
            textView.setText(tip)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }


        lastAccount = SpHelper.getCommonString("last_user_name")
        lastAreaCode = SpHelper.getCommonString("LAST_USER_AREA_CODE")
        // Both presenters receive this activity as their view and read the form through its
        // getters, such as getUserName, getPassword and getCaptcha.
        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)

        // All five fields share this one watcher, so an edit in any of them re-evaluates the whole
        // form, not only the field that changed.
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(this)
        findViewById<EditText>(R.id.etCode1).addTextChangedListener(this)
        findViewById<EditText>(R.id.etCode2).addTextChangedListener(this)
        findViewById<EditText>(R.id.etCode3).addTextChangedListener(this)
        findViewById<EditText>(R.id.etCode4).addTextChangedListener(this)
        setLoginOrRegisterStyle()

        LogUtil.info("lzq isDark ${NightModeHelper.isDark(this)}")
        // A night-mode app gets the status bar setup from setupSysBar; otherwise only the status
        // bar color is set to page_background_only.
        if (UserHelper.isNightApp()) {
            CommonStatusBarUtils.setupSysBar(this, false)
        } else {
            CommonStatusBarUtils.setWindowStatusBarColor(this, R.color.page_background_only)
        }

        // Changing inputType can move the cursor, so setEditSelection puts it back at the end. The
        // visible-password variation makes Android's TextView switch to a monospace face, which is
        // why Typeface.DEFAULT is restored on that branch.
        findViewById<ImageView>(R.id.ivGoneOrVisible1).setOnClickListener {
            if (isLoginAction) {  //只有登录状态下生效，注册下是验证码不隐藏
                isEdt1PswType = !isEdt1PswType
                if (isEdt1PswType) {
                    findViewById<ImageView>(R.id.ivGoneOrVisible1).setImageResource(R.drawable.mine_psw_gone)
                    findViewById<EditText>(R.id.etCode1).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                    setEditSelection(findViewById(R.id.etCode1))
                } else {
                    findViewById<ImageView>(R.id.ivGoneOrVisible1).setImageResource(R.drawable.mine_psw_visible)
                    findViewById<EditText>(R.id.etCode1).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    findViewById<EditText>(R.id.etCode1).typeface = Typeface.DEFAULT
                    setEditSelection(findViewById(R.id.etCode1))
                }
            }
        }
        // Unlike the etCode1 toggle, the etCode2 and etCode3 toggles have no mode check. Those
        // rows are only visible in registration, because setLoginOrRegisterStyle hides them in
        // login.
        findViewById<ImageView>(R.id.ivGoneOrVisible2).setOnClickListener {
            isEdt2PswType = !isEdt2PswType


            if (isEdt2PswType) {
                findViewById<ImageView>(R.id.ivGoneOrVisible2).setImageResource(R.drawable.mine_psw_gone)
                findViewById<EditText>(R.id.etCode2).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(findViewById(R.id.etCode2))
            } else {
                findViewById<ImageView>(R.id.ivGoneOrVisible2).setImageResource(R.drawable.mine_psw_visible)
                findViewById<EditText>(R.id.etCode2).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(findViewById(R.id.etCode2))
            }


        }

        findViewById<ImageView>(R.id.ivGoneOrVisible3).setOnClickListener {
            isEdt3PswType = !isEdt3PswType

            if (isEdt3PswType) {
                findViewById<ImageView>(R.id.ivGoneOrVisible3).setImageResource(R.drawable.mine_psw_gone)
                findViewById<EditText>(R.id.etCode3).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(findViewById(R.id.etCode3))
            } else {
                findViewById<ImageView>(R.id.ivGoneOrVisible3).setImageResource(R.drawable.mine_psw_visible)
                findViewById<EditText>(R.id.etCode3).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(findViewById(R.id.etCode3))

            }


        }

        // Clearing a field through setText also fires afterTextChanged. That re-disables the
        // submit button and hides the eye icon in the same pass as this explicit hide.
        findViewById<ImageView>(R.id.ivDeleteAccount).setOnClickListener {
            findViewById<EditText>(R.id.etAccount).setText("")
            findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivDeleteCode1).setOnClickListener {
            findViewById<EditText>(R.id.etCode1).setText("")
            findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivDeleteCode2).setOnClickListener {
            findViewById<EditText>(R.id.etCode2).setText("")
            findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivDeleteCode3).setOnClickListener {
            findViewById<EditText>(R.id.etCode3).setText("")
            findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivDeleteCode4).setOnClickListener {
            findViewById<EditText>(R.id.etCode4).setText("")
            findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
        }


        // Both the left icon and the left text of glEditText open the same area-code picker as a
        // tap on tvRegisterAreaCodeLabel does.
        glEditText.setOnLeftIvClickListener(object : GLCustomEditText.OnLeftIvClickListener {
            override fun onLeftIvClick() {
                showAreaCodeSelect()
            }
        })
        glEditText.setOnLeftTxtClickListener(object : GLCustomEditText.OnLeftTxtClickListener {
            override fun onLeftTxtClick() {
                showAreaCodeSelect()
            }

        })
        // This runs after setLoginOrRegisterStyle, so in phone login it replaces the 99-character
        // limit that method set with 11 for "+86" and 20 for any other code. For example, a
        // restored "+44" gives 20. Registration and email keep 99.
        if (isPhoneAction && isLoginAction) {
            if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
                findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(11))
            } else {
                findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(20))
            }
        } else {
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
        }
        // A delete icon appears only while its field both has focus and holds text. The focus
        // listeners enforce this when focus moves and afterTextChanged enforces it on edits, so
        // both are needed to keep the icons consistent.
        findViewById<EditText>(R.id.etAccount).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etCode1).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString())) {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etCode2).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode2).text.toString())) {
                    findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etCode3).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode3).text.toString())) {
                    findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
            }
        }
        findViewById<EditText>(R.id.etCode4).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode4).text.toString())) {
                    findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.VISIBLE
                }
            } else {
                findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.GONE
            }
        }
        // Checking the box applies the same enabling rule as typing, while unchecking always
        // disables the button. The registration branch uses mRegisterPresenter.validData plus
        // validPassword, whereas afterTextChanged uses field emptiness plus validPassword, so the
        // two paths can disagree on the same input.
        findViewById<CheckBox>(R.id.cbAgree).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isLoginAction) {
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString()) && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString())) {
                        findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                        findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = true
                    } else {
                        findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                        findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = false
                    }
                } else {
                    if (mRegisterPresenter.validData() && ValidateUtil.validPassword(password)) {
                        findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                        findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = true
                    } else {
                        findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                        findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = false
                    }
                }

            } else {
                findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = false
            }
        }

    }

    /**
     * Required by TextWatcher. Only afterTextChanged does work, and none of the three callbacks
     * looks at which field changed.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Login enables the button only when the account and etCode1 are both non-empty and cbAgree is
     * checked. It then refreshes the format error and the icons for the account and etCode1.
     */
    override fun afterTextChanged(s: Editable?) {   //账号 密码 验证码 推荐码
        if (isLoginAction) {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString()) && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString()) && findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = true
            } else {
                findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = false
            }
            checkLoginPhoneFormat()
            // The eye icon is hidden whenever the field is empty, so there is nothing to toggle
            // until text exists.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString())) {
                findViewById<ImageView>(R.id.ivGoneOrVisible1).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivGoneOrVisible1).visibility = View.VISIBLE
                if (findViewById<EditText>(R.id.etCode1).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {
                findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
            } else {
                if (findViewById<EditText>(R.id.etAccount).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
                }
            }


        } else {  //注册页面的输入校验
            // Registration shows the llCodeCheck rules panel as soon as the password field holds
            // at least one character.
            var length = findViewById<EditText>(R.id.etCode2).text.toString().length
            if (length > 0) {
                findViewById<LinearLayout>(R.id.llCodeCheck).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llCodeCheck).visibility = View.GONE
            }
            var isPswFormatRight = ValidateUtil.validPassword(findViewById<EditText>(R.id.etCode2).text.toString())
            // Each indicator is enabled independently. For example, "abc12345" enables all three:
            // a digit, a letter, and 8 characters, which falls in 8..12. "abc1" enables only the
            // digit and letter indicators.
            findViewById<ImageView>(R.id.ivMMTipSZ).isEnabled = "[0-9]".toRegex().containsMatchIn(findViewById<EditText>(R.id.etCode2).text.toString())
            findViewById<ImageView>(R.id.ivMMTipZM).isEnabled = "[a-zA-Z]".toRegex().containsMatchIn(findViewById<EditText>(R.id.etCode2).text.toString())
            findViewById<ImageView>(R.id.ivMMTipZF).isEnabled = findViewById<EditText>(R.id.etCode2).text.toString().length in 8..12
            // Registration enables the button when the account, code, password and confirmation
            // are all non-empty and the password passes validPassword. cbAgree and the match
            // between the two passwords are not examined here; the btnLoginOrRegister handler
            // checks both.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString()) && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString()) && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCode2).text.toString())
                    && !TextUtils.isEmpty(findViewById<EditText>(R.id.etCode3).text.toString()) && isPswFormatRight
            ) {
                findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = true
            } else {
                findViewById<Button>(R.id.btnLoginOrRegister).background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                findViewById<Button>(R.id.btnLoginOrRegister).isEnabled = false
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {
                findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
            } else {
                if (findViewById<EditText>(R.id.etAccount).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteAccount).visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode1).text.toString())) {
                findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
            } else {
                if (findViewById<EditText>(R.id.etCode1).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode1).visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode2).text.toString())) {
                findViewById<ImageView>(R.id.ivGoneOrVisible2).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivGoneOrVisible2).visibility = View.VISIBLE
                if (findViewById<EditText>(R.id.etCode2).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode2).visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode3).text.toString())) {
                findViewById<ImageView>(R.id.ivGoneOrVisible3).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivGoneOrVisible3).visibility = View.VISIBLE
                if (findViewById<EditText>(R.id.etCode3).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode3).visibility = View.GONE
                }
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode4).text.toString())) {
                findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.GONE
            } else {
                if (findViewById<EditText>(R.id.etCode4).hasFocus()) {
                    findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDeleteCode4).visibility = View.GONE
                }
            }
            // For "+86" the number must be exactly 11 characters; any other code accepts 5 to 20.
            // An empty account counts as valid so no error shows on a blank field. For example,
            // "+44" with "1234" shows tvRegisterErrorInfo, and "12345" hides it.
            if (isPhoneAction) {
                if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
                    isRegisterPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                        true
                    } else {
                        findViewById<EditText>(R.id.etAccount).text.toString().length == 11
                    }
                } else {
                    isRegisterPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                        true
                    } else {
                        findViewById<EditText>(R.id.etAccount).text.toString().length in 5..20//其他区号 5-20之间
                    }
                }
                findViewById<TextView>(R.id.tvRegisterErrorInfo).visibility = if (isRegisterPhoneRight) View.INVISIBLE else View.VISIBLE
            }

        }
    }

    /**
     * Writes only tvErrorInfo, the login error line. The phone branch treats an empty account as
     * valid, but the email branch passes the raw text to validEmail, so whether an empty email
     * shows internal_email_ruler_error depends on validEmail's result for an empty string.
     */
    fun checkLoginPhoneFormat() {
        if (isPhoneAction) {
            var isPhoneRight = true
            if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
                isPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                    true
                } else {
                    findViewById<EditText>(R.id.etAccount).text.toString().length == 11
                }
            } else {
                isPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                    true
                } else {
                    findViewById<EditText>(R.id.etAccount).text.toString().length in 5..20//其他区号 5-20之间
                }
            }
            if (!isPhoneRight) {
                findViewById<TextView>(R.id.tvErrorInfo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvErrorInfo).text = ResourceHelper.getString(R.string.internal_phone_ruler_error)
            } else {
                findViewById<TextView>(R.id.tvErrorInfo).visibility = View.INVISIBLE
            }

        } else {
            var isRegular = ValidateUtil.validEmail(findViewById<EditText>(R.id.etAccount).text.toString())
            if (isRegular) {
                findViewById<TextView>(R.id.tvErrorInfo).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tvErrorInfo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvErrorInfo).text = ResourceHelper.getString(R.string.internal_email_ruler_error)
            }
        }
    }

    /**
     * Called after an area code is picked, so changing the code revalidates the number already
     * typed. In login it defers to checkLoginPhoneFormat, and in email mode it does nothing at
     * all.
     */
    fun checkRegisterPhone() {  //注册页面的电话号码的校验
        if (isPhoneAction) {
            if (isLoginAction) {
                checkLoginPhoneFormat()
                return
            }
            var isPhoneRight = true


            if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
                isPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                    true
                } else {
                    findViewById<EditText>(R.id.etAccount).text.toString().length == 11
                }
            } else {
                isPhoneRight = if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAccount).text.toString())) {  //为空不展示提示
                    true
                } else {
                    findViewById<EditText>(R.id.etAccount).text.toString().length in 5..20//其他区号 5-20之间
                }
            }

            // Stored so that a tap on tvCaptcha can refuse to send a code for a number already
            // known to be the wrong length.
            isRegisterPhoneRight = isPhoneRight
            findViewById<TextView>(R.id.tvRegisterErrorInfo).visibility = if (isPhoneRight) View.INVISIBLE else View.VISIBLE
        }


    }

    /**
     * On a press outside the focused EditText the soft keyboard is hidden. super is still called,
     * so the touch also reaches whatever view lies under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
                val currentFocus = currentFocus
                if (currentFocus != null) {
                    if (isShouldHideInput(currentFocus, ev)) {
                        // 隐藏软键盘
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The same etCode1 field is the password in login but the verification code in registration
     * (see getCaptcha), which is why registration reads its password from etCode2. All spaces are
     * removed, so "ab c123" becomes "abc123".
     */
    override fun getPassword(): String {
        if (isLoginAction) {
            //登录密码
            return findViewById<EditText>(R.id.etCode1).text.toString().replace(" ", "")
        } else {
            // 注册密码
            return findViewById<EditText>(R.id.etCode2).text.toString().replace(" ", "")
        }
    }

    /**
     * Uses the field's window position and compares it with the event coordinates, which the
     * activity receives relative to its window. The comparisons are strict, so a touch exactly on
     * an edge counts as outside. For example, with left 0 and width 300, x = 150 keeps the
     * keyboard, while x = 300 hides it. A focused view that is not an EditText never hides it.
     */
    fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                //保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8 && data != null && !StringUtils.isEmpty(data.getStringExtra("phoneCode"))) {
            data.getStringExtra("phoneCode")
        }
    }

    override fun onCheckResult(action: String, canUse: Int) {
        if (action == "ACTION_CHECK_INVITA") {
        } else if (action == "ACTION_CHECK_CHART") {
        }
    }

    /**
     * A null message still makes tvErrorInfo visible, but with empty text.
     */
    override fun setPasswordError(s: String?) {
        findViewById<TextView>(R.id.tvErrorInfo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvErrorInfo).text = s ?: ""
    }

    /**
     * The code is written both as the label's text and as its tag, because switchRegisterWay
     * overwrites the text with the email label and later restores the code from the tag. Updating
     * lastAreaCode makes the picker preselect the same code next time. The length limit follows
     * the same rule as the phone checks: 11 for "+86", otherwise 20.
     */
    fun setAreaCode(code: String) {
        findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text = code
        findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).tag = code
        glEditText.leftTxt.text = code
        glEditText.leftTxt.tag = code
        lastAreaCode = code
        if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(11))
        } else {
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(20))
        }
    }

    override fun setAccountError(error: String?) {
        findViewById<TextView>(R.id.tvErrorInfo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvErrorInfo).text = error ?: ""
    }

    /**
     * Spaces are removed, so "138 0000 0000" is sent as "13800000000".
     */
    override fun getUserName(): String {
        return findViewById<EditText>(R.id.etAccount).text.toString().replace(" ", "")
    }

    override fun getCaptcha(): String {
        return findViewById<EditText>(R.id.etCode1).text.toString().replace(" ", "")
    }

    /**
     * Returns the label without its leading plus, so "+86" becomes "86". In registration email
     * mode the label holds the email string resource instead, and that string is returned as it
     * is.
     */
    override fun getAreaCode(): String? {
        return removePlusSign(findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString())
    }

    /**
     * Unlike the other getters, this one returns the text with its spaces intact.
     */
    override fun getInviteCode(): String? {
        return findViewById<EditText>(R.id.etCode4).text.toString()
    }

    override fun gotoSlideCaptcha() {
        MainRouter.gotoSlideCaptcha(this)
    }

    override fun startCountdown() {
        // RxCountdown.countdown(60) drives the label. Each emitted value fills have_send_seconds
        // and keeps tvCaptcha unclickable. Completion or an error restores send_again and makes it
        // clickable again.
        mCountdownDisposable = RxCountdown.countdown(60).`as`(getLifecycleTransformer()).subscribeWith(object : ResourceObserver<Int>() {
            override fun onNext(t: Int) {
                findViewById<TextView>(R.id.tvCaptcha).text = ResourceHelper.getString(R.string.have_send_seconds, t)
                findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = false
            }

            override fun onComplete() {
                findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = true
            }

            override fun onError(e: Throwable) {
                findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = true
            }
        })
    }

    /**
     * The text is reset before the subscription is disposed. In RxJava, disposing does not invoke
     * onComplete, so the label stays get_captcha rather than switching to send_again.
     */
    override fun resetCaptcha() {
        findViewById<TextView>(R.id.tvCaptcha).setText(R.string.get_captcha)
        findViewById<TextView>(R.id.tvCaptcha).setTextColor(themeColor)
        findViewById<TextView>(R.id.tvCaptcha).isClickable = true
        mCountdownDisposable?.dispose()
    }

    /**
     * errorCode is not used; the message alone goes to tvErrorInfo, and a null message shows an
     * empty but visible line.
     */
    override fun showLoginFailedError(errorCode: Int, message: String?) {
        findViewById<TextView>(R.id.tvErrorInfo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvErrorInfo).text = message ?: ""
    }

    override fun finishActivity() {
        finish()
    }

    override fun onRegisterSuccess() {
        ToastHelper.show(R.string.register_success)
        finish()
    }

    /**
     * A null message produces no feedback at all.
     */
    override fun onRegisterError(errorCode: Int, message: String?) {
        if (message != null) {
            ToastHelper.show(message)
        }
    }

    /**
     * 展示区号选项
     */
    fun showAreaCodeSelect() {
        // The fragment receives lastAreaCode both through newInstance and through setAreaCode. A
        // row click and the generic listener both apply the code as "+" plus shortPhone,
        // revalidate the number through checkRegisterPhone, and then detach the popup.
        val phoneAreaFragment = CountryListCloudFragment.newInstance(lastAreaCode)
        phoneAreaFragment.setAreaCode(lastAreaCode)
        // The popup is also dismissed by a touch outside it, and in that case none of the fragment
        // callbacks below run.
        val pop = GLPopup.Builder(this)
                .isDismissOnTouchOutside(true)
                .asBottomFmPop()
                .setFmContent(phoneAreaFragment)
                .show()
        phoneAreaFragment.setOnItemClickListener { _, countryBean ->
            setAreaCode("+${countryBean?.shortPhone}")
            checkRegisterPhone()
            pop.detachFromHost()
        }
        phoneAreaFragment.setCloseClickListener {
            pop.detachFromHost()
        }
        phoneAreaFragment.setListener {
            setAreaCode("+${it?.shortPhone}")
            checkRegisterPhone()
            pop.detachFromHost()
        }
    }


    override fun onClick(v: View?) {// tvSubTitle1 手机号入口 tvSubTitle2邮箱入口
        when (v?.id) {
            // resetData runs while the old mode is still set, so the field clears are evaluated
            // under that mode. Both account types are then set together, so login and registration
            // agree on email versus phone.
            R.id.tvSubTitle2 -> {//切换至邮箱模式
                //切换至邮箱模式则登录注册都是邮箱登录
                resetData()
                isPhoneAction = false
                mLoginAccountType = 2
                mRegisterAccountType = 2
                setPhoneOrEmailStyle()
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }
            R.id.tvSubTitle1 -> {//切换至手机号
                resetData()
                isPhoneAction = true
                mLoginAccountType = 1
                mRegisterAccountType = 1
                setPhoneOrEmailStyle()
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }
            // These ids only clear the inputs and errors; the mode is left unchanged.
            R.id.tvRegisterLogin, R.id.tvMMLogin -> {//账号名 区号 直接清掉
                resetData()
            }
            // An empty invite code is reported straight to onCheckResult with 0 instead of going
            // through mRegisterPresenter.checkYQM.
            R.id.btnXyb -> {
                if (TextUtils.isEmpty(inviteCode)) {
                    onCheckResult("ACTION_CHECK_INVITA", 0)
                } else {
                    mRegisterPresenter.checkYQM() //检验邀请码
                }
            }
            // This path checks validData and the password format but neither cbAgree nor the
            // confirmation field, unlike btnLoginOrRegister.
            R.id.btnRegister -> {
                //注册
                if (mRegisterPresenter.validData()) {
                    if (!ValidateUtil.validPassword(password)) {
                        ToastHelper.show(getString(R.string.login_password_error_format))
                    } else {
                        mRegisterPresenter.register()
                    }
                }
            }
            // After the flip, performClick runs the tvSubTitle1 handler as if it were tapped, so
            // every switch between login and registration lands on the phone tab with freshly
            // reset fields.
            R.id.tvChangeType -> {//登录注册页面互相切换
                resetData()
                isLoginAction = !isLoginAction
                setLoginOrRegisterStyle()
                findViewById<TextView>(R.id.tvSubTitle1).performClick()
            }

            R.id.btnSyb, R.id.btnMMSyb -> {
                //清数据
                resetData()
                // btnSyb and btnMMSyb share the data reset; only btnMMSyb also names resetCaptcha.
                if (v?.id == R.id.btnMMSyb) {
                    resetCaptcha()
                }

            }

            R.id.tvRegisterAreaCodeLabel -> {
                showAreaCodeSelect()
            }

            // Submits login without looking at cbAgree; only btnLoginOrRegister enforces the
            // agreement.
            R.id.btnLogin -> {
                if (mLoginPresenter.validData()) {
                    mLoginPresenter.login(mLoginAccountType)
                }
            }

            R.id.tvChangeLoginType -> {
                //切换登录方式
                resetData()
                // Toggles on the current login type: phone goes to emailLogin, and anything else
                // goes to phoneNumberLogin.
                if (mLoginAccountType == 1) {
                    emailLogin()
                } else {
                    phoneNumberLogin()
                }
            }

            R.id.tvChangeWhy -> {//切换注册方式 账号名 区号 点切换后都要清
                resetData()
                switchRegisterWay()
            }
            R.id.btnLoginOrRegister -> {
                // When ClickUtils.isNotFirstClick returns false, the tap is dropped before any
                // check runs.
                if (!ClickUtils.isNotFirstClick()) {
                    return
                }
                // Registration runs validData, then validPassword, then compares etCode2 with
                // etCode3 as raw text. Spaces therefore count here even though getPassword removes
                // them: "abc 12345" against "abc12345" shows register_psw_right.
                if (findViewById<CheckBox>(R.id.cbAgree).isChecked) {
                    if (isLoginAction) {
                        if (mLoginPresenter.validData()) {
                            mLoginPresenter.login(mLoginAccountType)
                        }
                    } else {
                        if (mRegisterPresenter.validData()) {
                            var isPsw = ValidateUtil.validPassword(password)
                            if (!isPsw) {
                                ToastHelper.show(getString(R.string.login_password_error_format))
                            } else {
                                if (findViewById<EditText>(R.id.etCode2).text.toString() != findViewById<EditText>(R.id.etCode3).text.toString()) {
                                    ToastHelper.show(ResourceHelper.getString(R.string.register_psw_right))
                                    return
                                }
                                mRegisterPresenter.register()
                            }
                        }
                    }
                } else {
                    ToastHelper.show(ResourceHelper.getString(R.string.internal_qtyxy))
                }

            }
            R.id.tvForgetPsw -> {
                //开启修改密码流程
                var nextPage = Bundle()
                // The selected channel is passed to the React "Forget" page, and onDestroy later
                // resets it through SpHelper.resetSelectChannel.
                nextPage.putString("channel", SpHelper.getSelectChannel())
                NavigatorModule.startReactPage(this, "Forget", nextPage)
            }
            R.id.tvCaptcha -> {
                // Email mode skips the phone check entirely. Both modes then call the same
                // sendCaptcha, so the only mode information the presenter has received is what
                // changeAccountType passed.
                var flag = if (isPhoneAction) isRegisterPhoneRight else true
                if (flag) {
                    if (isPhoneAction) {
                        mRegisterPresenter.sendCaptcha()
                    } else {
                        mRegisterPresenter.sendCaptcha()
                    }
                } else {
                    ToastHelper.show(ResourceHelper.getString(R.string.phone_not_right))
                }
            }


        }
    }

    /**
     * 切换注册方式
     */
    private fun switchRegisterWay() {
        // Flips between 1 and 2. Phone restores the area code kept in the label's tag, re-enables
        // the label with its dropdown icon and reapplies the 11 or 20 limit. Email disables the
        // label, shows the email string and allows 99 characters. Either way the presenter is told
        // the new type.
        mRegisterAccountType = if (mRegisterAccountType == 1) 2 else 1
        if (mRegisterAccountType == 1) {
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).isEnabled = true
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text = findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).tag.toString()
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
            if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text.toString() == "+86") {
                findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(11))
            } else {
                findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(20))
            }
        } else {
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).isEnabled = false
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text = ResourceHelper.getString(R.string.email)
            findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
        }
        mRegisterPresenter.changeAccountType(mRegisterAccountType)
    }

    /**
     * 重置数据
     */
    private fun resetData() {
        // Each setText fires afterTextChanged, which may show format errors for the now-empty
        // fields. Hiding both error lines at the end overrides that, which is why those lines come
        // last. The countdown is stopped and mRegisterPresenter.chartPair is emptied as well.
        findViewById<EditText>(R.id.etAccount).setText("")
        findViewById<EditText>(R.id.etCode1).setText("")
        findViewById<EditText>(R.id.etCode2).setText("")
        findViewById<EditText>(R.id.etCode3).setText("")
        findViewById<EditText>(R.id.etCode4).setText("")
        glEditText.edittext.setText("")

        resetCaptcha()
        mRegisterPresenter.chartPair.clear()
        findViewById<TextView>(R.id.tvErrorInfo).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvRegisterErrorInfo).visibility = View.INVISIBLE

    }

    /**
     * 邮箱登录
     */
    private fun emailLogin() {
        // Changes only mLoginAccountType and the hint and input type of both account fields.
        // isPhoneAction, the area-code label and the length filter are left as they were.
        mLoginAccountType = 2
        findViewById<EditText>(R.id.etAccount).setHint(R.string.please_enter_email)
        findViewById<EditText>(R.id.etAccount).inputType = InputType.TYPE_CLASS_TEXT
        setEditSelection(findViewById(R.id.etAccount))
        glEditText.edittext.setHint(R.string.please_enter_email)
        glEditText.edittext.inputType = InputType.TYPE_CLASS_TEXT
        setEditSelection(glEditText.edittext)

    }

    /**
     * 手机号登录
     */
    private fun phoneNumberLogin() {
        mLoginAccountType = 1
        findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).isClickable = true
        // The tag is read with tvRegisterAreaCodeLabel's id as its key, and setAreaCode is only
        // called when that keyed tag exists.
        val areaCodeTag = findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).getTag(R.id.tvRegisterAreaCodeLabel)
        if (areaCodeTag != null) {
            setAreaCode(areaCodeTag.toString())
        }
        findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
        findViewById<EditText>(R.id.etAccount).setHint(R.string.please_enter_telephone)
        findViewById<EditText>(R.id.etAccount).inputType = InputType.TYPE_CLASS_NUMBER
        setEditSelection(findViewById(R.id.etAccount))


        glEditText.edittext.setHint(R.string.please_enter_telephone)
        glEditText.edittext.inputType = InputType.TYPE_CLASS_NUMBER
        setEditSelection(glEditText.edittext)

    }

    /**
     * 去掉区号的加号
     */
    private fun removePlusSign(areaCode: String?): String? {
        // Null or empty input is returned unchanged, and only one leading plus is removed, so
        // "++86" becomes "+86".
        return if (TextUtils.isEmpty(areaCode)) {
            areaCode
        } else if (areaCode!!.startsWith("+")) {
            areaCode.substring(1, areaCode.length)
        } else {
            areaCode
        }
    }

    /**
     * 设置登录还是注册样式
     */
    fun setLoginOrRegisterStyle() {

        // Rebuilds every mode-dependent view for the current isLoginAction: titles, hints, which
        // rows and links are visible, and etCode1's input type. In login it also restores the last
        // account. The caller must set isLoginAction first; the tvChangeType handler does so
        // before calling it.
        findViewById<InternalHeaderBar>(R.id.headerBar).setTitle(ResourceHelper.getString(if (isLoginAction) R.string.login else R.string.register))
        findViewById<InternalHeaderBar>(R.id.headerBar).setLight(false)
        //设置登录和注册的 手机和邮箱入口文案
        findViewById<TextView>(R.id.tvSubTitle1).text = ResourceHelper.getString(if (isLoginAction) R.string.phone_number_login else R.string.internal_sjhzc)
        findViewById<TextView>(R.id.tvSubTitle2).text = ResourceHelper.getString(if (isLoginAction) R.string.email_login else R.string.internal_yxzc)
        if (isLoginAction) {
            findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.internal_qsrdlmm)

            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
            findViewById<LinearLayout>(R.id.llCode4).visibility = View.GONE

        } else {
            if (isPhoneAction) {
                findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.enter_phone_code)
            } else {
                findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.enter_email_code)

                findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
            }
            // The llCode4 row, which holds the etCode4 field read by getInviteCode, is shown only
            // in registration.
            findViewById<LinearLayout>(R.id.llCode4).visibility = View.VISIBLE
        }
        if (isLoginAction) {
            // In login etCode1 is a masked password; in registration it is a numeric verification
            // code, which is why its eye toggle is ignored there.
            findViewById<EditText>(R.id.etCode1).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setEditSelection(findViewById(R.id.etCode1))
        } else {
            findViewById<EditText>(R.id.etCode1).inputType = InputType.TYPE_CLASS_NUMBER
            setEditSelection(findViewById(R.id.etCode1))
        }
        findViewById<EditText>(R.id.etCode1).setHintTextColor(ColorHelper.getColor(R.color.text_h2))
        findViewById<TextView>(R.id.tvCaptcha).visibility = if (isLoginAction) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvErrorInfo).visibility = if (isLoginAction) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.tvForgetPsw).visibility = if (isLoginAction) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llCode2).visibility = if (isLoginAction) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.llCode3).visibility = if (isLoginAction) View.GONE else View.VISIBLE



        findViewById<Button>(R.id.btnLoginOrRegister).text = ResourceHelper.getString(if (isLoginAction) R.string.login else R.string.register)

        findViewById<TextView>(R.id.tvChangeType).text = ResourceHelper.getString(if (isLoginAction) R.string.register else R.string.login)
        // When CoreConstants.needShowSignIn is false, tvChangeType is hidden and the screen stays
        // in the mode it was opened with.
        var showSignIn = CoreConstants.needShowSignIn
        if (!showSignIn) {
            findViewById<TextView>(R.id.tvChangeType).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvChangeType).visibility = View.VISIBLE
        }


        if (isLoginAction) {
            if (!TextUtils.isEmpty(lastAccount)) {
                // An "@" in the saved account selects email mode. Otherwise phone mode is used,
                // and the area code is normalized to start with "+": "86" becomes "+86", and an
                // empty code becomes "+" plus Constants.defaultAreaCode when useBABIModel is on.
                if (lastAccount.contains("@")) {
                    isPhoneAction = false
                    mLoginAccountType = 2
                    setPhoneOrEmailStyle()
                } else {
                    isPhoneAction = true
                    mLoginAccountType = 1
                    setPhoneOrEmailStyle()
                    if (StringUtils.isEmpty(lastAreaCode) && CoreConstants.useBABIModel) {
                        lastAreaCode = "+" + Constants.defaultAreaCode
                    }
                    //区号统一以加号开头
                    if (lastAreaCode.indexOf("+") != 0) {
                        lastAreaCode = "+" + lastAreaCode
                    }
                    setAreaCode(lastAreaCode)
                }
                // Filling the account fields here fires afterTextChanged, so the restored account
                // is format-checked immediately.
                findViewById<EditText>(R.id.etAccount).setText(lastAccount)
                glEditText.edittext.setText(lastAccount)
            } else if (isPhoneAction) {
                setAreaCode("+" + Constants.defaultAreaCode)
            }

            //退出登陆
            LogoutHelper.localLogout()
            // The 99-character limit set here comes after setAreaCode's 11/20 limit and replaces
            // it. The limit is narrowed again only by onCreate or by a later setPhoneOrEmailStyle
            // or setAreaCode call.
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
        }
        //邮箱模式下隐藏错误提示
        if (!isPhoneAction) {
            findViewById<TextView>(R.id.tvErrorInfo).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvRegisterErrorInfo).visibility = View.INVISIBLE
        }
    }

    /**
     * 电话或邮箱登录注册样式
     */
    fun setPhoneOrEmailStyle() {
        // The active tab is drawn at 16sp with text_h1 and the inactive one at 14sp with text_h2.
        findViewById<TextView>(R.id.tvSubTitle1).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPhoneAction) 16f else 14f)
        findViewById<TextView>(R.id.tvSubTitle1).setTextColor(ColorHelper.getColor(if (isPhoneAction) R.color.text_h1 else R.color.text_h2))
        findViewById<TextView>(R.id.tvSubTitle2).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPhoneAction) 14f else 16f)
        findViewById<TextView>(R.id.tvSubTitle2).setTextColor(ColorHelper.getColor(if (isPhoneAction) R.color.text_h2 else R.color.text_h1))

        if (isLoginAction) {
            findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.internal_qsrdlmm)
        } else {
            if (isPhoneAction) {
                findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.enter_phone_code)
            } else {
                findViewById<EditText>(R.id.etCode1).hint = ResourceHelper.getString(R.string.enter_email_code)
            }
        }
        findViewById<EditText>(R.id.etCode1).setHintTextColor(ColorHelper.getColor(R.color.text_h2))
        findViewById<EditText>(R.id.etAccount).hint = ResourceHelper.getString(if (isPhoneAction) R.string.please_enter_telephone else R.string.please_enter_email)
        findViewById<EditText>(R.id.etAccount).inputType = if (isPhoneAction) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        setEditSelection(findViewById(R.id.etAccount))
        // In phone mode the larger 84dp start padding goes with the area-code label, which is made
        // visible on the next line; email mode uses 16dp. The 32dp end padding is the same in both
        // modes.
        findViewById<EditText>(R.id.etAccount).setPadding(if (isPhoneAction) UIHelper.dp2px(84f) else UIHelper.dp2px(16f), 0, UIHelper.dp2px(32f), 0)
        findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).visibility = if (isPhoneAction) View.VISIBLE else View.GONE
        glEditText.edittext.hint = if (isPhoneAction) ResourceHelper.getString(R.string.please_enter_telephone) else ResourceHelper.getString(R.string.please_enter_email)
        glEditText.edittext.inputType = if (isPhoneAction) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        setEditSelection(glEditText.edittext)

        // The left part of glEditText, whose icon and text open the area-code picker, is shown
        // only in phone mode.
        glEditText.lefyLy.visibility = if (isPhoneAction) View.VISIBLE else View.GONE

        if (!isPhoneAction) {
            findViewById<TextView>(R.id.tvErrorInfo).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvRegisterErrorInfo).visibility = View.INVISIBLE
            findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(99))
        } else {
            // The label was made visible just above whenever isPhoneAction is true, so in phone
            // mode the limit is always reapplied from the current code: 11 for "+86", otherwise
            // 20.
            if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).visibility == View.VISIBLE) {
                if (findViewById<TextView>(R.id.tvRegisterAreaCodeLabel).text == "+86") {
                    findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(11))
                } else {
                    findViewById<EditText>(R.id.etAccount).filters = arrayOf<InputFilter>(LengthFilter(20))
                }
            }
        }
    }

    /**
     * Moves the cursor to the end of the text. It is called after inputType and text changes,
     * which can leave the cursor elsewhere.
     */
    fun setEditSelection(editText: EditText) {
        editText.setSelection(editText.text.toString().length)
    }

    override fun onDestroy() {
        super.onDestroy()
        SpHelper.resetSelectChannel();
    }

    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            101 -> {
                // In event 101, a logged-in user who is not yet marked internal is switched with
                // changeInternal(true) before the screen reacts.
                if (UserHelper.isLogin() && !UserHelper.isInternalApp()) {
                    UserHelper.changeInternal(true)
                }
                // NEED_BACK defaults to true, so a caller that omits it gets finish(); only an
                // explicit false goes to the home page instead.
                if (intent.getBooleanExtra("NEED_BACK", true)) {
                    finish()
                } else {
                    MainRouter.gotoHome()
                }
            }
            106 -> {
                //表示选择完电话区号后更新区号显示
                val countryCode = mLoginPresenter.addPlusSign(loginEvent.areaCode)
                setAreaCode(countryCode)
            }
        }
    }

    override fun isRegisterEventBus() = true

    companion object {

        /**
         * Both strings are values for the INTERNAL_LOGIN_ACTION extra. onCreate only compares
         * against ACTION_LOGIN.
         */
        @JvmStatic
        val ACTION_LOGIN = "ACTION_LOGIN"

        @JvmStatic
        val ACTION_REGISTER = "ACTION_REGISTER"

        /**
         * Writes the action under the same extra key that onCreate reads. No new-task flag is
         * added, so Android expects the context to be an Activity.
         */
        @JvmStatic
        fun start(context: Context, action: String) {
            val intent = Intent(context, InternalLoginRegisterCloudActivity::class.java)
                    .putExtra("INTERNAL_LOGIN_ACTION", action)
            context.startActivity(intent)
        }
    }
}
