/*
 * Shows the masked account passed in by start and collects the captcha code needed to finish
 * logging in through LoginPresenter. start serialises the parameter map to JSON in the intent, and
 * onCreate parses it back into params. The presenter reads params through the ILoginView getters.
 * The captcha field's text drives the login button, and a click on tvCaptcha asks the presenter
 * for a code. startCountdown and resetCaptcha switch the tvCaptcha label and clickability, and a
 * matching LoginEvent closes the screen.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.uber.autodispose.ObservableSubscribeProxy
import com.pelralix.core.help.SpHelper
import com.pelralix.core.widget.GLBigButton
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.RxCountdown
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.view.ILoginView
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import org.greenrobot.eventbus.Subscribe

class LoginSafeCheckActivity : BaseActivity(), ILoginView, View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, params: MutableMap<String, String>) {
            val intent = Intent(context, LoginSafeCheckActivity::class.java)
            intent.putExtra(BundleKey.PARAMS, JsonUtils.object2Json((params)))
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before initView, so every ILoginView callback after creation has a
     * presenter.
     */
    lateinit var mPresenter: LoginPresenter
    /**
     * Filled once from the intent. The keys read here are userName, password, areaCode, isAdd and
     * accountType.
     */
    var params: MutableMap<String, String> = mutableMapOf()
    /**
     * True only when the isAdd entry is exactly the string "true". A missing key gives null, which
     * never equals "true". The value is passed to login.
     */
    var isAdd: Boolean = false
    /**
     * Account type sent to the presenter, for example "2" becomes 2. If accountType is absent it
     * stays 1.
     */
    var mLoginAccountType = 1
    /**
     * Kept so resetCaptcha can stop a running countdown.
     */
    var mCountdownDisposable: Disposable? = null

    /**
     * Registers this screen with EventBus so onEventMainThread receives LoginEvent.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channel: String? = SpHelper.getSelectChannel()
        // The channel match ignores case, so "infast" also picks the INFAST theme. The theme is
        // set before setContentView so the layout inflates with it.
        if ("INFAST".equals(channel, true)) {
            setTheme(R.style.INFASTLoginTheme)
        } else {
            setTheme(R.style.HTLoginTheme)
        }
        setContentView(R.layout.activity_login_safe_check)
        mPresenter = LoginPresenter(this)
        val stringExtra = intent.getStringExtra(BundleKey.PARAMS)
        if (stringExtra != null) {
            params.putAll(JsonUtils.json2Map<String, String>(stringExtra))
            isAdd = params["isAdd"].equals("true")
            val type = params["accountType"]
            mLoginAccountType = type?.toInt() ?: 1
        }
        initView()
    }

    private fun initView() {
        val account: String
        // Any "@" in the user name selects email masking and the email label. Otherwise the name
        // is masked as a mobile number.
        if (getUserName().contains("@")) {
            account = AppUtils.emailDesensitive(getUserName())
            findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text = ResourceHelper.getString(R.string.email)
        } else {
            account = AppUtils.mobileDesensitive(getUserName())
            findViewById<TextView>(R.id.tvLoginAreaCodeLabel).text =ResourceHelper.getString(R.string.internal_sjh)
        }
        findViewById<TextView>(R.id.etAccount).text = account

        findViewById<EditText>(R.id.etCaptcha).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The login button is enabled only while the captcha field holds at least one
                // character. Clearing it disables the button again.
                findViewById<GLBigButton>(R.id.btnLogin).isEnabled = s.toString().length > 0
            }
        })

        // The Done key only hides the keyboard and consumes the action. It does not start login.
        findViewById<EditText>(R.id.etCaptcha).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputUtils.hideSoftInput()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        findViewById<InternalHeaderBar>(R.id.headerBar).setRightButton(R.drawable.icon_kefu) {
            MainRouter.gotoInLineHelp(this)
        }
    }

    override fun getUserName(): String {
        // A missing key yields an empty string rather than null. The same holds for getPassword
        // and getAreaCode.
        return params["userName"] ?: ""
    }

    override fun getPassword(): String {
        return params["password"] ?: ""
    }

    override fun getAreaCode(): String {
        return params["areaCode"] ?: ""
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                // Login is attempted only when both the captcha and the presenter's SMS key for
                // this type, user and area code are non-null. Otherwise the captcha error tip is
                // shown.
                if (getCaptcha() == null || mPresenter.getSmsKey(mLoginAccountType, getUserName(), getAreaCode()) == null) {
                    ToastHelper.show(R.string.internal_yzm_error_tip)
                } else {
                    mPresenter.login(mLoginAccountType, true, isAdd)
                }
            }
            R.id.tvCaptcha -> mPresenter.sendCaptcha(mLoginAccountType)
        }
    }


    /**
     * Only the message is shown, and a null message shows nothing.
     */
    override fun showLoginFailedError(errorCode: Int, errMsg: String?) {
        errMsg?.let { ToastHelper.show(it) }
    }

    override fun setAccountError(errMsg: String?) {
        errMsg?.let {
            ToastHelper.show(it)
        }
    }

    override fun setPasswordError(errMsg: String?) {
        errMsg?.let {
            ToastHelper.show(it)
        }
    }

    override fun getCaptcha(): String? {
        // Reads the field's current text each time it is called.
        return findViewById<EditText>(R.id.etCaptcha).text.toString()
    }

    override fun finishActivity() {
        finish()
    }

    override fun resetCaptcha() {
        findViewById<TextView>(R.id.tvCaptcha).setText(R.string.get_captcha)
        findViewById<TextView>(R.id.tvCaptcha).isClickable = true
        // Disposing the countdown stops later ticks from overwriting the restored label.
        mCountdownDisposable?.dispose()
    }

    override fun startCountdown() {
        // Counts from 60 and is bound to the activity lifecycle through getLifecycleTransformer
        // and AutoDispose's ObservableSubscribeProxy.
        val observableSource = RxCountdown.countdown(60).`as`<ObservableSubscribeProxy<Int>>(getLifecycleTransformer())
        mCountdownDisposable = observableSource.subscribeWith(object : ResourceObserver<Int>() {
            override fun onNext(integer: Int) {
                // Each tick writes the emitted number into have_send_seconds and keeps the label
                // unclickable, so no new code can be requested mid-countdown.
                findViewById<TextView>(R.id.tvCaptcha).text = ResourceHelper.getString(R.string.have_send_seconds, integer)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = false
            }

            // An error and normal completion both re-enable resending with the send_again label.
            override fun onError(e: Throwable) {
                findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = true
            }

            override fun onComplete() {
                findViewById<TextView>(R.id.tvCaptcha).setText(R.string.send_again)
                findViewById<TextView>(R.id.tvCaptcha).isClickable = true
            }
        })
    }

    @Subscribe
    fun onEventMainThread(event: LoginEvent) {
        // Only event ids 101 and 107 close the screen, and all other LoginEvents are ignored.
        if (event.eventId == 101 || event.eventId == 107) {
            finish()
        }
    }
}
